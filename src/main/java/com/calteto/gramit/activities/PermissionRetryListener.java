/*
 * Dialog button listener that retries one permission. If the helper still reports it as denied, it
 * requests it again with code 1, which GramitActivity.onRequestPermissionsResult handles;
 * otherwise it reports the permission as granted through the helper's callback.
 */
package com.calteto.gramit.activities;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.calteto.gramit.helpers.PermissionHelper;

public final class PermissionRetryListener implements DialogInterface.OnClickListener {
  public final GramitActivity activity;

  public final String permission;

  public PermissionRetryListener(GramitActivity activity, String permission) {
    this.activity = activity;
    this.permission = permission;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    PermissionHelper helper = activity.permissionHelper;
    if (helper.isPermissionDenied(permission)) {
      ActivityCompat.requestPermissions(helper.activity, new String[]{permission}, 1);
    } else {
      helper.callback.onPermissionGranted(permission);
    }
  }
}
