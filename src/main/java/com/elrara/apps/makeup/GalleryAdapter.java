/*
 * Supplies the image views for a banner gallery. Each position is wrapped modulo the item count,
 * and the matching banner's image is loaded into a view as wide as the screen and as tall as the
 * activity's item height. A click listener holding that banner is attached, so a tap sends its
 * link to LinkRouter.
 */
package com.elrara.apps.makeup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

import com.elrara.apps.makeup.gallery.BannerItem;
import com.elrara.apps.makeup.gallery.ImageListAdapter;
import com.elrara.libs.image.ImageHelper;

/**
 * Gallery数据适配类
 */
class GalleryAdapter extends ImageListAdapter {

    final MainActivity activity;

    public GalleryAdapter(MainActivity activity, Context context, List items) {
        super(context, items);
        this.activity = activity;
    }

    @Override
    protected View getItemView(int position, View recycle, ViewGroup parent) {

        ImageView imageView;
        if (recycle == null) {
            imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new Gallery.LayoutParams(activity.screenWidth , activity.itemHeight));
            // The view stores itself as its tag, so the recycle branch reads the same ImageView
            // back with getTag.
            imageView.setTag(imageView);
            recycle = imageView;
        } else {
            imageView = (ImageView)recycle.getTag();
        }

        bindImage(imageView, position);
        return recycle;
    }

    private void bindImage(ImageView imageView, int position) {
        // With an empty list the view is returned unbound, which also keeps the modulo below from
        // dividing by zero. With 3 items, position 7 maps to item 1.
        int size = items.size();
        if (size == 0){
            return;
        }
        final BannerItem item = (BannerItem) items.get(position % size);

        ImageHelper.display(item.getImageUrl(), imageView, "type_rect");
        imageView.setOnClickListener(new GalleryClickListener(this, item));
    }

}
