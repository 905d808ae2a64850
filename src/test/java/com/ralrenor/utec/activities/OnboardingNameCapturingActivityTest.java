/*
 * Builds the name screen with no active network and feeds it replies directly: error bodies go to
 * the name-update listener, and a parsed site-list reply goes to fetchSites. The site count in
 * that reply picks the next screen: MainActivity with a cleared task when there are sites,
 * otherwise the plot check. An ApiFail event posted on the EventBus also leads to the plot check.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.onboarding.OnboardingCheckPlotActivity;
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The name step of onboarding, offline: the typed name is kept on the device, and the replies the
 * screen waits for (the name update, then the user's sites, parsed as the network layer parses
 * them) decide where the user goes next.
 */
@RunWith(DeviceTestRunner.class)
public class OnboardingNameCapturingActivityTest {

    private OnboardingNameCapturingActivity activity;
    private SharedPreferencesHelper prefs;

    @Before
    public void offlineNameScreen() {
        // Clearing both singletons makes each test build them anew for this application, so names
        // saved by an earlier test do not leak. A null active network puts the screen offline.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        prefs = SharedPreferencesHelper.getOrCreateInstance(app);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(OnboardingNameCapturingActivity.class).setup().get();
    }

    private void sites(String count) throws Exception {
        // count is pasted raw after user_details inside the result, so it must start with a comma,
        // as the sites_count of 2 below does. An empty string leaves that field out.
        activity.fetchSites((SelectSiteResponse) NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "{\"sites\":[],\"user_details\":[]" + count + "}}", SelectSiteResponse.class), "");
    }

    private String next() {
        // Each call takes the recorded start off the list, so two calls in a row see two different
        // starts. It throws when nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String toast() {
        // Reads the latest toast's view as a TextView, so it needs a toast that was shown with
        // such a view.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void nameIsKeptOfflineAndUserWithSitesGoesHome() throws Exception {
        activity.nameEditText.setText("Ravi Kumar Rao");
        // Offline, continue still saves the name. The first name is the first word, Ravi from
        // "Ravi Kumar Rao", and the full name is kept whole; the no-internet toast follows.
        activity.continueButton.performClick();
        assertEquals("Ravi", prefs.getFirstName());
        assertEquals("Ravi Kumar Rao", prefs.getUserName());
        assertEquals(activity.getString(R.string.common_no_internet_message), toast());

        sites(",\"sites_count\":2");
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // getFlags is compared whole, so exactly these two flags must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }

    @Test
    public void blankNameRejectedErrorsShownAndNoSitesOrFailureGoToPlotCheck() throws Exception {
        // Spaces alone count as blank: continue turns off and a click saves no first name.
        activity.nameEditText.setText("   ");
        assertFalse(activity.continueButton.isEnabled());
        activity.continueButton.performClick();
        assertNull(prefs.getFirstName());
        activity.nameEditText.setText("Ravi");
        assertTrue(activity.continueButton.isEnabled());

        OnboardingNameUpdateResponseListener update = new OnboardingNameUpdateResponseListener(activity);
        // An E422 error with field details shows the detail's message, and an error with no
        // exception body falls back to the default error message.
        update.onResponse(NetworkManager.parseRestResponse("{\"status\":\"error\",\"exception\":{\"error\":{\"code\":\"E422\","
                + "\"details\":[{\"key\":\"firstName\",\"message\":\"Name too long\"}]}}}", RestResponse.class));
        assertEquals("Name too long", toast());
        update.onResponse(NetworkManager.parseRestResponse("{\"status\":\"error\"}", RestResponse.class));
        assertEquals(activity.getString(R.string.common_default_error_message), toast());

        sites("");
        // With no sites_count the screen opens the plot check and finishes.
        assertEquals(OnboardingCheckPlotActivity.class.getName(), next());
        assertTrue(activity.isFinishing());
        // The failure event is handled once the main looper runs and starts the plot check again.
        // The earlier next() call has already taken the first start off the list.
        EventBus.getDefault().post(new ApiFail("", "down"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OnboardingCheckPlotActivity.class.getName(), next());
    }

    /** The plot check that no sites lead to asks its question above Yes and No. */
    @Test
    public void plotCheckAsksWhetherTheUserHasAPlot() throws Exception {
        sites("");
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Builds the plot check from the intent the name screen started, so it gets the same
        // extras.
        OnboardingCheckPlotActivity check = Robolectric.buildActivity(OnboardingCheckPlotActivity.class, open).setup().get();
        TextView question = check.findViewById(R.id.text_do_have_plot);
        assertEquals("Do you have a plot?", question.getText().toString());
        // isShown also needs every parent visible, not just the text view.
        assertTrue(question.isShown());
    }
}
