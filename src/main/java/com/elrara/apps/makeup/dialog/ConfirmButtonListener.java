/*
 * Shared click handler for a confirm dialog's two buttons. OK calls onConfirm and cancel calls
 * onCancel, each only when a callback exists, and the dialog is dismissed after any click,
 * including clicks on views with other ids.
 */
package com.elrara.apps.makeup.dialog;

import android.view.View;

import com.elrara.apps.makeup.R;

class ConfirmButtonListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ConfirmButtonListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                if (dialog.callback != null) {
                    dialog.callback.onConfirm();
                }
                break;
            case R.id.cancel_button:
                if (dialog.callback != null) {
                    dialog.callback.onCancel();
                }
                break;
        }
        dialog.dialog.dismiss();
    }
}
