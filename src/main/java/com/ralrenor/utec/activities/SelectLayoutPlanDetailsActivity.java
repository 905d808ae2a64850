/*
 * Shows one layout plan chosen from a list passed in the launching intent: its name, description
 * and an image pager with a dot indicator, plus a pop-up menu to print or share, a zoom button and
 * a feedback button. onCreate reads the list and the index of the selected plan, then copies that
 * plan's id, name, description, image URLs, preview URL and PDF URL into fields that the click
 * handlers read later. Printing checks storage permission first, and onRequestPermissionsResult
 * calls it again when request code 1 is granted; it then sends the PDF URL to the watermark
 * service. requestArchive sends the plan id and request id to the design library service with
 * stage "2D".
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.SelectPlanZoomImageAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.RequestForArchieve;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class SelectLayoutPlanDetailsActivity extends BaseActivity implements View.OnClickListener {


    public static final String TAG = SelectLayoutPlanDetailsActivity.class.getSimpleName();

    public TextView descriptionView;
    public Button feedbackButton;

    /**
     * Index of the shown plan in planDataList, read from the "POSITION" extra and 0 when that
     * extra is missing. Every lookup uses it without a bounds check, so it must lie within the
     * list.
     */
    public int position;

    public TextView planNameView;

    /**
     * URL of the single preview image loaded into the feedback dialog; it stays null when the plan
     * has none.
     */
    public String planImageUrl;

    public ClickableViewPager imageViewPager;
    public DotsIndicator dotsIndicator;
    /**
     * Id sent with the archive request; it comes from the "requestId" extra and is 0 when that
     * extra is absent.
     */
    public long requestId;
    /**
     * onCreate replaces this with the intent's "List" extra, which is null when that key is
     * missing; onCreate and printPlanPdf check for null before reading it.
     */
    public List<SelectLayoutPlanData> planDataList = new ArrayList<>();
    public int planId;
    public FrameLayout menuFrame;
    public String planName;
    /**
     * URLs joined for sharing; replaced by the plan's own list when the plan has one, otherwise
     * left empty.
     */
    public ArrayList<String> planImageUrls = new ArrayList<>();
    /**
     * Stays an empty string, not null, when the plan has no PDF, so the share call always receives
     * a string.
     */
    public String planPdfUrl = "";
    public String planDescription = "";
    public UtecLoaderView loaderView;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the open menu closes it and is consumed.
        Rect rect = new Rect();
        // getGlobalVisibleRect and getRawX/getRawY all use screen coordinates, so the menu's area
        // and the touch point can be compared directly.
        menuFrame.getGlobalVisibleRect(rect);
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        if (menuFrame.getVisibility() == View.VISIBLE && !rect.contains(x, y)) {
            menuFrame.setVisibility(View.GONE);
            // Returning true ends the touch here, so a tap outside the menu only closes it and
            // does not also click a view underneath.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_layout_plan_details);
        loaderView = findViewById(R.id.utec_loader_view);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        planNameView = (TextView) findViewById(R.id.plan_name_text);
        ImageView menuIcon = findViewById(R.id.menu_icon);
        menuFrame = (FrameLayout) findViewById(R.id.frame_menu);
        LinearLayout printLinear = findViewById(R.id.print_linear);
        LinearLayout shareLinear = findViewById(R.id.share_linear);
        TextView subtitle = findViewById(R.id.tv_subtitle);
        descriptionView = findViewById(R.id.tv_description);
        feedbackButton = findViewById(R.id.feedback_button);
        ImageView planImageView = (ImageView) findViewById(R.id.plan_image);
        ImageView zoomPlanImage = (ImageView) findViewById(R.id.zoom_plan_image);
        imageViewPager = (ClickableViewPager) findViewById(R.id.slideViewPager);
        dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);

        shareLinear.setOnClickListener(this);
        printLinear.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);
        backButton.setOnClickListener(this);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getParcelableArrayList returns null when "List" is absent, and the null check
                // below then skips all plan fields.
                planDataList = bundle.getParcelableArrayList("List");
                position = bundle.getInt("POSITION");
                requestId = bundle.getLong("requestId");
                // When "fromShare" is true, the feedback button that opens the selection dialog is
                // hidden.
                if (bundle.getBoolean("fromShare")) {
                    feedbackButton.setVisibility(View.GONE);
                }
                bundle.getLong("childRequestId", 0L);

            }

            // Each field below is set only when the plan has a value. A missing value keeps the
            // field's default: null for the name and preview URL, and an empty string for the
            // description and PDF URL.
            if (planDataList != null) {
                if (!TextUtils.isEmpty("" + planDataList.get(position).getPlanId())) {
                    planId = planDataList.get(position).getPlanId();
                }
                if (!TextUtils.isEmpty(planDataList.get(position).getPlanName())) {
                    planName = planDataList.get(position).getPlanName();
                    planNameView.setText(planDataList.get(position).getPlanName());
                }
                if (!TextUtils.isEmpty(planDataList.get(position).getPlanDescription())) {
                    planDescription = planDataList.get(position).getPlanDescription();
                    descriptionView.setText(planDataList.get(position).getPlanDescription());
                }
                if (planDataList.get(position).getPlanImageUrlList() != null) {
                    // The same list serves as planImageUrls for sharing and as the source for the
                    // pager adapter.
                    planImageUrls = (planDataList.get(position).getPlanImageUrlList());
                    ArrayList<String> planImages = planDataList.get(position).getPlanImageUrlList();
                    SelectPlanZoomImageAdapter adapter = new SelectPlanZoomImageAdapter(this, planImages);
                    imageViewPager.setAdapter(adapter);
                    dotsIndicator.setViewPager(imageViewPager);
                    imageViewPager.setOnItemClickListener(new SelectLayoutPlanItemClickListener(this));

                }
                if (!TextUtils.isEmpty(planDataList.get(position).getPlanImageUrl())) {
                    planImageUrl = planDataList.get(position).getPlanImageUrl();
                }
                if (!TextUtils.isEmpty(planDataList.get(position).getPlanPdfUrl())) {
                    planPdfUrl = planDataList.get(position).getPlanPdfUrl();
                }
            }
        }

    }

    /**
     * Sends an archive request for the shown plan and does nothing when no network is available.
     * The loader is shown before the call and is dismissed here only if archiveRequest throws
     * RestError, which also shows a generic error toast; LayoutPlanArchiveResponseListener
     * receives the reply.
     */
    public final void requestArchive() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            RequestForArchieve request = new RequestForArchieve();
            request.setRequestId(requestId);
            request.setStage("2D");
            request.setPlanId(planId);
            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).archiveRequest(request, new LayoutPlanArchiveResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Reads the plan at position from the list given as a parameter and uses a local planPdfUrl
     * rather than the field. When checkStoragePermission returns false, the method returns at once
     * without closing the menu.
     */
    public final void printPlanPdf(List<SelectLayoutPlanData> planDataList) {
        String planPdfUrl = "";
        if (!HelperDataBundle.Companion.checkStoragePermission(this)) {
            return;
        }
        // An empty or missing PDF URL leaves the local value as "", and that empty URL is still
        // sent to the watermark service.
        if (planDataList != null) {
            if (!TextUtils.isEmpty(planDataList.get(position).getPlanPdfUrl())) {
                planPdfUrl = planDataList.get(position).getPlanPdfUrl();
            }
            if (!TextUtils.isEmpty(planDataList.get(position).getPlanName())) {
                planName = planDataList.get(position).getPlanName();
            }
        }

        // The menu is hidden before the network check, so it also closes when the device is
        // offline.
        menuFrame.setVisibility(View.GONE);
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {

                WatermarkRequest request = new WatermarkRequest() ;
                request.setUrl(planPdfUrl);
                WaterMarkServiceCommunicator.initialize(this)
                        .addWatermark(request,
                                new WatermarkDownloadListener(this));

            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Opens the image list screen with "Layout Plan" as "type" and the shown plan's URL list under
     * "List". That list is passed as it is, even when it is null.
     */
    public final void openImageList() {
        Intent intent = new Intent(this, VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", "Layout Plan");
        intent.putStringArrayListExtra("List", planDataList.get(position).getPlanImageUrlList());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.menu_icon:
                // Only opened here. It is closed by a tap outside it in dispatchTouchEvent, by
                // share, and by print once storage permission is held.
                menuFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.print_linear:
                printPlanPdf(planDataList);
                break;
            case R.id.feedback_button:
                // Builds a confirmation dialog that names the plan and previews planImageUrl.
                // Proceed is handled by LayoutPlanDismissClickListener with the activity and the
                // dialog, and cancel by SelectLayoutPlanDialogDismissListener with the dialog.
                final Dialog imageDialogFromServer = new Dialog(this);
                imageDialogFromServer.setContentView(R.layout.select_layout_plan_popup);
                ImageView imageView = (ImageView) com.android.tools.r8.AppHelpers.showDialogWithBackground(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(imageDialogFromServer, -2, -2, 17), imageDialogFromServer, R.id.img_popup);
                Button cancelBtn = imageDialogFromServer.findViewById(R.id.cancelBtn);
                Button proceedBtn = imageDialogFromServer.findViewById(R.id.proceedBtn);
                TextView tvPopupMessage = imageDialogFromServer.findViewById(R.id.tv_popup_message);
                TextView tvSubPopupMessage = imageDialogFromServer.findViewById(R.id.tv_sub_popup_message);
                tvPopupMessage.setText(getResources().getString(R.string.str_you_have_selected) + " " + planName);
                tvSubPopupMessage.setText(getResources().getString(R.string.get_layout_plan_selection));
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext())
                        .load(planImageUrl).placeholder(R.drawable.progress_animation_small)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .error(R.drawable.no_image_placeholder)).into(imageView);
                proceedBtn.setText(R.string.as_confirm);
                proceedBtn.setOnClickListener(new LayoutPlanDismissClickListener(this, imageDialogFromServer));
                cancelBtn.setOnClickListener(new SelectLayoutPlanDialogDismissListener(imageDialogFromServer));
                break;
            case R.id.share_linear:
                // Image URLs are joined with ",," as separator.
                String image = "";
                // Example: ["a", "b", "c"] becomes "a,,b,,c", with no separator after the last
                // URL. A single URL is passed alone, and an empty or null list shares "" as the
                // image string.
                if (planImageUrls != null && !planImageUrls.isEmpty()) {
                    for (int i = 0; i < planImageUrls.size(); i++) {
                        if (i != planImageUrls.size() - 1) {
                            StringBuilder sb = com.android.tools.r8.AppHelpers.createStringBuilderFromString(image);

                            image = com.android.tools.r8.AppHelpers.appendTwoStrings(
                                    sb, planImageUrls.get(i),
                                    ",,");
                        } else {
                            image = com.android.tools.r8.AppHelpers.createStringBuilderFromString(image).append(planImageUrls.get(i)).toString();
                        }
                    }
                }
                // Shares the joined URLs together with the PDF URL, name and description taken
                // from the shown plan, then closes the menu.
                ShareHelper.getInstance().shareFromSelectPlan(image, planPdfUrl, planName, planDescription, SelectLayoutPlanDetailsActivity.this);
                menuFrame.setVisibility(View.GONE);
                break;
            case R.id.zoom_plan_image:
                openImageList();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled: a grant retries printing with the current list, and a
        // denial shows a storage-permission warning. Other request codes are ignored.
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    printPlanPdf(planDataList);

                } else {
                    // permission denied
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.storage_permission_denied), AndroidDesignHelper.TYPE_WARNING);
                }
                break;
        }
    }


}
