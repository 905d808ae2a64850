/*
 * Binds a list of service requests to tiles in a RecyclerView and turns taps into calls on two
 * listeners. onBindViewHolder fills each tile from the request and its metadata: statusOf gives
 * the status, and the visualization details give the design image. Each view holder wires its
 * click handlers once, when it is created. At click time they read the holder's layout position,
 * check it against the shared requests list, and report either an action code from actionFor or a
 * star rating to the feedback listener.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ServiceRequestListItemBinding;
import com.ralrenor.utec.listeners.FeedBackRatingListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.CustomerMetaData;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The user's service requests, one tile each: the service's name, the date it was asked for, its
 * status and, for designs, the plan's picture. A tap reports the code of the service kind, which
 * ServiceRequestsClickListener opens; the stars under a tile start a rating of that request.
 */
public class ServiceRequestsAdapter extends RecyclerView.Adapter<ServiceRequestsAdapter.ServiceRequestViewHolder> {

    public final Context context;
    /**
     * May be null, and then a tap on a tile does nothing.
     */
    public final RecyclerViewClickListener listener;
    /**
     * Held by reference: the screen clears and refills this list and then notifies the adapter.
     */
    public final List<ServiceRequestDetails> requests;
    /**
     * May be null, and then a tap on a star does nothing.
     */
    public final FeedBackRatingListener feedbackListener;

    public ServiceRequestsAdapter(Context context, RecyclerViewClickListener listener, List<ServiceRequestDetails> requests,
                                  FeedBackRatingListener feedbackListener) {
        this.context = context;
        this.listener = listener;
        this.requests = requests;
        this.feedbackListener = feedbackListener;
    }

    /**
     * The code ServiceRequestsClickListener opens for the kind of service the metadata describes:
     * 102 design, 103 detailed estimate, 104 loan, 105 value-added service, 106 design ideas, 702
     * consultancy, 811 ask the expert, 9 advisory; -1 when none is set.
     */
    public static int actionFor(CustomerMetaData metadata) {
        if (metadata == null) {
            return -1;
        } else if (metadata.getVisualizationDetails() != null) {
            return 102;
        } else if (metadata.getDetailedEstimateDetails() != null) {
            return 103;
        } else if (metadata.getFinancialAssistanceDetails() != null) {
            return 104;
        } else if (metadata.getValueAddedServices() != null) {
            return 105;
        } else if (metadata.getDesignIdeas() != null) {
            return 106;
        } else if (metadata.getConsultancyServices() != null) {
            return 702;
        } else if (metadata.getAskTheExpert() != null) {
            return 811;
        } else if (metadata.getAdvisoryServiceDetails() != null) {
            return 9;
        }
        return -1;
    }

    /**
     * The status of the service kind the metadata describes, or null when it has none.
     */
    public static String statusOf(CustomerMetaData metadata) {
        if (metadata == null) {
            return null;
        } else if (metadata.getDetailedEstimateDetails() != null) {
            return metadata.getDetailedEstimateDetails().getStatus();
        } else if (metadata.getFinancialAssistanceDetails() != null) {
            return metadata.getFinancialAssistanceDetails().getStatus();
        } else if (metadata.getValueAddedServices() != null) {
            // Value-added, design-idea and consultancy kinds keep their status under
            // getRequestStatus, not getStatus.
            return metadata.getValueAddedServices().getRequestStatus();
        } else if (metadata.getDesignIdeas() != null) {
            return metadata.getDesignIdeas().getRequestStatus();
        } else if (metadata.getConsultancyServices() != null) {
            return metadata.getConsultancyServices().getRequestStatus();
        }
        return null;
    }

    @NonNull
    @Override
    public ServiceRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through data binding so the holder reaches the tile's views as binding fields.
        // attachToParent is false because RecyclerView adds the view itself.
        ServiceRequestListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.service_request_list_item, parent, false);
        return new ServiceRequestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceRequestViewHolder holder, int position) {
        ServiceRequestDetails request = requests.get(position);
        holder.binding.titlePlanTextView.setText(request.getRequestedService());
        holder.binding.deDateFlatTextView.setText(request.getRequestedOn());
        String status = statusOf(request.getMetadata());
        // A null status becomes an empty string, so a recycled tile never keeps the text of the
        // request it showed before.
        holder.binding.planStatusTextView.setText(status != null ? status : "");
        // Only design requests carry a picture. It is read from the visualization details and is
        // null for every other kind or when metadata is missing.
        String image = request.getMetadata() != null && request.getMetadata().getVisualizationDetails() != null
                ? request.getMetadata().getVisualizationDetails().getDesignImage() : null;
        // TextUtils.isEmpty treats null and "" alike, so both hide the image view.
        if (!TextUtils.isEmpty(image)) {
            holder.binding.planImageView.setVisibility(View.VISIBLE);
            // Picasso shows the progress drawable while the image loads and the no-image drawable
            // if loading fails. Visibility is set in both branches so a recycled tile is reset
            // either way.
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
     * One request tile; star n reports a rating of n.
     */
    public class ServiceRequestViewHolder extends RecyclerView.ViewHolder {
        public final ServiceRequestListItemBinding binding;

        public ServiceRequestViewHolder(ServiceRequestListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Handlers are attached once per holder, not on every bind, so the row is looked up by
            // getLayoutPosition when the tap happens.
            binding.mainRelativeLayout.setOnClickListener(v -> {
                int position = getLayoutPosition();
                // getLayoutPosition returns -1 while a layout is pending, and the list may have
                // shrunk, so the index is checked before it is used.
                if (listener != null && position >= 0 && position < requests.size()) {
                    listener.onRecyclerItemClick(v, position, actionFor(requests.get(position).getMetadata()));
                }
            });
            // Stars one to five in order: index i reports rating i + 1, so the third star reports
            // 3.
            ImageView[] stars = {binding.includeStepBinding.exp1View, binding.includeStepBinding.exp2View,
                    binding.includeStepBinding.exp3View, binding.includeStepBinding.exp4View, binding.includeStepBinding.exp5View};
            for (int i = 0; i < stars.length; i++) {
                final int rating = i + 1;
                stars[i].setOnClickListener(v -> {
                    int position = getLayoutPosition();
                    if (feedbackListener != null && position >= 0 && position < requests.size()) {
                        ServiceRequestDetails request = requests.get(position);
                        Long id = request.getServiceRequestId();
                        // A request with no id is reported with id 0.
                        feedbackListener.onRatingSubmitted(rating, id != null ? id : 0L, request.getRequestedService());
                    }
                });
            }
        }
    }
}
