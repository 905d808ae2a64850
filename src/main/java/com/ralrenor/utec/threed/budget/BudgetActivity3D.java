/*
 * Runs the budget step of a 3D elevation service request. It shows an amount field with a
 * Lakhs/Crores unit spinner, loads budget data for a pincode, and can build a cost estimate for
 * each material. onCreate logs analytics, wires the views and listeners, and requests budget
 * details for the pincode held in ThreedDataSingleton. onResume then fetches the saved draft, and
 * the reply refills the amount and unit. populateEstimate combines the fetched data with
 * areaMultiplier into five parallel string lists that share one index per material. refreshFlag,
 * read from the launching intent, decides whether close and save return to the caller or move
 * forward.
 */
package com.ralrenor.utec.threed.budget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityBudgetActivity3DBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.schedule_call.ScheduleCallActivity3D;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both CommonApiClass callback interfaces, so replies from fetching and saving the
 * draft arrive in onGetDraftReturned and onSaveDraftReturned. It also implements
 * TraceFieldInterface, so a Trace can be handed in through _nr_setTrace.
 */
@Instrumented
public class BudgetActivity3D extends AppCompatActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface, TraceFieldInterface {

    /**
     * View binding for the whole layout, assigned in onCreate. Every listener and callback in this
     * class reaches its views through this field, so it must be set before any of them touches a
     * view.
     */
    public ActivityBudgetActivity3DBinding binding;
    public String budgetLabel;
    public double amount;
    /**
     * Scale factor for every quantity in populateEstimate, where each material's quantity
     * multiplier is multiplied by it. While it keeps its default of 0.0, every quantity and every
     * total comes out as "0".
     */
    public double areaMultiplier;

    /**
     * Fallback for the "refresh" intent extra when the launching intent does not set it. Any value
     * other than 1 makes close and save move forward through the flow instead of returning a
     * result to the caller.
     */
    public static final int DEFAULT_REFRESH = 0;
    /**
     * Parallel lists filled by populateEstimate. Entry i of labels, metrics, quantities, totals
     * and unitPrices describes the same material. After a complete run of any tier, each list
     * holds exactly fourteen entries in the same material order, so readers must index them
     * together.
     */
    public final List<String> labels = new ArrayList<>();
    public final List<String> metrics = new ArrayList<>();
    public final List<String> quantities = new ArrayList<>();
    public final List<String> totals = new ArrayList<>();
    public final List<String> unitPrices = new ArrayList<>();
    /**
     * Unit choices for budgetSpinner, filled in onCreate. The position of each entry is the
     * spinner position that onGetDraftReturned selects for a stored unit code.
     */
    public final ArrayList<CommonUtils.SpinnerObj> spinnerItems = new ArrayList<>();
    /**
     * Copied from the "refresh" intent extra in onCreate. A value of 1 makes the close button act
     * as back and makes a successful save finish with RESULT_OK. Any other value sends close to
     * RequirementsScreen3D and sends a save reply on to ScheduleCallActivity3D.
     */
    public int refreshFlag = 0;
    public double totalCost = 0;

    /**
     * Holds the Trace passed to _nr_setTrace. Nothing else in this class reads it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Empties the five estimate lists but leaves spinnerItems alone. populateEstimate calls it at
     * the start of each tier, so a new tier replaces the previous rows instead of adding to them.
     */
    public final void clearLists() {
        labels.clear();
        metrics.clear();
        quantities.clear();
        totals.clear();
        unitPrices.clear();
    }

