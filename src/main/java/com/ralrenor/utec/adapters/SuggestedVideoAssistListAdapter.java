/*
 * Binds a list of video records into cards of the row_video_assist_list_item layout and passes
 * taps on them to a RecyclerViewClickListener. onCreateViewHolder inflates a RecyclerViewHolder.
 * onBindViewHolder fills in the title, the first tag, the subtitle with its publish date, the view
 * and like counts, the thumbnail, and the bookmark and like icons. The holder's onClick turns the
 * tapped view into an event code and sends it with the row's layout position. The adapter and the
 * caller share the one list given to the constructor, and setList appends to it and redraws every
 * row.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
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

public class SuggestedVideoAssistListAdapter extends RecyclerView.Adapter {

    /**
     * This is the same list object the caller passed in, not a copy. getItemCount reads its size
     * and setList adds to it, so changes made elsewhere appear only after a notify call.
     */
    public final List<VideoAssistData> videoAssistList;
    public final RecyclerViewClickListener listener;
    public final Context context;

    public SuggestedVideoAssistListAdapter(List<VideoAssistData> videoAssistList, RecyclerViewClickListener listener, Context context) {
        this.videoAssistList = videoAssistList;
        this.listener = listener;
        this.context = context;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself. The parent's
     * context is used, so the row inflates with the parent's theme.
     */
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_assist_list_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        VideoAssistData assistVideoItem = videoAssistList.get(position);
        // A null entry in the list skips all binding, so the row keeps whatever it last showed or
        // its inflated defaults.
        if (assistVideoItem != null) {
            // Every bound row hides lastItemLayout and shows firstItemLayout.
            viewHolder.lastItemLayout.setVisibility(View.GONE);
            viewHolder.firstItemLayout.setVisibility(View.VISIBLE);
            if (assistVideoItem.getTitle() != null) {
                viewHolder.titleText.setText(assistVideoItem.getTitle());
            }


            // Formats the date as a two-digit day, an abbreviated month name and a four-digit
            // year. Locale.ENGLISH keeps the month name in English whatever the device language
            // is.
            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);


            // The separate date view is always hidden, and the date is shown inside the subtitle
            // instead.
            viewHolder.dateText.setVisibility(View.GONE);
            if (assistVideoItem.getVideoThumbnail() != null) {
                // Picasso shows the animated placeholder while loading and the no-image drawable
                // if the load fails. The null callback means no success or error hook runs.
                RequestCreator picassoRequest = (Picasso.get().load(assistVideoItem.getVideoThumbnail()));
                picassoRequest.placeholder(R.drawable.progress_animation_small);
                picassoRequest.error(R.drawable.no_image_placeholder);
                picassoRequest.into(viewHolder.thumbnailImage, (Callback) null);
            }
            // Only the first tag is shown. An empty or blank first tag hides the view, and a tag
            // shows it again, since holders are recycled.
            if ((assistVideoItem.getVideoTags() != null) && (!assistVideoItem.getVideoTags().isEmpty())
                    && !TextUtils.isEmpty(assistVideoItem.getVideoTags().get(0))) {
                viewHolder.typeText.setText(assistVideoItem.getVideoTags().get(0));
                viewHolder.typeText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.typeText.setVisibility(View.GONE);
            }
            if (assistVideoItem.getSubTitle() != null) {
                // The subtitle is written only when both the subtitle and the date are present. It
                // is built as the subtitle, a bar, the publish_on string and the formatted date.
                if (assistVideoItem.getDate() != null)
                    viewHolder.subtitleText.setText(assistVideoItem.getSubTitle() + " | " + context.getResources().getString(R.string.publish_on)
                            + " " + dateFormat.format(assistVideoItem.getDate()));
            }
            if (assistVideoItem.getViewCount() != null) {
                // A count of exactly one uses the learn_view string, and any other count, zero
                // included, uses views. For example, 1 gives "1 " plus learn_view and 7 gives "7 "
                // plus views, while a missing count shows "0 " plus views.
                if (assistVideoItem.getViewCount() == 1) {
                    viewHolder.viewsCountText.setText(new StringBuilder().append(assistVideoItem.getViewCount()).append(" ").append(context.getString(R.string.learn_view)).toString());
                } else {
                    viewHolder.viewsCountText.setText(new StringBuilder().append(assistVideoItem.getViewCount()).append(" ").append(context.getString(R.string.views)).toString());
                }
            } else {
                viewHolder.viewsCountText.setText(new StringBuilder("0 ").append(context.getString(R.string.views)).toString());
            }
            if (assistVideoItem.getLikeCount() != null) {
                // Follows the same rule as views: exactly one picks the like string and other
                // values pick likes. For example, 3 gives "3 " plus likes.
                if (assistVideoItem.getLikeCount() == 1) {
                    viewHolder.likesCountText.setText(new StringBuilder().append(assistVideoItem.getLikeCount()).append(" ").append(context.getString(R.string.like)).toString());
                } else {
                    viewHolder.likesCountText.setText(new StringBuilder().append(assistVideoItem.getLikeCount()).append(" ").append(context.getString(R.string.likes)).toString());
                }
            } else {
                viewHolder.likesCountText.setText(new StringBuilder("0 ").append(context.getString(R.string.likes)).toString());
            }
            // A null flag counts as false and shows the outline bookmark. Both branches set an
            // image, so a reused holder never keeps the other state.
            if ((assistVideoItem.getIsFavourite() != null) && assistVideoItem.getIsFavourite()) {
                viewHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
            } else {
                viewHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_white_icon);
            }
            // A null flag is read as not liked, just as for the bookmark.
            if ((assistVideoItem.getIsLiked() != null) && assistVideoItem.getIsLiked()) {
                viewHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
            } else {
                viewHolder.likeButton.setImageResource(R.drawable.ic_like);
            }
        }
    }

    /**
     * Appends rather than replaces, so passing the same items twice shows them twice.
     * notifyDataSetChanged then rebinds all rows, since no changed range is given.
     */
    public void setList(ArrayList<VideoAssistData> mArrayList) {
        this.videoAssistList.addAll(mArrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoAssistList.size();
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a recycled holder back to the
     * same position. onCreateViewHolder therefore runs for each distinct position that needs a new
     * holder.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    /**
     * The holder is non-static so onClick can reach the adapter's listener field.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView typeText;
        public final TextView dateText;
        public final TextView viewsCountText;
        public final TextView likesCountText;
        public final ImageView bookmarkIcon;
        public final ImageView likeButton;
        public final ImageView thumbnailImage;
        public final LinearLayout firstItemLayout;
        public final LinearLayout lastItemLayout;

        public RecyclerViewHolder(View view) {
            super(view);
            final RelativeLayout tagLayout = view.findViewById(R.id.image_layout);
            titleText = view.findViewById(R.id.video_name_tv);
            LinearLayout optionLinear = view.findViewById(R.id.option_linear);
            subtitleText = view.findViewById(R.id.video_subtitle_tv);
            dateText = view.findViewById(R.id.video_date_tv);
            thumbnailImage = view.findViewById(R.id.thumbnail_iv);
            likeButton = view.findViewById(R.id.like_button);
            bookmarkIcon = view.findViewById(R.id.bookmark_iv);
            typeText = view.findViewById(R.id.video_type_text);
            viewsCountText = view.findViewById(R.id.views_count);
            likesCountText = view.findViewById(R.id.likes_count);
            lastItemLayout = view.findViewById(R.id.ll_last_item);
            firstItemLayout = view.findViewById(R.id.ll_first_item);
            // Registers this holder on the like button, the like count, the bookmark icon, both
            // item layouts and the root view, so every one of these taps ends in onClick.
            likeButton.setOnClickListener(this);
            likesCountText.setOnClickListener(this);
            bookmarkIcon.setOnClickListener(this);
            lastItemLayout.setOnClickListener(this);
            firstItemLayout.setOnClickListener(this);
            CardView cardView = view.findViewById(R.id.main_cardview);
            FrameLayout frameMenu = view.findViewById(R.id.frame_menu);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The like button and the like count both report 222 and the bookmark reports 333.
                // Any other registered view, such as either item layout or the root, reports -1.
                int eventType = -1;
                switch (v.getId()) {
                    case R.id.like_button:
                        eventType = 222;
                        break;
                    case R.id.likes_count:
                        eventType = 222;
                        break;
                    case R.id.bookmark_iv:
                        eventType = 333;
                        break;
                }
                // The position is the row's place in the latest layout, read at tap time rather
                // than captured at bind time.
                listener.onRecyclerItemClick(v, getLayoutPosition(), eventType);
            }
        }
    }
}
