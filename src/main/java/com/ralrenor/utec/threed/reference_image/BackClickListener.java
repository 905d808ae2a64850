/*
 * Click handler that runs ReferenceImageActivity3D's back handling, then sets a fade-in enter
 * animation and a custom exit animation.
 */
package com.ralrenor.utec.threed.reference_image;

import android.view.View;

import com.ralrenor.utec.R;

public final class BackClickListener implements View.OnClickListener {
   public final ReferenceImageActivity3D activity;

   public BackClickListener(ReferenceImageActivity3D activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      this.activity.onBackPressed();
      this.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
   }
}
