/*
 * Runs a runtime permission request for the Permission list passed in its launch intent, then
 * finishes with a GRANT_CODE extra that encodes the outcome. onCreate reads the list, title and
 * theme, indexes the permissions by name and hands the list to a PermissionHelper built from this
 * activity. System answers come back through onRequestPermissionsResult (request codes 1 and 3)
 * and onActivityResult (2 for the overlay check, 8 after app settings), both driven by the
 * helper's state. Denial and rationale dialogs are built here, and their buttons hand off to
 * SettingsClickListener or PermissionRetryListener.
 */
package com.calteto.gramit.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.calteto.gramit.R;
import com.calteto.gramit.ViewIds;
import com.calteto.gramit.callbacks.PermissionCallback;
import com.calteto.gramit.helpers.PermissionHelper;
import com.calteto.gramit.models.Permission;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class GramitActivity extends AppCompatActivity implements PermissionCallback, TraceFieldInterface {

  /**
   * Holds the fully qualified class name, for example
   * "com.calteto.gramit.activities.GramitActivity".
   */
  public final String TAG = GramitActivity.class.getName();
  /**
   * Stays null when the intent has no extras; onCreate treats null and empty alike and finishes
   * with code 7.
   */
  public List<Permission> permissions = null;

  public Context context;
  public int theme;
  public PermissionHelper permissionHelper;
  /**
   * Created lazily and shared by onPermissionsDenied and onShowRationale, so whichever runs first
   * fixes its title. onShowRationale always resets the button and message, while a reused dialog
   * in onPermissionsDenied only gets its button reset.
   */
  public AlertDialog dialog;
  public String dialogTitle;
  /**
   * Set only by onPermissionsDenied; while it is non-null, onPause dismisses it and finishes with
   * code 6.
   */
  public AlertDialog activeDialog;
  public RelativeLayout gramit_layer;
  /**
   * Keyed by Permission.name; when two entries share a name, the later one wins. getString reads
   * group labels from here.
   */
  public Map<String, Permission> permissionMap;

  public GramitActivity() {
    permissionMap = new HashMap<>();
    new ArrayList<>();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    // The trace is not kept; onCreate traces without it.
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate, and the exitMethod call at the end of onCreate closes
    // it.
    TraceMachine.startTracing("GramitActivity");

    try {
      TraceMachine.enterMethod(null, "GramitActivity#onCreate", null);
    } catch (NoSuchFieldError e) {
      TraceMachine.enterMethod(null, "GramitActivity#onCreate", null);
    }

    super.onCreate(savedInstanceState);
    // The layout must be set before findViewById below; otherwise gramit_layer is null and
    // setOnClickListener throws.
    setContentView(R.layout.activity_gramit);

    context = getApplicationContext();

    Bundle bundle = getIntent().getExtras();

    if (bundle != null) {
      // These keys must match the ones the launching code puts in the intent. A missing THEME
      // reads as 0.
      permissions = bundle.getParcelableArrayList("PERMISSIONS");
      dialogTitle = bundle.getString("ALERT_DIALOGUE_TITLE");
      theme = bundle.getInt("THEME");
    }

    gramit_layer = (RelativeLayout) findViewById(ViewIds.gramit_layer);

    // With nothing to ask for, the activity finishes with code 7, but the layer listener below is
    // still attached.
    if (permissions == null || permissions.isEmpty()) {
      Toast.makeText(context, "No permission required", Toast.LENGTH_SHORT).show();
      finishWithResult(7);
    } else {
      if (permissions != null && !permissions.isEmpty()) {
        for (Permission permission : permissions) {
          permissionMap.put(permission.name, permission);
        }
      }
      permissionHelper = new PermissionHelper(this);
      // The helper issues the requests whose answers come back through the result methods below.
      permissionHelper.request(permissions);
    }

    // A tap finishes the activity without setting a result here.
    gramit_layer.setOnClickListener(new FinishClickListener(GramitActivity.this));
    TraceMachine.exitMethod();
  }

  @Override
  public void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    PermissionHelper helper = permissionHelper;
    // Code 1 is also the code this method and PermissionRetryListener use for re-requests, so
    // repeated answers loop through this branch.
    if (requestCode == 1) {
      if (helper.allGranted(grantResults)) {
        // When everything is granted, the overlay permission is asked for next if the helper
        // marked it as requested; otherwise success is reported.
        if (helper.overlayRequested) {
          helper.requestOverlayPermission();
        } else {
          helper.callback.onPermissionsGranted(permissions);
        }
      } else {
        String[] deniedPermissions = helper.filterNotGranted(helper.activity, permissions);
        String[] remaining = deniedPermissions;
        // A denied permission the system will no longer explain is dropped and, if its Permission
        // sets askAgain, recorded as permanently denied. One that can still be explained is
        // dropped only when askAgain is false.
        for (String permission : deniedPermissions) {
          if (!TextUtils.isEmpty(permission)) {
            if (!helper.shouldShowRationale(permission)) {
              remaining = helper.removePermission(remaining, permission);
              // Required permissions that can no longer be asked for are sent to the settings screen
              Map<String, Permission> helperMap = helper.permissionMap;
              if (helperMap != null && helperMap.get(permission) != null && helper.permissionMap.get(permission).askAgain) {
                helper.permanentlyDeniedPermissions.add(permission);
              }
            } else {
              // Optional permissions are not asked for again
              Map<String, Permission> helperMap = helper.permissionMap;
              if (helperMap != null && !helperMap.isEmpty() && helper.permissionMap.containsKey(permission)
                      && !helper.permissionMap.get(permission).askAgain) {
                remaining = helper.removePermission(remaining, permission);
              }
            }
          }
        }
        // Example: CAMERA is blocked with askAgain true, and MIC can still be explained with
        // askAgain true. remaining becomes [MIC], and MIC is requested again with code 1 if it is
        // still denied, while CAMERA waits in permanentlyDeniedPermissions.
        if (remaining.length > 0) {
          List<String> toRequest = new ArrayList<>();
          for (String permission : remaining) {
            if (helper.isPermissionDenied(permission)) {
              toRequest.add(permission);
            } else {
              helper.callback.onPermissionGranted(permission);
            }
          }
          if (!toRequest.isEmpty()) {
            String[] requestArray = toRequest.toArray(new String[toRequest.size()]);
            ActivityCompat.requestPermissions(helper.activity, requestArray, 1);
          }
        } else if (helper.permanentlyDeniedPermissions.size() > 0) {
          List<String> denied = helper.permanentlyDeniedPermissions;
          helper.callback.onPermissionsDenied(denied.toArray(new String[denied.size()]));
        } else if (helper.overlayRequested) {
          helper.requestOverlayPermission();
        } else {
          // remaining is empty on this path, so an empty array is reported as granted.
          helper.callback.onPermissionsGranted(remaining);
        }
      }
    } else if (requestCode == 3) {
      if (helper.allGranted(grantResults)) {
        helper.callback.onPermissionsGranted(permissions);
      } else {
        String permission = permissions[0];
        // If no rationale can be shown, the request counts as denied. Otherwise the rationale
        // callback runs only when the helper's static lastPermissionFlag is set, and the
        // permanently-denied callback runs either way.
        if (permission != null && !ActivityCompat.shouldShowRequestPermissionRationale(helper.activity, permission)) {
          helper.callback.onPermissionsDenied(permissions);
        } else {
          if (PermissionHelper.lastPermissionFlag) {
            helper.callback.onShowRationale(permission);
          }
          helper.callback.onPermissionsPermanentlyDenied(permissions);
        }
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Code 8 comes from SettingsClickListener, so the whole list is requested again against
    // whatever the user changed in settings.
    if (requestCode == 8) {
      permissionHelper.request(permissions);
    } else {
      PermissionHelper helper = permissionHelper;
      // Before API 23, any non-8 result reports SYSTEM_ALERT_WINDOW as granted. From API 23 on,
      // only code 2 is handled, by asking Settings.canDrawOverlays.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (requestCode == 2) {
          if (Settings.canDrawOverlays(helper.activity)) {
            helper.callback.onPermissionsGranted(new String[]{"android.permission.SYSTEM_ALERT_WINDOW"});
          } else {
            helper.callback.onPermissionsPermanentlyDenied(new String[]{"android.permission.SYSTEM_ALERT_WINDOW"});
          }
        }
      } else {
        helper.callback.onPermissionGranted("android.permission.SYSTEM_ALERT_WINDOW");
      }
    }
  }

  @Override
  public void onPermissionGranted(String permission) {
    finishWithResult(6);
  }

  @Override
  public void onPermissionsGranted(String[] permissions) {

    Arrays.toString(permissions);
    finishWithResult(3);
  }

  @Override
  public void onPermissionsDenied(String[] permissions) {
    if (permissions.length > 0) {
      String statusDesc = "Permission ".concat(String.valueOf((Object) permissions)).concat(" can only be granted from settingsScreen");
      // The message gets one line per permission, built by getString.
      String desc = getString(permissions);
      String title = dialogTitle;

      if (dialog == null) {
        dialog = new AlertDialog.Builder(GramitActivity.this, theme)
                .create();
        dialog.setTitle(title);
        dialog.setCancelable(false);
        dialog.setMessage(desc);
      }

      if (dialog != null) {
        // The button is reset on every call so that it opens app settings, replacing any Request
        // button left by onShowRationale.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Settings", new SettingsClickListener(GramitActivity.this));
      }

      activeDialog = dialog;

      // The isShowing check keeps a repeated call from showing the same dialog twice.
      if (activeDialog != null && !activeDialog.isShowing()) {
        activeDialog.show();
      }
    }
  }

  @Override
  public void onPermissionsPermanentlyDenied(String[] permissions) {
    Arrays.toString(permissions);

    // Retry only when the overlay permission alone was denied
    if (permissions.length == 1) {
      String permission = permissions[0];
      if (permission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
        permissionHelper.requestOverlayPermission();
      }
    }
  }

  @Override
  public void onShowRationale(String permission) {
    if (dialog == null) {
      dialog = new AlertDialog.Builder(GramitActivity.this, theme)
              .setTitle("Permission Needs Explanation")
              .create();
    }

    // PermissionRetryListener re-requests with code 1, so its answer goes through the denial
    // branch of onRequestPermissionsResult.
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new PermissionRetryListener(GramitActivity.this, permission));
    dialog.setMessage("Permission need explanation (" + permission + ")");
    dialog.show();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Leaving the screen while a denial dialog exists counts as code 6.
    if (activeDialog != null) {
      activeDialog.dismiss();
      finishWithResult(6);
    }
  }

  @Override
  public void onBelowApi23() {
    finishWithResult(5);
  }

  /**
   * Codes used here are 3 for all granted, 5 below API 23, 6 for a single grant or a pause with a
   * dialog, and 7 when nothing was requested. The result is always RESULT_OK, so callers must read
   * GRANT_CODE.
   */
  public final void finishWithResult(int result) {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("GRANT_CODE", result);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  private String getString(String[] permission) {
    // The initial capacity is only a size hint taken from the array length.
    StringBuilder result = new StringBuilder(permission.length);

    for (String perm : permission) {
      String toAdd;
      if (permission != null && permission.length > 0) {
        if (permission != null && permissionMap.get(perm) != null
                && permissionMap.get(perm).group != null) {
          toAdd = permissionMap.get(perm).group;
        } else if (perm != null) {
          // Without a group label, the third dot-separated segment is used, so
          // android.permission.READ_CONTACTS becomes "READ CONTACTS permission is required". A
          // name with fewer than three segments throws ArrayIndexOutOfBoundsException.
          toAdd = perm.split("\\.")[2].replace("_", " ").concat(" permission is required");
        } else {
          toAdd = perm;
        }
      } else {
        toAdd = perm;
      }
      // Every entry, the last included, ends with a newline; a null name appends "null".
      result.append(toAdd).append("\n");
    }
    return result.toString();
  }
}
