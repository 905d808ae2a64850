/*
 * RecyclerView row that shows myths in a two-column vertical grid. On each bind, setDataToView
 * creates a MythsAdapter over the data's list and installs a GridLayoutManager with span count 2.
 * It also wires mythsCollapseRv and mythsArrow to a MythsClickListener and a MythsToggleListener,
 * both built around this holder.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.landing_pages.adapter.MythsAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.MythsData;
import com.ralrenor.utec.databinding.ItemMythsListBinding;

import org.jetbrains.annotations.NotNull;

public final class MythsViewHolder extends RecyclerView.ViewHolder {
    
    @NotNull
    public final ItemMythsListBinding binding;
    @NotNull
    public final Context context;

    public final void setDataToView(@NotNull MythsData data) {
        MythsAdapter adapter = new MythsAdapter(data.getMythsList(), this.context);
        GridLayoutManager manager = new GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL, false);
        this.binding.mythsRecyclerView.setAdapter(adapter);
        this.binding.mythsRecyclerView.setLayoutManager(manager);
        // The fixed-size hint lets RecyclerView skip re-measuring itself when items change, which
        // holds only while the grid's bounds do not depend on its contents.
        this.binding.mythsRecyclerView.setHasFixedSize(true);
        this.binding.mythsCollapseRv.setOnClickListener(new MythsClickListener(this));
        this.binding.mythsArrow.setOnClickListener(new MythsToggleListener(this));
    }

    public MythsViewHolder(@NotNull ItemMythsListBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
