/*
 * Tests the loan-type screen under the custom device runner: each test launches it with a
 * borrower's details in the intent and a selected site set in setup, picks a loan card by touch or
 * click, and checks what the raise button queues. Replies are not fetched; reply() hands them
 * straight to the response handler, so one activity can be routed through several outcomes in
 * turn, and next() takes each started screen off the shadow's list. The vendor tests reach
 * VendorSelectionActivity the same way through vendors(), fill its first page with ten rows, and
 * check scrolling, selection, failure and saved-order handling. Queued request bodies are read
 * back with queued() instead of being sent.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.addon.SelectAddOn;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorListResponseListener;
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.payment.SaveOrderDetailsCallback;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The loan-type step: the loan type and amount picked build the service request, the vendor/add-on
 * lookup is queued (the queue is stopped, so nothing leaves the machine), and its reply decides
 * the next screen.
 */
@RunWith(DeviceTestRunner.class)
public class TypeOfLoanActivityTest {

    /**
     * Replaced before every test; launch() builds its intents from it.
     */
    private Application app;

    @Before
    public void freshApp() {
        // Runs before every test, so no test sees another's application, queue contents or network
        // state.
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        // Turned offline so events the screens raise are not sent while tests run.
        BaseApplication.cleverTapApi.setOffline(true);
        // The selection is static and outlives a test, so it is set again each time; its id 31 is
        // what the first test expects as the request's siteId.
        SelectSiteActivity.Companion.setSelectedSite(new Site("Bengaluru", null, null, null, null, null, null, null,
                12.9, 77.5, 560001L, new SiteDetails(null, null, null, null, null, null, null, null, null, null, null,
                null, null), 31L, null, null, null, null, null, true));
    }

    private TypeOfLoanActivity launch() {
        // Every loan screen here starts from this intent: borrower name, number, address, pincode
        // 560001, income type Retired and service id 7.
        Intent start = new Intent(app, TypeOfLoanActivity.class).putExtra("lr_name", "Asha")
                .putExtra("lr_number", "9876543210").putExtra("lr_address", "12 MG Road").putExtra("lr_pincode", "560001")
                .putExtra("lr_income_type", "Retired").putExtra("serviceID", 7);
        // setup() runs create, start and resume, so the binding and its views are ready when the
        // screen is returned.
        return Robolectric.buildActivity(TypeOfLoanActivity.class, start).setup().get();
    }

