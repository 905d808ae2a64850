/*
 * Handles the expert detail reply for ProjectDetailActivity. On success it stores the expert
 * detail on the activity and picks the project at the activity's position. It fills in the
 * completion year and location when they are present. If the project has display URLs, it appends
 * them to the activity's item list and builds a vertical list adapter over that list. A null
 * response or a non-success status shows the default error message.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ProjectDetailAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetailProjects;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;

public final class ProjectDetailResponseListener
        implements NetworkManagerListener {

    public final ProjectDetailActivity activity;

    public ProjectDetailResponseListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            GetExpertDetailResponse detailResponse = (GetExpertDetailResponse) response;
            if (detailResponse.getResult() != null) {
                // The result is assigned to expertDetail before its projects are read, and
                // position must be a valid index into that project list.
                ExpertDetailProjects projects = (this.activity.expertDetail = detailResponse.getResult()).getProjects()
                        .get(this.activity.position);
                if (projects.getCompletionDate() != null) {
                    // Joins the localized completed-in text, a space and the date; for example, a
                    // date of 2019 gives that text followed by " 2019".
                    this.activity.completionYearView.setText(this.activity.getResources().getString(R.string.completed_in) + " " + projects.getCompletionDate());
                }
                if (projects.getLocation() != null) {
                    this.activity.topBarLocationView.setText(projects.getLocation());
                }
                if (projects.getDisplayUrl() != null) {
                    // Items are appended, not replaced, so a second success reply adds the same
                    // URLs again.
                    this.activity.items.addAll(projects.getDisplayUrl());
                    // Any exception while setting up the list is caught and discarded, which
                    // leaves the items added but no new adapter set.
                    try {
                        this.activity.recyclerView.setHasFixedSize(true);
                        LinearLayoutManager manager = new LinearLayoutManager(this.activity);
                        this.activity.recyclerView.setLayoutManager(manager);
                        ProjectDetailAdapter adapter = new ProjectDetailAdapter(this.activity.items, this.activity);
                        this.activity.recyclerView.setAdapter(adapter);
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        } else {
            AndroidDesignHelper.showMessage(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
