/*
 * Shows a plot's four sides with an icon for what each side faces, and asks the user whether each
 * house-facing side shares a neighbour's compound wall or a house wall before moving on to floor
 * selection. onCreate reads the plot model from the launching intent, hides the choices for sides
 * that do not face a house, and redraws the plot quadrilateral from the static PolygonView
 * pointers into the plot image. The right arrow checks the choices, writes them into the model and
 * into PlansRoomSingletonClass, and, unless refresh mode is set, snapshots the plot layout and
 * sends a save-draft request. onSaveDraftReturned then starts the floor-selection intent held in
 * pendingIntent, so that field must be set before saveDraft is called.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.scanlibrary.PolygonView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;

/**
 * Acts as its own click listener, checked-change listener and save-draft callback, so every
 * button, every radio button and the network reply come back to this one instance.
 */
public class TwodWallShareActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = TwodWallShareActivity.class.getSimpleName();
    public ImageView callButton, crossButton;
    public TextView editPlotShape, towardsSideOne, towardsSideTwo, towardsSideThree, towardsSideFour;
    public RadioButton sideOneNeighbours, sideOneHouse, sideTwoNeighbours, sideTwoHouse,
            sideThreeNeighbours, sideThreeHouse, sideFourNeighbours, sideFourHouse;
    public ImageView sideOneImage, sideTwoImage, sideThreeImage, sideFourImage;
    public ImageView leftArrow;
    public ImageView rightArrow;
    /**
     * Plot model from the "two_d_main_object" extra; the wall-share choices are written into it
     * and it is handed to the next screen.
     */
    public TwodObjectMain twodObject;
    /**
     * Taken from the "refresh" extra; 1 selects the branch that only snapshots the plot, and any
     * other value, including the default 0, saves a draft.
     */
    public int refreshFlag = 0;
    /**
     * Latest snapshot of plotLayout, replaced on each right-arrow press that gets past validation.
     */
    public Bitmap plotBitmap;
    public ImageView plotImage;
    public RelativeLayout plotLayout;
    /**
     * Draws onto the fixed-size bitmap built in onCreate, which then becomes the plot image.
     */
    public Canvas drawingCanvas;
    public TextView sideOneValueText, sideTwoValueText, sideThreeValueText, sideFourValueText;
    public UtecLoaderView loaderView;
    /**
     * Starts as an empty Intent and is replaced with the floor-selection intent just before the
     * save-draft request, because the reply callback has no other way to reach that intent.
     */
    public Intent pendingIntent = new Intent();
    public TextView whatStandsText;

    /**
     * Called when an activity, which was launched by this activity, exits.
     * Override this method to receive results from another activity.
     *
     * @param requestCode The request code originally supplied to startActivityForResult(),
     *                    allowing you to identify the activity this result came from.
     * @param resultCode  The result code specified by the second activity. This is either set
     *                    explicitly by the second activity with setResult(), or the
     *                    default result RESULT_CANCELED if the activity exited without setting a result.
     * @param data        An Intent, which may contain result data from the second activity. This is
     *                    null if the activity did not specify any result data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled or other results are ignored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 292:
                    if (data != null) {
                        // The result sent back to this screen's caller is its own launch intent
                        // with siteSurrounding set to yes; this screen then finishes at once, and
                        // the transition override applies to that finish.
                        Intent intent = getIntent();
                        intent.putExtra("siteSurrounding", "yes");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                    }
                    break;

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_wall_share);
        loaderView = findViewById(R.id.utec_loader_view);
        callButton = findViewById(R.id.call_button);
        crossButton = findViewById(R.id.cross_button);
        editPlotShape = findViewById(R.id.edit_plot_shape);
        towardsSideOne = findViewById(R.id.towards_side_1);
        sideOneNeighbours = findViewById(R.id.side_1_neighbours);
        sideOneHouse = findViewById(R.id.side_1_house);
        towardsSideTwo = findViewById(R.id.towards_side_2);
        sideTwoNeighbours = findViewById(R.id.side_2_neighbours);
        sideTwoHouse = findViewById(R.id.side_2_house);
        towardsSideThree = findViewById(R.id.towards_side_3);
        sideThreeNeighbours = findViewById(R.id.side_3_neighbours);
        sideThreeHouse = findViewById(R.id.side_3_house);
        towardsSideFour = findViewById(R.id.towards_side_4);
        sideFourNeighbours = findViewById(R.id.side_4_neighbours);
        sideFourHouse = findViewById(R.id.side_4_house);
        sideOneImage = findViewById(R.id.side_1_image);
        sideTwoImage = findViewById(R.id.side_2_image);
        sideThreeImage = findViewById(R.id.side_3_image);
        sideFourImage = findViewById(R.id.side_4_image);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        plotLayout = findViewById(R.id.plot_rl);
        plotImage = findViewById(R.id.plot_image);
        sideOneValueText = findViewById(R.id.side_one_val);
        sideTwoValueText = findViewById(R.id.side_two_val);
        sideThreeValueText = findViewById(R.id.side_three_val);
        sideFourValueText = findViewById(R.id.side_four_val);
        whatStandsText = findViewById(R.id.what_stands);
        callButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        editPlotShape.setOnClickListener(this);
        sideOneNeighbours.setOnCheckedChangeListener(this);
        sideOneHouse.setOnCheckedChangeListener(this);
        sideTwoNeighbours.setOnCheckedChangeListener(this);
        sideTwoHouse.setOnCheckedChangeListener(this);
        sideThreeNeighbours.setOnCheckedChangeListener(this);
        sideThreeHouse.setOnCheckedChangeListener(this);
        sideFourNeighbours.setOnCheckedChangeListener(this);
        sideFourHouse.setOnCheckedChangeListener(this);

        // Values here come from the extras; if no plot model was sent, the views keep their layout
        // defaults.
        if (getIntent() != null) {
            refreshFlag = getIntent().getIntExtra("refresh", 0);
            twodObject = (TwodObjectMain) getIntent().getSerializableExtra("two_d_main_object");
            if (twodObject != null) {
                // A side keeps its heading and both choices only when its facing value is exactly
                // "House" (case-sensitive); any other value, such as "Road", hides all three
                // views, so no choice is asked for that side.
                if (!twodObject.getSideOneFacing().equals("House")) {
                    towardsSideOne.setVisibility(View.GONE);
                    sideOneNeighbours.setVisibility(View.GONE);
                    sideOneHouse.setVisibility(View.GONE);
                }
                if (!twodObject.getSideTwoFacing().equals("House")) {
                    towardsSideTwo.setVisibility(View.GONE);
                    sideTwoNeighbours.setVisibility(View.GONE);
                    sideTwoHouse.setVisibility(View.GONE);
                }
                if (!twodObject.getSideThreeFacing().equals("House")) {
                    towardsSideThree.setVisibility(View.GONE);
                    sideThreeNeighbours.setVisibility(View.GONE);
                    sideThreeHouse.setVisibility(View.GONE);
                }
                if (!twodObject.getSideFourFacing().equals("House")) {
                    towardsSideFour.setVisibility(View.GONE);
                    sideFourNeighbours.setVisibility(View.GONE);
                    sideFourHouse.setVisibility(View.GONE);
                }
                // The shared heading is hidden only when none of the four sides faces a house.
                if (!twodObject.getSideOneFacing().equals("House") && !twodObject.getSideTwoFacing().equals("House")
                        && !twodObject.getSideThreeFacing().equals("House") && !twodObject.getSideFourFacing().equals("House"))
                    whatStandsText.setVisibility(View.GONE);
                // Length text is value, a space, then unit, so "30" and "ft" show "30 ft"; if
                // either part is null the view keeps its layout text.
                if (twodObject.getSideOneValue() != null && twodObject.getSideOneUnit() != null)
                    sideOneValueText.setText(twodObject.getSideOneValue() + " " + twodObject.getSideOneUnit());
                if (twodObject.getSideTwoValue() != null && twodObject.getSideTwoUnit() != null)
                    sideTwoValueText.setText(twodObject.getSideTwoValue() + " " + twodObject.getSideTwoUnit());
                if (twodObject.getSideThreeValue() != null && twodObject.getSideThreeUnit() != null)
                    sideThreeValueText.setText(twodObject.getSideThreeValue() + " " + twodObject.getSideThreeUnit());
                if (twodObject.getSideFourValue() != null && twodObject.getSideFourUnit() != null)
                    sideFourValueText.setText(twodObject.getSideFourValue() + " " + twodObject.getSideFourUnit());

            }
            if (twodObject != null) {
                // Sides one and three use the vertical road and land icons and sides two and four
                // the horizontal ones; a facing value other than these three leaves the layout's
                // icon in place.
                if (twodObject.getSideOneFacing().equals("Road"))
                    sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                else if (twodObject.getSideOneFacing().equals("Vacant Plot"))
                    sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                else if (twodObject.getSideOneFacing().equals("House"))
                    sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
                if (twodObject.getSideTwoFacing().equals("Road"))
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                else if (twodObject.getSideTwoFacing().equals("Vacant Plot"))
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                else if (twodObject.getSideTwoFacing().equals("House"))
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                if (twodObject.getSideThreeFacing().equals("Road"))
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                else if (twodObject.getSideThreeFacing().equals("Vacant Plot"))
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                else if (twodObject.getSideThreeFacing().equals("House"))
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
                if (twodObject.getSideFourFacing().equals("Road"))
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                else if (twodObject.getSideFourFacing().equals("Vacant Plot"))
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                else if (twodObject.getSideFourFacing().equals("House"))
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
            }
        }
        // The corner handles are static PolygonView fields shared with the shape editor; all four
        // must be non-null, otherwise the plot image keeps its layout drawable.
        if (PolygonView.pointer1 != null && PolygonView.pointer2 != null && PolygonView.pointer3 != null && PolygonView.pointer4 != null) {

            Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.initial_plot);
            // The canvas is a fixed 680 by 420 ARGB_8888 bitmap, and the pointer coordinates are
            // used without scaling, so any part of the shape beyond those bounds is clipped.
            Bitmap tempBitmap = Bitmap.createBitmap(680, 420, Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(tempBitmap);
            Paint styleWithColorPaint = new Paint();
            styleWithColorPaint.setStyle(Paint.Style.FILL);
            styleWithColorPaint.setColor(getResources().getColor(R.color.text_color_light));
            styleWithColorPaint.setStrokeWidth(4);
            // Each corner is a handle's top-left plus half its size, which is its centre; with x
            // 100 and width 41 that gives 100 + 20 = 120, since getWidth is an int and divides as
            // an integer. The four lines join corners 1-3, 1-2, 2-4 and 3-4.
            drawingCanvas.drawLine(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth() / 2), PolygonView.pointer1.getY() + (PolygonView.pointer1.getHeight() / 2), PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth() / 2), PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight() / 2), styleWithColorPaint);
            drawingCanvas.drawLine(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth() / 2), PolygonView.pointer1.getY() + (PolygonView.pointer2.getHeight() / 2), PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth() / 2), PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight() / 2), styleWithColorPaint);
            drawingCanvas.drawLine(PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth() / 2), PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight() / 2), PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth() / 2), PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight() / 2), styleWithColorPaint);
            drawingCanvas.drawLine(PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth() / 2), PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight() / 2), PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth() / 2), PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight() / 2), styleWithColorPaint);
            Path path = new Path();
            // The path walks the corners 1, 2, 4, 3, which follows the same four edges as the
            // lines, so handles 1 and 4 are opposite corners; filling the path closes it back to
            // corner 1.
            path.moveTo(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth() / 2), PolygonView.pointer1.getY() + (PolygonView.pointer1.getHeight() / 2));
            path.lineTo(PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth() / 2), PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight() / 2));
            path.lineTo(PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth() / 2), PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight() / 2));
            path.lineTo(PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth() / 2), PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight() / 2));
            float aX = (PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth() / 2)),
                    aY = (PolygonView.pointer1.getY() + (PolygonView.pointer1.getHeight() / 2)),
                    bX = (PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth() / 2)),
                    bY = (PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight() / 2)),
                    cX = (PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth() / 2)),
                    cY = (PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight() / 2)),
                    dX = (PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth() / 2)),
                    dY = (PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight() / 2));
            // The grey fill is drawn after the outline, so it covers the inner half of each
            // 4-pixel line and the outline shows only around the outside of the shape.
            styleWithColorPaint = new Paint();
            styleWithColorPaint.setStyle(Paint.Style.FILL);
            styleWithColorPaint.setColor(getResources().getColor(R.color.button_grey));
            drawingCanvas.drawPath(path, styleWithColorPaint);
            plotImage.setImageBitmap(tempBitmap);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View clickedButton) {
        // Dispatches on the id of the view that was tapped; ids not listed here do nothing.
        switch (clickedButton.getId()) {
            case R.id.call_button:
                // Opens the call bottom sheet labelled "Hand drawn plan".
                BottomSheetShareInformationOnCall bottomSheetDoYouWantToSkip1bhk = new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false);
                bottomSheetDoYouWantToSkip1bhk.show(getSupportFragmentManager(), "");
                break;
            case R.id.cross_button:
                // The cross goes through onBackPressed, while the left arrow finishes directly;
                // neither one saves the choices.
                onBackPressed();
                break;
            case R.id.edit_plot_shape:
                // Opens the shape editor with a plain start, so this screen stays under it and
                // gets no result from it.
                startActivity(new Intent(this, TwodEditShapeActivity.class));
                break;
            case R.id.left_arrow:
                finish();
                break;
            case R.id.right_arrow:
                // The floor-selection intent is built first but only started later, either by the
                // save-draft callback or not at all.
                Intent bottomIntent = new Intent(this, TwodFloorSelectionActivity.class);
                // A side needs a choice only if it faces a house: Neighbours stores "Neighbours
                // Compound" and House stores "House Wall". Sides are checked in order one to four.
                if (twodObject.getSideOneFacing().equals("House"))
                    if (sideOneNeighbours.isChecked())
                        twodObject.setWallShareSideOne("Neighbours Compound");
                    else if (sideOneHouse.isChecked())
                        twodObject.setWallShareSideOne("House Wall");
                    else {
                        // This break leaves the whole switch, so later sides are not checked and
                        // no snapshot or save runs; choices already written for earlier sides stay
                        // in twodObject.
                        AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.please_select_wall_share));
                        break;
                    }
                if (twodObject.getSideTwoFacing().equals("House"))
                    if (sideTwoNeighbours.isChecked())
                        twodObject.setWallShareSideTwo("Neighbours Compound");
                    else if (sideTwoHouse.isChecked())
                        twodObject.setWallShareSideTwo("House Wall");
                    else {
                        AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.please_select_wall_share));
                        break;
                    }
                if (twodObject.getSideThreeFacing().equals("House"))
                    if (sideThreeNeighbours.isChecked())
                        twodObject.setWallShareSideThree("Neighbours Compound");
                    else if (sideThreeHouse.isChecked())
                        twodObject.setWallShareSideThree("House Wall");
                    else {
                        AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.please_select_wall_share));
                        break;
                    }
                if (twodObject.getSideFourFacing().equals("House"))
                    if (sideFourNeighbours.isChecked())
                        twodObject.setWallShareSideFour("Neighbours Compound");
                    else if (sideFourHouse.isChecked())
                        twodObject.setWallShareSideFour("House Wall");
                    else {
                        AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.please_select_wall_share));
                        break;
                    }
                // The singleton and the intent extra both carry the same updated model.
                PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObject);
                bottomIntent.putExtra("two_d_main_object", twodObject);
                if (refreshFlag == 1) {
                    // The drawing cache is switched on, built and the layout measured, then a
                    // separate Bitmap is taken from the cache before caching is switched off
                    // again.
                    plotLayout.setDrawingCacheEnabled(true);
                    plotLayout.buildDrawingCache();
                    plotLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    plotBitmap = Bitmap.createBitmap(plotLayout.getDrawingCache());
                    String path = "" + plotBitmap;
                    plotLayout.setDrawingCacheEnabled(false);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG compression ignores the quality value of 100, and Base64.DEFAULT breaks
                    // the encoded text into lines.
                    plotBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] b = baos.toByteArray();
                    String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                } else {
                    // Everything below runs only when the network check passes. The pending intent
                    // is stored first so that the save-draft reply can start it.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        pendingIntent = bottomIntent;
                        SaveDraftRequestThreeD saveDraftRequestTwoD = new SaveDraftRequestThreeD();
                        // Takes the same layout snapshot as the refresh branch.
                        plotLayout.setDrawingCacheEnabled(true);
                        plotLayout.buildDrawingCache();
                        plotLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        plotBitmap = Bitmap.createBitmap(plotLayout.getDrawingCache());
                        String path = "" + plotBitmap;
                        plotLayout.setDrawingCacheEnabled(false);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        plotBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] b = baos.toByteArray();
                        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                        // Builds the plot-image entry of the request, tagged with the step name
                        // "wallShare" and an is-deleted flag of 0.
                        SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                        saveDraftImageUpload.setFileName("plot_image.jpg");
                        saveDraftImageUpload.setCurrentStep("wallShare");
                        saveDraftImageUpload.setUniqueId("");
                        saveDraftImageUpload.setIsDeleted(0);
                        saveDraftRequestTwoD.setPlotImage(saveDraftImageUpload);
                        // Only non-empty wall-share values are copied; sides with a null or empty
                        // value are left unset in FacingSides.
                        FacingSides facingSides = new FacingSides();
                        if (!TextUtils.isEmpty(twodObject.getWallShareSideOne()))
                            facingSides.setOne(twodObject.getWallShareSideOne());
                        if (!TextUtils.isEmpty(twodObject.getWallShareSideTwo()))
                            facingSides.setTwo(twodObject.getWallShareSideTwo());
                        if (!TextUtils.isEmpty(twodObject.getWallShareSideThree()))
                            facingSides.setThree(twodObject.getWallShareSideThree());
                        if (!TextUtils.isEmpty(twodObject.getWallShareSideFour()))
                            facingSides.setFour(twodObject.getWallShareSideFour());
                        saveDraftRequestTwoD.setWallShare(facingSides);
                        // The draft is tied to the service request id held by the singleton.
                        saveDraftRequestTwoD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        // The loader view is passed along with the request; the reply comes back
                        // through onSaveDraftReturned because this activity implements the
                        // callback interface.
                        CommonApiClass.saveDraft(this, saveDraftRequestTwoD, loaderView);
                    }
                }
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each side's two radio buttons behave as a pair, and the side image follows the current
        // choice.
        switch (compoundButton.getId()) {
            case R.id.side_1_neighbours:
                // Only a check does anything: it unchecks the partner and swaps the image. The
                // partner's own callback then arrives with isChecked false and does nothing, so
                // the two handlers do not call each other in a loop.
                if (isChecked) {
                    sideOneHouse.setChecked(false);
                    sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_one));
                }
                break;
            // Choosing House for side one unchecks Neighbours and restores the same house icon
            // onCreate sets for side one.
            case R.id.side_1_house:
                if (isChecked) {
                    sideOneNeighbours.setChecked(false);
                    sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
                }
                break;
            // Side two uses the same pairing, with the compound-wall icon for neighbours.
            case R.id.side_2_neighbours:
                if (isChecked) {
                    sideTwoHouse.setChecked(false);
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
                }
                break;
            case R.id.side_2_house:
                if (isChecked) {
                    sideTwoNeighbours.setChecked(false);
                    sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                }
                break;
            // Side three uses its own compound-wall icon for neighbours.
            case R.id.side_3_neighbours:
                if (isChecked) {
                    sideThreeHouse.setChecked(false);
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_three));

                }
                break;
            case R.id.side_3_house:
                if (isChecked) {
                    sideThreeNeighbours.setChecked(false);
                    sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
                }
                break;
            // Side four uses side-four icons for both choices, unlike onCreate, which gives a
            // house-facing side four the plain house icon.
            case R.id.side_4_neighbours:
                if (isChecked) {
                    sideFourHouse.setChecked(false);
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_four));
                }
                break;
            case R.id.side_4_house:
                if (isChecked) {
                    sideFourNeighbours.setChecked(false);
                    sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_four));
                }
                break;
        }
    }

    /**
     * Called after the save-draft request returns; opens the next screen on success.
     *
     * @param restResponse the save-draft response, may be null
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        // The status is compared to the exact text "success", with the constant first so that a
        // null status is treated as failure; on failure or a null response this screen stays open.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            startActivity(pendingIntent);
        }
    }
}
