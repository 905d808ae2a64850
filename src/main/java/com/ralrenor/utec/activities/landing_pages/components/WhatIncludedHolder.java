/*
 * RecyclerView row that shows a titled vertical list of included services. On each bind,
 * setDataToView sets the label and builds a WhatIncludeAdapter from the list and base URL with a
 * WhatIncludedItemClickListener, then wires the collapse layout and arrow. Item clicks pass
 * through that listener to the ClickListener given to the constructor, so the code that creates
 * this holder handles them.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.landing_pages.adapter.WhatIncludeAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.IncludedServicesData;
import com.ralrenor.utec.databinding.WhatsIncludedBinding;
import com.ralrenor.utec.listeners.ClickListener;

import org.jetbrains.annotations.NotNull;

public final class WhatIncludedHolder extends RecyclerView.ViewHolder {
    
    @NotNull
    public final WhatsIncludedBinding binding;
    @NotNull
    public final Context context;
    /**
     * Receives the item clicks forwarded from the adapter by WhatIncludedItemClickListener.
     */
    @NotNull
    public final ClickListener listener;

    public final void setDataToView(@NotNull IncludedServicesData data) {
        this.binding.labelText.setText(data.getTitle());
        WhatIncludeAdapter adapter = new WhatIncludeAdapter(data.getIncludedServicesList(), data.getBaseurl(), this.context, new WhatIncludedItemClickListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        this.binding.includedRecycler.setAdapter(adapter);
        this.binding.includedRecycler.setLayoutManager(manager);
        this.binding.includedRecycler.setHasFixedSize(true);
        // Tapping collapseLayout performs a click on arrowImage, so both views end up in the
        // arrow's WhatIncludedToggleListener.
        this.binding.collapseLayout.setOnClickListener(new WhatIncludedHolderClickListener(this));
        this.binding.arrowImage.setOnClickListener(new WhatIncludedToggleListener(this));
    }

    public WhatIncludedHolder(@NotNull WhatsIncludedBinding binding, @NotNull Context context, @NotNull ClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }
}
