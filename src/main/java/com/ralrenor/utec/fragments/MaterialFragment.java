/*
 * Shows a three-by-three grid of building-material choices (cement, steel and structure, each at
 * economical, medium or premium) with prices from the budget calculator details held by
 * BudgetingHelper. Choices are applied by calling performClick on the grid layouts, so the
 * per-cell click listeners handle both user taps and programmatic selection. When the view is
 * built, the saved package type of each material is restored. A sticky BudgetEstimateEvent from
 * EventBus selects one tier for all three rows at once. postNewAmount then recomputes a ±20% price
 * band, stores it on the shared budget model and posts it as a NewAmountEvent.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.events.BudgetEstimateEvent;
import com.ralrenor.utec.events.NewAmountEvent;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.models.BudgetCalculator;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Material Fragment
 */
@Instrumented
public class MaterialFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    /**
     * Filled in through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Rows are cement, steel and structure and columns are economical, medium and premium; every
     * cell gets its own click listener in onCreateView, and performClick on these layouts is how
     * selections are applied from code.
     */
    public RelativeLayout cementEconomicalLayout, cementMediumLayout, cementPremiumLayout, steelEconomicalLayout, steelMediumLayout, steelPremiumLayout, structureEconomicalLayout, structureMediumLayout, structurePremiumLayout;
    public ImageView cementEconomicalImage, cementMediumImage, cementPremiumImage, steelEconomicalImage, steelMediumImage, steelPremiumImage, structureEconomicalImage, structureMediumImage, structurePremiumImage;
    public ImageView cementEconomicalIcon, cementMediumIcon, cementPremiumIcon, steelEconomicalIcon, steelMediumIcon, steelPremiumIcon, structureEconomicalIcon, structureMediumIcon, structurePremiumIcon;
    /**
     * Only the cement and steel price labels are fields; the three structure labels are locals in
     * onCreateView.
     */
    public TextView cementEconomicalPriceText, cementMediumPriceText, cementPremiumPriceText, steelEconomicalPriceText, steelMediumPriceText, steelPremiumPriceText;
    /**
     * True only while onCreateView or onMessage are clicking layouts from code, and sent inside
     * NewAmountEvent so receivers can tell those changes from user taps.
     */
    public boolean updatingSelection = false;

    /**
     * Builds a BudgetCalculator from the stored calculator data and the updated budget model,
     * takes its budget and widens it by 20% each way. Both bounds are written to the model and
     * then posted on the default EventBus.
     */
    public final void postNewAmount() {
        // The third argument is the model's floor count plus one, so a floor count of 2 is passed
        // as 3.
        BudgetCalculator budgetCalculator = new BudgetCalculator(BudgetingHelper.initialize(getContext()).getBudgetCalculatorDetails().getData(), BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel(), BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getFloorCount() + 1);
        Double budget = budgetCalculator.getBudget();
        // Example: a budget of 1234.5 gives a max of 1234.5 + 246.9 = 1481.4 and a min of 987.6,
        // which the floor calls below turn into 1481 and 987.
        Double maxBudget = budget + (budget * 0.20);
        Double minBudget = budget - (budget * 0.20);
        long maxBudgetLong = (long) Math.floor(maxBudget);
        long minBudgetLong = (long) Math.floor(minBudget);
        // The bounds are stored before the event is posted, so any code that reads the shared
        // model when NewAmountEvent arrives sees the same values.
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMinPrice(minBudgetLong);
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMaxPrice(maxBudgetLong);
        EventBus.getDefault().post(new NewAmountEvent(maxBudgetLong, minBudgetLong, updatingSelection));
    }


    public MaterialFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The New Relic trace for this fragment starts here. A NoSuchFieldError from enterMethod
        // is swallowed so tracing cannot stop the lifecycle call, and exitMethod closes the
        // bracket before returning.
        TraceMachine.startTracing("MaterialFragment");
        try {
            TraceMachine.enterMethod(null, "MaterialFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "MaterialFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_material, container, false);

        //cement
        cementEconomicalLayout = view.findViewById(R.id.rel01);
        cementMediumLayout = view.findViewById(R.id.rel02);
        cementPremiumLayout = view.findViewById(R.id.rel03);

        //Steel
        steelEconomicalLayout = view.findViewById(R.id.rel11);
        steelMediumLayout = view.findViewById(R.id.rel12);
        steelPremiumLayout = view.findViewById(R.id.rel13);

        //Structure
        structureEconomicalLayout = view.findViewById(R.id.rel21);
        structureMediumLayout = view.findViewById(R.id.rel22);
        structurePremiumLayout = view.findViewById(R.id.rel23);

        //Drawables(Image)
        cementEconomicalImage = view.findViewById(R.id.img001);
        cementMediumImage = view.findViewById(R.id.img002);
        cementPremiumImage = view.findViewById(R.id.img003);
        steelEconomicalImage = view.findViewById(R.id.img011);
        steelMediumImage = view.findViewById(R.id.img012);
        steelPremiumImage = view.findViewById(R.id.img013);
        structureEconomicalImage = view.findViewById(R.id.img021);
        structureMediumImage = view.findViewById(R.id.img022);
        structurePremiumImage = view.findViewById(R.id.img023);

        //Drawables(Icon)
        cementEconomicalIcon = view.findViewById(R.id.icon11);
        cementMediumIcon = view.findViewById(R.id.icon12);
        cementPremiumIcon = view.findViewById(R.id.icon13);
        steelEconomicalIcon = view.findViewById(R.id.icon21);
        steelMediumIcon = view.findViewById(R.id.icon22);
        steelPremiumIcon = view.findViewById(R.id.icon23);
        structureEconomicalIcon = view.findViewById(R.id.icon31);
        structureMediumIcon = view.findViewById(R.id.icon32);
        structurePremiumIcon = view.findViewById(R.id.icon33);
        cementEconomicalPriceText = view.findViewById(R.id.cement_economical_price);
        cementMediumPriceText = view.findViewById(R.id.cement_medium_price);
        cementPremiumPriceText = view.findViewById(R.id.cement_premium_price);
        steelEconomicalPriceText = view.findViewById(R.id.steel_economical_price);
        steelMediumPriceText = view.findViewById(R.id.steel_medium_price);
        steelPremiumPriceText = view.findViewById(R.id.steel_premium_price);


        TextView structureEconomicalPriceText = view.findViewById(R.id.structure_economical_price);
        TextView structureMediumPriceText = view.findViewById(R.id.structure_medium_price);
        TextView structurePremiumPriceText = view.findViewById(R.id.structure_premium_price);


        // Each listener gets this fragment, so it can reach the fields and methods declared here.
        cementEconomicalLayout.setOnClickListener(new CementEconomicalClickListener(this));
        cementMediumLayout.setOnClickListener(new MaterialMediumClickListener(this));
        cementPremiumLayout.setOnClickListener(new MaterialCementPremiumClickListener(this));

        //Steel
        steelEconomicalLayout.setOnClickListener(new MaterialEconomicalClickListener(this));
        steelMediumLayout.setOnClickListener(new SteelMediumClickListener(this));
        steelPremiumLayout.setOnClickListener(new PremiumPackageClickListener(this));

        //Structure
        structureEconomicalLayout.setOnClickListener(new MaterialStructureEconomicalClickListener(this));
        structureMediumLayout.setOnClickListener(new MaterialStructureMediumClickListener(this));
        structurePremiumLayout.setOnClickListener(new MaterialPremiumTabClickListener(this));


        // Raised before the restoring performClick calls below and lowered again at the end of the
        // method.
        updatingSelection = true;
        BudgetResult budgetCalculatorDetails = BudgetingHelper.initialize(getContext()).getBudgetCalculatorDetails();
        // If there are no calculator details, the hosting activity is asked to finish. The labels
        // keep their layout text, and the selection restore below still runs.
        if (budgetCalculatorDetails == null)
            requireActivity().finish();
        else {
            String cementEcoPrice = budgetCalculatorDetails.getData().getCement().getEconomical().getPrice();
            // Each label reads "₹" + price + " / " + unit; for example, a cement price of "350"
            // becomes "₹350 / " followed by the bt_bag string. Steel uses the kg string and
            // structure uses the piece string.
            cementEconomicalPriceText.setText(new StringBuilder("₹").append(cementEcoPrice).append(" / ").append(getResources().getString(R.string.bt_bag)).toString());
            String cementMedPrice = budgetCalculatorDetails.getData().getCement().getMedium().getPrice();
            cementMediumPriceText.setText(new StringBuilder("₹").append(cementMedPrice).append(" / ").append(getResources().getString(R.string.bt_bag)).toString());
            String cementPremPrice = budgetCalculatorDetails.getData().getCement().getPremium().getPrice();
            cementPremiumPriceText.setText(new StringBuilder("₹").append(cementPremPrice).append(" / ").append(getResources().getString(R.string.bt_bag)).toString());

            String steelEcoPrice = budgetCalculatorDetails.getData().getSteel().getEconomical().getPrice();
            steelEconomicalPriceText.setText(new StringBuilder("₹").append(steelEcoPrice).append(" / ").append(getResources().getString(R.string.kg)).toString());
            String steelMedPrice = budgetCalculatorDetails.getData().getSteel().getMedium().getPrice();
            steelMediumPriceText.setText(new StringBuilder("₹").append(steelMedPrice).append(" / ").append(getResources().getString(R.string.kg)).toString());
            String steelPremPrice = budgetCalculatorDetails.getData().getSteel().getPremium().getPrice();
            steelPremiumPriceText.setText(new StringBuilder("₹").append(steelPremPrice).append(" / ").append(getResources().getString(R.string.kg)).toString());

            // Structure prices come from the bricks group of the calculator data.
            String structureEcoPrice = budgetCalculatorDetails.getData().getBricks().getEconomical().getPrice();
            structureEconomicalPriceText.setText(new StringBuilder("₹").append(structureEcoPrice).append(" / ").append(getResources().getString(R.string.piece)).toString());
            String structureMedPrice = budgetCalculatorDetails.getData().getBricks().getMedium().getPrice();
            structureMediumPriceText.setText(new StringBuilder("₹").append(structureMedPrice).append(" / ").append(getResources().getString(R.string.piece)).toString());
            String structurePremPrice = budgetCalculatorDetails.getData().getBricks().getPremium().getPrice();
            structurePremiumPriceText.setText(new StringBuilder("₹").append(structurePremPrice).append(" / ").append(getResources().getString(R.string.piece)).toString());

        }

        // The selection is restored from the updated budget model, not from the calculator details
        // read above.
        BudgetDataModel budgetDataModel = BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel();

        // The package type is matched without regard to case. At most one layout is clicked per
        // row, and a value other than the three tiers leaves that row unclicked.
        if (budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Economical")) {
            cementEconomicalLayout.performClick();

        } else if (budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Medium")) {
            cementMediumLayout.performClick();

        } else if (budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Premium")) {
            cementPremiumLayout.performClick();
        }


        if (budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Economical")) {
            steelEconomicalLayout.performClick();
        } else if (budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Medium")) {
            steelMediumLayout.performClick();
        } else if (budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Premium")) {
            steelPremiumLayout.performClick();
        }


        if (budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Economical")) {
            structureEconomicalLayout.performClick();
        } else if (budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Medium")) {
            structureMediumLayout.performClick();
        } else if (budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Premium")) {
            structurePremiumLayout.performClick();
        }
        // Sound effects are turned off only after the restoring clicks, so those clicks run with
        // the views' default setting, and any later click, whether a tap or from onMessage, is
        // silent.
        cementEconomicalLayout.setSoundEffectsEnabled(false);
        cementMediumLayout.setSoundEffectsEnabled(false);
        cementPremiumLayout.setSoundEffectsEnabled(false);
        steelEconomicalLayout.setSoundEffectsEnabled(false);
        steelMediumLayout.setSoundEffectsEnabled(false);
        steelPremiumLayout.setSoundEffectsEnabled(false);
        structureEconomicalLayout.setSoundEffectsEnabled(false);
        structureMediumLayout.setSoundEffectsEnabled(false);
        structurePremiumLayout.setSoundEffectsEnabled(false);
        updatingSelection = false;

        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sticky delivery means the last posted BudgetEstimateEvent reaches this method as soon as
     * onStart registers the fragment, even if it was posted earlier. The method runs on the main
     * thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessage(BudgetEstimateEvent event) {
        updatingSelection = true;
        // The match is exact and case-sensitive, unlike the restore in onCreateView. Any other
        // estimate type clicks nothing, but postNewAmount still runs.
        switch (event.getEstimateType()) {
            case "Economical":
                cementEconomicalLayout.performClick();
                steelEconomicalLayout.performClick();
                structureEconomicalLayout.performClick();

                break;
            case "Medium":
                cementMediumLayout.performClick();
                steelMediumLayout.performClick();
                structureMediumLayout.performClick();

                break;
            case "Premium": {
                cementPremiumLayout.performClick();
                steelPremiumLayout.performClick();
                structurePremiumLayout.performClick();
            }
        }

        // Runs after all three rows are clicked and while updatingSelection is still true, so the
        // posted NewAmountEvent is flagged as a programmatic change.
        postNewAmount();
        updatingSelection = false;
        // Removing the sticky event stops it from being replayed the next time onStart registers
        // the fragment.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the registration in onStart. Events posted while the fragment is stopped
        // are not received, except a sticky event that is still stored, which arrives on the next
        // onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
