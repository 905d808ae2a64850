/*
 * Holds helpers that other test classes reuse: a reset app with a stopped request queue, an online
 * or offline switch, a reader for queued expense bodies and a reader for the last toast's text.
 * The tests build the tracker activity and work its form through TrackerFragment's binding. They
 * check the amount and date errors, the date picker's output, the offline toast and the queued
 * POST, and then the category reply, the replies to a save, and the fields being cleared for the
 * next expense. The layout tests run at two screen sizes and check where the budget bar sits and
 * what the labels read. Each test starts from a fresh app because the setup method resets it
 * first.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.fragments.ExpenseCategoryResponseListener;
import com.ralrenor.utec.fragments.TrackerDateSetListener;
import com.ralrenor.utec.fragments.TrackerFragment;
import com.ralrenor.utec.fragments.TrackerUpdateResponseListener;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.ExpenseCategoryResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The expense tracker screen and its add-expense form (TrackerFragment): the checks before an
 * expense is sent and the request the app queues. The request queue is stopped, so nothing
 * leaves the machine and no reply comes.
 */
@RunWith(DeviceTestRunner.class)
public class ExpenseTrackerActivityTest {

    /**
     * Expenses are matched against this URL exactly, so a request carrying a query string or sent
     * to another host is not counted.
     */
    private static final String EXPENSES_URL = "https://api.example/progressTrackerService/expenses";

    private Application app;

    /**
     * Gives each test its own reset app, so requests and toasts from one test are not seen by the
     * next.
     */
    @Before
    public void stoppedQueue() {
        app = freshAppWithStoppedQueue();
    }

    /** Resets the app's singletons (Robolectric keeps statics between tests) and stops the request queue. */
    static Application freshAppWithStoppedQueue() {
        // Nulling each instance makes its next getInstance or create call build a new one against
        // the current Application, not against the one from the previous test.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        ProgressTrackerServiceCommunicator.instance = null;
        NetworkRequestQueue.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // BaseApplication stored its bundled keys through the helper of the previous test's app.
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // The queue is stopped last, after the new helper has saved its keys, so the stop applies
        // to the NetworkManager built for this app.
        stopQueue(app);
        return app;
    }

