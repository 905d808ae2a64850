/*
 * Lists videos with a thumbnail, title, publish date, first tag, view and like counts and like and
 * bookmark state, then adds one extra trailing row. Each bind takes one of three paths. The
 * trailing row shows only the last-item layout. A video with a non-empty resource path gets a full
 * row. Any other video gets a blank row with its controls hidden. Clicks on the like button, like
 * count, bookmark, trailing layout or the row itself are passed to the RecyclerViewClickListener
 * with the holder's layout position and a code naming the control. setVideoSearches swaps the list
 * without notifying, so the caller must refresh the adapter afterwards.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VideoAssistData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VideoAdapterNew extends RecyclerView.Adapter {

    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * Not final because setVideoSearches replaces it. The item count is always this list's size
     * plus one.
     */
    public List<VideoAssistData> videos;

    public VideoAdapterNew(final Context context, final List<VideoAssistData> videoSearches, final Boolean isHorizontalView, final RecyclerViewClickListener listener) {
        this.context = context;
        this.videos = videoSearches;
        this.listener = listener;

        // isHorizontalView is unboxed here, so it must not be null.
        if (isHorizontalView) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public VideoViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_videos_item, parent, false);
        return new VideoAdapterNew.VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // one extra row at the end for the "last item" entry
        return videos.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        // The position equal to the list size is the trailing row: with 3 videos, positions 0 to 2
        // are videos and position 3 is the trailing row. The list is never indexed at that
        // position.
        if (position == videos.size()) {
            if (viewHolder.lastItemLayout != null) {
                viewHolder.lastItemLayout.setVisibility(View.VISIBLE);
            }
            viewHolder.bookmarkButton.setVisibility(View.GONE);
            viewHolder.viewsCount.setVisibility(View.GONE);
            viewHolder.likesCount.setVisibility(View.GONE);
            viewHolder.likeButton.setVisibility(View.GONE);
            viewHolder.videoTypeText.setVisibility(View.GONE);
            viewHolder.itemView.setClickable(true);
            if (viewHolder.linLayout != null) {
                viewHolder.linLayout.setVisibility(View.GONE);
            }
        } else {
            // Every control is made visible again because this holder may last have shown the
            // trailing row or a blank row, which hide them. The branches below can still hide the
            // tag text or the counts for this bind.
            viewHolder.bookmarkButton.setVisibility(View.VISIBLE);
            viewHolder.viewsCount.setVisibility(View.VISIBLE);
            viewHolder.likesCount.setVisibility(View.VISIBLE);
            viewHolder.likeButton.setVisibility(View.VISIBLE);
            viewHolder.videoTypeText.setVisibility(View.VISIBLE);
            viewHolder.itemView.setClickable(true);
            if (viewHolder.lastItemLayout != null) {
                viewHolder.lastItemLayout.setVisibility(View.GONE);
            }
            if (viewHolder.linLayout != null) {
                viewHolder.linLayout.setVisibility(View.VISIBLE);
            }
            viewHolder.itemView.setClickable(true);

            VideoAssistData current = videos.get(position);
            DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            // Rows with no resource path show a blank image and text and hide the per-video
            // controls.
            if (current != null && !TextUtils.isEmpty(current.getResourcePath())) {
                if (viewHolder.defaultLayout != null) {
                    viewHolder.defaultLayout.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(current.getVideoThumbnail())) {
                    // Resizes the thumbnail to 1170 by 495 and center-crops it, shows a progress
                    // drawable while loading and the placeholder on failure.
                    Picasso.get().load(current.getVideoThumbnail()).resize(1170, 495).centerCrop().placeholder(R.drawable.progress_animation_small).
                            error(R.drawable.no_image_placeholder).
                            into(viewHolder.houseImage, null);
                } else {
                    // Cancels any load still pending for this recycled ImageView, so an earlier
                    // video's thumbnail cannot replace the placeholder when it arrives.
                    Picasso.get().cancelRequest(viewHolder.houseImage);
                    viewHolder.houseImage.setImageResource(R.drawable.no_image_placeholder);
                }

                if (!TextUtils.isEmpty(current.getTitle())) {
                    viewHolder.title.setText(current.getTitle());
                } else {
                    viewHolder.title.setText("");
                }
                if (current.getDate() != null && current.getDate() != null) {
                    // Shows the localized "publish on" label, a space and the date as dd-MM-yyyy.
                    viewHolder.date.setText(context.getResources().getString(R.string.publish_on) + " " + sdf.format(current.getDate()));
                } else {
                    viewHolder.date.setText("");
                }
                // Only the first tag is shown. The tag text is hidden when the tag list is null or
                // empty or its first entry is empty; the VISIBLE reset above makes this hiding
                // last for one bind only.
                if (current.getVideoTags() != null && !current.getVideoTags().isEmpty() &&
                        !TextUtils.isEmpty(current.getVideoTags().get(0))) {
                    viewHolder.videoTypeText.setText(current.getVideoTags().get(0));
                } else {
                    viewHolder.videoTypeText.setVisibility(View.GONE);
                }

                if (current.getViewCount() != null) {
                    // Uses the singular label only for exactly 1: a count of 1 gives "1 " plus the
                    // learn_view string, and 5 gives "5 " plus the views string. A null count is
                    // shown as "0" with the plural label.
                    if (current.getViewCount() == 1) {
                        viewHolder.viewsCount.setText(current.getViewCount() + " " + context.getResources().getString(R.string.learn_view));
                    } else {
                        viewHolder.viewsCount.setText(current.getViewCount() + " " + context.getResources().getString(R.string.views));
                    }
                } else {
                    viewHolder.viewsCount.setText("0 " + context.getResources().getString(R.string.views));
                }

                if (current.getLikeCount() != null) {
                    // Same rule as the view count: the singular label for exactly 1, the plural
                    // for any other value, and "0" with the plural label when the count is null.
                    if (current.getLikeCount() == 1) {
                        viewHolder.likesCount.setText(current.getLikeCount() + " " + context.getResources().getString(R.string.like));

                    } else {
                        viewHolder.likesCount.setText(current.getLikeCount() + " " + context.getResources().getString(R.string.likes));

                    }
                } else {
                    viewHolder.likesCount.setText("0 " + context.getResources().getString(R.string.likes));

                }

                // A null favourite or liked flag is treated as false and shows the unfilled icon.
                if (current.getIsFavourite() != null && current.getIsFavourite()) {
                    viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                } else
                    viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
                if (current.getIsLiked() != null && current.getIsLiked())
                    viewHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
                else
                    viewHolder.likeButton.setImageResource(R.drawable.ic_like);
            } else {
                // Blank row for a null video or an empty resource path. It cancels any pending
                // thumbnail load, clears the text and hides the per-video controls.
                Picasso.get().cancelRequest(viewHolder.houseImage);
                viewHolder.houseImage.setImageResource(R.drawable.no_image_placeholder);
                viewHolder.title.setText("");
                viewHolder.date.setText("");
                viewHolder.videoTypeText.setVisibility(View.GONE);
                viewHolder.viewsCount.setVisibility(View.GONE);
                viewHolder.likesCount.setVisibility(View.GONE);
                viewHolder.likeButton.setVisibility(View.GONE);
                viewHolder.bookmarkButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter for the new size plus
     * one trailing row to appear.
     */
    public void setVideoSearches(final List<VideoAssistData> videoSearches) {
        this.videos = videoSearches;
    }


    /**
     * Registers itself as the click listener for the row and for four of its children, so one
     * handler maps every click to a control code.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView houseImage, likeButton, bookmarkButton;
        public final RelativeLayout defaultLayout, lastItemLayout, linLayout;
        public final TextView title, videoTypeText, likesCount, viewsCount, date;

        public VideoViewHolder(View view) {
            super(view);
            houseImage = view.findViewById(R.id.house);
            title = view.findViewById(R.id.title);
            TextView text = view.findViewById(R.id.text);
            date = view.findViewById(R.id.date);
            TextView expertName = view.findViewById(R.id.expert_name);
            TextView job = view.findViewById(R.id.job);
            defaultLayout = view.findViewById(R.id.default_layout);
            likeButton = view.findViewById(R.id.like_button);
            bookmarkButton = view.findViewById(R.id.bookmark_iv);
            videoTypeText = view.findViewById(R.id.video_type_text);
            likesCount = view.findViewById(R.id.likes_count);
            viewsCount = view.findViewById(R.id.views_count);
            linLayout = view.findViewById(R.id.linLayout);
            lastItemLayout = view.findViewById(R.id.ll_last_item);
            likeButton.setOnClickListener(this);
            likesCount.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
            view.setOnClickListener(this);
            // The trailing-row layout is dereferenced here without a null check, so
            // row_videos_item must contain ll_last_item.
            lastItemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            if (listener != null) {
                // Control codes: 222 for the like button or like count, 333 for the bookmark, 100
                // for the trailing layout, and -1 for anything else, including the row itself.
                int buttonType = -1;
                switch (view.getId()) {
                    case R.id.like_button:
                    case R.id.likes_count:
                        buttonType = 222;
                        break;
                    case R.id.bookmark_iv:
                        buttonType = 333;
                        break;
                    case R.id.ll_last_item:
                        buttonType = 100;
                        break;
                }
                // For the trailing row the position equals the list size, so the listener must not
                // use it to index the videos.
                listener.onRecyclerItemClick(view, getLayoutPosition(), buttonType);
            }
        }
    }
}
