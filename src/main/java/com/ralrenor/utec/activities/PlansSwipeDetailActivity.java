package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansDetailsFragmentPagerAdapter;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.views.CustomViewPagerNew;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.List;

/**
 * House plans that the user swipes through, one VisualizationDetailsFragment per plan. It opens on
 * the "POSITION" of the "housePlansList" extra (or on the single plan named by "resourcePath"),
 * loads each plan's detail when its page comes near (PlanDetailsResponseListener) and shows the
 * current plan's name on top.
 */
public class PlansSwipeDetailActivity extends BaseActivity implements View.OnClickListener {
    public CustomViewPagerNew viewPager;
    public PlansDetailsFragmentPagerAdapter pagerAdapter;
    public List<HousePlanList> housePlans;
    public int currentPosition;
    /** True until the first detail reply has shown the pager at currentPosition. */
    public boolean isFirstLoad = true;
    public View contentLayout;
    public View errorLayout;
    public TextView errorText;
    public TextView planNameText;
    public View headerView;
    public View footerView;
    public UtecLoaderView loaderView;
    public String resourcePath;
    public String bundleType;
    public long serviceRequestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_swipe_detail);
        viewPager = (CustomViewPagerNew) findViewById(R.id.view_pager);
        contentLayout = findViewById(R.id.content_layout);
        errorLayout = findViewById(R.id.error_layout);
        errorText = (TextView) findViewById(R.id.error_text);
        planNameText = (TextView) findViewById(R.id.plan_name_text);
        headerView = findViewById(R.id.header_layout);
        footerView = findViewById(R.id.footer_layout);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        findViewById(R.id.back_button).setOnClickListener(this);
        BottomSheetBehavior.from(findViewById(R.id.bottom_sheet)).addBottomSheetCallback(new PlansSheetStateCallback(this));

        housePlans = getIntent().getParcelableArrayListExtra("housePlansList");
        currentPosition = getIntent().getIntExtra("POSITION", 0);
        resourcePath = getIntent().getStringExtra("resourcePath");
        serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0L);

        viewPager.setVisibility(View.INVISIBLE);
        setupPager();
        preloadPage(currentPosition);
        preloadPage(currentPosition + 1);
    }

    /** One page per plan in the list; without a list the page is added when the detail arrives. */
    public final void setupPager() {
        pagerAdapter = new PlansDetailsFragmentPagerAdapter(getSupportFragmentManager());
        if (housePlans != null) {
            for (int i = 0; i < housePlans.size(); i++) {
                pagerAdapter.addFragment(i, housePlans.get(i).getTitle());
            }
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PlansSwipeDetailPageChangeListener(this));
    }

    /** Asks for the detail of the plan at position, unless it is out of range or already loaded. */
    public final void preloadPage(int position) {
        String path = resourcePath;
        if (housePlans != null) {
            if (position < 0 || position >= housePlans.size() || housePlans.get(position).getVrDesignLibraryDetailResult() != null) {
                return;
            }
            path = housePlans.get(position).getResourcePath();
        } else if (position != currentPosition) {
            return;
        }
        if (TextUtils.isEmpty(path) || !NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        try {
            // The openers' plans come from design management, whose resource path is the plan's unique id.
            StylesDetailsRequest request = new StylesDetailsRequest();
            request.setUnique_id(path);
            DesignManagementPlansCommunicator.initialize(getApplicationContext())
                    .getPlanDesignDetails(request, new PlanDetailsResponseListener(this, position));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public final void showPlanDetails(VRDesignLibraryDetailResult result) {
        if (result != null) {
            planNameText.setText(result.getPlanName());
        }
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            loaderView.showUtecLoader(this);
        } else {
            loaderView.dismissUtecLoader(this);
        }
    }

    /** A status request has ended; the loader it raised goes away either way. */
    public final void onStatusResult(boolean success) {
        setLoading(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }
}
