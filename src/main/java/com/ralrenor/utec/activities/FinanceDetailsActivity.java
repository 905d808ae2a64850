/*
 * Shows one finance service request. On create it reads the request id from the intent extras and,
 * when the network is available, asks GetServiceRequestCommonClass to fetch the request's details,
 * which come back through onServiceRequestReturned. That callback fills the applicant and loan
 * text views, then hands the payment and add-on lists to setupPayments and populateAddOns, which
 * each build a vertical RecyclerView adapter. The paymentDetails list is shared between the
 * payments adapter and paymentClickListener, so a tapped row's position indexes the invoice to
 * download. onClick only toggles the visibility of the details and status sections, which two
 * boolean flags track.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utec.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsData;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utec.activities.partner_view_profile.helper.PartnerProfileHelper;
import com.ralrenor.utec.adapters.AddOnDetailsAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the header and toggle icons, and receives the fetched service
 * request through the return interface.
 */
public class FinanceDetailsActivity extends BaseActivity implements View.OnClickListener,GetServiceRequestCommonClass.ReturnServiceRequestInterface {

    /**
     * Read from the "serviceRequestId" extra and passed as is to the fetch; it stays null when the
     * intent carries no extras.
     */
    public Long serviceRequestId;
    public CardView orderDetailCard,addOnDetailsCard;
    public CardView currentStageCard;
    public RelativeLayout currentStageLayout;
    public TextView requestStatusBelow,statusText;
    public ImageView backButton;
    public ImageView statusListOpenIcon,statusListCloseIcon,detailsOpenIcon,detailsCloseIcon;
    public RecyclerView detailedEstimateRecycler;
    /**
     * Both flags start false and only onClick flips them; each branch there sets the icons and
     * sections from the current flag before inverting it.
     */
    public Boolean statusExpanded = false;
    public Boolean detailsExpanded = false;
    /**
     * Starts empty and is replaced by setupPayments when a response carries payment details; the
     * click listener indexes this same list by adapter position.
     */
    public List<PaymentDetailsNew> paymentDetails = new ArrayList<>();

