package com.ralrenor.utec.utils;

import android.widget.ProgressBar;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotHouseDetailsData;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;

import java.util.Collections;
import java.util.List;

/**
 * Shows how much of the plot and home details a 2D request has filled in: the reply lists one
 * flag per step, and the bar is set to the number of steps done out of all of them. When part of
 * the property is rented only the plot steps count (5 for a rectangular plot, 3 for any other).
 * A failed or unreadable reply leaves the bar as it is.
 */
public final class PlotHomeDetailsCallback implements NetworkManagerListener {

    public final ProgressBar progressBar;

    public PlotHomeDetailsCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        if (progressBar == null || restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())
                || !(restResponse instanceof GetPlotHouseDetailsResponse)) {
            return;
        }
        PlotHouseDetailsData details = ((GetPlotHouseDetailsResponse) restResponse).getPayload();
        if (details == null) {
            return;
        }
        List<Boolean> plot = details.getPlot() != null ? details.getPlot() : Collections.<Boolean>emptyList();
        List<Boolean> home = details.getHome() != null ? details.getHome() : Collections.<Boolean>emptyList();
        if (details.isRentAnySectionOfProperty()) {
            progressBar.setMax("rectangular".equals(details.getPlotShape()) ? 5 : 3);
            progressBar.setProgress(Collections.frequency(plot, true));
        } else {
            progressBar.setMax(plot.size() + home.size());
            progressBar.setProgress(Collections.frequency(plot, true) + Collections.frequency(home, true));
        }
    }
}
