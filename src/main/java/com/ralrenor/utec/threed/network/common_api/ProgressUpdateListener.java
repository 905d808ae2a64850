/*
 * Turns the plot-and-home details reply into values on a ProgressBar: the maximum is the number of
 * checks, and the progress is how many of them are true. Replies that are not a success leave the
 * bar untouched. Any exception, including a null status, is only printed and shows the user
 * nothing.
 */
package com.ralrenor.utec.threed.network.common_api;

import android.widget.ProgressBar;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.requirement.PlotAndHomeDetailsResponse;

import java.util.Collections;

public final class ProgressUpdateListener implements NetworkManagerListener {
    public final ProgressBar progressBar;

    public ProgressUpdateListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onResponse(RestResponse mResponse) {
        try {
            if (mResponse != null && mResponse.getStatus().equalsIgnoreCase("success")) {
                PlotAndHomeDetailsResponse response = (PlotAndHomeDetailsResponse) mResponse;
                Integer plotSize = 0;
                Integer homeSize = 0;
                if (response.getPayload().isRentAnySectionOfProperty()) {
                    // Only the plot section counts towards completion here
                    if (response.getPayload().getPlot() != null) {
                        // The shape must equal rectangular exactly, case included. For example, a
                        // rectangular plot whose list is [true, false, true] gives max 5 and
                        // progress 2, while any other shape gives max 3.
                        if (response.getPayload().getPlotShape().equals("rectangular"))
                            plotSize = 5;
                        else
                            plotSize = 3;
                    }
                    Integer trueValuePlot = Collections.frequency(response.getPayload().getPlot(), true);
                    // The max is set before the progress because ProgressBar clamps progress to
                    // the current max.
                    progressBar.setMax(plotSize);
                    progressBar.setProgress(trueValuePlot);
                } else {
                    if (response.getPayload().getPlot() != null)
                        plotSize = response.getPayload().getPlot().size();
                    if (response.getPayload().getHome() != null)
                        homeSize = response.getPayload().getHome().size();
                    // Example: a plot list of 4 entries with 3 true and a home list of 6 entries
                    // with 2 true give max 10 and progress 5.
                    progressBar.setMax(plotSize + homeSize);
                    // A null plot or home list counts as 0 here, as the sizes above do.
                    Integer trueValuePlot = response.getPayload().getPlot() != null
                            ? Collections.frequency(response.getPayload().getPlot(), true) : 0;
                    Integer trueValueHome = response.getPayload().getHome() != null
                            ? Collections.frequency(response.getPayload().getHome(), true) : 0;
                    progressBar.setProgress(trueValuePlot + trueValueHome);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
