/*
 * Opens VrDesignLibraryImageListActivity when a page of RequestService3DDetailActivity's clickable
 * pager is tapped. The "type" extra comes from the first selected image type, checked against the
 * rough sketch, plan and 3D plan strings in that order; if none matches, the extra is left unset.
 * The tapped index is not read, and the whole imageUrls list is passed under "List".
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;

public final class RequestService3DItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final com.ralrenor.utec.activities.RequestService3DDetailActivity activity;

    public RequestService3DItemClickListener(RequestService3DDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i) {
        Intent intent = new Intent(activity, VrDesignLibraryImageListActivity.class);
        // selectedImageTypes must not be empty, or get(0) throws.
        if (activity.selectedImageTypes.get(0).equals(activity.getResources().getString(R.string.rough_sketch))) {
            intent.putExtra("type", activity.getResources().getString(R.string.rough_sketch));
        } else if (activity.selectedImageTypes.get(0).equals(activity.getResources().getString(R.string.md_plan))) {
            intent.putExtra("type", activity.getResources().getString(R.string.md_plan));
        } else if (activity.selectedImageTypes.get(0).equals(activity.getResources().getString(R.string.md_plan_3d))) {
            intent.putExtra("type", activity.getResources().getString(R.string.md_plan_3d));
        }
        // flag is "add" whichever type matched, including when none did.
        intent.putExtra("flag", "add");
        // The cast requires imageUrls to be an ArrayList of strings at runtime.
        intent.putStringArrayListExtra("List", (ArrayList) activity.imageUrls);
        activity.startActivity(intent);
    }
}
