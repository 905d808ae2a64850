/*
 * Runs a bottom-sheet location picker for a host activity. showLocationDialog inflates and sizes
 * the sheet, then hands it to openSearchLocationDetails, which binds the widgets, starts the
 * asynchronous recent-location fetch and wires every listener. Typing sends Places autocomplete
 * requests and filters the saved home and plot cards. Picking a suggestion, a recent entry or a
 * saved card writes the choice into SharedPreferencesHelper as the "new selected address". The
 * update button then either opens CurrentLocationActivity and saves the choice as a recent search,
 * or dismisses the sheet and reports the address through SetSelectedLocationListener; the fields
 * carry views and flags between these callbacks, so openSearchLocationDetails must run before any
 * method that touches a view.
 */
package com.ralrenor.utec.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.CurrentLocationActivity;
import com.ralrenor.utec.activities.HouseDetailsActivity;
import com.ralrenor.utec.activities.PersonalDetailsActivity;
import com.ralrenor.utec.adapters.RecentSearchLocationAdapter;
import com.ralrenor.utec.adapters.TopSearchLocationAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.SelectedLocationListener;
import com.ralrenor.utec.listeners.SelectedRecentLocationListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.LocationModal;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.getLocationDetails;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.requestObjects.SaveRecentSearchRequest;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.responseObjects.GetRecentLocationResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both selection listener interfaces so the two adapters can call back into this object
 * through method references when a row is tapped.
 */
public class BottomLocationChanged implements SelectedLocationListener, SelectedRecentLocationListener {
    public Context context;
    public Activity activity;
    public BottomSheetDialog bottomSheetDialog;
    public ImageView closeIcon;
    public EditText searchEditText;
    public TextView addressTypeText;
    public RelativeLayout homeCard, plotCard;
    public TextView homeAddressText, plotAddressText, currentLocationText;
    public LinearLayout savedAddressLayout, seeMoreLayout, topAddressLayout, recentAddressLayout;
    public RecyclerView recentLocationRecycler, topSearchRecycler;
    public View saveSeparator, recentSeparator;
    public Button updateLocationButton;
    public Address selectedAddress;
    public ArrayList<LocationModal> topSearchLocations = new ArrayList<>();
    public ArrayList<getLocationDetails> recentLocations = new ArrayList<>();
    public GetRecentLocationResponse recentLocationResponse;
    /**
     * Empty strings rather than null, so TextUtils.isEmpty and String.contains in the visibility
     * logic can be called without null checks.
     */
    public String homeLocation ="", plotLocation ="";
    public static String defaultText = "";
    /**
     * updateEnabled picks the update button's branch, homeSelected and plotSelected are set by the
     * card clicks and cleared again by applySelectedCard, and bothAddressesAvailable records
     * whether both cards are showing at once.
     */
    public Boolean updateEnabled = false, homeSelected=false, plotSelected=false, bothAddressesAvailable = Boolean.FALSE, pincodeValid = Boolean.FALSE;
    public static Double selectedLatitude, selectedLongitude;
    public RecentSearchLocationAdapter recentSearchAdapter;
    public TopSearchLocationAdapter topSearchAdapter;
    /**
     * Static, so it is shared by every instance and is overwritten each time saveSelectedAddress
     * or the update button reads the stored selection.
     */
    public static SaveAddressDetails selectedAddressDetails;
    public SetSelectedLocationListener setLocationListener;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Static and created lazily by placesQueue(), so every instance and every dialog reuses one
     * Volley queue.
     */
    private static com.android.volley.RequestQueue placesQueue;
    /**
     * The dialog passed here is replaced by the one showLocationDialog creates, so it only matters
     * if cancel or dismiss is called before the sheet is shown.
     */
    public BottomLocationChanged(Context context, Activity activity, SetSelectedLocationListener setLocationListener, BottomSheetDialog bottomSheetDialog) {
        new Handler();
        new ArrayList<>();
        this.context = context;
        this.activity = activity;
        this.setLocationListener = setLocationListener;
        this.bottomSheetDialog = bottomSheetDialog;

    }

