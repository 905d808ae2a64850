/*
 * RecyclerView row that lays out sample-delivery items in a two-column vertical grid. On each
 * bind, setDataToView creates a SampleDeliveryAdapter from the data's list and base image URL,
 * then attaches it, the grid manager and a fixed-size hint to utecAdvantagesRecyclerView. Clicks
 * on utecAdvantageCollapseRv and utecAdvantageArrow go to a SampleDeliveryClickListener and a
 * SampleDeliveryToggleListener, both of which hold this holder.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.landing_pages.adapter.SampleDeliveryAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.SampleDeliveryData;
import com.ralrenor.utec.databinding.ItemSampleDeliveryListBinding;

import org.jetbrains.annotations.NotNull;

public final class SampleDeliveryViewHolder extends RecyclerView.ViewHolder {
    
    @NotNull
    public final ItemSampleDeliveryListBinding binding;
    @NotNull
    public final Context context;

    public final void setDataToView(@NotNull SampleDeliveryData data) {
        // The adapter is rebuilt on every bind, so a recycled row never keeps the previous item's
        // list.
        SampleDeliveryAdapter adapter = new SampleDeliveryAdapter(data.getSampleDeliveryList(), data.getBaseImageUrl(), this.context);
        GridLayoutManager manager = new GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL, false);
        this.binding.utecAdvantagesRecyclerView.setAdapter(adapter);
        this.binding.utecAdvantagesRecyclerView.setLayoutManager(manager);
        this.binding.utecAdvantagesRecyclerView.setHasFixedSize(true);
        this.binding.utecAdvantageCollapseRv.setOnClickListener(new SampleDeliveryClickListener(this));
        this.binding.utecAdvantageArrow.setOnClickListener(new SampleDeliveryToggleListener(this));
    }

    public SampleDeliveryViewHolder(@NotNull ItemSampleDeliveryListBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
