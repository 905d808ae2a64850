/*
 * Opens the tutorial with fresh preferences and checks that it has three pages with one dot each.
 * It then moves to the last page and presses Continue, which opens login and finishes the
 * tutorial.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The tutorial the onboarding welcome leads to: its pages and dots, then Continue to login. */
@RunWith(DeviceTestRunner.class)
public class OnboardingTutorialActivityTest {

    @Test
    public void tutorialOpensWithADotPerPageAndContinueLeadsToLogin() {
        // Cleared so that the activity builds its preferences helper for this application.
        SharedPreferencesHelper.instance = null;
        OnboardingTutorialActivity activity = Robolectric.buildActivity(OnboardingTutorialActivity.class).setup().get();
        // Runs the work posted during setup before the pager and dots are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.slidePager.getAdapter().getCount());
        DotsIndicator dots = activity.findViewById(R.id.dots_indicator);
        // The indicator draws its dots in a LinearLayout child, one per page.
        assertEquals(3, ((LinearLayout) dots.getChildAt(0)).getChildCount());
        // Child 0 is the first page the pager laid out, and its title is compared with the
        // resource text.
        TextView firstTitle = activity.slidePager.getChildAt(0).findViewById(R.id.slider_title);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.o_tut3_title_name), firstTitle.getText().toString());

        // Index 2 is the last of the three pages.
        activity.slidePager.setCurrentItem(2);
        assertEquals(2, activity.slidePager.getCurrentItem());

        activity.continueButton.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Continue also finishes the tutorial, so back from login does not return to it.
        assertTrue(activity.isFinishing());
    }
}
