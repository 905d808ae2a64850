/*
 * Feeds a RecyclerView with video cards built from a list of VideoAssistData, plus one extra
 * trailing item whenever the list is non-empty. onCreateViewHolder inflates the same row layout
 * for every position, and onBindViewHolder toggles visibility per position to show either the
 * video content or the trailing item. Taps on the row and on its buttons go through
 * RecyclerViewHolder.onClick, which passes the position and a small integer tag to the shared
 * RecyclerViewClickListener. setList appends to the list the constructor received and then
 * redraws, so the adapter and its caller share that list.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VideoAssistData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoHomeAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RecyclerViewClickListener clickListener;
    /**
     * This is the same object the caller passed in. setList appends to it, and getItemCount reads
     * its size on every call.
     */
    public final List<VideoAssistData> videos;


    /**
     * Returning the position gives each index its own view type. RecyclerView therefore hands a
     * pooled holder back only to the position index it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public VideoHomeAdapter(List<VideoAssistData> videoAssistLists, RecyclerViewClickListener listener,Context context) {
        this.videos = videoAssistLists;
        this.clickListener = listener;
        this.context = context;
    }

    /**
     * Every row, including the trailing one, is built from row_videos_item. The two looks come
     * from visibility changes in onBindViewHolder, not from separate layouts.
     */
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_videos_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;

        // The extra position after the last video shows the "last item" layout
        if (position == videos.size()) {

            if (viewHolder.lastItemLayout != null) {
                viewHolder.lastItemLayout.setVisibility(View.VISIBLE);
            }

            // Hides every per-video widget so that the trailing row shows only lastItemLayout.
            // This branch never calls videos.get, because no entry exists at this position.
            viewHolder.viewsCountView.setVisibility(View.GONE);
            viewHolder.likesCountView.setVisibility(View.GONE);
            viewHolder.videoTypeView.setVisibility(View.GONE);
            viewHolder.likeButton.setVisibility(View.GONE);
            viewHolder.bookmarkButton.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.GONE);

            if (viewHolder.contentLayout != null) {
                viewHolder.contentLayout.setVisibility(View.GONE);
            }

            // The trailing row stays clickable. Its taps reach onClick with a position equal to
            // videos.size(), and taps on lastItemLayout itself carry tag 100.
            viewHolder.itemView.setClickable(true);
        } else {

            // Visibility is restored first because an earlier bind may have hidden these widgets.
            // videoTypeView can be hidden again below when the item has no tag.
            viewHolder.bookmarkButton.setVisibility(View.VISIBLE);
            viewHolder.viewsCountView.setVisibility(View.VISIBLE);
            viewHolder.likesCountView.setVisibility(View.VISIBLE);
            viewHolder.likeButton.setVisibility(View.VISIBLE);
            viewHolder.videoTypeView.setVisibility(View.VISIBLE);
            viewHolder.itemView.setClickable(true);

            final VideoAssistData data = videos.get(position);

            // A null entry leaves the widgets in the visible state just set, with whatever text
            // they already held.
            if (data != null) {

                if (viewHolder.lastItemLayout != null) {
                    viewHolder.lastItemLayout.setVisibility(View.GONE);
                }

                if (viewHolder.contentLayout != null) {
                    viewHolder.contentLayout.setVisibility(View.VISIBLE);
                }

                if(data.getTitle() != null){

                    viewHolder.titleView.setText(data.getTitle());
                }

                // Formats as a two-digit day, an English short month name and a four-digit year,
                // whatever the device locale.
                DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                // Thumbnail, tag, date, counts and button icons are filled only when the resource
                // path is non-empty. Otherwise only the title and the visibility changes above
                // apply.
                if (!TextUtils.isEmpty(data.getResourcePath())) {

                    if (viewHolder.defaultLayout != null) {
                        viewHolder.defaultLayout.setVisibility(View.VISIBLE);
                    }

                    if(data.getVideoThumbnail() != null){
                        // Picasso shows the spinner drawable while the image loads and
                        // no_image_placeholder if loading fails. The null callback means nothing
                        // is notified on completion.
                        RequestCreator request = Picasso.get().load(data.getVideoThumbnail());
                        request.placeholder(R.drawable.progress_animation_small);
                        request.error(R.drawable.no_image_placeholder);
                        request.into(viewHolder.thumbnailView, null);
                    }

                    // Only the first tag is shown. A null list, an empty list or an empty first
                    // tag hides the label instead.
                    if (data.getVideoTags() != null && !data.getVideoTags().isEmpty() && !TextUtils.isEmpty(data.getVideoTags().get(0))) {
                        viewHolder.videoTypeView.setText(data.getVideoTags().get(0));
                    }else {
                        viewHolder.videoTypeView.setVisibility(View.GONE);
                    }

                    if( data.getSubTitle() != null && data.getDate() != null){

                        // The text is the subtitle, a pipe, the publish_on string and the
                        // formatted date. It is set only when both the subtitle and the date
                        // exist.
                        viewHolder.dateView.setText(data.getSubTitle() + " | " + context.getResources().getString(R.string.publish_on) + " " + outputFormat.format(data.getDate()));

                    }

                    if ( data.getViewCount() != null ) {

                        // A count of exactly 1 uses the learn_view string, and any other count
                        // uses views; for example, 5 gives "5 " followed by the views text. A null
                        // count is shown as "0 " with the views string.
                        if( data.getViewCount() == 1 ) {

                            com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, new StringBuilder().append(data.getViewCount()).append(" "),viewHolder.viewsCountView);

                        } else {

                            com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, new StringBuilder().append(data.getViewCount()).append(" "),viewHolder.viewsCountView);
                        }
                    } else{

                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "),viewHolder.viewsCountView);
                    }

                    if ( data.getLikeCount() != null ) {

                        // Follows the same rule as the view count: 1 uses like, any other value
                        // uses likes, and null shows 0 with likes.
                        if( data.getLikeCount() == 1 ){

                            com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, new StringBuilder().append(data.getLikeCount()).append(" "),viewHolder.likesCountView);
                        }else {

                            com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, new StringBuilder().append(data.getLikeCount()).append(" "),viewHolder.likesCountView);
                        }
                    } else {

                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "),viewHolder.likesCountView);
                    }

                    // A null flag counts as false, so the outline bookmark icon is used; the like
                    // icon below follows the same rule.
                    if ( data.getIsFavourite() != null && data.getIsFavourite()) {

                        viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                    }else {

                        viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
                    }

                    if ( data.getIsLiked() != null && data.getIsLiked()) {

                        viewHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
                    }else {

                        viewHolder.likeButton.setImageResource(R.drawable.ic_like);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero items, so the trailing item appears only alongside at least
        // one video. For example, 3 videos give positions 0 to 3, and position 3 is the trailing
        // item.
        if (videos.isEmpty()) {
            return 0;
        } else {
            return videos.size() + 1;
        }
    }

    /**
     * Appends rather than replaces, so passing the same page twice duplicates its entries.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setList(ArrayList<VideoAssistData> videoList) {

        videos.addAll(videoList);
        notifyDataSetChanged();

    }

    /**
     * Looks up all row widgets once and sends taps from the like button, the like count, the
     * bookmark, the trailing layout and the whole row to a single onClick.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView videoTypeView;
        public final TextView viewsCountView;
        public final TextView likesCountView;
        public final RelativeLayout lastItemLayout;
        public final TextView titleView;
        public final TextView dateView;
        public final ImageView thumbnailView;
        public final ImageView likeButton;
        public final ImageView bookmarkButton;
        public final RelativeLayout contentLayout;
        public final RelativeLayout defaultLayout;

        public RecyclerViewHolder(View view) {
            super(view);
            final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.image_layout);
            titleView = (TextView) view.findViewById(R.id.title);
            final LinearLayout optionLayout = (LinearLayout) view.findViewById(R.id.option_linear);
            dateView = (TextView) view.findViewById(R.id.date);
            likeButton =(ImageView) view.findViewById(R.id.like_button);
            bookmarkButton =(ImageView) view.findViewById(R.id.bookmark_iv);
            videoTypeView =(TextView) view.findViewById(R.id.video_type_text);
            viewsCountView = (TextView) view.findViewById(R.id.views_count);
            likesCountView = (TextView) view.findViewById(R.id.likes_count);
            contentLayout = (RelativeLayout) view.findViewById(R.id.linLayout);
            thumbnailView = (ImageView) view.findViewById(R.id.house);
            lastItemLayout = (RelativeLayout)   view.findViewById(R.id.ll_last_item);
            defaultLayout = (RelativeLayout)   view.findViewById(R.id.default_layout);

            // Child views get their own listener so that a tap on them is reported with that
            // button's tag instead of as a whole-row tap.
            likeButton.setOnClickListener(this);
            likesCountView.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
            lastItemLayout.setOnClickListener(this);

            final CardView mainCardView = (CardView) view.findViewById(R.id.main_cardview);
            final FrameLayout frameMenu = (FrameLayout) view.findViewById(R.id.frame_menu);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Tags are 333 for the bookmark, 222 for the like button or the like count, 100
                // for the trailing layout, and -1 for any other view, including the row itself.
                int tag = -1;

                switch (view.getId()) {

                    case R.id.bookmark_iv:
                        tag = 333;
                        break;
                    case R.id.like_button:
                    case R.id.likes_count:
                        tag = 222;
                        break;
                    case R.id.ll_last_item:
                        tag = 100;
                        break;
                }
                // getLayoutPosition reports the position as laid out at the time of the tap. For
                // the trailing item it equals videos.size(), so a listener must not pass it to
                // videos.get.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), tag);
            }
        }
    }
}
