/*
 * Opens VrDesignLibraryImageListActivityNew for the tapped zoom image. It passes the adapter's
 * first type and the image URL at this row's position.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VrDesignLibraryImageListActivityNew;

import java.util.List;
import java.util.Objects;

public final class VrZoomImageClickListener implements View.OnClickListener {
    public final VrDesignZoomImageAdapter adapter;
    public final int position;

    public VrZoomImageClickListener(VrDesignZoomImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(this.adapter);
        Intent intent = new Intent(this.adapter.context, VrDesignLibraryImageListActivityNew.class);
        // Only the first entry of typeList is sent, whatever the position. The list must be
        // non-empty, or get(0) throws.
        intent.putExtra("type", this.adapter.typeList.get(0));
        List<String> imageList = this.adapter.imageList;
        // A null imageList fails here with NullPointerException before any index is read. The
        // position must lie within the list.
        Objects.requireNonNull(imageList);
        intent.putExtra("imageUrl", imageList.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
