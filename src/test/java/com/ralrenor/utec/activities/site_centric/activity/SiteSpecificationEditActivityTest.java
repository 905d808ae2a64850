package com.ralrenor.utec.activities.site_centric.activity;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonRequest;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsAddressDetails;
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsPayload;
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsSiteDetails;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.activities.SeenWords;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.managers.ObjectResponseListener;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Editing a site's specification, opened from the site's details with the site it holds. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SiteSpecificationEditActivityTest {

    static final String STAGES = "{\"status\":\"success\",\"result\":{\"epicStageDetails\":["
            + "{\"epicName\":\"Planning\",\"stageName\":\"Planning\",\"stageNameTranslated\":\"Planning\",\"epicId\":2},"
            + "{\"epicName\":\"Construction\",\"stageName\":\"Walls\",\"stageNameTranslated\":\"Walls\",\"epicId\":4}]}}";

    private Application app;

    @Before
    public void online() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        NetworkManager.createInstance(app).requestQueue.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    /** The requests queued to a URL that ends so, oldest first. */
    private static List<Request<?>> queued(String ending) {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains(ending)) {
                found.add(request);
            }
            return false;
        });
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        return found;
    }

    /** The edit screen of site 31, at the stage Walls, with two floors above the ground. */
    private SiteSpecificationEditActivity open() {
        InsertSiteDetailsPayload site = new InsertSiteDetailsPayload(
                new InsertSiteDetailsAddressDetails("Pune", null, 411001, null, null, "12", "Maharashtra", "MG Road"),
                4, null, "Walls", 31, new InsertSiteDetailsSiteDetails("G+2", "1200", "40", "", "1000", null, null, "900", null),
                "Home", null, null, false, "Walls");
        Intent intent = new Intent(app, SiteSpecificationEditActivity.class).putExtra("site_data", site).putExtra("site_id", 31L);
        SiteSpecificationEditActivity activity = Robolectric.buildActivity(SiteSpecificationEditActivity.class, intent).setup().get();
        return activity;
    }

    /** A save that touches no floor toggle keeps the floor count, and sends the stage picked by one touch. */
    @Test
    public void savingKeepsTheSitesStage() throws Exception {
        SiteSpecificationEditActivity activity = open();

        Request<?> stagesAsked = queued("/getHomeBuildingStage").get(0);
        Field field = JsonRequest.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ObjectResponseListener listener = (ObjectResponseListener) field.get(stagesAsked);
        assertNotNull(listener);
        listener.listener.onResponse(new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(STAGES, StageUpdatedResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        AutoCompleteTextView stage = activity.findViewById(R.id.home_building_stage_dropdown);
        assertEquals("Walls", stage.getText().toString());

        // one touch opens the whole list (typing can't filter it), and the stage picked there is sent
        touch(stage);
        assertTrue(stage.isPopupShowing());
        assertEquals(2, stage.getAdapter().getCount());
        stage.setListSelection(0);
        stage.performCompletion();
        touch(activity.findViewById(R.id.save_button));
        JSONObject sent = new JSONObject(new String(queued("/sites/v1/site-details").get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals(31, sent.getInt("id"));
        assertEquals(2, sent.getInt("epic_id"));
        assertEquals("2", sent.getJSONObject("siteDetails").getString("floor_count"));
    }

    /** Opens the dropdown by a touch and touches the row of the stage so named in its list. */
    static void pick(AutoCompleteTextView dropdown, String name) throws Exception {
        // a second later, as a person does: the dropdown ignores a touch just after its list closed
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        touch(dropdown);
        assertTrue(dropdown.isPopupShowing());
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView list = ((ListPopupWindow) popup.get(dropdown)).getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                touch(list.getChildAt(i));
                // a list clicks its row once the row has shown itself pressed, a moment after the touch
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                assertEquals(name, dropdown.getText().toString());
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /** A stage picked, then picked again from the reopened list, is the one sent. */
    @Test
    public void aSecondPickSendsTheStageTouched() throws Exception {
        SiteSpecificationEditActivity activity = open();
        Field field = JsonRequest.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((ObjectResponseListener) field.get(queued("/getHomeBuildingStage").get(0))).listener.onResponse(
                new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        .readValue(STAGES, StageUpdatedResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        AutoCompleteTextView stage = activity.findViewById(R.id.home_building_stage_dropdown);
        pick(stage, "Planning");
        pick(stage, "Walls");
        touch(activity.findViewById(R.id.save_button));
        JSONObject sent = new JSONObject(new String(queued("/sites/v1/site-details").get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals(4, sent.getInt("epic_id"));
    }

    /**
     * The stage field is labelled as the stage (not "Site name") and asks for a pick; the size fields' units
     * read as the save sends them (sq.ft for the areas, ft for the width).
     */
    @Test
    public void theStageAndSizeFieldsReadWhatTheyHold() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            org.robolectric.RuntimeEnvironment.setQualifiers(size);
            SiteSpecificationEditActivity activity = open();
            assertEquals(activity.getString(R.string.str_home_building_stage),
                    activity.<android.widget.TextView>findViewById(R.id.text_site_name).getText().toString());
            AutoCompleteTextView stage = activity.findViewById(R.id.home_building_stage_dropdown);
            assertEquals("Select home building stage", stage.getHint().toString());
            assertEquals("Sq.ft", activity.<android.widget.TextView>findViewById(R.id.plot_area_unit_label).getText().toString());
            assertEquals("ft", activity.<android.widget.TextView>findViewById(R.id.plot_width_unit_label).getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void floorTogglesReadTheFloorsAndOnePicks() {
        SiteSpecificationEditActivity activity = open();
        int[] floors = {R.id.ground_1, R.id.ground_2, R.id.ground_3, R.id.ground_4, R.id.ground_5};
        for (int i = 0; i < floors.length; i++) {
            assertEquals("G+" + (i + 1), activity.<android.widget.ToggleButton>findViewById(floors[i]).getText().toString());
        }
        touch(activity.findViewById(R.id.ground_3));
        assertTrue(activity.<android.widget.ToggleButton>findViewById(R.id.ground_3).isChecked());
        touch(activity.findViewById(R.id.ground_1));
        assertTrue(activity.<android.widget.ToggleButton>findViewById(R.id.ground_1).isChecked());
        assertFalse(activity.<android.widget.ToggleButton>findViewById(R.id.ground_3).isChecked());
    }

    /** The built-up area's field and the floor toggles read their labels: "Built-up area", "Number of floors". */
    @Test
    public void theAreaAndFloorLabelsReadTheirWords() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            online();
            SiteSpecificationEditActivity activity = open();
            assertEquals(size, "Built-up area", SeenWords.seen(activity.findViewById(R.id.build_up_area_label)));
            assertEquals(size, "Number of floors", SeenWords.seen(activity.findViewById(R.id.text_number_floors)));
        }
    }
}
