/*
 * RecyclerView row that shows a titled three-column grid of recommended packages. setDataToView
 * sets the title and builds a RecommendedPackageAdapter from the data's base URL and package list.
 * The adapter is given a RecommendedPackageClickListener that holds this holder, whose listener
 * field carries the ClickListener passed to the constructor.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.landing_pages.adapter.RecommendedPackageAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.RecommendedPackageData;
import com.ralrenor.utec.databinding.RecommendedPackagesLayoutBinding;
import com.ralrenor.utec.listeners.ClickListener;

import org.jetbrains.annotations.NotNull;

public final class RecommendedPackagesHolder extends RecyclerView.ViewHolder {
    
    @NotNull
    public final RecommendedPackagesLayoutBinding binding;
    @NotNull
    public final Context context;
    @NotNull
    public final ClickListener listener;

    public final void setDataToView(@NotNull RecommendedPackageData data) {
        this.binding.titleText.setText(data.getTitle());
        RecommendedPackageAdapter adapter = new RecommendedPackageAdapter(data.getBaseUrl(), data.getRecommendedPackageList(), this.context, new RecommendedPackageClickListener(this));
        // GridLayoutManager with span count 3 uses its default vertical orientation, and unlike
        // the other list rows here no fixed-size hint is set.
        GridLayoutManager manager = new GridLayoutManager(this.context, 3);
        this.binding.bundlesRecycler.setAdapter(adapter);
        this.binding.bundlesRecycler.setLayoutManager(manager);
    }

    public RecommendedPackagesHolder(@NotNull RecommendedPackagesLayoutBinding binding, @NotNull Context context, @NotNull ClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }
}
