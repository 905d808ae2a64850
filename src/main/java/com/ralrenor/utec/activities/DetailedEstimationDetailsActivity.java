package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.detailedestimation.CustomPagerAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Shows a finished estimate's summary from the extras set by the list screen, hosts a two-tab
 * pager of its stages and materials, and offers finalize, disclaimer and plan-download actions.
 * onCreate reads the extras, then, when the network is available, shows the loader and asks
 * ProgressTrackerServiceCommunicator for the estimate's PDF, passing an ExpensePdfResponseListener
 * bound to this activity. After that it fills the texts and links the SegmentTabLayout and
 * ViewPager in both directions. The plan download uses planUrl, which starts empty, so that menu
 * item only closes the menu until planUrl holds a value. As on the list screen, the overflow menu
 * closes on any touch outside it.
 */
public class DetailedEstimationDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = DetailedEstimationDetailsActivity.class.getSimpleName() ;
    public FrameLayout menuFrame;
    public LinearLayout disclaimerLayout;
    public Button finalizeButton;
    public ImageView backButton;
    public int estimateId;
    /**
     * Text form of the finalized flag. "0" or "false" in any case means not finalized, and
     * anything else means finalized. It must be non-null, because onCreate and the finalize dialog
     * call equalsIgnoreCase on it.
     */
    public String isFinalized;
    public UtecLoaderView loaderView;
    public String title;
    public String date;
    /**
     * Holds the "amount" extra behind a leading space, which separates it from the dollar sign in
     * the amount text.
     */
    public String amount;
    public String plotArea;


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final Rect rect = new Rect();
        // Screen-coordinate bounds of the menu, compared with the raw touch point; an outside
        // touch is consumed so it only closes the menu.
        menuFrame.getGlobalVisibleRect(rect);
        if (menuFrame.getVisibility() == View.VISIBLE &&
                !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            //close the menu
            menuFrame.setVisibility(View.GONE);
            return true;
        }

        return super.dispatchTouchEvent(event);
    }

    /*
     * to show loader screen
     * */
    public final void showLoader() {
        // Both loader helpers do nothing while loaderView is still null, so they are safe to call
        // from callbacks at any time.
        if (loaderView != null) {
            loaderView.showUtecLoader(DetailedEstimationDetailsActivity.this);
        }
    }

    /*
     * to hide loader screen
     * */
    public final void hideLoader() {
        if (loaderView != null) {
            loaderView.dismissUtecLoader(DetailedEstimationDetailsActivity.this);
        }
    }

    /*
     * In case of failure, show error message
     * */

    public final void checkResponseStatus(RestResponse response) {
        // Any status other than exactly "success" (case-sensitive, null included) shows a generic
        // error toast. Nothing is returned, so callers cannot tell from this method whether the
        // response failed.
        final String status = response.getStatus();
        if (!"success".equals(status)) {
            String errorMessage = "Something went wrong!";
            AndroidDesignHelper.showStatusToast(getApplicationContext(), errorMessage, AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly; the back arrow in onClick also routes here.
        finish();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_icon:
                menuFrame.setVisibility(View.VISIBLE);
                break;

            case R.id.finalize_estimate_button:

                // A new dialog is built on every tap of the finalize button; nothing is kept
                // between taps.
                final Dialog finalizeDialogBox = new Dialog(this);
                finalizeDialogBox.setContentView(R.layout.finalize_detailed_estimate_popup);
                Window dialogWindow = finalizeDialogBox.getWindow();
                dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setGravity(Gravity.CENTER);
                // A transparent window background lets the popup layout's own shape show instead
                // of the default dialog frame.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                finalizeDialogBox.show();

                Button cancelFinalize = (Button) finalizeDialogBox.findViewById(R.id.cancelBtn);
                // Agree and disagree are the defaults, used when removing the final mark. The
                // not-finalized branch below replaces them with cancel and proceed.
                cancelFinalize.setText(R.string.disagree);
                Button proceedFinalize = (Button) finalizeDialogBox.findViewById(R.id.proceedBtn);
                proceedFinalize.setText(R.string.agree);
                TextView textPop = (TextView) finalizeDialogBox.findViewById(R.id.tv_popup_message);

                // Same rule as onCreate: an unfinalized estimate asks to finalize, and a finalized
                // one asks to remove the final mark.
                if (isFinalized.equalsIgnoreCase("0")
                        ||
                        isFinalized.equalsIgnoreCase("false")) {
                    cancelFinalize.setText(R.string.cancel);
                    proceedFinalize.setText(R.string.proceed_check);
                    textPop.setText(R.string.finalize_detailed_estimate);
                } else {
                    textPop.setText(R.string.remove_finalize_detailed_estimate);
                }
                // Both button listeners receive this dialog instance; the proceed listener also
                // receives the activity.
                cancelFinalize.setOnClickListener(new DetailedEstimateFinalizeCancelClickListener(finalizeDialogBox));
                proceedFinalize.setOnClickListener(new DetailedEstimateFinalizeClickListener(DetailedEstimationDetailsActivity.this, finalizeDialogBox));
                break;

            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.disclaimer:

                /* to fetch the disclaimer content */

                NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                boolean isNetworkConnected = networkHelper.isNetworkAvailable(true);
                // Without a connection the disclaimer tap does nothing further.
                if (isNetworkConnected) {
                    try {
                        AemProxyServiceCommunicator proxyServiceCommunicator = AemProxyServiceCommunicator.getOrCreate(getApplicationContext());
                        BudgetDisclaimerListener disclaimerListener = new BudgetDisclaimerListener(DetailedEstimationDetailsActivity.this);

                        // The request URL is the shared content endpoint followed by the
                        // disclaimer path string resource.
                        proxyServiceCommunicator.requestBudgetDisclaimer(AemContentCommunicator.getEndpoint() + getString(R.string.aem_path_detailed_estimate_disclaimer), disclaimerListener);

                    } catch (RestError e) {
                        // the disclaimer is not shown when the request fails
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
                    }
                }

                break;

            case R.id.download_plan_linear:
                menuFrame.setVisibility(View.GONE);
                // An empty or null planUrl skips the download, so the tap only closes the menu.
                if (!TextUtils.isEmpty(planUrl)) {
                    final String url = planUrl;
                    final NetworkHelper networkHelper1 = NetworkHelper.getOrCreate(this);
                    if (networkHelper1.isNetworkAvailable(true)) {

                        try {
                            final WaterMarkServiceCommunicator communicator = WaterMarkServiceCommunicator.initialize(this);
                            WatermarkRequest request = new WatermarkRequest();
                            request.setUrl(url);
                            // The plan URL is sent to the watermark service rather than opened
                            // directly; the listener receives this activity.
                            communicator.addWatermark(request, new DetailedEstimateWatermarkResponseListener(DetailedEstimationDetailsActivity.this));
                        } catch (Exception e) {
                            // the download is skipped when the request fails
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
                        }

                    }
                }
                break;
        }
    }

    public String planUrl = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_estimation_details);
        // Records a screen-view event under a fixed name each time the screen is created.
        AnalyticsUtil.trackScreenName("Detailed Estimate");

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // StringBuilder appends a missing extra as the text "null", so the amount then reads "
        // null".
        amount = new StringBuilder(" ").append(intent.getStringExtra("amount")).toString();
        date = intent.getStringExtra("date");
        isFinalized = intent.getStringExtra("is_finalized");
        estimateId = intent.getIntExtra("estimate_id", 0);
        try {
            plotArea = intent.getStringExtra("plot_area");
        } catch (Exception e) {
        }

        /*to fetch pdf Link*/

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(DetailedEstimationDetailsActivity.this);
        boolean isNetworkConnected = networkHelper.isNetworkAvailable(true);
        // showLoader does nothing while loaderView is null. loaderView is assigned here, before
        // the request starts.
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        if (isNetworkConnected) {
            showLoader();
            try {

                SimpleGetRequest getRequest = new SimpleGetRequest();
                JSONObject jsonObject = new JSONObject();
                // The id goes into a JSON query parameter named "jsonQuery" and is also passed to
                // generateDetailedEstimatePdf as its own argument.
                jsonObject.put("detailedEstimateId", estimateId);
                getRequest.getQueryParams().put("jsonQuery", jsonObject);

                ProgressTrackerServiceCommunicator trackerServiceCommunicator = ProgressTrackerServiceCommunicator.getOrCreate(
                        DetailedEstimationDetailsActivity.this);

                ExpensePdfResponseListener responseListener = new ExpensePdfResponseListener(DetailedEstimationDetailsActivity.this);
                trackerServiceCommunicator.generateDetailedEstimatePdf(getRequest, estimateId, responseListener);
            } catch (Exception e) {
                hideLoader();
                final String errorMessage = "Something went wrong!";
                AndroidDesignHelper.showStatusToast(DetailedEstimationDetailsActivity.this, errorMessage, AndroidDesignHelper.TYPE_ERROR);
            }
        }


        ImageView menuIcon = (ImageView) findViewById(R.id.menu_icon);
        menuIcon.setOnClickListener(this);

        menuFrame = (FrameLayout) findViewById(R.id.frame_menu);

        menuFrame.setVisibility(View.GONE);
        disclaimerLayout = (LinearLayout) findViewById(R.id.disclaimer);

        TextView dateText = (TextView) findViewById(R.id.tv_date);
        // The pattern needs milliseconds and treats the trailing Z as a literal letter. The text
        // is therefore read in the device's default time zone, and since the output uses that same
        // zone, the shown day matches the day written in the text.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String formattedDate = "";
        try {
            Date parsedDate = inputFormat.parse(date);
            formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(parsedDate);
        } catch (ParseException e) {
            // an unparsable date is shown empty
        }
        // On a ParseException formattedDate stays empty.
        dateText.setText(formattedDate);

        LinearLayout downloadPlan = (LinearLayout) findViewById(R.id.download_plan_linear);
        TextView estimateName = (TextView) findViewById(R.id.tv_estimate_name);
        estimateName.setText(title);

        TextView estimatePlotArea = (TextView) findViewById(R.id.txt_item_plot_area);
        estimatePlotArea.setText(plotArea);

        TextView estimateAmount = (TextView) findViewById(R.id.tv_estimate_amount);
        // The text is the dollar-sign string, then the space stored in amount, then the formatted
        // amount.
        estimateAmount.setText(getResources().getString(R.string.doller_sign) + amount);
        finalizeButton = (Button) findViewById(R.id.finalize_estimate_button);

        if (isFinalized.equalsIgnoreCase("0")
                ||
                isFinalized.equalsIgnoreCase("false")) {
            finalizeButton.setText(getString(R.string.de_finalise_this_estimate));
        } else {
            finalizeButton.setText(getString(R.string.de_remove_as_final_estimate));
        }
        backButton = (ImageView) findViewById(R.id.back_button);
        ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
        // The adapter receives the estimate id, so each tab's page can load data for this
        // estimate.
        vp.setAdapter(new CustomPagerAdapter(getSupportFragmentManager(), estimateId));

        // Two tab titles in pager order, page 0 then page 1; the first has a trailing space
        // appended.
        String[] mTitles = {getString(R.string.de_Stage) + " ", getString(R.string.fm_material)};

        SegmentTabLayout tabLayout = (SegmentTabLayout) findViewById(R.id.tabs);
        tabLayout.setTabData(mTitles);
        // Tab selection drives the pager, and the page-change listener below drives the tabs back,
        // keeping both on the same index.
        tabLayout.setOnTabSelectListener(new TabViewPagerListener(DetailedEstimationDetailsActivity.this, vp));

        vp.addOnPageChangeListener(new TabPageChangeListener(DetailedEstimationDetailsActivity.this, tabLayout));

        // Starts on the first tab.
        vp.setCurrentItem(0);
        downloadPlan.setOnClickListener(this);
        backButton.setOnClickListener(this);
        finalizeButton.setOnClickListener(this);
        disclaimerLayout.setOnClickListener(this);
    }
}
