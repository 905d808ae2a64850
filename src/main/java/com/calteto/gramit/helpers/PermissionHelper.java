/*
 * Wraps Android runtime permission requests for an Activity that must itself implement
 * PermissionCallback, and reports every outcome through that callback. request takes either one
 * Permission, which is asked for alone or routed to the rationale callback, or a List of them,
 * which is narrowed to the ungranted names and asked for in one system dialog. The overlay
 * permission never goes through that dialog: it is split off and sent to the system settings
 * screen by requestOverlayPermission. Results come back to the Activity under the request codes
 * defined here, and allGranted helps judge them. Below API 23 nothing is requested and
 * onBelowApi23 is called instead.
 */
package com.calteto.gramit.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calteto.gramit.callbacks.PermissionCallback;
import com.calteto.gramit.models.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionHelper {
    /**
     * The codes let the Activity's result handlers tell the request kinds apart: list requests use
     * 1 and single requests use 3, both arriving as permission results, while 2 comes back from
     * the overlay settings screen as an activity result.
     */
    public static final int REQUEST_CODE_NORMAL = 1;
    public static final int REQUEST_CODE_WITH_RATIONAL = 3;
    public static final int REQUEST_CODE_OVERLAY = 2;
    public static Boolean lastPermissionFlag = false;
    public Map<String, Permission> permissionMap = new HashMap<>();
    /**
     * Required permissions that were denied and can no longer be asked for; the Activity's result
     * handler fills it and reports them through onPermissionsDenied.
     */
    public List<String> permanentlyDeniedPermissions = new ArrayList<>();
    public Boolean overlayRequested = false;
    public Activity activity;
    public PermissionCallback callback;

    /**
     * Throws IllegalArgumentException unless the activity implements PermissionCallback, because
     * every outcome is reported through it.
     */
    public PermissionHelper(Activity activity) {
        this.activity = activity;
        if (activity instanceof PermissionCallback) {
            callback = (PermissionCallback) activity;
        } else {
            throw new IllegalArgumentException("Activity must implement (OnPermissionCallback)");
        }
    }

    /**
     * Keeps the ungranted names in input order but drops SYSTEM_ALERT_WINDOW, which instead sets
     * overlayRequested. For example, with CAMERA granted and SYSTEM_ALERT_WINDOW and LOCATION not
     * granted, the result is {LOCATION} and the flag is set.
     */
    public String[] filterNotGranted(Context context, String[] permissions) {
        ArrayList<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    overlayRequested = true;
                } else {
                    needed.add(permission);
                }
            }
        }
        return needed.toArray(new String[needed.size()]);
    }

    public boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Works on a copy of the array, so the input is unchanged; only the first match is removed,
     * and a name that is absent leaves the contents as they were.
     */
    public String[] removePermission(String[] permissions, String permission) {
        ArrayList<String> list = new ArrayList<>(Arrays.asList(permissions));
        list.remove(permission);
        return list.toArray(new String[list.size()]);
    }

    /**
     * data must be a Permission or a List of Permission; any other type throws
     * IllegalArgumentException. Returns this so calls can be chained.
     */
    public PermissionHelper request(Object data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (data instanceof Permission) {
                Permission permission = (Permission) data;
                lastPermissionFlag = permission.askAgain;
                String permissionName = permission.name;
                boolean isPermissionExists = false;
                try {
                    // Only names declared in the app's manifest are asked for; an undeclared name,
                    // or a failed package lookup, leaves isPermissionExists false and is reported
                    // as granted below.
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
                    String[] permissions = packageInfo.requestedPermissions;
                    if (permissions != null) {
                        for (String permissionLocal : permissions) {
                            if (permissionLocal.equals(permissionName)) {
                                isPermissionExists = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isPermissionExists) {
                    if (!permissionName.equalsIgnoreCase(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                        if (isPermissionDenied(permissionName)) {
                            boolean shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName);
                            // When the system advises a rationale, the caller gets onShowRationale
                            // and must explain and ask again itself; otherwise the system dialog
                            // is shown straight away.
                            if (shouldShowRational) {
                                callback.onShowRationale(permissionName);
                            } else {
                                ActivityCompat.requestPermissions(activity, new String[]{permissionName}, REQUEST_CODE_WITH_RATIONAL);
                            }
                        } else {
                            callback.onPermissionGranted(permissionName);
                        }
                    } else {
                        // handle system_overlay
                        requestOverlayPermission();
                    }
                } else {
                    callback.onPermissionGranted(permissionName);
                }
            } else if (data instanceof List<?>) {
                List<?> permissions = (List<?>) data;
                List<String> list = new ArrayList<>();
                // Each element is cast to Permission, so a list holding anything else throws
                // ClassCastException. With an empty list no names are checked and the not-needed
                // branch below is taken.
                for (Object permission : permissions) {
                    list.add(((Permission) permission).name);
                }
                String[] permissionNames = list.toArray(new String[list.size()]);
                if (!permissions.isEmpty()){
                    for (Object permission : permissions) {
                        // Keyed by name, so a later entry with the same name replaces an earlier
                        // one.
                        permissionMap.put(((Permission) permission).name,((Permission) permission));
                    }
                }
                String[] neededPermissions = filterNotGranted(activity, permissionNames);
                // The overlay goes to settings only when no runtime permission is still needed. In
                // that case onPermissionsGranted is not called here; otherwise only the runtime
                // names are requested.
                if (neededPermissions.length == 0) {
                    if (overlayRequested) {
                        requestOverlayPermission();
                    } else
                        callback.onPermissionsGranted(permissionNames);
                } else {
                    ActivityCompat.requestPermissions(activity, neededPermissions, REQUEST_CODE_NORMAL);
                }
            } else {
                throw new IllegalArgumentException("Permissions can only be one of these types (Permission) or (List<Permission>)");
            }
        } else {
            callback.onBelowApi23();
        }
        return this;
    }

    /**
     * If the app can already draw overlays, SYSTEM_ALERT_WINDOW is reported as granted. Otherwise
     * the overlay settings page for this package opens, and its result reaches the Activity under
     * REQUEST_CODE_OVERLAY. Any exception is swallowed and no callback is made.
     */
    public void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                boolean canDrawOverlay = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    canDrawOverlay = Settings.canDrawOverlays(activity);
                }
                if (!canDrawOverlay) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                    // request for system alert result
                    activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY);
                } else {
                    callback.onPermissionGranted(Manifest.permission.SYSTEM_ALERT_WINDOW);
                }
            } catch (Exception e) {
            }
        } else {
            callback.onPermissionGranted(Manifest.permission.SYSTEM_ALERT_WINDOW);
        }
    }

    /**
     * Returns false for an empty array, and otherwise true only when every entry is
     * PERMISSION_GRANTED; for example {0, -1} gives false.
     */
    public final boolean allGranted(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
