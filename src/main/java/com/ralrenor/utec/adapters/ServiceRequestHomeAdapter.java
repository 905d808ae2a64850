/*
 * Adapter for service request rows, each built from row_service_request_home with icon, name,
 * status, date and draft-status views. getItemViewType returns the position itself, so
 * RecyclerView treats every row as its own view type. onCreateViewHolder ignores viewType and
 * always inflates the same layout.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ServiceRequestHomeAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemViewType(int position) {
        // Because the type equals the position, a recycled holder is only reused for the same
        // position. Ten rows give ten view types, each with its own recycle pool.
        return position;
    }

    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View membershipCard = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_service_request_home, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(membershipCard);
        return holder;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        throw null;
    }

    

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    
    /**
     * Registers itself as the row's click listener, but onClick has an empty body, so taps on a
     * row have no effect.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final ImageView iconView;
        public final TextView nameText,statusText, dateText,draftStatusText;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.service_icon);
            nameText = itemView.findViewById(R.id.service_name);
            statusText = itemView.findViewById(R.id.service_status);
            dateText = itemView.findViewById(R.id.date_value);
            draftStatusText = itemView.findViewById(R.id.service_status_draft);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
