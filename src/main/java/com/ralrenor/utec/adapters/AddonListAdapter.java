/*
 * Shows add-ons as rows, one per AddOn, each with a name and a price prefixed by the doller_sign
 * string resource. Rows are inflated from service_add_on_list_items through AppHelpers.
 * AddonServicesListAdapter uses this adapter for the nested list inside each service row.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.addon.request_models.AddOn;

import java.util.List;

public class AddonListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Not final and read again on every getItemCount and bind, so replacing this list takes effect
     * only after the adapter is notified.
     */
    public List<AddOn> addOns;

    /**
     * An inner class rather than a static one, so every holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public MaterialTextView serviceName;
        public MaterialTextView servicePrice;


        public MyViewHolder(View view) {
            super(view);
            serviceName = view.findViewById(R.id.service_name);
            servicePrice = view.findViewById(R.id.service_price);
        }
    }

    public MyViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the parent passed in but not attached, leaving RecyclerView to add the
        // row.
        View view = AppHelpers.inflateLayout(parent, R.layout.service_add_on_list_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return addOns.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        AddOn addOn = addOns.get(position);
        myViewHolder.serviceName.setText(addOn.getName());
        // The resource text is put in front of the price by string concatenation, so a price of 20
        // shows as that prefix followed by 20, with no number formatting.
        myViewHolder.servicePrice.setText(context.getResources().getString(R.string.doller_sign) + addOn.getPrice());
    }


    public AddonListAdapter(Context context, List<AddOn> addOns) {
        this.context = context;
        this.addOns = addOns;
    }
}
