/*
 * Frame layout measured with its width spec for both dimensions, so it comes out square under an
 * exact width.
 */
package com.elrara.apps.makeup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FixedRatioFrameLayout extends FrameLayout {

    public FixedRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the height obey the width's limit, so a
        // layout exactly 300 px wide is exactly 300 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
