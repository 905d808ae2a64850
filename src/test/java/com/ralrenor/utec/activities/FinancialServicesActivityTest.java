package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.models.Article;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The home loan screen: apply, EMI and budget tools, a row of articles and one of videos. */
@RunWith(DeviceTestRunner.class)
public class FinancialServicesActivityTest {

    /**
     * The screen scrolls as one column: an article card's likes count and bookmark, at its foot, come
     * on screen (even at 360x640), and a touch on either opens the article.
     */
    @Test
    public void anArticleCardsCountsAndBookmarkComeOnScreen() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            FinancialServicesActivity loans = Robolectric.buildActivity(FinancialServicesActivity.class).setup().get();
            // as the article search's reply does
            loans.articles.add(new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .readValue("{\"title\":\"Home loan basics\",\"articleUrl\":\"https://learn.example/loans\",\"likeCount\":3}",
                            Article.class));
            loans.articleAdapter.notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
            View card = loans.articleRecycler.findViewHolderForAdapterPosition(0).itemView;
            for (int id : new int[] {R.id.likes_count, R.id.bookmark_iv}) {
                HomeBuildingStagesProfileActivityTest.touch(card.findViewById(id));
                assertEquals(size, ArticleTempActivity.class.getName(),
                        shadowOf(loans).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
