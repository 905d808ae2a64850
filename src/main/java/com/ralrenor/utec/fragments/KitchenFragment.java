/*
 * Shows a kitchen layout whose switch is wired to KitchenBudgetCheckListener and switched on each
 * time the fragment starts. Between onStart and onStop the fragment stays registered on the
 * default EventBus for sticky BudgetEstimateEvent posts, which its handler ignores.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.events.BudgetEstimateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Instrumented
public class KitchenFragment extends Fragment implements TraceFieldInterface {

  public Trace _nr_trace;


    public Switch kitchenSwitch;


    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
  { TraceMachine.startTracing("KitchenFragment");
    // A NoSuchFieldError from the tracing call is swallowed so it never stops onCreate; exitMethod
    // below still runs.
    try { TraceMachine.enterMethod(null, "KitchenFragment#onCreate", null); }catch (NoSuchFieldError e){ }
      super.onCreate(savedInstanceState);
    TraceMachine.exitMethod(); }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {  try { TraceMachine.enterMethod(null, "KitchenFragment#onCreateView", null); }catch (NoSuchFieldError e){ }
        View view = inflater.inflate(R.layout.fragment_kitchen, container, false);
        // The switch is bound here, and onCreateView runs before onStart, so setChecked in onStart
        // has a view to act on.
        kitchenSwitch = view.findViewById(R.id.modular_kitchen_switch);
        kitchenSwitch.setOnCheckedChangeListener(new KitchenBudgetCheckListener(this));
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // setChecked fires the listener only when the state changes, so a switch that is already
        // on does not notify KitchenBudgetCheckListener again.
        kitchenSwitch.setChecked(true);
        // EventBus throws on a second registration, so a restart checks first; onStop unregisters
        // every time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessage(BudgetEstimateEvent event) {

    }

}
