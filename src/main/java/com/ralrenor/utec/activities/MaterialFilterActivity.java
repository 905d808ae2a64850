/*
 * Lets the user pick a materials filter: at most one value-added service (transport, labor or
 * unloading) and any number of product types. The choice is written in place on the filter object
 * held by the shared MaterialHelper. onCreate builds one full-width toggle per product, then
 * restores the product toggles and the service toggle from that stored filter. Toggles change only
 * the screen until Apply, which overwrites the stored service and product list and finishes with
 * RESULT_OK; Close finishes without touching the filter. onCheckedChanged keeps the three service
 * toggles mutually exclusive, and the two tab labels swap which section is shown.
 */
package com.ralrenor.utec.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.models.TypeOfStore;
import com.ralrenor.utec.utils.AnalyticsUtil;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MaterialFilterActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public static final String TAG = MaterialFilterActivity.class.getSimpleName();

    public TextView resetButton;
    public Button applyButton;
    public TextView valueAddedServiceText;
    public TextView materialText;
    public RelativeLayout valueAddedServicesLayout;
    public RelativeLayout materialsLayout;

    public ImageView closeButton;
    public ToggleButton transportToggle;
    public ToggleButton laborToggle;
    public ToggleButton loadToggle;
    public LinearLayout productsLayout;

    // list of toggle buttons
    public final List<ToggleButton> toggleButtons = new ArrayList<>();

    /**
     * Maps each displayed, localized product label to the fixed key kept in the filter's product
     * list, so "Cement" is stored whatever language the label is shown in. Both restore and Apply
     * look up keys by a toggle's text.
     */
    public JSONObject productNames;
    public MaterialHelper materialHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_filter);

        // The filter lives on this helper rather than in the activity, so the selection outlives
        // this screen, and it is what Apply writes back.
        materialHelper = MaterialHelper.getOrCreateInstance(MaterialFilterActivity.this.getApplicationContext());

        valueAddedServiceText = (TextView) findViewById(R.id.value_added_service_text);
        materialText = (TextView) findViewById(R.id.material_text);
        valueAddedServicesLayout = (RelativeLayout) findViewById(R.id.value_added_services_layout);
        materialsLayout = (RelativeLayout) findViewById(R.id.materials_layout);
        transportToggle = (ToggleButton) findViewById(R.id.transport_toggle);
        laborToggle = (ToggleButton) findViewById(R.id.labor_toggle);
        loadToggle = (ToggleButton) findViewById(R.id.load_toggle);
        productsLayout = (LinearLayout) findViewById(R.id.products_layout);
        closeButton = (ImageView) findViewById(R.id.close_button);
        resetButton = (TextView) findViewById(R.id.reset_button);
        applyButton = (Button) findViewById(R.id.apply_button);

        // set listeners
        valueAddedServiceText.setOnClickListener(this);
        materialText.setOnClickListener(this);
        // Service listeners are attached before the stored state is restored below, so those
        // setChecked calls already pass through onCheckedChanged.
        transportToggle.setOnCheckedChangeListener(this);
        laborToggle.setOnCheckedChangeListener(this);
        loadToggle.setOnCheckedChangeListener(this);
        closeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        try {
            productNames = new JSONObject();
            productNames.put(getString(R.string.fm_cement), "Cement");
            productNames.put(getString(R.string.fm_steel), "Steel");
            productNames.put(getString(R.string.fm_sand), "Sand");
            productNames.put(getString(R.string.fm_bricks), "Bricks");
            productNames.put(getString(R.string.fm_tiles), "Tiles");
            productNames.put(getString(R.string.fm_granites), "Granites");
            productNames.put(getString(R.string.fm_paints), "Paints");
            productNames.put(getString(R.string.fm_marble), "Marble");
            productNames.put(getString(R.string.fm_m_sand), "MSand");
            productNames.put(getString(R.string.fm_aggregates), "Aggregates (khadi)");
            productNames.put(getString(R.string.fm_sanitary_ware), "Sanitary Ware");
            productNames.put(getString(R.string.fm_construction_chemicals), "Construction Chemicals");
            productNames.put(getString(R.string.fm_roofing_sheets), "Roofing sheets");
            productNames.put(getString(R.string.fm_white_cement), "White Cement & Putty");
            productNames.put(getString(R.string.fm_plumbing), "Plumbing supplies");
            productNames.put(getString(R.string.fm_other_hardware), "Other Hardware");
            productNames.put(getString(R.string.fm_electric_wires), "Electric wires and fittings");
        } catch (Exception e) {
            e.getMessage();
        }

        // Same labels in the same order as the keys above. Each label becomes a toggle's text,
        // which is later the lookup key into productNames, so the two lists must stay in step.
        String[] productList = {getString(R.string.fm_cement), getString(R.string.fm_steel), getString(R.string.fm_sand),
                getString(R.string.fm_bricks), getString(R.string.fm_tiles), getString(R.string.fm_granites),
                getString(R.string.fm_paints), getString(R.string.fm_marble), getString(R.string.fm_m_sand),
                getString(R.string.fm_aggregates), getString(R.string.fm_sanitary_ware), getString(R.string.fm_construction_chemicals),
                getString(R.string.fm_roofing_sheets), getString(R.string.fm_white_cement), getString(R.string.fm_plumbing),
                getString(R.string.fm_other_hardware), getString(R.string.fm_electric_wires)};

        for (String product: productList) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_toggle_full_width, null);
            ToggleButton toggleButton = (ToggleButton) view.findViewById(R.id.toggle_button);
            toggleButton.setText(product);
            // On, off and plain text are all set to the label, so the caption stays the same when
            // checked and the text lookup works in both states.
            toggleButton.setTextOn(product);
            toggleButton.setTextOff(product);
            toggleButtons.add(toggleButton);

            productsLayout.addView(view);
        }

        List<String> materialTypes = materialHelper.getMaterialFilter().getProductMaterialTypes();
        for (ToggleButton toggleButton: toggleButtons) {
            try {
                // A label with no entry makes getString throw; the try sits inside the loop, so
                // that toggle stays unchecked and the rest are still restored.
                if (materialTypes.contains(productNames.getString(toggleButton.getText().toString()))) {
                    toggleButton.setChecked(true);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // Cleared first so that a stored filter with no service, or with an unrecognised store
        // type, shows all three off.
        transportToggle.setChecked(false);
        laborToggle.setChecked(false);
        loadToggle.setChecked(false);
        if (materialHelper != null && materialHelper.getMaterialFilter().getValueAddedServices() != null) {
            // Only "labor", "transport" and "unloading" map to a toggle; any other store type
            // leaves all service toggles off.
            switch (materialHelper.getMaterialFilter().getValueAddedServices().getStoreType()) {
                case "labor":
                    laborToggle.setChecked(true);
                    break;
                case "transport":
                    transportToggle.setChecked(true);
                    break;
                case "unloading":
                    loadToggle.setChecked(true);
                    break;
                default:
            }
        }

        // set status bar color
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_button:
                finish();
                break;
            case R.id.reset_button:
                // Reset clears only the toggles on screen; the stored filter keeps its old values
                // until Apply is pressed.
                AnalyticsUtil.trackEvar("Reset_Click", "Screen Name", "material filter");

                transportToggle.setChecked(false);
                laborToggle.setChecked(false);
                loadToggle.setChecked(false);
                for (ToggleButton toggleButton: toggleButtons) {
                    toggleButton.setChecked(false);
                }
                break;
            case R.id.apply_button:
                // Checked in the order transport, labor, unloading, so the first checked one wins.
                // With none checked, the stored service becomes null, which removes that filter.
                TypeOfStore tos = null;
                if (transportToggle.isChecked()) {
                    tos = new TypeOfStore("transport");
                } else if (laborToggle.isChecked()) {
                    tos = new TypeOfStore("labor");
                } else if (loadToggle.isChecked()) {
                    tos = new TypeOfStore("unloading");
                }
                materialHelper.getMaterialFilter().setValueAddedServices(tos);
                // The stored list is emptied and refilled in place, so unchecked products drop
                // out. For example, with Cement and Sand checked, the list becomes ["Cement",
                // "Sand"].
                materialHelper.getMaterialFilter().getProductMaterialTypes().clear();
                for (ToggleButton toggleButton: toggleButtons) {
                    try {
                        if (toggleButton.isChecked()) {
                            materialHelper.getMaterialFilter().getProductMaterialTypes()
                                    .add(productNames.getString(toggleButton.getText().toString()));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                boolean valueAddedServiceFilter = false;
                if (transportToggle.isChecked() || laborToggle.isChecked() || loadToggle.isChecked()) {
                    valueAddedServiceFilter = true;
                }
                boolean materialFilter = false;
                for (ToggleButton toggleButton: toggleButtons) {
                    if (toggleButton.isChecked()) {
                        materialFilter =  true;
                        break;
                    }
                }

                // The launching intent is returned unchanged; the new selection is read from the
                // MaterialHelper's filter, not from extras.
                setResult(RESULT_OK, this.getIntent());
                finish();
                break;
            case R.id.value_added_service_text:
                // Highlights the services tab and dims the materials tab, then shows the services
                // section only if it was hidden, so a second tap changes nothing.
                valueAddedServiceText.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.selected_filter_background));
                valueAddedServiceText.setTextColor(Color.parseColor("#ff7021"));
                materialText.setBackground(null);
                materialText.setTextColor(Color.parseColor("#502c2d4b"));

                // show/hide layouts
                if (valueAddedServicesLayout.getVisibility() == View.GONE) {
                    valueAddedServicesLayout.setVisibility(View.VISIBLE);
                    materialsLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.material_text:
                materialText.setBackground(ContextCompat
                        .getDrawable(getApplicationContext(), R.drawable.selected_filter_background));
                materialText.setTextColor(Color.parseColor("#ff7021"));
                valueAddedServiceText.setBackground(null);
                valueAddedServiceText.setTextColor(Color.parseColor("#502c2d4b"));

                // show/hide layouts
                if (materialsLayout.getVisibility() == View.GONE) {
                    materialsLayout.setVisibility(View.VISIBLE);
                    valueAddedServicesLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {
        // only one value-added service can be selected at a time
        switch (toggleButton.getId()) {
            case R.id.transport_toggle:
                // Only checking a toggle turns the other two off; unchecking does nothing, so all
                // three may end up off. Turning the others off calls back here with isChecked
                // false, which does nothing, so the calls do not cascade.
                if (isChecked) {
                    laborToggle.setChecked(false);
                    loadToggle.setChecked(false);
                }
                break;
            case R.id.labor_toggle:
                if (isChecked) {
                    transportToggle.setChecked(false);
                    loadToggle.setChecked(false);
                }
                break;
            case R.id.load_toggle:
                if (isChecked) {
                    transportToggle.setChecked(false);
                    laborToggle.setChecked(false);
                }
                break;
        }
    }
}
