/*
 * Shows a paged, two-column grid of design styles and a row of toggle buttons that pick a style
 * category. onCreate builds the grid and the toggles, then sends the first request for the
 * category chosen by the "type" intent extra. Requests combine the checked toggle's category with
 * the shared page counter through buildStylesRequest, and requestStyles hands them to the
 * communicator with an AllStyleResponseListener. The scroll listener then asks for the next page
 * only while loaded is true, and clears it before each request so only one page is pending at a
 * time.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StaggeredViewAdapter;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.databinding.ActivityAllStylesBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AllStyleActivity extends BaseActivity implements View.OnClickListener{
    public static final String TAG = AllStyleActivity.class.getSimpleName();
    public CustomGridLayoutManager layoutManager;
    public boolean loaded;

    public ActivityAllStylesBinding binding;
    public StaggeredViewAdapter staggeredViewAdapter;
    public List<DesignElement> designElements;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    public String selectedCategory;
    public int type;
    public int page;

    /**
     * Entries are matched by position with styleLabels and with the toggle children built in
     * onCreate, so this array must not hold more than the 11 labels filled in.
     */
    public final String[] styleList = Constants.STYLE_LIST_NEW;
    public final String[] styleLabels = new String[11];


    /**
     * loaded starts false, so scrolling cannot trigger paging before something sets it; page
     * starts at 1 and the first request in onCreate uses that value.
     */
    public AllStyleActivity() {
        loaded = false;
        type = 0;
        page = 1;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        styleLabels[0] = getResources().getString(R.string.all);
        styleLabels[1] = getResources().getString(R.string.styles_elevations);
        styleLabels[2] = getResources().getString(R.string.styles_roofs);
        styleLabels[3] = getResources().getString(R.string.md_doors);
        styleLabels[4] = getResources().getString(R.string.styles_windows);
        styleLabels[5] = getResources().getString(R.string.styles_porchs);
        styleLabels[6] = getResources().getString(R.string.styles_gates);
        styleLabels[7] = getResources().getString(R.string.styles_grills);
        styleLabels[8] = getResources().getString(R.string.styles_columns);
        styleLabels[9] = getResources().getString(R.string.styles_staircases);
        styleLabels[10] = getResources().getString(R.string.styles_walls);

        binding = DataBindingUtil.setContentView(AllStyleActivity.this, R.layout.activity_all_styles);
        AnalyticsUtil.trackScreenName("Styles");
        designElements = new ArrayList<>();
        // Two columns, vertical scrolling; the scroll listener reads the first entry of this
        // manager's last-completely-visible positions to decide when to page.
        layoutManager = new CustomGridLayoutManager(2, GridLayoutManager.VERTICAL);
        // Passing null turns off item change animations on the grid.
        binding.stylesRecyclerView.setItemAnimator(null);
        binding.stylesRecyclerView.setLayoutManager(layoutManager);
        // The adapter is handed designElements, the list this activity keeps for the loaded
        // styles.
        staggeredViewAdapter = new StaggeredViewAdapter(AllStyleActivity.this, designElements, true);
        binding.stylesRecyclerView.setAdapter(staggeredViewAdapter);


        // A missing extra leaves type at 0, the default mode with the first toggle selected.
        if (getIntent() != null)
            type = getIntent().getIntExtra("type", 0);

        try {
            // Updates the device's security provider before network requests; if Play services
            // cannot do it, the error is only printed and the activity carries on.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

        binding.backButton.setOnClickListener(AllStyleActivity.this);

        binding.stylesRecyclerView.addOnScrollListener(new OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Worked example: with 20 items in the grid, a downward scroll pages once the last
                // fully visible position reaches 15 (20 - 5); page goes from 1 to 2 and the
                // request uses the currently checked category.
                if (dy > 0) {
                    // Paging fires only on downward scrolls, and only when the last fully visible
                    // item is within five of the end. Clearing loaded first keeps repeated
                    // scroll events from sending duplicate requests until the response listener
                    // sets it again.
                    if (loaded && layoutManager.findLastCompletelyVisibleItemPositions(null)[0] >= layoutManager.getItemCount() - 5) {
                        loaded = false;
                        page += 1;
                        StylesRequest stylesRequest = buildStylesRequest(getToogleButtonName());
                        requestStyles(stylesRequest);
                    }
                }
            }
        });

        // Builds one toggle per styleList entry and appends it to horizontalLayout in order, so a
        // child's index equals its styleList position, which getToogleButtonName relies on.
        for (int position = 0; position < styleList.length; position++) {
            LayoutInflater vi = (LayoutInflater) AllStyleActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = vi.inflate(R.layout.item_toggle, null);
            ToggleButton styleToggleButton = (ToggleButton) v.findViewById(R.id.toggle_button);

            // Toggle for all in default mode
            if (type != 1) {
                if (position == 0) {
                    // The preselected toggle is also disabled, so tapping it again cannot leave no
                    // category checked.
                    styleToggleButton.setChecked(true);
                    styleToggleButton.setEnabled(false);
                } else {
                    styleToggleButton.setChecked(false);
                }
            } else {
                // Type 1 starts with the Elevations toggle selected
                if (position == 1) {
                    styleToggleButton.setChecked(true);
                    styleToggleButton.setEnabled(false);
                } else {
                    styleToggleButton.setChecked(false);
                }
            }

            styleToggleButton.setOnCheckedChangeListener(new AllStyleToggleListener(AllStyleActivity.this, position, v));
            // The tag has to be set before any toggle can be clicked, because the listener above
            // matches it against each child's index and would fail on a null tag.
            v.setTag(position);
            styleToggleButton.setText(styleLabels[position]);
            styleToggleButton.setTextOff(styleLabels[position]);
            styleToggleButton.setTextOn(styleLabels[position]);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(layoutParams);
            binding.horizontalLayout.addView(v);
        }

        if (type == 1) {
            // Type 1 asks for a literal category string, not a styleList entry; type is then set
            // back to 0.
            StylesRequest stylesRequest = buildStylesRequest("Elevations");
            requestStyles(stylesRequest);
            type = 0;
        } else {
            // Default mode starts with an empty category string.
            StylesRequest stylesRequest = buildStylesRequest("");
            requestStyles(stylesRequest);
        }

    }

    /**
     * Scans the toggle row from the left and returns the styleList entry for the first checked
     * child; if none is checked it returns an empty string.
     */
    public String getToogleButtonName() {
        for (int index = 0; index < binding.horizontalLayout.getChildCount(); index++) {
            View childView = binding.horizontalLayout.getChildAt(index);
            ToggleButton childToggleButton = (ToggleButton) childView.findViewById(R.id.toggle_button);
            if (childToggleButton.isChecked())
                return styleList[index];
        }
        return "";
    }

    /**
     * Without a network connection the activity closes and no request is sent. A RestError while
     * sending only shows an error toast; the page counter is left as it was and loaded stays as
     * the scroll listener set it.
     */
    public final void requestStyles(StylesRequest request) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            finish();
            return;
        }
        try {
            request.toString();
            DesignManagementStylesCommunicator.initialize(getApplicationContext()).getDesignElements(request, new AllStyleResponseListener(this));
        } catch (RestError ex) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * The parameter is the category string, not the int field of the same name. It builds a filter
     * with that category and pagination from the current page field with a fixed limit of 10, e.g.
     * page 3 asks for the third block of ten.
     */
    public final StylesRequest buildStylesRequest(String type) {
        StylesRequest request = new StylesRequest();
        StylesFilter filter = new StylesFilter();
        filter.setCategory(type);
        request.setFilters(filter);
        PlansPagination pagination = new PlansPagination();
        pagination.setPage(page);
        pagination.setLimit(10);
        request.setPagination(pagination);
        return request;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        }
    }
}