    /**
     * Stops the app's request queue once Volley's cache has read the cache folder, where it deletes
     * every file that isn't one of its entries: a picture written there before that could vanish.
     */
    public static void stopQueue(Application app) {
        // Once the queue is stopped, requests added later stay queued and unsent, which is what
        // lets the tests read them back through cancelAll.
        NetworkManager.createInstance(app).requestQueue.stop();
        // A ten-second limit on the wait, so a dispatcher that never reaches WAITING slows the
        // test instead of hanging it.
        long deadline = System.currentTimeMillis() + 10_000;
        // Goes over a snapshot of the threads alive now; only CacheDispatcher threads are waited
        // on, and any other thread leaves the while loop at once.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A dispatcher waits for requests only after the scan; a stopped one then ends.
            while (thread instanceof CacheDispatcher && thread.isAlive() && thread.getState() != Thread.State.WAITING
                    && System.currentTimeMillis() < deadline) {
                // Yields the CPU while a dispatcher is still scanning the cache, instead of
                // sleeping for a fixed time.
                Thread.yield();
            }
        }
    }

    /**
     * Online sets a connected Wi-Fi network as the active one; offline sets no active network at
     * all, which the first test shows the screen reading as having no internet.
     */
    static void setOnline(Application app, boolean online) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The bodies of the queued POSTs to the expenses endpoint, oldest first. */
    static List<JSONObject> queuedExpenses() throws Exception {
        // Collects matching requests without cancelling them, because the filter always returns
        // false.
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getMethod() == Request.Method.POST && EXPENSES_URL.equals(request.getUrl())) {
                found.add(request);
            }
            return false;
        });
        // Sequence numbers are given as requests are added to the queue, so sorting by them puts
        // the oldest first; the order in which cancelAll visits requests is not relied on.
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        List<JSONObject> bodies = new ArrayList<>();
        for (Request<?> request : found) {
            // Each body is decoded as UTF-8 and parsed as JSON, so a body that is not JSON makes
            // the caller throw.
            bodies.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)));
        }
        return bodies;
    }

    /**
     * Reads the text of the most recent toast; it fails if no toast has been shown yet.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void addExpenseNeedsAmountAndDateThenQueuesIt() throws Exception {
        // Starts offline so that the first complete form ends in the no-internet toast with
        // nothing queued.
        setOnline(app, false);
        ExpenseTrackerActivity activity = Robolectric.buildActivity(ExpenseTrackerActivity.class).setup().get();
        TrackerFragment tracker = (TrackerFragment) activity.getSupportFragmentManager().findFragmentByTag("Test Fragment");

        tracker.binding.addExpensesCard.performClick();
        assertEquals(app.getString(R.string.et_amount_required), tracker.binding.edtAmount.getError().toString());
        // The amount is entered with spaces around it and is sent as "2500", so it is trimmed
        // before sending.
        tracker.binding.edtAmount.setText(" 2500 ");
        tracker.binding.btnAdd.performClick();
        assertEquals(app.getString(R.string.select_date), tracker.binding.edtDate.getError().toString());

        tracker.binding.edtDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 is March: the field shows 05/03/2024 and the request
        // carries 2024-03-05.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date-set callback run before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05/03/2024", tracker.binding.edtDate.getText().toString());

        tracker.binding.btnAdd.performClick();
        assertEquals(app.getString(R.string.common_no_internet_message), toast());
        assertTrue(queuedExpenses().isEmpty());

        // Back online, the same form is sent and becomes the first queued expense.
        setOnline(app, true);
        tracker.binding.btnAdd.performClick();
        JSONObject sent = queuedExpenses().get(0);
        assertEquals("2500", sent.getString("amount"));
        assertEquals("2024-03-05", sent.getString("date"));
        assertEquals(false, sent.getBoolean("isDeleted"));

        // The back button finishes the activity and starts no other screen.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The categories reply ends in the "select" hint; the picked category goes with the expense; the replies to saving, and the next expense. */
    @Test
    public void pickedCategoryIsSentAndTheRepliesResetOrWarn() throws Exception {
        setOnline(app, true);
        ExpenseTrackerActivity activity = Robolectric.buildActivity(ExpenseTrackerActivity.class).setup().get();
        TrackerFragment tracker = (TrackerFragment) activity.getSupportFragmentManager().findFragmentByTag("Test Fragment");
        // The two categories are handed straight to the reply listener instead of waiting for a
        // request that never leaves the stopped queue.
        new ExpenseCategoryResponseListener(tracker).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":[{\"id\":1,\"categoryName\":\"Cement\"},"
                        + "{\"id\":2,\"categoryName\":\"Labour\"}]}", ExpenseCategoryResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tracker.binding.spinnerCategory.getCount()); // the hint is selected but not listed
        // The selected position is 2, one past the last listed category, which is where the hint
        // sits.
        assertEquals(2, tracker.binding.spinnerCategory.getSelectedItemPosition());

        // Picking index 1 (Labour) and idling lets the spinner's selection listener copy the name
        // into the category field.
        tracker.binding.spinnerCategory.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Labour", tracker.binding.edtCategory.getText().toString());
        tracker.binding.edtAmount.setText("400");
        HomeBuildingStagesProfileActivityTest.touch(tracker.binding.edtDate); // one touch opens the calendar
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        // The date listener is called directly with no picker; month 0 is January, so the request
        // carries 2024-01-15.
        new TrackerDateSetListener(tracker).onDateSet(null, 2024, 0, 15);
        tracker.binding.btnAdd.performClick();
        JSONObject sent = queuedExpenses().get(0);
        assertEquals("Labour", sent.getString("categoryName"));
        assertEquals("2024-01-15", sent.getString("date"));

        // One listener instance handles both the success reply and the later failure reply.
        TrackerUpdateResponseListener reply = new TrackerUpdateResponseListener(tracker);
        reply.onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{}}", UpdateProfilePicResponse.class));
        assertEquals(app.getString(R.string.expense_detail_saved_msg), toast());
        // A success clears the amount and puts the date field back to the select hint, ready for
        // the next expense.
        assertEquals("", tracker.binding.edtAmount.getText().toString());
        assertEquals(app.getString(R.string.et_hint_select), tracker.binding.edtDate.getText().toString());
        // The next expense: the fields and the category reading "Select" count as empty.
        tracker.binding.edtAmount.setText("300");
        HomeBuildingStagesProfileActivityTest.touch(tracker.binding.btnAdd);
        // The date still reads the hint, so it counts as empty: the date error is shown and the
        // queue still holds only the one earlier expense.
        assertEquals(app.getString(R.string.select_date), tracker.binding.edtDate.getError().toString());
        assertEquals(1, queuedExpenses().size());
        new TrackerDateSetListener(tracker).onDateSet(null, 2024, 0, 16);
        HomeBuildingStagesProfileActivityTest.touch(tracker.binding.btnAdd);
        // Index 1 is the second expense, sent with empty category and sub-category names because
        // the category field read "Select".
        assertEquals("", queuedExpenses().get(1).getString("subCategoryName"));
        assertEquals("", queuedExpenses().get(1).getString("categoryName"));
        // A failure reply shows the message from exception.error as the toast.
        reply.onResponse(NetworkManager.parseRestResponse("{\"status\":\"failure\",\"exception\":{\"error\":"
                + "{\"code\":\"E422\",\"message\":\"Amount too large\"}}}", UpdateProfilePicResponse.class));
        assertEquals("Amount too large", toast());
    }

    /** An expense with no date says what is missing: "Select date", at both sizes. */
    @Test
    public void anExpenseWithNoDateAsksForTheDate() {
        // The qualifiers are set before each build, so every activity is laid out at that size;
        // the size string is the assertion message, which names the failing size.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivity activity = Robolectric.buildActivity(ExpenseTrackerActivity.class).setup().get();
            TrackerFragment tracker = (TrackerFragment) activity.getSupportFragmentManager().findFragmentByTag("Test Fragment");
            tracker.binding.edtAmount.setText("300");
            HomeBuildingStagesProfileActivityTest.touch(tracker.binding.btnAdd);
            assertEquals(size, "Select date", tracker.binding.edtDate.getError().toString());
        }
    }

    /** The budget bar stands under the total it measures and scrolls with it, clear of the Amount and Date fields that a touch reaches. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void budgetBarStandsUnderTheTotalClearOfTheFields() throws Exception {
        budgetBar();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void budgetBarStandsUnderTheTotalClearOfTheFieldsOnASmallPhone() throws Exception {
        budgetBar();
    }

    /**
     * Checks at the current size that the bar is the next child after the total in the same
     * parent, and that it does not overlap the amount or date field after each is touched.
     */
    private void budgetBar() throws Exception {
        setOnline(app, true);
        ExpenseTrackerActivity activity = Robolectric.buildActivity(ExpenseTrackerActivity.class).setup().get();
        TrackerFragment tracker = (TrackerFragment) activity.getSupportFragmentManager().findFragmentByTag("Test Fragment");
        View bar = tracker.binding.seekbarAmount;
        ViewGroup column = (ViewGroup) tracker.binding.totalExpenditureCount.getParent();
        // The index test proves the bar directly follows the total in the same container, which is
        // why it scrolls with it.
        assertEquals(column.indexOfChild(tracker.binding.totalExpenditureCount) + 1, column.indexOfChild(bar));

        HomeBuildingStagesProfileActivityTest.touch(tracker.binding.edtAmount);
        assertFalse(Rect.intersects(bounds(bar), bounds(tracker.binding.edtAmount)));
        HomeBuildingStagesProfileActivityTest.touch(tracker.binding.edtDate);
        // The touch on the date field has opened the calendar dialog, and the field is still clear
        // of the bar after it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Rect.intersects(bounds(bar), bounds(tracker.binding.edtDate)));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theTrackersLinesReadTheirWords() throws Exception {
        trackerWords();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTrackersLinesReadTheirWordsOnASmallPhone() throws Exception {
        trackerWords();
    }

    /** The line under "Create expenses now" reads "Keep track of your expenses"; the details' empty-state line reads no name. */
    private void trackerWords() throws Exception {
        ExpenseTrackerActivity activity = Robolectric.buildActivity(ExpenseTrackerActivity.class).setup().get();
        TrackerFragment tracker = (TrackerFragment) activity.getSupportFragmentManager().findFragmentByTag("Test Fragment");
        assertEquals("Keep track of your expenses", SeenWords.seen(tracker.getView().findViewById(R.id.lbl_keep_track_of_ur_expenses)));
        assertEquals("", ((TextView) tracker.getView().findViewById(R.id.textview_1)).getText().toString());
    }

    /**
     * Builds the view's rectangle in window coordinates from its on-screen position and size, so
     * views under different parents can be compared; for example, a view at (0, 300) that is 400
     * wide and 120 high gives (0, 300, 400, 420).
     */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
