/*
 * Shows one detailed estimate, looked up by the id in the "estimate_id" extra. onCreate binds the
 * views and, only when the network is available, shows the loader and calls
 * DetailedEstimationServiceCommunicator with a JSON body holding that id and a
 * DetailedEstimateResponseListener bound to this activity. Most later behaviour hangs on the
 * public estimate field: tapping the card opens DetailedEstimationDetailsActivity with the
 * estimate's values as extras, and the upload menu item opens the plan-upload screen. The overflow
 * menu in frameMenu opens from the menu icon and closes on any touch outside its bounds.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateAttachmentUrlData;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateSingleGetData;
import com.ralrenor.utec.utils.InputValidator;
import com.ralrenor.utec.views.UtecLoaderView;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailedEstimateListActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = DetailedEstimateListActivity.class.getSimpleName();
    /**
     * Null until assigned from outside onCreate. The card and upload cases in onClick break early
     * while it is null. carouselImageListener reads it without a check, so carousel pages must not
     * be requested before it is set.
     */
    public DetailedEstimateSingleGetData estimate;
    public TextView dateText;
    public TextView itemNameText;
    public CarouselView carouselView;
    public FrameLayout frameMenu;
    public TextView plotAreaText;
    public View divider;
    public TextView statusText;
    public TextView priceText;
    public ImageView backButton;
    public UtecLoaderView loaderView;
    /**
     * Starts at -1, but onCreate overwrites it with the "estimate_id" extra, which defaults to 0
     * when absent. So -1 can only remain if getIntent() returned null.
     */
    public int estimateId = -1;


    /*
   * onClick of outer layout to hide the menu option further
   * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getGlobalVisibleRect fills rect in screen coordinates, the same space as getRawX and
        // getRawY, so the containment test is valid even though the menu sits inside other
        // layouts.
        final Rect rect = new Rect();
        frameMenu.getGlobalVisibleRect(rect);
        if (frameMenu.getVisibility() == View.VISIBLE &&
                !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            //close the menu
            frameMenu.setVisibility(View.GONE);
            // Returning true consumes the touch, so the tap that closes the menu does not also
            // reach the view beneath it; tapping the card while the menu is open only closes the
            // menu.
            return true;
        }

        // While the menu is hidden, or the touch lands inside it, dispatch runs normally so the
        // menu items still get their clicks.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {

        // Closes the screen directly; the back arrow in onClick routes here as well.
        finish();
    }

    @Override
    public void onClick(View view) {
        // No default branch, so clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.menu_icon:
                frameMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.constraint_layout:
                // Does nothing until estimate has loaded. Only a status of exactly "Completed"
                // (case-sensitive) opens the details screen; any other status shows the
                // not-finalized toast.
                if (estimate == null) {
                    break;
                }
                if (estimate.getStatus().equals("Completed")) {
                    Intent detailIntent = new Intent(DetailedEstimateListActivity.this, DetailedEstimationDetailsActivity.class);
                    detailIntent.putExtra("estimate_id", estimate.getId());
                    // is_finalized travels as text; the details screen treats "0" or "false" (any
                    // case) as not finalized and anything else as finalized.
                    detailIntent.putExtra("is_finalized", String.valueOf(estimate.getIsFinalized()));
                    detailIntent.putExtra("date", estimate.getDate());
                    // The amount is formatted here, and the details screen shows it after a
                    // leading space and the dollar-sign string.
                    detailIntent.putExtra("amount", InputValidator.formatAmount(new BigDecimal(estimate.getTotalEstimate())));
                    detailIntent.putExtra("title", estimate.getTitle());
                    detailIntent.putExtra("status", estimate.getStatus());
                    detailIntent.putExtra("plot_area", estimate.getPlotArea());
                    startActivity(detailIntent);
                }else{
                    final String message = getResources().getString(R.string.cu_not_finalized);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), message, AndroidDesignHelper.TYPE_WARNING);
                }

                break;
            case R.id.upload_text:
                // The menu is hidden before the null check, so tapping upload always closes it
                // even when no estimate has loaded yet.
                frameMenu.setVisibility(View.GONE);
                if (estimate == null) {
                    break;
                }
                Intent intent = new Intent(DetailedEstimateListActivity.this, UploadPlanActivityForDetailedEstimate.class);
                // This screen gets the id under the key "estimateId", unlike the "estimate_id" key
                // used for the details screen.
                intent.putExtra("estimateId",estimate.getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_estimate_list);

        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        frameMenu = (FrameLayout) findViewById(R.id.frame_menu);
        backButton = (ImageView) findViewById(R.id.back_button);
        // The menu starts hidden; only the menu icon makes it visible.
        frameMenu.setVisibility(View.GONE);

        ImageView menuIcon = (ImageView) findViewById(R.id.menu_icon);
        menuIcon.setOnClickListener(this);

        carouselView = (CarouselView) findViewById(R.id.carousel_view);
        dateText = (TextView) findViewById(R.id.txt_date);
        itemNameText = (TextView) findViewById(R.id.txt_item_name);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.constraint_layout);
        plotAreaText = (TextView) findViewById(R.id.txt_item_plot_area);
        divider = findViewById(R.id.view_divider);
        statusText = (TextView) findViewById(R.id.service_status);
        constraintLayout.setOnClickListener(this);

        TextView uploadText = (TextView) findViewById(R.id.upload_text);
        uploadText.setOnClickListener(this);
        priceText = (TextView) findViewById(R.id.de_plan_price);

        backButton.setOnClickListener(this);

        if (getIntent() != null) {
            estimateId = getIntent().getIntExtra("estimate_id", 0);
        }

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        boolean isNetworkConnected = networkHelper.isNetworkAvailable(true);

        /*to hit api to fetch detailed estimations details*/

        if (isNetworkConnected) {
            // The loader is shown before the request; on this path it is dismissed only in the
            // catch below, when the call fails synchronously.
            loaderView.showUtecLoader(DetailedEstimateListActivity.this);
            try {
                DetailedEstimationServiceCommunicator communicator = DetailedEstimationServiceCommunicator.
                        initialize(getApplicationContext());

                SimpleGetRequest getRequest = new SimpleGetRequest();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("estimateId", estimateId);
                communicator.getSingleEstimateDetail(jsonObject, getRequest, new DetailedEstimateResponseListener(DetailedEstimateListActivity.this));
            } catch (RestError | JSONException e) {
                loaderView.dismissUtecLoader(DetailedEstimateListActivity.this);
                final String message = getResources().getString(R.string.common_default_error_message);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), message, AndroidDesignHelper.TYPE_ERROR);
            }
        }

    }

    /**
     * The multi-image carousel branch reads this list by page position, so it must hold an entry
     * for every page the carousel shows.
     */
    public final ArrayList<String> attachmentUrls = new ArrayList<>();

    /*
     * to load image using carousel view
     * */
    public final com.synnapps.carouselview.ImageListener carouselImageListener = new com.synnapps.carouselview.ImageListener() {

        @Override
        public void setImageForPosition(final int position, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The source depends on the attachment count. With 3 attachments, page 2 loads
            // attachmentUrls.get(2) through Picasso. With exactly one, every page loads that
            // attachment's thumbnail through Glide, whatever the position. The second branch needs
            // at least one attachment.
            if (estimate.getAttachmentUrl().size() > 1) {
                try {
                    com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(attachmentUrls.get(position));
                    // The progress drawable shows while loading and the placeholder image replaces
                    // it if the load fails; the null callback means no one is told of either
                    // outcome.
                    requestCreator.placeholder(R.drawable.progress_animation_small);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    requestCreator.into(imageView, null);
                } catch (Exception e) {
                    // a failed image load leaves the view as it is
                }
            } else {
                // Glide is given the application context, so the request is tied to the
                // application rather than to this activity's lifecycle.
                com.bumptech.glide.RequestBuilder requestCreator = com.bumptech.glide.Glide.with(DetailedEstimateListActivity.this
                        .getApplicationContext()).asBitmap();
                requestCreator.load(estimate.getAttachmentUrl().get(0).getThumbnail());
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestCreator.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .error(R.drawable.no_image_placeholder))
                        .into(imageView);
            }

        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


}
