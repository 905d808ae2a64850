package com.ralrenor.utec.activities.home_page.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.activities.home_page.activity.ArticlesListener;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The home tab's learn entry: the articles reply (handed to the app's ArticlesListener) lists
 * the articles with a valid link, a tap opens the article pager on that article, and "view all"
 * opens the learn screen on articles.
 */
@RunWith(DeviceTestRunner.class)
public class HomePageFragmentTest {

    @Before
    public void signedInOffline() throws Exception {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));
    }

    @Test
    public void articlesReplyListsValidArticlesAndOpensTheTappedOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        HomePageFragment home = (HomePageFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();

        // The second article's link is no URL, so the list leaves it out.
        ArticlesResponse reply = new ObjectMapper().readValue("{\"status\":\"success\",\"result\":{\"data\":["
                + "{\"title\":\"Footings\",\"articleUrl\":\"https://example.org/footings\",\"resourcePath\":\"/content/footings\"},"
                + "{\"title\":\"No link\",\"articleUrl\":\"not a link\",\"resourcePath\":\"/content/none\"},"
                + "{\"title\":\"Curing concrete\",\"articleUrl\":\"https://example.org/curing\",\"resourcePath\":\"/content/curing\"}]}}",
                ArticlesResponse.class);
        new ArticlesListener(activity).onResponse(reply);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = home.getBinding().contentBinding.articlesRecycler;
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Curing concrete", ((TextView) second.findViewById(R.id.title)).getText().toString());

        second.performClick();
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoArticleViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        Bundle extras = pager.getBundleExtra("data_video_article");
        assertEquals(1, extras.getInt("position_video_article"));
        assertEquals("/content/curing", pager.getStringExtra("resourcePath"));

        home.getBinding().contentBinding.articlesViewAllText.performClick();
        Intent learn = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearnTopicRootActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals("article", learn.getStringExtra("typeViewAll"));
    }
}
