package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VrDesignLibraryImageListActivity;

import java.util.ArrayList;

/**
 * Opens the full image list from the zoom view. It passes the adapter's type and image list.
 */
public final class VrDesignLibraryZoomClickListener implements View.OnClickListener {
    public final VrDesignLibraryImageZoomAdapter adapter;

    public VrDesignLibraryZoomClickListener(VrDesignLibraryImageZoomAdapter vrDesignLibraryImageZoomAdapter) {
        this.adapter = vrDesignLibraryImageZoomAdapter;
    }

    @Override
    public final void onClick(View view) {
        VrDesignLibraryImageZoomAdapter vrDesignLibraryImageZoomAdapter = this.adapter;
        Intent intent = new Intent(vrDesignLibraryImageZoomAdapter.context, VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", vrDesignLibraryImageZoomAdapter.type);
        // The list is cast to ArrayList, so the adapter must hold an ArrayList of strings.
        intent.putStringArrayListExtra("List", (ArrayList) vrDesignLibraryImageZoomAdapter.imageList);
        vrDesignLibraryImageZoomAdapter.context.startActivity(intent);
    }
}
