package com.ralrenor.utec.helpers.deviceHelpers;

import android.content.Context;
import android.content.Intent;

import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.PlansTutorialPageActivity;

/**
 * Builds the intents that deep links resolve to when the target needs more than a class name.
 */
public class IntentHelper {

    /**
     * The home screen on its "my project" tab, carrying the service request the link names. A
     * non-numeric id is left out, so the tab opens without a selection.
     */
    public static Intent createMainIntent(Context context, String serviceRequestId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        try {
            intent.putExtra("serviceRequestId", Long.parseLong(serviceRequestId.trim()));
        } catch (NumberFormatException e) {
            e.getMessage();
        }
        return intent;
    }

    /**
     * The tutorial screen of a plan service, as the home page opens it: planType picks the plan
     * ("Customized Floorplans", "GET 3D Elevations", ...), designLibraryStatus is the text of the
     * screen's action.
     */
    public static Intent createPlansTutorialIntent(Context context, String planType, String designLibraryStatus) {
        Intent intent = new Intent(context, PlansTutorialPageActivity.class);
        intent.putExtra("plan_type", planType);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
        return intent;
    }
}
