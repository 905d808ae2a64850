/*
 * Lists add-on services in a bottom sheet, each row showing the service name, a two-column grid of
 * its add-ons and how many of them are selected. Each bind builds a fresh
 * BottomSheetAddOnItemListAdapter over the service's add-on list. Its callback keeps the service's
 * selected-add-on list in step with the tapped add-on's flag, reports the change to the
 * AddOnCallBackListener and refreshes the count label. Any exception while binding is printed and
 * swallowed, leaving that row partly bound.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.addon.request_models.AddOn;
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utec.listeners.AddOnCallBackListener;

import java.util.ArrayList;

public class BottomSheetAddOnListAdapter extends RecyclerView.Adapter {

    public AddOnCallBackListener callBackListener;
    public final Context context;
    /**
     * Held by reference, so the selected-add-on lists edited in the callback live in the caller's
     * AddOnServices objects.
     */
    public ArrayList<AddOnServices> serviceList;

    public BottomSheetAddOnListAdapter(Context context, ArrayList<AddOnServices> addOnsList, AddOnCallBackListener clickListener) {
        this.context = context;
        this.serviceList = addOnsList;
        this.callBackListener = clickListener;
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_list_item,
            parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder instances.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        try {

            AddOnServices service = serviceList.get(position);
            viewHolder.titleText.setText(service.getName());

            // A new layout manager and inner adapter are set on every bind, so a recycled row
            // never keeps the previous service's grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            viewHolder.addOnsRecycler.setLayoutManager(gridLayoutManager);

            // Keeps the service's selected add-ons in sync with the checkbox state
            viewHolder.addOnsAdapter = new BottomSheetAddOnItemListAdapter(context, service.getAddons(), (v, itemPosition, result) -> {
                // itemPosition indexes the same add-on list the inner adapter shows, and the
                // add-on's current flag decides whether it joins or leaves the selected list.
                AddOn addOn = service.getAddons().get(itemPosition);
                if(addOn.getIsSelected()){
                    if (service.getSelectedAddOns() != null){
                        // The contains check keeps each add-on at most once, so the count shown
                        // equals the number of distinct checked add-ons.
                        if(!service.getSelectedAddOns().contains(addOn)){
                            service.getSelectedAddOns().add(addOn);
                        }
                    } else{
                        // The selected list is created only on the first pick, so a service can
                        // hold null until something is checked.
                        service.setSelectedAddOns(new ArrayList<>());
                        service.getSelectedAddOns().add(addOn);
                    }
                } else{
                    // Unchecking assumes the list exists.
                    service.getSelectedAddOns().remove(addOn);
                }

                // position is the outer service row captured at bind time, not the add-on index;
                // tapping the second add-on of the third service reports position 2.
                callBackListener.onAddOnSelected(v, position, addOn.getIsSelected());
                // Shows the list size after the change, so checking two distinct add-ons and then
                // unchecking one shows 1.
                viewHolder.selectedCountText.setText(String.valueOf(service.getSelectedAddOns().size()));
            });
            viewHolder.addOnsRecycler.setAdapter(viewHolder.addOnsAdapter);

            // A null list and an empty list both show 0.
            if(service.getSelectedAddOns() != null  && service.getSelectedAddOns().size() != 0){
                viewHolder.selectedCountText.setText(String.valueOf(service.getSelectedAddOns().size()));
            } else{
                viewHolder.selectedCountText.setText(String.valueOf(0));
            }

        } catch (Exception e) {
            // The error is only printed, so a failing row stays on screen with whatever was set
            // before the exception.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = inflateViewHolder(parent);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MaterialTextView titleText, selectedCountText;
        public RecyclerView addOnsRecycler;
        /**
         * Replaced on every bind rather than reused.
         */
        public BottomSheetAddOnItemListAdapter addOnsAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtAddOnTitle);
            selectedCountText = itemView.findViewById(R.id.txtSelectedAddOnsValue);
            addOnsRecycler = itemView.findViewById(R.id.recyclerAddOnsItems);
        }
    }
}
