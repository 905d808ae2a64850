/*
 * Lists the selected service packages of a team request as tags. Each tag shows the service name,
 * plus a tick once the package's request status reads Completed. Every bind attaches a new
 * AdvisoryServiceTagClickListener, built around this adapter, to the row's tag layout.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamServiceRequestDetails;

import java.util.List;

public class TeamServiceRequestTagAdapter extends RecyclerView.Adapter {
    public final List<GetSelectedPackageList> packages;
    public final Context context;
    public final TeamServiceRequestDetails details;

    /**
     * The package list and the request details are both kept by reference. getItemCount reads the
     * package list's size directly.
     */
    public TeamServiceRequestTagAdapter(Context context, List<GetSelectedPackageList> arrayList, TeamServiceRequestDetails list) {
        this.context = context;
        this.packages = arrayList;
        details = list;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the constructor's context. attachToRoot is false so RecyclerView can add
        // the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_request_service, parent, false);
        return new ViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (packages != null) {
            // The status check is exact and case-sensitive against "Completed". A blank status
            // hides the tick.
            if (!TextUtils.isEmpty(packages.get(position).getRequestStatus())) {
                // For example, "Completed" shows the tick, while "completed" or "Completed " with
                // a trailing space both hide it.
                if(packages.get(position).getRequestStatus().equals("Completed")) {
                    viewHolder.tickImage.setVisibility(View.VISIBLE);
                } else {
                    // Each branch sets visibility explicitly because a recycled holder may still
                    // show a tick from another package.
                    viewHolder.tickImage.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tickImage.setVisibility(View.GONE);
            }
            // A blank service name clears the row's text.
            if (!TextUtils.isEmpty(packages.get(position).getServiceName())) {
                viewHolder.tagText.setText(packages.get(position).getServiceName());
            } else {
                viewHolder.tagText.setText("");
            }
        }
        // setOnClickListener replaces any listener from an earlier bind, so a recycled holder
        // holds only the newest one. The listener gets the adapter, not the position.
        viewHolder.tagLayout.setOnClickListener(new AdvisoryServiceTagClickListener(this));

    }

    /**
     * Static nested class, so it holds no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;
        public final RelativeLayout tagLayout;
        public final ImageView tickImage;

        public ViewHolder(View view) {
            super(view);
            tagText = view.findViewById(R.id.item_tag_detail);
            tickImage = view.findViewById(R.id.blue_tick_img);
            tagLayout = view.findViewById(R.id.tag_detail_relative);
        }
    }
}
