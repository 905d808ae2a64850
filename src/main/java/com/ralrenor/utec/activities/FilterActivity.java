/*
 * Shows a filter screen of seven toggle buttons, an address text, a close button and an apply
 * button. onCreate binds each view and gives each toggle its own checked-change listener holding
 * this activity. The address text and close button get click listeners that also hold this
 * activity. Creation also records an analytics screen name and colours the status bar.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.AnalyticsUtil;

public class FilterActivity extends BaseActivity{
    public ToggleButton zeroToFiveToggle, fiveToTenToggle, tenToFifteenToggle, fifteenPlusToggle, commercialToggle, residentialToggle, governmentToggle;
    public static final int DEFAULT_FILTER_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_filter);

        // The screen name is sent exactly as written, leading space included.
        AnalyticsUtil.trackScreenName(" Experts Filter");

        ImageView closeBtn = findViewById(R.id.close_button);
        zeroToFiveToggle = findViewById(R.id.zero_to_five);
        fiveToTenToggle = findViewById(R.id.five_to_ten);
        tenToFifteenToggle = findViewById(R.id.ten_to_fifteen);
        fifteenPlusToggle = findViewById(R.id.fifteen_plus);
        commercialToggle = findViewById(R.id.commercial);
        residentialToggle = findViewById(R.id.residential);
        governmentToggle = findViewById(R.id.government);
        Button applyBtn = findViewById(R.id.apply_button);
        TextView houseAdressValue = findViewById(R.id.address_value);

        houseAdressValue.setOnClickListener(new FilterHouseDetailsClickListener(this));
        closeBtn.setOnClickListener(new FilterCloseClickListener(this));

        // Each toggle has a separate listener instance, so a change on one toggle reaches only its
        // own handler.
        zeroToFiveToggle.setOnCheckedChangeListener(new FilterCheckedListener(this));
        fiveToTenToggle.setOnCheckedChangeListener(new FiveToTenFilterCheckedChangeListener(this));
        tenToFifteenToggle.setOnCheckedChangeListener(new TenToFifteenFilterCheckedChangeListener(this));
        fifteenPlusToggle.setOnCheckedChangeListener(new FifteenPlusFilterCheckedChangeListener(this));
        commercialToggle.setOnCheckedChangeListener(new FilterCheckedChangeListener(this));
        residentialToggle.setOnCheckedChangeListener(new ResidentialFilterCheckedChangeListener(this));
        governmentToggle.setOnCheckedChangeListener(new GovernmentFilterCheckedChangeListener(this));

        // Apply uses the shared NoOpClickListener.INSTANCE instead of a listener built with this
        // activity.
        applyBtn.setOnClickListener(NoOpClickListener.INSTANCE);

        // Runs after setContentView, tinting the window's status bar with the violet colour
        // resource.
        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.violet));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
