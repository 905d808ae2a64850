/*
 * Shows an estimate breakdown as a RecyclerView list built from three parallel lists of titles,
 * subtitles and amounts, given to EstimateFirstAdapter. The constructor with arguments stores
 * copies of the lists in the fragment's arguments. onCreate always reads the lists back from those
 * arguments, so the same code path serves a new fragment and one the system rebuilds with the
 * empty constructor.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.EstimateFirstAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ModifyEstimateFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public static final int DEFAULT_INDEX = 0;
    public final RecyclerViewClickListener clickListener = NoOpRecyclerViewClickListener.INSTANCE;
    public RecyclerView estimateRecyclerView;
    public List<String> titleList;
    public List<String> subTitleList;
    public List<Double> amountList;

    /**
     * The three lists are also placed in the arguments, so a fragment the system rebuilds gets them
     * back in onCreate. The adapter receives these lists.
     */
    public ModifyEstimateFragment(List<String> title,List<String> subTitle,List<Double> amount) {
        titleList=title;
        subTitleList=subTitle;
        amountList=amount;
        // All three lists must be non-null, because copying a null list throws
        // NullPointerException.
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("titleList", new ArrayList<>(title));
        arguments.putStringArrayList("subTitleList", new ArrayList<>(subTitle));
        arguments.putSerializable("amountList", new ArrayList<>(amount));
        setArguments(arguments);
    }

    /**
     * Used when the system rebuilds the fragment. If it is created this way without arguments
     * being set, requireArguments in onCreate throws IllegalStateException.
     */
    public ModifyEstimateFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("ModifyEstimateFragment");
        try {
            TraceMachine.enterMethod(null, "ModifyEstimateFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        // The fields are replaced by the list copies held in the arguments, so later changes to
        // the lists the caller passed are not seen.
        titleList = requireArguments().getStringArrayList("titleList");
        subTitleList = requireArguments().getStringArrayList("subTitleList");
        // Unchecked cast; the constructor stores an ArrayList<Double> under this key.
        amountList = (List<Double>) requireArguments().getSerializable("amountList");
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ModifyEstimateFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_modify, container, false);

        estimateRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        estimateRecyclerView.setHasFixedSize(true);
        estimateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the lists read in onCreate.
        EstimateFirstAdapter estimateFirstAdapter = new EstimateFirstAdapter(titleList,subTitleList,amountList);
        estimateRecyclerView.setAdapter(estimateFirstAdapter);

        TraceMachine.exitMethod();
        return v;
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
