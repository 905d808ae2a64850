/*
 * Drives the events screen with the request queue stopped, so each reply the server would send is
 * passed by hand to the listener that handles it, and the requests the screen queues are read back
 * without being sent. In the first test, the plot saved in shared preferences supplies the address
 * and the pincode. The pincode leads to a city-code request, the city code leads to an events-list
 * request, the events reply fills the upcoming list, and a tap on a row starts the details screen.
 * The other two tests cover a full public event on the details screen, and an interest tap on the
 * past tab that updates the event's flag and count.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.EventsAdapterNew;
import com.ralrenor.utec.fragments.EventsPastFragment;
import com.ralrenor.utec.fragments.EventsPastResponseListener;
import com.ralrenor.utec.fragments.EventsStageResponseListener;
import com.ralrenor.utec.fragments.EventsUpcomingFragment;
import com.ralrenor.utec.fragments.EventsUpcomingResponseListener;
import com.ralrenor.utec.fragments.PartnerDashboardCallback;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsDetailsResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsListResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.CityCodeResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Events near the person's plot: the plot's pincode turned into a city, the upcoming events of that
 * city asked for and listed, and a tap on one opening its details.
 */
@RunWith(DeviceTestRunner.class)
public class EventsMainActivityTest {

    private Application app;

