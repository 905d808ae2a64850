/*
 * Tests the rain-water harvesting entry screen: its article list, the like flow, the folding FAQ
 * answers and the testimonials. Two more tests check the VASMandatoryActivity form opened with
 * serviceID 14. Before each test, online() nulls the user-profile communicator, takes a fresh
 * application, turns the network on and stores user id "42". Article replies are given straight to
 * their listeners, and queued like requests are read back with queuedLikes. The size-looping test
 * calls online() again on each pass so every build starts from fresh state.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.value_added_services.VASMandatoryActivity;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.adapters.ArticleAdapterNew;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Rain-water harvesting's articles: only those with a valid link are listed, and liking one
 * queues the like and, with the server's answer, counts it.
 */
@RunWith(DeviceTestRunner.class)
public class RainWaterHarvestingEntryActivityTest {

    /**
     * The application from freshAppWithStoppedQueue, reset by online(); used for strings and for
     * the form's intents.
     */
    private Application app;

    @Before
    public void online() {
        // Nulling the communicator singleton makes a new one for this test's application.
        UserProfileServiceCommunicator.INSTANCE = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // The login stores the signed-in user this way.
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
    }

    /**
     * Returns the JSON bodies of queued addLike requests. The filter returns false, so every
     * request stays queued.
     */
    private static List<JSONObject> queuedLikes() {
        List<JSONObject> bodies = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/userProfileService/addLike")) {
                try {
                    // A body that cannot be read or parsed turns into an AssertionError, so the
                    // test fails instead of skipping that like.
                    bodies.add(new JSONObject(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        return bodies;
    }

    @Test
    public void articlesWithValidLinksAreListedAndALikeIsSentAndCounted() throws Exception {
        RainWaterHarvestingEntryActivity activity = Robolectric.buildActivity(RainWaterHarvestingEntryActivity.class).setup().get();
        // Ignores unknown properties, so reply fields the model lacks do not fail the parse.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Three articles, the middle one with "not a link" and no resourcePath; only the two with
        // real URLs are expected in the list.
        new ArticlesResponseListener(activity).onResponse(mapper.readValue("{\"status\":\"success\",\"result\":{\"data\":["
                + "{\"title\":\"Recharge pits\",\"articleUrl\":\"https://learn.example/pits\",\"resourcePath\":\"/pits\",\"likeCount\":7},"
                + "{\"title\":\"Broken\",\"articleUrl\":\"not a link\"},"
                + "{\"title\":\"Rooftop tanks\",\"articleUrl\":\"https://learn.example/tanks\",\"resourcePath\":\"/tanks\",\"likeCount\":0}]}}",
                ArticlesResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Two kept, with "Rooftop tanks" second, so the broken one is dropped and order is
        // otherwise kept.
        assertEquals(2, activity.articles.size());
        assertEquals("Rooftop tanks", activity.articles.get(1).getTitle());

        // Measures and lays out the list at 1080x4000 px, so view holders exist before position 0
        // is looked up.
        activity.articlesRecycler.measure(0, 0);
        activity.articlesRecycler.layout(0, 0, 1080, 4000);
        ((ArticleAdapterNew.ArticleViewHolder) activity.articlesRecycler.findViewHolderForAdapterPosition(0)).likeButton.performClick();
        // The first entry of the body's queries array: isLiked true and userId 42, the stored "42"
        // read as a number.
        JSONObject like = queuedLikes().get(0).getJSONArray("queries").getJSONObject(0);
        assertTrue(like.getBoolean("isLiked"));
        assertEquals(42L, like.getLong("userId"));

        // A success reply for article 0, "Recharge pits".
        new RainWaterArticleResponseListener(activity, 0, "Recharge pits").onResponse(mapper.readValue("{\"status\":\"success\"}",
                ArticlesResponse.class));
        assertTrue(activity.articles.get(0).getIsLiked());
        // The like is counted only with the server's answer: 7 becomes 8, and the article reads as
        // liked.
        assertEquals(8, (int) activity.articles.get(0).getLikeCount());
    }

    /** The FAQ section's questions read as the activity names them, and a touch on one shows its answer as the FAQ screen reads it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void questionsReadTheirWordsAndATouchShowsTheAnswer() {
        RainWaterHarvestingEntryActivity activity = Robolectric.buildActivity(RainWaterHarvestingEntryActivity.class).setup().get();
        // Child 1 of each question layout holds its text; the first two match the activity's title
        // fields, the third a literal question.
        assertEquals(activity.question1Title, ((TextView) activity.quest1Layout.getChildAt(1)).getText().toString());
        assertEquals(activity.question2Title, ((TextView) activity.quest2Layout.getChildAt(1)).getText().toString());
        assertEquals("What all will be covered in installation?", ((TextView) activity.quest3Layout.getChildAt(1)).getText().toString());
        // A touch on the third question shows its answer, whose text must be rwh_faq_a3.
        HomeBuildingStagesProfileActivityTest.touch(activity.quest3Layout);
        assertTrue(activity.answer3.isShown());
        assertEquals(app.getString(R.string.rwh_faq_a3), activity.answer3.getText().toString());
    }

    /**
     * Each FAQ answer lies right under its question and waits folded, its arrow with the folded picture;
     * a touch on the question shows the answer and turns the arrow, a second touch folds it again; the
     * testimonials likewise under their heading.
     */
    @Test
    public void eachQuestionUnfoldsItsAnswerUnderItAndFoldsItAgain() {
        // The second size is a short 360x640 window; online() is called again on each pass.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            online();
            RainWaterHarvestingEntryActivity activity = Robolectric.buildActivity(RainWaterHarvestingEntryActivity.class).setup().get();
            RelativeLayout[] questions = {activity.quest1Layout, activity.quest2Layout, activity.quest3Layout};
            TextView[] answers = {activity.answer1, activity.answer2, activity.answer3};
            ImageView[] arrows = {activity.ques1Arrow, activity.ques2Arrow, activity.ques3Arrow};
            // Before any touch, each answer is hidden and its arrow was created from
            // ic_keyboard_arrow_down_orange.
            for (int i = 0; i < 3; i++) {
                assertFalse(size, answers[i].isShown());
                assertEquals(size, R.drawable.ic_keyboard_arrow_down_orange, shadowOf(arrows[i].getBackground()).getCreatedFromResId());
            }
            for (int i = 0; i < 3; i++) {
                HomeBuildingStagesProfileActivityTest.touch(questions[i]);
                assertTrue(size, answers[i].isShown());
                int[] question = new int[2];
                int[] answer = new int[2];
                questions[i].getLocationInWindow(question);
                answers[i].getLocationInWindow(answer);
                // The answer's top in the window equals the question's top plus its height, so the
                // answer lies right under the question.
                assertEquals(size, question[1] + questions[i].getHeight(), answer[1]);
                assertEquals(size, R.drawable.ic_keyboard_arrow_up_orenge_24dp, shadowOf(arrows[i].getBackground()).getCreatedFromResId());
                // A second touch hides the answer again and puts back the down arrow.
                HomeBuildingStagesProfileActivityTest.touch(questions[i]);
                assertFalse(size, answers[i].isShown());
                assertEquals(size, R.drawable.ic_keyboard_arrow_down_orange, shadowOf(arrows[i].getBackground()).getCreatedFromResId());
            }
            // the testimonials start folded as subThreeExpanded says, under their heading
            assertFalse(size, activity.testimonialsRecycler.isShown());
            assertEquals(size, R.drawable.ic_arrow_down_black, shadowOf(activity.subThreeArrow.getBackground()).getCreatedFromResId());
            HomeBuildingStagesProfileActivityTest.touch(activity.subThreeLayout);
            assertTrue(size, activity.testimonialsRecycler.isShown());
            assertEquals(size, R.drawable.ic_arrow_up, shadowOf(activity.subThreeArrow.getBackground()).getCreatedFromResId());
            // Both positions are relative to their parent; equal values put the list right below
            // the heading.
            assertEquals(size, activity.subThreeLayout.getBottom(), activity.testimonialsRecycler.getTop());
        }
    }

    /** The rain-water form: Continue enables once the roof question is answered by touching Yes. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp-xhdpi") // the whole form, which doesn't scroll, on screen
    public void continueEnablesAfterTouchingYes() {
        // Seeds the static selected site that the form uses, with only a few fields set.
        SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, null, null, 411001L,
                new SiteDetails(null, null, null, null, null, null, null, "Home", null, null, null, null, null), 7L, "MG Road",
                null, null, "Maharashtra", "4", false);
        // serviceID 14 opens the rain-water form in these tests.
        VASMandatoryActivity activity = Robolectric.buildActivity(VASMandatoryActivity.class,
                new Intent(app, VASMandatoryActivity.class).putExtra("serviceID", 14)).setup().get();
        // Fills the other fields first, so only the roof question is left unanswered.
        activity.binding.plotArea.setText("1200");
        activity.binding.plotWidth.setText("600");
        activity.binding.numberVal.setText("9876543210");
        activity.setSelectedDate("20-12-2026");
        HomeBuildingStagesProfileActivityTest.touch(activity.binding.tenToTwelve);
        // Continue must stay disabled until Yes is touched.
        assertFalse(activity.binding.continueButton.isEnabled());
        HomeBuildingStagesProfileActivityTest.touch(activity.binding.yesRadio);
        // Touching Yes alone must enable Continue.
        assertTrue(activity.binding.continueButton.isEnabled());
    }

    /** The rain-water form, all else filled: a mobile number too short to be one keeps Continue disabled; a full one enables it. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp-xhdpi")
    public void continueStaysDisabledForAShortMobileNumber() {
        SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, null, null, 411001L,
                new SiteDetails(null, null, null, null, null, null, null, "Home", null, null, null, null, null), 7L, "MG Road",
                null, null, "Maharashtra", "4", false);
        VASMandatoryActivity activity = Robolectric.buildActivity(VASMandatoryActivity.class,
                new Intent(app, VASMandatoryActivity.class).putExtra("serviceID", 14)).setup().get();
        activity.binding.plotArea.setText("1200");
        activity.binding.plotWidth.setText("600");
        // A five-digit number, too short to be a mobile number.
        activity.binding.numberVal.setText("12345");
        activity.setSelectedDate("20-12-2026");
        HomeBuildingStagesProfileActivityTest.touch(activity.binding.tenToTwelve);
        HomeBuildingStagesProfileActivityTest.touch(activity.binding.yesRadio);
        // With everything else answered, the short number alone keeps Continue disabled.
        assertFalse(activity.binding.continueButton.isEnabled());
        activity.binding.numberVal.setText("9876543210");
        // Ten digits enable Continue with nothing else changed.
        assertTrue(activity.binding.continueButton.isEnabled());
    }
}
