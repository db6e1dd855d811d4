// Stand-in for the prompt library's PromptDialog: a plain AlertDialog with one button per PromptButton.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PromptDialog {
    private final Activity activity;
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showWarnAlert(String text, final PromptButton... buttons) {
        dismiss();
        dialog = new AlertDialog.Builder(activity).setMessage(text).create();
        int[] which = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < buttons.length && i < which.length; i++) {
            final PromptButton button = buttons[i];
            // Buttons fill AlertDialog's negative, positive and neutral slots, dropping any past
            // the third; the library draws its own view.
            dialog.setButton(which[i], button.getText(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int w) {
                    button.getListener().onClick(button);
                }
            });
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
