/*
 * Shows a summary of a 2D house-plan service request, and from it lets the user open edit screens,
 * take a snapshot of the plot for upload, or move on to ordering and payment. Each draft fetch,
 * made from onCreate, onResume and an OK edit result, returns through onGetDraftReturned. That
 * call fills the plot card, compass, side images, family, floor, Vaastu and call fields, and
 * rebuilds the floor tabs. The plan singleton is the shared state: this screen reads ids, plot
 * data and floor lists from it and writes back the floor count, vendor and config ids, and
 * per-floor room data. Uploading a snapshot saves a draft once the image URL is known. Fetched
 * order details decide between placing a zero-amount order and opening payment.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.adapters.ImageAdapter;
import com.ralrenor.utec.adapters.PlansRoomPagerAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.IndividialBundlePricingServiceCommunicator;
import com.ralrenor.utec.databinding.ActivitySummaryTwodBinding;
import com.ralrenor.utec.fragments.PlansSummaryAdditionalFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorFiveFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorFourFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorOneFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorThreeFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorTwoFragment;
import com.ralrenor.utec.fragments.PlansSummaryGroundFloorFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.RoomRequirementsFragmentModel;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.payment.OrderDetailsCommunicator;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ImageInfo;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.PlotDimensions;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.GetOrderDetailsResult;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.PaymentSummarySingleton;
import com.ralrenor.utec.views.CustomTabLayout;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Gets three kinds of callback. A draft fetch rebuilds the screen, a draft save only reports
 * failure, and fetched order details choose between ordering and paying.
 */
