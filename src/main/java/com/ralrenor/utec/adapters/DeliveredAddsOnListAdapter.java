/*
 * Lists the names of delivered add-ons, one text row per PlansSrDelivery entry, using view binding
 * for the row layout. Rows have no click handling.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.databinding.DeliverdAddonListItemBinding;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.PlansSrDelivery;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class DeliveredAddsOnListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PlansSrDelivery> addOns;
    /**
     * Keeps the given list itself, so later changes to it appear after the adapter is notified.
     */
    public DeliveredAddsOnListAdapter(ArrayList<PlansSrDelivery> addOnName) {
        addOns=addOnName;
    }

    @NotNull
    public ViewHolder createViewHolder(ViewGroup p) {
        DeliverdAddonListItemBinding deliverdAddonListItemBinding = DeliverdAddonListItemBinding.inflate(LayoutInflater.from(p.getContext()), p, false);

        return new ViewHolder(deliverdAddonListItemBinding);
    }

    @Override
    public int getItemCount() {
        return addOns.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder h, final int position) {
        ViewHolder holder = (ViewHolder) h;
        // Only the add-on name is shown; no other field of the entry is read.
        holder.binding.textView.setText(addOns.get(position).getAddOnName());
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup p, int viewType) {
        return createViewHolder(p);
    }


    /**
     * Holds the generated binding so binding a row needs no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final DeliverdAddonListItemBinding binding;

        public ViewHolder(DeliverdAddonListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
