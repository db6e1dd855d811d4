/*
 * Holds a set of toggleable condition items, each an image background with a title, any number of
 * which can be chosen together. Items are kept in the static sAllItems list in push order, and the
 * static methods address them by that index. _res must be set before an item is built, because the
 * constructor already draws it. getAllConditons returns the titles of the chosen items in list
 * order.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennolix.volunteer.R;

import java.util.ArrayList;
import java.util.List;

class sSearchSchoolConditionItem {
    static public Resources _res;
    static private List<sSearchSchoolConditionItem> sAllItems;

    static {
        sAllItems = new ArrayList<>();
    }

    public ImageView _choseState;
    public TextView _title;
    /**
     * Private, so the chosen state changes only through setChose and is read only through
     * checkButtonIsChose and getAllConditons.
     */
    private boolean _bChosed = false;

    public sSearchSchoolConditionItem(ImageView choseState, TextView title) {
        _choseState = choseState;
        _title = title;
        // Applies the unchosen look straight away, so a new item never shows a state left over in
        // its views.
        setChose(_bChosed);
    }

    public void onClickBt() {
        setChose(!_bChosed);
    }

    public void setChose(boolean bChosed) {
        if (bChosed) {
            _choseState.setImageDrawable(_res.getDrawable(R.drawable.searchschoolactivity_popnamebg1));
            _title.setTextColor(_res.getColor(R.color.fontColorGreen));
        }
        else {
            _choseState.setImageDrawable(_res.getDrawable(R.drawable.searchschoolactivity_popnamebg0));
            _title.setTextColor(_res.getColor(R.color.fontColorContent));
        }
        // Stored after drawing, so once the call returns the flag and the look agree.
        _bChosed = bChosed;
    }

    static public void clear() {
        sAllItems.clear();
    }

    static public void push(sSearchSchoolConditionItem item) {
        sAllItems.add(item);
    }

    static public void clickWithIndex(int index) {
        // Only the upper bound is checked: an index at or past the end is ignored, so callers must
        // pass a non-negative index.
        if (index < sAllItems.size()) {
            sAllItems.get(index).onClickBt();
        }
    }

    static public void setChoseWithIndex(int index, boolean bChose) {
        if (index < sAllItems.size()) {
            sAllItems.get(index).setChose(bChose);
        }
    }

    static public void cancleAllButton() {
        for (int i = 0; i < sAllItems.size(); i++) {
            sAllItems.get(i).setChose(false);
        }
    }

    static public boolean checkButtonIsChose(int index) {
        if (index < sAllItems.size())
            return sAllItems.get(index)._bChosed;
        return false;
    }

    static public List<String> getAllConditons()
    {
        List<String> con = new ArrayList<String>();
        // For example, with items titled A, B and C where only B and C are chosen, the result is
        // [B, C].
        for(int i = 0; i < sAllItems.size(); i++) {
            if (sAllItems.get(i)._bChosed)
                con.add(sAllItems.get(i)._title.getText().toString());
        }
        return con;
    }
}
