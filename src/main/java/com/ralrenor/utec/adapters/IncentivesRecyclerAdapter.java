/*
 * Lists incentive records, one incentives_recycler row each, showing the earning, incentive type
 * and incentive name strings from IncentiveData. The row count is the list's size, and binding
 * only reads the entry at the requested position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.IncentiveData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class IncentivesRecyclerAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Kept as the caller's list itself, so later changes to it appear after the adapter is
     * notified.
     */
    public final ArrayList<IncentiveData> incentives;

    public IncentivesRecyclerAdapter(Context context, ArrayList<IncentiveData> incentiveData) {
        this.context = context;
        this.incentives = incentiveData;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    @NotNull
    public ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        // Inflates against parent without attaching, leaving RecyclerView to add the row.
        View view = LayoutInflater.from(context).inflate(R.layout.incentives_recycler, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return incentives.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A position beyond the list leaves the holder's earlier texts in place instead of
        // throwing.
        if (position < incentives.size()) {
            viewHolder.earningText.setText(incentives.get(position).getEarning());
            viewHolder.incentiveType.setText(incentives.get(position).getIncentive_type());
            viewHolder.incentiveName.setText(incentives.get(position).getIncentive_name());

        }
    }

        public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView incentiveName;
            public final TextView earningText;
        public final TextView incentiveType;

        public ViewHolder(View itemView) {
            super(itemView);
            incentiveName=itemView.findViewById(R.id.incentive_name);
            incentiveType=itemView.findViewById(R.id.incentive_type);
            earningText=itemView.findViewById(R.id.earning);

        }


    }
}
