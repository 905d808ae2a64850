/*
 * Checks that the product and value-added-service choices on the store filter screen end up in the
 * next store search request. The test builds the filter activity, finds two product toggles by
 * their on-screen labels, presses the labour toggle and applies. It then reads the request from
 * the activity's shared MaterialHelper. The helper's static instance is cleared before each test,
 * so earlier selections cannot leak in.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store filter: two products and a value-added service pressed and applied are what the next
 * store search asks for.
 */
@RunWith(DeviceTestRunner.class)
public class MaterialFilterActivityTest {

    private Application app;

    @Before
    public void freshHelper() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // Clears the static helper instance kept between tests, so selections pressed in an
        // earlier test are not read back here.
        MaterialHelper.instance = null;
    }

    /**
     * Matches toggles by their displayed text against the label resolved through the activity, so
     * it follows the current resource strings. If no toggle matches, it throws an AssertionError
     * naming the label, rather than failing later with a null.
     */
    private static ToggleButton product(MaterialFilterActivity activity, int label) {
        for (ToggleButton toggle : activity.toggleButtons) {
            if (toggle.getText().toString().equals(activity.getString(label))) {
                return toggle;
            }
        }
        throw new AssertionError("no toggle " + activity.getString(label));
    }

    @Test
    public void pressedProductsAndServiceAreWhatTheNextSearchAsksFor() {
        MaterialFilterActivity activity = Robolectric.buildActivity(MaterialFilterActivity.class).setup().get();
        product(activity, R.string.fm_tiles).performClick();
        product(activity, R.string.fm_plumbing).performClick();
        activity.laborToggle.performClick();
        activity.applyButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Groups every query value by its type and merges entries that share a type, keeping query
        // order. Two separate "products" entries of one value each therefore compare the same as
        // one entry holding both.
        Map<String, List<String>> sent = new HashMap<>();
        for (QueryObject query : activity.materialHelper.buildSearchRequest(0).getQuery()) {
            sent.computeIfAbsent(query.getType(), k -> new ArrayList<>()).addAll(query.getValue());
        }
        assertEquals(List.of("Tiles", "Plumbing supplies"), sent.get("products"));
        assertEquals(List.of("labor"), sent.get("valueAddedServices"));
    }
}
