/*
 * Shows the user's service requests as a paged, filterable list and sends a tapped row to the
 * matching detail screen. A row of mutually exclusive toggle buttons picks the request type, and a
 * status spinner picks the status. Either change goes through reloadRequests, which rebuilds the
 * type list, empties the shared requests list, resets paging and calls loadServiceRequests to ask
 * PartnerServiceCommunicator for the first page. The same requests list backs the RecyclerView
 * adapter, and a scroll listener asks for further pages once the last row is in view; isLoading,
 * reachedEnd and pendingListener ensure that only the latest page request's reply is used. A
 * home-plan flag read from SharedPreferences when the views are bound preselects a toggle, and
 * onResume may rebuild the spinner and reload when the host MainActivity asks for it.
 * openRequestDetail reads a row's visualization metadata to open a detail activity, fetch design
 * details, or request the draft state from ThreeDCommunicators.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AllPlansIntroActivity;
import com.ralrenor.utec.activities.DetailedEstimateActivity;
import com.ralrenor.utec.activities.FeedBackRatingDetailsActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.MyDesignDetailActivity;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utec.adapters.ServiceRequestsAdapter;
import com.ralrenor.utec.communicators.PartnerServiceCommunicator;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.FeedBackRatingListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.requestObjects.ServiceFilterRequest;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, toggle changes and draft replies, and implements New
 * Relic's TraceFieldInterface; its UI and paging state sits in public fields, and helper listener
 * classes are constructed with this fragment.
 */
@Instrumented
public class ServiceRequestsFragment extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,CommonApiClass.ReturnGetDraftInterface,TraceFieldInterface {

    /* Single line debug tag use*/
    public static final String TAG = ServiceRequestsFragment.class.getSimpleName();

    /* Fragment Main View */
    public View rootView = null;
    /**
     * Host activity captured in onCreate; used as the source for intents and for loading the
     * spinner's font.
     */
    public Context context;
    public RecyclerView recyclerView;
    public HorizontalScrollView scrollView;
    public ImageView arrowImage;
    public EditText requestTypeEdit;
    /**
     * Status dropdown; it has no visible trigger of its own and is opened by taps on the arrow
     * image or the request type text.
     */
    public CustomSpinner requestTypeSpinner;
    /**
     * Once any toggle is switched on, onCheckedChanged leaves it as the only checked toggle and
     * disables it so a tap cannot switch it off, while the others stay enabled to switch to.
     */
    public ToggleButton allToggle, homeDesignToggle, valueAddedToggle, consultancyServiceToggle,
            detailEstimationToggle, financialAssistanceToggle, onsiteTestingToggle,
            askTheExpertToggle;
    public RelativeLayout emptyView;
    public TextView resultMessageText;
    public UtecLoaderView loaderView;

    public int lastClickedPosition;

    /**
     * Name of the spinner entry last chosen in selectRequestType; onResume reloads the list only
     * when this is non-empty.
     */
    public String selectedRequestType;
    /**
     * Status options from AppPreferences; selectRequestType keeps at most one of them marked
     * selected and the spinner adapter draws that state.
     */
    public List<SpinnerObject> spinnerObjects;
    public ServiceRequestSpinnerAdapter spinnerAdapter;
    public ServiceRequestsAdapter adapter;
    /**
     * The adapter receives this same list object, so reloads clear it in place and never replace
     * it; replacing it would leave the adapter showing a stale list.
     */
    public final List<ServiceRequestDetails> requests = new ArrayList<>();
    /**
     * Scroll metrics written by the pagination scroll listener and reset to zero by
     * reloadRequests.
     */
    public int firstVisiblePosition;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * Null sends no status filter; otherwise selectRequestType sets it to "requested", "draft" or
     * "received" depending on the chosen spinner entry.
     */
    public String requestStatusFilter = null;
    /**
     * Set just before a page request is issued and cleared on a RestError or by reloadRequests;
     * while it is true, neither the scroll listener nor loadServiceRequests starts another
     * request.
     */
    public boolean isLoading = false;
    /**
     * Listener of the latest page request; replies to requests started before a reload or a later
     * page request are dropped.
     */
    public ServiceRequestsPageResponseListener pendingListener;
    /**
     * While true the scroll listener stops asking for more pages; reloadRequests sets it back to
     * false for each new filter.
     */
    public boolean reachedEnd = false;
    public CallMaskingHelper callMaskingHelper;
    public String homePlanFlag;

    /**
     * Sent with every ServiceFilterRequest; reloadRequests returns them to 0 and 10, so a changed
     * filter always starts from the first page of ten rows.
     */
    public Integer offset = 0;
    public Integer pageSize = 10;

    /**
     * Request type keys sent to the server, rebuilt by reloadRequests from the checked toggle; it
     * stays empty when the All toggle is the checked one.
     */
    public final List<String> requestTypes = new ArrayList<>();
    /**
     * One-shot switch read by openRequestDetail, which clears it before opening the detailed
     * estimate screen.
     */
    public boolean shouldOpenDetailed = false;

