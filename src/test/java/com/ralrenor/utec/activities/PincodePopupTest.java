/*
 * Exercises the PIN-code dialog on three screens: applying for a home loan, the 3D plan and the
 * house-plan entry. Each test opens the screen at two phone sizes and checks the dialog's Accept
 * button with acceptUnderField. It then types a code, touches Accept, and feeds the reply straight
 * to the screen's listener or to ServiceCommunicator. sent() looks through NetworkManager's queue
 * for the code in a request's URL or body, without cancelling any request.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.DetailPanelsTest.underItsLabel;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The PIN-code dialog (pincode_popup) that a screen opens where no PIN code is stored: Accept reads its word,
 * is enabled and lies under the field, and a code typed and accepted by touch goes on as the screen's
 * listener says.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PincodePopupTest {

    /**
     * Each test runs once per size, resetting the qualifiers before the screen is built.
     */
    private static final String[] SIZES = {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"};

    /** Apply for home loan, whose saved address has no PIN code: an empty code stays; a typed one is checked, and a served one closes the dialog. */
    @Test
    public void applyHomeLoanChecksTheCodeAccepted() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            // A fresh application for each size keeps the first run's queued requests out of the
            // second run's sent() checks.
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            ApplyHomeLoanActivity activity = Robolectric.buildActivity(ApplyHomeLoanActivity.class).setup().get();
            // The address reply has a city but no PIN code; after it, acceptUnderField expects the
            // dialog to be showing.
            new ResidentialAddressLoadListener(activity).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"city\":\"Pune\"}}", GetResidentialAddressResponse.class));
            Button accept = acceptUnderField(size, activity.pincodeDialog);
            touch(accept);
            // Accept with an empty field leaves the dialog open.
            assertTrue(size, activity.pincodeDialog.isShowing());

            ((EditText) activity.pincodeDialog.findViewById(R.id.edt_pincode)).setText("560001");
            touch(accept);
            // This screen stores the accepted code as a long.
            assertEquals(size, 560001L, activity.pincode);
            assertTrue(size, sent("560001"));
            // A success reply to the serviceability check closes the dialog.
            ServiceResponse served = new ServiceResponse(Collections.singletonList(new Payload(16, 1, null, 0)), 200);
            served.setStatus("success");
            ServiceCommunicator.Companion.handleResponse(activity, served, activity.loaderView);
            assertFalse(size, activity.pincodeDialog.isShowing());
        }
    }

    /**
     * The 3D plan screen with no PIN code stored: "Service not available" waits hidden behind the dialog; the code
     * accepted closes the dialog and is the screen's; its price shows each total under its name, and a code that
     * isn't served shows the notice.
     */
    @Test
    public void threeDPlanTakesTheCodeAccepted() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            // Unlike the other tests, this one does not call setOnline.
            DesignThreeDVrPlanActivity activity = Robolectric.buildActivity(DesignThreeDVrPlanActivity.class,
                    new Intent(app, DesignThreeDVrPlanActivity.class).putExtra("serviceRequestId", 9L)).setup().get();
            Button accept = acceptUnderField(size, activity.pincodeDialog);
            // The not-available notice stays hidden while the dialog is up.
            assertFalse(size, activity.serviceNotValidText.isShown());
            ((EditText) activity.pincodeDialog.findViewById(R.id.edt_pincode)).setText("560001");
            touch(accept);
            assertFalse(size, activity.pincodeDialog.isShowing());
            // This screen stores the code as a string, not as a number.
            assertEquals(size, "560001", activity.pincode);

            new DesignPlanPricingListener(activity, false).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"result\":{\"totalMetric\":\"1200\",\"ratePerSqUnit\":0.83,\"totalAmount\":\"1000\",\"taxAmount\":\"180\",\"netAmount\":\"1000\","
                    + "\"amountPayable\":\"1180\",\"discountApplied\":\"0\"}}", PromocodeDetailResponse.class));
            // Idling lets the price views lay out before their positions are compared with their
            // labels.
            shadowOf(Looper.getMainLooper()).idle();
            String sign = app.getString(R.string.doller_sign);
            underItsLabel(size, activity.totalAmountText, "Total amount", sign + "1000");
            underItsLabel(size, activity.taxesText, "Taxes", sign + "180");
            underItsLabel(size, activity.amountPayableText, "Amount payable", sign + "1180");
            underItsLabel(size, activity.netAmountText, "Net amount", sign + "1000");
            assertFalse(size, activity.serviceNotValidText.isShown());
            // An error reply shows the not-available notice.
            new DesignPlanPricingListener(activity, false).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"error\",\"message\":\"Service not available\"}", PromocodeDetailResponse.class));
            assertTrue(size, activity.serviceNotValidText.isShown());
        }
    }

    /** The house-plan entry, asking again after a code that isn't served: a short code gets its message, six digits are checked. */
    @Test
    public void housePlanEntryChecksSixDigitsAccepted() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            HomePlanEntryDetailActivity activity = Robolectric.buildActivity(HomePlanEntryDetailActivity.class,
                    new Intent(app, HomePlanEntryDetailActivity.class).putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan")).setup().get();
            // A blank, shown dialog stands in as the current one before the not-served reply.
            // After the reply, pincodeDialog is read again, and acceptUnderField finding its
            // Accept shows a PIN-code dialog is up.
            activity.pincodeDialog = new AlertDialog.Builder(activity).create();
            activity.pincodeDialog.show();
            new HomePlanEntryPincodeListener(activity).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"isServiceAvailable\":false}}", PostServiceAvailablityResponse.class));
            Button accept = acceptUnderField(size, activity.pincodeDialog);
            EditText field = activity.pincodeDialog.findViewById(R.id.edt_pincode);
            field.setText("5600");
            touch(accept);
            // A four-digit code gets the not-valid toast and no request is queued.
            assertEquals(size, app.getString(R.string.msg_pincode_is_not_valid), toast());
            // Thanks to the word boundaries in sent(), "5600" does not match inside a later
            // "560001".
            assertFalse(size, sent("5600"));
            field.setText("560001");
            touch(accept);
            assertTrue(size, sent("560001"));
        }
    }

    /** The dialog's Accept: its word, enabled, under the field. */
    private static Button acceptUnderField(String size, Dialog dialog) {
        assertTrue(size, dialog.isShowing());
        Button accept = dialog.findViewById(R.id.but_accept);
        EditText field = dialog.findViewById(R.id.edt_pincode);
        assertEquals(size, "Accept", accept.getText().toString());
        assertTrue(size, accept.isEnabled());
        int[] a = new int[2];
        int[] f = new int[2];
        accept.getLocationOnScreen(a);
        field.getLocationOnScreen(f);
        // Index 1 is the y coordinate. Accept's top must be at or below the field's bottom edge,
        // that is, the field's y plus its height.
        assertTrue(size, field.isShown() && a[1] >= f[1] + field.getHeight());
        return accept;
    }

    /** Whether a queued request carries the code (in its address or body). */
    private static boolean sent(String code) {
        // A one-element array lets the lambda record a match, since the lambda can only use
        // effectively final locals.
        boolean[] found = {false};
        // cancelAll only visits the queued requests; returning false cancels none.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            try {
                byte[] body = ((Request<?>) request).getBody();
                // The URL is decoded so that a code inside a query parameter is found as plain
                // digits. A request with no body adds nothing.
                String sent = URLDecoder.decode(request.getUrl(), "UTF-8") + (body == null ? "" : new String(body, StandardCharsets.UTF_8));
                // (?s) lets the match run across line breaks in the body. The \b boundaries mean
                // "560001" is found as a whole number but not inside a longer run of digits.
                found[0] |= sent.matches("(?s).*\\b" + code + "\\b.*");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return false;
        });
        return found[0];
    }
}
