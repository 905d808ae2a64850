/*
 * Fills a RecyclerView with one row per offered service category. Each row shows the category
 * name, a logo loaded by Glide, one chip per service in the category and a divider between rows.
 * The context is captured from the parent in onCreateViewHolder and reused by onBindViewHolder for
 * Glide and for inflating chips, so binding depends on a holder having been created first, which
 * RecyclerView ensures. Rows are built with data binding through the nested ViewHolder.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.partner_view_profile.api.model.Service;
import com.ralrenor.utec.activities.partner_view_profile.api.model.ServicesOffered;
import com.ralrenor.utec.databinding.PartnerServicesItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartnerServiceAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first onCreateViewHolder call sets it from the parent view.
     */
    @Nullable
    public Context context;
    @NotNull
    public final ArrayList<ServicesOffered> servicesOffered;
    @NotNull
    public final String baseImageUrl;

    public PartnerServiceAdapter(@NotNull ArrayList<ServicesOffered> servicesOffered, @NotNull String baseImageUrl) {
        this.servicesOffered = servicesOffered;
        this.baseImageUrl = baseImageUrl;
    }

    @Override
    public int getItemCount() {
        return servicesOffered.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder1, int position) {

        final PartnerServiceAdapter.ViewHolder holder = (PartnerServiceAdapter.ViewHolder) holder1;
        holder.getBinding().serviceName.setText(servicesOffered.get(position).getCategoryName());

        CircleImageView serviceImage = holder.getBinding().serviceImage;
        // The logo path is appended straight to the base URL with no separator added, so base
        // "img/" and logo "a.png" give "img/a.png".
        final String picUrl = this.baseImageUrl + servicesOffered.get(position).getServiceLogo();
        // Glide shows a small progress animation while the logo loads and a fallback drawable if
        // the load fails.
        Glide.with(this.context).load(picUrl).
                placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                .into(serviceImage);

        final ArrayList<Service> services = servicesOffered.get(position).getServices();

        // The container is cleared first, so a recycled holder shows only this row's chips.
        ViewGroup serviceChips = holder.getBinding().serviceChips;
        serviceChips.removeAllViews();
        for (Service obj : services) {
            // One chip layout is inflated per service, and its selected_tab text is set to the
            // service name. An empty services list leaves the container empty.
            View view = LayoutInflater.from(context).inflate(R.layout.profile_service_offered_chip, null, false);
            ((TextView) view.findViewById(R.id.selected_tab)).setText(obj.getService());
            serviceChips.addView(view);
        }

        // Hides the divider under the last row only; other rows show it.
        if(position==servicesOffered.size()-1){
            holder.getBinding().divider.setVisibility(View.GONE);
        } else {
            holder.getBinding().divider.setVisibility(View.VISIBLE);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);


        PartnerServicesItemBinding itemBinding = (PartnerServicesItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.partner_services_item, parent, false);


        return new PartnerServiceAdapter.ViewHolder(itemBinding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull public final PartnerServicesItemBinding binding;

        public ViewHolder(@NotNull PartnerServicesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final PartnerServicesItemBinding getBinding() {
            return binding;
        }


    }
}
