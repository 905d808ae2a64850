/*
 * Opens a finalised design on click and picks the screen by the resource path. A non-null path
 * opens VisualizationDetailActivity; a null path opens MyDesignDetailActivity. Both intents are
 * built from appContext and carry the same serviceRequestId, resourcePath and IS_FINAL=true
 * extras.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class VRFinaliseDesignClickListener implements View.OnClickListener {
  public final VRFinaliseDesignActivity activity;

  public final String resourcePath;

  public final long serviceRequestId;

  public VRFinaliseDesignClickListener(VRFinaliseDesignActivity activity, String resourcePath, long serviceRequestId) {
    this.activity = activity;
    this.resourcePath = resourcePath;
    this.serviceRequestId = serviceRequestId;
  }

  @Override
  public final void onClick(View view) {
    // Example: id 42 with a path sends 42 and that path to the visualization screen, while id 42
    // with a null path sends 42 and a null resourcePath to the design detail screen.
    if (this.resourcePath != null) {
      Intent intent = new Intent(this.activity.appContext, VisualizationDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putLong("serviceRequestId", this.serviceRequestId);
      bundle.putString("resourcePath", this.resourcePath);
      bundle.putBoolean("IS_FINAL", true);
      intent.putExtras(bundle);
      this.activity.startActivity(intent);
    } else {
      Intent intent = new Intent(this.activity.appContext, MyDesignDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putLong("serviceRequestId", this.serviceRequestId);
      bundle.putString("resourcePath", null);
      bundle.putBoolean("IS_FINAL", true);
      intent.putExtras(bundle);
      this.activity.startActivity(intent);
    }
  }
}
