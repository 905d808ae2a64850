/*
 * Lets the user refer a home builder or a partner. The long "appId" extra picks the wording (1 for
 * home builder, any other value for partner) and decides which cached share link is used. onCreate
 * fills the design and financial sections from fixed service keys; each row's checkbox gets a
 * change listener and a coming-soon lookup, and the value-added-services endpoint is asked for the
 * third section. The selected service lists, the name field and the phone field feed
 * updateSubmitButton, which turns the continue button orange or gray and, on a continue tap with
 * valid input, sends the referral with a JSON summary of the chosen services. The invite-link
 * button opens a QR screen with a link read from preferences or fetched from the referral profile.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.AnalyticsRequestCallback;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.AnalyticsResult;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.databinding.ActivityReferBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Marked for the tracing agent; TraceFieldInterface together with _nr_setTrace below lets the
 * agent hand over its trace.
 */
@Instrumented
public class ReferActivity extends AppCompatActivity implements View.OnClickListener,TraceFieldInterface {

    public static final String TAG = ReferActivity.class.getSimpleName();
    public ActivityReferBinding binding;
    /**
     * Despite its name, it holds the design service keys. Each key becomes a label through
     * getServiceLabel and a service id through loadComingSoonStatus.
     */
    public ArrayList<String> serviceNames;
    public ArrayList<String> designServiceNames;
    public ArrayList<String> financialServiceNames;
    /**
     * Holds one checkbox per row, in row order; select-all walks these lists.
     */
    public ArrayList<CheckBox> designCheckBoxes;
    public ArrayList<CheckBox> financialCheckBoxes;
    public ArrayList<CheckBox> valueAddedCheckBoxes;
    /**
     * Set from the intent in onCreate with a default of 0, so it is non-null afterwards.
     * Comparisons such as appId == 1 unbox it and compare by value.
     */
    public Long appId;
    /**
     * Chosen entries for each section. The lists are created empty in onCreate and read by
     * updateSubmitButton, which needs at least one entry across the three lists.
     */
    public ArrayList<String> selectedDesignServices;
    public ArrayList<String> selectedFinancialServices;
    public ArrayList<String> selectedValueAddedServices;
    public List<ServiceInfo> services = new ArrayList<>();
    public int counter = 0;

