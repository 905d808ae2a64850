/*
 * Shows the detail page of one service request. onCreate reads the request id, starts the shared
 * fetch and wires the buttons; onServiceRequestReturned then fills cards for delivery files,
 * add-ons, quotation, invoice, payments, timeline and partner, showing or hiding each by whether
 * its section is present. Delivery entries that carry files are collected in
 * selectedDeliveryDetails, which the files adapter and both checkbox handlers share. onItemChecked
 * and onCheckedChanged keep each entry's isSelected flag, the select-all box, actionButtonState
 * and the download button's look in step. Payment row buttons download an invoice or receipt
 * through downloadFile.
 */
package com.ralrenor.utec.activities.my_project.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.GetServiceRequestCommonClass;
import com.ralrenor.utec.activities.my_project.adapter.AddOnsAdapter;
import com.ralrenor.utec.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utec.activities.my_project.adapter.ServiceTimelineAdapterNew;
import com.ralrenor.utec.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utec.activities.my_project.pojo.SRDeliveryDetails;
import com.ralrenor.utec.activities.my_project.pojo.ServiceTimelineObj;
import com.ralrenor.utec.activities.partner_view_profile.helper.PartnerProfileHelper;
import com.ralrenor.utec.adapters.AddOnDetailsAdapter;
import com.ralrenor.utec.databinding.ActivitySolarServiceDetailPageBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utec.utils.PathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolarPanelServiceDetailActivity extends BaseActivity implements GetServiceRequestCommonClass.ReturnServiceRequestInterface, AddOnsAdapter.GetItemInterface, CompoundButton.OnCheckedChangeListener {

    public ActivitySolarServiceDetailPageBinding binding;
    /**
     * Stays null when the intent has no extras; if extras exist without the key, getLong yields 0
     * and the fetch runs with id 0.
     */
    @Nullable
    public Long serviceRequestId;
    /**
     * Prefix for the quotation link, replaced by the base path of each successful response.
     */
    @NotNull
    public String s3BasePath="";
    /**
     * Stays null until setupDeliveryFiles runs; onCheckedChanged refreshes it on every select-all
     * change.
     */
    public AddOnsAdapter addOnsAdapter;
    /**
     * Holds every delivery entry that has files, not only checked ones; the checked state lives in
     * each entry's isSelected flag. Entries are only appended, in setupDeliveryFiles.
     */
    @NotNull
    public final ArrayList<SRDeliveryDetails> selectedDeliveryDetails = new ArrayList<SRDeliveryDetails>();
    /**
     * Replaced by the response's list; positions from the payments adapter index into it.
     */
    @NotNull
    public List<? extends PaymentDetailsNew> paymentDetails = new ArrayList();
    public static final int DEFAULT_INDEX = 0;
    public PaymentsAdapterNew paymentsAdapter;
    public ServiceTimelineAdapterNew timelineAdapter;
    // 10: all files selected or none, 12: only some files selected
    public int actionButtonState = 10;
    /**
     * Empty until a response carries a quotation link; a later response without a link keeps the
     * earlier value.
     */
    public @NotNull String quotationLink="";


    /**
     * Return point of the fetch started in onCreate. A null response, payload or data shows the
     * default error; any exception while binding, such as missing basicDetails, shows the same
     * toast and leaves cards bound so far as they are.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onServiceRequestReturned(@Nullable GetSrDetailsResponse getSrDetailsResponse) {
        this.binding.utecLoaderView.dismissUtecLoader(this);
        try{
            if (getSrDetailsResponse != null&&getSrDetailsResponse.payload!= null&&getSrDetailsResponse.payload.data!=null) {
                this.binding.title.setText(getSrDetailsResponse.payload.data.basicDetails.serviceName);


                // The base path is stored before the quotation link below is built from it.
                s3BasePath = getSrDetailsResponse.payload.s3BasePath;
                // A present but empty delivery list shows the card here, then setupDeliveryFiles
                // hides it again because it collects no entries.
                if(getSrDetailsResponse.payload.data.srDeliveryDetails!=null){
                    binding.downloadDetailCard.setVisibility(View.VISIBLE);
                    setupDeliveryFiles(getSrDetailsResponse.payload.data.srDeliveryDetails);

                }else{
                    binding.downloadDetailCard.setVisibility(View.GONE);
                }
                if(getSrDetailsResponse.payload.data.addOnList != null && getSrDetailsResponse.payload.data.addOnList.size() > 0){
                    binding.addOnDetailsCard.setVisibility(View.VISIBLE);
                    setupAddOns(getSrDetailsResponse.payload.data.addOnList);
                }else{
                    binding.addOnDetailsCard.setVisibility(View.GONE);
                }

                // The quotation card is hidden when the section is missing or both the amount and
                // the link are missing; each part is then shown on its own.
                if(getSrDetailsResponse.payload.data.quotation == null || (getSrDetailsResponse.payload.data.quotation.quotedAmount == null && TextUtils.isEmpty(getSrDetailsResponse.payload.data.quotation.quotationLink))){
                    binding.quotationDetailsCard.setVisibility(View.GONE);
                }else{
                    binding.quotationDetailsCard.setVisibility(View.VISIBLE);
                    if(getSrDetailsResponse.payload.data.quotation.quotedAmount != null){
                        binding.quotationAmountText.setVisibility(View.VISIBLE);
                        binding.quotationAmountValue.setVisibility(View.VISIBLE);
                        // Example: quotedAmount 1500 renders as the rupee symbol, a space and
                        // "1500.00"; Locale.ENGLISH keeps a dot separator whatever the device
                        // locale.
                        binding.quotationAmountValue.setText(getResources().getString(R.string.str_rupee_symbol) + " "+String.format(Locale.ENGLISH,"%.2f", getSrDetailsResponse.payload.data.quotation.quotedAmount));
                    }else{
                        binding.quotationAmountText.setVisibility(View.GONE);
                        binding.quotationAmountValue.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(getSrDetailsResponse.payload.data.quotation.quotationLink)){
                        binding.quotationDownload.setVisibility(View.VISIBLE);
                        // Example: base path B and link L give "B/L"; the separator is always
                        // added, so a base path ending in a slash yields a double slash.
                        quotationLink = s3BasePath + "/" + getSrDetailsResponse.payload.data.quotation.quotationLink;
                    }else{
                        binding.quotationDownload.setVisibility(View.GONE);
                    }
                }

                    // The invoice card depends only on invoiceAmount, so it can show while the
                    // quotation card is hidden because amount and link are both missing.
                    if(getSrDetailsResponse.payload.data.quotation != null && getSrDetailsResponse.payload.data.quotation.invoiceAmount != null){
                        binding.invoiceDetailsCard.setVisibility(View.VISIBLE);
                        binding.invoiceAmountValue.setText(getResources().getString(R.string.str_rupee_symbol) + " " + String.format(Locale.ENGLISH,"%.2f", getSrDetailsResponse.payload.data.quotation.invoiceAmount));
                    }else{
                        binding.invoiceDetailsCard.setVisibility(View.GONE);
                    }

                    // The card is shown here, but setupPayments may hide it again when no row
                    // carries an amount.
                    if(getSrDetailsResponse.payload.data.paymentDetails != null){
                        binding.orderDetailLayout.orderDetailRelative.setVisibility(View.VISIBLE);
                        binding.orderDetailLayout.title.setVisibility(View.VISIBLE);
                        paymentDetails = getSrDetailsResponse.payload.data.paymentDetails;
                        setupPayments();
                    }else{
                        binding.orderDetailLayout.orderDetailRelative.setVisibility(View.GONE);
                        binding.orderDetailLayout.title.setVisibility(View.GONE);
                    }
                    if(getSrDetailsResponse.payload.data.serviceTimeline != null){
                        binding.serviceTimelineLayout.timelineLayout.setVisibility(View.VISIBLE);
                        setupServiceTimeline(getSrDetailsResponse.payload.data.serviceTimeline);
                    }else{
                        binding.serviceTimelineLayout.timelineLayout.setVisibility(View.GONE);
                    }
                    // Runs only after every card above is bound; an exception earlier skips the
                    // partner view.
                    PartnerProfileHelper.Companion.showPartnerView(binding.itemLinear,this, getSrDetailsResponse.payload.data.vendorDetails);
            }else{
                AndroidDesignHelper.showRedToast(this,getString(R.string.common_default_error_message));
            }
        }catch (Exception ex){
            ex.printStackTrace();
            AndroidDesignHelper.showRedToast(this,getString(R.string.common_default_error_message));
        }
    }

    /**
     * dataPos indexes selectedDeliveryDetails, so the adapter's row order must match that list.
     */
    @Override
    public void onItemChecked(int dataPos, boolean isChecked) {
        selectedDeliveryDetails.get(dataPos).isSelected = isChecked;
        // Counts over the whole list instead of keeping a running total, so the result holds
        // whatever order rows are toggled in.
        int selectedCount = 0;
        for(int i=0;i<selectedDeliveryDetails.size();i++){
            if(selectedDeliveryDetails.get(i).isSelected){
                selectedCount++;
            }
        }
        // Example: with 3 entries, 2 selected gives state 12 and an enabled button, 3 gives state
        // 10, and 0 gives state 10 with the button disabled.
        if(selectedCount > 0){
            enableActionButton();
            if(selectedCount == selectedDeliveryDetails.size()){
                actionButtonState = 10;
            }else{
                actionButtonState = 12;
            }
        }else{
            actionButtonState = 10;
            disableActionButton();
        }
        // Setting the box fires onCheckedChanged; when it drops from checked to unchecked here,
        // state is 12, so that handler leaves the other rows' flags untouched.
        binding.selectAllDownloadCheckbox.setChecked(selectedCount == selectedDeliveryDetails.size());
    }

    /**
     * Greys the icon, text and stroke and turns off enabled and clickable; enableActionButton
     * reverses all five with orange.
     */
    public final void disableActionButton() {
        //Disable download button
        binding.fileDownloadBtnView.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        binding.fileDownloadBtnView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        binding.fileDownloadBtnView.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        binding.fileDownloadBtnView.setEnabled(false);
        binding.fileDownloadBtnView.setClickable(false);
    }
    public final void enableActionButton() {
        //Enable download button
        binding.fileDownloadBtnView.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.orange)));
        binding.fileDownloadBtnView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.orange)));
        binding.fileDownloadBtnView.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.orange)));
        binding.fileDownloadBtnView.setEnabled(true);
        binding.fileDownloadBtnView.setClickable(true);
    }
    /**
     * Builds a new adapter on each response; the raw List cast passes the wildcard-typed list to
     * the adapter, and nested scrolling is turned off for this inner list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupServiceTimeline(List<? extends ServiceTimelineObj> serviceTimeline) {
        binding.serviceTimelineLayout.timelineRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.serviceTimelineLayout.timelineRecyclerView.setLayoutManager(linearLayoutManager);
        timelineAdapter = new ServiceTimelineAdapterNew(this,
                (List) serviceTimeline, Boolean.FALSE);
        binding.serviceTimelineLayout.timelineRecyclerView.setAdapter(timelineAdapter);
        timelineAdapter.notifyDataSetChanged();
    }
    /**
     * Copies each add-on's name, status and colour code into the type AddOnDetailsAdapter
     * displays; the caller only calls this with a non-empty list.
     */
    public final void setupAddOns(ArrayList<AddOnListObject> addOnList) {
        ArrayList<AddOnDetails> addOnDetails = new ArrayList<>();

        for (int i = 0, addOnListSize = addOnList.size(); i < addOnListSize; i++) {
            AddOnDetails details = new AddOnDetails();
            details.serviceName = addOnList.get(i).name;
            details.serviceStatus = addOnList.get(i).status;
            details.statusColorCode = addOnList.get(i).colourCode;
            addOnDetails.add(details);
        }
        AddOnDetailsAdapter addOnDetailsAdapter = new AddOnDetailsAdapter(addOnDetails,this);
        // Initialise the Recycle view according to that show result into that
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.addOnDetailsOption.setLayoutManager(linearLayoutManager);
        binding.addOnDetailsOption.setAdapter(addOnDetailsAdapter);
    }
    /**
     * The card is shown as soon as one payment entry has an amount; otherwise the last entry
     * hides it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupPayments() {
        // Example: rows [no amounts, subTotal set] hide the card on the first pass, show it on the
        // second and stop; an empty list leaves the visibility the caller set.
        for (PaymentDetailsNew pdn : paymentDetails) {
            if(pdn.amountPaid != null || pdn.netAmount != null || pdn.subTotal != null) {
                binding.orderDetailLayout.orderDetailRelative.setVisibility(View.VISIBLE);
                break;
            }else{
                binding.orderDetailLayout.orderDetailRelative.setVisibility(View.GONE);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.orderDetailLayout.additionalPaymentRecycler.setLayoutManager(linearLayoutManager);

        // The adapter gets the listener defined below, so its row positions index paymentDetails.
        paymentsAdapter = new PaymentsAdapterNew(SolarPanelServiceDetailActivity.this, paymentItemClickListener, (List) paymentDetails);
        binding.orderDetailLayout.additionalPaymentRecycler.setNestedScrollingEnabled(false);
        binding.orderDetailLayout.additionalPaymentRecycler.setAdapter(paymentsAdapter);
        paymentsAdapter.notifyDataSetChanged();
    }


    /**
     * Same id mapping as the bundle payment listener, but reading this activity's paymentDetails;
     * position must be in range.
     */
    @NotNull
    public final RecyclerViewClickListener paymentItemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int id) {
            switch (id){
                case 219: downloadFile(paymentDetails.get(position).invoice);break; //button click of invoice
                case 301: downloadFile(paymentDetails.get(position).receipt);break; //button click of receipt
            }
        }
    };
    /**
     * The Downloading toast shows even for an empty URL, in which case nothing is fetched.
     */
    public final void downloadFile(String invoiceUrl) {
        AndroidDesignHelper.showStatusToast(SolarPanelServiceDetailActivity.this, getResources().getString(R.string.common_Downloading), AndroidDesignHelper.TYPE_SUCCESS);
        if (!TextUtils.isEmpty(invoiceUrl)) {

            // Example: a URL ending in "/docs/bill.pdf" gives "/bill.pdf", leading slash included;
            // the same name is passed for both name arguments.
            String fileName = invoiceUrl.substring(invoiceUrl.lastIndexOf('/'));
            PathUtil.downloadAndOpenFile(this, invoiceUrl, fileName, fileName);
        }
    }
    /**
     * Collects entries that have files into the shared list, sets card visibility from that
     * result, and binds a new AddOnsAdapter in "solar" mode over the same list the checkbox
     * handlers change.
     */
    public final void setupDeliveryFiles(ArrayList<SRDeliveryDetails> srDeliveryDetails) {
        try{
            for(int i=0;i<srDeliveryDetails.size();i++){
                if(srDeliveryDetails.get(i).files != null){
                    selectedDeliveryDetails.add(srDeliveryDetails.get(i));
                }
            }
            if(selectedDeliveryDetails.isEmpty()){
                binding.downloadDetailCard.setVisibility(View.GONE);
            }else{
                binding.downloadDetailCard.setVisibility(View.VISIBLE);
            }
            //call adapter
            addOnsAdapter = new AddOnsAdapter(this,selectedDeliveryDetails,"solar");
            binding.downloadDocRecyclerview.setAdapter(addOnsAdapter);


            // Initialise the Recycle view according to that show result into that
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            binding.downloadDocRecyclerview.setLayoutManager(linearLayoutManager);

            // Enables the download button once files are bound; actionButtonState keeps whatever
            // value it already has.
            enableActionButton();
        }catch (Exception ex){
            // Any exception here is only printed, so the card keeps the visibility set before the
            // failure.
            ex.printStackTrace();
        }
    }

    /**
     * Runs both when the user taps select-all and when onItemChecked sets the box.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCheckedChanged(@Nullable CompoundButton compoundButton, boolean isChecked) {
        // Checking marks every collected entry selected and resets the state to all.
        if(isChecked){
            for(int i=0;i<selectedDeliveryDetails.size();i++){
                selectedDeliveryDetails.get(i).isSelected = true;
            }
            actionButtonState = 10;
            enableActionButton();
        }else if(actionButtonState == 10){
            for(int i=0;i<selectedDeliveryDetails.size();i++){
                selectedDeliveryDetails.get(i).isSelected = false;
            }
            disableActionButton();
        }
        // Refreshed on every call so each row's checkbox redraws from the flags just changed.
        addOnsAdapter.notifyDataSetChanged();
    }


    /**
     * Binds the layout, hides the timeline and order cards until data arrives, fetches details
     * when an id is known, and wires the back, download, select-all and quotation listeners.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySolarServiceDetailPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.serviceTimelineLayout.timelineLayout.setVisibility(View.GONE);
        binding.orderDetailLayout.orderDetailRelative.setVisibility(View.GONE);
        if (getIntent().getExtras() != null) {
            // getLong returns 0 when the key is absent, so any extras bundle yields a non-null id.
            serviceRequestId = Long.valueOf(getIntent().getExtras().getLong("serviceRequestId"));
        }
        if (serviceRequestId != null) {
            // This activity is passed in and implements the return interface whose callback fills
            // the page.
            GetServiceRequestCommonClass.fetchServiceRequestDetails(this, serviceRequestId, binding.utecLoaderView);
        }
        // The download button starts greyed and unclickable.
        disableActionButton();
        binding.backButton.setOnClickListener(new CloseClickListener(this));
        binding.fileDownloadBtnView.setOnClickListener(new DownloadClickListener(this));
        // Registering the activity here is what routes onItemChecked's setChecked calls into
        // onCheckedChanged.
        binding.selectAllDownloadCheckbox.setOnCheckedChangeListener(this);
        binding.quotationDownload.setOnClickListener(new ActionClickListener(this));

    }
}
