/*
 * Shows recommended packages as clickable cards with a name and an icon loaded over the network.
 * onCreateViewHolder inflates layout_home_bundle_list_item, and the ViewHolder keeps its image,
 * title and card views. onBindViewHolder sets the translated package name, starts a Glide load of
 * the icon and puts a fresh RecommendedPackageClickListener on the card, built from this adapter,
 * the holder and the bound position.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.RecommendedPackage;
import com.ralrenor.utec.databinding.LayoutHomeBundleListItemBinding;
import com.ralrenor.utec.listeners.ClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RecommendedPackageAdapter extends RecyclerView.Adapter {
    @NotNull
    public final String baseUrl;
    @NotNull
    public final List<RecommendedPackage> packages;
    @NotNull
    public final Context context;
    @NotNull
    public final ClickListener clickListener;

    public int getItemCount() {
        return this.packages.size();
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        RecommendedPackageAdapter.ViewHolder viewHolder = (RecommendedPackageAdapter.ViewHolder) holder;
        viewHolder.getServiceTitle().setText(this.packages.get(position).getTranslatedPackageName());
        // The icon URL is baseUrl, a slash and the icon path: baseUrl "media" with icon "a.png"
        // gives "media/a.png", and a trailing slash on baseUrl would give a double slash. The
        // placeholder shows while loading, the error drawable if the load fails, and
        // DiskCacheStrategy.ALL caches both the fetched data and the resized result.
        RequestBuilder<Drawable> request = Glide.with(this.context).load(this.baseUrl + "/" + this.packages.get(position).getPackageIcon()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide's into cancels any earlier request on the same view, so a recycled card does not
        // show a previous package's icon.
        request.into(viewHolder.getServiceImage());
        // The position is captured at bind time and a new listener replaces the old one on each
        // bind, so it stays current only while list changes are followed by a rebind.
        viewHolder.getCardView().setOnClickListener(new RecommendedPackageClickListener(this, viewHolder, position));
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutHomeBundleListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_home_bundle_list_item, parent, false);
        return new ViewHolder(binding);
    }

    public RecommendedPackageAdapter(@NotNull String baseUrl, @NotNull List<RecommendedPackage> packages, @NotNull Context context, @NotNull ClickListener clickListener) {
        this.baseUrl = baseUrl;
        this.packages = packages;
        this.context = context;
        this.clickListener = clickListener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageFilterView serviceImage;
        @NotNull
        public final TextView serviceTitle;
        @NotNull
        public final CardView cardView;

        @NotNull
        public final ImageFilterView getServiceImage() {
            return this.serviceImage;
        }

        @NotNull
        public final TextView getServiceTitle() {
            return this.serviceTitle;
        }

        @NotNull
        public final CardView getCardView() {
            return this.cardView;
        }

        public ViewHolder(@NotNull LayoutHomeBundleListItemBinding binding) {
            super(binding.getRoot());
            this.serviceImage = binding.imageFilter;
            this.serviceTitle = binding.tvBundleName;
            this.cardView = binding.cardView;
        }
    }
}