    public ReferActivity() {
        // The list is created but not kept.
        new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.share_an_invite_link:
                // The analytics event carries a one-entry map naming the screen, and it is pushed
                // before the share flow starts.
                HashMap map = com.android.tools.r8.AppHelpers.createSingleEntryMap("Screen Name","Refer on Utec");
                BaseApplication.cleverTapApi.pushEvent("invitelink_click",map);
                shareReferralLink();
                break;
            case R.id.design_services_up:
                // The up arrow collapses a section and the down arrow expands it.
                setDesignServicesExpanded(false);
                break;
            case R.id.design_services_down:
                setDesignServicesExpanded(true);
                break;
            case R.id.financial_services_up:
                setFinancialServicesExpanded(false);
                break;
            case R.id.financial_services_down:
                setFinancialServicesExpanded(true);
                break;
            case R.id.value_added_services_up:
                setValueAddedServicesExpanded(false);
                break;
            case R.id.value_added_services_down:
                setValueAddedServicesExpanded(true);
                break;
            case R.id.design_services_select_all:
                selectAllCheckBoxes(designCheckBoxes);
                break;
            case R.id.financial_services_select_all:
                selectAllCheckBoxes(financialCheckBoxes);
                break;
            case R.id.value_added_services_select_all:
                selectAllCheckBoxes(valueAddedCheckBoxes);
                break;
            case R.id.continue_button:
                // Passing true makes failed checks show toasts and lets a valid form send the
                // referral.
                updateSubmitButton(true);
                break;
            default:
                break;
        }
    }
    /**
     * Once non-empty, it must hold digits only, because loadComingSoonStatus parses it with
     * Long.valueOf.
     */
    public String pincode = "";
    /**
     * Both values go into the referral event map under keys of the same names.
     */
    public String referredName = "", referredMobileNumber = "";

    /**
     * Uses the link cached in preferences for the current appId: "sharelink" for 1 and
     * "sharelinkpartner" for 2. If that link is null or empty it falls back to fetchShareLink, and
     * any other appId does nothing.
     */
    public final void shareReferralLink() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // Share the referral link
        Intent intent = new Intent(this, ReferralQRActivity.class);
        if (appId == 1) {
            String data = sharedPreferencesHelper.preferences.getString("sharelink", null);
            // TextUtils.isEmpty treats the null default from getString the same as a stored empty
            // value.
            if (!TextUtils.isEmpty(data)) {
                intent.putExtra("link", data);
                hideLoader();
                startActivity(intent);
            } else fetchShareLink();
        } else if (appId == 2) {
            String data = sharedPreferencesHelper.preferences.getString("sharelinkpartner", null);
            if (!TextUtils.isEmpty(data)) {
                intent.putExtra("link", data);
                hideLoader();
                startActivity(intent);
            } else fetchShareLink();
        }

    }

    /**
     * Asks the referral manager for the profile, and results arrive through the callback. Missing
     * metadata or permissions are thrown at once; those cases only hide the loader and print the
     * stack trace.
     */
    public final void fetchShareLink() {
        try {
            ReferralManager.getInstance(ReferActivity.this).checkProfile(ReferActivity.this, new AnalyticsRequestCallback() {
                @Override
                public void onError(AnalyticsError analyticsError) {
                    hideLoader();
                    AndroidDesignHelper.showStatusToast(ReferActivity.this,analyticsError.getMessage(),3);
                }

                @Override
                public void onSuccess(Object o) {
                    AnalyticsResult result = (AnalyticsResult) o;
                    result.toString();
                    Intent intent = new Intent(ReferActivity.this, ReferralQRActivity.class);
                    // The share message is attached whatever the appId.
                    intent.putExtra("message", result.shareMessage);
                    if (appId == 1) {
                        if (result.share_link != null) {
                            intent.putExtra("link", result.share_link);
                            hideLoader();
                            startActivity(intent);
                        }
                    } else if (appId == 2) {
                        if (result.share_link_partner != null) {
                            intent.putExtra("link", result.share_link_partner);
                            hideLoader();
                            startActivity(intent);
                        }
                    }
                }
            });
        } catch (AnalyticsMetadataNotFoundException e) {
            hideLoader();
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            hideLoader();
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
    }

    /**
     * Posts the dismissal to the UI thread, so the referral callbacks can call it from whichever
     * thread they run on.
     */
    public final void hideLoader() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.utecLoaderView.dismissUtecLoader(ReferActivity.this);
            }
        });


    }

    /**
     * Expanding shows the select-all button and the list and swaps the down arrow for the up
     * arrow. Collapsing uses GONE so the list takes no space, while the hidden arrow is INVISIBLE
     * and keeps its place.
     */
    public final void setDesignServicesExpanded(boolean expanded) {
        if (expanded) {
            binding.designServicesSelectAll.setVisibility(View.VISIBLE);
            binding.designServicesList.setVisibility(View.VISIBLE);
            binding.designServicesDown.setVisibility(View.INVISIBLE);
            binding.designServicesUp.setVisibility(View.VISIBLE);
        } else {
            binding.designServicesSelectAll.setVisibility(View.GONE);
            binding.designServicesList.setVisibility(View.GONE);
            binding.designServicesDown.setVisibility(View.VISIBLE);
            binding.designServicesUp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Follows the same pattern as setDesignServicesExpanded, for the financial section.
     */
    public final void setFinancialServicesExpanded(boolean expanded) {
        if (expanded) {
            binding.financialServicesSelectAll.setVisibility(View.VISIBLE);
            binding.financialServicesList.setVisibility(View.VISIBLE);
            binding.financialServicesDown.setVisibility(View.INVISIBLE);
            binding.financialServicesUp.setVisibility(View.VISIBLE);
        } else {
            binding.financialServicesSelectAll.setVisibility(View.GONE);
            binding.financialServicesList.setVisibility(View.GONE);
            binding.financialServicesDown.setVisibility(View.VISIBLE);
            binding.financialServicesUp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Follows the same pattern as setDesignServicesExpanded, for the value-added section.
     */
    public final void setValueAddedServicesExpanded(boolean expanded) {
        if (expanded) {
            binding.valueAddedServicesSelectAll.setVisibility(View.VISIBLE);
            binding.valueAddedServicesList.setVisibility(View.VISIBLE);
            binding.valueAddedServicesDown.setVisibility(View.INVISIBLE);
            binding.valueAddedServicesUp.setVisibility(View.VISIBLE);
        } else {
            binding.valueAddedServicesSelectAll.setVisibility(View.GONE);
            binding.valueAddedServicesList.setVisibility(View.GONE);
            binding.valueAddedServicesDown.setVisibility(View.VISIBLE);
            binding.valueAddedServicesUp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps a service key to its display label by exact, case-sensitive match; keys that match
     * nothing, such as "Design Ideas", are shown unchanged. serviceName must be non-null.
     */
    public final String getServiceLabel(String serviceName) {
        if (serviceName.equals("2D_DESIGN"))
            return "Layout Services";
        if (serviceName.equals("3D_DESIGN"))
            return "3D Model";
        if (serviceName.equals("VR_VISIT"))
            return "VR Services";
        if (serviceName.equals("detailedEstimate"))
            return "Estimation";
        if (serviceName.equals("financialService"))
            return "Apply For Loan";
        return serviceName;
    }

    /**
     * Asks the bundle-services endpoint whether a service is offered for the pincode; the listener
     * receives the row's coming-soon TextView.
     */
    public final void loadComingSoonStatus(String serviceName, TextView textView) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.getApplicationContext());
        boolean isConnected = networkHelper.isNetworkAvailable(true);
        if (isConnected && !TextUtils.isEmpty(pincode)) {
            ServiceRequest request = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
            // pincode starts as "" and is not set anywhere in this class; while it is empty no
            // request is sent.
            request.setPincode(Long.valueOf(pincode));

            // Names are matched ignoring case, each to a one-element id list. A name that matches
            // none of them leaves the id unset, and the request is still sent.
            if (serviceName.equalsIgnoreCase("2D_DESIGN")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList(18L)));
            } else if (serviceName.equalsIgnoreCase("3D_DESIGN")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList(19L)));
            } else if (serviceName.equalsIgnoreCase("VR_VISIT")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList(3L)));
            } else if (serviceName.equalsIgnoreCase("Design Ideas")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList(12L)));
            } else if (serviceName.equalsIgnoreCase("detailedEstimate")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList(17L)));
            } else if (serviceName.equalsIgnoreCase("financialService")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList(16L)));
            } else if (serviceName.equalsIgnoreCase("Construction Advisory Service")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList((long) 0)));
            } else if (serviceName.equalsIgnoreCase("Pest Control")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList((long) 0)));
            } else if (serviceName.equalsIgnoreCase("Rainwater Harvesting")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList((long) 14)));
            } else if (serviceName.equalsIgnoreCase("Vaastu Service")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList((long) 13)));
            } else if (serviceName.equalsIgnoreCase("Water Testing")) {
                request.setServiceId(new ArrayList<Long>(Collections.singletonList((long) 11)));
            }

            try {
                // A RestError raised while sending shows the generic error toast.
                BundleServicesCommunicator.initialize(this.getApplicationContext()).callCheckService(request, new AvailabilityVisibilityListener(this, textView));
            } catch (RestError restError) {
                String msg = restError.getMessage();
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Runs all three checks even after one fails, so a single continue tap can show several
     * warning toasts in a row. With isFromContinueClick false it only recolors the button.
     */
    public final void updateSubmitButton(boolean isFromContinueClick) {
        String ihbName = binding.ihbName.getText().toString();
        String mobileNumber = binding.phoneNumber.getText().toString();
        boolean canSubmit = true;
        if (ihbName == null || ihbName.length() <= 0) {
            canSubmit = false;
            if (isFromContinueClick)
                AndroidDesignHelper.showStatusToast(ReferActivity.this, getResources().getString(R.string.name_not_empty), AndroidDesignHelper.TYPE_WARNING);
        }
        // The number must be exactly 10 characters and must differ from the mobile number held by
        // SharedPreferencesHelper. For example, "98765" fails on length and, since it differs from
        // the stored number, gets the invalid-contact toast.
        if (mobileNumber == null || mobileNumber.length() != 10 || mobileNumber.equals(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber())) {
            canSubmit = false;
            if (isFromContinueClick)
                if (mobileNumber != null && mobileNumber.equals(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber())) {
                    AndroidDesignHelper.showStatusToast(ReferActivity.this, getResources().getString(R.string.contact_num), AndroidDesignHelper.TYPE_WARNING);
                } else {
                    AndroidDesignHelper.showStatusToast(ReferActivity.this, getResources().getString(R.string.invalid_contact), AndroidDesignHelper.TYPE_WARNING);
                }
        }
        // At least one service across the three sections is required.
        if (selectedDesignServices.isEmpty() && selectedFinancialServices.isEmpty() && selectedValueAddedServices.isEmpty()) {
            canSubmit = false;
            if (isFromContinueClick)
                AndroidDesignHelper.showStatusToast(ReferActivity.this, getResources().getString(R.string.atleast_one_service), AndroidDesignHelper.TYPE_WARNING);
        }

        if (canSubmit) {
            binding.continueButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curved_orange));
            if (isFromContinueClick) {
                // referredName is not assigned in this class; it keeps its "" default.
                referredMobileNumber = mobileNumber;
                // On the exception paths below, the loader shown here is dismissed through
                // hideLoader.
                binding.utecLoaderView.showUtecLoader(ReferActivity.this);
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("referredName", referredName);
                eventMap.put("referredMobileNumber", referredMobileNumber);
                String selectedServicesKey = "services";
                org.json.JSONArray finalServicesArray = new org.json.JSONArray();
                for (String service : selectedFinancialServices) {
                    finalServicesArray.put(service);
                }

                org.json.JSONArray selectedDesignServicesArray = new org.json.JSONArray();
                for (String service : selectedDesignServices) {
                    selectedDesignServicesArray.put(service);
                }

                // This local array shadows the field of the same name, so the loop reads the field
                // through this.
                org.json.JSONArray selectedValueAddedServices = new org.json.JSONArray();
                for (String service : this.selectedValueAddedServices) {
                    selectedValueAddedServices.put(service);
                }
                // Every section is written even when empty; for example, a single financial pick
                // gives three keys, two of them holding empty arrays.
                org.json.JSONObject selectedServicesObject = new org.json.JSONObject();
                try {
                    selectedServicesObject.put("Financial Services", finalServicesArray);
                    selectedServicesObject.put("Design Services", selectedDesignServicesArray);
                    selectedServicesObject.put("Value Added Services", selectedValueAddedServices);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event map carries the JSON text of this object under the "services" key.
                eventMap.put(selectedServicesKey, JSONObjectInstrumentation.toString(selectedServicesObject));


                try {
                    // ReferResponseCallback receives this activity and handles the reply. The two
                    // checked exceptions hide the loader and print the stack trace.
                    ReferralManager.getInstance(this).sendServiceReferral(ReferActivity.this, eventMap, new ReferResponseCallback(this));
                } catch (AnalyticsMetadataNotFoundException e) {
                    hideLoader();
                    e.printStackTrace();
                } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
                    hideLoader();
                    analyticsPermissionsNotSatisfied.printStackTrace();
                }

            }
        } else {
            binding.continueButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curved_gray));
        }
    }

    /**
     * setChecked(true) fires a box's change listener only when its state actually changes, so
     * boxes that are already checked do not trigger their listeners again.
     */
    public final void selectAllCheckBoxes(ArrayList<CheckBox> checkBoxes) {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setChecked(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing brackets the whole of onCreate and is closed by TraceMachine.exitMethod at its
        // end.
        TraceMachine.startTracing(TAG);
        try{
            TraceMachine.enterMethod(null, "ReferActivity#onCreate", null);
        }catch(NoSuchFieldError e){
            TraceMachine.enterMethod(null, "ReferActivity#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches a view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer);
        appId = getIntent().getLongExtra("appId", 0);

        // finish() does not stop onCreate, so with appId 0 the rest still runs and takes the
        // partner branch before the activity closes.
        if (appId == 0) {
            finish();
        }

        // An appId of 1 uses home-builder wording; any other value uses partner wording.
        if (appId == 1) {
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.share_invite_home_builder, binding.shareInviteText);
            binding.changedText.setText(R.string.refer_to_ihb);
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.ihb_s_name, binding.ihbNameText);
            binding.ihbName.setHint(R.string.enter_the_ihb_s_name);
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.ihb_otp_receive, binding.changedText2);
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.ihb_mobile_num, binding.phoneText);
            binding.phoneNumber.setHint(R.string.enter_the_ihb_s_mobile_number);
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.select_the_services_that_the_ihb_is_interested_in, binding.selectServicesText);
        } else {
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.share_invite_partner, binding.shareInviteText);
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.partner_s_name, binding.ihbNameText);
            binding.ihbName.setHint(R.string.enter_the_partner_s_name);
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.partner_otp_receive, binding.changedText2);
            binding.changedText.setText(R.string.refer_to_partner);
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.partner_mobile_num, binding.phoneText);
            binding.phoneNumber.setHint(R.string.enter_the_partner_s_mobile_number);
            com.android.tools.r8.AppHelpers.setReferText(this, R.string.select_the_services_that_the_partner_is_interested_in, binding.selectServicesText);
        }

        binding.backButton.setOnClickListener(this);
        binding.designServicesUp.setOnClickListener(this);
        binding.designServicesDown.setOnClickListener(this);
        binding.financialServicesDown.setOnClickListener(this);
        binding.financialServicesUp.setOnClickListener(this);
        binding.valueAddedServicesDown.setOnClickListener(this);
        binding.valueAddedServicesUp.setOnClickListener(this);
        binding.designServicesSelectAll.setOnClickListener(this);
        binding.financialServicesSelectAll.setOnClickListener(this);
        binding.valueAddedServicesSelectAll.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        binding.shareAnInviteLink.setOnClickListener(this);

        String originalMandatoryText = binding.mandatoryFieldsText.getText().toString();
        Spannable mandatoryTextSpannable = new SpannableString(originalMandatoryText);
        int orangeColor = getResources().getColor(R.color.icon_orange_dark);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(orangeColor);
        // Colors only the first character of the mandatory-fields note.
        mandatoryTextSpannable.setSpan(orangeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.mandatoryFieldsText.setText(mandatoryTextSpannable);

        String ihbNameText = binding.ihbNameText.getText().toString();
        Spannable ihbNameTextSpannable = new SpannableString(ihbNameText);
        // Colors the last character of each label. Each of these labels must be non-empty;
        // otherwise the span start, length - 1, is -1 and setSpan throws.
        ihbNameTextSpannable.setSpan(orangeSpan, ihbNameText.length() - 1, ihbNameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.ihbNameText.setText(ihbNameTextSpannable);

        String phoneText = binding.phoneText.getText().toString();
        Spannable phoneTextSpannable = new SpannableString(phoneText);
        phoneTextSpannable.setSpan(orangeSpan, phoneText.length() - 1, phoneText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.phoneText.setText(phoneTextSpannable);

        String selectServicesText = binding.selectServicesText.getText().toString();
        Spannable selectServicesTextSpannable = new SpannableString(selectServicesText);
        selectServicesTextSpannable.setSpan(orangeSpan, selectServicesText.length() - 1, selectServicesText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.selectServicesText.setText(selectServicesTextSpannable);

        // All lists are created here, so the methods that read them rely on onCreate having run.
        serviceNames = new ArrayList<>();
        financialServiceNames = new ArrayList<>();
        designServiceNames = new ArrayList<>();
        designCheckBoxes = new ArrayList<>();
        valueAddedCheckBoxes = new ArrayList<>();
        financialCheckBoxes = new ArrayList<>();
        selectedDesignServices = new ArrayList<>();
        selectedFinancialServices = new ArrayList<>();
        selectedValueAddedServices = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);

        // Design section keys in display order. getServiceLabel and loadComingSoonStatus both key
        // off these exact strings.
        serviceNames.add("2D_DESIGN");
        serviceNames.add("3D_DESIGN");
        serviceNames.add("VR_VISIT");
        serviceNames.add("Design Ideas");
        serviceNames.add("detailedEstimate");

        financialServiceNames.add("financialService");

        // Display list of Design Services
        for (String serviceName : serviceNames) {
            // Inflated with no parent and then added to the section list, so each key gets its own
            // row.
            View designServiceRaw = inflater.inflate(R.layout.services_item, null, false);
            CheckBox designServiceCheckBox = designServiceRaw.findViewById(R.id.service_checkbox);

            designServiceCheckBox.setText(getServiceLabel(serviceName));

            // The listener is attached before any box can be checked, so select-all taps reach it.
            designServiceCheckBox.setOnCheckedChangeListener(new ReferCheckChangeListener(this));

            designCheckBoxes.add(designServiceCheckBox);
            TextView comingSoonText = designServiceRaw.findViewById(R.id.coming_soon_text);
            // While the pincode is empty this sends nothing, and the coming-soon text keeps its
            // layout state.
            loadComingSoonStatus(serviceName, comingSoonText);
            binding.designServicesList.addView(designServiceRaw);
        }

        // Display list of Financial Services
        for (String serviceName : financialServiceNames) {
            View financialServiceRaw = inflater.inflate(R.layout.services_item, null, false);
            CheckBox financialServiceCheckBox = financialServiceRaw.findViewById(R.id.service_checkbox);

            financialServiceCheckBox.setText(getServiceLabel(serviceName));
            // Financial rows use a different listener class from the design rows.
            financialServiceCheckBox.setOnCheckedChangeListener(new ReferCheckedChangeListener(this));

            financialCheckBoxes.add(financialServiceCheckBox);

            TextView comingSoonText = financialServiceRaw.findViewById(R.id.coming_soon_text);
            loadComingSoonStatus(serviceName, comingSoonText);
            binding.financialServicesList.addView(financialServiceRaw);
        }

        // Display list of Value Added Services
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.getApplicationContext());
        boolean isConnected = networkHelper.isNetworkAvailable(true);
        // When offline, no request is made for the value-added section; otherwise the reply goes
        // to ValueAddedServicesCallback, which receives this activity.
        if (isConnected) {
            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
            try {
                ValueAddedServicesCommunicator.initialize(this.getApplicationContext()).getServices(simpleGetRequest, new ValueAddedServicesCallback(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        binding.ihbName.addTextChangedListener(new ReferTextWatcher(this));

        binding.phoneNumber.addTextChangedListener(new ReferPhoneNumberTextWatcher(this));
    TraceMachine.exitMethod();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to the agent's application-state monitor, paired with the stop report
        // in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
    /**
     * Holds the trace that the tracing agent hands over through _nr_setTrace, as
     * TraceFieldInterface requires.
     */
    public com.newrelic.agent.android.tracing.Trace _nr_trace;
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {
        }
    }
}
