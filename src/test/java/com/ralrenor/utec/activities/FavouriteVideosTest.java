/*
 * Runs the favourite videos fragment inside a bare FragmentActivity at two screen sizes. It feeds
 * the fragment one favourite through UbsStoresListener, as if the server had replied. It then
 * checks that the row's bookmark and like images are showing and that touching the bookmark queues
 * a request to the remove-favourite URL. The setup helpers come from ExpenseTrackerActivityTest,
 * and the finger-like touch comes from HomeBuildingStagesProfileActivityTest.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.fragments.UbsStoresListener;
import com.ralrenor.utec.fragments.VideoAssistFavouriteVideoFragment;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The favourite videos' list (video assist): the videos a person bookmarked, each unbookmarked by a touch. */
@RunWith(DeviceTestRunner.class)
public class FavouriteVideosTest {

    /**
     * A favourite's row shows a picture on its bookmark and like button (the list sets none of its
     * own), and a touch on the bookmark asks to remove the favourite.
     */
    @Test
    public void aFavouritesBookmarkAndLikeShowPicturesAndTheBookmarkRemovesIt() throws Exception {
        // Each qualifier string sets width, height and density, so the loop repeats the whole
        // check on the taller screen and on the smaller 360x640 one.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // Set before the app and activity are built, so their resources resolve for this size.
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, true);
            // A plain FragmentActivity hosts the fragment; the app theme is set before setup so
            // the fragment's themed views can inflate.
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
            host.get().setTheme(R.style.AppTheme);
            host.setup();
            VideoAssistFavouriteVideoFragment favourites = new VideoAssistFavouriteVideoFragment();
            // commitNow attaches the fragment synchronously, so its recyclerView exists before the
            // reply is delivered.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
            // Unknown JSON properties are ignored; the reply holds one favourite, so the list has
            // exactly one row, at adapter position 0.
            new UbsStoresListener(favourites).onResponse(new ObjectMapper()
                    .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(
                    "{\"status\":\"success\",\"result\":[{\"title\":\"Curing concrete\",\"resourcePath\":\"/v/curing\","
                            + "\"likeCount\":2}]}", GetUBSStoresResponse.class));
            // Runs the pending main-thread work so the row is bound and laid out before its view
            // holder is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            View row = favourites.recyclerView.findViewHolderForAdapterPosition(0).itemView;
            for (int id : new int[] {R.id.bookmark_iv, R.id.like_button}) {
                ImageView picture = row.findViewById(id);
                // isShown is true only if the view and all its ancestors are visible; the size in
                // the message tells which screen failed.
                assertTrue(size, picture.isShown() && picture.getDrawable() != null);
            }
            // The helper scrolls the view on screen and dispatches a down and an up at its centre.
            HomeBuildingStagesProfileActivityTest.touch(row.findViewById(R.id.bookmark_iv));
            List<String> asked = new ArrayList<>();
            // The filter always returns false, so nothing is cancelled; cancelAll is only used to
            // visit each queued request and record its URL.
            NetworkManager.instance.requestQueue.cancelAll(request -> {
                asked.add(((Request<?>) request).getUrl());
                return false;
            });
            // The collected URLs are printed in the message, so a failure shows what was asked
            // instead.
            assertTrue(size + " " + asked, asked.contains("https://services.example/userProfileService/removeFavourite"));
        }
    }
}
