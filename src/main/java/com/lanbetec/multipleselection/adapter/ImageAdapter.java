package com.lanbetec.multipleselection.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.i;
import com.lanbetec.multipleselection.DrawableIds;
import com.lanbetec.multipleselection.LayoutIds;
import com.lanbetec.multipleselection.ViewIds;
import com.lanbetec.multipleselection.models.Image;

import java.util.ArrayList;

/**
 * Grid adapter for images. Selection is shown by dimming the overlay and, on API 23 and above, a
 * check mark in the foreground.
 */
public class ImageAdapter extends GenericListAdapter<Image> {

    public static class ImageViewHolder {
        public ImageView imageView;
        public View overlay;
    }

    public ImageAdapter(Context context, ArrayList<Image> images) {
        super(context, images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(LayoutIds.grid_view_item_image_select, null);
            holder = new ImageViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(ViewIds.image_view_image_select);
            holder.overlay = convertView.findViewById(ViewIds.view_alpha);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        // The overlay is given the same square size as the image so the dimming covers the whole
        // cell.
        holder.imageView.getLayoutParams().width = this.itemSize;
        holder.imageView.getLayoutParams().height = this.itemSize;
        holder.overlay.getLayoutParams().width = this.itemSize;
        holder.overlay.getLayoutParams().height = this.itemSize;
        ArrayList<Image> arrayList = this.items;
        if (arrayList != null) {
            // On API levels below 23, setForeground is not available, so the half-alpha overlay is
            // the only sign of selection.
            if (arrayList.get(position).selected) {
                holder.overlay.setAlpha(0.5f);
                if (Build.VERSION.SDK_INT >= 23) {
                    convertView.setForeground(this.context.getResources().getDrawable(DrawableIds.ic_done_white));
                }
            } else {
                holder.overlay.setAlpha(0.0f);
                if (Build.VERSION.SDK_INT >= 23) {
                    // Clearing the foreground stops a recycled view from keeping the check mark of
                    // an earlier selected item.
                    convertView.setForeground(null);
                }
            }
            // When the path is empty, no load starts and the image view keeps whatever it last
            // showed.
            if (!TextUtils.isEmpty(this.items.get(position).path)) {
                com.bumptech.glide.f request = (com.bumptech.glide.f) ((com.bumptech.glide.f) com.bumptech.glide.c.g(this.context)
                        .p(this.items.get(position).path).j(DrawableIds.image_placeholder)).e(i.a);
                request.x(holder.imageView);
            }
        }
        return convertView;
    }
}
