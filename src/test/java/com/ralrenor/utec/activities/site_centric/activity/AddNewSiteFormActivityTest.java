/*
 * Robolectric test of adding a site for an address picked on the map, run at two screen sizes. It
 * resets the app's singleton helpers and stops the network queue, so requests stay queued where
 * the test can read them. It then opens the form, answers the stage request by calling its
 * listener directly, picks stages in the dropdown, saves, and reads the JSON body of the queued
 * site-details request.
 */
package com.ralrenor.utec.activities.site_centric.activity;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.site_centric.activity.SiteSpecificationEditActivityTest.STAGES;
import static com.ralrenor.utec.activities.site_centric.activity.SiteSpecificationEditActivityTest.assertClearOfLabel;
import static com.ralrenor.utec.activities.site_centric.activity.SiteSpecificationEditActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonRequest;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.managers.ObjectResponseListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/** Adding a new site for an address picked on the map. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddNewSiteFormActivityTest {

    /**
     * A stage picked, then another, then the first again from the reopened list, is the one sent, and it
     * stands clear of the field's label.
     */
    @Test
    public void eachPickSendsTheStageTouched() throws Exception {
        eachPick();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void eachPickSendsTheStageTouchedOnALargePhone() throws Exception {
        eachPick();
    }

    private static void eachPick() throws Exception {
        // The singletons are cleared so each run builds fresh ones for this test's application
        // rather than reusing instances from an earlier test.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // Once the queue is stopped, requests added to it stay queued instead of going out, so the
        // test can find them and read their bodies.
        NetworkManager.createInstance(app).requestQueue.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        Address address = new Address();
        address.city = "Pune";
        address.state = "Maharashtra";
        address.pinCode = 411001L;
        address.latitude = 18.5;
        address.longitude = 73.8;
        AddNewSiteFormActivity activity = Robolectric.buildActivity(AddNewSiteFormActivity.class,
                new Intent(app, AddNewSiteFormActivity.class).putExtra("Address", address)).setup().get();

        Request<?>[] stagesAsked = new Request<?>[1];
        // A filter that always returns false cancels nothing. It is used only to walk the queued
        // requests and pick out the stage request.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/getHomeBuildingStage")) {
                stagesAsked[0] = request;
            }
            return false;
        });
        // The stage request's private Volley listener is read by reflection so the stages reply
        // can be delivered directly. The mapper ignores unknown properties, so extra fields in
        // STAGES do not fail the parse.
        Field field = JsonRequest.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((ObjectResponseListener) field.get(stagesAsked[0])).listener.onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(STAGES, StageUpdatedResponse.class));
        // The reply's handling is run before the dropdown is used, so its stage list is filled.
        shadowOf(Looper.getMainLooper()).idle();
        activity.<android.widget.EditText>findViewById(R.id.address_line_1_edittext).setText("MG Road");

        AutoCompleteTextView stage = activity.findViewById(R.id.home_building_stage_dropdown);
        // Picking Walls, then Planning, then Walls again from the reopened list checks that the
        // last touch wins, not the first pick or an earlier highlighted row.
        pick(stage, "Walls");
        pick(stage, "Planning");
        pick(stage, "Walls");
        // the stage picked shows under the field's label, not over it
        assertClearOfLabel(RuntimeEnvironment.getQualifiers(), stage);
        // Saving queues the site-details request, which the stopped queue keeps unsent.
        touch(activity.findViewById(R.id.save_button));
        JSONObject[] sent = new JSONObject[1];
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/sites/v1/site-details")) {
                try {
                    // getBody can throw, and the error is rethrown as an assertion failure so it
                    // is not lost inside the filter.
                    sent[0] = new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        assertEquals("insert", sent[0].getString("type"));
        // 4 is the stage id expected for Walls, the stage picked last.
        assertEquals(4, sent[0].getInt("epic_id"));
    }
}
