package branotia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drabedor.android.twofa.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

@Instrumented
public class PlaceholderFragment extends Fragment implements TraceFieldInterface {
    // Required by TraceFieldInterface; tracing goes through TraceMachine directly.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public View onCreateView (LayoutInflater layoutInflater,
                              ViewGroup viewGroup,
                              Bundle bundle) {

        // The loop never repeats; the body always returns on the first pass, with or without
        // the trace.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "g1#onCreateView", null);
            } catch (NoSuchFieldError e) {
                // Inflate without tracing when the agent's trace field is missing
                return layoutInflater.inflate(R.layout.mk_fragment_placeholder, viewGroup, false);
            }
            // Inflate the layout for this fragment
            View view = layoutInflater.inflate(R.layout.mk_fragment_placeholder, viewGroup, false);
            // Exit must pair with the enter above before returning, or the trace stays open.
            TraceMachine.exitMethod();
            return view;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
