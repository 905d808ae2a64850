/*
 * Checks the estimate list screen by handing a canned success reply straight to
 * DetailedEstimateResponseListener, with the app's request queue stopped, and then reading which
 * screen a touch on the card starts through Robolectric's shadow of the activity. One test checks
 * that the tap opens the details screen with the estimate's title. Another traces a one-crore
 * total through the price text and the extra handed on. The last checks that a tap made before any
 * reply arrives starts nothing.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateSingleGetResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A completed estimate's card: a tap on it, where its title stands, opens the estimate's details. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DetailedEstimateListActivityTest {

    @Test
    public void aTapOnTheCardOpensTheEstimatesDetails() throws Exception {
        // Each size's qualifiers are set before the app and activity are built, so the layout
        // inflates at that screen size.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, true);
            DetailedEstimateListActivity activity = Robolectric.buildActivity(DetailedEstimateListActivity.class,
                    new Intent(app, DetailedEstimateListActivity.class).putExtra("estimate_id", 31)).setup().get();
            // The parsed reply goes to the listener directly rather than through the stopped
            // queue; its status is Completed, the state whose card should open the details.
            new DetailedEstimateResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"result\":{\"id\":31,\"title\":\"Duplex estimate\",\"status\":\"Completed\",\"plotArea\":\"1200 sq.ft\","
                    + "\"date\":\"2030-01-10T10:20:30.000Z\",\"totalEstimate\":\"2500000\",\"attachmentUrl\":[]}}",
                    DetailedEstimateSingleGetResponse.class));

            // The touch lands on the title text view, so the card must take taps where its title
            // stands and not only on its edges.
            touch(activity.itemNameText);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, DetailedEstimationDetailsActivity.class.getName(), opened.getComponent().getClassName());
            // The title extra carries the reply's title unchanged.
            assertEquals("Duplex estimate", opened.getStringExtra("title"));
        }
    }

    /** A total of one crore shows, and is handed to the details, as 1,00,00,000. */
    @Test
    public void aCroreTotalShowsAndIsHandedOnInFull() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        DetailedEstimateListActivity activity = Robolectric.buildActivity(DetailedEstimateListActivity.class,
                new Intent(app, DetailedEstimateListActivity.class).putExtra("estimate_id", 31)).setup().get();
        new DetailedEstimateResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"id\":31,\"title\":\"Duplex estimate\",\"status\":\"Completed\",\"plotArea\":\"1200 sq.ft\","
                + "\"date\":\"2030-01-10T10:20:30.000Z\",\"totalEstimate\":\"10000000\",\"attachmentUrl\":[]}}",
                DetailedEstimateSingleGetResponse.class));
        // The total 10000000 is grouped in the Indian way: the last three digits first (000), then
        // pairs (00, 00) and the lead 1, giving 1,00,00,000 after the currency sign and a space.
        assertEquals(app.getString(R.string.doller_sign) + " 1,00,00,000", activity.priceText.getText().toString());

        touch(activity.itemNameText);
        // The amount extra is the same grouped string without the sign.
        assertEquals("1,00,00,000", shadowOf(activity).getNextStartedActivity().getStringExtra("amount"));
    }

    /** A tap on the card before the estimate has come back opens nothing, and the screen stays. */
    @Test
    public void aTapOnTheCardBeforeTheEstimateLoadsOpensNothing() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, true);
            DetailedEstimateListActivity activity = Robolectric.buildActivity(DetailedEstimateListActivity.class,
                    new Intent(app, DetailedEstimateListActivity.class).putExtra("estimate_id", 31)).setup().get();

            // No reply has been handed to the listener here, so the card is touched while the
            // estimate is still unset.
            touch(activity.findViewById(R.id.constraint_layout));
            assertNull(size, shadowOf(activity).getNextStartedActivity());
        }
    }
}
