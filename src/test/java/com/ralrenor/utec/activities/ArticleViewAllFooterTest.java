/*
 * Feeds parsed article replies into the listeners of the home loan and article screens, drives
 * their lists and buttons in Robolectric, and reads the intents they start. Most tests repeat for
 * a 411x891 and a 360x640 dp screen, building a fresh online app each time. viewAllOpened scrolls
 * a list to the footer at adapter position 2 and touches its ll_last_item. It returns the started
 * activity's short class name together with its confirm_flag extra. The other tests check three
 * things: a related-article row opens its article, the solution tag sits above the body while the
 * share sheet is shut, and an untitled article's share text has no raw placeholder.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonRequest;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.ObjectResponseListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.RelatedArticleResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * An article list's "View all" footer (the adapter's code 100) opens the articles' view-all page;
 * an article's related articles come on screen and open; its solution tag stands with its head.
 */
@RunWith(DeviceTestRunner.class)
public class ArticleViewAllFooterTest {

    /**
     * Two articles in the array both list replies place under data; with them each list holds rows
     * 0 and 1 and the footer at position 2.
     */
    private static final String TWO = "[{\"title\":\"Home loan basics\",\"resourcePath\":\"/articles/basics\",\"articleUrl\":\"https://a.example/1\"},"
            + "{\"title\":\"Loan documents\",\"resourcePath\":\"/articles/documents\",\"articleUrl\":\"https://a.example/2\"}]";

