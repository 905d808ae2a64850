/*
 * Lists on-site advisory services with a title, an image, a description, a drop-down arrow and a
 * checkbox that mirrors each service's flag. Every bind resets the arrow to its down state and
 * attaches new listeners for the arrow, the checkbox and the parent row, each built with this
 * adapter and the current holder. Separately, the holder sends taps on the whole row and on the
 * checkbox area to the RecyclerViewClickListener, using code 701 for the checkbox area. Images are
 * fetched with Glide through the stored context.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.OnSiteListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;

import java.util.List;

public class OnSiteServiceListAdapter extends RecyclerView.Adapter {
    public final List<ConstructionAdvisoryServiceAvailableInfo> serviceList;
    public final RecyclerViewClickListener listener;
    /**
     * Used as the Glide request context for every image load.
     */
    public final Context context;
    public OnSiteListener siteListener;

    public OnSiteServiceListAdapter(List<ConstructionAdvisoryServiceAvailableInfo> serviceListInfo,
                                    RecyclerViewClickListener listener,
                                    Context context, OnSiteListener listener2) {
        this.serviceList = serviceListInfo;
        this.listener = listener;
        this.context = context;
        this.siteListener =listener2;
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_item_onsite_services, parent, false);
        programmingViewHolder holder = new programmingViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.serviceList.size();
    }

    /**
     * Both overrides defer to the base class, which gives no stable ids and a single view type, so
     * any holder can be reused for any position.
     */
    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder viewHolder = (programmingViewHolder) holder;
        ConstructionAdvisoryServiceAvailableInfo service = serviceList.get(position);
        // A null entry leaves the holder as it was last bound.
        if (service != null) {
            if (service.getServiceName() != null) {
                viewHolder.titleText.setText(service.getServiceName());

                String imageUrl = service.getServiceImage();

                // Glide loads the image with a placeholder while loading and a fallback on error;
                // only loaded when the name is set, otherwise the image is cleared.
                Glide.with(context).load(imageUrl).placeholder(R.drawable.progress_animation_small).
                        error(R.drawable.no_image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.serviceImage);
            } else {
                viewHolder.titleText.setText("");
                // Clearing cancels any load still running for a recycled holder and empties the
                // image, so an earlier service's picture is not shown.
                Glide.with(context).clear(viewHolder.serviceImage);
            }
            if (service.getServiceDescription() != null) {
                viewHolder.descriptionText.setText(service.getServiceDescription());
            } else {
                viewHolder.descriptionText.setText("");
            }

            // Reset on every bind, so a recycled row starts with the arrow pointing down whatever
            // state it was left in.
            viewHolder.dropDownArrow.setImageResource(R.drawable.ic_arrow_down_blue);

            // Fresh listeners on each bind tie the arrow, checkbox and row to this holder and item
            // instead of the ones it held before.
            viewHolder.dropDownArrow.setOnClickListener(new OnSiteServiceDescriptionToggleClickListener(viewHolder));

            viewHolder.checkStatus.setOnClickListener(new OnSiteServiceListClickListener(this, viewHolder));
            viewHolder.parentRow.setOnClickListener(new ServiceSelectClickListener(this, service, viewHolder));
            String text = "Service => " + service.getServiceName() + ",  Flag => " + service.getServiceFlag();
            // The checkbox is set from the service flag; setChecked does not trigger the
            // OnClickListener on checkStatus, so binding is not treated as a user tap.
            if(service.getServiceFlag()) {
                service.setServiceFlag(true);
                viewHolder.checkStatus.setChecked(true);
            }else{
                service.setServiceFlag(false);
                viewHolder.checkStatus.setChecked(false);
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return inflateViewHolder(parent);
    }

    /**
     * Registers for taps on the whole item view and on the checkbox area; the parent row and the
     * arrow get their own listeners in onBindViewHolder.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleText;
        public final TextView descriptionText;
        public final ImageView dropDownArrow;
        public final LinearLayout checkStatusLayout;
        public final LinearLayout parentRow;
        public final CheckBox checkStatus;
        public final ImageView serviceImage;


        public programmingViewHolder(final View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.title_tv);
            this.descriptionText = itemView.findViewById(R.id.description_tv);
            this.serviceImage = itemView.findViewById(R.id.service_image);
            this.checkStatus = itemView.findViewById(R.id.check_status_img);

            this.dropDownArrow = itemView.findViewById(R.id.drop_down_arrow);
            this.checkStatusLayout = itemView.findViewById(R.id.check_status_linear);
            this.parentRow = itemView.findViewById(R.id.parent_row);

            itemView.setOnClickListener(this);
            checkStatusLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                final int itemId = v.getId();
                // 701 marks a click on the check status area
                int index = -1;
                // Other taps report -1 as the code.
                if (itemId == R.id.check_status_linear) {
                    index = 701;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), index);
            }
        }
    }
}
