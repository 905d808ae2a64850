/*
 * Builds the design-library hub screen. onCreate reads the optional allStates list into the static
 * designStates and reads the clearStack flag. It gives each action view its own small listener
 * class constructed with this activity. It then requests the first ten home designs and sets up a
 * horizontal, page-snapping list backed by designList. On every resume, designList is emptied, the
 * loader is shown and the design request summary is requested, with DesignLibraryResponseListener
 * receiving the reply. The back key either returns normally or goes to MainActivity, depending on
 * clearStack.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.HousePlansAdapter;
import com.ralrenor.utec.adapters.VRMainDesignAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.requestObjects.HousePlansRequest;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class DesignLibraryActivity extends BaseActivity {


    public static final String TAG = DesignLibraryActivity.class.getSimpleName();
    public RecyclerView designsRecyclerView;
    public UtecLoaderView loaderView;
    public RecyclerView mainDesignRecyclerView;
    public LinearLayout gotItLayout;
    public TextView gotItButton;
    public LinearLayout designElementsLayout;
    public TextView exploreDesignElementButton;
    public TextView uploadIdea2dButton;
    public LinearLayout getLayoutPlanLayout;
    public TextView upload2dTo3dButton;
    public LinearLayout get3dPlanLayout;
    public TextView exploreVrButton;
    public LinearLayout getVrWalkthroughLayout;
    public ImageView finaliseDesignImage;
    public TextView homeDesignCountText;
    public RelativeLayout includeHeader;
    public Button hireArchitectButton;
    public LinearLayout hireArchitectLayout;
    public RadioGroup viewToggle;
    public RadioButton firstToggleButton;
    public ImageView backImage;
    public HousePlansAdapter housePlansAdapter;

    /**
     * Static, so the value is shared by every instance and outlives this activity; it is only
     * reassigned when the launching intent has extras.
     */
    public static List<MyDesignUtils.KeyValuePair> designStates;
    public boolean isFirstLoad = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_library);

        Bundle extras;
        extras = getIntent().getExtras();
        if (extras != null) {
            // The cast only checks that the extra is a List; the element type is unchecked.
            // Bundle.get returns null when allStates is absent, which clears any earlier value.
            designStates = (List<MyDesignUtils.KeyValuePair>) extras.get("allStates");
            // Missing key gives false, the same as the field default.
            clearStack = extras.getBoolean("clearStack");
        }

        new ArrayList<>();
        this.designsRecyclerView = this.findViewById(R.id.rvDesigns);
        this.loaderView = this.findViewById(R.id.utec_loader_view);


        ConstraintLayout viewSelectionLayout = this.findViewById(R.id.rg2D3d);
        // The toggle is hidden at once, but it still gets a checked-change listener below.
        viewToggle = viewSelectionLayout.findViewById(R.id.utec_toggle);
        viewToggle.setVisibility(View.GONE);
        firstToggleButton = viewSelectionLayout.findViewById(R.id.utec_toggle_first_button);
        // secondToggleButton and myPlanDesignRelative are looked up only as locals and are not
        // stored.
        RadioButton secondToggleButton = viewSelectionLayout.findViewById(R.id.utec_toggle_second_button);
        backImage = this.findViewById(R.id.back_image);
        mainDesignRecyclerView = this.findViewById(R.id.main_design_recyclerview);
        hireArchitectButton = this.findViewById(R.id.hire_architect_button);
        RelativeLayout myPlanDesignRelative = this.findViewById(R.id.my_plan_design_relative);
        designElementsLayout = this.findViewById(R.id.design_elements_layout);
        exploreDesignElementButton = this.findViewById(R.id.explore_design_element_button);
        this.designsRecyclerView.setHasFixedSize(true);
        this.designsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        uploadIdea2dButton = this.findViewById(R.id.upload_idea2d_button);
        getLayoutPlanLayout = this.findViewById(R.id.get_layout_plan);
        upload2dTo3dButton = this.findViewById(R.id.upload_2d_to_3d_button);
        get3dPlanLayout = this.findViewById(R.id.get_3d_plan);
        exploreVrButton = this.findViewById(R.id.explore_vr_button);
        getVrWalkthroughLayout = this.findViewById(R.id.get_vr_walkthrough);
        finaliseDesignImage = this.findViewById(R.id.finalise_design_image);
        gotItLayout = this.findViewById(R.id.llGotItTop);
        gotItButton = this.findViewById(R.id.got_it_button);
        includeHeader = this.findViewById(R.id.include_header);
        hireArchitectLayout = this.findViewById(R.id.ll_hire_architect);
        homeDesignCountText = this.findViewById(R.id.home_design_count_text);


        // Each view gets a separate listener object that receives this activity, and there is no
        // shared switch on view id.
        viewToggle.setOnCheckedChangeListener(new DesignLibraryCheckedListener(this));
        backImage.setOnClickListener(new DesignLibraryBackClickListener(this));
        gotItButton.setOnClickListener(new DesignLibraryHideClickListener(this));
        designElementsLayout.setOnClickListener(new DesignElementsLayoutClickListener(this));
        exploreDesignElementButton.setOnClickListener(new OpenDesignElementClickListener(this));
        getLayoutPlanLayout.setOnClickListener(new LayoutPlanClickListener(this));
        uploadIdea2dButton.setOnClickListener(new DesignLibraryLayoutClickListener(this));
        get3dPlanLayout.setOnClickListener(new DesignLibraryPlanClickListener(this));
        upload2dTo3dButton.setOnClickListener(new Get3DPlanClickListener(this));
        getVrWalkthroughLayout.setOnClickListener(new ExploreVrClickListener(this));
        exploreVrButton.setOnClickListener(new ExploreVrButtonClickListener(this));
        hireArchitectButton.setOnClickListener(new ActiveExpertClickListener(this));
        hireArchitectLayout.setOnClickListener(new OpenActiveExpertClickListener(this));
        finaliseDesignImage.setOnClickListener(new DesignLibraryFinaliseClickListener(this));

        // Offline, no request is made and no message is shown from this block.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                HousePlansRequest housePlansRequest = new HousePlansRequest();
                // Start 0 with 10 rows asks for the first page of ten home designs.
                housePlansRequest.setStart(0);
                housePlansRequest.setRows(10);

                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getHomeDesigns(housePlansRequest, new HousePlansLoadListener(this));

            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }


        }

        mainDesignRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mainDesignLayoutManager = new LinearLayoutManager(DesignLibraryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mainDesignRecyclerView.setLayoutManager(mainDesignLayoutManager);
        // designList is the same list object that onResume clears and refills, so the adapter must
        // be built here, before the first onResume uses vrDesignAdapter.
        vrDesignAdapter = new VRMainDesignAdapter(DesignLibraryActivity.this, designList, itemClickListener);
        mainDesignRecyclerView.setAdapter(vrDesignAdapter);

        // PagerSnapHelper makes the horizontal list settle on one item at a time after a scroll or
        // fling.
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(mainDesignRecyclerView);

    }

    /**
     * These initialisers run when the object is constructed, before onCreate, even though they are
     * written after it, so designList and itemClickListener are ready when the adapter is built.
     */
    public final List<MyDesignVr> designList = new ArrayList<>();
    public VRMainDesignAdapter vrDesignAdapter;
    /**
     * A shared no-op listener instance, so taps on the horizontal design items do nothing here.
     */
    public final RecyclerViewClickListener itemClickListener = NoOpDesignLibraryItemClickListener.instance;
    public boolean clearStack = false;

    @Override
    public void onResume() {
        super.onResume();
        // Clearing and notifying drops items from an earlier resume before the new summary
        // request.
        designList.clear();
        vrDesignAdapter.notifyDataSetChanged();

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // The loader is shown before the request; on RestError it is dismissed, and the header
            // and the got-it banner are hidden.
            loaderView.showUtecLoader(DesignLibraryActivity.this);
            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDesignRequestSummary(new DesignLibraryResponseListener(this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(DesignLibraryActivity.this);
                includeHeader.setVisibility(View.GONE);
                gotItLayout.setVisibility(View.GONE);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }

        } else {
            // Offline, only the header is hidden; the loader is never shown on this path.
            includeHeader.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // With clearStack, MainActivity is started with CLEAR_TOP so activities above an existing
        // MainActivity are removed; this screen is then finished before the default back handling
        // runs.
        if (clearStack) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
