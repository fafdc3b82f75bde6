/*
 * Base adapter for a looping image strip: it reports Integer.MAX_VALUE rows and maps every
 * position onto the real list by modulo, so scrolling does not reach an end. Subclasses build each
 * view in getItemView, and getItemCount gives the true number of items, for example to size a dots
 * row.
 */
package com.elrara.apps.makeup.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ImageListAdapter extends BaseAdapter {

    protected final List items;

    public ImageListAdapter(Context context, List items) {
        this.items = items;
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        // This is not the item count: the huge count lets the view scroll in both directions
        // almost without limit.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Position 5 with 4 items returns item 1. An empty list makes the modulo divide by zero
        // and throw ArithmeticException, so items must not be empty when this is called.
        return items.get(position % items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The raw, unwrapped position is passed on, so subclasses must reduce it by items.size()
        // themselves.
        return getItemView(position, convertView, parent);
    }

    protected abstract View getItemView(int position, View recycle, ViewGroup parent);
}
