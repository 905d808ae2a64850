/*
 * Tests the alert preferences screen by giving its language list and saved-language replies
 * straight to its listeners, working the dropdowns by touch and reading the queued language update
 * back. The main test repeats the whole pick-and-save at two screen sizes, rebuilding the app
 * singletons each time through pickAndSave. The others check that Save with one language unset
 * shows the default error and queues nothing, and that saved alert settings come back as checkbox
 * states while offline.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.DefaultSelectedLanguageResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The alert preferences screen's languages: each box is a dropdown under its label; a touch on the
 * saved language opens all ten, the one touched there and Save send both languages, each in its own
 * field. Online, with the request queue stopped.
 */
@RunWith(DeviceTestRunner.class)
public class SettingsAlertPreferencesActivityTest {

    @Test
    public void aTouchedLanguageAndTheSavedOneAreSentInTheirFields() throws Exception {
        // Each pass sets new qualifiers, then rebuilds the singletons and the activity under them.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            JSONObject body = pickAndSave(size);
            // Ids run from 1 in list order, so Tamil, the eighth name, is 8 and the saved Marathi,
            // third, is 3.
            assertEquals(size, 8, body.getInt("callingLanguage"));
            assertEquals(size, 3, body.getInt("notificationLanguage"));
        }
    }

    /** Save with a calling language but no notification language shows the error message (it did nothing). */
    @Test
    public void saveWithOneLanguageUnchosenShowsTheErrorMessage() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        SettingsAlertPreferencesActivity activity = Robolectric.buildActivity(SettingsAlertPreferencesActivity.class).setup().get();
        // A two-language list reply, given to the listener since the stopped queue never answers.
        new LanguageListListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":[{\"languageName\":\"English\",\"id\":1},{\"languageName\":\"Hindi\",\"id\":2}]}",
                LanguageKeyValueResponse.class));
        // The saved calling language is set and the notification language is empty.
        new LanguageSettingsResponseListener(new SettingsAlertProfileFetcher(activity)).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"callLanguage\":\"Hindi\",\"notificationLanguage\":\"\"}}",
                DefaultSelectedLanguageResponse.class));
        touch(activity.findViewById(R.id.button_save_language));
        // Two seconds covers the delay before an update request would be queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(app.getString(R.string.common_default_error_message), ExpenseTrackerActivityTest.toast());
        List<Request<?>> sent = new ArrayList<>();
        // The filter returns true for matches, so any update request would be both collected and
        // cancelled; an empty list means none was queued.
        NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("/updateLanguagePreference") && sent.add(request));
        assertTrue(sent.isEmpty());
    }

    /** Saved preferences with phone calls on and push off show each box as saved. */
    @Test
    public void savedPhoneCallsOnAndPushOffShowAsSaved() {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // Offline, so the screen works from the preferences saved just before it is built.
        ExpenseTrackerActivityTest.setOnline(app, false);
        // Every flag set here is false; phone calls are left unset, and the screen is still
        // expected to show them checked.
        AlertPreferenceResult saved = new AlertPreferenceResult();
        saved.setPushNotificationsEnabled(false);
        saved.setSmsEnabled(false);
        saved.setEmailEnabled(false);
        saved.setWhatsappEnabled(false);
        saved.setCustomAlerts(false);
        SharedPreferencesHelper.getOrCreateInstance(app).setAlertPreferences(saved);
        SettingsAlertPreferencesActivity activity = Robolectric.buildActivity(SettingsAlertPreferencesActivity.class).setup().get();
        assertTrue(activity.phoneCallCheckBox.isChecked());
        assertFalse(activity.pushNotificationsCheckBox.isChecked());
    }

    private static JSONObject pickAndSave(String size) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The four singletons are cleared so each pass builds them again for the current app and
        // qualifiers.
        SharedPreferencesHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        // The preferences helper is created and its keys saved before the network manager is made.
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // The stopped queue keeps the update request so it can be read back at the end.
        NetworkManager.createInstance(app).requestQueue.stop();
        // A connected Wi-Fi network makes the screen see the device as online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        SettingsAlertPreferencesActivity activity = Robolectric.buildActivity(SettingsAlertPreferencesActivity.class).setup().get();
        StringBuilder all = new StringBuilder();
        // The ten names become a JSON array with ids 1 to 10 in this order; a comma goes before
        // each entry but the first, giving
        // {"languageName":"English","id":1},{"languageName":"Hindi","id":2} and so on.
        String[] names = {"English", "Hindi", "Marathi", "Gujarati", "Kannada", "Oriya", "Telugu", "Tamil", "Bengali", "Malayalam"};
        for (int i = 0; i < names.length; i++) {
            all.append(i == 0 ? "" : ",").append("{\"languageName\":\"").append(names[i]).append("\",\"id\":").append(i + 1).append('}');
        }
        new LanguageListListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":[" + all + "]}", LanguageKeyValueResponse.class));
        new LanguageSettingsResponseListener(new SettingsAlertProfileFetcher(activity)).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"callLanguage\":\"Hindi\",\"notificationLanguage\":\"Marathi\"}}",
                DefaultSelectedLanguageResponse.class));

        // the saved Hindi stands under its label; one touch on it opens all ten languages
        AutoCompleteTextView calling = activity.findViewById(R.id.auto_tv_calling);
        // A TextInputLayout wraps its field in an inner frame, so the label is read from the
        // field's grandparent.
        assertEquals(size, "Calling language", ((TextInputLayout) calling.getParent().getParent()).getHint().toString());
        // The field's text must equal this escaped string, not the name the reply carried.
        assertEquals(size, "\u0939\u093f\u0902\u0926\u0940", calling.getText().toString());
        touch(calling);
        assertTrue(size, calling.isPopupShowing());
        assertEquals(size, 10, calling.getAdapter().getCount());
        // AutoCompleteTextView offers no public getter for its popup, so the private mPopup field
        // is read by reflection to reach the list.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView list = ((ListPopupWindow) popup.get(calling)).getListView();
        // Tamil, eighth, lies below the rows the list shows first: a finger draws the list up
        RewardsReferralsPagingTest.swipeUp(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View tamil = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each visible row must be at least 96 px tall, which is 48 dp at the xhdpi density
            // both sizes use.
            assertTrue(size, list.getChildAt(i).getHeight() >= 96);
            // Keeps the visible row whose text equals the escaped name; if no such row shows,
            // tamil stays null.
            tamil = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd".equals(((TextView) list.getChildAt(i)).getText().toString()) ? list.getChildAt(i) : tamil;
        }
        touch(tamil);
        // a list clicks its row a moment after the touch; the request goes 2 s after Save
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The picked row's text now fills the field.
        assertEquals(size, "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd", calling.getText().toString());
        touch(activity.findViewById(R.id.button_save_language));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        List<Request<?>> sent = new ArrayList<>();
        // Only the first queued update is read; its body is the JSON the screen sent.
        NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("/updateLanguagePreference") && sent.add(request));
        return new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8));
    }
}
