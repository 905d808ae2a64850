/*
 * Shows a budget entry screen for a 2D plan request, where the user types an amount, picks lakhs
 * or crore from a spinner, and moves on through click listeners. onCreate logs an analytics event
 * and wires the views. It then either restores a budget already held in PlansRoomSingletonClass or
 * asks the estimator service for budget details by pin code. loadBudgetItems turns the calculator
 * data from BudgetingHelper into five parallel string lists, one entry per material, scaled by
 * areaFactor for one of three tiers. onSaveDraftReturned uses refreshFlag, read at creation, to
 * decide whether to hand a result back to the caller or start nextIntent.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityPlansBudgetDetailsBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The screen's state lives in public mutable fields. The listener objects built in onCreate each
 * receive this instance, so those fields are reachable from them. Implementing
 * ReturnSaveDraftInterface makes onSaveDraftReturned the callback through which a draft save
 * reports back here.
 */
@Deprecated
public class PlansBudgetDetailActivity extends BaseActivity implements CommonApiClass.ReturnSaveDraftInterface {


    /**
     * Simple name of this class, computed once when the class is initialised.
     */
    public static final String className = PlansBudgetDetailActivity.class.getSimpleName();
    /**
     * Holds every view of activity_plans_budget_details. It is assigned in onCreate, so any access
     * before that point sees null.
     */
    public ActivityPlansBudgetDetailsBinding binding;
    /**
     * Copied from PlansRoomSingletonClass in onCreate only when the singleton holds a non-null
     * plot unit. Otherwise it stays 0.0 and plotUnit stays null.
     */
    public double plotArea;
    /**
     * Set together with plotArea, under the same null check on the singleton's plot unit.
     */
    public String plotUnit;
    public double budgetValue;
    /**
     * Multiplier applied to every per-material quantity in loadBudgetItems. It starts at 0.0, and
     * while it is 0.0 every quantity, and therefore every total, comes out as 0.
     */
    public double areaFactor;

    /**
     * Read from the "refresh" intent extra, defaulting to 0. Only the value 1 makes
     * onSaveDraftReturned return a result to the caller; any other value starts nextIntent
     * instead.
     */
    public int refreshFlag = 0;
    /**
     * Backs the unit spinner with two labels. Position 0 is lakhs and position 1 is crore, and the
     * restore code in onCreate relies on that order.
     */
    public ArrayAdapter unitAdapter;
    /**
     * These five lists are parallel: loadBudgetItems clears all of them and then appends one entry
     * to each per material, so index i in every list describes the same material. Quantities,
     * totals and prices are stored as decimal integer strings, and metrics as title-cased text.
     */
    public final List<String> itemNames = new ArrayList<>();
    /**
     * Unit text for each material, passed through toTitleCase, so it carries that method's
     * trailing space.
     */
    public final List<String> itemMetrics = new ArrayList<>();
    /**
     * Whole-number quantity for each material: the multiplier times areaFactor with any fraction
     * dropped.
     */
    public final List<String> itemQuantities = new ArrayList<>();
    /**
     * Quantity times unit price for each material, computed in int arithmetic and stored as text.
     */
    public final List<String> itemTotals = new ArrayList<>();
    /**
     * Unit price for each material, printed back from its parsed int, so "0450" is stored as
     * "450".
     */
    public final List<String> itemPrices = new ArrayList<>();

    public boolean initialFlag = true;
    /**
     * Starts as an empty Intent that names no target. onSaveDraftReturned passes it to
     * startActivity when refreshFlag is not 1, so a component or action has to be set on it before
     * that happens.
     */
    public Intent nextIntent = new Intent();

