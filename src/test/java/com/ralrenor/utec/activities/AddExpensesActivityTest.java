/*
 * Drives AddExpensesActivity for expense 7 in category "Cement", opened read-only, through edit,
 * category pick, removal and bill handling. Each test starts from the app given by
 * freshAppWithStoppedQueue and from offline, and switches online just before the step that should
 * queue a request. The request bodies are then read back with queuedExpenses. Server replies are
 * built as JSON strings, parsed with NetworkManager.parseRestResponse, and handed straight to the
 * activity's listeners, so each outcome is checked without a network.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.queuedExpenses;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.ExpenseCategoryResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.GetExpenseResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * One expense from the history, opened read-only and edited: the amount check, the update the app
 * queues (the queue is stopped, so no reply comes), removal, and the replies handed to the
 * listeners as the network layer parses them.
 */
@RunWith(DeviceTestRunner.class)
public class AddExpensesActivityTest {

    /**
     * Set again before every test, so no test sees another's app state.
     */
    private Application app;

    @Before
    public void stoppedQueue() {
        app = freshAppWithStoppedQueue();
        // The activity is opened offline, so open() always raises the no-internet toast that
        // editNeedsAmountThenQueuesTheUpdate checks first.
        setOnline(app, false);
    }

    private AddExpensesActivity open() {
        // The id 7 is the one expected in every queued body; the category name is what the stage
        // name text shows.
        Intent intent = new Intent(app, AddExpensesActivity.class).putExtra("expenseId", 7).putExtra("categoryName", "Cement");
        return Robolectric.buildActivity(AddExpensesActivity.class, intent).setup().get();
    }

    @Test
    public void editNeedsAmountThenQueuesTheUpdate() throws Exception {
        AddExpensesActivity activity = open();
        assertEquals(app.getString(R.string.common_no_internet_message), toast());
        assertEquals("Cement", activity.binding.addExpensesStageNameText.getText().toString());
        // Opened read-only, the add button stays hidden until Edit is tapped.
        assertEquals(View.GONE, activity.binding.addButton.getVisibility());

        activity.binding.editLabel.performClick();
        assertEquals(View.VISIBLE, activity.binding.addButton.getVisibility());
        // The amount is still empty here, so the save is refused with an error on the amount field
        // instead of a queued request.
        activity.binding.addButton.performClick();
        assertEquals(app.getString(R.string.et_amount_required), activity.binding.amountField.getError().toString());

        activity.binding.amountField.setText("1800");
        // Going online only now means the earlier refused save could not have queued anything, so
        // entry 0 is this update.
        setOnline(app, true);
        activity.binding.editLabel.performClick(); // a second tap on Edit saves
        JSONObject sent = queuedExpenses().get(0);
        assertEquals(7, sent.getInt("id"));
        assertEquals("1800", sent.getString("amount"));
        assertFalse(sent.getBoolean("isDeleted"));
    }

