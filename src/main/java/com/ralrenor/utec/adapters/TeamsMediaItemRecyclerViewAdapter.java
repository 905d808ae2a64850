/*
 * Shows one photo per URL string in media_item_layout rows, loading each with Picasso and falling
 * back to a small avatar drawable. Every bind attaches a TeamsMediaItemClickListener built from
 * this adapter and the bound position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;

import java.util.ArrayList;

public class TeamsMediaItemRecyclerViewAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<String> urls;

    public TeamsMediaItemRecyclerViewAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.urls = arrayList;
    }

    public MediaItemViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item_layout, parent, false);
        return new MediaItemViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MediaItemViewHolder viewHolder = (MediaItemViewHolder) holder;
        if (!TextUtils.isEmpty(urls.get(position))) {
            RequestCreator picassoRequest = (Picasso.get().load(urls.get(position)));
            // Decodes the image at 96 by 96 pixels, which keeps bitmaps small. The error drawable
            // is the same avatar used for blank URLs.
            picassoRequest.resize(96,96);
            picassoRequest.placeholder(R.drawable.progress_animation_small);
            picassoRequest.error(R.drawable.ic_avatar_small);
            picassoRequest.into(viewHolder.photoImage, (Callback) null);
        } else {
            // Cancelling first stops a load started for this holder's earlier URL from finishing
            // later and replacing the avatar on a recycled row.
            Picasso.get().cancelRequest(viewHolder.photoImage);
            viewHolder.photoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_avatar_small));
        }
        // The listener keeps the position from this bind and gets a new one only when the row is
        // bound again.
        viewHolder.photoImage.setOnClickListener(new TeamsMediaItemClickListener(this, position));
    }

    public static class MediaItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView photoImage;

        public MediaItemViewHolder(View view) {
            super(view);
            photoImage = view.findViewById(R.id.image_photo);
        }
    }
}
