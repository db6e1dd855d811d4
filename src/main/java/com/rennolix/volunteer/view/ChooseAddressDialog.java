/*
 * Dialog around a WheelView of the given items; the confirm button runs the caller's listener,
 * which reads the choice via getCurrentTitle().
 */
package com.rennolix.volunteer.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.rennolix.volunteer.R;

import java.util.Arrays;

/**
 * 地区选择: 滚轮选一项, 确定时回调 onConfirm
 */
public class ChooseAddressDialog extends Dialog {
    private WheelView wheelView;

    public ChooseAddressDialog(Context context, String[] items, View.OnClickListener onConfirm) {
        super(context);
        // Must come before setContentView, since window features can't be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choose_address_dialog);
        wheelView = findViewById(R.id.location);
        // Set before setItems, which builds the blank rows from it; two makes five rows visible.
        wheelView.setOffset(2);
        wheelView.setItems(Arrays.asList(items));
        findViewById(R.id.btSure).setOnClickListener(onConfirm);
    }

    public String getCurrentTitle() {
        return wheelView.getSeletedItem();
    }
}
