/*
 * Routes taps in the landing page's included-services and recommended-packages lists. A tap with
 * view type 11 rewrites the LandingActivity's own launching Intent with the chosen package, then
 * restarts the activity with it. A tap with view type 10 looks the service up in the payload by
 * position and then either opens a dedicated screen or reloads the landing page with that service.
 * Any other view type does nothing. The payload is captured when the listener is built, so
 * positions must index into that payload's lists.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.AllStyleActivity;
import com.ralrenor.utec.activities.BudgetingCarousalActivity;
import com.ralrenor.utec.activities.ConstructionAdvisoryActivity;
import com.ralrenor.utec.activities.EventsMainActivity;
import com.ralrenor.utec.activities.ExpertHomeActivity;
import com.ralrenor.utec.activities.FinancialServicesActivity;
import com.ralrenor.utec.activities.MaterialLandingPageActivity;
import com.ralrenor.utec.activities.PermissionActivity;
import com.ralrenor.utec.activities.PlansHomeActivity;
import com.ralrenor.utec.activities.VaastuLandingPageActivity;
import com.ralrenor.utec.activities.landing_pages.api.models.IncludedServices;
import com.ralrenor.utec.activities.landing_pages.api.models.Payload;
import com.ralrenor.utec.activities.landing_pages.api.models.RecommendedPackage;
import com.ralrenor.utec.listeners.ClickListener;

import java.util.List;

public final class IncludedServicesClickListener implements ClickListener {
    public final LandingActivity activity;
    /**
     * This is the only data source for lookups: both recommendedPackages and includedServices are
     * read from it by the clicked position.
     */
    public final Payload payload;

    public IncludedServicesClickListener(LandingActivity landingActivity, Payload payload) {
        this.activity = landingActivity;
        this.payload = payload;
    }

    @Override // com.ralrenor.utec.listeners.ClickListener
    public final void onItemClick(View view, int position, int viewType) {
        int defaultServiceId = LandingActivity.DEFAULT_SERVICE_ID;
        Intent intent = this.activity.getIntent();
        // View type 10 skips to the included-services branch below, 11 handles recommended
        // packages, and every other value returns without any action.
        if (viewType != 10) {
            if (viewType == 11) {
                List<RecommendedPackage> recommendedPackages = this.payload.getRecommendedPackages();
                // Position indexes the recommended-packages list; a position past its size throws
                // IndexOutOfBoundsException.
                intent.putExtra("serviceID", (recommendedPackages != null ? recommendedPackages.get(position) : null).getPackageId());
                intent.putExtra("service_name", this.payload.getRecommendedPackages().get(position).getPackageName());
                intent.putExtra("service_name_translated", this.payload.getRecommendedPackages().get(position).getTranslatedPackageName());
                intent.putExtra("FROM_WHERE", "RECOMMENDED_PACKAGE");
                // The Intent is the one that started this activity, so its other extras stay in
                // place and only these four keys are overwritten. Transitions are suppressed
                // before and after finish() and by FLAG_ACTIVITY_NO_ANIMATION, so the page swaps
                // to the package without visible animation.
                this.activity.overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.activity.finish();
                this.activity.overridePendingTransition(0, 0);
                this.activity.startActivity(intent);
                return;
            }
            return;
        }
        // The service id picks the special targets. Ids 16 and 13 open their own screens; 3, 14,
        // 15, 18 and 19 reload this landing page. A null id matches none of them.
        List<IncludedServices> includedServices = this.payload.getIncludedServices();
        Integer service_id = includedServices.get(position).getServiceId();
        boolean isId3 = false;
        boolean isFinancialService = service_id != null && service_id.intValue() == 16;
        boolean isVaastuService = service_id != null && service_id.intValue() == 13;
        boolean isId18Or19 = (service_id != null && service_id.intValue() == 18) || (service_id != null && service_id.intValue() == 19);
        boolean isId14 = service_id != null && service_id.intValue() == 14;
        boolean isId15 = service_id != null && service_id.intValue() == 15;
        if (service_id != null && service_id.intValue() == 3) {
            isId3 = true;
        }
        // The id checks and the name switch below run independently, so after one of these
        // launches, a matching service name still starts its mapped screen too.
        if (isFinancialService) {
            com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, FinancialServicesActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
        } else if (isVaastuService) {
            com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, VaastuLandingPageActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
        }
        // These services reopen this landing page for the selected service
        if (isId18Or19 || isId14 || isId15 || isId3) {
            intent.putExtra("serviceID", this.payload.getIncludedServices().get(position).getServiceId());
            intent.putExtra("service_name", this.payload.getIncludedServices().get(position).getServiceName());
            intent.putExtra("service_name_translated", this.payload.getIncludedServices().get(position).getTranslatedServiceName());
            intent.putExtra("FROM_WHERE", "WHAT_IS_INCLUDE");
            // Unlike the view-type-11 path, finish() is not called before startActivity here.
            this.activity.overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.activity.overridePendingTransition(0, 0);
            this.activity.startActivity(intent);
        }
        // Names are matched exactly and case-sensitively against these English strings; a null or
        // unlisted name launches nothing further.
        String service_name = includedServices.get(position).getServiceName();
        if (service_name != null) {
            switch (service_name) {
                case "Readymade 2D Layout":
                    com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, PlansHomeActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                    return;
                case "Styles":
                    com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, AllStyleActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                    return;
                case "Materials":
                    com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, MaterialLandingPageActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                    return;
                case "Permissions":
                    com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, PermissionActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                    return;
                case "Budgeting":
                    com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, BudgetingCarousalActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                    return;
                case "Events Near me":
                    com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, EventsMainActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                    return;
                case "Construction Advisory":
                    com.android.tools.r8.AppHelpers.startLandingActivity(this.activity, ConstructionAdvisoryActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                    return;
                case "Experts":
                    // Experts is the only case started with a plain Intent that carries no
                    // FROM_WHERE extra.
                    this.activity.startActivity(new Intent(this.activity, ExpertHomeActivity.class));
                    return;
                default:
                    return;
            }
        }
    }
}
