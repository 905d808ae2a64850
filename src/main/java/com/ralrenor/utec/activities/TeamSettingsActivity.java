/*
 * Runs the team settings screen: it lists team members, deletes the team, and adds a member picked
 * from the device contacts. onCreate reads the team id and name from shared preferences and calls
 * loadMembers, whose response goes to TeamSettingsMembersResponseListener; setupMembersList then
 * binds a list to the RecyclerView. Adding a person goes through onClick, which checks
 * READ_CONTACTS (permission request code 5) and opens the phone picker with request code 3.
 * onActivityResult then reads the picked row, normalises the number, checks it against members,
 * and sends pendingMobiles to addUsersToTeam. handleMemberStatus reloads the list after a
 * successful member status response.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PeopleListAdapter;
import com.ralrenor.utec.adapters.TeamJoiningRequestAdapter;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.JoinRequestResult;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.MobileList;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamMembersInfo;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.AddUserToTeamRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.DeleteTeamRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamMemberStatusResponse;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class TeamSettingsActivity extends BaseActivity implements View.OnClickListener {

    /********* CONTANTS ***********/
    public static final String TAG = TeamSettingsActivity.class.getSimpleName();

    /********* INSTANCE VARIABLES ***********/
    public String teamName = "";
    /**
     * These role flags are passed unchanged to setupMembersList when onActivityResult redraws the
     * list; here they start false.
     */
    public boolean isAdmin = false, isOwner = false;
    public Integer teamId;

    public List<JoinRequestResult> joinRequests = new ArrayList<>();
    /**
     * Holds the list a picked contact is checked against for duplicates; a new contact is appended
     * to it before the list is redrawn.
     */
    public List<TeamMembersInfo> members = new ArrayList<>();

    public TeamJoiningRequestAdapter joinRequestAdapter;

    /**
     * Holds contacts waiting to go into one AddUserToTeamRequest. onActivityResult adds the single
     * picked contact and clears the buffer before returning, so each request carries only that
     * contact. The reference is final, but the contents change.
     */
    public final List<MobileList> pendingMobiles = new ArrayList<>();

    /********* UI VARIABLES ***********/
    public RecyclerView peopleRecyclerView;
    public PeopleListAdapter peopleAdapter;

    public RecyclerView joinRequestRecyclerView;
    public TextView teamNameView, deleteTeamView, requestsView, teamMembersView;
    public UtecLoaderView loaderView;

    /********* LISTENERS ***********/
    /* HANDLES THE CLICK ON JOIN REQUEST RECYCLER VIEW ITEM.*/
    public final RecyclerViewClickListener joinRequestClickListener = new TeamJoinRequestClickListener(this);

    /* HANDLES THE CLICK ON TEAM MEMBER'S RECYCLER VIEW ITEM */
    public final RecyclerViewClickListener memberClickListener = new TeamMemberClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_settings);

        // This id is used as the teamId query parameter in loadMembers and in the add-user and
        // delete-team requests.
        teamId = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId();
        teamName = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamName();

        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        peopleRecyclerView = findViewById(R.id.recyclerview_peoples);
        joinRequestRecyclerView = findViewById(R.id.recyclerview_join_request);
        teamNameView = findViewById(R.id.txt_team_name);
        deleteTeamView = findViewById(R.id.textview_delete_team);
        TextView add_people = findViewById(R.id.textview_add_people);
        requestsView = findViewById(R.id.textview_requests);
        teamMembersView = findViewById(R.id.textview_team_members);

        deleteTeamView.setOnClickListener(this);
        add_people.setOnClickListener(this);

        // LOAD ALL TEAM MEMBERS
        loadMembers();
        String teamIdText = "Team ID : " + teamId;
    }

    /**
     * helper method to fetch the member list.
     */
    public final void loadMembers() {
        // The only parameter is teamId. When no network is available, nothing is requested and no
        // message is shown.
        SimpleGetRequest mRequestStatus = new SimpleGetRequest();
        mRequestStatus.getQueryParams().put("teamId", teamId);

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(false)) {
            try {
                TeamsCommunicator mStatusCommunicator = TeamsCommunicator.getOrCreateInstance(getApplicationContext());
                // The member list arrives asynchronously in TeamSettingsMembersResponseListener.
                // Only a RestError thrown while sending is handled here, by dismissing the loader
                // and showing the default error toast.
                mStatusCommunicator.getTeamMemberList(mRequestStatus, new TeamSettingsMembersResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(TeamSettingsActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }
    }

    /**
     * handle member status response and reload the members list
     *
     * @param baseResponse base response
     */
    public final void handleMemberStatus(RestResponse baseResponse) {
        // A reload happens only for the status "success" with a non-null result. The cast assumes
        // that a successful response here is a TeamMemberStatusResponse.
        if ("success".equals(baseResponse.getStatus())) {
            TeamMemberStatusResponse teamMemberStatusResponse = (TeamMemberStatusResponse) baseResponse;

            if (teamMemberStatusResponse.getResult() != null) {
                teamMemberStatusResponse.getResult();
                // RELOAD MEMBERS LIST
                loadMembers();
            }
        }
    }

    /**
     * helper method to setup members list.
     *
     * @param mArrMemberList members list.
     * @param isAdmin        if is admin.
     * @param isOwner        if is owner
     */
    public final void setupMembersList(List<TeamMembersInfo> mArrMemberList, boolean isAdmin, boolean isOwner) {
        // setting up the members adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TeamSettingsActivity.this);
        if (mArrMemberList != null) {
            for (int i = 0; i < mArrMemberList.size(); i++) {
                if (mArrMemberList.get(i).getMemberTags() != null && !mArrMemberList.get(i).getMemberTags().isEmpty()
                        && !mArrMemberList.get(i).getMemberTags().contains("admin")
                        && !mArrMemberList.get(i).getMemberTags().contains("Admin")) {
                    mArrMemberList.get(i).getMemberTags().contains("ADMIN");
                }
            }
        }
        // Each call builds a new adapter over the given list and sets a new layout manager,
        // replacing what the RecyclerView showed before.
        peopleAdapter = new PeopleListAdapter(TeamSettingsActivity.this, mArrMemberList, memberClickListener);
        peopleRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the RecyclerView does not take nested scroll events for
        // itself.
        peopleRecyclerView.setNestedScrollingEnabled(false);
        peopleRecyclerView.setLayoutManager(linearLayoutManager);
        peopleRecyclerView.setAdapter(peopleAdapter);
        peopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 3 matches the contact picker started in onClick. Cancelled picks and other request
        // codes are ignored.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data == null) {
                // Whoops, there was an error
                return;
            }

            Uri uri = data.getData();
            if (uri == null) {
                // Whoops, there was an error
                return;
            }

            Cursor cursor;

            // Get the cursor
            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Move to first row
                cursor.moveToFirst();
                final int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                final int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

                String mobile;
                String name;
                try {
                    // Spaces, then dashes, are removed. For example, "98765 43210" and
                    // "987-654-3210" both become "9876543210".
                    mobile = cursor.getString(phoneIndex).replaceAll("\\s", "");
                    mobile = mobile.replaceAll("-", "");
                    // A leading plus drops the country code and keeps the ten-digit number, e.g.
                    // "+919876543210" and "+19876543210" both become "9876543210".
                    if (mobile.startsWith("+")) {
                        // Math.max keeps at least the plus sign off a short number. For "+123",
                        // the length is 4, and max(1, 4 - 10) = 1, so the result is "123".
                        mobile = mobile.substring(Math.max(1, mobile.length() - 10));
                    }
                    name = cursor.getString(nameIndex);
                } finally {
                    // The finally block closes the cursor even when reading the number or name
                    // throws.
                    cursor.close();
                }

                MobileList mobileList = new MobileList();
                // If anything other than digits remains, such as brackets in the stored number,
                // the contact is not added and an error toast is shown.
                try {
                    // Parsing to a long drops leading zeros, so "09876543210" is stored as
                    // 9876543210. A number with more digits than a long can hold also falls into
                    // the catch.
                    mobileList.setMobile(Long.parseLong(mobile));
                } catch (NumberFormatException e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message),
                            3);
                    return;
                }
                mobileList.setName(name);
                pendingMobiles.add(mobileList);

                // This local entry lets the list show the contact at once, before the server
                // answers; it is marked as not the current user.
                TeamMembersInfo obj = new TeamMembersInfo();
                obj.setName(mobileList.getName());
                obj.setMobile(mobileList.getMobile());
                obj.setIsSelf(false);

                boolean isExit = false;
                for (int i = 0; i < members.size(); i++) {
                    // Two entries are duplicates when compareTo reports equal mobile values. The
                    // first match stops the search.
                    if (members.get(i).getMobile().compareTo(obj.getMobile()) == 0) {
                        isExit = true;
                        break;
                    }
                }

                if (!isExit) {
                    // The member is added and shown before the add request is sent.
                    // AddUserToTeamListener receives the server's answer.
                    members.add(obj);
                    setupMembersList(members, isAdmin, isOwner);// update recyclerView

                    try {
                        //Adding new contact to team
                        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());                              // NETWORK HELPER INSTANCE
                        if (networkHelper.isNetworkAvailable(false)) {
                            // At this point pendingMobiles holds only the contact just picked.
                            AddUserToTeamRequest request = new AddUserToTeamRequest(teamId, pendingMobiles);
                            try {
                                TeamsCommunicator.getOrCreateInstance(getApplicationContext()).addUsersToTeam(request, new AddUserToTeamListener(this));
                            } catch (RestError restError) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                        getResources().getString(R.string.common_default_error_message),
                                        3);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.number_already_added),
                            2);
                }

                // The buffer is emptied after both the send and the duplicate branch, so the next
                // pick starts from an empty list.
                pendingMobiles.clear();
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Only the delete and add-people views are registered with this listener in onCreate.
        switch (view.getId()) {
            case R.id.textview_delete_team:
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());                              // NETWORK HELPER INSTANCE
                if (networkHelper.isNetworkAvailable(false)) {
                    // The delete request carries only teamId; its outcome goes to
                    // TeamSettingsDeleteResponseListener.
                    DeleteTeamRequest request = new DeleteTeamRequest(teamId);
                    try {
                        TeamsCommunicator.getOrCreateInstance(getApplicationContext()).deleteTeam(request, new TeamSettingsDeleteResponseListener(this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                getResources().getString(R.string.common_default_error_message),
                                3);
                    }
                }
                break;

            case R.id.textview_add_people:
                // Runtime permission checks apply only from API 23 (M). Older versions go straight
                // to the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(TeamSettingsActivity.this, Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The rationale dialog is shown when this check returns true; otherwise
                        // the permission is requested directly with code 5.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_CONTACTS)) {
                            // Show an explanation to the user; the permission is
                            // requested again once the dialog is dismissed.

                            AlertDialog.Builder builder = new AlertDialog.Builder(TeamSettingsActivity.this);
                            builder.setTitle(getString(R.string.contact_access_needed));
                            builder.setPositiveButton(android.R.string.ok, null);
                            builder.setMessage(getString(R.string.please_confirm_contacts_access));
                            builder.setOnDismissListener(new ContactsPermissionDismissListener(this));
                            builder.show();

                        } else {

                            // No explanation needed, we can request the permission.

                            ActivityCompat.requestPermissions(TeamSettingsActivity.this,
                                    new String[]{Manifest.permission.READ_CONTACTS},
                                    5);
                        }
                    } else {
                        // Permission has already been granted
                        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        // The picker lists phone rows, so the returned URI has the NUMBER and
                        // DISPLAY_NAME columns read in onActivityResult. Code 3 is the code
                        // onActivityResult checks.
                        startActivityForResult(contactPickerIntent, 3);
                    }
                } else {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(contactPickerIntent, 3);
                }
                break;
        }
    }
}
