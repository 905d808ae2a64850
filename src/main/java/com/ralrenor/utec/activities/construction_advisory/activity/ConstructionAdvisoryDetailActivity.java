/*
 * Shows one service request's details and lets the user download its report or reschedule its
 * visit. onCreate reads the SR type and serviceRequestId extras, binds the views and starts a
 * details fetch whose result arrives in onServiceRequestReturned. That callback fills the add-ons,
 * payments, timeline and visit details, and bindMetaData copies visitDate, reportUrl, deliveryUrl
 * and consultantNumber into fields. updateDownloadButton then sets up rescheduleButton, which
 * doubles as the download button, and onClick reads those same fields to choose between opening a
 * file and requesting free visit slots. loadSlotsForDate and CalendarDayDecorator drive the slot
 * picker from onSiteDates, availableDates, highlightedDates and minSelectableDate.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.GetServiceRequestCommonClass;
import com.ralrenor.utec.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utec.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utec.activities.my_project.pojo.ServiceTimelineObj;
import com.ralrenor.utec.adapters.AddOnDetailsAdapter;
import com.ralrenor.utec.adapters.ConstructionAdvisoryTimelineAdapter;
import com.ralrenor.utec.adapters.OnSiteSlotAdapter;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.MclAvailableDatesAndSlotsRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclDatesAndSlotsDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Pair;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ServiceDetailsMetaData;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ServiceTimeLineList;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Slot;
import com.ralrenor.utec.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The fetch started in onCreate passes this activity as the callback, so onServiceRequestReturned
 * runs once the details arrive; one onClick serves every view that registers this activity as its
 * listener.
 */
public class ConstructionAdvisoryDetailActivity extends BaseActivity implements View.OnClickListener, GetServiceRequestCommonClass.ReturnServiceRequestInterface {
    public static final String TAG = ConstructionAdvisoryDetailActivity.class.getSimpleName();

    public RelativeLayout callLayoutContainer;
    public RecyclerView addOnRecyclerView;
    public AddOnDetailsAdapter addOnAdapter;
    public RecyclerView paymentRecyclerView;
    public PaymentsAdapterNew paymentsAdapter;
    public CardView paymentCard, addOnCard;
    /**
     * timelineHidden starts false, with the timeline visible; the arrow clicks in onClick flip
     * both flags, and bindMetaData forces visitDetailShown to true.
     */
    public boolean timelineHidden = false, visitDetailShown = false;
    public ImageView backButton, downArrow, visitDetailDownArrow;
    public TextView requestStatusText;
    public TextView titleText,visitDateText,visitTimeText,consultantNameText,plotAddressText;
    public Button rescheduleButton;
    public UtecLoaderView loaderView;
    public RecyclerView timelineRecyclerView;
    public ConstructionAdvisoryTimelineAdapter timelineAdapter;
    public CardView visitDetailCard;
    public LinearLayout visitDetailLayout;
    public LinearLayout whatsAppLayout,callLayout;
    /**
     * Read with getLong, so a bundle without the key yields 0; the field stays null when the
     * intent has no extras at all.
     */
    public Long serviceRequestId;
    public String consultantNumber;
    /**
     * serviceName starts as the raw SR extra and also serves as the download title. reportUrl
     * becomes "" rather than null once a successful response is bound. visitDate keeps the raw
     * yyyy-MM-dd string and gates rescheduling.
     */
    public String serviceName = null,reportUrl=null,visitDate=null;
    public String deliveryUrl = null;
    /**
     * Both start as "", so the Completed check and the URL joins in updateDownloadButton and
     * onClick have a string before any response arrives.
     */
    public String serviceStatus = "",s3BasePath = "";
    /**
     * Set only from a response that carries a vehicle id; a non-null value enables the slot
     * request branch of the reschedule click.
     */
    public Integer vehicleId;
    public String srType;
    /**
     * Comes from the "refresh" extra with a default of 0; a value of 1 hides the payment card.
     */
    public Integer refreshFlag;
    public String callDate;
    public MaterialButton fileDownloadButton;
    public BottomSheetDialog bottomSheetDialog;
    public ImageView bottomSheetImage;

    /**
     * Handed to each PaymentsAdapterNew that showPayments builds.
     */
    public final RecyclerViewClickListener recyclerViewClickListener = new DocumentDownloadClickListener(this);

    public List<PaymentDetailsNew> paymentDetails = new ArrayList<>();

