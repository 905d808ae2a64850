/*
 * Turns a mixed list of landing-page section objects into RecyclerView rows, one row kind per data
 * class. getItemViewType maps each object's class to a LandingData value, onCreateViewHolder maps
 * that value back to a data-bound layout and its holder, and onBindViewHolder tests the object's
 * class again and casts the holder to the matching type before handing the object over. The three
 * methods must stay in step: a new section class has to be added to all three, or the cast in
 * onBindViewHolder fails with a ClassCastException. The adapter itself is passed to the listener
 * objects made for the included-services and recommended-package rows.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.LandingActivity;
import com.ralrenor.utec.activities.landing_pages.components.AboutRasingSrHolder;
import com.ralrenor.utec.activities.landing_pages.components.AddonsHolder;
import com.ralrenor.utec.activities.landing_pages.components.AdvantagesViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.BannerViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.DisClaimerViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.FaqsViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.InfoViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.MythsViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.RecommendedPackagesHolder;
import com.ralrenor.utec.activities.landing_pages.components.SampleDeliveryViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.TestimonialsViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.WhatIncludedHolder;
import com.ralrenor.utec.activities.landing_pages.data.LandingData;
import com.ralrenor.utec.activities.landing_pages.modals.AboutRaisingData;
import com.ralrenor.utec.activities.landing_pages.modals.AddOnsData;
import com.ralrenor.utec.activities.landing_pages.modals.AdvantageData;
import com.ralrenor.utec.activities.landing_pages.modals.BannerData;
import com.ralrenor.utec.activities.landing_pages.modals.DisclaimerData;
import com.ralrenor.utec.activities.landing_pages.modals.FaqData;
import com.ralrenor.utec.activities.landing_pages.modals.IncludedServicesData;
import com.ralrenor.utec.activities.landing_pages.modals.MythsData;
import com.ralrenor.utec.activities.landing_pages.modals.RecommendedPackageData;
import com.ralrenor.utec.activities.landing_pages.modals.SampleDeliveryData;
import com.ralrenor.utec.activities.landing_pages.modals.ServiceInfoData;
import com.ralrenor.utec.activities.landing_pages.modals.TestimonialsData;
import com.ralrenor.utec.databinding.AddonsLayoutBinding;
import com.ralrenor.utec.databinding.BannerLayoutBinding;
import com.ralrenor.utec.databinding.ItemAdvantagesListBinding;
import com.ralrenor.utec.databinding.ItemDisclaimerBinding;
import com.ralrenor.utec.databinding.ItemFaqsListBinding;
import com.ralrenor.utec.databinding.ItemHowtoBinding;
import com.ralrenor.utec.databinding.ItemInfoBinding;
import com.ralrenor.utec.databinding.ItemMythsListBinding;
import com.ralrenor.utec.databinding.ItemSampleDeliveryListBinding;
import com.ralrenor.utec.databinding.ItemTestimonialsListBinding;
import com.ralrenor.utec.databinding.RecommendedPackagesLayoutBinding;
import com.ralrenor.utec.databinding.WhatsIncludedBinding;
import com.ralrenor.utec.listeners.ClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so the adapter shows whatever the caller's list holds at the
     * moment of each count or lookup.
     */
    @NotNull
    public final List<Object> items;
    @NotNull
    public final Context context;
    /**
     * Handed only to InfoViewHolder, both for INFO rows and for unknown view types; every other
     * holder gets context instead.
     */
    @NotNull
    public final LandingActivity activity;
    /**
     * Stored with the adapter; the listener objects built in onCreateViewHolder receive this
     * adapter rather than this listener.
     */
    @NotNull
    public final ClickListener clickListener;

    public LandingAdapter(@NotNull List<? extends Object> items, @NotNull Context context, @NotNull LandingActivity activity, @NotNull ClickListener clickListener) {
        // Unchecked cast from List<? extends Object> to List<Object>; it makes no copy, so items
        // and the argument are the same list object.
        this.items = (List<Object>) items;
        this.context = context;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Classes are tested in the order written and the first match decides. An object of none
        // of these classes yields 0, and onCreateViewHolder then takes whichever branch matches 0,
        // or its final fallback. Example: a FaqData item gives
        // FREQUENTLY_ASKED_QUESTIONS.getValue(), which becomes an FaqsViewHolder over
        // item_faqs_list; an AboutRaisingData item gives HOWTO.
        Object object = items.get(position);
        return object instanceof BannerData ? LandingData.BANNERS.getValue() :
                object instanceof ServiceInfoData ? LandingData.INFO.getValue() :
                        object instanceof AddOnsData ? LandingData.ADD_ONS.getValue() :
                                object instanceof IncludedServicesData ? LandingData.WHAT_IS_INCUDED.getValue() :
                                        object instanceof SampleDeliveryData ? LandingData.SAMPLE_DELIVERY.getValue() :
                                                object instanceof AboutRaisingData ? LandingData.HOWTO.getValue() :
                                                        object instanceof AdvantageData ? LandingData.ADVANTAGES.getValue() :
                                                                object instanceof TestimonialsData ? LandingData.CUSTOMER_TESTIMONIALS.getValue() :
                                                                        object instanceof FaqData ? LandingData.FREQUENTLY_ASKED_QUESTIONS.getValue() :
                                                                                object instanceof MythsData ? LandingData.MYTHS.getValue() :
                                                                                        object instanceof RecommendedPackageData ? LandingData.RECOMMENDED_PACKAGE.getValue() :
                                                                                                object instanceof DisclaimerData ? LandingData.DISCLAIMER.getValue() :
                                                                                                        0;
    }

    @Override
    public int getItemCount() {
        // Objects of unknown classes are counted too and still get a row.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView passes a holder created for getItemViewType(position), so the class test
        // here picks the same holder type that was created. An object of no listed class is not
        // bound at all, so its fallback InfoViewHolder keeps whatever the layout or an earlier
        // bind put there.
        Object object = items.get(position);
        if (object instanceof BannerData) {
            ((BannerViewHolder) holder).setDataToBanner(((BannerData) items.get(position)));
        } else if (object instanceof ServiceInfoData) {
            ((InfoViewHolder) holder).setDataForInfo(((ServiceInfoData) items.get(position)));
        } else if (object instanceof SampleDeliveryData) {
            ((SampleDeliveryViewHolder) holder).setDataToView(((SampleDeliveryData) items.get(position)));
        } else if (object instanceof AddOnsData) {
            ((AddonsHolder) holder).setAddonsData(((AddOnsData) items.get(position)));
        } else if (object instanceof IncludedServicesData) {
            ((WhatIncludedHolder) holder).setDataToView(((IncludedServicesData) items.get(position)));
        } else if (object instanceof AboutRaisingData) {
            ((AboutRasingSrHolder) holder).setDataToView(((AboutRaisingData) items.get(position)));
            ((AboutRasingSrHolder) holder).setDataToBanner(((AboutRaisingData) items.get(position)));
        } else if (object instanceof AdvantageData) {
            ((AdvantagesViewHolder) holder).setDataToView(((AdvantageData) items.get(position)));
        } else if (object instanceof TestimonialsData) {
            ((TestimonialsViewHolder) holder).setDataToView(((TestimonialsData) items.get(position)));
        } else if (object instanceof MythsData) {
            ((MythsViewHolder) holder).setDataToView(((MythsData) items.get(position)));
        } else if (object instanceof FaqData) {
            ((FaqsViewHolder) holder).setDataToView(((FaqData) items.get(position)));
        } else if (object instanceof DisclaimerData) {
            ((DisClaimerViewHolder) holder).setDataToView(((DisclaimerData) items.get(position)));
        } else if (object instanceof RecommendedPackageData) {
            ((RecommendedPackagesHolder) holder).setDataToView(((RecommendedPackageData) items.get(position)));
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context gives rows the parent's theme; each branch passes
        // attachToRoot false because RecyclerView attaches the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == LandingData.BANNERS.getValue()) {
            BannerLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.banner_layout, parent, false);
            // Holders receive the context given to the adapter, not the parent's context used for
            // inflating.
            return new BannerViewHolder(binding, context);
        } else if (viewType == LandingData.INFO.getValue()) {
            ItemInfoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_info, parent, false);
            // InfoViewHolder is the only holder that takes the LandingActivity.
            return new InfoViewHolder(binding, activity);
        } else if (viewType == LandingData.ADD_ONS.getValue()) {
            AddonsLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.addons_layout, parent, false);
            return new AddonsHolder(binding, context);
        } else if (viewType == LandingData.WHAT_IS_INCUDED.getValue()) {
            WhatsIncludedBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.whats_included, parent, false);
            // The included-services holder gets a LandingItemClickListener built around this
            // adapter.
            return new WhatIncludedHolder(binding, context, new LandingItemClickListener(this));
        } else if (viewType == LandingData.SAMPLE_DELIVERY.getValue()) {
            ItemSampleDeliveryListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_sample_delivery_list, parent, false);
            return new SampleDeliveryViewHolder(binding, context);
        } else if (viewType == LandingData.HOWTO.getValue()) {
            ItemHowtoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_howto, parent, false);
            // HOWTO rows use AboutRasingSrHolder over item_howto, matching the AboutRaisingData
            // branch in getItemViewType.
            return new AboutRasingSrHolder(binding, context);
        } else if (viewType == LandingData.ADVANTAGES.getValue()) {
            ItemAdvantagesListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_advantages_list, parent, false);
            return new AdvantagesViewHolder(binding, context);
        } else if (viewType == LandingData.CUSTOMER_TESTIMONIALS.getValue()) {
            ItemTestimonialsListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_testimonials_list, parent, false);
            return new TestimonialsViewHolder(binding, context);
        } else if (viewType == LandingData.FREQUENTLY_ASKED_QUESTIONS.getValue()) {
            ItemFaqsListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_faqs_list, parent, false);
            return new FaqsViewHolder(binding, context);
        } else if (viewType == LandingData.MYTHS.getValue()) {
            ItemMythsListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_myths_list, parent, false);
            return new MythsViewHolder(binding, context);
        } else if (viewType == LandingData.RECOMMENDED_PACKAGE.getValue()) {
            RecommendedPackagesLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.recommended_packages_layout, parent, false);
            // The second holder given a listener built around this adapter, here a
            // LandingHeaderClickListener.
            return new RecommendedPackagesHolder(binding, context, new LandingHeaderClickListener(this));
        } else if (viewType == LandingData.DISCLAIMER.getValue()) {
            ItemDisclaimerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_disclaimer, parent, false);
            return new DisClaimerViewHolder(binding, context);
        } else {
            // Unknown view types fall back to the info layout
            ItemInfoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_info, parent, false);
            return new InfoViewHolder(binding, activity);
        }
    }


}
