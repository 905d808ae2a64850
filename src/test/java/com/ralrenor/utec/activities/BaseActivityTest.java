/*
 * Checks the common no-internet toast. It answers the referral screen's request with a parsed
 * success reply while the app is offline, then reads the latest toast's text and gravity.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.ReferServiceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * The no-internet message of every screen (BaseActivity.showNoInternetToast), as the referral
 * screen shows it when its referral is answered while the phone is offline.
 */
@RunWith(DeviceTestRunner.class)
public class BaseActivityTest {

    @Test
    public void offlineReferralAnalyticsShowTheNoInternetMessageCentred() throws Exception {
        Application app = freshAppWithStoppedQueue();
        // Offline before the activity is built, so the screen is in that state when the reply
        // arrives.
        setOnline(app, false);
        Intent intent = new Intent(app, RefernewActivity.class).putExtra("role", "IHB").putExtra("link", "https://ref.example/r/AB12");
        RefernewActivity activity = Robolectric.buildActivity(RefernewActivity.class, intent).setup().get();
        // The names map is keyed 5L to match the reply's serviceTypeId "5"; the second map passed
        // to the listener is empty.
        HashMap<Long, String> names = new HashMap<>();
        names.put(5L, "Vaastu");

        new ReferServiceResponseListener(activity, names, new HashMap<String, String>()).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"serviceReferred\":[{\"serviceTypeId\":\"5\",\"serviceId\":\"77\"}],\"serviceNotReferred\":[]}}",
                ReferServiceResponse.class));
        // toast() is the shared helper's reading of the latest toast; its text must be
        // common_no_internet_message and its gravity CENTER.
        assertEquals(app.getString(R.string.common_no_internet_message), toast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }
}
