package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The experts' home: consultancy cards, a row of articles and one of videos, the expert search. */
@RunWith(DeviceTestRunner.class)
public class ExpertHomeActivityTest {

    /**
     * The screen scrolls as one column: an article card's likes count and bookmark, at its foot, come
     * on screen (even at 360x640), and a touch on either opens the article.
     */
    @Test
    public void anArticleCardsCountsAndBookmarkComeOnScreen() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpertHomeActivity experts = Robolectric.buildActivity(ExpertHomeActivity.class).setup().get();
            new ExpertHomeArticlesListener(experts).onResponse(new ObjectMapper()
                    .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(
                    "{\"status\":\"success\",\"result\":{\"data\":[{\"title\":\"Curing concrete\",\"articleUrl\":"
                            + "\"https://learn.example/curing\",\"resourcePath\":\"/curing\",\"likeCount\":3}]}}", ArticlesResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            View card = experts.articleRecyclerView.findViewHolderForAdapterPosition(0).itemView;
            for (int id : new int[] {R.id.likes_count, R.id.bookmark_iv}) {
                HomeBuildingStagesProfileActivityTest.touch(card.findViewById(id));
                assertEquals(size, VideoArticleViewPagerActivity.class.getName(),
                        shadowOf(experts).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