    /**
     * Runs before each test so that every screen is built against fresh singletons and a stopped
     * queue, and is marked online so it queues requests instead of showing the no-internet
     * message.
     */
    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
    }

    /**
     * Uses cancelAll only to visit each request waiting in the queue: the filter collects the
     * requests whose URL contains urlPart and returns false for all of them, so nothing is
     * cancelled.
     */
    private static List<Request<?>> queued(String urlPart) {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains(urlPart)) {
                found.add(request);
            }
            // Returning false leaves the request queued, so a later lookup in the same test still
            // finds it and its listener can still be reached.
            return false;
        });
        return found;
    }

    @Test
    public void plotCityEventsAreAskedForListedAndOpen() throws Exception {
        AddressListing plot = new AddressListing();
        plot.setValue("Plot 4, Baner, Pune");
        plot.setPinCode(411045L);
        // The plot is saved before the activity is built so the screen can read its address and
        // pincode while it is created.
        SharedPreferencesHelper.getInstance().setAddressList(plot);
        EventsMainActivity activity = Robolectric.buildActivity(EventsMainActivity.class).setup().get();
        // Idling the main looper runs the work posted during setup, such as attaching the pager's
        // fragments, before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Plot 4, Baner, Pune", activity.plotAddress.getText().toString());
        EventsUpcomingFragment upcoming = null;
        // Keeps the last upcoming fragment the manager holds; if there is none, upcoming stays
        // null and the listener calls below fail on it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EventsUpcomingFragment) {
                upcoming = (EventsUpcomingFragment) fragment;
            }
        }

        // A failure reply to the stage listener; by the next check a getCityCode request carrying
        // the plot's pincode 411045 must be in the queue.
        new EventsStageResponseListener(upcoming).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"failure\"}", RestResponse.class));
        assertTrue(queued("/getCityCode").get(0).getUrl().contains("411045"));
        // The city code "PUN" is handed to the callback, which is expected to queue the
        // events-list request for that city.
        new PartnerDashboardCallback(upcoming).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":[\"PUN\"]}", CityCodeResponse.class));
        String body = new String(queued("/list-events-web").get(0).getBody(), StandardCharsets.UTF_8);
        // The body is also the assertion message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("PUN") && body.contains("Upcoming"));

        // The second event has 50 of 50 seats taken, which makes it full; the first event carries
        // only an id and a title.
        JSONArray events = new JSONArray()
                .put(new JSONObject().put("event_id", "ev-1").put("event_title", "Vaastu for new homes"))
                .put(new JSONObject().put("event_id", "ev-2").put("event_title", "Choosing cement grades")
                        .put("event_privacy", "Public").put("event_total_members", 50).put("event_registered_members", 50));
        // The list sits under payload.response, which is the shape EventsListResponse is parsed
        // from.
        new EventsUpcomingResponseListener(upcoming).onResponse(NetworkManager.parseRestResponse(new JSONObject()
                .put("status", "success").put("payload", new JSONObject().put("response", events)).toString(), EventsListResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out the recycler at 1080 by 1920 binds its rows, so the view holder
        // for position 1 exists when it is looked up.
        upcoming.eventsRecycler.measure(0, 0);
        upcoming.eventsRecycler.layout(0, 0, 1080, 1920);
        assertEquals(2, upcoming.eventsAdapter.getItemCount());
        EventsAdapterNew.ViewHolder second = (EventsAdapterNew.ViewHolder) upcoming.eventsRecycler.findViewHolderForAdapterPosition(1);
        assertEquals("Choosing cement grades", second.eventTitle.getText().toString());
        // A full event (50 registered of 50) shows the no_seats_left text in place of a seat
        // count.
        assertEquals(app.getString(R.string.no_seats_left), second.eventAvailability.getText().toString());

        // The click is recorded as a started activity, and its intent carries the event_id of the
        // tapped row ("ev-2") as the eventId extra.
        second.itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(EventsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("ev-2", details.getStringExtra("eventId"));
    }

    /** A public event whose seats are all taken says so and cannot be registered for. */
    @Test
    public void aFullPublicEventHasNoSeatsLeftToRegister() throws Exception {
        // The details screen is built from the same intent extra the list would send, and its load
        // reply is passed straight to its listener.
        EventsDetailsActivity details = Robolectric.buildActivity(EventsDetailsActivity.class,
                new Intent(app, EventsDetailsActivity.class).putExtra("eventId", "ev-2")).setup().get();
        new EventsDetailsLoadListener(details).onResponse(NetworkManager.parseRestResponse(new JSONObject()
                .put("status", "success").put("payload", new JSONObject().put("event_title", "Choosing cement grades")
                        .put("event_privacy", "Public").put("event_total_members", 50).put("event_registered_members", 50))
                .toString(), EventsDetailsResponse.class));
        assertEquals(app.getString(R.string.no_seats_left), details.registeredMembers.getText().toString());
        // With 50 of 50 seats taken, both the seat text and the disabled register button say the
        // event is full.
        assertFalse(details.registerNowButton.isEnabled());
    }

    /** An event with no interest flag is sent as interest, so its success reply counts it as interest. */
    @Test
    public void interestInAnEventWithNoFlagIsCountedAsInterest() throws Exception {
        AddressListing plot = new AddressListing();
        plot.setPinCode(411045L);
        plot.setValue("Plot 4, Baner, Pune");
        SharedPreferencesHelper.getInstance().setAddressList(plot);
        EventsMainActivity activity = Robolectric.buildActivity(EventsMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EventsPastFragment past = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EventsPastFragment) {
                past = (EventsPastFragment) fragment;
            }
        }
        // Index 1 is the past tab; a touch on it brings the past fragment into view, and a second
        // of idling lets the pager's slide move on.
        touch(activity.tabLayout.getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.viewPager.computeScroll(); // no frames are drawn here to end the pager's slide
        // The event has an interested count of 3 and no is_interested flag.
        new EventsPastResponseListener(past).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":{\"response\":"
                + "[{\"event_id\":\"ev-9\",\"event_title\":\"Site safety\",\"interested\":3}]}}", EventsListResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The interest touch queues an event-details request; its success reply, with an empty
        // payload, is given before the interest request is read.
        touch(((EventsAdapterNew.ViewHolder) past.recyclerView.findViewHolderForAdapterPosition(0)).eventInterest);
        listenerOf(queued("/event-details-web").get(0)).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{}}", EventsDetailsResponse.class));
        Request<?> interest = queued("/set-event-response-web").get(0);
        // With no flag on the event, the request body sets user_interest to true.
        assertTrue(new JSONObject(new String(interest.getBody(), StandardCharsets.UTF_8)).getBoolean("user_interest"));
        listenerOf(interest).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}", RestResponse.class));
        // After the success reply, the event is marked interested and its count goes from 3 to 4.
        assertEquals("true", past.events.get(0).getIs_interested());
        assertEquals(Integer.valueOf(4), past.events.get(0).getInterested());
    }
}
