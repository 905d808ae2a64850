/*
 * Runs the screen where a user picks a loan type and a loan amount, then reacts to two server
 * callbacks. The seek bar holds a value in lakhs; each move turns it into a rupee amount in
 * loanAmount and picks the indicator label. onAddOnsLoaded uses the add-ons listing to choose the
 * next step: the add-on screen, vendor selection, or sending the create-service request straight
 * away with vendor id 1. onServiceCreated records analytics events and shows a success dialog
 * whose button returns to MainActivity. onCreate must run first, since it builds the binding, the
 * request objects and the dialog that the callbacks use.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.jalrilin.analytics_unified.JsonResultCallback;
import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.addon.SelectAddOn;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utec.databinding.ActivityTypeOfLoanBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener for the success dialog button and the two ServiceCommunicator
 * callbacks for service creation and the add-ons listing.
 */
@Instrumented
public final class TypeOfLoanActivity extends BaseActivity implements View.OnClickListener,
        ServiceCommunicator.CreateServiceInterface, ServiceCommunicator.AddonsLintInterface {

    /**
     * Fallback for the int and long intent extras, so a missing serviceID or serviceRequestId
     * reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate; in onAddOnsLoaded it gets vendor id 1 and is sent when the add-on
     * screen is skipped.
     */
    @Nullable
    public CreateServiceRequest createServiceRequest;
    @Nullable
    public String lrName, lrNumber, lrAddress;
    /**
     * Inflated in onCreate; every view access in the callbacks depends on this having happened.
     */
    public ActivityTypeOfLoanBinding binding;

    /**
     * Built in onCreate as non-cancellable; onServiceCreated fills its layout and shows it.
     */
    @Nullable
    public Dialog successDialog;
    @Nullable
    public String planType, incomeType, pincode;
    @Nullable
    public Integer serviceId;
    @Nullable
    public Long userId;
    /**
     * Read from the intent extra with DEFAULT_VALUE as fallback, so it is 0 when not supplied.
     */
    public long serviceRequestId;
    public boolean isReferred;
    /**
     * Passed as the "data" extra to SelectAddOn or VendorSelectionActivity.
     */
    @Nullable
    public CreateServiceDataModel serviceDataModel;
    /**
     * Whole number of lakhs taken from the seek bar; it stays "1" until the first range change.
     */
    @NotNull
    public String rangeValue = "1";

    /**
     * While empty, updateSubmitButton keeps the submit button disabled.
     */
    @NotNull
    public String loanType = "";
    /**
     * Rupee amount as a string; onCreate sets "1000000" to match the starting seek bar value of 10
     * lakhs.
     */
    @NotNull
    public String loanAmount = "";
    /**
     * A single map reused for each screen event, so a later put on "ScreenName" overwrites the
     * earlier value.
     */
    @NotNull
    public final Map<String , Object> cont_type = new HashMap<>();


    /**
     * Chooses the next step from the listing. Only the first service is checked: if it has any
     * add-ons, the add-on screen opens whatever the user type. Otherwise an "empaneled" user goes
     * to vendor selection, and any other or empty user type sends the request at once with vendor
     * id 1.
     */
    @Override
    public void onAddOnsLoaded(@NotNull AddOnsListingResponse _obj) {
        if(!TextUtils.isEmpty(_obj.getPayload().getUserType())){

            // Matches the user type case-insensitively, so "Empaneled" takes this branch too.
            if(_obj.getPayload().getUserType().equalsIgnoreCase("empaneled")){

                // The size check comes first so iterator().next() is only reached when at least
                // one service exists.
                if(_obj.getPayload().getTotalServices().getServices().size() >0 && _obj.getPayload().
                        getTotalServices().getServices().iterator().next().
                        getAddons().size()> 0){
                    // All add-on and vendor intents carry the same extras: the data model, refresh
                    // 1 and type "financialService".
                    Intent addOnIntent = new Intent(this, SelectAddOn.class);
                    addOnIntent.putExtra("data",serviceDataModel);
                    addOnIntent.putExtra("refresh",1);
                    addOnIntent.putExtra("type", "financialService");
                    startActivity(addOnIntent);
                }else{
                    Intent vendorSelectionIntent = new Intent(this, VendorSelectionActivity.class);
                    vendorSelectionIntent.putExtra("data",serviceDataModel);
                    vendorSelectionIntent.putExtra("refresh",1);
                    vendorSelectionIntent.putExtra("type", "financialService");
                    startActivity(vendorSelectionIntent);
                }
            }else {
                if(_obj.getPayload().getTotalServices().getServices().size() >0 && _obj.getPayload().
                        getTotalServices().getServices().iterator().next().
                        getAddons().size()> 0){
                    Intent addOnIntent = new Intent(this, SelectAddOn.class);
                    addOnIntent.putExtra("data",serviceDataModel);
                    addOnIntent.putExtra("refresh",1);
                    addOnIntent.putExtra("type", "financialService");
                    startActivity(addOnIntent);
                }else{
                    // With no add-ons and a user type other than empaneled, vendor id 1 is fixed
                    // and the request is sent while the loader view is shown.
                    createServiceRequest.setVendorId(1L);
                    ServiceCommunicator.Companion.sendRequest(this, createServiceRequest, binding.utecLoaderView);
                }
            }
        }
        else{
            // An empty user type is handled the same way as a non-empaneled one.
            if(_obj.getPayload().getTotalServices().getServices().size() >0 && _obj.getPayload().
                    getTotalServices().getServices().iterator().next().
                    getAddons().size()> 0){
                Intent addOnIntent = new Intent(this, SelectAddOn.class);
                addOnIntent.putExtra("data",serviceDataModel);
                addOnIntent.putExtra("refresh",1);
                addOnIntent.putExtra("type", "financialService");
                startActivity(addOnIntent);
            }else{
                createServiceRequest.setVendorId(1L);
                ServiceCommunicator.Companion.sendRequest(this, createServiceRequest, binding.utecLoaderView);
            }

        }

    }

    /**
     * Runs only when the response has a payload. It fires the referral, event, social and
     * attribution trackers, then shows the success dialog and, if a location depot is stored, logs
     * the screen view.
     */
    @Override
    public void onServiceCreated(@NotNull CreateServiceRequestResponse _obj) {
        if (_obj.getPayload() != null) {
            HashMap map = new HashMap<>();
            JSONObject eventVM = new JSONObject();
            JSONObject customData = new JSONObject();
            // The three catches only print the stack trace, so a failure in referral tracking does
            // not stop the later analytics or the dialog.
            try {
                // event_value carries this one-key JSON object as a string, and custom_data an
                // empty object as a string.
                eventVM.put("Financial Services", "Apply For Loan");
                map.put("event_name", "service");
                map.put("event_value", eventVM.toString());
                map.put("custom_data", customData.toString());
                map.put("referrer_code","");

                map.toString();
                ReferralManager.getInstance(TypeOfLoanActivity.this).trackEvent(TypeOfLoanActivity.this, map, new JsonResultCallback<Object>() {
                    @Override
                    public void onSuccess(@NotNull JSONObject jsonObject) {
                        jsonObject.toString();
                    }

                    @Override
                    public void onError(@NotNull AnalyticsError analyticsErrorModel) {
                        analyticsErrorModel.getMessage().toString();
                    }


                });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (AnalyticsMetadataNotFoundException e) {
                e.printStackTrace();
            } catch (AnalyticsPermissionsNotSatisfied e) {
                e.printStackTrace();
            }

            // eventName holds only the service name; it is the parameter set logged for the social
            // event.
            HashMap eventName = AppHelpers.createSingleEntryMap("ServiceName",
                    "Finance");

            // eventParams adds ServiceStatus "Success" to the service name; the put below sets the
            // same value again.
            HashMap eventParams = AppHelpers.createMapWithExisting("ServiceName",
                    "Finance", eventName, "ServiceStatus",
                    "Success");
            eventParams.put("ServiceStatus", "Success");
            BaseApplication.cleverTapApi.pushEvent("Service Raised",
                    eventParams);
            FacebookUtils.logEventWithParams("Service Raised", eventName, this);
            // Partner and callback parameters carry the same three values: mobile number, location
            // depot and request type "Finance".
            AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            event.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
            event.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
            event.addPartnerParameter("Request_Type","Finance");
            event.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
            event.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
            event.addCallbackParameter("Request_Type","Finance");
            Adjust.trackEvent(event);
            /*
             Show the loan request success dialog
             */

            successDialog.setContentView(R.layout.custom_loan_dialog);
            // The window is sized to wrap its content and centred.
            Window window = successDialog.getWindow();
            Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            AppHelpers.setWindowColor(0, window);
            Button technician_assigned_ok = successDialog.findViewById(R.id.loan_success_button);
            successDialog.show();

            // The button click reaches onClick in this activity, which dismisses the dialog and
            // navigates home.
            technician_assigned_ok.setOnClickListener(this);

            // The screen event is only pushed when a location depot is stored.
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                cont_type.put("ScreenName","Screen_Finance_Service Raised");
                AppHelpers.putLocationDepot(cont_type, "Depot");
                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type);
            }
        }
    }

    @NotNull
    public final Map<String, Object> getCont_type() {
        return cont_type;
    }

    /**
     * Enables the submit button and colours it fuchsia blue once a loan type is set, otherwise
     * disables it in grey. onCreate calls it while loanType is still empty, so the button starts
     * disabled.
     */
    public final void updateSubmitButton() {

        if (!TextUtils.isEmpty(loanType)) {
            binding.raiseLr.setEnabled(Boolean.TRUE);
            binding.raiseLr.setTextColor(getResources().getColor(R.color.fuchsia_blue));
        } else {
            binding.raiseLr.setEnabled(Boolean.FALSE);
            binding.raiseLr.setTextColor(getResources().getColor(R.color.off_disable_grey));
        }
    }

    /**
     * Handles only the success dialog button. It opens MainActivity with confirm_flag "2" and
     * calls finish, so going back does not return to this screen.
     */
    @Override
    public void onClick(@NotNull View view) {
        switch (view.getId()) {
            case R.id.loan_success_button:
                if (successDialog != null) {
                    successDialog.dismiss();
                    Intent homeIntent = new Intent(TypeOfLoanActivity.this, MainActivity.class);
                    homeIntent.putExtra("confirm_flag", "2");
                    startActivity(homeIntent);
                    finish();
                }
        }
    }

    /**
     * Order matters here: the binding and request objects must exist before updateSubmitButton and
     * the listeners run, and the dialog must be created before any service callback can show it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTypeOfLoanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        createServiceRequest = new CreateServiceRequest();
        serviceDataModel = new CreateServiceDataModel();
        updateSubmitButton();
        binding.toolBar.tvToolbarTitle.setText(getResources().getString(R.string.fs_apply_loan));
        // The star is added to the label as HTML text after the string resource.
        binding.tvTypeOfLoan.setText(Html.fromHtml(getResources().getString(R.string.fs_type_of_loan) + "<font>*</font>"));
        binding.tvEnterLoanAmtHere.setText(Html.fromHtml(getResources().getString(R.string.enter_loan_amt_here) + "<font>*</font>"));
        binding.seekbarMax.setText(AppHelpers.createStringBuilderFromString("5 ").
                append(getResources().getString(R.string.crores)).toString());

        // Reads the values passed in by the calling screen; missing string extras stay null.
        if (getIntent() != null) {
            lrName = getIntent().getStringExtra("lr_name");
            lrNumber = getIntent().getStringExtra("lr_number");
            lrAddress = getIntent().getStringExtra("lr_address");
            pincode = getIntent().getStringExtra("lr_pincode");
            incomeType = getIntent().getStringExtra("lr_income_type");
            serviceId = getIntent().getIntExtra("serviceID",DEFAULT_VALUE);
            serviceRequestId = getIntent().getLongExtra("serviceRequestId",DEFAULT_VALUE);
            isReferred = getIntent().getBooleanExtra("is_referred",false);
        }
        // Shows the indicator value with no decimals.
        binding.budgetSeekbar.setIndicatorTextDecimalFormat("0");
        // The starting value is 10 lakhs, which is why loanAmount and tView are set to 1000000
        // just below.
        binding.budgetSeekbar.setProgress(10.0f);
        loanAmount =  "1000000";
        binding.tView.setText("1000000");
        binding.budgetSeekbar.setIndicatorTextStringFormat(AppHelpers.createStringBuilderFromString("%s ").
                append(getResources().getString(R.string.lakh).toLowerCase(Locale.getDefault())).toString());

        // Seekbar value is in lakhs; from 100 upwards the indicator shows crores
        binding.budgetSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            // Worked example: min 10.4 rounds to 10, so loanAmount becomes 10 × 100000 =
            // "1000000". min 150 gives "15000000" and shows "1.50" crore.
            @Override
            public void onRangeChanged(@NotNull RangeSeekBar view, float min, float max, boolean isFromUser) {
                // rounding makes 99.5 become 100, so the amount is 10000000 even though the label
                // branch below treats it as under one crore.
                rangeValue = String.valueOf(Math.round(min));
                rangeValue = String.valueOf(Math.round(min));
                // Converts lakhs to rupees; one lakh is 100000.
                int numbers = Integer.parseInt(rangeValue) * 100000;
                binding.tView.setText("" + numbers);
                loanAmount = String.valueOf(numbers);
                binding.tView.setGravity(Gravity.CENTER);
                // Sets the default lakh suffix first; the branches below may replace it.
                binding.budgetSeekbar.setIndicatorTextStringFormat(AppHelpers.createStringBuilderFromString("%s ").
                        append(getResources().getString(R.string.hd_lakh)).toString());

                // Exact float comparison: only a value of exactly 100 shows the one-crore-plus
                // label.
                if (min == 100) {
                    binding.budgetSeekbar.setIndicatorTextStringFormat(getResources().getString(R.string.fs_one_crore_plus));

                } else if (min >= 99.5 && min < 100) {
                    // Values from 99.5 up to just under 100 show the one-crore label.
                    binding.budgetSeekbar.setIndicatorTextStringFormat(getResources().getString(R.string.fs_one_crore));

                } else if (min > 100) {

                    // Above 100 lakhs, the value divided by 100 gives crores with two decimals,
                    // for example 250 gives "2.50".
                    binding.budgetSeekbar.setIndicatorText(String.format("%.2f", min / 100));
                    binding.budgetSeekbar.setIndicatorTextStringFormat(AppHelpers.createStringBuilderFromString("%s ").
                            append(getResources().getString(R.string.crore)).toString());
                } else {

                    // Below 99.5 the indicator shows whole lakhs, for example 42.6 shows "43".
                    binding.budgetSeekbar.setIndicatorText(String.valueOf(Math.round(min)));
                    binding.budgetSeekbar.setIndicatorTextStringFormat(AppHelpers.createStringBuilderFromString("%s ").
                            append(getResources().getString(R.string.hd_lakh)).toString());

                }
            }

            @Override
            public void onStopTrackingTouch(@NotNull RangeSeekBar view, boolean isFromUser) {}

            @Override
            public void onStartTrackingTouch(@NotNull RangeSeekBar rangeSeekBar, boolean b) {
            }

        });

        // Made non-cancellable so the only way out is the success button and its navigation home.
        successDialog = new Dialog(this);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        // The back, submit and four loan-type cards use separate listener classes that each get
        // this activity.
        binding.toolBar.ivBackButton.setOnClickListener(new TypeOfLoanCloseClickListener(this));
        binding.tvBackButton.setOnClickListener(new TypeOfLoanBackClickListener(this));
        binding.raiseLr.setOnClickListener(new TypeOfLoanClickListener(this));
        binding.cardHomeLoan.setOnClickListener(new HomeLoanSelectListener(this));
        binding.cardBusinessLoan.setOnClickListener(new BusinessLoanTypeClickListener(this));
        binding.cardPropertyLoan.setOnClickListener(new LoanTypeClickListener(this));
        binding.cardPersonalLoan.setOnClickListener(new PersonalLoanSelectListener(this));
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
        // serviceId, incomeType and pincode are read from the intent again here, without the null
        // check used above.
        serviceId = getIntent().getIntExtra("serviceID",DEFAULT_VALUE);
        planType = "Basic";
        userId = sharedPreferencesHelper.getUserId();
        incomeType = getIntent().getStringExtra("lr_income_type");
        pincode = getIntent().getStringExtra("lr_pincode");

        // The first screen event is pushed only when a location depot exists, using the same
        // shared cont_type map as the success event.
        if (!AppHelpers.isLocationDepotEmpty()) {
            cont_type.put("ScreenName","Screen_Finance_Type of Loan");
            AppHelpers.putLocationDepot(cont_type, "Depot");
            BaseApplication.cleverTapApi.pushEvent("Screens", cont_type);
        }
    }

}
