/*
 * Shows the FAQ screen and starts fetching the FAQ content as soon as it is created. When the
 * network is available, onCreate shows the loader and passes a FaqResponseListener bound to this
 * activity to the onboarding communicator, which delivers the reply to that listener. The tab
 * layout, view pager, loader and two data lists are public fields, so that listener can reach them
 * through the activity.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ActivitiesData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.GeneralData;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FAQsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = FAQsActivity.class.getSimpleName();
    public final List<GeneralData> generalDataList = new ArrayList<>();
    public final List<ActivitiesData> activitiesDataList = new ArrayList<>();
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        ImageView backImgView = (ImageView) findViewById(R.id.back_image);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        backImgView.setOnClickListener(this);
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // With no network, no request is made and the loader is never shown.
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(FAQsActivity.this);
            try {
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                UserOnBoardingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getFaqs(simpleGetRequest, new FaqResponseListener(this));
            } catch (RestError restError) {
                // A RestError here comes from starting the request, so no reply will arrive to
                // clear the loader; it is dismissed here so it does not stay over the screen, and
                // the generic error message is shown instead.
                loaderView.dismissUtecLoader(FAQsActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, so any other id is ignored.
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
        }
    }
}
