/*
 * Shows one row per Result category. Each row has the category's translated name and a nested
 * three-column grid of its services, drawn by HomeSolutionsAdapter with the shared base image URL.
 * The divider under the last category is hidden. The context comes from the parent in
 * onCreateViewHolder and is used for the grid layout manager.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.api.model.Result;
import com.ralrenor.utec.databinding.HomePageMainSolutionsItemBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageMainSolutionsAdapter extends RecyclerView.Adapter {

    /**
     * Passed unchanged to every nested HomeSolutionsAdapter.
     */
    @NotNull
    public final String baseImageUrl;
    /**
     * The reference is final, so only the list's contents can change.
     */
    @NotNull
    public final ArrayList<Result> result;
    @Nullable
    public Context context;
    /**
     * Built on the main looper, so anything posted to it runs on the UI thread.
     */
    @NotNull
    public Handler handler;

    public HomePageMainSolutionsAdapter(@NotNull String baseImageUrl, @NotNull ArrayList<Result> result) {
        this.baseImageUrl = baseImageUrl;
        this.result = result;
        this.handler = new Handler(Looper.getMainLooper());
    }


    @NotNull
    public final String getBaseImageUrl() {
        return this.baseImageUrl;
    }

    @NotNull
    public final ArrayList<Result> getResult() {
        return this.result;
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getItemCount() {
        return this.result.size();
    }

    /**
     * The divider uses INVISIBLE, not GONE, so it keeps its space. For example, with 4 results
     * only position 3 hides it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHold) viewHolder).getBinding().tvSolutionsTitle.setText(this.result.get(i).getService_category_translated_name());
        // A new grid manager and nested adapter are made on every bind, replacing whatever a
        // recycled holder had. This keeps each row's services in line with its own category.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
        ((ViewHold) viewHolder).getBinding().rvSubSolutions.setLayoutManager(gridLayoutManager);
        ((ViewHold) viewHolder).getBinding().rvSubSolutions.setAdapter(new HomeSolutionsAdapter(this.result.get(i).getServices(), this.baseImageUrl));
        // the last category has no divider below it
        if (this.result.size() - 1 == i) {
            ((ViewHold) viewHolder).getBinding().viewNew.setVisibility(View.INVISIBLE);
        } else {
            ((ViewHold) viewHolder).getBinding().viewNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Set before inflation; onBindViewHolder later reads it for the grid manager.
        this.context = parent.getContext();
        return new ViewHold((HomePageMainSolutionsItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.context), R.layout.home_page_main_solutions_item, parent, false, null));
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Holder for one category row and its nested grid.
     */
    public static final class ViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageMainSolutionsItemBinding binding;

        public ViewHold(@NotNull HomePageMainSolutionsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HomePageMainSolutionsItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageMainSolutionsItemBinding binding) {
            this.binding = binding;
        }
    }
}
