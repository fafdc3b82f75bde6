/* Stand-in for the outside common library's toast helper, which no registry serves. */
package com.common.android.lib.widget;

import android.content.Context;

public class ToastUtil {

    public static void show(Context context, String text) {
        com.commons.android.base.ui.ToastUtil.show(context, text);
    }
}
