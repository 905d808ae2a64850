/*
 * Shows one ask-the-expert service request. onCreate binds the views and reads the request type,
 * id and refresh flag from the launching intent. It then asks GetServiceRequestCommonClass to
 * fetch the request, passing this activity, which implements that class's
 * ReturnServiceRequestInterface. onServiceRequestReturned fills the category, consultant and call
 * fields, decides whether the action button downloads a report, reschedules or is hidden, and
 * builds the timeline, payment and add-on lists. The fields it writes (consultantNumber,
 * reportUrl, reportLinkUrl, scheduledDate, category, subCategory, serviceName) are read later by
 * onClick, so each tap acts on whatever the latest response and intent left there.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utec.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utec.activities.my_project.pojo.BasicDetails;
import com.ralrenor.utec.activities.my_project.pojo.CallDetails;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsData;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utec.activities.my_project.pojo.ServiceTimelineObj;
import com.ralrenor.utec.adapters.AddOnDetailsAdapter;
import com.ralrenor.utec.adapters.AskTheExpertTimelineAdapter;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.askTheExpert.data.AskTheExpertDetails;
import com.ralrenor.utec.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the click handler for the back, arrow, chat, call and action-button views, and
 * receives fetched request details through onServiceRequestReturned.
 */
public class AskExpertDetailActivity extends BaseActivity implements View.OnClickListener, GetServiceRequestCommonClass.ReturnServiceRequestInterface {

    public static final String TAG = AskExpertDetailActivity.class.getSimpleName();

    public TextView requestStatusTextView, visitDateTextView,
            visitTimeTextView, consultantNameTextView, categoryTextView, subCategoryTextView, titleTextView;
    public ImageView downArrow, visitDetailDownArrow, backButton;
    public RecyclerView timelineRecyclerView, paymentsRecyclerView, addOnDetailsRecyclerView;
    /**
     * Both sections start collapsed, matching the down-arrow drawables set in onCreate; onClick
     * flips each flag together with its arrow and its section's visibility.
     */
    public boolean isTimelineExpanded = false, isVisitDetailExpanded = false;
    public AskTheExpertTimelineAdapter timelineAdapter;
    public PaymentsAdapterNew paymentsAdapter;
    public AddOnDetailsAdapter addOnDetailsAdapter;
    public LinearLayout visitDetailLinear, whatsAppLinear, callLinear;
    public Button rescheduleButton;
    /**
     * category and subCategory start as "" and can be written both from the "askTheExpert" intent
     * extra and from the fetched response; whichever value is present at tap time goes to the
     * reschedule screen.
     */
    public String requestType, consultantNumber, serviceName = null, category = "", subCategory = "", reportUrl = null, reportLinkUrl = null, scheduledDate = null;
    public Long serviceRequestId;
    public UtecLoaderView loaderView;
    public CardView orderDetailCard, addOnDetailsCard;
    /**
     * Taken from the "refresh" extra with default 0; a value of 1 hides the order detail card even
     * when payment data exists.
     */
    public Integer refreshFlag;
    public RelativeLayout callLayout;
    public List<PaymentDetailsNew> paymentDetails = new ArrayList<>();
    public AskTheExpertDetails askTheExpertDetails;

    /**
     * Passed to PaymentsAdapterNew so that taps on payment rows are routed to
     * AskExpertDetailClickListener.
     */
    public final RecyclerViewClickListener recyclerViewClickListener = new AskExpertDetailClickListener(this);

