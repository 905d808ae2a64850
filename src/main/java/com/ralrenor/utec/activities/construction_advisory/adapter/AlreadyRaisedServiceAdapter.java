/*
 * Shows one row per previously raised service request, with each row's text set to that entry's
 * request type. onCreateViewHolder delegates to inflateViewHolder, which inflates the
 * RaisedServiceAdapterBinding layout. onBindViewHolder then reads the entry at the bound position
 * from the list given to the constructor.
 */
package com.ralrenor.utec.activities.construction_advisory.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.construction_advisory.model.response.PinCodeWiseCAPayloadResponse;
import com.ralrenor.utec.databinding.RaisedServiceAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class AlreadyRaisedServiceAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list object itself, so the item count and bound rows follow any later
     * changes the caller makes to that list.
     */
    public final List<PinCodeWiseCAPayloadResponse> raisedServices;

    public AlreadyRaisedServiceAdapter(ArrayList<PinCodeWiseCAPayloadResponse> alreadyRaisedServices) {
        this.raisedServices = alreadyRaisedServices;
    }

    @Override
    public int getItemCount() {
        return raisedServices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder raisedServiceHolder = (ViewHolder) holder;

        PinCodeWiseCAPayloadResponse serviceList = raisedServices.get(position);

        raisedServiceHolder.binding.unraisedServiceText.setText(serviceList.getRequestType());

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the binding so each bind reaches the row's views directly, without findViewById
         * lookups.
         */
        public final RaisedServiceAdapterBinding binding;

        public ViewHolder(RaisedServiceAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RaisedServiceAdapterBinding binding = RaisedServiceAdapterBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

}
