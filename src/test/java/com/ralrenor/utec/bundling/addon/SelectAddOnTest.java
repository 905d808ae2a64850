/*
 * Drives the add-on screen without a server. Each test resets the app's singletons, stops the
 * request queue and fakes a connected Wi-Fi network. It then starts the screen for a paid service
 * and hands the listing reply straight to ServiceCommunicator's handler. The nested recyclers are
 * laid out by hand so their holders exist, and add-ons are ticked and Continue pressed. Requests
 * the screen queues stay in the stopped queue, where listenerOfLast finds them and pulls out the
 * app's listener by reflection, so a test plays the server's reply itself and then checks the
 * started intent, the shown total or the screen's fields.
 */
package com.ralrenor.utec.bundling.addon;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonRequest;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.InitialPaymentActivity;
import com.ralrenor.utec.activities.PaymentSuccessfulActivity;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.bundling.addon.adapter.BundlingAddOnsAdapter;
import com.ralrenor.utec.bundling.addon.adapter.BundlingAddOnsListAdapter;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.bundling.addon.response_model.SelectedAddOnsResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.managers.ObjectResponseListener;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.utils.PaymentSummarySingleton;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Choosing add-ons for a paid service: two add-ons of one service are ticked, the shown total is
 * the service's price plus both, and Continue takes that choice on to payment. A service with no
 * plot area still reaches payment, a free order opens the success screen for its request, the
 * shipping sheet keeps a pincode that is not a number, and the saved add-ons fetched on resume are
 * not marked again.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SelectAddOnTest {

    @Before
    public void online() {
        // Nulling each singleton makes the getOrCreateInstance and createInstance calls below
        // build new ones, instead of reusing the preferences, helpers and queue left by an earlier
        // test.
        SharedPreferencesHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // A stopped queue keeps what the screen queues, so no call leaves the host and
        // listenerOfLast can still read each request from the queue.
        NetworkManager.createInstance(app).requestQueue.stop();
        // A connected Wi-Fi network is set as the active one, so the screen's checks on
        // connectivity find it online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    /**
     * The recyclers are not laid out on their own here; this lays one out in a fixed frame of 1080
     * by 4000 px so that findViewHolderForAdapterPosition returns its bound holders.
     */
    private static void layOut(RecyclerView recycler) {
        // A measure spec of 0 is UNSPECIFIED with size 0, so the recycler measures to whatever its
        // content asks.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 4000);
    }

    /** A paid pest-control service of type 7 with the given plot area (null for none). */
    private static CreateServiceDataModel paidService(String plotArea) {
        CreateServiceDataModel data = new CreateServiceDataModel();
        data.setServiceTypeId(7L);
        data.setPincode(560001L);
        data.setRequestedFor(42L);
        data.setIsPaidService(true);
        ThreedDesignPlotDetails plot = new ThreedDesignPlotDetails();
        // A null area is passed through as is; aServiceWithNoPlotAreaGoesToPaymentWithNoArea
        // relies on it.
        plot.setPlotArea(plotArea);
        plot.setCity("Bengaluru");
        data.setPlotDetails(plot);
        ThreeDHouseDetails house = new ThreeDHouseDetails();
        house.setFloorCount("Ground floor");
        data.setHouseDetails(house);
        return data;
    }

    /** Starts the screen for the service and hands it a listing of one service priced as given. */
    private static SelectAddOn startWithListing(CreateServiceDataModel data, double price, String addOns) throws Exception {
        // The class is named by string; the extras "data", "refresh" and "type" are the ones the
        // screen reads at start.
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), SelectAddOn.class.getName())
                .putExtra("data", data).putExtra("refresh", 1).putExtra("type", "pestControl");
        SelectAddOn activity = Robolectric.buildActivity(SelectAddOn.class, start).setup().get();
        // Runs the work the start posted to the main looper before the listing arrives, so the
        // listing is not handled by a half-started screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The listing holds one service, id 7, at the given price, and its add-ons are spliced in
        // as raw JSON; an empty string gives an empty array. Unknown fields are ignored so the
        // reply need not match the response class field for field.
        ServiceCommunicator.Companion.handleResponse(activity, new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"userType\":\"utec\",\"s3BasePath\":\"https://img.example\","
                        + "\"totalServices\":{\"services\":[{\"name\":\"Pest control\",\"serviceId\":7,\"price\":" + price
                        + ",\"addons\":[" + addOns + "]}]}}}", AddOnsListingResponse.class), activity.binding.utecLoaderView);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(activity.binding.recycler);
        return activity;
    }

    /** The check box of the first service's add-on at the given position. */
    private static CheckBox addOn(SelectAddOn activity, int position) {
        // Position 0 of the outer list is the only service; its holder's binding carries the inner
        // recycler of that service's add-ons.
        RecyclerView addOns = ((BundlingAddOnsAdapter.AddOnsHolder) activity.binding.recycler
                .findViewHolderForAdapterPosition(0)).getBinding().recyclerAddOns;
        // The inner recycler is laid out too, so its holders exist before the lookup below.
        layOut(addOns);
        // Positions follow the order of the add-ons in the listing, so 0 is the first one given to
        // startWithListing.
        return ((BundlingAddOnsListAdapter.ViewHolder) addOns.findViewHolderForAdapterPosition(position)).getCheckbox();
    }

    /** The app's listener of the last request queued to the given URL. */
    private static NetworkManagerListener listenerOfLast(String url) throws Exception {
        List<Request<?>> found = new ArrayList<>();
        // A predicate that always returns false makes cancelAll only walk the queued requests,
        // cancelling none, while matching URLs are collected.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            // The whole URL must match exactly, unlike a suffix check.
            if (request.getUrl().equals(url)) {
                found.add(request);
            }
            return false;
        });
        // Fails with the URL named if the screen queued nothing to it.
        assertEquals("requests queued to " + url, false, found.isEmpty());
        // Volley keeps the response listener in JsonRequest's private mListener; here it is an
        // ObjectResponseListener whose listener field is the app's own NetworkManagerListener.
        Field field = JsonRequest.class.getDeclaredField("mListener");
        field.setAccessible(true);
        // Takes the last of the requests found.
        return ((ObjectResponseListener) field.get(found.get(found.size() - 1))).listener;
    }

    @Test
    public void twoTickedAddOnsAreTotalledAndTakenToPayment() throws Exception {
        // Service price 100 with add-ons of 20, 30.5 and 99; ticking the first two gives 100 + 20
        // + 30.5 = 150.5.
        SelectAddOn activity = startWithListing(paidService("1200 Sq.ft"), 100.0,
                "{\"id\":31,\"name\":\"Wood borer\",\"price\":20.0,\"is_shipping\":0},"
                        + "{\"id\":32,\"name\":\"Termite barrier\",\"price\":30.5,\"is_shipping\":0},"
                        + "{\"id\":33,\"name\":\"Mosquito mesh\",\"price\":99.0,\"is_shipping\":0}");
        addOn(activity, 0).performClick();
        addOn(activity, 1).performClick();
        // The total is reached by position: the third child of the price layout's second child.
        TextView total = (TextView) ((androidx.constraintlayout.widget.ConstraintLayout) activity.binding.priceLayout.getChildAt(1)).getChildAt(2);
        // The 150.5 traced above is shown with the rupee sign and two decimals.
        assertEquals("\u20b9 150.50", total.getText().toString());

        assertEquals("Continue", com.ralrenor.utec.activities.SeenWords.seen(activity.binding.continuee));
        activity.binding.continuee.performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(InitialPaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The service id 7 comes from the listing, not from the service type set in paidService.
        assertEquals(7, payment.getIntExtra("serviceID", 0));
        assertEquals(1, activity.getAddOns().size());
        assertEquals(7L, (long) activity.getAddOns().get(0).getId());
        // Only the ticked ids 31 and 32 are sent, in listing order; 33, left unticked, is absent.
        assertEquals(java.util.Arrays.asList(31L, 32L), activity.getAddOns().get(0).getAddonId());
    }

    @Test
    public void aServiceWithNoPlotAreaGoesToPaymentWithNoArea() throws Exception {
        // No plot area and no add-ons; Continue still reaches payment.
        SelectAddOn activity = startWithListing(paidService(null), 100.0, "");

        touch(activity.binding.continuee);
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(InitialPaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The shared payment summary is left with no area rather than one made from a missing
        // value.
        assertNull(PaymentSummarySingleton.totalPlotArea);
    }

    @Test
    public void aSavedFreeOrderOpensSuccessForTheServiceRequest() throws Exception {
        CreateServiceDataModel data = paidService("1200 Sq.ft");
        // This id is what the success screen must receive as its service request.
        data.setServiceId(900L);
        // A price of 0 with no add-ons makes the order free, so Continue saves the order instead
        // of opening payment.
        SelectAddOn activity = startWithListing(data, 0.0, "");

        touch(activity.binding.continuee);
        // The test plays a success reply to the save request the Continue touch queued.
        listenerOfLast("https://svc-api.example/payments/v2/save-order-details").onResponse(
                NetworkManager.parseRestResponse("{\"status\":\"success\"}", SaveOrderDetailsResponse.class));
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentSuccessfulActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(900L, success.getLongExtra("serviceRequestId", 0));
    }

    @Test
    public void aPincodeThatIsNotANumberKeepsTheShippingSheetOpen() throws Exception {
        // An add-on with is_shipping 1, once ticked, makes Continue open the address sheet instead
        // of going on to payment.
        SelectAddOn activity = startWithListing(paidService("1200 Sq.ft"), 100.0,
                "{\"id\":31,\"name\":\"Garden kit\",\"price\":20.0,\"is_shipping\":1}");
        addOn(activity, 0).performClick();
        touch(activity.binding.continuee);
        EditText pincode = activity.addressBottomSheetDialog.findViewById(R.id.enter_pincode);
        // A pincode of letters, with address and city filled, isolates the pincode check.
        pincode.setText("abc");
        ((EditText) activity.addressBottomSheetDialog.findViewById(R.id.enter_address)).setText("12 MG Road");
        ((EditText) activity.addressBottomSheetDialog.findViewById(R.id.enter_city)).setText("Bengaluru");

        touch(activity.addressBottomSheetDialog.findViewById(R.id.continue_btn));
        // The sheet stays up, the pincode field takes focus, and no next screen starts.
        assertTrue(activity.addressBottomSheetDialog.isShowing());
        assertTrue(pincode.hasFocus());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savedAddOnsFetchedOnResumeWithoutShippingAreNotMarkedAgain() throws Exception {
        SelectAddOn activity = startWithListing(paidService("1200 Sq.ft"), 100.0,
                "{\"id\":31,\"name\":\"Wood borer\",\"price\":20.0,\"is_shipping\":0}");
        // The screen queued this request while it started; its listener is taken to replay the
        // saved add-ons.
        NetworkManagerListener onResume = listenerOfLast("https://svc-api.example/payments/v1/get-add-ons");
        // The saved choice names add-on 31 of service 7, the one in the listing.
        String reply = "{\"status\":\"success\",\"payload\":{\"add_ons\":[{\"id\":7,\"addonId\":[31]}]}}";
        onResume.onResponse(NetworkManager.parseRestResponse(reply, SelectedAddOnsResponse.class));
        // The same reply is delivered twice, as a second resume would.
        onResume.onResponse(NetworkManager.parseRestResponse(reply, SelectedAddOnsResponse.class));

        // After both replies, the first service's list of selected add-ons is still empty.
        assertEquals(0, activity.addOnServices.get(0).selectedAddOns.size());
    }
}
