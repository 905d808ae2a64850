/*
 * Builds LandingActivity under Robolectric with no active network and checks what the screen shows
 * before any reply arrives. The open helper always starts it with service id 18 and name 2D
 * Layout, varying only the translated name and FROM_WHERE. The tests read the toolbar and register
 * button, then follow clicks through the intents Robolectric records.
 */
package com.ralrenor.utec.activities.landing_pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.ralrenor.utec.activities.LanguageSelectionActivity;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A service landing page opened offline as the home screen opens it (service id, names, FROM_WHERE). */
@RunWith(DeviceTestRunner.class)
public class LandingActivityTest {

    private Application app;

    @Before
    public void offline() {
        // Clears the helper singletons so each test gets fresh ones built on the test application.
        // A null active network puts the device offline.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private LandingActivity open(String translatedName, String fromWhere) {
        Intent intent = new Intent(app, LandingActivity.class)
                .putExtra("serviceID", 18)
                .putExtra("service_name", "2D Layout")
                .putExtra("service_name_translated", translatedName)
                .putExtra("FROM_WHERE", fromWhere);
        return Robolectric.buildActivity(LandingActivity.class, intent).setup().get();
    }

    @Test
    public void showsServiceTitleAndRegisterOpensSiteSelection() {
        // With a translated name present, the toolbar shows that name and the register button is
        // visible.
        LandingActivity activity = open("2D Plan Layout", "");
        assertEquals("2D Plan Layout", activity.binding.toolBarBinding.title.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.registerNow.getVisibility());

        // The intent to SelectSiteActivity must carry the id, the raw name and the translated name
        // unchanged.
        activity.binding.registerNow.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectSiteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(18, next.getIntExtra("serviceID", 0));
        assertEquals("2D Layout", next.getStringExtra("service_name"));
        assertEquals("2D Plan Layout", next.getStringExtra("service_name_translated"));
    }

    /** Opened from "what is included": no register button, the raw name as title, language in its own script. */
    @Test
    public void fromWhatIsIncludedHidesRegisterAndLanguageOpensSelection() {
        // commit writes synchronously, so the activity sees the hi language choice when it is
        // created.
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "hi").commit();
        // With a null translated name, the title falls back to the raw service_name.
        LandingActivity activity = open(null, "WHAT_IS_INCLUDE");
        assertEquals(View.GONE, activity.binding.registerNow.getVisibility());
        assertEquals("2D Layout", activity.binding.toolBarBinding.title.getText().toString());
        assertEquals("\u0939\u093f\u0902\u0926\u0940", activity.binding.toolBarBinding.language.getText().toString());

        // Besides opening LanguageSelectionActivity with ActivityName set to landingPage, the
        // click must store the enteredLanguageSelection flag as yes in the helper's shared
        // preferences.
        activity.binding.toolBarBinding.language.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("landingPage", next.getStringExtra("ActivityName"));
        assertEquals("yes", SharedPreferencesHelper.getOrCreateInstance(app).preferences.getString("enteredLanguageSelection", null));
    }
}
