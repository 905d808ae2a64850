/*
 * Shows services as rows, each with a name, a price prefixed by the doller_sign resource, and a
 * nested RecyclerView of add-ons. That nested list is shown only when the service has add-ons at
 * all, but it is filled by an AddonListAdapter built from the selected add-ons. The add-on label's
 * visibility follows the selected list alone. Each bind sets every visibility again, because
 * recycled holders keep the state left by their last bind.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices;

import java.util.List;

public class AddonServicesListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public List<AddOnServices> services;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MaterialTextView serviceName;
        public MaterialTextView servicePrice;
        public MaterialTextView addOnText;
        public RecyclerView addOnsRecycler;
        /**
         * servicesView is the block shown for each row; servicesDivider is the separator, which
         * every bind hides.
         */
        public View servicesView, servicesDivider;

        public MyViewHolder(View view) {
            super(view);
            serviceName = view.findViewById(R.id.service_name);
            servicePrice = view.findViewById(R.id.service_price);
            addOnsRecycler = view.findViewById(R.id.recycler_services);
            addOnText = view.findViewById(R.id.text_addon);
            servicesView = view.findViewById(R.id.services_view);
            servicesDivider = view.findViewById(R.id.services_vw);
        }
    }

    public MyViewHolder createViewHolder(ViewGroup parent) {
        View view = AppHelpers.inflateLayout(parent, R.layout.service_list_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        AddOnServices addOnServices = services.get(position);
        // Reset on every bind so that a recycled holder does not keep an older row's visibility.
        myViewHolder.servicesDivider.setVisibility(View.GONE);
        myViewHolder.servicesView.setVisibility(View.VISIBLE);
        myViewHolder.serviceName.setText(addOnServices.getName());
        myViewHolder.servicePrice.setText(context.getResources().getString(R.string.doller_sign) + addOnServices.getPrice());
        // A new layout manager is made on each bind because one layout manager cannot serve two
        // RecyclerViews; it uses the application context so that it does not hold on to the
        // activity.
        LinearLayoutManager llm = new LinearLayoutManager(context.getApplicationContext());

        // Example: a service with 3 add-ons and 1 selected shows the nested list with one row.
        // With 3 add-ons and none selected, the list is visible but empty. With no add-ons, the
        // list is hidden whatever the selected list holds.
        if (addOnServices.getAddons() != null && addOnServices.getAddons().size() > 0) {
            myViewHolder.addOnsRecycler.setVisibility(View.VISIBLE);
            myViewHolder.addOnsRecycler.setLayoutManager(llm);
            // getSelectedAddOns() must return a non-null list, because it is passed here and
            // dereferenced below without a check.
            AddonListAdapter addonListAdapter = new AddonListAdapter(context, addOnServices.getSelectedAddOns());
            myViewHolder.addOnsRecycler.setAdapter(addonListAdapter);
            // The adapter has only just been set, so this call makes sure the nested list is drawn
            // from the selected add-ons right away.
            addonListAdapter.notifyDataSetChanged();
        } else {
            myViewHolder.addOnsRecycler.setVisibility(View.GONE);
        }

        // Decided by the selected add-ons alone, separately from the nested list's visibility
        // above, so the label can show while that list is hidden.
        if (addOnServices.getSelectedAddOns().size() > 0){
            myViewHolder.addOnText.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.addOnText.setVisibility(View.GONE);
        }

    }


    public AddonServicesListAdapter(Context context, List<AddOnServices> services) {
        this.context = context;
        this.services = services;
    }
}
