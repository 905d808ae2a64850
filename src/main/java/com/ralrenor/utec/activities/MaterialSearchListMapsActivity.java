/*
 * Shows building-material results both as a vertical list and as a map with a snapping horizontal
 * carousel, both backed by the one material list that MaterialHelper returns from
 * getMaterialsForActivity. The saved address chosen in the toolbar drives
 * checkServiceAvailability. Filter toggles rebuild the helper's material-type filter and post a
 * delayed runnable, and scrolling near the list's end fetches the next page through
 * dataFetchListener. Each successful fetch goes through refreshAdapters, which notifies both
 * adapters and redraws the map with a user-location marker and circle, one yellow marker per
 * located material tagged with its id, and a blue marker for the selection. Marker taps and
 * carousel snaps both end in selectMaterial, so the map and the carousel point at the same index.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.ralrenor.utec.adapters.MaterialAdapter;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.events.NetworkChangeEvent;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.ImageHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.models.MaterialFilter;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceAvailablityRequest;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.values.ErrorTypes;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as the listener for map readiness, clicks, Play services connection, marker
 * taps, filter toggles and saved-address selection, so most UI events arrive at the overrides
 * below and are dispatched by view id.
 */
public class MaterialSearchListMapsActivity extends BaseActivity
    implements OnMapReadyCallback,
        View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnMarkerClickListener,
        CompoundButton.OnCheckedChangeListener,
        SetSelectedLocationListener {

  public static final String TAG = MaterialSearchListMapsActivity.class.getSimpleName();

  /**
   * Title of the update-address popup; updateResultsVisibility sets it, together with
   * subtitleText, to the service-not-available message when the result list is empty.
   */
  public TextView titleText;

  public TextView plotAddressText;
  public TextView subtitleText;
  public TextView addressText;
  public RecyclerView addressRecyclerView;
  public ImageView dropDownArrow;
  /**
   * Vertical list of materials; it and carouselRecyclerView show the same list through two
   * MaterialAdapter instances, the carousel one created with the flag true.
   */
  public RecyclerView materialVerticalRecyclerView;
  public RecyclerView carouselRecyclerView;
  public MaterialAdapter materialAdapter;
  public MaterialHelper materialHelper;
  /**
   * The blue marker for the current selection; selectMaterial removes it before adding the next
   * one, so this field holds at most one.
   */
  public Marker selectedMarker;
  public int lastRequestFlag;
  public MaterialAdapter carouselAdapter;
  public LinearLayoutManager carouselLayoutManager;
  public SnapHelper carouselSnapHelper;
  /**
   * Null until onMapReady runs; refreshMap checks for null and draws nothing until then.
   */
  public GoogleMap googleMap = null;
  /**
   * Guards paging: the list's scroll listener sets it when a next-page fetch starts and
   * dataFetchListener clears it on every outcome, so no second fetch starts from scrolling while
   * one is pending.
   */
  public boolean loadingInProgress = false;
  public UtecLoaderView utecLoaderView;
  public static ShimmerFrameLayout shimmerLayout;
  public static ShimmerFrameLayout shimmerLayoutHorizontal;

  public RelativeLayout mapWrapper;

  public RadioButton mapButton;
  public RadioButton listButton;

  /**
   * Ten category toggles plus All; All excludes the others, and onCheckedChanged routes every one
   * of them to onFilterToggled.
   */
  public ToggleButton allToggle;
  public ToggleButton cementToggle;
  public ToggleButton steelToggle;
  public ToggleButton hardwareToggle;
  public ToggleButton paintsToggle;
  public ToggleButton sanitaryToggle;
  public ToggleButton bricksToggle;
  public ToggleButton sandToggle;
  public ToggleButton aggregatesToggle;
  public ToggleButton electricalsToggle;
  public ToggleButton electricToggle;

  public boolean hasPendingRefresh = false;

  public int pendingCode;
  public int scratchIndex;

  public RelativeLayout emptyView;
  public RelativeLayout dataView;

  public LinearLayout updateAddressPopup;

  public MultipleAddressAdapter multipleAddressAdapter;

  public RelativeLayout residentialPlotUpdateLayout;

  public SharedPreferencesHelper sharedPreferencesHelper;

  /**
   * Category names handed to the material filter; onFilterToggled appends to this list and
   * replaces it with an empty list only when All is checked.
   */
  public List<String> selectedMaterialTypes = new ArrayList<>();

  /**
   * Main-thread handler that holds the delayed filter runnable; onFilterToggled and onDestroy
   * clear its queue.
   */
  public final Handler handler = new Handler();

  /**
   * Built only when Play services are available, so onStart and onStop check it for null.
   */
  public GoogleApiClient googleApiClient;

  /**
   * Held so onActivityResult can call saveSelectedAddress on the dialog opened last, when request
   * code 1001 returns OK.
   */
  public BottomLocationChanged bottomLocationChanged;

  public TextView changeText;

  /**
   * Rebuilt by loadAddresses from saved preferences with a trailing "+ ADD ADDRESS" entry;
   * multipleAddressAdapter shares this list and is notified after each rebuild.
   */
  public final List<AddressListing> addressList = new ArrayList<AddressListing>();
  /**
   * Index into addressList used by loadAddresses: modes 0, 2 and 3 set it to 0, 2 and 1, and mode
   * 1 reads it back.
   */
  public int addressSelectionIndex = 0;

  public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_material_search_list_maps);

    // Material state lives in MaterialHelper rather than in this activity; the adapters, the map
    // and paging all read its getMaterialsForActivity list, and resetAndFinish clears it on exit.
    materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());
    sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

    // A non-success result shows either the Play services resolution dialog, with request code
    // 1000, or a toast when the user can't resolve the error; only the success case builds
    // googleApiClient.
    boolean googlePlayServicesSupported = false;
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
    if (result != ConnectionResult.SUCCESS) {
      if (googleAPI.isUserResolvableError(result)) {
        googleAPI
            .getErrorDialog(MaterialSearchListMapsActivity.this, result, 1000)
            .show();
      } else {
        AndroidDesignHelper.showStatusToast(
            getApplicationContext(),
            getString(R.string.ra_device_not_support),
            2);
      }
    } else {
      googlePlayServicesSupported = true;
    }

    if (googlePlayServicesSupported) {
      googleApiClient =
          new GoogleApiClient.Builder(getApplicationContext())
              .addApi(LocationServices.API)
              .addConnectionCallbacks(this)
              .addOnConnectionFailedListener(this)
              .build();
    }

    MapView expertMapView = findViewById(R.id.expert_map_view);
    expertMapView.onCreate(savedInstanceState);
    // The MapView is resumed right away in onCreate, and the activity's later lifecycle calls are
    // passed on to it.
    expertMapView.onResume();
    // The map arrives later in onMapReady; googleMap stays null until then.
    expertMapView.getMapAsync(this);

    utecLoaderView = findViewById(R.id.utec_loader_view);

    RelativeLayout actionBar = findViewById(R.id.action_bar);
    RelativeLayout filtersLayout = findViewById(R.id.filters_layout);

    titleText = findViewById(R.id.update_address_popup_title);
    subtitleText = findViewById(R.id.update_address_popup_subtitle);

    RelativeLayout relativeToolbar = findViewById(R.id.relative_toolbar);
    ImageView backButton = findViewById(R.id.back_button);
    ImageView searchButton = findViewById(R.id.search_button);
    plotAddressText = findViewById(R.id.plot_address);
    dropDownArrow = findViewById(R.id.drop_down_arrow);
    TextView filterButton = findViewById(R.id.filter_button);

    materialVerticalRecyclerView = findViewById(R.id.material_vertical_recyclerview);

    relativeToolbar.setOnClickListener(this);

    filterButton.setOnClickListener(this);
    searchButton.setOnClickListener(this);
    backButton.setOnClickListener(this);
    plotAddressText.setOnClickListener(this);

    changeText = findViewById(R.id.change_text);
    changeText.setOnClickListener(this);

    dropDownArrow.setOnClickListener(this);

    carouselRecyclerView = findViewById(R.id.carousel_recycler_view);

    TextView listToolbarTitle = findViewById(R.id.title);

    emptyView = findViewById(R.id.empty_view);
    emptyView.setVisibility(View.GONE);

    dataView = findViewById(R.id.data_view);

    updateAddressPopup = findViewById(R.id.update_address_popup);

    mapWrapper = findViewById(R.id.map_wrapper);

    RadioGroup mapsListSwitch = findViewById(R.id.switch_list_map_view);

    mapButton = findViewById(R.id.map_button);
    listButton = findViewById(R.id.list_button);

    addressText = findViewById(R.id.update_address_text);
    addressText.setOnClickListener(this);

    addressRecyclerView = findViewById(R.id.address_recycler_view);

    allToggle = findViewById(R.id.all);
    cementToggle = findViewById(R.id.cement);
    steelToggle = findViewById(R.id.steel);
    hardwareToggle = findViewById(R.id.hardware);
    paintsToggle = findViewById(R.id.paints);
    sanitaryToggle = findViewById(R.id.sanitary);
    bricksToggle = findViewById(R.id.bricks);
    sandToggle = findViewById(R.id.sand);
    aggregatesToggle = findViewById(R.id.aggregates);
    electricalsToggle = findViewById(R.id.electricals);
    electricToggle = findViewById(R.id.electric);

    allToggle.setOnCheckedChangeListener(this);
    cementToggle.setOnCheckedChangeListener(this);
    steelToggle.setOnCheckedChangeListener(this);
    hardwareToggle.setOnCheckedChangeListener(this);
    paintsToggle.setOnCheckedChangeListener(this);
    sanitaryToggle.setOnCheckedChangeListener(this);
    bricksToggle.setOnCheckedChangeListener(this);
    sandToggle.setOnCheckedChangeListener(this);
    aggregatesToggle.setOnCheckedChangeListener(this);
    electricalsToggle.setOnCheckedChangeListener(this);
    electricToggle.setOnCheckedChangeListener(this);

    // All starts disabled so it can't be unchecked directly; onFilterToggled enables it once a
    // category is chosen and disables it again when All is re-selected or the last category is
    // unchecked.
    allToggle.setEnabled(false);

    // Taps on these containers, the toolbar and the popup only collapse the address dropdown,
    // through hideAddressList in onClick.
    mapWrapper.setOnClickListener(this);
    dataView.setOnClickListener(this);
    emptyView.setOnClickListener(this);

    updateAddressPopup.setOnClickListener(this);

    residentialPlotUpdateLayout = findViewById(R.id.residential_plot_update);

    TextView fullAddress = findViewById(R.id.residential_address_demo);
    TextView yes = findViewById(R.id.yes_residential_button);
    TextView no = findViewById(R.id.no_residential_button);

    // Both placeholders shimmer from the start, and onFilterToggled restarts and shows them on
    // each filter change.
    shimmerLayout = findViewById(R.id.shimmerLayout);
    shimmerLayoutHorizontal= findViewById(R.id.shimmerLayout_hor);

    shimmerLayout.startShimmer();
    shimmerLayoutHorizontal.startShimmer();

    yes.setOnClickListener(this);
    no.setOnClickListener(this);

    // Choosing map shows mapWrapper and rebuilds the carousel through setupCarousel; choosing list
    // only swaps the visibility. Each branch acts only when the visibility actually changes.
    mapsListSwitch.setOnCheckedChangeListener(
        (group, checkedId) -> {
          switch (checkedId) {
            case R.id.map_button:
              if (mapWrapper.getVisibility() != View.VISIBLE) {
                mapWrapper.setVisibility(View.VISIBLE);
                materialVerticalRecyclerView.setVisibility(View.GONE);
                setupCarousel();
              }
              break;

            case R.id.list_button:
              if (mapWrapper.getVisibility() != View.GONE) {
                mapWrapper.setVisibility(View.GONE);
                materialVerticalRecyclerView.setVisibility(View.VISIBLE);
              }
              break;

            default:
              // Do nothing
              break;
          }
        });

    // Empties the helper's materials field before the adapters below are bound to the helper's
    // data.
    materialHelper.materials.clear();

    // Online, the full-screen loader is shown; updateResultsVisibility dismisses it, as do
    // dataFetchListener on failure and onEvent when the network drops. Offline, only the empty
    // view is shown.
    boolean isNetworkAvailable =
        NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true);
    if (isNetworkAvailable) {
      utecLoaderView.showUtecLoader(MaterialSearchListMapsActivity.this);
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }

    try {
      materialVerticalRecyclerView.setHasFixedSize(true);
      final LinearLayoutManager layoutManager =
          new LinearLayoutManager(MaterialSearchListMapsActivity.this.getApplicationContext());
      materialVerticalRecyclerView.setLayoutManager(layoutManager);
      // The list adapter gets the flag false and the shared click listener; setupCarousel builds
      // the carousel's adapter with true.
      materialAdapter =
          new MaterialAdapter(
              MaterialSearchListMapsActivity.this.getApplicationContext(),
              materialHelper.getMaterialsForActivity(),
              false,
              materialClickListener);
      materialVerticalRecyclerView.setAdapter(materialAdapter);
      // setupCarousel ends in refreshAdapters, which hides the carousel while the list is empty or
      // the map is hidden.
      setupCarousel();
      setCarouselScrollListening(true);
      materialVerticalRecyclerView.addOnScrollListener(
          new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
              super.onScrolled(recyclerView, dx, dy);

              // Every scroll event moves the map one zoom step: in when scrolling down (dy > 0),
              // out when scrolling up.
              if (dy > 0) {
                googleMap.moveCamera(CameraUpdateFactory.zoomIn());
              }
              if (dy < 0) {
                googleMap.moveCamera(CameraUpdateFactory.zoomOut());
              }

              // This branch runs only while no load is in progress, and it sets loadingInProgress
              // to true. Next-page loading therefore depends on the flag's state when scrolling
              // happens, and dataFetchListener is the one that clears it.
              if (!loadingInProgress
                  && layoutManager.getItemCount()
                  - layoutManager.findFirstVisibleItemPosition()
                  < MaterialHelper.PAGE_SIZE / 2) {
                // The trigger above counts items from the first visible one to the end. With 40
                // items held and the first visible at 32, 8 remain, and a fetch starts only if 8
                // is below half of PAGE_SIZE.
                materialAdapter.showLoadingView();
                loadingInProgress = true;
                // fetchMaterials takes the number of materials already held as its offset, so it
                // asks for the next page and appends it.
                materialHelper.fetchMaterials(dataFetchListener, false);
              }
            }
          });
    } catch (Exception e) {
    }

    // The address dropdown adapter shares addressList, so loadAddresses only has to refill that
    // list and notify the adapter.
    multipleAddressAdapter = new MultipleAddressAdapter(this, addressList, addressClickListener);
    addressRecyclerView.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
    addressRecyclerView.setLayoutManager(linearLayoutManager);
    addressRecyclerView.setAdapter(multipleAddressAdapter);
    // Mode 0 shows the first saved address and checks service availability for its pin code.
    loadAddresses(0);

    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));

    // Fine location is requested with request code 336 whenever it isn't granted; both rationale
    // branches make the same request.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {

      if (ActivityCompat.shouldShowRequestPermissionRationale(
          this, Manifest.permission.ACCESS_FINE_LOCATION)) {

        ActivityCompat.requestPermissions(
            this,
            new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
            336);

      } else {
        ActivityCompat.requestPermissions(
            this,
            new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
            336);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Each OK result maps a request code to an action: 10 reloads in mode 1, 11 in mode 0, 12 in
    // mode 3 and 17 in mode 2, while 1001 saves the address picked in the location dialog opened
    // last.
    if (Activity.RESULT_OK == resultCode && 1001 == requestCode && bottomLocationChanged != null) {
      bottomLocationChanged.saveSelectedAddress();
    }

    // This result is from MaterialFilterActivity
    if (Activity.RESULT_OK == resultCode && 10 == requestCode) {
      reloadAddresses(1);
    }

    if (Activity.RESULT_OK == resultCode && 11 == requestCode) {
      reloadAddresses(0);
    }

    if (Activity.RESULT_OK == resultCode && 12 == requestCode) {
      reloadAddresses(3);
    }

    // 303 refreshes the adapters and the map, then scrolls the carousel to the POSITION extra when
    // the extra is present, isn't -1 and the carousel is visible.
    if (Activity.RESULT_OK == resultCode && 303 == requestCode) {
      refreshAdapters();

      if (carouselRecyclerView.getVisibility() == View.VISIBLE && data != null && data.hasExtra("POSITION")) {
        int pos = data.getIntExtra("POSITION", -1);
        if (pos != -1) {
          carouselRecyclerView.smoothScrollToPosition(pos);
        }
      }
    }

    if (Activity.RESULT_OK == resultCode && 17 == requestCode) {
      reloadAddresses(2);
    }

  }

  @Override
  public void onBackPressed() {
    // After the default back handling, the first saved address's coordinates are stored as the
    // location, and resetAndFinish then clears the cached results.
    super.onBackPressed();
    if(addressList.size() >=1) {
      sharedPreferencesHelper.saveLocation(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
    }
    resetAndFinish();
  }

  /**
   * Collapses the address dropdown first. 0 is passed for All and 1 for every category;
   * onFilterToggled rereads all toggles, so which category fired does not change the filter it
   * builds.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    hideAddressList();
    switch (buttonView.getId()) {
      case R.id.all:
        onFilterToggled(0, isChecked, allToggle);
        break;
      case R.id.cement:
        onFilterToggled(1, isChecked, cementToggle);
        break;
      case R.id.steel:
        onFilterToggled(1, isChecked, steelToggle);
        break;
      case R.id.hardware:
        onFilterToggled(1, isChecked, hardwareToggle);
        break;
      case R.id.paints:
        onFilterToggled(1, isChecked, paintsToggle);
        break;
      case R.id.sanitary:
        onFilterToggled(1, isChecked, sanitaryToggle);
        break;
      case R.id.bricks:
        onFilterToggled(1, isChecked, bricksToggle);
        break;
      case R.id.sand:
        onFilterToggled(1, isChecked, sandToggle);
        break;
      case R.id.aggregates:
        onFilterToggled(1, isChecked, aggregatesToggle);
        break;
      case R.id.electricals:
        onFilterToggled(1, isChecked, electricalsToggle);
        break;
      case R.id.electric:
        onFilterToggled(1, isChecked, electricToggle);
        break;
    }
  }

  @Override
  public void onClick(View view) {

    switch (view.getId()) {
      // These three views each build a new BottomLocationChanged whose selection callback is
      // onSavedAddressSelected, replacing the dialog held in the field before.
      case (R.id.update_address_button):
      case (R.id.update_address_text):
        bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null);
        bottomLocationChanged.showLocationDialog();
        break;

      // Request code 10 brings the filter result back to onActivityResult, which reloads in mode
      // 1.
      case (R.id.filter_button):
        hideAddressList();
        Intent intent = new Intent(this, MaterialFilterActivity.class);
        startActivityForResult(intent, 10);
        break;

      case (R.id.search_button):
        hideAddressList();
        intent = new Intent(this, MaterialSearchActivity.class);
        startActivity(intent);
        break;

      case (R.id.back_button):
        hideAddressList();
        resetAndFinish();
        break;

      case (R.id.plot_address):
         bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null);
        bottomLocationChanged.showLocationDialog();
        break;

      case (R.id.change_text):
         bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null);
        bottomLocationChanged.showLocationDialog();
        break;

      // Toggles the address dropdown and sets the arrow icon to match its new state.
      case (R.id.drop_down_arrow):
        if (addressRecyclerView.getVisibility() ==  View.VISIBLE) {
          addressRecyclerView.setVisibility(View.GONE);
          dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }else {
          addressRecyclerView.setVisibility(View.VISIBLE);
          dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
        }
        break;

      // Stores "1" under addressStatus in the helper's preferences, hides the residential prompt
      // and reloads in mode 0; the yes button only reloads.
      case (R.id.no_residential_button):
        com.android.tools.r8.AppHelpers.putStringPreference(sharedPreferencesHelper.preferences, "addressStatus", "1");
        residentialPlotUpdateLayout.setVisibility(View.GONE);
        reloadAddresses(0);
        break;

      case (R.id.yes_residential_button):
        reloadAddresses(0);
        break;

      case (R.id.data_view):
        hideAddressList();
        break;

      case (R.id.empty_view):
        hideAddressList();
        break;

      case (R.id.relative_toolbar):
        hideAddressList();
        break;

      case (R.id.map_wrapper):
        hideAddressList();
        break;

      case (R.id.update_address_popup):
        hideAddressList();
        break;
    }
  }

  /**
   * Rebuilds the material-type filter from the toggles and schedules the search. pos 0 means All:
   * checking it unchecks every category, and each setChecked(false) that changes a toggle fires
   * onCheckedChanged, so this method re-enters once for each category that was on. Any other pos
   * unchecks All and appends the name of each checked category; if none is checked, All is checked
   * again and disabled.
   */
  public final void onFilterToggled(int pos, boolean isChecked, ToggleButton button) {

    if (isChecked) {
      String text =
          button.getText().toString();
      Map<String, String> attributes = new HashMap<>();
      attributes.put("MaterialCategory", text);
    }
    // The placeholders are shown again while the filtered results load.
    shimmerLayout.startShimmer();
    shimmerLayout.setVisibility(View.VISIBLE);
    shimmerLayoutHorizontal.startShimmer();
    shimmerLayoutHorizontal.setVisibility(View.VISIBLE);
    // The filter's type list is emptied first and is set again below only when at least one
    // category name was collected, so choosing All leaves it empty.
    materialHelper.getMaterialFilter().getProductMaterialTypes().clear();
    // All is selected
    if (pos == 0) {
      if(isChecked) {
        allToggle.setEnabled(false);
        selectedMaterialTypes = new ArrayList<>();
        cementToggle.setChecked(false);
        steelToggle.setChecked(false);
        hardwareToggle.setChecked(false);
        paintsToggle.setChecked(false);
        sanitaryToggle.setChecked(false);
        bricksToggle.setChecked(false);
        sandToggle.setChecked(false);
        aggregatesToggle.setChecked(false);
        electricalsToggle.setChecked(false);
        electricToggle.setChecked(false);
      }else{
        allToggle.setEnabled(true);
      }
    } else { // Category other than All is selected
      allToggle.setEnabled(true);
      allToggle.setChecked(false);
      // Records whether any category is still checked; with none, All is forced back on below.
      boolean selected = false;

      if (cementToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Cement");
      }

      if (steelToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Steel");
      }

      if (hardwareToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Hardware");
      }

      if (paintsToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Paints");
      }

      if (sanitaryToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Sanitary Ware");
      }

      if (bricksToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Bricks");
      }

      if (sandToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Sand");
      }

      if (aggregatesToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Aggregates");
      }

      if (electricalsToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Electricals");
      }

      if (electricToggle.isChecked()) {
        selected = true;
        selectedMaterialTypes.add("Electric wires and fittings");
      }

      if (!selected) {
        allToggle.setChecked(true);
        allToggle.setEnabled(false);
      }

    }

    if(selectedMaterialTypes != null && selectedMaterialTypes.size() != 0) {
      materialHelper.getMaterialFilter().setProductMaterialTypes(selectedMaterialTypes);
    }
    // Any pending search runnable is cancelled before a new one is posted 500 ms later, so a burst
    // of toggle changes, the re-entrant ones included, runs only the last one.
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(new MaterialSearchMapsRunnable(this), 500);
  }

  /**
   * GoogleApiClient requires these connection callbacks, but they take no action here.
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
   * EventBus delivers this while the activity is registered, between onStart and onStop. A lost
   * connection only dismisses the loader, and a regained one does nothing here.
   */
  @Override
  @Subscribe()
  public void onEvent(NetworkChangeEvent event) {
    boolean isNetworkAvailable = NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true);

    if (!isNetworkAvailable) {
      utecLoaderView.dismissUtecLoader(MaterialSearchListMapsActivity.this);
    }
  }

  /**
   * Offline it does nothing. Online it sends the pin code with the fixed "material" and "IHB"
   * values, and MaterialSearchAvailabilityListener receives the answer; a RestError thrown by the
   * call shows the default error toast.
   */
  public final void checkServiceAvailability(String pinCode){
    boolean isNetworkAvailable = NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true);

    if (isNetworkAvailable) {
      PostServiceAvailablityRequest postServiceAvailablityRequest =
          new PostServiceAvailablityRequest(pinCode, "material", "IHB");
      try {
        PartnerDashboardServiceCommunicator.getOrCreate(getApplicationContext()).isServiceAvailable(postServiceAvailablityRequest, new MaterialSearchAvailabilityListener(this));
      } catch(RestError e){
        AndroidDesignHelper.showStatusToast(
                      getApplicationContext(),
                      getResources().getString(R.string.common_default_error_message),
                      3);
      }
    }
  }
  /**
   * Dismisses the loader and chooses the visible panel. With no materials it hides the list, the
   * empty view and the map and shows the update-address popup with the not-available texts;
   * otherwise it shows the data view.
   */
  public static void updateResultsVisibility(
      MaterialSearchListMapsActivity materialSearchListMapsActivity)   {

    materialSearchListMapsActivity.utecLoaderView.dismissUtecLoader(materialSearchListMapsActivity);

    if (materialSearchListMapsActivity.materialHelper.getMaterialsForActivity().isEmpty()) {
      materialSearchListMapsActivity.emptyView.setVisibility(View.GONE);
      materialSearchListMapsActivity.dataView.setVisibility(View.GONE);
      materialSearchListMapsActivity.titleText.setText(materialSearchListMapsActivity.getString(R.string.msg_service_not_available));
      materialSearchListMapsActivity.subtitleText.setText(materialSearchListMapsActivity.getString(R.string.msg_service_diff_location));
      materialSearchListMapsActivity.updateAddressPopup.setVisibility(View.VISIBLE);
      materialSearchListMapsActivity.dataView.setVisibility(View.GONE);
      materialSearchListMapsActivity.emptyView.setVisibility(View.GONE);
      materialSearchListMapsActivity.mapWrapper.setVisibility(View.GONE);
      materialSearchListMapsActivity.addressText.setText(materialSearchListMapsActivity.getString(R.string.fe_update_location));
    } else {
      materialSearchListMapsActivity.emptyView.setVisibility(View.GONE);
      materialSearchListMapsActivity.dataView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Lets selectMaterial detach carouselScrollListener while it scrolls the carousel itself, then
   * reattach it.
   */
  public final void setCarouselScrollListening(boolean scrollListening) {
    if (scrollListening) {
      carouselRecyclerView.addOnScrollListener(carouselScrollListener);
    } else {
      carouselRecyclerView.removeOnScrollListener(carouselScrollListener);
    }
  }

  /**
   * Returns null for a null material or one missing either coordinate; callers skip the marker in
   * that case.
   */
  public final LatLng toLatLng(Material material) {
    return material != null && material.getLatitude() != null && material.getLongitude() != null
        ? new LatLng(material.getLatitude(), material.getLongitude())
        : null;
  }

  /**
   * Inflates the given marker layout and renders it to a bitmap for the icon. It also moves the
   * camera, centring on the point and animating to a zoom taken from the distance of the last
   * material in the list. Every call moves the camera, so the view ends on the last marker added.
   */
  public final Marker addMarker(LatLng point, int drawableId) {
    View marker = getLayoutInflater().inflate(drawableId, null);

    // The distance stays 0.0 when the list is empty or its last entry is null.
    double distance = 0.0;
    if (materialHelper.getMaterialsForActivity() != null
        && (materialHelper.getMaterialsForActivity().size() > 0
            && materialHelper
                    .getMaterialsForActivity()
                    .get(materialHelper.getMaterialsForActivity().size() - 1)
                != null)) {
      distance =
          materialHelper.getDistance(
              materialHelper
                  .getMaterialsForActivity()
                  .get(materialHelper.getMaterialsForActivity().size() - 1),
              null);
    }

    double scaleFactor = 2.0;

    //to zoom out the map according to the max distance available
    //log2 value for distance=0.7 is equivalent to 14 in map view.
    double value;
    // zoomLevel = (int)(16 - log2((distance + 0.7) * 2)). A distance of 0 gives log2(1.4) ≈ 0.49
    // and zoom 15, 3.3 gives log2(8) = 3 and zoom 13, and 7.3 gives log2(16) = 4 and zoom 12.
    value = Math.log((distance + 0.7) * scaleFactor) / Math.log(2);

    int zoomLevel = (int) (16 - value);

    CameraUpdate center = CameraUpdateFactory.newLatLng(point);
    CameraUpdate zoom = CameraUpdateFactory.zoomTo(zoomLevel);

    googleMap.moveCamera(center);
    googleMap.animateCamera(zoom);

    BitmapDescriptor iconRed = BitmapDescriptorFactory.fromBitmap(ImageHelper.createBitmapFromView(marker));
    MarkerOptions option = new MarkerOptions();
    option.position(point);
    option.icon(iconRed);
    return googleMap.addMarker(option);
  }

  /**
   * The carousel is shown only when materials exist and the map is visible. Both adapters are then
   * notified and the map is redrawn, so this is the one refresh point after new data.
   */
  public final void refreshAdapters() {
    if (materialHelper != null) {
      if (carouselRecyclerView != null) {
        if (materialHelper.getMaterialsForActivity().isEmpty()
            || mapWrapper.getVisibility() != View.VISIBLE) {
          carouselRecyclerView.setVisibility(View.GONE);
        } else {
          carouselRecyclerView.setVisibility(View.VISIBLE);
        }
      }
    }
    if (materialAdapter != null) {
      materialAdapter.notifyDataSetChanged();
    }

    if (carouselAdapter != null) {
      carouselAdapter.notifyDataSetChanged();
    }

    refreshMap();
  }

  /**
   * Does nothing until onMapReady has set googleMap. Otherwise it clears every marker and circle
   * and redraws them from the saved location and the current material list.
   */
  public final void refreshMap() {


    if (googleMap != null) {
      googleMap.clear();

      //marker for user's current location
      Location location = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).getSavedLocation();
      // With no saved location, neither the user marker nor the circle is drawn.
      if (location != null) {
        LatLng currentLoc = new LatLng(location.getLatitude(), location.getLongitude());
        addMarker(currentLoc, R.layout.marker_my_location);

        double distance = 0.0;
        if (materialHelper.getMaterialsForActivity() != null
                && (!materialHelper.getMaterialsForActivity().isEmpty()
                && materialHelper
                .getMaterialsForActivity()
                .get(materialHelper.getMaterialsForActivity().size() - 1)
                != null)) {
          distance =
                  materialHelper.getDistance(
                          materialHelper
                                  .getMaterialsForActivity()
                                  .get(materialHelper.getMaterialsForActivity().size() - 1),
                          null);
        }

        // The circle radius is in metres: (distance + 0.7) * 1000, so a distance of 2.3 draws a
        // 3000 m circle, using the same distance term that sets the zoom in addMarker.
        googleMap.addCircle(new CircleOptions()
                .center(currentLoc)
                .radius((distance + 0.7) * 1000)
                .strokeColor(getResources().getColor(R.color.transparent))
                .fillColor(getResources().getColor(R.color.circle_map)));

      }

      if (!materialHelper.getMaterialsForActivity().isEmpty()) {

        materialHelper.getMaterialsForActivity().toString();
        for (Material material : materialHelper.getMaterialsForActivity()) {
          LatLng materialLocation = toLatLng(material);
          if (materialLocation != null) {
            Marker materialMarker = addMarker(materialLocation, R.layout.marker_yellow);
            // The tag holds the material id, which onMarkerClick matches back to a list index.
            materialMarker.setTag(material.getId());
          }
        }
        if (carouselAdapter != null) {
          carouselAdapter.notifyDataSetChanged();
        }

        // Selecting index 0 scrolls the carousel to the first item and adds the blue marker last,
        // so the camera finishes on that material.
        selectMaterial(0, true);
      }
    }
  }

  /**
   * Does nothing for an index outside the list. A selection from the map scrolls the carousel to
   * the item with the carousel's listener detached, while a selection from a carousel snap skips
   * the scroll. The previous blue marker is removed, and a new one is added when the material has
   * coordinates.
   */
  public final void selectMaterial(int index, boolean fromMap) {

    // A negative index, such as the -1 that onMarkerClick passes when no material matches, is
    // ignored.
    if (index >= 0 && index < materialHelper.getMaterialsForActivity().size()) {
      if (fromMap) {
        setCarouselScrollListening(false);
        carouselRecyclerView.smoothScrollToPosition(index);
        setCarouselScrollListening(true);
      }

      // Display selected
      final LatLng position =
          toLatLng(materialHelper.getMaterialsForActivity().get(index));
      if (selectedMarker != null) {
        selectedMarker.remove();
      }
      if (position != null) {
        selectedMarker = addMarker(position, R.layout.marker_blue);
      }
    }
  }

  /**
   * Rebuilds the horizontal carousel over the same material list, replacing its layout manager,
   * adapter and snap helper. It runs in onCreate and again each time the map view is chosen.
   */
  public final void setupCarousel() {
    carouselRecyclerView.setHasFixedSize(true);
    carouselLayoutManager =
        new LinearLayoutManager(
            MaterialSearchListMapsActivity.this.getApplicationContext(),
            LinearLayoutManager.HORIZONTAL,
            false);

    carouselRecyclerView.setLayoutManager(carouselLayoutManager);
    carouselAdapter =
        new MaterialAdapter(
            MaterialSearchListMapsActivity.this.getApplicationContext(),
                materialHelper.getMaterialsForActivity(),
            true,
            materialClickListener);
    carouselRecyclerView.setAdapter(carouselAdapter);

    // The old snap helper is detached first. RecyclerView rejects a second fling listener, so
    // attaching the new PagerSnapHelper without this step would throw.
    if (carouselSnapHelper != null) {
      carouselSnapHelper.attachToRecyclerView(null);
    }
    carouselSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    carouselSnapHelper.attachToRecyclerView(carouselRecyclerView);

    refreshAdapters();
  }




  /**
   * Item clicks in the address dropdown and in both material lists go to these listener objects,
   * each built with this activity.
   */
  public final RecyclerViewClickListener addressClickListener = new MaterialSearchAddressItemClickListener(this);
  /**
   * Receives every material fetch result. On success it refreshes the adapters and the map, and
   * updateResultsVisibility then dismisses the loader and picks the visible panel; a failure or an
   * exception only dismisses the loader. loadingInProgress is cleared on each path so scrolling
   * can request the next page.
   */
  public final DataFetchListener dataFetchListener =
      new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean success, ErrorTypes error) {
          try {
            if (success) {

              if (materialAdapter != null) {
                // This adapter should be refreshed every time when new set of expert data received
                refreshAdapters();
              }

              updateResultsVisibility(MaterialSearchListMapsActivity.this);

              loadingInProgress = false;
            } else {
              loadingInProgress = false;
              utecLoaderView.dismissUtecLoader(MaterialSearchListMapsActivity.this);
            }
          } catch (Exception ex) {
            loadingInProgress = false;
            utecLoaderView.dismissUtecLoader(MaterialSearchListMapsActivity.this);
          }
        }
      };

  public final RecyclerViewClickListener materialClickListener = new MaterialSearchItemClickListener(this);

  /**
   * When the carousel settles, the snapped card's position is selected with fromMap false, so
   * selectMaterial moves only the blue marker and doesn't scroll the carousel again.
   */
  public final RecyclerView.OnScrollListener carouselScrollListener =
      new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);

          if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            final View snappedView = carouselSnapHelper.findSnapView(carouselLayoutManager);
            if (snappedView != null) {
              final int position = carouselLayoutManager.getPosition(snappedView);
              selectMaterial(position, false);
            }
          }
        }
      };

  /**
   * Stores the map and turns off the compass, map toolbar, zoom controls, location button and
   * tilt, keeping scroll, zoom and rotate gestures. It then draws whatever data is already loaded.
   */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;

    UiSettings settings = googleMap.getUiSettings();
    settings.setCompassEnabled(false);
    settings.setMapToolbarEnabled(false);
    this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    settings.setZoomControlsEnabled(false);
    settings.setMyLocationButtonEnabled(false);
    settings.setScrollGesturesEnabled(true);
    settings.setZoomGesturesEnabled(true);
    settings.setTiltGesturesEnabled(false);
    settings.setRotateGesturesEnabled(true);
    this.googleMap.setOnMarkerClickListener(this);

    refreshMap();

    googleMap.setOnMapClickListener(new MapClickListener(this));
  }


  /**
   * Untagged markers, such as the user-location and blue selection markers, are ignored. A tagged
   * marker's id is looked up in the list, and no match leaves -1 for selectMaterial. Returning
   * true consumes the tap, so the map's default marker behaviour doesn't run.
   */
  @Override
  public boolean onMarkerClick(Marker marker) {
    if (marker.getTag() != null) {
      final String materialId = String.valueOf(marker.getTag());
      // Index of the material whose id is the marker's tag, -1 if none matches
      int selectedIndex = -1;
      if (!TextUtils.isEmpty(materialId)) {
        List<Material> materials = materialHelper.getMaterialsForActivity();
        for (int index = 0; index < materials.size(); index++) {
          if (materialId.equals(materials.get(index).getId())) {
            selectedIndex = index;
            break;
          }
        }
      }
      selectMaterial(selectedIndex, true);
    }

    return true;
  }

  /**
   * The MapView gets the activity lifecycle passed on to it: it pauses before the activity,
   * resumes after it and is destroyed before it.
   */
  @Override
  public void onPause() {
    MapView expertMapView = findViewById(R.id.expert_map_view);
    expertMapView.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    MapView expertMapView = findViewById(R.id.expert_map_view);
    expertMapView.onResume();
  }

  @Override
  public void onDestroy() {
    // Pending filter runnables are dropped so none runs after the activity is destroyed.
    handler.removeCallbacksAndMessages(null);
    MapView expertMapView = findViewById(R.id.expert_map_view);
    expertMapView.onDestroy();
    super.onDestroy();
  }

  /**
   * EventBus registration is guarded by isRegistered because registering the same subscriber twice
   * throws.
   */
  @Override
  public void onStart() {
    super.onStart();

    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    if (googleApiClient != null) {
      googleApiClient.connect();
    }
  }

  /**
   * Mirrors onStart: unregisters from EventBus and disconnects the client if one was built.
   */
  @Override
  public void onStop() {
    super.onStop();

    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }

    if (googleApiClient != null) {
      googleApiClient.disconnect();
    }

  }

  /**
   * position must be a valid index in the material list. A call is placed only when that material
   * has a non-empty mobile number, passing "Partner", its name and its resource path to
   * callMaskingHelper.
   */
  public final void callPartner(int position) {
    if (!TextUtils.isEmpty(materialHelper.getMaterialsForActivity().get(position).getMobileNumber())) {
      callMaskingHelper.placeCall(materialHelper.getMaterialsForActivity().get(position).getMobileNumber(),
              "Partner",
              materialHelper.getMaterialsForActivity().get(position).getName(),
              materialHelper.getMaterialsForActivity().get(position).getResourcePath());
    }
  }

  /**
   * Clears the helper's materials, the activity's list and the expert counts, and replaces the
   * filter. It then notifies both adapters so they show nothing, stores the first saved address's
   * coordinates and finishes. It expects onCreate to have built both adapters.
   */
  public final void resetAndFinish() {
    // Reset cached data
    materialHelper.materials.clear();
    materialHelper.getMaterialsForActivity().clear();
    materialHelper.filter = new MaterialFilter();
    materialHelper.expertCounts.clear();

    carouselAdapter.notifyDataSetChanged();

    materialAdapter.notifyDataSetChanged();
    if(addressList.size() >=1) {
      sharedPreferencesHelper.saveLocation(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
    }
    finish();
  }

  /**
   * Collapses the address dropdown and resets the arrow; a list that is already hidden is left as
   * it is.
   */
  public final void hideAddressList() {
    if (addressRecyclerView.getVisibility() ==  View.VISIBLE) {
      addressRecyclerView.setVisibility(View.GONE);
      dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
    }
  }

  /**
   * Shows the picked address as "pincode,street,city", saves its coordinates as the location and
   * checks service for its pin code. The panel shown afterwards depends on whether the plot
   * address text is empty.
   */
  @Override
  public void onSavedAddressSelected(long id, SaveAddressDetails selectedAddressDetails) {
    plotAddressText.setText(selectedAddressDetails.getPincode()+","+ selectedAddressDetails.getStreetAddress()+","+ selectedAddressDetails.getCity());
    sharedPreferencesHelper.saveLocation(selectedAddressDetails.getLatitude(),selectedAddressDetails.getLongitude());
    checkServiceAvailability(String.valueOf(selectedAddressDetails.getPincode()));
    if(!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddressText)){
      updateAddressPopup.setVisibility(View.GONE);
      dataView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.VISIBLE);
      mapWrapper.setVisibility(View.VISIBLE);
    }else {
      updateAddressPopup.setVisibility(View.VISIBLE);
      dataView.setVisibility(View.GONE);
      emptyView.setVisibility(View.GONE);
      mapWrapper.setVisibility(View.GONE);
    }
  }

  /**
   * Offline nothing happens, and the current results and addresses are kept. Online the helper's
   * materials are cleared before the addresses are reloaded in the given mode.
   */
  public final void reloadAddresses(int indexValue){
    boolean isNetworkAvailable =
            NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true);
    if (isNetworkAvailable) {
      materialHelper.materials.clear();
      loadAddresses(indexValue);
    }
  }


  /**
   * Refills addressList from preferences, shows an address for the chosen mode and checks service
   * for its pin code. The mode matters only when the first saved entry has a non-empty value;
   * otherwise the visible panel follows the plot address text. A "+ ADD ADDRESS" entry is appended
   * last in both cases.
   */
  public final void loadAddresses(int indexValue)  {
    String residentialAddress = sharedPreferencesHelper.getResidentialAddress();
    String temporaryAddress = sharedPreferencesHelper.getResidentialAddress();
    addressList.clear();
    addressList.addAll(sharedPreferencesHelper.getAddressList());
    String currentLocationStreetAddress = "";
    if (!addressList.isEmpty()) {
      currentLocationStreetAddress = addressList.get(0).getValue();
    }
    if (!TextUtils.isEmpty(currentLocationStreetAddress)) {
      // indexValue selects which address to check. 0 uses the first entry, 1 reuses the current
      // selection, 2 uses the temporary location and 3 uses the residential address, each found by
      // list size and type.
      if (indexValue == 0){
        plotAddressText.setText(currentLocationStreetAddress);
        addressSelectionIndex = 0 ;
        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(0))) {
          checkServiceAvailability(String.valueOf(addressList.get(0).getPinCode()));
        }
      }
      // Mode 1 keeps the current text and index and only rechecks the selected entry, provided the
      // index is still inside the list.
      if (indexValue == 1 && addressSelectionIndex < addressList.size()){
        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(addressSelectionIndex))) {
          checkServiceAvailability(String.valueOf(addressList.get(addressSelectionIndex).getPinCode()));
        }
      }
      // Mode 2 sets the index to 2 and prefers a third entry. With two entries or one, it uses the
      // second or the first only when that entry's type is "Temporary Location"; for example, with
      // a current address followed by a temporary one, the second entry is shown and its pin code
      // checked.
      if (indexValue == 2){
        plotAddressText.setText(residentialAddress);
        addressSelectionIndex = 2 ;
        if (addressList.size() == 3 && addressList.get(2) != null){
          plotAddressText.setText(addressList.get(2).getValue());
          if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(2))) {
            checkServiceAvailability(String.valueOf(addressList.get(2).getPinCode()));
          }
        }else if (addressList.size() == 2 && addressList.get(1) != null && addressList.get(1).getType() != null && addressList.get(1).getType().equals("Temporary Location")) {
          plotAddressText.setText(addressList.get(1).getValue());
          if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(1))) {
            checkServiceAvailability(String.valueOf(addressList.get(1).getPinCode()));
          } }else if (addressList.size() == 1 && addressList.get(0) != null && addressList.get(0).getType() != null && addressList.get(0).getType().equals("Temporary Location")){
          plotAddressText.setText(addressList.get(0).getValue());
          if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(0))) {
            checkServiceAvailability(String.valueOf(addressList.get(0).getPinCode()));
          }
        }
      }
      // Mode 3 sets the index to 1 and checks the entry typed "Residential Address": the only one,
      // or the second or first of two. With three entries it uses the second without checking its
      // type. The displayed text stays the value read from preferences.
      if (indexValue == 3){
        plotAddressText.setText(temporaryAddress);
        addressSelectionIndex = 1 ;
        if (addressList.size() == 1 && addressList.get(0) != null && addressList.get(0).getType() != null && addressList.get(0).getType().equals("Residential Address")){
          if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(0))) {
            checkServiceAvailability(String.valueOf(addressList.get(0).getPinCode()));
          }
        }else if (addressList.size() == 2 && addressList.get(1) != null && addressList.get(1).getType() != null && addressList.get(1).getType().equals("Residential Address")) {
          if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(1))) {
            checkServiceAvailability(String.valueOf(addressList.get(1).getPinCode()));
          }
        }else if (addressList.size() == 2 && addressList.get(0) != null && addressList.get(0).getType() != null && addressList.get(0).getType().equals("Residential Address")){
          if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(0))) {
            checkServiceAvailability(String.valueOf(addressList.get(0).getPinCode()));
          }
        }else if (addressList.size() == 3 && addressList.get(1) != null){
          if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressList.get(1))) {
            checkServiceAvailability(String.valueOf(addressList.get(1).getPinCode()));
          }
        }
      }
      // A non-empty first address hides the popup and the empty view in every mode.
      updateAddressPopup.setVisibility(View.GONE);
      emptyView.setVisibility(View.GONE);
    } else {
      if(!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddressText)){
        updateAddressPopup.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        mapWrapper.setVisibility(View.VISIBLE);
      }else {
        updateAddressPopup.setVisibility(View.VISIBLE);
        dataView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        mapWrapper.setVisibility(View.GONE);
      }
    }
    // The trailing add-address row has an empty value and zero coordinates; it is appended after
    // the checks above, so the index lookups in this method never reach it.
    AddressListing setAddressListItem = com.android.tools.r8.AppHelpers.createAddressListing("+ ADD ADDRESS", "");
    com.android.tools.r8.AppHelpers.setAddressCoordinates(0.0, setAddressListItem);
    addressList.add(setAddressListItem);
    if(multipleAddressAdapter != null){
      multipleAddressAdapter.notifyDataSetChanged();
    }
  }
}
