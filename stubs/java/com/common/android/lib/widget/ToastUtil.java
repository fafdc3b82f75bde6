/* Stand-in for an outside library that no registry serves. */
package com.common.android.lib.widget;

import android.content.Context;

public class ToastUtil {

    public static void show(Context context, String text) {
        com.commons.android.base.ui.ToastUtil.show(context, text);
    }
}
