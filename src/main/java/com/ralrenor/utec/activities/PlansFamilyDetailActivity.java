/*
 * Collects how many babies, children, adults and senior citizens belong to the household for a
 * plan request, and keeps a running total in memberCount and totalMemberText. Starting counts come
 * from the shared PlansRoomSingletonClass family details, or from a server fetch when those are
 * missing, zero or unreadable. The next arrow writes the counts back to the singleton and, when
 * online, saves them as a family_details draft. onSaveDraftReturned then either returns RESULT_OK
 * to the caller in refresh mode or opens the rough sketch screen. The refresh extra read at
 * creation decides which flow the close and next buttons follow.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FamilyData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import android.app.Activity;

/**
 * Acts as the save-draft callback: CommonApiClass.saveDraft receives this activity and reports
 * back through onSaveDraftReturned.
 */
public class PlansFamilyDetailActivity extends BaseActivity implements View.OnClickListener,
        CommonApiClass.ReturnSaveDraftInterface {
    public static final String SIMPLE_CLASS_NAME = PlansFamilyDetailActivity.class.getSimpleName();
    public ImageView babiesMinusImage;
    public ImageView babiesPlusImage;
    public ImageView childrenMinusImage;
    public ImageView childrenPlusImage;
    public ImageView adultsMinusImage;
    public ImageView adultsPlusImage;
    public ImageView olderMinusImage;
    public ImageView olderPlusImage;
    public ImageView prevArrowImage;
    public ImageView nextArrowImage;
    public TextView babiesValueText;
    public TextView childrenValueText;
    public TextView adultsValueText;
    public TextView olderValueText;
    public TextView totalMemberText;
    public ProgressBar progressBar;
    public AppCompatImageView rightIconImage;
    public AppCompatImageView closeIconImage;
    public AppCompatTextView titleText;
    public CheckBox seniorCitizenCheckBox;
    public UtecLoaderView loaderView;
    /**
     * Running total of the four counters, kept in step with totalMemberText by incrementCount and
     * decrementCount and reset from loaded data. A decrement never takes it below zero.
     */
    public int memberCount = 0;
    /**
     * Read from the refresh extra in onCreate. A value of 1 means the screen was opened to edit
     * existing details and should return a result instead of moving forward; any other value, 0 by
     * default, means the normal forward flow.
     */
    public int refreshFlag = 0;
    /**
     * Screen to open once a draft save succeeds in the forward flow. It is set to null in refresh
     * mode, where onSaveDraftReturned finishes this screen instead of starting another.
     */
    public Intent pendingIntent = new Intent();

    public PlansFamilyDetailActivity() {
        new ArrayList<>();
    }

    /**
     * Requests the user's stored family members from the profile service when a network is
     * available, and hands the reply to a PlansFamilyDetailsResponseListener bound to this
     * activity. With no network, or a RestError thrown while sending, it only shows a red toast
     * and leaves the counters as they are.
     */
    public final void fetchPersonalDetails() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetPersonalDetailsRequest createRequest = new GetPersonalDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchFamilyMembers(createRequest, new PlansFamilyDetailsResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Fills the four counters, the total and the senior-citizen checkbox from server data, and a
     * null argument changes nothing. Each empty or null field shows "0". The checkbox is ticked
     * only when the senior citizen count parses above zero: "2" ticks it, while "0" or "" clears
     * it.
     */
    public final void populateFamilyData(FamilyData familyData) {
        StringBuilder sb = new StringBuilder();
        sb.append("setFamilyData: ");
        sb.append(familyData);
        if (familyData != null) {
            try {
                if (!TextUtils.isEmpty(familyData.getInfant())) {
                    this.babiesValueText.setText(familyData.getInfant());
                } else {
                    this.babiesValueText.setText("0");
                }
                if (!TextUtils.isEmpty(familyData.getChildren())) {
                    this.childrenValueText.setText(familyData.getChildren());
                } else {
                    this.childrenValueText.setText("0");
                }
                if (!TextUtils.isEmpty(familyData.getAdults())) {
                    this.adultsValueText.setText(familyData.getAdults());
                } else {
                    this.adultsValueText.setText("0");
                }
                if (!TextUtils.isEmpty(familyData.getSeniorCitizen())) {
                    this.olderValueText.setText(familyData.getSeniorCitizen());
                } else {
                    this.olderValueText.setText("0");
                }
                if (!TextUtils.isEmpty(familyData.getMemberCount())) {
                    this.totalMemberText.setText(familyData.getMemberCount());
                    // memberCount takes the server's total rather than the sum of the four fields,
                    // so later increments and decrements start from that figure.
                    this.memberCount = Integer.parseInt(familyData.getMemberCount());
                    Integer.parseInt(familyData.getMemberCount());
                } else {
                    this.totalMemberText.setText("0");
                    this.memberCount = 0;
                }
                if (!TextUtils.isEmpty(familyData.getSeniorCitizen())) {
                    if (Integer.parseInt(familyData.getSeniorCitizen()) > 0) {
                        this.seniorCitizenCheckBox.setChecked(true);
                    } else {
                        this.seniorCitizenCheckBox.setChecked(false);
                    }
                } else {
                    this.seniorCitizenCheckBox.setChecked(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lowers one counter and the total by one, and does nothing when the counter already shows
     * zero. For example, babies "2" with total 5 becomes babies "1" and total 4. memberCount is
     * clamped at 0 in case it was lower than the counter. The counter text must be numeric, since
     * Integer.parseInt throws otherwise.
     */
    public final void decrementCount(TextView counterText) {
        int currentCount = Integer.parseInt(counterText.getText().toString());
        if (currentCount != 0) {
            this.memberCount = Math.max(0, this.memberCount - 1);
            counterText.setText(String.valueOf(currentCount - 1));
            com.android.tools.r8.AppHelpers.appendIntStringSetText(new StringBuilder(), this.memberCount, "", this.totalMemberText);
        }
    }

    /**
     * Raises one counter and the total by one. Blank or whitespace-only counter text counts as 0,
     * so "" becomes "1". The updated memberCount is passed with totalMemberText to
     * AppHelpers.appendIntStringSetText.
     */
    public final void incrementCount(TextView counterText) {
        int currentCount = 0;
        if (!TextUtils.isEmpty(counterText.getText().toString().trim())) {
            currentCount = Integer.parseInt(counterText.getText().toString().trim());
        }
        this.memberCount++;
        counterText.setText(String.valueOf(currentCount + 1));
        com.android.tools.r8.AppHelpers.appendIntStringSetText(new StringBuilder(), this.memberCount, "", this.totalMemberText);
        Integer.parseInt(this.totalMemberText.getText().toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adults_minus_img:
                decrementCount(this.adultsValueText);
                return;
            case R.id.adults_plus_img:
                incrementCount(this.adultsValueText);
                return;
            case R.id.babies_minus_img:
                decrementCount(this.babiesValueText);
                return;
            case R.id.babies_plus_img:
                incrementCount(this.babiesValueText);
                return;
            case R.id.children_minus_img:
                decrementCount(this.childrenValueText);
                return;
            case R.id.children_plus_img:
                incrementCount(this.childrenValueText);
                return;
            // Outside refresh mode, closing clears the back stack down to
            // RequirementsMainScreenActivity through FLAG_ACTIVITY_CLEAR_TOP and finishes this
            // screen. In refresh mode it behaves like back and sets no result.
            case R.id.iv_close:
                if (this.refreshFlag != 1) {
                    Intent intent = new Intent(this, RequirementsMainScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return;
                }
                onBackPressed();
                return;
            case R.id.iv_right:
                new BottomSheetShareInformationOnCall(this, "Hand drawn plan", Boolean.valueOf(false)).show(getSupportFragmentManager(), "");
                return;
            case R.id.next_arrow_iv:
                // The on-screen counts and checkbox are copied into a new FamilyDetails and stored
                // in the singleton first, because buildFamilyDetails below reads the draft values
                // back from the singleton.
                FamilyDetails familyDetails = new FamilyDetails();
                familyDetails.setInfants(this.babiesValueText.getText().toString());
                familyDetails.setKids(this.childrenValueText.getText().toString());
                familyDetails.setAdults(this.adultsValueText.getText().toString());
                familyDetails.setSeniorCitizens(this.olderValueText.getText().toString());
                familyDetails.setMemberCount(this.totalMemberText.getText().toString());
                familyDetails.setIsSeniorCitizenFriendly(this.seniorCitizenCheckBox.isChecked());
                this.seniorCitizenCheckBox.isChecked();
                PlansRoomSingletonClass.getInstance().setFamilyDetails(familyDetails);
                // Refresh mode saves the draft with no pending screen, so onSaveDraftReturned
                // returns the result and finishes instead of navigating.
                if (this.refreshFlag == 1) {
                    runOnUiThread(new com.ralrenor.utec.activities.PlansFamilyLoaderRunnable(this));
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        FamilyDetails draftFamilyDetails = buildFamilyDetails();
                        this.pendingIntent = null;
                        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                        saveDraftRequestThreeD.setFamilyDetails(draftFamilyDetails);
                        // The draft is keyed by the singleton's current service request id and
                        // tagged with the family_details tab.
                        saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        saveDraftRequestThreeD.setServiceTab("family_details");
                        CommonApiClass.saveDraft(this, saveDraftRequestThreeD, this.loaderView);
                        return;
                    }
                    // Offline nothing is saved, so the loader shown above is dismissed again.
                    this.loaderView.dismissUtecLoader(this);
                    return;
                }
                Integer.parseInt(this.totalMemberText.getText().toString());
                // In the forward flow the rough sketch screen receives the singleton's
                // twodObjectMain, but it only opens after the draft save reports back.
                Intent roughSketchIntent = new Intent(this, PlansRoughSketchDetailActivity.class);
                roughSketchIntent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().twodObjectMain);
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    this.pendingIntent = roughSketchIntent;
                    FamilyDetails draftFamilyDetails = buildFamilyDetails();
                    SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                    saveDraftRequestThreeD.setFamilyDetails(draftFamilyDetails);
                    saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                    saveDraftRequestThreeD.setServiceTab("family_details");
                    CommonApiClass.saveDraft(this, saveDraftRequestThreeD, this.loaderView);
                    // After the save is sent, an Adjust event tagged with Request_Type "Family
                    // Details" is tracked, with partner and callback parameters set through
                    // AppHelpers.
                    AdjustEvent adjustEvent = new AdjustEvent("3z0rp7");
                    com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
                    adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Family Details", "Mobile_Number", "Home_Building_Stage"));
                    adjustEvent.addCallbackParameter("Request_Type", "Family Details");
                    Adjust.trackEvent(adjustEvent);
                    return;
                }
                // Offline in the forward flow nothing is saved and no screen opens, so the user
                // stays on this screen.
                return;
            case R.id.older_minus_img:
                decrementCount(this.olderValueText);
                return;
            case R.id.older_plus_img:
                incrementCount(this.olderValueText);
                // Adding a senior citizen also ticks the checkbox, while removing one leaves it as
                // it is.
                this.seniorCitizenCheckBox.setChecked(true);
                return;
            case R.id.prev_arrow_iv:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the process-wide default locale to English before the layout is inflated, which
        // also affects locale-dependent formatting everywhere else in the process.
        Locale.setDefault(new Locale("en"));
        setContentView(R.layout.activity_plans_family_details);
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // Logs a "Service Details Submitted" event for the 2D service to CleverTap and Facebook,
        // each carrying the service request id. getServiceRequestId().longValue() throws if the
        // singleton holds no id.
        HashMap<String, String> facebookParams = new HashMap<>();
        facebookParams.put("ServiceName", "2D");
        HashMap cleverTapParams = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "2D", facebookParams, "ScreenName", "Family Details");
        cleverTapParams.put("ScreenName", "Family Details");
        facebookParams.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId().longValue()));
        cleverTapParams.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapParams);
        FacebookUtils.logEventWithParams("Service Details Submitted", facebookParams, this);
        this.titleText = (AppCompatTextView) findViewById(R.id.tv_title);
        this.nextArrowImage = (ImageView) findViewById(R.id.next_arrow_iv);
        this.prevArrowImage = (ImageView) findViewById(R.id.prev_arrow_iv);
        this.babiesMinusImage = (ImageView) findViewById(R.id.babies_minus_img);
        this.babiesPlusImage = (ImageView) findViewById(R.id.babies_plus_img);
        this.childrenMinusImage = (ImageView) findViewById(R.id.children_minus_img);
        this.childrenPlusImage = (ImageView) findViewById(R.id.children_plus_img);
        this.adultsMinusImage = (ImageView) findViewById(R.id.adults_minus_img);
        this.adultsPlusImage = (ImageView) findViewById(R.id.adults_plus_img);
        this.olderMinusImage = (ImageView) findViewById(R.id.older_minus_img);
        this.olderPlusImage = (ImageView) findViewById(R.id.older_plus_img);
        this.babiesValueText = (TextView) findViewById(R.id.txt_babies_value);
        this.childrenValueText = (TextView) findViewById(R.id.txt_children_value);
        this.adultsValueText = (TextView) findViewById(R.id.txt_adults_value);
        this.olderValueText = (TextView) findViewById(R.id.txt_older_value);
        this.totalMemberText = (TextView) findViewById(R.id.total_member_text);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar);
        this.rightIconImage = (AppCompatImageView) findViewById(R.id.iv_right);
        this.closeIconImage = (AppCompatImageView) findViewById(R.id.iv_close);
        this.seniorCitizenCheckBox = (CheckBox) findViewById(R.id.cbSeniorCitizen);
        this.loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        this.titleText.setText(R.string.fd_family_details);
        this.nextArrowImage.setOnClickListener(this);
        this.prevArrowImage.setOnClickListener(this);
        this.babiesPlusImage.setOnClickListener(this);
        this.babiesMinusImage.setOnClickListener(this);
        this.childrenPlusImage.setOnClickListener(this);
        this.childrenMinusImage.setOnClickListener(this);
        this.adultsPlusImage.setOnClickListener(this);
        this.adultsMinusImage.setOnClickListener(this);
        this.olderPlusImage.setOnClickListener(this);
        this.olderMinusImage.setOnClickListener(this);
        this.rightIconImage.setOnClickListener(this);
        this.closeIconImage.setOnClickListener(this);
        this.seniorCitizenCheckBox.setOnCheckedChangeListener(new PlansFamilyCheckedListener(this));
        // A missing refresh extra keeps refreshFlag at 0, which is the forward flow.
        if (getIntent() != null) {
            this.refreshFlag = getIntent().getIntExtra("refresh", 0);
        }
        try {
            // Stored details with a member count of "0" count as empty and are fetched from the
            // server; otherwise they are restored onto the screen. Any exception, such as null
            // details or a non-numeric count, also falls back to the fetch, possibly after some
            // fields were already set.
            if (PlansRoomSingletonClass.getInstance().getFamilyDetails().getMemberCount().equalsIgnoreCase("0")) {
                fetchPersonalDetails();
            } else {
                try {
                    this.babiesValueText.setText(PlansRoomSingletonClass.getInstance().getFamilyDetails().getInfants());
                    this.childrenValueText.setText(PlansRoomSingletonClass.getInstance().getFamilyDetails().getKids());
                    this.adultsValueText.setText(PlansRoomSingletonClass.getInstance().getFamilyDetails().getAdults());
                    this.olderValueText.setText(PlansRoomSingletonClass.getInstance().getFamilyDetails().getSeniorCitizens());
                    this.totalMemberText.setText(PlansRoomSingletonClass.getInstance().getFamilyDetails().getMemberCount());
                    this.memberCount = Integer.parseInt(PlansRoomSingletonClass.getInstance().getFamilyDetails().getMemberCount());
                    Integer.parseInt(PlansRoomSingletonClass.getInstance().getFamilyDetails().getMemberCount());
                    if (Integer.parseInt(PlansRoomSingletonClass.getInstance().getFamilyDetails().getSeniorCitizens()) > 0) {
                        this.seniorCitizenCheckBox.setChecked(true);
                    } else {
                        this.seniorCitizenCheckBox.setChecked(false);
                    }
                } catch (Exception unused) {
                    fetchPersonalDetails();
                }
            }
        } catch (Exception unused) {
            fetchPersonalDetails();
        }
        // Design details are fetched separately from the family counts, with progressBar passed
        // in.
        AppPreferences.fetchDesignDetails(this, this.progressBar);
    }

    /**
     * Runs after the draft save started from the next arrow. In refresh mode it puts familyDetails
     * "yes" on the launching intent, returns that intent with RESULT_OK and finishes with a
     * fade-in transition. Otherwise it starts pendingIntent, which the forward flow set to the
     * rough sketch screen.
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponseThreeD) {
        if (this.refreshFlag == 1) {
            Intent intent = getIntent();
            intent.putExtra("familyDetails", "yes");
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            return;
        }
        startActivity(this.pendingIntent);
    }

    /**
     * Copies all six fields from the singleton's current FamilyDetails into a new object for the
     * draft request, so the request does not share the instance the singleton holds. The singleton
     * must already hold family details, or this throws.
     */
    public final FamilyDetails buildFamilyDetails() {
        FamilyDetails familyDetails = new FamilyDetails();
        familyDetails.setAdults(PlansRoomSingletonClass.getInstance().getFamilyDetails().getAdults());
        familyDetails.setSeniorCitizens(PlansRoomSingletonClass.getInstance().getFamilyDetails().getSeniorCitizens());
        familyDetails.setInfants(PlansRoomSingletonClass.getInstance().getFamilyDetails().getInfants());
        familyDetails.setKids(PlansRoomSingletonClass.getInstance().getFamilyDetails().getKids());
        familyDetails.setMemberCount(PlansRoomSingletonClass.getInstance().getFamilyDetails().getMemberCount());
        familyDetails.setIsSeniorCitizenFriendly(PlansRoomSingletonClass.getInstance().getFamilyDetails().getIsSeniorCitizenFriendly());
        return familyDetails;
    }
}