    /**
     * Taken from the "refresh" extra, defaulting to 0; a value of 1 hides the order card and skips
     * setupPayments.
     */
    public Integer refreshFlag;
    public UtecLoaderView loaderView;
    public TextView locationText,nameText,mobileText,emailText,loanTypeText,loanAmountText;
    public RelativeLayout detailsLayout;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_finance_details);

        ImageView viewPagerZoomButton = this.findViewById(R.id.viewPagerZoomBtn);
        RecyclerView itemUnderPartnerRv = findViewById(R.id.my_package_items);
        ViewPager viewPager = findViewById(R.id.viewpager);
        DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
        paymentRecycler = findViewById(R.id.additional_payment_recycler);
        orderDetailCard = findViewById(R.id.order_detail_card);
        addOnDetailsCard = findViewById(R.id.add_on_details_card);
        currentStageCard=findViewById(R.id.current_stage_card);
        currentStageLayout=findViewById(R.id.current_stage_rl);
        requestStatusBelow=findViewById(R.id.request_status_below);
        statusListCloseIcon=findViewById(R.id.status_list_close);
        detailsOpenIcon=findViewById(R.id.details_open);
        statusListOpenIcon=findViewById(R.id.status_list_open);
        detailsCloseIcon=findViewById(R.id.details_close);
        detailedEstimateRecycler=findViewById(R.id.detailed_estimate_recycler);
        backButton=findViewById(R.id.back_button);
        nameText=findViewById(R.id.name_val);
        mobileText=findViewById(R.id.mobile_val);
        emailText=findViewById(R.id.email_val);
        loanTypeText=findViewById(R.id.type_loan_val);
        loanAmountText=findViewById(R.id.loan_amount_val);
        statusText=findViewById(R.id.request_status);
        locationText=findViewById(R.id.location);
        detailsLayout = findViewById(R.id.details);
        loaderView= findViewById(R.id.utec_loader_view);
        addOnRecycler = findViewById(R.id.add_on_details_option);


        currentStageLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        statusListCloseIcon.setOnClickListener(this);
        detailsOpenIcon.setOnClickListener(this);
        statusListOpenIcon.setOnClickListener(this);
        detailsCloseIcon.setOnClickListener(this);

        // Without extras, serviceRequestId and refreshFlag keep their null defaults.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.getLong("loanId");
            serviceRequestId=extras.getLong("serviceRequestId");
            extras.getString("requestFor");
            refreshFlag=getIntent().getIntExtra("refresh",0);
        }
        // The fetch is started only when NetworkHelper reports a connection; otherwise nothing is
        // requested here.
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            GetServiceRequestCommonClass.fetchServiceRequestDetails(this, serviceRequestId, loaderView);
        }
    }

    /**
     * Opens the invoice of the tapped payment row, or shows a file-not-available toast when that
     * row has no invoice URL. Any exception from the lookup or the download is caught and dropped
     * without a message.
     */
    public final RecyclerViewClickListener paymentClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int itemId) {
            try {
                PaymentDetailsNew payment = paymentDetails.get(position);
                if(TextUtils.isEmpty(payment.getInvoice())) {
                    AndroidDesignHelper.showStatusToast(FinanceDetailsActivity.this, getResources().getString(R.string.file_not_available), AndroidDesignHelper.TYPE_ERROR);
                } else {
                    downloadFile(payment.getInvoice());
                }
            }catch (Exception e){
            }
        }
    };

    /**
     * Shows the downloading toast first, even for an empty URL, then gives PathUtil the URL and
     * the derived name, passing that same string for both name arguments.
     */
    public final void downloadFile(String documentUrl){
        AndroidDesignHelper.showStatusToast(FinanceDetailsActivity.this, getResources().getString(R.string.common_Downloading), AndroidDesignHelper.TYPE_SUCCESS);
        if (!TextUtils.isEmpty(documentUrl)) {
            // the last path segment (with its leading slash) serves as the file name
            String fileExt= documentUrl.substring(documentUrl.lastIndexOf('/'));
            // For a URL ending in "/docs/inv42.pdf", fileName is "/inv42.pdf".
            String fileName=fileExt;
            PathUtil.downloadAndOpenFile(FinanceDetailsActivity.this, documentUrl, fileName, fileName);
        }
    }

    /**
     * Copies each add-on's name, status and colour code into an AddOnDetails row, in list order.
     * Every call installs a fresh adapter and layout manager, replacing any earlier list. The
     * caller passes only non-empty lists.
     */
    public final void populateAddOns(ArrayList<AddOnListObject> addOnList) {
        ArrayList<AddOnDetails> addOnDetails = new ArrayList<>();
        for (int i = 0; i < addOnList.size(); i++) {
            AddOnDetails addOnDetailsList = new AddOnDetails();
            addOnDetailsList.setServiceName(addOnList.get(i).name);
            addOnDetailsList.setServiceStatus(addOnList.get(i).status);
            addOnDetailsList.setStatusColorCode(addOnList.get(i).colourCode);
            addOnDetails.add(addOnDetailsList);
        }
        addOnAdapter = new AddOnDetailsAdapter(addOnDetails, FinanceDetailsActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        addOnRecycler.setLayoutManager(linearLayoutManager);
        addOnRecycler.setAdapter(addOnAdapter);
    }

    @Override
    public void onClick(View v) {
        // Views that share a section map to the same toggle: the stage header and both details
        // icons flip the details section, and both status icons flip the status list.
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.current_stage_rl:
            case R.id.details_open:
            case R.id.details_close:
                // expand or collapse the details section
                if(detailsExpanded){
                    // Collapsing shows the close icon and hides the open icon, and expanding does
                    // the reverse, so after any toggle exactly one of the two icons is visible.
                    detailsExpanded=false;
                    detailsCloseIcon.setVisibility(View.VISIBLE);
                    detailsOpenIcon.setVisibility(View.GONE);
                    detailsLayout.setVisibility(View.GONE);
                } else{
                    detailsExpanded=true;
                    detailsCloseIcon.setVisibility(View.GONE);
                    detailsOpenIcon.setVisibility(View.VISIBLE);
                    detailsLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.status_list_open:
            case R.id.status_list_close:
                // expand or collapse the status list
                if(statusExpanded){
                    // The collapsed state shows the one-line statusText; the expanded state swaps
                    // it for requestStatusBelow and the estimate list.
                    statusExpanded=false;
                    statusListCloseIcon.setVisibility(View.VISIBLE);
                    statusListOpenIcon.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    requestStatusBelow.setVisibility(View.GONE);
                    detailedEstimateRecycler.setVisibility(View.GONE);
                }else{
                    statusExpanded=true;
                    statusText.setVisibility(View.GONE);
                    requestStatusBelow.setVisibility(View.VISIBLE);
                    statusListCloseIcon.setVisibility(View.GONE);
                    statusListOpenIcon.setVisibility(View.VISIBLE);
                    detailedEstimateRecycler.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set in onCreate, setupPayments and populateAddOns.
     */
    public RecyclerView paymentRecycler,addOnRecycler;
    public PaymentsAdapterNew paymentsAdapter;
    public AddOnDetailsAdapter addOnAdapter;

    /**
     * Takes the payment list only from a success response whose payment details are non-null;
     * otherwise it keeps the current list, so the adapter is still rebuilt, over an empty or
     * earlier list. The adapter gets paymentDetails by reference, the same list that
     * paymentClickListener reads. Nested scrolling is turned off so the list scrolls with its
     * enclosing layout.
     */
    public final void setupPayments(GetSrDetailsResponse response){
        if (response.getStatus() != null && "success".equalsIgnoreCase(response.getStatus())){
            if (response.getPayload().getData().getPaymentDetails()!=null) {
                paymentDetails = response.getPayload().getData().getPaymentDetails();
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        paymentRecycler.setLayoutManager(linearLayoutManager);
        paymentsAdapter = new PaymentsAdapterNew(FinanceDetailsActivity.this, paymentClickListener, paymentDetails);
        paymentRecycler.setNestedScrollingEnabled(false);
        paymentRecycler.setAdapter(paymentsAdapter);
        paymentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceRequestReturned(GetSrDetailsResponse getSrDetailsResponse) {
        if (getSrDetailsResponse.getStatus() != null && "success".equalsIgnoreCase(getSrDetailsResponse.getStatus())){
            GetSrDetailsData getSrDetailsData = getSrDetailsResponse.getPayload().getData();
            if(getSrDetailsData!=null){
                try {
                    if (getSrDetailsData.getBasicDetails()!=null && getSrDetailsData.getCallDetails()!=null) {
                        currentStageCard.setVisibility(View.VISIBLE);
                        locationText.setText(getSrDetailsData.getBasicDetails().getPlotAddress());
                        if (getSrDetailsData.getBasicDetails() != null) {
                            if (getSrDetailsData.getBasicDetails().getRequestedForName() != null) {
                                nameText.setText(getSrDetailsData.getBasicDetails().getRequestedForName());
                            } else {
                                // A missing name or number shows " - " in place of a value.
                                nameText.setText(" - ");
                            }
                            if (getSrDetailsData.getBasicDetails().getRequestForNumber() != null) {
                                mobileText.setText(getSrDetailsData.getBasicDetails().getRequestForNumber().toString());
                            } else {
                                mobileText.setText(" - ");
                            }

                        } else {
                            nameText.setText(" - ");
                            mobileText.setText(" - ");
                            emailText.setText(" - ");
                        }
                        if (getSrDetailsData.getBasicDetails() != null) {
                            if (getSrDetailsData.getBasicDetails().getLoanType() != null) {
                                loanTypeText.setText(getSrDetailsData.getBasicDetails().getLoanType());
                            } else {
                                loanTypeText.setText(" - ");
                            }
                            if (getSrDetailsData.getBasicDetails().getLoanAmount() != null) {
                                // The amount is shown after a rupee sign, so 500000 becomes "₹
                                // 500000".
                                loanAmountText.setText("₹ " + getSrDetailsData.getBasicDetails().getLoanAmount());
                            } else {
                                loanAmountText.setText(" - ");
                            }
                        } else {
                            loanTypeText.setText(" - ");
                            loanAmountText.setText(" - ");
                        }

                        // The payments card shows only when a payment list exists and refreshFlag
                        // is not 1.
                        if(getSrDetailsResponse.getPayload().getData().getPaymentDetails()!=null){
                            if(refreshFlag==1){
                                orderDetailCard.setVisibility(View.GONE);
                            } else {
                                orderDetailCard.setVisibility(View.VISIBLE);
                                setupPayments(getSrDetailsResponse);
                            }
                        } else {
                            orderDetailCard.setVisibility(View.GONE);
                        }

                        // An empty add-on list hides the card the same way a null one does.
                        if(getSrDetailsResponse.getPayload().getData().getAddOnList()!=null && getSrDetailsResponse.getPayload().getData().getAddOnList().size()>0){
                            addOnDetailsCard.setVisibility(View.VISIBLE);
                            populateAddOns(getSrDetailsResponse.getPayload().getData().getAddOnList());
                        } else {
                            addOnDetailsCard.setVisibility(View.GONE);
                        }
                    }  else {
                        currentStageCard.setVisibility(View.GONE);
                        AndroidDesignHelper.showStatusToast(FinanceDetailsActivity.this,"Data No Found", AndroidDesignHelper.TYPE_ERROR);
                        loaderView.dismissUtecLoader(this);
                    }

                    // The vendor view is filled whenever data is present, including when the stage
                    // card was hidden.
                    LinearLayout itemLinear = findViewById(R.id.itemLinear);
                    PartnerProfileHelper.Companion.showPartnerView(itemLinear,this,getSrDetailsResponse.getPayload().getData().getVendorDetails());
                } catch (Exception ignored){ }
            } else {
                // With a success status but null data, the loader is dismissed and a generic error
                // toast is shown.
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(getApplicationContext(),"Something went wrong!");
            }
        }
    }

}