    /** The bodies of the queued POSTs to url, oldest first. */
    private static List<JSONObject> queued(String url) throws Exception {
        List<Request<?>> found = new ArrayList<>();
        // Volley's cancelAll with a filter visits every request still in the queue; the filter
        // records matching POSTs and returns false, so none is cancelled and later calls still
        // find them.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getMethod() == Request.Method.POST && url.equals(request.getUrl())) {
                found.add(request);
            }
            return false;
        });
        // Volley numbers requests in the order they are added, so sorting by sequence puts the
        // oldest first and a caller's get(0) is the first such POST.
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        List<JSONObject> bodies = new ArrayList<>();
        for (Request<?> request : found) {
            // Bodies are parsed as UTF-8 JSON; a body that is not JSON throws here and fails the
            // test.
            bodies.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)));
        }
        return bodies;
    }

    /** Each loan-type card shows its name; a touch on one picks it, at both screen sizes. */
    @Test
    public void pickedLoanTypeAndAmountQueueTheAddOnLookup() throws Exception {
        // Qualifiers stay in force for later launches in the same test, so the small screen is
        // checked first and then the larger one.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        TypeOfLoanActivity small = launch();
        // Child 1 of the card is its label; contains() allows other text around the loan name.
        assertTrue(((TextView) ((ViewGroup) small.binding.cardPersonalLoan).getChildAt(1)).getText().toString().contains("Personal loan"));
        HomeBuildingStagesProfileActivityTest.touch(small.binding.cardPersonalLoan);
        // The label reads Personal loan while the stored type is Personal Loan: the asserted value
        // is the screen's own string, not the card text.
        assertEquals("Personal Loan", small.loanType);
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xhdpi");
        TypeOfLoanActivity activity = launch();
        // With no type picked the raise button is disabled; picking a card enables it.
        assertFalse(activity.binding.raiseLr.isEnabled());
        // Business is picked first and home second, so the later pick replaces the earlier and the
        // request carries Home Loan.
        HomeBuildingStagesProfileActivityTest.touch(activity.binding.cardBusinessLoan);
        assertTrue(((TextView) ((ViewGroup) activity.binding.cardHomeLoan).getChildAt(1)).getText().toString().contains("Home loan"));
        HomeBuildingStagesProfileActivityTest.touch(activity.binding.cardHomeLoan);
        assertTrue(activity.binding.raiseLr.isEnabled());
        activity.binding.budgetSeekbar.setProgress(250f); // lakhs: 2.5 of the slider's 5 crores
        // The shown amount is in whole rupees: 250 lakhs times 100000 gives 25000000.
        assertEquals("25000000", activity.binding.tView.getText().toString());

        // The click builds the request and queues the lookup; its body is read back from the queue
        // below.
        activity.binding.raiseLr.performClick();
        JSONObject sent = queued(ServiceCommunicator.vendorListingUrl).get(0);
        // The lookup carries service type 16, even though the intent passed service id 7.
        assertEquals(16, sent.getInt("serviceTypeId"));
        assertEquals(1, sent.getInt("isAddOnList"));
        assertEquals("IHB", sent.getString("userPersona"));
        assertEquals("560001", sent.getJSONObject("location").getString("pincode"));
        // The choices are also kept on the activity's request and data models, which the create
        // request in the next test is built from.
        assertEquals("Home Loan", activity.createServiceRequest.getTypeOfLoan());
        assertEquals(Long.valueOf(25000000), activity.createServiceRequest.getLoanAmount());
        assertEquals("Retired", activity.createServiceRequest.getSourceOfIncome());
        assertEquals(Long.valueOf(31), activity.createServiceRequest.getSiteId());
        assertEquals("Home Loan", activity.serviceDataModel.getTypeOfLoan());
    }

    /** The lookup's reply: add-ons open SelectAddOn, an empaneled user vendor selection, anyone else the request at once; its success dialog leads home. */
    @Test
    public void addOnReplyRoutesAndCreatedRequestLeadsHome() throws Exception {
        TypeOfLoanActivity activity = launch();
        activity.binding.raiseLr.performClick(); // no loan type: nothing is built
        // The refusal shows only as a toast; the empty queue check below confirms no lookup was
        // queued.
        assertEquals("Please Select Type of Loan",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(queued(ServiceCommunicator.vendorListingUrl).isEmpty());
        activity.binding.cardPersonalLoan.performClick();
        // This queues one lookup; the replies below go straight to the handler, so this single
        // request serves all three cases.
        activity.binding.raiseLr.performClick();

        // A non-empty add-on list wins: even an empaneled user goes to SelectAddOn.
        reply(activity, "empaneled", "[{}]");
        assertEquals(SelectAddOn.class.getName(), next(activity).getComponent().getClassName());
        // With no add-ons the user type decides: empaneled opens vendor selection with type
        // financialService and refresh 1.
        reply(activity, "empaneled", "[]");
        Intent vendors = next(activity);
        assertEquals(VendorSelectionActivity.class.getName(), vendors.getComponent().getClassName());
        assertEquals("financialService", vendors.getStringExtra("type"));
        assertEquals(1, vendors.getIntExtra("refresh", 0));
        // Without a userType the screen starts nothing and queues the create request itself.
        reply(activity, null, "[]");
        assertNull(shadowOf(activity).getNextStartedActivity());
        JSONObject created = queued(ServiceCommunicator.createServiceUrl).get(0);
        // Vendor 1 and amount 1000000 are what the request carries when no vendor was picked and
        // the slider was never moved.
        assertEquals(1, created.getInt("vendorId"));
        assertEquals("Personal Loan", created.getString("typeOfLoan"));
        assertEquals(1000000, created.getLong("loanAmount"));

        // A success reply to the create call shows the loan success dialog, whose button is the
        // route home checked here.
        ServiceCommunicator.Companion.handleResponse(activity, NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{}}", CreateServiceRequestResponse.class), activity.binding.utecLoaderView);
        ShadowDialog.getLatestDialog().findViewById(R.id.loan_success_button).performClick();
        Intent home = next(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // confirm_flag is sent as the string 2, and the loan screen finishes so it leaves the back
        // stack.
        assertEquals("2", home.getStringExtra("confirm_flag"));
        assertTrue(activity.isFinishing());
    }

    /** The vendor screen the reply opens: its rows are on screen and scrolling to the end asks for page 2. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void vendorRowsShowAndTheListPagesOnScroll() throws Exception {
        // Reached through the empaneled route with ten rows on its first page.
        VendorSelectionActivity vendors = vendors();
        View row = vendors.binding.recyclerView.getChildAt(0);
        int[] at = new int[2];
        // The first row must start above the root view's bottom edge, not merely have a size.
        row.getLocationInWindow(at);
        assertTrue(row.isShown() && row.getHeight() > 0 && at[1] < row.getRootView().getHeight());
        // Scrolling to the content's full height reaches its end; the screen should then ask for
        // the next page, so page becomes 2 and a fetch is in flight.
        vendors.binding.scrollView.scrollTo(0, vendors.binding.scrollView.getChildAt(0).getHeight());
        assertEquals(2, vendors.page);
        assertTrue(vendors.isFetching());
    }

    /** Picking a vendor shows its card, with its name and Continue; picking it again hides both. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickedVendorsCardHoldsItsNameAndContinue() throws Exception {
        VendorSelectionActivity vendors = vendors();
        // Row 1 holds vendor V1 (id 101), as built by vendors(); touching its select control picks
        // it.
        HomeBuildingStagesProfileActivityTest.touch(vendors.binding.recyclerView.getChildAt(1).findViewById(R.id.tv_select_partner));
        assertEquals("V1", vendors.binding.tvPartnerName.getText().toString());
        assertTrue(vendors.binding.tvPartnerName.isShown());
        View proceed = vendors.binding.continueButton;
        // Asks the enclosing scroll view to bring Continue into view before checking that it is
        // shown.
        proceed.requestRectangleOnScreen(new android.graphics.Rect(0, 0, proceed.getWidth(), proceed.getHeight()), true);
        assertTrue(proceed.isShown() && proceed.getHeight() > 0);
        // Touching the same control again unpicks the vendor, so the save area and Continue are
        // both hidden.
        HomeBuildingStagesProfileActivityTest.touch(vendors.binding.recyclerView.getChildAt(1).findViewById(R.id.tv_select_partner));
        assertFalse(vendors.binding.layoutSaveButton.isShown() || proceed.isShown());
    }

    /** A further page whose reply is an error takes down the loader it put up. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void failedVendorPageHidesItsLoader() throws Exception {
        VendorSelectionActivity vendors = vendors();
        // The loader's root layout is the view whose visibility changes.
        View loader = vendors.binding.utecLoaderView.findViewById(R.id.root_layout);
        // Reaching the end starts the page-2 fetch and puts the loader up.
        vendors.binding.scrollView.scrollTo(0, vendors.binding.scrollView.getChildAt(0).getHeight());
        assertTrue(loader.isShown());
        // vendors() answered the first page through a listener built with true; this one is built
        // with false, as for a later page, and receives a failure status.
        new VendorListResponseListener(vendors, false).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"failure\"}", GetEmpaneledVendorResponse.class));
        assertFalse(loader.isShown());
    }

    /** A saved zero-amount order opens the success screen for the service request, not its service type. */
    @Test
    public void savedOrderOpensSuccessForTheServiceRequest() throws Exception {
        VendorSelectionActivity vendors = vendors();
        // 77 differs from both service ids seen above (7 and 16), so the extra shows exactly which
        // id was passed on.
        vendors.createServiceData.serviceId = 77L;
        new SaveOrderDetailsCallback(vendors, vendors.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":[]}", SaveOrderDetailsResponse.class));
        Intent success = shadowOf(vendors).getNextStartedActivity();
        assertEquals(PaymentSuccessfulActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(77L, success.getLongExtra("serviceRequestId", 0));
    }

    private VendorSelectionActivity vendors() throws Exception {
        // Same route as the routing test: personal loan, raise, then an empaneled reply with no
        // add-ons, whose started intent builds the vendor screen.
        TypeOfLoanActivity activity = launch();
        activity.binding.cardPersonalLoan.performClick();
        activity.binding.raiseLr.performClick();
        reply(activity, "empaneled", "[]");
        VendorSelectionActivity vendors = Robolectric.buildActivity(VendorSelectionActivity.class, next(activity)).setup().get();
        StringBuilder rows = new StringBuilder();
        // Ten rows, vendor ids 100 to 109 named V0 to V9, each priced 500 and unselected; the
        // comma goes before every row but the first so the array stays valid.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"vendorId\":").append(100 + i).append(",\"vendorName\":\"V").append(i)
                    .append("\",\"netAmount\":500,\"isSelected\":false}");
        }
        // Answered as a first page (true); totalCount is 30 while ten rows arrive, so there is
        // more to fetch, which the scroll tests rely on.
        new VendorListResponseListener(vendors, true).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"payload\":{\"data\":[" + rows + "],\"baseS3Url\":\"\",\"totalCount\":30,"
                + "\"filtersData\":{\"price\":{\"min\":0,\"max\":900},\"distance\":{\"min\":0,\"max\":9}}}}",
                GetEmpaneledVendorResponse.class));
        // Runs pending main-thread work so the recycler has laid out its rows before callers read
        // its children.
        shadowOf(Looper.getMainLooper()).idle();
        return vendors;
    }

    private static void reply(TypeOfLoanActivity activity, String userType, String addons) throws Exception {
        // A null userType leaves the field out entirely, and addons is inserted as raw JSON, so it
        // must be an array literal; for example (null, "[]") gives a payload holding only
        // totalServices with one service and no add-ons.
        String json = "{\"status\":\"success\",\"payload\":{" + (userType == null ? "" : "\"userType\":\"" + userType + "\",")
                + "\"totalServices\":{\"services\":[{\"addons\":" + addons + "}]}}}";
        // Handled as if the lookup had returned, with the screen's loader view passed along with
        // the parsed reply.
        ServiceCommunicator.Companion.handleResponse(activity,
                NetworkManager.parseRestResponse(json, AddOnsListingResponse.class), activity.binding.utecLoaderView);
    }

    private static Intent next(TypeOfLoanActivity activity) {
        // Each call removes the oldest started intent from the shadow's list, so successive calls
        // see successive screens, and null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Each loan card's name and its tick picture lie apart (the name is not drawn over the picture), at both screen sizes; a touch on the name picks the loan. */
    @Test
    public void loanCardsNameLiesClearOfItsTick() throws Exception {
        // Each size gets its own launch, since qualifiers only reach activities created after they
        // are set.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            TypeOfLoanActivity activity = launch();
            // Pairs each card with its tick view; child 1 of each card is its name label.
            View[][] cards = {{activity.binding.cardHomeLoan, activity.binding.cbHomeLoan},
                    {activity.binding.cardBusinessLoan, activity.binding.cbBusinessLoan},
                    {activity.binding.cardPropertyLoan, activity.binding.cbPropertyLoan},
                    {activity.binding.cardPersonalLoan, activity.binding.cbPersonalLoan}};
            for (View[] card : cards) {
                // Overlap is measured in window coordinates via bounds(); the size string labels
                // any failure.
                assertFalse(size, Rect.intersects(bounds(((ViewGroup) card[0]).getChildAt(1)), bounds(card[1])));
            }
            // The touch lands on the label, not the card, so a touch on the label must still reach
            // the card's pick.
            HomeBuildingStagesProfileActivityTest.touch(((ViewGroup) activity.binding.cardPropertyLoan).getChildAt(1));
            assertEquals(size, "Loan Against Property", activity.loanType);
        }
    }

    private static Rect bounds(View view) {
        // Uses window coordinates plus the measured size; a view not yet laid out gives an empty
        // rect at its location.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
