/*
 * Scrolling picker showing 2*offset+1 fixed-height rows, with offset blank rows before and after
 * the items so the first and last item can reach the middle row. The selected index is the item in
 * the middle row. setSeletion and taps scroll to it, scrolling recomputes it from the scroll
 * position, and lifting the finger snaps the scroll back to it. refresh() colours that item green
 * and all other rows grey.
 */
package com.rennolix.volunteer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择: offset 行空白上下各留, 居中或点击的项为选中项
 */
public class WheelView extends ScrollView {
    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex = 0;
    private int itemHeight;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // 40dp converted to pixels for the screen's density.
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        // Read by setItems when it builds the blank rows and by onMeasure, so it must be set
        // before setItems.
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>(list);
        views.removeAllViews();
        // Example with offset 2 and 3 items: 2 blanks, the items at child indexes 2 to 4, then 2
        // blanks, 7 rows in all; only item rows get click listeners.
        for (int i = -offset; i < items.size() + offset; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(18);
            if (i >= 0 && i < items.size()) {
                tv.setText(items.get(i));
                final int index = i;
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSeletion(index);
                    }
                });
            }
            views.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        setSeletion(0);
    }

    public void setSeletion(int position) {
        selectedIndex = position;
        // Scrolling by position rows puts child position+offset in the middle row. E.g. offset 2,
        // position 1: rows 1 to 5 are visible, and middle row 3 holds item 1.
        scrollTo(0, position * itemHeight);
        refresh();
    }

    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    private void refresh() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.parseColor("#46bf18") : Color.GRAY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 2*offset+1 rows, whatever the parent asks.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A scroll set before the content is laid out can't reach its offset, so layout reapplies
        // the selection's.
        scrollTo(0, selectedIndex * itemHeight);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Nearest row to the scroll offset, clamped to the item range: with 120px rows, t=300
        // gives round(2.5)=3.
        int index = Math.min(Math.max(Math.round((float) t / itemHeight), 0), items.size() - 1);
        if (index != selectedIndex) {
            selectedIndex = index;
            refresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean ret = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Posted so the snap runs after the ScrollView has finished handling the lift.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, selectedIndex * itemHeight);
                }
            });
        }
        return ret;
    }
}
