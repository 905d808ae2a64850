/*
 * Builds the tracker screen on a fresh app and reads the GET requests it queues to the tracker
 * service without sending them. Replies are handed straight to the listeners. A spending reply is
 * checked against the total, the budget left, the bar's percentage and the chart's per-stage
 * slices. PDF replies are checked for the error toast on a blank link, for one queued download on
 * a real link, and for the completion receivers left after a download-complete broadcast. Each
 * test builds its own fresh app and marks it online before creating the activity.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;
import com.github.mikephil.charting.data.PieEntry;
import com.ralrenor.utec.R;
import com.ralrenor.utec.fragments.ExpenseDonutResponseListener;
import com.ralrenor.utec.fragments.TrackerFragment;
import com.ralrenor.utec.fragments.TrackerPdfResponseListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.ExpenseDonutResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.GetExpensePdfResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The home-building tracker's summary (TrackerFragment): the spending the server lists is added up
 * per stage into the chart, the total and what is left of the budget are shown, and the
 * download button asks for the expenses PDF and downloads the link it is given.
 */
@RunWith(DeviceTestRunner.class)
public class ExpenseTrackerSummaryTest {

    /**
     * The tracker service's base URL; queued GETs are matched by this prefix.
     */
    private static final String TRACKER = "https://api.example/progressTrackerService";

    /** The URLs of the queued GETs to the tracker service (each ends in its empty query), without sending them. */
    private static List<String> queuedGets() {
        // The filter returns false for every request, so the URLs are collected and nothing is
        // cancelled.
        List<String> urls = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getMethod() == Request.Method.GET && request.getUrl().startsWith(TRACKER)) {
                urls.add(request.getUrl());
            }
            return false;
        });
        return urls;
    }

    @Test
    public void spendingIsSummedPerCategoryAndThePdfIsDownloaded() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        ExpenseTrackerActivity activity = Robolectric.buildActivity(ExpenseTrackerActivity.class).setup().get();
        TrackerFragment tracker = (TrackerFragment) activity.getSupportFragmentManager().findFragmentByTag("Test Fragment");
        // Building the screen alone queues the expenses-details GET, which ends in an empty query.
        assertEquals(true, queuedGets().contains(TRACKER + "/expensesDetails?"));

        // Foundation totals 2000 + 500 = 2500, Walls 1500, and the blank stage 1000. The blank
        // stage is counted in the total, 5000, but gets no slice, which leaves two entries. 10000
        // - 5000 leaves 5000 of the budget, and 5000 of 10000 is the bar's 50.
        new ExpenseDonutResponseListener(tracker).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"totalBudget\":10000,\"expenses\":[{\"stage\":\"Foundation\",\"amount\":2000},"
                + "{\"stage\":\"Walls\",\"amount\":1500},{\"stage\":\"Foundation\",\"amount\":500},"
                + "{\"stage\":\" \",\"amount\":1000}]}}", ExpenseDonutResponse.class));
        assertEquals("\u20b9 5000", tracker.binding.totalExpenditureCount.getText().toString());
        assertEquals("\u20b9 5000", tracker.binding.txtBudgetLeft.getText().toString());
        assertEquals(50, tracker.binding.seekbarAmount.getProgress());
        assertEquals(View.VISIBLE, tracker.binding.chart1.getVisibility());
        assertEquals(2, tracker.binding.chart1.getData().getDataSet().getEntryCount());
        PieEntry foundation = (PieEntry) tracker.binding.chart1.getData().getDataSet().getEntryForIndex(0);
        assertEquals("Foundation", foundation.getLabel());
        assertEquals(2500f, foundation.getValue(), 0f);

        // The download button queues the PDF GET; only its reply, passed by hand below, decides
        // what happens next.
        tracker.binding.btnDownloadExpenses.performClick();
        assertEquals(true, queuedGets().contains(TRACKER + "/generateExpensePdf?"));
        TrackerPdfResponseListener pdf = new TrackerPdfResponseListener(tracker);
        // A link of only a space is treated as missing and ends in the default error toast.
        pdf.onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{\"downloadLink\":\" \"}}",
                GetExpensePdfResponse.class));
        assertEquals(app.getString(R.string.common_default_error_message), toast());
        // A real link, even one with a space in it, adds exactly one request to the download
        // manager.
        pdf.onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "{\"downloadLink\":\"https://files.example/expenses 42.pdf\"}}", GetExpensePdfResponse.class));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    /** Before anything is spent, the whole budget the server gives is shown as left. */
    @Test
    public void theWholeBudgetIsLeftBeforeAnythingIsSpent() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        ExpenseTrackerActivity activity = Robolectric.buildActivity(ExpenseTrackerActivity.class).setup().get();
        TrackerFragment tracker = (TrackerFragment) activity.getSupportFragmentManager().findFragmentByTag("Test Fragment");

        new ExpenseDonutResponseListener(tracker).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"totalBudget\":10000,\"expenses\":[]}}", ExpenseDonutResponse.class));
        // With no expenses, all of the 10000 budget is shown as left.
        assertEquals("\u20b9 10000", tracker.binding.txtBudgetLeft.getText().toString());
    }

    /** A second PDF's completion leaves the first download's receiver waiting for its own. */
    @Test
    public void anotherDownloadsCompletionLeavesTheFirstReceiverRegistered() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // Write storage permission is granted up front so both PDF links reach the download step.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExpenseTrackerActivity activity = Robolectric.buildActivity(ExpenseTrackerActivity.class).setup().get();
        TrackerFragment tracker = (TrackerFragment) activity.getSupportFragmentManager().findFragmentByTag("Test Fragment");
        TrackerPdfResponseListener pdf = new TrackerPdfResponseListener(tracker);
        // Both links go through the same listener instance, one after the other.
        for (String file : new String[] {"a.pdf", "b.pdf"}) {
            pdf.onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                    + "{\"downloadLink\":\"https://files.example/" + file + "\"}}", GetExpensePdfResponse.class));
        }

        // A completion broadcast for download id 1 alone; after idling, exactly one receiver for
        // download completion must still be registered.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).count());
    }
}
