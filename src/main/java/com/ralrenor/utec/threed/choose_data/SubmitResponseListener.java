/*
 * Handles the server reply to the submitted data-sharing choice and opens the next screen. The
 * loader is dismissed first on every reply. On a success status it branches on the activity's
 * selectedMethod, and each screen it opens gets from_where set to dataCollection. A null reply or
 * any other status opens nothing and leaves the user here.
 */
package com.ralrenor.utec.threed.choose_data;

import android.content.Intent;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.choose_data.ChooseDataSharingResponse3D;
import com.ralrenor.utec.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.site_diagram.SiteDiagramActivity3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class SubmitResponseListener implements NetworkManagerListener {
    public final ChooseDataSharingMethod3D activity;

    public SubmitResponseListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity.getApplicationContext());
        // The status match ignores case, so "SUCCESS" also counts.
        if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("success")) {
            ChooseDataSharingResponse3D dataSharingResponse = (ChooseDataSharingResponse3D) restResponse;
            if (activity.selectedMethod.equals(activity.fullFormTag)) {
                // Only the full-form branch also stores the from_where value in the shared
                // singleton.
                ThreedDataSingleton.getInstance().setFromwhere("dataCollection");
                Intent intent = new Intent(activity, RequirementsScreen3D.class);
                intent.putExtra("from_where", "dataCollection");
                activity.startActivity(intent);
            } else if (activity.selectedMethod.equals(activity.scheduleCallTag)) {
                // The plot shape comes from the singleton: "rectangular" opens PlotDimensions3D,
                // and any other value opens SiteDiagramActivity3D.
                if (ThreedDataSingleton.getInstance().getPlotShape().equals("rectangular")) {
                    Intent intent = new Intent(activity, PlotDimensions3D.class);
                    intent.putExtra("from_where", "dataCollection");
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, SiteDiagramActivity3D.class);
                    intent.putExtra("from_where", "dataCollection");
                    activity.startActivity(intent);
                }
            }
        }
    }
}
