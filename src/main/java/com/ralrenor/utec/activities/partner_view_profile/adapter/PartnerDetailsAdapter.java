/*
 * Maps the four tabs of a partner profile pager to fragments, each fed from the result of one
 * loaded payload plus the partner id. The adapter keeps the payload and id, and it reads the
 * result again each time ViewPager2 asks for a page, so every page draws from the same payload
 * object.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrenor.utec.activities.partner_view_profile.api.model.Payload;
import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerAbout;
import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerAwards;
import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerProjects;
import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerService;

import org.jetbrains.annotations.NotNull;

public final class PartnerDetailsAdapter extends FragmentStateAdapter {
    @NotNull
    public final Payload payload;
    @NotNull
    public final String partnerId;

    public PartnerDetailsAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle, @NotNull Payload payload, @NotNull String partnerId) {
        super(fragmentManager, lifecycle);
        this.payload = payload;
        this.partnerId = partnerId;
    }

    @Override
    public int getItemCount() {
        // This count must match the cases in createFragment. Raising it without adding a case
        // sends the extra pages to the projects fallback.
        return 4;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // The tab order is about, services, projects, awards. The about, services and awards pages
        // also receive the base image URL.
        switch (position) {
            case 0:
                return new PartnerAbout(payload.getResult().getAbout(), partnerId, payload.getResult().getPersona(),payload.getResult().getProfilePhoto(), payload.getResult().getBaseImageUrl());
            case 1:
                return new PartnerService(payload.getResult().getServicesOffered(),payload.getResult().getBaseImageUrl());
            case 2:
                return new PartnerProjects(payload.getResult().getProjects(), partnerId, payload.getResult().getTotalProject());
            case 3:
                return new PartnerAwards(payload.getResult().getAwardsCertificates(), payload.getResult().getAwardsCount(), partnerId, payload.getResult().getBaseImageUrl());
        }

        // Any position outside 0 to 3 gets a projects page.
        return new PartnerProjects(payload.getResult().getProjects(), partnerId, payload.getResult().getTotalProject());
    }
}