    /**
     * updateViewButtonState enables proceedButton only when selectedTime is non-empty.
     */
    public String selectedTime = null,selectedDate=null;
    /**
     * The calendar decorator runs its highlighting pass only when availableDates has entries.
     */
    public List<MclDatesAndSlotsDetailsResponse> availableDates = new ArrayList<>(),pendingDates= new ArrayList<>();
    /**
     * The source for loadSlotsForDate, matched against each entry's yyyy-MM-dd date.
     */
    public List<OnSiteDateDetailsResponse> onSiteDates = new ArrayList<>();
    public CustomCalendarView calendarView;
    /**
     * Entries are yyyy-MM-dd strings that are compared with each calendar day.
     */
    public ArrayList<String> highlightedDates = new ArrayList<>();
    public ArrayList<Slot> slots = new ArrayList<>();
    /**
     * A 12-hour pattern with an AM/PM marker; loadSlotsForDate parses both the current time and
     * each slot's opening time with it, so the two compare on the same terms.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
    public boolean dateSelected = false;
    public String todayDate;
    public RecyclerView slotRecyclerView;
    /**
     * Cleared and refilled on each loadSlotsForDate call.
     */
    public ArrayList<Slot> currentSlots = new ArrayList<>();
    public Button proceedButton;
    public LinearLayout slotsLayout;
    public int slotIndex = 0;
    public MclDatesAndSlotsDetailsResponse selectedDateDetails;
    public OnSiteSlotAdapter slotAdapter;

    /**
     * Passed into every OnSiteSlotAdapter that loadSlotsForDate creates.
     */
    public final RecyclerViewSlotClickListener slotClickListener = new SlotSelectionListener(this);
    public Calendar todayCalendar,startCalendar;
    public String currentYearText;
    public int currentYear;
    public int currentMonth;
    public String formattedDate;
    /**
     * The decorator greys every day that is not before this date.
     */
    public Date minSelectableDate;

