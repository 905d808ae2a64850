package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * An expert's page as the search list opens it: the details request, the reply shown, the
 * favourite tap sent and kept, and the review screen opened for this expert.
 */
@RunWith(DeviceTestRunner.class)
public class ExpertDetailsActivityTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
    }

    private static List<Request<?>> queued(String urlPart) {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains(urlPart)) {
                found.add(request);
            }
            return false;
        });
        return found;
    }

    @Test
    public void detailsReplyIsShownFavouriteIsSentAndReviewOpens() throws Exception {
        Expert expert = new Expert();
        expert.setName("Asha Builders and Engineers");
        expert.setCategory("engineer");
        expert.setResourcePath("/experts/asha");
        Intent start = new Intent(app, ExpertDetailsActivity.class).putExtra("EXPERT", expert);
        ExpertDetailsActivity activity = Robolectric.buildActivity(ExpertDetailsActivity.class, start).setup().get();
        assertEquals("Asha Builders and Engineers", activity.nameText.getText().toString());
        assertEquals("Asha Builders a..", activity.bottomNameText.getText().toString());
        assertTrue(queued("/expertDetails").get(0).getUrl().contains("resourcePath="));

        JSONObject result = new JSONObject().put("name", "Asha Builders and Engineers").put("address", "12 MG Road")
                .put("education", "B.E. Civil").put("website", "asha.example").put("phone", "9999999999")
                .put("isFavourite", false).put("projectType", new JSONArray().put("Villa").put("Duplex"));
        new ExpertDetailResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                new JSONObject().put("status", "success").put("result", result).toString(), GetExpertDetailResponse.class));
        assertEquals("12 MG Road", activity.addressText.getText().toString());
        assertEquals("B.E. Civil", activity.educationText.getText().toString());
        assertEquals(View.VISIBLE, activity.websiteText.getVisibility());
        assertEquals("asha.example", activity.websiteText.getText().toString());
        assertEquals(View.VISIBLE, activity.contactButton.getVisibility());
        assertFalse(activity.isFavourite);

        activity.favouriteButton.performClick();
        Request<?> favourite = queued("/addFavourite").get(0);
        JSONObject body = new JSONObject(new String(favourite.getBody(), StandardCharsets.UTF_8));
        assertEquals("/experts/asha", body.getString("favouriteResourcePath"));
        assertEquals("engineer", body.getString("favouriteType"));
        new ExpertFavouriteResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\"}", RestResponse.class));
        assertTrue(activity.isFavourite);

        activity.addReviewButton.performClick();
        Intent review = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReviewsActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("/experts/asha", ((Expert) review.getSerializableExtra("expertObject")).getResourcePath());
    }
}
