/*
 * Fills RecyclerView rows from a list of related-video entries. Each row gets a title, a thumbnail
 * loaded with Picasso, the first sorting tag, a subtitle with an English publish date, view and
 * like counts with singular or plural wording, and filled or outline like and bookmark icons.
 * VideoViewHolder looks up the row's views once. It sends taps on the like button, like count,
 * bookmark or row body to the shared RecyclerViewClickListener, with the row's layout position and
 * a click-type code. The adapter keeps the list reference it is given and reads it on each count
 * and bind.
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
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.LearnRelatedVideoPlayListData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LearnRelatedVideosAdapter extends RecyclerView.Adapter {
	/**
	 * Rows are read from this list; its size is the item count and each position maps to one
	 * entry, which may be null.
	 */
	public final List<LearnRelatedVideoPlayListData> videoList;
	/**
	 * Receives every tap that VideoViewHolder.onClick forwards; when it is null, taps are ignored.
	 */
	public final RecyclerViewClickListener clickListener;
	/**
	 * Used to resolve the publish_on, view and like string resources while binding.
	 */
	public final Context context;

	public LearnRelatedVideosAdapter(List<LearnRelatedVideoPlayListData> relatedPlayList, RecyclerViewClickListener clickListener, Context context)
	{
		this.context = context;
		this.videoList = relatedPlayList;
		this.clickListener = clickListener;
	}

	/**
	 * Each position is its own view type, so a recycled holder is only matched to a row with the
	 * same position; onCreateViewHolder ignores the type and always inflates the same layout.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	/**
	 * The id is the position itself, so a row's id shifts when entries are inserted or removed
	 * ahead of it.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return this.createViewHolder(parent);
	}

	/**
	 * Inflates row_video_learn_related against parent without attaching it, since RecyclerView
	 * attaches rows itself.
	 */
	public LearnRelatedVideosAdapter.VideoViewHolder createViewHolder(ViewGroup parent) {
		View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_video_learn_related, parent, false);
		return new VideoViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return videoList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns a VideoViewHolder.
		VideoViewHolder vholder = (VideoViewHolder) holder;
		if(position == videoList.size()) {
			vholder.lastItemLayout.setVisibility(View.VISIBLE);
			vholder.bookmarkIcon.setVisibility(View.GONE);
			vholder.viewsCount.setVisibility(View.GONE);
			vholder.likesCount.setVisibility(View.GONE);
			vholder.likeButton.setVisibility(View.GONE);
			vholder.typeText.setVisibility(View.GONE);
			vholder.itemView.setClickable(false);
			vholder.firstItemLayout.setVisibility(View.GONE);
		}
		else
		{
			// A null entry only makes the row clickable and leaves every other view as it was.
			LearnRelatedVideoPlayListData video = videoList.get(position);
			vholder.itemView.setClickable(true);
			if (video != null) {
				vholder.lastItemLayout.setVisibility(View.GONE);
				vholder.firstItemLayout.setVisibility(View.VISIBLE);
				// A null title keeps whatever text the holder already shows rather than clearing
				// it.
				if (video.getTitle() != null) {
					vholder.videoName.setText(video.getTitle());
				}
				// The locale is fixed to English so month abbreviations do not follow the device
				// language; the formatter is used only for the subtitle.
				DateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
				// The separate date view is hidden on every bind; the date appears inside the
				// subtitle instead.
				vholder.date.setVisibility(View.GONE);
				// A null thumbnail URL skips the load, so the previous image stays. Otherwise the
				// animated placeholder shows until Picasso finishes, and no_image_placeholder
				// replaces it on failure.
				if (video.getVideoThumbnail() != null) {
					final com.squareup.picasso.RequestCreator request = Picasso.get().load(video.getVideoThumbnail());
					request.placeholder(R.drawable.progress_animation_small);
					request.error(R.drawable.no_image_placeholder);
					request.into(vholder.thumbnail, null);
				}
				// Only the first sorting tag is shown. A null or empty list, or an empty first
				// tag, hides the label; a tag shows it again.
				if (video.getVideoSortingTags() != null && !video.getVideoSortingTags().isEmpty() && !TextUtils.isEmpty(video.getVideoSortingTags().get(0))) {
					vholder.typeText.setText(video.getVideoSortingTags().get(0));
					vholder.typeText.setVisibility(View.VISIBLE);
				} else {
					vholder.typeText.setVisibility(View.GONE);
				}

				// The subtitle is set only when both subtitle and date are present. It is joined
				// as the subtitle, " | ", the publish_on string, a space and the formatted date;
				// if either part is missing, the old subtitle text stays.
				if (video.getSubTitle() != null && video.getDate() != null) {
					vholder.subtitle.setText(video.getSubTitle() + " | " + context.getResources().getString(R.string.publish_on) + " " + formatter.format(video.getDate()));
				}
				// A count of exactly 1 picks the singular learn_view string and any other value
				// the plural views string. The number and a trailing space are passed to
				// AppHelpers.appendResourceSetText with that resource and the target view, so 5
				// starts the text as "5 ". A null count is shown as 0 with the plural.
				if (video.getViewCount() != null) {
					if (video.getViewCount() == 1)
						com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, com.android.tools.r8.AppHelpers.createStringBuilderFromString(video.getViewCount() + " "), vholder.viewsCount);
					else
						com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, com.android.tools.r8.AppHelpers.createStringBuilderFromString(video.getViewCount() + " "), vholder.viewsCount);
				} else {
					com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0" + " "), vholder.viewsCount);
				}
				// Likes follow the same rule: 1 uses like, other values use likes, and null is
				// shown as 0 with likes.
				if (video.getLikeCount() != null) {
					if (video.getLikeCount() == 1)
						com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, com.android.tools.r8.AppHelpers.createStringBuilderFromString(video.getLikeCount() + " "), vholder.likesCount);
					else
						com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, com.android.tools.r8.AppHelpers.createStringBuilderFromString(video.getLikeCount() + " "), vholder.likesCount);
				} else {
					com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0" + " "), vholder.likesCount);
				}
				// A null favourite flag counts as not favourited and gets the outline bookmark.
				if (video.getIsFavouriate() != null && video.getIsFavouriate())
				{
					vholder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
				} else {
					vholder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_white_icon);
				}

				// Likewise, a null liked flag shows the outline like icon.
				if (video.getIsLiked() != null && video.getIsLiked())
				{
					vholder.likeButton.setImageResource(R.drawable.ic_like_filled);
				} else {
					vholder.likeButton.setImageResource(R.drawable.ic_like);
				}
			}
		}
	}

	/**
	 * Holds the row's views, found once per inflated row. It is itself the click handler for the
	 * like button, the like count, the bookmark and the whole row.
	 */
	public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final ImageView thumbnail;
		public final TextView date;
		public final TextView videoName;
		public final TextView subtitle;
		public final LinearLayout firstItemLayout;
		public final LinearLayout lastItemLayout;
		public final ImageView likeButton;
		public final ImageView bookmarkIcon;
		public final TextView typeText;
		public final TextView likesCount;
		public final TextView viewsCount;
		public VideoViewHolder(View itemView) {
			super(itemView);
			RelativeLayout imageLayout = itemView.findViewById(R.id.image_layout);
			this.videoName = itemView.findViewById(R.id.video_name_tv);
			LinearLayout optionsLayout = itemView.findViewById(R.id.option_linear);
			this.subtitle = itemView.findViewById(R.id.video_subtitle_tv);
			this.date = itemView.findViewById(R.id.video_date_tv);
			this.thumbnail = itemView.findViewById(R.id.thumbnail_iv);
			CardView horizontalVideoCardview = itemView.findViewById(R.id.main_cardview);
			FrameLayout frameLayout = itemView.findViewById(R.id.frame_menu);
			this.firstItemLayout = itemView.findViewById(R.id.ll_first_item);
			this.lastItemLayout = itemView.findViewById(R.id.ll_last_item);
			this.likeButton = itemView.findViewById(R.id.like_button);
			this.bookmarkIcon = itemView.findViewById(R.id.bookmark_iv);
			this.typeText = itemView.findViewById(R.id.video_type_text);
			this.likesCount = itemView.findViewById(R.id.likes_count);
			this.viewsCount = itemView.findViewById(R.id.views_count);
			this.likeButton.setOnClickListener(this);
			this.likesCount.setOnClickListener(this);
			this.bookmarkIcon.setOnClickListener(this);
			itemView.setOnClickListener(this);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Without a listener, taps do nothing.
			if (clickListener != null) {
				// 222 marks a like tap, 333 a bookmark tap, -1 a tap on the row itself
				int clickType = -1;

				if (view.getId() == R.id.like_button || view.getId() == R.id.likes_count)
					clickType = 222;
				else if (view.getId() == R.id.bookmark_iv)
					clickType = 333;

				// getLayoutPosition is the position as currently laid out, which can lag behind
				// adapter changes that are still pending.
				clickListener.onRecyclerItemClick(view, getLayoutPosition(), clickType);
			}
		}
	}

}
