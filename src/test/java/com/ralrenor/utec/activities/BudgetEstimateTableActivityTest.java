/*
 * Opens the budget table for a 2 guntha area and feeds a synthetic rate reply to the screen's
 * BudgetDetailsResponseListener between create and start. It then checks the priced rows and
 * totals for each budget type. Other tests call BudgetDownloadListener with null, failed and
 * successful PDF replies, and broadcast a completion for a different download id. They also touch
 * Get estimate and download. setUp resets the preference and budgeting singletons, stores encoded
 * keys, takes CleverTap offline and clears the active network; the tests that loop over two screen
 * sizes call it again for each size.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;
import com.ralrenor.utec.serviceObjects.budgetDataTableObjects.responseObject.BudgetDataTableResponce;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The budget table: the rate reply priced for the area, the budget types, and what download/share do. */
@RunWith(DeviceTestRunner.class)
public class BudgetEstimateTableActivityTest {

    /**
     * The 14 item keys of the rate reply, matching the 14 rows asserted; cement comes first,
     * matching row 0.
     */
    private static final String[] ITEMS = {"cement", "steel", "bricks", "flooring", "windowsDoors", "electrical", "painting",
            "bathroomFixtures", "plumbing", "kitchen", "services", "labour", "aggregates", "sand"};

    private Application app;

    @Before
    public void setUp() {
        // Both singletons are nulled so no instance from an earlier test or size is reused.
        SharedPreferencesHelper.instance = null;
        BudgetingHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        BaseApplication.cleverTapApi.setOffline(true);
        // A null active network makes the connectivity service report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Rates per item: cement 300/350/400, all others 10/20/30 a unit; each needs 0.5 unit a sq ft. */
    private static String ratesReply() {
        StringBuilder data = new StringBuilder();
        for (String item : ITEMS) {
            // Cement gets base 300 and step 50, giving economical 300, medium 350, premium 400;
            // every other item gets base 10 and step 10, giving 10, 20, 30.
            int base = item.equals("cement") ? 300 : 10;
            int step = item.equals("cement") ? 50 : 10;
            // A comma precedes every item but the first, giving for example
            // "cement":{"economical":{...},"medium":{...},"premium":{...}}.
            data.append(data.length() == 0 ? "" : ",").append('"').append(item).append("\":{")
                    .append(tier("economical", base)).append(',').append(tier("medium", base + step)).append(',')
                    .append(tier("premium", base + 2 * step)).append('}');
        }
        return "{\"status\":\"success\",\"result\":{\"data\":{" + data + "}}}";
    }

    private static String tier(String name, int price) {
        // Every tier uses the metrics text "bag  of CEMENT", with two spaces, and a multiplier of
        // 0.5; the table is expected to show it as "Bag Of Cement ".
        return "\"" + name + "\":{\"metrics\":\"bag  of CEMENT\",\"price\":\"" + price + "\",\"quantityMultiplier\":\"0.5\"}";
    }

    /** Opens the table for 2 guntha; the rate reply reaches the screen's own listener before the first layout. */
    private BudgetEstimateTableActivity open() throws Exception {
        // key "2" with unit 1 is the 2 guntha area the tests price.
        Intent intent = new Intent(app, BudgetEstimateTableActivity.class)
                .putExtra("pincode", "560001").putExtra("unit", 1).putExtra("key", "2");
        ActivityController<BudgetEstimateTableActivity> controller = Robolectric.buildActivity(BudgetEstimateTableActivity.class, intent).create();
        new BudgetDetailsResponseListener(controller.get())
                .onResponse(NetworkManager.parseRestResponse(ratesReply(), BudgetDetailsResponse.class));
        // The lifecycle steps are called one by one instead of setup(), so the reply can be
        // delivered after create; the idle then runs work posted during resume.
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static String cell(BudgetEstimateTableActivity activity, int position, int viewId) {
        RecyclerView list = activity.recyclerView;
        // A holder is created with view type 0 and bound outside the list's own layout, so any
        // position can be read whether or not it is on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    private static int loaderVisibility(BudgetEstimateTableActivity activity) {
        return activity.loaderView.findViewById(R.id.root_layout).getVisibility();
    }

    /**
     * 2 guntha is 2178 sq ft, so each item needs 1089 units; the economical table totals 4.68 lakhs, premium
     * 8.6 lakhs. Download without storage access asks for it and sends nothing.
     */
    @Test
    public void pricesTheAreaPerBudgetTypeAndDownloadAsksForStorage() throws Exception {
        BudgetEstimateTableActivity activity = open();
        // 2 guntha gives 2178 sq ft, and 2178 × 0.5 gives the 1089 units asserted below.
        assertEquals("2178.0 " + app.getString(R.string.bt_sqft), activity.sqFtAreaText.getText().toString());
        assertEquals(14, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.fm_cement), cell(activity, 0, R.id.row_item));
        assertEquals("Bag Of Cement ", cell(activity, 0, R.id.row_unit));
        assertEquals("1089", cell(activity, 0, R.id.row_qty));
        assertEquals("300", cell(activity, 0, R.id.row_rate));
        // Economical total: cement 1089 × 300 = 326,700, the 13 others 13 × 1089 × 10 = 141,570,
        // together 468,270, shown as 4.7 lakhs.
        assertEquals("4.7 " + app.getString(R.string.lakhs), activity.totalAmountText.getText().toString());

        // Position 2 selects the premium type, so cement's rate becomes 400.
        activity.budgetTypeSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("400", cell(activity, 0, R.id.row_rate));
        // Premium total: 1089 × 400 = 435,600, plus 13 × 1089 × 30 = 424,710, together 860,310,
        // shown as 8.6 lakhs.
        assertEquals("8.6 " + app.getString(R.string.lakhs), activity.totalAmountText.getText().toString());
        assertEquals(View.VISIBLE, activity.infoIcon.getVisibility());

        // The loader is dismissed first so GONE after the click shows that the click did not bring
        // it back.
        activity.loaderView.dismissUtecLoader(activity);
        activity.findViewById(R.id.download_plan_linear).performClick();
        assertEquals(View.GONE, loaderVisibility(activity));
        // From API 33 the permission asked for is READ_MEDIA_IMAGES, below it
        // WRITE_EXTERNAL_STORAGE; the first permission of the last request is checked.
        assertEquals(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * The PDF reply: none shows the error toast; a failed status keeps no link; in share mode a PDF link is
     * handed to the download manager. Every reply hides the loader.
     */
    @Test
    public void pdfReplyDownloadsOnlyAGoodLinkAndAlwaysHidesTheLoader() throws Exception {
        // Both permissions are granted so the download passes the permission check on either side
        // of API 33.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        BudgetEstimateTableActivity activity = open();
        BudgetDownloadListener listener = new BudgetDownloadListener(activity);

        // The loader is shown first so that its hiding by the null reply can be observed.
        activity.loaderView.showUtecLoader(activity);
        listener.onResponse(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is read through its view as a TextView, so it is expected to carry a TextView
        // as its view.
        assertEquals(app.getString(R.string.common_default_error_message),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(View.GONE, loaderVisibility(activity));

        listener.onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"failure\",\"statusCode\":500,\"result\":{\"downloadLink\":\"https://files.example/b.pdf\"}}",
                BudgetDataTableResponce.class));
        // A failure status keeps lastText null even though the reply carries a downloadLink.
        assertNull(activity.lastText);

        activity.isShare = true;
        listener.onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"statusCode\":200,\"result\":{\"downloadLink\":\"https://files.example/my budget.pdf\"}}",
                BudgetDataTableResponce.class));
        assertEquals("https://files.example/my budget.pdf", activity.lastText);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The space in the link is percent-encoded as %20 in the request's URI.
        assertEquals("https://files.example/my%20budget.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals(View.GONE, loaderVisibility(activity));
    }

    /** The share download's receiver ignores the completion of the plain download after it and keeps waiting. */
    @Test
    public void shareReceiverIgnoresAnotherDownloadsCompletion() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        BudgetEstimateTableActivity activity = open();
        BudgetDownloadListener listener = new BudgetDownloadListener(activity);
        for (boolean share : new boolean[] {true, false}) { // download 0 to share, then download 1 to open
            activity.isShare = share;
            listener.onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"statusCode\":200,"
                    + "\"result\":{\"downloadLink\":\"https://files.example/budget.pdf\"}}", BudgetDataTableResponce.class));
        }

