/*
 * Lets the user tick preferred locations in a grid of checkboxes, restores earlier choices from
 * `DataManager`, and on confirm saves the checked labels as one comma-joined string. The last
 * checkbox, `_check7_2`, excludes all the others: checking it clears them, and checking any other
 * box clears it.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;

import java.util.List;

public class VolunteerLoveLocationActivity extends BaseActivity {

    void back() {
        finish();
    }

    /**
     * Order comes from the binding class, and its last element is the same view as `_check7_2`.
     * Loops bounded by `size() - 1` therefore skip it.
     */
    List<CheckBox> _allCheck;

    CheckBox _check7_2;


    /**
     * Joins checked labels in list order, for example with "A" and "C" checked the result is
     * "A,C". With nothing checked an empty string is saved.
     */
    void onClickSure() {
        String loves = "";
        for (int k = 0; k < _allCheck.size(); k++) {
            if (_allCheck.get(k).isChecked()) {
                loves += _allCheck.get(k).getText().toString() + ",";
            }
        }
        if (loves.length() > 0) {
            loves = loves.substring(0, loves.length() - 1);
        }

        DataManager.shareInstance().saveLoveLocation(this, loves);

        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before binding, because the binding searches the window's decor
        // view.
        setContentView(R.layout.vollunteer_love_location_activity);
        ButterKnife.bind(this);

        String savedLovesStr = DataManager.shareInstance().getLoveLocation(this);
        // Matching is by exact label text. Each saved entry ticks the first checkbox whose label
        // equals it, and entries with no matching label are ignored.
        String[] savedLoves = savedLovesStr.split(",");

        for (int k = 0; k < savedLoves.length; k++) {
            if (savedLoves.length > 0) {
                for (int i = 0; i < _allCheck.size(); i++) {
                    if (_allCheck.get(i).getText().toString().equals(savedLoves[k])) {
                        _allCheck.get(i).setChecked(true);
                        break;
                    }
                }
            }
        }

        // The last checkbox (_check7_2) is exclusive with all the others.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true) {
                    _check7_2.setChecked(false);
                }
            }
        };

        // The exclusivity listeners are attached after the saved state is restored, so restoring
        // does not fire them.
        for (int k = 0; k < _allCheck.size() - 1; k++) {
            _allCheck.get(k).setOnCheckedChangeListener(listener);
        }

        _check7_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Unchecking the other boxes makes their listener fire with `isChecked` false,
                // which does nothing, so the two listeners do not feed back into each other.
                if (isChecked == true) {
                    for (int i = 0; i < _allCheck.size() - 1; i++) {
                        _allCheck.get(i).setChecked(false);
                    }
                }
            }
        });


    }
}
