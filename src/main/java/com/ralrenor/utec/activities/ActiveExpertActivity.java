/*
 * Lets the user browse architects, engineers and contractors near a chosen address, either as a
 * vertical list or as a map with a horizontal carousel that snaps to one expert at a time. The
 * address comes from preferences or a location dialog, and its pincode is sent for an availability
 * check. A positive answer in onServiceAvailable starts a fetch through ExpertHelper.
 * dataFetchListener then refreshes both adapters, redraws the map markers and decides which of
 * dataView, emptyView and addressContainer is shown, and it may start a referrer lookup. The
 * expert lists live in expertHelper, while isServiceAvailable and whether plotAddress is empty
 * together drive every visibility decision. Marker taps and carousel snaps both go through
 * highlightExpertAt, which keeps the map and the carousel on the same expert.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpertAdapter;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.adapters.ToggleAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityActiveExpertBinding;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.ImageHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.ExpertFilter;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferrerNumberRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.values.ErrorTypes;
import com.ralrenor.utec.views.InfilineScrolLL;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own callbacks: view clicks, the three category toggles, map readiness and marker
 * taps, Google API client connection events, the saved-address choice from the location dialog,
 * and the pincode availability result that starts each expert fetch for a new address.
 */
public class ActiveExpertActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener, ToggleAdapter.onToggleClickListener, SetSelectedLocationListener, ServiceCommunicator.CheckServiceAvailable {
    /**
     * The Log TAG.
     */
    public static final String TAG = ActiveExpertActivity.class.getSimpleName();
    /**
     * carouselRecyclerView is the horizontal strip used with the map, and verticalRecyclerView is
     * the list mode. Both show expertHelper.getExpertsOfActiveCategory().
     */
    public RecyclerView carouselRecyclerView;
    public RecyclerView verticalRecyclerView;
    /**
     * switchCategory replaces both adapters so that they are built on the list returned for the
     * newly active category.
     */
    public ExpertAdapter carouselAdapter;
    public ExpertAdapter verticalAdapter;
    /**
     * Its text also records whether an address has been chosen. Every visibility decision checks
     * it with AppHelpers.isTextViewEmpty, and an empty value sends the screen to addressContainer.
     */
    public TextView plotAddress;
    /**
     * The snap lookup in scrollListener uses this manager to turn the centred view back into an
     * adapter position.
     */
    public InfilineScrolLL carouselLayoutManager;
    public RelativeLayout emptyView;
    public RelativeLayout dataView;
    public RadioButton mapButton;
    public RadioButton listButton;
    public ToggleButton architectButton;
    public ToggleButton engineerButton;
    public ToggleButton contractorButton;
    public TextView updateAddressButton;
    public RelativeLayout mapWrapper;
    public RelativeLayout addressContainer;
    /**
     * Stays null until onMapReady. redrawMapMarkers does nothing while it is null, so markers are
     * first drawn when onMapReady calls the redraw itself.
     */
    public GoogleMap googleMap = null;
    /**
     * highlightExpertAt draws the large green marker when the second element has the same id as
     * the highlighted expert. The carousel scroll listener also needs it to be non-null before it
     * shows the referrer tile.
     */
    public Pair<QueryCategory, Expert> selectedCategoryExpert;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Reset to false when a successful fetch reports back through dataFetchListener.
     */
    public boolean isFetching = false;
    /** Passed to ErrorReportingActivity and then raised, so each report carries a higher count. */
    public int errorRetryCount = 0;
    /**
     * Each redraw appends one entry for every expert marker that has coordinates.
     */
    public List<Marker> markers = new ArrayList<>();
    /**
     * These fields are static, so onDestroy clears them only while they still belong to this
     * instance.
     */
    public static ShimmerFrameLayout shimmerLayout;
    public static ShimmerFrameLayout horizontalShimmerLayout;
    public Map<String, ArrayList<String>> categoryServicesMap;

    /**
     * Decides which list the banner and drag button scroll to the top, and which pane
     * onServiceAvailable shows. The screen starts in list mode.
     */
    public boolean isListMode = true;
    /**
     * The single highlight marker drawn over an expert's normal marker. highlightExpertAt removes
     * the previous one before adding the next, so this field holds at most one marker.
     */
    public Marker selectedMarker;
    /**
     * Left null when Play services is unavailable, which is why onStart and onStop check it before
     * connecting or disconnecting.
     */
    public GoogleApiClient googleApiClient;
    public TextView emptyMessage;
    /**
     * Holds "All" followed by the services passed in the intent, so index 0 is always the "All"
     * toggle.
     */
    public ArrayList<String> services;
    public RecyclerView addressRecyclerView;
    public MultipleAddressAdapter addressAdapter;
    /**
     * populateAddressSelection reloads this list from preferences and then ends it with the "+ ADD
     * ADDRESS" placeholder. Index 0 is the primary address: flag 0 shows it, and leaving the
     * screen restores its location.
     */
    public List<AddressListing> addressListings = new ArrayList<>();
    public RelativeLayout residentialPlotUpdate;
    public TextView yesResidentialButton;
    public TextView noResidentialButton;
    /**
     * Built from stored preferences by the yes-residential button. saveResidentialAddress reads
     * it, so it must be set before that call.
     */
    public Address residentialAddress;
    /**
     * Only onServiceAvailable sets it, and it stays false until the first pincode answer arrives.
     * Until then, dataFetchListener routes a non-empty result to the address prompt instead of
     * dataView.
     */
    public boolean isServiceAvailable = false;
    public TextView updateAddressPopupTitle;
    public TextView updateAddressPopupSubtitle;
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    /**
     * The last address chosen in the location dialog. Flag 1 in populateAddressSelection re-checks
     * its pincode in preference to the listing's, as long as that pincode is not zero.
     */
    public SaveAddressDetails savedAddressDetails;
    /**
     * Flag 0 sets it to 0, flag 2 to 2 and flag 3 to 1. Flag 1 reads it, and only uses it when it
     * is below the list size.
     */
    public int selectedAddressIndex = 0;
    /**
     * A new helper is created on each address tap. Request code 1001 in onActivityResult reaches
     * it only if one has been created.
     */
    public BottomLocationChanged locationChangedHelper;