    /**
     * Re-formats a date string from one pattern to another using English month names. For example,
     * a dd/MM/yyyy value with day 05 and month 03 comes out as year-03-05 in yyyy-MM-dd. An
     * unparseable input gives an empty string instead of an exception.
     */
    public static String convertDate(String inputFormat, String outputFormat, String inputDate) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        String outputDateStr = "";
        try {
            outputDateStr = outputDateFormat.format(inputDateFormat.parse(inputDate));
        } catch (ParseException e) {
            e.getMessage();
        }
        return outputDateStr;
    }


    /**
     * Binds the fetched details. The whole body is wrapped in a try, so any exception, such as a
     * missing nested object, is printed and leaves the screen only partly filled.
     */
    @Override
    public void onServiceRequestReturned(GetSrDetailsResponse restResponse) {
        try {
            // A non-success status skips all binding, yet updateDownloadButton below still runs.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                s3BasePath = restResponse.getPayload().getS3BasePath();
                titleText.setText(restResponse.getPayload().getData().getBasicDetails().getServiceName());

                // The add-on card shows only for a non-empty list.
                if (restResponse.getPayload().getData().getAddOnList() != null && restResponse.getPayload().getData().getAddOnList().size() > 0) {
                    addOnCard.setVisibility(View.VISIBLE);
                    showAddOns(restResponse.getPayload().getData().getAddOnList());
                } else {
                    addOnCard.setVisibility(View.GONE);
                }

                // With refresh set to 1, payments stay hidden even when the response has them;
                // otherwise paymentDetails must be assigned before showPayments, because that
                // method reads the field.
                if (refreshFlag == 1) {
                    paymentCard.setVisibility(View.GONE);
                } else {
                    if (restResponse.getPayload().getData().getPaymentDetails() != null) {
                        paymentCard.setVisibility(View.VISIBLE);
                        paymentDetails = restResponse.getPayload().getData().getPaymentDetails();
                        showPayments();
                    } else {
                        paymentCard.setVisibility(View.GONE);
                    }
                }


                if (restResponse.getPayload().getData().getServiceTimeline() != null) {
                    // Converts each timeline entry: the type becomes the activity name, an
                    // isCompleted of 1 becomes true and any other value false, and the date
                    // becomes the logged time.
                    ArrayList<ServiceTimeLineList> serviceTimeLineLists=new ArrayList<ServiceTimeLineList>() ;
                    int size = restResponse.getPayload().getData().getServiceTimeline().size();
                    for(int i = 0;i < size; i++){
                        ServiceTimeLineList serviceTimeLineList=new ServiceTimeLineList() ;
                        serviceTimeLineList.setActivityName(restResponse.getPayload().getData().getServiceTimeline().get(i).getType());
                        serviceTimeLineList.setIsCompleted((restResponse.getPayload().getData().getServiceTimeline().get(i).getIsCompleted() == 1) ? true : false);
                        serviceTimeLineList.setLoggedAt(restResponse.getPayload().getData().getServiceTimeline().get(i).getDate());
                        serviceTimeLineLists.add(serviceTimeLineList);
                    }
                    // The adapter is always built with no delay.
                    Boolean isDelayed = false;
                    timelineRecyclerView.setNestedScrollingEnabled(false);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    timelineRecyclerView.setLayoutManager(layoutManager);
                    timelineAdapter = new ConstructionAdvisoryTimelineAdapter(ConstructionAdvisoryDetailActivity.this, serviceTimeLineLists, isDelayed);
                    timelineRecyclerView.setAdapter(timelineAdapter);
                    timelineAdapter.notifyDataSetChanged();
                }

                ServiceDetailsMetaData serviceDetailsMetaData = new ServiceDetailsMetaData();
                // This clickability is provisional; visibility and enabled state are settled after
                // bindMetaData and again by updateDownloadButton.
                if (restResponse.getPayload().getData().getCallDetails().getMclVehicalId() != null) {
                    vehicleId = restResponse.getPayload().getData().getCallDetails().getMclVehicalId();
                    rescheduleButton.setClickable(true);
                } else {
                    rescheduleButton.setClickable(false);
                }
                if (restResponse.getPayload().getData().getCallDetails().getDate() != null) {
                    // Kept in callDate as the string form of the date.
                    callDate = restResponse.getPayload().getData().getCallDetails().getDate().toString();
                    try {
                        String[] date = callDate.split("-");
                        String formattedDate = date[2];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (restResponse.getPayload().getData().getCallDetails().getSlot() != null) {
                    String callTime = restResponse.getPayload().getData().getCallDetails().getSlot();
                }
                // Only non-null values are copied, so bindMetaData's fallbacks apply to the rest.
                if (restResponse.getPayload().getData().getBasicDetails().getPlotAddress() != null) {
                    serviceDetailsMetaData.setPlotAddress(restResponse.getPayload().getData().getBasicDetails().getPlotAddress());
                }
                if (restResponse.getPayload().getData().getCallDetails().getDate() != null) {
                    serviceDetailsMetaData.setDateOfVisit(restResponse.getPayload().getData().getCallDetails().getDate().toString());
                }
                if (restResponse.getPayload().getData().getCallDetails().getSlot() != null) {
                    serviceDetailsMetaData.setTimeSlot(restResponse.getPayload().getData().getCallDetails().getSlot());
                }
                if (restResponse.getPayload().getData().getCallDetails().getConsultantName() != null) {
                    serviceDetailsMetaData.setConsultantName(restResponse.getPayload().getData().getCallDetails().getConsultantName());
                }
                if (restResponse.getPayload().getData().getBasicDetails().getStatus() != null) {
                    serviceDetailsMetaData.setRequestStatus(restResponse.getPayload().getData().getBasicDetails().getStatus());
                }
                if (restResponse.getPayload().getData().getCallDetails().getConsultantNumber() != null) {
                    serviceDetailsMetaData.setConsultantNumber(restResponse.getPayload().getData().getCallDetails().getConsultantNumber().toString());
                }

                // Reuses the name from the intent extra, not a name from the response.
                if (serviceName != null) {
                    serviceDetailsMetaData.setServiceName(serviceName);
                }
                if (restResponse.getPayload().getData().getBasicDetails().getServiceDescription() != null) {
                    serviceDetailsMetaData.setServiceDescription(restResponse.getPayload().getData().getBasicDetails().getServiceDescription());
                }
                // A missing link is stored as "", so after bindMetaData reportUrl is never null.
                if (restResponse.getPayload().getData().getBasicDetails().getReportLinkURL() != null) {
                    serviceDetailsMetaData.setReportUrl(restResponse.getPayload().getData().getBasicDetails().getReportLinkURL());
                }else{
                    serviceDetailsMetaData.setReportUrl("");
                }

                // Must be read before updateDownloadButton, which branches on it.
                serviceStatus  =  restResponse.getPayload().getData().getBasicDetails().getServiceStatusEn();
                bindMetaData(serviceDetailsMetaData);
                // The button is shown only when both a vehicle id and a visit date exist; for
                // example, a vehicle id with no visit date hides it.
                if(vehicleId !=null && serviceDetailsMetaData.getDateOfVisit() !=null){
                    rescheduleButton.setVisibility(View.VISIBLE);
                    rescheduleButton.setEnabled(true);

                }else{
                    rescheduleButton.setVisibility(View.GONE);
                    rescheduleButton.setEnabled(false);
                }

            }
            // Runs last, so its enabled state and label win over the settings above. For a request
            // that is not Completed and has no visit date, it hides the button again.
            updateDownloadButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the file URL to the watermark service only when the network is reported available; the
     * listener receives fileName to use for the result.
     */
    public final void downloadWatermarkedFile(String originalUrl, String fileName) {
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                // Show loader
                loaderView.showUtecLoader(this);
                WatermarkRequest watermarkRequest = new WatermarkRequest();
                watermarkRequest.setUrl(originalUrl);
                // Call API
                WaterMarkServiceCommunicator.initialize(this).addWatermark(watermarkRequest, new WatermarkDownloadListener(this, fileName));

            } catch (Exception e) {
                // The loader is dismissed here only when sending throws, and the user sees a
                // generic error toast.
                loaderView.dismissUtecLoader(this);
                String errorMessage = e.getMessage();
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));

            }
        }
    }

    /**
     * For a Completed request, relabels the button for report download and enables it only when
     * both reportUrl and s3BasePath are non-empty, since onClick joins them into the URL. Any
     * other status enables the button and shows Reschedule when a visit date is known, hiding it
     * otherwise. The status match ignores case.
     */
    public final void  updateDownloadButton(){
        if(serviceStatus.equalsIgnoreCase("Completed")){
            rescheduleButton.setText(getResources().getString(R.string.str_download_report));
            if(TextUtils.isEmpty(reportUrl) || TextUtils.isEmpty(s3BasePath)){
                disableDownloadButton();
            }else{
                enableDownloadButton();
            }
        }else{
            enableDownloadButton();
            if(visitDate != null){
                rescheduleButton.setText(getResources().getString(R.string.str_reschedule));
            }else{
                rescheduleButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The enabled state follows selectedTime: a chosen slot time makes the button active, while an
     * empty or null one disables it and gives it the disabled background.
     */
    public final void  updateViewButtonState(){

        if(!TextUtils.isEmpty(selectedTime)){
            proceedButton.setBackgroundResource(R.drawable.violet_button);
            proceedButton.setTextColor(getResources().getColor(R.color.white));
            proceedButton.setClickable(true);
            proceedButton.setEnabled(true);
        }else{
            proceedButton.setBackgroundResource(R.drawable.button_background_disabled);
            proceedButton.setTextColor(getResources().getColor(R.color.white));
            proceedButton.setClickable(false);
            proceedButton.setEnabled(false);
        }
    }

    /**
     * Changes both the look and the click behaviour, since enabled and clickable are set together.
     */
    public final void disableDownloadButton(){
        rescheduleButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        rescheduleButton.setEnabled(false);
        rescheduleButton.setClickable(false);
    }

    public final void enableDownloadButton(){
        rescheduleButton.setBackground(getResources().getDrawable(R.drawable.rounded_orange_button));
        rescheduleButton.setEnabled(true);
        rescheduleButton.setClickable(true);
    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE, which onClick checks first on
     * Android 6.0 and later.
     */
    public final void callSupport() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18000000000"));
        startActivity(callIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.whats_app_linear:
                // consultantNumber only gates this call; openWhatsApp does not use it.
                if (!TextUtils.isEmpty(consultantNumber)) {
                    openWhatsApp();
                }
                break;
            case R.id.call_linear:
                // From API 23 the permission is asked for at runtime with request code 3; when it
                // is not yet granted, this click only asks and places no call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ConstructionAdvisoryDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ConstructionAdvisoryDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callSupport();
                    }
                } else {
                    callSupport();
                }
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.down_arrow:
                // Each tap flips timelineHidden and swaps the arrow icon to match.
                if (timelineHidden) {
                    downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    timelineRecyclerView.setVisibility(View.VISIBLE);
                    timelineHidden = false;
                } else {
                    downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    timelineRecyclerView.setVisibility(View.GONE);
                    timelineHidden = true;
                }
                break;
            case R.id.visit_detail_down_arrow:
                // The same toggle for the visit detail body, driven by visitDetailShown.
                if (visitDetailShown) {
                    visitDetailDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    visitDetailLayout.setVisibility(View.GONE);
                    visitDetailShown = false;
                } else {
                    visitDetailDownArrow.setImageDrawable(getResources().getDrawable(
                            R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    visitDetailLayout.setVisibility(View.VISIBLE);
                    visitDetailShown = true;
                }
                break;
            case R.id.reschedule_button:
                // Tracked whenever either URL is non-null, before deciding what the click does.
                if ( reportUrl != null || deliveryUrl != null ) {
                    AnalyticsUtil.trackEvar("Download_Click", "Screen Name",srType);
                }

                // Priority order: a Completed request with both parts opens s3BasePath/reportUrl;
                // otherwise a non-empty deliveryUrl opens s3BasePath/deliveryUrl; otherwise a
                // vehicle id plus a visit date fetches free slots. For example, status "Scheduled"
                // with no delivery URL, vehicle id 7 and a visit date goes to the slot request.
                if (serviceStatus.equalsIgnoreCase("Completed") && !TextUtils.isEmpty(s3BasePath) && !TextUtils.isEmpty(reportUrl)) {
                    String url = s3BasePath  + "/"
                            + reportUrl;
                    PathUtil.downloadAndOpenFile(ConstructionAdvisoryDetailActivity.this, url, serviceName, serviceName);
                } else if (! TextUtils.isEmpty(deliveryUrl) ) {
                    String url = s3BasePath + "/"
                            + deliveryUrl;
                    PathUtil.downloadAndOpenFile(ConstructionAdvisoryDetailActivity.this, url, serviceName, serviceName);
                }

                else if(vehicleId != null && visitDate != null){
                    if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                        try {
                            // Show loader
                            loaderView.showUtecLoader(this);
                            // The request carries only the vehicle id;
                            // AvailableSlotsResponseListener receives the answer.
                            MclAvailableDatesAndSlotsRequest bundleServiceRequest = new MclAvailableDatesAndSlotsRequest();
                            bundleServiceRequest.setVehicleId(vehicleId);
                            // Call API
                            BundleServicesCommunicator.initialize(getApplicationContext())
                                    .getAvailableDatesAndSlots(bundleServiceRequest, new AvailableSlotsResponseListener(ConstructionAdvisoryDetailActivity.this));

                        } catch (RestError mApiError) {
                            // Hide loader
                            loaderView.dismissUtecLoader(this);
                            // Only RestError is caught here, and the loader is dismissed before
                            // the toast.
                            AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");

                        }
                    }
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_advisory_details);

        // The year and two-digit month are taken from the current time; for month 03, selectedDate
        // becomes "03" and currentMonth becomes 3.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        currentYearText = new SimpleDateFormat("yyyy").format(calendar.getTime());
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(calendar.getTime()));
        selectedDate = new SimpleDateFormat("MM").format(calendar.getTime());
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(calendar.getTime()));
        String selectedDay = new SimpleDateFormat("dd").format(calendar.getTime());

        RelativeLayout downloadButton = (RelativeLayout) findViewById(R.id.download_btn);
        RecyclerView fileRecyclerView = (RecyclerView) findViewById(R.id.download_doc_recyclerview);
        CardView downloadcardLayout = (CardView) findViewById(R.id.download_detail_card);
        fileDownloadButton = (MaterialButton) findViewById(R.id.file_download_btn_view);
        fileDownloadButton.setOnClickListener(this);
        CheckBox selectAllCheckBox = (CheckBox) findViewById(R.id.selectalldownload_checkbox);

        ImageView viewPagerZoom = (ImageView) findViewById(R.id.viewPagerZoomBtn);
        RecyclerView packageRecyclerView = (RecyclerView) findViewById(R.id.my_package_items);
        ViewPager bundleViewPager = (ViewPager) findViewById(R.id.viewpager);
        DotsIndicator dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);
        backButton = findViewById(R.id.back_button);
        requestStatusText = (TextView) findViewById(R.id.request_status_tv);
        timelineRecyclerView = (RecyclerView) findViewById(R.id.timeline_recyclerview);
        downArrow = (ImageView) findViewById(R.id.down_arrow);
        visitDetailCard = (CardView) findViewById(R.id.visit_detail_card);
        visitDetailDownArrow = (ImageView) findViewById(R.id.visit_detail_down_arrow);
        visitDetailLayout = (LinearLayout) findViewById(R.id.visit_detail_linear);

        visitDateText = (TextView) findViewById(R.id.visit_date);
        visitTimeText = (TextView) findViewById(R.id.visit_time);
        consultantNameText = (TextView) findViewById(R.id.consultant_name_txt);
        whatsAppLayout = (LinearLayout) findViewById(R.id.whats_app_linear);
        callLayout = (LinearLayout) findViewById(R.id.call_linear);
        plotAddressText = (TextView) findViewById(R.id.visit_plot_address_text);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        rescheduleButton = (Button) findViewById(R.id.reschedule_button);
        titleText = (TextView) findViewById(R.id.title_tv);
        addOnRecyclerView = (RecyclerView) findViewById(R.id.add_on_details_option);
        callLayoutContainer = (RelativeLayout) findViewById(R.id.layoutCall);

        // The button stays inactive until response handling decides its state.
        rescheduleButton.setEnabled(false);
        rescheduleButton.setClickable(false);

        backButton.setOnClickListener(this);
        downArrow.setOnClickListener(this);
        visitDetailDownArrow.setOnClickListener(this);
        whatsAppLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        rescheduleButton.setOnClickListener(this);

        downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
        visitDetailDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));

        addOnCard = (CardView) findViewById(R.id.add_on_details_card);
        paymentCard = (CardView) findViewById(R.id.order_detail_card);
        paymentRecyclerView = (RecyclerView) findViewById(R.id.additional_payment_recycler);
        // Also gives the button its disabled background from the start.
        disableDownloadButton();
        Intent intent = getIntent();
        // An absent extra means 0, so payments are shown when present.
        refreshFlag = intent.getIntExtra("refresh", 0);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            srType = bundle.getString("SR");
            serviceRequestId = bundle.getLong("serviceRequestId");
            if (!TextUtils.isEmpty(srType)) {
                serviceName = srType;
                // Known English service names map to string resources; any other name passes
                // through unchanged.
                titleText.setText(srType.equalsIgnoreCase("Water Quality Check") ? getString(R.string.mcl_service1) : srType.equalsIgnoreCase("Site Demo for Column and Foundation") ? getString(R.string.mcl_service2) : srType.equalsIgnoreCase("Sand Quality Check") ? getString(R.string.mcl_service3) : srType.equalsIgnoreCase("Coarse Aggregates Quality Check") ? getString(R.string.mcl_service4) : srType.equalsIgnoreCase("Concrete Mix Proportioning") ? getString(R.string.mcl_service5) : srType.equalsIgnoreCase("Roof Slab Concreting Assistance") ? getString(R.string.mcl_service6) : srType.equalsIgnoreCase("Concrete Compressive Strength Test") ? getString(R.string.mcl_service7) : srType.equalsIgnoreCase("Site Demo For Mansory and Plastering") ? getString(R.string.mcl_service8) : srType);
            } else {
                serviceName = "";
                titleText.setText("");
            }
            // Overwrites the mapped title with serviceName, the raw SR value; the response's
            // service name later replaces it again.
            titleText.setText(serviceName);
        }

        // Uses serviceRequestId as read above; the result comes back through
        // onServiceRequestReturned.
        GetServiceRequestCommonClass.fetchServiceRequestDetails(ConstructionAdvisoryDetailActivity.this, serviceRequestId, loaderView);

        todayCalendar = Calendar.getInstance();
        // This local month name shadows the int field currentMonth.
        String currentMonth = new SimpleDateFormat("MMM").format(todayCalendar.getTime());
        // todayDate uses dd/MM/yyyy, the format that loadSlotsForDate expects.
        todayDate = new SimpleDateFormat("dd/MM/yyyy").format(todayCalendar.getTime());


        if (currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_jan)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_feb)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_mar)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_apr)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_may)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_jun))) {
        }

        if (currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_jul)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_aug)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_sept)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_oct)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_nov)) ||
                currentMonth.equalsIgnoreCase(getResources().getString(R.string.str_desc))) {
        }
    }

    public final void openWhatsApp() {
        try {
            // getPackageInfo throws NameNotFoundException when the app is not installed, which
            // shows the error toast instead of building the intent.
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
            whatsAppIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent"));

            // The intent is passed to DialogHelper rather than started here.
            DialogHelper.showExternalLinkDialog(whatsAppIntent, this);
        } catch (PackageManager.NameNotFoundException e) {
            AndroidDesignHelper.showRedToast(ConstructionAdvisoryDetailActivity.this, getResources().getString(R.string.supoort_whatsapp_error_message));
            e.toString();
        }
    }

    /**
     * Copies the name, status and colour code into AddOnDetails in list order, and installs a
     * fresh adapter and layout manager on every call.
     */
    public final void showAddOns(ArrayList<AddOnListObject> addOnListObject) {
        ArrayList<AddOnDetails> addOnDetails = new ArrayList<>();
        for (int i = 0; i < addOnListObject.size(); i++) {
            AddOnDetails addOnDetailsObject = new AddOnDetails();
            addOnDetailsObject.setServiceName(addOnListObject.get(i).name);
            addOnDetailsObject.setServiceStatus(addOnListObject.get(i).status);
            addOnDetailsObject.setStatusColorCode(addOnListObject.get(i).colourCode);
            addOnDetails.add(addOnDetailsObject);
        }
        addOnAdapter = new AddOnDetailsAdapter(addOnDetails, this);
        LinearLayoutManager linearLayoutManagerOptions = new LinearLayoutManager(getApplicationContext());
        addOnRecyclerView.setLayoutManager(linearLayoutManagerOptions);
        addOnRecyclerView.setAdapter(addOnAdapter);
    }

    /**
     * Marks the visit card as expanded and copies non-null values into the views and fields. A
     * null name or address shows "-", a null date shows the not-defined text, and a null time slot
     * or status leaves the previous text in place. Fields such as reportUrl and deliveryUrl keep
     * their earlier values when the metadata has none.
     */
    public final void bindMetaData(ServiceDetailsMetaData serviceDetailsMetaData) {
        visitDetailCard.setVisibility(View.VISIBLE);
        visitDetailShown = true;
        if (serviceDetailsMetaData.getConsultantName() != null) {
            consultantNameText.setText(serviceDetailsMetaData.getConsultantName());
        } else {
            consultantNameText.setText("-");
        }
        if (serviceDetailsMetaData.getDateOfVisit() != null) {
            // Turns yyyy-MM-dd into "dd MMM, yyyy", so day 05 of month 03 reads "05 Mar, "
            // followed by the year. On a parse failure the text is set to null, and visitDate
            // still takes the raw string.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
            String outputDateStr = null;
            try {
                outputDateStr = outputFormat.format(inputFormat.parse(serviceDetailsMetaData.getDateOfVisit()));
            } catch (ParseException e) {

            }
            visitDateText.setText(outputDateStr);
            visitDate = serviceDetailsMetaData.getDateOfVisit();
        } else {
            visitDateText.setText(getResources().getString(R.string.mcl_not_defined));
        }
        if (serviceDetailsMetaData.getTimeSlot() != null) {
            visitTimeText.setText(serviceDetailsMetaData.getTimeSlot());
        }
        if (serviceDetailsMetaData.getPlotAddress() != null) {
            plotAddressText.setText(serviceDetailsMetaData.getPlotAddress());
            String address = serviceDetailsMetaData.getPlotAddress();

        } else {
            plotAddressText.setText("-");
        }
        if (serviceDetailsMetaData.getRequestStatus() != null) {
            requestStatusText.setText(serviceDetailsMetaData.getRequestStatus());
        }
        if (serviceDetailsMetaData.getConsultantNumber() != null) {
            consultantNumber = serviceDetailsMetaData.getConsultantNumber();
        }
        if (serviceDetailsMetaData.getServiceName() != null) {
            serviceName = serviceDetailsMetaData.getServiceName();
        }
        if(serviceDetailsMetaData.getServiceDescription() !=null){
            String serviceDescription = serviceDetailsMetaData.getServiceDescription();
        }
        if (serviceDetailsMetaData.getReportUrl() != null) {
            reportUrl = serviceDetailsMetaData.getReportUrl();
        }
        // onServiceRequestReturned never sets a delivery URL on the metadata, so that path leaves
        // deliveryUrl as it was.
        if (serviceDetailsMetaData.getDeliveryUrl() != null) {
            deliveryUrl = serviceDetailsMetaData.getDeliveryUrl();
        }
        // The call container needs both a consultant name and a consultant number.
        if(serviceDetailsMetaData.getConsultantName() !=null && serviceDetailsMetaData.getConsultantNumber()!=null){
            callLayoutContainer.setVisibility(View.VISIBLE);
        }else{
            callLayoutContainer.setVisibility(View.GONE);
        }

    }


    /**
     * Takes a dd/MM/yyyy date, collects the slots of every onSiteDates entry on that day and lists
     * only those whose opening time is later than now. An empty date installs an empty adapter and
     * leaves slotsLayout visibility unchanged. Requires slotRecyclerView and slotsLayout to be
     * bound.
     */
    public final void loadSlotsForDate(String date) {
        ArrayList<Pair> pairslot = new ArrayList<>();
        if (!date.isEmpty()) {

            // An unparseable date becomes "", which matches no entry and leaves the list empty.
            String convertedDate = convertDate("dd/MM/yyyy", "yyyy-MM-dd", date);
            currentSlots.clear();
            for (int index = 0; index < onSiteDates.size(); index++) {
                if (convertedDate.equals(onSiteDates.get(index).getDate())) {
                    currentSlots.addAll(onSiteDates.get(index).getSlots());
                }
            }
            ArrayList<String> slotsTimings = new ArrayList<>();
            slotsTimings.clear();


            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            // Rebuilds the current time in timeFormat's shape. Calendar.HOUR runs from 0 to 11 and
            // minutes are not padded, so at 3:07 PM the string ends "3:7 PM", which the parse
            // still reads as 3:07 PM.
            StringBuilder strDate = new StringBuilder().append(date_format.format(calendar.getTime())).append(" ")
                    .append(calendar.get(Calendar.HOUR)).append(":")
                    .append(calendar.get(Calendar.MINUTE)).append(" ")
                    .append(calendar.get(Calendar.AM_PM) == 0 ? "AM" : "PM");

            Date currentDate;
            try {
                currentDate = timeFormat.parse(strDate.toString());
            } catch (ParseException e) {
                // If the current time cannot be parsed, epoch is used and every parsable slot
                // counts as future.
                currentDate = new Date(0);
            }
            for (int index = 0; index < currentSlots.size(); index++) {
                // Slots without an opening time are dropped.
                if (currentSlots.get(index).getOpeningTime() == null || currentSlots.get(index).getOpeningTime().isEmpty()) {
                    continue;
                }


                StringBuilder availableSlotDate = new StringBuilder().append(convertedDate).append(" ").append(currentSlots.get(index).getOpeningTime());

                Date availableSlotTime;
                try {
                    availableSlotTime = timeFormat.parse(availableSlotDate.toString());
                } catch (ParseException e) {
                    // An unparseable opening time becomes epoch and so never passes the future
                    // check.
                    availableSlotTime = new Date(0);
                }
                // The check is strictly after, so a slot opening exactly now is dropped. For
                // example, at 1:30 PM today, opening times of 10:00 AM and 04:00 PM keep only the
                // 04:00 PM slot; on a later date both stay.
                if (availableSlotTime.after(currentDate)) {
                    // this is a future slot
                    slotsTimings.add(currentSlots.get(index).getOpeningTime() + " - " + currentSlots.get(index).getClosingTime());
                }
            }

            if (slotsTimings.size() > 0) {
                slotsLayout.setVisibility(View.VISIBLE);
            } else {
                slotsLayout.setVisibility(View.GONE);
            }

            pairslot.clear();
            // Every listed slot is marked available with isAvailable 1 and labelled "opening -
            // closing".
            for (int index = 0; index < slotsTimings.size(); index++) {
                Pair slot1 = new Pair();

                slot1.setTiming(slotsTimings.get(index));
                slot1.setIsAvailable(1);
                pairslot.add(slot1);
            }
        } else {
            pairslot.clear();
        }

        slotRecyclerView.setHasFixedSize(true);
        // A new layout manager and adapter replace the previous ones on each call.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
        slotRecyclerView.setLayoutManager(chipsLayoutManager);
        slotAdapter = new OnSiteSlotAdapter(slotClickListener, pairslot, this);
        slotRecyclerView.setAdapter(slotAdapter);

        slotAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the paymentDetails field, so callers must assign it first; row clicks go to
     * recyclerViewClickListener.
     */
    public final void showPayments() {
        LinearLayoutManager linearLayoutManagerPayments = new LinearLayoutManager(getApplicationContext());
        paymentRecyclerView.setLayoutManager(linearLayoutManagerPayments);;
        paymentsAdapter = new PaymentsAdapterNew(this, recyclerViewClickListener, paymentDetails);
        paymentRecyclerView.setNestedScrollingEnabled(false);
        paymentRecyclerView.setAdapter(paymentsAdapter);
    }

    /**
     * This class is used to display datewise events
     * and used to change background of particular day
     */
    public class CalendarDayDecorator implements com.stacktips.view.DayDecorator {

        /**
         * The argument is not stored; decorate reads the enclosing activity's fields directly.
         */
        public CalendarDayDecorator(ConstructionAdvisoryCalendarListener chooseBundleActivity) {
        }

        /**
         * Used to decorate calendar day view with color
         */
        @Override
        public void decorate(DayView view) {
            //Highlight disabled
            if (com.stacktips.view.utils.CalendarUtils.isPastDay(view.getDate())) {
                // Past days get the bold font, grey text and the transparent background drawable,
                // which replaces the colour set just before it.
                Typeface typeface = ResourcesCompat.getFont(ConstructionAdvisoryDetailActivity.this,R.font.notosansbold);
                int orange = Color.parseColor("#a9afb9");
                int white = Color.parseColor("#E2E2E2");

                view.setBackgroundColor(orange);
                view.setTextColor(white);
                view.setTypeface(typeface, Typeface.BOLD);
                view.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);

            }

            try {
                // Days not before minSelectableDate get the same greyed style, so only non-past
                // days earlier than it keep the default look. A null minSelectableDate throws, and
                // the catch only prints the exception.
                if (com.stacktips.view.utils.CalendarUtils.isPastDay(view.getDate()) || !view.getDate().before(minSelectableDate)) {
                    Typeface typeface = ResourcesCompat.getFont(ConstructionAdvisoryDetailActivity.this,R.font.notosansbold);
                    int orange = Color.parseColor("#a9afb9");
                    int white = Color.parseColor("#E2E2E2");

                    view.setBackgroundColor(orange);
                    view.setTextColor(white);
                    view.setTypeface(typeface, Typeface.BOLD);
                    view.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The highlight pass runs only when availableDates has entries.
            if (availableDates != null && availableDates.size() > 0) {

                // The day's Date is turned into its toString text and parsed back with the
                // matching pattern, then compared as yyyy-MM-dd.
                String date = String.valueOf(view.getDate());
                DateFormat originalFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                Date viewdate =null;
                try {
                    viewdate = originalFormat.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat sdate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                if (highlightedDates.size() > 0) {
                    for (int i = 0; i < highlightedDates.size(); i++) {

                        // Each day equal to a highlightedDates entry is greyed the same way.
                        if (sdate.format(viewdate).equalsIgnoreCase(highlightedDates.get(i))) {


                            int orange = Color.parseColor("#a9afb9");
                            int white = Color.parseColor("#E2E2E2");


                            view.setBackgroundColor(orange);
                            view.setTextColor(white);
                            view.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
                        }
                        todayDate.equalsIgnoreCase(convertDate("yyyy-MM-dd","dd/MM/yyyy",highlightedDates.get(i)));
                        if(!TextUtils.isEmpty(null) && sdate.format(viewdate).equalsIgnoreCase( convertDate("dd/MM/yyyy","yyyy-MM-dd",null))){

                            if(!dateSelected){
                                // Highlight default date
                                view.setTextColor(Color.parseColor("#ffffff"));
                                view.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
                                calendarView.markDayAsCurrentDay(startCalendar);
                                calendarView.markDayAsSelectedDay(todayCalendar.getTime());
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                                formattedDate = formatter.format(todayCalendar.getTime());
                                dateSelected = true;
                                loadSlotsForDate(formattedDate);
                            }

                        }

                    }

                }

            }
        }
    }

}
