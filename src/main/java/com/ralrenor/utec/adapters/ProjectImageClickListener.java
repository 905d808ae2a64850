package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VrDesignLibraryImageListActivityNew;

import java.util.Objects;

/**
 * Opens the image list screen for the project image at this position.
 */
public final class ProjectImageClickListener implements View.OnClickListener {
    public final ProjectDetailAdapter adapter;
    public final int position;

    public ProjectImageClickListener(ProjectDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProjectDetailAdapter adapter = this.adapter;
        int position = this.position;
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, VrDesignLibraryImageListActivityNew.class);
        // The list entry is passed as the "imageUrl" extra.
        intent.putExtra("imageUrl", adapter.modelList.get(position));
        adapter.context.startActivity(intent);
    }
}
