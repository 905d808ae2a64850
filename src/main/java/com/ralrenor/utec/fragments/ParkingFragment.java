/*
 * Shows two-wheeler and four-wheeler parking counts with plus and minus buttons and works out a
 * budget range from the shared budget data. onCreateView reads the counts from the updated budget
 * model that BudgetingHelper returns, displays them, and gives each of the four buttons a listener
 * built with this fragment. updateBudgetRange builds a BudgetCalculator from that model, stores a
 * range 20% either side of the budget back in the model and posts it on the default EventBus. The
 * fragment registers with EventBus in onStart and unregisters in onStop, so its subscriptions only
 * run while it is started.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.events.BudgetEstimateEvent;
import com.ralrenor.utec.events.NewAmountEvent;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.models.BudgetCalculator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Instrumented
public class ParkingFragment extends Fragment {

    //custom counter for parking
    public ImageView addTwoWheelerButton;
    public ImageView minusTwoWheelerButton;
    public ImageView addFourWheelerButton;
    public ImageView minusFourWheelerButton;
    public TextView twoWheelerValue;
    public TextView fourWheelerValue;
    /**
     * Defaults of 3 and 2 are shown unless the budget model holds both counts.
     */
    public Integer twoWheelerCount = 3;
    public Integer fourWheelerCount = 2;

    public final void updateBudgetRange() {

        BudgetCalculator budgetCalculator = new BudgetCalculator(BudgetingHelper.initialize(getContext()).getBudgetCalculatorDetails()
                .getData(), BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel(),
                BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getFloorCount() + 1);
        Double budget = budgetCalculator.getBudget();
        // The range is the budget plus or minus 20%, rounded down to whole units: a budget of
        // 250000.0 gives a max of 300000 and a min of 200000.
        long maxPrice = (long) Math.floor(budget + (budget * 0.20));
        long minPrice = (long) Math.floor(budget - (budget * 0.20));

        // The range is written into the model before it is posted, so the model and NewAmountEvent
        // subscribers see the same numbers.
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMinPrice(minPrice);
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMaxPrice(maxPrice);

        EventBus.getDefault().post(new NewAmountEvent(maxPrice, minPrice, true));

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(BudgetEstimateEvent event) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)  {
        TraceMachine.startTracing("ParkingFragment");
        try {
            TraceMachine.enterMethod(null, "ParkingFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            // continue without tracing
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ParkingFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            // continue without tracing
        }
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_parking, container, false);

        addTwoWheelerButton = view.findViewById(R.id.add2);
        addFourWheelerButton = view.findViewById(R.id.add4);

        minusTwoWheelerButton = view.findViewById(R.id.minus2);
        minusFourWheelerButton = view.findViewById(R.id.minus4);

        twoWheelerValue = view.findViewById(R.id.two_wheel_value);
        fourWheelerValue = view.findViewById(R.id.four_wheel_value);

        // Stored counts replace the defaults only when both are non-null; if either is null, both
        // defaults stay, so the two shown values always come from the same source.
        if (BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel()
                .getParking().getTwoWheelerCount() != null) {
            if (BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getParking()
                    .getFourWheelerCount() != null) {
                twoWheelerCount = BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel()
                        .getParking().getTwoWheelerCount();
                fourWheelerCount = BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel()
                        .getParking().getFourWheelerCount();

            }
        }

        twoWheelerValue.setText(twoWheelerCount + "");
        fourWheelerValue.setText(fourWheelerCount + "");

        // Each of the four buttons gets its own listener class, and each listener is given this
        // fragment instance.
        minusTwoWheelerButton.setOnClickListener(new ParkingTwoWheelerDecrementListener(this));

        addTwoWheelerButton.setOnClickListener(new ParkingCountIncrementListener(this));

        minusFourWheelerButton.setOnClickListener(new ParkingDecrementListener(this));

        addFourWheelerButton.setOnClickListener(new ParkingFourWheelerClickListener(this));


        TraceMachine.exitMethod();

        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check prevents registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so no events are delivered while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }
}
