/*
 * Recomputes the budget price range whenever the kitchen checkbox changes, whichever state it
 * takes. It puts a new BudgetKitchenModel into the updated budget model, then builds a
 * BudgetCalculator from the calculator details, that model and the floor count plus one. Min and
 * max prices are derived around the calculated budget, written back to the model, and posted as a
 * NewAmountEvent on the default EventBus.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.events.NewAmountEvent;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.models.BudgetCalculator;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetKitchenModel;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class KitchenBudgetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final KitchenFragment kitchenFragment;

    public KitchenBudgetCheckListener(KitchenFragment kitchenFragment) {
        this.kitchenFragment = kitchenFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(this.kitchenFragment);
        BudgetKitchenModel kitchenModel = new BudgetKitchenModel();
        // The kitchen model is replaced before the calculator is built, so the budget is computed
        // from the new kitchen entry.
        BudgetingHelper.initialize(this.kitchenFragment.getContext()).getUpdatedBudgetDataModel().setKitchen(kitchenModel);
        BudgetCalculator budgetCalculator = new BudgetCalculator(BudgetingHelper.initialize(this.kitchenFragment.getContext()).getBudgetCalculatorDetails().getData(), BudgetingHelper.initialize(this.kitchenFragment.getContext()).getUpdatedBudgetDataModel(), BudgetingHelper.initialize(this.kitchenFragment.getContext()).getUpdatedBudgetDataModel().getFloorCount().intValue() + 1);
        double budget = budgetCalculator.getBudget();
        // the price range spans 20% below and above the calculated budget
        double maxBudget = (budget * 0.2) + budget;
        double minBudget = budget - (budget * 0.2);
        // Flooring before the cast drops fractions. For example, a budget of 1000.5 gives 1200.6
        // and 800.4, which are stored as 1200 and 800.
        long maxPrice = (long) Math.floor(maxBudget);
        long minPrice = (long) Math.floor(minBudget);
        BudgetingHelper.initialize(this.kitchenFragment.getContext()).getUpdatedBudgetDataModel().setMinPrice(minPrice);
        BudgetingHelper.initialize(this.kitchenFragment.getContext()).getUpdatedBudgetDataModel().setMaxPrice(maxPrice);
        // The event carries max before min, with the flag set to TRUE.
        EventBus.getDefault().post(new NewAmountEvent(Long.valueOf(maxPrice), Long.valueOf(minPrice), Boolean.TRUE));
    }
}
