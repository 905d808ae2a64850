/*
 * Logs a ViewProject_Click analytics event whose screen name is "project N", where N is the
 * one-based row number.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class ProjectClickListener implements View.OnClickListener {
    public final int position;

    public ProjectClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Adding 1 converts the zero-based position: position 0 logs "project 1" and position 4
        // logs "project 5".
        AnalyticsUtil.trackEvar("ViewProject_Click", "Screen Name", com.android.tools.r8.AppHelpers.createStringBuilderFromString("project ").append(this.position + 1).toString());
    }
}
