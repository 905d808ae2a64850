/*
 * Lets the user refer someone in one of two roles, "IHB" or any other role treated as a partner,
 * by name and ten-digit mobile number, either typed or picked from the contacts app. onCreate
 * reads the role and invite link from the launching intent, takes the referrer code from the
 * link's last path segment, sets the role-specific texts and starts a profile fetch. The contact
 * button runs the READ_CONTACTS permission flow (request code 5) into the phone picker (request
 * code 3), and the picker's result fills both input fields. submitReferral checks the inputs and
 * recolours the send button. Only when called with showMessage true does it also log analytics
 * events and send a UserReferralRequest built from the referrerCode and referrerName fields.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalrilin.analytics_unified.models.AnalyticsResult;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityUserReferralBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.UserReferralRequest;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public class UserReferralActivity extends BaseActivity implements View.OnClickListener {

    public static final String logTag = UserReferralActivity.class.getSimpleName();

    public ActivityUserReferralBinding binding;
    public ImageView backButton;
    public String userRole;
    public SharedPreferencesHelper preferencesHelper;
    public String referralLink;
    public String businessContactNumber;
    public AnalyticsResult analyticsResult;

    /**
     * Posts the DismissLoaderRunnable to the main looper, so it runs on the UI thread whichever
     * thread calls this. It runs after anything already queued there.
     */
    public final void hideProgress() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DismissLoaderRunnable(UserReferralActivity.this));

    }

    /**
     * referrerCode is filled from the invite link in onCreate. referrerName stays empty until
     * assigned. Both are copied into the request at submit time.
     */
    public String referrerCode = "", referrerName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated without a parent and its root becomes the content view, so the
        // binding's views and findViewById below refer to the same hierarchy.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_referral, null, false);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        setContentView(binding.getRoot());
        userRole = getIntent().getStringExtra("role");
        referralLink = getIntent().getStringExtra("link");
        analyticsResult = (AnalyticsResult) getIntent().getSerializableExtra("result");
        String earnPoints;
        // The referrer code is the link's last '/'-separated segment, so a link ending in "/AB12"
        // gives "AB12". Because split drops trailing empty strings, a link ending in "AB12/" also
        // gives "AB12", and a link with no slash is used whole.
        String[] link_arr = referralLink.split("/");
        String code = link_arr[link_arr.length - 1];
        referrerCode = code;
        // Any role other than exactly "IHB" (case-sensitive) gets the partner texts here and the
        // partner request in submitReferral.
        if (userRole.equals("IHB")) {
            binding.title.setText(R.string.user_referral_for_home_builders);
            binding.fillDetailsText.setText(getString(R.string.fill_in_details_of_home_builder));
            highlightLastChar(binding.nameText, getString(R.string.home_builder_name));
            binding.name.setHint(R.string.enter_the_ihb_s_name);
            binding.phoneNumber.setHint(R.string.enter_the_ihb_s_mobile_number);
            highlightLastChar(binding.phoneText, getString(R.string.home_builder_number));
            earnPoints = getString(R.string.share_an_invite_link_ihb);
        } else {
            binding.title.setText(R.string.user_referral_for_partners);
            binding.fillDetailsText.setText(getString(R.string.fill_in_details_of_partners));
            highlightLastChar(binding.nameText, getString(R.string.partner_name));
            binding.name.setHint(R.string.enter_the_partner_s_name);
            binding.phoneNumber.setHint(R.string.enter_the_partner_s_mobile_number);
            highlightLastChar(binding.phoneText, getString(R.string.partner_number));
            earnPoints = getString(R.string.share_an_invite_link_partner);

        }

        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        // the last nine characters of the description act as the invite link
        ReferralLinkSpan clickableSpanOfInviteLink = new ReferralLinkSpan(UserReferralActivity.this);
        SpannableString spannableForReferralDesc = new SpannableString(earnPoints);
        spannableForReferralDesc.setSpan(clickableSpanOfInviteLink, earnPoints.length() - 9, earnPoints.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.referDescription.setText(spannableForReferralDesc);
        // LinkMovementMethod routes touches on the text to the clickable span. Without it the span
        // would be drawn but would not react to taps.
        binding.referDescription.setLinksClickable(true);
        binding.referDescription.setClickable(true);
        binding.referDescription.setMovementMethod(LinkMovementMethod.getInstance());


        binding.name.addTextChangedListener(new ReferralTextWatcher(this));
        binding.phoneNumber.addTextChangedListener(new UserReferralMobileTextWatcher(this));

        // Captured once here. The business-number check in submitReferral compares against this
        // copy, while the other own-number checks re-read the stored number on every call.
        businessContactNumber = preferencesHelper.getMobileNumber();

        binding.selectContacts.setOnClickListener(this);
        binding.sendInvite.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());

        // Without a network no request is made, and the screen keeps only its static texts.
        if (networkHelper.isNetworkAvailable(true)) {
            GetPersonalDetailsRequest personalDetailsRequest = new GetPersonalDetailsRequest();
            Handler handler = new Handler(Looper.getMainLooper());
            // onCreate runs on the main thread, so this posted task runs only after onCreate
            // returns, which is after fetchUserProfile below has been called. A hideProgress from
            // the catch is queued behind it.
            handler.post(new UserReferralRefreshTask(this));
            try {

                UserProfileServiceCommunicator serviceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                serviceCommunicator.fetchUserProfile(personalDetailsRequest, new UserReferralNameResponseListener(UserReferralActivity.this));


            } catch (RestError e1) {
                hideProgress();
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

        }
    }

    /**
     * Opens the phone-number picker. Request code 3 is the value onActivityResult matches to read
     * the chosen contact.
     */
    public final void pickContact() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(contactPickerIntent, 3);
    }

    /**
     * Colours only the final character of content in icon_orange_dark and leaves the rest as is.
     * For a hypothetical "Name*", only "*" changes colour.
     */
    public final void highlightLastChar(TextView textView, String content) {
        int highlightColor = getResources().getColor(R.color.icon_orange_dark);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(highlightColor), content.length() - 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

    }

    /**
     * Both are set together from the last picked contact. The input fields get the same values,
     * but the user can edit the fields afterwards while these keep the picked ones.
     */
    public String selectedContactName = "", selectedContactNumber = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            // Cancelled picks and missing data are ignored, leaving the fields unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri contactUri = data.getData();
                if (contactUri != null) {
                    Cursor contactsCursor = getContentResolver().query(contactUri, null, null, null, null);
                    if (contactsCursor != null) {
                        // The phone picker returns a single-row URI, so only the first row is
                        // read.
                        contactsCursor.moveToFirst();

                        int columnIndex = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        int columnName = contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                        String number = contactsCursor.getString(columnIndex);
                        // Spaces and then dashes are removed before the prefix check, so "+91
                        // 98765-43210" becomes "+919876543210", which the block below cuts to its
                        // last ten digits. A short number such as "+123" only loses the "+",
                        // because the start index is never below 1.
                        String contactName = number.replaceAll("\\s", "");
                        String contact = contactName.replaceAll("-", "");
                        // strip the country code prefix
                        if (contact.startsWith("+")) {
                            // Keeps the ten-digit number whatever the country code's length, so
                            // "+919876543210" and "+19876543210" both become "9876543210".
                            contact = contact.substring(Math.max(1, contact.length() - 10));
                        }
                        String name = contactsCursor.getString(columnName);
                        selectedContactName = name;
                        selectedContactNumber = contact;
                        // Setting the fields fires their text watchers, the same as typing would.
                        binding.phoneNumber.setText(contact);
                        binding.name.setText(name);
                        contactsCursor.close();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows super, so the activity ends even if the base class's back handling does
        // not end it.
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.select_contacts:
                // Below API 23, READ_CONTACTS is granted at install time, so the picker opens
                // straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(UserReferralActivity.this, Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        // When the system asks for a rationale (the user has denied before), a
                        // dialog explains the need and its dismiss listener takes over. Otherwise
                        // the permission is requested with code 5, which
                        // onRequestPermissionsResult answers.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_CONTACTS)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.contact_access_needed));
                            builder.setPositiveButton(android.R.string.ok, null);
                            builder.setMessage(getString(R.string.please_confirm_contacts_access));
                            builder.setOnDismissListener(new ReferralContactsPermissionDismissListener(this));
                            builder.show();
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 5);
                        }
                    } else {
                        pickContact();
                    }
                } else {
                    pickContact();
                }
                break;
            case R.id.send_invite:
                // With true, the inputs are checked with messages and, if they are valid and the
                // device is online, the referral is sent.
                submitReferral(true);
                break;
            default:

        }
    }

    /**
     * With showMessage false this only checks the inputs and turns the button grey or orange. It
     * shows no messages except the phone-format one and never touches the network. With true it
     * reports every failure and sends the referral once all checks pass.
     */
    public final void submitReferral(boolean showMessage) {
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        String name = binding.name.getText().toString();
        String phoneNumber = binding.phoneNumber.getText().toString();
        // The name check sets the first verdict, and every later check can only clear it.
        boolean isValid = false;
        if (name != null && name.length() > 0) {
            isValid = true;

        } else {
            isValid = false;
            if (showMessage)
                AndroidDesignHelper.showStatusToast(UserReferralActivity.this, getResources().getString(R.string.name_not_empty), AndroidDesignHelper.TYPE_WARNING);
        }
        // Exactly ten characters are required before isValidPhoneNumber is consulted. Its failure
        // toast appears even when showMessage is false.
        if (phoneNumber != null && phoneNumber.length() == 10) {
            if (!AndroidDesignHelper.isValidPhoneNumber(phoneNumber)) {
                isValid = false;
                AndroidDesignHelper.showCenteredToast(UserReferralActivity.this, getResources().getString(R.string.o_phone_number_error_message));
            }
            // A referral to the user's own stored number is refused.
            if (phoneNumber.equals(preferencesHelper.getMobileNumber())) {
                isValid = false;
                if (showMessage)
                    AndroidDesignHelper.showCenteredToast(UserReferralActivity.this, "Referrer contact no cannot be your contact no");
            }
        } else {
            // For a wrong length, the message shown depends on whether the text equals the stored
            // own number.
            isValid = false;
            if (showMessage) {
                if (phoneNumber.equals(preferencesHelper.getMobileNumber()))
                    AndroidDesignHelper.showCenteredToast(UserReferralActivity.this, "Referrer contact no cannot be your contact no");
                else
                    AndroidDesignHelper.showCenteredToast(UserReferralActivity.this, getResources().getString(R.string.invalid_contact));
            }
        }
        // A non-empty business number blocks submitting a number equal to it, returning before
        // the button colour is updated.
        if (businessContactNumber != null && !TextUtils.isEmpty(businessContactNumber)) {
            if (phoneNumber == null || (phoneNumber.equals(businessContactNumber))) {
                // A match returns here only when showMessage is true. When it is false, the check
                // falls through to the colouring below.
                if (showMessage) {
                    AndroidDesignHelper.showCenteredToast(UserReferralActivity.this, "Referrer contact no cannot be your business contact no");
                    return;
                }
            }
        }
        // An invalid form only greys the button, and nothing is sent.
        if (!isValid) {
            Drawable customDrawable = ContextCompat.getDrawable(this, R.drawable.button_curved_gray);
            binding.sendInvite.setBackground(customDrawable);
        } else {
            if (showMessage) {

                // Sending needs both showMessage and a network. Offline, a red toast is shown
                // instead, and the button still turns orange below because the inputs are valid.
                if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // This runs only after the current click handling ends, which is after
                    // createUserReferral below has been called.
                    handler.post(new UserReferralRefreshTask(this));
                    try {
                        final UserReferralRequest request = new UserReferralRequest();

                        // The app id and the referred-user type follow the role. The name and
                        // number go into the event data under role-specific keys.
                        if (userRole.equals("IHB")) {
                            request.setApp_id("10001");
                            request.setReferred_user_type("IHB");

                            HashMap<String, String> metaData = new HashMap<>();
                            HashMap<String, Object> destMetaData = new HashMap<>();
                            metaData.put("HomeBuilderName", name);
                            destMetaData.put("HomeBuilderName", name);
                            metaData.put("HomeBuilderNumber", phoneNumber);
                            destMetaData.put("HomeBuilderNumber", phoneNumber);

                            // The same name and number go to BaseApplication.cleverTapApi as an
                            // Object map and to FacebookUtils as a String map, under one event
                            // name. Both are logged before the request is sent, so they are
                            // recorded even if sending then throws.
                            BaseApplication.cleverTapApi.pushEvent("Refer an IHB", destMetaData);
                            FacebookUtils.logEventWithParams("Refer an IHB", metaData, this);

                        } else {
                            request.setApp_id("10002");
                            request.setReferred_user_type("Partner");

                            HashMap<String, String> metaData = new HashMap<>();
                            HashMap<String, Object> destMetaData = new HashMap<>();
                            metaData.put("PartnerName", name);
                            destMetaData.put("PartnerName", name);
                            metaData.put("PartnerMobileNumber", phoneNumber);
                            destMetaData.put("PartnerMobileNumber", phoneNumber);

                            BaseApplication.cleverTapApi.pushEvent("Refer a Partner", destMetaData);
                            FacebookUtils.logEventWithParams("Refer a Partner", metaData, this);

                        }

                        // referrerCode comes from the invite link and the referrer number is
                        // re-read from preferences. The referred name and number are the raw field
                        // texts, not the selectedContact values.
                        request.setReferrer_code(referrerCode);
                        request.setReferrer_mobile_number(this.preferencesHelper.getMobileNumber());
                        request.setReferred_name(name);
                        request.setReferred_mobile_number(phoneNumber);
                        request.setReferrer_name(referrerName);
                        ReferralServiceCommunicator referralServiceCommunicator = ReferralServiceCommunicator.getOrCreate(getApplicationContext());
                        // The outcome goes to ReferralResponseListener. A failure to start the
                        // call lands in the catch below.
                        referralServiceCommunicator.createUserReferral(request, new ReferralResponseListener(UserReferralActivity.this));

                    } catch (Exception e) {
                        // Any exception while building or sending ends the attempt with a generic
                        // message and a posted dismiss.
                        AndroidDesignHelper.showRedToast(UserReferralActivity.this, getString(R.string.f_something_went_wrong));
                        hideProgress();
                    }

                } else
                    AndroidDesignHelper.showRedToast(UserReferralActivity.this, getString(R.string.common_no_internet_message));
            }
            // Reached whenever the form is valid, whether or not anything was sent.
            Drawable customDrawable = ContextCompat.getDrawable(this, R.drawable.button_curved_orange);
            binding.sendInvite.setBackground(customDrawable);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 5, from the contact button, is handled. Other codes are ignored.
        switch (requestCode) {
            case 5:
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant opens the same picker as pickContact, under the same code 3.
                    Intent i = new Intent(
                            Intent.ACTION_PICK,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(i, 3);


                } else {
                    // On denial the picker stays closed, and a later tap on the contact button
                    // starts the flow again.
                    Toast.makeText(this, "Permission is required", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
