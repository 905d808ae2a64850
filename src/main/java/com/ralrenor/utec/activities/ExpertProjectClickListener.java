/*
 * Opens ProjectDetailActivity when a project in the expert's list is tapped. It passes the
 * expert's resource path and the tapped list position as the "ResourcePath" and "POSITION" extras.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ExpertProjectClickListener implements RecyclerViewClickListener {
    public final ExpertDetailsActivity activity;

    public ExpertProjectClickListener(ExpertDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The anchor view and flag are ignored; only the position reaches the new screen.
     */
    @Override
    public void onRecyclerItemClick(View anchorView, int listPos, int flag) {
        Intent intent = new Intent(this.activity, ProjectDetailActivity.class);
        intent.putExtra("ResourcePath", this.activity.expert.getResourcePath());
        intent.putExtra("POSITION", listPos);
        this.activity.startActivity(intent);
    }
}
