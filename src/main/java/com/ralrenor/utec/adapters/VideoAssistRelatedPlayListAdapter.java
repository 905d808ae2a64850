/*
 * Binds each playlist's name, details and display picture into a row with a circular image, and
 * clears a field when its value is null. It inflates the same row layout as
 * VideoAssistPlayListAdapter. Row clicks are passed to the RecyclerViewClickListener with the
 * layout position and button type -1.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VideoAssistPlayLists;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Shows the related playlists.
 */
public class VideoAssistRelatedPlayListAdapter extends RecyclerView.Adapter {

    public final List<VideoAssistPlayLists> playlists;
    public final RecyclerViewClickListener clickListener;

    /**
     * Takes a raw List, so its elements are not type-checked here; an element that is not a
     * VideoAssistPlayLists throws ClassCastException when bound.
     */
    public VideoAssistRelatedPlayListAdapter(final List playlists, final RecyclerViewClickListener clickListener) {
        this.playlists = playlists;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_assist_playlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry skips binding entirely, so the recycled holder keeps whatever an earlier
        // position showed.
        VideoAssistPlayLists assistPlayLists = playlists.get(position);
        // Null fields clear the recycled holder's previous text or image.
        if (assistPlayLists != null) {
            if (assistPlayLists.getName() != null) {
                holder.title.setText(assistPlayLists.getName());
            } else {
                holder.title.setText(null);
            }
            if (assistPlayLists.getDetails() != null) {
                holder.description.setText(assistPlayLists.getDetails());
            } else {
                holder.description.setText(null);
            }
            if (assistPlayLists.getDisplayPic() != null) {
                // Resizes to 740 by 620 without cropping before loading into the circular image,
                // with a progress drawable while loading and a placeholder on failure.
                Picasso.get().load(assistPlayLists.getDisplayPic()).placeholder(R.drawable.progress_animation_small).
                        error(R.drawable.no_image_placeholder).
                        resize(740, 620).
                        into(holder.thumbnail, null);
            } else {
                // Cancels any pending load for this recycled view so an earlier playlist's picture
                // cannot appear after it is cleared.
                Picasso.get().cancelRequest(holder.thumbnail);
                holder.thumbnail.setImageDrawable(null);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final CircleImageView thumbnail;
        public final TextView title;
        public final TextView description;

        public ViewHolder(View view) {
            super(view);

            CardView designLibCard = view.findViewById(R.id.design_lib_card);
            thumbnail = view.findViewById(R.id.thumbnail_iv);
            title = view.findViewById(R.id.title_tv);
            description = view.findViewById(R.id.description_tv);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // Clicks are dropped when no listener was given; -1 marks a whole-row click.
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
