package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.AddCardFragment;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.payment.OrderDetailsCallback;
import com.ralrenor.utec.payment.SaveOrderDetailsCallback;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.threed.payment_flow.ThreedPaymentFailureActivity;
import com.ralrenor.utec.utils.PaymentSummarySingleton;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import com.android.volley.Request;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Paying for an order: Make payment, with the saved order's reply, opens the gateway's checkout
 * screens for the amount; a card is typed into the add-card form and paid. The gateway's
 * stand-in answers unpaid (the failure screen); a test's success answer leads to the success screen.
 */
@RunWith(DeviceTestRunner.class)
public class PaymentCheckoutTest {

    private Application app;

    @Before
    public void online() throws Exception {
        app = freshAppWithStoppedQueue();
        BaseApplication.cleverTapApi.setOffline(true);
        setOnline(app, true);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // A signed-in user: the access token and mobile number the sign-in stores.
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject().put("headers", new JSONObject()
                .put("Authorization", "Bearer e30.eyJ1c2VySWQiOjQyLCJleHAiOjQxMDI0NDQ4MDB9.sig")));
        SharedPreferencesHelper.getOrCreateInstance(app).setMobileNumber("9876543210");
        PaymentSummarySingleton.serviceRequestId = 77L;
        PaymentSummarySingleton.vendorId = 5L;
    }

    @After
    public void noGateway() {
        PayUCheckoutPro.setNextOutcomeForTest(PayUCheckoutPro.Outcome.FAILURE);
        SdkUiInitializer.setApiLayer(null);
    }

    @Test
    public void cardPaymentFailsUnpaidThenSucceedsWithTheTestsAnswer() throws Exception {
        InitialPaymentActivity order = Robolectric.buildActivity(InitialPaymentActivity.class,
                new Intent(app, InitialPaymentActivity.class).putExtra("type", "2D_DESIGN")).setup().get();
        new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":1499.5,\"netAmount\":\"1270.76\","
                        + "\"taxAmount\":\"228.74\",\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}",
                GetOrderDetailsResponse.class));
        // no loader card or "Loading" waits under Make payment once the order is there
        assertFalse(order.findViewById(R.id.utec_loader_layout).isShown() || order.findViewById(R.id.loading).isShown());
        order.findViewById(R.id.make_payment).performClick();
        new SaveOrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":[{\"transactionId\":\"TX1\",\"orderId\":\"OR9\"}]}",
                SaveOrderDetailsResponse.class));

        CheckoutActivity checkout = openCheckout(order);
        assertTrue(texts(checkout.getWindow().getDecorView()).contains("Pay 1499.50"));
        AddCardFragment form = chooseCards(checkout);

        assertTrue(form.cardNumberEditText.requestFocus());
        form.cardNumberEditText.setText("4111111111111112");
        assertEquals("4111 1111 1111 1112", form.cardNumberEditText.getText().toString());
        assertTrue(form.expiryEditText.requestFocus());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.offerTextView.getVisibility());
        assertEquals("Invalid card number", form.offerTextView.getText().toString());
        assertFalse(form.payButton.isEnabled());

        payWithValidCard(form);
        assertTrue(checkout.isFinishing());
        Intent failure = shadowOf(order).getNextStartedActivity();
        assertEquals(ThreedPaymentFailureActivity.class.getName(), failure.getComponent().getClassName());

        // Try again on the failure screen, and this time the gateway answers paid.
        PayUCheckoutPro.setNextOutcomeForTest(PayUCheckoutPro.Outcome.SUCCESS);
        shadowOf(order).receiveResult(failure, Activity.RESULT_OK, new Intent().putExtra("retry", 1));
        CheckoutActivity second = openCheckout(order);
        payWithValidCard(chooseCards(second));
        assertTrue(second.isFinishing());
        Intent success = shadowOf(order).getNextStartedActivity();
        assertEquals(PaymentSuccessfulActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(77L, success.getLongExtra("serviceRequestId", 0));
    }

    /**
     * A pest control request raised unpaid reads so (true also of an order with nothing to pay), and the team's line says what holds for
     * every such request type (not Vaastu tips).
     */
    @Test
    public void theResultOfAnUnpaidRequestSaysItIsRaised() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            Intent start = new Intent(RuntimeEnvironment.getApplication(), PaymentSuccessfulActivity.class)
                    .putExtra("requestType", "pestControl").putExtra("paymentNotCompleted", true);
            PaymentSuccessfulActivity result = Robolectric.buildActivity(PaymentSuccessfulActivity.class, start).setup().get();
            assertEquals(size, "Your service request is raised. No payment was made.", SeenWords.seen(result.findViewById(R.id.payment_title)));
            assertEquals(size, "Our team will get in touch with you soon", SeenWords.seen(result.findViewById(R.id.payment_team_text)));
        }
    }

    /** Back on the checkout before paying cancels the payment: the app shows its failure screen. */
    @Test
    public void leavingTheCheckoutCancelsThePayment() throws Exception {
        InitialPaymentActivity order = Robolectric.buildActivity(InitialPaymentActivity.class,
                new Intent(app, InitialPaymentActivity.class).putExtra("type", "2D_DESIGN")).setup().get();
        new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":99,\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}",
                GetOrderDetailsResponse.class));
        order.findViewById(R.id.make_payment).performClick();
        new SaveOrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":[{\"transactionId\":\"TX2\",\"orderId\":\"OR10\"}]}",
                SaveOrderDetailsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<CheckoutActivity> checkout = Robolectric.buildActivity(CheckoutActivity.class,
                shadowOf(order).getNextStartedActivity()).setup();
        checkout.get().onBackPressed();
        assertTrue(checkout.get().isFinishing());
        checkout.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ThreedPaymentFailureActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    /** The order's summary from its reply; a promo code picked on the promo list fetches the order again with it. */
    @Test
    public void orderSummaryAndPromoCode() throws Exception {
        InitialPaymentActivity order = Robolectric.buildActivity(InitialPaymentActivity.class,
                new Intent(app, InitialPaymentActivity.class).putExtra("type", "2D_DESIGN")).setup().get();
        assertFalse(order.binding.makePayment.isEnabled());
        new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":1499.5,\"netAmount\":\"1270.76\","
                        + "\"taxAmount\":\"228.74\",\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}",
                GetOrderDetailsResponse.class));
        assertEquals("\u20b91499.5", order.binding.amountPayableText.getText().toString());
        assertEquals("\u20b91270.76", order.binding.netAmountText.getText().toString());
        assertEquals("\u20b9228.74", order.binding.taxesText.getText().toString());
        assertTrue(order.binding.makePayment.isEnabled());

        HomeBuildingStagesProfileActivityTest.touch(order.binding.promocodeCardview);
        Intent promoList = shadowOf(order).getNextStartedActivity();
        assertEquals(PromoCodeListActivity.class.getName(), promoList.getComponent().getClassName());
        assertEquals("1270.76", promoList.getStringExtra("amount"));
        shadowOf(order).receiveResult(promoList, Activity.RESULT_OK,
                new Intent().putExtra("promoCodeId", 12).putExtra("promocode_name", "SAVE10"));
        assertEquals(12, queuedOrderDetailsRequests().get(0).getInt("promoCodeId"));

        new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":1349.5,\"netAmount\":\"1270.76\","
                        + "\"discountApplied\":\"150\",\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}",
                GetOrderDetailsResponse.class));
        assertTrue(order.binding.promocodeText.getText().toString().startsWith("SAVE10 "));
        assertEquals(View.VISIBLE, order.binding.relativeDiscount.getVisibility());
        assertEquals("-\u20b9150", order.binding.discountAmountText.getText().toString());
        assertEquals("\u20b91349.5", order.binding.amountPayableText.getText().toString());
    }

    /** The order is saved with the amount its reply has just fetched, not the one before it. */
    @Test
    public void theOrderIsSavedWithTheFetchedAmount() throws Exception {
        InitialPaymentActivity order = Robolectric.buildActivity(InitialPaymentActivity.class,
                new Intent(app, InitialPaymentActivity.class).putExtra("type", "2D_DESIGN")).setup().get();
        new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":1499.5,\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}",
                GetOrderDetailsResponse.class));
        Request<?> save = VRVisitSummaryActivityNewTest.queued("https://svc-api.example/payments/v2/save-order-details");
        assertEquals(1499.5, new JSONObject(new String(save.getBody(), StandardCharsets.UTF_8)).getDouble("amount"), 0);
    }

    /** The order's area, which it is priced on, and the reply's rate per sq.ft show under their labels. */
    @Test
    public void areaAndRateShowUnderTheirLabels() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            PaymentSummarySingleton.totalPlotArea = 1000.0;
            try {
                InitialPaymentActivity order = Robolectric.buildActivity(InitialPaymentActivity.class,
                        new Intent(app, InitialPaymentActivity.class).putExtra("type", "2D_DESIGN")).setup().get();
                new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                        "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":1499.5,\"netAmount\":\"1270.76\","
                                + "\"ratePerSqUnit\":12.5,\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}",
                        GetOrderDetailsResponse.class));
                String shown = texts(order.getWindow().getDecorView());
                assertTrue(shown, shown.contains("Total area\n1000 Sq.ft\nRate per sq.ft\n\u20b912.5\n"));
            } finally {
                PaymentSummarySingleton.totalPlotArea = null;
            }
        }
    }

    /**
     * The promo card reads "Apply promocode" at open and again once a person removes the applied
     * code; the net amount and the discount show under their labels.
     */
    @Test
    public void promoCardAndAmountsReadTheirWords() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            InitialPaymentActivity order = Robolectric.buildActivity(InitialPaymentActivity.class,
                    new Intent(app, InitialPaymentActivity.class).putExtra("type", "2D_DESIGN")).setup().get();
            assertEquals(size, "Apply promocode", SeenWords.seen(order.binding.promocodeText));
            new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":1499.5,\"netAmount\":\"1270.76\","
                            + "\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}", GetOrderDetailsResponse.class));
            String shown = texts(order.getWindow().getDecorView());
            assertTrue(size + shown, shown.contains("Net amount\n\u20b91270.76\n"));
            assertEquals(size, "Net amount", SeenWords.seen(labelAbove(order.binding.netAmountText)));

            order.binding.promocodeCardview.performClick();
            shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("promoCodeId", 12).putExtra("promocode_name", "SAVE10"));
            new OrderDetailsCallback(order, order.binding.utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":1349.5,\"netAmount\":\"1270.76\","
                            + "\"discountApplied\":\"150\",\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}",
                    GetOrderDetailsResponse.class));
            shown = texts(order.getWindow().getDecorView());
            assertTrue(size + shown, shown.contains("Net amount\n\u20b91270.76\nDiscount\n-\u20b9150\n"));
            assertEquals(size, "Discount", SeenWords.seen(labelAbove(order.binding.discountAmountText)));
            assertEquals(size, "-\u20b9150", SeenWords.seen(order.binding.discountAmountText));
            assertEquals(size, "SAVE10 Applied", SeenWords.seen(order.binding.promocodeText));

            HomeBuildingStagesProfileActivityTest.touch(order.findViewById(R.id.img_remove_promo));
            assertEquals(size, "Apply promocode", SeenWords.seen(order.binding.promocodeText));
        }
    }

    /**
     * Before a code is applied the remove-promo icon waits gone; the apply icon shows its picture and, in
     * the promo card, a touch on it opens the promo list.
     */
    @Test
    public void noPromoIsAppliedAtOpen() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            InitialPaymentActivity order = Robolectric.buildActivity(InitialPaymentActivity.class,
                    new Intent(app, InitialPaymentActivity.class).putExtra("type", "2D_DESIGN")).setup().get();
            assertFalse(size, order.binding.removePromoImage.isShown());
            assertTrue(size, order.binding.applyPromoImage.isShown() && order.binding.applyPromoImage.getDrawable() != null);
            HomeBuildingStagesProfileActivityTest.touch(order.binding.applyPromoImage);
            assertEquals(size, PromoCodeListActivity.class.getName(),
                    shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** After a refund, "Details" opens the refunded request's design detail. */
    @Test
    public void refundSuccessDetailsOpenTheRequest() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            PlansRoomSingletonClass.getInstance().setServiceRequestId(42L);
            RefundSuccessActivity done = Robolectric.buildActivity(RefundSuccessActivity.class).setup().get();
            View details = done.findViewById(R.id.view_details_button);
            assertEquals(size, "Details", SeenWords.seen(details));
            assertTrue(size, details.getHeight() >= ((TextView) details).getLineHeight());
            HomeBuildingStagesProfileActivityTest.touch(details);
            Intent detail = shadowOf(done).getNextStartedActivity();
            assertEquals(size, MyDesignDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(size, 42L, detail.getLongExtra("serviceRequestId", 0));
        }
    }

    /**
     * The share choice shows only after a 2D or 3D payment: after a VR one its rows are hidden with
     * their container; after a 2D one the team's line asks for the requirements (true of 2D and 3D,
     * paid or not), and "Share information on app", touched, sends the mode chosen.
     */
    @Test
    public void shareRowsShowOnlyAfterA2DOr3DPayment() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Activity vr = Robolectric.buildActivity(PaymentSuccessfulActivity.class,
                    new Intent(app, PaymentSuccessfulActivity.class).putExtra("requestType", "VR")).setup().get();
            assertFalse(size, vr.findViewById(R.id.txtShareInformationOnApp).isShown());
            assertFalse(size, vr.findViewById(R.id.txtShareInformationOnCall).isShown());
            PlansRoomSingletonClass.getInstance().setServiceRequestId(42L);
            Activity twoD = Robolectric.buildActivity(PaymentSuccessfulActivity.class,
                    new Intent(app, PaymentSuccessfulActivity.class).putExtra("requestType", "2D_DESIGN")).setup().get();
            assertEquals(size, "Share your requirements with our team, on a call or on the app",
                    SeenWords.seen(twoD.findViewById(R.id.payment_team_text)));
            View onApp = twoD.findViewById(R.id.txtShareInformationOnApp);
            HomeBuildingStagesProfileActivityTest.touch(onApp);
            List<String> sent = new ArrayList<>();
            NetworkManager.instance.requestQueue.cancelAll(request -> sent.add(request.getUrl()) && false);
            assertTrue(size, sent.stream().anyMatch(url -> url.endsWith("/v1/updatedPostModeChosen")));
        }
    }

    /** After a VR payment, "Track request", a finger high, opens the home screen on the VR request (flag 4). */
    @Test
    public void trackRequestAfterAVRPaymentOpensTheRequest() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Activity vr = Robolectric.buildActivity(PaymentSuccessfulActivity.class,
                    new Intent(app, PaymentSuccessfulActivity.class).putExtra("requestType", "VR")).setup().get();
            View track = vr.findViewById(R.id.track_request);
            assertEquals(size, "Track request", SeenWords.seen(track));
            assertTrue(size, track.getHeight() >= 48 * track.getResources().getDisplayMetrics().density);
            HomeBuildingStagesProfileActivityTest.touch(track);
            Intent next = shadowOf(vr).getNextStartedActivity();
            assertEquals(size, MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(size, "4", next.getStringExtra("confirm_flag"));
        }
    }

    /**
     * The additional payment's remove-promo icon waits gone, and its promo card takes a touch only once
     * the order's reply allows a promo (an original transaction); its apply arrow and discount
     * picture show pictures, not blank gaps.
     */
    @Test
    public void additionalPaymentsPromoCardWaitsForTheOrder() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            AdditionalPaymentActivity order = Robolectric.buildActivity(AdditionalPaymentActivity.class).setup().get();
            assertFalse(size, order.getBinding().imgRemovePromo.isShown());
            HomeBuildingStagesProfileActivityTest.touch(order.getBinding().promocodeCardview);
            assertNull(size, shadowOf(order).getNextStartedActivity());
            new OrderDetailsCallback(order, order.getBinding().utecLoaderView).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"SUCCESS\",\"payload\":[{\"amountPayable\":99,\"previousPaidAmount\":0,"
                            + "\"transactionType\":\"ORIGINAL_TRANSACTION\"}]}", GetOrderDetailsResponse.class));
            ImageView arrow = order.getBinding().promocodeArrow, discount = order.findViewById(R.id.discount_img);
            assertTrue(size, arrow.isShown() && arrow.getDrawable() != null && discount.getDrawable() != null);
            HomeBuildingStagesProfileActivityTest.touch(order.getBinding().promocodeCardview);
            assertEquals(size, PromoCodeListActivity.class.getName(),
                    shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The view just before a value in its parent: its label. */
    private static View labelAbove(View value) {
        ViewGroup parent = (ViewGroup) value.getParent();
        return parent.getChildAt(parent.indexOfChild(value) - 1);
    }

    /** The bodies of the queued get-order-details requests, newest first. */
    private static List<JSONObject> queuedOrderDetailsRequests() throws Exception {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/payments/v2/get-order-details")) {
                found.add(request);
            }
            return false;
        });
        found.sort((a, b) -> Integer.compare(b.getSequence(), a.getSequence()));
        List<JSONObject> bodies = new ArrayList<>();
        for (Request<?> request : found) {
            bodies.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)));
        }
        return bodies;
    }

    private CheckoutActivity openCheckout(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), intent.getComponent().getClassName());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return checkout;
    }

    /** Taps the cards row of the payment options; the add-card form opens. */
    private static AddCardFragment chooseCards(CheckoutActivity checkout) {
        RecyclerView options = checkout.findViewById(R.id.rv_other_options);
        View cards = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (texts(row).startsWith("Cards")) {
                cards = row;
            }
        }
        assertNotNull(texts(options), cards);
        cards.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddCardFragment form = null;
        for (Fragment fragment : checkout.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddCardFragment) {
                form = (AddCardFragment) fragment;
            }
        }
        assertNotNull(form);
        return form;
    }

    private static void payWithValidCard(AddCardFragment form) {
        form.cardNumberEditText.requestFocus();
        form.cardNumberEditText.setText("4111111111111111");
        form.expiryEditText.setText("12/30");
        form.cvvEditText.setText("123");
        form.nameOnCardEditText.setText("Ravi Kumar");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.payButton.isEnabled());
        // The form ignores taps within a second of the last one (the device's clock is past that).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
