package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.RewardsReferralsPagingTest.swipeUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StaggeredViewStyleAdapter;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesDetailsResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesPopularContentResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementSearchResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A style's page in the design library, filled from the styles and details replies. */
@RunWith(DeviceTestRunner.class)
public class DesignElementDetailActivityTest {

    /** A touch on the picture opens its images; drags bring About and the similar styles, whose touch opens a preview. */
    @Test
    public void dragsBringAboutAndASimilarStyle() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            DesignElementDetailActivity activity = openStyle(null);
            View page = activity.viewPager.findViewWithTag("view_0");
            // a touch on the picture reaches it through the scroll view that holds it
            touch(page.findViewById(R.id.img_relative));
            assertEquals(size, VrDesignLibraryImageListActivityNew.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            View about = page.findViewById(R.id.about_linear);
            RecyclerView styles = page.findViewById(R.id.rvStyles);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(size, inSight(about));
            // drags on the page's upper half (the picture first)
            for (int drag = 0; drag < 3; drag++) {
                swipeUp(page.findViewById(R.id.scroll_view), 0.5f);
            }
            // the fling runs out before the next touch, which would otherwise only stop it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            View style = ((StaggeredViewStyleAdapter.StyleViewHolder) styles.findViewHolderForAdapterPosition(0)).designCard;
            assertTrue(size, inSight(about) && inSight(style));
            touch(style);
            assertEquals(size, DesignPreviewActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * The share sheet waits hidden; Share style shows its rows over its background and Share shares the style's link, a
     * touch on the sheet's arrow hides them; About opens solid. The style is opened from the design elements list.
     */
    @Test
    public void shareStyleOpensTheSheetItsArrowShutsItAndAboutIsSolid() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            DesignElementDetailActivity activity = openStyle(fromElementsList());
            View page = activity.viewPager.findViewWithTag("view_0");
            View sheet = activity.findViewById(R.id.layout_bottom_sheet);
            View team = activity.findViewById(R.id.team_relative);
            View share = activity.findViewById(R.id.share_relative);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(size, team.isShown() || share.isShown());
            touch(page.findViewById(R.id.ll_share_style));
            assertTrue(size, inSight(team) && inSight(share) && overBackground(sheet, team) && overBackground(sheet, share));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            touch(share);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertTrue(size, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("uniqueId%3Ds1"));
            touch(activity.findViewById(R.id.collapse_form_view));
            assertFalse(size, team.isShown() || share.isShown());
            touch(page.findViewById(R.id.about_linear));
            Dialog about = ShadowDialog.getLatestDialog();
            View content = about.findViewById(R.id.content_recycle_view);
            assertTrue(size, about.isShowing() && overBackground((View) content.getParent(), about.findViewById(R.id.imgCross)));
        }
    }

    /** Like and Save, touched in the menu before the style's details came, send nothing and leave the page open. */
    @Test
    public void likeAndSaveBeforeTheDetailsCameSendNothing() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            DesignManagementStylesCommunicator.instance = null;
            DesignElementDetailActivity activity = Robolectric.buildActivity(DesignElementDetailActivity.class,
                    new Intent(app, DesignElementDetailActivity.class).putExtra("uniqueId", "s1")).setup().visible().get();
            new StylesSearchResponseListener(activity, null, 0, true, true).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"https://img.example/\",\"data\":["
                            + "{\"unique_id\":\"s1\",\"imageUrl\":\"door.jpg\"}]}}", StylesPopularContentResponse.class));
            // past the screen's one-second guard between like and save touches
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            touch(activity.findViewById(R.id.menu_icon));
            touch(activity.findViewById(R.id.ll_like_stylee));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            touch(activity.findViewById(R.id.ll_save_stylee));
            assertFalse(size, activity.isFinishing());
            assertFalse(size, sent("/addLike") || sent("/addFavorite"));
        }
    }

    /** A failed search hides the design elements list's loader (it stayed over the empty list). */
    @Test
    public void aFailedSearchHidesTheElementsListLoader() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        DesignElementTypeActivity list = Robolectric.buildActivity(DesignElementTypeActivity.class,
                new Intent(app, DesignElementTypeActivity.class).putExtra("DESIGN_ELEMENT_TYPE", "door")).setup().visible().get();
        assertTrue(list.findViewById(R.id.utec_loader).isShown());
        new DesignElementSearchListener(list).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"failure\"}", GetDesignElementSearchResponse.class));
        assertFalse(list.findViewById(R.id.utec_loader).isShown());
    }

    /** Whether a request to a URL ending so is queued. */
    private static boolean sent(String end) {
        boolean[] found = {false};
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            found[0] |= request.getUrl().endsWith(end);
            return false;
        });
        return found[0];
    }

    /** What a touch on the door s1 in the design elements list starts, the list filled from the search reply. */
    private static Intent fromElementsList() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        DesignElementTypeActivity list = Robolectric.buildActivity(DesignElementTypeActivity.class,
                new Intent(app, DesignElementTypeActivity.class).putExtra("DESIGN_ELEMENT_TYPE", "door")).setup().visible().get();
        new DesignElementSearchListener(list).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"data\":[{\"unique_id\":\"s1\",\"name\":\"Door\","
                        + "\"resourcePath\":\"styles/door\"}]}}", GetDesignElementSearchResponse.class));
        RecyclerView grid = list.findViewById(R.id.design_element_grid_recycleview);
        shadowOf(Looper.getMainLooper()).idle();
        touch(grid.findViewHolderForAdapterPosition(0).itemView);
        return shadowOf(list).getNextStartedActivity();
    }

    /** The style page opened by the intent (for s1 where none), filled from the styles and details replies. */
    private static DesignElementDetailActivity openStyle(Intent intent) throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        DesignManagementStylesCommunicator.instance = null;
        DesignElementDetailActivity activity = Robolectric.buildActivity(DesignElementDetailActivity.class, intent != null
                ? intent : new Intent(app, DesignElementDetailActivity.class).putExtra("uniqueId", "s1")).setup().visible().get();
        new StylesSearchResponseListener(activity, null, 0, true, true).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"https://img.example/\",\"data\":["
                        + "{\"unique_id\":\"s1\",\"imageUrl\":\"door.jpg\"},{\"unique_id\":\"s2\",\"imageUrl\":\"gate.jpg\"},"
                        + "{\"unique_id\":\"s3\",\"imageUrl\":\"wall.jpg\"}]}}", StylesPopularContentResponse.class));
        new DesignElementDetailResponseListener(activity, 0).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"https://img.example/\",\"data\":"
                        + "{\"_id\":\"s1\",\"image\":\"door.jpg\",\"likeCount\":3,"
                        + "\"detailData\":[{\"detail\":{\"Nomenclature\":\"Door\"}}]}}}", StylesDetailsResponse.class));
        return activity;
    }

    /** The row lies within the panel, whose background is an opaque colour: nothing shows through around its words. */
    static boolean overBackground(View panel, View row) {
        Rect back = new Rect();
        Rect seen = new Rect();
        return panel.getBackground() instanceof ColorDrawable && ((ColorDrawable) panel.getBackground()).getAlpha() == 255
                && panel.getGlobalVisibleRect(back) && row.getGlobalVisibleRect(seen) && back.contains(seen);
    }

    /** Wholly on screen, as the drags left it. */
    private static boolean inSight(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }
}