    /**
     * Fills the five parallel lists with one row per material. Tier 0 reads each material's
     * economical entry, 1 its medium entry and 2 its premium entry, all from BudgetingHelper's
     * budget calculator data. Any other value matches no case, so the lists are not cleared and
     * keep their old rows. A null anywhere in the getBudgetCalculatorDetails().getData() chain
     * throws NullPointerException. A multiplier or price that does not parse throws
     * NumberFormatException partway through, leaving the lists partly filled.
     */
    public final void populateEstimate(int budget) {
        switch (budget) {
            case 0: //economical
                // Cleared first so the fourteen rows below start at index 0. Without it, rows from
                // an earlier call would stay ahead of the new ones and break the index pairing.
                clearLists();
                // Label text comes from string resources and follows the device locale. The
                // metrics, multipliers and prices come from the fetched budget data.
                labels.add(getResources().getString(R.string.fm_cement));
                // The unit text from the data passes through toTitleCase, so its words are
                // capitalised and it gains a trailing space; for example, "bags" becomes "Bags ".
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getMetrics()));
                // The quantity multiplier is parsed as a float, so it may have decimals. It is
                // then multiplied by areaMultiplier and cast to int, which truncates toward zero.
                // For example, multiplier "2.5" with areaMultiplier 3.0 gives 7.5, stored as "7",
                // while a product of -7.5 would become "-7".
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                // The total reads back the quantity just added at the last index, so this line
                // must stay directly after the quantities line of the same row. Both factors are
                // ints, and the price must be a whole-number string because "12.5" fails
                // Integer.parseInt. With quantity "7" and price "350", the total is "2450".
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));
                // The price is parsed and printed back rather than copied, so a stored value of
                // "0350" or "+350" appears as "350".
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));

                // Steel row, built in the same four steps as cement. Each material below repeats
                // this pattern and changes only the label resource and the data getter.
                labels.add(getResources().getString(R.string.fm_steel));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                // Each total covers only its own row. Nothing in this method adds the rows
                // together, and totalCost is not changed here.
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));

                // The label resource and the data getter are paired by hand on every row. Moving
                // or renaming one side without the other would put one material's label on another
                // material's numbers.
                labels.add(getResources().getString(R.string.b_brick_block));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                // Totals use int multiplication, so a product past Integer.MAX_VALUE wraps.
                // Quantity "50000" times price "50000" is 2,500,000,000, which is stored as
                // "-1794967296".
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));

                labels.add(getResources().getString(R.string.md_flooring));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                // Float.parseFloat accepts leading and trailing whitespace and exponent forms such
                // as "1e2" for the multiplier. Integer.parseInt accepts neither, so the multiplier
                // and price fields tolerate different formats.
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));

                labels.add(getResources().getString(R.string.b_window_door));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                // An empty multiplier string makes Float.parseFloat throw NumberFormatException,
                // and a null one throws NullPointerException, before this row's quantity is added.
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));

                labels.add(getResources().getString(R.string.b_electrical));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                // An empty or null price fails Integer.parseInt after this row's quantity has
                // already been added. In that case quantities is one entry longer than totals and
                // unitPrices when the exception leaves the method.
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));

                labels.add(getResources().getString(R.string.b_painting));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                // The double-to-int cast turns a NaN product into 0 and clamps anything above int
                // range, including infinity, to Integer.MAX_VALUE. A huge areaMultiplier therefore
                // caps the quantity instead of wrapping it.
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));

                labels.add(getResources().getString(R.string.b_bathroom_fixture));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));

                labels.add(getResources().getString(R.string.b_plumbing));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));

                labels.add(getResources().getString(R.string.b_kitchen));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));

                // Services are added exactly like the physical materials, so their unit text also
                // comes from the data's metrics field and their total scales with areaMultiplier.
                labels.add(getResources().getString(R.string.b_services));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));

                // Labour is priced like any material: its quantity is its multiplier times
                // areaMultiplier, and its total is that quantity times its unit price.
                labels.add(getResources().getString(R.string.b_labour));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));

                labels.add(getResources().getString(R.string.b_aggregates));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));

                // Sand is the fourteenth and last row of the tier, so after this block each list
                // has size 14 and index 13 is sand.
                labels.add(getResources().getString(R.string.fm_sand));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));

                // Without this break, control would fall into case 1, which would clear the lists
                // and replace the economical rows with medium ones.
                break;
            // The same fourteen materials in the same order as case 0, read through getMedium().
            // Index i names the same material in every tier, and only metrics, quantities, totals
            // and unit prices can differ.
            case 1:  //medium
                // Cleared again, so calling with 1 after 0 replaces the economical rows instead of
                // extending them to twenty-eight entries.
                clearLists();
                labels.add(getResources().getString(R.string.fm_cement));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getMetrics()));
                // A multiplier of "0.4" with areaMultiplier 1000.0 gives 0.4f, about 0.40000001,
                // and a product of about 400.00001, stored as "400". A float product slightly
                // below a whole number would truncate to one less.
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                // Continuing the example, quantity "400" at a medium price of "350" gives a total
                // of "140000".
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));

                // The getters here must follow the label order of case 0. Reordering rows in one
                // tier but not the others would make index i mean different materials in different
                // tiers.
                labels.add(getResources().getString(R.string.fm_steel));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_brick_block));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.md_flooring));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_window_door));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_electrical));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_painting));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_bathroom_fixture));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getMetrics()));
                // Small products still truncate. Multiplier "0.3" with areaMultiplier 3.0 gives
                // about 0.90000001, stored as quantity "0", so this row's total is "0" whatever
                // its price.
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_plumbing));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_kitchen));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_services));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_labour));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));

                labels.add(getResources().getString(R.string.b_aggregates));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));

                // Last medium row; the lists again end with fourteen entries each.
                labels.add(getResources().getString(R.string.fm_sand));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));

                // Stops before the premium case for the same reason as the break after the
                // economical tier.
                break;
            // Premium tier: the same structure and order, reading getPremium() for each material.
            case 2: //premium
                // Cleared for the same reason as the other tiers: the premium rows must start at
                // index 0.
                clearLists();
                labels.add(getResources().getString(R.string.fm_cement));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.fm_steel));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_brick_block));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.md_flooring));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_window_door));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_electrical));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_painting));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_bathroom_fixture));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                // Example: a premium price of "1200" with quantity "15" gives a total of "18000".
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_plumbing));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_kitchen));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_services));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_labour));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));

                labels.add(getResources().getString(R.string.b_aggregates));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));

                // Final premium row. All three tiers produce lists of equal length with the same
                // material at each index.
                labels.add(getResources().getString(R.string.fm_sand));
                metrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getMetrics()));
                quantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getQuantityMultiplier()) * areaMultiplier)));
                totals.add(Integer.toString(Integer.parseInt(quantities.get(quantities.size() - 1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));
                unitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));

                break;
        }
    }

    /**
     * Standard back navigation followed by the fade_in and exit_activity transition. The close and
     * previous-arrow listeners call super.onBackPressed directly, bypassing this override, and
     * then apply the same transition themselves.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after the super call, so this pair of animations replaces the default exit animation
        // for this close.
        this.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before any other work, so all of onCreate falls inside the
        // "BudgetActivity3D" trace. The exitMethod call at the end of the method closes it.
        TraceMachine.startTracing("BudgetActivity3D");
        try {
            // A NoSuchFieldError from enterMethod is caught and ignored, so creation continues
            // without the method trace.
            TraceMachine.enterMethod(null, "BudgetActivity3D#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        // Inflated before setContentView and before any view access below. Every later use of
        // binding depends on this assignment.
        binding = ActivityBudgetActivity3DBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Two maps carry the same three keys. params has only String values, with SRID converted
        // through Long.toString, and goes to FacebookUtils. paramsC keeps SRID as a number for the
        // CleverTap push.
        HashMap<String, String> params = new HashMap<>();
        params.put("ServiceName", "3D Elevation");
        HashMap<String, Object> paramsC = new HashMap<>();
        paramsC.put("ServiceName", "3D Elevation");
        paramsC.put("ScreenName", "Budget");
        params.put("ScreenName", "Budget");
        params.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        paramsC.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        // Both analytics events fire on every onCreate, including recreation after a configuration
        // change, under the name "Service Details Submitted".
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", paramsC);
        FacebookUtils.logEventWithParams("Service Details Submitted", params, this);
        // Read once in onCreate. The close button and onSaveDraftReturned both check this stored
        // copy.
        refreshFlag = getIntent().getIntExtra("refresh", DEFAULT_REFRESH);
        binding.appBarBinding.tvTitle.setText(getString(R.string.str_budget));
        CommonApiClass.loadCompletionProgress(this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBarBinding.progressbar);
        spinnerItems.clear();
        // The display text is localised, but the stored codes "Lakhs" and "Crores" are fixed.
        // Index 0 is Lakhs and index 1 is Crores, and onGetDraftReturned relies on this order.
        spinnerItems.addAll(new ArrayList<>(Arrays.asList(new CommonUtils.SpinnerObj(getString(R.string.lakhs), "Lakhs"), new CommonUtils.SpinnerObj(getString(R.string.crore), "Crores"))));
        // Lakhs, at position 0, is selected by default until onGetDraftReturned reports a stored
        // unit.
        CommonUtils.CustomThreeDBudgetSpinnerAdapter customSpinnerAdapter = new CommonUtils.CustomThreeDBudgetSpinnerAdapter(BudgetActivity3D.this, spinnerItems);
        binding.budgetSpinner.setAdapter(customSpinnerAdapter);
        binding.budgetSpinner.setSelection(0);
        binding.budgetSpinner.setOnItemSelectedListener(new BudgetItemSelectionListener(BudgetActivity3D.this));
        // setFilters replaces any filters declared in the layout, so the amount field is limited
        // only by DecimalDigitsEditTextFilter(2, 2).
        binding.budgetEditText.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(2, 2)});
        // The pincode from ThreedDataSingleton is the only input to the budget details request.
        String plc = ThreedDataSingleton.getInstance().getPincode();
        // With no network, the loader is dismissed, the default error toast is shown, and no
        // budget data is requested during this creation.
        if (NetworkHelper.getOrCreate(BudgetActivity3D.this).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(BudgetActivity3D.this);
            try {
                BudgetInfoRequest budgetInfoRequest = new BudgetInfoRequest(plc);
                EstimatorServiceCommunicator.initialize(BudgetActivity3D.this).getBudgetDetails(budgetInfoRequest, new BudgetNetworkResponseListener(BudgetActivity3D.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showTimedErrorToast(BudgetActivity3D.this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            binding.utecLoaderView.dismissUtecLoader(BudgetActivity3D.this);
            AndroidDesignHelper.showTimedErrorToast(BudgetActivity3D.this, getResources().getString(R.string.common_default_error_message));
        }

        // Close button: with refreshFlag 1 it goes back to the caller. Otherwise it starts
        // RequirementsScreen3D with FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above
        // that screen if it is already in the task, and then finishes this one.
        binding.appBarBinding.ivClose.setOnClickListener(view -> {
            if (refreshFlag != 1) {
                Intent intent = new Intent(BudgetActivity3D.this, RequirementsScreen3D.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                // Calls the superclass back handling directly, skipping this class's
                // onBackPressed, so the transition is applied only once, after the if.
                super.onBackPressed();
            }
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });
        // The right app-bar icon and the next arrow use listener classes that receive this
        // activity. The previous arrow goes back with the same fade transition as the system back
        // button.
        binding.appBarBinding.ivRight.setOnClickListener(new BudgetActivityClickListener(BudgetActivity3D.this));
        binding.prevArrowView.setOnClickListener(view -> {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });
        binding.nextArrowView.setOnClickListener(new BudgetSaveClickListener(BudgetActivity3D.this));
        // Closes the method trace started at the top. As the last statement, it lets the trace
        // cover all the wiring above.
        TraceMachine.exitMethod();
    }

    // Capitalises the first letter of each word; every word, one-letter words included, is
    // followed by a space.
    public static String toTitleCase(String input) {
        // toUpperCase and toLowerCase without a Locale use the device's default locale, so results
        // can differ by locale, for example Turkish dotted and dotless i. The method is static and
        // reads no instance state.
        StringBuilder titleCase = new StringBuilder();
        // Runs of whitespace collapse to one space and the ends are trimmed before splitting, so "
        // cubic   feet " gives the words "cubic" and "feet" and the result "Cubic Feet ". Empty or
        // all-space input splits into one empty word, the inner loop never runs, and "" is
        // returned. A null input throws NullPointerException.
        for (String word : input.replaceAll("\\s+", " ").trim().split(" ")) {
            // Characters are appended one by one: the first upper-cased, the rest lower-cased. A
            // one-letter word never reaches the last-character branch, so the first branch adds
            // its space itself; for example, "m" becomes "M ".
            for (int i = 0; i < word.length(); i++) {
                // A trailing space is appended after every word, including the last one, as in the
                // other budget screens. For example, "a  BAG" gives "A Bag " with a space at the end.
                titleCase.append(i == 0 ? word.substring(i, 1 + i).toUpperCase() + (word.length() == 1 ? " " : "") :
                        i == word.length() - 1 ? word.substring(i, 1 + i).toLowerCase().toLowerCase() + " " :
                                word.substring(i, 1 + i).toLowerCase());
            }
        }
        return titleCase.toString();
    }

    @Override
    public void onResume() {
        // Runs after onCreate and again on every return to the screen, including coming back from
        // ScheduleCallActivity3D. The loader view is passed to CommonApiClass.getDraft along with
        // the request id.
        super.onResume();
        // The draft is fetched again on every resume. When it arrives, onGetDraftReturned overwrites
        // whatever the user typed in the budget field.
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        // With refreshFlag 1, the launching intent itself is returned as the result with
        // RESULT_OK, and the activity finishes with the fade transition. Neither branch reads the
        // response object.
        if (refreshFlag == 1) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else startActivity(new Intent(BudgetActivity3D.this, ScheduleCallActivity3D.class));

    }

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        // Only restResponse itself is checked for null; getPayload, getSrInfo and getBudget must
        // return non-null for the condition to evaluate. A null amount or unit skips the update
        // and leaves the field and spinner unchanged.
        if (restResponse != null && restResponse.getPayload().getSrInfo().getBudget().getAmount() != null && restResponse.getPayload().getSrInfo().getBudget().getUnit() != null) {
            // Formatting with "%s" yields the amount's own toString text. setText also passes that
            // text through the field's input filters.
            binding.budgetEditText.setText(String.format("%s", restResponse.getPayload().getSrInfo().getBudget().getAmount().toString()));
            // Only the exact, case-sensitive code "Lakhs" selects position 0. Every other non-null
            // unit, including unknown values, selects position 1, Crores, matching the order of
            // spinnerItems.
            if (restResponse.getPayload().getSrInfo().getBudget().getUnit().equals("Lakhs")) {
                binding.budgetSpinner.setSelection(0);
            } else {
                binding.budgetSpinner.setSelection(1);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with activityStopped in onStop, so ApplicationStateMonitor receives one start and
        // one stop for each visible period of this activity.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the activityStarted call in onStart; each visible period reports exactly one
        // stop.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