        // Completion is broadcast for id 1, the later plain download, so one
        // DownloadCompleteReceiver must still be registered and fileUri must stay unset.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof DownloadCompleteReceiver).count());
        assertNull(activity.fileUri);
    }

    /** The table's button reads "Get estimate", and a touch on it totals the table. */
    @Test
    public void getEstimateReadsItsWordAndTotalsTheTable() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // setUp runs again after setQualifiers, so the singletons start fresh for each size.
            setUp();
            BudgetEstimateTableActivity activity = open();
            activity.loaderView.dismissUtecLoader(activity);
            ViewGroup getEstimate = activity.findViewById(R.id.rl_getestimate);
            assertEquals(size, "Get estimate", SeenWords.seen(getEstimate.getChildAt(0)));
            // The total is blanked so that only the touch can put 4.7 lakhs back.
            activity.totalAmountText.setText("");
            HomeBuildingStagesProfileActivityTest.touch(getEstimate);
            assertEquals(size, "4.7 " + app.getString(R.string.lakhs), activity.totalAmountText.getText().toString());
        }
    }

    /** At 411x891 and 360x640 dp an estimate on a fixed type, then the custom type's download, sends the table without failing. */
    @Test
    public void customDownloadAfterAFixedTypeEstimateKeepsTheScreen() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            setUp();
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
            BudgetEstimateTableActivity activity = open();
            activity.loaderView.dismissUtecLoader(activity);
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.rl_getestimate));
            // After the estimate on a fixed type, position 3 is selected before the download.
            activity.budgetTypeSpinner.setSelection(3);
            shadowOf(Looper.getMainLooper()).idle();
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.download_plan_linear));
            assertFalse(size, activity.isFinishing());
            List<String> sent = new ArrayList<>();
            // The filter always returns false, so cancelAll walks every queued request without
            // cancelling any, collecting the URLs that end in /generateBudgetPdf; exactly one must
            // be found.
            NetworkManager.instance.requestQueue.cancelAll(request -> {
                if (((com.android.volley.Request<?>) request).getUrl().endsWith("/generateBudgetPdf")) {
                    sent.add(((com.android.volley.Request<?>) request).getUrl());
                }
                return false;
            });
            assertEquals(size, 1, sent.size());
        }
    }
}
