/*
 * On click, builds a cancelable dialog from popup_sample_image with the layout-sample title. The
 * zoomed sample drawable is loaded into its image view through Picasso, with a small progress
 * animation as placeholder. The close row gets a DialogDismissListener holding this dialog, so
 * tapping it dismisses the popup. Window setup and the title view lookup are done by
 * AppHelpers.showDialogWithGravity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;

public final class SampleImageClickListener
        implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity plansRoughSketchDetailActivity;

    public SampleImageClickListener(PlansRoughSketchDetailActivity plansRoughSketchDetailActivity) {
        this.plansRoughSketchDetailActivity = plansRoughSketchDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = this.plansRoughSketchDetailActivity;
        String title = activity.getResources().getString(R.string.str_layout_sample_img_title);
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_sample_image);
        TextView titleText = (TextView) AppHelpers.showDialogWithGravity(dialog.getWindow(), 0, dialog, 17, R.id.title_text);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.close_linear);
        ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
        titleText.setText(title);
        // The title was read from the same string resource just above, so this branch is taken
        // whenever the dialog is built.
        if (title.equals(activity.getResources().getString(R.string.str_layout_sample_img_title))) {
            RequestCreator requestCreator = Picasso.get().load(R.drawable.zoom_layout_sample_img_updated);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            // A null callback means load success and failure are not reported.
            requestCreator.into(sampleImage, null);
        }
        closeLayout.setOnClickListener(new DialogDismissListener(dialog));
    }
}
