/*
 * Shows the details of one service request: onCreate binds the views, reads the intent extras and
 * asks GetServiceRequestCommonClass to fetch the request, and the reply comes back through
 * onServiceRequestReturned. That callback copies the response into a ValueAddedServiceInfo and
 * then shows, hides and fills each card (visit, quotation, request, add-ons, payments, timeline)
 * from it. onClick toggles the collapsible sections and starts downloads, WhatsApp links and
 * masked calls, using the consultantContact stored by the callback. The download list, the
 * select-all checkbox and the selectAllSuppressed flag work together through
 * onDownloadListSelected and onCheckedChanged, so that changes made from code do not rebuild the
 * list. Each chosen file goes to the watermark service rather than being fetched directly.
 */
package com.ralrenor.utec.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utec.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utec.activities.my_project.pojo.ServiceTimelineObj;
import com.ralrenor.utec.activities.partner_view_profile.helper.PartnerProfileHelper;
import com.ralrenor.utec.adapters.AddOnDetailsAdapter;
import com.ralrenor.utec.adapters.DesignDetailcheckboxAdapter;
import com.ralrenor.utec.adapters.RainwaterHarvestTimelineAdapter;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SelectedDownloadListListener;
import com.ralrenor.utec.models.TimelineList;
import com.ralrenor.utec.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.Consultant;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.FileList;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ReportList;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.RequestDetails;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceInfo;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.VisitSchedule;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Plays four listener roles at once: view clicks, the select-all checkbox, selection reports from
 * the download list adapter, and the result of the service request fetch.
 */
public class ValueAddedServiceDetailActivity extends BaseActivity implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        SelectedDownloadListListener, GetServiceRequestCommonClass.ReturnServiceRequestInterface {

    public static final String TAG = ValueAddedServiceDetailActivity.class.getSimpleName();
    /**
     * Toggled by the request, quotation, report and visit sections. Each section chooses to
     * expand or collapse from its own visibility.
     */
    public boolean detailsExpanded;
    /**
     * Header row of the request section; clicking it toggles requestDetailLinear and swaps
     * downArrowRequestDetail between the up and down arrows.
     */
    public RelativeLayout detailRelative;
    public ImageView downArrowRequestDetail;
    /**
     * Header row of the quotation section, paired with quotationDownArrow and quotationInfoLinear
     * the same way the request header is paired.
     */
    public RelativeLayout quotationDetailRelative;
    public ImageView quotationDownArrow;
    public LinearLayout quotationInfoLinear;
    /**
     * Header row of the visit section, paired with visitDetailDownArrow and visitDetailLinear.
     */
    public RelativeLayout visitDetailRelative;
    public ImageView visitDetailDownArrow;
    public LinearLayout visitDetailLinear;
    /**
     * Header row of the report section; it toggles downloadOnDetailLayout, and its arrow starts as
     * the up arrow while the other three start down.
     */
    public RelativeLayout reportDetailRelative;
    public ImageView reportDownArrow;
    public LinearLayout requestDetailLinear;
    /**
     * Filled with the status from the response's basic details, and only when the response carries
     * a top-level status.
     */
    public TextView serviceStatusText;
    /**
     * Shows the visit date after it is reformatted from yyyy-MM-dd to dd MMM, yyyy; left empty if
     * the date cannot be parsed.
     */
    public TextView serviceDate;
    public TextView serviceTime;
    public TextView consultantNameTxt;
    public TextView visitPlotAddressText;
    public TextView quotedAmtText;
    public TextView finalAmtText;
    public TextView plotAddressText;
    public TextView nameText;
    public TextView mobileNumberText;
    public TextView alternateNumberText;
    public TextView plotAreaText;
    public TextView stageConstructionText;
    /**
     * Shown only when the response has feedback with a rating; hidden again when the feedback has
     * no rating.
     */
    public ImageView menuIcon;
    /**
     * Shown at start when no network is found; the fetch is still issued either way.
     */
    public RelativeLayout emptyView;
    public TextView msgText;
    /**
     * Popup opened by the menu icon; dispatchTouchEvent hides it on any touch outside its bounds,
     * and an unrated feedback also hides it.
     */
    public FrameLayout frameMenu;
    // set while the select-all checkbox is changed from code, so the checkbox listener skips that change
    public boolean selectAllSuppressed = false;
    public LinearLayout updateFeedbackLinear;
    /**
     * Files handed to the download adapter on every rebuild; its size is compared with the
     * adapter's selection to decide whether select-all shows as checked.
     */
    public List<FileList> reportDownloadFiles = new ArrayList<>();

    public TextView serviceTitleTxt;
    /**
     * Select-all state passed to each new download adapter; only user changes of the checkbox
     * update it.
     */
    public Boolean selectAllChecked = false;


    /**
     * Replaced by a fresh adapter on every setupDownloadList call instead of being updated in
     * place.
     */
    public DesignDetailcheckboxAdapter downloadAdapter;
    public CheckBox selectAllCheckbox;
    public RelativeLayout downloadButton;
    /**
     * Links chosen in the download list, replaced as a whole on each non-empty selection report
     * and read by the download button.
     */
    public ArrayList<String> selectedDownloadFiles = new ArrayList<String>();
    public RecyclerView downloadDocRecyclerView;

