/*
 * RecyclerView holder for the explanatory section, with two bind methods. setDataToView fills the
 * title and decides whether the steps list, the video block and the see-more link are visible. It
 * then loads at most three steps into an AboutRasingSrAdapter and wires the click listeners.
 * setDataToBanner builds the video pager and its tab indicator, but only when videos exist. The
 * holder keeps the TabLayoutMediator across binds, so a rebind detaches the old mediator before a
 * new one is attached.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrenor.utec.activities.landing_pages.adapter.AboutRasingSrAdapter;
import com.ralrenor.utec.activities.landing_pages.adapter.HowToBannerAdapter;
import com.ralrenor.utec.activities.landing_pages.api.models.AboutRasingSr;
import com.ralrenor.utec.activities.landing_pages.modals.AboutRaisingData;
import com.ralrenor.utec.databinding.ItemHowtoBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AboutRasingSrHolder extends RecyclerView.ViewHolder implements VideoRendererEventListener {
        @NotNull
        public final Context context;
        @NotNull
        public final ItemHowtoBinding binding;
        /**
         * Replaced on each setDataToBanner call that has videos; left as it was when the data has
         * none.
         */
        public HowToBannerAdapter bannerAdapter;
        /**
         * Kept so the previous mediator can be detached before a new one is attached on rebind.
         */
        private TabLayoutMediator tabLayoutMediator;
        public static final int DEFAULT_INDEX = 0;

        public AboutRasingSrHolder(@NotNull ItemHowtoBinding binding, @NotNull Context context) {
                super(binding.getRoot());
                this.binding = binding;
                this.context = context;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void setDataToView(@NotNull AboutRaisingData data) {
                AboutRasingSr aboutRasingSr = data.getAboutRasingSr();
                this.binding.availPlanLblText.setText(data.getAboutRasingSr().getTitle());
                // noSteps is true when the step list is null or empty, and it decides whether the
                // steps RecyclerView is hidden.
                boolean noSteps = true;
                if (aboutRasingSr.getStepToRaiseSr() != null && !aboutRasingSr.getStepToRaiseSr().isEmpty()) {
                        noSteps = false;
                }

                boolean noVideos = false;
                if (noSteps) {
                        this.binding.howToRecyclerView.setVisibility(View.GONE);
                } else {
                        this.binding.howToRecyclerView.setVisibility(View.VISIBLE);
                }

                // noVideos is true in the same way when the video list is null or empty.
                if (aboutRasingSr.getExplainatoryVideo() == null || aboutRasingSr.getExplainatoryVideo().isEmpty()) {
                        noVideos = true;
                }

                // Without videos, the video block is hidden and see-more depends on there being
                // more than three steps; with videos, see-more is hidden at this point.
                if (noVideos) {
                        this.binding.clHowToViewMain.setVisibility(View.GONE);
                        if (!noSteps && aboutRasingSr.getStepToRaiseSr().size() > 3) {
                                this.binding.seeMoreTxt.setVisibility(View.VISIBLE);
                        } else {
                                this.binding.seeMoreTxt.setVisibility(View.GONE);
                        }
                } else {
                        this.binding.clHowToViewMain.setVisibility(View.VISIBLE);
                        this.binding.seeMoreTxt.setVisibility(View.GONE);
                }

                if (aboutRasingSr.getStepToRaiseSr() != null && !aboutRasingSr.getStepToRaiseSr().isEmpty()) {
                        // This runs whenever steps exist and sets see-more from the step count
                        // alone. It overrides the video-based choice above, so for any non-empty
                        // list the count alone decides the link.
                        this.binding.seeMoreTxt.setVisibility(aboutRasingSr.getStepToRaiseSr().size() > 3 ? 0 : 8);
                        // The list is given to the adapter before it is filled; that is why
                        // notifyDataSetChanged is issued once filling is done.
                        ArrayList stepToRaiseList = new ArrayList();

                        final RecyclerView recyclerView = this.binding.howToRecyclerView;
                        recyclerView.setAdapter(new AboutRasingSrAdapter(stepToRaiseList, this.context));
                        recyclerView.setHasFixedSize(true);
                        // Only the first three steps are shown initially
                        if (aboutRasingSr.getStepToRaiseSr().size() > 3) {
                                int stepCount = aboutRasingSr.getStepToRaiseSr().size();

                                // Copies indexes 0 to 2, so with seven steps the list holds the
                                // first three while the loop still walks all seven.
                                for (int index = 0; index < stepCount; ++index) {
                                        if (index <= 2) {
                                                stepToRaiseList.add(aboutRasingSr.getStepToRaiseSr().get(index));
                                        }
                                }
                        } else {
                                stepToRaiseList.addAll(aboutRasingSr.getStepToRaiseSr());
                        }

                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                                adapter.notifyDataSetChanged();
                        }

                        // The listener gets the shown subset, this holder and the full data, so it
                        // has both the trimmed list and the complete step list.
                        this.binding.seeMoreTxt.setOnClickListener(new SeeMoreClickListener(stepToRaiseList, this, aboutRasingSr));
                }

                // These two listeners are attached on every bind, whatever the step and video
                // data.
                this.binding.availPlanCollapseRv.setOnClickListener(new AboutRaisingSrPlayClickListener(this));
                this.binding.availPlanArrow.setOnClickListener(new AboutRasingSrToggleListener(this));
        }

        public final void setDataToBanner(@NotNull final AboutRaisingData data) {
                boolean noVideos = true;
                // noVideos covers a null or empty video list. Without videos, nothing in the pager
                // or tabs is touched, so an adapter and mediator from an earlier bind stay in
                // place.
                if (data.getAboutRasingSr().getExplainatoryVideo() != null && !data.getAboutRasingSr().getExplainatoryVideo().isEmpty()) {
                        noVideos = false;
                }

                if (!noVideos) {

                        this.bannerAdapter = new HowToBannerAdapter(data.getBaseImageUrl(), data.getAboutRasingSr().getExplainatoryVideo(), this.context, this.binding.howtoBannerViewPager, new AboutRaisingSrNextClickListener(this, data));
                        this.binding.howtoBannerViewPager.setAdapter(this.bannerAdapter);
                        ViewPager2 bannerPager = this.binding.howtoBannerViewPager;
                        bannerPager.setAdapter(this.bannerAdapter);
                        this.binding.howtoBannerViewPager.setClipToPadding(false);
                        this.binding.howtoBannerViewPager.setClipChildren(false);
                        // Keeps every page except the current one built offscreen; for four videos
                        // the limit is 3. A single video leaves the pager's default limit.
                        if (data.getAboutRasingSr().getExplainatoryVideo().size() > 1 && this.binding.howtoBannerViewPager != null) {
                                this.binding.howtoBannerViewPager.setOffscreenPageLimit(data.getAboutRasingSr().getExplainatoryVideo().size() - 1);
                        }

                        this.binding.howtoBannerViewPager.setUserInputEnabled(true);
                        // If the pager has a first child, over-scrolling is turned off on it.
                        View firstChild = this.binding.howtoBannerViewPager.getChildAt(0);
                        if (firstChild != null) {
                                firstChild.setOverScrollMode(2 /** OVER_SCROLL_NEVER */);
                        }

                        // The tab strip's visibility depends on whether there is more than one
                        // video.
                        this.binding.intoTabLayout.setVisibility(data.getAboutRasingSr().getExplainatoryVideo().size() <= 1 ? 8 : 0);
                        // The mediator from an earlier bind is detached before a new one is
                        // created and attached, so only one mediator links the tab layout and the
                        // pager.
                        if (this.tabLayoutMediator != null) {
                                this.tabLayoutMediator.detach();
                        }
                        this.tabLayoutMediator = new TabLayoutMediator(this.binding.intoTabLayout, this.binding.howtoBannerViewPager, AboutRaisingSrTabConfigurator.instance);
                        this.tabLayoutMediator.attach();
                }
        }
}