@Instrumented
public class SummaryTwodActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface,
        OrderDetailsCommunicator.GetOrderDetailsInterface,
        CommonApiClass.ReturnSaveDraftInterface {
    public static final String TAG = SummaryTwodActivity.class.getSimpleName();

    /**
     * The one listener handed to both image grids built by this screen.
     */
    public final RecyclerViewClickListener itemClickListener = NoOpRecyclerClickListener.INSTANCE;
    /**
     * Static, so it outlives the instance. onCreate assigns it, setUpFloorTabs sets its adapter,
     * and onDestroy clears it.
     */
    public static ViewPager viewPager;
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Plot area and width as text, taken from the last draft load. The upload callback parses them
     * back into numbers, so a draft must have loaded before an upload can succeed.
     */
    public String plotAreaText, plotWidthText;
    /**
     * Transaction type from the first order-details result, which openPaymentSuccess passes on. It
     * stays empty until order details arrive.
     */
    public String transactionType = "";
    /**
     * Rough-sketch entries taken from the singleton and replaced on each draft load.
     */
    public ArrayList<String> roughSketchImages = new ArrayList<>();
    public AppCompatImageView compassImage;

    public ImageView side1Image, side2Image, side3Image, side4Image;
    public TextView sideOneVal, sideTwoVal, sideThreeVal, sideFourVal;
    /**
     * Width comes from the draft, and depth is derived as area divided by width. Together they
     * fill the four side labels.
     */
    public Double plotWidth, plotDepth;
    public ImageView sideOneLine, sideTwoLine, sideThreeLine, sideFourLine;
    public TextView sideOneLineText, sideTwoLineText, sideThreeLineText, sideFourLineText;
    /**
     * Canvases over the two sketch bitmaps; drawPlotSketch replaces both on each run.
     */
    public Canvas plotCanvas;
    public Bitmap plotBitmap;
    public ImageView constructibleImage;
    public Canvas constructibleCanvas;
    public ConstraintLayout plotLayout;

    public TwodObjectMain twodObjectMain;

    /**
     * Corners of the constructible outline in pixels of the base plot image: 1 top-left, 2
     * top-right, 3 bottom-left, 4 bottom-right. With these defaults the outline runs from x 18 to
     * 626 and y 18 to 371, a box of 608 by 353.
     */
    public double sketchX1 = 18.0, sketchY1 = 18.0, sketchX2 = 626.0, sketchY2 = 18.0,
            sketchX3 = 18.0, sketchY3 = 371.0, sketchX4 = 626.0, sketchY4 = 371.0;

    /**
     * The last plot-image record built by an upload callback. It is set on both success and
     * failure, but only a success sends it with a draft.
     */
    public SaveDraftImageUpload plotImageUpload;
    public TextView roomDetailsText, numFloorsText;
    public UtecLoaderView loaderView;
    public ImageAdapter imageAdapter;
    /**
     * Holds the plan's own service request id, or the bundle's id after proceedTo2dPayment swaps
     * it in.
     */
    public long serviceRequestId = 0L;
    /**
     * User id from the draft's personal info. The payment summary and the order request both send
     * it, so each needs a draft loaded first.
     */
    public Long userId = 0L;

    public ActivitySummaryTwodBinding binding;
    /**
     * Kept so each rebuild of the tabs can remove the listeners it added the last time.
     */
    private TabLayout.OnTabSelectedListener floorTabListener;
    private ViewPager.OnPageChangeListener floorPageListener;

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD draftGetResponse) {
        // Passes the typed draft to the shared routine, which takes the wider response type and
        // casts it back.
        populateDraftDetails(draftGetResponse);
    }

    /**
     * Takes a snapshot of the plot card, writes it to the app cache, uploads it, and on success
     * saves the image URL and plot dimensions into the draft.
     */
    public final void capturePlotImageAndUpload() {
        // enable the bitmap cache
        plotLayout.setDrawingCacheEnabled(true);
        // The cache must be built before it can be read. The copy below is made while the cache is
        // still on, because turning it off destroys the cached bitmap.
        plotLayout.buildDrawingCache(false);
        // set the background color of the cached image
        plotLayout.setBackgroundColor(Color.WHITE);

        // measure the view so we know its dimensions
        plotLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


        // copy the cache - can create a Bitmap
         plotBitmap = Bitmap.createBitmap(plotLayout.getDrawingCache(false));
        // disable the bitmap cache
        plotLayout.setDrawingCacheEnabled(false);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        plotBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        // The loader is dismissed by the save-draft flow on success, by onFailed on failure, and
        // in the catch below if the file step throws.
        loaderView.showUtecLoader(this);
        try {
             // The file name in the cache directory is fixed, so each capture overwrites the
             // previous file rather than adding another.
             File filePath = new File(SummaryTwodActivity.this.getCacheDir(), "plot_image.jpg");
            filePath.createNewFile();
            Bitmap bitmap = plotBitmap;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The bitmap is encoded again as PNG for the file. The try-with-resources closes the
            // stream even if the write throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                fos.write(bitmapdata);
                fos.flush();
            }
            File file = new File(filePath.getPath());
            String filePathUrl = filePath.getPath();
            // file name without folder and extension
            String fileNameWithExtension = filePathUrl.substring(filePathUrl.lastIndexOf('/') + 1);
            String filePathName = fileNameWithExtension.substring(0, fileNameWithExtension.lastIndexOf('.'));
            // The upload record starts with empty URL and failure fields, points at the cache file
            // and carries a generated id; its disable-compression flag is set.
            UploadFileModal uploadFileModal = new UploadFileModal();
            uploadFileModal.setUploadURL("");
            uploadFileModal.setIsUploadFailed("");
            uploadFileModal.setFilePath(filePathUrl);
            uploadFileModal.setFileName(filePathName);
            uploadFileModal.setFileUri(String.valueOf(Uri.fromFile(file)));
            // MimeTypeMap reads the extension from the file URI, which is jpg for this name. The
            // upload below runs only when an extension is found.
            uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()));
            uploadFileModal.setId(CommonUtils.getAutoGeneratedID());
            uploadFileModal.setDisableCompression(true);
            if (!uploadFileModal.getFileExtension().isEmpty()) {
                // Both callbacks post their work through runOnUiThread, which runs it at once on
                // the main thread and queues it from any other thread.
                UploadFile uploadFile = new UploadFile(SummaryTwodActivity.this, uploadFileModal
                        , UploadFile.ModuleName.TWO_D);
                uploadFile.compressAndUpload();
                uploadFile.setUploadFileListeners(new UploadFileListener() {

                    @Override
                    public void onSuccess(UploadFileModal uploadFileModal, int statusCode) {
                        String uploadFileModalJson = new Gson().toJson(uploadFileModal);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Records the uploaded URL under a fixed file name and step, with
                                // an empty unique id and the deleted flag at 0, ready for the
                                // save-draft request.
                                SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                                saveDraftImageUpload.setFileName("plot_image.jpg");
                                saveDraftImageUpload.setCurrentStep("plotWallShare");
                                saveDraftImageUpload.setPlotImageUrl(uploadFileModal.getUploadURL());
                                saveDraftImageUpload.setUniqueId("");
                                saveDraftImageUpload.setIsDeleted(0);
                                plotImageUpload = saveDraftImageUpload;

                                // Without a network the loader is dismissed and no draft is saved,
                                // but plotImageUpload keeps the new URL.
                                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                                    PlotDimensions plotDimensions = new PlotDimensions();
                                    // Parses the strings that populateDraftDetails kept, so this
                                    // depends on a draft having loaded first.
                                    plotDimensions.setPlotArea(Double.valueOf(plotAreaText));
                                    plotDimensions.setPlotWidth(Double.valueOf(plotWidthText));

                                    plotDimensions.setPlotAreaUnit(PlansRoomSingletonClass.getInstance().getPlotUnit());
                                    plotDimensions.setPlotWidthUnit(PlansRoomSingletonClass.getInstance().getPlotWidthUnit());
                                    plotDimensions.setPlotDimensionSaved(true);

                                    // Saved under the plot_dimension tab for the plan's own
                                    // service request id, narrowed to long. The helper gets the
                                    // loader so the save flow can dismiss it.
                                    SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
                                    saveDraftRequest.setServiceTab("plot_dimension");
                                    saveDraftRequest.setPlotImage(plotImageUpload);
                                    saveDraftRequest.setServiceRequestId((long) PlansRoomSingletonClass.getInstance().getServiceRequestId());
                                    saveDraftRequest.setPlotDimensions(plotDimensions);
                                    String plotImageUploadStr = "" + plotImageUpload;
                                    CommonApiClass.saveDraft(SummaryTwodActivity.this, saveDraftRequest, loaderView);
                                } else {
                                    loaderView.dismissUtecLoader(SummaryTwodActivity.this);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailed(UploadFileModal uploadFileModal, int statusCode) {
                        String uploadFileModalJson = new Gson().toJson(uploadFileModal);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loaderView.dismissUtecLoader(SummaryTwodActivity.this);
                                SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                                saveDraftImageUpload.setFileName("plot_image.jpg");
                                saveDraftImageUpload.setCurrentStep("plotWallShare");
                                saveDraftImageUpload.setPlotImageUrl(uploadFileModal.getUploadURL());
                                plotImageUpload = saveDraftImageUpload;
                            }
                        });

                    }
                });
            }
        } catch (Exception e) {
            // the plot image is not uploaded when it can't be written
            loaderView.dismissUtecLoader(SummaryTwodActivity.this);
            e.printStackTrace();
        }
    }

    /**
     * Draws the constructible outline from the four corner fields onto a new bitmap the size of
     * the base plot drawable and shows it. Then it labels the four setback lines with each side's
     * gap.
     */
    public final void drawPlotSketch(boolean isDraftLoaded) {
        twodObjectMain.getSideOneGap();
        twodObjectMain.getSideTwoGap();
        twodObjectMain.getSideThreeGap();
        twodObjectMain.getSideFourGap();
        // The drawable is decoded only for its pixel size, which sets the size of both bitmaps and
        // the corner positions on reset.
        Bitmap plotImage = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.initial_plot);
        Bitmap sketchImage = Bitmap.createBitmap(plotImage.getWidth(), plotImage.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap sketchImage2 = Bitmap.createBitmap(plotImage.getWidth(), plotImage.getHeight(), Bitmap.Config.ARGB_8888);
        // Without a draft the outline resets to the full image, with corners at (0,0), (w,0),
        // (0,h) and (w,h). With a draft it keeps the current corner fields.
        if (!isDraftLoaded) {
            sketchX1 = 0;
            sketchY1 = 0;
            sketchX2 = plotImage.getWidth();
            sketchY2 = 0;
            sketchX3 = 0;
            sketchY3 = plotImage.getHeight();
            sketchX4 = plotImage.getWidth();
            sketchY4 = plotImage.getHeight();
            plotImage.getWidth();
            plotImage.getWidth();
            plotImage.getHeight();
            plotImage.getHeight();
        }
        // Both canvases are kept in fields, so other code can draw on the same bitmaps after this
        // returns.
        plotCanvas = new Canvas(sketchImage);
        Paint painter = new Paint();
        painter.setStyle(Paint.Style.FILL);
        painter.setColor(getResources().getColor(R.color.text_color_light));
        painter.setStrokeWidth(4.0f);
        constructibleCanvas = new Canvas(sketchImage2);
        Paint paintConstructible = new Paint();
        paintConstructible.setStyle(Paint.Style.STROKE);
        paintConstructible.setColor(getResources().getColor(R.color.violet));
        paintConstructible.setStrokeWidth(4.0f);
        // Border of the full image on the plot canvas, drawn apart from the constructible outline.
        plotCanvas.drawLine(0.0f, 0.0f, plotImage.getWidth(), 0.0f, painter);
        plotCanvas.drawLine(0.0f, 0.0f, 0.0f, plotImage.getHeight(), painter);
        plotCanvas.drawLine(plotImage.getWidth(), 0.0f, plotImage.getWidth(), plotImage.getHeight(), painter);
        plotCanvas.drawLine(0.0f, plotImage.getHeight(), plotImage.getWidth(), plotImage.getHeight(), painter);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(plotImage.getWidth(), 0);
        path.lineTo(plotImage.getWidth(), plotImage.getHeight());
        path.lineTo(0, plotImage.getHeight());
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.button_grey_toggle));
        // Edges join 1 to 2 (top), 1 to 3 (left), 2 to 4 (right) and 3 to 4 (bottom). The corners
        // must keep that order, or the outline crosses itself.
        constructibleCanvas.drawLine((float) sketchX1, (float) sketchY1, (float) sketchX2, (float) sketchY2, paintConstructible);
        constructibleCanvas.drawLine((float) sketchX1, (float) sketchY1, (float) sketchX3, (float) sketchY3, paintConstructible);
        constructibleCanvas.drawLine((float) sketchX2, (float) sketchY2, (float) sketchX4, (float) sketchY4, paintConstructible);
        constructibleCanvas.drawLine((float) sketchX3, (float) sketchY3, (float) sketchX4, (float) sketchY4, paintConstructible);
        constructibleImage.setImageBitmap(sketchImage2);
         sideOneLine.setImageResource(R.drawable.ic_expand_line_hr);
        // Each label is the gap value's text followed by ft. Sides one and three get the
        // horizontal arrow, and sides two and four the vertical one.
        sideOneLineText.setText(twodObjectMain.getSideOneGap() + " ft");
         sideTwoLine.setImageResource(R.drawable.ic_expand_line_vert);

        sideTwoLineText.setText(twodObjectMain.getSideTwoGap() + " ft");
         sideThreeLine.setImageResource(R.drawable.ic_expand_line_hr);

        sideThreeLineText.setText(twodObjectMain.getSideThreeGap() + " ft");
         sideFourLine.setImageResource(R.drawable.ic_expand_line_vert);
        sideFourLineText.setText(twodObjectMain.getSideFourGap() + " ft");
    }

    /**
     * Fills the whole summary from a draft response, step by step. The large try means any
     * exception, such as a null section or a bad number, stops population at that point and leaves
     * later fields as they were.
     */
    public final void populateDraftDetails(RestResponse draftGetResponse) {
        try {
            // Runs first in its own try, so a failure here does not stop the screen from filling.
            // It receives the response, the status completed and the plan's service request id.
            AppPreferences.applyDraftResponse(draftGetResponse, "completed",PlansRoomSingletonClass.getInstance().getServiceRequestId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // The loader is dismissed before parsing, so it goes away even when a later step
            // throws.
            loaderView.dismissUtecLoader(getApplicationContext());

            serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();
            twodObjectMain = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
            // The cast assumes the three-d draft type. Any other subtype throws ClassCastException
            // and the rest is skipped.
            ReturnDraftRequestResponseThreeD returnDraft = (ReturnDraftRequestResponseThreeD) draftGetResponse;

            plotAreaText = returnDraft.getPayload().getSrInfo().getPlotDimensions().getPlotArea().toString();
            plotWidthText = returnDraft.getPayload().getSrInfo().getPlotDimensions().getPlotWidth().toString();

            plotWidth = Double.valueOf(plotWidthText);
            // Depth is area divided by width, rounded to two decimals. Locale.US keeps a dot as
            // the decimal mark so Double.valueOf can parse it. Area 1000 and width 30 give
            // 33.333…, formatted as 33.33.
            plotDepth = Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(plotAreaText) / plotWidth));

            returnDraft.getPayload().getSrInfo().getPlotDetails().getIsSetbackStandardSpace();

            // Opposite sides share a value: one and three show the width, two and four the depth,
            // for example 30.0 ft and 33.33 ft.
            sideOneVal.setText(Double.toString(plotWidth) + " ft");
            sideTwoVal.setText(Double.toString(plotDepth) + " ft");
            sideThreeVal.setText(Double.toString(plotWidth) + " ft");
            sideFourVal.setText(Double.toString(plotDepth) + " ft");

            // Rotation is 270 minus the road's bearing, modulo 360. North (0) gives 270, East (90)
            // gives 180 and North West (315) gives 315. An unlisted value leaves the rotation as
            // it was.
            if (returnDraft.getPayload().getSrInfo().getMainRoadDirection() != null){
                if(returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North")){
                    compassImage.setRotation(270);
                } else if(returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("East")) {
                    compassImage.setRotation(180);
                } else if(returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South")) {
                    compassImage.setRotation(90);
                } else if(returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("West")) {
                    compassImage.setRotation(0);
                } else if(returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North East")){
                    compassImage.setRotation(225);
                } else if(returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North West")){
                    compassImage.setRotation(315);
                } else if(returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South East")){
                    compassImage.setRotation(135);
                } else if(returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South West")){
                    compassImage.setRotation(45);
                }
            }

            // Side one matches House where sides two to four match the two wall variants. A null
            // or unmatched facing keeps the side's previous image.
            if (twodObjectMain.getSideOneFacing() != null && twodObjectMain.getSideOneFacing().equals("Road")) {
                side1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
            } else if (twodObjectMain.getSideOneFacing() != null && twodObjectMain.getSideOneFacing().equals("Vacant Plot")) {
                side1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
            } else if (twodObjectMain.getSideOneFacing() != null && twodObjectMain.getSideOneFacing().equals("House")) {
                side1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
            }

            if (twodObjectMain.getSideTwoFacing() != null && twodObjectMain.getSideTwoFacing().equals("Road")) {
                side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
            } else if (twodObjectMain.getSideTwoFacing() != null && twodObjectMain.getSideTwoFacing().equals("Vacant Plot")) {
                side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
            } else if (twodObjectMain.getSideTwoFacing() != null && twodObjectMain.getSideTwoFacing().equals("Compound Wall - House")) {
                side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
            } else if (twodObjectMain.getSideTwoFacing() != null && twodObjectMain.getSideTwoFacing().equals("Shared Wall - House")) {
                side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
            }

            if (twodObjectMain.getSideThreeFacing() != null && twodObjectMain.getSideThreeFacing().equals("Road")) {
                side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
            } else if (twodObjectMain.getSideThreeFacing() != null && twodObjectMain.getSideThreeFacing().equals("Vacant Plot")) {
                side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
            } else if (twodObjectMain.getSideThreeFacing() != null && twodObjectMain.getSideThreeFacing().equals("Compound Wall - House")) {
                side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_three_summary));
            } else if (twodObjectMain.getSideThreeFacing() != null && twodObjectMain.getSideThreeFacing().equals("Shared Wall - House")) {
                side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
            }

            if (twodObjectMain.getSideFourFacing() != null && twodObjectMain.getSideFourFacing().equals("Road")) {
                side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
            } else if (twodObjectMain.getSideFourFacing() != null && twodObjectMain.getSideFourFacing().equals("Vacant Plot")) {
                side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
            } else if (twodObjectMain.getSideFourFacing() != null && twodObjectMain.getSideFourFacing().equals("Compound Wall - House")) {
                side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
            } else if (twodObjectMain.getSideFourFacing() != null && twodObjectMain.getSideFourFacing().equals("Shared Wall - House")) {
                side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
            }
            // The sketch is redrawn only when standard setback is on or any of the four side gaps
            // is set. Because it passes true, the outline keeps the current corner fields.
            if(returnDraft.getPayload().getSrInfo().getPlotDetails().getIsSetbackStandardSpace() || returnDraft.getPayload().getSrInfo().getSideGap().getOne() != null || returnDraft.getPayload().getSrInfo().getSideGap().getTwo() != null || returnDraft.getPayload().getSrInfo().getSideGap().getThree() != null || returnDraft.getPayload().getSrInfo().getSideGap().getFour() != null) {
                drawPlotSketch(true);
            }
            userId = returnDraft.getPayload().getPersonalInfo().getUserId();

            Resources resources = getResources();

            // A missing shape is written back as rectangular on the response object itself, so
            // both shape checks below read the same non-null value.
            if (returnDraft.getPayload().getSrInfo().getPlotDimensions().getPlotShape() == null) {
                returnDraft.getPayload().getSrInfo().getPlotDimensions().setPlotShape("rectangular");
            }

            // This check ignores case, like the later one, so both agree on the shape.
            if (returnDraft.getPayload().getSrInfo().getPlotDimensions().getPlotShape().equalsIgnoreCase("rectangular")) {
                binding.plotRl.setVisibility(View.VISIBLE);
                binding.siteRecycler.setVisibility(View.GONE);
            } else {
                binding.plotRl.setVisibility(View.GONE);
                binding.siteRecycler.setVisibility(View.VISIBLE);
                // Only non-rectangular plots build the site-diagram grid; rectangular plots show
                // the plot card instead.
                setUpSiteDiagramRecyclerView();
            }

            binding.nameValue.setText(returnDraft.getPayload().getSrInfo().getPlanName());
            binding.locationVal.setText(returnDraft.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
            binding.plotAreaVal.setText(returnDraft.getPayload().getSrInfo().getPlotDimensions().getPlotArea() + " " + returnDraft.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit());

            // Switching on a null string throws, which ends population here. Any unknown purpose
            // falls back to the residential label.
            switch (returnDraft.getPayload().getSrInfo().getPurposeOfHomeBuilding()) {
                case "Residential":
                    binding.purposeVal.setText(getString(R.string.fe_residential));
                    break;
                case "Commercial":
                    binding.purposeVal.setText(getString(R.string.fe_commercial));
                    break;
                case "Residence with Commercial":
                    binding.purposeVal.setText(getString(R.string.str_residence_with_commercial));
                    break;
                default:
                    binding.purposeVal.setText(getString(R.string.fe_residential));
                    break;
            }

            // Like the compass block, this switch is skipped when the direction is null.
            if (returnDraft.getPayload().getSrInfo().getMainRoadDirection() != null)
            switch (returnDraft.getPayload().getSrInfo().getMainRoadDirection().getValue()) {
                case "North":
                    binding.mainRoadVal.setText(getString(R.string.north));
                    break;
                case "East":
                    binding.mainRoadVal.setText(getString(R.string.east));
                    break;
                case "South":
                    binding.mainRoadVal.setText(getString(R.string.south));
                    break;
                case "West":
                    binding.mainRoadVal.setText(getString(R.string.west));
                    break;
                case "North East":
                    binding.mainRoadVal.setText(getString(R.string.north_east));
                    break;
                case "North West":
                    binding.mainRoadVal.setText(getString(R.string.north_west));
                    break;
                case "South East":
                    binding.mainRoadVal.setText(getString(R.string.south_east));
                    break;
                case "South West":
                    binding.mainRoadVal.setText(getString(R.string.south_west));
                    break;
                // Unknown direction text falls back to North here, while the compass above is left
                // unrotated.
                default:
                    binding.mainRoadVal.setText(getString(R.string.north));
                    break;
            }

            // Only the last entry of the floors list counts; it is shown and also stored as the
            // plan's floor count. An empty list leaves both alone. For example, [Ground + 1 floor,
            // Ground + 2 floors] shows the two-floor label.
            if (returnDraft.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() > 0) {

                switch (returnDraft.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(returnDraft.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1)){
                    case "Ground + 1 floor":
                        binding.numFloorsVal.setText(getString(R.string.hd_ground_1_floor));
                        break;
                    case "Ground + 2 floors":
                        binding.numFloorsVal.setText(getString(R.string.hd_ground_2_floors));
                        break;
                    case "Ground + 3 floors":
                        binding.numFloorsVal.setText(getString(R.string.hd_ground_3_floors));
                        break;
                    case "Ground + 4 floors":
                        binding.numFloorsVal.setText(getString(R.string.ground_4_floors));
                        break;
                    case "Ground + 5 floors":
                        binding.numFloorsVal.setText(getString(R.string.ground_5_floors));
                        break;
                    case "Stilt floor":
                        binding.numFloorsVal.setText(getString(R.string.stilt_floor));
                        break;
                    case "Stilt + 1 floor":
                        binding.numFloorsVal.setText(getString(R.string.stilt_one_floor));
                        break;
                    case "Stilt + 2 floors":
                        binding.numFloorsVal.setText(getString(R.string.stilt_two_floors));
                        break;
                    case "Stilt + 3 floors":
                        binding.numFloorsVal.setText(getString(R.string.stilt_three_floors));
                        break;
                    case "Stilt + 4 floors":
                        binding.numFloorsVal.setText(getString(R.string.stilt_four_floors));
                        break;
                    case "Stilt + 5 floors":
                        binding.numFloorsVal.setText(getString(R.string.stilt_five_floors));
                        break;
                    // Any text not listed shows the ground-only label.
                    default:
                        binding.numFloorsVal.setText(getString(R.string.hd_ground));
                        break;
                }


                // Stored so that proceedTo2dPayment and placeOrder send the same floor text this
                // screen shows.
                PlansRoomSingletonClass.getInstance().setFloorCount(returnDraft.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(returnDraft.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1));
            }

            binding.adultsVal.setText(returnDraft.getPayload().getSrInfo().getFamilyDetails().getAdults());
            binding.childrenVal.setText(returnDraft.getPayload().getSrInfo().getFamilyDetails().getKids());
            binding.babiesVal.setText(returnDraft.getPayload().getSrInfo().getFamilyDetails().getInfants());
            binding.otherAdultsVal.setText(returnDraft.getPayload().getSrInfo().getFamilyDetails().getSeniorCitizens());
            binding.totalValue.setText(returnDraft.getPayload().getSrInfo().getFamilyDetails().getMemberCount());

            // Null and false both leave the senior-friendly row as it was, because this method
            // only ever makes it visible.
            if(returnDraft.getPayload().getSrInfo().getFamilyDetails().getIsSeniorCitizenFriendly() != null){
                if(returnDraft.getPayload().getSrInfo().getFamilyDetails().getIsSeniorCitizenFriendly()){
                    binding.layoutSeniorFriendly.setVisibility(View.VISIBLE);
                }
            }

            // The rough-sketch grid is rebuilt with a new adapter on each load.
            setUpRoughSketchRecyclerView();
            // The floor tabs are rebuilt on every draft load. Each rebuild creates new fragments
            // and replaces the tab listener.
            setUpFloorTabs();

            if (returnDraft.getPayload().getSrInfo().getPlotDimensions().getPlotShape().equalsIgnoreCase("rectangular")) {
                binding.plotShape.setText(resources.getString(R.string.summary_plot));
                binding.tvPlotDirection.setText(resources.getString(R.string.str_plot_entrance));
                binding.plotRl.setVisibility(View.VISIBLE);
            } else {
                binding.plotShape.setText(resources.getString(R.string.str_site_diagram));
                binding.tvPlotDirection.setText(resources.getString(R.string.str_plot_entrance));
                binding.plotRl.setVisibility(View.GONE);
            }

            // parseInt throws on null or non-numeric text, which ends population here. 1 to 4
            // reads low, 5 to 7 medium, and every other value, including 0, negatives and 8 or
            // more, reads high. For example, 6 shows as 6 with the medium label.
            int vaastuOrderValue = Integer.parseInt(returnDraft.getPayload().getSrInfo().getPlotDetails().getLevelVastu());

            if (vaastuOrderValue>= 1 && vaastuOrderValue <= 4) {
                binding.vaastuRequirementsLevel.setText(vaastuOrderValue + " (" + getString(R.string.low_label) +")");
            } else if (vaastuOrderValue>= 5 && vaastuOrderValue <= 7) {
                binding.vaastuRequirementsLevel.setText(vaastuOrderValue + " (" + getString(R.string.medium_label) +")");
            }
            else{
                binding.vaastuRequirementsLevel.setText(vaastuOrderValue + " (" + getString(R.string.high_label) +")");
            }

            // Text over 100 characters shows its first 100 characters, an ellipsis and an orange
            // See More link, so a 150-character note shows characters 0 to 99. The click listener
            // gets the full text and its length so it can switch between the two forms.
            if(!TextUtils.isEmpty(returnDraft.getPayload().getSrInfo().getPlotDetails().getAdditionalConsiderationVastu())){
                String vaastuAdditionalConsideration = returnDraft.getPayload().getSrInfo().getPlotDetails().getAdditionalConsiderationVastu();
                Integer vaastuConsiderationTotalLength = vaastuAdditionalConsideration.length();
                if (!TextUtils.isEmpty(vaastuAdditionalConsideration)) {
                    if(vaastuConsiderationTotalLength>100){
                        String showMessage = vaastuAdditionalConsideration.substring(0,100) + "... ";
                        binding.vaastuAdditionalConsiderationContent.setText(Html.fromHtml(showMessage + "<font color='#FF7021'> See More</font>"));
                    }
                    else
                        binding.vaastuAdditionalConsiderationContent.setText(vaastuAdditionalConsideration);
                }
                binding.vaastuAdditionalConsiderationTitle.setVisibility(View.VISIBLE);
                binding.vaastuAdditionalConsiderationContent.setVisibility(View.VISIBLE);
                //SeeMore-SeeLess
                binding.vaastuAdditionalConsiderationContent.setOnClickListener(new SeeMoreToggleListener(this, vaastuAdditionalConsideration, vaastuConsiderationTotalLength));
            }
            else{
                binding.vaastuAdditionalConsiderationTitle.setVisibility(View.GONE);
                binding.vaastuAdditionalConsiderationContent.setVisibility(View.GONE);
            }

            try {
                // A stored flag of 1 triggers one snapshot upload and is reset to 0 right away, so
                // later draft loads skip the upload until the flag is set again.
                if (SharedPreferencesHelper.getInstance().getDataPlotEntranceId().equals("1")) {

                    capturePlotImageAndUpload();
                    SharedPreferencesHelper.getInstance().setDataPlotEntranceId("0");
                }
            } catch (Exception e) {
                // no stored entrance flag: nothing to upload
            }


            // Call date and time are shown as the draft stores them, with no formatting.
            binding.dateVal.setText(returnDraft.getPayload().getSrInfo().getDateForScheduledCall());
            binding.timeVal.setText(returnDraft.getPayload().getSrInfo().getTimeSlotForScheduledCall());

            returnDraft.getPayload().getSrInfo().getDateForScheduledCall();
            returnDraft.getPayload().getSrInfo().getDateForScheduledCall();

            // The config and vendor ids are kept in the singleton for the payment summary and the
            // order request.
            PlansRoomSingletonClass.getInstance().setServiceRequestConfigId(returnDraft.getPayload().getPersonalInfo().getRequestTypeId());
            PlansRoomSingletonClass.getInstance().setVendorId(returnDraft.getPayload().getPersonalInfo().getVendorId());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the payment summary from the singleton and this screen's user id, then opens the
     * additional-payment screen with the 2D design type.
     */
    public final void proceedTo2dPayment() {
        serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();

        // For a bundled request the plan's own id is recorded as the individual service, and the
        // payment summary receives the bundle's id and config id.
        if (HelperDataBundle.Companion.getBundleSR()) {
            HelperDataBundle.Companion.setIndividualService(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            serviceRequestId = HelperDataBundle.Companion.getBundleServiceId();
            PlansRoomSingletonClass.getInstance().setServiceRequestConfigId(HelperDataBundle.Companion.getBundleServiceConfigId());

        }
        // Add-ons go as an empty list, and the plot area goes as the text form of the singleton's
        // value.
        AppPreferences.populatePaymentSummary(serviceRequestId, String.valueOf(PlansRoomSingletonClass.getInstance().getPlotArea()), userId, PlansRoomSingletonClass.getInstance().getFloorCount(),
                PlansRoomSingletonClass.getInstance().getPinCode(), PlansRoomSingletonClass.getInstance().getPlotAddress(),
                new ArrayList<>(),PlansRoomSingletonClass.getInstance().getVendorId(), PlansRoomSingletonClass.getInstance().getServiceRequestConfigId());
        Intent paymentIntent = new Intent(SummaryTwodActivity.this, AdditionalPaymentActivity.class);
        paymentIntent.putExtra("type", "2D_DESIGN");
        startActivity(paymentIntent);
    }

    /**
     * Opens the payment-success screen for the plan's service request. It is flagged as payment
     * not completed and carries the transaction type from the last order-details fetch, which is
     * empty before any fetch.
     */
    public final void openPaymentSuccess() {
        PaymentSummarySingleton.INSTANCE.setServiceRequestId1(PlansRoomSingletonClass.getInstance().getServiceRequestId());
        Intent paymentSuccessIntent = new Intent(SummaryTwodActivity.this, AdditionalPaymentSuccessActivity.class);
        paymentSuccessIntent.putExtra("requestType", "Hand drawn plan");
        paymentSuccessIntent.putExtra("payable", transactionType);
        paymentSuccessIntent.putExtra("paymentNotCompleted", true);
        startActivity(paymentSuccessIntent);
    }

    /**
     * Saves a zero-amount original order for the plan or its bundle, showing the loader while the
     * response listener handles the result. Without a network nothing is sent and no loader
     * appears.
     */
    public final void placeOrder() {
        try {

            if (NetworkHelper.getOrCreate(SummaryTwodActivity.this).isNetworkAvailable(true)) {
                binding.utecLoaderView.showUtecLoader(this);
                SaveOrderDetailsRequest saveOrderRequest = new SaveOrderDetailsRequest();
                // Platform id 2 and amount 0.00 are fixed. Plot area, pincode, floor count and
                // vendor come from the singleton, which the draft load fills.
                saveOrderRequest.setPlatformId(2);
                saveOrderRequest.setTotalPlotArea(PlansRoomSingletonClass.getInstance().getPlotArea());
                saveOrderRequest.setUserId(userId);
                saveOrderRequest.setPincode(PlansRoomSingletonClass.getInstance().getPinCode());
                saveOrderRequest.setFloorCount(PlansRoomSingletonClass.getInstance().getFloorCount());
                saveOrderRequest.setAmount(0.00);
                saveOrderRequest.setVendorId(PlansRoomSingletonClass.getInstance().getVendorId());
                saveOrderRequest.setAddOnId(new ArrayList<>());
                saveOrderRequest.setTransactionType("ORIGINAL_TRANSACTION");
                // A bundled request is saved under the bundle's id after the plan's own id is
                // recorded as the individual service, the same as in proceedTo2dPayment.
                if (HelperDataBundle.Companion.getBundleSR()) {
                    HelperDataBundle.Companion.setIndividualService(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                    saveOrderRequest.setServiceRequestId(HelperDataBundle.Companion.getBundleServiceId());
                } else
                    saveOrderRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                IndividialBundlePricingServiceCommunicator pricingServiceCommunicator = new IndividialBundlePricingServiceCommunicator(SummaryTwodActivity.this);
                pricingServiceCommunicator.initInstance(this).saveOrderDetails(saveOrderRequest, new SummaryTwodResponseListener(this));
            }
        } catch (Exception e) {
            // Removes the loader shown above if building or sending the request throws.
            binding.utecLoaderView.dismissUtecLoader(this);
            e.printStackTrace();
        }
    }

    /**
     * Builds one pager page per floor named in the plan's floor text, plus a final Additional
     * page. It styles each tab title and swaps in fresh tab and page listeners.
     */
    public final void setUpFloorTabs() {
        //Add Dynamic Fragments for as selected in Home Details screen.
        if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("Ground")) {
            PlansRoomSingletonClass.getInstance().getTwodObjectMain().setBottomFloor("Ground floor");
        } else {
            PlansRoomSingletonClass.getInstance().getTwodObjectMain().setBottomFloor("Stilt floor");
        }
        PlansRoomSingletonClass.getInstance().getTwodObjectMain().getBottomFloor();
        PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors();
        ArrayList<RoomRequirementsFragmentModel> models = new ArrayList<>();

        // If the bottom floor or the floor text is empty, only the Additional page is built.
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getBottomFloor()) &&
                !TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors())) {

            if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getBottomFloor().equals("Ground floor")) {
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryGroundFloorFragment(), getResources().getString(R.string.ground)));
            } else {
                // A stilt bottom floor reuses the ground-floor fragment under a different title.
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryGroundFloorFragment(), getResources().getString(R.string.str_stilt)));
            }

            // Digits are checked from 1 upward and the first match decides, so a count adds that
            // many upper floors. Stilt + 3 floors gives Stilt, one, two, three and Additional:
            // five pages. Text with no digit adds no upper floor.
            if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("1")) {
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
            } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("2")) {
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));

            } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("3")) {
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
            } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("4")) {
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorFourFragment(), getResources().getString(R.string.str_floor_four)));

            } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("5")) {
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorFourFragment(), getResources().getString(R.string.str_floor_four)));
                models.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorFiveFragment(), getResources().getString(R.string.str_floor_five)));

            }
        }
        // Additional is always the last page, even when no floor was recognized.
        models.add(new RoomRequirementsFragmentModel(new PlansSummaryAdditionalFragment(), getResources().getString(R.string.str_additional)));
        PlansRoomPagerAdapter adapter = new PlansRoomPagerAdapter(getSupportFragmentManager(), models);
        viewPager.setAdapter(adapter);
        // setupWithViewPager makes the tabs from the adapter's titles, and the loop below puts a
        // custom text view on each tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        Typeface typeface = ResourcesCompat.getFont(SummaryTwodActivity.this, R.font.notosans);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tabTextView = new TextView(this);
                tab.setCustomView(tabTextView);

                // The layout params exist only after the tab has taken the text view as its custom
                // view, so they are set after setCustomView.
                tabTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                tabTextView.setText(tab.getText());
                tabTextView.setTextSize(12);
                tabTextView.setTypeface(typeface, Typeface.BOLD);
                // First tab starts selected, so it gets the orange color


                if (i == 0) {
                    tabTextView.setTextColor(getResources().getColor(R.color.orange_dark));

                } else {
                    tabTextView.setTextColor(getResources().getColor(R.color.text_color_light));
                }
                tabTextView.setAllCaps(true);
            }
        }
        if (floorTabListener != null) binding.tabLayout.removeOnTabSelectedListener(floorTabListener);
        floorTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Walks from the tab strip, the first child of the tab layout, to the selected
                // tab's view, and restyles every TextView child there in the selected color.
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView tabViewChildTextView = (TextView) tabViewChild;
                        tabViewChildTextView.setTextSize(12);
                        tabViewChildTextView.setTypeface(typeface, Typeface.BOLD);
                        tabViewChildTextView.setAllCaps(true);
                        tabViewChildTextView.setTextColor(getResources().getColor(R.color.orange_dark));
                        // On each selection this copies the static room data of the ground, first
                        // three floor and additional fragments into the singleton, once for each
                        // text view found.
                        PlansRoomSingletonClass.getInstance().setGroundFloorList(PlansSummaryGroundFloorFragment.roomCounts);
                        PlansRoomSingletonClass.getInstance().setFloorOneList(PlansSummaryFloorOneFragment.roomCounts);
                        PlansRoomSingletonClass.getInstance().setFloorTwoList(PlansSummaryFloorTwoFragment.roomCounts);
                        PlansRoomSingletonClass.getInstance().setFloorThreeList(PlansSummaryFloorThreeFragment.roomCounts);
                        PlansRoomSingletonClass.getInstance().setAdditionPlansDetails(PlansSummaryAdditionalFragment.additionDetails);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // An unselected tab returns to the light text color with the same size, caps and
                // bold font.
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView tabViewChildTextView = (TextView) tabViewChild;
                        tabViewChildTextView.setTextSize(12);
                        tabViewChildTextView.setAllCaps(true);
                        tabViewChildTextView.setTypeface(typeface, Typeface.BOLD);
                        tabViewChildTextView.setTextColor(getResources().getColor(R.color.text_color_light));
                    }
                }
            }

            // Reselecting a tab keeps it in the selected color.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView tabViewChildTextView = (TextView) tabViewChild;
                        tabViewChildTextView.setTextSize(12);
                        tabViewChildTextView.setAllCaps(true);
                        tabViewChildTextView.setTypeface(typeface, Typeface.BOLD);
                        tabViewChildTextView.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }
        };
        binding.tabLayout.addOnTabSelectedListener(floorTabListener);
        // The limit equals the page count, so the pager keeps every floor page created rather than
        // releasing distant ones.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        if (floorPageListener != null) binding.viewPager.removeOnPageChangeListener(floorPageListener);
        floorPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(floorPageListener);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            if (292 == requestCode) {
                String generatePdf;
                numFloorsText.setTextColor(getResources().getColor(R.color.text_color_light));
                roomDetailsText.setTextColor(getResources().getColor(R.color.text_color_light));

                if (data != null) {
                    CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);


                    if (!TextUtils.isEmpty(data.getStringExtra("plotDimensions"))) {
                        generatePdf = data.getStringExtra("plotDimensions");
                        switch (generatePdf) {
                            case "yes":
                                break;


                        }
                    }


                    if (!TextUtils.isEmpty(data.getStringExtra("plotEntrance"))) {
                        generatePdf = data.getStringExtra("plotEntrance");
                        switch (generatePdf) {
                            case "yes":
                                break;

                        }
                    }


                    if (!TextUtils.isEmpty(data.getStringExtra("plotImages"))) {
                        generatePdf = data.getStringExtra("plotImages");
                        switch (generatePdf) {
                            case "yes":
                                break;

                        }
                    }

                    if (!TextUtils.isEmpty(data.getStringExtra("setBackRequirements"))) {
                        generatePdf = data.getStringExtra("setBackRequirements");
                        switch (generatePdf) {
                            case "yes":
                                break;

                        }
                    }
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // These four ids open a screen here; the other edit buttons have listener classes of
        // their own, and the rest registered in onCreate reach this switch and do nothing.
        switch (v.getId()) {
            // All three edit screens get the current plan object and refresh flag 1, and use
            // request 292, which onActivityResult turns into a draft reload.
            case R.id.edit_plot_dimension: {
                Intent intent = new Intent(SummaryTwodActivity.this, TwodShapeDimensionActivity.class);
                intent.putExtra("two_d_main_object", twodObjectMain);
                intent.putExtra("refresh", 1);
                startActivityForResult(intent, 292);
                break;
            }
            case R.id.edit_minimum_setback: {
                Intent intent = new Intent(SummaryTwodActivity.this, TwodSideGapActivity.class);

                intent.putExtra("two_d_main_object", twodObjectMain);
                intent.putExtra("refresh", 1);
                startActivityForResult(intent, 292);
                break;
            }
            case R.id.edit_plot_images: {
                Intent intent = new Intent(SummaryTwodActivity.this, SideSurroundingActivity.class);

                intent.putExtra("two_d_main_object", twodObjectMain);
                intent.putExtra("refresh", 1);
                // The service id is set to the 2D value before the surroundings screen opens.
                HelperDataBundle.Companion.setServiceId(ServiceList.TWO_D.getValue());

                startActivityForResult(intent, 292);
                break;
            }
            // The promo list opens with request 301 and no amount, and onActivityResult does
            // nothing for that code.
            case R.id.apply_promocode_card: {

                Intent intent = new Intent(SummaryTwodActivity.this, HomePlanPromoCodeListActivity.class);
                intent.putExtra("type", "Hand drawn plan");
                intent.putExtra("amount", (String) null);
                startActivityForResult(intent, 301);
                break;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale.setDefault changes the default for the whole process, not just for this screen.
        Locale.setDefault(new Locale("en"));
        binding = ActivitySummaryTwodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        HashMap<String, String> facebookParams = new HashMap<>();
        facebookParams.put("ServiceName", "2D");
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("ServiceName", "2D");
        facebookParams.put("ScreenName", "Summary");
        eventParams.put("ScreenName", "Summary");
        // One map takes only string values, so the service request id is turned into text there;
        // the other map takes the number as is.
        facebookParams.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId().longValue()));
        eventParams.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventParams);
        FacebookUtils.logEventWithParams("Service Details Submitted", facebookParams, this);

        CustomTabLayout tabLayout = (CustomTabLayout) findViewById(R.id.tab_layout);
        // Assigned to the static pager that setUpFloorTabs gives its adapter.
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        LinearLayout homeDetailsCard = (LinearLayout) findViewById(R.id.home_details_card);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        TextView nameText = (TextView) findViewById(R.id.name_text);
        LinearLayout plotDetailsCard = (LinearLayout) findViewById(R.id.plot_details_card);
        RelativeLayout plotDetailsContent = (RelativeLayout) findViewById(R.id.plot_details_content);
        ImageView plotImage = (ImageView) findViewById(R.id.plot_image);
        LinearLayout homeDetailsCardLayout = (LinearLayout) findViewById(R.id.home_details_card);
        RelativeLayout homeDetailsContent = (RelativeLayout) findViewById(R.id.home_details_content);
        LinearLayout callDetailsCard = (LinearLayout) findViewById(R.id.call_details_card);
        side1Image = (ImageView) findViewById(R.id.side_1_image);
        side2Image = (ImageView) findViewById(R.id.side_2_image);
        side3Image = (ImageView) findViewById(R.id.side_3_image);
        side4Image = (ImageView) findViewById(R.id.side_4_image);
        sideOneLine = (ImageView) findViewById(R.id.imgSideOneLine);
        sideTwoLine = (ImageView) findViewById(R.id.imgSideTwoLine);
        sideThreeLine = (ImageView) findViewById(R.id.imgSideThreeLine);
        sideFourLine = (ImageView) findViewById(R.id.imgSideFourLine);
        sideOneLineText = (TextView) findViewById(R.id.tvSideOneLine);
        sideTwoLineText = (TextView) findViewById(R.id.tvSideTwoLine);
        sideThreeLineText = (TextView) findViewById(R.id.tvSideThreeLine);
        sideFourLineText = (TextView) findViewById(R.id.tvSideFourLine);
        ImageView plotImageView = (ImageView) findViewById(R.id.plot_image);
        numFloorsText = (TextView) findViewById(R.id.num_floors_txt);
        roomDetailsText = (TextView) findViewById(R.id.room_details);
        sideOneVal = (TextView) findViewById(R.id.side_one_val);
        sideTwoVal = (TextView) findViewById(R.id.side_two_val);
        sideThreeVal = (TextView) findViewById(R.id.side_three_val);
        sideFourVal = (TextView) findViewById(R.id.side_four_val);
        constructibleImage = (ImageView) findViewById(R.id.constructible_image);
        compassImage = (AppCompatImageView) findViewById(R.id.comp_direction);
        plotLayout = (ConstraintLayout) findViewById(R.id.plot_rl);

        binding.editCallDetails.setOnClickListener(this::onClick);
        binding.arrowHome.setOnClickListener(new ToggleExpandClickListener(this));
        binding.editPlotImages.setOnClickListener(this::onClick);
        binding.editPlotDimension.setOnClickListener(this::onClick);
        binding.editPlotEntrance.setOnClickListener(this::onClick);
        binding.arrowFamilyDetails.setOnClickListener(this::onClick);
        binding.editMinimumSetback.setOnClickListener(this::onClick);
        binding.editRoomDetails.setOnClickListener(new OpenPlansRoomFloorClickListener(this));
        binding.editPurpose.setOnClickListener(this::onClick);
        binding.editVaastuRequirements.setOnClickListener(new SummaryTwodClickListener(this));
        binding.editFamilyDetails.setOnClickListener(new SummaryTwodPlansFamilyClickListener(this));
        binding.applyPromocodeCard.setOnClickListener(this::onClick);
        binding.editHomeDetails.setOnClickListener(this::onClick);
        binding.btnCallDetails.setOnClickListener(this::onClick);
        binding.compassCard.setOnClickListener(this::onClick);
        binding.arrowPlot.setOnClickListener(new SummaryTwodToggleClickListener(this));
        binding.editRoughImages.setOnClickListener(new SummaryTwodRoughSketchClickListener(this));
        binding.editNumFloors.setOnClickListener(new SummaryTwodFloorClickListener(this));
        binding.editMainRoad.setOnClickListener(new SummaryTwodDirectionClickListener(this));
        binding.editDateTime.setOnClickListener(new SummaryTwodCallScheduleClickListener(this));
        binding.continueButton.setOnClickListener(new SummaryTwodSubmitClickListener(this));
        binding.backButton.setOnClickListener(new SummaryBackClickListener(this));
        binding.downloadSummary.setOnClickListener(new SummaryPdfClickListener(this));

        // onResume always follows onCreate and fetches the draft again, so opening the screen
        // requests it twice.
        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);
    }

    @Override
    public void onDestroy() {
        // The fields are compared by reference, so only this screen's own pager is cleared and a
        // newer screen's pager stays in place.
        if (viewPager == binding.viewPager) viewPager = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gets the preferences helper and then fetches the draft, so the summary reloads each time
        // the screen comes back to the front.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        sharedPreferencesHelper.getCacheAddressCity();
        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);
    }

    /**
     * Three-column grid of rough-sketch images from the singleton, with the adapter kept in a
     * field. Nested scrolling is off, so the grid does not scroll on its own.
     */
    public final void setUpRoughSketchRecyclerView() {
        roughSketchImages = PlansRoomSingletonClass.getInstance().getRoughSketchImageList();
        GridLayoutManager preferenceLayoutManager = new GridLayoutManager(this, 3);
        binding.roughImagesRecycler.setLayoutManager(preferenceLayoutManager);
        ArrayList<ImageInfo> imageList = new ArrayList<>();

        imageAdapter = new ImageAdapter(this, roughSketchImages, itemClickListener, false);
        binding.roughImagesRecycler.setAdapter(imageAdapter);
        binding.roughImagesRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * The same three-column, non-scrolling grid for site-diagram images, except that its adapter
     * is local rather than kept in a field.
     */
    public final void setUpSiteDiagramRecyclerView() {
        ArrayList<String> siteDiagramImageList = PlansRoomSingletonClass.getInstance().getSiteDiagramImageList();
        GridLayoutManager preferenceLayoutManager = new GridLayoutManager(this, 3);
        binding.siteRecycler.setLayoutManager(preferenceLayoutManager);
        ArrayList<ImageInfo> imageList = new ArrayList<>();

        ImageAdapter siteDiagramAdapter = new ImageAdapter(this, siteDiagramImageList, itemClickListener, false);
        binding.siteRecycler.setAdapter(siteDiagramAdapter);
        binding.siteRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponse) {
        // Only a failed save shows a message. The status is compared ignoring case, so a null
        // status also counts as a failure.
        if (!"success".equalsIgnoreCase(saveDraftResponse.getStatus()))
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }

    @Override
    public void onOrderDetailsFetched(GetOrderDetailsResponse getOrderDetailsResponse) {
        // The loader is dismissed before the status check, so it is hidden whatever the outcome.
        loaderView.dismissUtecLoader(this);
        try {
            if ("success".equalsIgnoreCase(getOrderDetailsResponse.getStatus())) {
                if (getOrderDetailsResponse.getResult().size() > 0) {
                    // A null amount counts as 0.00. An amount of 0.00 places the order directly,
                    // and any other amount, such as 499.0, opens the payment screen. An empty
                    // result list also places the order, and a non-success status does nothing
                    // more.
                    Double amountPayable = getOrderDetailsResponse.getResult().get(0).getAmountPayable() != null ? getOrderDetailsResponse.getResult().get(0).getAmountPayable() : 0.00;
                    // Stored before the branch, so openPaymentSuccess later sends this type.
                    transactionType = getOrderDetailsResponse.getResult().get(0).getTransactionType();
                    if (amountPayable == 0.00) {
                        placeOrder();
                    } else {
                        proceedTo2dPayment();
                    }

                } else {
                    placeOrder();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
