/*
 * Drives a profile picture change from the account tab's edit button to the saved picture, with
 * the network request queue stopped so that requests stay in it. A picked gallery image is fed in
 * through the content resolver as a PNG stream. The test then finds the queued presigned URL
 * request through queued and reads its body. A hand-built presign reply goes straight to
 * ProfilePicUploadListener, and the queued save request must then hold the S3 base path followed
 * by the fragment's imagePath.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.FileUpload.ImageUploadPresignedResponse;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ExpenseTrackerActivityTest;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.communicators.ProfilePicUploaderServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The image upload job, on the account tab's picture: a picture chosen in a gallery app is asked
 * an upload place for (the request is queued, the queue stopped), and the reply (handed to the
 * app's listener) sends the picture there and saves it as the profile picture.
 */
@RunWith(DeviceTestRunner.class)
public class ProfilePictureUploadTest {

    /**
     * Set in the setup method and used by the test to register the picked image's stream.
     */
    private Application app;

    /**
     * Runs before the test: resets the singletons, stops the queue, goes offline and stores an
     * unexpired token.
     */
    @Before
    public void signedInWithStoppedQueue() throws Exception {
        // Clearing every singleton, network ones included, makes each one rebuild on this
        // Application and with the stopped queue; none is kept from an earlier test.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        ProfilePicUploaderServiceCommunicator.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // The queue is stopped so requests wait in it, where queued can read them instead of
        // having them sent.
        ExpenseTrackerActivityTest.stopQueue(app);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));
    }

    /** The requests queued for [url], oldest first. */
    private static List<Request<?>> queued(String url) {
        List<Request<?>> found = new ArrayList<>();
        // A cancelAll filter is called for each request in the queue. Returning false cancels none
        // of them, so the call only visits each request to collect those that match.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (url.equals(request.getUrl())) {
                found.add(request);
            }
            return false;
        });
        // Volley gives each request a sequence number when it is added, so sorting by it puts the
        // requests in the order they were added.
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        return found;
    }

    @Test
    public void galleryPictureIsUploadedAndSavedAsProfilePicture() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity.binding.navView.findViewById(R.id.navigation_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        MyAccountFragment account = (MyAccountFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();

        // The edit button opens a dialog listing the apps a picture can come from.
        account.requireView().findViewById(R.id.edit_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lst_selct_file_apps);
        // The list is measured at a fixed width of 1080 and at most 1920 tall, then laid out, so
        // it creates view holders; without layout, findViewHolderForAdapterPosition returns null.
        sources.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sources.layout(0, 0, 1080, sources.getMeasuredHeight());
        assertEquals(2, sources.getAdapter().getItemCount());
        // The second of the two sources is tapped, and it must start a GET_CONTENT pick for
        // images.
        sources.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri picked = Uri.parse("content://media/external/images/media/5");
        // Builds a 40 by 30 blue image and encodes it as PNG, so that reading the picked URI
        // yields a real image.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Returns the picked URI as an OK result for the started pick intent, as a gallery app
        // would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();

        List<Request<?>> presign = queued("https://ms.example/v1/getPresignedURL");
        assertEquals(1, presign.size());
        // The request body is JSON, read back as UTF-8.
        JSONObject asked = new JSONObject(new String(presign.get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals("userProfileService/profilePic/upload", asked.getString("endPoint"));
        assertEquals("jpg", asked.getJSONArray("fileObjects").getJSONObject(0).getString("extension"));
        // The file's url in the request must equal the imagePath the fragment set while handling
        // the picked image.
        assertEquals(account.imagePath, asked.getJSONArray("fileObjects").getJSONObject(0).getString("url"));

        // The listener gets the fragment and the first selected image, then receives a reply with
        // one upload URL and an S3 base path.
        new ProfilePicUploadListener(account, account.selectedImageList.get(0)).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"s3BasePath\":\"https://s3.example/pics/\","
                        + "\"arrUploadURL\":[{\"uploadURL\":\"https://upload.example/put/1\"}]}", ImageUploadPresignedResponse.class));

        // The picture itself goes to the upload place through a queue of its own.
        assertEquals("https://upload.example/put/1", SharedPreferencesHelper.getInstance().getProfileUploadUrl());
        // After the reply, the selected image list must be empty.
        assertTrue(account.selectedImageList.isEmpty());
        List<Request<?>> save = queued("https://ms.example/userProfileService/profilePic/upload");
        assertEquals(1, save.size());
        JSONObject saved = new JSONObject(new String(save.get(0).getBody(), StandardCharsets.UTF_8));
        // org.json's toString escapes slashes as \/, so they are turned back to plain slashes
        // before the search for the base path followed by imagePath.
        assertTrue(saved.toString().replace("\\/", "/").contains("https://s3.example/pics/" + account.imagePath));
    }
}
