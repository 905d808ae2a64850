/*
 * Opens a link found in a regulatory process step. For action -1, when the step's description
 * contains "http", it cuts a URL out of the description and hands a view intent for it to the
 * external-link dialog. Other actions do nothing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class RegulatoryLinkClickListener implements RecyclerViewClickListener {

    public final RegulatoryInfoProcessActivity activity;

    public RegulatoryLinkClickListener(final RegulatoryInfoProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int action) {
        switch (action) {
            case -1:
                if (!TextUtils.isEmpty(activity.processList.get(position).getStepDescription())) {
                    // The check is for "http" anywhere in the description, not only at its start.
                    if (activity.processList.get(position).getStepDescription().contains("http")) {
                        // the link sits between the first '<' and the last '/'
                        String url = activity.processList.get(position).getStepDescription().substring(activity.processList.get(position).getStepDescription().indexOf('<') + 1, activity.processList.get(position).getStepDescription().lastIndexOf('/'));
                        // The intent is passed to the dialog helper rather than started here. When
                        // the description has no '<', indexOf returns -1, so the cut starts at
                        // index 0.
                        DialogHelper.showExternalLinkDialog(
                                new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)), activity);
                    }
                }
                break;
        }
    }
}
