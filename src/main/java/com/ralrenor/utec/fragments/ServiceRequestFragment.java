/*
 * Shows a team's service requests in a paged RecyclerView, filtered by a status spinner and a row
 * of mutually exclusive category toggles. Every filter change goes through applyFilter. It
 * rebuilds filterTags, clears the shared request list and calls resetPaging, which clears the
 * paging state and fetches page 0 through loadRequests. Scrolling down until the last row shows
 * calls loadRequests again for more rows. Replies go to a ServiceRequestInfoListener, and
 * pendingListener makes sure only the latest fetch's reply is handled. onResume re-applies the
 * filter, so the list reloads each time the fragment resumes.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utec.adapters.TeamServiceRequestAdapter;
import com.ralrenor.utec.communicators.PartnerServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamServiceRequestDetails;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ServiceRequestForTeamsRequest;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ServiceRequestFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    /**
     * Trace handle assigned through _nr_setTrace, the setter required by TraceFieldInterface.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public static final String TAG = ServiceRequestFragment.class.getSimpleName();
    public RelativeLayout emptyLayout;
    public TextView resultMessageText;
    public View rootView = null;
    /**
     * Activity captured in onCreate and used later for preferences, fonts and the spinner setup.
     */
    public Context context;
    /**
     * Team id read from shared preferences when the view is first built and sent with every fetch.
     */
    public Integer teamId;
    /**
     * Status options from AppPreferences; onItemSelected updates their selected flags, and the
     * spinner adapter renders that list.
     */
    public List<SpinnerObject> spinnerItems;
    public ImageView arrowImage;
    public EditText requestTypeEdit;
    public CustomSpinner requestTypeSpinner;
    /**
     * Name of the chosen status option; onItemSelected maps it to requestTypeFilter.
     */
    public String selectedRequestTypeName;
    public RecyclerView recyclerView;
    public TeamServiceRequestAdapter teamAdapter;
    public ServiceRequestSpinnerAdapter spinnerAdapter;

    public ToggleButton allToggle;
    public ToggleButton homeDesignToggle;
    public ToggleButton consultancyToggle;
    public ToggleButton detailEstimationToggle;
    public ToggleButton financialAssistanceToggle;

    /**
     * The single list handed to TeamServiceRequestAdapter; it is cleared in place, never replaced,
     * so the adapter keeps seeing the same list.
     */
    public final List<TeamServiceRequestDetails> requests = new ArrayList<>();

    /**
     * Scroll metrics written by the scroll listener and zeroed by resetPaging.
     */
    public int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Status filter sent with each fetch: null for the "all" option, otherwise "requested" or
     * "received".
     */
    public String requestTypeFilter = null;
    /**
     * Gate against overlapping fetches: set when a fetch starts, cleared on RestError and by
     * resetPaging.
     */
    public boolean loading = false;
    /**
     * Listener of the latest fetch; replies to fetches started before a reset or a later fetch are
     * dropped.
     */
    public ServiceRequestInfoListener pendingListener;
    /**
     * While true, the scroll listener stops asking for more rows; resetPaging sets it back to
     * false.
     */
    public boolean endReached = false;
    /**
     * Page index and size passed into each request; resetPaging restores 0 and 10.
     */
    public Integer page = 0;
    public Integer pageSize = 10;

    /**
     * Category tags for the request; applyFilter's else-if chain puts at most one tag here. The
     * same list instance is passed to requests and listeners.
     */
    public final List<String> filterTags = new ArrayList<>();

    /**
     * Click handler passed to the adapter for row taps.
     */
    public final RecyclerViewClickListener itemClickListener = new ServiceRequestClickListener(this);

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the arrow and the text field open the status spinner.
        if (id == R.id.arrow_request_type || id == R.id.request_type_edt) {
            this.onLoanTypeClick(v);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Starts a trace named after the fragment; the enter/exit pair brackets onCreate.
        TraceMachine.startTracing("ServiceRequestFragment");
        TraceMachine.enterMethod(null, "ServiceRequestFragment#onCreate", null);
        super.onCreate(savedInstanceState);
        context = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "ServiceRequestFragment#onCreateView", null);
        try {
            // The view is built only once; later calls return the cached view without a new fetch.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_service_request, container, false);
                teamId = SharedPreferencesHelper.getOrCreateInstance(context).getTeamId();
                // initViews must run first, because setupRecyclerView and setupSpinner use the
                // views it assigns.
                initViews();
                setupRecyclerView();
                setupSpinner();
            }
        } catch (Exception e) {
        }
        View rootViewObj = rootView;
        TraceMachine.exitMethod();
        return rootViewObj;
    }

    public final void initViews() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        requestTypeEdit = rootView.findViewById(R.id.request_type_edt);
        arrowImage = rootView.findViewById(R.id.arrow_request_type);
        requestTypeSpinner = rootView.findViewById(R.id.request_type_spinner);

        allToggle = rootView.findViewById(R.id.all_toggle);
        homeDesignToggle = rootView.findViewById(R.id.home_design_toggle);
        consultancyToggle = rootView.findViewById(R.id.consultancy_service_toggle);
        detailEstimationToggle = rootView.findViewById(R.id.detail_estimation_toggle);
        financialAssistanceToggle = rootView.findViewById(R.id.financial_assistance_toggle);

        emptyLayout = rootView.findViewById(R.id.relative_empty);
        resultMessageText = rootView.findViewById(R.id.result_msg_txt);

        HorizontalScrollView toggleButtonsLayout = rootView.findViewById(R.id.scroll_view);

        // "All" starts checked and disabled, so the user cannot uncheck it. Its listener is
        // attached afterwards, so this does not fire a load.
        allToggle.setChecked(true);
        allToggle.setEnabled(false);
        arrowImage.setOnClickListener(this);
        requestTypeEdit.setOnClickListener(this);
        allToggle.setOnCheckedChangeListener(this);
        homeDesignToggle.setOnCheckedChangeListener(this);
        consultancyToggle.setOnCheckedChangeListener(this);
        detailEstimationToggle.setOnCheckedChangeListener(this);
        financialAssistanceToggle.setOnCheckedChangeListener(this);
    }

    /**
     * Clearing pendingListener makes any reply from a fetch still in flight be ignored. Clearing
     * loading lets the loadRequests call below start at once, even while that older fetch is
     * pending.
     */
    public final void resetPaging() {
        loading = false;
        pendingListener = null;
        endReached = false;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        page = 0;
        pageSize = 10;
        loadRequests(requestTypeFilter, filterTags);
    }

    /**
     * Does nothing while a fetch is loading or when NetworkHelper reports no network. Otherwise it
     * builds the request from the current pageSize, page, status filter, tags and teamId.
     */
    public final void loadRequests(final String reqType, final List<String> filterTags) {
        if (!loading && NetworkHelper.getOrCreate(getActivity()).isNetworkAvailable(true)) {
            try {
                loading = true;
                final ServiceRequestForTeamsRequest request = new ServiceRequestForTeamsRequest(pageSize, page, reqType, filterTags, teamId);
                final ServiceRequestInfoListener listener = new ServiceRequestInfoListener(this, filterTags);
                pendingListener = listener;
                // Replies are matched by listener identity. Example: fetch A is pending when the
                // filter changes; resetPaging clears pendingListener, and fetch B sets it to B's
                // listener. A's reply then fails the == check and is dropped.
                PartnerServiceCommunicator.getOrCreate(getActivity()).getCustomerServicesForTeams(request, restResponse -> {
                    if (pendingListener == listener) listener.onResponse(restResponse);
                });
            } catch (RestError restError) {
                // On a RestError raised while starting the fetch, a red error toast is shown and
                // loading is cleared, so a later scroll or filter change can retry.
                AndroidDesignHelper.showRedToast(requireActivity(), getResources().getString(R.string.common_default_error_message));
                loading = false;
            }
        }
    }

    /**
     * Rebuilds the category tags from the toggles and restarts paging from page 0.
     */
    public final void applyFilter() {
        if (filterTags.size() > 0)
            filterTags.clear();

        // The first checked category wins; "All" adds no tag, which leaves filterTags empty.
        if (homeDesignToggle.isChecked()) {
            filterTags.add("visualization");
        } else if (consultancyToggle.isChecked()) {
            filterTags.add("advisoryService");
        } else if (detailEstimationToggle.isChecked()) {
            filterTags.add("detailEstimate");
        } else if (financialAssistanceToggle.isChecked()) {
            filterTags.add("financialService");
        }

        // Both branches restart paging; when rows exist, they are cleared and the adapter is
        // notified first, so old rows disappear before page 0 arrives.
        if (requests.size() > 0) {
            requests.clear();
            teamAdapter.notifyDataSetChanged();
            resetPaging();
        } else {
            resetPaging();
        }
    }


    public final void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        teamAdapter = new TeamServiceRequestAdapter(getActivity(), itemClickListener, requests);
        recyclerView.setAdapter(teamAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) // check for scroll down
                {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // Loads more when the last visible row is the last item. Example: 10 items
                    // loaded, first visible index 6 and 4 children visible gives 6 + 4 == 10, so a
                    // fetch starts unless one is loading or the end was reached.
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount && !loading && !endReached) {
                        // Load more items once the last one is visible
                        loadRequests(requestTypeFilter, filterTags);
                    }
                }
            }
        });
    }

    public final void setupSpinner() {
        final Typeface notoSansquareBold = ResourcesCompat.getFont(context, R.font.notosansbold);
        requestTypeEdit.setTypeface(notoSansquareBold);

        spinnerItems = new ArrayList<>();
        spinnerItems = AppPreferences.getStatusFilterOptions(requireActivity());

        spinnerAdapter = new ServiceRequestSpinnerAdapter(getActivity(), spinnerItems);
        requestTypeSpinner.setAdapter(spinnerAdapter);
        requestTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection also resets the arrow to its down icon.
                Drawable arrow = getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6);
                arrowImage.setBackground(arrow);
                if (spinnerItems != null && !spinnerItems.isEmpty()) {
                    // The chosen item's selected flag is inverted and every other item's flag is
                    // set to false.
                    for (int i = 0; i < spinnerItems.size(); i++) {
                        if (i == position) {
                            selectedRequestTypeName = spinnerItems.get(i).getName();
                            spinnerItems.get(i).setSelected(!spinnerItems.get(i).isSelected());
                        } else {
                            spinnerItems.get(i).setSelected(false);
                        }
                    }
                }

                // Position 0 gets the orange text color and other positions the primary color. The
                // color set inside the non-blank branch below overrides this.
                if (position == 0) {
                    requestTypeEdit.setTextColor(ContextCompat.getColor(requireActivity() , R.color.icon_orange_dark));
                } else {
                    requestTypeEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_text_color));
                }

                if (selectedRequestTypeName != null && selectedRequestTypeName.trim().length() > 0) {
                    requestTypeEdit.setText(selectedRequestTypeName);
                    requestTypeEdit.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_orange_dark));

                    // Mapping by display text: the R.string.all text gives null, the
                    // spin_in_progress text gives "requested", and any other option gives
                    // "received".
                    if (selectedRequestTypeName.equals(getResources().getString(R.string.all))) {
                        requestTypeFilter = null;
                    } else if (selectedRequestTypeName.equals(getResources().getString(R.string.spin_in_progress))) {
                        requestTypeFilter = "requested";
                    } else {
                        requestTypeFilter = "received";
                    }

                    // A status change reloads the list from page 0 with the current category tag.
                    applyFilter();

                } else
                    requestTypeEdit.setText("");
                // Redraws the spinner so its items show the updated selected flags.
                spinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Swaps the arrow icon between up and down as the dropdown opens and closes.
        CustomSpinner.OnSpinnerEventsListener requestTypeSpinnerEventsListener = new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(AppCompatSpinner spinner) {
                arrowImage.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orange));
            }

            @Override
            public void onSpinnerClosed(AppCompatSpinner spinner) {
                arrowImage.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6));
            }
        };
        requestTypeSpinner.setSpinnerEventsListener(requestTypeSpinnerEventsListener);
    }

    /**
     * Keeps exactly one category toggle checked. Each branch acts only when its toggle becomes
     * checked; the setChecked(false) calls inside it call this method again with isChecked false,
     * and those calls do nothing. The newly checked toggle is disabled so it cannot be unchecked.
     * Example: tapping Consultancy while All is checked unchecks All, disables Consultancy,
     * enables the rest and runs applyFilter with "advisoryService".
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.all_toggle:
                if (isChecked) {
                    homeDesignToggle.setChecked(false);
                    consultancyToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);

                    allToggle.setEnabled(false);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    consultancyToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);

                    applyFilter();
                }
                break;
            case R.id.home_design_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    consultancyToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);

                    allToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(false);
                    consultancyToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    applyFilter();
                }
                break;
            case R.id.consultancy_service_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);

                    consultancyToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    applyFilter();
                }
                break;
            case R.id.detail_estimation_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    consultancyToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);

                    detailEstimationToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    consultancyToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    applyFilter();
                }
                break;
            case R.id.financial_assistance_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    consultancyToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);

                    allToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(false);
                    detailEstimationToggle.setEnabled(true);
                    consultancyToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    applyFilter();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the list and fetches page 0 again with the current filters.
        applyFilter();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Opens the status spinner's dropdown as though it had been tapped.
     */
    private void onLoanTypeClick(View view) {
        requestTypeSpinner.performClick();
    }
}
