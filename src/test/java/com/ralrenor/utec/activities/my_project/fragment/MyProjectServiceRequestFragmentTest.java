/*
 * Drives MainActivity's Orders tab under Robolectric for a signed-in user with no network. The
 * @Before step resets the helpers, stores a token whose claims expire an hour ahead, and picks
 * English. Each test opens MainActivity, touches the Orders item of the bottom navigation, and
 * finds MyProjectServiceRequestFragment through allFragments, because the page sits in a nested
 * fragment manager. Server replies are parsed with Jackson and handed to a
 * ServiceRequestListResponseListener bound to that page. Rows are then checked for their text, for
 * views that must stay unshown, and for the detail intent a tap starts.
 */
package com.ralrenor.utec.activities.my_project.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.FinanceDetailsActivity;
import com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.my_project.activity.SolarPanelServiceDetailActivity;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The my-project job: the orders tab's service-request page lists the requests of the server's
 * reply (handed to the page's own listener) and a tap on a paid request opens its detail screen.
 */
@RunWith(DeviceTestRunner.class)
public class MyProjectServiceRequestFragmentTest {

    /**
     * Also called directly by noEmptyStateUnderAFullOrderList, which changes qualifiers mid-test
     * and needs this same fresh state for each screen size.
     */
    @Before
    public void signedInOffline() throws Exception {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // With no active network the page makes no live request. The INTERNET and network-state
        // permissions are still granted to the application.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The language choice goes into the SETTING preferences, the same file LandingActivityTest
        // writes its language choice into.
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        // exp is in seconds: the current time in milliseconds divided by 1000, plus 3600. For
        // 5,000,000 ms that is 5000 + 3600 = 8600, one hour ahead, so the claims do not expire
        // during the test.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The claims are base64url-encoded without padding or line breaks and placed as the middle
        // of three dot-separated segments, the JWT shape. The token is then stored as a Bearer
        // Authorization header.
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));
    }

    @Test
    public void requestsReplyIsListedAndAPaidRequestOpensItsDetails() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The navigation binding is a static field on MainActivity, read after the activity was
        // set up. The looper is then drained so the tab's fragments are created.
        MainActivity.binding.navView.findViewById(R.id.navigation_orders).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears intents started while the tab opened, so getNextStartedActivity below returns
        // only the one the row click starts.
        shadowOf(activity).clearNextStartedActivities();
        MyProjectServiceRequestFragment page = null;
        // Keeps the last match. If the page was never added, page stays null and the listener call
        // fails.
        for (Fragment fragment : allFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof MyProjectServiceRequestFragment) {
                page = (MyProjectServiceRequestFragment) fragment;
            }
        }

        // The reply has two paid requests with mandatory details filled and serviceTypeId 1. The
        // second one, id 8, is the one tapped below.
        ServiceRequestListResponse reply = new ObjectMapper().readValue("{\"status\":\"success\",\"payload\":{"
                + "\"s3BasePath\":\"https://cdn.example\",\"callAgain\":false,\"result\":["
                + "{\"serviceId\":7,\"serviceTypeId\":1,\"serviceName\":\"Solar panels\",\"isPaymentDone\":1,"
                + "\"isMandatoryDetailsFilled\":1,\"serviceStatusEn\":\"In progress\",\"serviceStatus\":\"In progress\"},"
                + "{\"serviceId\":8,\"serviceTypeId\":1,\"serviceName\":\"Rain-water harvesting\",\"isPaymentDone\":1,"
                + "\"isMandatoryDetailsFilled\":1,\"serviceStatusEn\":\"In progress\",\"serviceStatus\":\"In progress\"}]}}",
                ServiceRequestListResponse.class);
        // Offline, no request goes out, so the parsed reply is handed straight to the page's
        // listener.
        new ServiceRequestListResponseListener(page).onResponse(reply);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.binding.serviceList;
        // Measured at exactly 1080px wide and at most 4000px tall, then laid out at that height so
        // both rows are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Rain-water harvesting", ((TextView) second.findViewById(R.id.title_plan_text)).getText().toString());

        second.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SolarPanelServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped row's serviceId, 8, as a long extra.
        assertEquals(8L, detail.getLongExtra("serviceRequestId", 0));
    }

    /** Offline, no request goes out, so the Orders tab does not leave its loader up over the page. */
    @Test
    public void ordersTabShowsNoLoaderWhenOffline() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeBuildingStagesProfileActivityTest.touch(MainActivity.binding.navView.findViewById(R.id.navigation_orders));
        MyProjectServiceRequestFragment page = null;
        for (Fragment fragment : allFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof MyProjectServiceRequestFragment) {
                page = (MyProjectServiceRequestFragment) fragment;
            }
        }
        // isShown checks the view and each of its ancestors for visibility, so a loader hidden by
        // any parent counts as not shown.
        assertTrue(page.requireView().isShown());
        assertFalse("the loader stays up", page.binding.loaderView.findViewById(R.id.root_layout).isShown());
    }

    /**
     * A loan's row on the orders tab shows what its adapter fills for it (name, status), not a 2D
     * plan's fields or a video call; a touch on it opens the loan's details.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void loanRowShowsItsOwnFieldsAndATouchOpensTheLoan() throws Exception {
        // The same loan check runs under two qualifier sets, a 411x891dp and a 360x640dp screen,
        // through the shared loanRow helper.
        loanRow();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void loanRowShowsItsOwnFieldsAndATouchOpensTheLoanOnASmallPhone() throws Exception {
        loanRow();
    }

    private static void loanRow() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeBuildingStagesProfileActivityTest.touch(MainActivity.binding.navView.findViewById(R.id.navigation_orders));
        shadowOf(activity).clearNextStartedActivities();
        MyProjectServiceRequestFragment page = null;
        for (Fragment fragment : allFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof MyProjectServiceRequestFragment) {
                page = (MyProjectServiceRequestFragment) fragment;
            }
        }
        // serviceTypeId 16 marks the loan request. The row is expected to show the loan's status
        // text and title, but not the 2D plan's views or the video call.
        new ServiceRequestListResponseListener(page).onResponse(new ObjectMapper().readValue("{\"status\":\"success\","
                + "\"payload\":{\"s3BasePath\":\"https://cdn.example\",\"callAgain\":false,\"result\":["
                + "{\"serviceId\":9,\"serviceTypeId\":16,\"serviceName\":\"Home loan\",\"isPaymentDone\":1,"
                + "\"isMandatoryDetailsFilled\":1,\"serviceStatusEn\":\"Under review\",\"serviceStatus\":\"Under review\"}]}}",
                ServiceRequestListResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        View row = page.binding.serviceList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Under review", ((TextView) row.findViewById(R.id.plan_status_tex)).getText().toString());
        // Each listed id must not be shown. The failure message is the id's resource entry name,
        // so a failure names the view at fault.
        for (int id : new int[]{R.id.margin_layout_top, R.id.complete_2d_request, R.id.flat_detail_text_1, R.id.area_value_text,
                R.id.requested_by_value, R.id.video_call_button, R.id.meeting_time_and_date}) {
            assertFalse(row.getResources().getResourceEntryName(id), row.findViewById(id).isShown());
        }
        // A touch on the title must open FinanceDetailsActivity with serviceRequestId 9.
        HomeBuildingStagesProfileActivityTest.touch(row.findViewById(R.id.title_plan_text));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinanceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9L, detail.getLongExtra("serviceRequestId", 0));
    }

    /**
     * The empty state's picture and message wait hidden in relative_empty, which the Orders tab
     * never shows: under a full list of orders neither shows, and a touch on the last order opens it.
     */
    @Test
    public void noEmptyStateUnderAFullOrderList() throws Exception {
        // The @Before step runs only once per test, so the loop sets the qualifiers and calls
        // signedInOffline itself before each size.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            signedInOffline();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            HomeBuildingStagesProfileActivityTest.touch(MainActivity.binding.navView.findViewById(R.id.navigation_orders));
            shadowOf(activity).clearNextStartedActivities();
            MyProjectServiceRequestFragment page = null;
            for (Fragment fragment : allFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof MyProjectServiceRequestFragment) {
                    page = (MyProjectServiceRequestFragment) fragment;
                }
            }
            StringBuilder rows = new StringBuilder();
            // Builds eight rows with serviceId 1 to 8 and names Solar panels 1 to 8. A comma goes
            // before each row after the first, so i = 2 appends a comma and then the object with
            // serviceId 2.
            for (int i = 1; i <= 8; i++) {
                rows.append(i > 1 ? "," : "").append("{\"serviceId\":").append(i).append(",\"serviceTypeId\":1,")
                        .append("\"serviceName\":\"Solar panels ").append(i).append("\",\"isPaymentDone\":1,")
                        .append("\"isMandatoryDetailsFilled\":1,\"serviceStatusEn\":\"In progress\",")
                        .append("\"serviceStatus\":\"In progress\"}");
            }
            new ServiceRequestListResponseListener(page).onResponse(new ObjectMapper().readValue("{\"status\":\"success\","
                    + "\"payload\":{\"s3BasePath\":\"https://cdn.example\",\"callAgain\":false,\"result\":[" + rows + "]}}",
                    ServiceRequestListResponse.class));
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView list = page.binding.serviceList;
            // Scrolls to position 7, the last row with serviceId 8, so that row is bound. The
            // looper drain lets the scroll settle.
            list.scrollToPosition(7);
            shadowOf(Looper.getMainLooper()).idle();
            View root = page.requireView();
            // Neither empty-state view may show while rows are listed. The size string is the
            // failure message, so a failure names the screen.
            assertFalse(size, root.findViewById(R.id.result_msg_txt).isShown());
            assertFalse(size, root.findViewById(R.id.image).isShown());
            HomeBuildingStagesProfileActivityTest.touch(list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.title_plan_text));
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, SolarPanelServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
            // Position 7 holds serviceId 8, so the detail intent's request id must be 8 at both
            // sizes.
            assertEquals(size, 8L, detail.getLongExtra("serviceRequestId", 0));
        }
    }

    /** Every fragment under the manager, nested ones included: the orders page sits in My Project's own manager. */
    static List<Fragment> allFragments(FragmentManager manager) {
        // Depth-first: each fragment is added before the fragments of its own child manager, so a
        // page nested under My Project's fragment is still found.
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            all.addAll(allFragments(fragment.getChildFragmentManager()));
        }
        return all;
    }
}
