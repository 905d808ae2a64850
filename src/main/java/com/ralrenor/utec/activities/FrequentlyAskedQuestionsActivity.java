/*
 * Shows frequently asked questions fetched from the onboarding service. onCreate finds the
 * RecyclerView and loader and makes the back image close the screen. Only when the network is
 * available does it show the loader and send a GET request with the appId query parameter. The
 * response goes to a FaqsResponseListener built with this activity, and with no network nothing is
 * requested and the loader never appears.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.FaqList;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FrequentlyAskedQuestionsActivity extends BaseActivity implements View.OnClickListener {

  public static final String TAG = FrequentlyAskedQuestionsActivity.class.getSimpleName();
  public List<FaqList> faqList = new ArrayList<>();
  public RecyclerView recyclerView;
  public UtecLoaderView loaderView;

  @Override
  public void onClick(final View view) {
    if (view.getId() == R.id.back_image) {
      finish();
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_frequently_asked_questions);

    this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    this.loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
    ((ImageView) findViewById(R.id.back_image)).setOnClickListener(this);
    /* Retrieve all Faqs */
    final NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
    // When this returns false, no request is sent and no message is shown here.
    if (networkHelper.isNetworkAvailable(true)) {
      try {
        loaderView.showUtecLoader(this);

        final SimpleGetRequest faqRequest =  new SimpleGetRequest();
        faqRequest.getQueryParams().put("appId", Constants.APP_ID);

        final UserOnBoardingServiceCommunicator onBoardingServiceCommunicator =
            UserOnBoardingServiceCommunicator.getOrCreateInstance(getApplicationContext());
        // In this class the loader is dismissed only on RestError; whatever comes back from the
        // service is handled by FaqsResponseListener, which receives this activity.
        onBoardingServiceCommunicator.getFaqs(faqRequest,
            new FaqsResponseListener(FrequentlyAskedQuestionsActivity.this));
      } catch (final RestError ex) {
        // A RestError hides the loader and tells the user the FAQs could not be loaded.
        ex.getMessage();
        loaderView.dismissUtecLoader(this);
        Toast.makeText(this, "Unable to load FAQs. Please try again.", Toast.LENGTH_LONG).show();
      }
    }
  }
}
