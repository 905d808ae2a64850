/*
 * Follows the VR visit booking from the demo through store choice and scheduling to payment. The
 * setup gives each test a new online app with a cached address and pincode, which the screens show
 * and pass on. Each screen is built from the intent the previous one started, listeners are fed
 * made-up server responses, and toasts and started intents are read back. The last test goes on to
 * the order screen and the payment checkout, then inspects the order requests left in the Volley
 * queue.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.activities.CheckoutActivity;
import com.ralrenor.utec.R;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.payment.OrderDetailsCallback;
import com.ralrenor.utec.payment.SaveOrderDetailsCallback;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresVRResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utec.utils.AppPreferences;

import com.android.volley.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Scheduling a VR visit: the saved address and the date two days ahead are filled in, a time slot
 * is needed and only one stays chosen, and next hands the booking to the payment screen.
 */
@RunWith(DeviceTestRunner.class)
public class ScheduleVRVisitNewActivityTest {

    private Application app;

    @Before
    public void online() {
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // The tests below expect this exact address back on screen and in the payment intent.
        SharedPreferencesHelper.getOrCreateInstance(app).setCacheAddress("560001,MG Road,Bengaluru");
        SharedPreferencesHelper.getOrCreateInstance(app).setCacheAddressPincode("560001");
    }

