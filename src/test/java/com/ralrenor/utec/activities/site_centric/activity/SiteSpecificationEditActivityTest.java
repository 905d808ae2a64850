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
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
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
     * The stage field has one label, its box's "Select home building stage" (no "Site name" over it); the size fields' units
     * read as the save sends them (sq.ft for the areas, ft for the width); the built-up field's hint agrees
     * with its label.
     */
    @Test
    public void theStageAndSizeFieldsReadWhatTheyHold() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            org.robolectric.RuntimeEnvironment.setQualifiers(size);
            SiteSpecificationEditActivity activity = open();
            assertEquals("", activity.<android.widget.TextView>findViewById(R.id.text_site_name).getText().toString());
            AutoCompleteTextView stage = activity.findViewById(R.id.home_building_stage_dropdown);
            assertEquals("Select home building stage", stage.getHint().toString());
            assertEquals("Sq.ft", activity.<android.widget.TextView>findViewById(R.id.plot_area_unit_label).getText().toString());
            assertEquals("ft", activity.<android.widget.TextView>findViewById(R.id.plot_width_unit_label).getText().toString());
            // the built-up field's hint reads as its label does (not "Build up area")
            assertEquals(activity.<TextView>findViewById(R.id.build_up_area_label).getText().toString(),
                    activity.<TextView>findViewById(R.id.build_up_area_edittext).getHint().toString());
        }
    }

    /**
     * At 411x891 and 360x640 dp each area and width field's label stands above its field in the field's
     * own container, with its unit beside the field (not "Plot area" under the plot field, reading as
     * the built-up field's title); a touch on the field reaches it.
     */
    @Test
    public void eachSizeFieldHasItsLabelAboveAndItsUnitBeside() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            SiteSpecificationEditActivity activity = open();
            int[][] fields = {
                {R.id.plot_area_layout, R.id.plot_area_label, R.id.plot_area_edittext, R.id.plot_area_unit_label},
                {R.id.build_up_area_layout, R.id.build_up_area_label, R.id.build_up_area_edittext, R.id.build_up_area_unit_label},
                {R.id.roof_area_layout, R.id.roof_area_label, R.id.roof_area_edittext, R.id.roof_area_unit_label},
                {R.id.plot_width_layout, R.id.plot_width_label, R.id.plot_width_edittext, R.id.plot_width_unit_label}};
            for (int[] f : fields) {
                View box = activity.findViewById(f[0]);
                View label = activity.findViewById(f[1]);
                View field = activity.findViewById(f[2]);
                View unit = activity.findViewById(f[3]);
                String name = activity.getResources().getResourceEntryName(f[2]) + " " + size;
                touch(field);
                assertTrue(name, field.hasFocus());
                for (View part : new View[] {label, field, unit}) {
                    assertTrue(name, inside(part, box));
                }
                Rect l = bounds(label);
                Rect e = bounds(field);
                Rect u = bounds(unit);
                assertTrue(name, l.bottom <= e.top);
                assertTrue(name, u.left >= e.right && u.top < e.bottom && u.bottom > e.top);
            }
        }
    }

    private static boolean inside(View view, View container) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == container) {
                return true;
            }
        }
        return false;
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * At 411x891 and 360x640 dp the stage picked shows under the stage field's label, not over it
     * (the field takes the exposed dropdown's padding in its box).
     */
    @Test
    public void thePickedStageStandsClearOfItsLabel() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            online();
            SiteSpecificationEditActivity activity = open();
            Field field = JsonRequest.class.getDeclaredField("mListener");
            field.setAccessible(true);
            ((ObjectResponseListener) field.get(queued("/getHomeBuildingStage").get(0))).listener.onResponse(
                    new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                            .readValue(STAGES, StageUpdatedResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            AutoCompleteTextView stage = activity.findViewById(R.id.home_building_stage_dropdown);
            pick(stage, "Planning");
            assertClearOfLabel(size, stage);
        }
    }

    /** The picked item's words start below the bottom of its box's floating label. */
    static void assertClearOfLabel(String size, AutoCompleteTextView dropdown) throws Exception {
        com.google.android.material.textfield.TextInputLayout box = (com.google.android.material.textfield.TextInputLayout)
                dropdown.getParent().getParent();
        Field helperField = com.google.android.material.textfield.TextInputLayout.class.getDeclaredField("collapsingTextHelper");
        helperField.setAccessible(true);
        Object helper = helperField.get(box);
        android.graphics.RectF label = new android.graphics.RectF();
        helper.getClass().getMethod("getCollapsedTextActualBounds", android.graphics.RectF.class, int.class, int.class)
                .invoke(helper, label, dropdown.getWidth(), android.view.Gravity.START);
        // the label is at least as tall as its words' size (this host measures no font's ascent)
        float labelBottom = bounds(box).top + label.top + Math.max(label.height(),
                (Float) helper.getClass().getMethod("getCollapsedTextSize").invoke(helper));
        int wordsTop = bounds(dropdown).top + dropdown.getExtendedPaddingTop();
        assertTrue(size + ": label ends at " + labelBottom + ", words start at " + wordsTop, labelBottom <= wordsTop);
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
