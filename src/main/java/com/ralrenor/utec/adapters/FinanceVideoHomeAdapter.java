/*
 * Binds VideoAssistData entries into finance video rows on the home screen, showing title,
 * subtitle, a Picasso thumbnail and an English "dd MMM yyyy" publish date. A tap anywhere on a row
 * reaches the RecyclerViewClickListener through the holder's onClick with the layout position and
 * -1. setList appends to the list held in videos, which is the caller's own list, and then rebinds
 * every row. getItemViewType returns the position itself, so every row has its own view type.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VideoAssistData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for finance videos on the home screen
 */
public class FinanceVideoHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Caller's list object; setList adds to it in place because the field itself is final.
   */
  public final List<VideoAssistData> videos;

  public final RecyclerViewClickListener listener;

  public final Context context;

  public FinanceVideoHomeAdapter(
    final List<VideoAssistData> videoAssistLists,
    final RecyclerViewClickListener listener,
    final Context context) {

    this.videos = videoAssistLists;
    this.listener = listener;
    this.context = context;
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
    final int viewType) {
    return inflateViewHolder(parent);
  }

  public RecyclerViewHolder inflateViewHolder(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.row_finance_video_home_screen, parent, false);
    return new RecyclerViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return  videos.size();
  }

  @Override
  public void onBindViewHolder(
    @NonNull final RecyclerView.ViewHolder holder,
    final int adapterPosition) {

    final RecyclerViewHolder itemHolder = (RecyclerViewHolder) holder;
    final VideoAssistData videoInfo = videos.get(adapterPosition);

    if (videoInfo != null) {

      if (videoInfo.getTitle() != null) {
        itemHolder.titleView.setText(videoInfo.getTitle());
      }

      // Locale.ENGLISH keeps the month abbreviation in English whatever the device locale, giving
      // a two-digit day, a three-letter month and a four-digit year.
      final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
      // The date view is always made visible, but its text is set only when a date exists;
      // otherwise a reused holder keeps its earlier text.
      itemHolder.dateView.setVisibility(View.VISIBLE);


      if (videoInfo.getVideoThumbnail() != null) {
        Picasso.get()
          .load(videoInfo.getVideoThumbnail())
          .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
          .into(itemHolder.thumbnailImage, null);
      }
      if (videoInfo.getSubTitle() != null) {
        itemHolder.subtitleView.setText(videoInfo.getSubTitle());
      }
      if (videoInfo.getDate()!= null){
        // Shown as the publish_on text, a space, then the formatted date.
        itemHolder.dateView.setText(context.getResources().getString(R.string.publish_on)+" "+dateFormat.format(videoInfo.getDate()));
      }



    }

  }

  /**
   * An inner class, so onClick can reach the enclosing adapter's listener.
   */
  public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView dateView;

    public final ImageView thumbnailImage;

    public RecyclerViewHolder(final View itemView) {
      super(itemView);
      final RelativeLayout imageLayout = itemView.findViewById(R.id.image_layout);
      titleView = itemView.findViewById(R.id.video_name_tv);
      final LinearLayout optionLinear = itemView.findViewById(R.id.option_linear);
      subtitleView = itemView.findViewById(R.id.video_subtitle_tv);
      dateView = itemView.findViewById(R.id.video_date_tv);
      thumbnailImage = itemView.findViewById(R.id.thumbnail_iv);
      final CardView cardView = itemView.findViewById(R.id.main_cardview);
      final FrameLayout frameMenu = itemView.findViewById(R.id.frame_menu);


      // Routes taps on the whole row to onClick below.
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(
      final View view) {
      // With no listener set, taps are ignored; otherwise the current layout position is reported
      // with -1 as the third argument.
      if (FinanceVideoHomeAdapter.this.listener != null) {
        FinanceVideoHomeAdapter.this.listener.onRecyclerItemClick(view, getLayoutPosition(), -1);
      }
    }
  }
  /**
   * Appends rather than replaces, so duplicates are kept; the list must accept additions or addAll
   * throws UnsupportedOperationException. notifyDataSetChanged then rebinds all rows.
   */
  public void setList(ArrayList<VideoAssistData> mArrayList) {
    videos.addAll(mArrayList);
    notifyDataSetChanged();

  }


  /**
   * Because every position has its own view type, RecyclerView reuses holders only for the same
   * position, while onCreateViewHolder ignores the type and inflates the same layout for all of
   * them.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }
}
