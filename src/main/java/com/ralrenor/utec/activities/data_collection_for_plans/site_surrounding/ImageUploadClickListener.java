/*
 * Opens the image upload screen on a click and hands it the activity's current inside and outside
 * image sets for sides two, three and four.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.view.View;

public final class ImageUploadClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public ImageUploadClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        Intent intent = new Intent(this.activity, ImageUploadActivity.class);
        intent.putExtra("insideSideTwo", this.activity.insideSideTwoImages);
        intent.putExtra("outsideSideTwo", this.activity.outsideSideTwoImages);
        intent.putExtra("insideSideThree", this.activity.insideSideThreeImages);
        intent.putExtra("outsideSideThree", this.activity.outsideSideThreeImages);
        intent.putExtra("insideSideFour", this.activity.insideSideFourImages);
        intent.putExtra("outsideSideFour", this.activity.outsideSideFourImages);
        // Request code 200 lets the activity tell this screen's result apart from others. No
        // images for side one are sent.
        this.activity.startActivityForResult(intent, 200);
    }
}
