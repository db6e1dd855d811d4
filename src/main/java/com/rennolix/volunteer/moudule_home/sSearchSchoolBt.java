/*
 * Manages a group of drop-down style buttons, each made of a state icon, a title and an arrow
 * image, of which at most one is chosen at a time. Static state holds every registered button in
 * sAllBts and the index of the chosen one in sNowChoseIndex. Callers must set _res before
 * constructing buttons, push them in order and call clear before building a new set. setChose(int)
 * unchecks the previous choice and checks the new one, while cancleAll unchecks without choosing
 * another.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennolix.volunteer.R;

import java.util.ArrayList;
import java.util.List;

class sSearchSchoolBt {
    static public List<sSearchSchoolBt> sAllBts = new ArrayList<>();
    static public Resources _res;

    static public void clear() {
        sAllBts.clear();
        sNowChoseIndex = -1;
    }

    static public void push(sSearchSchoolBt bt) {
        sAllBts.add(bt);
    }

    /**
     * -1 means no button is chosen; any other value was checked by setChose(int) to be a valid
     * index into sAllBts.
     */
    static public int sNowChoseIndex = -1;

    static public void cancleAll() {
        if (sNowChoseIndex >= 0 && sNowChoseIndex < sAllBts.size()) {
            sAllBts.get(sNowChoseIndex).setChose(false);
            sNowChoseIndex = -1;
        }
    }

    static public boolean setChose(int index) {
        // Re-selecting the current index, or one out of range, returns false and changes nothing;
        // with three buttons and index 1 chosen, setChose(1) and setChose(3) both return false,
        // while setChose(2) unchecks button 1, checks button 2 and returns true.
        if (index != sNowChoseIndex && index >= 0 && index < sAllBts.size()) {
            cancleAll();
            sNowChoseIndex = index;
            sAllBts.get(sNowChoseIndex).setChose(true);
            return true;
        }
        return false;
    }

    public sSearchSchoolBt(ImageView choseState, TextView title, ImageView choseFlag) {
        _choseState = choseState;
        _title = title;
        _choseFlag = choseFlag;
        // A new button starts with the unchosen icon and arrow, but its title keeps its layout
        // colour until setChose(false) is called.
        _choseState.setVisibility(View.INVISIBLE);
        _choseFlag.setImageDrawable(_res.getDrawable(R.drawable.searchschoolactivity_drop1));
    }

    public ImageView _choseState;
    public ImageView _choseFlag;
    public TextView _title;

    public void setChose(boolean chose) {
        if (chose) {
            _choseState.setVisibility(View.VISIBLE);
            _choseFlag.setImageDrawable(_res.getDrawable(R.drawable.searchschoolactivity_drop2));
            _title.setTextColor(_res.getColor(R.color.fontColorGreen));
        }
        else {
            _choseState.setVisibility(View.INVISIBLE);
            _choseFlag.setImageDrawable(_res.getDrawable(R.drawable.searchschoolactivity_drop1));
            _title.setTextColor(_res.getColor(R.color.fontColorTitle));
        }
    }

}
