/*
 * Shows the services a partner offers. A non-empty list is handed with the partner name to
 * PartnerServiceAdapter, while a null or empty list shows a localized empty message. In both cases
 * the data layout is then given full width and a height taken from the default display. onResume
 * reuses the binding built in onCreateView to request a fresh layout pass.
 */
package com.ralrenor.utec.activities.partner_view_profile.fragement;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerServiceAdapter;
import com.ralrenor.utec.activities.partner_view_profile.api.model.ServicesOffered;
import com.ralrenor.utec.databinding.FragmentPartnerServiceBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PartnerService extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    public FragmentPartnerServiceBinding binding;
    @Nullable
    public final ArrayList<ServicesOffered> services;
    @Nullable
    public final String name;

    /**
     * The no-argument form has no services and no name, so onCreateView shows the empty message.
     */
    public PartnerService() {
        this(null, null);
    }

    public PartnerService(@Nullable ArrayList<ServicesOffered> services, @Nullable String name) {
        this.services = services;
        this.name = name;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tracing opens here and closes at exitMethod before the return. If NoSuchFieldError is
        // thrown, the same enterMethod call is made once more.
        try {
            TraceMachine.enterMethod(null, "PartnerService#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PartnerService#onCreateView", null);
        }

        this.binding = (FragmentPartnerServiceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_partner_service, container, false);
        // Null and empty service lists both fall through to the empty-message branch.
        if (this.services != null && !this.services.isEmpty()) {
            this.binding.servicesList.setAdapter(new PartnerServiceAdapter(this.services, this.name));
            this.binding.dataLayout.setVisibility(View.VISIBLE);
            this.binding.emptyLayout.setVisibility(View.GONE);
        } else {
            this.binding.emptyMessage.setText(this.requireActivity().getResources().getString(R.string.str_expert_does_not_offer_services));
            this.binding.dataLayout.setVisibility(View.GONE);
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
        }

        // The display is read through requireActivity, so this throws if the fragment is not
        // attached to an activity.
        Display mDisplay = this.requireActivity().getWindowManager().getDefaultDisplay();
        // The data layout fills the page's width; the height is the display height less 300 px,
        // e.g. 2000 gives 1700.
        LinearLayout.LayoutParams unit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mDisplay.getHeight() - 300);
        // These params replace whatever the layout file set, and they are applied even when the
        // data layout is hidden.
        this.binding.dataLayout.setLayoutParams(unit);
        View root = this.binding.getRoot();
        TraceMachine.exitMethod();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This requests a new layout pass on the inflated root on every resume, which depends on
        // onCreateView having set the binding.
        this.binding.getRoot().requestLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
