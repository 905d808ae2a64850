/*
 * The two chosen levels live in the price and experience fields, which both start at medium, and
 * the six radio buttons only mirror them. Every click on a level button sets one field, then
 * showChoices redraws all six, so the checked state comes from the fields and not from the button
 * the user touched. The find-partner click forwards this screen's own "data" and "type" extras
 * untouched, adds the two levels and returns without redrawing.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.databinding.ActivityServiceRequestPartnerBinding;

/**
 * Lets the user ask for a recommended partner instead of picking one from the vendor list: the
 * user chooses a price level and an experience level (low, medium or high), and "find partner"
 * opens the searching screen with the service request data, its type and those two choices.
 */
public class ServiceRequestPartnerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These strings are both what the fields hold and what goes out as the "price" and
     * "experience" extras.
     */
    public static final String LOW = "low";
    public static final String MEDIUM = "medium";
    public static final String HIGH = "high";

    public ActivityServiceRequestPartnerBinding binding;
    /**
     * If the user touches nothing, both levels are sent as medium.
     */
    public String price = MEDIUM;
    public String experience = MEDIUM;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, then set as the whole content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_service_request_partner, null, false, null);
        setContentView(binding.getRoot());
        binding.appBarBinding.tvToolbarTitle.setText(getResources().getString(R.string.select_partner));
        binding.appBarBinding.ivBackButton.setOnClickListener(this);

        binding.priceLow.setOnClickListener(this);
        binding.priceMedium.setOnClickListener(this);
        binding.priceHigh.setOnClickListener(this);
        binding.experienceLow.setOnClickListener(this);
        binding.experienceMedium.setOnClickListener(this);
        binding.experienceHigh.setOnClickListener(this);
        binding.btnFindPartner.setOnClickListener(this);
        // This is called once here so the medium buttons show as checked before any click.
        showChoices();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBackButton) {
            onBackPressed();
        } else if (id == R.id.price_low) {
            price = LOW;
        } else if (id == R.id.price_medium) {
            price = MEDIUM;
        } else if (id == R.id.price_high) {
            price = HIGH;
        } else if (id == R.id.experience_low) {
            experience = LOW;
        } else if (id == R.id.experience_medium) {
            experience = MEDIUM;
        } else if (id == R.id.experience_high) {
            experience = HIGH;
        } else if (id == R.id.btn_find_partner) {
            Intent intent = new Intent(this, VendorSearchingActivity.class);
            // The extra is re-read as Serializable and put back the same way; if this screen got
            // no "data" extra, null is forwarded.
            intent.putExtra("data", getIntent().getSerializableExtra("data"));
            intent.putExtra("type", getIntent().getStringExtra("type"));
            intent.putExtra("price", price);
            intent.putExtra("experience", experience);
            startActivity(intent);
            return;
        }
        // Every branch except find partner reaches this call, including the back button after
        // onBackPressed and any id not listed.
        showChoices();
    }

    /**
     * The buttons of a level stand in no RadioGroup, so exactly one per level is checked here.
     */
    private void showChoices() {
        check(binding.priceLow, LOW.equals(price));
        check(binding.priceMedium, MEDIUM.equals(price));
        check(binding.priceHigh, HIGH.equals(price));
        check(binding.experienceLow, LOW.equals(experience));
        check(binding.experienceMedium, MEDIUM.equals(experience));
        check(binding.experienceHigh, HIGH.equals(experience));
    }

    private static void check(RadioButton button, boolean checked) {
        button.setChecked(checked);
    }
}