    /**
     * Called by the recent-search adapter. It stores the chosen entry as the new selected address
     * and makes the update button usable, so a later press acts on this entry.
     */
    @Override
    public void onRecentLocationSelected(Long Pincode, String city, String streetAddress, Boolean fromCurrentLocation, String locality, double latitude, double longitude) {
        SharedPreferencesHelper.getInstance().setEventAddressLocality(locality);
        SharedPreferencesHelper.getInstance().saveNewSelectedAddress(locality, streetAddress, latitude, longitude, String.valueOf(Pincode), city);
        // The class names are compared, so only these two exact host activities force the save
        // path. Any other host keeps updateEnabled true only when the entry came from the current
        // location.
        if (activity.getClass().getName().equals(HouseDetailsActivity.class.getName())) {
            updateEnabled = true;
        } else if (activity.getClass().getName().equals(PersonalDetailsActivity.class.getName())) {
            updateEnabled = true;
        } else {
            updateEnabled = fromCurrentLocation;
        }
        updateLocationButton.setClickable(true);
        updateLocationButton.setEnabled(true);
        // The keyboard is hidden using the search field's window token, so searchEditText must
        // already be bound by openSearchLocationDetails.
        InputMethodManager imm = (InputMethodManager)context. getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        updateLocationButton.setBackground(context.getResources().getDrawable(R.drawable.rounded_orange_button));
        // Both cards lose their highlight because a recent entry now replaces any saved-card
        // choice.
        homeCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
        plotCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
    }

    /**
     * Called by the top-search adapter with a Places place id. It queues a details request, and
     * GeocodeResponseListener receives the JSON response together with userModified and
     * completePlace. The flag below is set at once, before that asynchronous response arrives.
     */
    @Override
    public void onLocationSelected(String placeId, String userModified, String completePlace, Boolean fromCurrentLocation) {
        List<Address> object = new ArrayList<>();
        StringBuilder googleMapUrl = new StringBuilder();
        try {
            String apiKey = "?key=" + context.getResources().getString(R.string.AUTOCOMPLETE_MAP_KEY);
            // URLEncoder can throw UnsupportedEncodingException for the charset name. The catch
            // below absorbs that and any queueing error, so the flag and card updates still run.
            String placeIdParam = "&placeid=" + URLEncoder.encode(placeId, "utf8");
            StringRequest request = new StringRequest(StringRequest.Method.GET, "https://maps.googleapis.com/maps/api/place/details/json" + apiKey + placeIdParam, new GeocodeResponseListener(this, googleMapUrl, userModified, completePlace), new AddressErrorListener(this));
            placesQueue().add(request);
        } catch (Exception e) {
        }
        // Uses the same host-activity rule as onRecentLocationSelected: forced true for the two
        // details screens, otherwise it follows fromCurrentLocation.
        if (activity.getClass().getName().equals(HouseDetailsActivity.class.getName())) {
            updateEnabled = true;
        } else if (activity.getClass().getName().equals(PersonalDetailsActivity.class.getName())) {
            updateEnabled = true;
        } else {
            updateEnabled = fromCurrentLocation;
        }
        homeCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
        plotCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
    }

