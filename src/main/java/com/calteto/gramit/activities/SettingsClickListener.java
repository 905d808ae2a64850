/*
 * Dialog button listener that opens this app's details page in system settings. It starts the page
 * for a result with code 8, which makes GramitActivity.onActivityResult request the permission
 * list again once the user returns.
 */
package com.calteto.gramit.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
  public final GramitActivity activity;

  public SettingsClickListener(GramitActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    intent.addCategory("android.intent.category.DEFAULT");
    intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
    this.activity.startActivityForResult(intent, 8);
  }
}
