/*
 * Opens the promo code list offline for an amount of 1499 and feeds two codes through its response
 * listener. The test types SAVE to narrow the list, then checks that the details dialog of the one
 * remaining row shows that row's code and terms. The narrowed list is not read at once. The test
 * advances the main looper clock and then polls, with real sleeps, until the adapter holds one
 * row.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.NewPromoCodeAdapter;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.NewPromoCodeResponse;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The promo code list: codes from the server's reply, narrowed by the typed text, and their details. */
@RunWith(DeviceTestRunner.class)
public class PromoCodeListActivityTest {

    /** After typing narrows the list, a row's details show that row's code and terms. */
    @Test
    public void detailsOfARowInANarrowedListAreThatRowsCode() throws Exception {
        Application app = freshAppWithStoppedQueue();
        // Offline, so the only codes are the two in the reply fed below.
        setOnline(app, false);
        PromoCodeListActivity activity = Robolectric.buildActivity(PromoCodeListActivity.class,
                new Intent(app, PromoCodeListActivity.class).putExtra("amount", "1499")).setup().get();
        new PromoCodeListResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":[{\"promocodeList\":["
                        + "{\"id\":11,\"name\":\"WELCOME\",\"subtitle\":\"Flat 100 off\",\"terms_and_conditions\":\"New users only\"},"
                        + "{\"id\":12,\"name\":\"SAVE10\",\"subtitle\":\"10% off\",\"terms_and_conditions\":\"Once per order\"}]}]}",
                NewPromoCodeResponse.class));

        // "SAVE" matches SAVE10 and not WELCOME.
        activity.promoCodeEditText.setText("SAVE");
        // Advances the main looper clock 500 ms so delayed work started by the typed text can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Polls at most 200 times, 10 ms apart (about 2 seconds), and idles the looper each time
        // so a posted result is applied.
        for (int i = 0; i < 200 && activity.promoCodeAdapter.getItemCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.promoCodeAdapter.getItemCount());

        // Touches the code text of row 0 in the narrowed list, the only row left.
        touch(((NewPromoCodeAdapter.ViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0)).getPromocodeTxt());
        Dialog details = ShadowDialog.getLatestDialog();
        // Expects SAVE10 and its terms, not WELCOME, the first code of the full list.
        assertEquals("SAVE10", ((TextView) details.findViewById(R.id.coupon_price_text)).getText().toString());
        assertEquals("Once per order", ((TextView) details.findViewById(R.id.terms_cond_txt)).getText().toString());
    }
}