    /**
     * From the VR demo: the disclaimer is closed, a store is needed, the stores found for the
     * saved address are listed with "decide later", and the one picked goes on to the schedule.
     */
    @Test
    public void aStoreIsPickedBeforeTheVisitIsScheduled() throws Exception {
        // Continue on the demo screen starts the store screen, whose started intent is used as
        // given to build it.
        VRDemoPlanInfoActivity demo = Robolectric.buildActivity(VRDemoPlanInfoActivity.class).setup().get();
        demo.findViewById(R.id.continue_button).performClick();
        ScheduleUbsStoreVrActivity stores = Robolectric.buildActivity(ScheduleUbsStoreVrActivity.class,
                shadowOf(demo).getNextStartedActivity()).setup().get();
        // The disclaimer is the latest dialog shown when the store screen is set up, and it must
        // be closed through proceed.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.proceed_btn).performClick();
        assertFalse(disclaimer.isShowing());

        // Next with no store picked gives a toast instead of starting anything.
        stores.findViewById(R.id.next_button).performClick();
        assertEquals("Please select store.", toast());
        new ScheduleUbsStoreVrResponseListener(stores).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"data\":[{\"name\":\"Indiranagar store\","
                        + "\"address\":\"100 Feet Road\",\"resourcePath\":\"/stores/1\"}]}}", GetUBSStoresVRResponse.class));
        // One store in the response yields two items, the other being the decide-later entry.
        assertEquals(2, stores.storesAdapter.getItemCount());
        // The list is measured and laid out by hand so that view holders exist; without a layout
        // findViewHolderForAdapterPosition returns null.
        stores.storesRecyclerView.measure(0, 0);
        stores.storesRecyclerView.layout(0, 0, 1080, 1920);
        stores.storesRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_view_back).performClick();
        stores.findViewById(R.id.next_button).performClick();
        // The schedule screen is started for a result, carrying the picked store and the plan
        // type.
        Intent schedule = shadowOf(stores).getNextStartedActivityForResult().intent;
        assertEquals(ScheduleVRVisitNewActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("Indiranagar store", ((QueryUBSVRData) schedule.getParcelableExtra("ubsStoreInfo")).getName());
        assertEquals("VR demo", schedule.getStringExtra("type_of_plan"));
    }

    /** A cached address whose pincode was saved as "null": the store screen opens instead of crashing in onCreate. */
    @Test
    public void storesOpenWhenTheCachedPincodeIsNull() {
        // The literal text "null" replaces the pincode set in the setup.
        SharedPreferencesHelper.getOrCreateInstance(app).setCacheAddressPincode("null");
        ScheduleUbsStoreVrActivity stores = Robolectric.buildActivity(ScheduleUbsStoreVrActivity.class,
                new Intent(app, ScheduleUbsStoreVrActivity.class).putExtra("type_of_plan", "VR demo")).setup().get();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.proceed_btn));
        assertEquals("560001,MG Road,Bengaluru", stores.plotAddressView.getText().toString());
        touch(stores.nextButton);
        assertEquals("Please select store.", toast());
    }

    @Test
    public void aSlotIsNeededThenTheChosenSlotDateAndAddressGoToPayment() {
        Intent intent = new Intent(app, ScheduleVRVisitNewActivity.class)
                .putExtra("serviceRequestId", 77L).putExtra("resourcePath", "/designs/villa");
        ScheduleVRVisitNewActivity activity = Robolectric.buildActivity(ScheduleVRVisitNewActivity.class, intent).setup().get();
        // The expected date is two days from now, formatted with English month names as the screen
        // shows it.
        Calendar twoDaysOn = Calendar.getInstance();
        twoDaysOn.add(Calendar.DATE, 2);
        String visitDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(twoDaysOn.getTime());
        assertEquals(visitDate, activity.visitDateField.getText().toString());

        // Next with no slot picked gives a toast.
        activity.findViewById(R.id.next_button).performClick();
        assertEquals("Please select time slot.", toast());

        // Checking a second slot unchecks the first, so only the ten-to-eleven slot is booked.
        activity.twoToThree.setChecked(true);
        activity.tenToEleven.setChecked(true);
        assertFalse(activity.twoToThree.isChecked());
        activity.findViewById(R.id.next_button).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(InitialPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("VR_VISIT", payment.getStringExtra("type"));
        assertEquals("10:30-11:30 am", payment.getStringExtra("timeSlot"));
        assertEquals(visitDate, payment.getStringExtra("visitDate"));
        assertEquals("560001,MG Road,Bengaluru", payment.getStringExtra("RESIDENTIAL_ADDRESS"));
        assertEquals(77L, payment.getLongExtra("serviceRequestId", 0));
    }

    /** A slot booked once and then cleared: Next asks for a slot again instead of booking the cleared one. */
    @Test
    public void aClearedSlotIsNotBooked() {
        // Location permission is granted before the screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ScheduleVRVisitNewActivity activity = Robolectric.buildActivity(ScheduleVRVisitNewActivity.class,
                new Intent(app, ScheduleVRVisitNewActivity.class).putExtra("serviceRequestId", 77L)).setup().get();
        touch(activity.tenToEleven);
        touch(activity.nextButton);
        // The first Next books the slot and its intent is popped here, so the later null check
        // sees only what the second Next started.
        assertEquals("10:30-11:30 am", shadowOf(activity).getNextStartedActivity().getStringExtra("timeSlot"));
        // A second touch clears the same slot.
        touch(activity.tenToEleven);
        assertFalse(activity.tenToEleven.isChecked());
        touch(activity.nextButton);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please select time slot.", toast());
    }

    /** Each slot toggle reads the slot that it books ("9:30 AM - 10:30 AM" books "9:30-10:30 am"), at both sizes. */
    @Test
    public void eachSlotReadsTheSlotThatItBooks() {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ScheduleVRVisitNewActivity activity = Robolectric.buildActivity(ScheduleVRVisitNewActivity.class,
                    new Intent(app, ScheduleVRVisitNewActivity.class).putExtra("serviceRequestId", 77L)).setup().get();
            // Each touch of a new slot unchecks the last, so every Next books only the slot just
            // touched, and each started intent is popped before the next slot.
            for (View slot : new View[]{activity.nineToTen, activity.tenToEleven, activity.twoToThree, activity.threeToFour, activity.fourToFive}) {
                HomeBuildingStagesProfileActivityTest.touch(slot);
                // The shown words are lowercased, spaces are dropped and the first am or pm before
                // the dash is removed: "9:30 AM - 10:30 AM" gives "9:30-10:30am", as does
                // "9:30-10:30 am" once its space is dropped.
                String words = SeenWords.seen(slot).toLowerCase(Locale.ENGLISH).replace(" ", "").replaceFirst("[ap]m-", "-");
                HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.next_button));
                assertEquals(size, shadowOf(activity).getNextStartedActivity().getStringExtra("timeSlot").replace(" ", ""), words);
            }
        }
    }

    /**
     * A VR demo request's visit booked by touch (store, date, slot, Book) after a 2D payment: Make
     * payment reaches the checkout for the request that the route carries, and the visit's order
     * carries and shows none of the 2D request's area, floors or config, at both sizes.
     */
    @Test
    public void bookingPaysForTheRoutesRequest() throws Exception {
        // A mobile number is stored before the payment screens are reached.
        SharedPreferencesHelper.getOrCreateInstance(app).setMobileNumber("9876543210");
        // The same success response is handled by both the store screen and the schedule screen.
        ServiceResponse available = new ServiceResponse(Collections.singletonList(new Payload(3, 1, null, 0)), 200);
        available.setStatus("success");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // The summary as a 2D request's payment leaves it (area 1200, config 5).
            AppPreferences.populatePaymentSummary(9L, "1200", 42L, "Ground floor", "560001", "Bengaluru", new ArrayList<>(), 3L, 5L);
            // The route carries request 77, while the summary left by the 2D payment holds request
            // 9.
            Intent route = new Intent(app, ScheduleUbsStoreVrActivity.class).putExtra("serviceRequestId", 77L).putExtra("type_of_plan", "VR demo");
            ScheduleUbsStoreVrActivity stores = Robolectric.buildActivity(ScheduleUbsStoreVrActivity.class, route).setup().get();
            touch(ShadowDialog.getLatestDialog().findViewById(R.id.proceed_btn));
            ServiceCommunicator.Companion.handleResponse(stores, available, stores.loaderView);
            new ScheduleUbsStoreVrResponseListener(stores).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"result\":{\"data\":[{\"name\":\"Indiranagar store\",\"resourcePath\":\"/stores/1\"}]}}", GetUBSStoresVRResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            // The store is picked by touching its title.
            touch(stores.storesRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title));
            touch(stores.findViewById(R.id.next_button));
            // The schedule screen is built from the intent the store screen started for a result,
            // so the route's extras reach it.
            ScheduleVRVisitNewActivity visit = Robolectric.buildActivity(ScheduleVRVisitNewActivity.class,
                    shadowOf(stores).getNextStartedActivityForResult().intent).setup().get();
            ServiceCommunicator.Companion.handleResponse(visit, available, visit.loaderView);
            touch(visit.visitDateField);
            // The date picker is confirmed with the date it offers.
            touch(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            touch(visit.tenToEleven);
            touch(visit.nextButton);

            InitialPaymentActivity order = Robolectric.buildActivity(InitialPaymentActivity.class,
                    shadowOf(visit).getNextStartedActivity()).setup().get();
            // The order details give an amount of 499 before Make payment is touched.
            new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":499}]}", GetOrderDetailsResponse.class));
            touch(order.binding.makePayment);
            // The saved order returns a transaction and an order id; idling runs whatever the
            // callback posts before the checkout start is read.
            new SaveOrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"payload\":[{\"transactionId\":\"TX3\",\"orderId\":\"OR11\"}]}", SaveOrderDetailsResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(size, CheckoutActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
            // The checkout's product info is the route's 77, not the summary's 9.
            assertEquals(size, "77", SdkUiInitializer.getApiLayer().getPayUPaymentParams().getProductInfo());
            // The area field on the order screen stays empty.
            assertEquals(size, "", ((TextView) order.findViewById(R.id.total_area_text)).getText().toString());
            List<Request<?>> orders = new ArrayList<>();
            // add returns true, so !add is false and nothing is cancelled; because of the &&, add
            // runs only for URLs ending in order-details, which collects them.
            NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("order-details") && !orders.add(request));
            assertTrue(size, orders.size() >= 2);
            for (Request<?> sent : orders) {
                JSONObject body = new JSONObject(new String(sent.getBody(), StandardCharsets.UTF_8));
                // isNull is true for a key that is absent or holds JSON null, so each order
                // request must leave out or null the plot area, config id and floor count.
                assertTrue(size + body, body.isNull("totalPlotArea") && body.isNull("serviceRequestConfigId") && body.isNull("floorCount"));
            }
            // The payment API layer is cleared so the next size's check reads only what its own
            // booking set.
            SdkUiInitializer.setApiLayer(null);
        }
    }
}
