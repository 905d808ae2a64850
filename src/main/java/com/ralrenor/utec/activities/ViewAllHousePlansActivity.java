/*
 * Shows a list of house plans with chips for the active filters, and fetches plans from the design
 * management service using filter state kept in DesignLibraryHelper. onCreate finds the views and
 * reads the starting list and options from the launching Intent. It then either shows that list
 * split into recommended and other sections or, when the area did not come from the response,
 * clears it and calls loadPlans. loadPlans builds a paged PlansListRequest from the helper and
 * passes the reply to ViewAllHousePlansResponseListener, along with this activity and the filter
 * values of that call. Chips are rebuilt by clearing appliedFilters and then calling
 * refreshAppliedFilters, and a result for request code 10 resets page, offset and the list before
 * loading again.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.HomePlanFilterAdapter;
import com.ralrenor.utec.adapters.ViewAllHousePlanAdapter;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.DesignLibraryFilters;
import com.ralrenor.utec.models.IdAndName;
import com.ralrenor.utec.models.MinMaxValue;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.requestObjects.HousePlansRequest;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;
import java.util.List;

/**
 * this class is used to display all the house plans, recommended plans first, in the house plans screen
 */
public class ViewAllHousePlansActivity extends BaseActivity
{
    public static final String TAG = ViewAllHousePlansActivity.class.getSimpleName();
    public RelativeLayout emptyView;
    public TextView emptyMessage;
    public RecyclerView plansRecyclerView;
    /**
     * houseList is the list passed in the launching Intent; displayList is what the plan adapter
     * shows, the same plans with label rows inserted by buildDisplayList.
     */
    public ArrayList<HousePlanList> houseList, displayList;
    public ViewAllHousePlanAdapter planAdapter;
    public RadioGroup toggleGroup;
    public RadioButton firstToggleButton;
    /**
     * page goes into the PlansListRequest pagination and offset into the HousePlansRequest start;
     * every reload in this class sets them back to 1 and 0, with ten rows per page.
     */
    public int page = 1, offset = 0, rowsPerPage = 10;
    public LinearLayoutManager layoutManager;
    /**
     * filtersChanged decides whether buildHousePlansRequest attaches any filter at all;
     * initialLoad is set only by the reload in onCreate.
     */
    public boolean isLoading = false, filtersChanged, showActions = true, initialLoad = false, isLastPage = false, endReached = false;
    public ImageView backImage;
    public RecyclerView filtersRecyclerView;
    /**
     * Chips shown above the list; refreshAppliedFilters only appends to it, so the code clears it
     * before each refresh that follows the first one to avoid duplicate chips.
     */
    public List<IdAndName> appliedFilters;
    public HomePlanFilterAdapter filterAdapter;
    public LinearLayout closeLayout, exploreMoreLayout, exploreMoreTopLayout;
    public TextView exploreDesignText, filtersText;
    /**
     * recommendedCount is how many leading entries of houseList go under the recommended label;
     * zero or less means no recommended section.
     */
    public int minAreaIndex, maxAreaIndex, selectedAreaIndex, recommendedCount = 0;
    /** Scroll position read by PlanPaginationScrollListener, and whether it is loading a further page. */
    public int visibleItemCount, totalItemCount, firstVisibleItemPosition;
    public boolean isPaginating = false;
    public DesignLibraryHelper designLibraryHelper;
    /**
     * areaFromResponse set to true keeps the Intent's list on screen in onCreate; fromVaastu makes
     * loadPlans apply the vaastu filter once and is then reset to false.
     */
    public boolean areaFromResponse, areaEnteredManually = false, fromVaastu = false;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_house_plans);
        //initialize views
        initializeViews();
        //bind data
        bindData();

        //setting on checked change listener for radio group
        toggleGroup.setOnCheckedChangeListener(new ViewAllHousePlansCheckedListener(this));

        //setting back click listener
        backImage.setOnClickListener(new ViewAllHousePlansBackClickListener(this));

        //setting scroll listener
        plansRecyclerView.addOnScrollListener(new PlanPaginationScrollListener(this));

        closeLayout.setOnClickListener(new ViewAllHousePlansHideClickListener(this));

        closeLayout.setOnClickListener(new ViewAllHousePlansHideClickListener(this));

        // Each listener gets this activity so it can act on the fields and methods here.
        exploreDesignText.setOnClickListener(new ViewAllHousePlansClickListener(this));

        filtersText.setOnClickListener(new ViewAllHousePlansFilterClickListener(this));

        // A View keeps only one click listener, so this call replaces the ones set on closeLayout
        // above, and HousePlansCloseListener is the one that handles the tap.
        closeLayout.setOnClickListener(new HousePlansCloseListener(this));

        //layout manager for flow layout
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(getApplicationContext());
        // Row direction places the filter chips side by side from left to right.
        mLayoutManager.setFlexDirection(FlexDirection.ROW);

        filtersRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter is handed the appliedFilters list, and it must exist before
        // refreshAppliedFilters runs, because that method calls notifyDataSetChanged on it.
        filterAdapter = new HomePlanFilterAdapter(getApplicationContext(), appliedFilters , new HousePlanFilterClickListener(this));

        filtersRecyclerView.setAdapter(filterAdapter);

        // First fill of the chips from the helper state set in bindData; appliedFilters is still
        // empty at this point.
        refreshAppliedFilters();

        // When the area did not come from the response, the list built from the Intent is dropped
        // and a fresh first page is requested with the helper's current filters.
        if(!areaFromResponse) {
            //set filters changed to true , load plans again
            initialLoad = true;
            // Lets buildHousePlansRequest attach the helper's filters from this load onward.
            filtersChanged = true;
            page = 1;
            offset = 0;
            endReached = false;
            rowsPerPage = 10;
            displayList.clear();
            appliedFilters.clear();
            refreshAppliedFilters();
            if(planAdapter != null) {
                planAdapter.notifyDataSetChanged();
            }
            loadPlans();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Resets the helper's filter state before the activity closes.
        designLibraryHelper.reset();
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    public void onPause()
    {
        super.onPause();

    }

    /**
     * this method will bind all the necessary data here
     */
    private void bindData()
    {
        // buildDisplayList reads the size of this list, so the launching screen has to supply it.
        houseList = getIntent().getParcelableArrayListExtra("houseList");

        if (getIntent().hasExtra("recommendedCount")) {
            // The -1 default is returned only if the extra is present with another type;
            // buildDisplayList treats any value below 1 as no recommended section.
            recommendedCount = getIntent().getIntExtra("recommendedCount", -1);
        }

        if (getIntent().hasExtra("PLOT_AREA"))
        {
            // A plot area passed in becomes the helper's area, which the request builders and
            // refreshAppliedFilters then read.
            AreaFilter plotArea = (AreaFilter) getIntent().getSerializableExtra("PLOT_AREA");
            designLibraryHelper.setArea(plotArea);
        }

        if (getIntent().hasExtra("area_from_response"))
        {
            areaFromResponse = getIntent().getBooleanExtra("area_from_response", false);
        }

        if(getIntent().hasExtra("areaEnteredManually"))
        {
            // Read again in onActivityResult, which uses it to choose which stored area
            // preferences to clear.
            areaEnteredManually = getIntent().getBooleanExtra("areaEnteredManually",false);
        }

        if(getIntent().hasExtra("fromVaastu"))
        {
            // Used up by the first loadPlans call, which resets it.
            fromVaastu = getIntent().getBooleanExtra("fromVaastu",false);
        }

        // Needs designLibraryHelper and displayList, both created by initializeViews, which
        // onCreate runs first.
        buildDisplayList();

        // buildDisplayList always adds at least one label row, so this check passes whenever it
        // returns and the adapter is created.
        if(displayList != null && displayList.size() > 0)
        {
            planAdapter = new ViewAllHousePlanAdapter(displayList, showActions, this);
            plansRecyclerView.setAdapter(planAdapter);
        }


    }

    /**
     * this method will initialize necessary views here
     */
    private void initializeViews()
    {
        plansRecyclerView = (RecyclerView) findViewById(R.id.rvAllPlans);
        ConstraintLayout view = (ConstraintLayout) findViewById(R.id.rg2D3d);
        toggleGroup = (RadioGroup) view.findViewById(R.id.utec_toggle);
        // The toggle group is hidden on this screen, though onCreate still attaches its checked
        // listener.
        toggleGroup.setVisibility(View.GONE);
        firstToggleButton = (RadioButton) view.findViewById(R.id.utec_toggle_first_button);
        RadioButton secondToggleButton = (RadioButton) view.findViewById(R.id.utec_toggle_second_button);
        closeLayout = (LinearLayout) view.findViewById(R.id.imgClose);
        backImage = (ImageView)findViewById(R.id.back_image);
        exploreMoreTopLayout = (LinearLayout)findViewById(R.id.llExploreMoreTop);

        //setting linear layout manager for rv
        layoutManager = new LinearLayoutManager(this);
        filtersChanged = false;
        // Fixed size lets RecyclerView skip measuring itself again when items change, and the
        // cache keeps up to 20 off-screen item views ready for reuse.
        plansRecyclerView.setHasFixedSize(true);
        plansRecyclerView.setItemViewCacheSize(20);
        plansRecyclerView.setLayoutManager(layoutManager);

        filtersRecyclerView = (RecyclerView)findViewById(R.id.filters_applied_recycler);
        emptyMessage = (TextView)findViewById(R.id.tvEmptyMessage);
        emptyView = (RelativeLayout)findViewById(R.id.rlEmptyView);
        exploreMoreLayout = (LinearLayout)findViewById(R.id.llExploreMoreTop);
        closeLayout = (LinearLayout)findViewById(R.id.imgClose);
        exploreDesignText = (TextView)findViewById(R.id.tvExploreDesign);
        filtersText = (TextView)findViewById(R.id.tvFilters);
        // Created before bindData and loadPlans, which read and write filter state through it.
        designLibraryHelper = DesignLibraryHelper.initialize(this);
        // Both lists start empty here; later code clears and refills these same instances rather
        // than creating new ones, and passes them to the adapters.
        displayList = new ArrayList<>();
        appliedFilters = new ArrayList<>();
    }

    /**
     * load plans from api , validations to check if internet available
     * filters applied to the request
     */
    public final void loadPlans()
    {
        // Without a network nothing is requested and the list stays as it is.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true))
        {
            try{

            // Both requests are built from the helper before the vaastu block, so that block
            // writes vaastu into them directly as well as into the helper.
            final HousePlansRequest housePlansRequest = buildHousePlansRequest();
            final PlansListRequest plansListRequest = buildPlansListRequest();

                //apply the vaastu filter once when opened from vaastu
                if(fromVaastu)
                {
                    DesignLibraryFilters filters = new DesignLibraryFilters();
                    // Stored in the helper so later pages, rebuilt requests and chips keep the
                    // vaastu filter after fromVaastu is reset below.
                    designLibraryHelper.setAdvanced("vaastu");
                    plansListRequest.getFilter().setAdvanced("vaastu");
                    // buildHousePlansRequest leaves the filter null when only advanced is set or
                    // when filtersChanged is false, so in that case a new DesignLibraryFilters
                    // holding just vaastu is attached.
                    if(housePlansRequest.getFilter()!=null)
                    {
                        housePlansRequest.getFilter().setAdvanced("vaastu");
                    }
                    else
                    {
                        filters.setAdvanced("vaastu");
                        housePlansRequest.setFilter(filters);
                    }
                    // Reset so the filter is forced only on this first load; clearing and
                    // refreshing the chips then shows the vaastu chip.
                    fromVaastu = false;
                    appliedFilters.clear();
                    refreshAppliedFilters();
                }

            PlansFilter plansFilter = new PlansFilter();

            // These values are read after the vaastu block, so advanced is vaastu on that first
            // load; they are passed to the response listener with this call.
            final String advanced = designLibraryHelper.getAdvanced();
            final String entryFacing = designLibraryHelper.getEntryFacing();
            final long numberOfRooms = designLibraryHelper.getNumberOfRooms();
            // formatFloors returns null for any count outside 0 to 5, including the -1 used when
            // no floor count is selected.
            final String numberOfFloors = formatFloors(designLibraryHelper.getNumberOfFloors());

            if(designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null && designLibraryHelper.getArea().getPlotAreas().size() > 0)
            {
                plansFilter.setPlotAreas(designLibraryHelper.getArea().getPlotAreas());
            }

            // One entry per selected plot area; for example, an area with min 500 and max 749
            // gives "min 500,max 749". The list is empty when no area is set.
            final ArrayList<String> minMaxes = new ArrayList<>();
                if(plansFilter.getPlotAreas() != null)
                {
                    for(int i = 0; i < plansFilter.getPlotAreas().size(); i++) {
                        minMaxes.add("min " + plansFilter.getPlotAreas().get(i).getMin() + ",max " + plansFilter.getPlotAreas().get(i).getMax());
                    }
                }

            // plansListRequest is sent here, and the reply goes to
            // ViewAllHousePlansResponseListener, which also receives this activity and the filter
            // values captured above.
            DesignManagementPlansCommunicator.initialize(getApplicationContext()).getHomeDesigns(plansListRequest,
                    new ViewAllHousePlansResponseListener(this, advanced, entryFacing, numberOfRooms, minMaxes, numberOfFloors));
            }
            catch(RestError e)
            {
                e.getMessage();
                // A RestError raised while building or sending the request is shown as the default
                // error toast.
                AndroidDesignHelper.showRedToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * add area , entry facing , number of rooms and number of floors to plans list request
     */
    public final PlansListRequest buildPlansListRequest()
    {
        PlansListRequest plansListRequest = new PlansListRequest();
        //set pagination for request , i.e limit and page
        PlansPagination pagination = new PlansPagination();
        // For example, after a reload this asks for page 1 with a limit of 10 plans.
        pagination.setLimit(rowsPerPage);
        pagination.setPage(page);
        plansListRequest.setPagination(pagination);

        PlansFilter plansFilter = new PlansFilter();

        //area
        if(designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null && designLibraryHelper.getArea().getPlotAreas().size() > 0)
        {
            // Only a non-empty plot area list is sent; an empty one leaves the area unfiltered.
            plansFilter.setPlotAreas(designLibraryHelper.getArea().getPlotAreas());
        }

        //number of floors , only when a floor count is selected
        if(designLibraryHelper.getNumberOfFloors() != -1L)
        {
            // -1 is the helper's value for no floor count; for example, 2 is sent as "G+2".
            plansFilter.setNumberOfFloors(formatFloors(designLibraryHelper.getNumberOfFloors()));
        }

        //entry facing , if there are no empty strings , add this filter
        if (!TextUtils.isEmpty(designLibraryHelper.getEntryFacing()))
        {
            plansFilter.setEntryFacing(designLibraryHelper.getEntryFacing());
        }

        //number of bed rooms filter
        if (designLibraryHelper.getNumberOfRooms() != 0)
        {
            // 0 means no bedroom count; the long value is narrowed to int for the request.
            plansFilter.setNumberOfRooms((int) designLibraryHelper.getNumberOfRooms());
        }

        //advanced , e.g. vaastu
        if (!TextUtils.isEmpty(designLibraryHelper.getAdvanced()))
        {
            // For example "vaastu", "rent" or "seniorCitizenFriendly", the values that
            // refreshAppliedFilters shows as chips.
            plansFilter.setAdvanced(designLibraryHelper.getAdvanced());
        }
        //set filter
        plansListRequest.setFilter(plansFilter);
        return plansListRequest;
    }

    /**
     * add more filters to the request , area , floors etc..
     */
    public final HousePlansRequest buildHousePlansRequest()
    {
        HousePlansRequest request = new HousePlansRequest();

        //passing pagi fields
        request.setStart(offset);
        // start is a row offset and rows is the page size, the offset-based partner of the page
        // number used in buildPlansListRequest.
        request.setRows(rowsPerPage);

        // Filters are attached only after onCreate or onActivityResult sets filtersChanged; before
        // that the request carries paging alone.
        if(designLibraryHelper!= null && filtersChanged)
        {
            //passing filter object
            DesignLibraryFilters filter = new DesignLibraryFilters();

            //area
            if(designLibraryHelper.getArea() != null)
            {
                filter.setPlotAreas(designLibraryHelper.getArea().getPlotAreas());
            }

            //Budget
            if(designLibraryHelper.getBudget() != null)
            {
                filter.setBudget(designLibraryHelper.getBudget());
            }

            //entry facing
            if(!TextUtils.isEmpty(designLibraryHelper.getEntryFacing()))
            {
                filter.setEntryFacing(designLibraryHelper.getEntryFacing());
            }

            //parking
            if(designLibraryHelper.getParking() != null)
            {
                filter.setParking(designLibraryHelper.getParking());
            }

            //advanced
        filter.setAdvanced(designLibraryHelper.getAdvanced());

            //no:of floors

        filter.setNumberOfFloors(designLibraryHelper.getNumberOfFloors());

            //number of rooms
        filter.setNumberOfBedRooms(designLibraryHelper.getNumberOfRooms());

            //garden
        filter.setIsGardenPresent(designLibraryHelper.getIsGardenPresent());

        // The filter is dropped when rooms is 0, floors is -1, and area, budget, parking, garden
        // and entry facing are all null; advanced is not part of this check, so a request with
        // only advanced set gets a null filter.
        request.setFilter(((designLibraryHelper.getNumberOfRooms() == 0 && designLibraryHelper.getNumberOfFloors() == -1 && designLibraryHelper.getParking() == null && designLibraryHelper.getBudget() == null && designLibraryHelper.getArea() == null && designLibraryHelper.getIsGardenPresent() == null && designLibraryHelper.getEntryFacing() == null) ? null : filter));
        }
        return request;
    }

    /**
     * create displayList - recommended label on top of list followed by the recommended plans
     * other plans label below recommended plans
     */
    public final void buildDisplayList()
    {
        // Worked example: recommendedCount 2 with five plans gives [recommended label, p0, p1,
        // other label, p2, p3, p4], seven rows in all.
        if(recommendedCount > 0)
        {
            HousePlanList recommendedLabel = new HousePlanList();
            recommendedLabel.setTitle(getString(R.string.recommended_plans_for_you));
            recommendedLabel.setRecommendedOrOtherPlanText(true);

            // displayList is empty when bindData calls this, so the label becomes the first row.
            displayList.add(0, recommendedLabel);
            for(int i = 0; i < recommendedCount; i++)
            {
                // Guards a count larger than the list: with recommendedCount 7 and five plans, all
                // five go under the recommended label and none under other plans.
                if(i < houseList.size())
                {
                    HousePlanList house = houseList.get(i);
                    displayList.add(house);
                }
            }
            HousePlanList otherPlanLabel = new HousePlanList();
            otherPlanLabel.setTitle(getString(R.string.other_plans));
            otherPlanLabel.setRecommendedOrOtherPlanText(true);

            displayList.add(otherPlanLabel);

            for(int i = recommendedCount; i < houseList.size(); i++)
            {
                HousePlanList house = houseList.get(i);
                displayList.add(house);
            }
        }
        else {
            HousePlanList otherPlanLabel = new HousePlanList();
            otherPlanLabel.setTitle(getString(R.string.other_plans));
            otherPlanLabel.setRecommendedOrOtherPlanText(true);

            displayList.add(otherPlanLabel);
            // No recommended section: one other-plans label, then every plan in Intent order.
            displayList.addAll(houseList);
        }
    }

    /**
     * removes an area applied as a filter from the selected plot areas
     */
    public final void removeAreaFilter(long minAreaValue)
    {
        if(designLibraryHelper != null && designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null)
        {
            for(int i = 0; i < designLibraryHelper.getArea().getPlotAreas().size(); i++)
            {
                // Matches on the minimum only, and removes just the first area with that minimum.
                if(minAreaValue == ((MinMaxValue) com.android.tools.r8.AppHelpers.getPlotAreaAt(designLibraryHelper, i)).getMin())
                {
                    designLibraryHelper.getArea().getPlotAreas().remove(i);
                    // Stopping after the removal also avoids reading on past an index that the
                    // removal shifted.
                    break;
                }
            }
        }
    }

    /**
     * add an applied filter to the HomePlanFilterList
     */
    public final void addAppliedFilter(int id, String name, String type)
    {
        // id is the chip's running number from refreshAppliedFilters; type tells the chip's kind,
        // such as entrance or numberOfRooms.
        IdAndName appliedFilter = new IdAndName();
        appliedFilter.setId(id);
        appliedFilter.setName(name);
        appliedFilter.setType(type);
        appliedFilters.add(appliedFilter);
    }

    /**
     * this method will add the filters selected in the design library to the applied filters list
     */
    public final void refreshAppliedFilters()
    {
        if(designLibraryHelper != null)
        {
            DesignLibraryFilters planFilters = new DesignLibraryFilters();

            // Chip ids run from 0 in the order areas, entrance, rooms, floors, advanced, so an id
            // changes whenever the set of filters changes.
            int id = 0;

            if(designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null)
            {
                for(int i = 0; i < designLibraryHelper.getArea().getPlotAreas().size(); i++)
                {
                    MinMaxValue plotArea = (MinMaxValue) com.android.tools.r8.AppHelpers.getPlotAreaAt(designLibraryHelper, i);
                    // Each preset range is recognised by its minimum: 0, 500, 750 and so on up to
                    // 6000 each get their own type. The label is built from the area's min and max
                    // with the separators shown, followed by the dl_sqft string.
                    if(plotArea.getMin() == 0)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "areaLessThan500");
                    }
                    else if(plotArea.getMin() == 500)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area500to749");
                    }
                    else if(plotArea.getMin() == 750)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area750to999");
                    }
                    else if(plotArea.getMin() == 1000)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area1000to1249");
                    }
                    else if(plotArea.getMin() == 1250)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area1250to1499");
                    }
                    else if(plotArea.getMin() == 1500)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area1500to1999");
                    }
                    else if(plotArea.getMin() == 2000)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area2000to2499");
                    }
                    else if(plotArea.getMin() == 2500)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area2500to2999");
                    }
                    else if(plotArea.getMin() == 3000)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area3000to3999");
                    }
                    else if(plotArea.getMin() == 4000)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area4000to4999");
                    }
                    else if(plotArea.getMin() == 5000)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "area5000to5999");
                    }
                    else if(plotArea.getMin() == 6000)
                    {
                        StringBuilder text = new StringBuilder();
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "areaGreaterThan6000");
                    }
                    else
                    {
                        StringBuilder text = new StringBuilder();
                        // Any minimum outside the preset list, such as 600, gets the areaManual
                        // type.
                        addAppliedFilter(id++, com.android.tools.r8.AppHelpers.appendResourcesString(com.android.tools.r8.AppHelpers.appendMinMaxResources(plotArea, text, " – ", " ", this), R.string.dl_sqft, text), "areaManual");
                    }
                }
            }

            if(!TextUtils.isEmpty(designLibraryHelper.getEntryFacing()))
            {
                addAppliedFilter(id++, designLibraryHelper.getEntryFacing(), "entrance");
            }

            // 1 gives the count followed by hd_room, 2 to 5 give the count followed by hd_rooms
            // (for example "3 " plus hd_rooms), and 6 or more give the pl_more_rooms text.
            if(designLibraryHelper.getNumberOfRooms() > 0)
            {
                if(designLibraryHelper.getNumberOfRooms() >= 6)
                {
                    addAppliedFilter(id++, getResources().getString(R.string.pl_more_rooms), "numberOfRooms");
                }
                else if(designLibraryHelper.getNumberOfRooms() > 1 && designLibraryHelper.getNumberOfRooms() < 6)
                {
                    addAppliedFilter(id++, designLibraryHelper.getNumberOfRooms() + " " + getResources().getString(R.string.hd_rooms), "numberOfRooms");
                }
                else
                {
                    addAppliedFilter(id++, designLibraryHelper.getNumberOfRooms() + " " + getResources().getString(R.string.hd_room), "numberOfRooms");
                }
            }

            // Only 0 to 4 add a floor chip; -1 for no selection, or any other value, adds none.
            switch ((int) designLibraryHelper.getNumberOfFloors())
            {
                case 0:
                    addAppliedFilter(id++, getResources().getString(R.string.hd_ground_plus_new), "numberOfFloors");
                    break;

                case 1:
                    addAppliedFilter(id++, getResources().getString(R.string.hd_ground_1_floor), "numberOfFloors");
                    break;

                case 2:
                    addAppliedFilter(id++, getResources().getString(R.string.hd_ground_2_floors), "numberOfFloors");
                    break;

                case 3:
                    addAppliedFilter(id++, getResources().getString(R.string.hd_ground_3_floors), "numberOfFloors");
                    break;

                case 4:
                    addAppliedFilter(id++, getResources().getString(R.string.pl_above_4_floors), "numberOfFloors");
                    break;
            }

            if (!TextUtils.isEmpty(designLibraryHelper.getAdvanced())) {
                // Only these three advanced values get a chip; any other string adds nothing.
                switch (designLibraryHelper.getAdvanced()) {
                    case "rent":
                        addAppliedFilter(id++, getResources().getString(R.string.pl_rent), "advanced");
                        break;
                    case "seniorCitizenFriendly":
                        addAppliedFilter(id++, getResources().getString(R.string.pl_senior_citizen_friendly), "advanced");
                        break;
                    case "vaastu":
                        addAppliedFilter(id++, getResources().getString(R.string.pl_vaastu), "advanced");
                }
            }

            // Redraws the chip list once, after all appends.
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * logic to format floors
     */
    public final String formatFloors(long numberOfFloors) {
        // Maps 0 to "G" and each n from 1 to 5 to "G+n"; any other value, including -1, returns
        // null.
        String floors = null;
        switch ((int) numberOfFloors) {
            case 0:
                floors = "G";
                break;
            case 1:
                floors = "G+1";
                break;
            case 2:
                floors = "G+2";
                break;
            case 3:
                floors = "G+3";
                break;
            case 4:
                floors = "G+4";
                break;
            case 5:
                floors = "G+5";
                break;
        }

        return floors;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode && 10 == requestCode) {
            // Keeps the previous value when the result carries no such extra.
            if(data!=null && data.hasExtra("areaEnteredManually")) {
                areaEnteredManually = data.getBooleanExtra("areaEnteredManually", false);
            }
            boolean areaEnteredManuallyLocal = areaEnteredManually;
            SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            // Only one area mode is kept in preferences: a manual area clears every stored preset
            // range, and a preset choice clears the stored manual min and max.
            if(areaEnteredManuallyLocal) {
                preferencesHelper.setAreaLessThan500(null);
                preferencesHelper.setArea500To749(null);
                preferencesHelper.setArea750To999(null);
                preferencesHelper.setArea1000To1249(null);
                preferencesHelper.setArea1250To1499(null);
                preferencesHelper.setArea1500To1999(null);
                preferencesHelper.setArea2000To2499(null);
                preferencesHelper.setArea2500To2999(null);
                preferencesHelper.setArea3000To3999(null);
                preferencesHelper.setArea4000To4999(null);
                preferencesHelper.setArea5000To5999(null);
                preferencesHelper.setAreaGreaterThan6000(null);
            } else {
                preferencesHelper.setMinArea(null);
                preferencesHelper.setMaxArea(null);
            }

            //set filters changed to true , load plans again
            filtersChanged = true;
            // Same reset as in onCreate: the reload starts from the first page, with the old list
            // emptied.
            page = 1;
            offset = 0;
            endReached = false;
            rowsPerPage = 10;
            displayList.clear();
            // Chips are rebuilt from the helper's current state.
            appliedFilters.clear();
            refreshAppliedFilters();
            if(planAdapter != null) {
                planAdapter.notifyDataSetChanged();
            }
            loadPlans();
        }

        // A cancelled result also reloads from the first page, but appliedFilters is left as it
        // was, so the chips are not rebuilt.
        if(RESULT_CANCELED == resultCode && 10 == requestCode) {
            //set filters changed to true , load plans again
            filtersChanged = true;
            endReached = false;
            page = 1;
            offset = 0;
            rowsPerPage = 10;
            displayList.clear();
            planAdapter.notifyDataSetChanged();
            loadPlans();
        }

    }
}
