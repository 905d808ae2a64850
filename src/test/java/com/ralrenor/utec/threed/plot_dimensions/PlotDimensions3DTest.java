/*
 * Runs the 3D plot-size screen offline with a service request id set, and hands it parsed draft
 * replies directly in place of network answers. launch opens the screen as if it came from the
 * data-collection step and then idles the main looper. draft wraps an srInfo object in a success
 * envelope and parses it, ignoring unknown fields. The tests cover how a metric draft is shown in
 * feet, the checks the next arrow runs, the plot image written before an upload that stops
 * offline, and the completion bar's count.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.threed.network.common_api.ProgressUpdateListener;
import com.ralrenor.utec.threed.network.model.requirement.PlotAndHomeDetailsResponse;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The plot-size step of the 3D design request (opened by the data-sharing choice), offline: the
 * draft answer the backend would give is handed to the screen's own callback.
 */
@RunWith(DeviceTestRunner.class)
public class PlotDimensions3DTest {

    private Application app;

    @Before
    public void offline() {
        app = RuntimeEnvironment.getApplication();
        // Singletons are cleared so that preferences and account state are rebuilt on this test's
        // application.
        SharedPreferencesHelper.instance = null;
        SharedPreferencesHelper.getOrCreateInstance(app);
        AccountManagerHelper.instance = null;
        // The 3D data singleton is cleared so that no shape or draft from other tests remains,
        // then given request id 77.
        ThreedDataSingleton.instance = null;
        ThreedDataSingleton.getInstance().setServiceRequestId(77L);
        // No active network, so the device looks offline and draft answers come only from the
        // tests.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private PlotDimensions3D launch() {
        // The from_where extra names the step the screen was opened from, here the data-collection
        // step.
        Intent intent = new Intent(app, PlotDimensions3D.class).putExtra("from_where", "dataCollection");
        PlotDimensions3D activity = Robolectric.buildActivity(PlotDimensions3D.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ReturnDraftRequestResponseThreeD draft(String srInfo) throws Exception {
        // Unknown properties are ignored so that a partial srInfo still parses. For example,
        // draft("{}") reads {"status":"success","payload":{"srInfo":{}}}.
        return new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"srInfo\":" + srInfo + "}}",
                        ReturnDraftRequestResponseThreeD.class);
    }

    private static String toast() {
        // Reads the text of the latest toast, which must use a TextView as its view. If no toast
        // has been shown, there is no toast to read and the call fails.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void metricDraftIsShownInFeetAndNextWritesThePlotImageThenStopsOffline() throws Exception {
        PlotDimensions3D activity = launch();
        // A plot width of 10 m converts to about 32.81 ft, which is shown in the width field and,
        // with " ft" added, as the top side of the plot drawing.
        activity.onGetDraftReturned(draft("{\"plotDimensions\":{\"plotArea\":100,\"plotAreaUnit\":\"sq.m\",\"plotWidth\":10}}"));
        assertEquals("32.81", activity.binding.plotWidthEdit.getText().toString());
        assertEquals("32.81 ft", activity.binding.topSideLengthText.getText().toString());

        // Next renders plot_rl into the cache folder and starts the upload, which offline
        // stops at the presigned-URL request with the no-network message.
        activity.binding.plotLengthEdit.setText("40");
        // With the length set to 40, both sides are filled. Next must write a non-empty
        // plot_image.jpg to the cache folder, show the no-internet toast and start no other
        // screen.
        activity.binding.bottomNavBinding.nextArrowImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(app.getCacheDir(), "plot_image.jpg").length() > 0);
        assertEquals(app.getString(R.string.common_no_internet_message), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nextChecksEmptyFieldsAndTheAreaLimitUnlessAtypicalForArea() throws Exception {
        PlotDimensions3D activity = launch();
        // Only the width is filled, so Next stops at the empty length with the greater-than-zero
        // message.
        activity.binding.plotWidthEdit.setText("60");
        activity.binding.bottomNavBinding.nextArrowImage.performClick();
        assertEquals("Please enter a value greater than zero", toast());

        // A 60 by 90 plot, an area of 5400, is refused by the area check with the invalid-details
        // message.
        activity.binding.plotLengthEdit.setText("90");
        activity.binding.bottomNavBinding.nextArrowImage.performClick();
        assertEquals("Please enter valid plot details", toast());

        // Marked atypical for its area, the plot skips the limit check and is stopped only by the
        // empty field.
        activity.onGetDraftReturned(draft("{\"isAtypical\":true,\"reasonForAtypical\":\"Plot area\",\"plotDimensions\":{}}"));
        // After the atypical-for-area draft, the length is emptied again. The empty-field message,
        // not the area message, is expected, and no next screen starts.
        activity.binding.plotLengthEdit.setText("");
        activity.binding.bottomNavBinding.nextArrowImage.performClick();
        assertEquals("Please enter a value greater than zero", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A completion reply with no home list still counts the plot steps done. */
    @Test
    public void theCompletionBarCountsThePlotStepsWhenTheReplyHasNoHomeList() throws Exception {
        // The screen only serves as a context here. The bar is built with the horizontal style so
        // that max and progress are kept.
        PlotDimensions3D activity = launch();
        // The app bar's own bar has the default, indeterminate-only style, which ignores progress.
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        // The plot list [true, false, true] has three steps, two of them done, so the bar gets max
        // 3 and progress 2. With no home list, only plot steps are counted.
        new ProgressUpdateListener(bar).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"plot\":[true,false,true]}}", PlotAndHomeDetailsResponse.class));
        assertEquals(3, bar.getMax());
        assertEquals(2, bar.getProgress());
    }
}
