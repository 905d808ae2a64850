/*
 * Fills RecyclerView rows from a list of VideoAssistData, one inflated
 * HomePageRowVideosItemBinding per row, showing title, thumbnail, first sorting tag, view and like
 * counts, and bookmark and like states. onCreateViewHolder stores the parent's context, which
 * onBindViewHolder then uses for every string and color lookup, so a row has to be created before
 * any row is bound. Each bind attaches fresh like, bookmark and whole-row listeners that capture
 * the row's position and call back into the adapter's callback fields, which the hosting screen
 * supplies through the constructor.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.HomePageRowVideosItemBinding;
import com.ralrenor.utec.models.VideoAssistData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * HomePageVideoAdapter
 * Adapter for maintaining the UI of Videos in the recycler view in the home page
 */
public final class HomePageVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for the rows; the constructor keeps the caller's reference rather than a copy,
     * so outside edits appear once the RecyclerView is notified.
     */
    @NotNull
    public final ArrayList<VideoAssistData> videos;
    /**
     * Set in onCreateViewHolder from the parent view and null until the first row has been
     * created.
     */
    @Nullable
    public Context context;
    /**
     * Invoked by HomePageVideoLikeClickListener with the video at the tapped row.
     */
    @NotNull
    public kotlin.jvm.functions.Function1<? super VideoAssistData, kotlin.Unit> onLikeClick;
    /**
     * Invoked by HomePageVideoBookmarkClickListener with the video at the tapped row.
     */
    @NotNull
    public kotlin.jvm.functions.Function1<? super VideoAssistData, kotlin.Unit> onBookmarkClick;
    /**
     * Invoked by HomePageVideoItemClickListener with the tapped video and its row position.
     */
    @NotNull
    public Function2<? super VideoAssistData, ? super Integer, kotlin.Unit> onItemClick;
    @NotNull
    public kotlin.jvm.functions.Function0<kotlin.Unit> onActionClick;

    /**
     * Tied to the main looper at construction, so anything posted to it runs on the UI thread;
     * setHandler can replace it.
     */
    @NotNull
    public Handler handler;


    /**
     * Keeps the four callbacks for the click listeners and builds the main-thread handler.
     */
    public HomePageVideoAdapter(@NotNull ArrayList<VideoAssistData> videos, @NotNull kotlin.jvm.functions.Function1<? super VideoAssistData, kotlin.Unit> onLikeClick, @NotNull kotlin.jvm.functions.Function1<? super VideoAssistData, kotlin.Unit> onBookmarkClick, @NotNull Function2<? super VideoAssistData, ? super Integer, kotlin.Unit> onItemClick, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onActionClick) {
        super();
        this.videos = videos;
        this.onLikeClick = onLikeClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onItemClick = onItemClick;
        this.onActionClick = onActionClick;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return this.videos.size();
    }


    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder from onCreateViewHolder is an ImageViewHold because there is a single view
        // type; any other holder would be left unbound.
        if (viewHolder instanceof ImageViewHold) {
            // A null title clears the text left from the last item bound to a recycled row.
            if (videos.get(position).title != null) {
                ((ImageViewHold) viewHolder).getBinding().titleText.setText(videos.get(position).title);
            } else {
                ((ImageViewHold) viewHolder).getBinding().titleText.setText("");
            }
            // Picasso shows the small progress drawable while the thumbnail loads and
            // no_image_placeholder if loading fails.
            Picasso.get().load(videos.get(position).videoThumbnail).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(((ImageViewHold) viewHolder).getBinding().houseImage, null);
            // An exception in the tag check is printed and swallowed, so the counts and buttons
            // below still bind.
            try {
                // The badge shows only when the tag list exists, is non-empty and its first tag
                // has text; for example, a list whose first tag is empty hides the badge even if
                // later tags have text.
                if (videos.get(position).videoSortingTags != null && !videos.get(position).videoSortingTags.isEmpty() && !TextUtils.isEmpty(videos.get(position).videoSortingTags.get(0))) {
                    ((ImageViewHold) viewHolder).getBinding().videoTypeText.setVisibility(View.VISIBLE);
                    ((ImageViewHold) viewHolder).getBinding().videoTypeText.setText(videos.get(position).videoSortingTags.get(0));
                } else {
                    ((ImageViewHold) viewHolder).getBinding().videoTypeText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // The badge keeps whatever visibility it had before, since neither branch
                // completed.
                e.printStackTrace();
            }
            // A null view count takes the else branch and shows "0 " with the plural label and
            // grey icon; checking first also keeps the later > 0 test from unboxing null.
            if (videos.get(position).viewCount != null) {
                Integer videoHomeData = videos.get(position).viewCount;
                // Only a count of exactly 1 takes the singular tvView label: 1 gives "1 " plus
                // tvView, while 0 or 5 gives tvViews.
                if (videoHomeData == null || videoHomeData != 1) {
                    ((ImageViewHold) viewHolder).getBinding().viewCountText.setText(videos.get(position).viewCount + " " + context.getResources().getString(R.string.tvViews));
                } else {
                    ((ImageViewHold) viewHolder).getBinding().viewCountText.setText(videos.get(position).viewCount + " " + context.getResources().getString(R.string.tvView));
                }
                // Any positive count shows the selected icon with fuchsia_blue text, so 3 views is
                // highlighted while 0 keeps the grey ic_views icon.
                if (videos.get(position).viewCount > 0) {
                    ((ImageViewHold) viewHolder).getBinding().viewImage.setImageResource(R.drawable.ic_home_view_selected);
                    ((ImageViewHold) viewHolder).getBinding().viewCountText.setTextColor(ContextCompat.getColor(context, R.color.fuchsia_blue));
                } else {
                    ((ImageViewHold) viewHolder).getBinding().viewImage.setImageResource(R.drawable.ic_views);
                    ((ImageViewHold) viewHolder).getBinding().viewCountText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light_black));
                }
            } else {
                ((ImageViewHold) viewHolder).getBinding().viewCountText.setText(new StringBuilder("0 ").append(context.getResources().getString(R.string.tvViews)).toString());
                ((ImageViewHold) viewHolder).getBinding().viewImage.setImageResource(R.drawable.ic_views);
                ((ImageViewHold) viewHolder).getBinding().viewCountText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light_black));
            }

            // Like text follows the same rule as views, for example 1 gives tvLike and 3 gives
            // tvLikes, with null showing "0 " plus tvLikes; the text color is set by the isLiked
            // branch below.
            if (videos.get(position).likeCount != null) {
                Integer likeList = videos.get(position).likeCount;
                if (likeList == null || likeList != 1) {
                    ((ImageViewHold) viewHolder).getBinding().likesCountText.setText(videos.get(position).likeCount + " " + context.getResources().getString(R.string.tvLikes));
                } else {
                    ((ImageViewHold) viewHolder).getBinding().likesCountText.setText(videos.get(position).likeCount + " " + context.getResources().getString(R.string.tvLike));
                }
            } else {
                ((ImageViewHold) viewHolder).getBinding().likesCountText.setText(new StringBuilder("0 ").append(context.getResources().getString(R.string.tvLikes)).toString());

            }
            // A null isFavourite counts as not bookmarked; both branches set icon and color, so a
            // recycled row never keeps the previous item's bookmark state.
            if (videos.get(position).isFavourite != null && videos.get(position).isFavourite) {
                ((ImageViewHold) viewHolder).getBinding().bookmarkImage.setImageResource(R.drawable.ic_home_bookmark_saved);
                ((ImageViewHold) viewHolder).getBinding().bookmarkText.setTextColor(ContextCompat.getColor(context, R.color.fuchsia_blue));
            } else {
                ((ImageViewHold) viewHolder).getBinding().bookmarkImage.setImageResource(R.drawable.ic_home_bookmark);
                ((ImageViewHold) viewHolder).getBinding().bookmarkText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light_black));
            }
            // isLiked drives both the like icon and the like-count color, since the count branch
            // above only sets text.
            if (videos.get(position).isLiked != null && videos.get(position).isLiked) {
                ((ImageViewHold) viewHolder).getBinding().likeButton.setImageResource(R.drawable.ic_home_like_selected);
                ((ImageViewHold) viewHolder).getBinding().likesCountText.setTextColor(ContextCompat.getColor(context, R.color.fuchsia_blue));
            } else {
                ((ImageViewHold) viewHolder).getBinding().likeButton.setImageResource(R.drawable.ic_home_like);
                ((ImageViewHold) viewHolder).getBinding().likesCountText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light_black));
            }
            ((ImageViewHold) viewHolder).getBinding().likeButton.setOnClickListener(new HomePageVideoLikeClickListener(this, position));
            ((ImageViewHold) viewHolder).getBinding().getRoot().setOnClickListener(new HomePageVideoItemClickListener(this, position));
            ((ImageViewHold) viewHolder).getBinding().bookmarkImage.setOnClickListener(new HomePageVideoBookmarkClickListener(this, position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so there is one row layout and onCreateViewHolder ignores viewType.
        return 0;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Each creation overwrites the cached context with the current parent's context, which the
        // bind code needs for resources and colors.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToParent is false because the RecyclerView attaches row views itself.
        HomePageRowVideosItemBinding binding = HomePageRowVideosItemBinding.inflate(layoutInflater, parent, false);
        RecyclerView.ViewHolder viewHolderFirst = new ImageViewHold(binding);

        return viewHolderFirst;
    }

    @NotNull
    public final ArrayList<VideoAssistData> getVideos() {
        // Returns the live list, not a copy; changes need a notify call before rows update.
        return videos;
    }

    @NotNull
    public final Handler getHandler() {
        return handler;
    }

    /**
     * Replaces the main-looper handler created in the constructor.
     */
    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }


    public static final class Companion {
    }

    /**
     * Holder that keeps the generated binding, so the bind code reaches row views through it.
     */
    public static final class ImageViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageRowVideosItemBinding binding;

        public ImageViewHold(@NotNull HomePageRowVideosItemBinding binding) {
            // The binding's root becomes the holder's itemView, the view the RecyclerView lays out
            // and recycles.
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HomePageRowVideosItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Swapping the binding here does not change itemView, which stays the root passed to super
         * at construction.
         */
        public final void setBinding(@NotNull HomePageRowVideosItemBinding binding) {
            this.binding = binding;
        }
    }

}
