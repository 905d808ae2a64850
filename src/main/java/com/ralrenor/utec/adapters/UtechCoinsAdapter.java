/*
 * Binds each PointsItem's pincode, date and points fields straight into the three text views of a
 * row, with no formatting, null checks or click handling.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrilin.analytics_unified.models.PointsItem;
import com.ralrenor.utec.R;

import java.util.ArrayList;

/**
 * One coins_item row per incentive on the rewards screen: its name, date and the coins earned.
 * The list is held by reference; the screen fills it and then calls notifyDataSetChanged.
 */
public class UtechCoinsAdapter extends RecyclerView.Adapter {
    public final ArrayList<PointsItem> coins;
    public final Context context;

    public UtechCoinsAdapter(ArrayList<PointsItem> coinsList, Context context) {
        this.coins = coinsList;
        this.context = context;
    }

    /**
     * Inflated with the parent for layout parameters but not attached, since RecyclerView attaches
     * rows itself.
     */
    public UtechCoinsAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coins_item, parent, false);
        return new UtechCoinsAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        UtechCoinsAdapter.ViewHolder coinsHolder = (UtechCoinsAdapter.ViewHolder) holder;
        PointsItem item = coins.get(position);
        // The incentive name travels in the pincode field (see RewardsResponseHandler).
        coinsHolder.incentiveNameText.setText(item.pincode);
        // Date and coins are shown exactly as stored on the item.
        coinsHolder.dateText.setText(item.date);
        coinsHolder.coinsEarnedText.setText(item.points);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    /**
     * Finds the three text views once per inflated row so binds do not search the view tree.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView coinsEarnedText;
        public TextView incentiveNameText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.incentiveNameText = (TextView) itemView.findViewById(R.id.incentivename);
            this.dateText = (TextView) itemView.findViewById(R.id.date);
            this.coinsEarnedText = (TextView) itemView.findViewById(R.id.coinsearned);
        }
    }
}
