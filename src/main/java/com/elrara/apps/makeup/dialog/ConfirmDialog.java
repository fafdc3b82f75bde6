/*
 * Two-button confirmation dialog with a message, optional button labels and an optional button
 * background. show creates and shows a plain AlertDialog, then replaces its window content with an
 * inflated layout, sizes the window to 70% of the screen width and wires both buttons to a shared
 * listener that reports to the callback. The label setters take effect only if called before show,
 * because binding reads the fields once.
 */
package com.elrara.apps.makeup.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.apps.makeup.R;
import com.common.android.lib.util.ScreenUtil;

public class ConfirmDialog {

    private String message;

    private String positiveText;
    private String negativeText;

    private Activity activity;
    /**
     * Package-visible so ConfirmButtonListener can reach it. It may be null, in which case clicks
     * only dismiss.
     */
    DialogCallback callback;

    private int backgroundRes;
    /**
     * Null until show runs. The button listener dismisses it.
     */
    Dialog dialog;

    public ConfirmDialog(Activity activity, String message, DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.message = message;
    }

    public void show() {

        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout dialogView = (LinearLayout) inflater
                .inflate(R.layout.confirm_dialog, null);

        dialog = new AlertDialog.Builder(activity).create();
        dialog.show();

        bindViews(dialogView);

    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    private void bindViews(LinearLayout dialogView) {

        int screenWidth = ScreenUtil.getScreenWidth(activity);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // On a 1080px-wide screen the dialog becomes 756px wide.
        params.width = (int) (screenWidth * 0.7f);
        dialog.getWindow().setAttributes(params);

        dialog.getWindow().setContentView(dialogView);

        ConfirmButtonListener listener = new ConfirmButtonListener(this);
        Button okBtn = (Button)dialogView.findViewById(R.id.ok_button);
        okBtn.setOnClickListener(listener);
        Button cancelBtn = (Button)dialogView.findViewById(R.id.cancel_button);
        cancelBtn.setOnClickListener(listener);

        TextView textView = (TextView) dialogView.findViewById(R.id.title);
        textView.setText(message);

        // A null or empty label keeps the text from the layout.
        if (!TextUtils.isEmpty(positiveText)) {
            okBtn.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            cancelBtn.setText(negativeText);
        }
        // Any positive resource id replaces the backgrounds of both buttons. Zero keeps the
        // layout's backgrounds.
        if (backgroundRes > 0) {
            okBtn.setBackgroundResource(backgroundRes);
            cancelBtn.setBackgroundResource(backgroundRes);
        }

    }
}
