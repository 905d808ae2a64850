/*
 * Shows a swipeable, dot-indicated tutorial of server-provided images for one plan type, then
 * forwards the caller's extras to LandingActivity. onCreate reads the extras, maps the plan type
 * to a service query name and title, and, when the network is available, sends an image request
 * whose response goes to PlansTutorialResponseListener. The pager adapter is built over the
 * imageList field and the plan title. The Next button walks the pages and leaves for
 * LandingActivity after the last one, while Skip leaves at once.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.perf.metrics.AddTrace;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.LandingActivity;
import com.ralrenor.utec.adapters.PlansTutorialImageAdapter;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class PlansTutorialPageActivity extends BaseActivity implements View.OnClickListener {
    public final String logTag = PlansTutorialPageActivity.class.getSimpleName();
    public ClickableViewPager viewPager;
    public PlansTutorialImageAdapter imageAdapter;
    public TextView nextButton, skipButton,titleView;
    public DotsIndicator dotsIndicator;
    public UtecLoaderView loaderView;
    public final List<ImageVideoData> imageList = new ArrayList<>();
    /**
     * Defaults are empty strings, but Bundle.getString returns null for an absent key, so after
     * onCreate any of these may be null.
     */
    public String designLibraryStatus = "", planType = "", planTitle = "", serviceQueryName = "";
    public int serviceId = 0;
    public String serviceName = "", translatedServiceName = "";

    @AddTrace(name = "onCreateTrace", enabled = true /* optional */)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_tutorial);

        viewPager = findViewById(R.id.slide_view_pager);
        nextButton = findViewById(R.id.next_button);
        skipButton = findViewById(R.id.skip_button);
        titleView = findViewById(R.id.tv_Title);
        dotsIndicator = findViewById(R.id.dots_indicator);
        loaderView = findViewById(R.id.utec_loader_view);
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        if (getIntent() != null) {
            Bundle mBundle = getIntent().getExtras();
            if (mBundle != null) {

                designLibraryStatus = mBundle.getString("CURRENT_DESIGN_LIBRARY_STATUS");
                planType = mBundle.getString("plan_type");
                serviceId = mBundle.getInt("serviceID");
                serviceName = mBundle.getString("service_name");
                translatedServiceName = mBundle.getString("service_name_translated");

                // A null or empty plan type skips both the title setup and the network request,
                // leaving the pager over an empty list.
                if(!TextUtils.isEmpty(planType)){

                    // Matching ignores case. A plan type that matches none of the three branches
                    // leaves serviceQueryName and planTitle as "", and the request below is still
                    // sent with an empty serviceName.
                    if(planType.equalsIgnoreCase("Customized Floorplans")){
                        serviceQueryName = "floorPlan";
                        titleView.setText(getResources().getString(R.string.str_plans_two_d));
                        planTitle = getResources().getString(R.string.str_plans_two_d);
                    }else if(planType.equalsIgnoreCase("GET 3D Elevations")){
                        serviceQueryName = "3DElevation";
                        titleView.setText(getResources().getString(R.string.str_plans_threed_elevation));
                        planTitle = getResources().getString(R.string.str_plans_threed_elevation);
                    }else if(planType.equalsIgnoreCase("Get VR walkthrough")){
                        serviceQueryName = "VR";
                        titleView.setText(getResources().getString(R.string.str_plans_vr));
                        planTitle =  getResources().getString(R.string.str_plans_vr);
                    }

                    // Offline, no request is made and no loader is shown.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(this);
                        try {
                            SimpleGetRequest request = new SimpleGetRequest();
                            request.getQueryParams().put("appId", Constants.APP_ID);
                            request.getQueryParams().put("serviceName", serviceQueryName);
                            request.getQueryParams().put("fileType", "image");
                            ValueAddedServicesCommunicator.initialize(getApplicationContext())
                                    .getPlansImageVideo(request, new PlansTutorialResponseListener(this));
                        } catch (RestError re) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }
            }
        }


        // Runs whether or not extras were present or the request was sent, so the pager always has
        // an adapter. At this point imageList is still the empty list created with the field.
        imageAdapter = new PlansTutorialImageAdapter(this, imageList, planTitle);
        viewPager.setAdapter(imageAdapter);
        dotsIndicator.setViewPager(viewPager);

        imageAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_button: {
                // Advances while a next page exists, otherwise leaves. For example, with 3 pages
                // on item 2, pageNumber is 3, which is not below 3, so navigateToLanding runs.
                // With no pages, the first tap leaves.
                int pageNumber = viewPager.getCurrentItem() + 1;
                if (pageNumber < imageAdapter.getCount()) {
                    viewPager.setCurrentItem(pageNumber);
                } else {
                    navigateToLanding();
                }
                break;
            }
            case R.id.skip_button:
                navigateToLanding();
                break;
            default:
                break;
        }
    }

    /**
     * Back only closes the tutorial and does not go on to LandingActivity, unlike Next and Skip.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Passes on the same extras that onCreate read, plus an empty FROM_WHERE, then finishes so
     * that back from LandingActivity does not return to the tutorial.
     */
    public final void navigateToLanding() {
        Intent intent = new Intent(this, LandingActivity.class);
        intent.putExtra("plan_type", planType);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
        intent.putExtra("serviceID", serviceId);
        intent.putExtra("service_name", serviceName);
        intent.putExtra("service_name_translated", translatedServiceName);
        intent.putExtra("FROM_WHERE", "");
        startActivity(intent);
        finish();
    }
}
