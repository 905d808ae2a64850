/*
 * Routes a tap on a carousel item to a screen chosen by the owning fragment's carouselType and
 * carouselLink fields, which are read at click time. A "Hyperlink" type opens a web view with the
 * link and title, and an "Activity" type maps a fixed set of link keywords to activities. Any
 * other type, or an empty one, leaves the tap with no effect.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BudgetingCarousalActivity;
import com.ralrenor.utec.activities.DesignIdeaEntryActivity;
import com.ralrenor.utec.activities.ExpertServiceLandingPage;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.MaterialLandingPageActivity;
import com.ralrenor.utec.activities.PlansHomeActivity;
import com.ralrenor.utec.activities.WebViewActivity;
import com.ralrenor.utec.activities.landing_pages.LandingActivity;

public final class CarouselItemClickListener implements View.OnClickListener {

    /**
     * The fragment supplies the routing fields and the context for every intent, and it starts
     * each activity itself.
     */
    public final ViewPagerCarouselFragment fragment;

    public CarouselItemClickListener(ViewPagerCarouselFragment viewPagerCarouselFragment) {
        this.fragment = viewPagerCarouselFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!TextUtils.isEmpty(this.fragment.carouselType)) {
            if (this.fragment.carouselType.equals("Hyperlink")) {
                Intent intent = new Intent(this.fragment.getActivity(), WebViewActivity.class);
                intent.putExtra("URL", this.fragment.carouselLink);
                intent.putExtra("TITLE", this.fragment.carouselTitle);
                // The intent is built first but started only when the link is non-empty, so a
                // Hyperlink item with no URL ignores the tap.
                if (!TextUtils.isEmpty(this.fragment.carouselLink)) {
                    this.fragment.startActivity(intent);
                }
            } else if (this.fragment.carouselType.equals("Activity")) {
                // Each keyword is matched exactly and case-sensitively, and a link that matches
                // none of the seven keywords does nothing.
                if (this.fragment.carouselLink.equals("EXPERT")) {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), ExpertServiceLandingPage.class));
                } else if (this.fragment.carouselLink.equals("PLANS")) {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), PlansHomeActivity.class));
                } else if (this.fragment.carouselLink.equals("VR_GUIDE")) {
                    Intent vrGuideIntent = new Intent(this.fragment.getActivity(), LandingActivity.class);
                    vrGuideIntent.putExtra("plan_type", "Get VR walkthrough");
                    vrGuideIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Independent Vr");
                    vrGuideIntent.putExtra("serviceID", 3);
                    vrGuideIntent.putExtra("service_name", "Virtual Reality Experience");
                    // requireActivity throws if the fragment is detached, while the other branches
                    // pass getActivity straight to the intent.
                    vrGuideIntent.putExtra("service_name_translated", this.fragment.requireActivity().getString(R.string.virtual_reality_experience));
                    vrGuideIntent.putExtra("FROM_WHERE","");
                    this.fragment.startActivity(vrGuideIntent);
                } else if (this.fragment.carouselLink.equals("MATERIAL")) {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), MaterialLandingPageActivity.class));
                } else if (this.fragment.carouselLink.equals("DETAIL_ESTIMATE")) {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), BudgetingCarousalActivity.class));
                } else if (this.fragment.carouselLink.equals("DESIGN_SERVICES")) {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), DesignIdeaEntryActivity.class));
                } else if (this.fragment.carouselLink.equals("MY_PROJECT")) {
                    Intent myProjectIntent = new Intent(this.fragment.getActivity(), MainActivity.class);
                    myProjectIntent.putExtra("confirm_flag", "2");
                    // CLEAR_TOP brings back an existing MainActivity in the task by finishing the
                    // activities above it, and NEW_TASK is added alongside it.
                    myProjectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    myProjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.fragment.startActivity(myProjectIntent);
                }
            }
        }
    }

}
