/*
 * Opens a cancelable popup dialog with a transparent window background, titled with the
 * reference-image sample string. Picasso loads a fixed sample picture into it. Tapping the close
 * area hands the dialog to DismissSecondaryDialogListener.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import android.view.Gravity;

public final class SampleImageClickListener implements View.OnClickListener {
   public final ReferenceImageActivity3D activity;

   public SampleImageClickListener(ReferenceImageActivity3D activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      String title = this.activity.getResources().getString(R.string.reference_img_sample);
      Dialog dialog = new Dialog(this.activity);
      dialog.setCancelable(true);
      dialog.setContentView(R.layout.popup_sample_image);
      // ColorDrawable(0) is fully transparent, so only the popup layout's own background is
      // visible.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      dialog.show();
      dialog.getWindow().setGravity(Gravity.CENTER);
      // The views are looked up after setContentView, so they come from the popup layout.
      TextView titleText = (TextView) dialog.findViewById(R.id.title_text);
      LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.close_linear);
      ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
      titleText.setText(title);
      // The title was read from this same string resource, so this branch runs on every click.
      if (title.equals(this.activity.getResources().getString(R.string.reference_img_sample))) {
         RequestCreator requestCreator = Picasso.get()
                 .load("https://www.sample-images.example/content/dam/images/3d-elevation-sample.png");
         requestCreator.placeholder(R.drawable.progress_animation_small);
         // A null callback means the load's success or failure is not observed.
         requestCreator.into(sampleImage, null);
      }
      closeLayout.setOnClickListener(new DismissSecondaryDialogListener(dialog));
   }
}
