package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.view.View;

/**
 * Opens the image upload screen with the current inside and outside image sets of sides two to
 * four.
 */
public final class ImageUploadClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public ImageUploadClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SideSurroundingActivity activity = this.activity;
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        Intent intent = new Intent(activity, ImageUploadActivity.class);
        // These extra keys must match the ones ImageUploadActivity reads back; side one images are
        // never passed.
        intent.putExtra("insideSideTwo", activity.insideSideTwoImages);
        intent.putExtra("outsideSideTwo", activity.outsideSideTwoImages);
        intent.putExtra("insideSideThree", activity.insideSideThreeImages);
        intent.putExtra("outsideSideThree", activity.outsideSideThreeImages);
        intent.putExtra("insideSideFour", activity.insideSideFourImages);
        intent.putExtra("outsideSideFour", activity.outsideSideFourImages);
        // Request code 200 identifies this screen's result when it returns to the activity.
        activity.startActivityForResult(intent, 200);
    }
}