    /**
     * Normalises spacing and capitalises each word: the first character is upper-cased, the rest
     * lower-cased, and a space follows every word including the last. Example: "  bags   PER sqft"
     * collapses to "bags PER sqft" and then becomes "Bags Per Sqft " with a trailing space. An
     * empty or all-blank input returns "", and null throws NullPointerException. Case conversion
     * uses the default locale, which onCreate sets to English.
     */
    public static String toTitleCase(String givenString) {
        // Whitespace runs are collapsed to single spaces and the ends trimmed before splitting, so
        // the split yields no empty words. The one exception is blank input, which yields a single
        // empty word that the inner loop skips.
        String[] arr = givenString.replaceAll("\\s+", " ").trim().split(" ");
        StringBuilder sb = new StringBuilder();

        // Each word is emitted character by character, so its space is appended inside the loop
        // rather than between words.
        for (String s : arr) {
            for (int i = 0; i < s.length(); i++) {
                // Each character falls into one of three cases. Index 0 is upper-cased and, for a
                // one-character word, followed at once by the word's space. The last index of a
                // longer word is lower-cased and followed by the space. Every other index is
                // lower-cased. Tracing "PER" gives "P", then "e", then "r ", so "Per ". For "x"
                // the result is "X ".
                sb.append(i == 0 ? s.substring(i, i + 1).toUpperCase() + (s.length() == 1 ? " " : "")
                        : i == s.length() - 1 ? s.substring(i, i + 1).toLowerCase().toLowerCase() + " "
                        : s.substring(i, i + 1).toLowerCase());
            }
        }
        // The returned text keeps the space appended after its last word, so callers that compare
        // or concatenate it see that trailing space.
        return sb.toString();
    }

