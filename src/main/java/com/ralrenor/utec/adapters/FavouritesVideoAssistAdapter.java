/*
 * Binds UBSStores video entries into rows with title, preview image, an HTML description, like and
 * view counts with singular or plural labels, and the first solution tag. A tap on the whole row
 * goes through the holder's onClick to the RecyclerViewClickListener with the layout position and
 * -1. The option area and card get toggle and touch listeners built around the holder, and the
 * bookmark gets an unfavourite listener holding this adapter, the entry and its position. The
 * adapter keeps the caller's list object itself, so the count follows changes made to it.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utec.utils.StringUnescap;

import java.util.List;

/**
 * Adapter for video assist list
 */
public class FavouritesVideoAssistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  
  /**
   * Caller's list, used directly for the count and for each bind.
   */
  public final List<UBSStores> videos;
  
  public final RecyclerViewClickListener listener;
  
  public final Context context;
  
  public int selectedIndex = 0;
  
  public FavouritesVideoAssistAdapter(final List<UBSStores> videoAssistLists,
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
  
  public programmingViewHolder inflateViewHolder(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.row_video_assist_list_item, parent, false);
    return new programmingViewHolder(view);
  }
  
  @Override
  public int getItemCount() {
    return videos.size();
  }
  
  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(
    @NonNull final RecyclerView.ViewHolder holder,
    final int adapterPosition) {
    
    final programmingViewHolder itemHolder = (programmingViewHolder) holder;
    final UBSStores videoInfo = videos.get(adapterPosition);
    
    if (videoInfo != null) {
      System.out.println("video data ... " + videoInfo.toString());
      if (videoInfo.getTitle() != null) {
        itemHolder.titleView.setText(videoInfo.getTitle());
      }
      if (videoInfo.getPreviewImage() != null) {
        Picasso.get()
          .load(videoInfo.getPreviewImage())
          .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
          .into(itemHolder.thumbnailImage, null);
      }
      if (videoInfo.getDescription() != null) {
        // The description is unescaped first and then parsed by Html.fromHtml, so markup in it is
        // shown as styled text rather than raw tags.
        itemHolder.subtitleView.setText(Html.fromHtml(StringUnescap.unescape(videoInfo.getDescription())));
      }
      // Listeners are recreated on every bind around the current holder, replacing any set for an
      // earlier position.
      itemHolder.optionLinear.setOnClickListener(
        new ProgrammingToggleClickListener(itemHolder));
      itemHolder.cardView.setOnTouchListener(
        new FavouriteVideoTouchListener(itemHolder));
      // Null is checked before the == 1 comparison, which unboxes the Integer. Examples: 1 gives
      // "1 like", 5 gives "5 likes", 0 gives "0 likes", and a null count also shows "0 likes".
      if (videoInfo.getLikeCount() != null) {
        if (videoInfo.getLikeCount() == 1) {
          itemHolder.likesCountView
            .setText(videoInfo.getLikeCount() + " " + context
              .getResources()
              .getString(R.string.like));
        } else {
          itemHolder.likesCountView
            .setText(videoInfo.getLikeCount() + " " + context
              .getResources()
              .getString(R.string.likes));
        }
      } else {
        itemHolder.likesCountView.setText("0" + " " + context.getResources().getString(R.string.likes));
      }
      // Same singular and plural rule as the likes: exactly 1 uses the view label, anything else,
      // including null shown as 0, uses views.
      if (videoInfo.getViewCount() != null) {
        if (videoInfo.getViewCount() == 1) {
          itemHolder.viewsCountView
            .setText(videoInfo.getViewCount() + " " + context
              .getResources()
              .getString(R.string.view));
        } else {
          itemHolder.viewsCountView
            .setText(videoInfo.getViewCount() + " " + context
              .getResources()
              .getString(R.string.views));
        }
      } else {
        itemHolder.viewsCountView.setText("0" + " " + context.getResources().getString(R.string.views));
      }
      // Only the first solution tag is shown. The view is hidden when there are no tags and
      // shown again when there are.
      if (videoInfo.getSolutionTag() != null && videoInfo.getSolutionTag().size() > 0) {
        itemHolder.videoTypeView.setText(videoInfo.getSolutionTag().get(0));
        itemHolder.videoTypeView.setVisibility(View.VISIBLE);
      } else {
        itemHolder.videoTypeView.setVisibility(View.GONE);
      }
      // The listener captures the adapter position as it was at bind time.
      itemHolder.bookmarkImage.setOnClickListener(new FavouriteVideoUnfavouriteClickListener(this, videoInfo, adapterPosition));
    }
  }
  
  /**
   * An inner class, so onClick can reach the enclosing adapter's listener.
   */
  public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    
    public final TextView titleView;
    
    public final TextView subtitleView;
    
    public final TextView likesCountView;
    
    public final TextView videoTypeView;
    
    public final TextView viewsCountView;
    
    public final FrameLayout frameMenu;
    
    public final LinearLayout optionLinear;
    
    public final ImageView thumbnailImage;
    
    public final CardView cardView;
    
    public final ImageView bookmarkImage;
    
    public programmingViewHolder(final View itemView) {
      super(itemView);
      final RelativeLayout imageLayout = itemView.findViewById(R.id.image_layout);
      titleView = itemView.findViewById(R.id.video_name_tv);
      optionLinear = itemView.findViewById(R.id.option_linear);
      subtitleView = itemView.findViewById(R.id.video_subtitle_tv);
      final TextView dateView = itemView.findViewById(R.id.video_date_tv);
      thumbnailImage = itemView.findViewById(R.id.thumbnail_iv);
      cardView = itemView.findViewById(R.id.main_cardview);
      frameMenu = itemView.findViewById(R.id.frame_menu);
      bookmarkImage = itemView.findViewById(R.id.bookmark_iv);
      likesCountView = itemView.findViewById(R.id.likes_count);
      viewsCountView = itemView.findViewById(R.id.views_count);
      videoTypeView = itemView.findViewById(R.id.video_type_text);
      // Taps anywhere on the row go to onClick below.
      itemView.setOnClickListener(this);
    }
    
    @Override
    public void onClick(
      final View view) {
      // With no listener set, taps are ignored; otherwise the current layout position is reported
      // with -1 as the third argument.
      if (FavouritesVideoAssistAdapter.this.listener != null) {
        FavouritesVideoAssistAdapter.this.listener.onRecyclerItemClick(view, getLayoutPosition(), -1);
      }
    }
  }
}
