/*
 * Shows the general FAQ entries as a vertical list. onCreateView inflates the layout once and sets
 * up a RecyclerView backed by a FAQsGeneralAdapter over generalDataList. It caches the root view
 * so later calls return the same view. setupRecyclerView depends on rootView already holding the
 * inflated layout and on context having been set in onCreate, so it is called only from
 * onCreateView, right after inflation.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FAQsGeneralAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.GeneralData;

import java.util.List;

@Instrumented
public class GeneralFragment extends Fragment {

    /**
     * Log tag used when building the view fails.
     */
    public static final String TAG = GeneralFragment.class.getSimpleName();

    public Context context;

    public RecyclerView recyclerView;
    /**
     * Read once, when setupRecyclerView builds the adapter around it.
     */
    public List<GeneralData> generalDataList;

    public final RecyclerViewClickListener clickListener = EmptyRecyclerClickListener.INSTANCE;
    /**
     * Cached inflated layout. A non-null value means the list is already set up, and onCreateView
     * returns it without inflating again.
     */
    public View rootView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        try {
            // Inflation and setup happen only on the first call, or on the first call after a
            // failure cleared the cache.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_general, container, false);
                setupRecyclerView();
            }
            root = rootView;
        } catch (Exception e) {
            Log.e(TAG, "Failed to build the general FAQ view", e);
            rootView = null;
            root = null;
        }
        return root;
    }

    public final void setupRecyclerView() {
        // Initial setup.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Tells the RecyclerView that item changes do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.Adapter<FAQsGeneralAdapter.programmingViewHolder> adapter = new FAQsGeneralAdapter(generalDataList, clickListener);
        recyclerView.setAdapter(adapter);

        // Asks the freshly attached adapter to bind whatever generalDataList holds at this moment.
        adapter.notifyDataSetChanged();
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
