/*
 * Opens each search screen in turn, plus the payment library's card details fragment in a bare
 * host, and checks each search view through one helper that touches its centre and bounds its
 * height. Both tests run the same walk, at the class's 411 by 891 dp screen and at 360 by 640 dp.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.payu.ui.view.fragments.CardDetailsFragment;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The search views of the search screens are bars (their field and buttons), not 240dp panels: each
 * takes a touch at its centre and leaves the room below it to what it searches.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SearchBarsTest {

    @Before
    public void stoppedQueue() {
        ExpenseTrackerActivityTest.setOnline(ExpenseTrackerActivityTest.freshAppWithStoppedQueue(), true);
    }

    @Test
    public void searchViewsAreBars() throws Exception {
        searchViews();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void searchViewsAreBarsOnASmallPhone() throws Exception {
        searchViews();
    }

    private static void searchViews() throws Exception {
        // Each row pairs a screen with the id of its search view, since the ids differ between
        // layouts.
        Object[][] screens = {
            {DesignElementDetailActivity.class, R.id.search_view},
            {IssueHistoryListActivity.class, R.id.issue_history_search_view},
            {MaterialSearchActivity.class, R.id.search_view_material},
            {SearchExpertActivity.class, R.id.search_view},
            {SearchMaterialActivity.class, R.id.search_view},
            {StyleSearchTextActivity.class, R.id.search_view}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // Lets posted layout work finish so the search view has its final size before it is
            // measured.
            shadowOf(Looper.getMainLooper()).idle();
            bar(((Class<?>) screen[0]).getSimpleName(), activity.findViewById((Integer) screen[1]));
        }
        // the payment sheet's bank list
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so the host's views and the fragment added to it take the
        // app theme.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        CardDetailsFragment banks = new CardDetailsFragment();
        // commitNow adds the fragment at once, so requireView has a view to search.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, banks).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        bar("net banking", banks.requireView().findViewById(R.id.searchView));
    }

    /** A touch at the search view's centre reaches it, and it is no taller than a bar. */
    private static void bar(String screen, View search) {
        touch(search);
        // Heights are in pixels, so the 64 dp limit is scaled by density: at xhdpi, density 2.0, a
        // bar may be at most 128 px; the message reports the height in dp.
        float dp = search.getResources().getDisplayMetrics().density;
        assertTrue(screen + ": " + search.getHeight() / dp + "dp", search.getHeight() <= 64 * dp);
    }
}
