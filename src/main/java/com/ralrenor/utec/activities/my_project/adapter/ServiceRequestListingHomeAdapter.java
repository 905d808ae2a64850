/*
 * Inflates row_service_request_home rows and looks up the icon, name, status and date views once
 * for each holder. The view type is the position itself, so each position has its own type and a
 * recycled holder goes back only to the position it was made for. Each holder sets itself as the
 * click listener of its whole row.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ServiceRequestListingHomeAdapter extends RecyclerView.Adapter{




    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type. onCreateViewHolder ignores
        // the type, so all types get the same layout.
        return position;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder hold = (RecyclerViewHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createViewHolder(parent);

    }

    public RecyclerViewHolder createViewHolder(ViewGroup mViewGroup){
        // Uses attachToRoot false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.row_service_request_home, mViewGroup, false);
        return new RecyclerViewHolder(v);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView serviceIcon;
        public final TextView serviceName,serviceStatus,dateValue;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            serviceIcon = itemView.findViewById(R.id.service_icon);
            serviceName = itemView.findViewById(R.id.service_name);
            serviceStatus = itemView.findViewById(R.id.service_status);
            dateValue = itemView.findViewById(R.id.date_value);
            TextView serviceStatusDraft = itemView.findViewById(R.id.service_status_draft);

            // The holder itself receives clicks on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
