/*
 * Shows the typology and suitable plot size of a design from the static detailResult. detailResult
 * must be set before onActivityCreated and is shared by all instances. In onCreate the fragment
 * registers itself as the about-data listener of its host VisualizationDetailActivity, so it can
 * only be hosted there. A null value leaves the layout's own text in place.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.databinding.HomePlanDesignDetailFragmentBinding;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import java.util.Objects;

@Instrumented
public class HomePlanDesignDetailFragment extends Fragment implements VisualizationDetailActivity.OnAboutDataReceivedListener {

    public HomePlanDesignDetailFragmentBinding binding;
    /**
     * Static: one value serves every instance. When it is null, onActivityCreated writes nothing.
     */
    public static VRDesignLibraryDetailResult detailResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException under any other host activity, and requireNonNull
        // throws if getActivity returns null.
        VisualizationDetailActivity activity = (VisualizationDetailActivity) getActivity();
        Objects.requireNonNull(activity);
        activity.setAboutDataListener(HomePlanDesignDetailFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept for onActivityCreated, which runs after this and writes into its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_plan_design_detail_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both values are shown exactly as given, with no formatting or unit added.
        if (null != detailResult) {
            // Type.
            if(null != detailResult.getTypology()) {
                binding.planeType.setText(detailResult.getTypology());
            }

            // Size.
            if(null != detailResult.getSuitablePlotSize()) {
                binding.recommendedSize.setText(detailResult.getSuitablePlotSize());
            }
        }
    }

    @Override
    public void onAboutDataReceived(VRDesignLibraryDetailResult model) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
