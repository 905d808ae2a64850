package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.DefaultSelectedLanguageResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The alert preferences screen's languages: with the saved languages shown, one box changed and
 * Save send both languages, each in its own field. Online, with the request queue stopped.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsAlertPreferencesActivityTest {

    @Test
    public void savedLanguagesWithOneChangedAreSentInTheirFields() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        NetworkManager.createInstance(app).requestQueue.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        SettingsAlertPreferencesActivity activity = Robolectric.buildActivity(SettingsAlertPreferencesActivity.class).setup().get();
        new LanguageListListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":["
                + "{\"languageName\":\"English\",\"id\":1},{\"languageName\":\"Hindi\",\"id\":2},"
                + "{\"languageName\":\"Marathi\",\"id\":3}]}", LanguageKeyValueResponse.class));
        new LanguageSettingsResponseListener(new SettingsAlertProfileFetcher(activity)).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"callLanguage\":\"Hindi\",\"notificationLanguage\":\"Marathi\"}}",
                DefaultSelectedLanguageResponse.class));

        // The calling box: "En" typed offers English alone, whose row is touched. Android's part: on
        // a phone the typed words open the list; Robolectric never makes the window visible, so
        // here they only filter it.
        AutoCompleteTextView calling = activity.findViewById(R.id.auto_tv_calling);
        touch(calling);
        calling.setText("En");
        assertEquals(1, calling.getAdapter().getCount());
        calling.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        touch(((ListPopupWindow) popup.get(calling)).getListView().getChildAt(0));
        // a list clicks its row a moment after the touch; the request goes 2 s after Save
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("English", calling.getText().toString());
        touch(activity.findViewById(R.id.button_save_language));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        List<Request<?>> sent = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("/updateLanguagePreference") && sent.add(request));
        JSONObject body = new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals(1, body.getInt("callingLanguage"));
        assertEquals(3, body.getInt("notificationLanguage"));
    }
}
