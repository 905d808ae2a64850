package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The design ideas details, opened for the chosen site as the design idea entry opens them: the
 * plot area's and the entrance width's unit spinners keep each other's unit.
 */
@RunWith(DeviceTestRunner.class)
public class GetDesignIdeasDetailsTest {

    private Application app;

    @Before
    public void online() {
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SiteDetails details = new SiteDetails(null, null, null, null, null, null, null, "Home", null, null, null, null, null);
        SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, null, null, 411001L, details, 7L,
                "MG Road", null, null, "Maharashtra", "4", false);
    }

    @Test
    public void detailsOpenWithTheirUnitsPaired() {
        GetDesignIdeasDetails activity = Robolectric.buildActivity(GetDesignIdeasDetails.class,
                new Intent(app, GetDesignIdeasDetails.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("sq.ft", activity.plotAreaUnit);
        assertEquals("Ft.", activity.plotWidthUnit);

        // Picking square metres for the area, as the spinner's list does, sets the width to metres.
        activity.binding.spinner1.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, activity.binding.dimensionSpinnerWidth.getSelectedItemPosition());
        assertEquals("sq.m", activity.plotAreaUnit);
        assertEquals("M", activity.plotWidthUnit);
    }
}
