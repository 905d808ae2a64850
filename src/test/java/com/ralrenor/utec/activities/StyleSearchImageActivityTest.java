/*
 * Tests the image search screen opened with the extras its callers pass: a file URI, the file's
 * path and a box string. Before each test a fresh app with a stopped request queue is put online,
 * and a small file is written to the cache folder so the screen has real bytes to encode. The
 * tests then read the screen's fields, walk the stopped queue for the recent-image request, and
 * hand a parsed two-design reply straight to StyleSearchResponseListener.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.TwodShapeActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StaggeredViewAdapter;
import com.ralrenor.utec.communicators.InvizCommunicator;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Image search opened as the image search intro, content search and design detail screens open
 * it: the photo they hand on is sent for the similarity search and kept among the recent ones,
 * the designs of the reply are listed under the screen's title, and a design opens its preview.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StyleSearchImageActivityTest {

    /**
     * Both are made anew before each test by openWithACroppedPhoto.
     */
    private Application app;
    private StyleSearchImageActivity activity;

    @Before
    public void openWithACroppedPhoto() throws Exception {
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // Cleared so the screen makes its own communicator for this app; the first test then
        // checks that one exists again.
        InvizCommunicator.instance = null;
        File photo = new File(app.getCacheDir(), "cropped.jpg");
        // The bytes need not form a real JPEG: the tests only compare their Base64 form with what
        // the screen sends.
        Files.write(photo.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(app, StyleSearchImageActivity.class)
                .putExtra("image_pass", String.valueOf(Uri.fromFile(photo)))
                .putExtra("defaultPath", photo.getPath())
                .putExtra("dimensions", "0 0 800 600");
        // visible() attaches the screen to a window, so its views lay out and take touches.
        activity = Robolectric.buildActivity(StyleSearchImageActivity.class, intent).setup().visible().get();
    }

    private void replyWithTwoDesigns() throws Exception {
        // Unknown properties are ignored, so the reply carries only the fields the screen reads;
        // its two results, each with one image, give the adapter two items.
        InvizSimilarResponse reply = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"error\":false,\"status_code\":200,\"results\":["
                        + "{\"images\":[{\"metadata\":{\"resourcePath\":\"/content/styles/doors/jcr:content\",\"imageUrl\":\"https://img.example/door.jpg\"}}]},"
                        + "{\"images\":[{\"metadata\":{\"resourcePath\":\"/content/styles/walls/jcr:content\",\"imageUrl\":\"https://img.example/wall.jpg\"}}]}]}",
                        InvizSimilarResponse.class);
        new StyleSearchResponseListener(activity).onResponse(reply);
    }

    @Test
    public void pickedPhotoIsSearchedAndTheDesignsShown() throws Exception {
        assertEquals(app.getString(R.string.lens_banner_pos_two), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        // The search goes out on a queue of its own that sends at once (and fails here, with no
        // backend): what it carries is what the screen put in it.
        assertNotNull(InvizCommunicator.instance);
        // NO_WRAP gives Base64 with no line breaks, and the screen's uploadQuery must equal it
        // exactly.
        assertEquals(Base64.encodeToString("jpeg bytes".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), activity.uploadQuery);
        assertEquals("0 0 800 600", activity.bboxText);
        // The photo is kept among the recent ones that content search offers.
        List<Request<?>> kept = new ArrayList<>();
        // Here the filter returns true for the recent-images request, because ArrayList.add
        // returns true, so the match is cancelled as it is collected; nothing later needs it.
        NetworkManager.instance.requestQueue.cancelAll(request -> "https://services.example/searchService/postRecentlyUsedImages".equals(request.getUrl()) && kept.add(request));
        assertEquals(1, kept.size());
        // The recent-image body carries the same Base64 text as the search.
        assertEquals(activity.uploadQuery, new JSONObject(new String(kept.get(0).getBody(), StandardCharsets.UTF_8)).getString("recentImage"));

        replyWithTwoDesigns();
        assertEquals(2, activity.designAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.designRecyclerView.getVisibility());
        // Once the reply is listed, the list shows and the progress view is gone.
        assertEquals(View.GONE, activity.progressView.getVisibility());
    }

    @Test
    public void aDesignFoundOpensItsPreview() throws Exception {
        replyWithTwoDesigns();
        // Idling lets the recycler lay out its rows; findViewHolderForAdapterPosition returns null
        // for a row not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        StaggeredViewAdapter.StaggeredViewHolder first =
                (StaggeredViewAdapter.StaggeredViewHolder) activity.designRecyclerView.findViewHolderForAdapterPosition(0);
        touch(first.designCard);
        assertEquals(DesignPreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