    /**
     * Timeline rows built from the response; each response appends to it without clearing first.
     */
    public List<TimelineList> timelineList = new ArrayList<>();
    public RainwaterHarvestTimelineAdapter timelineAdapter;
    public CardView timelineCard;
    /**
     * Whether the timeline list is open; the timeline card click flips it and sets the arrow to
     * match.
     */
    public Boolean timelineExpanded = false;
    public RecyclerView timelineRecycler;
    public ImageView timelineArrow;
    public Context appContext;
    public LinearLayout deliveryPendingLayout, whatsAppLinear, callLinear;
    public RelativeLayout downloadOnDetailLayout;
    /**
     * Read from the serviceRequestId extra, 0 when absent, and passed to the fetch at the end of
     * onCreate.
     */
    public long serviceRequestId;
    /**
     * Set only when the response has both a consultant name and number; while it is null or empty
     * the WhatsApp and call actions do nothing.
     */
    public String consultantContact;
    public String planName;
    /**
     * True only when the fetched feedback carries a rating.
     */
    public boolean feedbackRated = false;
    /**
     * When true, the back button restarts MainActivity instead of only finishing this screen.
     */
    public Boolean raisedRequest = false;
    /**
     * Shared with the payments adapter, which is built over this same list before the response's
     * payments are appended.
     */
    public List<PaymentDetailsNew> paymentDetails = new ArrayList<>();
    /**
     * From the refresh extra, 0 when absent; the value 1 hides the order card instead of listing
     * payments.
     */
    public Integer refreshFlag;
    /**
     * Built with this activity when the activity object is created; the call action places calls
     * through it.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    /**
     * Shown only when the response has at least one add-on.
     */
    public CardView addOnDetailsCard;

    public RecyclerView addOnDetailsRecycler;
    public AddOnDetailsAdapter addOnDetailsAdapter;

    /**
     * Contact icons in the visit card, hidden together with the consultant name when the response
     * gives no name.
     */
    public ImageView callIv, whatsAppIv;
    public TextView viewLinePlan;
    public TextView locationLbl,consultantLbl;
    public RecyclerView additionalPaymentRecycler;
    public PaymentsAdapterNew paymentsAdapter;
    public CardView orderDetailCard,visitDetailCard,quotationDetailCard,reportDetailCard,requestDetailCard;
    /**
     * Handed to the fetch in onCreate along with this activity.
     */
    public UtecLoaderView loaderView;

    @Override
    public void onDownloadListSelected(ArrayList<String> downloadFileSelection) {
        String downloadFileSelectionStr = "downloadFileSelection " + downloadFileSelection;
        if (downloadFileSelection.size() > 0) {
            downloadButton.setEnabled(true);
            if (selectedDownloadFiles.size() > 0) {
                selectedDownloadFiles.clear();
            }
            selectedDownloadFiles.addAll(downloadFileSelection);

            if (reportDownloadFiles.size() == downloadFileSelection.size()) {
                // Raised before setChecked so that, if the state changes, onCheckedChanged sees
                // the flag, lowers it and does not rebuild the list the user is selecting in.
                selectAllSuppressed = true;
                selectAllCheckbox.setChecked(true);
            } else {
                selectAllSuppressed = true;
                selectAllCheckbox.setChecked(false);
            }
            // Lowered again because setChecked fires no callback when the state is already the
            // same, which would leave the flag raised for the next real user tap.
            selectAllSuppressed = false;
        } else {
            // The flag stays down here, so unchecking a checked box goes through onCheckedChanged,
            // which sets selectAllChecked false and rebuilds the list.
            selectAllSuppressed = false;
            selectAllCheckbox.setChecked(false);
            downloadButton.setEnabled(false);
        }
    }

