/*
 * Builds a checklist of the services a profession offers. It shows one of three profession groups,
 * picked by the tab name stored in shared preferences, and pre-checks toggles from the "services"
 * string list in the fragment arguments. It then attaches a separate check listener to each
 * toggle. The host activity must implement ExpertFilterChangeEventListener; onAttach stores it in
 * a public field. The view is inflated once and cached in rootView, so a later onCreateView
 * returns the same view with its toggle states intact.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.ExpertFilterChangeEventListener;

import java.util.ArrayList;
import java.util.Objects;

@Instrumented
public class ServiceOfferedFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    /**
     * Trace handle assigned through _nr_setTrace, the setter required by TraceFieldInterface.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    public static final String TAG = ServiceOfferedFragment.class.getSimpleName();


    /**
     * Containers for the three profession groups; onCreateView leaves exactly one VISIBLE when the
     * stored tab name matches a profession.
     */
    public RelativeLayout architectProfessionLayout;
    public RelativeLayout engineerProfessionLayout;
    public RelativeLayout contractorProfessionLayout;

    /**
     * One toggle per service, found by id in onCreateView; their checked state is seeded from the
     * "services" argument before any listener is attached.
     */
    public ToggleButton architecturalToggle;
    public ToggleButton interiorDesignersToggle;
    public ToggleButton landscapeArchitectsToggle;
    public ToggleButton structuralToggle;
    public ToggleButton structuralDesignToggle;
    public ToggleButton threeDCadToggle;
    public ToggleButton twoDDraftingToggle;
    public ToggleButton threeDModellingToggle;
    public ToggleButton constructionDocsToggle;
    public ToggleButton constructionToggle;
    public ToggleButton flooringToggle;
    public ToggleButton woodworkToggle;
    public ToggleButton doorWindowToggle;
    public ToggleButton landscapeToggle;
    public ToggleButton plumbingToggle;
    public ToggleButton concreteToggle;
    public ToggleButton paintingToggle;
    /**
     * Host activity cast in onAttach; it is public, so code outside this class can reach it
     * through the fragment.
     */
    public ExpertFilterChangeEventListener filterChangeListener;

    /**
     * Cached inflated view; non-null after the first onCreateView, which makes later calls skip
     * all setup.
     */
    public View rootView = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, the ClassCastException is rethrown with a message naming the
            // activity, so a host without the interface fails as soon as it attaches.
            filterChangeListener = (ExpertFilterChangeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onexpertFilterChangeEventListener");
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opens a trace span that the exitMethod call just before the return closes.
        TraceMachine.enterMethod(null, "ServiceOfferedFragment#onCreateView", null);
        // Only the first call inflates and wires the views; later calls (for example when the
        // fragment comes back from the back stack) reuse the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.service_offered_fragment, container, false);
            // The stored tab name is compared case-insensitively below, so "architect" also shows
            // the architect group; a name matching none of the three leaves each group's
            // visibility as the layout defines it.
            String type = SharedPreferencesHelper.getOrCreateInstance(getActivity()).getTabSelected();
            architectProfessionLayout = rootView.findViewById(R.id.architect_profession);
            architecturalToggle = rootView.findViewById(R.id.architectural);
            structuralToggle = rootView.findViewById(R.id.structural);
            interiorDesignersToggle = rootView.findViewById(R.id.interior_designers);
            landscapeArchitectsToggle = rootView.findViewById(R.id.landscape_architects);

            engineerProfessionLayout = rootView.findViewById(R.id.engineer_profession);
            structuralDesignToggle = rootView.findViewById(R.id.structural_design);
            threeDCadToggle = rootView.findViewById(R.id.three_d_cad);
            twoDDraftingToggle = rootView.findViewById(R.id.two_d_drafting);
            threeDModellingToggle = rootView.findViewById(R.id.three_d_modelling);
            constructionDocsToggle = rootView.findViewById(R.id.construction_docs);

            contractorProfessionLayout = rootView.findViewById(R.id.contractor_profession);
            constructionToggle = rootView.findViewById(R.id.construction);
            flooringToggle = rootView.findViewById(R.id.flooring);
            woodworkToggle = rootView.findViewById(R.id.woodwork);
            doorWindowToggle = rootView.findViewById(R.id.door_window);
            landscapeToggle = rootView.findViewById(R.id.landscape);
            plumbingToggle = rootView.findViewById(R.id.plumbing);
            concreteToggle = rootView.findViewById(R.id.concrete);
            paintingToggle = rootView.findViewById(R.id.painting);


            if (type.equalsIgnoreCase("Architect")) {
                architectProfessionLayout.setVisibility(View.VISIBLE);
                engineerProfessionLayout.setVisibility(View.GONE);
                contractorProfessionLayout.setVisibility(View.GONE);
            } else if (type.equalsIgnoreCase("Engineer")) {
                architectProfessionLayout.setVisibility(View.GONE);
                engineerProfessionLayout.setVisibility(View.VISIBLE);
                contractorProfessionLayout.setVisibility(View.GONE);
            } else if (type.equalsIgnoreCase("Contractor")) {
                architectProfessionLayout.setVisibility(View.GONE);
                engineerProfessionLayout.setVisibility(View.GONE);
                contractorProfessionLayout.setVisibility(View.VISIBLE);
            }
            // Arguments are optional; with no bundle, every toggle stays unchecked and no check
            // listeners are attached.
            Bundle bundle = getArguments();
            if (bundle != null) {
                ArrayList<String> arrayList = bundle.getStringArrayList("services");
                // A bundle without a "services" list throws NullPointerException here, before any
                // toggle is touched.
                Objects.requireNonNull(arrayList);
                // Each string must match a case label exactly (case-sensitive); unknown strings
                // are ignored and duplicates just check the same toggle again. Example:
                // ["Flooring", "Painting"] checks flooringToggle and paintingToggle.
                for (String item : arrayList) {
                    switch (item) {
                        case ("Architectural"):
                            architecturalToggle.setChecked(true);
                            break;
                        // "Architectural & Structural" maps to structuralToggle, not to
                        // architecturalToggle.
                        case ("Architectural & Structural"):
                            structuralToggle.setChecked(true);
                            break;
                        case ("Interior Designers"):
                            interiorDesignersToggle.setChecked(true);
                            break;
                        case ("Landscape Architects"):
                            landscapeArchitectsToggle.setChecked(true);
                            break;
                        case ("Structural Design"):
                            structuralDesignToggle.setChecked(true);
                            break;
                        case ("3D CAD Services"):
                            threeDCadToggle.setChecked(true);
                            break;
                        case ("Structural 2D Drafting"):
                            twoDDraftingToggle.setChecked(true);
                            break;
                        case ("Structural 3D Modelling Services"):
                            threeDModellingToggle.setChecked(true);
                            break;
                        case ("Construction Documentation Service (for Licenses, Approvals etc.)"):
                            constructionDocsToggle.setChecked(true);
                            break;
                        case ("Construction"):
                            constructionToggle.setChecked(true);
                            break;
                        case ("Flooring"):
                            flooringToggle.setChecked(true);
                            break;
                        case ("Woodwork"):
                            woodworkToggle.setChecked(true);
                            break;
                        case ("Door-window"):
                            doorWindowToggle.setChecked(true);
                            break;
                        case ("Landscape"):
                            landscapeToggle.setChecked(true);
                            break;
                        case ("Plumbing"):
                            plumbingToggle.setChecked(true);
                            break;
                        case ("Concrete"):
                            concreteToggle.setChecked(true);
                            break;
                        case ("Painting"):
                            paintingToggle.setChecked(true);
                            break;
                        default:
                            break;
                    }
                }

                // Listeners are attached only after seeding, so the setChecked(true) calls above
                // do not fire them.
                architecturalToggle.setOnCheckedChangeListener(new ArchitecturalToggleCheckListener(this));

                structuralToggle.setOnCheckedChangeListener(new ArchitecturalCheckListener(this));

                interiorDesignersToggle.setOnCheckedChangeListener(new ServiceOfferedCheckListener(this));

                landscapeArchitectsToggle.setOnCheckedChangeListener(new ServiceOfferedLandscapeListener(this));

                structuralDesignToggle.setOnCheckedChangeListener(new StructuralDesignCheckListener(this));

                threeDCadToggle.setOnCheckedChangeListener(new ThreeDCadCheckListener(this));

                twoDDraftingToggle.setOnCheckedChangeListener(new TwoDDraftingCheckListener(this));

                threeDModellingToggle.setOnCheckedChangeListener(new StructuralModellingCheckedListener(this));

                constructionDocsToggle.setOnCheckedChangeListener(new ConstructionDocCheckedListener(this));

                constructionToggle.setOnCheckedChangeListener(new ConstructionCheckListener(this));

                flooringToggle.setOnCheckedChangeListener(new FlooringCheckListener(this));

                woodworkToggle.setOnCheckedChangeListener(new WoodworkCheckListener(this));

                doorWindowToggle.setOnCheckedChangeListener(new DoorWindowCheckedListener(this));

                landscapeToggle.setOnCheckedChangeListener(new LandscapeCheckListener(this));

                plumbingToggle.setOnCheckedChangeListener(new ServiceOfferedPlumbingListener(this));

                concreteToggle.setOnCheckedChangeListener(new ServiceOfferedConcreteCheckListener(this));

                paintingToggle.setOnCheckedChangeListener(new ServiceOfferedPaintingListener(this));
            }


        }
        // The cached view is copied to a local so the trace span closes before the method returns.
        View rootViewObj = rootView;
        TraceMachine.exitMethod();
        return rootViewObj;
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
