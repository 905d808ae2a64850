/*
 * Fills a grid of selectable images, one cell per item, showing the image found at its path. A
 * selected item gets a half-transparent overlay and, on Android 6.0 and newer, a check-mark
 * foreground. Cells are recycled through a holder stored in the tag. Every bind resizes both the
 * image and its overlay to itemSize so the two stay stacked as one square.
 */
package com.lanbetec.multipleselection.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbetec.multipleselection.DrawableResources;
import com.lanbetec.multipleselection.R;
import com.lanbetec.multipleselection.IdResources;
import com.lanbetec.multipleselection.models.Image;

import java.util.ArrayList;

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
            convertView = this.inflater.inflate(R.layout.grid_view_item_image_select, null);
            holder = new ImageViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(IdResources.image_view_image_select);
            holder.overlay = convertView.findViewById(IdResources.view_alpha);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        // The overlay is sized together with the image so the tint covers exactly the square the
        // image fills.
        holder.imageView.getLayoutParams().width = this.itemSize;
        holder.imageView.getLayoutParams().height = this.itemSize;
        holder.overlay.getLayoutParams().width = this.itemSize;
        holder.overlay.getLayoutParams().height = this.itemSize;
        ArrayList<Image> arrayList = this.items;
        if (arrayList != null) {
            // View.setForeground exists only from API level M, hence the version checks; below it,
            // selection shows through the overlay alpha alone.
            if (arrayList.get(position).selected) {
                holder.overlay.setAlpha(0.5f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    convertView.setForeground(this.context.getResources().getDrawable(DrawableResources.ic_done_white));
                }
            } else {
                // Both reset steps matter for recycled cells, which may still carry the tint and
                // check mark of a selected item.
                holder.overlay.setAlpha(0.0f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    convertView.setForeground(null);
                }
            }
            // When the path is empty, no load starts and the image view is cleared.
            if (!TextUtils.isEmpty(this.items.get(position).path)) {
                // No crop is requested here, so scaling follows the ImageView's own scaleType
                // while the placeholder shows until the load completes.
                Glide.with(this.context).load(this.items.get(position).path)
                        .placeholder(DrawableResources.image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
            } else {
                Glide.with(this.context).clear(holder.imageView);
            }
        }
        return convertView;
    }
}
