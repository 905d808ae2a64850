/*
 * Binds the team's service requests to the same tile layout used for the user's own requests, and
 * reports tile taps to one listener with an action code. onBindViewHolder reads the title, date,
 * estimate status and design image from each request and its metadata. Each holder attaches its
 * click handler once, at creation; when tapped it reads the layout position and maps that
 * request's metadata through actionFor. The requests list is shared with the screen, so binds and
 * clicks see its contents as they are at that moment.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ServiceRequestListItemBinding;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamCustomerMetaData;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamServiceRequestDetails;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The service requests of the user's team, one tile each: the service's name, the date it was
 * asked for, its status and, for designs, the plan's picture. A tap reports the code of the
 * service kind, which ServiceRequestClickListener opens.
 */
public class TeamServiceRequestAdapter extends RecyclerView.Adapter<TeamServiceRequestAdapter.TeamRequestViewHolder> {

    public final Context context;
    /**
     * May be null, and then taps report nothing.
     */
    public final RecyclerViewClickListener listener;
    /**
     * Held by reference: the screen clears and refills this list and then notifies the adapter.
     */
    public final List<TeamServiceRequestDetails> requests;

    public TeamServiceRequestAdapter(Context context, RecyclerViewClickListener listener, List<TeamServiceRequestDetails> requests) {
        this.context = context;
        this.listener = listener;
        this.requests = requests;
    }

    /**
     * 102 design, 103 detailed estimate, 9 advisory; -1 for any other kind.
     */
    public static int actionFor(TeamCustomerMetaData metadata) {
        if (metadata == null) {
            return -1;
        } else if (metadata.getVisualizationDetails() != null) {
            return 102;
        } else if (metadata.getDetailedEstimateDetails() != null) {
            return 103;
        } else if (metadata.getAdvisoryServiceDetails() != null) {
            return 9;
        }
        return -1;
    }

    @NonNull
    @Override
    public TeamRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceRequestListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.service_request_list_item, parent, false);
        return new TeamRequestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamRequestViewHolder holder, int position) {
        TeamServiceRequestDetails request = requests.get(position);
        TeamCustomerMetaData metadata = request.getMetadata();
        holder.binding.titlePlanTextView.setText(request.getRequestedService());
        holder.binding.deDateFlatTextView.setText(request.getRequestedOn());
        // Only the detailed-estimate kind supplies a status here, so design and advisory tiles
        // show an empty status line.
        String status = null;
        if (metadata != null && metadata.getDetailedEstimateDetails() != null) {
            status = metadata.getDetailedEstimateDetails().getStatus();
        }
        // Setting the empty string clears any text left from the tile's earlier use.
        holder.binding.planStatusTextView.setText(status != null ? status : "");
        // A picture exists only for design requests; every other kind, or missing metadata, gives
        // null.
        String image = metadata != null && metadata.getVisualizationDetails() != null
                ? metadata.getVisualizationDetails().getDesignImage() : null;
        // Null and empty paths both hide the image view. Visibility is set in each branch so a
        // recycled tile never keeps an old image slot.
        if (!TextUtils.isEmpty(image)) {
            holder.binding.planImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(image).placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder).into(holder.binding.planImageView);
        } else {
            holder.binding.planImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /**
     * One request tile.
     */
    public class TeamRequestViewHolder extends RecyclerView.ViewHolder {
        public final ServiceRequestListItemBinding binding;

        public TeamRequestViewHolder(ServiceRequestListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainRelativeLayout.setOnClickListener(v -> {
                int position = getLayoutPosition();
                // getLayoutPosition is -1 while a layout is pending, and the list can shrink, so
                // the bounds check keeps the lookup inside the list.
                if (listener != null && position >= 0 && position < requests.size()) {
                    listener.onRecyclerItemClick(v, position, actionFor(requests.get(position).getMetadata()));
                }
            });
        }
    }
}
