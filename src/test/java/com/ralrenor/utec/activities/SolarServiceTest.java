/*
 * Exercises the solar service screens at two phone sizes, either through @Config qualifiers or by
 * setting them inside a loop. The mandatory form is filled and Continue touched twice, once with
 * the terrace answer Yes and once with No, and the queued create-service-request bodies are read
 * back in the order they were added. The service request detail page is fed parsed replies
 * directly through onServiceRequestReturned. The tests then check that every timeline step becomes
 * visible as the page is dragged and that each timeline circle is small and square. They check
 * that each payment value sits right below its label with no other words shown, and that a reply
 * without a quotation still fills the timeline and payments. App reset, online state, touches and
 * swipes come from helpers in the other activity tests.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.solar_service.SolarServiceMandatoryActivity;
import com.ralrenor.utec.activities.my_project.activity.SolarPanelServiceDetailActivity;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The solar service: the form sends the terrace answer touched (Yes 1, No 0), and a request's
 * detail page shows every step of its timeline, each with a small round mark, as a finger drags it
 * up, and each payment's values under their labels (no label without its value), the net amount folded
 * with its label by the payment's arrow.
 */
@RunWith(DeviceTestRunner.class)
public class SolarServiceTest {

    /**
     * The same scenario runs at a tall phone size here and at a smaller one in the next test.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void terraceAnswerIsSent() throws Exception {
        terraceAnswers();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void terraceAnswerIsSentOnASmallPhone() throws Exception {
        terraceAnswers();
    }

    /**
     * Fills the form, answers Yes and touches Continue, then answers No and touches Continue
     * again, and expects the two request bodies to carry 1 and then 0.
     */
    private static void terraceAnswers() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // The selected site is a static field, so it is set before the activity is built.
        SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, 12.9, 77.6, 411001L,
                new SiteDetails(null, null, null, null, null, null, null, "Home", null, null, null, null, null), 7L, "MG Road",
                null, null, "Maharashtra", "4", false);
        // The service id travels as an int extra named "serviceID".
        SolarServiceMandatoryActivity activity = Robolectric.buildActivity(SolarServiceMandatoryActivity.class,
                new Intent(app, SolarServiceMandatoryActivity.class).putExtra("serviceID", 9)).setup().get();
        // a paid service sends the request at Continue
        activity.onServiceStatisticsFetched((GetUserServiceStatisticsResponse) NetworkManager.parseRestResponse(
                "{\"payload\":{\"serviceCostType\":\"paid\"}}", GetUserServiceStatisticsResponse.class));
        // Roof area, units consumed and description are all given values before either Continue is
        // touched.
        activity.binding.roofArea.setText("500");
        activity.binding.unitConsumed.setText("300");
        activity.epicDescription.setText("Home planning");
        touch(activity.findViewById(R.id.yes_terrace_owned));
        touch(activity.binding.continueButton);
        touch(activity.findViewById(R.id.no_terrace_owned));
        touch(activity.binding.continueButton);

        List<Request<?>> sent = new ArrayList<>();
        // The predicate always returns false, so cancelAll only walks every queued request and
        // collects those for the create-service-request endpoint, without cancelling any.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/v1/create-service-request")) {
                sent.add(request);
            }
            return false;
        });
        // Volley gives each request a rising sequence number as it is added to the queue, so
        // sorting by it puts the Yes request before the No one.
        sent.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        List<Integer> owned = new ArrayList<>();
        for (Request<?> request : sent) {
            // Each body is decoded as UTF-8 JSON, and the answer is read from the nested
            // solarPanelDetails object.
            owned.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8))
                    .getJSONObject("solarPanelDetails").getInt("isTerraceOwned"));
        }
        assertEquals(List.of(1, 0), owned);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void detailShowsEveryTimelineStepByDrags() throws Exception {
        timelineByDrags();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void detailShowsEveryTimelineStepByDragsOnASmallPhone() throws Exception {
        timelineByDrags();
    }

    private static void timelineByDrags() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // opened by a touch (its Orders row), the window is in touch mode: no button takes focus and
        // scrolls the page to itself
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        SolarPanelServiceDetailActivity activity = Robolectric.buildActivity(SolarPanelServiceDetailActivity.class,
                new Intent(app, SolarPanelServiceDetailActivity.class).putExtra("serviceRequestId", 7L)).setup().get();
        // Builds six completed steps named "Step 1" to "Step 6", dated "01 Jan 2030" to "06 Jan
        // 2030"; the "0" prefix gives two-digit days only while i stays under 10.
        StringBuilder steps = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            // The first entry gets no leading comma, so the array stays valid JSON.
            steps.append(i == 1 ? "" : ",").append("{\"type\":\"Step ").append(i).append("\",\"date\":\"0").append(i)
                    .append(" Jan 2030\",\"isCompleted\":1}");
        }
        // The reply has a service name, an empty quotation and the six steps, and it is handed to
        // the activity as if the request had returned.
        activity.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"payload\":{\"data\":{\"basicDetails\":{\"serviceName\":\"Solar panels\"},\"quotation\":{},"
                + "\"serviceTimeline\":[" + steps + "]}}}", GetSrDetailsResponse.class));

        RecyclerView timeline = activity.binding.serviceTimelineLayout.timelineRecyclerView;
        Set<String> seen = new TreeSet<>();
        // Up to 12 drags, stopping early once all six names are seen; the TreeSet drops repeats
        // from rows seen on several passes and sorts the names, so the final string has a fixed
        // order (with ten or more steps, "Step 10" would sort before "Step 2").
        for (int drag = 0; drag < 12 && seen.size() < 6; drag++) {
            // Running the main looper first lets layout and the last swipe's scroll settle before
            // the rows are read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < timeline.getChildCount(); i++) {
                TextView name = timeline.getChildAt(i).findViewById(R.id.tl_category_name);
                // getGlobalVisibleRect returns false for a name lying wholly outside the visible
                // window, so only names a user could see are counted.
                if (name.getGlobalVisibleRect(new Rect())) {
                    seen.add(name.getText().toString());
                }
            }
            RewardsReferralsPagingTest.swipeUp(activity.findViewById(R.id.scrollview));
        }
        assertEquals("[Step 1, Step 2, Step 3, Step 4, Step 5, Step 6]", seen.toString());
        // each step's circle is a small round mark, not a bar across the row
        View circle = timeline.getChildAt(0).findViewById(R.id.tl_round_circle_tv);
        // Worked bound: on a timeline 1080 px wide, the circle must be square and narrower than
        // 135 px, since its width times 8 must stay under the row's width.
        assertTrue(circle.getWidth() == circle.getHeight() && circle.getWidth() * 8 < timeline.getWidth());
    }

    @Test
    public void paymentsValuesLieUnderTheirLabels() throws Exception {
        // The sizes are set inside the loop, and a fresh application is built for each, so both
        // layouts are checked in one test.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            SolarPanelServiceDetailActivity activity = Robolectric.buildActivity(SolarPanelServiceDetailActivity.class,
                    new Intent(app, SolarPanelServiceDetailActivity.class).putExtra("serviceRequestId", 7L)).setup().get();
            // One payment, with discount 0, is enough to fill a single row of the payments list.
            activity.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"payload\":{\"data\":{\"basicDetails\":{},\"quotation\":{},\"paymentDetails\":[{\"discount\":0,\"netAmount\":900.0,"
                    + "\"subTotal\":1000.0,\"tax\":18.0,\"amountPaid\":918.0,\"paidOn\":\"2030-01-02\"}]}}}", GetSrDetailsResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            // The first child of the payments list is the row for that payment.
            ViewGroup row = (ViewGroup) activity.binding.orderDetailLayout.additionalPaymentRecycler.getChildAt(0);
            // each value the adapter fills right under its label; no other words show (no label without a value)
            String[][] pairs = {{"paid_on_label", "Paid on", "date_value", "02 Jan, 2030"},
                    {"net_amount_txt", "Net amount", "net_amount_value", "₹900.0"},
                    {"sub_total_label", "Subtotal", "subTotalValue", "₹1000.0"},
                    {"tax_label", "Tax", "tax_value", "₹18.0"},
                    {"amount_paid_label", "Amount paid", "amount_paid_value", "₹918.0"}};
            // total_amount_paid_value is also expected to show text, though no label from the
            // pairs goes with it.
            Set<String> expected = new TreeSet<>(Set.of("total_amount_paid_value"));
            for (String[] p : pairs) {
                // Ids are looked up by their resource names at run time, so the table can list
                // them as strings.
                TextView label = row.findViewById(activity.getResources().getIdentifier(p[0], "id", activity.getPackageName()));
                TextView value = row.findViewById(activity.getResources().getIdentifier(p[2], "id", activity.getPackageName()));
                // The value's top must equal its label's bottom in their parent's coordinates, so
                // the value sits directly under its label with no gap; the message names the size
                // and the value id that failed.
                assertTrue(size + " " + p[2], label.isShown() && value.isShown() && value.getTop() == label.getBottom());
                // Label and value texts are compared together, so a failure shows both.
                assertEquals(p[1] + " " + p[3], label.getText() + " " + value.getText());
                expected.add(p[0]);
                expected.add(p[2]);
            }
            Set<String> shown = new TreeSet<>();
            shownTexts(row, shown);
            // The shown ids must match the expected set exactly, so any extra visible text, such
            // as a label left without its value, fails for that size.
            assertEquals(size, expected, shown);
            TextView label = row.findViewById(R.id.net_amount_txt);
            TextView value = row.findViewById(R.id.net_amount_value);
            ImageView arrow = row.findViewById(R.id.arrow_order_2);
            // Before the touch, the arrow shows the up drawable.
            assertEquals(R.drawable.ic_orange_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
            touch(arrow);
            // Touching the arrow hides both the net amount label and its value.
            assertFalse(size, label.isShown() || value.isShown());
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void detailWithoutAQuotationStillShowsTimelineAndPayments() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SolarPanelServiceDetailActivity activity = Robolectric.buildActivity(SolarPanelServiceDetailActivity.class,
                new Intent(app, SolarPanelServiceDetailActivity.class).putExtra("serviceRequestId", 7L)).setup().get();
        // The reply has vendor details, one payment and one timeline step, but no quotation key.
        activity.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"payload\":{\"data\":{\"basicDetails\":{},\"vendorDetails\":{\"vendorId\":1},\"paymentDetails\":[{\"discount\":0,"
                + "\"netAmount\":900.0,\"subTotal\":1000.0,\"tax\":18.0,\"amountPaid\":918.0,\"paidOn\":\"2030-01-02\"}],"
                + "\"serviceTimeline\":[{\"type\":\"Step 1\",\"date\":\"01 Jan 2030\",\"isCompleted\":1}]}}}", GetSrDetailsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // No toast means the missing quotation raised no error message.
        assertEquals(0, ShadowToast.shownToastCount());
        // Both the quotation card and the invoice card stay hidden.
        assertFalse(activity.binding.quotationDetailsCard.isShown() || activity.binding.invoiceDetailsCard.isShown());
        TextView step = activity.binding.serviceTimelineLayout.timelineRecyclerView.getChildAt(0).findViewById(R.id.tl_category_name);
        assertEquals("Step 1", step.getText().toString());
        TextView net = activity.binding.orderDetailLayout.additionalPaymentRecycler.getChildAt(0).findViewById(R.id.net_amount_value);
        // The payment row is still filled even though the quotation is absent.
        assertEquals("₹900.0", net.getText().toString());
    }

    /**
     * Collects the resource entry names of every non-empty, shown TextView, walking down through
     * nested groups; getResourceEntryName throws for a view without an id, so every shown text
     * here must have an id.
     */
    private static void shownTexts(ViewGroup group, Set<String> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewGroup) {
                shownTexts((ViewGroup) v, out);
            } else if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
                out.add(v.getResources().getResourceEntryName(v.getId()));
            }
        }
    }
}
