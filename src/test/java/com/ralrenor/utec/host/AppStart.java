package com.ralrenor.utec.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start command (see README): boots the app under Robolectric as a device does, from the
 * manifest's Application and MAIN/LAUNCHER activity, or the activity named by -Dactivity=, with
 * string extras from -Dextras=key=value;key2=value2, signed in when -Dsession= gives an access
 * token (a JWT whose claims carry userId). The device reports no network, as this machine has
 * none. It lets the main looper's clock run a few seconds, prints the texts on the screen and
 * saves a PNG of it under target/; when the screen started another activity, it starts that one
 * as the system does, and so on for a few screens. Its name keeps it out of the test run.
 */
@RunWith(DeviceTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {

    /** Screens followed from the first one, at most. */
    private static final int MAX_SCREENS = 5;
    /** Device time that each screen is given before it is read. */
    private static final Duration DEVICE_TIME = Duration.ofSeconds(4);

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
            name = launchers.get(0).activityInfo.name;
        } else {
            intent = new Intent();
        }
        intent.setClassName(app, name);
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // Install-time (normal) permissions that the manifest asks for, as a device grants them.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WAKE_LOCK);
        String session = System.getProperty("session", "");
        if (!session.isEmpty()) {
            // A device where the user has signed in: the access token goes to the app the way its
            // login response hands it over.
            AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                    .put("headers", new JSONObject().put("Authorization", "Bearer " + session)));
        }
        // This machine has no connection to the app's backend: the device reports none, as a phone
        // offline does, and the app takes its offline paths.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        for (int step = 0; step < MAX_SCREENS && type != null; step++) {
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The device's clock runs on, so that what the screen posts with a delay (a splash) runs.
            shadowOf(Looper.getMainLooper()).idleFor(DEVICE_TIME);
            System.out.println("Activity: " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            System.out.println("Texts on the screen:");
            printTexts(root);
            save(root, new File("target", "screen-" + type.getSimpleName() + ".png"));
            // The system starts the screen that the app asked for, from the activity or the app.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            type = null;
            if (intent != null && intent.getComponent() != null) {
                System.out.println("Started: " + intent.getComponent().getClassName());
                type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            }
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1233;
        int height = root.getHeight() > 0 ? root.getHeight() : 2673;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }
}
