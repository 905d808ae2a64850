/*
 * Lists included services as cards in a RecyclerView. Each bound row shows the translated service
 * name, the description and an icon that Glide loads from baseUrl, a slash and the service icon
 * name. Its card gets a new WhatIncludeClickListener holding this adapter, the holder and the
 * position. That listener reports card clicks to the clickListener held here with action code 10.
 * The ViewHolder takes the card, the image and the two text views from the item_what_is_included
 * binding.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.IncludedServices;
import com.ralrenor.utec.databinding.ItemWhatIsIncludedBinding;
import com.ralrenor.utec.listeners.ClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WhatIncludeAdapter extends RecyclerView.Adapter<WhatIncludeAdapter.ViewHolder> {
    @NotNull
    public final String baseUrl;
    @NotNull
    public final Context context;
    @NotNull
    public final List<IncludedServices> includedServices;

    public WhatIncludeAdapter(@NotNull List<IncludedServices> includedServices, @NotNull String baseUrl, @NotNull Context context, @NotNull ClickListener clickListener) {
        this.includedServices = includedServices;
        this.baseUrl = baseUrl;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Read by WhatIncludeClickListener on each card click; it is declared after the constructor
     * but assigned there like the other final fields.
     */
    @NotNull
    public final ClickListener clickListener;

    @Override
    public int getItemCount() {
        return this.includedServices.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.getTv_title().setText(this.includedServices.get(position).getTranslatedServiceName());
        viewHolder.getTv_dis().setText(this.includedServices.get(position).getServiceDescription());
        // A new listener is attached on every bind, so a recycled card reports the position it was
        // last bound to, not the one from its first bind.
        viewHolder.getCardView().setOnClickListener(new WhatIncludeClickListener(this, viewHolder, position));
        // Glide shows a small progress animation while loading and no_image_placeholder on
        // failure, caches both original and transformed images on disk, and ties the request to
        // this adapter's context.
        Glide.with(this.context).load(this.baseUrl + "/" + this.includedServices.get(position).getServiceIcon()).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).into(viewHolder.getImage());
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemWhatIsIncludedBinding itemWhatIsIncludedBinding = DataBindingUtil.inflate(inflater, R.layout.item_what_is_included, viewGroup, false);
        return new ViewHolder(itemWhatIsIncludedBinding);
    }

    /**
     * Takes the card, the image and the two text views from the binding once per row view; the
     * card is the view that gets the click listener.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final CardView cardView;
        @NotNull
        public final ImageView image;
        @NotNull
        public final TextView tv_dis;
        @NotNull
        public final TextView tv_title;

        public ViewHolder(@NotNull ItemWhatIsIncludedBinding itemWhatIsIncludedBinding) {
            super(itemWhatIsIncludedBinding.getRoot());
            ImageView iconImage = itemWhatIsIncludedBinding.ivImage;
            this.image = iconImage;
            TextView descriptionText = itemWhatIsIncludedBinding.tvDis;
            this.tv_dis = descriptionText;
            TextView titleText = itemWhatIsIncludedBinding.tvTitle;
            this.tv_title = titleText;
            CardView serviceCard = itemWhatIsIncludedBinding.rectangularPlotCard;
            this.cardView = serviceCard;
        }

        @NotNull
        public final CardView getCardView() {
            return this.cardView;
        }

        @NotNull
        public final ImageView getImage() {
            return this.image;
        }

        @NotNull
        public final TextView getTv_dis() {
            return this.tv_dis;
        }

        @NotNull
        public final TextView getTv_title() {
            return this.tv_title;
        }
    }
}
