/*
 * Support button handler that places a call once the CALL_PHONE runtime permission is held, and
 * asks for that permission first when it is missing.
 */
package com.ralrenor.utec.threed.reference_image;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class ReferenceImageCallPermissionClickListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageCallPermissionClickListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Runtime permissions exist only from API 23; older devices hold CALL_PHONE from install,
        // so the call goes straight through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 3 identifies this request in the permission result; this handler makes
            // no call after a grant.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 3);
            else
                activity.callSupport();
        } else {
            activity.callSupport();
        }
    }
}
