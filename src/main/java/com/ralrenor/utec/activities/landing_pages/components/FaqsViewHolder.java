/*
 * RecyclerView row that shows a nested vertical list of FAQ entries. Each bind through
 * setDataToView builds a fresh FaqListAdapter over the data's list and attaches it with a vertical
 * LinearLayoutManager. The binding and context are supplied once at construction.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.landing_pages.adapter.FaqListAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.FaqData;
import com.ralrenor.utec.databinding.ItemFaqsListBinding;

import org.jetbrains.annotations.NotNull;

public final class FaqsViewHolder extends RecyclerView.ViewHolder {
    
    @NotNull
    public final ItemFaqsListBinding binding;
    @NotNull
    public final Context context;

    public final void setDataToView(@NotNull FaqData data) {
        FaqListAdapter adapter = new FaqListAdapter(data.getFaqsList(), this.context);
        LinearLayoutManager manager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        this.binding.faqsRecyclerView.setAdapter(adapter);
        this.binding.faqsRecyclerView.setLayoutManager(manager);
        // Tells RecyclerView that the inner list's own size does not depend on its adapter
        // contents, so it can skip some layout passes when items change.
        this.binding.faqsRecyclerView.setHasFixedSize(true);
    }

    public FaqsViewHolder(@NotNull ItemFaqsListBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
