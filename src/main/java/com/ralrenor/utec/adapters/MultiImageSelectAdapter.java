/*
 * Shows a list of image URL strings as rows, where an empty entry is drawn as an add icon and any
 * other entry as its loaded image with a delete icon beside it. Taps on the row, the image and the
 * delete icon all go to one RecyclerViewClickListener with the row's layout position and a click
 * code. The adapter never changes the list itself, so the caller must update images and notify the
 * adapter.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

public class MultiImageSelectAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * Not final and read again on each bind, so a replaced or edited list shows only after the
     * adapter is notified.
     */
    public ArrayList<String> images;

    public MultiImageSelectAdapter(Context context, ArrayList<String> images, RecyclerViewClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView addImage;
        public final ImageView deleteImage;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteImage = (ImageView) itemView.findViewById(R.id.delete_image);
            addImage = (ImageView) itemView.findViewById(R.id.add_image);
            itemView.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (MultiImageSelectAdapter.this.listener != null) {
                int clickId = -1;
                switch (view.getId()) {
                    case R.id.delete_image:
                        clickId = 4;
                        break;
                    case R.id.add_image:
                        clickId = 6;
                        break;
                }
                MultiImageSelectAdapter.this.listener.onRecyclerItemClick(view, getLayoutPosition(), clickId);
            }
        }
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params and RecyclerView adds
     * the row itself.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderMain, final int position) {
        ViewHolder holder = (ViewHolder) viewHolderMain;
        // A null list or an empty URL restores the row's add icon and hides its delete icon.
        if (images == null || TextUtils.isEmpty(images.get(position))) {
            // Cancelling first stops a load still pending from this holder's earlier position from
            // drawing over the add icon.
            Picasso.get().cancelRequest(holder.addImage);
            holder.addImage.setImageResource(R.drawable.control_icon_add);
            holder.deleteImage.setVisibility(View.INVISIBLE);
            return;
        }

        holder.deleteImage.setVisibility(View.VISIBLE);
        RequestCreator load = Picasso.get().load(images.get(position));
        // The image is decoded at 740 by 620 pixels, the animated placeholder shows while it
        // loads, and the fallback drawable shows if it fails.
        load.resize(740, 620);
        load.placeholder(R.drawable.progress_animation_small);
        load.error(R.drawable.no_image_placeholder);
        load.into(holder.addImage, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }
}