    /**
     * Adds nothing to the default back handling. The activity finishes without the RESULT_OK and
     * "budget" extra that onSaveDraftReturned sets.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the screen, logs the visit, attaches listeners, and then fills the amount field
     * either from saved state or by starting a network lookup. Listeners are attached before any
     * text or selection is restored, so the restore steps below already run through them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the default locale for the whole app process, not just this screen. From here
        // on, formatting and case conversion that take no explicit locale, toTitleCase included,
        // follow English rules.
        Locale.setDefault(new Locale("en"));
        // Inflated with no parent and not attached; the next line installs it as the content view.
        // The binding must exist before any binding access below.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_plans_budget_details, null, false);
        setContentView(binding.getRoot());

        // Two maps carry the same three keys. eventData holds only strings for FacebookUtils, so
        // the service request id is turned into text. blockTrack takes Object values and keeps the
        // id as a number for cleverTapApi.
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("ServiceName", "2D");
        HashMap<String, Object> blockTrack = new HashMap<String, Object>();
        blockTrack.put("ServiceName", "2D");
        blockTrack.put("ScreenName", "Budget");
        eventData.put("ScreenName", "Budget");
        // The service request id is read from the singleton at this moment, so the value logged is
        // whatever request the singleton holds when the screen is created.
        eventData.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        blockTrack.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        // Both events are pushed, under the same event name, on every creation of the activity,
        // including re-creation.
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", blockTrack);
        FacebookUtils.logEventWithParams("Service Details Submitted", eventData, this);

        // Array order fixes the spinner positions: lakhs is 0 and crore is 1.
        String[] unitArray = {getResources().getString(R.string.lakhs), getResources().getString(R.string.crore)};
        unitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, unitArray);
        binding.spinner.setAdapter(unitAdapter);
        // The listener is set before the saved selection is applied further down.
        binding.spinner.setOnItemSelectedListener(unitSelectionListener);

        binding.toolbarInclude.tvTitle.setText(getString(R.string.str_budget));

        // The next arrow is handled by PlansBudgetSaveClickListener. The back arrow and the
        // toolbar close icon use the same back listener class, each with its own instance.
        binding.nextArrowView.setOnClickListener(new PlansBudgetSaveClickListener(this));

        binding.prevArrowView.setOnClickListener(new PlansBudgetBackClickListener(this));

        binding.toolbarInclude.ivClose.setOnClickListener(new PlansBudgetBackClickListener(this));

        binding.toolbarInclude.ivRight.setOnClickListener(new ShareInformationClickListener(this));

        // The watcher is added before the restored amount is written by the setText call below, so
        // restored text passes through it just as typed input does.
        binding.plotAreaInput.addTextChangedListener(new DecimalInputWatcher(this));

        // Plot area and unit are copied only together, and only when the unit is non-null; a
        // stored area with a null unit is ignored.
        if (PlansRoomSingletonClass.getInstance().getPlotUnit() != null) {
            plotArea = PlansRoomSingletonClass.getInstance().getPlotArea();
            plotUnit = PlansRoomSingletonClass.getInstance().getPlotUnit();
        }
        // All remaining restore and lookup work sits inside this check, so with no intent the
        // field starts empty and no budget request is made.
        if (getIntent() != null) {
            // A missing extra gives 0, which later leads onSaveDraftReturned to start nextIntent
            // rather than return a result.
            refreshFlag = getIntent().getIntExtra("refresh", 0);
            TwodObjectMain twodObjectMain;
            try {
                // A missing extra yields null without throwing. An object of another type throws
                // ClassCastException, which the catch below turns into a budget lookup by pin
                // code.
                twodObjectMain = (TwodObjectMain) getIntent().getSerializableExtra("two_d_main_object");

                // A budget already held in the singleton takes priority over the network: it is
                // shown, its unit is selected, and no request is sent. Budget details are fetched
                // only when that amount is null.
                if (PlansRoomSingletonClass.getInstance().getBudgetAmount() != null) {
                    // The amount passes through Converters.trimToDigitLimit, with both limits set
                    // to 2, before being shown. An exception from that call also lands in the
                    // catch below.
                    String budgetAmount = Converters.trimToDigitLimit(this, PlansRoomSingletonClass.getInstance().getBudgetAmount(), 2, 2);
                    binding.plotAreaInput.setText(budgetAmount);
                    if (PlansRoomSingletonClass.getInstance().getBudgetUnit() != null) {
                        String budgetUnit = PlansRoomSingletonClass.getInstance().getBudgetUnit();
                        // Unit names are compared ignoring case, so "Lakhs" selects position 0 and
                        // "Crores" selects position 1. Any other text, such as "crore" without the
                        // s, falls back to position 0, and so does a null unit.
                        if (budgetUnit.equalsIgnoreCase("Lakhs")) {
                            binding.spinner.setSelection(0);
                        } else if (budgetUnit.equalsIgnoreCase("Crores")) {
                            binding.spinner.setSelection(1);
                        } else
                            binding.spinner.setSelection(0);
                    } else
                        binding.spinner.setSelection(0);
                } else fetchBudgetInfo(PlansRoomSingletonClass.getInstance().getPinCode());

            } catch (Exception e) {
                // The try block ends here on any exception, including one escaping the
                // fetchBudgetInfo call in the else branch, which catches only RestError itself. In
                // that case the request is attempted a second time.
                fetchBudgetInfo(PlansRoomSingletonClass.getInstance().getPinCode());
            }
        }
        // Runs on every creation, whichever branch was taken above, and is given the toolbar
        // progress bar.
        AppPreferences.fetchDesignDetails(this, binding.toolbarInclude.progressbar);
    }

    /**
     * Sends a budget-details request for the given pin code, and the result comes back through
     * PlansBudgetDetailsResponseListener.
     */
    public final void fetchBudgetInfo(String pinCode) {

        // When isNetworkAvailable(true) returns false, this method sends nothing and shows nothing
        // of its own.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                // The pin code is passed exactly as the caller gave it, which from onCreate is the
                // value the singleton currently holds.
                BudgetInfoRequest budgetInfoRequest = new BudgetInfoRequest(pinCode);
                // The communicator is initialised with this activity on each call; no instance is
                // kept in a field.
                EstimatorServiceCommunicator estimatorServiceCommunicator = EstimatorServiceCommunicator.initialize(PlansBudgetDetailActivity.this);
                // Each request gets a new PlansBudgetDetailsResponseListener that holds this
                // activity.
                estimatorServiceCommunicator.getBudgetDetails(budgetInfoRequest, new PlansBudgetDetailsResponseListener(this));
            } catch (RestError e) {
                // Only a RestError from building the communicator or sending the request is caught
                // here, and it ends in a red toast with the generic error text. Other exceptions
                // reach the caller.
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Positions follow the label order of unitArray from onCreate: 0 corresponds to lakhs and 1 to
     * crore.
     */
    public final AdapterView.OnItemSelectedListener unitSelectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (position == 0) {
                String units = getResources().getString(R.string.lakhs);

            } else if (position == 1) {
                String units = getResources().getString(R.string.crore);
            }

        }

