/*
 * Banner carousel: a Gallery fills the frame and a row of dot images sits over its bottom edge,
 * one dot per real item, with the selected item's dot drawn in the current drawable. Callers set
 * the drawables and an ImageListAdapter, then call refresh. Refresh rebuilds the dots, jumps to
 * the middle of the looping range and paints the dots. After that the Gallery reports each new
 * selection to onItemSelected.
 */
package com.elrara.apps.makeup.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrara.apps.makeup.gallery.ImageListAdapter;

public class ProgressIndicator extends FrameLayout implements AdapterView.OnItemSelectedListener {

    private final Gallery gallery;
    private final LinearLayout dots;
    /**
     * These are drawable resource ids for ordinary and current dots; both stay 0 until
     * setIndicatorDrawables is called, so call it before refresh.
     */
    private int normalRes, currentRes;

    public ProgressIndicator(Context context) {
        super(context);
        gallery = new Gallery(context);
        gallery.setOnItemSelectedListener(this);
        addView(gallery);
        dots = new LinearLayout(context);
        // The dots row is added second so that it is drawn over the Gallery.
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setIndicatorDrawables(int normalRes, int currentRes) {
        this.normalRes = normalRes;
        this.currentRes = currentRes;
    }

    /**
     * This changes the params given when the dots row was added, so it works any time after
     * construction.
     */
    public void setProgressGravity(int gravity) {
        ((LayoutParams) dots.getLayoutParams()).gravity = gravity;
    }

    public void setSize(int width, int height) {
        setLayoutParams(new LayoutParams(width, height));
    }

    public void setGalleryAdapter(ImageListAdapter adapter) {
        gallery.setAdapter(adapter);
    }

    public void refresh() {
        dots.removeAllViews();
        // The adapter must be an ImageListAdapter set before this call; its real count, not
        // getCount, decides the number of dots.
        int count = ((ImageListAdapter) gallery.getAdapter()).getItemCount();
        for (int i = 0; i < count; i++) {
            dots.addView(new ImageView(getContext()));
        }
        if (count > 0) {
            // Starts near the middle of the looping range at a multiple of count, so the first
            // item shows and the user can scroll both ways. With count 4, Integer.MAX_VALUE / 2 is
            // 1073741823; subtracting 1073741823 % 4, which is 3, gives 1073741820, which is 0
            // modulo 4. With no items the selection is left alone.
            gallery.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % count);
        }
        // Called directly so the dots are painted at once instead of waiting for a selection
        // event.
        onItemSelected(gallery, null, gallery.getSelectedItemPosition(), 0);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The looping position is reduced by the number of dots, so position 1073741821 with 4
        // dots lights dot 1. With no dots the loop never runs, so nothing divides by zero.
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(i == position % dots.getChildCount() ? currentRes : normalRes);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
