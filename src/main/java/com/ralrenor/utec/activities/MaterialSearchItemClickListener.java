/*
 * Handles taps on the material search list, and both paths hide the address list first. Action
 * code 200 calls the partner at the tapped position, asking for the phone permission first when
 * needed. Any other action opens the detail screen for that position.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.AnalyticsUtil;

public final class MaterialSearchItemClickListener implements RecyclerViewClickListener {

    public final MaterialSearchListMapsActivity activity;

    public MaterialSearchItemClickListener(final MaterialSearchListMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int action) {
        if (action == 200) {
            activity.hideAddressList();

            // Below Android 6.0, permissions are granted at install time, so the call is placed
            // directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                activity.callPartner(position);
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // No call is placed in this branch. Request code 3 identifies this request in the
                // permission result.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CALL_PHONE},
                        3);
            } else {
                activity.callPartner(position);
            }

            // Tracked for every code-200 tap, whether or not a call was placed.
            AnalyticsUtil.trackEvar("CallNow_Click", "Screen Name", "Materials - Get Started");
        } else {
            activity.hideAddressList();

            Intent intent = new Intent(activity, MaterialSearchDetailsActivity.class);
            // Passes flag 0 and the position. The result comes back under request code 303.
            intent.putExtra("MATERIAL_SEARCH_FLAG", 0);
            intent.putExtra("POSITION", position);
            activity.startActivityForResult(intent, 303);

        }
    }
}