    private static String viewAllOpened(Activity activity, RecyclerView list) {
        // The first idle runs pending layout so the list has rows before it scrolls; the second
        // lets the scroll bind the holder at position 2.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Earlier starts are cleared so the intent read below is the one the footer's touch
        // started.
        shadowOf(activity).clearNextStartedActivities();
        touch(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_last_item));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // For example ".activities.MainActivity 1" when MainActivity was opened with confirm_flag
        // "1"; a missing extra reads as "null".
        return opened.getComponent().getShortClassName() + " " + opened.getStringExtra("confirm_flag");
    }

    @Test
    public void theHomeLoanArticlesFooterOpensViewAll() throws Exception {
        // Qualifiers are set before the app and activity are built, so each size gets its own
        // configuration.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            FinancialServicesActivity activity = Robolectric.buildActivity(FinancialServicesActivity.class).setup().get();
            // The home loan list reply holds its array under an object result's data field.
            new FinancialArticlesResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"data\":" + TWO + "}}", ArticlesResponse.class));
            assertEquals(size, ".activities.MainActivity 1", viewAllOpened(activity, activity.articleRecycler));
        }
    }

    @Test
    public void theRelatedArticlesFooterOpensViewAll() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            ArticleTempActivity activity = Robolectric.buildActivity(ArticleTempActivity.class,
                    new Intent(app, ArticleTempActivity.class).putExtra("resourcePath", "/articles/basics")).setup().get();
            // Related-article replies wrap data in a result array, unlike the object the home loan
            // reply uses.
            new RelatedArticlesListener(activity).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":[{\"data\":" + TWO + "}]}", RelatedArticleResponse.class));
            assertEquals(size, ".activities.MainActivity 1", viewAllOpened(activity, activity.relatedArticlesRecycler));
        }
    }

    /**
     * The reply to the article screen's own related-articles request, parsed as that request
     * parses it, shows the related rows, and a touch on one opens its article.
     */
    @Test
    public void theRelatedArticlesReplyShowsRowsThatOpenTheirArticle() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            ArticleTempActivity activity = Robolectric.buildActivity(ArticleTempActivity.class,
                    new Intent(app, ArticleTempActivity.class).putExtra("resourcePath", "/articles/basics")).setup().get();
            // Reflection reads Volley JsonRequest's private mListener from the getPopularContent
            // request, so the raw JSONObject goes through the listener and parsing the screen
            // itself set up, not a listener built by the test.
            Field listener = JsonRequest.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((ObjectResponseListener) listener.get(VRVisitSummaryActivityNewTest.queued(
                    "https://ms-api.example/userProfileService/getPopularContent")))
                    .onResponse(new JSONObject("{\"status\":\"success\",\"result\":[{\"data\":" + TWO + "}]}"));
            shadowOf(Looper.getMainLooper()).idle();
            // Position 1 holds the second article, Loan documents; scrolling and idling make sure
            // its holder is bound before it is read.
            activity.relatedArticlesRecycler.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = activity.relatedArticlesRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
            assertEquals(size, "Loan documents", title.getText().toString());
            touch(title);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, ArticleTempActivity.class.getName(), opened.getComponent().getClassName());
            // The started intent carries the whole Article as a Serializable extra named
            // "Article", checked by its resource path.
            assertEquals(size, "/articles/documents", ((Article) opened.getSerializableExtra("Article")).getResourcePath());
        }
    }

    /**
     * An article opened from the home loan screen's articles shows its solution tag at open, with its
     * title above the body, the share sheet shut; the share button opens the sheet's Team and Share rows, and the
     * sheet's arrow shuts it.
     */
    @Test
    public void theSolutionTagShowsWithTheHeadWhileTheShareSheetIsShut() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            FinancialServicesActivity loans = Robolectric.buildActivity(FinancialServicesActivity.class).setup().get();
            // One article with solutionTag ["Home Loan"]; its row at position 0 is then opened
            // through a touch on its likes_count view.
            new FinancialArticlesResponseListener(loans).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"data\":[{\"title\":\"Home loan basics\",\"resourcePath\":\"/articles/basics\","
                            + "\"articleUrl\":\"https://a.example/1\",\"solutionTag\":[\"Home Loan\"]}]}}", ArticlesResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            touch(loans.articleRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.likes_count));
            // The article screen is built from the intent the home loan screen started, so it
            // opens with exactly what the list passed.
            ArticleTempActivity activity = Robolectric.buildActivity(ArticleTempActivity.class,
                    shadowOf(loans).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View sheet = activity.findViewById(R.id.layout_bottom_sheet);
            assertFalse(size, sheet.isShown());
            TextView tag = activity.findViewById(R.id.tv_solution_tag);
            assertEquals(size, "Home Loan", tag.getText().toString());
            // A height above zero rules out a tag that reports shown but has been collapsed to
            // nothing.
            assertTrue(size, tag.isShown() && tag.getHeight() > 0);
            int[] at = new int[2];
            // getLocationInWindow fills x then y; only y is kept, and the failure message prints
            // both tops.
            tag.getLocationInWindow(at);
            int tagTop = at[1];
            activity.findViewById(R.id.full_description).getLocationInWindow(at);
            // The tag must be above the body and in the top half of the root view, i.e. above root
            // height / 2 in pixels.
            assertTrue(size + " tag at " + tagTop + ", body at " + at[1], tagTop < at[1] && tagTop < tag.getRootView().getHeight() / 2);
            touch(activity.findViewById(R.id.share_button));
            // After the share button, both sheet rows must be shown while the tag stays shown.
            assertTrue(size, activity.findViewById(R.id.team_relative).isShown() && activity.findViewById(R.id.share_relative).isShown());
            assertTrue(size, tag.isShown());
            touch(activity.findViewById(R.id.collapse_form_view));
            assertFalse(size, sheet.isShown());
        }
    }

    /** Sharing an article that has no title shares a text with no raw name placeholder, rather than crashing. */
    @Test
    public void anUntitledArticleSharesWithoutANamePlaceholder() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        FinancialServicesActivity loans = Robolectric.buildActivity(FinancialServicesActivity.class).setup().get();
        // The reply has no title field, so the article reaches the share code without a title.
        new FinancialArticlesResponseListener(loans).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"data\":[{\"resourcePath\":\"/articles/basics\",\"articleUrl\":\"https://a.example/1\"}]}}",
                ArticlesResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        touch(loans.articleRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.likes_count));
        ArticleTempActivity activity = Robolectric.buildActivity(ArticleTempActivity.class,
                shadowOf(loans).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        touch(activity.findViewById(R.id.share_button));
        touch(activity.findViewById(R.id.share_relative));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT; its EXTRA_TEXT is the text that
        // would be shared.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is also the assertion message, so a failure prints it.
        assertFalse(text, text.contains("__NAME__"));
    }
}
