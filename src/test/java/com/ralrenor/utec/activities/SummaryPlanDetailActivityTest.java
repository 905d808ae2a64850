/*
 * Plays the backend for the plan summary screen by hand. queued takes each request the screen put
 * on the stopped queue, listenerOf gets that request's listener, and a reply parsed with
 * NetworkManager.parseRestResponse is handed to it. Each reply unlocks the next step, so the order
 * is fixed: the price reply sets the payable amount, the storage-link reply takes the picked
 * sketch, and pay raises the sketch request with the uploaded file's path. The service request id
 * from that reply goes into the save-order request, and the save reply opens the checkout.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;
import com.payu.ui.view.activities.CheckoutActivity;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The plan summary of a hand-drawn plan: the picked sketch goes to its storage link, the price is
 * shown, and pay raises the sketch request with the uploaded sketch, whose id the order is saved
 * for before the checkout opens.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SummaryPlanDetailActivityTest {

    @Test
    public void pickedSketchGoesUpAndPayRaisesTheRequestThenSavesItsOrder() throws Exception {
        // The stopped queue holds each request unsent, so the test can read it and answer it
        // itself.
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        File sketch = new File(app.getCacheDir(), "sketch.png");
        try (FileOutputStream out = new FileOutputStream(sketch)) {
            // A real 4x4 PNG on disk, so the screen has a file it can read from the URI in
            // selectImage.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SummaryPlanDetails details = new SummaryPlanDetails();
        details.setPlanName("My home");
        details.setFloors("Ground + 1 floor");
        // The hand-drawn type with one picked sketch; the plan name and the floors in the details
        // come back in the sketch request's body.
        Intent intent = new Intent(app, SummaryPlanDetailActivity.class).putExtra("type", "Hand drawn plan")
                .putExtra("summary_plan_details", details)
                .putStringArrayListExtra("selectImage", new ArrayList<>(Collections.singletonList(Uri.fromFile(sketch).toString())));
        SummaryPlanDetailActivity activity = Robolectric.buildActivity(SummaryPlanDetailActivity.class, intent).setup().get();

        // The price reply gives its amounts as strings, and amountPayable becomes payableAmount.
        listenerOf(queued("https://api.example/pricingServices/getOrderDetails")).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"totalMetric\":\"1200\",\"ratePerSqUnit\":4.17,\"totalAmount\":\"4999\",\"amountPayable\":\"4999\"}}", PromocodeDetailResponse.class));
        assertEquals("4999", activity.payableAmount);
        Request<?> link = queued("https://ms-api.home-planner.example/v1/getPresignedURL");
        assertEquals("designLibrary/postSketchTo2DDesign",
                new JSONObject(new String(link.getBody(), StandardCharsets.UTF_8)).getString("endPoint"));
        // The reply's s3BasePath joined with the entry's url gives the sketch's filePath checked
        // after pay.
        listenerOf(link).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"s3BasePath\":\"https://bucket.example/\","
                + "\"arrUploadURL\":[{\"url\":\"sketches/a.jpg\",\"uploadURL\":\"https://bucket.example/put/a\"}]}", UpdateProfileImageResponse.class));
        // Once the link reply is taken, the picked list is empty.
        assertEquals(0, activity.selectedImages.size());

        // The pay button lies below the fold: scrolled to, as a person does.
        View pay = activity.findViewById(R.id.pay_button);
        ((View) pay.getParent().getParent()).scrollTo(0, pay.getBottom());
        touch(pay);
        // The sketch request carries the details' plan name, the floors under houseDetails, and
        // the uploaded path in sketchesUrls.
        Request<?> raised = queued("https://services.homeplanner.example/designLibrary/postSketchTo2DDesign");
        JSONObject body = new JSONObject(new String(raised.getBody(), StandardCharsets.UTF_8));
        assertEquals("My home", body.getString("planName"));
        assertEquals("Ground + 1 floor", body.getJSONObject("houseDetails").getString("floorCount"));
        assertEquals("https://bucket.example/sketches/a.jpg", body.getJSONArray("sketchesUrls").getJSONObject(0).getString("filePath"));

        // Service request id 91 from this reply must reach the save-order body as a number.
        listenerOf(raised).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"serviceRequestId\":91}}", SketchTo2DDesignResponse.class));
        Request<?> order = queued("https://api.example/pricingServices/saveOrderDetails");
        assertEquals(91L, new JSONObject(new String(order.getBody(), StandardCharsets.UTF_8)).getLong("serviceRequestId"));

        listenerOf(order).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"transactionId\":\"TX7\"}}", SaveOrderDetailsResponse.class));
        // Runs the posted work so the checkout start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CheckoutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
