/*
 * Shows the construction-permit documents, the nearest office and a feedback prompt inside
 * PermissionLandingActivity, based on the saved address and cached regulatory details from
 * RegulatoryInfoHelper. onCreate keeps the host activity as activityContext, and onCreateView then
 * takes one of three paths. With no address or pin code it shows the update-address popup. With an
 * address but no construction documents or offices, the popup becomes a service-not-available
 * message. Otherwise it fills the document list, the first office with its distance and the latest
 * update date. Every tap goes through onClick, which first hides the host's location card and then
 * opens another screen, a dialog or a network request.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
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
import com.ralrenor.utec.adapters.RegulatoryInfoConstructionDetailsDocAdapter;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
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
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * New Relic instrumentation: the TraceMachine calls in onCreate and onCreateView bracket those
 * methods as traced segments.
 */
@Instrumented
public class PermissionInfoConstructionDocumentsFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    /**
     * Holds the trace the agent hands over through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    public static final String TAG = PermissionInfoConstructionDocumentsFragment.class.getSimpleName();
    public View officeDetailsView;
    public TextView otherOfficesText;
    public RelativeLayout updateAddressPopup;
    public RelativeLayout infoLayout;
    public LinearLayout disclaimerLayout;
    public Button yesButton;
    public Button noButton;
    /**
     * Taken from getActivity() in onCreate and used later for resources, the layout manager and
     * the communicators; it is null if read before onCreate runs.
     */
    public Context activityContext;
    public RecyclerView documentsList;
    public RelativeLayout spinnerLayout;
    /**
     * The first entry of the cached office list, set only in onCreateView; it stays null when no
     * offices are cached, and the directions and other-offices actions depend on it.
     */
    public RegulatoryInfoOffice nearestOffice;
    public Dialog dialog;
    public TextView updateAddressButton;
    public TextView updateAddressPopupSubtitle;
    public TextView updateAddressPopupTitle;
    public TextView lastUpdatedText;
    public Button learnMoreButton;
    /**
     * Set in onCreateView from a string resource and passed as the "Document" extra to the
     * feedback, offices and process screens.
     */
    public String documentName;
    public LinearLayout satisfyLayout;
    public ImageView crossSatisfyImage;
    /**
     * Starts empty so the last-updated loop and adapter always have a list; onCreateView replaces
     * it with the cached construction documents.
     */
    public List<RegulatoryInfoDocument> documents = new ArrayList<>();
    public final RecyclerViewClickListener clickListener =
            new ConstructionDocumentClickListener(PermissionInfoConstructionDocumentsFragment.this);

    /**
     * Starts the address screen with the update-address label as its "Document" extra, then
     * finishes the host activity so the user doesn't come back to stale permission details.
     */
    public final void openAddressUpdate() {
        Intent intent = new Intent(getActivity(), RegulatoryInfoAddressActivity.class);
        intent.putExtra("Document", getResources().getString(R.string.fe_update_address));
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Requires the host to be a PermissionLandingActivity; under any other host the cast throws
     * ClassCastException.
     */
    public final void dismissLanding() {
        PermissionLandingActivity activity = (PermissionLandingActivity) requireActivity();
        activity.hideLocationCard();
    }

    @Override
    public void onClick(View v) {
        // Every case except default starts with dismissLanding, so any handled tap on this screen
        // also hides the host's location card.
        switch (v.getId()) {
            case R.id.update_address_button:
                dismissLanding();
                openAddressUpdate();
                break;
            case R.id.yesButton:
                dismissLanding();
                // Creates a new dialog on each tap of the yes button and stores it in the dialog
                // field, replacing any earlier reference.
                dialog = new Dialog(requireActivity());
                dialog.setContentView(R.layout.popup_rate_it);
                com.android.tools.r8.AppHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
                // Not cancelable, so the back key and taps outside do not close it; only the close
                // icon and action button get listeners here.
                dialog.setCancelable(false);
                dialog.show();

                ImageView closeIV = (ImageView) dialog.findViewById(R.id.close_iv);
                Button rateAppBtn = (Button) dialog.findViewById(R.id.action_button);

                rateAppBtn.setOnClickListener(new RateAppClickListener(this));

                closeIV.setOnClickListener(new RateDialogCloseListener(this));
                break;
            case R.id.noButton:
                dismissLanding();
                Intent intent = new Intent(getActivity(), RegulatoryInfoFeedbackActivity.class);
                intent.putExtra("Document", documentName);
                requireActivity().startActivity(intent);
                break;
            case R.id.directions:
                dismissLanding();
                // Builds a maps directions URL whose destination is "latitude, longitude" of
                // nearestOffice. nearestOffice is non-null here because this listener is attached
                // only when an office exists.
                String uri = com.android.tools.r8.AppHelpers.createStringBuilderFromString("http://maps.google.com/maps?daddr=")
                        .append(nearestOffice.getLatitude())
                        .append(", ")
                        .append(nearestOffice.getLongitude())
                        .toString();
                // The view intent goes through DialogHelper.showExternalLinkDialog rather than
                // being started directly, so the user sees that dialog before leaving the app.
                DialogHelper.showExternalLinkDialog(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), requireContext());
                AnalyticsUtil.trackEvar("GetDirection_Click", "Screen Name", nearestOffice.getName());
                break;
            case R.id.other_offices:
                dismissLanding();
                // Guards the office list screen so it opens only when at least one office was
                // cached.
                if (nearestOffice != null) {
                    intent = new Intent(getActivity(), RegulatoryInfoOfficesActivity.class);
                    intent.putExtra("Document", documentName);
                    requireActivity().startActivity(intent);
                }
                break;
            case R.id.disclaimer:
                dismissLanding();
                // The disclaimer request is only sent when the network is available. A RestError
                // from the request shows the default error message, and the analytics events
                // below are still tracked either way.
                if (NetworkHelper.getOrCreate(activityContext.getApplicationContext()).isNetworkAvailable(true)) {

                    try {
                        GetPermissionDisclaimer requestObject = new GetPermissionDisclaimer();
                        // The full URL is the AEM endpoint followed by the disclaimer path
                        // resource. BudgetDisclaimerResponseListener receives the reply along with
                        // this fragment.
                        AemProxyServiceCommunicator.getOrCreate(activityContext.getApplicationContext())
                                .requestBudgetDisclaimer(AemContentCommunicator.getEndpoint() + getString(R.string.aem_path_permission_disclaimer), new BudgetDisclaimerResponseListener(this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(getActivity(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                AnalyticsUtil.trackEvar("ReadDisclaimer_Click", "Screen Name", "Construction Feedback");
                AnalyticsUtil.trackEvar("ReadDisclaimer_Click", "Screen Name", "Permissions : Construction");
                break;
            case R.id.learn_more_button:
                dismissLanding();
                Intent process = new Intent(getActivity(), RegulatoryInfoProcessActivity.class);
                // Marks the process screen as opened for document verification, alongside the
                // construction document name.
                process.putExtra("isDocVerification", true);
                process.putExtra("Document", documentName);
                requireActivity().startActivity(process);
                AnalyticsUtil.trackEvar("Knowmore_click", "Screen Name", "Construction Feedback");
                AnalyticsUtil.trackEvar("Knowmore_click", "Screen Name", "Permissions : Construction");

                break;
            case R.id.cross_satisfy:
                dismissLanding();
                // Hides the satisfaction row for this view only; nothing here persists it, so it
                // shows again when the view is rebuilt.
                satisfyLayout.setVisibility(View.GONE);
                break;
            // Taps on the scroll area or the popup itself do nothing except hide the location
            // card.
            case R.id.scroll_view:
            case R.id.scroll_linear_layout:
            case R.id.update_address_popup:
                dismissLanding();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts the trace for this fragment; the enterMethod calls in onCreate and onCreateView
        // are matched by the exitMethod calls at their ends.
        TraceMachine.startTracing("PermissionInfoConstructionDocumentsFragment");
        try {
            TraceMachine.enterMethod(null, "PermissionInfoConstructionDocumentsFragment#onCreate", null);
        } catch (NoSuchFieldError error) {
            TraceMachine.enterMethod(null, "PermissionInfoConstructionDocumentsFragment#onCreate", null);
        }

        super.onCreate(savedInstanceState);
        // Captured once here, so activityContext refers to the activity the fragment was first
        // created in.
        activityContext = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "PermissionInfoConstructionDocumentsFragment#onCreateView", null);
        } catch (NoSuchFieldError error) {
            TraceMachine.enterMethod(null, "PermissionInfoConstructionDocumentsFragment#onCreateView", null);
        }

        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        final View view = inflater.inflate(R.layout.activity_regulatory_info_documents, container, false);
        documentName = getString(R.string.ri_construction_details_document);

        SharedPreferencesHelper.getOrCreateInstance(getActivity());
        TextView textConstruction = view.findViewById(R.id.text);
        textConstruction.setText(getString(R.string.pi_construction_content));

        // Looked up in the host activity's layout rather than in this fragment's view.
        TextView plotAddress = requireActivity().findViewById(R.id.plot_address);

        updateAddressPopup = view.findViewById(R.id.update_address_popup);
        infoLayout = view.findViewById(R.id.info);
        disclaimerLayout = view.findViewById(R.id.disclaimer);
        updateAddressPopup = view.findViewById(R.id.update_address_popup);
        infoLayout = view.findViewById(R.id.info);
        documentsList = view.findViewById(R.id.documents_list);

        officeDetailsView = view.findViewById(R.id.office_details);
        yesButton = view.findViewById(R.id.yesButton);
        noButton = view.findViewById(R.id.noButton);
        otherOfficesText = view.findViewById(R.id.other_offices);
        spinnerLayout = view.findViewById(R.id.spinner);
        lastUpdatedText = view.findViewById(R.id.last_updated);
        TextView headerLayout = view.findViewById(R.id.header_title);
        RelativeLayout verifyDocLayout = view.findViewById(R.id.verify_doc_layout);
        learnMoreButton = view.findViewById(R.id.learn_more_button);
        satisfyLayout = view.findViewById(R.id.linear_satisfy);
        crossSatisfyImage = view.findViewById(R.id.cross_satisfy);
        updateAddressButton = view.findViewById(R.id.update_address_button);
        updateAddressPopupTitle = view.findViewById(R.id.update_address_popup_title);
        updateAddressPopupSubtitle = view.findViewById(R.id.update_address_popup_subtitle);

        LinearLayout scrollView = view.findViewById(R.id.scroll_linear_layout);
        NestedScrollView scrollLayout = view.findViewById(R.id.scroll_view);
        updateAddressPopup.setOnClickListener(this);
        updateAddressButton.setOnClickListener(this);
        scrollView.setOnClickListener(this);
        scrollLayout.setOnClickListener(this);
        // Scrolling is watched separately from taps; ConstructionDocumentsScrollListener gets this
        // fragment so it can reach its state.
        scrollLayout.setOnScrollChangeListener(new ConstructionDocumentsScrollListener(this));
        Address address = RegulatoryInfoHelper.initInstance(getContext()).getCurrentAddress();

        // An address is only usable with a pin code; without one the update-address popup is shown
        // with its layout's own text.
        if (address != null && address.getPinCode() != null) {
            updateAddressPopup.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            RegulatoryInfoDetails regulatoryInfoDetails = RegulatoryInfoHelper.initInstance(getContext()).getRegulatoryInfoConstruction();

            String s = regulatoryInfoDetails + "";
            // Enters this branch when either documents or offices are non-empty. A result with
            // only offices still shows the office card, with an empty document list.
            if ((regulatoryInfoDetails != null && regulatoryInfoDetails.getDocuments() != null && !regulatoryInfoDetails.getDocuments().isEmpty()) || (regulatoryInfoDetails != null && regulatoryInfoDetails.getOffices() != null && !regulatoryInfoDetails.getOffices().isEmpty())) {
                // documents may be absent here if only offices were present; an empty list is
                // used in that case so the adapter and the loop further down have a list.
                documents = regulatoryInfoDetails.getDocuments() != null ? regulatoryInfoDetails.getDocuments() : new ArrayList<>();
                List<RegulatoryInfoOffice> officeList = regulatoryInfoDetails.getOffices();
                if (officeList != null && !officeList.isEmpty()) {
                    // Only the first office is shown as the nearest; the rest are reached through
                    // the other-offices link.
                    nearestOffice = officeList.get(0);
                }

                // Fixed size lets RecyclerView skip re-measuring the list itself when item content
                // changes.
                documentsList.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext);
                documentsList.setLayoutManager(linearLayoutManager);
                RegulatoryInfoConstructionDetailsDocAdapter documentAdapter = new RegulatoryInfoConstructionDetailsDocAdapter(documents, clickListener);
                documentsList.setAdapter(documentAdapter);
                documentAdapter.notifyDataSetChanged();

                RelativeLayout officeLayout = officeDetailsView.findViewById(R.id.office_add_layout);
                TextView offices = officeDetailsView.findViewById(R.id.txt_no_offices);

                // With an office, the office card and other-offices link are shown; without one,
                // the card is made INVISIBLE rather than GONE, so it keeps its space while the
                // no-offices text appears.
                if (nearestOffice != null) {
                    otherOfficesText.setVisibility(View.VISIBLE);
                    officeLayout.setVisibility(View.VISIBLE);
                    offices.setVisibility(View.GONE);
                    TextView name = officeDetailsView.findViewById(R.id.title);
                    TextView time = officeDetailsView.findViewById(R.id.time);
                    TextView distance = officeDetailsView.findViewById(R.id.distance);
                    TextView address1 = officeDetailsView.findViewById(R.id.address);
                    TextView directions = officeDetailsView.findViewById(R.id.directions);

                    name.setText(nearestOffice.getName());

                    if (nearestOffice.getWorkingHours() != null) {
                        // Inserts a space before the meridiem markers, e.g. "9am-5pm" becomes "9
                        // am-5 pm"; the time view is left unchanged when hours are null.
                        String formattedDate = nearestOffice.getWorkingHours().replace("am", " am").replace("pm", " pm");
                        time.setText(formattedDate);
                    }
                    Location loc1 = new Location("Utec");
                    loc1.setLatitude(nearestOffice.getLatitude());
                    loc1.setLongitude(nearestOffice.getLongitude());

                    Location savedLocation = SharedPreferencesHelper.getOrCreateInstance(getActivity()).getSavedLocation();

                    // Distance in kilometres from the saved location, or null when either location is unknown
                    Double calculatedDistance = null;
                    // A zero latitude or longitude on either side counts as unknown, so no
                    // distance is computed and the distance view gets null text.
                    if ((savedLocation != null) && (0.0 != savedLocation.getLatitude()) && (0.0 != savedLocation.getLongitude()) && (0.0 != loc1.getLatitude()) && (0.0 != loc1.getLongitude())) {
                        float[] results = new float[1];
                        Location.distanceBetween(savedLocation.getLatitude(),
                                savedLocation.getLongitude(),
                                loc1.getLatitude(),
                                loc1.getLongitude(),
                                results);
                        // distanceBetween writes metres into results[0]; dividing by 1000 gives
                        // kilometres, e.g. 2534 m becomes 2.534.
                        calculatedDistance = results[0] / 1000.0;
                    }

                    String distanceStr = null;
                    if (calculatedDistance != null) {

                        // Rounds to one decimal using the default locale, so 2.534 becomes "2.5"
                        // (or "2,5" where a comma is the decimal mark).
                        distanceStr = String.format("%.1f", calculatedDistance);
                        // Above 1 km the text gets " kms", e.g. "2.5 kms". For 1.0 km or less,
                        // e.g. 0.8 becomes "0.8", the text is built from that number, a space and
                        // the f_km string resource.
                        if (calculatedDistance > 1) {
                            distanceStr = com.android.tools.r8.AppHelpers.concatStrings(distanceStr, " kms");
                        } else {
                            distanceStr = com.android.tools.r8.AppHelpers.appendContextResource(activityContext, R.string.f_km, com.android.tools.r8.AppHelpers.createStringBuilderPair(distanceStr, " "));
                        }
                    }
                    distance.setText(distanceStr);
                    address1.setText(nearestOffice.getAddress());
                    directions.setOnClickListener(this);
                } else {
                    officeLayout.setVisibility(View.INVISIBLE);
                    offices.setVisibility(View.VISIBLE);
                    otherOfficesText.setVisibility(View.INVISIBLE);
                }
                // Registered only on this path, so on the popup paths the disclaimer, feedback,
                // learn-more and satisfaction controls have no click handling.
                disclaimerLayout.setOnClickListener(this);
                yesButton.setOnClickListener(this);
                noButton.setOnClickListener(this);
                otherOfficesText.setOnClickListener(this);
                learnMoreButton.setOnClickListener(this);
                crossSatisfyImage.setOnClickListener(this);
                // The spinner is hidden only once content is set; on the popup paths it keeps its
                // layout visibility.
                spinnerLayout.setVisibility(View.GONE);

                // Latest "last updated" date among all documents
                Long updateTime = 0L;
                // Keeps the largest epoch time among documents with a "yyyy-MM-dd" date, parsed as
                // midnight in the default time zone. A date that fails to parse leaves updateTime
                // unchanged.
                for (RegulatoryInfoDocument regulatoryInfoDocument : documents) {
                    regulatoryInfoDocument.getLastUpdated();
                    try {
                        if (regulatoryInfoDocument.getLastUpdated() != null) {
                            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    .parse(regulatoryInfoDocument.getLastUpdated());
                            if (date.getTime() > updateTime) {
                                updateTime = date.getTime();
                            }
                        }
                    } catch (ParseException e) {
                    }
                }
                // The calendar uses the default time zone, matching the parse above, so the day of
                // month read here is the parsed day.
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(updateTime));
                int date1 = cal.get(Calendar.DATE);
                int mod100 = date1 % 100;
                String suffix;
                // 11, 12 and 13 take "th". Otherwise the last digit decides: 21 gives "st", 22
                // "nd", 23 "rd", and 24 or 30 "th".
                if (mod100 >= 11 && mod100 <= 13) {
                    suffix = "d'th'";
                } else {
                    switch (mod100 % 10) {
                        case 1:
                            suffix = "d'st'";
                            break;
                        case 2:
                            suffix = "d'nd'";
                            break;
                        case 3:
                            suffix = "d'rd'";
                            break;
                        default:
                            suffix = "d'th'";
                            break;
                    }
                }
                // The suffix is quoted as literal text after the day number. The comma is quoted
                // too, so day 21 formats as "21st", the short English month name, a comma and the
                // four-digit year.
                suffix += " MMM',' yyyy";
                String formattedDate = new SimpleDateFormat(suffix, Locale.ENGLISH).format(new Date(updateTime));
                activityContext.getResources().getString(R.string.ri_last_updated_on);
                // The label and date are joined with a single space.
                lastUpdatedText.setText(getString(R.string.ri_last_updated_on) + (" " + formattedDate));
                // With no parsable date updateTime stays 0, so the line is hidden rather than
                // showing the epoch.
                lastUpdatedText.setVisibility(updateTime > 0 ? View.VISIBLE : View.GONE);
            } else {

                // Reuses the update-address popup as a service-not-available notice: the title and
                // subtitle are replaced and the info section is hidden.
                updateAddressPopupTitle.setText(requireContext().getString(R.string.msg_service_not_available));
                updateAddressPopupSubtitle.setText(getContext().getString(R.string.msg_service_diff_location));
                updateAddressPopup.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);

                updateAddressButton.setText(getContext().getString(R.string.fe_update_location));
                // Replaces the listener set earlier, so this button no longer reaches onClick's
                // update-address case or dismissLanding.
                updateAddressButton.setOnClickListener(new PermissionInfoRetryClickListener(this));

                RegulatoryInfoDetails regulatoryInfoDetailMaster = RegulatoryInfoHelper.initInstance(getContext()).getRegulatoryInfoPlot();
                // When cached plot details have both documents and offices, the popup's texts and
                // button are hidden too, leaving the popup with no message or action.
                if (regulatoryInfoDetailMaster != null && regulatoryInfoDetailMaster.getDocuments() != null && regulatoryInfoDetailMaster.getOffices() != null) {

                    updateAddressPopupTitle.setVisibility(View.GONE);
                    updateAddressPopupSubtitle.setVisibility(View.GONE);
                    updateAddressButton.setVisibility(View.GONE);
                }

            }

        } else {
            // No address or pin code: the popup keeps its layout text, and its button reaches
            // openAddressUpdate through onClick.
            updateAddressPopup.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        }
        // exitMethod is reached only when onCreateView finishes normally; an exception above skips
        // it.
        TraceMachine.exitMethod();
        return view;
    }


    /**
     * The lifecycle overrides below only call super and add nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