    /**
     * Makes the first opening of the filter screen turn on all three category flags. Later
     * openings keep whatever the filter screen left.
     */
    public boolean filterInitialized = false;
    public ActivityActiveExpertBinding binding;
    public UtecLoaderView loaderView;
    public SnapHelper snapHelper;
    /**
     * Updated by the carousel's onScrolled and used to decide whether the referrer tile shows.
     */
    public int firstVisiblePosition;
    public int visibleItemCount;
    public int totalItemCount;
    public int selectedTab = 0;
    /**
     * When true, the next successful fetch skips the referrer lookup and resets this flag, so it
     * suppresses exactly one lookup.
     */
    public boolean skipNextFetch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding and sets its root as the content. Both the
        // findViewById calls below and the binding fields reach the same view hierarchy.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_active_expert, null, false);
        View view = binding.getRoot();
        setContentView(view);
        expertHelper = ExpertHelper.getOrCreateInstance(getApplicationContext());
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // Architect becomes the default tab name, matching the setActiveCategory call below.
        preferencesHelper.setTabSelected("Architect");
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        boolean isGoogleServicesExists = true;
        // A non-zero result means anything other than ConnectionResult.SUCCESS. A user-resolvable
        // problem shows the Play services dialog with request code 1000, and any other problem
        // shows a warning toast. In both cases no GoogleApiClient is built.
        if (result != 0) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ra_device_not_support), AndroidDesignHelper.TYPE_WARNING);
            }
            isGoogleServicesExists = false;
        }
        if (isGoogleServicesExists) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
        }
        expertHelper.setActiveCategory(QueryCategory.architect);
        // Gets the mapView, initialises it and registers for the callback when the map is ready

        MapView mapView = findViewById(R.id.expert_map_view);
        // MapView needs its lifecycle calls forwarded by hand. onCreate and onResume are called
        // here, and getMapAsync later delivers onMapReady, which draws the first markers.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
        updateAddressPopupTitle = findViewById(R.id.update_address_popup_title);
        updateAddressPopupSubtitle = findViewById(R.id.update_address_popup_subtitle);
        addressRecyclerView = findViewById(R.id.address_recycler_view);
        addressRecyclerView.setVisibility(View.GONE);
        TextView title = findViewById(R.id.title);

        final TextView expertCount = findViewById(R.id.expert_count);
        verticalRecyclerView = findViewById(R.id.expert_vertical_recyclerview);
        carouselRecyclerView = findViewById(R.id.carousel_recycler_view);
        mapWrapper = findViewById(R.id.map_wrapper);

        plotAddress = findViewById(R.id.plot_address);
        ImageView backButton = findViewById(R.id.back_button);
        TextView search = findViewById(R.id.search_button);
        ImageView filterButton = findViewById(R.id.filter_button);
        emptyView = findViewById(R.id.empty_view);
        dataView = findViewById(R.id.data_view);
        mapButton = findViewById(R.id.map_button);
        listButton = findViewById(R.id.list_button);
        architectButton = findViewById(R.id.architect_button);
        engineerButton = findViewById(R.id.engineer_button);
        contractorButton = findViewById(R.id.contractor_button);
        updateAddressButton = findViewById(R.id.update_address_button);
        emptyMessage = findViewById(R.id.empty_message);
        RelativeLayout headerTop = findViewById(R.id.header_top);
        loaderView = findViewById(R.id.utec_loader_view);
        updateAddressButton.setOnClickListener(this);
        addressContainer = findViewById(R.id.address_container);
        architectButton.setOnCheckedChangeListener(this);
        engineerButton.setOnCheckedChangeListener(this);
        contractorButton.setOnCheckedChangeListener(this);
        // Taps on the header, the panels and the containers all go to onClick, where most of them
        // only collapse the address dropdown.
        backButton.setOnClickListener(this);
        search.setOnClickListener(this);
        plotAddress.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        headerTop.setOnClickListener(this);
        dataView.setOnClickListener(this);
        mapWrapper.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        addressContainer.setOnClickListener(this);
        residentialPlotUpdate = findViewById(R.id.residential_plot_update);
        TextView residentialAddress = findViewById(R.id.residential_address_demo);
        yesResidentialButton = findViewById(R.id.yes_residential_button);
        noResidentialButton = findViewById(R.id.no_residential_button);
        yesResidentialButton.setOnClickListener(this);
        noResidentialButton.setOnClickListener(this);
        final RadioGroup switchListMapView = findViewById(R.id.switch_list_map_view);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        shimmerLayout.startShimmer();
        horizontalShimmerLayout = findViewById(R.id.shimmerLayout_hor);
        horizontalShimmerLayout.startShimmer();
        // The list/map radio group is handled by ExpertToggleListener rather than by this
        // activity.
        switchListMapView.setOnCheckedChangeListener(new ExpertToggleListener(this));
        LinearLayout linearLayout = findViewById(R.id.static_toggles);
        binding.addressCard.setOnClickListener(this);
        binding.viewLayout.setOnClickListener(new ExpertListMapToggleClickListener(this));
        binding.dragButton.setOnClickListener(this);

        binding.banner.setOnClickListener(this);


        String Category = getIntent().getStringExtra("CATEGORY");
        // This is an unchecked cast from the intent extra. Without the extra, no service toggles
        // are added and services stays null.
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("services");
        if (list != null) {
            services = new ArrayList<>();
            // Putting "All" first means n passed services produce n + 1 toggles.
            services.add("All");
            services.addAll(list);
            for (int index = 0; index < services.size(); index++) {
                View toggleItemView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toggle_item, null);
                ToggleButton button = toggleItemView.findViewById(R.id.toggle_button);
                // The "All" toggle starts checked and disabled so that a tap cannot uncheck it,
                // and expertHelper.setAll(true) is set to match.
                if (index == 0) {
                    expertHelper.setAll(true);
                    button.setChecked(true);
                    button.setEnabled(false);
                } else {
                    button.setChecked(false);
                }
                button.setOnCheckedChangeListener(new ActiveExpertToggleListener(this, toggleItemView));
                // Each item view carries its index as a tag and is handed to its own
                // ActiveExpertToggleListener.
                toggleItemView.setTag(index);
                button.setText(services.get(index));
                button.setTextOff(services.get(index));
                button.setTextOn(services.get(index));
                toggleItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding.horizontalViewLayout.addView(toggleItemView);

            }
        }
        // Read from the "categoryServicesMAP" extra and passed to the helper unchanged, so it is
        // null when the extra is absent.
        categoryServicesMap = (Map<String, ArrayList<String>>) getIntent().getSerializableExtra("categoryServicesMAP");
        expertHelper.setSelectedServicesMap(categoryServicesMap);
        addressRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(verticalLayoutManager);
        // The address adapter has to exist before populateAddressSelection runs, because that
        // method fills addressListings and then notifies the adapter.
        addressAdapter = new MultipleAddressAdapter(this, addressListings, addressClickListener);
        addressRecyclerView.setAdapter(addressAdapter);
        // Flag 0 shows the primary address and starts the pincode check, whose answer arrives
        // later in onServiceAvailable.
        populateAddressSelection(0);
        verticalRecyclerView.setHasFixedSize(true);
        InfilineScrolLL verticalscrol = new InfilineScrolLL(getApplicationContext());
        verticalRecyclerView.setLayoutManager(verticalscrol);

        // Both adapters are built on the same list from the helper: the vertical one passes false
        // as its third argument and the carousel passes true.
        verticalAdapter = new ExpertAdapter(getApplicationContext(), expertHelper.getExpertsOfActiveCategory(), false, expertClickListener);
        verticalRecyclerView.setAdapter(verticalAdapter);
        verticalRecyclerView.addOnScrollListener(new ActiveExpertScrollListener(this, verticalscrol));
        carouselRecyclerView.setHasFixedSize(true);

        carouselLayoutManager = new InfilineScrolLL(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        carouselRecyclerView.setLayoutManager(carouselLayoutManager);

        carouselAdapter = new ExpertAdapter(this, expertHelper.getExpertsOfActiveCategory(), true, this.expertClickListener);
        carouselRecyclerView.setAdapter(carouselAdapter);

        // PagerSnapHelper settles the carousel on one item at a time, and scrollListener reads
        // that item back through findSnapView.
        snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(carouselRecyclerView);

        // The map is usually not ready yet at this point, so this first refresh only sets the
        // carousel visibility and notifies the adapters.
        refreshExpertList();
        setScrollListenerEnabled(true);
        updateExpertCount();
        // When there are no experts yet but an address is already shown, this fetches the active
        // category. The architect toggle is disabled because architect is the active tab.
        if (expertHelper.getExpertsOfActiveCategory().isEmpty() && !com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {
            architectButton.setEnabled(false);
            loaderView.showUtecLoader(this);
            emptyView.setVisibility(View.GONE);
            expertHelper.loadMoreExperts(dataFetchListener);
        }
        loaderView.dismissUtecLoader(this);

        // Requests fine location with request code 336 whenever it has not been granted. Both
        // branches make the same request, and no rationale is shown first.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(
                        this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        336);

            } else {
                ActivityCompat.requestPermissions(
                        this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        336);
            }
        }

        expertHelper.setExpertFilter(expertHelper.getExpertFilter());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Restores the saved location from addressListings[0]. populateAddressSelection always
        // appends the placeholder, so when no addresses are stored, index 0 is that placeholder.
        if (addressListings != null) {
            if (addressListings.size() >= 1) {
                preferencesHelper.saveLocation(addressListings.get(0).getLatitude(), addressListings.get(0).getLongitude());
            }
        }
        clearSearchAndFinish();
    }

    /**
     * Sets the enable disable state for the scroll listeners.<br/>
     * When enabled is set to true, it will go and bind the on scroll listeners else will release them
     *
     * @param enabled is the flag to determine the state of the listener
     */
    public final void setScrollListenerEnabled(boolean enabled) {
        // onCreate already adds this listener once. Calls should pair false with true, as
        // highlightExpertAt does, so the listener is not added a second time.
        if (enabled) {
            carouselRecyclerView.addOnScrollListener(scrollListener);
        } else {
            carouselRecyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.expert_map_view)).onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MapView) findViewById(R.id.expert_map_view)).onResume();
    }

    @Override
    public void onDestroy() {
        ((MapView) findViewById(R.id.expert_map_view)).onDestroy();
        super.onDestroy();
        // The static shimmer references are cleared only if their context is this activity, so
        // references set by another instance are left alone.
        if (shimmerLayout != null && shimmerLayout.getContext() == this) {
            shimmerLayout = null;
        }
        if (horizontalShimmerLayout != null && horizontalShimmerLayout.getContext() == this) {
            horizontalShimmerLayout = null;
        }
    }

    public ExpertHelper expertHelper;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The banner and the drag button both return to the first expert of whichever list
            // isListMode says is shown.
            case R.id.banner:
            case R.id.drag_button:
                if (isListMode) {
                    verticalRecyclerView.smoothScrollToPosition(0);
                } else {
                    carouselRecyclerView.smoothScrollToPosition(0);
                }

                break;
            case R.id.search_button:
                hideAddressList();
                startActivity(new Intent(this, ExpertContentSearchActivity.class));
                break;
            case R.id.plot_address:
            case R.id.update_address_button:
            case R.id.change_text:
                // Each tap builds a new BottomLocationChanged. Its selection comes back through
                // onSavedAddressSelected, and the instance is kept so that request code 1001 can
                // reach it.
                locationChangedHelper = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null);
                locationChangedHelper.showLocationDialog();

                break;
            case R.id.back_button:
                hideAddressList();
                clearSearchAndFinish();
                break;
            case R.id.map_wrapper:
            case R.id.data_view:
            case R.id.empty_view:
                hideAddressList();
                break;
            case R.id.yes_residential_button:
                // Rebuilds the residential address from stored preferences.
                // Double.parseDouble(null) throws, so missing stored coordinates fall into the
                // catch, show the error toast and leave the popup open.
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    residentialAddress = new Address();
                    residentialAddress.setFlatNumber(preferencesHelper.getResidentialFlatNumber());
                    residentialAddress.setStreetAddress(preferencesHelper.getResidentialStreetAddress());
                    try {
                        residentialAddress.setLatitude(Double.parseDouble(preferencesHelper.preferences.getString("residentialLatitude", null)));
                        residentialAddress.setLongitude(Double.parseDouble(preferencesHelper.preferences.getString("residentialLongitude", null)));
                        residentialAddress.setCity(preferencesHelper.getResidentialCity());
                        // The stored residential pincode must parse as a long, or parseLong throws
                        // and the error toast is shown.
                        residentialAddress.setPinCode(Long.parseLong(preferencesHelper.getResidentialPincode()));
                        residentialAddress.setLandMark(preferencesHelper.getResidentialLandmark());
                        Converters.addressToPlotRequest(residentialAddress);
                        // saveResidentialAddress reads the residentialAddress field that was just
                        // filled in above.
                        saveResidentialAddress();
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.pa_updated), AndroidDesignHelper.TYPE_SUCCESS);
                        residentialPlotUpdate.setVisibility(View.GONE);
                    } catch (Exception rex) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }


                break;
            case R.id.no_residential_button:
                // Stores addressStatus "1", hides the popup and reloads the addresses with flag 0,
                // which shows the primary address.
                com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.instance.preferences, "addressStatus", "1");
                residentialPlotUpdate.setVisibility(View.GONE);
                reloadAddressesForFlag(0);
                break;
            case R.id.header_top:
                hideAddressList();
                break;
            case R.id.drop_down_arrow:
            case R.id.address_card_view:
                // The address card works as a dropdown toggle. Most other taps on the screen only
                // close it, through hideAddressList.
                if (addressRecyclerView.getVisibility() == View.VISIBLE) {
                    addressRecyclerView.setVisibility(View.GONE);
                } else {
                    addressRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.address_container:
                hideAddressList();
                break;
            case R.id.filter_button:
                hideAddressList();
                Intent intent = new Intent(this, ExpertFilterActivity.class);

                // Runs only on the first opening of the filter screen, turning on all three
                // category flags.
                if (!filterInitialized) {
                    filterInitialized = true;
                    expertHelper.getExpertFilter().setExpertArchitect(true);
                    expertHelper.getExpertFilter().setExpertEngineer(true);
                    expertHelper.getExpertFilter().setExpertContractor(true);
                }

                // When the filter screen returns RESULT_OK for request code 10, onActivityResult
                // reloads with flag 1, which re-checks the current address's pincode.
                startActivityForResult(intent, 10);
                break;
            default:
                break;
        }

    }

    /**
     * Shows the list or the map pane, or the address prompt when no plot address is set, and
     * restyles the two capsule buttons. The switch icon and text name the other mode, so list mode
     * offers the map view.
     */
    public final void switchView(boolean isList) {
        if (isList) {
            // change the map to list
            AnalyticsUtil.trackEvar("List_Click", "Screen Name", "Experts Search");
            new HashMap<String, String>().put("Screen Name", "Experts Search");
            if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {

                verticalRecyclerView.setVisibility(View.VISIBLE);
                mapWrapper.setVisibility(View.GONE);

            } else {
                verticalRecyclerView.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                addressContainer.setVisibility(View.VISIBLE);
            }
            mapButton.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
            listButton.setTextColor(getResources().getColor(R.color.white));
            listButton.setBackgroundResource(R.drawable.radio_group_active_capsule_orange);
            mapButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
            binding.switchViewImage.setImageResource(R.drawable.ic_map_view);
            binding.switchViewText.setText(getString(R.string.map_view));
        } else {
            AnalyticsUtil.trackEvar("Map_Click", "Screen Name", "Experts Search");
            new HashMap<String, String>().put("Screen Name", "Experts Search");
            // change the list to map
            if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {

                verticalRecyclerView.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.VISIBLE);

            } else {
                verticalRecyclerView.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                addressContainer.setVisibility(View.VISIBLE);
            }
            listButton.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
            mapButton.setTextColor(getResources().getColor(R.color.white));
            mapButton.setBackgroundResource(R.drawable.radio_group_active_capsule_orange);
            listButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
            binding.switchViewImage.setImageResource(R.drawable.ic_list_view);
            binding.switchViewText.setText(getString(R.string.list_view));
        }
    }

    public final void hideAddressList() {
        if (addressRecyclerView.getVisibility() == View.VISIBLE) {
            addressRecyclerView.setVisibility(View.GONE);
        }
    }

    public final void hideScrollButtons() {
        binding.dragButton.setVisibility(View.GONE);
        binding.referrerTileLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The three category toggles act as a radio group. The checked one is disabled so a second
        // tap cannot uncheck it, and the other two are unchecked and re-enabled. Unchecking them
        // calls this method again with isChecked false, which does nothing, so each tap runs
        // switchCategory only once.
        switch (compoundButton.getId()) {
            case R.id.architect_button:
                if (isChecked) {
                    architectButton.setEnabled(false);
                    engineerButton.setChecked(false);
                    contractorButton.setChecked(false);
                    engineerButton.setEnabled(true);
                    contractorButton.setEnabled(true);
                    // The shimmer placeholders are shown while switchCategory loads the new
                    // category.
                    shimmerLayout.startShimmer();
                    shimmerLayout.setVisibility(View.VISIBLE);
                    horizontalShimmerLayout.startShimmer();
                    horizontalShimmerLayout.setVisibility(View.VISIBLE);
                    preferencesHelper.setTabSelected("Architect");
                    switchCategory(QueryCategory.architect);
                }
                break;
            case R.id.engineer_button:
                if (isChecked) {
                    architectButton.setChecked(false);
                    contractorButton.setChecked(false);
                    architectButton.setEnabled(true);
                    engineerButton.setEnabled(false);
                    contractorButton.setEnabled(true);
                    shimmerLayout.startShimmer();
                    shimmerLayout.setVisibility(View.VISIBLE);
                    horizontalShimmerLayout.startShimmer();
                    horizontalShimmerLayout.setVisibility(View.VISIBLE);
                    preferencesHelper.setTabSelected("Engineer");
                    switchCategory(QueryCategory.engineer);

                }
                break;
            case R.id.contractor_button:
                if (isChecked) {
                    architectButton.setChecked(false);
                    engineerButton.setChecked(false);
                    architectButton.setEnabled(true);
                    engineerButton.setEnabled(true);
                    contractorButton.setEnabled(false);
                    shimmerLayout.startShimmer();
                    shimmerLayout.setVisibility(View.VISIBLE);
                    horizontalShimmerLayout.startShimmer();
                    horizontalShimmerLayout.setVisibility(View.VISIBLE);
                    preferencesHelper.setTabSelected("Contractor");
                    switchCategory(QueryCategory.contractor);

                }
                break;
        }
    }

    /**
     * Clears the experts of the active category and fetches them again.
     */
    public final void fetchActiveCategoryExperts() {
        // Clears the counts and only the active category's list, then fetches again with 0 as the
        // second argument to buildExpertRequest. Ordinals 1, 2 and 3 select architect, engineer
        // and contractor here. Any other ordinal clears the counts and fetches nothing.
        expertHelper.expertCount.clear();
        int ordinal = expertHelper.activeCategory.ordinal();
        if (ordinal == 1) {
            expertHelper.architects.clear();
            expertHelper.fetchExperts(QueryCategory.architect, expertHelper.buildExpertRequest(QueryCategory.architect, 0), dataFetchListener, true);
        } else if (ordinal == 2) {
            expertHelper.engineers.clear();
            expertHelper.fetchExperts(QueryCategory.engineer, expertHelper.buildExpertRequest(QueryCategory.engineer, 0), dataFetchListener, true);
        } else if (ordinal == 3) {
            expertHelper.contractors.clear();
            expertHelper.fetchExperts(QueryCategory.contractor, expertHelper.buildExpertRequest(QueryCategory.contractor, 0), dataFetchListener, true);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Get the reference to the google map UI Settings
        UiSettings uiSettings = googleMap.getUiSettings();
        // The compass, toolbar, zoom buttons and my-location button are turned off. Scroll, zoom
        // and rotate gestures stay on, and tilt is off.
        uiSettings.setCompassEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);
        this.googleMap.setOnMarkerClickListener(this);
        // The redraw may run before any experts or a saved location exist. Any exception is
        // swallowed so that the map click listener below is still attached.
        try {
            redrawMapMarkers();
        } catch (Exception e) {
            //Avoid crash on any exception
        }
        // A tap on an empty part of the map only collapses the address dropdown.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                hideAddressList();
            }
        });
    }

    /**
     * On marker click, selects the expert of the marker, redraws its marker and moves the view.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Only expert markers carry a tag, which is the expert id set in redrawMapMarkers. The
        // user-location marker and the highlight marker have no tag and are ignored.
        if (marker.getTag() != null) {
            String experId = String.valueOf(marker.getTag());
            // Position of the expert with the marker's id in the active category, else -1
            int postion = -1;
            if (!TextUtils.isEmpty(experId)) {
                List<Expert> experts = expertHelper.getExpertsOfActiveCategory();
                for (int index = 0; index < experts.size(); index++) {
                    if (experId.equals(experts.get(index).getId())) {
                        postion = index;
                        break;
                    }
                }
            }
            // An id that is not found leaves the position at -1, which highlightExpertAt ignores.
            highlightExpertAt(postion, true);
        }
        // Returning true consumes the tap, so the map does not apply its default marker behaviour.
        return true;
    }

    /**
     * Redraw the markers for the experts based on the sorted experts in each category and the geo location of the expert
     */
    public final void redrawMapMarkers() {
        if (googleMap != null) {
            // clear removes every marker and circle from the map, including the current highlight
            // marker.
            googleMap.clear();
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            // The user marker and circle are drawn only when preferences hold a saved location.
            Location userLocation = sharedPreferencesHelper.getSavedLocation();
            if (userLocation != null) {
                LatLng position = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
                addMarker(position, R.layout.marker_my_location);
                // The circle size is based on the distance of the last expert in the active list,
                // or 0 when there is no list or no distance for that expert.
                double distance = 0.0d;
                if (expertHelper.getExpertsOfActiveCategory() != null && expertHelper.getExpertsOfActiveCategory().size() > 0) {
                    int lastIndex = expertHelper.getExpertsOfActiveCategory().size() - 1;
                    if (expertHelper.getExpertsOfActiveCategory().get(lastIndex) != null &&
                            expertHelper.getDistance(expertHelper.getExpertsOfActiveCategory().get(lastIndex)) != null) {
                        distance = expertHelper.getDistance(expertHelper.getExpertsOfActiveCategory().get(lastIndex));
                    }
                }

                // The radius is in metres: (distance + 0.7) * 1000. A last-expert distance of 3.3
                // gives 4000 m, and no experts give 700 m.
                googleMap.addCircle(new CircleOptions().center(position).radius((distance + 0.7) * 1000.0)
                        .strokeColor(getResources().getColor(R.color.transparent))
                        .fillColor(getResources().getColor(R.color.circle_map)));

            }

            // Expert markers are drawn only when there are experts and the plot address is set.
            if (!expertHelper.getExpertsOfActiveCategory().isEmpty() && !com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {
                Marker tmpMarker;
                for (Expert expert : expertHelper.getExpertsOfActiveCategory()) {
                    LatLng expertPostion = toLatLng(expert);
                    // Experts without both coordinates get no marker, so marker count can be lower
                    // than the list size.
                    if (expertPostion == null) {
                        continue;
                    }
                    // Referrers get a green marker and all other experts a yellow one.
                    if (expert.isReferrer()) {
                        tmpMarker = addMarker(expertPostion, R.layout.marker_green);
                    } else {
                        tmpMarker = addMarker(expertPostion, R.layout.marker_yellow);
                    }
                    markers.add(tmpMarker);
                    // The tag holds the expert id, which onMarkerClick uses to find the expert's
                    // position again.
                    tmpMarker.setTag(expert.getId());
                }
                // Highlight the first expert by default.
                highlightExpertAt(0, true);
            }
        }
    }

    /**
     * Adds a marker inflated from the given layout at the given point and moves the camera to it.
     *
     * @param point position of the marker
     * @param view  layout resource of the marker view
     * @return the added marker
     */
    public final Marker addMarker(final LatLng point, final int view) {
        // Every call recentres the camera on the point and animates the zoom. After a redraw, the
        // camera therefore rests on the last marker added, which is the highlight marker for the
        // first expert when that expert has coordinates.
        View markerView = getLayoutInflater().inflate(view, null);
        double tmpDistance = 0.0;
        if (expertHelper.getExpertsOfActiveCategory() != null && !expertHelper.getExpertsOfActiveCategory().isEmpty()) {
            int lastIndex = expertHelper.getExpertsOfActiveCategory().size() - 1;
            if (expertHelper.getExpertsOfActiveCategory().get(lastIndex) != null &&
                    expertHelper.getDistance(expertHelper.getExpertsOfActiveCategory().get(lastIndex)) != null) {
                tmpDistance = expertHelper.getDistance(expertHelper.getExpertsOfActiveCategory().get(lastIndex));
            }
        }


        // The zoom is 16 - log2((d + 0.7) * 2), truncated toward zero, where d is the last
        // expert's distance. d = 0 gives 16 - log2(1.4), about 15.51, so 15. d = 3.3 gives 16 -
        // log2(8) = 13.
        int zoom = (int) (16.0 - Math.log((tmpDistance + 0.7) * 2.0) / Math.log(2.0));
        CameraUpdate center = CameraUpdateFactory.newLatLng(point);

        CameraUpdate zoomLevel = CameraUpdateFactory.zoomTo(zoom);
        googleMap.moveCamera(center);
        googleMap.animateCamera(zoomLevel);
        // The marker icon is the inflated layout drawn into a bitmap by ImageHelper.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(ImageHelper.createBitmap(markerView));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.icon(descriptor);
        return googleMap.addMarker(markerOptions);
    }

    public final void highlightExpertAt(int position, boolean animate) {
        // Positions out of range, including -1 from onMarkerClick, do nothing.
        if (position >= 0 && position < expertHelper.getExpertsOfActiveCategory().size()) {
            // Marker taps and redraws pass true to move the carousel. Calls from the snap listener
            // pass false, because the carousel is already on that item.
            if (animate) {
                // Avoid scroll bind while scrolling animation to avoid the earlier position results overriding the clicks
                setScrollListenerEnabled(false);
                carouselRecyclerView.smoothScrollToPosition(position);
                setScrollListenerEnabled(true);
            }

            LatLng tmpLatLng = toLatLng(expertHelper.getExpertsOfActiveCategory().get(position));
            // For an expert without coordinates, the carousel may still have scrolled, but the
            // previous highlight marker is left in place.
            if (tmpLatLng == null) {
                return;
            }
            if (selectedMarker != null) {
                selectedMarker.remove();
            }

            // The expert held in selectedCategoryExpert gets the big green marker, and any other
            // highlighted expert gets the blue one.
            if (selectedCategoryExpert != null && selectedCategoryExpert.second != null &&
                    selectedCategoryExpert.second.getId().equals(expertHelper.getExpertsOfActiveCategory().get(position).getId())) {
                selectedMarker = addMarker(tmpLatLng, R.layout.marker_green_big);
            } else {
                selectedMarker = addMarker(tmpLatLng, R.layout.marker_blue);
            }

        }
    }

    /**
     * Allows to get the {@link LatLng} point from the given expert details
     *
     * @return If either portion is {@code NULL}, then return {@code NULL} <br/>
     * Converted {@link LatLng} from the expert otherwise.
     */
    public final LatLng toLatLng(Expert expert) {
        return expert != null && expert.getLatitude() != null && expert.getLongitude() != null ?
                new LatLng(expert.getLatitude(), expert.getLongitude()) : null;
    }

    /**
     * Posts the expert at the given position as a favourite
     *
     * @param expertPosition position of the expert on the expert list
     */
    public final void toggleFavourite(final int expertPosition) {

        // expertPosition must be a valid index in the active list, or get throws. The favourite
        // type is the expert's category in lower case and the path is its resource path.
        // FavouriteSaveListener handles the outcome with the same position, and a RestError while
        // sending shows the default error toast.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
            postFavouriteRequest.setFavouriteType(expertHelper.getExpertsOfActiveCategory().get(expertPosition).getCategory().toLowerCase());
            postFavouriteRequest.setFavouriteResourcePath(expertHelper.getExpertsOfActiveCategory().get(expertPosition).getResourcePath());

            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).addFavourite(postFavouriteRequest
                        , new FavouriteSaveListener(this, expertPosition));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

        }

    }

    /**
     * Event listener sent when the carousel is scrolled
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When the carousel comes to rest, the item centred by the snap helper is highlighted
            // without animation. This keeps the map in step with the carousel without starting
            // another scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View centerView = snapHelper.findSnapView(carouselLayoutManager);
                if (centerView != null) {
                    int pos = carouselLayoutManager.getPosition(centerView);
                    highlightExpertAt(pos, false);
                }
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager =
                    ((LinearLayoutManager) carouselRecyclerView.getLayoutManager());
            if (layoutManager != null) {
                firstVisiblePosition =
                        layoutManager.findFirstVisibleItemPosition();
                // The referrer tile and drag button show only while the carousel has moved off
                // item 0, a selected expert is set and the first expert is a referrer. Otherwise
                // both are hidden.
                if (firstVisiblePosition != 0 && selectedCategoryExpert != null && selectedCategoryExpert.second != null && !expertHelper.getExpertsOfActiveCategory().isEmpty() && expertHelper.getExpertsOfActiveCategory().get(0).isReferrer()) {
                    binding.referrerTileLayout.setVisibility(View.VISIBLE);
                    binding.dragButton.setVisibility(View.VISIBLE);
                    return;
                }
                binding.referrerTileLayout.setVisibility(View.GONE);
                binding.dragButton.setVisibility(View.GONE);
            }
        }
    };

    public final void searchReferrerByRole(String mobileNumber, String role) {
        // role must not be null, because role.equals is called first. Only "Architect",
        // "Contractor" and "Engineer" start a search, and "IHB" or any other value is ignored. The
        // final else is reached only for "Engineer".
        if (!role.equals("IHB") && !TextUtils.isEmpty(role) && (role.equals("Architect") || role.equals("Contractor") || role.equals("Engineer"))) {
            if (role.equals("Architect")) {
                searchExpertsByMobile(mobileNumber, QueryCategory.architect);
            } else if (role.equals("Contractor")) {
                searchExpertsByMobile(mobileNumber, QueryCategory.contractor);
            } else {
                searchExpertsByMobile(mobileNumber, QueryCategory.engineer);
            }
        }
    }

    public final void checkPincodeAvailability(String pincode) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // Builds a request holding the pincode and a one-element id list, then sends it with
            // this activity as the callback, so the answer arrives in onServiceAvailable. Without
            // a network connection nothing is sent and the screen keeps its current state.
            ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
            com.android.tools.r8.AppHelpers.setServiceRequestIdAndPincode(serviceRequest, new ArrayList<>(Collections.singletonList((long) 2)), pincode);
            ServiceCommunicator.Companion.sendRequest(ActiveExpertActivity.this, serviceRequest, binding.utecLoaderView);
        }

    }


    public final void searchExpertsByMobile(String mobileNumber, QueryCategory category) {
        // Starts from the helper's usual request and forces offset and limit to 0. It then removes
        // every location query, so results are not tied to the current address, and adds a
        // searchAllFields query holding the mobile number.
        GetSearchRequest searchRequest = expertHelper.buildExpertRequest(QueryCategory.architect, expertHelper.getExpertsOfActiveCategory().size());
        searchRequest.setOffset(0L);
        searchRequest.setLimit(0L);
        QueryObject queryObject = new QueryObject();
        queryObject.setType("searchAllFields");
        queryObject.setValue(Collections.singletonList(mobileNumber));
        ArrayList<QueryObject> queryObjects = new ArrayList<>();

        for (QueryObject existingQuery : searchRequest.getQuery()) {
            if (!existingQuery.getType().equals(QueryTypes.location.toString())) {
                queryObjects.add(existingQuery);
            }
        }
        queryObjects.add(queryObject);
        searchRequest.setQuery(queryObjects);
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                // The loader is shown on the UI thread. The finally block hides it once search
                // returns, whether or not search threw, and the response goes to
                // ActiveExpertResponseListener with the category passed in.
                runOnUiThread(new ActiveExpertLoaderTask(this));
                SearchServiceCommunicator.initialize(getApplicationContext()).search(searchRequest, new ActiveExpertResponseListener(this, category));
            } catch (RestError restError) {
                final String errorMessage = getString(R.string.f_something_went_wrong);
                runOnUiThread(new ActiveExpertMessageRunnable(this, errorMessage));
            } finally {
                hideLoadingUi();
            }
        } else {
            AndroidDesignHelper.showRedToast(this, getString(R.string.common_no_internet_message));
        }
    }

    /**
     * The listener communication from the server on a search
     */
    public DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            // dataFetch is a Boolean unboxed here, so a null value throws.
            if (dataFetch) {
                //we got some experts

                if (verticalAdapter != null) {
                    // The lists are refreshed only after the adapters exist, which guards against
                    // callbacks that arrive before onCreate has built them.
                    refreshExpertList();
                    updateExpertCount();
                }
                isFetching = false;
                if (!skipNextFetch) {
                    String redirectedFromReferrer = preferencesHelper.preferences.getString("IsReferrerMaterialProviderApiCalled", null);
                    String referrerMaterialProviderNumber = preferencesHelper.preferences.getString("referrerMaterialProviderNumber", null);
                    String referrerExpertRole = preferencesHelper.preferences.getString("referrerExpertRole", null);
                    // && binds tighter than ||, so the lookup runs when the flag is null, when it
                    // is "no", or when the stored number is empty and the flag is not "false".
                    // Some cases: "true" with an empty number looks up the referrer; "true" with a
                    // number and a role searches by role; "false" with an empty number does
                    // neither.
                    if (redirectedFromReferrer == null || redirectedFromReferrer.equals("no") || TextUtils.isEmpty(referrerMaterialProviderNumber) && !redirectedFromReferrer.equals("false")) {
                        if (NetworkHelper.getOrCreate(ActiveExpertActivity.this).isNetworkAvailable(true)) {
                            try {
                                runOnUiThread(new ActiveExpertLoaderTask(ActiveExpertActivity.this));
                                ReferrerNumberRequest request = new ReferrerNumberRequest();
                                // The lookup sends the user's own stored mobile number as the
                                // referrer number.
                                request.setReferrer_number(preferencesHelper.getMobileNumber());
                                ReferralServiceCommunicator.getOrCreate(ActiveExpertActivity.this).fetchReferrerDetail(request, new ReferrerDetailsListener(ActiveExpertActivity.this));
                            } catch (MarshallingInternalError e) {
                                hideLoadingUi();
                                e.printStackTrace();
                                AndroidDesignHelper.showRedToast(ActiveExpertActivity.this, getString(R.string.f_something_went_wrong));
                            }
                        } else {
                            AndroidDesignHelper.showRedToast(ActiveExpertActivity.this, getString(R.string.common_no_internet_message));
                        }
                    } else if (redirectedFromReferrer.equals("true")) {
                        if (!TextUtils.isEmpty(referrerMaterialProviderNumber) && !TextUtils.isEmpty(referrerExpertRole)) {
                            searchReferrerByRole(referrerMaterialProviderNumber, referrerExpertRole);
                        }
                    }
                } else {
                    // The skip applies to this one fetch only, and the next successful fetch runs
                    // the referrer check again.
                    skipNextFetch = false;

                }
            }

            // Four outcomes are possible. Experts and an address with service show dataView;
            // experts and an address without service show the address prompt; no experts and no
            // address show the prompt; no experts with an address show emptyView when service is
            // available, or the prompt otherwise. Experts with no address leave the panes
            // unchanged.
            if (!expertHelper.getExpertsOfActiveCategory().isEmpty() && !com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {
                if (isServiceAvailable) {
                    emptyView.setVisibility(View.GONE);
                    dataView.setVisibility(View.VISIBLE);
                    addressContainer.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    dataView.setVisibility(View.GONE);
                    addressContainer.setVisibility(View.VISIBLE);
                }

            } else if (expertHelper.getExpertsOfActiveCategory().isEmpty()) {

                dataView.setVisibility(View.GONE);

                if (com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {
                    addressContainer.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    addressContainer.setVisibility(View.GONE);
                    if (isServiceAvailable) {
                        emptyView.setVisibility(View.VISIBLE);
                        addressContainer.setVisibility(View.GONE);
                    } else {
                        addressContainer.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                }
                // The "cannot find" message is set whenever the active list is empty, whichever
                // pane ends up visible.
                emptyMessage.setText(getResources().getString(R.string.fe_cannot_find_any_expert));
            }


            // The loader is dismissed on every callback, whether or not the fetch succeeded.
            loaderView.dismissUtecLoader(ActiveExpertActivity.this);
        }
    };

    /**
     * The listener for clicks on the expert tiles.
     */
    public RecyclerViewClickListener expertClickListener = new ExpertActionItemClickListener(this);

    /**
     * The listener for expert address selection
     */
    public RecyclerViewClickListener addressClickListener = new ActiveExpertItemClickListener(this);

    @Override
    public void onStart() {
        super.onStart();
        // The client is connected only while the activity is started, and only if Play services
        // allowed it to be built.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK acts. 1001 completes the location dialog's save, 10 (the filter screen)
        // reloads with flag 1, 11 with flag 0, 12 with flag 3, 17 with flag 2, and 303 updates the
        // count and may scroll the carousel.
        if (RESULT_OK == resultCode && 1001 == requestCode && locationChangedHelper != null) {
            locationChangedHelper.saveSelectedAddress();
        }
        if (RESULT_OK == resultCode && 10 == requestCode) {
            reloadAddressesForFlag(1);
        }
        if (RESULT_OK == resultCode && 11 == requestCode) {
            reloadAddressesForFlag(0);
        }
        if (RESULT_OK == resultCode && 12 == requestCode) {
            reloadAddressesForFlag(3);
        }
        if (RESULT_OK == resultCode && 303 == requestCode) {
            updateExpertCount();
            // The carousel scrolls only when it is showing and a POSITION extra other than -1 came
            // back.
            if (carouselRecyclerView.getVisibility() == View.VISIBLE && data != null && data.hasExtra("POSITION")) {
                int position = data.getIntExtra("POSITION", -1);
                if (position != -1) {
                    carouselRecyclerView.smoothScrollToPosition(position);
                }
            }
        }
        if (RESULT_OK == resultCode && 17 == requestCode) {
            reloadAddressesForFlag(2);
        }
    }

    public final void hideLoadingUi() {
        // Posting to the UI thread lets background callbacks, such as the finally block in
        // searchExpertsByMobile, call this method.
        runOnUiThread(new DismissActiveExpertLoaderRunnable(this));
    }


    public final void reloadAddressesForFlag(int addressSetterFlag) {
        // Does nothing without a network connection. Otherwise it hides the referrer tile and drag
        // button, refreshes the expert views, and reloads the addresses. Flag 0 shows the primary
        // address, 1 re-checks the current one, 2 the temporary location and 3 the residential
        // address.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            hideScrollButtons();
            refreshExpertList();
            populateAddressSelection(addressSetterFlag);
        }
    }

    /**
     * Allows the list of addresses to be rolled over into the address list selection
     */
    public final void populateAddressSelection(int addressSetterFlag) {
        // Both strings come from getResidentialAddress. Flag 2 shows it only until a matching
        // listing replaces it, and flag 3 keeps it.
        String plotAddressString = preferencesHelper.getResidentialAddress();
        String residentialAddressTypeValue = preferencesHelper.getResidentialAddress();
        String primaryAddressString = "";
        // The list is rebuilt from preferences on every call, which drops the placeholder added by
        // the previous call.
        addressListings.clear();
        addressListings.addAll(preferencesHelper.getAddressList());
        if (addressListings != null && !addressListings.isEmpty()) {
            primaryAddressString = addressListings.get(0).getValue();
        }
        if (!TextUtils.isEmpty(primaryAddressString)) {
            // The primary address comes from index 0, and the pincode is checked only when that
            // listing has one.
            if (addressSetterFlag == 0) {
                plotAddress.setText(primaryAddressString);
                selectedAddressIndex = 0;
                if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                    checkPincodeAvailability(String.valueOf(addressListings.get(0).getPinCode()));
                }

            }
            // Leaves the shown text alone and only re-checks availability. It uses the dialog's
            // saved address when its pincode is not zero, or else the listing at
            // selectedAddressIndex when that index is in range.
            if (addressSetterFlag == 1) {
                if (savedAddressDetails != null && savedAddressDetails.getPincode() != 0) {
                    checkPincodeAvailability(savedAddressDetails.getPincode() + "");
                } else {
                    if (selectedAddressIndex < addressListings.size() && !com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(selectedAddressIndex))) {
                        checkPincodeAvailability(String.valueOf(addressListings.get(selectedAddressIndex).getPinCode()));
                    }
                }

            }
            // Which entry is the temporary location depends on the list size. With 3 entries,
            // index 2 is used without a type check. With 2 or 1 entries, the last entry must have
            // type "Temporary Location".
            if (addressSetterFlag == 2) {
                plotAddress.setText(plotAddressString);
                selectedAddressIndex = 2;
                if (addressListings != null) {
                    if (addressListings.size() == 3 && addressListings.get(2) != null) {
                        plotAddress.setText(addressListings.get(2).getValue());
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(2))) {
                            checkPincodeAvailability(String.valueOf(addressListings.get(2).getPinCode()));
                        }
                    } else if (addressListings.size() == 2 && addressListings.get(1) != null && addressListings.get(1).getType() != null && addressListings.get(1).getType().equals("Temporary Location")) {
                        plotAddress.setText(addressListings.get(1).getValue());
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                            checkPincodeAvailability(String.valueOf(addressListings.get(1).getPinCode()));
                        }
                    } else if (addressListings.size() == 1 && addressListings.get(0) != null && addressListings.get(0).getType() != null && addressListings.get(0).getType().equals("Temporary Location")) {
                        plotAddress.setText(addressListings.get(0).getValue());
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                            checkPincodeAvailability(String.valueOf(addressListings.get(0).getPinCode()));
                        }
                    }
                }
            }
            // Which entry is the residential address depends on the list size. With 1 entry it is
            // index 0 if typed "Residential Address". With 2 entries, index 1 is tried first and
            // then index 0, each by type. With 3 entries, index 1 is used without a type check.
            if (addressSetterFlag == 3) {
                plotAddress.setText(residentialAddressTypeValue);
                selectedAddressIndex = 1;
                if (addressListings != null) {

                    if (addressListings.size() == 1 && addressListings.get(0) != null && addressListings.get(0).getType() != null && addressListings.get(0).getType().equals("Residential Address")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                            checkPincodeAvailability(String.valueOf(addressListings.get(0).getPinCode()));
                        }

                    } else if (addressListings.size() == 2 && addressListings.get(1) != null && addressListings.get(1).getType() != null && addressListings.get(1).getType().equals("Residential Address")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                            checkPincodeAvailability(String.valueOf(addressListings.get(1).getPinCode()));
                        }
                    } else if (addressListings.size() == 2 && addressListings.get(0) != null && addressListings.get(0).getType() != null && addressListings.get(0).getType().equals("Residential Address")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                            checkPincodeAvailability(String.valueOf(addressListings.get(0).getPinCode()));
                        }
                    } else if (addressListings.size() == 3 && addressListings.get(1) != null) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                            checkPincodeAvailability(String.valueOf(addressListings.get(1).getPinCode()));
                        }
                    }
                }

            }

            // After any flag, the prompt and the empty view are hidden, and the availability
            // answer sets the remaining panes.
            addressContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);

        }
        //check the address preferences values
        else {
            // When no addresses are stored, the panes follow whatever text plotAddress already
            // shows.
            if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {
                addressContainer.setVisibility(View.GONE);
                dataView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                mapWrapper.setVisibility(View.VISIBLE);
            } else {
                addressContainer.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.GONE);
            }

        }
        // The placeholder is appended after every reload, so the list ends with exactly one "+ ADD
        // ADDRESS" entry.
        AddressListing tempListing = com.android.tools.r8.AppHelpers.createAddressListing("+ ADD ADDRESS", "");
        com.android.tools.r8.AppHelpers.setAddressCoordinates(0.0, tempListing);
        addressListings.add(tempListing);
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refresh the expert list based on the content of the expert tab selected.
     */
    public final void refreshExpertList() {

        if (expertHelper != null) {
            if (carouselRecyclerView != null) {
                // The carousel is hidden whenever the active list is empty and shown whenever it
                // is not, whatever the current mode.
                if (!expertHelper.getExpertsOfActiveCategory().isEmpty()) {
                    carouselRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    carouselRecyclerView.setVisibility(View.GONE);
                }
            }
        }
        // Adapter updates are posted to the UI thread, while the marker redraw runs at once on the
        // calling thread.
        runOnUiThread(new AdapterRefreshRunnable(this));
        redrawMapMarkers();

    }

    /**
     * Changes the category on the tab with which filtering is done on the expert selection.
     *
     * @param qyeryCategory - the tab category selected
     */
    public final void switchCategory(final QueryCategory qyeryCategory) {
        loaderView.showUtecLoader(this);
        emptyView.setVisibility(View.GONE);
        // All three category lists are cleared, not only the previous one, before the new category
        // is set. Results come back through dataFetchListener.
        expertHelper.architects.clear();
        expertHelper.engineers.clear();
        expertHelper.contractors.clear();
        expertHelper.setActiveCategory(qyeryCategory);
        expertHelper.loadMoreExperts(dataFetchListener);
        // Both adapters are rebuilt on the list returned after the category change.
        verticalAdapter = new ExpertAdapter(getApplicationContext(), expertHelper.getExpertsOfActiveCategory(), false, expertClickListener);
        verticalRecyclerView.setAdapter(verticalAdapter);

        carouselAdapter = new ExpertAdapter(getApplicationContext(), expertHelper.getExpertsOfActiveCategory(), true, expertClickListener);
        carouselRecyclerView.setAdapter(carouselAdapter);
        refreshExpertList();
        updateExpertCount();
    }


    /**
     * The connection callbacks do nothing. The client is only connected and disconnected around
     * onStart and onStop.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Saves the residential address to the preferences and adds it to the address list.
     */
    public final void saveResidentialAddress() {
        // Collects the non-empty parts in this order: plot number, street, city, pincode,
        // landmark. Each part is written to preferences, and the parts are joined with ", ", so
        // parts A, B and C give "A, B, C".
        ArrayList<String> address = new ArrayList<>();
        String residentialAddress;
        // String.valueOf turns a null plot number into the text "null", so that text is excluded
        // as well as a null value.
        if (this.residentialAddress.getPlotNumber() != null && !String.valueOf(this.residentialAddress.getPlotNumber()).equals("null")) {
            address.add(String.valueOf(this.residentialAddress.getPlotNumber()));
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(this.residentialAddress.getPlotNumber()));
        }
        if (!TextUtils.isEmpty(this.residentialAddress.getStreetAddress())) {
            address.add(this.residentialAddress.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(this.residentialAddress.getStreetAddress());
        }
        if (!TextUtils.isEmpty(this.residentialAddress.getCity())) {
            address.add(this.residentialAddress.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(this.residentialAddress.getCity());
        }
        // The pincode is left out when it is empty, "null" or "0".
        if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(this.residentialAddress) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(this.residentialAddress, "null") && !com.android.tools.r8.AppHelpers.isPinCodeEqual(this.residentialAddress, "0")) {
            address.add(String.valueOf(this.residentialAddress.getPinCode()));
            com.android.tools.r8.AppHelpers.setResidentialPincodePref(this.residentialAddress, SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()));
        }

        if (!TextUtils.isEmpty(this.residentialAddress.getLandMark()) && !com.android.tools.r8.AppHelpers.isLandmarkEmpty(this.residentialAddress)) {
            // addTrimmedLandmark appends the landmark to the parts list and returns the value that
            // is stored.
            String landmark = com.android.tools.r8.AppHelpers.addTrimmedLandmark(this.residentialAddress, address);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(landmark);
        }
        residentialAddress = !TextUtils.isEmpty(TextUtils.join(", ", address)) ? TextUtils.join(", ", address) : "";
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCompleteAddress(residentialAddress);
        // The residential point becomes both the saved location and the residential location, and
        // it is added to the address list as a "Plot Address" entry.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(this.residentialAddress.getLatitude(), this.residentialAddress.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(this.residentialAddress.getLatitude(), this.residentialAddress.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Plot Address", residentialAddress, this.residentialAddress.getLatitude(), this.residentialAddress.getLongitude(), this.residentialAddress.getPinCode(), this.residentialAddress.getCity());

    }

    @Override
    public void onSavedAddressSelected(long index, SaveAddressDetails addressListing) {
        // Keeps the dialog's address for flag 1 and shows it as pincode,street,city with no
        // spaces. It also saves its coordinates as the current location and checks its pincode.
        savedAddressDetails = addressListing;
        plotAddress.setText(addressListing.getPincode() + "," + addressListing.getStreetAddress() + "," + addressListing.getCity());
        preferencesHelper.saveLocation(addressListing.getLatitude(), addressListing.getLongitude());
        checkPincodeAvailability(String.valueOf(addressListing.getPincode()));
    }

    @Override
    public void onServiceAvailable(ServiceResponse restResponse) {
        // Only the first payload entry is read, and isAvailable() == 1 means the service is
        // available. Any other value, or an empty payload, sets the unavailable state and shows
        // the address prompt with an update-location button.
        if (restResponse.getPayload().size() > 0) {
            if (restResponse.getPayload().get(0).isAvailable() == 1) {
                isServiceAvailable = true;
                // Refetches the active category from the start, then shows the list pane or the
                // map pane according to isListMode.
                fetchActiveCategoryExperts();
                updateExpertCount();
                if (isListMode) {
                    mapWrapper.setVisibility(View.GONE);
                    dataView.setVisibility(View.VISIBLE);
                    verticalRecyclerView.setVisibility(View.VISIBLE);
                    carouselRecyclerView.setVisibility(View.GONE);
                } else {
                    dataView.setVisibility(View.GONE);
                    mapWrapper.setVisibility(View.VISIBLE);
                    carouselRecyclerView.setVisibility(View.VISIBLE);
                    verticalRecyclerView.setVisibility(View.GONE);
                }

                // refreshExpertList sets the carousel visibility again, based on whether the
                // active list is empty.
                refreshExpertList();
            } else {
                isServiceAvailable = false;
                updateAddressPopupTitle.setText(getString(R.string.msg_service_not_available));
                updateAddressPopupSubtitle.setText(getString(R.string.msg_service_diff_location));
                addressContainer.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                dataView.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.GONE);
                updateAddressButton.setText(getString(R.string.fe_update_location));
            }
        } else {
            isServiceAvailable = false;
            updateAddressPopupTitle.setText(getString(R.string.msg_service_not_available));
            updateAddressPopupSubtitle.setText(getString(R.string.msg_service_diff_location));
            addressContainer.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            dataView.setVisibility(View.GONE);
            mapWrapper.setVisibility(View.GONE);
            updateAddressButton.setText(getString(R.string.fe_update_location));
        }
    }

    public final void clearSearchAndFinish() {
        // Resets the helper's category lists, counts, search results, filter, referrer data and
        // selected services, then notifies both adapters. Both adapters must already exist, which
        // onCreate ensures.
        expertHelper.architects.clear();
        expertHelper.engineers.clear();
        expertHelper.contractors.clear();
        expertHelper.expertCount.clear();
        expertHelper.expertSearchResult.clear();
        expertHelper.expertFilter = new ExpertFilter();
        expertHelper.referrerData = null;
        carouselAdapter.notifyDataSetChanged();
        verticalAdapter.notifyDataSetChanged();
        if (addressListings != null) {
            if (addressListings.size() >= 1) {
                // The location saved before finishing is that of addressListings[0], as in
                // onBackPressed.
                preferencesHelper.saveLocation(addressListings.get(0).getLatitude(), addressListings.get(0).getLongitude());
            }
        }
        expertHelper.setSelectedServicesMap(new HashMap<>());
        expertHelper.setSelectedServices(new ArrayList<>());
        finish();
    }

    public final void updateExpertCount() {
        // Views change only when the service is available and the plot address is empty. In that
        // case the address prompt is shown and the other panes are hidden, whether or not a count
        // is known.
        Long expertCount = expertHelper.getActiveExpertCount();
        if (isServiceAvailable) {
            if (expertCount != null) {
                if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {
                    String tabExpertCount = "(" + expertCount + ")";
                } else {
                    addressContainer.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    dataView.setVisibility(View.GONE);
                    mapWrapper.setVisibility(View.GONE);
                }
            } else if (com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddress)) {
                addressContainer.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                dataView.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.GONE);
            }
        }
    }
}
