/*
 * Shows topics as RecyclerView rows, each with a title, a background image loaded with Picasso and
 * a tick drawn from the topic's selected flag. A tap on a row goes to the
 * RecyclerViewClickListener with the layout position and click type -1. The holder then redraws
 * the tick from the flag of the topic at that position in the shared list.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Topic;

import java.util.List;

public class LearnTopicSelectionAdapter extends RecyclerView.Adapter{
	/**
	 * The holders read the tapped topic from this list by layout position.
	 */
	public final List<Topic> topics;
	/**
	 * The listener belongs to this adapter instance.
	 */
	public RecyclerViewClickListener clickListener;
	public final Context context;

	public LearnTopicSelectionAdapter(List<Topic> videoList, RecyclerViewClickListener clickListener, Context context)
	{
		this.topics = videoList;
		this.clickListener = clickListener;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createViewHolder(parent);
	}

	public TopicViewHolder createViewHolder(ViewGroup parent) {
		View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_learn_topic_cell, parent, false);
		return new TopicViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return topics.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TopicViewHolder myHolder = (TopicViewHolder) holder;
		// A null entry leaves the row untouched; bindView repeats the same check.
		if(topics.get(position) != null) {
			Topic topic = topics.get(position);
			myHolder.bindView(topic);
		}
	}

	public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public static final int TAG = 0;
		public final TextView titleText;
		public final ImageView selectionTick;
		public final ImageView topicImage;

		public TopicViewHolder(View itemView) {
			super(itemView);
			titleText = itemView.findViewById(R.id.tv_topic_title);
			topicImage = itemView.findViewById(R.id.iv_topic_image);
			selectionTick = itemView.findViewById(R.id.iv_topic_selection_tick_mark);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Without a listener, a tap neither reports nor redraws the tick.
			if (clickListener != null) {
				// The listener runs before the flag is read, so any change it makes to the tapped
				// topic's selection decides which tick is drawn.
				clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
				// Here a selected topic gets the blue-bordered circle and an unselected one the
				// green check.
				if (topics.get(getLayoutPosition()).isSelected()) {
					selectionTick.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_white_circle_blue_border));
				} else {
					selectionTick.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_green_cricle_white_checkmark));
				}
			}
		}

		public void bindView(Topic topic) {
			// A null display name keeps the old title, and a null or empty image URL skips
			// loading, so a recycled row keeps its old image.
			if (topic != null) {
				if(topic.getDisplayName() != null) {
					titleText.setText(topic.getDisplayName());
				}
				if(topic.getBackgroundImage() != null && !topic.getBackgroundImage().isEmpty()) {
					final com.squareup.picasso.RequestCreator request = Picasso.get().load(topic.getBackgroundImage());
					request.placeholder(R.drawable.progress_animation_small);
					request.error(R.drawable.no_image_placeholder);
					request.into(topicImage, null);
				}
				// In binding, a selected topic shows the green check and an unselected one the
				// blue-bordered circle.
				if (topic.isSelected()) {
					selectionTick.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_green_cricle_white_checkmark));
				} else {
					selectionTick.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_white_circle_blue_border));
				}
			}
		}
	}

	}
