/* Stand-in for an outside library that no registry serves. */
package com.elrara.libs.common.titlebar;

import android.view.View;
import android.widget.TextView;

public class TitleBarHelper {

    private final TextView titleView;
    private final View actionView;

    public TitleBarHelper(View root) {
        titleView = (TextView) root.findViewById(android.R.id.title);
        actionView = root.findViewById(android.R.id.home);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setActionListener(View.OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }
}