        // Clearing the selection triggers no action.
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    // 0 = economical, 1 = medium, 2 = premium
    public final void loadBudgetItems(int budget) {

        // Each valid tier clears the lists first and then appends fourteen materials in one fixed
        // order, from cement to sand, so indexes 0 to 13 always mean the same material whatever
        // the tier. Any other value matches no case and leaves the lists as they were. If a parse
        // fails part way, the exception leaves the lists holding only the materials appended
        // before it.
        switch (budget) {

            // Economical tier: every value comes from getEconomical() on each material's
            // calculator data, which must be non-null here.
            case 0:
                // Clearing inside each case, rather than before the switch, means an out-of-range
                // tier does not wipe earlier results.
                clearLists();
                // Cement fills index 0 of all five lists.
                itemNames.add(getResources().getString(R.string.fm_cement));
                String metrics;
                // The metrics text is title-cased, so a value of "bags" is stored as "Bags " with
                // the trailing space from toTitleCase.
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                // Only this entry goes through BigDecimal. The multiplier is parsed to float,
                // printed back as its short decimal form, and multiplied exactly by areaFactor
                // before the cast drops the fraction. With multiplier "0.7" and areaFactor 10 this
                // gives 7.0, stored as "7". The float product used by the other entries,
                // 0.699999988 × 10, truncates to 6.
                String quantity = Integer.toString((int) new BigDecimal(Float.toString(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getQuantityMultiplier()))).multiply(BigDecimal.valueOf(areaFactor)).doubleValue());
                itemQuantities.add(quantity);
                // The total is the parsed quantity times the parsed price in int arithmetic. The
                // price must be a whole-number string: "450" works, while "450.5" or null throws
                // NumberFormatException. Example: quantity "7" and price "450" give "3150".
                // Products beyond Integer.MAX_VALUE wrap around, as int overflow does.
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));
                // The price is parsed and printed back, which normalises it: "0450" is stored as
                // "450" and "+450" as "450".
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));


                // Steel fills index 1.
                itemNames.add(getResources().getString(R.string.fm_steel));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                // From here on quantities use plain float arithmetic: the parsed float is widened
                // to double, multiplied by areaFactor, and the cast to int drops the fraction
                // toward zero. Example: multiplier "0.7" and areaFactor 10 give 6.99999988, stored
                // as "6". A non-numeric multiplier throws NumberFormatException, and a product too
                // large for int is clamped to Integer.MAX_VALUE by the cast.
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));


                // Bricks fill index 2, computed the same way as steel.
                itemNames.add(getResources().getString(R.string.b_brick_block));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));


                // Flooring fills index 3.
                itemNames.add(getResources().getString(R.string.md_flooring));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));


                // Windows and doors fill index 4.
                itemNames.add(getResources().getString(R.string.b_window_door));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));


                // Electrical fills index 5.
                itemNames.add(getResources().getString(R.string.b_electrical));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));


                // Painting fills index 6.
                itemNames.add(getResources().getString(R.string.b_painting));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));


                // Bathroom fixtures fill index 7.
                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));


                // Plumbing fills index 8.
                itemNames.add(getResources().getString(R.string.b_plumbing));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));


                // Kitchen fills index 9.
                itemNames.add(getResources().getString(R.string.b_kitchen));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));


                // Services fill index 10.
                itemNames.add(getResources().getString(R.string.b_services));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));


                // Labour fills index 11; its quantity is derived from areaFactor in the same way
                // as the material quantities.
                itemNames.add(getResources().getString(R.string.b_labour));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));


                // Aggregates fill index 12.
                itemNames.add(getResources().getString(R.string.b_aggregates));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));

                // Sand fills index 13, the last entry in every tier.
                itemNames.add(getResources().getString(R.string.fm_sand));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));

                // The break stops execution from falling into the medium tier, which would clear
                // the lists and refill them with medium values.
                break;

            // Medium tier: the same fourteen materials in the same order, read through
            // getMedium(). Here cement's quantity is computed with the float product like every
            // other material, not through BigDecimal.
            case 1:
                clearLists();
                // Cement again fills index 0, so screens that read index 0 get cement whatever the
                // tier.
                itemNames.add(getResources().getString(R.string.fm_cement));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getMetrics());
                itemMetrics.add(metrics);
                // With multiplier "1.5" and areaFactor 200, the float product is exactly 300.0, so
                // the stored quantity is "300".
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                // Continuing that example, quantity "300" and price "380" give a total of
                // "114000".
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));


                // Bricks, index 2, read from the medium data.
                itemNames.add(getResources().getString(R.string.b_brick_block));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.md_flooring));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_window_door));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));


                // Electrical, index 5, read from the medium data.
                itemNames.add(getResources().getString(R.string.b_electrical));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_painting));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_plumbing));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));


                // Kitchen, index 9, read from the medium data.
                itemNames.add(getResources().getString(R.string.b_kitchen));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_services));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_labour));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_aggregates));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));


                // Sand closes the medium list at index 13.
                itemNames.add(getResources().getString(R.string.fm_sand));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));

                // The break keeps the premium tier from overwriting the medium values just
                // written.
                break;

            // Premium tier: the same materials and order again, read through getPremium().
            case 2:
                clearLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getMetrics());
                itemMetrics.add(metrics);
                // Example: multiplier "0.25" and areaFactor 1234 give 308.5, and the cast drops
                // the fraction, storing "308".
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                // Int overflow shows up here when a large quantity meets a large price: quantity
                // "100000" times price "50000" is 5000000000, which wraps to "705032704".
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_brick_block));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.md_flooring));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_window_door));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));


                // Electrical, index 5, read from the premium data.
                itemNames.add(getResources().getString(R.string.b_electrical));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_painting));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_plumbing));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));


                // Kitchen, index 9, read from the premium data.
                itemNames.add(getResources().getString(R.string.b_kitchen));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_services));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_labour));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_aggregates));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));

                // Sand is again the final entry, so after a premium run every list has fourteen
                // entries.
                itemNames.add(getResources().getString(R.string.fm_sand));
                metrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getMetrics());
                itemMetrics.add(metrics);
                quantity = Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getQuantityMultiplier()) * areaFactor));
                itemQuantities.add(quantity);
                itemTotals.add(Integer.toString(Integer.parseInt(quantity) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));
                itemPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));

                // After the switch, tiers 0 to 2 leave fourteen entries in each list unless a
                // parse threw part way.
                break;
        }
    }

    /**
     * Empties all five lists together so that they stay the same length. Clearing only some of
     * them would break the index shared across them.
     */
    public final void clearLists() {

        itemNames.clear();
        itemMetrics.clear();
        itemQuantities.clear();
        itemTotals.clear();
        itemPrices.clear();

    }

    /**
     * Called when the draft save reports back. The step taken next is chosen by refreshFlag alone.
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {

        if (refreshFlag == 1) {
            // Reuses the intent that started this activity as the result intent, adding "budget" =
            // "yes" to the extras it already carried.
            Intent intent = getIntent();
            intent.putExtra("budget", "yes");
            // The result is set before finish so that the caller receives RESULT_OK together with
            // this intent.
            setResult(Activity.RESULT_OK, intent);
            finish();
            // Called right after finish, replacing the default closing animation with a fade in
            // and the exit_activity animation.
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            // On this path the activity is not finished, so it stays in the back stack beneath the
            // started screen.
            startActivity(nextIntent);
        }
    }
}
