/*
 * Handles a click on one banner by passing that banner's link to LinkRouter, using the adapter's
 * activity to launch from.
 */
package com.elrara.apps.makeup;

import android.view.View;

import com.elrara.apps.makeup.gallery.BannerItem;

class GalleryClickListener implements View.OnClickListener {

    final GalleryAdapter adapter;
    final BannerItem item;

    GalleryClickListener(GalleryAdapter adapter, BannerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        LinkRouter.execute(adapter.activity, item.getLink());
    }
}
