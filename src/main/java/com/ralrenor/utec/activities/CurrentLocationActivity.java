/*
 * Lets the user pick an address on a map, either from the place autocomplete or from the device
 * location, and confirm it as a service-request ("SR"), plot or home address. onCreate sets up the
 * map, the layout heights, the Play services client and the location request, and onMapReady asks
 * for fine location before getIntentData reads the extras. getIntentData either moves the camera
 * to an address passed in or calls requestLocation. requestLocation reads the last known location,
 * or runs a settings check whose resolution comes back to onActivityResult and starts updates
 * handled by locationCallback. For plot and home, the first save press opens a details form and
 * the second writes the address to SharedPreferencesHelper, checks the pin code and finishes or
 * sends it to the server. The address, isEditMode and googleMap fields are shared by all of these
 * steps.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequest;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives its own clicks, the map-ready callback and the GoogleApiClient connection callbacks.
 * onClick dispatches on the view id, and the three connection callbacks do nothing.
 */
public class CurrentLocationActivity extends BaseActivity  implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks ,GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = PlotAddressActivity.class.getSimpleName();
    /**
     * Null until onMapReady stores it. moveCameraToAddress checks it before moving the camera.
     */
    public GoogleMap googleMap = null;
    public boolean firstLoad =true;
    public Handler handler ;

    /**
     * Starts disabled and grey. updateAddressText turns it orange and clickable once an address
     * exists.
     */
    public Button saveButton;

    /**
     * The layout under the map. setRelativeLayoutHeight gives it the screen height minus
     * mapHeight.
     */
    public RelativeLayout rlHeight;

    /**
     * For plot and home, false after loading, so the first save press opens the details form and
     * sets it true. The next press then saves. getIntentData sets it true for "SR", and the "SR"
     * save path clears it.
     */
    public boolean isEditMode;

    /**
     * 30 percent of the screen height in onCreate and 50 percent once the details form is shown.
     * Both height setters subtract it from the screen height.
     */
    public int mapHeight = 0;

    /**
     * The display height in pixels, read once in onCreate and reused when the details form is
     * shown.
     */
    public int screenHeight=0;


    /**
     * Toggles the app bar between expanded and collapsed in onClick.
     */
    public ImageView collapseFormView;
    public ImageView cancelButton;
    /**
     * Tapping it opens the place autocomplete, and its result comes back as request code 5.
     */
    public EditText searchBar;
    /**
     * Free-text address details. validatePinCode copies this text into the address as its current
     * address. It stays hidden until the details form is shown.
     */
    public EditText completeAddressValue;
    /**
     * The address being picked. It is replaced by the autocomplete result, read from the "Address"
     * extra, or moved by location callbacks. While it is null, updateAddressText does nothing and
     * the save button stays disabled.
     */
    public Address address;
    /**
     * Written only by validatePinCode, and true only when the pin code's decimal text has six
     * characters.
     */
    public Boolean pinCodeValid = false;
    /**
     * Starts empty. On the home save path, any value other than empty or "selectedAddress" skips
     * validation and the server call. saveAddressToPreferences picks its branch by whether this
     * value is empty.
     */
    public String selectedAddressValue="";
    /**
     * Compared with the add_address string in saveAddressToPreferences when its argument is not 0.
     */
    public String addressAction="";

    public TextView editAddressText;
    /**
     * Shows the address formatted by updateAddressText.
     */
    public TextView AddressValueText;
    public ImageView backButton;
    public TextView titleText;
    public TextView titleAddressText;


    public TextView completeAddressText;
    /**
     * One of "SR", "Plot" or "Home". It is read from the extra named "SR" and selects the branch
     * in getIntentData and on save.
     */
    public String addressType;
    /**
     * Its lifecycle is forwarded by hand in onCreate, onResume, onPause and onDestroy, which a
     * MapView needs in order to draw and release the map.
     */
    public MapView mapView;

    /**
     * Its behavior is replaced in onCreate, and onClick expands or collapses it according to
     * getTop.
     */
    public AppBarLayout appBarLayout;
    public NestedScrollView nestedScrollView;
    public int windowIndex = 0;
    public boolean pendingUpdate = false;

    /**
     * Asks for the current location again. It is hidden when the plot details form opens.
     */
    public FloatingActionButton gpsButton;

    /** The location request. */
    public LocationRequest locationRequest;

    /**
     * Supplies the last known location and, after a settings resolution, live updates. Those
     * updates are removed after the first result and again in onDestroy.
     */
    public FusedLocationProviderClient fusedLocationClient;

    /**
     * Built only when Play services is available. It is used only for the location settings check
     * in requestLocation.
     */
    public GoogleApiClient googleApiClient;

    public final List<ErrorDetails> errorDetails  = new ArrayList<>();
    /** Passed to ErrorReportingActivity and then raised, so each report carries a higher count. */
    public int errorRetryCount = 0;
    /** Shown while the address is sent to the server. */
    public UtecLoaderView loaderView;
    /** Set while the camera moves on its own, so the place under it is not looked up again. */
    public boolean ignoreLocationUpdate = false;
    /** Set while the current location is being looked for. */
    public boolean gpsSearching = false;
    /** Whether the address was tagged from the GPS ("addressGpsTag" extra). */
    public boolean addressGpsTagged = false;

    /**
     * Only the first grant result is checked, and the request code is not checked, so any
     * permission result comes through here. A denial shows a warning and closes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as a denial, so it also leads to finish.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //Request location updates:
            if(ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                finish();
            } else if (googleMap != null) {
                getIntentData();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
            finish();
        }
    }

    /**
     * Sets up the map, the layout heights, the click handlers, the Play services client and the
     * location request. The intent extras are read later, once the map is ready and fine location
     * is granted, because reading them may
     * move the map camera.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The content view must be set before the findViewById calls below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_location);

        mapView=(MapView) findViewById(R.id.map_view);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        // The saved state must reach the MapView before getMapAsync. Otherwise the map cannot
        // restore or draw.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();// needed to get the map to display immediately
        // onMapReady is called later with the map, and getIntentData waits until then.
        mapView.getMapAsync(this);

        rlHeight =(RelativeLayout)findViewById(R.id.rl_hight);
        //Get Screen Height
        screenHeight = getScreenHeight();
        // The map band takes 30 percent of the screen height. For example, a 2400 px screen gives
        // mapHeight 720.
        mapHeight = (screenHeight*30)/100;
        //Set Map height
        setMapViewHeight(mapView,mapHeight);
        //Set other screen height
        setRelativeLayoutHeight(rlHeight,mapHeight);

        titleText = (TextView) findViewById(R.id.title);

        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollview);

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapseFormView = (ImageView) findViewById(R.id.collapse_form_view);
        RelativeLayout serviceAvailableLayout = (RelativeLayout) findViewById(R.id.service_available);

        searchBar = (EditText) findViewById(R.id.search_bar);
        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        saveButton = (Button) findViewById(R.id.save_button);
        completeAddressValue = (EditText) findViewById(R.id.complete_address_value);
        titleAddressText = (TextView) findViewById(R.id.title_address);
        completeAddressText = (TextView) findViewById(R.id.complete_address_text);
        editAddressText = (TextView) findViewById(R.id.edit_address);
        AddressValueText = (TextView) findViewById(R.id.address_value);
        backButton = (ImageView) findViewById(R.id.back_button);
        gpsButton = (FloatingActionButton) findViewById(R.id.request_gps);
        nestedScrollView.setNestedScrollingEnabled(true);


        // Replaces the app bar's scrolling behavior with a fresh one whose drag decisions come
        // from NonDraggableAppBarCallback.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new NonDraggableAppBarCallback(this));
        layoutParams.setBehavior(behavior);

        // No address exists yet, so saving is blocked until updateAddressText enables the button.
        saveButton.setEnabled(false);
        saveButton.setBackgroundResource(R.drawable.grey_button);
        saveButton.setClickable(false);

        // Every clickable view routes to onClick, which tells them apart by id.
        searchBar.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseFormView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        editAddressText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        gpsButton.setOnClickListener(this);
        handler = new Handler();

        // A one-element array, so the final local can still be set once Play services is found
        // usable.
        final boolean[] isConnected = {false};

        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        // Without Play services, no GoogleApiClient is built and googleApiClient stays null. The
        // settings check in requestLocation is skipped while that field is null.
        if (result != ConnectionResult.SUCCESS) {
            if(googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.rd_device_not_support), AndroidDesignHelper.TYPE_WARNING);
            }
        } else {
            isConnected[0] = true;
        }

        ///Start Location tracker
        if(isConnected[0]) {

            // Registers this activity for connection callbacks. connect is asynchronous, and the
            // callbacks ignore the result.
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();

        }

        // Places must be initialized before onClick builds the Autocomplete intent. The key comes
        // from a string resource.
        Places.initialize(getApplicationContext(),getResources().getString(R.string.API_KEY));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy, a 30 s interval and a 5 s fastest interval. This request feeds both the
        // settings check and the updates started after a settings resolution.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
    }

    /**
     * Stores the map, fixes its gestures so that only scroll, zoom and rotate are on, asks for
     * fine location if it is missing, and reads the intent once it is granted. Both branches of the rationale
     * check send the same request, code 337.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, so the camera calls made through getIntentData have a map.
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();

        uiSettings.setCompassEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        // Scroll, zoom and rotate stay on here. The plot details form later turns scroll off, so
        // the pin stays on the chosen spot.
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        // Check Location permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            }
            // The intent is read in onRequestPermissionsResult once fine location is granted.
            return;
        }
        // Called only after the map is ready and fine location is granted, so moveCameraToAddress
        // and the camera listener calls have a map to work on.
        getIntentData();
    }


    /**
     * Reads the address type and the address from the intent extras.
     */
    public final void getIntentData() {
        // With no extras, nothing is read or shown, and the save button stays disabled.
        Bundle bundle =getIntent().getExtras();

        if (bundle!=null) {
            addressType =getIntent().getStringExtra("SR");

            // The three type checks are separate ifs, and each compares against a distinct
            // literal, so at most one branch runs.
            if(addressType.equals("SR"))
            {
                isEditMode=true;
                // The location arrives later through a listener, so the updateAddressText call
                // right after uses whatever address is already set. With none set, it does
                // nothing.
                requestLocation(true);
                updateAddressText();
                completeAddressText.setVisibility(View.INVISIBLE);
                completeAddressValue.setVisibility(View.INVISIBLE);
                saveButton.setText(getResources().getString(R.string.confirm_location));
            }
            if (addressType.equals("Plot")) {
                // An address without both coordinates is still stored, but the text is not
                // updated, so the save button stays disabled.
                if (bundle.getSerializable("Address")!=null) {
                    address = (com.ralrenor.utec.models.Address) bundle.getSerializable("Address");
                    if (address!=null && (address.getLatitude() != null && address.getLongitude()!=null)) {
                        updateAddressText();
                        moveCameraToAddress();
                    }
                }
                else
                {
                    // With no address passed in, the current device location is used instead.
                    requestLocation(true);
                    updateAddressText();
                }
                completeAddressText.setVisibility(View.INVISIBLE);
                completeAddressValue.setVisibility(View.INVISIBLE);
                titleAddressText.setText(getResources().getString(R.string.this_location_will_be_added));
                titleText.setText(getResources().getString(R.string.set_plot_address));
                // False, so the first save press opens the details form rather than saving.
                isEditMode = false;
                saveButton.setText(getResources().getString(R.string.click_to_confirm_address));
            }
            if (addressType.equals("Home")) {
                // Same as the plot branch, with a different title.
                if (bundle.getSerializable("Address") != null) {
                    address = (Address) bundle.getSerializable("Address");
                    if (address!=null && (address.getLatitude() != null && address.getLongitude()!=null)) {
                        updateAddressText();
                        moveCameraToAddress();
                    }
                }
                else
                {
                    requestLocation(true);
                    updateAddressText();
                }
                completeAddressText.setVisibility(View.INVISIBLE);
                completeAddressValue.setVisibility(View.INVISIBLE);
                titleAddressText.setText(getResources().getString(R.string.this_location_will_be_added));
                titleText.setText(getResources().getString(R.string.set_home_address));
                isEditMode = false;
                saveButton.setText(getResources().getString(R.string.click_to_confirm_address));

            }
        }
    }

    /**
     * Does nothing. requestLocation uses the client without waiting for this callback.
     */
    @Override
    public void onConnected(@androidx.annotation.Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onClick(View view) {
        // Each case matches one of the views registered in onCreate.
        switch (view.getId()) {

            case R.id.search_bar:
                // LAT_LNG, ADDRESS and ADDRESS_COMPONENTS are the fields read back in
                // onActivityResult, and ID and NAME come along with them.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS,Place.Field.ADDRESS_COMPONENTS);
                // The overlay search is limited to the given country code, and its result returns
                // as request code 5.
                Intent searchScreen = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry("IN")
                        .build(this);
                startActivityForResult(searchScreen, 5);

                break;

            case R.id.cancel_button:
                // Clears only the text. The picked address is left as it is.
                searchBar.getText().clear();
                break;

            case R.id.collapse_form_view:
                // A negative top means the bar is scrolled up, so it is expanded. Otherwise it is
                // collapsed.
                if(appBarLayout.getTop()<0) {
                    appBarLayout.setExpanded(true);
                }
                else
                {
                    appBarLayout.setExpanded(false);
                }
                break;

            case R.id.save_button:
                address.setName(SharedPreferencesHelper.getInstance().getEventAddressLocality());
                // A pin code must be present. An autocomplete result with no postal code carries
                // 0, which passes here, and the six-digit check runs later only on the plot and
                // home save paths.
                if (address!=null && address.getPinCode() != null) {
                    // A service-request address is saved at once, with no pin-code check and no
                    // network call.
                    if(addressType.equals("SR"))
                    {
                        isEditMode=false;

                        SharedPreferencesHelper.getInstance().saveNewSelectedAddress(address.getName(),address.getStreetAddress(),address.getLatitude(),address.getLongitude(),String.valueOf(address.getPinCode()),address.getCity());

                        // Builds "pin,street,city", or "pin,city" when the street is empty, and
                        // stays null otherwise. For example, 123456, "Main St" and "Springfield"
                        // give "123456,Main St,Springfield". String.valueOf never returns an empty
                        // string here, so only the street and city checks decide.
                        String cacheAddress=null;
                        if(!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !TextUtils.isEmpty(address.getStreetAddress()) && !TextUtils.isEmpty(address.getCity())) {
                            cacheAddress =new StringBuilder().append(address.getPinCode()).append(",").append(address.getStreetAddress()).append(",").append(address.getCity()).toString();
                        } else if(!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !TextUtils.isEmpty(address.getCity())) {
                            cacheAddress=address.getPinCode()+","+address.getCity();
                        }
                        SharedPreferencesHelper.getInstance().setCacheAddressLatitude(address.getLatitude());
                        SharedPreferencesHelper.getInstance().setCacheAddressLongitude(address.getLongitude());
                        SharedPreferencesHelper.getInstance().setCacheAddressCity(address.getCity());
                        SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(address.getPinCode()));
                        SharedPreferencesHelper.getInstance().setCacheAddress(cacheAddress);

                        // Returns RESULT_OK with the launching intent unchanged. The result is
                        // carried through the preferences written above, not through the intent.
                        setResultAndFinish();
                    } else if(addressType.equals("Plot"))
                    {
                        // Second press: the details form is open, so the address is stored and
                        // checked.
                        if (isEditMode) {
                            String cacheAddress = "";
                            isEditMode=false;

                            // saved new address in shared prefs and display
                            SharedPreferencesHelper.getInstance().saveNewSelectedAddress(address.getName(),address.getStreetAddress(),address.getLatitude(),address.getLongitude(),String.valueOf(address.getPinCode()),address.getCity());

                            if(!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !TextUtils.isEmpty(address.getStreetAddress()) && !TextUtils.isEmpty(address.getCity())) {
                                cacheAddress =new StringBuilder().append(address.getPinCode()).append(",").append(address.getStreetAddress()).append(",").append(address.getCity()).toString();
                            } else if(!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !TextUtils.isEmpty(address.getCity())) {
                                cacheAddress=address.getPinCode()+","+address.getCity();
                            }

                            SharedPreferencesHelper.getInstance().setCacheAddressLatitude(address.getLatitude());
                            SharedPreferencesHelper.getInstance().setCacheAddressLongitude(address.getLongitude());
                            SharedPreferencesHelper.getInstance().setCacheAddressCity(address.getCity());
                            SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(address.getPinCode()));
                            SharedPreferencesHelper.getInstance().setCacheAddress(cacheAddress);

                            // Without a network, nothing further happens. isEditMode is already
                            // false, so the next press reopens the details form.
                            if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                                // Also copies the details text into the address before the pin
                                // code is checked.
                                validatePinCode();
                                if (pinCodeValid) {
                                    String planArea = address.getPlotArea() + "";
                                    // With selectedAddressValue empty, this stores the residential
                                    // fields and a "Plot Address" entry, then calls
                                    // setResultAndFinish. finish does not stop this method, so the
                                    // lines below still run.
                                    saveAddressToPreferences(0);
                                    String floatValue = "" +  address.getPlotArea();
                                    final String selectedPlot = address.getPlotNumber();
                                    Converters.addressToPlotRequest(address);

                                    // Cache the plot address parts
                                    Address plotAddress = address;
                                    // The parts are joined with ", ". For example, flat "12",
                                    // street " Main St ", city "Springfield" and pin 123456 give
                                    // "12, Main St, Springfield, 123456". A pin of 0 and empty
                                    // parts are left out.
                                    SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                                    ArrayList<String> cacheAddressList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(plotAddress.getFlatNumber())) {
                                        cacheAddressList.add(plotAddress.getFlatNumber());
                                    }
                                    if (!TextUtils.isEmpty(plotAddress.getStreetAddress())) {
                                        cacheAddressList.add(plotAddress.getStreetAddress().trim());
                                    }
                                    if (!TextUtils.isEmpty(plotAddress.getCity())) {
                                        cacheAddressList.add(plotAddress.getCity());
                                    }
                                    if (!TextUtils.isEmpty(String.valueOf(plotAddress.getPinCode())) && 0L != plotAddress.getPinCode().longValue()) {
                                        cacheAddressList.add(String.valueOf(plotAddress.getPinCode()));
                                    }
                                    if (!TextUtils.isEmpty(plotAddress.getLandMark())) {
                                        cacheAddressList.add(plotAddress.getLandMark().trim());
                                    }
                                    preferencesHelper.setCacheAddressNumber(plotAddress.getStreetAddress());
                                    preferencesHelper.setCacheAddressCity(plotAddress.getCity());
                                    preferencesHelper.setCacheAddressPincode(String.valueOf(plotAddress.getPinCode()));
                                    preferencesHelper.setCacheAddressLatitude(plotAddress.getLatitude());
                                    preferencesHelper.setCacheAddressLongitude(plotAddress.getLongitude());
                                    preferencesHelper.setCacheAddress(TextUtils.join(", ", cacheAddressList));

                                    RegulatoryInfoHelper.initInstance(getApplicationContext()).setPlotAddress(address);
                                    RegulatoryInfoHelper.initInstance(getApplicationContext()).setPlotAddress(address);
                                    // When the "RegulatoryInfoNewAddress" extra is true,
                                    // RegulatoryInfoAddressActivity is opened with the same
                                    // "Document" extra, and this activity still finishes below.
                                    if (getIntent().getBooleanExtra("RegulatoryInfoNewAddress", false)) {
                                        String certificateType = getIntent().getStringExtra("Document");
                                        Intent intent = new Intent(this, RegulatoryInfoAddressActivity.class);
                                        intent.putExtra("Document", certificateType);
                                        startActivity(intent);
                                    }

                                    setResultAndFinish();
                                }
                            }
                        } else {
                            // First press: locks map scrolling so the spot stays put while zoom
                            // stays on. It also hides the edit and GPS buttons, enlarges the map
                            // band and shows the details form.
                            GoogleMap mMap = googleMap;
                            UiSettings uiSettings = mMap.getUiSettings();
                            uiSettings.setCompassEnabled(false);
                            uiSettings.setMapToolbarEnabled(false);
                            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                            uiSettings.setZoomControlsEnabled(false);
                            uiSettings.setMyLocationButtonEnabled(false);
                            uiSettings.setScrollGesturesEnabled(false);
                            uiSettings.setZoomGesturesEnabled(true);
                            uiSettings.setTiltGesturesEnabled(false);
                            editAddressText.setVisibility(View.INVISIBLE);
                            gpsButton.setVisibility(View.INVISIBLE);
                            // The map band becomes half the screen. For example, 2400 px gives
                            // mapHeight 1200, so each layout receives 1200.
                            mapHeight = (screenHeight*50)/100;
                            setMapViewHeight(mapView,mapHeight);
                            //Set other screen height
                            setRelativeLayoutHeight(rlHeight,mapHeight);
                            isEditMode = true;
                            completeAddressText.setVisibility(View.VISIBLE);
                            completeAddressValue.setVisibility(View.VISIBLE);
                            titleAddressText.setText(getResources().getString(R.string.enter_address_details));
                            saveButton.setText(getResources().getString(R.string.ra_save_address));
                        }
                    }

                   else if(addressType.equals("Home"))
                    {
                        // Second press for a home address: the address is stored in the shared
                        // caches before it is checked.
                        if (isEditMode) {
                            isEditMode=false;

                            // saved new address in shared prefs and display
                            SharedPreferencesHelper.getInstance().saveNewSelectedAddress(address.getName(),address.getStreetAddress(),address.getLatitude(),address.getLongitude(),String.valueOf(address.getPinCode()),address.getCity());

                            String cacheAddress = "";

                            if(!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !TextUtils.isEmpty(address.getStreetAddress()) && !TextUtils.isEmpty(address.getCity())) {
                                cacheAddress =new StringBuilder().append(address.getPinCode()).append(",").append(address.getStreetAddress()).append(",").append(address.getCity()).toString();
                            } else if(!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !TextUtils.isEmpty(address.getCity())) {
                                cacheAddress=address.getPinCode()+","+address.getCity();
                            }

                            SharedPreferencesHelper.getInstance().setCacheAddressLatitude(address.getLatitude());
                            SharedPreferencesHelper.getInstance().setCacheAddressLongitude(address.getLongitude());
                            SharedPreferencesHelper.getInstance().setCacheAddressCity(address.getCity());
                            SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(address.getPinCode()));
                            SharedPreferencesHelper.getInstance().setCacheAddress(cacheAddress);

                            // The equals("") and isEmpty checks both rule out an empty value. Any
                            // other value except "selectedAddress" saves locally and finishes
                            // without validation or a server call.
                            if(selectedAddressValue!=null && !selectedAddressValue.equals("") && !TextUtils.isEmpty(selectedAddressValue) && !selectedAddressValue.equals("selectedAddress")) {
                                saveResidentialAddressPrefs();
                                setResultAndFinish();
                            } else {

                                // Otherwise the address goes to the server, but only with a
                                // network and a six-digit pin code.
                                if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                                    validatePinCode();
                                    if (pinCodeValid) {

                                        saveResidentialAddressPrefs();

                                        UpdateResidentialAddressRequest request = Converters.addressToResidentialRequest(address);

                                        RegulatoryInfoHelper.initInstance(getApplicationContext()).setResidentialAddress(address);

                                        // The loader stays up until AddressUpdateResponseListener
                                        // handles the response. This path does not call
                                        // setResultAndFinish itself.
                                        loaderView.showUtecLoader(CurrentLocationActivity.this);
                                        try {
                                            UserProfileServiceCommunicator.initialize(getApplicationContext()).updateUserAddress(request, new AddressUpdateResponseListener(CurrentLocationActivity.this));
                                        } catch (RestError restError) {
                                            // A RestError thrown while sending hides the loader
                                            // and shows the default error toast. The activity
                                            // stays open.
                                            dismissLoader();
                                            AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                                        }
                                    }
                                }
                            }

                        } else {
                            // First press for a home address: same form switch as for plots, but
                            // the map gestures and the edit and GPS buttons are left unchanged.
                            mapHeight = (screenHeight*50)/100;
                            setMapViewHeight(mapView,mapHeight);
                            //Set other screen height
                            setRelativeLayoutHeight(rlHeight,mapHeight);
                            isEditMode = true;
                            completeAddressText.setVisibility(View.VISIBLE);
                            completeAddressValue.setVisibility(View.VISIBLE);
                            titleAddressText.setText(getResources().getString(R.string.enter_address_details));


                            saveButton.setText(getResources().getString(R.string.ra_save_address));
                        }
                    }

                } else {
                    // Reached when address or its pin code is null.
                    Toast.makeText(this, "Pincode is not valid", Toast.LENGTH_SHORT).show();
                }
                break;

            // Finishing without setResult gives the caller RESULT_CANCELED.
            case R.id.edit_address:
                finish();
                break;

            case R.id.back_button:
                finish();
                break;
            case R.id.request_gps:
                // Always treated as a GPS request, so fromGps is true.
                requestLocation(true);
                break;

        }
    }

    /**
     * When device location is on, the last known location is fetched and handed to
     * CurrentLocationSuccessListener. When it is off, a location settings check is started through
     * googleApiClient, and its resolution comes back as request code 200.
     */
    public final void requestLocation(final boolean fromGps) {

        // Starts as off, so a missing setting counts as location disabled.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        boolean hasLocationEnabled;

        try
        {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        }
        catch(Settings.SettingNotFoundException e)
        {
          // The exception is dropped, so locationMode keeps its off value.
          e.getMessage();
        }

        // Any mode other than off counts as enabled, whatever accuracy that mode allows.
        hasLocationEnabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);

        if (hasLocationEnabled) {
            if (fusedLocationClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                finish();
            }
            new StringBuilder("mFusedLocationClient: ").append (fusedLocationClient).append ("").toString();
            // Get last known recent location using the Google Play Services SDK
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new CurrentLocationSuccessListener(this, fromGps));
        } else {
            // The settings check uses the same high-accuracy request. setAlwaysShow asks that the
            // resolution dialog always be shown.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);

            // Play services was unavailable in onCreate, so no settings check can run.
            if (googleApiClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.rd_device_not_support), AndroidDesignHelper.TYPE_WARNING);
                return;
            }
            PendingResult<com.google.android.gms.location.LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            // CurrentLocationSettingsResultCallback receives the outcome. A resolution it starts
            // returns to onActivityResult with code 200.
            result.setResultCallback(new CurrentLocationSettingsResultCallback(this));
        }
    }



    /**
     * Lint's permission warning is suppressed for the requestLocationUpdates call in case 200.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Result of the place autocomplete started from the search bar.
            case 5:
                switch (resultCode) {
                    case RESULT_OK:
                        /// Get place from auto complete
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        String nameCache= "" + place;
                        // A fresh Address replaces any earlier one, so the flat number, landmark
                        // and plot fields from before are lost. The plot measurements are
                        // explicitly null.
                        address = new Address();

                        LatLng locationCache=place.getLatLng();

                        address.setName(place.getName());

                        address.setPlotArea(null);
                        address.setPlotWidth(null);
                        address.setPlotAreaDimension(null);
                        address.setPlotWidthDimension(null);
                        address.setPlotWidthDimension(null);

                        // A place without coordinates leaves the address without them, and
                        // animateToAddress then does not move.
                        if (locationCache!=null) {
                            double latitude = locationCache.latitude;
                            double longitude = locationCache.longitude;
                            address.setLatitude(latitude);
                            address.setLongitude(longitude);
                        }


                        String addressCache = place.getAddress();
                        String street="";
                        String city="";
                        String finalPinCode="";
                        String pin="";
                        if(addressCache != null) {

                            // Split with limit -1, so trailing empty parts are kept in the count.
                            String[] addressList = addressCache.split(",", -1);

                            // The last three parts form the city, the rest the street
                            for(int i=addressList.length-1;i>-1;i--) {

                                if(i>addressList.length-4) {
                                    city = addressList[i].replaceAll("\\d","") + "," + city;
                                } else {
                                    street = new StringBuilder().append(addressList[i]).append(",").append(street).toString();
                                }
                            }

                            // The place name leads the street. In the example above, the street
                            // becomes "Name,Main St," before its trailing comma is removed.
                            street = new StringBuilder().append(place.getName()).append(",").append(street).toString();

                            // Delete the last comma
                            if (city.length() > 0) {
                                city = city.substring(0, city.length() - 1);
                            }

                            if (street.length() > 0) {
                                street = street.substring(0, street.length() - 1);
                            }

                            AddressComponents addressComponents= place.getAddressComponents();
                            long pinCodeCash=0;

                            // Finds the component typed postal_code and parses its name as the pin
                            // code. If no component has that type, the pin code stays 0.
                            if(addressComponents!=null) {

                                List<AddressComponent> asList = addressComponents.asList();

                                for (int i = 0; i < asList.size(); i++) {
                                    List<String> types = asList.get(i).getTypes();
                                    for (int j = 0; j < types.size(); j++) {
                                        finalPinCode = types.get(j);
                                        if (types.get(j).equals("postal_code")) {
                                            pin = asList.get(i).getName();
                                            pinCodeCash=Long.parseLong(pin);
                                            // Leaves only the inner loop over types. The outer
                                            // loop keeps scanning the other components.
                                            break;
                                        }
                                    }

                                }
                            }

                            address.setPinCode(pinCodeCash);
                            address.setCity(city);
                            address.setStreetAddress(street);

                            System.out.println(new StringBuilder("print address").append(address.getName()).append(" ").append(address.getStreetAddress()).append(" ").toString());
                        }

                        // The text and camera are updated even when the place had no address
                        // string, in which case street, city and pin stay unset.
                        updateAddressText();
                        animateToAddress();
                        break;
                    case 2:
                        Status status = Autocomplete.getStatusFromIntent(data);
                        status.getStatusMessage();
                        break;
                    case RESULT_CANCELED:
                        // Hides the keyboard after a canceled search. A new View stands in when
                        // nothing has focus, so the call has a view to read a window token from.
                        InputMethodManager inputManager =
                                (InputMethodManager) getApplicationContext().getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                        View currentView = getCurrentFocus();
                        if (currentView == null) {
                            currentView = new View(this);
                        }
                        inputManager.hideSoftInputFromWindow(
                                currentView.getWindowToken(), 0);
                        // The user canceled the operation.

                        break;
                }
                break;

            // Result of the location settings resolution started from requestLocation.
            case 200 :
                switch(resultCode) {
                    case RESULT_OK:

                        // All required changes were successfully made
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback , null );
                        break;

                    case RESULT_CANCELED:
                        //Settings not satisfied cancelled by user to request for change
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.rd_GPS_validation), AndroidDesignHelper.TYPE_WARNING);
                        break;

                    default:
                        break;
                }
                break;
        }
    }

    /**
     * To animate location
     */
    public final void animateToAddress() {
        // Without both coordinates the camera stays where it is.
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng addressLatLng = new LatLng(address.getLatitude(), address.getLongitude());
            float zoom = 20;

            // Zoom 20, bearing 0 and tilt 0. When the animation ends,
            // CurrentLocationCameraCallback is notified.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(addressLatLng, zoom, 0, 0));
            googleMap.animateCamera(cameraUpdate, new CurrentLocationCameraCallback(this));
        }
    }
    /**
     * Applies the received locations to the current address and moves the camera. It then stops
     * updates, so only one result is used. While address is null, each location is handed to
     * CurrentLocationSuccessListener as a GPS result.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // You can use locationResult.getLocations() if you want to keep track of all locations
            // otherwise we will stick to getLastLocation()
            if (locationResult == null) {
                // A null result still stops the updates, so they never keep running.
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            for (Location updatedLocation : locationResult.getLocations()) {
                // An existing address keeps its street, city and pin code, and only its
                // coordinates and the camera change. With several locations in one result, the
                // last one decides where the camera ends.
                if (address != null) {
                    address.setLatitude(updatedLocation.getLatitude());
                    address.setLongitude(updatedLocation.getLongitude());
                    moveCameraToAddress();
                } else {
                    // Without an address, each location goes through the same path as a last-known
                    // GPS location.
                    new CurrentLocationSuccessListener(CurrentLocationActivity.this, true).onSuccess(updatedLocation);
                }
            }
            // As we only need single update of current location we will remove the updates here itself.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * The camera reached the address: shows it. When the camera got there by itself, the move
     * listener does not look the place up again.
     */
    public final void updateSelectedLocation(boolean movedByApp) {
        // Stored before the text update, so the move listener sees the flag on its next call.
        ignoreLocationUpdate = movedByApp;
        updateAddressText();
    }

    public final void dismissLoader() {
        // Hides the loader shown before the home address is sent to the server.
        loaderView.dismissUtecLoader(this);
    }

    /**
     * Move Camera to selected location
     */
    public final void moveCameraToAddress() {
        // Needs an address. Without both coordinates, nothing moves.
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (googleMap != null) {
                // The move listener is detached around this jump, so the jump itself does not set
                // off the listener's handling.
                setCameraMoveListenerEnabled(false);
                // Zoom 20 to match animateToAddress, but moveCamera jumps instead of animating.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20);
                googleMap.moveCamera(cameraUpdate);
                // Listen to camera moves again after the programmatic move
                setCameraMoveListenerEnabled(true);
            }
        }
    }

    /**
     * On camera Move Listener
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new CurrentLocationCameraMoveListener(this);

    /**
     * The same listener instance is reattached each time. Passing null detaches it. The map must
     * already be stored.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }


    /**
     * Enables the save button and updates the address text.
     */
    public final void updateAddressText() {
        // With no address, the button and the text are left as they are.
        if (address != null) {
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.orange_button);
            saveButton.setClickable(true);



            address.toString();

                // Four formats, chosen by which of plot number and street are present. City and
                // pin code are always appended, so a missing pin shows as "0" or "null". For
                // example, plot "7", street "Main St", city "Springfield" and pin 123456 give "7,
                // Main St, Springfield, 123456". With neither plot nor street, that gives
                // "Springfield, 123456".
                if(!(TextUtils.isEmpty(address.getPlotNumber())) && !( TextUtils.isEmpty(address.getStreetAddress())) ) {

                    AddressValueText.setText(new StringBuilder()
                            .append(address.getPlotNumber())
                            .append(", ")
                            .append(address.getStreetAddress())
                            .append(", ")
                            .append(address.getCity())
                            .append(", ")
                            .append(address.getPinCode())
                            .toString());
                }
                else if (!( TextUtils.isEmpty(address.getPlotNumber())) && (TextUtils.isEmpty(address.getStreetAddress())) ) {

                    AddressValueText.setText(new StringBuilder()
                            .append(address.getPlotNumber())
                            .append(", ")
                            .append(address.getCity())
                            .append(", ")
                            .append(address.getPinCode())
                            .toString());
                }
                else if ((TextUtils.isEmpty(address.getPlotNumber())) && (!TextUtils.isEmpty(address.getStreetAddress()))) {

                    AddressValueText.setText(new StringBuilder()
                            .append(address.getStreetAddress())
                            .append(", ")
                            .append(address.getCity())
                            .append(", ")
                            .append(address.getPinCode())
                            .toString());                }
                else {
                    AddressValueText.setText(new StringBuilder()
                            .append(address.getCity())
                            .append(", ")
                            .append(address.getPinCode())
                            .toString()
                    );
                }
            }
    }

    /**
     * Height in pixels of the default display's metrics, used as the base for both layout heights.
     */
    public final int getScreenHeight()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;

        return height;
    }

    public final void validatePinCode() {
        // Blank or whitespace-only text stores an empty current address. Other text is stored
        // untrimmed.
        if (!TextUtils.isEmpty(completeAddressValue.getText().toString().trim())) {
            address.setCurrentAddress(completeAddressValue.getText().toString());
        } else {
            address.setCurrentAddress("");
        }
        // Counts the characters of the pin code's text. For example, 123456 passes, while 12345
        // and the 0 left by a missing postal code fail and show a warning.
        if (String.valueOf(address.getPinCode()).length() == 6) {
            pinCodeValid = true;
        } else {

            pinCodeValid = false;
            AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.rd_pincode_validation), AndroidDesignHelper.TYPE_WARNING);
        }
    }

    /**
     * findViewById also matches the view itself, so the passed layout is found by its own id. Its
     * height becomes the screen height minus the given value. For example, 2400 minus 720 gives
     * 1680.
     */
    public final void setRelativeLayoutHeight(RelativeLayout rlWidth,int height) {
        try {
            RelativeLayout alaWidth =  rlWidth.findViewById(R.id.rl_hight);

            ViewGroup.LayoutParams layoutParamsWidth = alaWidth.getLayoutParams();
            int sc_width = getScreenHeight();
            if (layoutParamsWidth != null) {
                layoutParamsWidth.height = sc_width-height;
            }
            alaWidth.setLayoutParams(layoutParamsWidth);

        }catch (Exception e)
        {
        }

    }


    /**
     * The MapView is a FrameLayout and matches its own id. Like the other layout, it is given the
     * screen height minus the given value, so both views get the same height.
     */
    public final void setMapViewHeight(MapView mapView, int height) {
        try {
            //Get the MapView height
            FrameLayout altaMapView =  mapView.findViewById(R.id.map_view);

            ViewGroup.LayoutParams layoutParams = altaMapView.getLayoutParams();
            int sc_height = getScreenHeight();
            if (layoutParams != null) {
                layoutParams.height = sc_height-height;
            }
            altaMapView.setLayoutParams(layoutParams);

        }catch (Exception e)
        {
        }
    }

    /**
     * With selectedAddressValue non-empty, this only builds a joined string and saves nothing.
     * With it empty, it stores the residential fields, the locations and an address entry, then
     * finishes. An argument of 0 adds a "Plot Address" entry, and any other value adds a temporary
     * location.
     */
    public final void saveAddressToPreferences(int isSelectedPlotAddress) {

        ArrayList<String> addressList = new ArrayList<>();
        // Residential address is set if it is not selected(Plot address selected)

        if (!TextUtils.isEmpty(selectedAddressValue)) {
            // A plot number stored as the text "null" is treated as absent.
            if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
                addressList.add(address.getPlotNumber());
            }
            if (!TextUtils.isEmpty(address.getStreetAddress())) {
                addressList.add(address.getStreetAddress());
            }
            if (!TextUtils.isEmpty(address.getCity())) {
                addressList.add(address.getCity());
            }
            // A pin code whose text is "null" or "0" is left out of the joined address.
            if (!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !String.valueOf(address.getPinCode()).equals("null") && !String.valueOf(address.getPinCode()).equals("0")) {
                addressList.add(String.valueOf(address.getPinCode()));
            }

            if (!TextUtils.isEmpty(address.getLandMark()) && !TextUtils.isEmpty(address.getLandMark().trim())) {
                addressList.add(address.getLandMark().trim());
            }
            String plotValue=TextUtils.join(", ", addressList);
        } else {
            // Each present part is both added to the joined string and saved as its own
            // residential field.
            if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
                addressList.add(address.getPlotNumber());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getPlotNumber()));

            }
            if (!TextUtils.isEmpty(address.getStreetAddress())) {
                addressList.add(address.getStreetAddress());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());

            }
            if (!TextUtils.isEmpty(address.getCity())) {
                addressList.add(address.getCity());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());

            }
            if (!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !String.valueOf(address.getPinCode()).equals("null") && !String.valueOf(address.getPinCode()).equals("0")) {
                addressList.add(String.valueOf(address.getPinCode()));
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                sharedPreferencesHelper.setResidentialPincode(String.valueOf(address.getPinCode()));
            }
            if (!TextUtils.isEmpty(address.getLandMark()) && !TextUtils.isEmpty(address.getLandMark().trim())) {
                String trimmedLandmark = address.getLandMark().trim();
                addressList.add(trimmedLandmark);
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(trimmedLandmark);
            }
            String hintVal = TextUtils.join(", ", addressList);
            hintVal = TextUtils.isEmpty(hintVal) ? "" : hintVal;
            // The joined parts, separated by ", ", become the residential complete address. It may
            // be empty.
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCompleteAddress(hintVal);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());

            if(isSelectedPlotAddress==0)
            {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Plot Address",hintVal,address.getLatitude(),address.getLongitude(),address.getPinCode(),address.getCity());
            }
            else
            {

                // The permission address is saved only when addressAction equals the add_address
                // string.
                if (!TextUtils.isEmpty(addressAction) && addressAction.equals(getString(R.string.add_address))) {
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).savePermissionAddress(hintVal, String.valueOf(address.getPlotNumber()), address.getPlotArea() + "", address.getPlotWidth() + "", String.valueOf(address.getPinCode()), address.getLatitude(), address.getLongitude());
                }
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addDetailedAddress("Temporary Location",hintVal,address.getLatitude(),address.getLongitude(),address.getPinCode(),address.getCity(),address.getPlotArea(),address.getPlotAreaDimension(),address.getPlotWidth(),address.getPlotWidthDimension());
                RegulatoryInfoHelper.initInstance(getApplicationContext()).setTempAddress(address);
            }

            if (address.getPlotWidth()!=null) {
                // Width is saved as the value and its unit joined by one space.
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotWidth(address.getPlotWidth()+" "+address.getPlotWidthDimension());
            }
            if (address.getPlotArea()!=null && !TextUtils.isEmpty(address.getPlotAreaDimension())) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotAreaDimension());
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotArea()+" "+address.getPlotAreaDimension());
            }
            // Ends the activity from inside this method, so a caller's remaining statements still
            // run before the activity closes.
            setResultAndFinish();
        }
    }

    public final void setResultAndFinish() {
        // The launching intent is returned as the result data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Like the residential branch of saveAddressToPreferences, but it uses the flat number rather
     * than the plot number, falls back to a resource string when every part is empty, and does not
     * finish.
     */
    public final void saveResidentialAddressPrefs () {
        ArrayList<String> addressList = new ArrayList<>();

        if (!TextUtils.isEmpty(address.getFlatNumber())) {
            addressList.add(address.getFlatNumber());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getFlatNumber()));

        }
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            addressList.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());

        }
        if (!TextUtils.isEmpty(address.getCity())) {
            addressList.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());

        }
        if (!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !String.valueOf(address.getPinCode()).equals("null") && !String.valueOf(address.getPinCode()).equals("0")) {
            addressList.add(String.valueOf(address.getPinCode()));
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            sharedPreferencesHelper.setResidentialPincode(String.valueOf(address.getPinCode()));
        }
        if (!TextUtils.isEmpty(address.getLandMark()) && !TextUtils.isEmpty(address.getLandMark().trim())) {
            String trimmedLandmark = address.getLandMark().trim();
            addressList.add(trimmedLandmark);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(trimmedLandmark);
        }
        String hintVal = TextUtils.join(", ", addressList);
        if (TextUtils.isEmpty(hintVal)) {
            hintVal = getResources().getString(R.string.ra_residential_address);
        }
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialAddress(hintVal);
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());

        // Adds the address to the saved list under "Residential Address", with its coordinates,
        // pin code and city.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Residential Address",hintVal,address.getLatitude(),address.getLongitude(),address.getPinCode(),address.getCity());

    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView was resumed in onCreate as well. This call resumes it again whenever the
        // activity returns.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the activity itself.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removing updates that never started is harmless, so this runs whenever the client
        // exists.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null) {
            // Null when Play services was unavailable, so it is checked first.
            googleApiClient.disconnect();
        }
        // The map's resources are released before the activity is destroyed.
        mapView.onDestroy();
        super.onDestroy();
    }

}
