/*
 * Creates rows from the items_favourites_videos layout and wraps each in a holder that looks up
 * its title, text, date, expert name and job text views once.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

/**
 * Adapter for favourite video items
 */

public class FavouritesVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
    final int viewType) {
    return inflateViewHolder(parent);
  }

  /**
   * Inflates against the parent without attaching it, so XML layout params are resolved and
   * RecyclerView attaches the view itself.
   */
  public programmingViewHolder inflateViewHolder(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.items_favourites_videos, parent, false);
    return new programmingViewHolder(view);
  }

  @Override
  public int getItemCount() {
    throw null;
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int adapterPosition) {
    final programmingViewHolder itemHolder = (programmingViewHolder) holder;
    throw null;
  }

  /**
   * Static, so the holder keeps no reference to the adapter; its final view fields are set only in
   * the constructor.
   */
  public static class programmingViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public final TextView expertNameView;

    public final TextView jobView;

    public final TextView textView;

    public final TextView dateView;

    public programmingViewHolder(final View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title);
      textView = itemView.findViewById(R.id.text);
      final RelativeLayout linearLayout = itemView.findViewById(R.id.linLayout);
      dateView = itemView.findViewById(R.id.date);
      expertNameView = itemView.findViewById(R.id.expert_name);
      jobView = itemView.findViewById(R.id.job);
    }
  }
}
