/*
 * Shows a tabbed editor of four budget fragments (material, finishing, kitchen, parking) above a
 * row of estimate-type radio buttons and a price-range label. onCreate reads the current budget
 * from BudgetingHelper and keeps a value built from it in budgetDataModel. onBackPressed and
 * onReset write that value back, discarding later edits. A radio click restyles the four buttons
 * and stores the chosen type in the helper's updated budget model, posting a sticky
 * BudgetEstimateEvent for every type except Custom. Between onStart and onStop the activity is on
 * the default EventBus, where each NewAmountEvent rewrites the range label and can force the
 * Custom choice. Tabs 2 and 3 lock the radio buttons behind an overlay.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.BudgetPagerAdapter;
import com.ralrenor.utec.events.BudgetEstimateEvent;
import com.ralrenor.utec.events.NewAmountEvent;
import com.ralrenor.utec.fragments.FinishingFragment;
import com.ralrenor.utec.fragments.KitchenFragment;
import com.ralrenor.utec.fragments.MaterialFragment;
import com.ralrenor.utec.fragments.ParkingFragment;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.models.BudgetCalculator;
import com.ralrenor.utec.models.NewBudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EstimatesSecondActivity extends BaseActivity {
    public static final String TAG = EstimatesSecondActivity.class.getSimpleName();
    /**
     * Shows the range as "₹" + formatted lower limit + " - ₹" + formatted upper limit; it is set
     * in onCreate and again on every NewAmountEvent.
     */
    public TextView amount;
    /**
     * Assigned in onCreate after the page listener and submit button are set up, so they stay null
     * until that point of onCreate.
     */
    public RadioButton medium, premium, custom, economical;

    public Dialog dialog;

    /**
     * Static, but it reads the instance's radio fields, so it must only run after onCreate has
     * assigned all four; each is switched to the same state.
     */
    public static void setRadioButtonsEnabled(EstimatesSecondActivity activity, boolean enabled) {
        activity.economical.setEnabled(enabled);
        activity.medium.setEnabled(enabled);
        activity.premium.setEnabled(enabled);
        activity.custom.setEnabled(enabled);
    }

    /**
     * The parameter carries any of the four type names despite its name. Every type is saved, but
     * Custom is not posted, so sticky subscribers keep the last non-Custom type. Being sticky, the
     * event also reaches subscribers that register later.
     */
    public final void saveEstimateType(String premium) {
        BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel().setStdEstimateType(premium);
        if (!premium.equalsIgnoreCase("Custom")) {
            EventBus.getDefault().postSticky(new BudgetEstimateEvent(premium));
        }
    }

    public void onBack(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Puts back the model taken in onCreate, so edits made on this screen are dropped when
        // leaving by back.
        BudgetingHelper.initialize(getApplicationContext()).setUpdatedBudgetDataModel(NewBudgetDataModel.getBudgetDataModel(budgetDataModel));
        finish();
        super.onBackPressed();
    }

    /**
     * Built in onCreate from the helper's updated model; onBackPressed and onReset hand it back to
     * BudgetingHelper.
     */
    public BudgetDataModel budgetDataModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_estimates);

        final ViewPager viewPager = findViewById(R.id.viewpager);
        final SlidingTabLayout tabLayout = findViewById(R.id.tabs);
        final RelativeLayout recy = findViewById(R.id.relativeLayout);
        amount = findViewById(R.id.amount);
        // Each fragment is added with its title in the same order, so fragments and titles stay
        // index-aligned; the order fixes the positions 0 to 3 used by the page listener.
        BudgetPagerAdapter adapter = new BudgetPagerAdapter(getSupportFragmentManager());

        MaterialFragment materialFragment = new MaterialFragment();
        String title = this.getResources().getString(R.string.de_material_c);
        adapter.fragments.add(materialFragment);
        adapter.titles.add(title);

        FinishingFragment finishingFragment = new FinishingFragment();
        String title1 = this.getResources().getString(R.string.finishing);
        adapter.fragments.add(finishingFragment);
        adapter.titles.add(title1);

        KitchenFragment kitchenFragment = new KitchenFragment();
        String title11 = this.getResources().getString(R.string.kitchen_c);
        adapter.fragments.add(kitchenFragment);
        adapter.titles.add(title11);

        ParkingFragment parkingFragment = new ParkingFragment();
        String title12 = this.getResources().getString(R.string.parking_c);
        adapter.fragments.add(parkingFragment);
        adapter.titles.add(title12);

        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(1);
        // Leaves the first tab selected after passing through the second.
        tabLayout.setCurrentTab(0);

        final RelativeLayout disableRadioLayout = findViewById(R.id.disableRadio);
        // Tab 0 allows choosing a type, and onPageSelected is not called for the starting page, so
        // the overlay is hidden here.
        disableRadioLayout.setVisibility(View.INVISIBLE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The estimate type can only be chosen on the first two tabs
                switch (position) {
                    case 0:
                        setRadioButtonsEnabled(EstimatesSecondActivity.this, true);
                        disableRadioLayout.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        setRadioButtonsEnabled(EstimatesSecondActivity.this, true);
                        disableRadioLayout.setVisibility(View.INVISIBLE);
                        break;
                    // Kitchen and parking tabs disable every radio button and show the overlay
                    // that covers them; any position other than 0 to 3 changes nothing.
                    case 2:
                        setRadioButtonsEnabled(EstimatesSecondActivity.this, false);
                        disableRadioLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        setRadioButtonsEnabled(EstimatesSecondActivity.this, false);
                        disableRadioLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Button showPopupBtn = findViewById(R.id.showPopupBtn);
        // The submit listener is given this activity, so it can reach its public fields such as
        // amount and dialog.
        showPopupBtn.setOnClickListener(new EstimateSubmitClickListener(this));

        economical = findViewById(R.id.economical);
        medium = findViewById(R.id.medium);
        premium = findViewById(R.id.premium);
        custom = findViewById(R.id.custom);

        BudgetDataModel budgetDetails = BudgetingHelper.initialize(this.getApplicationContext()).getUpdatedBudgetDataModel();

        // finish() only schedules closing the activity, so the rest of onCreate still runs with
        // the same budgetDetails.
        if (BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails() == null) {
            finish();
        }
        budgetDataModel = NewBudgetDataModel.getBudgetDataModel(budgetDetails);
        TextView floor = findViewById(R.id.floor);
        // Only floor counts 0, 1 and 2 have labels; any other count leaves the layout's default
        // text.
        switch (budgetDetails.getFloorCount()) {
            case 0:
                floor.setText(this.getResources().getString(R.string.hd_ground));
                break;
            case 1:
                floor.setText(this.getResources().getString(R.string.hd_Ground_Floor_1_Floor));
                break;
            case 2:
                floor.setText(this.getResources().getString(R.string.hd_Ground_Floor_2_Floors));
                break;

        }

        long min_lac = budgetDetails.getMinPrice();
        long min_max = budgetDetails.getMaxPrice();

        StringBuilder builder_min = new StringBuilder("₹").append(BudgetCalculator.budgetFormater(min_lac)).append(" - ₹").append(BudgetCalculator.budgetFormater(min_max));
        amount.setText(builder_min.toString());

        // Matching ignores case; any stored type other than the first three, including Custom,
        // selects the custom button. performClick runs the button's click handling, so a handler
        // such as onRadioButtonClicked re-saves the type and applies the highlight.
        if (budgetDetails.getStdEstimateType().equalsIgnoreCase("Economical")) {
            economical.performClick();
        } else if (budgetDetails.getStdEstimateType().equalsIgnoreCase("Medium")) {
            medium.performClick();
        } else if (budgetDetails.getStdEstimateType().equalsIgnoreCase("Premium")) {
            premium.performClick();
        } else {
            custom.performClick();
        }
    }

    /**
     * EventBus calls this only while the activity is registered, that is, between onStart and
     * onStop; events posted while stopped are not seen here.
     */
    @Subscribe
    public void onEvent(NewAmountEvent amountEvent) {
        StringBuilder builder = new StringBuilder("₹").append(BudgetCalculator.budgetFormater(amountEvent.getLowerLimit())).append(" - ₹").append(BudgetCalculator.budgetFormater(amountEvent.getUpperLimit()));
        amount.setText(builder.toString());
        boolean flag = amountEvent.getEventFlag();
        // A false flag switches the choice to Custom, which saves "Custom" without posting a
        // BudgetEstimateEvent.
        if (!flag)
            custom.performClick();
    }

    /**
     * Takes a View, the signature of a layout click handler. Each case gives the clicked button
     * white text and the buttonclicks background, gives the other three black text and
     * buttonclickwhite, then saves the type. Clicks from views with other ids do nothing.
     */
    public void onRadioButtonClicked(View view) {
        String premiumEvent;
        switch (view.getId()) {
            case R.id.economical:
                economical.setTextColor(Color.parseColor("#ffffff"));
                medium.setTextColor(Color.parseColor("#000000"));
                premium.setTextColor(Color.parseColor("#000000"));
                custom.setTextColor(Color.parseColor("#000000"));
                economical.setBackgroundResource(R.drawable.buttonclicks);
                medium.setBackgroundResource(R.drawable.buttonclickwhite);
                premium.setBackgroundResource(R.drawable.buttonclickwhite);
                custom.setBackgroundResource(R.drawable.buttonclickwhite);
                premiumEvent = "Economical";
                saveEstimateType(premiumEvent);
                break;

            case R.id.medium:
                new HashMap<>();
                new HashMap<>();
                premiumEvent = "Medium";
                medium.setBackgroundResource(R.drawable.buttonclicks);
                medium.setTextColor(Color.parseColor("#ffffff"));
                premium.setTextColor(Color.parseColor("#000000"));
                custom.setTextColor(Color.parseColor("#000000"));
                economical.setTextColor(Color.parseColor("#000000"));
                economical.setBackgroundResource(R.drawable.buttonclickwhite);
                premium.setBackgroundResource(R.drawable.buttonclickwhite);
                custom.setBackgroundResource(R.drawable.buttonclickwhite);
                saveEstimateType(premiumEvent);
                break;

            case R.id.premium:
                new HashMap<>();
                new HashMap<>();
                premiumEvent = "Premium";
                premium.setBackgroundResource(R.drawable.buttonclicks);
                premium.setTextColor(Color.parseColor("#ffffff"));
                medium.setTextColor(Color.parseColor("#000000"));
                custom.setTextColor(Color.parseColor("#000000"));
                economical.setTextColor(Color.parseColor("#000000"));
                economical.setBackgroundResource(R.drawable.buttonclickwhite);
                medium.setBackgroundResource(R.drawable.buttonclickwhite);
                custom.setBackgroundResource(R.drawable.buttonclickwhite);
                saveEstimateType(premiumEvent);
                break;

            case R.id.custom:
                new HashMap<>();
                new HashMap<>();
                premiumEvent = "Custom";
                custom.setBackgroundResource(R.drawable.buttonclicks);
                custom.setTextColor(Color.parseColor("#ffffff"));
                medium.setTextColor(Color.parseColor("#000000"));
                economical.setTextColor(Color.parseColor("#000000"));
                premium.setTextColor(Color.parseColor("#000000"));
                economical.setBackgroundResource(R.drawable.buttonclickwhite);
                medium.setBackgroundResource(R.drawable.buttonclickwhite);
                premium.setBackgroundResource(R.drawable.buttonclickwhite);
                saveEstimateType(premiumEvent);
                break;
        }

    }

    /**
     * Restores the saved model and restarts the activity, so onCreate runs again from the restored
     * values.
     */
    public void onReset(View view) {
        BudgetingHelper.initialize(getApplicationContext()).setUpdatedBudgetDataModel(NewBudgetDataModel.getBudgetDataModel(budgetDataModel));
        AndroidDesignHelper.restartActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when an already registered subscriber registers again, so a repeat
        // onStart is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; once stopped, amount updates no longer reach the
        // label.
        EventBus.getDefault().unregister(this);
    }

}
