package com.elrara.apps.makeup.dialog;

/**
 * ConfirmDialog's button callback.
 */
public interface DialogCallback {

    void onConfirm();

    void onCancel();
}
