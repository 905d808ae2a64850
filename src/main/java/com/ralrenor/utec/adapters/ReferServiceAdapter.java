/*
 * Lists referral services as selectable tiles, each with a Glide-loaded icon, a name, and a look
 * drawn from the service's flags. onCreateViewHolder inflates the item layout and wraps it in a
 * data binding. onBindViewHolder styles each tile as selected, unselected or unavailable, then
 * attaches a ReferServiceClickListener built with the adapter and the row's position.
 * setServiceList can replace the list.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ReferNewHomeBuildingServicesItemBinding;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import android.view.View;

public final class ReferServiceAdapter extends RecyclerView.Adapter {
    @NotNull
    public final Context context;
    @NotNull
    public final RecyclerViewClickListener listener;

    /**
     * A base of B and an icon path p produce the image URL B/p.
     */
    @NotNull
    public final String baseUrl;

    /**
     * Read by index in bind; the wildcard type lets setServiceList accept a list of any subtype.
     */
    @NotNull
    public List<? extends ServiceReferralList> services;


    public ReferServiceAdapter(
            @NotNull ArrayList<ServiceReferralList> services,
            @NotNull RecyclerViewClickListener listener,
            @NotNull Context context,
            @NotNull String baseUrl) {
        this.context = context;
        this.services = services;
        this.listener = listener;
        this.baseUrl = baseUrl;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {

        ReferServiceViewHolder holder = (ReferServiceViewHolder) viewholder;

        ServiceReferralList service = services.get(position);

        // DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk, so icons
        // shown again on rebinds can come from cache.
        Glide.with(this.context)
                .load(this.baseUrl + "/" + service.serviceIcon)
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getBinding().serviceImageView);

        holder.getBinding().serviceNameView.setText(service.name);

        // This white rounded background styles unselected and unavailable tiles.
        final Drawable selectedBackground = ContextCompat.getDrawable(this.context, R.drawable.white_background_radius_10dp);

        // This drawable styles selected tiles, together with orange text and the orange check
        // icon.
        Drawable unselected = ContextCompat.getDrawable(this.context, R.drawable.ic_referral_selection_item);

        // Laid over unavailable tiles only, through the mask layout.
        Drawable disable = ContextCompat.getDrawable(this.context, R.drawable.black_mask_10dp);
        // Every branch sets the mask and coming-soon visibility, clickability, background, text
        // colour and check icon, so none of these carry over to a recycled tile from its last
        // service.
        if (service.isServiceAvailable) {
            holder.getBinding().maskLayoutView.setVisibility(View.GONE);
            holder.getBinding().comingSoonTextView.setVisibility(View.GONE);
            holder.getBinding().serviceItemView.setClickable(true);
            holder.getBinding().serviceItemView.setEnabled(true);

            if (service.isSelected) {
                holder.getBinding().serviceItemView.setBackground(unselected);
                holder.getBinding().serviceNameView.setTextColor(ContextCompat.getColor(this.context, R.color.icon_orange_dark));
                holder.getBinding().selectedCheckboxView.setImageResource(R.drawable.ic_check_circle_orange);
            } else {
                holder.getBinding().serviceItemView.setBackground(selectedBackground);
                holder.getBinding().serviceNameView.setTextColor(ContextCompat.getColor(this.context, R.color.pin_color));
                holder.getBinding().selectedCheckboxView.setImageResource(R.drawable.ic_white_circle_blue_border);
            }
        } else {
            holder.getBinding().maskLayoutView.setVisibility(View.VISIBLE);
            holder.getBinding().maskLayoutView.setBackground(disable);
            holder.getBinding().comingSoonTextView.setVisibility(View.VISIBLE);
            // Unavailable tiles are disabled and not clickable, and look like unselected tiles
            // under the black mask and the coming-soon text.
            holder.getBinding().serviceItemView.setClickable(false);
            holder.getBinding().serviceItemView.setEnabled(false);
            holder.getBinding().serviceItemView.setBackground(selectedBackground);
            holder.getBinding().serviceNameView.setTextColor(ContextCompat.getColor(this.context, R.color.pin_color));
            holder.getBinding().selectedCheckboxView.setImageResource(R.drawable.ic_white_circle_blue_border);
        }

        // A new listener is made on each bind and tied to this position, replacing the one from
        // the holder's previous bind.
        holder.getBinding().serviceItemView.setOnClickListener(new ReferServiceClickListener(this, position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

            // The view is inflated first and then bound, which yields the generated binding for
            // the item layout's root.
            ReferNewHomeBuildingServicesItemBinding binding = (ReferNewHomeBuildingServicesItemBinding) DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_new_home_building_services_item, parent, false));

            return new ReferServiceViewHolder(binding);
    }

    /**
     * Only the reference changes; nothing here notifies the RecyclerView, so rows refresh only
     * after a separate notify call.
     */
    public final void setServiceList(@NotNull List<? extends ServiceReferralList> services) {
        this.services = services;
    }

    /**
     * Keeps only the item binding, while all styling happens in the adapter's bind.
     */
    public static final class ReferServiceViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ReferNewHomeBuildingServicesItemBinding binding;

        @NotNull
        public final ReferNewHomeBuildingServicesItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Swapping the binding does not change itemView, which stays the root passed to the
         * constructor.
         */
        public final void setBinding(@NotNull ReferNewHomeBuildingServicesItemBinding binding) {
            this.binding = binding;
        }

        public ReferServiceViewHolder(@NotNull ReferNewHomeBuildingServicesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
