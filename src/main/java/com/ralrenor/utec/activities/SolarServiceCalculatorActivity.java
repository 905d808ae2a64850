package com.ralrenor.utec.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivitySolarServiceCalculatorBinding;

/**
 * Solar savings calculator: the user enters the average monthly electricity bill and continue
 * asks the server for the savings (SolarCalculatorClickListener), shown on SolarSavingsActivity.
 */
public class SolarServiceCalculatorActivity extends BaseActivity {
    public ActivitySolarServiceCalculatorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_solar_service_calculator);
        binding.header.tvToolbarTitle.setText(R.string.solar_calculator_title);
        binding.header.ivBackButton.setOnClickListener(new SolarCalculatorCloseClickListener(this));
        binding.continueButton.setOnClickListener(new SolarCalculatorClickListener(this));
    }
}
