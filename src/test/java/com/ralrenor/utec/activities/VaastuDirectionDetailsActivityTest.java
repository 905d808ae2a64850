/*
 * Builds the direction details activity from an intent extra under Robolectric with no network,
 * checks the short direction name, then hands a parsed service reply straight to
 * DirectionDetailsListener and reads the about text and the three room lists it fills. The
 * before-method resets shared singletons first, so each test runs reset, build, reply, assert in
 * that order.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetDirectionDetailsResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A direction's page: the localized direction from the extra, then what the service says suits it. */
@RunWith(DeviceTestRunner.class)
public class VaastuDirectionDetailsActivityTest {

    @Before
    public void offline() {
        // Both helper singletons are cleared so getOrCreateInstance below builds preferences
        // against this test's application instead of keeping one from an earlier test.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        // No active network: the data the screen shows comes only from the listener call below.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BaseApplication.cleverTapApi.setOffline(true);
    }

    @Test
    public void showsDirectionFromExtraThenItsRoomsAndBackCloses() throws Exception {
        // The extra is the long form, yet the title reads just Centre, as the assertion below
        // checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VaastuDirectionDetailsActivity.class)
                .putExtra("direction", "Centre of the home");
        VaastuDirectionDetailsActivity activity =
                Robolectric.buildActivity(VaastuDirectionDetailsActivity.class, intent).setup().get();
        assertEquals("Centre", ((TextView) activity.findViewById(R.id.direction_name)).getText().toString());

        // The service's reply (the request needs the network); no about text of its own, so the bundled one shows.
        new DirectionDetailsListener(activity).onResponse(new ObjectMapper().readValue("{\"status\":\"success\","
                + "\"payload\":{\"data\":{\"aboutDescription\":\"\",\"favourableDirections\":[\"Pooja\",\"Hall\"],"
                + "\"unfavourableDirections\":[\"Toilet\"]}}}", GetDirectionDetailsResponse.class));
        assertEquals("The centre of the home",
                ((TextView) activity.findViewById(R.id.about_text_vaastuDirection)).getText().toString());
        // Counts follow the reply's lists: two favourable names, zero because the reply has no
        // neutral list, and one unfavourable name.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.fav_rooms_recyclerView)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.neutral_rooms_recyclerView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.unfavourable_rooms_recyclerView)).getAdapter().getItemCount());

        // performClick is enough here; the activity is not made visible, yet the back button still
        // finishes it.
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
