package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.widget.CheckBox;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.RoomDirectionSelection;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetVaastuScoreResponse;

import java.util.Arrays;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Vaastu score check: rooms ticked for a direction in the room picker show on that direction's
 * card, Calculate Score hands the raw room names on, and the score screen shows the service's score.
 */
@RunWith(DeviceTestRunner.class)
public class VaastuScoreCheckActivityTest {

    @Before
    public void start() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        VaastuScoreCheckActivity.roomsListResponse = null;
        Context app = RuntimeEnvironment.getApplication();
        // the tutorial not yet seen, as on a first open
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().remove("vaastuscorechecktutorial").commit();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BaseApplication.cleverTapApi.setOffline(true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Extras cross between screens as a copy, as they do between processes on a device. */
    static Intent viaParcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Before any pick the directions' cards read that no rooms are picked (not their ids' names), and the
     * tutorial's card, over North west, reads North west and, touched, opens North west's room picker.
     */
    @Test
    public void cardsStartWithNoRoomsAndTheTutorialCardOpensNorthWest() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            start();
            VaastuScoreCheckActivity check = Robolectric.buildActivity(VaastuScoreCheckActivity.class).setup().get();
            String none = check.getString(R.string.no_rooms_selected);
            for (int id : new int[] {R.id.north_west_room_selected, R.id.north_room_selected, R.id.center_home_room_selected}) {
                assertEquals(none, text(check, id));
            }
            android.view.View card = check.findViewById(R.id.north_west_card_tutorial);
            assertEquals(check.getString(R.string.north_west), text(check, R.id.north_west_name_tutorial));
            HomeBuildingStagesProfileActivityTest.touch(card);
            ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
            assertEquals(check.getString(R.string.north_west), pick.intent.getStringExtra("direction"));
        }
    }

    /**
     * The tutorial's copy of the North West card (its name and rooms) and Okay go with the tutorial:
     * North West's card reads its name once, and after a touch on Okay neither the copy nor Okay
     * shows, while a touch on North West's own card, and on the centre's card that the closed tutorial
     * lay over, opens its room picker; once seen, the tutorial doesn't show again.
     */
    @Test
    public void okayHidesTheTutorialsCopyOfNorthWest() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            start();
            VaastuScoreCheckActivity check = Robolectric.buildActivity(VaastuScoreCheckActivity.class).setup().get();
            android.view.ViewGroup card = check.findViewById(R.id.north_west_card);
            assertEquals(size, 2, card.getChildCount());
            HomeBuildingStagesProfileActivityTest.touch(check.findViewById(R.id.okay_btn));
            for (int id : new int[] {R.id.north_west_card_tutorial, R.id.north_west_name_tutorial,
                    R.id.north_west_room_selected_tutorial, R.id.okay_btn, R.id.tutorial_text}) {
                assertFalse(size + " " + check.getResources().getResourceEntryName(id), check.findViewById(id).isShown());
            }
            assertTrue(size, check.findViewById(R.id.north_west_name).isShown());
            HomeBuildingStagesProfileActivityTest.touch(card);
            ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
            assertEquals(size, check.getString(R.string.north_west), pick.intent.getStringExtra("direction"));
            HomeBuildingStagesProfileActivityTest.touch(check.findViewById(R.id.center_card));
            pick = shadowOf(check).getNextStartedActivityForResult();
            assertEquals(size, check.getString(R.string.centre_of_the_home), pick.intent.getStringExtra("direction"));

            VaastuScoreCheckActivity again = Robolectric.buildActivity(VaastuScoreCheckActivity.class).setup().get();
            assertFalse(size, again.findViewById(R.id.okay_btn).isShown());
            assertFalse(size, again.findViewById(R.id.north_west_card_tutorial).isShown());
        }
    }

    /**
     * On a first open the tutorial and its backdrop lie over the screen, as a tutorial does, not at the
     * end of the scrolling column below the first screen: the backdrop covers and dims the content, the
     * tutorial is solid over it (the cards' words don't show through its own), Okay shows
     * in the window unscrolled, and a touch on it puts the tutorial away.
     */
    @Test
    public void theTutorialLiesOverTheScreen() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            start();
            VaastuScoreCheckActivity check = Robolectric.buildActivity(VaastuScoreCheckActivity.class).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.view.View content = check.findViewById(android.R.id.content);
            assertEquals(size, content.getHeight(), check.findViewById(R.id.blackbg).getHeight());
            assertTrue(size, VaastuCompassActivityTest.solidOverDimmed(check.findViewById(R.id.tutorial_layout), check.findViewById(R.id.blackbg)));
            android.view.View okay = check.findViewById(R.id.okay_btn);
            int[] at = new int[2];
            int[] top = new int[2];
            okay.getLocationInWindow(at);
            content.getLocationInWindow(top);
            assertTrue(size, okay.isShown() && at[1] + okay.getHeight() <= top[1] + content.getHeight());
            HomeBuildingStagesProfileActivityTest.touch(okay);
            assertFalse(size, check.findViewById(R.id.tutorial_layout).isShown());
        }
    }

    /**
     * The room picker's tutorial (the first two rooms as its tick boxes) lies solid over the screen with its
     * dimming backdrop, not in the column below the rooms nor mixed with the rows' words: its Okay shows
     * in the window unscrolled, and a touch on it puts the tutorial away, showing the question about the
     * direction.
     */
    @Test
    public void theRoomPickersTutorialLiesOverTheScreen() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            SharedPreferencesHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                    .remove("vaasturoomselectiontutorial").commit();
            VaastuScoreRoomSelectionActivity picker = Robolectric.buildActivity(VaastuScoreRoomSelectionActivity.class,
                    new Intent().putExtra("direction", "North")).setup().get();
            new VaastuRoomsResponseListener(picker).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                    + "\"payload\":{\"data\":{\"roomList\":[\"Kitchen\",\"Bedroom\",\"Pooja Room\",\"Hall\",\"Store\"]},"
                    + "\"roomListTranslated\":[\"Cuisine\",\"Chambre\",\"Priere\",\"Salon\",\"Reserve\"]}}",
                    GetRoomsListLatestResponse.class));
            android.view.View content = picker.findViewById(android.R.id.content);
            assertTrue(size, VaastuCompassActivityTest.inWindow(content, picker.findViewById(R.id.okay_btn)));
            assertEquals(size, content.getHeight(), picker.findViewById(R.id.blackbg).getHeight());
            assertTrue(size, VaastuCompassActivityTest.solidOverDimmed(picker.findViewById(R.id.tutorial_layout), picker.findViewById(R.id.blackbg)));
            HomeBuildingStagesProfileActivityTest.touch(picker.findViewById(R.id.okay_btn));
            assertFalse(size, picker.findViewById(R.id.tutorial_layout).isShown());
            // the question that the code ends with the picked direction
            assertEquals(size, "Want to know more about the north?",
                    SeenWords.seen(picker.findViewById(R.id.want_to_know_more_about_direction)));
        }
    }

    @Test
    public void ticksRoomsForADirectionAndShowsTheScore() throws Exception {
        VaastuScoreCheckActivity check = Robolectric.buildActivity(VaastuScoreCheckActivity.class).setup().get();
        check.findViewById(R.id.okay_btn).performClick();
        assertTrue(check.findViewById(R.id.north_card).isEnabled());
        assertTrue(!check.findViewById(R.id.calculate_score_button).isEnabled());

        check.findViewById(R.id.north_card).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(VaastuScoreRoomSelectionActivity.class.getName(), pick.intent.getComponent().getClassName());

        // The picker, with the room list as the service answers it (translated beside raw names).
        VaastuScoreRoomSelectionActivity picker = Robolectric.buildActivity(VaastuScoreRoomSelectionActivity.class, viaParcel(pick.intent)).setup().get();
        assertEquals("North", text(picker, R.id.direction_screen_title));
        new VaastuRoomsResponseListener(picker).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                + "\"payload\":{\"data\":{\"roomList\":[\"Kitchen\",\"Bedroom\",\"Pooja Room\"]},"
                + "\"roomListTranslated\":[\"Cuisine\",\"Chambre\",\"Salle de priere\"]}}", GetRoomsListLatestResponse.class));
        picker.findViewById(R.id.okay_btn).performClick();
        RecyclerView rooms = picker.findViewById(R.id.rooms_recyclerview);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 1920);
        assertEquals(3, rooms.getAdapter().getItemCount());
        ((CheckBox) rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.direction_checkbox)).performClick();
        ((CheckBox) rooms.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.direction_checkbox)).performClick();
        picker.findViewById(R.id.select_rooms_button).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(check).receiveResult(pick.intent, shadowOf(picker).getResultCode(), viaParcel(shadowOf(picker).getResultIntent()));

        assertEquals(Arrays.asList("Cuisine", "Salle de priere"), check.northRooms);
        assertTrue(text(check, R.id.north_room_selected).startsWith("Cuisine,\nSalle de priere"));
        assertTrue(check.findViewById(R.id.calculate_score_button).isEnabled());

        check.findViewById(R.id.calculate_score_button).performClick();
        Intent scoreIntent = shadowOf(check).getNextStartedActivity();
        assertEquals(VaastuScoreActivity.class.getName(), scoreIntent.getComponent().getClassName());
        RoomDirectionSelection chosen = (RoomDirectionSelection) scoreIntent.getSerializableExtra("roomDirectionList");
        assertEquals(Arrays.asList("Kitchen", "Pooja Room"), chosen.getNorth());
        assertTrue(chosen.getSouth().isEmpty());

        // The score screen, with the score as the service answers it (the request needs the network).
        VaastuScoreActivity score = Robolectric.buildActivity(VaastuScoreActivity.class, scoreIntent).setup().get();
        new VaastuScoreResponseListener(score).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                + "\"payload\":{\"data\":{\"overallVastuScore\":\"6.5/10\",\"vastuScoreStatusTranslated\":\"Moyen\","
                + "\"roomWiseVastuScore\":[{\"room\":\"Kitchen\",\"direction\":\"North\",\"legend\":\"Avoidable\","
                + "\"roomTranslation\":\"Cuisine\",\"legendTranslation\":\"A eviter\"},{\"room\":\"Pooja Room\","
                + "\"direction\":\"North\",\"legend\":\"Favorable\",\"roomTranslation\":\"Salle de priere\","
                + "\"legendTranslation\":\"Favorable\"}]}}}", GetVaastuScoreResponse.class));
        assertEquals("6.5/10", text(score, R.id.overall_vaastu_rate));
        assertEquals("Moyen", text(score, R.id.overall_vaastu_review));
        assertEquals(score.getString(R.string.get_2d_vaastu), text(score, R.id.vaastu_compliant_text));
        assertEquals(2, score.scoreRecyclerView.getAdapter().getItemCount());

        // Below 8 the plans card leads to the plans home rather than the Vaastu plan list.
        score.findViewById(R.id.vaast_plans).performClick();
        assertEquals(PlansHomeActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
    }

    /** The score screen's plans card reads "View house plans", and a touch on it opens the plans (the plans home below 8). */
    @Test
    public void thePlansCardReadsViewHousePlans() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            start();
            VaastuScoreActivity score = Robolectric.buildActivity(VaastuScoreActivity.class).setup().get();
            new VaastuScoreResponseListener(score).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                    + "\"payload\":{\"data\":{\"overallVastuScore\":\"6.5/10\",\"vastuScoreStatusTranslated\":\"Average\","
                    + "\"roomWiseVastuScore\":[]}}}", GetVaastuScoreResponse.class));
            ViewGroup plans = score.findViewById(R.id.vaast_plans);
            assertEquals(size, "View house plans", SeenWords.seen(plans.getChildAt(0)));
            HomeBuildingStagesProfileActivityTest.touch(plans);
            assertEquals(size, PlansHomeActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A room the service places in the centre reads "(Centre)" on the score list, not another direction. */
    @Test
    public void aRoomInTheCentreReadsCentre() throws Exception {
        VaastuScoreActivity score = Robolectric.buildActivity(VaastuScoreActivity.class).setup().get();
        new VaastuScoreResponseListener(score).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                + "\"payload\":{\"data\":{\"overallVastuScore\":\"6.5/10\",\"vastuScoreStatusTranslated\":\"Average\","
                + "\"roomWiseVastuScore\":[{\"room\":\"Kitchen\",\"direction\":\"Centre\",\"legend\":\"Avoidable\","
                + "\"roomTranslation\":\"Kitchen\",\"legendTranslation\":\"Avoidable\"}]}}}", GetVaastuScoreResponse.class));
        score.scoreRecyclerView.measure(0, 0);
        score.scoreRecyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = score.scoreRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("(Centre)", ((TextView) row.itemView.findViewById(R.id.direction_name)).getText().toString());
    }
}
