/*
 * Shows a referral info screen that lists incentives in a vertically paged list and offers two
 * refer buttons, one for the "IHB" role and one for "Partner". onCreate wires the views and
 * obtains an AnalyticsResult, either from the launching intent or by asking
 * ReferralManager.checkProfile with a callback. It then builds the list around the shared
 * incentives array and calls loadIncentives for the first page. currentPage and isLoading are
 * shared with the scroll listener and the response listener, which receive this activity. A refer
 * click opens the landing screen when analyticsResult is set, and an error report screen
 * otherwise.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.AnalyticsResult;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.IncentivesRecyclerAdapter;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.IncentiveData;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.RequestObjects.IncentiveDataRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;

public class ReferralKnowMoreActivity extends BaseActivity implements View.OnClickListener {
    /**
     * selectedIndex, totalCount and lastPage are not touched in this class; they stay public for
     * the helper classes that are given this activity.
     */
    public int selectedIndex, totalCount, lastPage;
    public IncentivesRecyclerAdapter incentivesAdapter;
    /**
     * The adapter is built over this same list object, so items added to it show up once the
     * adapter is notified.
     */
    public ArrayList<IncentiveData> incentives = new ArrayList<IncentiveData>();
    public RecyclerView incentivesRecycler;
    public ImageView backImage;
    public RelativeLayout referPartnerLayout, referHomeBuilderLayout;
    public boolean isLoading;
    /**
     * pageLimit is the page size sent with each request (4 items); errorRetryCount counts how many
     * error reports the refer buttons have opened.
     */
    public int currentPage, pageLimit, offset, errorRetryCount;
    public String activityName = ReferralKnowMoreActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public AnalyticsResult analyticsResult;

    public ReferralKnowMoreActivity() {
        new IncentiveData();
        isLoading = false;
        // Paging starts at page 1, so the first request asks for items 1 to 4 and page 2 would ask
        // for items 5 to 8.
        currentPage = 1;
        pageLimit = 4;
        offset = 0;
        errorRetryCount = 0;
    }

    public final void loadIncentives() {
        // With no network nothing is requested and nothing is shown, so a page step already taken
        // by a caller is not undone here.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // Runs on the UI thread before the request goes out, because the response arrives
                // through IncentiveDataListener and not through a return value.
                runOnUiThread(new ReferralLoaderRunnable(this));
                PlansPagination pagination = new PlansPagination();
                pagination.setPage(currentPage);
                pagination.setLimit(pageLimit);
                IncentiveDataRequest incentiveDataRequest = new IncentiveDataRequest();
                incentiveDataRequest.setPagination(pagination);
                // Requests only the incentives for the "IHB" user type, whichever refer button is
                // used later.
                incentiveDataRequest.setUser_type("IHB");
                ReferralServiceCommunicator.getOrCreate(getApplicationContext()).fetchIncentiveData(incentiveDataRequest, new IncentiveDataListener(this));
            } catch (RestError restError) {
                // On a failed paging load the page step is undone, so the next attempt asks for
                // the same page again: a failed request for page 3 sets currentPage back to 2.
                if (isLoading) {
                    currentPage -= 1;
                    isLoading = false;
                }
                runOnUiThread(new LoaderDismissRunnable(this));
                AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    public final void openReferralLanding(String role) {
        if (analyticsResult != null) {
            Intent intent = new Intent(this, ReferralNewLandingActivity.class);
            // The whole result goes along with the link that matches the role; a role other than
            // "IHB" or "Partner" gets no "link" extra.
            intent.putExtra("result", analyticsResult);
            if (role.equals("IHB")) intent.putExtra("link", analyticsResult.share_link);
            else if (role.equals("Partner"))
                intent.putExtra("link", analyticsResult.share_link_partner);

            intent.putExtra("role", role);
            startActivity(intent);
        } else {
            String problemEventName = "Refer a " + role + "Clicked ";
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            // The count is passed before it is incremented, so the first report gets 0, the second
            // gets 1, and so on for the life of this activity.
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            intent.putExtra("faultCode", 400);
            intent.putExtra("exceptionErrorCode", 400);
            intent.putExtra("faultModuleName", activityName);
            intent.putExtra("problemEventName", problemEventName);
            intent.putExtra("faultModuleVersion", ReferralKnowMoreActivity.class.getName());
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.refer_home_builder_rl:
                openReferralLanding("IHB");
                break;
            case R.id.refer_partner_rl:
                openReferralLanding("Partner");
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_know_more);
        incentivesRecycler = findViewById(R.id.incentives_recycler);
        referHomeBuilderLayout = findViewById(R.id.refer_home_builder_rl);
        referPartnerLayout = findViewById(R.id.refer_partner_rl);
        backImage = findViewById(R.id.back_image);
        loaderView = findViewById(R.id.utec_loader_view);
        backImage.setOnClickListener(this);
        referHomeBuilderLayout.setOnClickListener(this);
        referPartnerLayout.setOnClickListener(this);
        // A result handed over by the previous screen is reused; otherwise the profile is checked
        // asynchronously through ReferralAnalyticsCallback.
        if (getIntent().hasExtra("result"))
            analyticsResult = (AnalyticsResult) getIntent().getSerializableExtra("result");
        else {
            try {
                ReferralManager.getInstance(this.getApplicationContext()).checkProfile(
                        this, new ReferralAnalyticsCallback(this)
                );
            } catch (AnalyticsMetadataNotFoundException e) {
                e.printStackTrace();
                e.getMessage();
            } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
                analyticsPermissionsNotSatisfied.printStackTrace();
                analyticsPermissionsNotSatisfied.getMessage();
            }
        }
        incentivesRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        incentivesRecycler.setLayoutManager(linearLayoutManager);
        incentivesAdapter = new IncentivesRecyclerAdapter(this, incentives);
        // The listener gets the layout manager so it can read scroll positions for paging.
        incentivesRecycler.addOnScrollListener(new ReferralScrollListener(this, linearLayoutManager));
        incentivesRecycler.setAdapter(incentivesAdapter);
        incentivesRecycler.setNestedScrollingEnabled(false);
        incentivesAdapter.notifyDataSetChanged();
        // The first page is loaded only after the adapter is attached, so results appended to
        // incentives have a list to show in.
        loadIncentives();
    }

}
