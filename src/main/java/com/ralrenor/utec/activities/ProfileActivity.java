/*
 * Builds the profile screen once in onCreate and wires each row to a listener that holds this
 * activity. The listeners write back into its fields and call its methods such as
 * refreshProfileViews. updateUserDetails sends two requests that share a single progress dialog.
 * The name dialog stores the new name in firstName and lastName before sending the update.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetProfilePercentageRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateNameRequestNew;

/**
 * The user's profile: name and photo (ProfileDetailsListener), how complete the profile is
 * (ProfilePercentageListener), links to personal, house and family details, and a dialog to change
 * the name (ProfileNameUpdateListener). Each details screen returns with request code 10, after
 * which the profile is read again.
 */
public class ProfileActivity extends BaseActivity {
    public TextView toolbarTitle;
    public View notAvailableView;
    public View availableView;
    /**
     * Filled from firstName and lastName by refreshProfileViews.
     */
    public TextView nameText;
    public ImageView profileImage;
    public View completionEmptyView;
    public View completionView;
    public TextView percentageText;
    public ProgressBar progressBar;
    /**
     * Replaced on each updateUserDetails call, so the listeners dismiss the dialog from the latest
     * call.
     */
    public ProgressDialog progressDialog;
    /**
     * A null value means the user has no name yet, and refreshProfileViews then shows the
     * not-available layout.
     */
    public String firstName;
    public String lastName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        notAvailableView = findViewById(R.id.name_not_available_layout);
        availableView = findViewById(R.id.name_available_layout);
        nameText = (TextView) findViewById(R.id.name_text);
        profileImage = (ImageView) findViewById(R.id.profile_image);
        completionEmptyView = findViewById(R.id.completion_empty_layout);
        completionView = findViewById(R.id.completion_layout);
        percentageText = (TextView) findViewById(R.id.percentage_text);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(new ProfileAppBarOffsetListener(this));
        findViewById(R.id.back_button).setOnClickListener(new ProfileBackClickListener(this));
        findViewById(R.id.edit_name).setOnClickListener(new ProfileClickListener(this));
        // Both completion states, empty and filled, open the same personal details screen.
        completionEmptyView.setOnClickListener(new ProfileActivityClickListener(this));
        completionView.setOnClickListener(new ProfileActivityClickListener(this));
        findViewById(R.id.personal_details_layout).setOnClickListener(new OpenPersonalDetailsClickListener(this));
        findViewById(R.id.house_details_layout).setOnClickListener(new HouseDetailsNavigationListener(this));
        findViewById(R.id.family_details_layout).setOnClickListener(new ProfileFamilyClickListener(this));

        // The first load happens here; later loads follow returns with request code 10.
        updateUserDetails();
    }

    /** Reads the profile and its completion again; both replies dismiss the progress dialog. */
    public final void updateUserDetails() {
        // Without a network nothing is sent and no progress dialog appears, so the views keep
        // their current content.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Indeterminate and not cancelable, so the user waits until a listener or the catch below
        // dismisses it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.common_loading), true, false);
        try {
            UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
            communicator.fetchUserProfile(new GetPersonalDetailsRequest(), new ProfileDetailsListener(this));
            communicator.fetchCompletionPercent(new GetProfilePercentageRequest(), new ProfilePercentageListener(this));
        } catch (RestError e) {
            // No request completed, so no listener will close the dialog; it must be dismissed
            // here.
            progressDialog.dismiss();
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Shows the name held in firstName and lastName. */
    public final void refreshProfileViews() {
        if (firstName == null) {
            notAvailableView.setVisibility(View.VISIBLE);
            availableView.setVisibility(View.GONE);
        } else {
            notAvailableView.setVisibility(View.GONE);
            availableView.setVisibility(View.VISIBLE);
            // Example: firstName "Sam" and lastName "" give "Sam " with a trailing space.
            nameText.setText(firstName + " " + lastName);
        }
    }

    /** The completion card leads to the personal details, where the profile is filled in. */
    public final void onProfileClick() {
        startActivityForResult(new Intent(this, PersonalDetailsActivity.class), 10);
    }

    /** Opens the dialog that changes the user's name. */
    public final void handleProfileClick() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_edit_name);
        final EditText firstNameEdit = (EditText) dialog.findViewById(R.id.first_name_edit);
        final EditText lastNameEdit = (EditText) dialog.findViewById(R.id.last_name_edit);
        // Pre-filled with the current values, which include any name saved earlier in this screen.
        firstNameEdit.setText(firstName);
        lastNameEdit.setText(lastName);
        dialog.findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String first = firstNameEdit.getText().toString().trim();
                String last = lastNameEdit.getText().toString().trim();
                // Only the first name is required; an empty last name is sent as an empty string.
                if (TextUtils.isEmpty(first)) {
                    firstNameEdit.setError(getString(R.string.name_not_empty));
                    return;
                }
                dialog.dismiss();
                // The fields change before the server answers, so reopening the dialog shows the
                // new name even if the update fails.
                firstName = first;
                lastName = last;
                try {
                    UserProfileServiceCommunicator.initialize(getApplicationContext())
                            .updateName(new UpdateNameRequestNew(first, last), new ProfileNameUpdateListener(ProfileActivity.this, first, last));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        });
        dialog.show();
    }

    public final void navigateBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, so returning from a details screen without saving also
        // reloads the profile.
        if (requestCode == 10) {
            updateUserDetails();
        }
    }
}
