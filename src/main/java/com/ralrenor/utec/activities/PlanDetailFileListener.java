/*
 * Keeps a file and its name with the SummaryPlanDetailActivity so the network reply can be passed,
 * together with them, to the activity's handleFileResponse; the listener does no work of its own.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.io.File;

public final class PlanDetailFileListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;
    public final File file;
    public final String fileName;

    public PlanDetailFileListener(SummaryPlanDetailActivity activity, File file, String fileName) {
        this.activity = activity;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.handleFileResponse(restResponse, file, fileName);
    }
}
