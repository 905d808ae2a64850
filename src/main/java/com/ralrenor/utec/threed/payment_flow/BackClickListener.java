/*
 * Routes taps on the back image to the payment activity's onBackPressed, so the on-screen button
 * and the system back key take the same route.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
  public final InitialPaymentThreeDActivity activity;

  public BackClickListener(InitialPaymentThreeDActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
