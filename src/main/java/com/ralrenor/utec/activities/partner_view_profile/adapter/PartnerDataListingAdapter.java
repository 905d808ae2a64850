/*
 * Supplies the pages of a ViewPager2 for a partner's data listing, holding the partner and the
 * keyword, city and country filters that it hands to each page it creates. Every page is a
 * PartnerDataListing whose status argument is fixed to "APPROVED".
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerDataListing;

import org.jetbrains.annotations.NotNull;

public final class PartnerDataListingAdapter extends FragmentStateAdapter {

    @NotNull
    public final Object partner;
    @NotNull
    public final String keyword;
    @NotNull
    public final String city;
    @NotNull
    public final String country;

    public PartnerDataListingAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle, @NotNull Object partner, @NotNull String keyword, @NotNull String city, @NotNull String country) {
        super(fragmentManager, lifecycle);
        this.partner = partner;
        this.keyword = keyword;
        this.city = city;
        this.country = country;
    }

    @Override
    public int getItemCount() {
        // There is a single page, so the pager only ever asks createFragment for position 0.
        return 1;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 and any other position build the same fragment with identical arguments.
        if (position == 0) {
            return new PartnerDataListing(partner, "APPROVED", keyword, city, country);
        }
        return new PartnerDataListing(partner, "APPROVED", keyword, city, country);
    }

}
