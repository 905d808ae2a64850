/*
 * Sets a progress bar from a plot-and-house details reply by counting the true answers in the
 * reply's plot and home lists. For a property with some section rented out, only the plot list
 * counts, against a fixed maximum. Otherwise the maximum is the combined length of both lists. Any
 * exception, such as a reply of another type, is swallowed, and the bar keeps its earlier values.
 */
package com.ralrenor.utec.utils;

import android.widget.ProgressBar;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;

import java.util.Collections;

public final class PlotProgressListener implements NetworkManagerListener {
    public final ProgressBar progressBar;

    public PlotProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onResponse(RestResponse response) {

        String trackerFragmentName = AppPreferences.trackerFragmentName;
        try {
            // Only a case-insensitive "success" status changes the bar.
            if (response.getStatus().equalsIgnoreCase("success")) {
                GetPlotHouseDetailsResponse getPlotHouseDetailsResponse = (GetPlotHouseDetailsResponse) response;
                if (getPlotHouseDetailsResponse.getPayload().isRentAnySectionOfProperty()) {
                    // Example: a rectangular plot with answers [true, false, true] gives max 5 and
                    // progress 2; any other shape gives max 3 with the same progress.
                    Integer maxProgress = (getPlotHouseDetailsResponse.getPayload().getPlot() != null ? (!getPlotHouseDetailsResponse.getPayload().getPlotShape().equalsIgnoreCase("rectangular") ? 3 : 5) : 0);
                    Integer progress = Collections.frequency(getPlotHouseDetailsResponse.getPayload().getPlot(), true);
                    this.progressBar.setMax(maxProgress);
                    this.progressBar.setProgress(progress.intValue());
                    return;
                }
                Integer plotCount = getPlotHouseDetailsResponse.getPayload().getPlot() != null ? Integer.valueOf(getPlotHouseDetailsResponse.getPayload().getPlot().size()) : 0;
                Integer homeCount = getPlotHouseDetailsResponse.getPayload().getHome() != null ? Integer.valueOf(getPlotHouseDetailsResponse.getPayload().getHome().size()) : 0;
                // Example: plot [true, false] and home [true, true, false] give max 5 and progress
                // 3.
                this.progressBar.setMax(Integer.valueOf(plotCount.intValue() + homeCount.intValue()));
                // A null plot or home list counts as 0 here, as the sizes above do.
                Integer totalProgress = (getPlotHouseDetailsResponse.getPayload().getPlot() != null ? Collections.frequency(getPlotHouseDetailsResponse.getPayload().getPlot(), true) : 0)
                        + (getPlotHouseDetailsResponse.getPayload().getHome() != null ? Collections.frequency(getPlotHouseDetailsResponse.getPayload().getHome(), true) : 0);
                this.progressBar.setProgress(totalProgress.intValue());
            }
        } catch (Exception e) {
        }
    }
}
