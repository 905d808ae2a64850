package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.fragments.PermissionCalculationsFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.threed.plot_entrance.compass.CompassReadingActivity3D;
import com.ralrenor.utec.threed.style_quiz.QuizTakenResponseListener;
import com.ralrenor.utec.threed.style_quiz.StyleQuiz3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/**
 * Detail panels that a tap on their header folds and unfolds: a plan's pictures screen (the plan's
 * plot and floor details), the layout plan picker (the family's home details) and a design idea's
 * timeline (folded at open, its arrow pointing down), each with its arrow in it; the design request's family rows, each with its tick in it;
 * the finance details, the design page's menu and the quiz summary's answers (folded at open); the compass tutorial's steps.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DetailPanelsTest {

    private static final String[] SIZES = {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"};

    @Test
    public void viewDetailsFoldsAndUnfoldsThePlansDetails() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            VRDesignLibraryDetailResult plan = new VRDesignLibraryDetailResult();
            plan.setPlanName("Courtyard home");
            plan.setTotalArea("1200");
            plan.setFloors("G+1");
            plan.setFacingEntry("East");
            PlansImageCarousalDetailsActivity activity = Robolectric.buildActivity(PlansImageCarousalDetailsActivity.class,
                    new Intent(app, PlansImageCarousalDetailsActivity.class).putExtra("designDetailResponse", plan)).setup().get();
            assertTrue(size, activity.plotSizeText.isShown() && activity.floorNumberText.isShown());

            touch(activity.viewDetailsLayout);
            assertFalse(size, activity.plotSizeText.isShown() || activity.directionText.isShown());
            touch(activity.viewDetailsLayout);
            assertTrue(size, activity.plotSizeText.isShown() && activity.directionText.isShown());
            assertEquals("East", activity.directionText.getText().toString());
        }
    }

    @Test
    public void theHeaderFoldsAndUnfoldsTheFamilysHomeDetails() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            SelectLayoutPlanActivity activity = Robolectric.buildActivity(SelectLayoutPlanActivity.class,
                    new Intent(app, SelectLayoutPlanActivity.class).putExtra("familyMemberCountText", "4 members")
                            .putExtra("floorsCountText", "G+1").putExtra("serviceRequestId", 9L)).setup().get();
            assertFalse(size, activity.familyMemberCountView.isShown());
            assertEquals(size, R.drawable.ic_orange_down, picture(activity.downArrowImage, true));

            touch(activity.findViewById(com.ralrenor.utec.R.id.detail_relative));
            assertTrue(size, activity.familyMemberCountView.isShown() && activity.floorsCountView.isShown());
            assertEquals(size, R.drawable.ic_orange_up, picture(activity.downArrowImage, true));
            assertEquals("4 members", activity.familyMemberCountView.getText().toString());
            touch(activity.downArrowImage);
            assertFalse(size, activity.familyMemberCountView.isShown() || activity.floorsCountView.isShown());
        }
    }

    @Test
    public void theDesignIdeasTimelineArrowLiesInItsCard() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            DesignIdeasOutput activity = Robolectric.buildActivity(DesignIdeasOutput.class,
                    new Intent(app, DesignIdeasOutput.class).putExtra("serviceRequestId", 5L)).setup().get();
            activity.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"payload\":{\"data\":{\"basicDetails\":{},\"serviceTimeline\":[{\"type\":\"Visit\",\"isCompleted\":1}]}}}",
                    GetSrDetailsResponse.class));
            assertFalse(size, activity.timeline.isShown());
            assertEquals(size, R.drawable.ic_orange_down, shadowOf(activity.arrowIcon.getDrawable()).getCreatedFromResId());
            touch(activity.arrowIcon);
            assertTrue(size, activity.timeline.isShown());
            assertEquals(size, R.drawable.ic_orange_up, shadowOf(activity.arrowIcon.getDrawable()).getCreatedFromResId());
            touch(activity.arrowIcon);
            assertFalse(size, activity.timeline.isShown());
            assertTrue(size, inside(activity.arrowIcon, activity.timelineCard));
        }
    }

    @Test
    public void eachFamilyTickLiesInItsRow() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, false);
            DesignLibraryEntryDetailActivity activity = Robolectric.buildActivity(DesignLibraryEntryDetailActivity.class,
                    new Intent(app, DesignLibraryEntryDetailActivity.class)).setup().get();
            touch(activity.kidsLayout);
            assertEquals(size, R.drawable.ic_green_tick, shadowOf(activity.kidTick.getBackground()).getCreatedFromResId());
            assertTrue(size, inside(activity.kidTick, activity.kidsLayout) && inside(activity.infantTick, activity.infantsLayout));
        }
    }

    /**
     * The archive's family details, the plans filter's advanced filters, the permission calculations' info and
     * the 3D/VR plan details open folded, as their flags start, each arrow with its start picture; a touch on
     * the header unfolds them (the 3D/VR arrows keep the down picture, which their code gives both states).
     */
    @Test
    public void foldedDetailsOpenFoldedAndUnfoldByTheirHeader() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ArchivePlanActivity archive = Robolectric.buildActivity(ArchivePlanActivity.class,
                    new Intent(app, ArchivePlanActivity.class).putExtra("familyMemberCountText", "4 members")).setup().get();
            unfolds(size, archive.familyMemberCountText, archive.downArrowImage, true, R.drawable.ic_orange_down,
                    archive.findViewById(R.id.detail_relative), R.drawable.ic_orange_up);

            PlansRequirementsFilterActivity filter = Robolectric.buildActivity(PlansRequirementsFilterActivity.class).setup().get();
            unfolds(size, filter.advancedFilterContainer, filter.advancedFiltersArrow, false, R.drawable.ic_keyboard_arrow_down_orange,
                    filter.advancedFiltersLayout, R.drawable.ic_keyboard_arrow_up_orenge_24dp);

            SharedPreferencesHelper.getOrCreateInstance(app).setResidentialPincode("560001");
            Intent request = new Intent(app, DesignThreeDVrPlanActivity.class).putExtra("serviceRequestId", 9L);
            DesignThreeDVrPlanActivity vr = Robolectric.buildActivity(DesignThreeDVrPlanActivity.class, request).setup().get();
            unfolds(size, vr.hidePlanDetailLayout, vr.planDetailsImage, true, R.drawable.ic_keyboard_arrow_down_violet_24dp,
                    vr.planDetailsImage, R.drawable.ic_keyboard_arrow_down_violet_24dp);
            // the plot area and rate rows, which onCreate hides, hold their values: only the totals show
            assertFalse(size, vr.totalAreaText.isShown() || vr.ratePerSqftText.isShown());
            assertTrue(size, vr.totalAmountText.isShown());
            MyDesignThreeDPlanActivity mine = Robolectric.buildActivity(MyDesignThreeDPlanActivity.class,
                    new Intent(app, MyDesignThreeDPlanActivity.class).putExtra("serviceRequestId", 9L)).setup().get();
            unfolds(size, mine.hidePlanDetailLayout, mine.planDetailsImage, true, R.drawable.ic_keyboard_arrow_down_violet_24dp,
                    mine.planDetailsImage, R.drawable.ic_keyboard_arrow_down_violet_24dp);

            RegulatoryInfoHelper.instance = null;
            RegulatoryInfoHelper.initInstance(app).setPlotAddress(new Address());
            PermissionLandingActivity landing = Robolectric.buildActivity(PermissionLandingActivity.class).setup().get();
            new ServiceAvailabilityResponseListener(landing).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"isServiceAvailable\":true}}", PostServiceAvailablityResponse.class));
            touch(landing.tabLayout.getTabAt(2).view);
            for (int frame = 0; frame < 20; frame++) { // the pager slides to the tab as frames draw it (computeScroll)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                landing.viewPager.computeScroll();
            }
            PermissionCalculationsFragment calculations = (PermissionCalculationsFragment) landing.getSupportFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof PermissionCalculationsFragment).findFirst().get();
            unfolds(size, calculations.infoLayout, calculations.infoDownImage, false, R.drawable.ic_keyboard_arrow_up_orenge_24dp,
                    calculations.infoDownImage, R.drawable.ic_keyboard_arrow_down_orange);
        }
    }

    /** Before the design details reply arrives, a touch on the zoom control opens no picture list. */
    @Test
    public void theZoomControlWaitsForTheDesignDetails() {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        MyDesignThreeDPlanActivity mine = Robolectric.buildActivity(MyDesignThreeDPlanActivity.class,
                new Intent(app, MyDesignThreeDPlanActivity.class).putExtra("serviceRequestId", 9L)).setup().get();
        touch(mine.findViewById(R.id.zoom_plan_image));
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    /** The 3D plan request's success reply without a result leaves the screen standing (it threw a NullPointerException). */
    @Test
    public void theThreeDPlanRequestTakesASuccessWithoutAResult() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        MyDesignThreeDPlanActivity mine = Robolectric.buildActivity(MyDesignThreeDPlanActivity.class,
                new Intent(app, MyDesignThreeDPlanActivity.class).putExtra("serviceRequestId", 9L)).setup().get();
        new MyDesignDetailsResponseListener(mine).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"planName\":\"Courtyard home\"}}", GetMyDesignDetailResponse.class));
        touch(mine.findViewById(R.id.request_button));
        Request<?> request = VRVisitSummaryActivityNewTest.queued("https://services.homeplanner.example/designLibrary/post2DTo3DDesign");
        VRVisitSummaryActivityNewTest.listenerOf(request).onResponse(
                NetworkManager.parseRestResponse("{\"status\":\"success\"}", SketchTo2DDesignResponse.class));
        assertFalse(mine.findViewById(R.id.utec_loader).isShown() || mine.isFinishing());
    }

    /** The 3D plan screen opens on a design with 3D pictures and no 2D list, showing them (it threw a NullPointerException). */
    @Test
    public void theThreeDVrPlanOpensOnThreeDPicturesAlone() {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        SharedPreferencesHelper.getOrCreateInstance(app).setResidentialPincode("560001");
        VRDesignLibraryDetailResult plan = new VRDesignLibraryDetailResult();
        plan.setThreeDimensionalImages(Arrays.asList("https://img.example/front.jpg"));
        DesignThreeDVrPlanActivity vr = Robolectric.buildActivity(DesignThreeDVrPlanActivity.class, new Intent(app, DesignThreeDVrPlanActivity.class)
                .putExtra("type", "3D").putExtra("serviceRequestId", 9L).putExtra("vr_detail", plan)).setup().get();
        assertEquals(Arrays.asList("https://img.example/front.jpg"), vr.imageList);
    }

    /**
     * The finance details open folded, as detailsExpanded and statusExpanded start: the first touch on the stage
     * row opens the details (its open icon in place of the close one), the first on the status icon the status
     * list; the next folds them again.
     */
    @Test
    public void financeDetailsOpenFoldedAndTheFirstTouchOpensThem() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            FinanceDetailsActivity activity = Robolectric.buildActivity(FinanceDetailsActivity.class,
                    new Intent(app, FinanceDetailsActivity.class).putExtra("serviceRequestId", 9L)).setup().get();
            assertFalse(size, activity.detailsLayout.isShown() || activity.detailsOpenIcon.isShown());
            assertFalse(size, activity.requestStatusBelow.isShown() || activity.statusListOpenIcon.isShown()
                    || activity.detailedEstimateRecycler.isShown());
            touch(activity.currentStageLayout);
            assertTrue(size, activity.detailsLayout.isShown() && activity.detailsOpenIcon.isShown());
            assertFalse(size, activity.detailsCloseIcon.isShown());
            touch(activity.statusListCloseIcon);
            assertTrue(size, activity.requestStatusBelow.isShown() && activity.detailedEstimateRecycler.isShown());
            assertFalse(size, activity.statusText.isShown());
            touch(activity.detailsOpenIcon);
            assertFalse(size, activity.detailsLayout.isShown());
        }
    }

    /**
     * The design page's menu (menuOpen starts false) and the quiz summary's answers (expanded starts false) open folded;
     * the quiz's control says it opens the detailed report, whose parts the reply fills, each under its name.
     */
    @Test
    public void theDesignMenuAndTheQuizAnswersOpenAtTheFirstTouch() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
            DesignDetailActivity design = Robolectric.buildActivity(DesignDetailActivity.class).setup().get();
            assertFalse(size, design.menuFrame.isShown());
            touch(design.menuIcon);
            assertTrue(size, design.menuFrame.isShown());
            QuizSummaryActivity quiz = Robolectric.buildActivity(QuizSummaryActivity.class,
                    new Intent(app, QuizSummaryActivity.class).putExtra("flag", "1")).setup().get();
            new StyleQuizTakenListener(quiz).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":"
                    + "{\"isQuizTaken\":true,\"quizId\":\"q1\",\"summary\":{\"detailedReport\":{\"roof\":[\"flat roof\"],"
                    + "\"material\":[\"exposed brick\"],\"entrance\":[\"arched door\"],\"elements\":[\"pillars\"]}}}}",
                    GetIsStyleQuizTakenResponse.class));
            assertFalse(size, quiz.expandableQuizView.isShown());
            assertEquals(size, "Detailed report", quiz.arrowDownButton.getText().toString());
            touch(quiz.arrowDownButton);
            assertTrue(size, quiz.expandableQuizView.isShown());
            underItsLabel(size, quiz.roofText, "Roof", "Flat roof");
            underItsLabel(size, quiz.materialText, "Material", "Exposed brick");
            underItsLabel(size, quiz.entrancesText, "Entrances", "Arched door");
            underItsLabel(size, quiz.elementText, "Elements", "Pillars");
        }
    }

    /** A quiz-taken reply without its isQuizTaken flag counts as not taken: no quiz id to share, and no crash. */
    @Test
    public void aQuizTakenReplyWithoutItsFlagCountsAsNotTaken() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        NetworkHelper.getOrCreate(app); // made by the screens before this one
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
        String reply = "{\"status\":\"success\",\"payload\":{\"quizId\":\"q1\"}}";
        QuizSummaryActivity quiz = Robolectric.buildActivity(QuizSummaryActivity.class,
                new Intent(app, QuizSummaryActivity.class).putExtra("flag", "1")).setup().get();
        new StyleQuizTakenListener(quiz).onResponse(NetworkManager.parseRestResponse(reply, GetIsStyleQuizTakenResponse.class));
        assertNull(quiz.quizId);
        ThreedDataSingleton.getInstance().setServiceRequestId(903L); // set by the 3D request before the quiz
        StyleQuiz3D quiz3D = Robolectric.buildActivity(StyleQuiz3D.class).setup().get();
        new QuizTakenResponseListener(quiz3D).onResponse(NetworkManager.parseRestResponse(reply, GetIsStyleQuizTakenResponse.class));
        assertNull(quiz3D.quizId);
    }

    /** Offline, the quiz summary that looks the quiz up opens all the same: it says so, its share button showing. */
    @Test
    public void theQuizSummaryOpensOffline() {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, false);
        NetworkHelper.getOrCreate(app); // made by the screens before this one
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
        QuizSummaryActivity quiz = Robolectric.buildActivity(QuizSummaryActivity.class,
                new Intent(app, QuizSummaryActivity.class).putExtra("flag", "1")).setup().get();
        assertEquals(app.getString(R.string.common_no_internet_message), ExpenseTrackerActivityTest.toast());
        assertTrue(quiz.sharePreferencesButton.isShown());
    }

    /**
     * The compass-reading tutorial of the 2D and 3D plot entrance shows one step at a time: step 1's words and
     * Next at open, step 2's words, back arrow and Continue in their place after Next; the back arrow brings step
     * 1 again and Continue closes the tutorial.
     */
    @Test
    public void theCompassTutorialShowsOneStepAtATime() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            steps(size, Robolectric.buildActivity(TwodCompassReadingActivity.class).setup().get().mCompassReadingTutorialDialog);
            steps(size, Robolectric.buildActivity(CompassReadingActivity3D.class).setup().get().tutorialDialog);
        }
    }

    private static void steps(String size, Dialog tutorial) {
        View one = tutorial.findViewById(R.id.desc_tutorial);
        View next = tutorial.findViewById(R.id.continue_button_one);
        View two = tutorial.findViewById(R.id.desc_tutorial_two);
        View done = tutorial.findViewById(R.id.continue_button_two);
        View back = tutorial.findViewById(R.id.ivBack);
        assertTrue(size, one.isShown() && next.isShown());
        assertFalse(size, two.isShown() || done.isShown() || back.isShown());
        touch(next);
        assertTrue(size, two.isShown() && done.isShown() && back.isShown());
        assertFalse(size, one.isShown() || next.isShown());
        touch(back);
        assertTrue(size, one.isShown() && next.isShown());
        assertFalse(size, two.isShown() || done.isShown());
        touch(next);
        touch(done);
        assertFalse(size, tutorial.isShowing());
    }

    /** The view is hidden at open with the arrow's start picture; a touch on the header shows it with the open one. */
    private static void unfolds(String size, View folded, ImageView arrow, boolean src, int start, View header, int open) {
        assertFalse(size, folded.isShown());
        assertEquals(size, start, picture(arrow, src));
        touch(header);
        assertTrue(size, folded.isShown());
        assertEquals(size, open, picture(arrow, src));
    }

    /** The drawable resource of the arrow's picture (src) or background. */
    private static int picture(ImageView arrow, boolean src) {
        return shadowOf(src ? arrow.getDrawable() : arrow.getBackground()).getCreatedFromResId();
    }

    /** The value shows its words under the view before it, a label that reads the label's words. */
    static void underItsLabel(String size, TextView value, String label, String words) {
        ViewGroup row = (ViewGroup) value.getParent();
        TextView name = (TextView) row.getChildAt(row.indexOfChild(value) - 1);
        assertEquals(size, label, name.getText().toString());
        assertEquals(size, words, value.getText().toString().trim());
        assertTrue(size, name.isShown() && value.isShown());
        int[] n = new int[2];
        int[] v = new int[2];
        name.getLocationOnScreen(n);
        value.getLocationOnScreen(v);
        assertTrue(size, name.getHeight() > 0 && v[1] >= n[1] + name.getHeight());
    }

    /** The view lies within the other's bounds on screen. */
    private static boolean inside(View view, View other) {
        Rect a = new Rect();
        Rect b = new Rect();
        view.getGlobalVisibleRect(a);
        other.getGlobalVisibleRect(b);
        return !a.isEmpty() && b.contains(a);
    }
}
