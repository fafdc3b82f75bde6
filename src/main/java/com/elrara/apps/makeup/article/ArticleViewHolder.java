/*
 * Field holder for the views of one article grid cell, so that a cell's views can be kept and
 * reused together.
 */
package com.elrara.apps.makeup.article;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ArticleViewHolder {
    RelativeLayout contentLayout;
    TextView titleText;
    TextView attentionText;
    ImageView imageView;
    TextView deletedText;
}
