/*
 * Shows the permission documents for the user's plot, the first listed office with its distance
 * from the saved location, and the newest "last updated" date among the documents. onCreateView
 * binds the views and reads the current address and the stored plot details from
 * RegulatoryInfoHelper. With usable data it calls populateDocumentList, which fills the list, the
 * office card and the date line; otherwise it shows the update-address popup. Taps on the bound
 * views go to onClick, which routes by view id and in most cases first hides the host's location
 * card. The disclaimerRequestPending flag holds back repeat disclaimer requests until onResume
 * clears it or the request fails to build.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PermissionLandingActivity;
import com.ralrenor.utec.activities.RegulatoryInfoAddressActivity;
import com.ralrenor.utec.activities.RegulatoryInfoFeedbackActivity;
import com.ralrenor.utec.activities.RegulatoryInfoOfficesActivity;
import com.ralrenor.utec.activities.RegulatoryInfoProcessActivity;
import com.ralrenor.utec.adapters.RegulatoryInfoPlotDetailsDocAdapter;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetPermissionDisclaimer;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A {@link Fragment} listing the plot permission documents, the nearest office
 * and the date the documents were last updated.
 */
@Instrumented
public class PermissionInfoDocumentsFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    public static final String TAG = PermissionInfoDocumentsFragment.class.getSimpleName();
    public RecyclerView documentsList;
    /**
     * Set in onCreate from the host activity, so it is null before onCreate runs;
     * populateDocumentList reads strings and the layout manager context from it.
     */
    public Context context;
    public Dialog ratePopupDialog;
    public View officeDetailsView;
    public Button yesButton;
    public Button noButton;
    public TextView otherOffices;
    public RelativeLayout spinner;
    public TextView lastUpdatedText;
    public ImageView crossSatisfy;
    public LinearLayout satisfyLayout;
    public RelativeLayout verifyDocLayout;
    public Button learnMoreButton;
    /**
     * Starts empty and is replaced in onCreateView by the plot's document list;
     * populateDocumentList builds the adapter over whatever list this holds at that moment.
     */
    public List<RegulatoryInfoDocument> documents = new ArrayList<>();
    /**
     * The first entry of the plot's office list, or null when the list is empty or no plot data
     * was found; that null decides whether the office card or the "no offices" text is shown.
     */
    public RegulatoryInfoOffice office;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Sent as the "Document" extra to the feedback, offices and process screens started from
     * onClick.
     */
    public String documentName;
    public UtecLoaderView loaderView;
    public RelativeLayout updateAddressPopup, infoLayout;
    public TextView updateAddressPopupTitle, updateAddressPopupSubtitle, updateAddressButton;
    public RegulatoryInfoDetails regulatoryInfoPlot;
    public LinearLayout disclaimerLayout;
    /**
     * Handles taps on rows of the document list; it is given to every adapter populateDocumentList
     * creates.
     */
    public final RecyclerViewClickListener documentClickListener = new DocumentItemClickListener(
            this);
    /**
     * Guards the disclaimer tap so a second tap sends nothing while a request is outstanding. It
     * is cleared in onResume and when building the request throws. When the network check fails it
     * stays set until the next onResume.
     */
    public boolean disclaimerRequestPending = false;
    /**
     * Holds the trace handed in through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    public PermissionInfoDocumentsFragment() {
        // Required empty public constructor
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Shows the loader and, when a residential pincode is stored, sends a land-record fetch whose
     * reply goes to RegulatoryInfoResponseListener. Without a network, or when the call throws
     * RestError, it shows a red toast, hides the spinner and finishes the host activity, so
     * callers must have a live activity.
     */
    public void getRegulatoryInfoDetails() {
        if (NetworkHelper.getOrCreate(getActivity()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(getActivity());

            try {

                RegulatoryInfoRequest regulatoryInfoRequest = new RegulatoryInfoRequest();
                preferencesHelper.getResidentialPincode();
                preferencesHelper.getResidentialPincode();
                String pincode = preferencesHelper.getResidentialPincode();
                // A null or empty pincode stops the fetch here: the loader is dismissed and a
                // warning toast asks for the pincode, but the activity stays open.
                if (!TextUtils.isEmpty(pincode)) {

                    RegulatoryServiceCommunicator.initialize(getActivity()).fetchLandRecord(
                            regulatoryInfoRequest, new RegulatoryInfoResponseListener(this));
                } else {
                    loaderView.dismissUtecLoader(getActivity());
                    AndroidDesignHelper.showStatusToast(requireActivity(),
                            getString(R.string.pincode_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
                }
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(getActivity());
                AndroidDesignHelper.showRedToast(requireActivity(), "Something went wrong!");
                spinner.setVisibility(View.GONE);
                getActivity().finish();
            }
        } else {
            AndroidDesignHelper.showRedToast(requireActivity(), "No internet connection!");
            spinner.setVisibility(View.GONE);
            getActivity().finish();
        }
    }

    /**
     * Casts the host to PermissionLandingActivity, so this fragment must be attached to that
     * activity; any other host makes the cast throw ClassCastException.
     */
    public final void closeLanding() {
        ((PermissionLandingActivity) requireActivity()).hideLocationCard();
    }

    /**
     * Needs the views bound in onCreateView and context set in onCreate. It fills the document
     * list, shows either the office card or the no-offices text, attaches the remaining click
     * listeners and sets the last-updated line from the newest parseable document date.
     */
    public final void populateDocumentList() {

        documentsList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        documentsList.setLayoutManager(mLayoutManager);
        RegulatoryInfoPlotDetailsDocAdapter regulatoryInfoDocAdapter = new RegulatoryInfoPlotDetailsDocAdapter(
                documents, documentClickListener);
        // A new adapter is created on each call over the current documents list, so calling again
        // after documents is replaced shows the new list.
        documentsList.setAdapter(regulatoryInfoDocAdapter);
        regulatoryInfoDocAdapter.notifyDataSetChanged();

        verifyDocLayout.setVisibility(View.GONE);

        // These views live inside the included office details layout, so they are looked up from
        // officeDetailsView, not the fragment root.
        RelativeLayout officeAddLayout = officeDetailsView.findViewById(R.id.office_add_layout);
        TextView noOffices = officeDetailsView.findViewById(R.id.txt_no_offices);

        if (office != null) {
            otherOffices.setVisibility(View.VISIBLE);
            officeAddLayout.setVisibility(View.VISIBLE);
            noOffices.setVisibility(View.GONE);
            //populate
            TextView title = officeDetailsView.findViewById(R.id.title);
            TextView time = officeDetailsView.findViewById(R.id.time);
            Location savedLocation;
            TextView distance = officeDetailsView.findViewById(R.id.distance);
            TextView address = officeDetailsView.findViewById(R.id.address);
            TextView directions = officeDetailsView.findViewById(R.id.directions);
            title.setText(office.getName());


            if (office.getWorkingHours() != null) {
                // The hours text is spaced out by plain substring replacement: "9am-5pm" becomes
                // "9 am-5pm", then "9 am-5 pm", then "9 am to 5 pm".
                time.setText(office.getWorkingHours().replace("am", " am")
                        .replace("pm", " pm").replace("-", " to "));
            }

            // A new Location starts at latitude and longitude 0, so an office without coordinates
            // keeps 0 for the missing value.
            Location officeLoc = new Location("Utec");
            if (office.getLatitude() != null) {
                officeLoc.setLatitude(office.getLatitude());
            }

            if (office.getLongitude() != null) {
                officeLoc.setLongitude(office.getLongitude());
            }

            savedLocation = SharedPreferencesHelper.getOrCreateInstance(
                    getActivity()).getSavedLocation();
            Double distanceValue = null;

            if (savedLocation != null) {
                // A zero in any of the four coordinates, which also covers an office with no
                // coordinates, skips the distance and leaves the distance text cleared below.
                if (0 != savedLocation.getLatitude() && 0 != savedLocation.getLongitude()
                        && 0 != officeLoc.getLatitude() && 0 != officeLoc.getLongitude()) {

                    float[] results = new float[1];
                    Location.distanceBetween(savedLocation.getLatitude(),
                            savedLocation.getLongitude(), officeLoc.getLatitude(),
                            officeLoc.getLongitude(), results);

                    // distanceBetween writes the distance in metres into results[0]; dividing by
                    // 1000 gives kilometres, for example 2460 m gives 2.46.
                    distanceValue = (double) results[0] / 1000;
                }
            }
            if (distanceValue != null) {
                // One decimal place using the default locale, so 2.46 becomes "2.5", shown as
                // "2.5" followed by the km string; the decimal mark follows the device locale.
                String formattedDistance = String.format("%.1f", distanceValue);
                if (distanceValue > 1) {

                    StringBuilder sb  = new StringBuilder();
                    sb.append(formattedDistance).append(" ");
                    sb.append(context.getString(R.string.f_km));
                    distance.setText(sb);
                } else {
                    StringBuilder sb  = new StringBuilder();
                    sb.append(formattedDistance).append(" ");
                    sb.append( context.getString(R.string.f_km));
                    distance.setText(sb);
                }
            } else {
                // Clears any distance text left from an earlier call when no distance could be
                // worked out.
                distance.setText(null);
            }
            address.setText(office.getAddress());
            // Only set while an office exists, so the directions case in onClick always has an
            // office whose coordinates it can read.
            directions.setOnClickListener( this);
        } else {
            // INVISIBLE keeps the office card's space in the layout, whereas GONE would collapse
            // it.
            officeAddLayout.setVisibility(View.INVISIBLE);
            noOffices.setVisibility(View.VISIBLE);
            otherOffices.setVisibility(View.INVISIBLE);
        }
        // These views reach onClick only after this method has run; when onCreateView shows the
        // update-address popup instead, they never get a listener.
        disclaimerLayout.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        otherOffices.setOnClickListener(this);
        learnMoreButton.setOnClickListener(this);
        crossSatisfy.setOnClickListener(this);
        spinner.setVisibility(View.GONE);

        SimpleDateFormat sdf = null;
        // Holds the newest parsed date in epoch millis. If no document has a date that parses, it
        // stays 0 and the last-updated line is hidden.
        Long max = (long) 0;
        String date = "";
        // Keeps the largest epoch value among the documents. A null date is skipped, and a
        // ParseException is caught so one bad date doesn't stop the loop. Each date is read as
        // year-month-day at midnight in the default time zone.
        for (RegulatoryInfoDocument documentInfo : documents) {
            date = documentInfo.getLastUpdated();
            try {
                if (documentInfo.getLastUpdated() != null) {
                    Date dateObj = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            .parse(documentInfo.getLastUpdated());
                    if (dateObj.getTime() > max) {
                        max = dateObj.getTime();
                    }
                }
            } catch (ParseException e) {
                e.getMessage();
            }
        }
        // Runs even when max is still 0, which gives the epoch instant in local time; the line is
        // hidden in that case at the end of this method.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(max));
        int dayOfMnth = cal.get(Calendar.DAY_OF_MONTH);

        String suffix = "th";

        // The suffix comes from the last digit of the day: 2 gives "2nd", 3 gives "3rd", 22 gives
        // "22nd". Days not ending in 1, 2 or 3, and the 11th to 13th, keep "th".
        if (dayOfMnth >= 11 && dayOfMnth <= 13) {
            suffix = "th";
        } else if (dayOfMnth % 10 == 1) {
            suffix = "st";
        } else if (dayOfMnth % 10 == 2) {
            suffix = "nd";
        } else if (dayOfMnth % 10 == 3) {
            suffix = "rd";
        }

        // The suffix is quoted so SimpleDateFormat prints it literally instead of reading its
        // letters as pattern letters. For day 22 the pattern is d'nd' MMM',' yyyy, giving "22nd",
        // the short English month name, a comma and the year.
        StringBuilder pattern = new StringBuilder()
                .append("d'" + suffix + "'")
                .append(" MMM',' yyyy");

        sdf = new SimpleDateFormat(pattern.toString(), Locale.ENGLISH);
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the boxed max
        // can be passed directly.
        String dateString = sdf.format(max);

        Resources res = context.getResources();
        String last_updated = res.getString(R.string.ri_last_updated_on);
        StringBuilder updatedText = new StringBuilder();
        updatedText.append(getString(R.string.ri_last_updated_on))
                .append(" ").append(dateString);
        lastUpdatedText.setText(updatedText);
        // Shown only when at least one document date parsed; with no parsed date max stays 0 and
        // the line is hidden.
        lastUpdatedText.setVisibility(max > 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing for this fragment starts here, and each lifecycle method wraps its body in
        // enterMethod and exitMethod.
        TraceMachine.startTracing("PermissionInfoDocumentsFragment");
        TraceMachine.enterMethod(null, "PermissionInfoDocumentsFragment#onCreate", null);
        super.onCreate(savedInstanceState);
        context = getActivity();
        TraceMachine.exitMethod();
    }

    /**
     * Inflates the layout, binds the views and routes taps to onClick, then chooses a state. With
     * an address that has a pincode and plot details that have both documents and offices, it
     * shows the info layout and fills it. With such an address but no usable plot details it shows
     * a "service not available" popup. Without an address or pincode it shows the popup with its
     * layout text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "PermissionInfoDocumentsFragment#onCreateView", null);


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_regulatory_info_documents, container, false);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getActivity());
        documentName = getString(R.string.ri_plot_details_document);

        TextView content_screen = view.findViewById(R.id.text);
        content_screen.setText(getString(R.string.pi_plot_content));


        updateAddressPopup = view.findViewById(R.id.update_address_popup);
        infoLayout = view.findViewById(R.id.info);
        disclaimerLayout = view.findViewById(R.id.disclaimer);
        TextView plotAddress = getActivity().findViewById(R.id.plot_address);

        documentsList = view.findViewById(R.id.documents_list);
        officeDetailsView = view.findViewById(R.id.office_details);
        yesButton = view.findViewById(R.id.yesButton);
        noButton = view.findViewById(R.id.noButton);
        otherOffices = view.findViewById(R.id.other_offices);
        spinner = view.findViewById(R.id.spinner);
        lastUpdatedText = view.findViewById(R.id.last_updated);
        TextView testUpdate = view.findViewById(R.id.header_title);
        verifyDocLayout = view.findViewById(R.id.verify_doc_layout);
        learnMoreButton = view.findViewById(R.id.learn_more_button);
        satisfyLayout = view.findViewById(R.id.linear_satisfy);
        crossSatisfy = view.findViewById(R.id.cross_satisfy);
        updateAddressPopupTitle = view.findViewById(
                R.id.update_address_popup_title);
        updateAddressPopupSubtitle = view.findViewById(
                R.id.update_address_popup_subtitle);
        updateAddressButton = view.findViewById(R.id.update_address_button);
        LinearLayout scroll_linear_layout = view.findViewById(R.id.scroll_linear_layout);
        NestedScrollView scroll_view = (NestedScrollView) view.findViewById(R.id.scroll_view);

        //Progress Spinner
        loaderView = (UtecLoaderView) view.findViewById(R.id.utec_loader_view);

        updateAddressButton.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        updateAddressPopup.setOnClickListener(this);
        verifyDocLayout.setOnClickListener(this);
        scroll_linear_layout.setOnClickListener(this);
        scroll_view.setOnClickListener(this);
        // Scroll changes go to a separate listener object that holds a reference to this fragment.
        scroll_view.setOnScrollChangeListener(new ScrollChangedListener(this));

        Address residencyAddress = RegulatoryInfoHelper.initInstance(getContext())
                .getCurrentAddress();

        // Both an address and its pincode are needed; otherwise the else branch shows the
        // update-address popup with its default text.
        if (residencyAddress != null && residencyAddress.getPinCode() != null) {
            updateAddressPopup.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);

            regulatoryInfoPlot = RegulatoryInfoHelper.initInstance(getContext())
                    .getRegulatoryInfoPlot();

            // Documents and offices must both be non-null, but the office list may be empty, which
            // leaves office null and shows the "no offices" state.
            if (regulatoryInfoPlot != null && regulatoryInfoPlot.getDocuments() != null
                    && regulatoryInfoPlot.getOffices() != null) {

                documents = regulatoryInfoPlot.getDocuments();
                List<RegulatoryInfoOffice> officeList = regulatoryInfoPlot.getOffices();
                StringBuilder sb;
                if (!officeList.isEmpty()) {
                    office = officeList.get(0);
                    sb = new StringBuilder();
                    sb.append(office.toString());
                }
                populateDocumentList();
            } else {
                updateAddressPopupTitle.setText(
                        requireContext().getString(R.string.msg_service_not_available));
                updateAddressPopupSubtitle.setText(
                        getContext().getString(R.string.msg_service_diff_location));
                updateAddressPopup.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
                updateAddressButton.setText(
                        getContext().getString(R.string.fe_update_location));
                // Replaces the onClick listener set earlier on this button, so in this state the
                // update_address_button case in onClick is not reached.
                updateAddressButton.setOnClickListener(new UpdateLocationClickListener(this));

                RegulatoryInfoDetails regulatoryInfoConstruction = RegulatoryInfoHelper
                        .initInstance(getContext()).getRegulatoryInfoConstruction();
                // When construction data exists with both documents and offices, the popup stays
                // visible but its title, subtitle and button are hidden.
                if (regulatoryInfoConstruction != null) {
                    if (regulatoryInfoConstruction.getDocuments() != null
                            && regulatoryInfoConstruction.getOffices() != null) {
                        updateAddressPopupTitle.setVisibility(View.GONE);
                        updateAddressPopupSubtitle.setVisibility(View.GONE);
                        updateAddressButton.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Here the button still routes to onClick, whose update_address_button case opens the
            // address screen and finishes the host.
            updateAddressPopup.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);

        }

        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the disclaimer guard each time the fragment resumes, so the disclaimer can be
        // requested again.
        disclaimerRequestPending = false;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.directions:
                closeLanding();
                // The destination is the office's latitude and longitude joined by ", " into a
                // maps directions URL; the intent goes through DialogHelper's external-link dialog
                // rather than being started directly.
                DialogHelper.showExternalLinkDialog(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                new StringBuilder().append("http://maps.google.com/maps?daddr=")
                                        .append(office
                                                .getLatitude()).append(", ").append(office
                                                .getLongitude())
                                        .toString())),
                        requireContext());
                break;

            case R.id.info:
            case R.id.verify_doc_layout:
            case R.id.update_address_popup:
            case R.id.scroll_view:
            case R.id.scroll_linear_layout:
                closeLanding();
                break;

            case R.id.update_address_button:
                closeLanding();
                openUpdateAddress();
                break;
            case R.id.cross_satisfy:
                closeLanding();
                satisfyLayout.setVisibility(View.GONE);
                break;
            case R.id.yesButton:
                closeLanding();
                // A new dialog is built and shown on each tap of the yes button.
                ratePopupDialog = new Dialog(requireActivity());
                ratePopupDialog.setContentView(R.layout.popup_rate_it);

                com.android.tools.r8.AppHelpers.setWindowBackgroundColor(ratePopupDialog.getWindow(), 0);

                ratePopupDialog.show();
                ImageView closeIv = ratePopupDialog.findViewById(R.id.close_iv);
                // The close icon is hidden right after the dialog is shown; its dismiss listener
                // below only takes effect if the icon becomes visible.
                closeIv.setVisibility(View.GONE);

                Button actionButton = ratePopupDialog.findViewById(R.id.action_button);
                actionButton.setOnClickListener(new PermissionInfoDocumentsRateAppClickListener(this));

                closeIv.setOnClickListener(new DismissDialogClickListener(this));
                break;
            case R.id.noButton:
                closeLanding();
                Intent issueIntent = new Intent(getActivity(),
                        RegulatoryInfoFeedbackActivity.class);
                issueIntent.putExtra("Document", documentName);
                requireActivity().startActivity(issueIntent);
                break;
            case R.id.other_offices:
                closeLanding();
                // The offices screen opens only when an office was found; otherwise the tap just
                // hides the location card.
                if (office != null) {
                    Intent activityIntent = new Intent(getActivity(),
                            RegulatoryInfoOfficesActivity.class);
                    activityIntent.putExtra("Document", documentName);
                    requireActivity().startActivity(activityIntent);
                }
                break;
            case R.id.learn_more_button:
                closeLanding();
                Intent process = new Intent(getActivity(),
                        RegulatoryInfoProcessActivity.class);
                process.putExtra("isDocVerification", true);
                process.putExtra("Document", documentName);
                requireActivity().startActivity(process);
                break;
            case R.id.disclaimer:
                // The flag is set before any network work, so quick repeated taps send one
                // request.
                if (!disclaimerRequestPending) {
                    disclaimerRequestPending = true;
                    closeLanding();
                    if (NetworkHelper.getOrCreate(getActivity())
                            .isNetworkAvailable(true)) {
                        try {
                            GetPermissionDisclaimer budgetDisclaimerObj = new GetPermissionDisclaimer();

                            AemProxyServiceCommunicator communicator =
                                    AemProxyServiceCommunicator.getOrCreate(getActivity());

                            StringBuilder getProjectBudgetURL = new StringBuilder();
                            // The request URL is the content endpoint followed by the
                            // permission-disclaimer path string resource; the reply goes to
                            // PermissionInfoDocumentsDisclaimerResponseListener.
                            getProjectBudgetURL.append(AemContentCommunicator.getEndpoint())
                                    .append(getString(R.string.aem_path_permission_disclaimer));
                            communicator.requestBudgetDisclaimer(getProjectBudgetURL.toString(),
                                    new PermissionInfoDocumentsDisclaimerResponseListener(
                                            this));
                        } catch (RestError restError) {
                            // Clearing the flag here lets the user tap again after the error
                            // toast.
                            disclaimerRequestPending = false;
                            restError.getMessage();
                            AndroidDesignHelper.showStatusToast(getActivity(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Opens the address screen with the update-address title as its "Document" extra, then
     * finishes the host activity if it is still attached.
     */
    public final void openUpdateAddress() {
        Intent activityIntent = new Intent(getActivity(),
                RegulatoryInfoAddressActivity.class);
        activityIntent.putExtra("Document", getResources().getString(R.string.fe_update_address));
        startActivity(activityIntent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
