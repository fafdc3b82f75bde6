/*
 * List adapter for article cards, backed by a public list. Each row inflates one card layout and
 * caches its child views in a holder kept as the row's tag. A row shows either a deleted
 * placeholder or the article's image, title and click count, and rows alternate a 10dp inset
 * between the left and right edges.
 */
package com.elrara.apps.makeup.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.makeup.R;
import com.elrara.libs.image.ImageHelper;
import com.elrara.libs.util.DensityUtil;

import java.util.List;

public class ArticleAdapter extends BaseAdapter {

    public List<MakeupArticleEntity> articles;

    public ArticleAdapter(List<MakeupArticleEntity> articles) {
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View recycle, ViewGroup parent) {
        MakeupArticleEntity articleEntity = articles.get(position);
        // A fresh holder is built on every call, but on the recycle path it is replaced by the
        // cached one from the tag.
        ArticleViewHolder holder = new ArticleViewHolder();
        if (recycle == null) {
            recycle = LayoutInflater.from(parent.getContext()).inflate(R.layout.makeup_list_item, parent, false);
            holder.contentLayout = (RelativeLayout) recycle.findViewById(R.id.article_view);
            holder.titleText = (TextView) recycle.findViewById(R.id.title_tv);
            holder.attentionText = (TextView) recycle.findViewById(R.id.attention_tv);
            holder.imageView = (ImageView) recycle.findViewById(R.id.image_iv);
            holder.deletedText = (TextView) recycle.findViewById(R.id.deleted_tv);
            recycle.setTag(holder);
        } else {
            holder = (ArticleViewHolder) recycle.getTag();
        }
        // Position 0 gets 10dp on the left and position 1 gets 10dp on the right. setPadding sets
        // all four sides, so a recycled row drops the inset from its previous position.
        if (position % 2 == 0) {
            recycle.setPadding(DensityUtil.dip2px(parent.getContext(), 10f), 0, 0, 0);
        } else {
            recycle.setPadding(0, 0, DensityUtil.dip2px(parent.getContext(), 10f), 0);
        }
        // Both branches set both visibilities, because a recycled row may have been showing the
        // other state.
        if (articleEntity.isDeleted()) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.deletedText.setVisibility(View.VISIBLE);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.deletedText.setVisibility(View.GONE);
            ImageHelper.display(articleEntity.getImg(), holder.imageView, "type_no_default_image");
            holder.titleText.setText(articleEntity.getTitle());
            holder.attentionText.setText(formatClickCount(articleEntity.getClickCount()));
        }
        return recycle;
    }

    private String formatClickCount(long clickCount) {
        // Counts up to and including 100000 are shown exactly, while 100001 shows as "100000+".
        if (clickCount <= 100000) {
            return clickCount + "人都在关注";
        }
        return "100000+人都在关注";
    }

}