    /**
     * A value of 1 makes the next spinner selection callback apply position 2 instead of the
     * reported position; bindViews sets it only for the "myProjectFlagComp" home-plan flag, and
     * the callback clears it after one use.
     */
    public int skipSpinnerSelection = 0;

    public String selectedStatusName = "";
    public String selectedServiceName = "";
    /**
     * Site pincode and address passed on when an incomplete request is resumed; null until set.
     */
    public String pincode, plotAddress;


    /* this function allows us to sync up the states
     * of the check boxes and the spinner menu item selected status
     * but we can start a status filter if required */
    public static void selectRequestType(ServiceRequestsFragment courses, int position) {
        // The chosen entry's selected flag is flipped, so picking the same entry twice unmarks it,
        // and every other entry is unmarked; a position outside the list unmarks all and leaves
        // selectedRequestType at its previous value.
        if (courses.spinnerObjects != null && !courses.spinnerObjects.isEmpty()) {
            for (int i = 0; i < courses.spinnerObjects.size(); i++) {
                if (i == position) {
                    courses.selectedRequestType = courses.spinnerObjects.get(i).getName();
                    courses.spinnerObjects.get(i).setSelected(!courses.spinnerObjects.get(i).isSelected());
                } else {
                    courses.spinnerObjects.get(i).setSelected(false);
                }
            }
        }
        // Position 0 gets the orange text colour and others the primary colour, but a non-empty
        // selected name below sets the colour to orange again.
        if (position == 0) {
            courses.requestTypeEdit.setTextColor(ContextCompat.getColor(courses.requireActivity(), R.color.icon_orange_dark));
        } else {
            courses.requestTypeEdit.setTextColor(ContextCompat.getColor(courses.requireActivity(), R.color.primary_text_color));
        }


        // With no usable name the text is cleared and no reload is started, so the status filter
        // keeps its previous value.
        if (courses.selectedRequestType == null || (courses.selectedRequestType.trim().length() <= 0)) {
            courses.requestTypeEdit.setText("");
        } else {
            courses.requestTypeEdit.setText(courses.selectedRequestType);
            courses.requestTypeEdit.setTextColor(ContextCompat.getColor(courses.getActivity(), R.color.icon_orange_dark));

            // The name is compared with localized resource strings, so the mapping follows the
            // device language; for example choosing the "in progress" entry sets "requested" and
            // reloads, and any name matching none of the three listed strings maps to "received".
            if (courses.selectedRequestType.equals(courses.getResources().getString(R.string.all))) {
                courses.requestStatusFilter = null;
            } else if (courses.selectedRequestType.equals(courses.getResources().getString(R.string.spin_in_progress))) {
                courses.requestStatusFilter = "requested";
            } else if (courses.selectedRequestType.equals(courses.getResources().getString(R.string.saved_as_drafts))) {
                courses.requestStatusFilter = "draft";
            } else {
                courses.requestStatusFilter = "received";
            }
            // Starts the first page for the new status filter together with the current toggle's
            // request types.
            courses.reloadRequests();
        }
        // Redraws the spinner rows so the changed selected flags are shown.
        courses.spinnerAdapter.notifyDataSetChanged();
    }

    /* Called when the user clicks on Request Type drop down menu */
    private void onLoanTypeClick(final View v) {
        // Opening the dropdown also triggers the spinner events listener, which swaps the arrow
        // icon to its up form.
        requestTypeSpinner.performClick();

    }

