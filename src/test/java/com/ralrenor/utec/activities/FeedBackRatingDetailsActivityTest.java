/*
 * Builds the rating details screen from intent extras for a four-star rating of service request
 * 55, with a userId in shared preferences. Each test hands a categories reply straight to
 * FeedbackValueCallback, idles the looper so categoriesList has rows, touches rows and the submit
 * button, and then parses the JSON body of the queued save request. The tests check which category
 * and sub-category ids, or which star rating, the body carries.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.GetFeedbackValueResponse;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Rating a finished service request as a signed-in user: a touched feedback sub-category is ticked and sent with the rating. */
@RunWith(DeviceTestRunner.class)
public class FeedBackRatingDetailsActivityTest {

    /**
     * Ticking category Quality (id 3) and touching its sub-category Finish (id 7) makes the save
     * body carry cat_ids "3" and sub_cat_ids "7".
     */
    @Test
    public void touchedSubCategoryIsSentWithTheRating() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // commit writes the userId synchronously, so the activity built next finds it.
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
        // The serviceRequestId is put as a long (55L), so it is stored as a long extra rather than
        // an int.
        Intent intent = new Intent(app, FeedBackRatingDetailsActivity.class).putExtra("ratingStar", 4)
                .putExtra("serviceRequestId", 55L).putExtra("serviceRequestName", "Roof");
        FeedBackRatingDetailsActivity activity = Robolectric.buildActivity(FeedBackRatingDetailsActivity.class, intent).setup().get();
        // parseRestResponse turns the JSON into the typed response; the payload is one category,
        // id 3, with one sub-category, id 7.
        new FeedbackValueCallback(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":"
                + "[{\"id\":3,\"categoryName\":\"Quality\",\"subCategoriesItems\":[{\"id\":7,\"subcategoryName\":\"Finish\"}]}]}",
                GetFeedbackValueResponse.class));
        // Lets the list inflate and lay out its rows before they are touched.
        shadowOf(Looper.getMainLooper()).idle();

        // The first visible row, which is the only category here.
        View category = activity.categoriesList.getChildAt(0);
        touch(category.findViewById(R.id.checkbox));
        RecyclerView subCategories = category.findViewById(R.id.recyclerView_subcategory);
        // touch fails if the view is not on screen, so this also checks that the sub-category row
        // can be reached after the category is ticked.
        touch(subCategories.getChildAt(0).findViewById(R.id.tv_subCategory));
        touch(activity.submitButton);

        List<Request<?>> sent = new ArrayList<>();
        // Only save requests match; sent.add returns true, so those requests are collected and
        // removed from the queue, while every other request stays queued.
        NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("/v1/save-design-reaction") && sent.add(request));
        // The body bytes are decoded as UTF-8; get(0) throws if no save request was queued.
        JSONObject body = new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8));
        // The ids travel as strings; with one sub-category picked, the string is just "7".
        assertEquals("7", body.getString("sub_cat_ids"));
        assertEquals("3", body.getString("cat_ids"));
    }

    /** A failed fetch of the categories leaves the screen up, and the rating is still sent without any. */
    @Test
    public void ratingIsSentWhenTheCategoriesFailToLoad() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
        Intent intent = new Intent(app, FeedBackRatingDetailsActivity.class).putExtra("ratingStar", 4)
                .putExtra("serviceRequestId", 55L).putExtra("serviceRequestName", "Roof");
        FeedBackRatingDetailsActivity activity = Robolectric.buildActivity(FeedBackRatingDetailsActivity.class, intent).setup().get();
        // A failure status carries no payload, so the list stays empty.
        new FeedbackValueCallback(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"failure\",\"message\":\"Something went wrong\"}", GetFeedbackValueResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The submit button must still be on screen and must still send the request without any
        // category.
        touch(activity.submitButton);

        List<Request<?>> sent = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("/v1/save-design-reaction") && sent.add(request));
        JSONObject body = new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8));
        // With nothing ticked, cat_ids is sent as an empty string rather than omitted.
        assertEquals("", body.getString("cat_ids"));
        // The star rating from the intent extra is sent as a number.
        assertEquals(4, body.getInt("starRating"));
    }

    /** A category ticked by touching its row and unticked at its box is not sent with the rating. */
    @Test
    public void categoryTickedAtRowAndUntickedAtBoxIsNotSent() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
        Intent intent = new Intent(app, FeedBackRatingDetailsActivity.class).putExtra("ratingStar", 4)
                .putExtra("serviceRequestId", 55L).putExtra("serviceRequestName", "Roof");
        FeedBackRatingDetailsActivity activity = Robolectric.buildActivity(FeedBackRatingDetailsActivity.class, intent).setup().get();
        new FeedbackValueCallback(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":"
                + "[{\"id\":3,\"categoryName\":\"Quality\",\"subCategoriesItems\":[{\"id\":7,\"subcategoryName\":\"Finish\"}]}]}",
                GetFeedbackValueResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        View category = activity.categoriesList.getChildAt(0);
        // Touching the category's name row ticks it.
        touch(category.findViewById(R.id.category_name));
        // Touching the box then unticks the same category, so the row and the box must share one
        // ticked state.
        touch(category.findViewById(R.id.checkbox));
        touch(activity.submitButton);

        List<Request<?>> sent = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("/v1/save-design-reaction") && sent.add(request));
        JSONObject body = new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8));
        // An empty cat_ids shows that the untick through the box won over the tick through the
        // row.
        assertEquals("", body.getString("cat_ids"));
    }
}
