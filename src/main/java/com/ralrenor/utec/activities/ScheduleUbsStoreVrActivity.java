/*
 * Lets the user pick a store for a visit, tied to the address cached in shared preferences.
 * onCreate reads the incoming extras, shows a disclaimer dialog, wires the views and, when the
 * cached pincode is all digits, asks the service-availability API about it. A positive answer
 * reaches onServiceAvailable, which empties the store list and calls fetchUbsStores; that method
 * posts a search for the "ubsStore" category in the cached city, 20 results at a time, with the
 * current list size as offset. The click and response listener objects are built with this
 * activity and work on its public fields. Picking a new address through the bottom sheet rewrites
 * the cache and reruns the availability check. The next button forwards the extras and the chosen
 * store with request code 900.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.adapters.VRUBSStoresListAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.ThreeDModePlanDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresVRResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.android.volley.Request;

/**
 * Acts as its own click handler, saved-address callback and availability callback, so each of
 * those results lands in a method below.
 */
public class ScheduleUbsStoreVrActivity extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener, ServiceCommunicator.CheckServiceAvailable {

    public static final String simpleName = ScheduleUbsStoreVrActivity.class.getSimpleName();
    /**
     * Final because the address adapter holds this same instance; updateAddressDisplay clears and
     * refills it in place instead of replacing it.
     */
    public final List<AddressListing> addressList = new ArrayList<>();
    public SharedPreferencesHelper preferencesHelper;
    public LinearLayout addressPopup;
    public RelativeLayout emptyView;
    public MultipleAddressAdapter addressAdapter;
    public TextView plotAddressView, updateAddressText, changeTextView,popupSubtitle,popupTitle;
    public ImageView dropDownArrow, callIcon;
    public RecyclerView addressRecyclerView;
    /**
     * typeOfPlan starts as "" but onCreate overwrites it with the raw extra, which can be null;
     * every later check uses TextUtils.isEmpty, which treats null and "" alike.
     */
    public String pincode,resourcePath = "",bundleType, childRequestId, reschedulePlan, typeOfPlan = "";
    public BottomLocationChanged locationChangedSheet;
    public Button nextButton;
    public VRDesignLibraryDetailResult plotDetail;
    public UtecLoaderView loaderView;
    public ThreeDModePlanDetails servicePlanDetails;
    /**
     * Shared with storesAdapter as the same list object. Its size also serves as the paging offset
     * in fetchUbsStores.
     */
    public List<QueryUBSVRData> storeList = new ArrayList<>();
    public RecyclerView storesRecyclerView;
    /**
     * True from the moment a store search is sent, so a second call to fetchUbsStores returns at
     * once instead of sending an overlapping page request.
     */
    public boolean loadingStores = false;
    public VRUBSStoresListAdapter storesAdapter;
    /**
     * selectedStoreIndex is read only by the next button, and only while storeSelected is true.
     */
    public int selectedStoreIndex, scrollIndex = 0, total_items = 0, visibleItemCount;
    public long serviceRequestId;
    /**
     * Cleared together with storeList in onServiceAvailable, so a stale index cannot outlive the
     * list it pointed into.
     */
    public boolean storeSelected = false, loadMore = false;
    public MyDesignDetailVr vrDesignDetail;
    public Integer reqId = 0;
    /**
     * These field initialisers run before onCreate and hand the not-yet-created activity to each
     * helper and listener.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(ScheduleUbsStoreVrActivity.this);
    public final RecyclerViewClickListener storeClickListener = new ScheduleUbsStoreVrClickListener(this);
    public final RecyclerViewClickListener addressClickListener = new UbsStoreAddressItemClickListener(this);

    @Override
    public void onServiceAvailable(ServiceResponse serviceResponse) {
        // An empty payload is handled like an unavailable area. Only the first payload entry is
        // consulted, and only the value 1 counts as available.
        if (serviceResponse.getPayload().size() > 0) {
            if (serviceResponse.getPayload().get(0).isAvailable() == 1) {
                addressPopup.setVisibility(View.GONE);
                // Starting from an empty list makes fetchUbsStores send offset 0. For example, 20
                // stores from the old address are dropped, and the next request asks for entries 0
                // to 19 of the new city.
                if (0 < storeList.size()) {
                    storeList.clear();
                    storesAdapter.notifyDataSetChanged();
                }
                storeSelected = false;
                // -1 clears the highlighted row in the adapter so no store appears chosen after
                // the reload.
                storesAdapter.selectedPosition = -1;
                fetchUbsStores();
            } else {
                // Unavailable: the update-address popup is shown over the list, and its button
                // text invites a location change.
                popupTitle.setText(getString(R.string.msg_service_not_available));
                popupSubtitle.setText(getString(R.string.msg_service_diff_location));
                addressPopup.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                updateAddressText.setText(getString(R.string.fe_update_location));
            }
        } else {
            popupTitle.setText(getString(R.string.msg_service_not_available));
            popupSubtitle.setText(getString(R.string.msg_service_diff_location));
            addressPopup.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            updateAddressText.setText(getString(R.string.fe_update_location));
        }

    }

    /**
     * Returns silently when there is no network. Long.valueOf throws NumberFormatException on a
     * pincode that is not a plain number; onCreate checks isDigitsOnly before calling.
     */
    public final void checkServiceAvailability(String pincode) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (!networkHelper.isNetworkAvailable(true)) {
            return;
        }
        ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
        serviceRequest.setPincode(Long.valueOf(pincode));
        // The service id depends only on whether a type_of_plan extra was received. For example,
        // typeOfPlan "" or null sends [2], and any non-empty value sends [3].
        if (!TextUtils.isEmpty(typeOfPlan)) {
            serviceRequest.setServiceId(new ArrayList<Long>(Collections.singletonList(3L)));
        } else {
            serviceRequest.setServiceId(new ArrayList<Long>(Collections.singletonList(2L)));
        }
        // The activity is passed as the CheckServiceAvailable callback, so the answer arrives in
        // onServiceAvailable.
        ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);
    }

    public final void fetchUbsStores() {
        if (loadingStores) {
            return;
        }
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
        if(!networkHelper.isNetworkAvailable(true)){
            return;
        }
        // The loader is shown before the try block. The catch dismisses it on failure; otherwise
        // it stays up while the request is outstanding.
        loaderView.showUtecLoader(this);
        try {
            loadingStores = true;
            ArrayList<String> categoryList = new ArrayList<>();
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<String> pinList = new ArrayList<>();


            categoryList.add("ubsStore");
            // The city comes from the cache written in onSavedAddressSelected, not from the text
            // on screen.
            String city = preferencesHelper.getCacheAddressCity();
            // only the part before the first comma is used as the city
            if (!TextUtils.isEmpty(city) && city.contains(",")) {
                city = city.substring(0, city.indexOf(','));
            }
            // An empty or null city is still added as it is, so the query is sent either way.
            cityList.add(city);
            pinList.add(preferencesHelper.getCacheAddressPincode());
            ArrayList<QueryObject> queryObjectList = new ArrayList<>();
            // The query filters on two fields, category and city.
            queryObjectList.add(new QueryObject(categoryList, "category"));
            queryObjectList.add(new QueryObject(cityList, "city"));
            // Page size 20, offset equal to the stores already held. For example, after two full
            // pages storeList.size() is 40, so the next request starts at offset 40.
            GetSearchRequest getSearchRequest = new GetSearchRequest(queryObjectList, 20L, (long) storeList.size());
            SearchServiceCommunicator communicator = SearchServiceCommunicator.initialize(this);
            // Results go to a listener that holds this activity and can update storeList,
            // storesAdapter and the loading flag.
            ScheduleUbsStoreVrResponseListener responseListener = new ScheduleUbsStoreVrResponseListener(ScheduleUbsStoreVrActivity.this);
            NetworkManager networkManager = NetworkManager.createInstance(communicator.context);
            // POST with the request object serialised to JSON, and the response parsed into
            // GetUBSStoresVRResponse.
            networkManager.sendRestRequest(Request.Method.POST, "https://ms-api.example/searchService/search", getSearchRequest, GetUBSStoresVRResponse.class, false, true,
                    GetUBSStoresVRResponse.class.getSimpleName(), true, responseListener);
        } catch (MarshallingInternalError re) {
            // Only a marshalling error thrown while building or sending the request is handled here. The
            // user sees a generic error toast, and the loader and flag are reset.
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            loadingStores = false;
            loaderView.dismissUtecLoader(this);
        }
    }

    /**
     * Order matters: extras first, then the dialog and views, then adapters, and only then the
     * availability check, whose callback uses storesAdapter and the popup views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_ubs_vr);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext());

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Bundle.getString returns null for a missing key, replacing the "" defaults.
                // getLong returns 0 when serviceRequestId is absent.
                resourcePath = bundle.getString("resourcePath");
                serviceRequestId = bundle.getLong("serviceRequestId");
                vrDesignDetail = bundle.getParcelable("vr_detail");
                bundleType = bundle.getString("bundleType");
                // The plot detail arrives as Serializable, while the design and plan details
                // arrive as Parcelable; the next button forwards them in the same forms.
                plotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");
                servicePlanDetails = bundle.getParcelable("serviceinfo");
                typeOfPlan = bundle.getString("type_of_plan");
                childRequestId = bundle.getString("childRequestId");
                reschedulePlan = bundle.getString("reschedulePlan");
            }
        }
        // The disclaimer dialog appears each time the screen is created, above the store list.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.vr_covid_disclaimer_01);
        ImageView imgClose = dialog.findViewById(R.id.close_symbol);
        // The helper sizes the dialog window to wrap content, centres it and sets it cancelable;
        // the view it returns is cast to TextView and used as the proceed button.
        TextView proceedBtn = (TextView) com.android.tools.r8.AppHelpers.showDialogCancelable(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(dialog, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, true, R.id.proceed_btn);
        // Both dialog listeners receive the dialog itself, so they can act on it without reaching
        // back into the activity.
        imgClose.setOnClickListener(new ScheduleUbsDialogDismissListener(dialog));
        proceedBtn.setOnClickListener(new ScheduleUbsDisclaimerProceedDismissListener(dialog));
        dialog.show();

        changeTextView = findViewById(R.id.change_text);
        changeTextView.setOnClickListener(this);
        loaderView = findViewById(R.id.utec_loader_view);
        popupTitle = (TextView)findViewById(R.id.update_address_popup_title);
        popupSubtitle = (TextView)findViewById(R.id.update_address_popup_subtitle);
        ImageView toolbarBackBtn = (ImageView) findViewById(R.id.back_button);
        plotAddressView = findViewById(R.id.plot_address);
        dropDownArrow = findViewById(R.id.drop_down_arrow);
        emptyView = findViewById(R.id.empty_view);
        addressPopup = findViewById(R.id.update_address_popup);
        updateAddressText = findViewById(R.id.update_address_text);
        addressRecyclerView = findViewById(R.id.address_recycler_view);
        nextButton = findViewById(R.id.next_button);
        LinearLayout ll = findViewById(R.id.ubs_list_linear);
        storesRecyclerView = findViewById(R.id.ubs_list_recycleview);
        callIcon = findViewById(R.id.call_icon);

        // The empty view starts hidden. Only reloadAddressFor makes it visible, briefly, before
        // updateAddressDisplay hides it again.
        emptyView.setVisibility(View.GONE);
        updateAddressText.setOnClickListener(this);
        toolbarBackBtn.setOnClickListener(this);
        plotAddressView.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        addressPopup.setOnClickListener(this);
        ll.setOnClickListener(this);
        callIcon.setOnClickListener(this);

        storesRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        storesRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets storeList itself, so clearing the list and calling notifyDataSetChanged
        // in onServiceAvailable is enough to refresh the rows.
        storesAdapter = new VRUBSStoresListAdapter(storeList, storeClickListener, this);
        storesRecyclerView.setAdapter(storesAdapter);
        // loads further stores when the list is scrolled to its end
        storesRecyclerView.addOnScrollListener(new EndlessScrollListener(this,linearLayoutManager));
        addressRecyclerView.setHasFixedSize(true);
        LinearLayoutManager addressLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(addressLinearLayoutManager);
        addressAdapter = new MultipleAddressAdapter(this, addressList, addressClickListener);
        addressRecyclerView.setAdapter(addressAdapter);
        // Shows the cached address text, which the empty-text check below relies on.
        plotAddressView.setText(preferencesHelper.getCacheAddress());
        pincode = preferencesHelper.getCacheAddressPincode();
        // The digit check keeps Long.valueOf in checkServiceAvailability from throwing on a
        // missing or malformed pincode; without it no stores are requested at start-up.
        if (!TextUtils.isEmpty(pincode) && TextUtils.isDigitsOnly(pincode)) {
            checkServiceAvailability(pincode);
        }
        // With no cached address, the popup asks the user to set a location before any store can
        // be listed.
        if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddressView)) {
            addressPopup.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            addressPopup.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
        // Fine location is requested with code 336 whenever it is not yet granted, each time the
        // screen is created.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 336);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 336);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * ACTION_CALL places the call directly. The call icon handler invokes this only after
     * CALL_PHONE is granted on API 23 and above, or at once below 23.
     */
    public final void dialCustomerCare() {
        Intent callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18005550199"));
        startActivity(callIntent);
    }

    /**
     * Hides the address dropdown, not the store list, and resets the arrow to point down; it does
     * nothing if the dropdown is already hidden.
     */
    public final void collapseStoreList() {
        if (addressRecyclerView.getVisibility() == View.VISIBLE) {
            addressRecyclerView.setVisibility(View.GONE);
            dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
    }

    /**
     * Offline, nothing changes. Otherwise the empty view is shown and the type is passed on; type
     * 1 refreshes the list but leaves the address text alone.
     */
    public final void reloadAddressFor(int typeValue) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (!networkHelper.isNetworkAvailable(true)) {
            return;
        }
        emptyView.setVisibility(View.VISIBLE);
        updateAddressDisplay(typeValue);
    }

    /**
     * For type 0 the text becomes the first saved address; types 2 and 3 both use the residential
     * address. This happens only when the first saved entry has a non-empty value; any other type
     * leaves the text as it was.
     */
    public final void updateAddressDisplay(int type) {
        String plotAddress = preferencesHelper.getResidentialAddress();
        String plotFullAddress = preferencesHelper.getResidentialAddress();
        // Refilled in place from preferences because the adapter holds this list object.
        addressList.clear();
        addressList.addAll(preferencesHelper.getAddressList());
        String address = "";
        if (!addressList.isEmpty()) {
            address = addressList.get(0).getValue();
        }
        // For example, with saved addresses present and type 3, the text becomes the residential
        // address and the popup hides. With none saved but text already shown, the popup still
        // hides.
        if (!TextUtils.isEmpty(address)) {
            if (type == 0) {
                plotAddressView.setText(address);
            }
            if(type==2){
                plotAddressView.setText(plotAddress);
            }if(type==3){
                plotAddressView.setText(plotFullAddress);
            }
            addressPopup.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddressView)) {
            addressPopup.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            addressPopup.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // trailing entry of the list that lets the user add a new address
        AddressListing addAddress = com.android.tools.r8.AppHelpers.createAddressListing("+ ADD ADDRESS", "");
        // The add-address entry carries a zero coordinate so it has a defined location like the
        // other entries.
        com.android.tools.r8.AppHelpers.setAddressCoordinates(0.0, addAddress);
        addressList.add(addAddress);
        // The null check lets a call that comes before the adapter exists update only the list.
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code must be RESULT_OK for every request code except 900.
        if ((RESULT_OK == resultCode) && (1001 == requestCode) && locationChangedSheet != null) {
            // locationChangedSheet is assigned only after a tap on an address view. A 1001 that
            // returns without it, as after the screen is recreated, is ignored.
            locationChangedSheet.saveSelectedAddress();
        }
        // The code checks are independent, so 10 matches both blocks. For example, requestCode 10
        // runs reloadAddressFor(0) and then reloadAddressFor(3), and the residential address set
        // by the second call is what remains shown.
        if (RESULT_OK == resultCode && (10 == requestCode || 11 == requestCode)) {
            reloadAddressFor(0);
        }
        if (RESULT_OK == resultCode && (10 == requestCode || 12 == requestCode)) {
            reloadAddressFor(3);
        }
        if (RESULT_OK == resultCode && 303 == requestCode) {
            reloadAddressFor(1);
        }
        if(RESULT_OK==resultCode && 17==requestCode){
            reloadAddressFor(2);
        }
        // 900 is the request code the next button uses. It is handled whatever the result code,
        // refreshing the list and then preferring any non-empty "Address" extra for the text.
        if (requestCode == 900) {
            updateAddressDisplay(0);
            if (data != null) {
                String result = data.getStringExtra("Address");
                if (result != null && !TextUtils.isEmpty(result)) {
                    plotAddressView.setText(result);

                }

            }

        }

    }

    @Override
    public void onClick(View v) {
        // Every branch that needs the network checks it again on each tap, because connectivity
        // can change while the screen is open.
        switch (v.getId()) {
            case R.id.back_button:
                collapseStoreList();
                // Saves the first entry's coordinates as the location before leaving; the size
                // check avoids an index error on an empty list.
                if (addressList.size() >= 1) {
                    preferencesHelper.saveLocation(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
                }
                finish();
                break;
            // Any of these address views opens the location bottom sheet.
            case R.id.plot_address:
            case R.id.update_address_text:
            case R.id.change_text:
            case R.id.update_address_button:
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
                if(!networkHelper.isNetworkAvailable(true)){
                    AndroidDesignHelper.showDefaultError(getApplicationContext());
                    break;
                }
                // Kept in a field so that onActivityResult can pass a 1001 result to this sheet; a
                // saved-address choice comes back through onSavedAddressSelected.
                locationChangedSheet = new BottomLocationChanged(getApplicationContext(), ScheduleUbsStoreVrActivity.this, this::onSavedAddressSelected, null);
                locationChangedSheet.showLocationDialog();
                break;
            case R.id.drop_down_arrow:
                networkHelper = NetworkHelper.getOrCreate(this);
                if(!networkHelper.isNetworkAvailable(true)){
                    AndroidDesignHelper.showDefaultError(getApplicationContext());
                    break;
                }
                // Toggles the address dropdown and flips the arrow to match its new state.
                if (addressRecyclerView.getVisibility() == View.VISIBLE) {
                    addressRecyclerView.setVisibility(View.GONE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                } else {
                    addressRecyclerView.setVisibility(View.VISIBLE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                }
                break;
            case R.id.next_button:
                networkHelper = NetworkHelper.getOrCreate(this);
                if(!networkHelper.isNetworkAvailable(true)){
                    AndroidDesignHelper.showDefaultError(getApplicationContext());
                    break;
                }
                // Checks run in order: network, then a non-empty address, then a chosen store; the
                // first failure shows its warning and stops.
                if (plotAddressView.getText().toString().trim().isEmpty()) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please update location.", AndroidDesignHelper.TYPE_WARNING);
                    break;
                }
                if (!storeSelected) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select store.", AndroidDesignHelper.TYPE_WARNING);
                    break;
                }
                // Forwards everything received in onCreate plus the chosen store and the displayed
                // address. The result comes back under request code 900.
                Intent nextIntent = new Intent(ScheduleUbsStoreVrActivity.this,ScheduleVRVisitNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("resourcePath", resourcePath);
                // storeSelected is checked above and is cleared whenever storeList is, so the
                // index points into storeList.
                bundle.putParcelable("ubsStoreInfo", storeList.get(selectedStoreIndex));
                bundle.putLong("serviceRequestId", serviceRequestId);
                bundle.putParcelable("vr_detail", vrDesignDetail);
                bundle.putString("RESIDENTIAL_ADDRESS",plotAddressView.getText().toString().trim());
                bundle.putString("bundleType", bundleType);
                bundle.putSerializable("VR_PLOT_DETAIL", plotDetail);
                bundle.putParcelable("serviceinfo", servicePlanDetails);
                // type_of_plan is added only when non-empty, so the next screen sees the key as
                // absent rather than empty.
                if(!TextUtils.isEmpty(typeOfPlan)) {
                    bundle.putString("type_of_plan", typeOfPlan);
                }
                bundle.putString("childRequestId", childRequestId);
                bundle.putString("reschedulePlan", reschedulePlan);
                nextIntent.putExtras(bundle);
                startActivityForResult(nextIntent,900);
                break;
            case R.id.call_icon:
                // On API 23 and above, a tap without CALL_PHONE only requests it with code 3, and
                // no call is placed on that tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialCustomerCare();
                    }
                }else{
                    dialCustomerCare();
                }
                break;
            // A tap anywhere on the store list area closes an open address dropdown.
            case R.id.ubs_list_linear:
                collapseStoreList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSavedAddressSelected(long id, SaveAddressDetails saveAddressDetail) {
        String address = "";
        // The cached text drops empty parts. For example, pincode 560001, street "Main St" and
        // city "Town" give "560001,Main St,Town"; with no street it would be "560001,Town".
        if (!TextUtils.isEmpty(saveAddressDetail.getStreetAddress()) && !TextUtils.isEmpty(saveAddressDetail.getCity())) {
            address = saveAddressDetail.getPincode() + "," + saveAddressDetail.getStreetAddress() + "," + saveAddressDetail.getCity();

        } else if (!TextUtils.isEmpty(String.valueOf(saveAddressDetail.getPincode())) && !TextUtils.isEmpty(saveAddressDetail.getCity())) {
            address = saveAddressDetail.getPincode() + "," + saveAddressDetail.getCity();

        } else if (!TextUtils.isEmpty(String.valueOf(saveAddressDetail.getPincode())) && !TextUtils.isEmpty(saveAddressDetail.getStreetAddress())) {
            address = saveAddressDetail.getPincode() + "," + saveAddressDetail.getStreetAddress();

        } else {
            address = "";
        }
        // Cached before the availability check because fetchUbsStores later reads the city and
        // pincode from these preferences.
        preferencesHelper.setCacheAddressLatitude(saveAddressDetail.getLatitude());
        preferencesHelper.setCacheAddressLongitude(saveAddressDetail.getLongitude());
        preferencesHelper.setCacheAddressCity(saveAddressDetail.getCity());
        preferencesHelper.setCacheAddressPincode(String.valueOf(saveAddressDetail.getPincode()));
        preferencesHelper.setCacheAddress(address);
        // The full three-part text is set first and then replaced when a part is empty. If street
        // and city are both empty, none of the branches below applies and this text remains.
        plotAddressView.setText(saveAddressDetail.getPincode() + "," + saveAddressDetail.getStreetAddress() + "," + saveAddressDetail.getCity());
        pincode  = String.valueOf(saveAddressDetail.getPincode());
        if (!TextUtils.isEmpty(saveAddressDetail.getStreetAddress()) && !TextUtils.isEmpty(saveAddressDetail.getCity())) {
                plotAddressView.setText(saveAddressDetail.getPincode() + "," + saveAddressDetail.getStreetAddress() + "," + saveAddressDetail.getCity());
            } else if (!TextUtils.isEmpty(saveAddressDetail.getStreetAddress())) {
                plotAddressView.setText(saveAddressDetail.getPincode() + "," + saveAddressDetail.getStreetAddress());
            } else if(!TextUtils.isEmpty(saveAddressDetail.getCity())) {
                plotAddressView.setText(saveAddressDetail.getPincode() + "," + saveAddressDetail.getCity());
            }
        // A positive answer clears the old store list and selection in onServiceAvailable before
        // the new city is searched.
        checkServiceAvailability(String.valueOf(saveAddressDetail.getPincode()));
    }


}
