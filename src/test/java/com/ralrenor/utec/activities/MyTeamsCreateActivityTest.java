/*
 * Walks the team-creation flow from the intro screen, through the team form and a contact picked
 * from a test ContentProvider, to the create, fetch and rename requests the app queues. Replies
 * are parsed with Jackson and handed straight to each response listener, because the request queue
 * is stopped. Each test resets the teams communicator, marks the app online, and stores the user's
 * own mobile number, which becomes the first team member. Further tests cover an intro reply with
 * an error status and picked numbers in unusual formats. The member-row actions on the settings
 * screen are checked at two screen sizes.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamContentResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamInformationResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamMembersListResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Creating a team: the intro's create button, the team form with the user and a picked contact,
 * the create request the app queues, then the team's id from the server and the rename that
 * opens the team.
 */
@RunWith(DeviceTestRunner.class)
public class MyTeamsCreateActivityTest {

    /**
     * Base address that the queued helper matches request URLs against, both exactly and with a
     * query string.
     */
    private static final String TEAMS = "https://services.teams-host.example/teamsService";

    private Application app;

    /** The address book's answer to the contact picker. */
    public static class PickedContact extends ContentProvider {
        /**
         * Returning true tells the framework the provider started, so queries reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns one row, whatever the URI, with the number and display-name
            // columns the picker result is read through.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.Contacts.DISPLAY_NAME});
            // A "number" query on the picked address stands for a contact saved with that number.
            String number = uri.getQueryParameter("number");
            // Without a number parameter the default "+91 98450-12345" is used; after the +91
            // prefix and separators are dropped it yields the 9845012345 checked later.
            cursor.addRow(new Object[]{number != null ? number : "+91 98450-12345", "Ravi"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations are inert; only query is exercised by these tests.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void online() {
        // Clears the communicator's static instance, so no state from a previous test carries
        // over.
        TeamsCommunicator.instance = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // The screens before these (home, account) have made the network helper by now.
        NetworkHelper.getOrCreate(app);
        // This number becomes the user's own member entry and is expected first in the create
        // request's mobile list.
        SharedPreferencesHelper.getOrCreateInstance(app).setMobileNumber("9000000001");
        Robolectric.setupContentProvider(PickedContact.class, "picked.contacts");
    }

    /** The bodies of the queued requests to one teams endpoint. */
    private static List<String> queued(String endpoint) throws Exception {
        List<String> bodies = new ArrayList<>();
        // The predicate always returns false, so the queue is only walked and nothing is
        // cancelled.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            // GET requests carry their fields as a query after the path.
            if (request.getUrl().equals(TEAMS + endpoint) || request.getUrl().startsWith(TEAMS + endpoint + "?")) {
                try {
                    // getBody declares a checked exception that the predicate cannot throw, so it
                    // is wrapped in an AssertionError.
                    bodies.add(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        return bodies;
    }

    @Test
    public void teamWithAPickedContactIsCreatedThenNamedAndOpened() throws Exception {
        TeamsCreateActivity intro = Robolectric.buildActivity(TeamsCreateActivity.class,
                new Intent(app, TeamsCreateActivity.class).putExtra("firstName", "Asha")).setup().get();
        // The welcome line is the resource text followed by a space and the firstName extra.
        assertEquals(app.getString(R.string.team_welcome) + " Asha", intro.welcomeView.getText().toString());
        intro.findViewById(R.id.create_button).performClick();
        Intent form = shadowOf(intro).getNextStartedActivity();
        assertEquals(MyTeamsCreateActivity.class.getName(), form.getComponent().getClassName());

        MyTeamsCreateActivity activity = Robolectric.buildActivity(MyTeamsCreateActivity.class, form).setup().get();
        // The form's default team name is built from the first name passed through from the intro.
        assertEquals("Asha's Team", activity.teamNameEdit.getText().toString());
        // The contacts permission is granted before the press, so the press goes to the picker,
        // whose request code 5 is checked next.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        activity.findViewById(R.id.add_people).performClick();
        assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The result is delivered against an intent matching the one started, and its data URI
        // points at the test provider.
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.contacts/1")));
        // Two members means the user's own entry plus the picked contact.
        assertEquals(app.getString(R.string.team_members) + " (2)", activity.teamMembersText.getText().toString());
        // one's own row ("You") reads Admin beside it; the status slot, which no code fills, reads nothing
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled first, so the adapter has bound its rows before the view holder is
        // looked up.
        View own = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Admin", SeenWords.seen(own.findViewById(R.id.tag_admin)));
        assertEquals("", ((android.widget.TextView) own.findViewById(R.id.status)).getText().toString());

        activity.findViewById(R.id.create_button).performClick();
        // The first body sent to /createTeam lists the members in form order: the user first, then
        // the contact.
        JSONArray members = new JSONObject(queued("/createTeam").get(0)).getJSONArray("mobileList");
        assertEquals(2, members.length());
        assertEquals(9000000001L, members.getJSONObject(0).getLong("mobile"));
        assertEquals(9845012345L, members.getJSONObject(1).getLong("mobile"));

        // A bare success reply to the create call should lead the app to queue exactly one
        // /getIHBTeam fetch.
        new TeamsCreateResponseListener(activity).onResponse(new ObjectMapper()
                .readValue("{\"status\":\"success\"}", TeamInformationResponse.class));
        assertEquals(1, queued("/getIHBTeam").size());
        // Unknown-property failure is turned off, so any field the response class lacks is skipped
        // instead of failing the parse.
        new TeamInfoResponseListener(activity).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{\"teamId\":31,\"teamName\":\"Team\"}}",
                        TeamInformationResponse.class));
        // The team id from the fetch reply is stored in shared preferences for later screens.
        assertEquals(31, (int) SharedPreferencesHelper.getOrCreateInstance(app).getTeamId());
        // The rename uses the name still in the form, not the "Team" name the server returned.
        JSONObject rename = new JSONObject(queued("/editTeamName").get(0));
        assertEquals("Asha's Team", rename.getString("teamName"));

        RestResponse renamed = new ObjectMapper().readValue("{\"status\":\"success\"}", TeamInformationResponse.class);
        // A successful rename reply must open the team screen.
        new TeamCreateResponseListener(activity).onResponse(renamed);
        assertEquals(TeamActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fault guarded: an intro content reply with an error status left the loader over the intro screen. */
    @Test
    public void failedIntroContentTakesTheLoaderAway() throws Exception {
        TeamsCreateActivity intro = Robolectric.buildActivity(TeamsCreateActivity.class).setup().get();
        // The loader's root layout is what covers the intro while content loads.
        View loader = intro.loaderView.findViewById(R.id.root_layout);
        assertTrue(loader.isShown());
        // An error status, with no result at all, must still take the loader away.
        new TeamsCreateContentResponseListener(intro).onResponse(
                NetworkManager.parseRestResponse("{\"status\":\"error\"}", TeamContentResponse.class));
        assertFalse(loader.isShown());
    }

    /** Fault guarded: a picked number with brackets, e.g. "(98450) 12345", threw NumberFormatException. */
    @Test
    public void contactWithBracketsInItsNumberIsRefusedWithAToast() {
        MyTeamsCreateActivity activity = Robolectric.buildActivity(MyTeamsCreateActivity.class,
                new Intent(app, MyTeamsCreateActivity.class).putExtra("firstName", "Asha")).setup().get();
        String members = activity.teamMembersText.getText().toString();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        touch(activity.findViewById(R.id.add_people));
        assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.contacts/1?number=(98450)%2012345")));
        assertEquals(app.getString(R.string.common_default_error_message), toast());
        // The refused contact must not be added; the member count text stays as it was before the
        // pick.
        assertEquals(members, activity.teamMembersText.getText().toString());
    }

    /** A picked number with a one-digit country code, e.g. "+1 98450 12345", keeps its ten digits. */
    @Test
    public void contactWithAOneDigitCountryCodeKeepsItsTenDigits() {
        MyTeamsCreateActivity activity = Robolectric.buildActivity(MyTeamsCreateActivity.class,
                new Intent(app, MyTeamsCreateActivity.class).putExtra("firstName", "Asha")).setup().get();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        touch(activity.findViewById(R.id.add_people));
        assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.contacts/1?number=%2B1%2098450%2012345")));
        // Index 1 is the picked contact, index 0 being the user; dropping the one-digit code and
        // spaces leaves 9845012345.
        assertEquals(9845012345L, (long) activity.members.get(1).getMobile());
    }

    /**
     * The team's member rows: neither row offers Make admin or Delete until its menu is touched
     * (one's own row, the owner's, has no menu); Delete asks the server and folds the actions away.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void memberActionsShowOnlyAfterTheMenuTouch() throws Exception {
        // The same flow runs under a tall and a short screen configuration, set through @Config on
        // each test.
        memberActions();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void memberActionsShowOnlyAfterTheMenuTouchOnASmallPhone() throws Exception {
        memberActions();
    }

    private void memberActions() throws Exception {
        // The team id is stored before the settings screen is built.
        SharedPreferencesHelper.getOrCreateInstance(app).setTeamId(31);
        TeamSettingsActivity settings = Robolectric.buildActivity(TeamSettingsActivity.class).setup().get();
        // The reply lists the user as owner and self, then another member, and is fed straight to
        // the members listener.
        new TeamSettingsMembersResponseListener(settings).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":[{\"userId\":5,\"name\":\"Asha\",\"mobile\":9000000001,"
                        + "\"memberTags\":[\"owner\"],\"isSelf\":true},{\"userId\":7,\"name\":\"Ravi\",\"mobile\":9845012345,"
                        + "\"memberTags\":[\"member\"],\"isSelf\":false}]}", TeamMembersListResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView people = settings.findViewById(R.id.recyclerview_peoples);
        View own = people.findViewHolderForAdapterPosition(0).itemView;
        View other = people.findViewHolderForAdapterPosition(1).itemView;
        // Before any touch, neither row may show Make admin or Delete.
        for (View row : List.of(own, other)) {
            assertFalse(row.findViewById(R.id.make_admin).isShown());
            assertFalse(row.findViewById(R.id.delete_team_member).isShown());
        }
        // The user's own row, the owner's, must not show a menu at all.
        assertFalse(own.findViewById(R.id.img_menu).isShown());

        touch(other.findViewById(R.id.img_menu));
        assertTrue(other.findViewById(R.id.make_admin).isShown());
        touch(other.findViewById(R.id.delete_team_member));
        // Delete must queue exactly one /deleteTeamMember request and then fold the row's actions
        // away again.
        assertEquals(1, queued("/deleteTeamMember").size());
        assertFalse(other.findViewById(R.id.make_admin).isShown());
    }
}
