package com.drabedor.android.twofa.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.StringResourceIds;
import com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import branotia.CallbackManager;
import branotia.ChangePinFragment;
import branotia.EncryptedPrefs;
import branotia.FingerprintToggleFragment;
import branotia.ListItem;
import branotia.ResultLoader;

/**
 * The two-factor SDK's operations as a merchant app starts them (MerchantOperationExample): Change
 * PayPIN takes the current PIN and a confirmed new PIN, and Enable Biometrics a PIN and a
 * fingerprint (the dialog's line asks for a touch of the sensor, then tells the finger was
 * recognized). The bank can't be reached here, so each request first ends in the SDK's "try
 * again"; the bank's acceptance is then handed to the screen's own loader callbacks, and the
 * operation ends in the SDK's result for the merchant.
 */
@RunWith(DeviceTestRunner.class)
public class MerchantOperationsTest {

    /** A customer registered with the SDK by an earlier payment. */
    private static EncryptedPrefs registeredCustomer(Application app) throws Exception {
        EncryptedPrefs prefs = EncryptedPrefs.getInstance(app);
        prefs.prefs.edit().putString("branotia_merchant_name", "Acme")
                .putString("branotia_customer_id", "C42")
                .putString("branotia_mk_accesstoken_reg", "token").commit();
        return prefs;
    }

    /** The merchant app starts the operation; the SDK screen opens with the merchant's intent. */
    private static DrabedorSDKActivity start(String operation, String globalSessionId) throws Exception {
        Activity merchant = Robolectric.buildActivity(Activity.class).setup().get();
        MerchantOperationExample.startOperation(merchant, operation, "M7", globalSessionId, "S1");
        Intent started = shadowOf(merchant).getNextStartedActivity();
        DrabedorSDKActivity sdk = Robolectric.buildActivity(DrabedorSDKActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return sdk;
    }

    private static void type(EditText[] fields, String pin) {
        for (int i = 0; i < pin.length(); i++) {
            fields[i].setText(pin.substring(i, i + 1));
        }
    }

    /** A down/up touch at the view's centre, dispatched to its window's root. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0);
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the alert the screen shows once its request to the bank has ended. */
    private static String awaitAlert() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            if (alert != null && alert.isShowing()) {
                alert.dismiss();
                return shadowOf(alert).getMessage().toString();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no alert");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The bank's reply to request id, handed to the screen's own loader callbacks. */
    private static Loader<ListItem> loader(Activity activity, int id) {
        Loader<ListItem> loader = new ResultLoader<>(activity, id, null, null);
        loader.registerListener(id, (l, data) -> { });
        return loader;
    }

    @Test
    public void changePayPinTakesAConfirmedNewPinAndEndsInTheSdkResult() throws Exception {
        registeredCustomer(RuntimeEnvironment.getApplication());
        DrabedorSDKActivity sdk = start("Change PayPIN", "G1");
        ChangePinFragment screen = (ChangePinFragment) sdk.getSupportFragmentManager().findFragmentByTag("changepin");
        assertEquals(sdk.getString(StringResourceIds.branotia_change_pin_title), text(sdk, R.id.txttitlepay));
        assertEquals(sdk.getString(StringResourceIds.branotia_enter_current_pin), text(sdk, R.id.lblFingerVerification));

        View change = sdk.findViewById(R.id.btnSave);
        type(screen.pinFields, "1234");
        touch(change);
        assertEquals(sdk.getString(StringResourceIds.branotia_enter_new_pin), text(sdk, R.id.lblFingerVerification));
        type(screen.pinFields, "5678");
        touch(change);
        assertEquals(sdk.getString(StringResourceIds.branotia_reenter_new_pin), text(sdk, R.id.lblFingerVerification));
        assertEquals(sdk.getString(StringResourceIds.branotia_confirm_change), text(sdk, R.id.btnSave));

        // A confirmation that differs: refused, and the new PIN is asked for again.
        type(screen.pinFields, "5679");
        touch(change);
        assertEquals(sdk.getString(StringResourceIds.branotia_Pin_Err2), awaitAlert());
        assertEquals(sdk.getString(StringResourceIds.branotia_enter_new_pin), text(sdk, R.id.lblFingerVerification));
        assertEquals("1234", new String(screen.currentPin));

        // Confirmed: the change goes to the bank, which can't be reached here.
        type(screen.pinFields, "5678");
        touch(change);
        type(screen.pinFields, "5678");
        touch(change);
        assertEquals(sdk.getString(StringResourceIds.branotia_try_again), awaitAlert());
        assertEquals(sdk.getString(StringResourceIds.branotia_enter_current_pin), text(sdk, R.id.lblFingerVerification));

        // The bank's acceptance ends the operation with the SDK's result for the merchant.
        screen.resultLoaderCallbacks.onLoadFinished(loader(sdk, 5), new ListItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("secondary G1 SUCCESS null 0 null", CallbackManager.getInstance().getLastResult());
        assertTrue(sdk.isFinishing());
    }

    /**
     * A second touch on Confirm change while the bank has the first sends no second
     * change; the bank gets the PINs as typed once, and the operation ends in success.
     */
    @Test
    public void aDoubleTouchOnConfirmChangeSendsOneChangeAsTyped() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ShadowAlertDialog.reset();
            registeredCustomer(RuntimeEnvironment.getApplication());
            try (DrabedorSDKActivityTest.Bank bank = new DrabedorSDKActivityTest.Bank(true)) {
                // The operation's screen opened with the merchant's extras (the merchant example's
                // session would name the sandbox server, not this bank).
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrabedorSDKActivity.class)
                        .putExtra("action", "Change PayPIN").putExtra("merchant_customer_id", "M7")
                        .putExtra("global_session_id", size).putExtra("session_id", "S1");
                DrabedorSDKActivity sdk = Robolectric.buildActivity(DrabedorSDKActivity.class, intent).setup().get();
                ChangePinFragment screen = (ChangePinFragment) sdk.getSupportFragmentManager().findFragmentByTag("changepin");
                View change = sdk.findViewById(R.id.btnSave);
                HomeBuildingStagesProfileActivityTest.touch(screen.pinFields[0]);
                for (String pin : new String[] {"1234", "5678", "5678"}) {
                    DrabedorSDKActivityTest.typeKeys(sdk, pin);
                    HomeBuildingStagesProfileActivityTest.touch(change);
                }
                DrabedorSDKActivityTest.waitFor(() -> bank.pinChecks.size() == 1);
                HomeBuildingStagesProfileActivityTest.touch(change);
                bank.release.countDown();
                DrabedorSDKActivityTest.waitFor(() -> ("secondary " + size + " SUCCESS null 0 null")
                        .equals(CallbackManager.getInstance().getLastResult()));
                assertEquals(size, 1, bank.pinChecks.size());
                assertTrue(size, bank.pinChecks.get(0).contains("\"customer_pin\":\"1234\",\"new_customer_pin\":\"5678\""));
                assertNull(size, ShadowAlertDialog.getLatestAlertDialog());
            }
        }
    }

