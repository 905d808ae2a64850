/*
 * Opens VrDesignLibraryImageListActivityNew from the adapter's context, passing the modelList
 * entry at the bound position as the imageUrl extra.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VrDesignLibraryImageListActivityNew;

import java.util.Objects;

public final class ProjectImageClickListener implements View.OnClickListener {
    public final ProjectDetailAdapter adapter;
    public final int position;

    public ProjectImageClickListener(ProjectDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.adapter);
        Intent intent = new Intent(this.adapter.context, VrDesignLibraryImageListActivityNew.class);
        // The entry is read at click time, so the position must still be within modelList.
        intent.putExtra("imageUrl", this.adapter.modelList.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
