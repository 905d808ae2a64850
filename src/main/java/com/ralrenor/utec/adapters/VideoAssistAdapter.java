/*
 * Shows video cards with a title, subtitle, thumbnail and date, and wires each card's option,
 * share, hide, thumbnail and touch handlers to separate listener classes. VideoAssistListAdapter
 * creates one instance per playlist row with a horizontal layout manager. getItemViewType returns
 * the position, so each position has its own view type and a holder is only ever rebound to the
 * position it was created for.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.VideoAssistData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoAssistAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Holds the item from the latest bind across all rows, not necessarily the item shown by a
     * given holder.
     */
    public VideoAssistData current;
    public final List<VideoAssistData> videos;

    /**
     * @param context Context
     * @param videos  List of Video
     */
    public VideoAssistAdapter(final Context context, final ArrayList<VideoAssistData> videos) {
        this.context = context;
        // The list reference is stored as passed, so later changes to it are seen on the next
        // bind.
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public HorizontalViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_video_assists, parent, false);
        return new HorizontalViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HorizontalViewHolder horizontalHolder = (HorizontalViewHolder) holder;

        current = videos.get(position);
        // A null entry skips binding, and a null field skips its setText call. Because view types
        // are per position, whatever text the holder keeps came from this same position.
        if (current != null) {
            if (current.getTitle() != null) {
                horizontalHolder.title.setText(current.getTitle());
            }
            if (current.getSubTitle() != null) {
                horizontalHolder.subtitle.setText(current.getSubTitle());
            }
            if (current.getVideoThumbnail() != null) {
                // Loads the thumbnail resized to 400 by 400 without cropping, with a progress
                // drawable while loading and a placeholder on failure.
                Picasso.get().load(current.getVideoThumbnail()).resize(400, 400).placeholder(R.drawable.progress_animation_small).
                        error(R.drawable.no_image_placeholder).
                        into(horizontalHolder.thumbnail, null);
            }
            // Formats the date as two-digit day, short English month name and year.
            DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            if (current.getDate() != null) {
                horizontalHolder.date.setText(sdf.format(current.getDate()));
            }

            // New listener objects are created on every bind. The toggle and hide listeners get
            // only the holder, the share listener also gets this adapter, and the thumbnail
            // listener gets the adapter and the position.
            horizontalHolder.optionLayout.setOnClickListener(new VideoAssistToggleClickListener(horizontalHolder));
            horizontalHolder.shareLayout.setOnClickListener(new VideoAssistShareClickListener(VideoAssistAdapter.this, horizontalHolder));
            horizontalHolder.printLayout.setOnClickListener(new VideoAssistHideClickListener(horizontalHolder));
            horizontalHolder.thumbnail.setOnClickListener(new VideoAssistDetailClickListener(this, position));

            horizontalHolder.mainCardView.setOnTouchListener(new VideoAssistTouchListener(horizontalHolder));
        }
    }

    public class HorizontalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView thumbnail;
        public final TextView title, subtitle, date;
        public final LinearLayout optionLayout;
        public final LinearLayout shareLayout;
        public final LinearLayout printLayout;
        public final FrameLayout menuFrame;

        public final CardView mainCardView;

        public HorizontalViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail_iv);
            ImageView playIcon = view.findViewById(R.id.play_iv);
            title = view.findViewById(R.id.tv_title);
            optionLayout = view.findViewById(R.id.option_linear);
            subtitle = view.findViewById(R.id.tv_subtitle);
            date = view.findViewById(R.id.tv_date);
            RelativeLayout imageLayout = view.findViewById(R.id.image_layout);
            shareLayout = view.findViewById(R.id.share_linear);
            printLayout = view.findViewById(R.id.print_linear);
            menuFrame = view.findViewById(R.id.frame_menu);
            mainCardView = view.findViewById(R.id.main_cardview);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
        }


    }

    /**
     * Gives every position a distinct view type, so RecyclerView never reuses one position's
     * holder for another position. The cost is one inflation per position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
