/*
 * Fills one grid cell per album with the album's name and a centre-cropped cover image. Cells are
 * reused through a view holder stored as the view's tag. The list, context, inflater and cell size
 * come from the shared base adapter, and each getView call resizes the cover to an itemSize square
 * before binding.
 */
package com.lanbetec.multipleselection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbetec.multipleselection.DrawableResources;
import com.lanbetec.multipleselection.R;
import com.lanbetec.multipleselection.IdResources;
import com.lanbetec.multipleselection.models.Album;

import java.util.ArrayList;

public class AlbumAdapter extends GenericListAdapter<Album> {

    /**
     * Caches the two child views of a cell so a recycled cell skips the findViewById lookups.
     */
    public static class AlbumViewHolder {
        public ImageView albumImage;
        public TextView albumName;

    }

    public AlbumAdapter(Context context, ArrayList<Album> albums) {
        super(context, albums);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.grid_view_item_album_select, null);
            holder = new AlbumViewHolder();
            holder.albumImage = (ImageView) convertView.findViewById(IdResources.image_view_album_image);
            holder.albumName = (TextView) convertView.findViewById(IdResources.text_view_album_name);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }
        // Applied on every bind, recycled cells included, so each cover is an itemSize-by-itemSize
        // square; itemSize stays 0 until a caller sets it.
        holder.albumImage.getLayoutParams().width = this.itemSize;
        holder.albumImage.getLayoutParams().height = this.itemSize;
        ArrayList<Album> arrayList = this.items;
        // items is null after clear(); the cell is then returned without binding.
        if (arrayList != null) {
            // A null or empty name writes an empty string, so a recycled cell does not keep the
            // previous album's label.
            if (!TextUtils.isEmpty(arrayList.get(position).name)) {
                holder.albumName.setText(this.items.get(position).name);
            } else {
                holder.albumName.setText("");
            }
            // Covers are kept in Glide's disk cache in both original and transformed form and
            // cropped to fill the square.
            if (!TextUtils.isEmpty(this.items.get(position).coverPath)) {
                Glide.with(this.context).load(this.items.get(position).coverPath)
                        .placeholder(DrawableResources.image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop().into(holder.albumImage);
            } else {
                // With no cover path, the previous request is replaced and the placeholder is shown.
                Glide.with(this.context).load((String) null)
                        .placeholder(DrawableResources.image_placeholder).into(holder.albumImage);
            }
        }
        return convertView;
    }
}
