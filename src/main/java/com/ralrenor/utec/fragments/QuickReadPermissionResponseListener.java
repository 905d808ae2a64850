/*
 * Passes the reply to a favourite request to PermissionQuickReadFragment.toggleFavourite along
 * with the int saved at construction, which the constructor calls position and the field calls
 * requestCode.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class QuickReadPermissionResponseListener implements NetworkManagerListener {
  public final PermissionQuickReadFragment quickReadFragment;

  public QuickReadPermissionResponseListener(
      final PermissionQuickReadFragment quickReadFragment,
      final int position) {
    this.quickReadFragment = quickReadFragment;
    this.requestCode = position;
  }

  public final int requestCode;

  @Override
  public final void onResponse(RestResponse restResponse) {
    quickReadFragment.toggleFavourite(restResponse, requestCode);
  }
}