    /** A category with sub categories picked, then one without: the sub category dropdown offers none of the first's. */
    @Test
    public void aCategoryWithoutSubCategoriesOffersNoneOfTheLastOnes() throws Exception {
        AddExpensesActivity activity = open();
        setOnline(app, true);
        // Position 0 is Labour, with no sub categories; position 1 is Cement, with one ("OPC 53").
        new ExpenseCategoryListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":["
                + "{\"categoryName\":\"Labour\"},{\"categoryName\":\"Cement\",\"subCategory\":[{\"subCategoryName\":\"OPC 53\"}]}]}",
                ExpenseCategoryResponse.class));
        // Edit makes the form's dropdowns usable before any pick.
        HomeBuildingStagesProfileActivityTest.touch(activity.binding.editLabel);

        pick(activity, 1, "Cement");
        assertEquals(1, activity.binding.stageSpinner.getAdapter().getCount());
        pick(activity, 0, "Labour");
        // Zero rather than one shows that Cement's sub category list is not left in the adapter
        // when Labour has none.
        assertEquals(0, activity.binding.stageSpinner.getAdapter().getCount());
    }

    /**
     * Picks the category at the position, as its dropdown does, and waits till the form shows it: its sub
     * categories are loaded on a thread of their own, then handed to the main thread.
     */
    private static void pick(AddExpensesActivity activity, int position, String name) throws InterruptedException {
        // The selection starts the sub category load; the form's category field changes only after
        // the main looper runs the handed-back result.
        activity.binding.categorySpinner.setSelection(position);
        long deadline = System.currentTimeMillis() + 5_000;
        // The loop polls every 10 ms, idling the main looper, for at most 5 s. If the deadline
        // passes, the assert below reports the category that is actually shown.
        while (!name.contentEquals(activity.binding.categoryField.getText()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(name, activity.binding.categoryField.getText().toString());
    }

    /** The expense reply fills the form; removal sends it back marked deleted; a failed reply warns, a success closes. */
    @Test
    public void removeSendsDeletedExpenseAndRepliesWarnOrClose() throws Exception {
        AddExpensesActivity activity = open();
        new IndividualExpenseResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"id\":7,\"categoryName\":\"Cement\",\"amount\":950,"
                        + "\"addedOn\":\"2024-03-05T10:15:30.000Z\"}}", GetExpenseResponse.class));
        assertEquals("950", activity.binding.amountField.getText().toString());
        // The reply's ISO addedOn timestamp is shown as day-month-year.
        assertEquals("05-03-2024", activity.binding.dateField.getText().toString());

        setOnline(app, true);
        activity.binding.removeExpenseLabel.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's btn_logout button is the one that confirms removal.
        confirm.findViewById(R.id.btn_logout).performClick();
        assertFalse(confirm.isShowing());
        // The removal is sent as an update of the loaded expense: its id, amount and category,
        // with isDeleted true.
        JSONObject sent = queuedExpenses().get(0);
        assertEquals(7, sent.getInt("id"));
        assertEquals("950", sent.getString("amount"));
        assertEquals("Cement", sent.getString("categoryName"));
        assertTrue(sent.getBoolean("isDeleted"));

        // One listener gets both replies. The failure only warns and keeps the screen open; the
        // success then sets RESULT_OK and finishes.
        AddExpensesResponseListener reply = new AddExpensesResponseListener(activity);
        reply.onResponse(NetworkManager.parseRestResponse("{\"status\":\"failure\"}", UpdateProfilePicResponse.class));
        assertEquals(app.getString(R.string.common_default_error_message), toast());
        assertFalse(activity.isFinishing());
        reply.onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{}}", UpdateProfilePicResponse.class));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** A PDF bill, which no image decoder reads, is still sent once its upload address comes back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfBillIsSentAsItIs() throws Exception {
        AddExpensesActivity activity = open();
        File pdf = new File(app.getCacheDir(), "bill.pdf");
        // Only a PDF header and end marker, so the bytes are no image any decoder can read.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        activity.profileImageName = pdf.getName();
        // The file is set up as if the user had attached it: its name and its path are pending
        // upload.
        activity.pendingImages.add(pdf.getAbsolutePath());
        // The single upload entry's url matches the file name, which ties it to this file.
        new AddExpensesProfileUploadListener(activity, pdf).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"s3BasePath\":\"https://s3.example/\",\"arrUploadURL\":"
                        + "[{\"url\":\"bill.pdf\",\"uploadURL\":\"http://127.0.0.1:9/bill\"}]}", UpdateProfileImageResponse.class));
        assertEquals(app.getString(R.string.h_profile_pic_updated_message), toast());
        assertTrue(activity.pendingImages.isEmpty());
        // The recorded path is the reply's s3BasePath joined with the entry's url.
        assertEquals("https://s3.example/bill.pdf", activity.s3Uploads.get(activity.s3Uploads.size() - 1).getFilePath());
    }

    /** Downloading a bill shows the loader; the watermark reply, a failed one too, takes it down. */
    @Test
    public void aWatermarkReplyTakesTheLoaderDown() throws Exception {
        AddExpensesActivity activity = open();
        new IndividualExpenseResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"id\":7,\"categoryName\":\"Cement\",\"amount\":950,\"thumbnails\":"
                        + "[\"https://s3.example/bill.jpg\",\"https://s3.example/bill2.jpg\"]}}", GetExpenseResponse.class));
        setOnline(app, true);
        // Index 0 opens the options for the first of the two thumbnails in the reply above.
        activity.handleFileClick(0);
        HomeBuildingStagesProfileActivityTest.touch(ShadowDialog.getLatestDialog().findViewById(R.id.download_bill_option));
        View loader = activity.loaderView.findViewById(R.id.root_layout);
        assertTrue(loader.isShown());
        new ExpenseBillWatermarkDownloadListener(activity).onResponse(
                NetworkManager.parseRestResponse("{\"status\":\"failure\"}", WatermarkResponse.class));
        // Even a failed watermark reply hides the loader, so it cannot stay on screen after an
        // error.
        assertFalse(loader.isShown());
    }
}
