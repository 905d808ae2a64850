/*
 * Shows one stored address, chosen by the "Document" extra, with editable plot area and width and
 * their unit spinners. On confirm it saves those measurements and moves on to PermissionActivity.
 * RegulatoryInfoHelper supplies the plot, residential and temporary addresses, and
 * SharedPreferencesHelper holds the last confirmed area, width and units; these win over the
 * address's own values when the form is filled. Depending on the document type, onCreate may first
 * launch an address editor. When the user returns, onRestart, onStart and onResume each repopulate
 * the form, in that order. Back navigation and a successful confirm both end in
 * openPermissionScreen, which finishes this activity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.values.RegulatoryConstants;

import java.util.ArrayList;
import java.util.HashMap;

public class RegulatoryInfoAddressActivity extends BaseActivity implements View.OnClickListener
{
    @SuppressWarnings("unused")
    public static final String TAG = RegulatoryInfoAddressActivity.class.getSimpleName();
    public LinearLayout editButtonLayout;
    public LinearLayout editButtonAlternateLayout;
    public EditText plotAreaInput;
    public EditText plotWidthInput;
    public TextView plotNumberText;
    public TextView plotAddressText;
    public TextView headerTitle;
    public String pinCode;
    public Spinner areaUnitSpinner;
    public Spinner widthUnitSpinner;
    public Button confirmButton;
    /**
     * Set once from the "Document" extra and compared with equals everywhere, so the launching
     * intent must carry that extra or the first comparison throws a NullPointerException.
     */
    public String documentType;
    /**
     * Hold the text of the currently selected spinner item, written by the selection listeners
     * below and saved on confirm; they stay null until a selection callback runs.
     */
    public String areaUnit;
    public String widthUnit;
    public SharedPreferencesHelper preferencesHelper;
    public RegulatoryInfoHelper regulatoryInfoHelper;
    /**
     * Lets onStart tell the first start, already prepared by onCreate, from later starts after
     * returning from another screen.
     */
    public boolean isFirstStart = true;
    /**
     * Index of the address to show and to hand on to PermissionActivity; getAddressForSelection
     * maps it to an address.
     */
    public int addressSelection;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        regulatoryInfoHelper = RegulatoryInfoHelper.initInstance(getApplicationContext());
        setContentView(R.layout.activity_regulatory_info_address);
        AnalyticsUtil.trackScreenName("Plot Details Documents");
        documentType = getIntent().getStringExtra("Document");
        // A null current selection from the helper falls back to 0, which getAddressForSelection
        // treats as the plot address.
        int regulatoryAddress = regulatoryInfoHelper.getCurrentSelection() == null ? 0 : regulatoryInfoHelper
            .getCurrentSelection();
        addressSelection = regulatoryAddress;
        // The editor is launched before the views are bound, which works because openAddressEditor
        // only starts another activity; the form below is still built behind it. For add_address
        // the editor opens only when no temporary address exists yet.
        if (documentType.equals(getResources().getString(R.string.fe_update_address)))
        {
            openAddressEditor();
        }
        if (documentType.equals(getString(R.string.add_address)))
        {
           if(RegulatoryInfoHelper.getInstance().getTempAddress()==null){
               openAddressEditor();
           }
        }

        initViews();

        // Unit labels are set from string resources before the spinner arrays are built, so the
        // spinners list the resource texts in this order.
        Dimensions.setSQUARE_FEET(getResources().getString(R.string.sqft));
        Dimensions.setGUNTHA(getResources().getString(R.string.guntha));
        Dimensions.setSQUARE_KM(getResources().getString(R.string.sqkm));

        RegulatoryConstants.setFEET(getResources().getString(R.string.feet));
        RegulatoryConstants.setMETER(getResources().getString(R.string.meter));

        String[] areaUnits = { Dimensions.getSQUARE_FEET(), Dimensions.getGUNTHA(), Dimensions.getSQUARE_KM() };
        String[] widthUnits = { RegulatoryConstants.getFEET(), RegulatoryConstants.getMETER() };

        // Spinner positions follow array order: area position 0 is the square-feet label and width
        // position 0 is the feet label.
        ArrayAdapter<String> areaUnitsAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_dimensions, areaUnits);
        areaUnitSpinner.setAdapter(areaUnitsAdapter);
        areaUnitSpinner.setOnItemSelectedListener(areaUnitSelectedListener);
        ArrayAdapter<String> widthUnitsAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_dimensions, widthUnits);
        widthUnitSpinner.setAdapter(widthUnitsAdapter);
        widthUnitSpinner.setOnItemSelectedListener(widthUnitSelectedListener);
        // Runs only after both adapters are attached, because populateFields selects spinner
        // positions by index.
        updateAddressViews();

        editButtonLayout.setOnClickListener(this);
        editButtonAlternateLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void initViews()
    {
        editButtonLayout = findViewById(R.id.edit_button);
        editButtonAlternateLayout = findViewById(R.id.edit_button1);
        plotAreaInput = findViewById(R.id.select);
        plotWidthInput = findViewById(R.id.plot_width);
        plotNumberText = findViewById(R.id.plot_number_text);
        plotAddressText = findViewById(R.id.plot_address_text);
        confirmButton = findViewById(R.id.button_confirm);
        headerTitle = findViewById(R.id.header_title);
        areaUnitSpinner = findViewById(R.id.spinner1);
        widthUnitSpinner = findViewById(R.id.dimension_spinner_width);
    }

    // 1 = residential, 2 = temporary location, anything else = plot address
    public final Address getAddressForSelection(int selection)
    {
        Address address;
        Address plotAddress = regulatoryInfoHelper.getPlotAddress();
        Address residentialAddress = regulatoryInfoHelper.getResidentialAddress();
        Address tempAddress = regulatoryInfoHelper.getTempAddress();
        // Example: selection 2 returns the temporary address, while 0, 3 or -1 all fall to the
        // default and return the plot address. The result is null when the helper holds no such
        // address.
        switch (selection)
        {
            case 1:
                address = residentialAddress;
                break;
            case 2:
                address = tempAddress;
                break;
            default:
                address = plotAddress;
                break;
        }
        return address;
    }

    public final void openPermissionScreen()
    {
        Intent activityPermissions = new Intent(this, PermissionActivity.class);
        // The selection index is passed on so the permission screen works with the same address.
        // finish() then drops this screen from the back stack, so going back from there does not
        // return here.
        activityPermissions.putExtra("PermissionsSelectedAddress", addressSelection);
        startActivity(activityPermissions);
        finish();
    }

    public final void openAddressEditor()
    {
        // Request codes 16, 12 and 17 are never read back: onActivityResult only calls super, and
        // the form is refreshed through the lifecycle callbacks instead. A document type that
        // matches none of the three branches opens nothing, so the edit buttons then do nothing.
        if (documentType.equals(getResources().getString(R.string.plot_address)) || documentType.equals(getResources().getString(R.string.fe_update_address)))
        {
            Intent userPlotAddressChangeActivity = new Intent(this, PlotAddressActivity.class);
            userPlotAddressChangeActivity.putExtra("flagPlotAddress", 0);
            startActivityForResult(userPlotAddressChangeActivity, 16);
        }
        else if (documentType.equals(getResources().getString(R.string.residential_address)))
        {
            Intent residentialAddressNewActivity = new Intent(this, ResidentialAddressNewActivity.class);
            residentialAddressNewActivity.putExtra("flagResidentialAddress", 0);
            startActivityForResult(residentialAddressNewActivity, 12);
        }
        else if (documentType.equals(getResources().getString(R.string.add_address)))
        {
            Intent userPlotAddressChangeActivity = new Intent(this, PlotAddressActivity.class);
            userPlotAddressChangeActivity.putExtra("flagPlotAddress", 7);
            startActivityForResult(userPlotAddressChangeActivity, 17);
        }
    }

    public final void updateAddressViews()
    {
        Address plotAddress = regulatoryInfoHelper.getPlotAddress();
        Address residentialAddress = regulatoryInfoHelper.getResidentialAddress();
        Address tempAddress = regulatoryInfoHelper.getTempAddress();
        // Residential and add_address show the first edit button. Every other type, including
        // plot_address and fe_update_address, shows the alternate button and the plot address.
        if (documentType.equals(getString(R.string.residential_address)))
        {
            editButtonLayout.setVisibility(View.VISIBLE);
            editButtonAlternateLayout.setVisibility(View.GONE);
            populateFields(residentialAddress, getString(R.string.p_residential_details));
        }
        else if (documentType.equals(getString(R.string.add_address)))
        {
            editButtonAlternateLayout.setVisibility(View.GONE);
            editButtonLayout.setVisibility(View.VISIBLE);
            populateFields(tempAddress, getString(R.string.p_location_details));
        }
        else
        {
            editButtonLayout.setVisibility(View.GONE);
            editButtonAlternateLayout.setVisibility(View.VISIBLE);
            populateFields(plotAddress, getString(R.string.p_plot_details));
        }
    }

    public final void populateFields(Address address, String title)
    {
        // All fields are cleared first so a null address leaves an empty form rather than the
        // previous address's text. In that case pinCode, enablement and spinner positions keep
        // whatever they held before.
        String area = "";
        String width = "";
        plotAreaInput.setText(area);
        plotWidthInput.setText(width);
        plotNumberText.setText(area);
        plotAddressText.setText(area);
        headerTitle.setText(title);
        if (address != null)
        {
            pinCode = address.getPinCode() == null ? null : address.getPinCode().toString();
            // A saved preference value, written on confirm, wins over the address's own value,
            // which is used only when the preference is empty. After one confirm, the same area
            // therefore shows for every address type until the preference changes.
            if (!TextUtils.isEmpty(preferencesHelper.getPermissionPlotArea()))
            {
                plotAreaInput.setText(preferencesHelper.getPermissionPlotArea());
            }
            else
            {
                area = address.getPlotArea() == null ? area : address.getPlotArea().toString();
                plotAreaInput.setText(area);
            }

            if (!TextUtils.isEmpty(preferencesHelper.getPermissionPlotWidth()))
            {
                plotWidthInput.setText(preferencesHelper.getPermissionPlotWidth());
            }
            else
            {
                width = address.getPlotWidth() == null ? width : address.getPlotWidth().toString();
                plotWidthInput.setText(width);
            }

            if (!TextUtils.isEmpty(preferencesHelper.getPermissionPlotAreaUnit()))
            {
                int index = Dimensions.getPlotDimensionIndex(preferencesHelper.getPermissionPlotAreaUnit());
                // A negative index, returned for a unit string that is not found, leaves the
                // spinner on its current item.
                if (index > -1)
                {
                    areaUnitSpinner.setSelection(index);
                }
            }
            else
            {
                int index = Dimensions.getPlotDimensionIndex(address.getPlotAreaDimension());
                if (index > -1)
                {
                    areaUnitSpinner.setSelection(index);
                }
            }

            if (!TextUtils.isEmpty(preferencesHelper.getPermissionPlotWidthUnit()))
            {
                int index = RegulatoryConstants.getPlotDimensionIndex(preferencesHelper.getPermissionPlotWidthUnit());
                if (index > -1)
                {
                    widthUnitSpinner.setSelection(index);
                }
            }
            else
            {
                int index = RegulatoryConstants.getPlotDimensionIndex(address.getPlotWidthDimension());
                if (index > -1)
                {
                    widthUnitSpinner.setSelection(index);
                }
            }

            // Builds the one-line address from the non-empty parts in a fixed order. Example: plot
            // "12", street "Main Road", city "Northtown", pin 123456 and landmark "  near park "
            // give "12, Main Road, Northtown, 123456, near park".
            ArrayList<String> plotAddressParts = new ArrayList<>();
            // A plot number stored as the literal text "null" is skipped, just like a real null.
            if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null"))
            {
                plotAddressParts.add(address.getPlotNumber());
            }
            if (!TextUtils.isEmpty(address.getStreetAddress()))
            {
                plotAddressParts.add(address.getStreetAddress());
            }
            if (!TextUtils.isEmpty(address.getCity()))
            {
                plotAddressParts.add(address.getCity());
            }
            // String.valueOf turns a null pin into "null", so both a missing pin and a pin of 0
            // are left out.
            if (!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !String.valueOf(address.getPinCode()).equals("null")
                && !String.valueOf(address.getPinCode()).equals("0"))
            {
                plotAddressParts.add(String.valueOf(address.getPinCode()));
            }
            // A landmark made only of spaces is skipped; any other landmark is added trimmed.
            if (!TextUtils.isEmpty(address.getLandMark()) && !TextUtils.isEmpty(address.getLandMark().trim()))
            {
                plotAddressParts.add(address.getLandMark().trim());
            }
            plotAddressText.setText(TextUtils.join(", ", plotAddressParts));

            plotNumberText.setText(address.getPlotNumber());

            // Inputs are enabled only on this non-null path; a null address leaves their earlier
            // state.
            plotAreaInput.setClickable(true);
            plotAreaInput.setFocusable(true);
            plotAreaInput.setEnabled(true);
            plotWidthInput.setClickable(true);
            plotWidthInput.setEnabled(true);
            plotWidthInput.setFocusable(true);
            areaUnitSpinner.setClickable(true);
            areaUnitSpinner.setEnabled(true);
            areaUnitSpinner.setFocusable(true);
            widthUnitSpinner.setClickable(true);
            widthUnitSpinner.setEnabled(true);
            widthUnitSpinner.setFocusable(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // No result data is read here; the editors' changes reach the form through the helper when
        // the lifecycle callbacks repopulate it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // Back always moves forward to the permission screen instead of returning to the previous
        // activity, and finishes this one.
        openPermissionScreen();
    }

    public void onBack(View v)
    {
        onBackPressed();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.edit_button:
                openAddressEditor();
                break;
            case R.id.edit_button1:
                openAddressEditor();
                break;
            case R.id.button_confirm:
            {
                // Checks run in the order area, width, pin; the first failure shows its toast and
                // stops. Width may be left empty only when the document type is the plot-details
                // document.
                if (!TextUtils.isEmpty(plotAreaInput.getText()))
                {
                    if (!TextUtils.isEmpty(plotWidthInput.getText()) || documentType.equals(getString(R.string.ri_plot_details_document)))
                    {
                        // Each matching type stores the entered values and units in preferences,
                        // which populateFields reads first next time, then copies them into the
                        // in-memory address. Double.parseDouble throws NumberFormatException for
                        // text that is not a number.
                        if (documentType.equals(getResources().getString(R.string.plot_address)))
                        {
                            String plotAreaText = plotAreaInput.getText().toString();
                            String plotWidthText = plotWidthInput.getText().toString();

                            preferencesHelper.setPermissionPlotArea(plotAreaText);
                            preferencesHelper.setPermissionPlotWidth(plotWidthText);
                            preferencesHelper.setPermissionPlotAreaUnit(areaUnit);
                            preferencesHelper.setPermissionPlotWidthUnit(widthUnit);
                            // The in-memory address is updated only if one exists; the preference
                            // values above are saved either way.
                            if(RegulatoryInfoHelper.getInstance().getPlotAddress()!=null){
                                RegulatoryInfoHelper.getInstance().getPlotAddress().setPlotWidth(Double.parseDouble(plotWidthInput.getText().toString()));
                                RegulatoryInfoHelper.getInstance().getPlotAddress().setPlotWidthDimension(widthUnit);
                                RegulatoryInfoHelper.getInstance().getPlotAddress().setPlotArea(Double.parseDouble(plotAreaInput.getText().toString()));
                                RegulatoryInfoHelper.getInstance().getPlotAddress().setPlotAreaDimension(areaUnit);
                            }
                            }
                        if (documentType.equals(getResources().getString(R.string.residential_address)))
                        {
                            preferencesHelper.setPermissionPlotArea(plotAreaInput.getText().toString());
                            preferencesHelper.setPermissionPlotWidth(plotWidthInput.getText().toString());
                            preferencesHelper.setPermissionPlotAreaUnit(areaUnit);
                            preferencesHelper.setPermissionPlotWidthUnit(widthUnit);
                            if(RegulatoryInfoHelper.getInstance().getResidentialAddress()!=null){
                                RegulatoryInfoHelper.getInstance().getResidentialAddress().setPlotWidth(Double.parseDouble(plotWidthInput.getText().toString()));
                                RegulatoryInfoHelper.getInstance().getResidentialAddress().setPlotWidthDimension(widthUnit);
                                RegulatoryInfoHelper.getInstance().getResidentialAddress().setPlotArea(Double.parseDouble(plotAreaInput.getText().toString()));
                                RegulatoryInfoHelper.getInstance().getResidentialAddress().setPlotAreaDimension(areaUnit);
                            }

                        }
                        // For add_address the values also go into the stored listing of type
                        // "Temporary Location", persisted through setAddressList, when such a
                        // listing exists.
                        if (documentType.equals(getResources().getString(R.string.add_address)))
                        {
                            preferencesHelper.setPermissionPlotArea(plotAreaInput.getText().toString());
                            preferencesHelper.setPermissionPlotWidth(plotWidthInput.getText().toString());
                            preferencesHelper.setPermissionPlotAreaUnit(areaUnit);
                            preferencesHelper.setPermissionPlotWidthUnit(widthUnit);
                            if(RegulatoryInfoHelper.getInstance().getTempAddress()!=null){
                                if(!TextUtils.isEmpty(plotWidthInput.getText()))
                                {
                                    RegulatoryInfoHelper.getInstance().getTempAddress().setPlotWidth(Double.parseDouble(plotWidthInput.getText().toString()));
                                }
                                RegulatoryInfoHelper.getInstance().getTempAddress().setPlotWidthDimension(widthUnit);
                                if(!TextUtils.isEmpty(plotWidthInput.getText()))
                                {
                                    RegulatoryInfoHelper.getInstance().getTempAddress().setPlotArea(Double.parseDouble(plotAreaInput.getText().toString()));
                                }
                                RegulatoryInfoHelper.getInstance().getTempAddress().setPlotAreaDimension(areaUnit);
                            }
                            AddressListing addressListing = preferencesHelper.getAddressByType("Temporary Location");
                            if(addressListing != null)
                            {
                                addressListing.setPlotArea(Double.parseDouble(plotAreaInput.getText().toString()));
                                addressListing.setPlotAreaDimensions(areaUnit);
                                addressListing.setPlotWidth(Double.parseDouble(plotWidthInput.getText().toString()));
                                addressListing.setPlotWidthDimensions(widthUnit);
                                preferencesHelper.setAddressList(addressListing);
                            }

                        }


                        // The values are already saved at this point, even if the pin check fails
                        // and the user stays on this screen. pinCode comes from the last
                        // populateFields call that had a non-null address.
                        if (pinCode != null)
                        {
                            // Only fe_update_address sends the confirm analytics events before
                            // moving on.
                            if (documentType.equals(getResources().getString(R.string.fe_update_address)))
                            {
                                AnalyticsUtil.trackEvar("Confirm_Click", "Screen Name", "Plot Details Documents");

                                HashMap<String, Object> map = new HashMap<>();
                                map.put("Screen Name", "Plot Details Documents");
                                BaseApplication.cleverTapApi.pushEvent("Confirm_Click", map);
                                FacebookUtils.logEvent("Confirm_Click", this);
                            }
                            openPermissionScreen();
                        }
                        else
                        {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode),
                                3);
                        }
                    }
                    else
                    {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_width),
                            3);
                    }
                }
                else
                {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_area),
                        3);
                }
                break;
            }
        }
    }

    public final AdapterView.OnItemSelectedListener areaUnitSelectedListener = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            // Stores the displayed label, not the position, so the saved unit is that string.
            areaUnit = (String) parent.getItemAtPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {
        }
    };

    public final AdapterView.OnItemSelectedListener widthUnitSelectedListener = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            widthUnit = (String) parent.getItemAtPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {
        }
    };

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
        // On return to this activity Android calls onRestart, onStart and onResume in that order.
        // The form is filled by document type here, again by selection in onStart, and finally by
        // document type in onResume, which decides what stays visible.
        updateAddressViews();
        // Fetches the same view references again from the layout set in onCreate.
        initViews();
    }

    @Override
    public void onResume()
    {
        // Also runs right after onCreate on first launch, so populateFields is called twice then.
        updateAddressViews();
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The first start is handled by onCreate; later starts refresh after returning from an editor
        if (isFirstStart)
        {
            isFirstStart = false;
        }
        else
        {
            // No address for the stored selection means there is nothing to show, so the screen
            // moves on to permissions. openPermissionScreen already calls finish, so the next line
            // repeats it.
            Address address = getAddressForSelection(addressSelection);
            if (address == null)
            {
                openPermissionScreen();
                finish();
            }
            else
            {
                int selection = addressSelection;
                address = getAddressForSelection(selection);
                // Unlike updateAddressViews, this branch chooses by addressSelection rather than
                // by document type, and selection 1 shows the alternate edit button.
                if (selection == 1)
                {
                    editButtonAlternateLayout.setVisibility(View.VISIBLE);
                    editButtonLayout.setVisibility(View.GONE);
                    populateFields(address, getString(R.string.p_residential_details));
                }
                else if (selection == 2)
                {
                    editButtonAlternateLayout.setVisibility(View.GONE);
                    editButtonLayout.setVisibility(View.VISIBLE);
                    populateFields(address, getString(R.string.p_location_details));
                }
                else
                {
                    editButtonAlternateLayout.setVisibility(View.GONE);
                    editButtonLayout.setVisibility(View.VISIBLE);
                    populateFields(address, getString(R.string.p_plot_details));
                }
            }
        }
    }
}
