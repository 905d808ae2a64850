/*
 * Collects a plot address through the Places autocomplete screen and then forwards everything it
 * was given to GlobalAddressFullScreenActivity. onCreate copies the incoming extras into fields. A
 * tap on the name or pincode field opens the search and records which field asked in
 * addressInputMode. onActivityResult turns the chosen place into selectedAddress, fills the asking
 * field and clears the other. One shared TextWatcher recolors both fields and switches the
 * continue button. The continue and current-location taps send the copied extras back out under
 * the same keys, plus selectedAddress under "Address".
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryUBSVRData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PlotAddressDetailsCapturingActivity extends BaseActivity implements View.OnClickListener {

    public TextView takeCurrentLocationView;
    public EditText nameValueInput;
    public EditText pincodeInput;
    public Button continueButton;
    public Drawable orangeBorder;
    public Drawable greyBorder;
    public ImageView backButton;
    // 0: the name field opened the place search, 1: the pincode field did
    public int addressInputMode;
    public String plotArea;
    public String plotAreaUnit;
    public String plotEntranceWidth;
    public String plotEntranceWidthUnit;
    public String numberOfRooms;
    public String floorCount;
    public String typeOfHome;
    public String budget;
    public String sumAddress;
    /**
     * Each field from here down to freshConstruction is read from the launching intent in onCreate
     * and written back under the same key in onClick, so adding a value means touching both places
     * with a matching key.
     */
    public SummaryPlanDetails summaryPlanDetails;
    public String requestType;
    public ArrayList<String> siteImages = new ArrayList<>();
    public ArrayList<String> selectImages = new ArrayList<>();
    public ArrayList<String> drawingImages = new ArrayList<>();
    public String vrPlanStatusNull = null;
    public String currentState;
    public String status;
    public long serviceRequestId;
    public VRDesignLibraryDetailResult vrDetail;
    public String resourcePath;
    public QueryUBSVRData ubsStoreInfo;
    public String timeSlot;
    public String residentialAddressEmpty = "";
    public VRDesignLibraryDetailResult vrPlotDetail;
    public Long mobileNumber;
    public MyDesignDetailVr scheduleVrDetail;
    public String visitDate;
    public String plotAreaDim, serviceName, purposeOfHomeBuilding ="";
    public ArrayList<String> services = new ArrayList<>();
    public HashMap<String, ArrayList> stagePackages = new HashMap<>();
    /**
     * Starts as an empty Address and is replaced on each successful place search, so forwarding
     * before any search sends the empty one.
     */
    public Address selectedAddress = new Address();
    public String stageOfConstruction, dateForScheduledCall, timeSlotForScheduledCall="";
    public Integer freshConstruction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plot_details_capture);
        initViews();

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Throws NullPointerException when the intent carries no extras, so this screen must
            // be launched with a bundle.
            Objects.requireNonNull(bundle);
            summaryPlanDetails = bundle.getParcelable("summary_plan_details");
            requestType = bundle.getString("type");
            currentState = bundle.getString("currentState");
            selectImages = bundle.getStringArrayList("selectImage");
            siteImages = bundle.getStringArrayList("siteImage");
            drawingImages = bundle.getStringArrayList("drawingImage");
            vrPlanStatusNull = bundle.getString("vr_plan_status");
            status = bundle.getString("status");
            serviceRequestId = bundle.getLong("serviceRequestId");
            resourcePath = bundle.getString("resourcePath");
            vrDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("vr_detail");
            ubsStoreInfo = new QueryUBSVRData();
            ubsStoreInfo = bundle.getParcelable("ubsStoreInfo");
            timeSlot = bundle.getString("timeSlot");
            visitDate = bundle.getString("visitDate");
            scheduleVrDetail = bundle.getParcelable("schedule_vr_detail");
            residentialAddressEmpty = bundle.getString("RESIDENTIAL_ADDRESS");
            vrPlotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");
            // Bundle.getLong and getInt return 0 for a missing key, so mobileNumber and
            // freshConstruction are never null after this block.
            mobileNumber = bundle.getLong("mobileNumber");
            plotArea = bundle.getString("PLOT_AREA");
            sumAddress = bundle.getString("sumAddress");
            plotAreaUnit = bundle.getString("plotAreaUnit");
            plotEntranceWidth = bundle.getString("plotEntranceWidth");
            plotEntranceWidthUnit = bundle.getString("plotEntranceWidthUnit");
            numberOfRooms = bundle.getString("numberOfRooms");
            floorCount = bundle.getString("floorCount");
            typeOfHome = bundle.getString("typeOfHome");
            budget = bundle.getString("budget");
            services = bundle.getStringArrayList("service");
            plotAreaDim = bundle.getString("PlotAreaDim");
            serviceName = bundle.getString("serviceName");

            purposeOfHomeBuilding = bundle.getString("purposeOfHomeBuilding");
            stageOfConstruction = bundle.getString("stageOfConstruction");
            dateForScheduledCall = bundle.getString("dateForScheduledCall");
            timeSlotForScheduledCall = bundle.getString("timeSlotForScheduledCall");
            freshConstruction = bundle.getInt("isFreshConstruction");
            // Unchecked cast: whatever map was stored under this key is taken as a
            // String-to-ArrayList map without its contents being checked.
            stagePackages = (HashMap<String, ArrayList>) bundle.getSerializable("list_of_stage_package");
        }

        // The same watcher object serves both fields, so its callbacks receive the text of
        // whichever field changed.
        nameValueInput.addTextChangedListener(addressTextWatcher);
        pincodeInput.addTextChangedListener(addressTextWatcher);
    }

    /**
     * Looks up the views, loads both border drawables once for reuse by updateFieldBackground, and
     * routes every click to onClick.
     */
    public final void initViews() {
        takeCurrentLocationView = findViewById(R.id.take_current_location);
        nameValueInput = findViewById(R.id.name_value);
        pincodeInput = findViewById(R.id.pincode);
        continueButton = findViewById(R.id.continue_button);
        Resources res = getResources();
        orangeBorder = res.getDrawable(R.drawable.edit_text_orange_border);
        greyBorder = res.getDrawable(R.drawable.edit_text_grey_border);
        backButton = findViewById(R.id.back_button);
        TextView wrongpincodewarning = findViewById(R.id.wrongpincodewarning);

        continueButton.setOnClickListener(this);
        takeCurrentLocationView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        nameValueInput.setOnClickListener(this);
        pincodeInput.setOnClickListener(this);

        // Places must be initialized before launchPlaceSearch builds its intent; since onCreate
        // calls this before any click can happen, the order holds.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
    }

    /**
     * The requested fields decide which Place getters return data; onActivityResult relies on
     * LAT_LNG, ADDRESS and ADDRESS_COMPONENTS being present here.
     */
    public final void launchPlaceSearch() {
        List<Place.Field> fields = Arrays.asList(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountry("IN")
                .build(this);
        // Request code 5 is the value onActivityResult checks before reading the place.
        startActivityForResult(intent, 5);
    }

    /**
     * Orange border when the field holds any text, grey when it is empty.
     */
    public void updateFieldBackground(EditText field) {
        if (field.length() > 0) {
            field.setBackgroundDrawable(orangeBorder);
        } else {
            field.setBackgroundDrawable(greyBorder);
        }
    }

    // 13: enabled, 14: disabled with orange background, 15: disabled
    public final void setButtonState(int state) {
        // Any value other than 13, 14 or 15 leaves the button as it is.
        switch (state) {
            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.grey_button);
                break;

            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;

            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back_button:
                finish();
                break;

            // The search result arrives later in onActivityResult, so setting the mode just after
            // launching still happens before it is read.
            case R.id.name_value:
                launchPlaceSearch();
                addressInputMode = 0;
                break;

            case R.id.pincode:
                launchPlaceSearch();
                addressInputMode = 1;
                break;

            // Both buttons fall through to the same hand-off; neither checks that an address was
            // chosen, so selectedAddress may still be the initial empty one.
            case R.id.continue_button:
            case R.id.take_current_location: {
                Intent addressIntent = new Intent(getApplicationContext(), GlobalAddressFullScreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("summary_plan_details", summaryPlanDetails);
                bundle.putString("type", requestType);
                bundle.putString("vr_plan_status", vrPlanStatusNull);
                bundle.putStringArrayList("siteImage", siteImages);
                bundle.putStringArrayList("drawingImage",drawingImages);
                bundle.putStringArrayList("selectImage",selectImages);
                bundle.putString("currentState",currentState);
                bundle.putString("status", status);
                bundle.putLong("serviceRequestId",serviceRequestId);
                bundle.putSerializable("vr_detail", vrDetail);
                bundle.putString("resourcePath", resourcePath);
                bundle.putParcelable("ubsStoreInfo", ubsStoreInfo);
                bundle.putString("timeSlot", timeSlot);
                bundle.putString("visitDate", visitDate);
                bundle.putParcelable("schedule_vr_detail", scheduleVrDetail);
                bundle.putString("RESIDENTIAL_ADDRESS", residentialAddressEmpty);
                bundle.putSerializable("VR_PLOT_DETAIL", vrPlotDetail);
                bundle.putLong("mobileNumber", mobileNumber);
                bundle.putStringArrayList("service", services);
                bundle.putString("PLOT_AREA", plotArea);
                bundle.putString("plotEntranceWidth", plotEntranceWidth);
                bundle.putString("floorCount", floorCount);
                bundle.putString("numberOfRooms", numberOfRooms);
                bundle.putString("budget", budget);
                bundle.putString("plotAreaUnit", plotAreaUnit);
                bundle.putString("plotEntranceWidthUnit", plotEntranceWidthUnit);
                bundle.putString("typeOfHome", typeOfHome);
                bundle.putString("sumAddress", sumAddress);
                bundle.putString("PlotAreaDim", plotAreaDim);
                bundle.putString("serviceName", serviceName);
                bundle.putSerializable("Address",selectedAddress);

                bundle.putString("purposeOfHomeBuilding", purposeOfHomeBuilding);
                bundle.putString("stageOfConstruction",stageOfConstruction);
                bundle.putString("dateForScheduledCall",dateForScheduledCall);
                bundle.putString("timeSlotForScheduledCall",timeSlotForScheduledCall);
                // freshConstruction is unboxed here; it is non-null only once onCreate has filled
                // it from the intent.
                bundle.putInt("isFreshConstruction",freshConstruction);
                bundle.putSerializable("list_of_stage_package", stagePackages);
                addressIntent.putExtras(bundle);
                startActivity(addressIntent);
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only request code 5 is handled. A cancelled search leaves both fields and selectedAddress
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String status = Integer.toString(resultCode);

        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // A fresh Address is built on each successful result, so values from an earlier
                // pick never leak into the new one.
                selectedAddress = new Address();
                LatLng latLngAddress = place.getLatLng();
                selectedAddress.setName(place.getName());
                if (latLngAddress != null) {
                    selectedAddress.setLatitude(latLngAddress.latitude);
                    selectedAddress.setLongitude(latLngAddress.longitude);
                }

                String placeAddress = place.getAddress();
                String streetAddress = "";
                String address = "";
                // Without a formatted address, selectedAddress keeps only the name and
                // coordinates, and neither input field is updated.
                if (placeAddress != null) {
                    // The last three comma-separated parts form the city, the rest the street address
                    String[] placeAddressList = placeAddress.split(",",-1);
                    // Walks the parts from the end. For "A, B, C, D, E" (5 parts) the test is i >
                    // 1, so parts 4, 3 and 2 build address " C, D, E," and parts 1 and 0 build
                    // streetAddress "A, B,". With 3 or fewer parts, every part goes to address.
                    for(int i=placeAddressList.length-1;i>-1;i--){
                        if(i>(placeAddressList.length-4)){
                            // Digits are stripped from the city parts, so " City 123456" becomes "
                            // City ".
                            address = placeAddressList[i].replaceAll("[0-9]", "")+ ","+address;
                        }else{
                            streetAddress = placeAddressList[i] + "," + streetAddress;
                        }
                    }
                    // The place name is put in front, so for the example above streetAddress
                    // becomes "name,A, B,". With 3 or fewer parts it is "name," and becomes just
                    // the name after trimming.
                    streetAddress = place.getName() + "," + streetAddress;
                    // Each string is built with a trailing comma, so one character is cut when
                    // non-empty; an empty string is left as it is.
                    address = (address.length()>0)? address.substring(0,address.length()-1) : address;
                    streetAddress = (streetAddress.length()>0)? streetAddress.substring(0,streetAddress.length()-1) : streetAddress;

                    // Stays 0 when no component has the postal_code type.
                    long pinCode = 000000;
                    AddressComponents addressComponents = place.getAddressComponents();
                    if(addressComponents!=null){
                        List<AddressComponent> addressComponentList = addressComponents.asList();
                        // Scans every component's types for "postal_code". The break only leaves
                        // the inner type loop, so a later component with that type would overwrite
                        // pinCode. Long.parseLong throws NumberFormatException if that component's
                        // name is not numeric, and nothing here catches it.
                        for(int i=0;i<addressComponentList.size();i++){
                           List<String> addressType = addressComponentList.get(i).getTypes();
                           for(int j=0;j<addressType.size();j++){
                               String type = addressType.get(j);
                               if(type.equals("postal_code")){
                                   pinCode = Long.parseLong(addressComponentList.get(i).getName());
                                   break;
                               }
                           }
                        }
                    }
                    selectedAddress.setPinCode(pinCode);
                    selectedAddress.setCity(address);
                    selectedAddress.setStreetAddress(streetAddress);

                    if (addressInputMode == 0) {

                        if (selectedAddress != null) {

                            // The text always contains the ", " separators, so it is never empty
                            // and the branch below always picks state 13. A pin of 0 is shown as
                            // "0".
                            nameValueInput.setText(selectedAddress.getStreetAddress() + ", " + selectedAddress.getCity()+", "+selectedAddress.getPinCode());
                            // setText and clear each fire the shared watcher, which may set the
                            // button. The explicit setButtonState calls after them decide the
                            // final state.
                            pincodeInput.getText().clear();
                            if (nameValueInput.length() > 0) {
                                setButtonState(13);
                            } else {
                                setButtonState(15);
                            }
                        }

                    } else if (addressInputMode == 1) {
                        if (selectedAddress != null) {
                            String pinCodeString = "";
                            // A missing pin (0) leaves the pincode field empty, which then selects
                            // state 15 below.
                            if (pinCode != 0) {
                                pinCodeString = pinCodeString + selectedAddress.getPinCode();
                            }
                            pincodeInput.setText(pinCodeString);
                            nameValueInput.getText().clear();
                            if (pincodeInput.length() > 0) {
                                setButtonState(13);
                            } else {
                                setButtonState(15);
                            }
                        }

                    }
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }
    }

    /**
     * Shared by both inputs. The s argument is the text of the field that changed, which need not
     * be the field whose length is tested first.
     */
    public TextWatcher addressTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateFieldBackground(nameValueInput);
            updateFieldBackground(pincodeInput);
            if(pincodeInput.length()>0) {
                // Example: with the pincode field filled and the changed text now "123456", the
                // button is enabled.
                if (s.length() >= 6)
                    setButtonState(13);
            }else{
                if (nameValueInput.length() > 0) {
                    if (s.length() >= 6)
                        setButtonState(13);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            updateFieldBackground(nameValueInput);
            updateFieldBackground(pincodeInput);
            if(s.length()>=6)
                setButtonState(13);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A filled pincode needs 6 characters, otherwise a name needs 3 to enable continuing
            if(pincodeInput.length()>0){
                updateFieldBackground(pincodeInput);
                if(s.length()>=6){
                    setButtonState(13);
                }else{
                    setButtonState(15);
                }
            }else if (nameValueInput.length() > 0) {
                updateFieldBackground(nameValueInput);
                if (s.length() >= 3)
                    setButtonState(13);
                else
                    setButtonState(15);
            } else {
                setButtonState(15);
            }
        }
    };
}
