/*
 * Callback told whether a confirm dialog was confirmed or cancelled.
 */
package com.elrara.apps.makeup.dialog;

public interface DialogCallback {

    void onConfirm();

    void onCancel();
}
