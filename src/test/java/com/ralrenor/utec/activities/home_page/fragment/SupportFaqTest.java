/*
 * Drives the FAQ flow under Robolectric. The support root activity is opened with the support flag
 * and its FAQ card is clicked, and the intent that click starts is used to build the FAQ activity.
 * A parsed FAQ reply is handed straight to a FaqsResponseListener bound to that activity, and the
 * main looper is drained so posted UI work runs. The nested RecyclerViews of groups and their
 * questions are then laid out and read. The second test builds the FAQ activity directly and
 * checks a question whose expanded flag is null.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.FaqsResponseListener;
import com.ralrenor.utec.activities.FrequentlyAskedQuestionsActivity;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects.FAQsDetailResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The FAQs job, from the support screen: the FAQs reply (handed to the screen's own listener)
 * lists each group once with its questions, and a tapped question shows its answer.
 */
@RunWith(DeviceTestRunner.class)
public class SupportFaqTest {

    /**
     * Measures the list at exactly 1080px wide and at most 6000px tall, then lays it out at its
     * measured height. Without a layout pass a RecyclerView binds no rows, and
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void faqGroupsAreListedOnceAndATappedQuestionShowsItsAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnTopicRootActivity.class).putExtra("mySupportFlag", true);
        LearnTopicRootActivity support = Robolectric.buildActivity(LearnTopicRootActivity.class, intent).setup().get();
        // Drains the main looper so work posted during setup, such as the fragment's first
        // display, has run before the fragment's view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        support.getFragment().requireView().findViewById(R.id.faqs_cardview).performClick();
        // Robolectric records the intent the card click started instead of launching it, and the
        // FAQ activity is built from that intent.
        Intent faqIntent = shadowOf(support).getNextStartedActivity();
        FrequentlyAskedQuestionsActivity faqs = Robolectric.buildActivity(FrequentlyAskedQuestionsActivity.class, faqIntent).setup().get();

        // The reply has two groups: Payments with two questions and Plans with one. So the outer
        // list should hold 2 items and the Payments row's inner list 2.
        new FaqsResponseListener(faqs).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{\"activities\":["
                + "{\"name\":\"Payments\",\"faqs\":[{\"question\":\"How do I pay?\",\"answer\":\"By card or UPI.\"},"
                + "{\"question\":\"Can I get a refund?\",\"answer\":\"Within seven days.\"}]},"
                + "{\"name\":\"Plans\",\"faqs\":[{\"question\":\"Can I change a plan?\",\"answer\":\"Once, free.\"}]}]}}",
                FAQsDetailResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView groups = faqs.findViewById(R.id.recyclerView);
        layOut(groups);
        assertEquals(2, groups.getAdapter().getItemCount());
        View payments = groups.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Payments", ((TextView) payments.findViewById(R.id.top_questions)).getText().toString());
        RecyclerView questions = payments.findViewById(R.id.recyclerView2);
        layOut(questions);
        // Position 1 in the Payments inner list is the refund question, and its answer panel
        // starts out GONE.
        View refund = questions.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, refund.findViewById(R.id.expandable_faq).getVisibility());

        refund.findViewById(R.id.layout_faq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(questions);
        // The holder is fetched again after the click and re-layout, since the row may have been
        // rebound to another view.
        refund = questions.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, refund.findViewById(R.id.expandable_faq).getVisibility());
        assertEquals("Within seven days.", ((TextView) refund.findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void aQuestionWithoutAnExpandedFlagShowsItsAnswerWhenTapped() throws Exception {
        FrequentlyAskedQuestionsActivity faqs = Robolectric.buildActivity(FrequentlyAskedQuestionsActivity.class).setup().get();
        // The single question carries an explicit null expanded flag, so the test checks that it
        // starts collapsed and still opens on a tap.
        new FaqsResponseListener(faqs).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{\"activities\":["
                + "{\"name\":\"Payments\",\"faqs\":[{\"question\":\"Can I get a refund?\",\"answer\":\"Within seven days.\",\"expanded\":null}]}]}}",
                FAQsDetailResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groups = faqs.findViewById(R.id.recyclerView);
        RecyclerView questions = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView2);
        View refund = questions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, refund.findViewById(R.id.expandable_faq).getVisibility());

        // Uses the touch helper shared from HomeBuildingStagesProfileActivityTest instead of
        // performClick, then reads the holder afresh.
        touch(refund.findViewById(R.id.layout_faq));
        refund = questions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, refund.findViewById(R.id.expandable_faq).getVisibility());
        assertEquals("Within seven days.", ((TextView) refund.findViewById(R.id.info)).getText().toString());
    }
}