    /**
     * Sends the stored selection to the profile service as a recent search. It does nothing when
     * NetworkHelper reports no network, and a synchronous RestError only shows a toast.
     * HomeLocationListener handles the asynchronous result.
     */
    public void saveSelectedAddress() {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(false)) {
            SaveRecentSearchRequest saveRecentSearchRequest = new SaveRecentSearchRequest();
            selectedAddressDetails = SharedPreferencesHelper.getInstance().getNewSelectedAddress();
            System.out.println("pincode Selected...." + selectedAddressDetails.getPincode());
            saveRecentSearchRequest.setAddress(selectedAddressDetails);
            // The request is sent with an empty customer name and forCustomer set to false.
            saveRecentSearchRequest.setCustomerName("");
            saveRecentSearchRequest.setForCustomer(false);
            try {
                UserProfileServiceCommunicator.initialize(context).saveSearchLocation(saveRecentSearchRequest, new HomeLocationListener(this));
            } catch (RestError e) {
                Toast.makeText(context, context.getString(R.string.common_default_error_message), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Rebuilds the saved-address area from homeLocation and plotLocation. When only one of them
     * exists, the home card is reused for it and its label and icon are switched. For example,
     * with home empty and plot "Lake View", the second branch labels the card "Plot" and shows the
     * plot address in homeAddressText. The plot card is then hidden.
     */
    public final void updateAddressVisibility() {
        if (!TextUtils.isEmpty(homeLocation) &&  !TextUtils.isEmpty(plotLocation)) {
            bothAddressesAvailable = Boolean.TRUE;
            savedAddressLayout.setVisibility(View.VISIBLE);
            saveSeparator.setVisibility(View.VISIBLE);
            homeCard.setVisibility(View.VISIBLE);
            plotCard.setVisibility(View.VISIBLE);
            homeAddressText.setText(homeLocation);
            plotAddressText.setText(plotLocation);
        } else if(!TextUtils.isEmpty(plotLocation)) {
            // In single-address mode the plot card is GONE, which is why the plot-card click
            // handler treats any press as a home selection when bothAddressesAvailable is false.
            bothAddressesAvailable = Boolean.FALSE;
            addressTypeText.setText("Plot");
            addressTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.plot_icon, 0, 0, 0);
            savedAddressLayout.setVisibility(View.VISIBLE);
            saveSeparator.setVisibility(View.VISIBLE);
            homeCard.setVisibility(View.VISIBLE);
            plotCard.setVisibility(View.GONE);
            homeAddressText.setText(plotLocation);
        }else if(!TextUtils.isEmpty(homeLocation)){
            bothAddressesAvailable = Boolean.FALSE;
            addressTypeText.setText("Home");
            addressTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_active_icon, 0, 0, 0);
            savedAddressLayout.setVisibility(View.VISIBLE);
            saveSeparator.setVisibility(View.VISIBLE);
            System.out.println("getPlotAddress getPinCode...." + homeLocation);
            homeAddressText.setText(homeLocation);
            homeCard.setVisibility(View.VISIBLE);
            plotCard.setVisibility(View.GONE);
        } else{
            // With neither address, the whole saved section and its separator are hidden.
            bothAddressesAvailable = Boolean.FALSE;
            homeCard.setVisibility(View.GONE);
            plotCard.setVisibility(View.GONE);
            savedAddressLayout.setVisibility(View.GONE);
            saveSeparator.setVisibility(View.GONE);
        }
    }

    /** One queue for the place lookups, bound to the application context. */
    private com.android.volley.RequestQueue placesQueue() {
        // The application context is used so the static queue does not hold a reference to the
        // activity that first created it.
        if (placesQueue == null) {
            placesQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return placesQueue;
    }

    /**
     * Queues a Places autocomplete request for the typed text, and PlacePredictionListener
     * receives the response. The text watcher also calls it with an empty string when the field is
     * cleared, which sends an empty input parameter.
     */
    public void fetchAutocompleteSuggestions(String query) {
        ArrayList<Address> object = new ArrayList<>();
        StringBuilder googleMapUrl = new StringBuilder();
        String apiKey = "?key=" + context.getResources().getString(R.string.AUTOCOMPLETE_MAP_KEY);
        try {
            String encodedQuery = URLEncoder.encode(query, "utf8");
            StringRequest request = new StringRequest(StringRequest.Method.GET, "https://maps.googleapis.com/maps/api/place/autocomplete/json" + apiKey + "&input=" + encodedQuery, new PlacePredictionListener(this, googleMapUrl, object), new GeocodeErrorListener(this));
            placesQueue().add(request);
        } catch (IOException e) {
        }
    }


    /**
     * Builds a fresh dialog on each call and replaces the stored one, so cancel calls later in the
     * class reach the sheet that is currently shown.
     */
    public void showLocationDialog() {
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
        View sheetView = LayoutInflater.from(activity).inflate(R.layout.layout_location_details, null);
        bottomSheetDialog.setContentView(sheetView);

        bottomSheetDialog.show();
        try {
            // Looks up the Material bottom-sheet container so its height and state can be changed.
            // Any failure here is caught, and the sheet then stays at its default size while the
            // rest of the setup continues.
            FrameLayout bottomSheetLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

            ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            if (layoutParams != null) {
                // The sheet is made 310 pixels shorter than the screen. For example, a display
                // 2340 pixels tall gives a sheet 2030 pixels tall, which is then set fully
                // expanded.
                height = height - 310;
                layoutParams.height = height;
            }
            bottomSheetLayout.setLayoutParams(layoutParams);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
        }
        // Binding happens after show(), so the views come from the inflated sheet that is already
        // attached to the dialog.
        openSearchLocationDetails(sheetView);
        bottomSheetDialog.setOnCancelListener(new CancelListener(this));
        // A touch outside the sheet cancels it, which runs CancelListener just as the close icon
        // does.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Acts on the flag set by a card click. At most one branch runs, because the home branch
     * clears plotSelected before the plot check. Both branches end by dismissing the sheet and
     * reporting the stored address.
     */
    public void applySelectedCard() {
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
        if (homeSelected) {
            if (bothAddressesAvailable) {
                plotCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
                homeCard.setBackgroundColor(context.getResources().getColor(R.color.selected_card1));
                // Only with both cards visible does a home press overwrite the stored selection,
                // and then only when a residential location exists in preferences. In single-card
                // mode the address already in preferences is applied unchanged.
                if (preferencesHelper.getResidentialLocation() != null) {
                    SharedPreferencesHelper.getInstance().saveNewSelectedAddress(preferencesHelper.getResidentialArea(), preferencesHelper.getResidentialStreetAddress(), preferencesHelper.getResidentialLocation().getLatitude(), preferencesHelper.getResidentialLocation().getLongitude(), preferencesHelper.getResidentialPincode(), preferencesHelper.getResidentialCity());
                }
            } else {
                plotCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
                homeCard.setBackgroundColor(context.getResources().getColor(R.color.selected_card1));
            }
            plotSelected = false;
            homeSelected = false;
            updateLocationButton.setClickable(true);
            updateLocationButton.setEnabled(true);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            updateLocationButton.setBackground(context.getResources().getDrawable(R.drawable.rounded_orange_button));
            // updateEnabled is cleared so a later update press takes the dismiss path instead of
            // the save path.
            updateEnabled = false;
            // The recent list shows at most two rows at first. For example, five entries show two
            // rows plus "see more", two entries show both rows with no "see more", and zero
            // entries leave the recent layout's visibility unchanged.
            if (recentLocations.size() > 0) {
                recentAddressLayout.setVisibility(View.VISIBLE);
                recentSeparator.setVisibility(View.VISIBLE);
                if (recentLocations.size() <= 2) {
                    seeMoreLayout.setVisibility(View.GONE);
                    setRecentLocationData(recentLocations.size());
                } else {
                    seeMoreLayout.setVisibility(View.VISIBLE);
                    setRecentLocationData(2);
                }
            } else {
                seeMoreLayout.setVisibility(View.GONE);
            }
             dismissAndApplyAddress();
        }
        if (plotSelected) {
            plotSelected = false;
            homeSelected = false;
            if (bothAddressesAvailable) {
                homeCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
                plotCard.setBackgroundColor(context.getResources().getColor(R.color.selected_card1));
                // recentLocationResponse must already hold the fetched response here. The plot
                // pincode is converted to a string because saveNewSelectedAddress takes it that
                // way.
                getLocationDetails plotAddress = recentLocationResponse.getResult().getPlotAddress();
                SharedPreferencesHelper.getInstance().saveNewSelectedAddress(plotAddress.getLocality(), plotAddress.getStreetAddress(), plotAddress.getLatitude(), plotAddress.getLongitude(), String.valueOf(plotAddress.getPincode()), plotAddress.getCity());
            } else {
                plotCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
                homeCard.setBackgroundColor(context.getResources().getColor(R.color.selected_card1));
            }
            updateLocationButton.setClickable(true);
            updateLocationButton.setEnabled(true);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            updateLocationButton.setBackground(context.getResources().getDrawable(R.drawable.rounded_orange_button));
            updateEnabled = false;
            if (recentLocations.size() > 0) {
                recentAddressLayout.setVisibility(View.VISIBLE);
                recentSeparator.setVisibility(View.VISIBLE);
                if (recentLocations.size() <= 2) {
                    seeMoreLayout.setVisibility(View.GONE);
                    setRecentLocationData(recentLocations.size());
                } else {
                    seeMoreLayout.setVisibility(View.VISIBLE);
                    setRecentLocationData(2);
                }
            } else {
                seeMoreLayout.setVisibility(View.GONE);
            }
             dismissAndApplyAddress();
        }
    }

    public void getRecentSearchDetails() {
        // The recent list arrives asynchronously through RecentLocationListener, so
        // recentLocations can still be empty when openSearchLocationDetails finishes.
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                UserProfileServiceCommunicator.initialize(context).fetchRecentLocations(new RecentLocationListener(this));
            } catch (RestError e) {
                Toast.makeText(context, context.getString(R.string.common_default_error_message), 3).show();
            }
        }
    }

    /**
     * Cancels the sheet, copies the stored new selected address into an Address, and hands it to
     * RegulatoryInfoHelper and then to the listener with its pincode. If nothing is stored,
     * nothing is reported. Any exception is caught after the dialog is cancelled.
     */
    public void dismissAndApplyAddress() {
        try {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
            SaveAddressDetails saveAddress = SharedPreferencesHelper.getInstance().getNewSelectedAddress();
            if (saveAddress != null) {
                selectedAddress = new Address();
                selectedAddress.setLongitude(saveAddress.getLongitude());
                selectedAddress.setLatitude(saveAddress.getLatitude());
                selectedAddress.setStreetAddress(saveAddress.getStreetAddress());
                selectedAddress.setCity(saveAddress.getCity());
                selectedAddress.setPinCode(saveAddress.getPincode());
                RegulatoryInfoHelper.initInstance(context).setTempAddress(selectedAddress);
                // The pincode is read into a primitive long for onSavedAddressSelected.
                long pincode = saveAddress.getPincode();
                setLocationListener.onSavedAddressSelected(pincode, saveAddress);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Builds the top-search adapter only when topSearchLocations has entries. Otherwise the
     * recycler keeps whatever adapter it had. Selections return through onLocationSelected.
     */
    public void setTopSearchLocationData() {
        if (topSearchLocations != null && topSearchLocations.size() > 0) {
            topSearchAdapter = new TopSearchLocationAdapter(topSearchLocations, context, this::onLocationSelected);
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(context);
            topSearchRecycler.setHasFixedSize(true);
            topSearchRecycler.setLayoutManager(linearlayoutmanager);
            topSearchRecycler.setAdapter(topSearchAdapter);
        }
    }

  /**
   * Binds every sheet view to the shared fields, so all other view-touching methods depend on this
   * running first. Both the recent and top sections start hidden: the recent one waits for data,
   * and the top one waits for typing.
   */
  @SuppressLint("MissingPermission")
  public void openSearchLocationDetails(View sheetView ) {
        addressTypeText = sheetView.findViewById(R.id.home_text);
        TextView plotTypeText = sheetView.findViewById(R.id.plot_text);
        closeIcon = sheetView.findViewById(R.id.close_icon);
        homeCard = sheetView.findViewById(R.id.home_card);
        plotCard = sheetView.findViewById(R.id.plot_card);
        searchEditText = sheetView.findViewById(R.id.search);
        searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_new, 0, 0, 0);
        currentLocationText = sheetView.findViewById(R.id.current_location_text);
        homeAddressText = sheetView.findViewById(R.id.home_address);
        plotAddressText = sheetView.findViewById(R.id.plot_address);
        savedAddressLayout = sheetView.findViewById(R.id.saved_address_rl);
        recentLocationRecycler = sheetView.findViewById(R.id.recent_location_recycler_view);
        topSearchRecycler = sheetView.findViewById(R.id.top_search_recycler_view);
        seeMoreLayout = sheetView.findViewById(R.id.see_more_layout);
        topAddressLayout = sheetView.findViewById(R.id.top_address_rl);
        recentAddressLayout = sheetView.findViewById(R.id.recent_address_rl);
        updateLocationButton = sheetView.findViewById(R.id.update_location_button);
        saveSeparator = sheetView.findViewById(R.id.seperator_save);
        recentSeparator = sheetView.findViewById(R.id.seperator_recent);


        recentAddressLayout.setVisibility(View.GONE);
        topAddressLayout.setVisibility(View.GONE);
        // The fetch is started before the listeners are set, and its results arrive later through
        // RecentLocationListener.
        getRecentSearchDetails();

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.cancel();
                }
            }
        });
        currentLocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "SR" extra tells CurrentLocationActivity which kind of address is being set:
                // "Plot" for HouseDetailsActivity, "Home" for PersonalDetailsActivity, and "SR"
                // otherwise. Request code 1001 sends the result to the host activity's
                // onActivityResult.
                if (activity.getClass().getName().equals(HouseDetailsActivity.class.getName())) {
                    Intent i = new Intent(context, CurrentLocationActivity.class);
                    i.putExtra("SR", "Plot");
                    activity.startActivityForResult(i, 1001);
                } else if (activity.getClass().getName().equals(PersonalDetailsActivity.class.getName())) {
                    Intent i = new Intent(context, CurrentLocationActivity.class);
                    i.putExtra("SR", "Home");
                    activity.startActivityForResult(i, 1001);
                } else {
                    Intent i = new Intent(context, CurrentLocationActivity.class);
                    i.putExtra("SR", "SR");
                    activity.startActivityForResult(i, 1001);
                }

            }
        });
        updateLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("dfdsf..........." + updateEnabled);
                // With updateEnabled set, the stored selection is passed to
                // CurrentLocationActivity for the two details screens and then saved as a recent
                // search. Without it, the sheet is simply dismissed with the stored address.
                if (updateEnabled) {
                    if (activity.getClass().getName().equals(HouseDetailsActivity.class.getName())) {
                        selectedAddressDetails = SharedPreferencesHelper.getInstance().getNewSelectedAddress();
                        if (selectedAddressDetails != null) {
                            selectedAddress = new Address();
                            selectedAddress.setLongitude(selectedAddressDetails.getLongitude());
                            selectedAddress.setLatitude(selectedAddressDetails.getLatitude());
                            selectedAddress.setStreetAddress(selectedAddressDetails.getStreetAddress());
                            selectedAddress.setCity(selectedAddressDetails.getCity());
                            selectedAddress.setPinCode(selectedAddressDetails.getPincode());
                            Intent i = new Intent(context, CurrentLocationActivity.class);
                            Bundle b = new Bundle();
                            b.putString("SR", "Plot");
                            b.putSerializable("Address", selectedAddress);
                            i.putExtras(b);
                            activity.startActivityForResult(i, 1001);
                            // pincodeValid is set only when the pincode has exactly six digits.
                            // For example, 560001 becomes "560001", whose length is 6, while a
                            // null pincode becomes "null" and fails. The flag is never reset to
                            // false here.
                            if (String.valueOf(selectedAddressDetails.getPincode()).length() == 6) {
                                pincodeValid = Boolean.TRUE;
                            }
                            System.out.println("dfdsf..........." + "updateDataPlotAddress" + pincodeValid);
                        }
                    }
                    // This is a separate if, not else-if, but a host can match only one class
                    // name, so at most one of the two blocks runs.
                    if (activity.getClass().getName().equals(PersonalDetailsActivity.class.getName())) {
                        selectedAddressDetails = SharedPreferencesHelper.getInstance().getNewSelectedAddress();
                        if (selectedAddressDetails != null) {
                            selectedAddress = new Address();
                            selectedAddress.setLongitude(selectedAddressDetails.getLongitude());
                            selectedAddress.setLatitude(selectedAddressDetails.getLatitude());
                            selectedAddress.setStreetAddress(selectedAddressDetails.getStreetAddress());
                            selectedAddress.setCity(selectedAddressDetails.getCity());
                            selectedAddress.setPinCode(selectedAddressDetails.getPincode());
                            Intent i = new Intent(context, CurrentLocationActivity.class);
                            Bundle b = new Bundle();
                            b.putString("SR", "Home");
                            b.putSerializable("Address", selectedAddress);
                            i.putExtras(b);
                            activity.startActivityForResult(i, 1001);
                            if (String.valueOf(selectedAddress.getPinCode()).length() == 6) {
                                pincodeValid = Boolean.TRUE;
                            }
                            System.out.println("dfdsf..........." + "updateDataResidentialAddress" + pincodeValid);
                        }
                    }
                    // Runs for any host while updateEnabled is true, including hosts that matched
                    // neither block above.
                    saveSelectedAddress();
                } else {
                    dismissAndApplyAddress();
                }
            }
        });
        // Expands the recent list to at most ten rows and hides the link. For example, 14 entries
        // show 10 rows, and 7 entries show all 7.
        seeMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seeMoreLayout.setVisibility(View.GONE);
                if (recentLocations.size() > 10) {
                    setRecentLocationData(10);
                } else {
                    setRecentLocationData(recentLocations.size());
                }
            }
        });

        homeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches set the same flags, so a home-card press always selects home.
                if (bothAddressesAvailable) {
                    homeSelected = true;
                    plotSelected = false;
                } else {
                    homeSelected = true;
                    plotSelected = false;
                }
                applySelectedCard();
            }
        });

        plotCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plot selection is recorded only when both cards are showing. Otherwise the
                // press is treated as a home selection, matching the single-card layout of
                // updateAddressVisibility.
                if (bothAddressesAvailable) {
                    plotSelected = true;
                    homeSelected = false;
                } else {
                    homeSelected = true;
                    plotSelected = false;
                }
                applySelectedCard();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // This runs before every edit, so it hides the recent list and shows suggestions
                // even while text is being deleted. The empty-text branch below has to show the
                // recent list again.
                recentAddressLayout.setVisibility(View.GONE);
                topAddressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() != 0) {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    fetchAutocompleteSuggestions(charSequence.toString());
                    // String.contains is case-sensitive and checks for a substring. For example,
                    // with home "12 Park Road" and plot "Lake View", typing "Park" matches only
                    // home, so the third branch shows a single "Home" card. In the first branch
                    // plotAddressText is not updated and keeps its earlier text.
                    if (homeLocation.contains(charSequence.toString()) && plotLocation.contains(charSequence.toString())) {
                        bothAddressesAvailable = Boolean.TRUE;
                        addressTypeText.setText("Home");
                        addressTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_active_icon, 0, 0, 0);
                        homeAddressText.setText(homeLocation);
                        homeCard.setVisibility(View.VISIBLE);
                        plotCard.setVisibility(View.VISIBLE);
                        savedAddressLayout.setVisibility(View.VISIBLE);
                        saveSeparator.setVisibility(View.VISIBLE);
                    } else if (plotLocation.contains(charSequence.toString())) {
                        bothAddressesAvailable = Boolean.FALSE;
                        addressTypeText.setText("Plot");
                        addressTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.plot_icon, 0, 0, 0);
                        savedAddressLayout.setVisibility(View.VISIBLE);
                        saveSeparator.setVisibility(View.VISIBLE);
                        homeCard.setVisibility(View.VISIBLE);
                        plotCard.setVisibility(View.GONE);
                        homeAddressText.setText(plotLocation);
                    } else if (homeLocation.contains(charSequence.toString())) {
                        bothAddressesAvailable = Boolean.FALSE;
                        addressTypeText.setText("Home");
                        addressTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_active_icon, 0, 0, 0);
                        savedAddressLayout.setVisibility(View.VISIBLE);
                        saveSeparator.setVisibility(View.VISIBLE);
                        homeAddressText.setText(homeLocation);
                        homeCard.setVisibility(View.VISIBLE);
                        plotCard.setVisibility(View.GONE);
                    } else {
                        bothAddressesAvailable = Boolean.FALSE;
                        homeCard.setVisibility(View.GONE);
                        plotCard.setVisibility(View.GONE);
                        savedAddressLayout.setVisibility(View.GONE);
                        saveSeparator.setVisibility(View.GONE);
                    }

                } else {
                    // Clearing the field restores the search icon and the full saved-address
                    // layout, and brings the recent list back in place of suggestions.
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_new, 0, 0, 0);
                    fetchAutocompleteSuggestions(charSequence.toString());
                    updateAddressVisibility();
                    recentAddressLayout.setVisibility(View.VISIBLE);
                    topAddressLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This runs when the sheet opens, so the top-search list only has rows if
        // topSearchLocations already had entries at that point.
        setTopSearchLocationData();
        System.out.println("recentAddress size...." + recentLocations.size());
    }

    /**
     * Creates a new adapter on each call. Callers pass how many recent entries to show (two at
     * first, up to ten after "see more"), and the adapter receives that count as position.
     */
    public void setRecentLocationData(int position) {
        if (recentLocations != null && recentLocations.size() > 0) {
            recentSearchAdapter = new RecentSearchLocationAdapter(recentLocations, context, this::onRecentLocationSelected, position);
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(context);
            recentLocationRecycler.setHasFixedSize(true);
            recentLocationRecycler.setLayoutManager(linearlayoutmanager);
            recentLocationRecycler.setAdapter(recentSearchAdapter);
        }
    }

    /**
     * Leaves context, activity, the dialog and the listener null, so the public fields must be
     * assigned before any method that uses them is called.
     */
    public BottomLocationChanged() {
        new Handler();
        new ArrayList<>();
    }

}