    @Override
    public void onServiceRequestReturned(GetSrDetailsResponse response) {
        // A null status falls through every branch, so nothing on the screen changes; a non-null
        // status other than "success" (compared case-insensitively) shows the error toast.
        if (response.getStatus() != null) {
            if ("success".equalsIgnoreCase(response.getStatus())) {
                GetSrDetailsData getSRDetailsData = response.getPayload().getData();
                if (getSRDetailsData != null) {
                    // The header fields are filled only when basic and call details are both
                    // present; if either is missing, those views keep their layout defaults, but
                    // the timeline, payment and add-on sections below are still processed.
                    if (getSRDetailsData.getBasicDetails() != null && getSRDetailsData.getCallDetails() != null) {
                        requestStatusTextView.setText(getSRDetailsData.getBasicDetails().getStatus());
                        BasicDetails basicDetails = getSRDetailsData.getBasicDetails();
                        CallDetails callDetails = getSRDetailsData.getCallDetails();
                        category = basicDetails.getAskTheExpertCategory() != null ? basicDetails.getAskTheExpertCategory() : "-";
                        // Only the first sub-category is kept; for a two-element list the second
                        // entry is ignored, and a null or empty list gives "-".
                        subCategory = basicDetails.getAskTheExpertSubCategory() != null && !basicDetails.getAskTheExpertSubCategory().isEmpty() ? basicDetails.getAskTheExpertSubCategory().get(0) : "-";

                        if (basicDetails.getAskTheExpertCategory() != null) {
                            categoryTextView.setText(basicDetails.getAskTheExpertCategory());
                        } else {
                            categoryTextView.setText("-");
                        }
                        if (basicDetails.getAskTheExpertSubCategory() != null && !basicDetails.getAskTheExpertSubCategory().isEmpty()) {
                            subCategoryTextView.setText(basicDetails.getAskTheExpertSubCategory().get(0).toString());
                        } else {
                            subCategoryTextView.setText("-");
                        }
                        if (callDetails.getConsultantName() != null) {
                            consultantNameTextView.setText(callDetails.getConsultantName());
                        } else {
                            consultantNameTextView.setText("-");
                        }
                        // Converts a yyyy-MM-dd date into "dd MMM, yyyy" with English month
                        // abbreviations. If parsing fails, the exception is swallowed and goal
                        // stays null.
                        if (callDetails.getDate() != null) {
                            SimpleDateFormat inFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            SimpleDateFormat outFormat2 = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                            String goal = null;
                            try {
                                goal = outFormat2.format(inFormat2.parse(callDetails.getDate()));
                            } catch (ParseException e) {

                            }
                            visitDateTextView.setText(goal);
                            // The raw, unformatted date is kept because a non-null scheduledDate
                            // is what makes the reschedule button appear further down.
                            scheduledDate = callDetails.getDate();
                        } else {
                            visitDateTextView.setText("-");
                        }
                        if (callDetails.getSlot() != null) {
                            visitTimeTextView.setText(callDetails.getSlot());
                        } else {
                            visitTimeTextView.setText("-");
                        }
                        // Whether a consultant number exists only toggles the call and chat rows
                        // and stores the number. The call and chat actions themselves use the
                        // fixed numbers inside callSupport and openWhatsAppSupport.
                        if (callDetails.getConsultantNumber() != null) {
                            callLinear.setVisibility(View.VISIBLE);
                            whatsAppLinear.setVisibility(View.VISIBLE);
                            consultantNumber = callDetails.getConsultantNumber().toString();
                        } else {
                            callLinear.setVisibility(View.GONE);
                            whatsAppLinear.setVisibility(View.GONE);
                        }
                        if (basicDetails.getServiceName() != null) {
                            serviceName = basicDetails.getServiceName();
                        }
                        if (basicDetails.getServiceDescription() != null) {
                            basicDetails.getServiceDescription();
                        }
                        // Both report fields receive the same value, so either one being non-null
                        // means a report is available.
                        if(basicDetails.getReportLinkURL() != null){
                            reportUrl = basicDetails.getReportLinkURL();
                            reportLinkUrl = basicDetails.getReportLinkURL();
                        }
                        // Button precedence: a report link turns it into a download button;
                        // otherwise a scheduled date (which may also have come from the intent
                        // extra) makes it a reschedule button; otherwise it is hidden.
                        if(reportUrl != null || reportLinkUrl != null){
                            rescheduleButton.setText(getResources().getString(R.string.str_download_report));
                            rescheduleButton.setVisibility(View.VISIBLE);
                        } else {
                            if(scheduledDate != null){
                                rescheduleButton.setText(getResources().getString(R.string.str_reschedule));
                                rescheduleButton.setVisibility(View.VISIBLE);
                            } else {
                                rescheduleButton.setVisibility(View.GONE);
                            }
                        }
                        // The call layout needs both a consultant name and a number; having only
                        // one of them hides it.
                        if (callDetails.getConsultantName() != null && callDetails.getConsultantNumber() != null) {
                            callLayout.setVisibility(View.VISIBLE);
                        } else {
                            callLayout.setVisibility(View.GONE);
                        }
                    }
                    if (getSRDetailsData.getServiceTimeline() != null) {
                        ArrayList<ServiceTimelineObj> serviceTimelineObjArrayList = getSRDetailsData.getServiceTimeline();
                        Boolean boolVal = false;
                        // Nested scrolling is turned off so the list scrolls with the enclosing
                        // page instead of on its own.
                        timelineRecyclerView.setNestedScrollingEnabled(false);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                        timelineRecyclerView.setLayoutManager(mLayoutManager);
                        timelineAdapter = new AskTheExpertTimelineAdapter(this, serviceTimelineObjArrayList, boolVal);
                        timelineRecyclerView.setAdapter(timelineAdapter);
                        timelineAdapter.notifyDataSetChanged();
                        // Runs after the button decision and overrides it: any timeline entry that
                        // is completed (isCompleted equal to 1) with type "Request Delivered"
                        // hides the button, even if a report link was found. Any exception during
                        // the scan, such as a null type, ends the scan and is ignored.
                        try {
                            for (int t = 0; t < getSRDetailsData.getServiceTimeline().size(); t++) {
                                if (getSRDetailsData.getServiceTimeline().get(t).getIsCompleted() == 1 && getSRDetailsData.getServiceTimeline().get(t).getType().equalsIgnoreCase("Request Delivered")) {
                                    rescheduleButton.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    // With refreshFlag 1 the order card is hidden and the payment list is not
                    // rebuilt, so paymentDetails keeps its previous contents.
                    if (response.getPayload().getData().getPaymentDetails() != null) {
                        if (refreshFlag == 1) {
                            orderDetailCard.setVisibility(View.GONE);
                        } else {
                            orderDetailCard.setVisibility(View.VISIBLE);
                            // This repeats the outer success check, so at this point the
                            // response's payment list always replaces paymentDetails.
                            if (response.getStatus() != null && "success".equalsIgnoreCase(response.getStatus())) {
                                if (response.getPayload().getData().getPaymentDetails() != null) {
                                    paymentDetails = response.getPayload().getData().getPaymentDetails();
                                }
                            }
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            paymentsRecyclerView.setLayoutManager(mLayoutManager);
                            paymentsAdapter = new PaymentsAdapterNew(this, recyclerViewClickListener, paymentDetails);
                            paymentsRecyclerView.setNestedScrollingEnabled(false);
                            paymentsRecyclerView.setAdapter(paymentsAdapter);
                            paymentsAdapter.notifyDataSetChanged();
                        }


                    } else {
                        orderDetailCard.setVisibility(View.GONE);
                    }
                    // Each AddOnListObject is copied into a new AddOnDetails with its name, status
                    // and colour code, because AddOnDetailsAdapter takes that type; a null or
                    // empty list hides the card.
                    if (response.getPayload().getData().getAddOnList() != null && response.getPayload().getData().getAddOnList().size() > 0) {
                        addOnDetailsCard.setVisibility(View.VISIBLE);
                        ArrayList<AddOnListObject> addonListObject = response.getPayload().getData().getAddOnList();
                        ArrayList<AddOnDetails> addOnDetailsArrayList = new ArrayList<AddOnDetails>();
                        for (int i = 0; i < addonListObject.size(); i++) {
                            AddOnDetails addOnDetails = new AddOnDetails();
                            addOnDetails.setServiceName(addonListObject.get(i).name);
                            addOnDetails.setServiceStatus(addonListObject.get(i).status);
                            addOnDetails.setStatusColorCode(addonListObject.get(i).colourCode);
                            addOnDetailsArrayList.add(addOnDetails);
                        }
                        addOnDetailsAdapter = new AddOnDetailsAdapter(addOnDetailsArrayList, this);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        addOnDetailsRecyclerView.setLayoutManager(mLayoutManager);
                        addOnDetailsRecyclerView.setAdapter(addOnDetailsAdapter);
                    } else {
                        addOnDetailsCard.setVisibility(View.GONE);
                    }
                } else {
                    // A success status with no data is treated like a failed response: the loader
                    // is dismissed and the generic error toast is shown.
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
                }

            } else {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_the_expert_details);
        ImageView zoomImage = findViewById(R.id.viewPagerZoomBtn);
        RecyclerView packageItemsRecyclerView = findViewById(R.id.my_package_items);
        ViewPager viewPager = findViewById(R.id.viewpager);
        DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
        paymentsRecyclerView = findViewById(R.id.additional_payment_recycler);
        orderDetailCard = findViewById(R.id.order_detail_card);
        addOnDetailsCard = findViewById(R.id.add_on_details_card);
        backButton = findViewById(R.id.back_button);
        requestStatusTextView = findViewById(R.id.request_status_tv);
        timelineRecyclerView = findViewById(R.id.timeline_recyclerview);
        downArrow = findViewById(R.id.down_arrow);
        CardView visitDetailCard = findViewById(R.id.visit_detail_card);
        visitDetailDownArrow = findViewById(R.id.visit_detail_down_arrow);
        ImageView whatsAppImageView = findViewById(R.id.whats_app_iv);
        visitDetailLinear = findViewById(R.id.visit_detail_linear);
        visitDateTextView = findViewById(R.id.visit_date);
        visitTimeTextView = findViewById(R.id.visit_time);
        consultantNameTextView = findViewById(R.id.consultant_name_txt);
        whatsAppLinear = findViewById(R.id.whats_app_linear);
        callLinear = findViewById(R.id.call_linear);
        categoryTextView = findViewById(R.id.tv_Category);
        subCategoryTextView = findViewById(R.id.tv_category_Sub);
        loaderView = findViewById(R.id.utec_loader_view);
        rescheduleButton = findViewById(R.id.reschedule_button);
        titleTextView = findViewById(R.id.title_tv);
        callLayout = findViewById(R.id.layoutCall);

        backButton.setOnClickListener(this);
        downArrow.setOnClickListener(this);
        visitDetailDownArrow.setOnClickListener(this);
        whatsAppLinear.setOnClickListener(this);
        callLinear.setOnClickListener(this);
        rescheduleButton.setOnClickListener(this);

        // The arrows start pointing down to match the collapsed flags; onClick swaps them to the
        // up arrow when a section opens.
        downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
        visitDetailDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
        // Looked up after the click listeners are set, but still before any response can fill it,
        // because the fetch only starts further down.
        addOnDetailsRecyclerView = (RecyclerView) findViewById(R.id.add_on_details_option);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras no fetch is started, and every field keeps its declared default.
        if (bundle != null) {
            requestType = bundle.getString("requestType");
            // Bundle.getLong returns 0 when the key is missing, so the fetch then runs with id 0.
            serviceRequestId = bundle.getLong("serviceRequestId");
            serviceName = requestType;
            titleTextView.setText(serviceName);
            refreshFlag = intent.getIntExtra("refresh", 0);
            // The fetch starts before the serializable extra is read. Whichever of the two writes
            // scheduledDate, category and subCategory last decides the values onClick later uses.
            GetServiceRequestCommonClass.fetchServiceRequestDetails(this, serviceRequestId, loaderView);
            // If the "askTheExpert" extra is missing, the cast yields null and the next line
            // throws. The exception is printed and the earlier field values stay in place.
            try {
                askTheExpertDetails = (AskTheExpertDetails) getIntent().getSerializableExtra("askTheExpert");
                scheduledDate = askTheExpertDetails.getDateOfScheduledCall();
                category = askTheExpertDetails.getCategory();
                subCategory = askTheExpertDetails.getSubCategory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.down_arrow:
                // Each arrow tap toggles between the expanded state (up arrow, section visible)
                // and the collapsed state (down arrow, section gone) and records the new state in
                // its flag.
                if (!isTimelineExpanded) {
                    downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    timelineRecyclerView.setVisibility(View.VISIBLE);
                    isTimelineExpanded = true;
                } else {
                    downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    timelineRecyclerView.setVisibility(View.GONE);
                    isTimelineExpanded = false;
                }
                break;
            case R.id.visit_detail_down_arrow:
                if (!isVisitDetailExpanded) {
                    visitDetailDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    visitDetailLinear.setVisibility(View.VISIBLE);
                    isVisitDetailExpanded = true;
                } else {
                    visitDetailDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    visitDetailLinear.setVisibility(View.GONE);
                    isVisitDetailExpanded = false;
                }
                break;
            case R.id.whats_app_linear:
                // The chat action needs a consultant number, which only a response with call
                // details containing a number can set.
                if (!TextUtils.isEmpty(consultantNumber)) {
                    openWhatsAppSupport();
                }
                break;
            case R.id.call_iv:
                AnalyticsUtil.trackEvar("SupportCall_Click", "Screen Name", "Support");
                checkCallPermissionAndCall();
                break;
            case R.id.call_linear:
                checkCallPermissionAndCall();
                break;
            case R.id.reschedule_button:
                // The analytics event is logged when either report field is non-null. The action
                // below tests for non-empty strings, so an empty report link logs the event and
                // then falls through to rescheduling.
                if(reportUrl != null || reportLinkUrl != null){
                    AnalyticsUtil.trackEvar("Download_Click", "Screen Name", requestType);
                }
                // reportUrl is tried before reportLinkUrl, and the service name is used as both
                // names passed to the download. Only when both are empty does the reschedule
                // screen open with the service name, request id, category and sub-category.
                if (!TextUtils.isEmpty(reportUrl)) {
                    PathUtil.downloadAndOpenFile(this, reportUrl, serviceName, serviceName);
                } else if (!TextUtils.isEmpty(reportLinkUrl)) {
                    PathUtil.downloadAndOpenFile(this, reportLinkUrl, serviceName, serviceName);
                } else {
                    Intent intent = new Intent(this, AskTheExpertRescheduleActivity.class);
                    intent.putExtra("serviceName", serviceName);
                    intent.putExtra("serviceRequestId", serviceRequestId);
                    intent.putExtra("serviceCat", category);
                    intent.putExtra("serviceSubCat", subCategory);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * From API 23 on, CALL_PHONE must be granted at runtime. When it is missing, this call only
     * requests it with request code 3 and places no call. Below API 23 the install-time grant is
     * enough, so the call proceeds directly.
     */
    public final void checkCallPermissionAndCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 3);
            } else {
                callSupport();
            }
        } else {
            callSupport();
        }
    }

    /*
     * Call the Listed No.
     */
    public final void callSupport() {
        // ACTION_CALL starts the call without going through the dialer screen, which is why the
        // CALL_PHONE check comes first; FLAG_ACTIVITY_NEW_TASK starts the call activity in a new
        // task.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:" + "18000000000"));
        startActivity(callIntent);
    }

    public final void openWhatsAppSupport(){
        try {
            PackageManager packageManager = getPackageManager();
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed, which
            // leads to the error toast. In that case no intent is built or shown.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String uri = "https://api.whatsapp.com/send?phone=910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";
            intent.setData(Uri.parse(uri));
            // The view intent is not started directly; it is passed to
            // DialogHelper.showExternalLinkDialog together with this activity.
            DialogHelper.showExternalLinkDialog(intent, this);
        } catch (PackageManager.NameNotFoundException e) {
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.supoort_whatsapp_error_message));
            String err = e.toString();
        }
    }

    /**
     * Does nothing for a null or empty url. Otherwise it shows a "downloading" status toast and
     * downloads the file under the name taken from the last '/' onward, slash included; for
     * example ".../files/report.pdf" gives "/report.pdf". A non-empty url must contain a '/',
     * because lastIndexOf returns -1 otherwise and substring(-1) throws.
     */
    public final void downloadReport(String url) {
        if (!TextUtils.isEmpty(url)) {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_Downloading),1);
            String extFileName = url.substring(url.lastIndexOf('/'));
            PathUtil.downloadAndOpenFile(this, url, extFileName, extFileName);
        }
    }

}
