/*
 * Binds a list of selected service packages into tag rows, each showing the service name and a
 * tick when the package's request status is "Completed". The RecyclerView calls
 * onCreateViewHolder, which inflates item_tag_request_service through createViewHolder. It then
 * calls onBindViewHolder for each position, which reads the package at that position and sets the
 * tick and label. The request details given to the constructor are not read during binding; each
 * row's click listener is handed the whole adapter instead.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;

import java.util.List;

public class RequestServiceTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<GetSelectedPackageList> serviceList;
    /**
     * Not read by the binding code here; it is reachable through the adapter instance passed to
     * each row's click listener.
     */
    public final ServiceRequestDetails serviceDetails;

    public RequestServiceTagAdapter(Context context, List<GetSelectedPackageList> serviceList, ServiceRequestDetails mServiceDetail) {
        this.context = context;
        this.serviceList = serviceList;
        this.serviceDetails = mServiceDetail;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_request_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so the list must be non-null by the time the
        // adapter is attached.
        return serviceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (null != serviceList) {
            // A null or empty status hides the tick.
            if (!TextUtils.isEmpty(this.serviceList.get(position).getRequestStatus())) {
                // The comparison is case-sensitive, so a status of "completed" or "COMPLETED"
                // leaves the tick hidden.
                if (this.serviceList.get(position).getRequestStatus().equals("Completed")) {
                    viewHolder.blueTick.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.blueTick.setVisibility(View.GONE);
                }
            } else {
                viewHolder.blueTick.setVisibility(View.GONE);
            }
            // An empty name clears whatever text the recycled row last showed.
            if (!TextUtils.isEmpty(this.serviceList.get(position).getServiceName())) {
                viewHolder.tagDetail.setText(this.serviceList.get(position).getServiceName());
            } else {
                viewHolder.tagDetail.setText("");
            }
        }
        // A new listener is built on every bind and replaces the row's earlier one, because a View
        // holds only one click listener.
        viewHolder.tagDetailLayout.setOnClickListener(new AdvisoryServiceDetailClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Looks up the three row views once, when the row is inflated, so each bind only sets values
     * on cached references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagDetail;
        public final ImageView blueTick;
        public final RelativeLayout tagDetailLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tagDetail = itemView.findViewById(R.id.item_tag_detail);
            this.blueTick = itemView.findViewById(R.id.blue_tick_img);
            this.tagDetailLayout = itemView.findViewById(R.id.tag_detail_relative);
        }
    }
}
