/*
 * Builds a new team on one screen. onCreate seeds the shared members list with the user's own
 * number under the name "You", picks a default team name and binds the list to CreateTeamAdapter.
 * Tapping add people opens the phone contact picker with request code 5, and onActivityResult
 * reads the picked number, normalises it and appends it unless it is already present. Tapping
 * create sends the members list to TeamsCommunicator with a TeamsCreateResponseListener holding
 * this activity, while a loader covers the screen. dispatchTouchEvent hides the keyboard and
 * cursor when a press lands outside the focused text field.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CreateTeamAdapter;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.MobileList;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.CreateTeamRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class MyTeamsCreateActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = MyTeamsCreateActivity.class.getSimpleName();
    /**
     * Shared by reference with the adapter and the create request, so entries added here appear
     * after notifyDataSetChanged; the first entry is the user's own, added in onCreate.
     */
    public final List<MobileList> members = new ArrayList<>();
    public ImageView backButton;
    public TextView teamMembersText;
    public RecyclerView recyclerView;
    public CreateTeamAdapter adapter;
    public EditText teamNameEdit;
    public Integer memberCount = 0;
    public int mode = 0;
    /** Id of the team once it exists; TeamInfoResponseListener stores it before renaming the team. */
    public Integer teamId;
    /**
     * Row taps in the member list do nothing.
     */
    public final RecyclerViewClickListener clickListener = (view, position, itemId) -> {
    };
    public UtecLoaderView loaderView;

    /*
     * Function to hide softKey on any touch, outside the writable editText.
     * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Presses on the back button, and every event that is not a press down, are passed on
        // untouched; only a fresh press elsewhere can dismiss the keyboard.
        Rect outBounds = new Rect();
        backButton.getGlobalVisibleRect(outBounds);
        if ((outBounds.contains((int) event.getRawX(), (int) event.getRawY())) || (event.getAction() != MotionEvent.ACTION_DOWN)) {
            return super.dispatchTouchEvent(event);
        }
        View v = getCurrentFocus();
        if ((v instanceof EditText)) {
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            // A press inside the focused field keeps focus; one outside clears it, warns when the
            // team name is blank, hides the keyboard and hides the cursor that onClick turned on.
            // The event is dispatched in both cases.
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                v.clearFocus();
                if (com.android.tools.r8.AppHelpers.isEditTextBlank(teamNameEdit)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.team_name_not_empty), AndroidDesignHelper.TYPE_WARNING);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                teamNameEdit.setCursorVisible(false);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5 matches the contact picker started from the add people tap; results for other
        // codes or a cancelled pick are ignored.
        if ((requestCode == 5) && (resultCode == RESULT_OK)) {
            if (data == null) {
                return;
            }
            /**
             * This is result code for contact selection using Phone number from the address book
             */
            Uri uri = data.getData();
            if (uri != null) {
                // The picker was opened on the phone data table, so the returned row carries the
                // NUMBER column along with the contact's DISPLAY_NAME.
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                    cursor.moveToFirst();
                    int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    String mobile = cursor.getString(phoneIndex);
                    // Spaces and dashes are removed first, so "98765 43210" and "98765-43210" both
                    // become "9876543210" before the plus prefix is handled.
                    mobile = mobile.replaceAll("\\s", "");
                    mobile = mobile.replaceAll("-", "");
                    /*
                     * If the phone number starts with a plus,
                     * the plus and the country code prefix are skipped.
                     * */
                    if (mobile.startsWith("+")) {
                        // The ten-digit mobile number is kept, whatever the country code's
                        // length: "+919876543210" and "+19876543210" both become "9876543210".
                        // Any other leftover non-digit is refused below.
                        mobile = mobile.substring(Math.max(1, mobile.length() - 10));
                    }
                    String name = cursor.getString(nameIndex);
                    MobileList list = new MobileList();
                    // If anything other than digits remains, such as brackets in the stored
                    // number, the contact is not added and an error toast is shown.
                    try {
                        list.setMobile(Long.parseLong(mobile));
                    } catch (NumberFormatException e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        // The finally block below still closes the cursor on this early return.
                        return;
                    }
                    list.setName(name);
                    /*
                     * Checking before adding member to team, If Phone number is already added.
                     * */
                    boolean changed = false;
                    for (int i = 0; i < members.size(); i++) {
                        // Numbers are compared as Long values; since the user's own entry is in
                        // the list, picking one's own number also counts as a duplicate.
                        if (members.get(i).getMobile().compareTo(list.getMobile()) == 0) {
                            changed = true;
                            break;
                        }
                    }
                    if (!changed) {
                        members.add(list);
                        teamMembersText.setText(getResources().getString(R.string.team_members) + " (" + (members.size()) + ")");
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.number_already_added), AndroidDesignHelper.TYPE_WARNING);
                    }
                    // Runs for both the added and the duplicate case; the adapter reads the same
                    // members list.
                    adapter.notifyDataSetChanged();
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.edit_team:
            case R.id.team_name:
                // The field and the edit link both show the cursor; only the edit link also forces
                // the keyboard open for whatever view holds focus, and nothing is shown if no view
                // has focus.
                teamNameEdit.setCursorVisible(true);
                if (v.getId() == R.id.edit_team) {
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    }
                }
                break;
            case R.id.create_button:
                if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                    // The request carries only the members list, including the user's own entry.
                    // The loader shown next is dismissed here only when the call throws.
                    CreateTeamRequest request = new CreateTeamRequest(this.members);
                    try {
                        loaderView.showUtecLoader(this);
                        TeamsCommunicator.getOrCreateInstance(getApplicationContext()).createTeam(request, new TeamsCreateResponseListener(this));
                    } catch (RestError error) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.team_unable_to_create), AndroidDesignHelper.TYPE_WARNING);
                        error.getMessage();
                    }
                }
                break;
            case R.id.add_people:
                // From API 23 the contacts permission is checked at run time; when it is missing,
                // this tap only requests it with code 5 and does not open the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 5);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(intent, 5);
                    }
                } else {
                    // Older versions grant the permission at install time, so the picker opens
                    // directly.
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 5);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_teams_create);
        loaderView = findViewById(R.id.utec_loader_view);
        backButton = findViewById(R.id.back_button);
        teamNameEdit = findViewById(R.id.team_name);
        TextView editTeamText = findViewById(R.id.edit_team);
        teamMembersText = findViewById(R.id.team_members);
        TextView addPeopleText = findViewById(R.id.add_people);
        recyclerView = findViewById(R.id.recycler_view);
        Button createButton = findViewById(R.id.create_button);

        teamNameEdit.setOnClickListener(this);
        backButton.setOnClickListener(this);
        editTeamText.setOnClickListener(this);
        addPeopleText.setOnClickListener(this);
        createButton.setOnClickListener(this);
        // The cursor stays hidden until the field or the edit link is tapped.
        teamNameEdit.setCursorVisible(false);

        MobileList list = new MobileList();
        list.setName("You");
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // The stored mobile number is parsed as a long, so it must hold digits only; a non-numeric
        // value makes parseLong throw here.
        list.setMobile(Long.parseLong(preferencesHelper.getMobileNumber()));
        members.add(list);
        teamMembersText.setText(getResources().getString(R.string.team_members) + " (" + members.size() + ")");

        // A firstName extra X gives the default name "X's Team"; a missing or empty extra, or no
        // intent at all, gives "Team".
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("firstName"))) {
                teamNameEdit.setText(getIntent().getStringExtra("firstName") + "'s Team");
            } else {
                teamNameEdit.setText("Team");
            }
        } else {
            teamNameEdit.setText("Team");
        }

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        adapter = new CreateTeamAdapter(getApplicationContext(), this.members, clickListener);
        recyclerView.setAdapter(adapter);
    }
}
