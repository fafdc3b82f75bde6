package com.elrara.apps.makeup.home;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrara.apps.makeup.gallery.ImageListAdapter;

/**
 * A Gallery with a row of indicator dots, one a item, the current one marked.
 */
public class ProgressIndicator extends FrameLayout {

    final Gallery gallery;
    final LinearLayout dots;
    private int normalRes, currentRes;
    private ImageListAdapter adapter;

    public ProgressIndicator(Context context) {
        super(context);
        gallery = new Gallery(context);
        gallery.setSpacing(0);
        gallery.setOnItemSelectedListener(new IndicatorSelectedListener(this));
        addView(gallery, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setPadding(8, 8, 8, 8);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setIndicatorDrawables(int normalRes, int currentRes) {
        this.normalRes = normalRes;
        this.currentRes = currentRes;
    }

    public void setProgressGravity(int gravity) {
        ((LayoutParams) dots.getLayoutParams()).gravity = gravity;
        dots.requestLayout();
    }

    public void setSize(int width, int height) {
        setLayoutParams(new LayoutParams(width, height));
    }

    public void setGalleryAdapter(ImageListAdapter adapter) {
        this.adapter = adapter;
        gallery.setAdapter(adapter);
    }

    /**
     * Rebuilds the dots and starts the gallery on the first item in the middle of its range, so
     * that it can move either way.
     */
    public void refresh() {
        dots.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            dots.addView(dot);
        }
        if (count > 0) {
            gallery.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % count);
        }
        markCurrent(gallery.getSelectedItemPosition());
    }

    void markCurrent(int position) {
        int count = dots.getChildCount();
        for (int i = 0; i < count; i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(i == position % count ? currentRes : normalRes);
        }
    }
}
