/*
 * Opens a cancelable dialog showing the bundled sample layout plan image, loaded through Picasso
 * with a small progress animation as placeholder, and wires its close area to dismiss it.
 */
package com.ralrenor.utec.threed.layout_plan;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;

public final class ShowSampleImageClickListener implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;

    public ShowSampleImageClickListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_layout_plan_sample_image);
        // Gravity 17 is Gravity.CENTER; the helper returns the view with id close_linear, which
        // must be a LinearLayout for this cast.
        LinearLayout closeLayout = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithGravity(dialog.getWindow(), 0, dialog, 17,
                R.id.close_linear);
        ImageView sampleImage = dialog.findViewById(R.id.sample_image);
        RequestCreator requestCreator = Picasso.get().load(R.drawable.layout_plan_sample_image);
        requestCreator.placeholder(R.drawable.progress_animation_small);
        // No callback is passed, so a failed load is not reported here.
        requestCreator.into(sampleImage, null);
        closeLayout.setOnClickListener(new DismissFourthDialogClickListener(dialog));
    }
}