    @Override
    public void onServiceRequestReturned(GetSrDetailsResponse restResponse) {
        System.out.println("### "+restResponse);
        // A rating decides the feedback menu: rated shows the menu icon and the update-feedback
        // row; unrated hides those and the popup. With no feedback details at all, the layout's
        // visibility is left as is.
        if (restResponse.getPayload().getData().getFeedbackDetails() != null) {
            if (restResponse.getPayload().getData().getFeedbackDetails().getRating() != null) {
                feedbackRated = true;
                menuIcon.setVisibility(View.VISIBLE);
                updateFeedbackLinear.setVisibility(View.VISIBLE);
            } else {
                feedbackRated = false;
                frameMenu.setVisibility(View.GONE);
                menuIcon.setVisibility(View.GONE);
                updateFeedbackLinear.setVisibility(View.GONE);
            }
        }
        if (restResponse.getPayload() != null) {
            // Local model filled from the response and read back just below to choose what each
            // card shows.
            final ValueAddedServiceInfo valueAddedServiceInfo = new ValueAddedServiceInfo();
            RequestDetails requestDetails = new RequestDetails();
            requestDetails.setPlotAddress(restResponse.getPayload().getData().getBasicDetails().getPlotAddress());
            requestDetails.setName(restResponse.getPayload().getData().getBasicDetails().getRequestedForName());
            // String.valueOf turns the requested-for number into text for the mobile number field.
            String mobile = String.valueOf(restResponse.getPayload().getData().getBasicDetails().getRequestForNumber());
            requestDetails.setMobileNumber(mobile);
            requestDetails.setAlternateMobileNumber(restResponse.getPayload().getData().getBasicDetails().getAlternativeNumber());
            // The plot area is turned into text by adding an empty string, but a missing area
            // stays null so the area line is not written.
            requestDetails.setPlotArea(restResponse.getPayload().getData().getBasicDetails().getPlotArea() != null ? restResponse.getPayload().getData().getBasicDetails().getPlotArea() + "" : null);
            requestDetails.setPlotUnit(restResponse.getPayload().getData().getBasicDetails().getPlotAreaUnit());
            requestDetails.setConstructionStage(restResponse.getPayload().getData().getBasicDetails().getStageofConstruction());
            valueAddedServiceInfo.setQuotation(restResponse.getPayload().getData().getQuotation());

            valueAddedServiceInfo.setRequestDetails(requestDetails);
            // The status is copied only when the response's top-level status is non-null;
            // otherwise requestStatus stays unset and the status text is not written.
            if (restResponse.getStatus() != null) {
                valueAddedServiceInfo.setRequestStatus(restResponse.getPayload().getData().getBasicDetails().getStatus());
            }

            Consultant consultant = new Consultant();
            // Name and number are kept only as a pair; if either is missing both become null,
            // which lets the visit card hide when date and time are also missing.
            if (restResponse.getPayload().getData().getCallDetails().getConsultantName() != null && restResponse.getPayload().getData().getCallDetails().getConsultantNumber() != null) {
                consultant.setName(restResponse.getPayload().getData().getCallDetails().getConsultantName());
                consultant.setContact(restResponse.getPayload().getData().getCallDetails().getConsultantNumber().toString());
            } else {
                consultant.setName(null);
                consultant.setContact(null);
            }
            // Date and slot are copied only when present, so an absent one stays unset on the
            // schedule.
            VisitSchedule visitSchedule = new VisitSchedule();

            if (restResponse.getPayload().getData().getCallDetails().getDate() != null) {
                visitSchedule.setDate(restResponse.getPayload().getData().getCallDetails().getDate());
            }
            if(restResponse.getPayload().getData().getCallDetails().getSlot() != null) {
                visitSchedule.setTime(restResponse.getPayload().getData().getCallDetails().getSlot());
            }
            // The consultant is always attached, so the second half of the visit check below is
            // the one that decides.
            visitSchedule.setConsultant(consultant);
            valueAddedServiceInfo.setVisitSchedule(visitSchedule);
            valueAddedServiceInfo.setReports(null);
            if (valueAddedServiceInfo.getReports() != null) {
                if (valueAddedServiceInfo.getReports().size() > 0) {
                    int emptyReportLinkAndName = 0;
                    for (int i = 0; i < valueAddedServiceInfo.getReports().size(); i++) {
                        if (TextUtils.isEmpty(valueAddedServiceInfo.getReports().get(i).getReportLink())) {
                            if (TextUtils.isEmpty(valueAddedServiceInfo.getReports().get(i).getReportName())) {
                                emptyReportLinkAndName++;
                            }
                        }
                    }
                    if (emptyReportLinkAndName == valueAddedServiceInfo.getReports().size()) {
                        reportDetailRelative.setEnabled(false);
                        reportDetailCard.setVisibility(View.VISIBLE);
                        deliveryPendingLayout.setVisibility(View.VISIBLE);
                        reportDownArrow.setVisibility(View.GONE);
                        downloadOnDetailLayout.setVisibility(View.GONE);
                    } else {
                        downloadOnDetailLayout.setVisibility(View.VISIBLE);
                        reportDetailRelative.setEnabled(true);
                        selectAllCheckbox.setChecked(true);
                        deliveryPendingLayout.setVisibility(View.GONE);
                        reportDetailCard.setVisibility(View.VISIBLE);
                        reportDownArrow.setVisibility(View.VISIBLE);
                    }
                } else {
                    downloadOnDetailLayout.setVisibility(View.GONE);
                    reportDetailRelative.setEnabled(false);
                    reportDetailCard.setVisibility(View.VISIBLE);
                    deliveryPendingLayout.setVisibility(View.VISIBLE);
                    reportDownArrow.setVisibility(View.GONE);
                }
            } else {
                reportDetailCard.setVisibility(View.GONE);
            }
            if (valueAddedServiceInfo.getRequestStatus() != null) {
                serviceStatusText.setText(valueAddedServiceInfo.getRequestStatus());
                if (valueAddedServiceInfo.getRequestStatus() != null) {
                    if (valueAddedServiceInfo.getRequestStatus().equals("Request Delivered")) {
                    }
                }
            }
            if (valueAddedServiceInfo.getVisitSchedule() != null) {
                // The visit card is hidden when date and time are both empty and the consultant is
                // either absent or has neither name nor contact; for example no date, no slot and
                // no consultant hides it, while a slot alone is enough to show it.
                if ((TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getDate())
                        && TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getTime())
                        && valueAddedServiceInfo.getVisitSchedule().getConsultant() == null)
                        ||
                        (TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getDate())
                                && TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getTime())
                                && valueAddedServiceInfo.getVisitSchedule().getConsultant() != null
                                && TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getConsultant().getContact())
                                && TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getConsultant().getName()))

                ) {
                    visitDetailCard.setVisibility(View.GONE);
                } else {
                    if (valueAddedServiceInfo.getVisitSchedule().getDate() != null) {
                        String dtStart = valueAddedServiceInfo.getVisitSchedule().getDate();
                        if (dtStart != null) {
                            // The parse format reads the date as year-month-day and format2 writes
                            // it as day, short month name and year, both in English. On
                            // ParseException dateServiceValue stays null and the date text is set
                            // to null.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            SimpleDateFormat format2 = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                            String dateServiceValue = null;
                            try {
                                Date date = format.parse(dtStart);
                                dateServiceValue = format2.format(date);
                            } catch (ParseException e) {
                            }
                            serviceDate.setText(dateServiceValue);
                        }
                    }
                    if (valueAddedServiceInfo.getVisitSchedule().getTime() != null) {
                        serviceTime.setText(valueAddedServiceInfo.getVisitSchedule().getTime());
                    }
                    if (valueAddedServiceInfo.getVisitSchedule().getConsultant() != null) {
                        // With no consultant name the name, address, labels, call and WhatsApp
                        // icons all hide; since name and contact are set as a pair, the contact is
                        // then null too.
                        if (valueAddedServiceInfo.getVisitSchedule().getConsultant().getName() != null) {
                            consultantNameTxt.setText(valueAddedServiceInfo.getVisitSchedule().getConsultant().getName());
                        } else {
                            consultantNameTxt.setVisibility(View.GONE);
                            visitPlotAddressText.setVisibility(View.GONE);
                            consultantLbl.setVisibility(View.GONE);
                            whatsAppIv.setVisibility(View.GONE);
                            callIv.setVisibility(View.GONE);
                            viewLinePlan.setVisibility(View.GONE);
                            locationLbl.setVisibility(View.GONE);
                        }
                        // Stored for the WhatsApp and call actions; left unchanged when the
                        // contact is null.
                        if (valueAddedServiceInfo.getVisitSchedule().getConsultant().getContact() != null) {
                            consultantContact = valueAddedServiceInfo.getVisitSchedule().getConsultant().getContact();
                        }
                    }
                    if (valueAddedServiceInfo.getVisitSchedule().getLocation() != null) {
                        visitPlotAddressText.setText(valueAddedServiceInfo.getVisitSchedule().getLocation());
                    }
                    visitDetailCard.setVisibility(View.VISIBLE);
                }
            } else {
                visitDetailCard.setVisibility(View.GONE);
            }
            if (valueAddedServiceInfo.getQuotation() != null) {
                // The card hides only when both amounts are null; otherwise each present amount is
                // shown with a rupee sign and two decimals, so 1500.5 becomes "₹ 1500.50".
                // Locale.ENGLISH keeps a dot as the decimal separator.
                if (valueAddedServiceInfo.getQuotation().getQuotedAmount() == null && valueAddedServiceInfo.getQuotation().getFinalAmount() == null) {
                    quotationDetailCard.setVisibility(View.GONE);
                } else {
                    if (valueAddedServiceInfo.getQuotation().getQuotedAmount() != null) {
                        quotedAmtText.setText("₹ "
                                + String.format(Locale.ENGLISH, "%.2f", valueAddedServiceInfo.getQuotation().getQuotedAmount()));
                    }
                    if (valueAddedServiceInfo.getQuotation().getFinalAmount() != null) {
                        finalAmtText.setText("₹ " + String.format(Locale.ENGLISH,
                                "%.2f", valueAddedServiceInfo.getQuotation().getFinalAmount()));
                    }
                    quotationDetailCard.setVisibility(View.VISIBLE);
                }
            } else {
                quotationDetailCard.setVisibility(View.GONE);
            }
            // requestDetails was set above, so this branch always runs and the request card is
            // always shown; each text field is written only when its value is non-null, keeping
            // the layout's text otherwise.
            if (valueAddedServiceInfo.getRequestDetails() != null) {
                if (valueAddedServiceInfo.getRequestDetails().getPlotAddress() != null) {
                    plotAddressText.setText(valueAddedServiceInfo.getRequestDetails().getPlotAddress());
                }
                if (valueAddedServiceInfo.getRequestDetails().getName() != null) {
                    nameText.setText(valueAddedServiceInfo.getRequestDetails().getName());
                }
                if (valueAddedServiceInfo.getRequestDetails().getMobileNumber() != null) {
                    mobileNumberText.setText(valueAddedServiceInfo.getRequestDetails().getMobileNumber());
                }
                if (valueAddedServiceInfo.getRequestDetails().getAlternateMobileNumber() != null) {
                    alternateNumberText.setText(valueAddedServiceInfo.getRequestDetails().getAlternateMobileNumber());
                }
                // Area and unit are shown together only when both are non-null. A missing area
                // reaches here as null.
                if (valueAddedServiceInfo.getRequestDetails().getPlotArea() != null && valueAddedServiceInfo.getRequestDetails().getPlotUnit() != null) {
                    plotAreaText.setText(valueAddedServiceInfo.getRequestDetails().getPlotArea() + " " + valueAddedServiceInfo.getRequestDetails().getPlotUnit());
                }
                if (valueAddedServiceInfo.getRequestDetails().getConstructionStage() != null) {
                    stageConstructionText.setText(valueAddedServiceInfo.getRequestDetails().getConstructionStage());
                }
                requestDetailCard.setVisibility(View.VISIBLE);
            } else {
                reportDetailCard.setVisibility(View.GONE);
            }
        }
        // Each add-on is copied into an AddOnDetails holding its name, status and colour code, in
        // the same order; a null or empty list hides the card.
        if (restResponse.getPayload().getData().getAddOnList() != null && restResponse.getPayload().getData().getAddOnList().size() > 0) {
            addOnDetailsCard.setVisibility(View.VISIBLE);
            ArrayList<AddOnListObject> addOnList = restResponse.getPayload().getData().getAddOnList();
            ArrayList<AddOnDetails> addOnDetailsList = new ArrayList<>();
            for (int i = 0; i < addOnList.size(); i++) {
                AddOnDetails addOnDetails = new AddOnDetails();
                addOnDetails.setServiceName(addOnList.get(i).name);
                addOnDetails.setServiceStatus(addOnList.get(i).status);
                addOnDetails.setStatusColorCode(addOnList.get(i).colourCode);
                addOnDetailsList.add(addOnDetails);
            }
            addOnDetailsAdapter = new AddOnDetailsAdapter(addOnDetailsList, this);
            LinearLayoutManager mLayoutManagerTask = new LinearLayoutManager(getApplicationContext());
            addOnDetailsRecycler.setLayoutManager(mLayoutManagerTask);
            addOnDetailsRecycler.setAdapter(addOnDetailsAdapter);
        } else {
            addOnDetailsCard.setVisibility(View.GONE);
        }

        /****************************PAYMENT********************************/
        if (restResponse.getPayload().getData().getPaymentDetails() != null) {
            // With refreshFlag 1 the order card hides. Otherwise the adapter is attached to the
            // shared paymentDetails list, the response's payments are appended and the adapter is
            // told the data changed; appending means a second response adds its payments after the
            // first.
            if (refreshFlag == 1) {
                orderDetailCard.setVisibility(View.GONE);
            } else {
                LinearLayoutManager activeRequestsLayoutManager = new LinearLayoutManager(getApplicationContext());
                additionalPaymentRecycler.setLayoutManager(activeRequestsLayoutManager);
                paymentsAdapter = new PaymentsAdapterNew(this, clickListener, paymentDetails);
                additionalPaymentRecycler.setNestedScrollingEnabled(false);
                additionalPaymentRecycler.setAdapter(paymentsAdapter);
                orderDetailCard.setVisibility(View.VISIBLE);
                paymentDetails.addAll(restResponse.getPayload().getData().getPaymentDetails());
                paymentsAdapter.notifyDataSetChanged();
            }
        } else {
            orderDetailCard.setVisibility(View.GONE);
        }

        if (restResponse.getPayload() != null && restResponse.getPayload().getData().getServiceTimeline() != null) {
            // Each timeline entry's type becomes the activity name and its date the logged time;
            // isCompleted equal to 1 marks it done and any other value marks it not done.
            for (int i = 0; i < restResponse.getPayload().getData().getServiceTimeline().size(); i++) {
                TimelineList timelineListObj = new TimelineList();
                timelineListObj.setActivityName(restResponse.getPayload().getData().getServiceTimeline().get(i).getType());
                timelineListObj.setLoggedAt(restResponse.getPayload().getData().getServiceTimeline().get(i).getDate());

                if (restResponse.getPayload().getData().getServiceTimeline().get(i).getIsCompleted() == 1) {
                    timelineListObj.setIsCompleted(true);
                } else {
                    timelineListObj.setIsCompleted(false);
                }
                timelineList.add(timelineListObj);
            }
            // Always false here and passed to the timeline adapter.
            Boolean walkThroughInfoList = false;
            timelineRecycler.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager mLayoutManagerTask = new LinearLayoutManager(this);
            timelineRecycler.setLayoutManager(mLayoutManagerTask);
            timelineAdapter = new RainwaterHarvestTimelineAdapter(this, timelineList, walkThroughInfoList);
            timelineRecycler.setAdapter(timelineAdapter);
            timelineAdapter.notifyDataSetChanged();
        } else {
            // With no timeline the list hides, though the timeline card click can still show it
            // again.
            timelineRecycler.setVisibility(View.GONE);
        }
        // The partner view is built from the response's vendor details into itemLinear, after
        // every other card is set.
        LinearLayout displayLinear = findViewById(R.id.itemLinear);
        PartnerProfileHelper.Companion.showPartnerView(displayLinear, this, restResponse.payload.data.vendorDetails);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect outRect = new Rect();
        frameMenu.getGlobalVisibleRect(outRect);

        if (frameMenu.getVisibility() == View.VISIBLE &&
                !outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            frameMenu.setVisibility(View.GONE);
            return true; // if you return true, your app will not receive
            // the touch event
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Asks the watermark service for a watermarked copy of the link. The result goes to
     * ValueAddedServiceWatermarkDownloadListener. Nothing is requested when there is no network, and exceptions
     * during the request are swallowed.
     */
    public final void downloadWatermarkedFile(String link) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                WatermarkRequest watermarkRequestObject = new WatermarkRequest();
                watermarkRequestObject.setUrl(link);
                WaterMarkServiceCommunicator api = WaterMarkServiceCommunicator.initialize(this);
                // The listener gets this activity so the watermark result can reach this screen.
                ValueAddedServiceWatermarkDownloadListener listener = new ValueAddedServiceWatermarkDownloadListener(this);
                api.addWatermark(watermarkRequestObject, listener);

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Builds a new adapter over the given files with the current selectAllChecked and this
     * activity as its selection listener, so each select-all change redraws the whole list and the
     * adapter later reports its selection through onDownloadListSelected.
     */
    public final void setupDownloadList(List<FileList> reportDownloadFileList) {
        String selectAllTr = "selectAllDownload . " + selectAllChecked;
        downloadAdapter = new DesignDetailcheckboxAdapter(appContext, reportDownloadFileList, selectAllChecked, this);
        downloadDocRecyclerView.setAdapter(downloadAdapter);
        downloadDocRecyclerView.setLayoutManager(new LinearLayoutManager(appContext));
    }

    /**
     * Shows the downloading toast before checking the link, so it appears even for an empty url; a
     * non-empty url goes to downloadWatermarkedFile.
     */
    public final void startDownload(String url) {

        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_Downloading), AndroidDesignHelper.TYPE_SUCCESS);
        if (!TextUtils.isEmpty(url)) {
            int result = url.lastIndexOf('/');
            String fileName = url.substring(result);
            downloadWatermarkedFile(url);
        }
    }

    /**
     * Opens a section: up arrow and VISIBLE content; onClick calls it when the content is not
     * currently visible.
     */
    public final void expandSection(View layout, ImageView downArrow) {
        downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Closes a section: down arrow and GONE content; onClick calls it when the content is
     * currently visible.
     */
    public final void collapseSection(View layout, ImageView downArrow) {
        downArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!selectAllSuppressed) {
                selectAllChecked = true;
                setupDownloadList(reportDownloadFiles);
            } else {
                selectAllSuppressed = false;
            }

        } else {

            if (!selectAllSuppressed) {
                selectAllChecked = false;
                setupDownloadList(reportDownloadFiles);
            } else {
                selectAllSuppressed = false;

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike the other sections, the timeline keeps its own open flag and sets the arrow
            // as a background instead of an image drawable.
            case R.id.timeline_card: {
                if (!timelineExpanded) {
                    timelineExpanded = true;
                    timelineRecycler.setVisibility(View.VISIBLE);
                    timelineArrow.setBackground(getResources().getDrawable(R.drawable.ic_orange_up));
                } else {
                    timelineExpanded = false;
                    timelineRecycler.setVisibility(View.GONE);
                    timelineArrow.setBackground(getResources().getDrawable(R.drawable.ic_orange_down));
                }
            }
            break;
            // Each selected link is sent to the watermark service in order while a progress dialog
            // is shown; with nothing selected no request is made.
            case R.id.download_btn:
                ProgressDialog pdialog = new ProgressDialog(this);
                if (selectedDownloadFiles.size() > 0) {
                    pdialog = ProgressDialog.show(this, null, getResources().getString(R.string.common_Downloading),
                            false, false);
                    for (int i = 0; i <= selectedDownloadFiles.size() - 1; i++) {
                        String url = selectedDownloadFiles.get(i);
                        downloadWatermarkedFile(url);
                    }
                }
                pdialog.dismiss();

                break;
            // The popup opens only when the network check passes; closing it is left to
            // dispatchTouchEvent.
            case R.id.menu_icon:
                NetworkHelper networkHelper = NetworkHelper.getInstance();
                if (networkHelper.isNetworkAvailable(true)) {
                    frameMenu.setVisibility(View.VISIBLE);
                }
                break;
            // After a raised request, MainActivity is started with confirm_flag "2" and NEW_TASK
            // plus CLEAR_TOP, which clears the activities above an existing MainActivity in its
            // task, and this screen then finishes; otherwise it only finishes.
            case R.id.back_image:
                if (raisedRequest) {
                    Intent finishActivity = new Intent(this, MainActivity.class);
                    finishActivity.putExtra("confirm_flag", "2");
                    finishActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(finishActivity);
                    finish();
                } else {
                    finish();
                }
                break;
            // Each section chooses open or closed from its content's current visibility;
            // detailsExpanded flips on every section click, so it tracks the count of clicks, not
            // the state of any one section.
            case R.id.detail_relative:
                if (requestDetailLinear.getVisibility() == View.VISIBLE) {
                    collapseSection(requestDetailLinear, downArrowRequestDetail);
                } else {
                    expandSection(requestDetailLinear, downArrowRequestDetail);
                }
                detailsExpanded = !detailsExpanded;
                break;
            case R.id.quotation_detail_relative:
                if (quotationInfoLinear.getVisibility() == View.VISIBLE) {
                    collapseSection(quotationInfoLinear, quotationDownArrow);
                } else {
                    expandSection(quotationInfoLinear, quotationDownArrow);
                }
                detailsExpanded = !detailsExpanded;
                break;
            // The report section toggles downloadOnDetailLayout, which the response handling may
            // also have shown or hidden.
            case R.id.report_detail_relative:
                if (downloadOnDetailLayout.getVisibility() == View.VISIBLE) {
                    collapseSection(downloadOnDetailLayout, reportDownArrow);
                } else {
                    expandSection(downloadOnDetailLayout, reportDownArrow);
                }
                detailsExpanded = !detailsExpanded;
                break;
            case R.id.visit_detail_relative:
                if (visitDetailLinear.getVisibility() == View.VISIBLE) {
                    collapseSection(visitDetailLinear, visitDetailDownArrow);
                } else {
                    expandSection(visitDetailLinear, visitDetailDownArrow);
                }
                detailsExpanded = !detailsExpanded;
                break;
            // Builds a WhatsApp send link from +91 followed by the stored contact, so a ten-digit
            // contact becomes +91 and those ten digits after phone=. getPackageInfo throws
            // NameNotFoundException when WhatsApp is not installed, which shows the error toast;
            // otherwise the view intent goes to DialogHelper.showExternalLinkDialog.
            case R.id.whats_app_linear:
                if (!TextUtils.isEmpty(consultantContact)) {
                    String indiaCountryCode = "+91";
                    String phoneNumber = indiaCountryCode + consultantContact;
                    String baseUrl = "https://api.whatsapp.com/send?phone=";
                    String fullurl = baseUrl + phoneNumber;
                    try {
                        PackageManager pm = getPackageManager();
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        Intent whatsapp = new Intent(Intent.ACTION_VIEW);
                        whatsapp.setData(Uri.parse(fullurl));
                        DialogHelper.showExternalLinkDialog(whatsapp, this);
                    } catch (PackageManager.NameNotFoundException e) {
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.supoort_whatsapp_error_message), AndroidDesignHelper.TYPE_ERROR);
                        e.toString();
                    }
                }

                break;
            // Places the call through CallMaskingHelper with the stored contact; nothing happens
            // while the contact is empty or null.
            case R.id.call_linear:
                if (!TextUtils.isEmpty(consultantContact)) {
                    String consultantNumber = consultantContact;
                    callMaskingHelper.placeCall(consultantNumber, "Anonymous", "", null);
                }
                break;
            default:
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_added_service_details);
        appContext = getApplicationContext();
        consultantLbl =findViewById(R.id.consultant_lbl);
        whatsAppIv = findViewById(R.id.whats_app_iv);
        callIv = findViewById(R.id.call_iv);
        viewLinePlan = findViewById(R.id.view_line_plan);
        locationLbl = findViewById(R.id.location_lbl);
        updateFeedbackLinear = (LinearLayout) findViewById(R.id.update_feedback_linear);
        deliveryPendingLayout = (LinearLayout) findViewById(R.id.delivery_pending_layout);
        downloadDocRecyclerView = (RecyclerView) findViewById(R.id.download_doc_recyclerview);
        selectAllCheckbox = (CheckBox) findViewById(R.id.selectalldownload_checkbox);
        // With this listener set, every setChecked from code also reaches onCheckedChanged, which
        // is why selectAllSuppressed exists.
        selectAllCheckbox.setOnCheckedChangeListener(this);
        downloadOnDetailLayout = (RelativeLayout) findViewById(R.id.download_on_detail);
        CardView cardDownloadDetail = (CardView) findViewById(R.id.download_detail_card);
        downloadButton = (RelativeLayout) findViewById(R.id.download_btn);
        downloadButton.setOnClickListener(this);
        ArrayList<String> directoryAddresses = new ArrayList<String>();
        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        menuIcon = (ImageView) findViewById(R.id.menu_icon);
        frameMenu = (FrameLayout) findViewById(R.id.frame_menu);
        detailRelative = (RelativeLayout) findViewById(R.id.detail_relative);
        downArrowRequestDetail = (ImageView) findViewById(R.id.down_arrow_request_detail);
        requestDetailLinear = (LinearLayout) findViewById(R.id.request_detail_linear);
        quotationDetailRelative = (RelativeLayout) findViewById(R.id.quotation_detail_relative);
        quotationDownArrow = (ImageView) findViewById(R.id.quotation_down_arrow);
        quotationInfoLinear = (LinearLayout) findViewById(R.id.quotation_info_linear);
        visitDetailRelative = (RelativeLayout) findViewById(R.id.visit_detail_relative);
        visitDetailDownArrow = (ImageView) findViewById(R.id.visit_detail_down_arrow);
        visitDetailLinear = (LinearLayout) findViewById(R.id.visit_detail_linear);
        reportDetailRelative = (RelativeLayout) findViewById(R.id.report_detail_relative);
        reportDownArrow = (ImageView) findViewById(R.id.report_down_arrow);
        LinearLayout reportInfoLinear = (LinearLayout) findViewById(R.id.report_info_linear);
        serviceStatusText = (TextView) findViewById(R.id.service_status_text);
        serviceDate = (TextView) findViewById(R.id.service_date);
        serviceTime = (TextView) findViewById(R.id.service_time);
        consultantNameTxt = (TextView) findViewById(R.id.consultant_name_txt);
        whatsAppLinear = (LinearLayout) findViewById(R.id.whats_app_linear);
        callLinear = (LinearLayout) findViewById(R.id.call_linear);
        visitPlotAddressText = (TextView) findViewById(R.id.visit_plot_address_text);
        quotedAmtText = (TextView) findViewById(R.id.quoted_amt_text);
        finalAmtText = (TextView) findViewById(R.id.final_amt_text);
        plotAddressText = (TextView) findViewById(R.id.plot_address_text);
        nameText = (TextView) findViewById(R.id.name_text);
        mobileNumberText = (TextView) findViewById(R.id.mobile_number_text);
        alternateNumberText = (TextView) findViewById(R.id.alternate_number_text);
        plotAreaText = (TextView) findViewById(R.id.plot_area_text);
        stageConstructionText = (TextView) findViewById(R.id.stage_construction_text);
        RecyclerView reportRecyclerView = (RecyclerView) findViewById(R.id.report_recyclerview);
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        msgText = (TextView) findViewById(R.id.msg_text);
        additionalPaymentRecycler = (RecyclerView) findViewById(R.id.additional_payment_recycler);
        reportDetailCard = (CardView) findViewById(R.id.report_detail_card);
        visitDetailCard = (CardView) findViewById(R.id.visit_detail_card);
        quotationDetailCard = (CardView) findViewById(R.id.quotation_detail_card);
        requestDetailCard = (CardView) findViewById(R.id.request_detail_card);
        loaderView = findViewById(R.id.utec_loader_view);

        serviceTitleTxt = (TextView) findViewById(R.id.service_title_txt);

        addOnDetailsRecycler =   findViewById(R.id.add_on_details_option);

        // The three detail sections start with down arrows and the report section with an up
        // arrow.
        downArrowRequestDetail.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        quotationDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        visitDetailDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        reportDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
        timelineCard = (CardView) findViewById(R.id.timeline_card);
        timelineRecycler = (RecyclerView) findViewById(R.id.timeline);
        timelineArrow = (ImageView) findViewById(R.id.arrow);
        orderDetailCard = findViewById(R.id.order_detail_card);
        addOnDetailsCard = findViewById(R.id.add_on_details_card);

        RelativeLayout layoutCall = findViewById(R.id.layoutCall);

        // The popup starts hidden and opens only through the menu icon.
        frameMenu.setVisibility(View.GONE);
        detailRelative.setOnClickListener(this);
        quotationDetailRelative.setOnClickListener(this);
        visitDetailRelative.setOnClickListener(this);
        reportDetailRelative.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        backImage.setOnClickListener(this);
        whatsAppLinear.setOnClickListener(this);
        callLinear.setOnClickListener(this);
        timelineCard.setOnClickListener(this);
        updateFeedbackLinear.setOnClickListener(this);
        TextView subTotalValue = (TextView) findViewById(R.id.subTotalValue);
        TextView discountValue = (TextView) findViewById(R.id.discount_value);
        TextView netAmountValue = (TextView) findViewById(R.id.net_amount_value);
        TextView taxValue = (TextView) findViewById(R.id.tax_value);
        TextView amountPaidValue = (TextView) findViewById(R.id.previous_amount_paid);
        TextView balanceAmountValue = (TextView) findViewById(R.id.amount_paid_value);
        TextView totalAmtPaid = (TextView) findViewById(R.id.total_amount_paid_value);
        TextView date = (TextView) findViewById(R.id.date_value);
        // An exception while reading the extras is printed and the fetch still runs with whatever
        // values were already read, such as serviceRequestId 0.
        try {
            if (getIntent() != null) {
                Intent intent = getIntent();
                // The current raisedRequest value, false at start, serves as the default when the
                // extra is absent.
                raisedRequest = intent.getBooleanExtra("raised_request", raisedRequest);
                serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
                planName = intent.getStringExtra("plan_name");
                long userId = SharedPreferencesHelper.getOrCreateInstance(this).getUserId();
                if (!TextUtils.isEmpty(planName)) {
                    // "Pest Control" is shown through a string resource; any other non-empty plan
                    // name is shown as given, and an empty or missing one leaves the layout's
                    // title.
                    if (planName.equals("Pest Control")) {
                        serviceTitleTxt.setText(getResources().getString(R.string.pest_control_new));
                    } else {
                        serviceTitleTxt.setText(planName);
                    }
                }
                refreshFlag = intent.getIntExtra("refresh", 0);
                // The network check only toggles the empty view and its message; it does not stop
                // the fetch below.
                if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    msgText.setText(getResources().getString(R.string.internet_connection_failed));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The fetch receives this activity, which gets the result through
        // onServiceRequestReturned, and the loader view it can show meanwhile.
        GetServiceRequestCommonClass.fetchServiceRequestDetails(this, serviceRequestId,loaderView);
    }

    /**
     * Handed to PaymentsAdapterNew; both callbacks are empty, so taps on payment rows cause no
     * action in this screen.
     */
    public final RecyclerViewClickListener clickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(android.view.View view, int targetPosition, int itemId) {
        }

        public void onDesignSelection(List<String> designListResponseData, String selectedValue, int targetPosition) {
        }
    };
}
