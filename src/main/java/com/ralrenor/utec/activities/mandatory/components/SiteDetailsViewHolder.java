/*
 * RecyclerView view holder that shows one site on the mandatory page. setData writes the address
 * built by SiteHelper from the site, and the site's name, into the bound views, then gives the
 * edit button a SiteDetailsBackClickListener built from this holder.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.mandatory.api.model.SiteDetails;
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper;
import com.ralrenor.utec.databinding.MandatoryPageSiteBinding;

import org.jetbrains.annotations.NotNull;

public final class SiteDetailsViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final MandatoryPageSiteBinding binding;
    @NotNull
    public final Activity activity;

    /**
     * Both getSite() and its getSiteDetails() are dereferenced, so they must be non-null.
     */
    public final void setData(@NotNull SiteDetails siteDetails) {
        this.binding.address.setText(SiteHelper.Companion.getMySiteAddress(siteDetails.getSite()));
        this.binding.siteName.setText(siteDetails.getSite().getSiteDetails().getSiteName());
        this.binding.editButton.setOnClickListener(new SiteDetailsBackClickListener(this));
    }
    public SiteDetailsViewHolder(@NotNull MandatoryPageSiteBinding binding, @NotNull Activity activity) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }


}