    public final void onDraftLoaded() {
    }

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        // Callback of CommonApiClass.ReturnGetDraftInterface; the draft reply is stored through
        // AppPreferences under the service request id held by PlansRoomSingletonClass, with null
        // passed as the second argument, and onDraftLoaded runs after it.
        AppPreferences.applyDraftResponse(restResponse, null,
                PlansRoomSingletonClass.getInstance().getServiceRequestId());
        onDraftLoaded();
    }

    public final void bindViews() {
        {
            // Reset on every bind so only a freshly read "myProjectFlagComp" flag can redirect the
            // next spinner selection.
            skipSpinnerSelection = 0;


            /* Find the XML fields */
            recyclerView = rootView.findViewById(R.id.recyclerView);
            requestTypeEdit = rootView.findViewById(R.id.request_type_edt);
            arrowImage = rootView.findViewById(R.id.arrow_request_type);
            requestTypeSpinner = rootView.findViewById(R.id.request_type_spinner);
            allToggle = rootView.findViewById(R.id.all_toggle);
            homeDesignToggle = rootView.findViewById(R.id.home_design_toggle);
            valueAddedToggle = rootView.findViewById(R.id.value_added_toggle);
            consultancyServiceToggle = rootView.findViewById(R.id.consultancy_service_toggle);
            detailEstimationToggle = rootView.findViewById(R.id.detail_estimation_toggle);
            financialAssistanceToggle = rootView.findViewById(R.id.financial_assistance_toggle);
            onsiteTestingToggle = rootView.findViewById(R.id.onsite_testing_toggle);
            askTheExpertToggle = rootView.findViewById(R.id.ask_the_expert_toggle);

            emptyView = rootView.findViewById(R.id.relative_empty);
            resultMessageText = rootView.findViewById(R.id.result_msg_txt);
            scrollView = rootView.findViewById(R.id.scroll_view);
            loaderView = rootView.findViewById(R.id.utec_loader_view);
            /* check for my project clicked and make Home Design toggle button clicked */
            homePlanFlag = SharedPreferencesHelper.getOrCreateInstance(getActivity()).getMyProjectHomePlanFlag();

            // A non-empty flag preselects one type toggle; a non-empty value matching none of the
            // listed flags checks no toggle at all, while an empty flag checks All.
            if (!TextUtils.isEmpty(homePlanFlag)) {
                // Each handled flag checks and disables its toggle and then clears the stored
                // flag, so the next view bind does not preselect the same type again.
                if (homePlanFlag.equals("myProjectFlag")) {
                    /* set it to ON toggle */
                    homeDesignToggle.setChecked(true);
                    homeDesignToggle.setEnabled(false);
                    SharedPreferencesHelper.getOrCreateInstance(getActivity()).setMyProjectHomePlanFlag("");
                } else if (homePlanFlag.equals("myProjectFlagComp")) {
                    /* set it to ON toggle */
                    homeDesignToggle.setChecked(true);
                    homeDesignToggle.setEnabled(false);
                    // Besides home design, this variant makes the next spinner selection apply the
                    // entry at position 2.
                    skipSpinnerSelection = 1;
                    SharedPreferencesHelper.getOrCreateInstance(getActivity()).setMyProjectHomePlanFlag("");
                } else if (homePlanFlag.equals("detailEstimateFlag")) {
                    /* set it to ON toggle */
                    detailEstimationToggle.setChecked(true);
                    detailEstimationToggle.setEnabled(false);
                    SharedPreferencesHelper.getOrCreateInstance(getActivity()).setMyProjectHomePlanFlag("");
                } else if (homePlanFlag.equals("financialAssistanceFlag")) {

                    // Posts ScrollToBottomRunnable on the scroll view with a 100 ms delay; unlike
                    // the other flags this branch leaves the stored flag set, and onResume clears
                    // it.
                    scrollView.postDelayed(new ScrollToBottomRunnable(this), 100L);
                    /* set it to ON toggle */
                    financialAssistanceToggle.setChecked(true);
                    financialAssistanceToggle.setEnabled(false);
                } else if (homePlanFlag.equals("advisoryServiceFlag")) {
                    /* set it to ON toggle */
                    consultancyServiceToggle.setChecked(true);
                    consultancyServiceToggle.setEnabled(false);
                    SharedPreferencesHelper.getOrCreateInstance(getActivity()).setMyProjectHomePlanFlag("");
                } else if (homePlanFlag.equals("asktheexpertFlag")) {
                    /* set it to ON toggle */
                    askTheExpertToggle.setChecked(true);
                    askTheExpertToggle.setEnabled(false);
                    SharedPreferencesHelper.getOrCreateInstance(getActivity()).setMyProjectHomePlanFlag("");
                }

            } else {
                /* set it to ON toggle */
                allToggle.setChecked(true);
                // Disabled so the default All filter cannot be switched off, which would leave no
                // toggle checked.
                allToggle.setEnabled(false);
            }
            /* Set their own click listeners */
            arrowImage.setOnClickListener(this);
            requestTypeEdit.setOnClickListener(this);
            allToggle.setOnCheckedChangeListener(this);
            homeDesignToggle.setOnCheckedChangeListener(this);
            valueAddedToggle.setOnCheckedChangeListener(this);
            consultancyServiceToggle.setOnCheckedChangeListener(this);
            detailEstimationToggle.setOnCheckedChangeListener(this);
            financialAssistanceToggle.setOnCheckedChangeListener(this);
            onsiteTestingToggle.setOnCheckedChangeListener(this);
            askTheExpertToggle.setOnCheckedChangeListener(this);

        }

    }


    /**
     * Retrieves custom requests related to the filter assigned to the client
     */
    public final void loadServiceRequests(String requestStatusFilter, List<String> requestTypes) {
        /* Do not execute service calls if the network is unavailable */
        if ((!isLoading) && NetworkHelper.getOrCreate(getActivity()).isNetworkAvailable(true)) {
            /* Starts a network call to retrieve a list of the filter */
            try {
                // The flag is set before the call is issued, so a scroll event during the request
                // cannot start a second page load. ServiceRequestsPageResponseListener receives the
                // same requestTypes list.
                isLoading = true;
                /* Execute the Rest call, if not currently executing any*/
                /* Retrieve a list of past service executions */
                final ServiceFilterRequest serviceFilterRequest = new ServiceFilterRequest(pageSize, offset,
                        requestStatusFilter, requestTypes);
                // Each request gets its own listener; the reply is forwarded only while that
                // listener is still pendingListener, so if reloadRequests runs while page 2 is in
                // flight, the old page 2 reply is dropped instead of being appended to the new
                // filter's list.
                final ServiceRequestsPageResponseListener listener = new ServiceRequestsPageResponseListener(this, requestTypes);
                pendingListener = listener;
                PartnerServiceCommunicator.getOrCreate(getActivity())
                        .getCustomerServices(serviceFilterRequest, restResponse -> {
                            if (pendingListener == listener) listener.onResponse(restResponse);
                        });

            } catch (RestError re) {
                /* Show the error message to the user */
                AndroidDesignHelper.showRedToast(requireActivity(), getResources().getString(R.string.common_default_error_message));
                // Clearing the flag lets a later scroll or reload try again after the failed call.
                isLoading = false;
            }
        }
    }


    /**
     * Shows the loader only when the network check passes, then packs both ids into a JSON object
     * placed under the "jsonQuery" query parameter; for ids 12 and 34 the value is
     * {"serviceReqId":12,"designReqId":34}.
     */
    public final void fetchDesignRequestDetails(long serviceReqId, long designReqId) {
        if (NetworkHelper.getOrCreate(getActivity()).isNetworkAvailable(true)) {
            try {
                /* Displays the page specific loading screen to the user */
                loaderView.showUtecLoader(getActivity());
                /* Creates the REST Request to send, including all the URL parameter arguments */
                final SimpleGetRequest request = new SimpleGetRequest();
                JSONObject param = new JSONObject();
                param.accumulate("serviceReqId", serviceReqId);
                param.accumulate("designReqId", designReqId);
                request.getQueryParams().put("jsonQuery", param);
            } catch (Exception ex) {
                /* Remove the page specific loading screen if the network call does not work */
                loaderView.dismissUtecLoader(getActivity());
                /* Inform the user of the error with the generic response */
                AndroidDesignHelper.showStatusToast(getActivity(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Asks ThreeDCommunicators.returnDraftState for the row's service request id, with a
     * ServiceRequestsResponseListener built on this fragment handling the reply.
     */
    public final void sendServiceRequestId(ServiceRequestDetails serviceRequestDetails) {
        if (NetworkHelper.getOrCreate(getActivity()).isNetworkAvailable(true)) {
            /* Display the loading indicator */
            loaderView.showUtecLoader(getActivity());
            try {
                SimplePostRequestThreeD viewBoqRequest = new SimplePostRequestThreeD();
                viewBoqRequest.setServiceReqId(serviceRequestDetails.getServiceRequestId());
                ThreeDCommunicators.getOrCreateInstance(getActivity()).returnDraftState(viewBoqRequest,
                        new ServiceRequestsResponseListener(this));
            } catch (Exception e) {
                loaderView.dismissUtecLoader(getActivity());
                AndroidDesignHelper.showTimedErrorToast(getActivity(),
                        FacebookSdk.getApplicationContext().getString(R.string.common_default_error_message));
            }
        }
    }
    /**
     * Order matters: the type list is rebuilt from the toggles, the shown rows are dropped, paging
     * and loading state are reset, and only then is the first page requested with the current
     * status filter.
     */
    public final void reloadRequests() {
        /* List must be reset */
        if (requestTypes.size() > 0) {
            requestTypes.clear();
        }
        // Only the first checked toggle in this chain counts, so onCheckedChanged unchecks the
        // others before calling here; for example home design yields ["visualization",
        // "designIdeas"], while All matches nothing and leaves the list empty.
        if (homeDesignToggle.isChecked()) {
            requestTypes.add("visualization");
            requestTypes.add("designIdeas");
        } else if (consultancyServiceToggle.isChecked()) {
            requestTypes.add("advisoryService");
        } else if (detailEstimationToggle.isChecked()) {
            requestTypes.add("detailEstimate");
        } else if (financialAssistanceToggle.isChecked()) {
            requestTypes.add("financialService");
        } else if (valueAddedToggle.isChecked()) {
            requestTypes.add("valueAddedServices");
        } else if (onsiteTestingToggle.isChecked()) {
            requestTypes.add("consultancyServices");
        } else if (askTheExpertToggle.isChecked()) {
            requestTypes.add("askTheExpert");
        }
        /* Refreshes list of requests to the current selection */
        if (requests.size() > 0) {
            requests.clear();
        }
        /* Reset the loading state and scroll position */
        isLoading = false;
        pendingListener = null;
        reachedEnd = false;
        firstVisiblePosition = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        /* Reset the page data */
        offset = 0;
        pageSize = 10;
        /* Reload requests */
        loadServiceRequests(requestStatusFilter, requestTypes);
    }

    /**
     * Chooses the screen for a tapped row. The order of the checks matters: a live idea-to-2D
     * status comes first, then the detailed-estimate flag, then a resource path, then incomplete
     * 2D, 3D or VR stages, and finally the default design detail. Any exception, including a null
     * anywhere in the metadata chain or an out-of-range position, shows the default error
     * message. A null finalized flag is treated as not finalized.
     */
    public final void openRequestDetail(int clickPosition) {

        try {
            // The home-design flag is read up front but only consulted in the second branch, after
            // the idea-to-2D check has failed.
            String designFlag = SharedPreferencesHelper.getOrCreateInstance(getActivity()).getOpenDetailedOnHomeDesignClickFlag();
            // This branch needs an idea-to-2D stage whose status is non-empty and not "Request
            // Cancelled" in any letter case; its sub-cases then depend on whether the request is
            // already submitted.
            if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD() != null && !TextUtils.isEmpty(requests.get(clickPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus()) && !requests.get(clickPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus().equalsIgnoreCase("Request Cancelled")) {


                /* open my design detail activity on clicking eye button for case differently */

                if (!requests.get(clickPosition).getIsSrSubmitted()) {
                    // With a chosen mode, "atypical" in any case opens the design detail screen
                    // directly, and any other mode fetches the design request details instead.
                    if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getModeChosen() != null) {

                        // A null getIsFinalized value is treated as not finalized.
                        if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getModeChosen().equalsIgnoreCase("atypical")) {
                            Intent intent = new Intent(context, MyDesignDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The extras "IS_FINAL" and "isSRSubmitted" are written only when the
                            // row provides a value, so a receiver can tell a missing value from
                            // false for isSRSubmitted.
                            bundle.putLong("serviceRequestId", Long.valueOf
                                    (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId()));
                            bundle.putString("requestedOn", requests.get(clickPosition).getRequestedOn());
                            bundle.putString("expectedOn", requests.get(clickPosition).getEstimatedDeliveryDate());
                            bundle.putString("type_of_plan", requests.get(clickPosition).getMetadata().getVisualizationDetails().getTypeOfPlan());
                            bundle.putString("resourcePath", requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath());
                            bundle.putString("SR", requests.get(clickPosition).getRequestedService());
                            if (requests.get(clickPosition).getRequestedByPartner() != null) {
                                bundle.putBoolean("fromPartner", requests.get(clickPosition).getRequestedByPartner());
                            }
                            if (Boolean.TRUE.equals(requests.get(clickPosition).getMetadata().getVisualizationDetails().getIsFinalized())) {
                                bundle.putBoolean("IS_FINAL", true);
                            }
                            if (requests.get(clickPosition).getIsSrSubmitted() != null) {
                                bundle.putBoolean("isSRSubmitted", requests.get(clickPosition).getIsSrSubmitted());
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else {
                            /* change request id according to the Metadata type of the plan */
                            final long serviceRequestId = requests.get(clickPosition).getServiceRequestId();
                            final long designReqId = requests.get(clickPosition).getDesignRequestId();
                            final String status = requests.get(clickPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus();
                            /* fetch service request details api */
                            fetchDesignRequestDetails(serviceRequestId, designReqId);
                        }
                    } else {
                        // Without a chosen mode, a non-empty source other than "referral" opens
                        // the design detail screen; a referral, an empty source or a null source
                        // fetches the design request details instead.
                        if (requests.get(clickPosition).getSourceOfRequest() != null && !requests.get(clickPosition).getSourceOfRequest().isEmpty() && !requests.get(clickPosition).getSourceOfRequest().equals("referral")) {

                            Intent intent = new Intent(context, MyDesignDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putLong("serviceRequestId", Long.valueOf
                                    (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId()));
                            bundle.putString("requestedOn", requests.get(clickPosition).getRequestedOn());
                            bundle.putString("expectedOn", requests.get(clickPosition).getEstimatedDeliveryDate());
                            // Every optional extra here is guarded, so a missing value leaves its
                            // key out of the bundle rather than storing null.
                            if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getTypeOfPlan() != null) {
                                bundle.putString("type_of_plan", requests.get(clickPosition).getMetadata().getVisualizationDetails().getTypeOfPlan());
                            }
                            if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath() != null) {
                                bundle.putString("resourcePath", requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath());
                            }
                            if (requests.get(clickPosition).getRequestedService() != null) {
                                bundle.putString("SR", requests.get(clickPosition).getRequestedService());
                            }
                            if (requests.get(clickPosition).getRequestedByPartner() != null) {
                                bundle.putBoolean("fromPartner", requests.get(clickPosition).getRequestedByPartner());
                            }
                            if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getIsFinalized() != null) {
                                if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getIsFinalized()) {
                                    bundle.putBoolean("IS_FINAL", true);
                                }
                            }
                            if (requests.get(clickPosition).getIsSrSubmitted() != null) {
                                bundle.putBoolean("isSRSubmitted", requests.get(clickPosition).getIsSrSubmitted());
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else {
                            /* change request id according to the Metadata type of the plan */
                            final long serviceRequestId = requests.get(clickPosition).getServiceRequestId();
                            final long designReqId = requests.get(clickPosition).getDesignRequestId();
                            final String status = requests.get(clickPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus();
                            /* fetch service request details api */
                            fetchDesignRequestDetails(serviceRequestId, designReqId);

                        }
                    }
                } else {
                    // A submitted request always opens the design detail screen, whatever its mode
                    // or source.
                    Intent intent = new Intent(context, MyDesignDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", Long.valueOf
                            (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId()));
                    bundle.putString("requestedOn", requests.get(clickPosition).getRequestedOn());
                    bundle.putString("expectedOn", requests.get(clickPosition).getEstimatedDeliveryDate());
                    bundle.putString("type_of_plan", requests.get(clickPosition).getMetadata().getVisualizationDetails().getTypeOfPlan());
                    bundle.putString("resourcePath", requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath());
                    bundle.putString("SR", requests.get(clickPosition).getRequestedService());
                    if (requests.get(clickPosition).getRequestedByPartner() != null) {
                        bundle.putBoolean("fromPartner", requests.get(clickPosition).getRequestedByPartner());
                    }
                    if (Boolean.TRUE.equals(requests.get(clickPosition).getMetadata().getVisualizationDetails().getIsFinalized())) {
                        bundle.putBoolean("IS_FINAL", true);
                    }
                    if (requests.get(clickPosition).getIsSrSubmitted() != null) {
                        bundle.putBoolean("isSRSubmitted", requests.get(clickPosition).getIsSrSubmitted());
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (designFlag != null && designFlag.equalsIgnoreCase("OpenDetailedOnHomeDesignClickFlag") && shouldOpenDetailed) {
                // The switch is cleared before launching, so only one tap opens the detailed
                // estimate screen; the stored preference flag itself is left as it is.
                shouldOpenDetailed = false;
                Intent intent = new Intent(context, DetailedEstimateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", Long.valueOf
                        (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId()));
                bundle.putString("resourcePath", requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath());
                if (Boolean.TRUE.equals(requests.get(clickPosition).getMetadata().getVisualizationDetails().getIsFinalized())) {
                    bundle.putBoolean("IS_FINAL", true);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath() != null) {
                if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getTypeOfPlan() != null && requests.get(clickPosition).getMetadata().getVisualizationDetails().getTypeOfPlan().equalsIgnoreCase("VR demo")) {
                    Intent intent = new Intent(context, MyDesignDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", Long.valueOf
                            (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId()));
                    bundle.putString("requestedOn", requests.get(clickPosition).getRequestedOn());
                    bundle.putString("expectedOn", requests.get(clickPosition).getEstimatedDeliveryDate());
                    bundle.putString("type_of_plan", requests.get(clickPosition).getMetadata().getVisualizationDetails().getTypeOfPlan());
                    bundle.putString("resourcePath", requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath());
                    bundle.putString("SR", requests.get(clickPosition).getRequestedService());
                    if (requests.get(clickPosition).getRequestedByPartner() != null) {
                        bundle.putBoolean("fromPartner", requests.get(clickPosition).getRequestedByPartner());
                    }
                    if (Boolean.TRUE.equals(requests.get(clickPosition).getMetadata().getVisualizationDetails().getIsFinalized())) {
                        bundle.putBoolean("IS_FINAL", true);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    /* open the resourcePath on clicking on the eye button or the card */
                    Intent intent = new Intent(context, VisualizationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", Long.valueOf
                            (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId()));
                    bundle.putString("resourcePath", requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath());
                    if (requests.get(clickPosition).getRequestedByPartner() != null) {
                        bundle.putBoolean("fromPartner", requests.get(clickPosition).getRequestedByPartner());
                    }
                    if (Boolean.TRUE.equals(requests.get(clickPosition).getMetadata().getVisualizationDetails().getIsFinalized())) {
                        bundle.putBoolean("IS_FINAL", true);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus() != null && requests.get(clickPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus().equals("Request Incomplete")) {
                /* change request id according to the Metadata type of the plan */
                if (requests.get(clickPosition).getSourceOfRequest() != null) {

                } else {
                    // Only a row with a null source reaches this fetch; note that the "Request
                    // Incomplete" match for this branch is case-sensitive, unlike the cancelled
                    // check above.
                    final long serviceRequestId = requests.get(clickPosition).getServiceRequestId();
                    final long designReqId = requests.get(clickPosition).getDesignRequestId();
                    final String status = requests.get(clickPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus();
                    /* fetch service request details api */
                    fetchDesignRequestDetails(serviceRequestId, designReqId);
                }
            } else if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus() != null) {
                /* return the API data state accordingly from return draft api if 3d is in progress */
                sendServiceRequestId(requests.get(clickPosition));

            } else if (requests.get(clickPosition).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus() != null && requests.get(clickPosition).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("Request Incomplete")) {
                /* return the API data state accordingly from return draft api and VR incomplete call AllPlansIntroActivity screen */
                Intent intent = new Intent(context, AllPlansIntroActivity.class);
                // An incomplete VR stage resumes the booking flow; these extras go straight onto
                // the intent rather than through a Bundle.
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Book a VR Experience");
                intent.putExtra("serviceDraft", true);
                intent.putExtra("serviceRequestId", Long.valueOf
                        (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId()));
                startActivity(intent);

            } else {
                // Rows matching none of the earlier cases open the design detail screen with the
                // common extras.
                long serviceRequestId = Long.valueOf
                        (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId());
                /* open my design detail activity on clicking eye button */
                Intent intent = new Intent(context, MyDesignDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", Long.valueOf
                        (requests.get(clickPosition).getMetadata().getVisualizationDetails().getServiceRequestId()));
                bundle.putString("requestedOn", requests.get(clickPosition).getRequestedOn());
                bundle.putString("expectedOn", requests.get(clickPosition).getEstimatedDeliveryDate());
                bundle.putString("type_of_plan", requests.get(clickPosition).getMetadata().getVisualizationDetails().getTypeOfPlan());
                bundle.putString("resourcePath", requests.get(clickPosition).getMetadata().getVisualizationDetails().getResourcePath());
                bundle.putString("SR", requests.get(clickPosition).getRequestedService());
                if (requests.get(clickPosition).getRequestedByPartner() != null) {
                    bundle.putBoolean("fromPartner", requests.get(clickPosition).getRequestedByPartner());
                }
                if (Boolean.TRUE.equals(requests.get(clickPosition).getMetadata().getVisualizationDetails().getIsFinalized())) {
                    bundle.putBoolean("IS_FINAL", true);
                }
                intent.putExtras(bundle);
                startActivity(intent);

            }

        } catch (Exception e) {
            // Reached for any exception in the branches above, such as a missing metadata object
            // or a position beyond the loaded rows.
            AndroidDesignHelper.showRedToast(requireActivity(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when setupRecyclerView hands
     * it to the adapter; it is built around this fragment.
     */
    public final RecyclerViewClickListener clickListener = new ServiceRequestsClickListener(this);

    /** Sets up the RecyclerView and (if needed) the Adapter and LayoutManager **/
    public final void setupRecyclerView() {
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Rows, tap handling and rating handling all come from the fragment: the adapter shares
        // the requests list and receives both listener fields.
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceRequestsAdapter(getActivity(), clickListener, requests, feedbackListener);
        recyclerView.setAdapter(adapter);
        // add the listener for pagination of entries
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, so scrolling up never triggers a page load.
                if (dy > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // The list counts as scrolled to the end when the first visible position plus
                    // the number of attached children equals the item count; for example 10 rows,
                    // first visible 6 and 4 children give 6 + 4 = 10, which requests the next
                    // page.
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    /* check to see if the scroll position is at the end of the list and load more data if necessary */
                    if ((firstVisiblePosition + visibleItemCount) == totalItemCount) {
                        /* Load new entries in as the user scrolls down */
                        if ((!isLoading) && (!reachedEnd)) {
                            // Both guards are needed: isLoading stops a duplicate request while
                            // one is pending, and reachedEnd stops requests once the server has no
                            // more rows.
                            loadServiceRequests(requestStatusFilter, requestTypes);
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs from onCreateView and again from onResume; each run fetches a fresh option list, builds
     * a new adapter and replaces both spinner listeners, and any previous selected flags are lost
     * with the old list.
     */
    public final void setupSpinner() {
        {
            final Typeface defaultTypeface = ResourcesCompat.getFont(context, R.font.notosansbold);
            requestTypeEdit.setTypeface(defaultTypeface);

            spinnerObjects = new ArrayList<>();


            /* add all plans list data spinner */
            spinnerObjects = AppPreferences.getStatusFilterOptions(requireActivity());

            // The adapter receives the same spinnerObjects list that selectRequestType marks,
            // which is why that method only needs to call notifyDataSetChanged.
            spinnerAdapter = new ServiceRequestSpinnerAdapter(getActivity(), spinnerObjects);
            // Apply the adapter to the spinner
            requestTypeSpinner.setAdapter(spinnerAdapter);

            requestTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

                    // A made selection means the dropdown has closed, so the arrow returns to its
                    // down form.
                    Resources res = getResources();
                    Drawable drawable = res.getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6);
                    arrowImage.setBackground(drawable);
                    // While the skip flag is set, the reported position is ignored and entry 2 is
                    // applied instead; clearing the flag afterwards lets every later selection use
                    // the position the user picked.
                    if (skipSpinnerSelection == 1) {
                        selectRequestType(ServiceRequestsFragment.this, 2);
                        skipSpinnerSelection = 0;

                    } else {
                        selectRequestType(ServiceRequestsFragment.this, position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Keeps the arrow in step with the dropdown: up while it is open, down once it closes.
            final CustomSpinner.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinner.OnSpinnerEventsListener() {

                @Override
                public void onSpinnerOpened(AppCompatSpinner spin) {

                    Resources res = getResources();
                    Drawable drawable = res.getDrawable(R.drawable.ic_keyboard_arrow_up_orange);
                    arrowImage.setBackground(drawable);
                }

                @Override
                public void onSpinnerClosed(AppCompatSpinner spin) {

                    Resources res = getResources();
                    Drawable drawable = res.getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6);
                    arrowImage.setBackground(drawable);
                }

            };
            requestTypeSpinner.setSpinnerEventsListener(onSpinnerEventsListener);

        }
    }

    /* share this listener amongst all entries */
    public final FeedBackRatingListener feedbackListener = (ratingStar, serviceRequestId, serviceRequestName) -> {
        Intent intent = new Intent(getActivity(), FeedBackRatingDetailsActivity.class);
        intent.putExtra("ratingStar", ratingStar);
        intent.putExtra("serviceRequestId", serviceRequestId);
        intent.putExtra("serviceRequestName", serviceRequestName);
        startActivity(intent);
    };

    /**
     * Each toggle case follows the same steps: uncheck all other toggles, disable the one just
     * switched on, enable the rest, then reload. Unchecking another toggle calls this method again
     * with isOn false, which does nothing, so each switch causes exactly one reload. For example,
     * tapping Detail Estimate while All is on unchecks All, re-enables it and reloads with
     * ["detailEstimate"].
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
        /* Update the filter list according to the selected
         * toggle buttons and change the on/off states accordingly */
        switch (compoundButton.getId()) {

            case R.id.ask_the_expert_toggle:
                if (isOn) {
                    allToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    valueAddedToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    onsiteTestingToggle.setChecked(false);

                    onsiteTestingToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    allToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    valueAddedToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(false);

                    // The reload runs after the other toggles are cleared, because reloadRequests
                    // checks them in a fixed order and would otherwise pick an earlier toggle that
                    // is still checked.
                    reloadRequests();
                }
                break;
            case R.id.consultancy_service_toggle:
                if (isOn) {
                    allToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    valueAddedToggle.setChecked(false);
                    onsiteTestingToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);

                    consultancyServiceToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    valueAddedToggle.setEnabled(true);
                    onsiteTestingToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);

                    reloadRequests();

                }
                break;
            case R.id.detail_estimation_toggle:
                if (isOn) {
                    allToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    valueAddedToggle.setChecked(false);
                    onsiteTestingToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);


                    detailEstimationToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    valueAddedToggle.setEnabled(true);
                    onsiteTestingToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);


                    reloadRequests();
                }
                break;
            case R.id.financial_assistance_toggle:
                if (isOn) {
                    allToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    valueAddedToggle.setChecked(false);
                    onsiteTestingToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);

                    financialAssistanceToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    valueAddedToggle.setEnabled(true);
                    onsiteTestingToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);

                    reloadRequests();
                }
                break;
            case R.id.home_design_toggle:
                if (isOn) {
                    allToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    valueAddedToggle.setChecked(false);
                    onsiteTestingToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);

                    homeDesignToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    valueAddedToggle.setEnabled(true);
                    onsiteTestingToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);


                    reloadRequests();
                }
                break;
            case R.id.onsite_testing_toggle:
                if (isOn) {
                    allToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    valueAddedToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);


                    onsiteTestingToggle.setEnabled(false);
                    financialAssistanceToggle.setEnabled(true);
                    allToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    valueAddedToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);

                    reloadRequests();
                }
                break;
            case R.id.value_added_toggle:
                if (isOn) {
                    allToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    onsiteTestingToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);

                    valueAddedToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    onsiteTestingToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);

                    reloadRequests();
                }
                break;
            // Switching All on leaves every type toggle unchecked, so the reload sends an empty
            // type list.
            case R.id.all_toggle:
                if (isOn) {
                    homeDesignToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    valueAddedToggle.setChecked(false);
                    onsiteTestingToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);

                    allToggle.setEnabled(false);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    valueAddedToggle.setEnabled(true);
                    onsiteTestingToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);

                    reloadRequests();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The arrow image and the request type text act as a single trigger for the status
        // dropdown.
        switch (v.getId()) {

            case R.id.arrow_request_type:
                onLoanTypeClick(v);
                break;
            case R.id.request_type_edt:
                onLoanTypeClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a New Relic trace for the fragment, and the enterMethod and exitMethod calls
        // bracket onCreate in that trace; the enterMethod call in the catch block is identical to
        // the one it guards.
        TraceMachine.startTracing("ServiceRequestsFragment");
        try {
            TraceMachine.enterMethod(null, "ServiceRequestsFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ServiceRequestsFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        // Stored before onCreateView runs, because setupSpinner and the row intents read this
        // field.
        context = getActivity();
        // The call-masking helper is created once per fragment instance with the host activity.
        callMaskingHelper = new CallMaskingHelper((FragmentActivity) context);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ServiceRequestsFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ServiceRequestsFragment#onCreateView", null);
        }
        // The inflated tree is kept in rootView, so a later onCreateView returns the same views
        // without binding them or setting up listeners again; any exception during setup is
        // swallowed and whatever rootView holds is returned.
        try {
            /* the root view just keeps track of the main activity, which is linked
             * to this class to save memory and having to re-inflate it again along the way.*/
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_service_requests, container, false);
                /* Find the views*/
                bindViews();
                setupSpinner();
                setupRecyclerView();
            }

        } catch (Exception ignored) {
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only when the host is MainActivity with its check-plan flag set, and clears that
        // flag first so the work runs once per request.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getCheckPlanFlag()) {
            ((MainActivity) getActivity()).setCheckPlanFlag(false);
            // A non-empty flag other than financial assistance rebuilds the spinner; otherwise the
            // stored home-plan flag is cleared, which is how the financial assistance flag left in
            // place by bindViews is finally removed.
            if (!TextUtils.isEmpty(homePlanFlag) && !homePlanFlag.equals("financialAssistanceFlag")) {
                setupSpinner();
            } else {
                SharedPreferencesHelper.getOrCreateInstance(getActivity()).setMyProjectHomePlanFlag("");
            }

            // Reloads only after a spinner entry has been chosen, so the reload uses a known
            // status filter.
            if (!TextUtils.isEmpty(selectedRequestType)) {
                reloadRequests();
            }
        }
    }

    public boolean isFirstLoad = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
    public void _nr_setTrace(Trace trace) {
    }

}
