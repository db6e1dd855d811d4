/*
 * Connects QAFragment's view fields and click handlers to the inflated layout; it is created when
 * QAFragment calls ButterKnife.bind with its root view. The constructor looks up required views,
 * assigns three fields and attaches a DebouncingOnClickListener to the search field, the search
 * button, the seven tabs, and the create-question and expert buttons, each forwarding to one
 * fragment method. unbind clears those fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.rennolix.volunteer.moudule_qa;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class QAFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private QAFragment target;

    /**
     * Views are kept so unbind can remove their listeners.
     */
    private View editSearchView;
    private View btnSearchView;
    private View tab1View;
    private View tab2View;
    private View tab3View;
    private View tab4View;
    private View tab5View;
    private View tab6View;
    private View tab7View;
    private View btCreateAskView;
    private View btMasterView;

    public QAFragment_ViewBinding(final QAFragment target, View source) {
        this.target = target;
        View view;

        // edit_titlebar_search is both the edit_search field and the trigger for openSearch.
        view = Utils.findRequiredView(source, R.id.edit_titlebar_search, "field 'edit_search' and method 'openSearch'");
        // castView fails with an exception if the view is not a TextView; findRequiredView
        // likewise fails if the id is missing from the layout.
        target.edit_search = Utils.castView(view, R.id.edit_titlebar_search, "field 'edit_search'", TextView.class);
        this.editSearchView = view;
        // The debouncing listener ignores rapid repeat taps, so one tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSearch();
            }
        });

        // The layout id recyclerview_qa_qalist differs from the field name recyclerview_qa_list.
        target.recyclerview_qa_list = Utils.findRequiredViewAsType(source, R.id.recyclerview_qa_qalist, "field 'recyclerview_qa_list'", RecyclerView.class);
        target._viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_viewPager'", ViewPager.class);
        // search receives the clicked view but only opens the search screen.
        this.btnSearchView = Utils.findRequiredView(source, R.id.btn_titlebar_search, "method 'search'");
        btnSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.search(p0);
            }
        });
        // All seven tabs share onTabButton, which tells them apart by view id.
        this.tab1View = Utils.findRequiredView(source, R.id.tab1, "method 'onTabButton'");
        tab1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTabButton(p0);
            }
        });
        this.tab2View = Utils.findRequiredView(source, R.id.tab2, "method 'onTabButton'");
        tab2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTabButton(p0);
            }
        });
        this.tab3View = Utils.findRequiredView(source, R.id.tab3, "method 'onTabButton'");
        tab3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTabButton(p0);
            }
        });
        this.tab4View = Utils.findRequiredView(source, R.id.tab4, "method 'onTabButton'");
        tab4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTabButton(p0);
            }
        });
        this.tab5View = Utils.findRequiredView(source, R.id.tab5, "method 'onTabButton'");
        tab5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTabButton(p0);
            }
        });
        this.tab6View = Utils.findRequiredView(source, R.id.tab6, "method 'onTabButton'");
        tab6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTabButton(p0);
            }
        });
        this.tab7View = Utils.findRequiredView(source, R.id.tab7, "method 'onTabButton'");
        tab7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTabButton(p0);
            }
        });
        // Opens QACreateActivity through onCreateAsk.
        this.btCreateAskView = Utils.findRequiredView(source, R.id.btCreateAsk, "method 'onCreateAsk'");
        btCreateAskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCreateAsk();
            }
        });
        // Opens the expert team page through showMasterTeam.
        this.btMasterView = Utils.findRequiredView(source, R.id.btMaster, "method 'showMasterTeam'");
        btMasterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showMasterTeam();
            }
        });
    }

    @Override
    public void unbind() {
        QAFragment target = this.target;
        // Throws on a second call, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the layout's views.
        target.edit_search = null;
        target.recyclerview_qa_list = null;
        target._viewPager = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the fragment.
        editSearchView.setOnClickListener(null);
        this.editSearchView = null;
        btnSearchView.setOnClickListener(null);
        this.btnSearchView = null;
        tab1View.setOnClickListener(null);
        this.tab1View = null;
        tab2View.setOnClickListener(null);
        this.tab2View = null;
        tab3View.setOnClickListener(null);
        this.tab3View = null;
        tab4View.setOnClickListener(null);
        this.tab4View = null;
        tab5View.setOnClickListener(null);
        this.tab5View = null;
        tab6View.setOnClickListener(null);
        this.tab6View = null;
        tab7View.setOnClickListener(null);
        this.tab7View = null;
        btCreateAskView.setOnClickListener(null);
        this.btCreateAskView = null;
        btMasterView.setOnClickListener(null);
        this.btMasterView = null;
    }
}
