package com.rennolix.volunteer.moudule_home;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 备考: nothing hosts it; only BeforExamFragment_ViewBinding refers to it.
 */
public class BeforExamFragment extends Fragment {
    void test(View view) {
    }
}
