package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.fragments.TimelineFragment;
import com.ralrenor.utec.fragments.TimelinePostsResponseListener;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TimeLinePostResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The team's timeline: each post shows only what it carries (its text, or its PDF), not the
 * other kinds' pictures, pager and audio bar; a touch on a PDF's name asks for the storage
 * permissions that its download needs.
 */
@RunWith(DeviceTestRunner.class)
public class TeamTimelineTest {

    private static final int[] ATTACHMENTS = {R.id.slideViewPager, R.id.dots_indicator, R.id.image_view_profile_audio,
            R.id.seekbar_audio, R.id.image_view_profile_pdf, R.id.text_view_pdf_name};

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void postsShowOnlyTheirOwnAttachment() throws Exception {
        posts();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void postsShowOnlyTheirOwnAttachmentOnASmallPhone() throws Exception {
        posts();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anArticlePostShowsItsDateAndNoNamesOfItsSlots() throws Exception {
        articlePost();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anArticlePostShowsItsDateAndNoNamesOfItsSlotsOnASmallPhone() throws Exception {
        articlePost();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theAttachOptionsReadWhatTheyAttach() {
        attachOptions();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAttachOptionsReadWhatTheyAttachOnASmallPhone() {
        attachOptions();
    }

    /** After Attach, the options read what each attaches, not their ids' words ("Option file"). */
    private static void attachOptions() {
        setOnline(freshAppWithStoppedQueue(), true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = timeline(team).requireView();
        touch(page.findViewById(R.id.attach_button));
        StringBuilder words = new StringBuilder();
        for (int id : new int[]{R.id.option_file, R.id.option_image, R.id.option_draw, R.id.option_audio}) {
            words.append(SeenWords.seen(page.findViewById(id))).append('|');
        }
        assertEquals("File|Photo|Drawing|Audio|", words.toString());
    }

    /**
     * An article shared on the timeline: its published date reads the date under its label, its
     * likes and views (which this adapter leaves to the post) read nothing, and a touch on the card
     * opens the article.
     */
    private static void articlePost() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        new TimelinePostsResponseListener(timeline).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":[{\"postId\":3,\"name\":\"Ravi\","
                        + "\"dateTime\":\"2024-03-05T10:00:00.000Z\",\"postedDate\":\"2024-03-05T10:00:00.000Z\","
                        + "\"article\":{\"title\":\"Curing concrete\",\"resourcePath\":\"/articles/curing\","
                        + "\"publishedDate\":1709632800000}}]}", TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        View post = timeline.timelineRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Published on", SeenWords.seen(post.findViewById(R.id.published_on_label_article_team)));
        assertEquals("5 Mar 2024", SeenWords.seen(post.findViewById(R.id.published_on_article_team)));
        for (int id : new int[]{R.id.likes_count_article_team, R.id.views_count_article_team}) {
            assertEquals(post.getResources().getResourceEntryName(id), "", ((TextView) post.findViewById(id)).getText().toString());
        }
        touch(post.findViewById(R.id.cv_article_team));
        assertEquals(VideoArticleViewPagerActivity.class.getName(),
                shadowOf(team).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private static TimelineFragment timeline(TeamActivity team) {
        TimelineFragment timeline = null;
        for (Fragment fragment : team.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TimelineFragment) {
                timeline = (TimelineFragment) fragment;
            }
        }
        return timeline;
    }

    private static void posts() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        String at = "\"dateTime\":\"2024-03-05T10:00:00.000Z\",\"postedDate\":\"2024-03-05T10:00:00.000Z\"";
        new TimelinePostsResponseListener(timeline).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":[{\"postId\":1,\"name\":\"Ravi\",\"text\":\"Slab cast today\","
                        + at + "},{\"postId\":2,\"name\":\"Asha\",\"pdf\":\"https://cdn.example/plan.pdf\"," + at + "}]}",
                        TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView posts = timeline.timelineRecycler;

        View text = posts.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text.findViewById(R.id.text_description).isShown());
        for (int id : ATTACHMENTS) {
            assertFalse(text.getResources().getResourceEntryName(id), text.findViewById(id).isShown());
        }
        View pdf = posts.findViewHolderForAdapterPosition(1).itemView;
        for (int id : new int[]{R.id.slideViewPager, R.id.seekbar_audio, R.id.image_view_profile_audio}) {
            assertFalse(pdf.getResources().getResourceEntryName(id), pdf.findViewById(id).isShown());
        }
        touch(pdf.findViewById(R.id.text_view_pdf_name));
        assertEquals(1009, shadowOf(team).getLastRequestedPermission().requestCode);
    }
}
