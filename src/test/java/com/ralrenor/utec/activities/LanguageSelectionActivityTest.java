/*
 * Tests the language grid with the network off and the helper singletons reset. Picking the second
 * tile and pressing Continue stores "hi" and starts onboarding. A stored code applied through
 * LanguageHelper becomes the resources' locale. Opened from settings, Continue keeps the stored
 * language, marks the tutorial as shown and returns to the welcome screen with the "option" extra
 * set. The tests read the preferences file directly instead of going through the helper.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The language grid a new user meets after the launcher: the choice is saved as "languageSelected"
 * in the "SETTING" preferences when Continue is pressed, and the screen moves on.
 */
@RunWith(DeviceTestRunner.class)
public class LanguageSelectionActivityTest {

    private Application app;

    /**
     * The static instances and the cached language code survive from test to test in the same JVM.
     * Clearing them makes each test rebuild its helpers against this test's application.
     */
    @Before
    public void offline() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        LanguageHelper.instance = null;
        LanguageHelper.selectedLanguageCode = null;
        app = RuntimeEnvironment.getApplication();
        // With no active network info, the connectivity manager reports the device as offline to
        // every screen built afterwards.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // CleverTap (placeholder account in the manifest) is kept offline, so nothing is sent.
        BaseApplication.cleverTapApi.setOffline(true);
    }

    private SharedPreferences settings() {
        return app.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
    }

    @Test
    public void newUserPicksHindiAndGoesToOnboarding() {
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Grid position 1 is expected to be Hindi, given the "hi" asserted below. The looper is
        // idled so posted updates from the click land before Continue is pressed.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.select).performClick();
        assertEquals("hi", settings().getString("languageSelected", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingWelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The saved language becomes the locale of the app's resources. */
    @Test
    public void savedLanguageBecomesTheAppsLocale() {
        // commit writes synchronously, so the value is stored before setDefaultLocale reads it on
        // the next line.
        settings().edit().putString("languageSelected", "ta").commit();
        LanguageHelper.setDefaultLocale(app);
        assertEquals("ta", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fromSettingsReturnsToWelcomeAndMarksTutorialShown() {
        settings().edit().putString("languageSelected", "ta").commit();
        // The SOURCE_SETTINGS extra puts the screen on its from-settings path, where the tutorial
        // flag and the welcome screen are checked.
        Intent start = new Intent(app, LanguageSelectionActivity.class).putExtra("SOURCE_SETTINGS", true);
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class, start).setup().get();

        activity.findViewById(R.id.select).performClick();
        assertEquals("ta", settings().getString("languageSelected", null));
        assertEquals("yes", settings().getString("istutorialshown", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("option", false));
    }
}
