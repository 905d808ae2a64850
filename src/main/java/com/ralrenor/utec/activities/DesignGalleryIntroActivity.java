/*
 * Lists house plans in two lists. The first is a horizontal, page-snapping recommended carousel
 * with a dot indicator; the second is a vertical preferred list with an InfiniteScrollListener
 * attached. loadPlans builds a PlansListRequest from pageNumber, pageLimit and the filters held by
 * DesignLibraryHelper, updates the filter label, and sends the request with a
 * DesignGalleryPlansResponseListener. likePlan and unlikePlan send favourite add or remove
 * requests for a row in either list, chosen by "recommend" or "prefer". Add-more opens the filter
 * screen with request code 10, and a RESULT_OK return resets to page 0 and reloads.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PreferredDesignsAdapter;
import com.ralrenor.utec.adapters.RecommendedDesignsAdapter;
import com.ralrenor.utec.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;

public class DesignGalleryIntroActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DesignGalleryIntroActivity.class.getSimpleName();
    public TextView filtersAppliedText, addMoreText, downloadAboveText;
    public ImageView backButton;
    public RecyclerView recommendedRecycler, preferredRecycler;
    public RecommendedDesignsAdapter recommendedAdapter;
    public PreferredDesignsAdapter preferredAdapter;
    /**
     * likePlan and unlikePlan index these lists by position. A position outside the current size
     * makes get throw IndexOutOfBoundsException.
     */
    public ArrayList<HousePlanList> recommendedPlans = new ArrayList<>();
    public ArrayList<HousePlanList> preferredPlans = new ArrayList<>();
    public boolean isLoading = false;
    /**
     * Each request sends pageNumber as the page and pageLimit (10) as the size. onCreate loads
     * from page 0, and onActivityResult sets it back to 0 before reloading.
     */
    public int pageNumber = 0, pageLimit = 10;
    public DesignLibraryHelper libraryHelper;
    public int maxFilterCount = 3, selectedCount, totalPlanCount, scrollOffset;

    // Recommended plans click listeners
    public final RecyclerViewClickListener recommendedClickListener = new RecommendedPlanClickListener(this);

    // Preferred plans click listeners
    public final RecyclerViewClickListener preferredClickListener = new DesignGalleryClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_gallery_intro);

        // Initialize and link with layout views
        filtersAppliedText = (TextView) findViewById(R.id.filters_applied);
        addMoreText = (TextView) findViewById(R.id.add_more);
        backButton = (ImageView) findViewById(R.id.back_button);
        recommendedRecycler = (RecyclerView) findViewById(R.id.recommended_recycler);
        preferredRecycler = (RecyclerView) findViewById(R.id.preferred_designs_recycler);
        downloadAboveText = (TextView) findViewById(R.id.download_above_layout);

        // Get the design library helper object instance
        libraryHelper = DesignLibraryHelper.initialize(this);

        // Add view click listeners
        addMoreText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        downloadAboveText.setOnClickListener(this);

        // Horizontal list for recommended plans
        recommendedRecycler.setHasFixedSize(true);
        // The horizontal layout manager makes the recommended plans scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recommendedRecycler.setLayoutManager(linearLayoutManager);

        // Initialize and implement the adapter
        recommendedAdapter = new RecommendedDesignsAdapter(this, recommendedPlans, recommendedClickListener);
        recommendedRecycler.setAdapter(recommendedAdapter);
        // PagerSnapHelper makes the carousel settle on a single item after each fling instead of
        // stopping part-way.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recommendedRecycler);
        // Both lists are still empty at this point. loadPlans is called only at the end of
        // onCreate, once both adapters are attached.
        recommendedAdapter.notifyDataSetChanged();

        // The two resolved colours and the carousel are handed to the dot-indicator helper, which
        // decorates recommendedRecycler.
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color.whitish_grey),
                ContextCompat.getColor(this, R.color.orange_dark), recommendedRecycler);

        // Preferred Plans
        preferredRecycler.setHasFixedSize(true);
        final LinearLayoutManager preferredRecyclerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        preferredRecycler.setLayoutManager(preferredRecyclerLayoutManager);

        // Initialize and implement the adapter
        preferredAdapter = new PreferredDesignsAdapter(this, preferredPlans, preferredClickListener);
        // The scroll listener is given this activity and the same vertical layout manager that
        // preferredRecycler uses.
        preferredRecycler.addOnScrollListener(new InfiniteScrollListener(this, preferredRecyclerLayoutManager));
        preferredRecycler.setAdapter(preferredAdapter);
        // With nested scrolling off, this RecyclerView does not dispatch nested scroll events to a
        // scrolling parent.
        preferredRecycler.setNestedScrollingEnabled(false);
        preferredAdapter.notifyDataSetChanged();

        // The first load uses page 0 and whatever filters the library helper already holds.
        loadPlans();
    }

    /*
     * Load the plans according to selected filters
     * */
    public final void loadPlans() {
        final NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // With no network, neither the request nor the filter label update happens.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                // buildPlansRequest runs before updateFilterText, so a RestError from the
                // communicator still leaves the label updated.
                PlansListRequest plansListRequest = buildPlansRequest();
                updateFilterText();

                // To get the plans according to selected filters
                DesignManagementPlansCommunicator.initialize(getApplicationContext())
                        .getHomeDesigns(plansListRequest, new DesignGalleryPlansResponseListener(this));

            } catch (RestError restError) {
                restError.getMessage();
                // The user sees a red toast with the default message, and the list keeps its
                // current content.
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    // Marks the plan as favourite
    public final void likePlan(final String listType, final int position) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // Passes false to isNetworkAvailable, unlike loadPlans, which passes true.
        if (networkHelper.isNetworkAvailable(false)) {
            FavouriteLikeRequest favouriteLikeRequest = new FavouriteLikeRequest();
            // The event type sent is the lowercase "plan", and app_id is always 1.
            favouriteLikeRequest.setEvent_for("Plan".toLowerCase());
            favouriteLikeRequest.setApp_id(1);

            // Only "recommend" and "prefer" set object_id; any other listType sends the request
            // without it. For example, likePlan("prefer", 2) sends the id of
            // preferredPlans.get(2).
            if (listType.equals("recommend")) {
                favouriteLikeRequest.setObject_id(recommendedPlans.get(position).getId());
            } else if (listType.equals("prefer")) {
                favouriteLikeRequest.setObject_id(preferredPlans.get(position).getId());
            }

            favouriteLikeRequest.setAppId(null);
            try {
                // The listener receives this activity plus the same listType and position, so the
                // reply can refer to the tapped row.
                DesignManagementEventsCommunicator.initialize(getApplicationContext()).addFavourite(favouriteLikeRequest,
                        new DesignGalleryFavouriteResponseListener(this, listType, position));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    // Removes the plan from favourites
    public final void unlikePlan(final String listType, final int position) {
        // Builds the same request as likePlan, but calls removeFavourite and replies to a
        // GalleryFavouriteResponseListener.
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(false)) {
            FavouriteLikeRequest favouriteUnlikeRequest = new FavouriteLikeRequest();
            favouriteUnlikeRequest.setEvent_for("Plan".toLowerCase());
            favouriteUnlikeRequest.setApp_id(1);
            if (listType.equals("recommend")) {
                favouriteUnlikeRequest.setObject_id(recommendedPlans.get(position).getId());
            } else if (listType.equals("prefer")) {
                favouriteUnlikeRequest.setObject_id(preferredPlans.get(position).getId());
            }

            favouriteUnlikeRequest.setAppId(null);

            try {
                DesignManagementEventsCommunicator.initialize(getApplicationContext()).removeFavourite(favouriteUnlikeRequest,
                        new GalleryFavouriteResponseListener(this, listType, position));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /*
     * Updates the number of filters applied
     * */
    public final void updateFilterText() {
        // The count is compared with null, so it is a boxed value. When it is null, the label
        // keeps its previous text.
        if (null != libraryHelper.getFilterCount()) {
            String filterText;

            // Only a count of exactly 1 uses the singular string, for example "1 " plus
            // filter_applied. Counts of 0, 2 or 3 use the plural string.
            if (libraryHelper.getFilterCount() == 1)
                filterText = libraryHelper.getFilterCount() + " " + getResources().getString(R.string.filter_applied);
            else
                filterText = libraryHelper.getFilterCount() + " " + getResources().getString(R.string.filters_applied);

            filtersAppliedText.setText(filterText);
        }
    }

    /*
     * Build the request object for loading plans based on selected filters
     * */
    public final PlansListRequest buildPlansRequest() {
        PlansListRequest designGalleryRequest = new PlansListRequest();

        PlansPagination designGalleryPagination = new PlansPagination();
        designGalleryPagination.setLimit(pageLimit);
        designGalleryPagination.setPage(pageNumber);
        designGalleryRequest.setPagination(designGalleryPagination);

        PlansFilter designGalleryFilter = new PlansFilter();
        // Plot areas are added only when the helper has a non-null, non-empty list.
        if (null != libraryHelper.getArea() && null != libraryHelper.getArea().getPlotAreas()
                && libraryHelper.getArea().getPlotAreas().size() > 0) {
            designGalleryFilter.setPlotAreas(libraryHelper.getArea().getPlotAreas());
        }
        // An entry facing that is null or "" adds no facing filter.
        if (!TextUtils.isEmpty(libraryHelper.getEntryFacing())) {
            designGalleryFilter.setEntryFacing(libraryHelper.getEntryFacing());
        }
        // A room count of 0 means no room filter; any other value is cast to int for the request.
        if (libraryHelper.getNumberOfRooms() != 0) {
            designGalleryFilter.setNumberOfRooms((int) libraryHelper.getNumberOfRooms());
        }
        // The filter is always attached, even when none of its fields were set.
        designGalleryRequest.setFilter(designGalleryFilter);

        return designGalleryRequest;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 10, the code add_more uses, triggers a reload. A cancelled
        // filter screen leaves the lists as they are.
        if (Activity.RESULT_OK == resultCode) {
            if (10 == requestCode) {
                // Resetting to page 0 makes the new filters start from the first page rather than
                // the last page reached.
                pageNumber = 0;
                loadPlans();
            }
        }
    }

    /**
     * Silences lint about switching on resource ids, which this method does.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                // Request code 10 must match the check in onActivityResult for the reload to
                // happen.
                startActivityForResult(new Intent(DesignGalleryIntroActivity.this, PlansRequirementsFilterActivity.class), 10);
                break;

            case R.id.back_button:
                // libraryHelper.reset() is called before the screen closes.
                libraryHelper.reset();
                finish();
                break;
        }
    }
}
