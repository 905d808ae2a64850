/*
 * Shows a paged vertical list of incentives for the IHB user type, plus two rows that open the
 * referral form for a home builder or a partner. onCreate wires the recycler, its adapter over the
 * incentives list and a scroll listener, then loads page 1. Whenever the scroll listener wants
 * more, it marks a load in progress, advances page and calls loadIncentives. That method sends a
 * request for that page, limited to pageSize items, to the referral service and passes a
 * ReferralsDataListener for the reply. The page and isLoading fields are shared between the scroll
 * listener and the load error path.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.IncentivesRecyclerAdapter;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.IncentiveData;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.RequestObjects.IncentiveDataRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;

public class RewardsReferralsLandingPage extends BaseActivity implements View.OnClickListener {
    public RecyclerView incentivesRecycler;
    public RelativeLayout referHomeBuilderLayout,referPartnerLayout;
    public ArrayList<IncentiveData> incentives = new ArrayList<>();
    public IncentivesRecyclerAdapter incentivesAdapter;
    private IncentiveData incentiveData = new IncentiveData();
    /**
     * page is 1-based and starts at 1. pageSize of 4 serves both as the request limit and as the
     * step in the scroll listener's item count.
     */
    public int totalPages,page=1,totalCount,loadedCount,pageSize=4,firstLoadedPosition=0;
    public UtecLoaderView loaderView;
    public boolean isLoading=false;
    public String TAG = RewardsReferralsLandingPage.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_referrals_landing_page);
        incentivesRecycler = findViewById(R.id.incentives_recycler);
        referHomeBuilderLayout = findViewById(R.id.refer_home_builder_rl);
        referPartnerLayout = findViewById(R.id.refer_partner_rl);
        loaderView = findViewById(R.id.utec_loader_view);
        referHomeBuilderLayout.setOnClickListener(this);
        referPartnerLayout.setOnClickListener(this);
        incentivesRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        incentivesRecycler.setLayoutManager(layoutManager);
        incentivesAdapter = new IncentivesRecyclerAdapter(this,
                incentives);
        incentivesRecycler.addOnScrollListener(new PaginationScrollListener(this,layoutManager) {
            // Sets isLoading before advancing page so the listener can tell that a load is in
            // flight. loadIncentives undoes the increment if the request fails to start.
            protected void loadMoreItems() {
                isLoading = true;
                page += 1;
                runOnUiThread(new ShowLoaderTask(RewardsReferralsLandingPage.this));
                loadIncentives();
            }

            public int getCurrentPage() {
                return page;
            }

            // Tells the listener how many items to expect so far: the whole count when it is below
            // one page, otherwise the pages requested plus 10, capped at totalCount. For pageSize
            // 4 on page 2 with totalCount 30 this gives min(30, 4 + 4 + 10) = 18, and with
            // totalCount 3 it gives 3.
            public int getItemCount() {
                if (totalCount < pageSize)
                    return totalCount;
                return Math.min(totalCount, ((pageSize * (page - 1)) + pageSize + 10));
            }
        });
        incentivesRecycler.setAdapter(incentivesAdapter);
        incentivesRecycler.setNestedScrollingEnabled(false);
        incentivesAdapter.notifyDataSetChanged();
        loadIncentives();
        runOnUiThread(new ShowLoaderTask(RewardsReferralsLandingPage.this));
    }

    @Override
    public void onClick(View v) {
        // The home tab's referral profile saved both share links; the form gets the one of the
        // row's role, as HomePageFragment.openReferral hands it.
        boolean ihb = v.getId() == R.id.refer_home_builder_rl;
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // The role extra is "IHB" for the home builder row and "Partner" for any other click,
        // which here can only be the partner row.
        startActivity(new Intent(this, RefernewActivity.class).putExtra("role", ihb ? "IHB" : "Partner")
                .putExtra("link", ihb ? prefs.getShareLink() : prefs.getShareLinkPartner()));
    }


    /**
     * Does nothing when the network check fails. The request carries the current page and the
     * pageSize limit, so page must already hold the wanted page when this is called.
     */
    public final void loadIncentives() {
        if (NetworkHelper
                .getOrCreate(getApplicationContext())
                .isNetworkAvailable(true)) {
            try {
                IncentiveDataRequest incentiveDataRequest = new IncentiveDataRequest();
                PlansPagination plansPagination = new PlansPagination();
                plansPagination.setPage(page);
                plansPagination.setLimit(pageSize);
                incentiveDataRequest.setPagination(plansPagination);
                incentiveDataRequest.setUser_type("IHB");
                ReferralServiceCommunicator
                        .getOrCreate(getApplicationContext())
                        .fetchIncentiveData(incentiveDataRequest,
                                new ReferralsDataListener(RewardsReferralsLandingPage.this));
                // The loader is dismissed as soon as the request has been handed to the
                // communicator.
                runOnUiThread(new DismissRewardsLoaderRunnable(RewardsReferralsLandingPage.this));
            } catch (RestError resterror) {
                // Only a scroll-triggered load rolls page back, so the next scroll asks for the
                // same page again; the first load keeps page at 1.
                if (isLoading) {
                    page -= 1;
                    isLoading = false;
                }
                runOnUiThread(new DismissRewardsLoaderRunnable(RewardsReferralsLandingPage.this));
                AndroidDesignHelper
                        .showStatusToast(
                                getApplicationContext(),
                                getResources().getString(R.string.common_default_error_message),
                                3
                        );
            }
        }
    }
}
