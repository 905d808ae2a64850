/*
 * Lets the user pick a plot address and type a plot area in one of four units, then launches
 * BudgetEstimateTableActivity with the unit position, the area and the pincode. Addresses are read
 * from SharedPreferencesHelper into addressList and shown both in plotAddress and in a drop-down
 * RecyclerView. updateAddressView refreshes them with a flag that picks which address and pincode
 * to use, and onActivityResult chooses that flag by request code. The text watcher, refreshAddress
 * and updateAddressView each enable the get button, wiring it to estimateClickListener, or grey it
 * out and detach its listener. Changing the unit clears the area field and swaps its input type
 * and filter.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.NewBudgetDataModel;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.FirstInteractionRequest;
import com.ralrenor.utec.utils.BottomLocationChanged;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the spinner listener, the click listener for the header views and the
 * SetSelectedLocationListener for the saved-address chooser, so every callback below reads and
 * writes the same fields.
 */
public class BudgetingCarousalActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, SetSelectedLocationListener {

    //Widget References
    public ImageView backButton, dropDownArrow;
    public TextView plotAddress, updateAddressText, changeText;
    public RecyclerView addressRecyclerView;
    public LinearLayout updateAddressPopup;
    public RelativeLayout dataView;
    public Spinner unitSpinner;
    public EditText areaInput;
    public Button getButton;
    /**
     * Set by updateAddressView and onSavedAddressSelected; the area watcher keeps the button
     * disabled while it is empty, and openEstimate sends it as the "pincode" extra.
     */
    public String pincode;
    public BottomLocationChanged bottomLocationChanged;

    //Data Members
    public final List<String> unitLabels = new ArrayList<>();
    /**
     * Refilled in place by updateAddressView; after each refill it holds the saved addresses
     * followed by one extra "+ ADD ADDRESS" entry.
     */
    public final List<AddressListing> addressList = new ArrayList<>();
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Written only by the area watcher, and only for a positive value while a pincode is set;
     * openEstimate parses the field again rather than reading this.
     */
    public Double area;
    /**
     * Flag 0 sets it to 0, flag 2 to 2 and flag 3 to 1; flag 1 only reads it to choose the
     * pincode.
     */
    public int selectedAddressIndex = 0;
    public MultipleAddressAdapter addressAdapter;
    public final List<ErrorDetails> errorList = new ArrayList<>();
    /**
     * Field initializers run when the activity is constructed, before onCreate, so this listener
     * already exists when the adapter is built.
     */
    public final RecyclerViewClickListener addressClickListener = new BudgetingCarousalItemClickListener(this);

    public static final String TAG = BudgetingCarousalActivity.class.getSimpleName();

