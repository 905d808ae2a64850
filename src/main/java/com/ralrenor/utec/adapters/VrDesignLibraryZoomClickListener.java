/*
 * Opens VrDesignLibraryImageListActivity from a VrDesignLibraryImageZoomAdapter, passing the
 * adapter's type and its image list.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VrDesignLibraryImageListActivity;

import java.util.ArrayList;

public final class VrDesignLibraryZoomClickListener implements View.OnClickListener {
    public final VrDesignLibraryImageZoomAdapter adapter;

    public VrDesignLibraryZoomClickListener(VrDesignLibraryImageZoomAdapter vrDesignLibraryImageZoomAdapter) {
        this.adapter = vrDesignLibraryImageZoomAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", this.adapter.type);
        // putStringArrayListExtra takes an ArrayList, so imageList must be an ArrayList. Otherwise
        // the cast throws on click, and nothing here catches it.
        intent.putStringArrayListExtra("List", (ArrayList) this.adapter.imageList);
        this.adapter.context.startActivity(intent);
    }
}
