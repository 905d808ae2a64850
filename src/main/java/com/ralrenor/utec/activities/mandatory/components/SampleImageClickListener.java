/*
 * Opens a popup that shows a sample drawing image when clicked. The dialog is built over the
 * holder's activity, and Picasso loads a bundled drawable into it with a progress placeholder. The
 * close area dismisses the popup through ImageDialogDismissListener.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;

public final class SampleImageClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;

    public SampleImageClickListener(ImageViewHolder imageViewHolder) {
        this.holder = imageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ImageViewHolder.Companion companion = ImageViewHolder.Companion;
        Dialog dialog = new Dialog(holder.activity);
        // Cancelable, so back also closes the popup, as well as the close area.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_sample_image);
        TextView titleText = (TextView) com.android.tools.r8.AppHelpers.showDialogAtGravity(0, dialog.getWindow(), dialog, 17, R.id.title_text);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.close_linear);
        ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
        RequestCreator requestCreator = Picasso.get().load(R.drawable.zoom_drawing_sample_img);
        // The placeholder is shown until Picasso finishes loading; a null callback means load
        // results are not observed.
        requestCreator.placeholder(R.drawable.progress_animation_small);
        requestCreator.into(sampleImage, null);
        // Tapping the close area dismisses this same dialog instance.
        closeLayout.setOnClickListener(new ImageDialogDismissListener(dialog));
    }
}
