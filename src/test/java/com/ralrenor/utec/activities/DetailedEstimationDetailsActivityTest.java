/*
 * Checks that the estimate details screen, opened with an estimate id in its intent, queues two
 * getEstimate requests for that estimate, and queues two again after the system rebuilds it. The
 * helper below reads the queue without sending anything, and the test empties the queue between
 * the two checks, so each count covers only one creation of the screen.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.android.volley.Request;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An estimate's details: its stage and material pages each ask for the estimate they show. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DetailedEstimationDetailsActivityTest {

    /** The queries of the estimate requests still waiting to go out. */
    private static List<String> queuedEstimateQueries() throws Exception {
        List<String> queries = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            // Requests cancelled earlier in the test can still be seen by the filter, so the
            // isCanceled check keeps them from being counted a second time.
            if (!((Request<?>) request).isCanceled() && request.getUrl().contains("/detailedEstimation/getEstimate")) {
                // With no '?' in the URL, indexOf gives -1 and the substring starts at 0, so the
                // whole URL is kept.
                queries.add(request.getUrl().substring(request.getUrl().indexOf('?') + 1));
            }
            // Volley cancels only the requests for which the filter returns true, so returning
            // false makes this pass a read of the queue.
            return false;
        });
        List<String> decoded = new ArrayList<>();
        for (String query : queries) {
            // Decoding turns the percent-encoded query back into the plain jsonQuery text that the
            // test compares against.
            decoded.add(URLDecoder.decode(query, "UTF-8"));
        }
        return decoded;
    }

    /** Rebuilt by the system (as on a turn of the screen), both pages ask again for the same estimate. */
    @Test
    public void aRebuiltScreenAsksForTheSameEstimateOnBothPages() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        ActivityController<DetailedEstimationDetailsActivity> controller = Robolectric.buildActivity(DetailedEstimationDetailsActivity.class,
                new Intent(app, DetailedEstimationDetailsActivity.class).putExtra("title", "Duplex estimate")
                        .putExtra("amount", "25,00,000").putExtra("date", "2030-01-10T10:20:30.000Z")
                        .putExtra("is_finalized", "0").putExtra("estimate_id", 31)).setup();
        assertEquals(2, queuedEstimateQueries().size());
        // Cancels every request so that only those queued by the rebuilt screen pass the check
        // below.
        NetworkManager.instance.requestQueue.cancelAll(request -> true);

        controller.recreate();
        List<String> queries = queuedEstimateQueries();
        assertEquals(2, queries.size());
        for (String query : queries) {
            // Both requests carry the id 31 given as the intent's estimate_id extra.
            assertEquals("jsonQuery={\"estimateId\":31}", query);
        }
    }
}
