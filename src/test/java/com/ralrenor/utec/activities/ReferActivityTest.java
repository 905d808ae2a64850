/*
 * Drives ReferActivity and RefernewActivity under Robolectric with the device reported offline. It
 * checks where the share button leads, which toast each failing continue step shows, and how the
 * service rows and invite lines appear. The @Before method rebuilds the preferences and account
 * helpers, so each test starts from a fresh state, and so does each pass of the screen-size loops,
 * which call it again. Preference values are written before an activity is built, and server
 * replies are handed straight to the response listeners.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The refer screen offline: sharing the saved invite link, and the form's submit rules; its rows online. */
@RunWith(DeviceTestRunner.class)
public class ReferActivityTest {

    /**
     * The Robolectric application, fetched again in offline(), so activities and the preferences
     * helper share the same instance.
     */
    private Application app;
    /**
     * The helper created in offline(); tests write share links, the phone number and the pincode
     * through it before building a screen.
     */
    private SharedPreferencesHelper prefs;

    @Before
    public void offline() {
        // Nulling the static instances makes getOrCreateInstance build a new helper for this
        // application instead of reusing one left by an earlier test or loop pass.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        prefs = SharedPreferencesHelper.getOrCreateInstance(app);
        // Runs on the new helper before any test writes to it.
        prefs.saveEncodedKeys();
        // CleverTap is put offline and the shadow ConnectivityManager is given no active network,
        // so the app sees no connection.
        BaseApplication.cleverTapApi.setOffline(true);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Builds the activity with a long "appId" extra and runs setup through create, start and
     * resume. Tests pass 1, 2 and 0; with 0 the screen finishes during setup.
     */
    private ReferActivity open(long appId) {
        Intent intent = new Intent(app, ReferActivity.class).putExtra("appId", appId);
        return Robolectric.buildActivity(ReferActivity.class, intent).setup().get();
    }

    /**
     * Casts the latest toast's view to a TextView, so it only suits toasts whose view is a
     * TextView. It fails if no toast has been shown, because getLatestToast then returns null.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void sharingOpensTheQrScreenWithTheSavedLink() {
        // Only the general link is saved, so with appId 1 that is the link the QR screen must
        // receive.
        prefs.setShareLink("https://utec.example/ihb");
        ReferActivity activity = open(1);
        assertEquals("Refer to home builder", ((TextView) activity.findViewById(R.id.changed_text)).getText().toString());

        activity.findViewById(R.id.share_an_invite_link).performClick();
        // Idling the main looper runs anything the click posted before the next started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReferralQRActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://utec.example/ihb", next.getStringExtra("link"));
    }

    /** Partners share their own link; continue toasts the failing form rule; no appId closes the screen. */
    @Test
    public void partnerLinkAndFormRules() {
        prefs.setShareLink("https://utec.example/ihb");
        // Both links are saved, so the assertion below shows that appId 2 picks the partner link
        // over the general one.
        prefs.setShareLinkPartner("https://utec.example/partner");
        // The user's own number; the phone field is set to it later to reach the "Contact number"
        // rule.
        prefs.setMobileNumber("9876543210");
        ReferActivity activity = open(2);
        activity.findViewById(R.id.share_an_invite_link).performClick();
        assertEquals("https://utec.example/partner", shadowOf(activity).getNextStartedActivity().getStringExtra("link"));

        activity.binding.ihbName.setText("Ravi");
        activity.binding.phoneNumber.setText("9123456780");
        // Name and another valid number are filled but no service is ticked, so the service rule
        // fails first.
        activity.findViewById(R.id.continue_button).performClick();
        assertEquals("Please select at least one service", toast());
        activity.findViewById(R.id.design_services_select_all).performClick();
        // Select-all ticks all five design services, so the next failure can only come from the
        // number.
        assertEquals(5, activity.selectedDesignServices.size());
        activity.binding.phoneNumber.setText("9876543210");
        // The entered number equals the saved one, which gives the "Contact number" toast.
        activity.findViewById(R.id.continue_button).performClick();
        assertEquals("Contact number", toast());
        activity.binding.phoneNumber.setText("98765");
        // Five digits are too short and give "Invalid contact".
        activity.findViewById(R.id.continue_button).performClick();
        assertEquals("Invalid contact", toast());

        // appId 0 leaves the screen with nothing to show, and it is already finishing after setup.
        assertTrue(open(0).isFinishing());
    }

    /** Online, the screen opens with its five design rows and its finance row, each under its label. */
    @Test
    public void opensOnlineWithItsServiceRows() {
        // Uses the application from freshAppWithStoppedQueue marked online, so the screen takes
        // its online path.
        ExpenseTrackerActivityTest.setOnline(ExpenseTrackerActivityTest.freshAppWithStoppedQueue(), true);
        ReferActivity activity = open(1);
        assertEquals(5, activity.binding.designServicesList.getChildCount());
        assertEquals(1, activity.binding.financialServicesList.getChildCount());
        assertTrue(activity.designCheckBoxes.get(0).isShown() && activity.financialCheckBoxes.get(0).isShown());
        assertEquals("Layout Services", activity.designCheckBoxes.get(0).getText().toString());
        assertEquals("Apply For Loan", activity.financialCheckBoxes.get(0).getText().toString());
    }

    /**
     * The referral form's services start folded: once the services come, the show-more row reads
     * "Show more services" with the down arrow over the first nine, and a touch unfolds them all.
     */
    @Test
    public void servicesStartFoldedAndTheShowMoreRowUnfoldsThem() throws Exception {
        // Each qualifier string is set before offline() runs again, so the helpers and preferences
        // are rebuilt for every screen size.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            offline();
            // A pincode is saved before building the form.
            prefs.setResidentialPincode("560001");
            RefernewActivity refer = Robolectric.buildActivity(RefernewActivity.class,
                    new Intent(app, RefernewActivity.class).putExtra("role", "Partner")).setup().get();
            StringBuilder services = new StringBuilder();
            // Builds twelve service objects with ids 1 to 12, adding a comma before every id
            // except 1. Twelve is more than the nine shown folded, which leaves three for the row
            // to unfold.
            for (int id = 1; id <= 12; id++) {
                services.append(id > 1 ? "," : "").append("{\"id\":").append(id)
                        .append(",\"servicetranslatedName\":\"Service ").append(id).append("\"}");
            }
            // The home bundle reply goes through parseRestResponse and then straight to the
            // listener; its onsite construction list is empty.
            new HomeBundleResponseListener(refer).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"payload\":{\"result\":{\"service\":[" + services + "],\"constructionAdvisory\":{\"onsiteConstruction\":[]}}}}",
                    HomeBundleResponse.class));
            // An availability reply with an empty payload completes the second of the two loads
            // the form waits for.
            new ReferralServiceAvailabilityResponseListener(refer).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"payload\":[],\"statusCode\":200}", ServiceResponse.class));
            // Runs the UI updates the two listeners posted before the row is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(size, "Show more services", refer.binding.showServicesText.getText().toString());
            assertEquals(size, R.drawable.ic_orange_down, shadowOf(refer.binding.showServicesIcon.getDrawable()).getCreatedFromResId());
            // Folded, the adapter holds 9 of the 12 services.
            assertEquals(size, 9, refer.serviceAdapter.getItemCount());

            // The touch goes through the shared touch helper rather than performClick.
            HomeBuildingStagesProfileActivityTest.touch(refer.binding.showServicesLayout);
            assertEquals(size, "Show less services", refer.binding.showServicesText.getText().toString());
            // Unfolded, all 12 are in the adapter.
            assertEquals(size, 12, refer.serviceAdapter.getItemCount());
        }
    }

    /** The referral form's line over the QR code and the link says what they are for, under the partners' heading. */
    @Test
    public void theInviteLineSaysWhatToShare() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // Resets helpers and preferences for this size before the form is built.
            offline();
            RefernewActivity refer = Robolectric.buildActivity(RefernewActivity.class,
                    new Intent(app, RefernewActivity.class).putExtra("role", "Partner")).setup().get();
            // SeenWords.seen reads the line as displayed, under both qualifier sets.
            assertEquals(size, "Share an invite link with home building partners", SeenWords.seen(refer.binding.topInviteText));
            assertEquals(size, "Share your invite link or QR code", SeenWords.seen(refer.findViewById(R.id.share_invite_top_text)));
        }
    }
}
