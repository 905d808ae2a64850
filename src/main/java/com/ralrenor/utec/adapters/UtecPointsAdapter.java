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
 * One utec_points_item row per incentive on the points screen: its name, date and the points
 * earned. The list is held by reference; PointsResponseListener refills it and notifies.
 */
public class UtecPointsAdapter extends RecyclerView.Adapter {
    public final ArrayList<PointsItem> points;
    public final Context context;

    public UtecPointsAdapter(ArrayList<PointsItem> pointsList, Context context) {
        this.points = pointsList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.utec_points_item, parent, false);
        return new UtecPointsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UtecPointsAdapter.ViewHolder pointsHolder = (UtecPointsAdapter.ViewHolder) holder;
        PointsItem item = points.get(position);
        // The incentive name travels in the pincode field (see PointsResponseListener).
        pointsHolder.incentiveNameText.setText(item.pincode);
        pointsHolder.dateText.setText(item.date);
        pointsHolder.pointsEarnedText.setText(item.points);
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    /**
     * Caches the three text views of a utec_points_item row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView incentiveNameText;
        public final TextView dateText;
        public final TextView pointsEarnedText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.incentiveNameText = itemView.findViewById(R.id.incentivename);
            this.dateText = itemView.findViewById(R.id.date);
            this.pointsEarnedText = itemView.findViewById(R.id.pointsearned);
        }
    }
}
