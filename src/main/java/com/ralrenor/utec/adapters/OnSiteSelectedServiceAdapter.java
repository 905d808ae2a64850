/*
 * Shows the chosen services as a row of tabs, each with a name and a close icon. When flagType is
 * "reschedule", in any letter case, the close icons are hidden. Taps on a tab and on its close
 * icon share one handler, which reports the position and a code that tells the two apart.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;

import java.util.List;

public class OnSiteSelectedServiceAdapter extends RecyclerView.Adapter {
    public final List<ConstructionAdvisoryServiceAvailableInfo> serviceList;
    public final RecyclerViewClickListener listener;
    /**
     * Compared case-insensitively with "reschedule" in onBindViewHolder; null counts as not
     * rescheduling, so the close icon shows.
     */
    public String flagType;

    public OnSiteSelectedServiceAdapter(List<ConstructionAdvisoryServiceAvailableInfo> serviceListInfo, RecyclerViewClickListener listener, Context context,String flagType) {
        this.serviceList = serviceListInfo;
        this.listener = listener;
        this.flagType = flagType;
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_on_site_selected_tabs, parent, false);
        programmingViewHolder holder = new programmingViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.serviceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder viewHolder = (programmingViewHolder) holder;
        ConstructionAdvisoryServiceAvailableInfo service = serviceList.get(position);
        // A null entry leaves the holder as it was last bound.
        if (service != null) {
            // A null name clears the text from the row's previous item.
            if (service.getServiceName() != null) {
                viewHolder.selectedTabText.setText(service.getServiceName());
            } else {
                viewHolder.selectedTabText.setText("");
            }
            if (flagType != null && flagType.equalsIgnoreCase("reschedule"))
                viewHolder.closeTabImage.setVisibility(View.GONE);
            else
                viewHolder.closeTabImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return inflateViewHolder(parent);
    }


    /**
     * Registers itself for clicks on both the whole tab and its close icon.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView selectedTabText;
        public final ImageView closeTabImage;


        public programmingViewHolder(final View itemView) {
            super(itemView);
            this.selectedTabText = itemView.findViewById(R.id.selected_tab);
            this.closeTabImage = itemView.findViewById(R.id.close_tab);
            itemView.setOnClickListener(this);
            closeTabImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                final int itemId = v.getId();
                // 701 marks a click on the close icon
                int index = -1;
                // The view id tells which of the two registered views was tapped; a tap on the tab
                // itself reports -1.
                if (itemId == R.id.close_tab) {
                    index = 701;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), index);
            }
        }
    }
}
