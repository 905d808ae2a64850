/*
 * Fetches regulatory information for the document kind named in the "Document" extra (plot details
 * or construction details) and shows the returned documents, the first office and a last-updated
 * date. onCreate builds a request from the pincode of the stored plot address and passes this
 * activity to a response listener. handleResponse takes a RestResponse, caches the result in
 * RegulatoryInfoHelper so RegulatoryInfoOfficesActivity can read it later, fills the list and
 * office card, and attaches the click listeners. onClick sends those taps to a rating dialog, a
 * maps intent or other activities, and each of them receives the same document name.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.RegulatoryInfoPlotDetailsDocAdapter;
import com.ralrenor.utec.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RegulatoryInfoDocumentsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = RegulatoryInfoDocumentsActivity.class.getSimpleName();

    /**
     * Read from the "Document" extra and compared with two string resources to pick plot or
     * construction behaviour. It is forwarded unchanged to every activity started from here.
     */
    public String documentName;

    public UtecLoaderView loaderView;
    public RegulatoryInfoDetails regulatoryDetails;
    public RecyclerView documentsList;
    public View officeDetailsView;
    public Button yesButton, noButton, learnMoreButton;
    public Dialog rateAppDialog;
    public TextView otherOffices, lastUpdatedText;
    public RelativeLayout spinnerLayout, verifyDocLayout;
    public LinearLayout linearSatisfy;
    public ImageView crossSatisfyIcon;

    /**
     * The first office of the response, or null when the office list is empty. Whether it is set
     * decides if the office card and the other-offices link appear, and the directions case reads
     * its coordinates.
     */
    public RegulatoryInfoOffice regulatoryOffice;

    /**
     * Replaced by the response's own list in handleResponse; the adapter is built on that list.
     */
    public List<RegulatoryInfoDocument> documents = new ArrayList<>();


    // Responses
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {

            // The clicked row position is sent as "process_id", so the process screen is addressed
            // by position in the documents list. The clickAction argument is not used.
            Intent i = new Intent(RegulatoryInfoDocumentsActivity.this, RegulatoryInfoProcessActivity.class);
            i.putExtra("process_id", position);
            i.putExtra("Document", documentName);
            startActivity(i);
        }

    };

    /**
     * On a "success" status with a non-null result, this fills the screen. For any other status,
     * or a null result, it finishes the activity and shows a warning toast with the residential
     * pincode.
     */
    public final void handleResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // This cast requires that every success response routed here is a
            // RegulatoryInfoResponse.
            RegulatoryInfoResponse regulatoryInfoRespone = (RegulatoryInfoResponse) response;
            if (regulatoryInfoRespone.getResult() != null) {
                regulatoryDetails = regulatoryInfoRespone.getResult();
                // The details are cached by document kind so the offices screen can show them
                // without a second request. A name that matches neither resource is not cached.
                if (documentName.equals(getString(R.string.ri_plot_details_document))) {
                    RegulatoryInfoHelper.initInstance(getApplicationContext()).setRegulatoryInfoPlot(regulatoryDetails);
                } else if (documentName.equals(getString(R.string.ri_construction_details_document))) {
                    RegulatoryInfoHelper.initInstance(getApplicationContext()).setRegulatoryInfoConstruction(regulatoryDetails);

                }
                documentsList.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                documentsList.setLayoutManager(layoutManager);
                documents = regulatoryDetails.getDocuments();
                List<RegulatoryInfoOffice> offices = regulatoryDetails.getOffices();
                // Only the first office is shown on this screen; the full list is left for
                // RegulatoryInfoOfficesActivity.
                if (!offices.isEmpty()) {
                    regulatoryOffice = offices.get(0);
                }
                RegulatoryInfoPlotDetailsDocAdapter docAdapter = new RegulatoryInfoPlotDetailsDocAdapter(documents, itemClickListener);
                documentsList.setAdapter(docAdapter);
                // The document verification section is removed for plot details and keeps its
                // layout visibility for construction details.
                if (documentName.equals(getString(R.string.ri_plot_details_document))) {
                    verifyDocLayout.setVisibility(View.GONE);
                }
                RelativeLayout officeAddLayout = officeDetailsView.findViewById(R.id.office_add_layout);
                TextView noOffice = officeDetailsView.findViewById(R.id.txt_no_offices);
                if (regulatoryOffice != null) {
                    otherOffices.setVisibility(View.VISIBLE);
                    officeAddLayout.setVisibility(View.VISIBLE);
                    noOffice.setVisibility(View.GONE);


                    TextView title = officeDetailsView.findViewById(R.id.title);
                    TextView time = officeDetailsView.findViewById(R.id.time);
                    TextView distance = officeDetailsView.findViewById(R.id.distance);
                    TextView address = officeDetailsView.findViewById(R.id.address);
                    TextView directions = officeDetailsView.findViewById(R.id.directions);

                    title.setText(regulatoryOffice.getName());
                    time.setText(regulatoryOffice.getWorkingHours());


                    // The provider string only labels the Location. Only the coordinates feed
                    // LocationHelper's distance text.
                    Location loc = new Location("Utec");
                    loc.setLatitude(regulatoryOffice.getLatitude());
                    loc.setLongitude(regulatoryOffice.getLongitude());
                    distance.setText(LocationHelper.getOrCreateInstance(getApplicationContext()).getDistanceText(loc));
                    address.setText(regulatoryOffice.getAddress());

                    // Directions get a listener only in this branch, so the directions case in
                    // onClick runs only when regulatoryOffice is non-null.
                    directions.setOnClickListener(this);
                } else {
                    officeAddLayout.setVisibility(View.INVISIBLE);
                    noOffice.setVisibility(View.VISIBLE);
                    otherOffices.setVisibility(View.INVISIBLE);
                }

                // These controls get their listener only here, after a successful response has
                // filled the screen.
                yesButton.setOnClickListener(this);
                noButton.setOnClickListener(this);
                otherOffices.setOnClickListener(this);
                learnMoreButton.setOnClickListener(this);
                crossSatisfyIcon.setOnClickListener(this);
                spinnerLayout.setVisibility(View.GONE);

                // Keeps the newest parsed "yyyy-MM-dd" date across all documents; null or
                // unparseable dates are skipped. If none parse, updatedTime stays 0 and the
                // last-updated line is hidden.
                int size = documents.size();
                Long updatedTime = 0L;
                for (RegulatoryInfoDocument doc : documents) {
                    String date = doc.getLastUpdated();
                    SimpleDateFormat formatter = null;
                    try {
                        if (doc.getLastUpdated() != null) {
                            // Locale.ENGLISH makes parsing independent of the device language. A
                            // date is read as midnight in the default time zone, so its epoch
                            // millis can be compared directly.
                            formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            Date dateFormat = formatter.parse(doc.getLastUpdated());
                            String date1 = doc.getLastUpdated();
                            String date2 = dateFormat.toString();

                            if (dateFormat.getTime() > updatedTime) {
                                updatedTime = dateFormat.getTime();
                            }
                        }
                    } catch (ParseException e) {
                        e.getMessage();
                    }

                }
                // When no date parsed, updatedTime is still 0 and gets formatted as the epoch in
                // the device time zone. The text is built anyway and then hidden below.
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(updatedTime));
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // Ordinal suffix for the day of month; the 11th to 13th take "th"
                String pattern;
                // Worked cases: day 22 gives 22 % 10 = 2, which selects "d'nd'" and prints "22nd".
                // Day 12 is mapped to 0 and prints "12th". Day 31 gives 1 and prints "31st".
                switch (day >= 11 && day <= 13 ? 0 : day % 10) {

                    case 1:

                        pattern = "d'st'";

                        break;
                    case 2:
                        pattern = "d'nd'";

                        break;
                    case 3:
                        pattern = "d'rd'";
                        break;

                    default:
                        pattern = "d'th'";

                }
                // Quoted text in a SimpleDateFormat pattern is literal. The full pattern prints
                // the suffixed day, the abbreviated English month, a comma and the four-digit
                // year.
                pattern = pattern + " MMM',' yyyy";


                SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
                // DateFormat.format(Object) takes the boxed Long as epoch milliseconds.
                String monthDate = df.format(updatedTime);
                String update = getString(R.string.ri_last_updated_on);
                lastUpdatedText.setText(update + " " + monthDate);
                lastUpdatedText.setVisibility(updatedTime > 0 ? View.VISIBLE : View.GONE);
            } else {
                // The activity finishes before the toast is shown. The toast uses the application
                // context, not the finishing activity.
                finish();
                String pincode = SharedPreferencesHelper.getInstance().getResidentialPincode();
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_regulatory_info_response) + " " + pincode, AndroidDesignHelper.TYPE_WARNING);
            }

        } else {
            finish();
            String pincode = SharedPreferencesHelper.getInstance().getResidentialPincode();
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_regulatory_info_response) + " " + pincode, AndroidDesignHelper.TYPE_WARNING);
        }
    }


    // Base Callbacks
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every view field is bound before the request starts, because both handleResponse and the
        // error branches below use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_documents);

        loaderView = findViewById(R.id.utec_loader_view);
        documentsList = findViewById(R.id.documents_list);
        officeDetailsView = findViewById(R.id.office_details);
        yesButton = findViewById(R.id.yesButton);
        noButton = findViewById(R.id.noButton);

        otherOffices = findViewById(R.id.other_offices);
        spinnerLayout = findViewById(R.id.spinner);
        lastUpdatedText = findViewById(R.id.last_updated);
        TextView title = findViewById(R.id.header_title);
        verifyDocLayout = findViewById(R.id.verify_doc_layout);
        learnMoreButton = findViewById(R.id.learn_more_button);
        linearSatisfy = findViewById(R.id.linear_satisfy);
        crossSatisfyIcon = findViewById(R.id.cross_satisfy);

        Intent intent = getIntent();
        // The caller must supply this extra, because the equals calls below dereference
        // documentName.
        documentName = intent.getStringExtra("Document");

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

            // The loader is shown before the request starts, and the RestError branch dismisses
            // it.
            loaderView.showUtecLoader(this);
            try {
                RegulatoryInfoRequest request = new RegulatoryInfoRequest();
                // The request pincode comes from the plot address held by RegulatoryInfoHelper.
                // This is a different value from the residential pincode shown in the failure
                // toasts.
                request.setPincode(RegulatoryInfoHelper.initInstance(getApplicationContext()).getPlotAddress().getPinCode().toString());

                // Plot details call fetchLandRecord and construction details call
                // fetchRegulatoryInfo, each with its own listener type. A name that matches
                // neither sends no request.
                if (documentName.equals(getString(R.string.ri_plot_details_document))) {
                    RegulatoryServiceCommunicator.initialize(getApplicationContext()).fetchLandRecord(request, new RegulatoryDocumentsResponseListener(this));

                } else if (documentName.equals(getString(R.string.ri_construction_details_document))) {
                    RegulatoryServiceCommunicator.initialize(getApplicationContext()).fetchRegulatoryInfo(request, new RegulatoryConstructionDocumentResponseListener(this));
                }
            } catch (RestError e) {
                // A RestError thrown while the request is built or sent dismisses the loader,
                // reports a generic error and closes the screen.
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
                spinnerLayout.setVisibility(View.GONE);
                finish();

            }
        } else {
            // Without a network the screen closes at once, and no request is sent.
            AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", AndroidDesignHelper.TYPE_ERROR);
            spinnerLayout.setVisibility(View.GONE);
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The View parameter matches the signature of an android:onClick handler declared in a layout.
     * It only delegates to onBackPressed.
     */
    public void onBack(View view) {
        onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yesButton: {

                // A new dialog is created on every tap of the yes button. Because
                // setCancelable(false), back presses and outside taps do not dismiss it; its close
                // icon and action button get their own listeners below.
                rateAppDialog = new Dialog(RegulatoryInfoDocumentsActivity.this);
                rateAppDialog.setContentView(R.layout.popup_rate_it);
                // A transparent window background leaves only the popup layout's own drawing
                // visible.
                rateAppDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                rateAppDialog.setCancelable(false);
                rateAppDialog.show();
                // The analytics screen name depends on the document kind. An unrecognised kind
                // tracks nothing.
                if (documentName.equals(getString(R.string.ri_plot_details_document))) {
                    AnalyticsUtil.trackScreenName("Plot Details Rate App Dialog");

                } else if (documentName.equals(getString(R.string.ri_construction_details_document))) {
                    AnalyticsUtil.trackScreenName("Construction Details Rate App Dialog");

                }
                ImageView closeImage = rateAppDialog.findViewById(R.id.close_iv);
                Button actionButton = (Button) rateAppDialog.findViewById(R.id.action_button);
                actionButton.setOnClickListener(new RateAppClickListener(RegulatoryInfoDocumentsActivity.this));
                closeImage.setOnClickListener(new RegulatoryDocumentsDismissListener(RegulatoryInfoDocumentsActivity.this));
                break;
            }
            case R.id.noButton: {
                // The feedback screen uses the document name to choose which concern checkboxes it
                // shows.
                Intent feedbackActivity = new Intent(RegulatoryInfoDocumentsActivity.this, RegulatoryInfoFeedbackActivity.class);
                feedbackActivity.putExtra("Document", documentName);
                startActivity(feedbackActivity);
                break;

            }
            case R.id.other_offices: {
                // Without an office there is nothing to list, so the tap does nothing.
                if (regulatoryOffice != null) {
                    Intent officesActivity = new Intent(RegulatoryInfoDocumentsActivity.this, RegulatoryInfoOfficesActivity.class);
                    officesActivity.putExtra("Document", documentName);
                    startActivity(officesActivity);
                }

                break;
            }
            case R.id.directions: {

                // This builds a maps URL whose destination is "latitude, longitude" of the first
                // office.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(new StringBuilder("http://maps.google.com/maps?daddr=").append(regulatoryOffice.getLatitude()).append(", ").append(regulatoryOffice.getLongitude()).toString()));
                // The intent goes to DialogHelper instead of being started directly from here.
                DialogHelper.showExternalLinkDialog(intent, RegulatoryInfoDocumentsActivity.this);
                break;
            }
            case R.id.learn_more_button: {
                Intent i = new Intent(RegulatoryInfoDocumentsActivity.this, RegulatoryInfoProcessActivity.class);
                // This launch sends isDocVerification with no process_id. Row taps send process_id
                // instead, which is how the two entry points differ.
                i.putExtra("isDocVerification", true);
                i.putExtra("Document", documentName);
                startActivity(i);
                break;
            }
            case R.id.cross_satisfy: {
                // The satisfaction banner is hidden only in this activity instance; nothing is
                // saved.
                linearSatisfy.setVisibility(View.GONE);
                break;
            }
        }

    }
}
