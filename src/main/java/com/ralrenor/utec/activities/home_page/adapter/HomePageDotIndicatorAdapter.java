/*
 * Draws one dot per banner item and marks the dot at currentPos as selected; every other dot is
 * shown as unselected. Each dot row has two images, and binding shows one and hides the other. The
 * setters change only the fields, so the dots update only after the caller notifies the adapter.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.HomePageRowDotSelectedItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageDotIndicatorAdapter extends RecyclerView.Adapter {
    @Nullable
    public Context context;
    /**
     * Index of the highlighted dot. A value outside 0 to bannerSize - 1 leaves every dot
     * unselected.
     */
    public int currentPos;
    /**
     * getItemCount returns this value, so it sets how many dots are drawn.
     */
    public int bannerSize;


    public HomePageDotIndicatorAdapter(int bannerSize, int currentPos) {
        this.bannerSize = bannerSize;
        this.currentPos = currentPos;
    }


    public final int getBannerSize() {
        return this.bannerSize;
    }

    @Override
    public int getItemCount() {
        return this.bannerSize;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both visibilities are set on every bind because holders are recycled. For example, with
        // bannerSize 3 and currentPos 1, dot 1 shows the selected image and dots 0 and 2 show the
        // unselected one.
        if (this.currentPos == i) {
            ((ImageViewHold) viewHolder).getBinding().selectedImage.setVisibility(View.VISIBLE);
            ((ImageViewHold) viewHolder).getBinding().unselectedImage.setVisibility(View.GONE);
            return;
        }
        ((ImageViewHold) viewHolder).getBinding().selectedImage.setVisibility(View.GONE);
        ((ImageViewHold) viewHolder).getBinding().unselectedImage.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The context is kept for inflation only; binding does not use it.
        this.context = parent.getContext();
        return new ImageViewHold((HomePageRowDotSelectedItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.context), R.layout.home_page_row_dot_selected_item, parent, false, null));
    }

    public final void setBannerSize(int bannerSize) {
        this.bannerSize = bannerSize;
    }

    public final int getCurrentPos() {
        return this.currentPos;
    }



    public final void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public static final class ImageViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageRowDotSelectedItemBinding binding;

        public ImageViewHold(@NotNull HomePageRowDotSelectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HomePageRowDotSelectedItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageRowDotSelectedItemBinding binding) {
            this.binding = binding;
        }
    }
}
