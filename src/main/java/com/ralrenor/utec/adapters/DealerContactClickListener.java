/*
 * Starts a masked phone call to a material dealer when its contact view is clicked, passing the
 * dealer's mobile number, a "Partner" label, an empty string and the dealer's resource path.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDealers;

public final class DealerContactClickListener implements View.OnClickListener {
  public final FavouriteMaterialAdapter adapter;

  public final MaterialDealers dealer;

  public DealerContactClickListener(final FavouriteMaterialAdapter adapter, final MaterialDealers dealer) {
    this.adapter = adapter;
    this.dealer = dealer;
  }

  @Override public void onClick(final View view) {
    adapter.callMaskingHelper.placeCall(dealer.getMobNumber(), "Partner", "", dealer.getResourcePath());
  }
}
