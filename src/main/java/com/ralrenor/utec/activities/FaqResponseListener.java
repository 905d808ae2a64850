/*
 * Builds the two FAQ tabs from the FAQ details response. On success with a result, it copies the
 * non-null general entries and activity entries into fresh objects and appends them to the
 * activity's generalDataList and activitiesDataList. It then creates a pager adapter holding a
 * General fragment and an Activities fragment, hands the adapter those lists, and binds the tab
 * layout to the view pager. A null or non-success response shows an error toast instead. The
 * loader is dismissed before either path, and the response is passed to
 * AppHelpers.concatStringRest at the end.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FAQsPagerAdapter;
import com.ralrenor.utec.fragments.ActivitiesFragment;
import com.ralrenor.utec.fragments.GeneralFragment;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ActivitiesData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.GeneralData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.FAQsDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public final class FaqResponseListener implements NetworkManagerListener {
    public final FAQsActivity activity;

    public FaqResponseListener(final FAQsActivity activity) {
        this.activity = activity;
    }

     @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);

        if (response != null && "success".equals(response.getStatus())) {

            FAQsDetailsResponse responseData = (FAQsDetailsResponse) response;

            if (responseData.getResult() != null) {
                final List<GeneralData> generalDataList = responseData.getResult().getGeneral();

                // Each non-null entry is rebuilt from its question and answer alone; null entries
                // are dropped.
                List<GeneralData> generalDataList1 = new ArrayList<>();
                if (generalDataList != null && !generalDataList.isEmpty()) {
                    for (GeneralData obj : generalDataList) {
                        if (obj != null) {
                            final GeneralData gd_obj = new GeneralData();

                            gd_obj.setQuestion(obj.getQuestion());
                            gd_obj.setAnswer(obj.getAnswer());

                            generalDataList1.add(gd_obj);
                        }
                    }
                }

                // addAll appends, so a second successful response adds to entries already held
                // rather than replacing them.
                activity.generalDataList.addAll(generalDataList1);

                final List<ActivitiesData> activitiesDataList = responseData.getResult().getActivities();

                List<ActivitiesData> plansDataList1 = new ArrayList<>();
                if (activitiesDataList != null && !activitiesDataList.isEmpty()) {
                    for (ActivitiesData obj : activitiesDataList) {
                        if (obj != null) {
                            final ActivitiesData amd_obj = new ActivitiesData();
                            amd_obj.setName(obj.getName());
                            amd_obj.setFaqs(obj.getFaqs());

                            plansDataList1.add(amd_obj);
                        }
                    }
                }

                activity.activitiesDataList.addAll(plansDataList1);

                // Fragments and titles are added in step, so index 0 is the General tab and index
                // 1 the Activities tab.
                final FAQsPagerAdapter pagerAdapter = new FAQsPagerAdapter(activity.getSupportFragmentManager());

                GeneralFragment generalFragment = new GeneralFragment();
                String tabTitle1 = activity.getResources().getString(R.string.faq_general_c);
                pagerAdapter.fragments.add(generalFragment);
                pagerAdapter.titles.add(tabTitle1);
                // The adapter receives the activity's own list instances, so later changes to
                // those lists are seen through the adapter.
                pagerAdapter.generalData = activity.generalDataList;
                ActivitiesFragment activitiesFragment = new ActivitiesFragment();
                String tabTitle2 = activity.getResources().getString(R.string.faq_activities_c);
                pagerAdapter.fragments.add(activitiesFragment);
                pagerAdapter.titles.add(tabTitle2);
                pagerAdapter.activitiesData = activity.activitiesDataList;

                activity.viewPager.setAdapter(pagerAdapter);
                // Must follow setAdapter so the tab layout is populated from this adapter's pages.
                activity.tabLayout.setupWithViewPager(activity.viewPager);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
        AppHelpers.concatStringRest("DetaileEstimateDataModel ", response);
    }
}
