/*
 * Fills the personal details form from a fetched profile. On success it copies the trimmed names,
 * email, date of birth, gender, profession and income into the activity's fields, spinners and
 * toggles, and keeps the raw dob, gender and profession on the activity. Profession is also pushed
 * to cleverTapApi. A failed reply shows the default error toast. On every path the update button
 * ends disabled, so it stays off until an edit, as through NameTextWatcher, enables it again.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.HashMap;

public final class PersonalDetailsFormResponseListener implements NetworkManagerListener {

    public final PersonalDetailsActivity personalDetailsActivity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                final GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) restResponse;

                String firstName = null;
                String lastName = null;
                String email = null;
                String dob = null;
                String gender = null;
                String profession = null;
                Long minIncome = null;
                String dobYear;
                String dobMonth;
                String dobDay;
                boolean shouldParseDob = false;

                // Each getter is called on getResult() directly, so a null result throws into the
                // catch below and the form is left untouched apart from the disabled button.
                if (!TextUtils.isEmpty(getPersonalDetailsResponse.getResult().getFirstName())) {
                    // Names are trimmed only when non-empty. The other values are copied exactly
                    // as sent whenever they are non-null.
                    firstName = getPersonalDetailsResponse.getResult().getFirstName().trim();
                }
                if (!TextUtils.isEmpty(getPersonalDetailsResponse.getResult().getLastName())) {
                    lastName = getPersonalDetailsResponse.getResult().getLastName().trim();
                }
                if (getPersonalDetailsResponse.getResult().getEmail() != null) {
                    email = getPersonalDetailsResponse.getResult().getEmail();
                }
                if (getPersonalDetailsResponse.getResult().getDob() != null) {
                    dob = getPersonalDetailsResponse.getResult().getDob();
                }
                if (getPersonalDetailsResponse.getResult().getGender() != null) {
                    gender = getPersonalDetailsResponse.getResult().getGender();
                }
                if (getPersonalDetailsResponse.getResult().getProfession() != null) {
                    profession = getPersonalDetailsResponse.getResult().getProfession();
                }
                if (getPersonalDetailsResponse.getResult().getMinIncome() != null) {
                    minIncome = getPersonalDetailsResponse.getResult().getMinIncome();
                }
                // Takes "yyyy-mm-dd" with or without a "T..." time part; for example,
                // "1990-07-15T00:00:00" and "1990-07-15" both show as "15-07-1990".
                if (!TextUtils.isEmpty(dob)) {
                    // The raw server string is kept on the activity; only the displayed text is
                    // reordered.
                    personalDetailsActivity.dob = dob;
                    shouldParseDob = true;
                    // date part before 'T' (or the whole value when there is none), split on '-'
                    // into year, month and day
                    String dateTime = dob.indexOf(84) >= 0 ? dob.substring(0, dob.indexOf(84)) : dob;
                    // A date with fewer than two '-' separators makes the month substring throw.
                    // That skips every later step, names included, up to the finally block.
                    dobDay = dateTime.substring(dateTime.lastIndexOf(45) + 1);
                    dobMonth = dateTime.substring(dateTime.indexOf(45) + 1, dateTime.lastIndexOf(45));
                    dobYear = dateTime.substring(0, dateTime.indexOf(45));
                } else {
                    // Empty strings only keep the variables assigned; they are never shown,
                    // because shouldParseDob stays false.
                    dobDay = "";
                    dobMonth = "";
                    dobYear = "";
                }

                if (gender != null) {
                    personalDetailsActivity.gender = gender;
                    // Matching ignores case, so "male" also selects item 1. An unmatched gender is
                    // still stored on the activity but leaves the spinner selection unchanged.
                    if (gender.equalsIgnoreCase("Male")) {
                        personalDetailsActivity.genderSpinner.setSelection(1);
                    } else if (gender.equalsIgnoreCase("Female")) {
                        personalDetailsActivity.genderSpinner.setSelection(2);
                    } else if (gender.equalsIgnoreCase("Other")) {
                        personalDetailsActivity.genderSpinner.setSelection(3);
                    }
                }
                if (profession != null) {
                    personalDetailsActivity.profession = profession;
                    // Case-insensitive like gender. Any other profession is stored but moves
                    // neither spinner item 1 through 4.
                    if (profession.equalsIgnoreCase("Self-employed")) {
                        personalDetailsActivity.professionSpinner.setSelection(1);
                    } else if (profession.equalsIgnoreCase("Salaried")) {
                        personalDetailsActivity.professionSpinner.setSelection(2);
                    } else if (profession.equalsIgnoreCase("Business")) {
                        personalDetailsActivity.professionSpinner.setSelection(3);
                    } else if (profession.equalsIgnoreCase("Other")) {
                        personalDetailsActivity.professionSpinner.setSelection(4);
                    }

                    // The push sends the raw server string even when it matched no spinner item;
                    // the toString result is unused.
                    HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
                    profileUpdate.put("Profession", personalDetailsActivity.profession);
                    profileUpdate.toString();
                    BaseApplication.cleverTapApi.pushProfile(profileUpdate);
                }
                // Only both names give "first last". A last name alone is not shown, and without a
                // first name the field keeps its current text.
                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                    personalDetailsActivity.nameField.setText(firstName + " " + lastName);
                } else if (!TextUtils.isEmpty(firstName)) {
                    personalDetailsActivity.nameField.setText(firstName);
                }
                // A null email leaves whatever the field already held.
                if (email != null) {
                    personalDetailsActivity.emailField.setText(email);
                }
                if (shouldParseDob == true) {
                    // With "1990-07-15", the pieces are day 15, month 07 and year 1990, joined
                    // back as "15-07-1990".
                    personalDetailsActivity.dobField.setText(dobDay + "-" + dobMonth + "-" + dobYear);
                }
                if (minIncome != null) {
                    // Only these four exact amounts pick their own toggle. Any other non-null
                    // amount, such as 300000, checks above150Toggle.
                    if (minIncome.longValue() == 0L) {
                        personalDetailsActivity.upTo25000Toggle.setChecked(true);
                    } else if (minIncome.longValue() == 250001L) {
                        personalDetailsActivity.range25To50Toggle.setChecked(true);
                    } else if (minIncome.longValue() == 500001L) {
                        personalDetailsActivity.range50To100Toggle.setChecked(true);
                    } else if (minIncome.longValue() == 1000001L) {
                        personalDetailsActivity.range100To150Toggle.setChecked(true);
                    } else {
                        personalDetailsActivity.above150Toggle.setChecked(true);
                    }
                } else {
                    // With no income, all five toggles are unchecked, so none stays selected from
                    // an earlier state.
                    personalDetailsActivity.upTo25000Toggle.setChecked(false);
                    personalDetailsActivity.range25To50Toggle.setChecked(false);
                    personalDetailsActivity.range50To100Toggle.setChecked(false);
                    personalDetailsActivity.range100To150Toggle.setChecked(false);
                    personalDetailsActivity.above150Toggle.setChecked(false);
                }
            } else {
                // The form keeps its previous contents; only the toast with type 3 is shown.
                AndroidDesignHelper.showStatusToast(personalDetailsActivity.getApplicationContext(),
                        personalDetailsActivity.getResources().getString(R.string.common_default_error_message),
                        3);
            }

        } catch (Exception e) {
            // Exceptions are dropped here. Fields set before the failing step keep their new
            // values, and the rest are skipped.
            e.toString();
        } finally {
            // This runs after every setText call above. The button therefore ends disabled even if
            // a text watcher enabled it while the fields were being filled.
            personalDetailsActivity.updateButton.setEnabled(false);
            // The disabled background is set alongside setEnabled so the button's look matches its
            // state.
            personalDetailsActivity.updateButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    public PersonalDetailsFormResponseListener(PersonalDetailsActivity personalDetailsActivity) {
        this.personalDetailsActivity = personalDetailsActivity;
    }
}
