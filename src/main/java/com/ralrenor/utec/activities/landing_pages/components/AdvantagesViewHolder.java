/*
 * RecyclerView holder for the advantages section. setDataToView shows the title and builds a
 * UtecAdvantagesAdapter from the advantage list, the base image URL and the context. It lays the
 * items out in a two-span grid and attaches the header's two click listeners. Each bind creates a
 * new adapter and layout manager, so nothing from a previous row's data is reused.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.landing_pages.adapter.UtecAdvantagesAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.AdvantageData;
import com.ralrenor.utec.databinding.ItemAdvantagesListBinding;

import org.jetbrains.annotations.NotNull;

public final class AdvantagesViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemAdvantagesListBinding binding;
        @NotNull
        public final Context context;

        public AdvantagesViewHolder(@NotNull ItemAdvantagesListBinding binding, @NotNull Context context) {
                super(binding.getRoot());
                this.binding = binding;
                this.context = context;
        }

        public final void setDataToView(@NotNull AdvantageData advantageData) {
                this.binding.title.setText(advantageData.getTitle());
                UtecAdvantagesAdapter advantagesAdapter = new UtecAdvantagesAdapter(advantageData.getAdvantageList(), advantageData.getBaseImageUrl(), this.context);
                // Span count 2 with reverseLayout false; the third argument sets the orientation.
                GridLayoutManager advantagesLayoutManager = new GridLayoutManager(this.context, 2, 1, false);
                RecyclerView advantagesRecyclerView = this.binding.utecAdvantagesRecyclerView;
                advantagesRecyclerView.setAdapter(advantagesAdapter);
                advantagesRecyclerView.setLayoutManager(advantagesLayoutManager);
                // Fixed size tells RecyclerView that item changes will not alter its own size, so
                // it can skip re-measuring itself when the adapter contents change.
                advantagesRecyclerView.setHasFixedSize(true);
                this.binding.utecAdvantageCollapseRv.setOnClickListener(new AdvantagesClickListener(this));
                this.binding.utecAdvantageArrow.setOnClickListener(new AdvantagesToggleListener(this));
        }
}
