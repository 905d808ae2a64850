package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

/**
 * Raw adapter for coin rows; only view creation works here.
 */
public class CoinsAdapter extends RecyclerView.Adapter {

    public CoinsAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coins_item, parent, false);
        return new CoinsAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException as soon as the RecyclerView asks for the count, so this
        // adapter cannot be displayed as is.
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    /**
     * Caches the three text views of a coins_item row so binding need not look them up again.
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
