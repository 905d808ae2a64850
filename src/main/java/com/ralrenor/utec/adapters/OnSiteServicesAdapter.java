/*
 * Shows the services attached to one entry of an outer list as tabs with a close icon.
 * vehiclePosition names that outer entry, so a close tap reports the outer position, the tab's
 * position and code 209 to the ConsultancyServicesClickListener. When isReferred is true, the
 * close icons are hidden.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.ConsultancyServicesClickListener;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.AssociatedSR;

import java.util.List;

public class OnSiteServicesAdapter extends RecyclerView.Adapter {

    public List<AssociatedSR> servicesList;
    public int vehiclePosition;
    public ConsultancyServicesClickListener listener;
    public boolean isReferred = false;

    public OnSiteServicesAdapter(Context context, List<AssociatedSR> servicesListInfo, int vehiclePos,
                                 ConsultancyServicesClickListener listener, Boolean isReferred) {
        this.servicesList = servicesListInfo;
        this.listener = listener;
        this.vehiclePosition = vehiclePos;
        // isReferred is unboxed into the boolean field, so the Boolean passed in must not be null.
        this.isReferred = isReferred;
    }

    @Override
    public int getItemCount() {
        return servicesList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        OnSiteServicesAdapter.ViewHolder viewHolder = (OnSiteServicesAdapter.ViewHolder) holder;
        // The tab text is the service's translated name.
        viewHolder.selectedTabText.setText(servicesList.get(position).getTranslatedName());
        if(isReferred)
            viewHolder.closeTabIcon.setVisibility(View.GONE);
        else
            viewHolder.closeTabIcon.setVisibility(View.VISIBLE);


        // A new listener on each bind captures this position; listener is called without a null
        // check, so the adapter needs a non-null one whenever close icons are shown.
        viewHolder.closeTabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onServiceClick(view, vehiclePosition, position, 209);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return inflateViewHolder(parent);
    }

    public OnSiteServicesAdapter.ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_on_site_selected_tabs, parent, false);
        OnSiteServicesAdapter.ViewHolder holder = new OnSiteServicesAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Only the close icon is clickable; the tab itself has no listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView selectedTabText;
        public ImageView closeTabIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.closeTabIcon = itemView.findViewById(R.id.close_tab);
            this.selectedTabText = itemView.findViewById(R.id.selected_tab);
        }
    }
}