    /**
     * initialize widgets and adapters
     *
     * @param savedInstanceState saved state of the application
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budgeting_carousal);
        // Must be set before updateAddressView(0) runs further down, because that method reads the
        // saved addresses through it.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            bundle.getBoolean("stayOnProgressTracker");
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Stores the model returned by NewBudgetDataModel.getBudgetDataModel as the helper's
        // updated budget model each time the screen is created.
        BudgetingHelper.initialize(getApplicationContext()).setUpdatedBudgetDataModel(NewBudgetDataModel.getBudgetDataModel());
        getWindow().setStatusBarColor(ContextCompat.getColor(BudgetingCarousalActivity.this, R.color.violet));

        changeText = (TextView) findViewById(R.id.change_text);
        changeText.setOnClickListener(this);

        getButton = (Button) findViewById(R.id.get_button);
        backButton = findViewById(R.id.back_button);
        TextView updateAddressPopupTitle = (TextView) findViewById(R.id.update_address_popup_title);
        TextView updateAddressPopupSubtitle = (TextView) findViewById(R.id.update_address_popup_subtitle);
        plotAddress = (TextView) findViewById(R.id.plot_address);
        dropDownArrow = (ImageView) findViewById(R.id.drop_down_arrow);
        updateAddressText = (TextView) findViewById(R.id.update_address_text);
        addressRecyclerView = (RecyclerView) findViewById(R.id.address_recycler_view);
        updateAddressPopup = (LinearLayout) findViewById(R.id.update_address_popup);
        dataView = (RelativeLayout) findViewById(R.id.data_view);

        plotAddress.setOnClickListener(this);
        backButton.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        updateAddressText.setOnClickListener(this);

        getButton.setOnKeyListener(new BackKeyListener(this));

        areaInput = (EditText) findViewById(R.id.select);
        areaInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Empty or unparsable text leaves the value at 0.0, so the else branch greys the
                // button. Example: "." fails to parse, gives 0.0 and the button stays disabled;
                // "12" with a pincode set gives area 12.0 and the button is enabled.
                double value = 0.0;
                if (!TextUtils.isEmpty(s)) {
                    try {
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // a lone decimal point is not a number yet
                        value = 0.0;
                    }
                }
                if (value > 0.0 && !TextUtils.isEmpty(pincode)) {
                    area = value;
                    getButton.setBackgroundTintList(getResources().getColorStateList(R.color.icon_orange_dark));
                    getButton.setOnClickListener(estimateClickListener);
                    getButton.setClickable(true);
                    areaInput.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                } else {
                    getButton.setBackgroundTintList(getResources().getColorStateList(R.color.button_grey));
                    // The listener is removed as well as clickable being cleared, so a stray click
                    // cannot reach estimateClickListener.
                    getButton.setOnClickListener(null);
                    getButton.setClickable(false);
                    areaInput.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // nothing needs to be done here
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // nothing needs to be done here
            }
        });

        unitSpinner = (Spinner) findViewById(R.id.spinner1);
        unitSpinner.setOnItemSelectedListener(this);
        // The order of these labels fixes the spinner positions: 0 sq ft, 1 guntha, 2 sq m, 3 sq
        // yd. openEstimate sends this position as "unit", and onItemSelected treats position 1
        // specially.
        unitLabels.add(getResources().getString(R.string.bt_sqft));
        unitLabels.add(getResources().getString(R.string.bt_guntha));
        unitLabels.add(getResources().getString(R.string.bt_sq_meter));
        unitLabels.add(getResources().getString(R.string.bt_sq_yard));

        ArrayAdapter<String> unitDataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, unitLabels);
        unitDataAdapter.setDropDownViewResource(R.layout.spinner_item);
        unitSpinner.setAdapter(unitDataAdapter);
        unitSpinner.setSelection(0);

        addressRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(layoutManager);
        // The adapter is given addressList; updateAddressView later refills that list and calls
        // notifyDataSetChanged on this adapter.
        addressAdapter = new MultipleAddressAdapter(this, addressList, addressClickListener);
        addressRecyclerView.setAdapter(addressAdapter);
        // Flag 0 selects the first saved address; the adapter is already set here, so the notify
        // call inside runs.
        updateAddressView(0);

        // The first-interaction report is sent only with a network; a RestError thrown by the call
        // shows the generic error toast instead.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            FirstInteractionRequest firstInteractionRequest = new FirstInteractionRequest();
            firstInteractionRequest.setToolName("budget");
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).sendFirstInteraction(firstInteractionRequest, new BudgetingErrorListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), (getResources().getString(R.string.common_default_error_message)), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * navigate to next carousal table
     */
    public final void openEstimate() {
        // Without a network nothing is validated and the no-internet toast is shown.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // Each unit has its own upper bound on the typed area: 50000 sq ft, 40 guntha, 4000 sq
            // m or 5000 sq yd. The unit is matched by value against the resource string; if no
            // branch matches, the invalid-area toast is shown.
            if ((Float.parseFloat(areaInput.getText().toString()) <= 50000 && getResources().getString(R.string.bt_sqft).equals(unitSpinner.getSelectedItem())) || (Float.parseFloat(areaInput.getText().toString()) <= 40 && getResources().getString(R.string.bt_guntha).equals(unitSpinner.getSelectedItem())) || (Float.parseFloat(areaInput.getText().toString()) <= 4000 && getResources().getString(R.string.bt_sq_meter).equals(unitSpinner.getSelectedItem())) || (Float.parseFloat(areaInput.getText().toString()) <= 5000 && getResources().getString(R.string.bt_sq_yard).equals(unitSpinner.getSelectedItem()))) {
                Intent launchFloorActivity = new Intent(BudgetingCarousalActivity.this, BudgetEstimateTableActivity.class);
                // The spinner position is sent, not the label text.
                launchFloorActivity.putExtra("unit", unitSpinner.getSelectedItemPosition());
                // The area passed on is a fresh parse of the input field. For example, typing
                // "12.5" sends "12.5".
                launchFloorActivity.putExtra("key", Double.valueOf(areaInput.getText().toString()).toString());
                launchFloorActivity.putExtra("pincode", pincode);
                startActivity(launchFloorActivity);
            } else {
                AndroidDesignHelper.showStatusToast(BudgetingCarousalActivity.this, getString(R.string.error_invalid_area_of_construction), AndroidDesignHelper.TYPE_WARNING);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), (getResources().getString(R.string.common_no_internet_message)), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * hide the address drop down
     */
    public final void hideDropDown() {
        if (addressRecyclerView.getVisibility() == View.VISIBLE) {
            addressRecyclerView.setVisibility(View.GONE);
            dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
    }

    /**
     * reload the addresses and enable the get button only when an address and an area are present
     *
     * @param addressSetterFlag flag for which address is set by default
     */
    public final void refreshAddress(int addressSetterFlag) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // Reloads the list before deciding the button state; when offline the whole method
            // does nothing.
            updateAddressView(addressSetterFlag);
            // Removing "." makes a lone decimal point count as empty. This check uses the cached
            // address, while the area watcher checks the pincode.
            if (TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddress()) || TextUtils.isEmpty(areaInput.getText().toString().replace(".", ""))) {
                getButton.setBackgroundTintList(getResources().getColorStateList(R.color.button_grey));
                getButton.setOnClickListener(null);
                getButton.setClickable(false);
                areaInput.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            } else {
                getButton.setBackgroundTintList(getResources().getColorStateList(R.color.icon_orange_dark));
                getButton.setOnClickListener(estimateClickListener);
                getButton.setClickable(true);
                areaInput.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }
        }
    }

    /**
     * update address under save locations for every change
     *
     * @param addressSetterFlag flag for which address is set by default
     */
    public final void updateAddressView(int addressSetterFlag) {

        // Flag 2 shows this text first, and a matching list entry may then overwrite it.
        String residentialAddress = sharedPreferencesHelper.getResidentialAddress();
        String siteAddressCache = sharedPreferencesHelper.getResidentialAddress();
        // The list is cleared and refilled here, and the add-address entry is appended only at the
        // end, so every size check below counts saved addresses alone.
        addressList.clear();
        addressList.addAll(sharedPreferencesHelper.getAddressList());

        // The popup is hidden and the data view shown by default; only the empty-list branch
        // further down turns them back.
        updateAddressPopup.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);

        // An empty list yields "", which sends control to the else-if branches below.
        String firstAddress = addressList.isEmpty() ? "" : addressList.get(0).getValue();

        if (!TextUtils.isEmpty(firstAddress)) {
            if (addressSetterFlag == 0) {
                plotAddress.setText(firstAddress);
                selectedAddressIndex = 0;
                if (!TextUtils.isEmpty(String.valueOf(addressList.get(0).getPinCode()))) {
                    pincode = String.valueOf(addressList.get(0).getPinCode());
                }
            }

            // Flag 1 leaves the shown text unchanged and only refreshes the pincode from the
            // remembered index; the bounds check covers a list that has shrunk since that index
            // was set.
            if (addressSetterFlag == 1) {
                if (selectedAddressIndex < addressList.size() && !TextUtils.isEmpty(String.valueOf(addressList.get(selectedAddressIndex).getPinCode()))) {
                    pincode = String.valueOf(addressList.get(selectedAddressIndex).getPinCode());
                }
            }

            // Flag 2 shows the temporary location: the entry at index 2 when three addresses
            // exist; otherwise the last entry, but only if that entry is a "Temporary Location".
            // Its pincode is taken too.
            if (addressSetterFlag == 2) {
                plotAddress.setText(residentialAddress);
                selectedAddressIndex = 2;
                if (addressList.size() == 3 && addressList.get(2) != null) {
                    plotAddress.setText(addressList.get(2).getValue());
                    if (!TextUtils.isEmpty(String.valueOf(addressList.get(2).getPinCode()))) {
                        pincode = String.valueOf(addressList.get(2).getPinCode());
                    }
                } else if ((addressList.size() == 2 && addressList.get(1) != null) && (addressList.get(1).getType() != null && addressList.get(1).getType().equals("Temporary Location"))) {
                    plotAddress.setText(addressList.get(1).getValue());
                    if (!TextUtils.isEmpty(String.valueOf(addressList.get(1).getPinCode()))) {
                        pincode = String.valueOf(addressList.get(1).getPinCode());
                    }
                } else if ((addressList.size() == 1 && addressList.get(0) != null) && (addressList.get(0).getType() != null && addressList.get(0).getType().equals("Temporary Location"))) {
                    plotAddress.setText(addressList.get(0).getValue());
                    if (!TextUtils.isEmpty(String.valueOf(addressList.get(0).getPinCode()))) {
                        pincode = String.valueOf(addressList.get(0).getPinCode());
                    }
                }
            }
            // Flag 3 shows siteAddressCache, selects index 1 and takes the pincode from the entry
            // typed "Residential Address" among one or two entries, or from index 1 when there are
            // three. Example: two entries where only index 0 is residential fall to the third
            // branch, which takes the pincode from index 0.
            if (addressSetterFlag == 3) {
                plotAddress.setText(siteAddressCache);
                selectedAddressIndex = 1;
                if ((addressList.size() == 1 && addressList.get(0) != null) && (addressList.get(0).getType() != null && addressList.get(0).getType().equals("Residential Address"))) {
                    if (!TextUtils.isEmpty(String.valueOf(addressList.get(0).getPinCode()))) {
                        pincode = String.valueOf(addressList.get(0).getPinCode());
                    }
                } else if ((addressList.size() == 2 && addressList.get(1) != null) && (addressList.get(1).getType() != null && addressList.get(1).getType().equals("Residential Address"))) {
                    if (!TextUtils.isEmpty(String.valueOf(addressList.get(1).getPinCode()))) {
                        pincode = String.valueOf(addressList.get(1).getPinCode());
                    }
                } else if ((addressList.size() == 2 && addressList.get(0) != null) && (addressList.get(0).getType() != null && addressList.get(0).getType().equals("Residential Address"))) {
                    if (!TextUtils.isEmpty(String.valueOf(addressList.get(0).getPinCode()))) {
                        pincode = String.valueOf(addressList.get(0).getPinCode());
                    }
                } else if (addressList.size() == 3 && addressList.get(1) != null) {
                    if (!TextUtils.isEmpty(String.valueOf(addressList.get(1).getPinCode()))) {
                        pincode = String.valueOf(addressList.get(1).getPinCode());
                    }
                }
            }
        } else if (TextUtils.isEmpty(plotAddress.getText().toString()) || TextUtils.isEmpty(areaInput.getText().toString())) {
            updateAddressPopup.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
        }
        else {
            // With no saved addresses but both fields filled, the button is enabled with the dark
            // orange background.
            getButton.setBackground(getResources().getDrawable(R.drawable.button_background_dark_orange));
            getButton.setOnClickListener(estimateClickListener);
            getButton.setClickable(true);
        }

        // The add-address entry has an empty type and zero coordinates and is appended after the
        // pincode logic, so it is never chosen as an address.
        AddressListing addAddress = new AddressListing();
        addAddress.setValue("+ ADD ADDRESS");
        addAddress.setType("");
        addAddress.setLatitude(0.0);
        addAddress.setLongitude(0.0);
        addressList.add(addAddress);
        if (null != addressAdapter) {
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * handle back navigation of the pager
     */
    @Override
    public void onBackPressed() {
        // finish is called after super as well.
        super.onBackPressed();
        finish();
    }

    public void onBack(View v) {
        onBackPressed();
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
    public void onStart() {
        super.onStart();
        // Every start marks the budget model as new.
        BudgetingHelper.initialize(getApplicationContext()).setIsNewBudgetModel(Boolean.TRUE);
    }

    /**
     * add listener on image and text views clicks
     *
     * @param view click view
     */
    @Override
    public void onClick(View view) {
        // All four address-related views open the same location chooser.
        switch (view.getId()) {
            case R.id.change_text:
            case R.id.update_address_button:
            case R.id.plot_address:
            case R.id.update_address_text:
                // A new chooser is built for each click and kept in the field so onActivityResult
                // can call saveSelectedAddress on it; the method reference sends the chosen
                // address to onSavedAddressSelected.
                bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), BudgetingCarousalActivity.this, this::onSavedAddressSelected, null);
                bottomLocationChanged.showLocationDialog();
                break;
            case R.id.back_button:
                // The drop-down is collapsed before leaving.
                hideDropDown();
                onBackPressed();
                break;
            case R.id.drop_down_arrow:
                // Toggles the address list and flips the arrow icon to match.
                if (addressRecyclerView.getVisibility() == View.VISIBLE) {
                    addressRecyclerView.setVisibility(View.GONE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                } else {
                    addressRecyclerView.setVisibility(View.VISIBLE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                }
                break;
            case R.id.update_address_popup:
            case R.id.data_view:
                hideDropDown();
                break;
        }
    }

    /**
     * click listener for the get estimate button
     */
    public final View.OnClickListener estimateClickListener = new BudgetRequestClickListener(this);

    /**
     * @param pos position of the selected item
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Child 0 is the view showing the current selection; it can be null before the spinner is
        // laid out.
        if (((TextView) parent.getChildAt(0)) != null) {
            ((TextView) parent.getChildAt(0)).setTextColor(Color.LTGRAY);
            ((TextView) parent.getChildAt(0)).setTextSize(12);
        }
        // Clearing the field fires the area watcher, which greys the button, so a number typed for
        // one unit is never carried over to another.
        areaInput.setText("");
        // Only guntha takes decimals and decimalFilter; the other units accept whole numbers with
        // no filter.
        if (pos == 1) {
            areaInput.setFilters(new InputFilter[]{decimalFilter});
            areaInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        } else {
            areaInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            areaInput.setFilters(new InputFilter[]{});

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //Nothing needs to happen here as of now.
    }

    /**
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        returned intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Request code 1001 is handled only while bottomLocationChanged, created
        // by an earlier address click, exists; after the screen is recreated it is null.
        if (-1 == resultCode && 1001 == requestCode && bottomLocationChanged != null)
            bottomLocationChanged.saveSelectedAddress();
        // Each branch needs RESULT_OK. Request codes 10 and 303 refresh with flag 1, 11 with flag
        // 0, 12 with flag 3 and 17 with flag 2.
        if (-1 == resultCode && 10 == requestCode)
            refreshAddress(1);
        if (-1 == resultCode && 11 == requestCode)
            refreshAddress(0);
        if (-1 == resultCode && 12 == requestCode)
            refreshAddress(3);
        if (-1 == resultCode && 303 == requestCode)
            refreshAddress(1);
        if (-1 == resultCode && 17 == requestCode)
            refreshAddress(2);
    }

    @Override
    public void onSavedAddressSelected(long id, SaveAddressDetails details) {
        // The pincode is taken from the details whether or not the address text below is built.
        pincode = String.valueOf(details.getPincode());
        // This local string is separate from the Double field named area. It builds
        // "pincode,street,city", falling back to "pincode,city", then "pincode,street", else "".
        // Example: pincode 123456, no street and city "X" give "123456,X".
        String area = !TextUtils.isEmpty(String.valueOf(details.getPincode())) && !TextUtils.isEmpty(details.getStreetAddress()) && !TextUtils.isEmpty(details.getCity()) ? details.getPincode() + "," + details.getStreetAddress() + "," + details.getCity() :
                !TextUtils.isEmpty(String.valueOf(details.getPincode())) && !TextUtils.isEmpty(details.getCity()) ? details.getPincode() + "," + details.getCity() :
                        !TextUtils.isEmpty(String.valueOf(details.getPincode())) && !TextUtils.isEmpty(details.getStreetAddress()) ? String.valueOf(details.getPincode()) + "," + details.getStreetAddress() : "";
        plotAddress.setText(area);
    }

    /**
     * used to restrict number after decimal
     */
    public final InputFilter decimalFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds the text as it would read after the edit: dest with its span dstart to dend
            // replaced by source from start to end.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            // The pattern accepts an optional whole part of one or two digits starting with 1–9,
            // then an optional "." with at most one digit. "12.5" and ".5" pass, while "123",
            // "0.5" and "1.25" are rejected.
            if (!builder.toString().matches(
                    "(([1-9]{1})([0-9]{0,1})?)?(\\.[0-9]{0,1})?"
            )) {
                // For a rejected deletion (empty source), returning the removed span keeps it.
                // Deleting "1" from "10" would leave "0", which the pattern rejects, so that
                // deletion is blocked.
                if (source.length() == 0)
                    return dest.subSequence(dstart, dend);
                // An empty result drops the typed insertion.
                return "";
            }
            // Null accepts the edit as typed.
            return null;
        }
    };
}
