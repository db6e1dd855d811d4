/*
 * Hosts three tab pages in one container and switches between them from a bar of three buttons.
 * onCreate binds views through ButterKnife before init, and that order is required because
 * chooseItem reads the bound btnList and imgList. Each tab handler marks its button and swaps in
 * the fragment at the same index; back finishes the activity.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.R;

import java.util.ArrayList;
import java.util.List;

public class Parentstrategy extends FragmentActivity {

    /**
     * Left package-private and unannotated because Parentstrategy_ViewBinding assigns these fields
     * and calls the handlers directly.
     */
    FrameLayout fl_parentstragegy_bottom;
    List<Button> btnList;
    List<ImageView> imgList;
    /**
     * strategy page
     */
    private StrategyFragment strategyFragment;
    /**
     * parent QA page
     */
    private ParentQAFragment parentQAFragment;
    /**
     * goods page
     */
    private GoodsFragment goodsFragment;

    /**
     * The order strategy, QA, goods must match btnList and imgList, since one index selects both
     * the button and the page.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    void chooseItem1(View view) {
        chooseItem(0);
        showFragment(0);
    }

    void chooseItem2(View view) {
        chooseItem(1);
        showFragment(1);
    }

    /**
     * Maps the fourth button id to index 2, the third page.
     */
    void chooseItem4(View view) {
        chooseItem(2);
        showFragment(2);
    }

    void back(View view) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parentstrategy_activity);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        strategyFragment = new StrategyFragment();
        parentQAFragment = new ParentQAFragment();
        goodsFragment = new GoodsFragment();
        fragmentList.add(strategyFragment);
        fragmentList.add(parentQAFragment);
        fragmentList.add(goodsFragment);
        showFragment(0);
        chooseItem(0);
    }

    private void showFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same fragment instances are reused on every switch; the transaction is committed
        // asynchronously.
        fragmentTransaction.replace(R.id.fl_parentstragegy_bottom, fragmentList.get(position));
        fragmentTransaction.commit();
    }

    private void chooseItem(int chooseposition) {
        // Both view lists need at least fragmentList.size() entries; unselected indicators are
        // INVISIBLE, so they keep their layout space.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == chooseposition) {
                btnList.get(i).setSelected(true);
                imgList.get(i).setVisibility(View.VISIBLE);
            } else {
                btnList.get(i).setSelected(false);
                imgList.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

}
