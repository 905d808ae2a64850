/*
 * Launches SummaryActivity3D under Robolectric with the device reporting no network, then passes a
 * parsed draft response straight into a GetDraftListener built on the activity's loader view and
 * checks the toast it shows. Setup clears the shared static singletons before each test and gives
 * the 3D data singleton a service request id. The main looper is drained after launch and again
 * after the response, so queued UI work, including the toast, runs before the assertion.
 */
package com.ralrenor.utec.threed.summary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.threed.network.common_api.GetDraftListener;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The summary of the 3D design request, offline: the draft answer the backend would give is
 * handed to the screen's own draft listener.
 */
@RunWith(DeviceTestRunner.class)
public class SummaryActivity3DTest {

    private Application app;

    @Before
    public void offline() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the instance first makes getOrCreateInstance build the helper on this test's
        // application, not reuse one from an earlier test.
        SharedPreferencesHelper.instance = null;
        SharedPreferencesHelper.getOrCreateInstance(app);
        AccountManagerHelper.instance = null;
        ThreedDataSingleton.instance = null;
        // The reset means the id 77 goes onto a fresh singleton rather than one holding an earlier
        // test's data.
        ThreedDataSingleton.getInstance().setServiceRequestId(77L);
        // With a null active network, the connectivity manager reports the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A draft the summary cannot fill in full is answered with the error message. */
    @Test
    public void aDraftWithNoFloorsShowsTheError() throws Exception {
        SummaryActivity3D activity = Robolectric.buildActivity(SummaryActivity3D.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The payload has a pincode but an empty numberOfFloors array, which this test expects to
        // end in the default error toast.
        new GetDraftListener(activity.loaderView, activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"personalInfo\":{\"pincode\":560001},"
                        + "\"srInfo\":{\"houseDetails\":{\"numberOfFloors\":[]}}}}",
                ReturnDraftRequestResponseThreeD.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.common_default_error_message),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