    @Test
    public void enableBiometricsTakesThePinAndAFingerprintToItsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        registeredCustomer(app);

        DrabedorSDKActivity sdk = start("Enable Biometrics", "G2");
        FingerprintToggleFragment screen = (FingerprintToggleFragment)
                sdk.getSupportFragmentManager().findFragmentByTag("enablefp");
        assertEquals(sdk.getString(StringResourceIds.branotia_title_enable), text(sdk, R.id.txttitlepay));

        // The typed PIN reaches the screen and goes to the bank, which can't be reached here.
        type(screen.pinFields, "1234");
        assertEquals("1234", new String(screen.pinDigits));
        touch(sdk.findViewById(R.id.btnSave));
        assertEquals(sdk.getString(StringResourceIds.branotia_try_again), awaitAlert());

        // The bank verifies the PIN: the fingerprint is asked for, and its scan ends the operation.
        screen.resultLoaderCallbacks.onLoadFinished(loader(sdk, 6), new ListItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> line = new ArrayList<>();
        ((DialogFragment) sdk.getSupportFragmentManager().findFragmentByTag("authentication_fp_verification_fragment"))
                .getDialog().getWindow().getDecorView()
                .findViewsWithText(line, "Touch the fingerprint sensor", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, line.size());
        fingerprints.authenticationSucceeds();
        assertEquals("Fingerprint recognized", ((TextView) line.get(0)).getText().toString());
        // The dialog shows the scan's success for 1.3 s before it reports it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals("secondary G2 SUCCESS null 0 null", CallbackManager.getInstance().getLastResult());
        assertEquals("Fingerprint payments are enabled", awaitAlert());
    }

    /**
     * A fingerprint scan that ends in the sensor's error (too many tries) reports no
     * success and asks to try again.
     */
    @Test
    public void aFingerprintScanEndingInAnErrorReportsNoSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        registeredCustomer(app);
        // The sensor's callback of the scan under way, as the system holds it.
        Field scan = ShadowFingerprintManager.class.getDeclaredField("pendingCallback");
        scan.setAccessible(true);

        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ShadowAlertDialog.reset();
            DrabedorSDKActivity sdk = start("Enable Biometrics", size);
            FingerprintToggleFragment screen = (FingerprintToggleFragment)
                    sdk.getSupportFragmentManager().findFragmentByTag("enablefp");
            type(screen.pinFields, "1234");
            screen.resultLoaderCallbacks.onLoadFinished(loader(sdk, 6), new ListItem(0));
            shadowOf(Looper.getMainLooper()).idle();

            ((FingerprintManager.AuthenticationCallback) scan.get(null))
                    .onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "Too many attempts");
            // The error shows for 1.6 s before the dialog reports the scan failed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            assertEquals(size, sdk.getString(StringResourceIds.branotia_try_again), awaitAlert());
            assertFalse(size, ("secondary " + size + " SUCCESS null 0 null").equals(CallbackManager.getInstance().getLastResult()));
        }
    }
}
