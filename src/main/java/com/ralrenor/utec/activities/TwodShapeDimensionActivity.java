/*
 * Collects a plot's four side lengths and its optional diagonals in feet and inches, prefills them
 * from a plot width and area, draws an edited quadrilateral from the corner views held statically
 * on PolygonView, and saves a draft before moving on. onCreate reads the width and area from the
 * launching Intent or, when these are absent, from the object held by PlansRoomSingletonClass,
 * then fills the fields. drawPlotShape and onActivityResult turn the four PolygonView pointers
 * into a drawn shape and a corner-coordinate list stored in the same singleton. The right arrow
 * totals each input into twodObject and the singleton. It then either returns a result to the
 * caller or, with a network, captures the plot image as Base64 and hands a draft request to
 * TwoDCommonApiClass.saveDraft, whose callback onDraftSaved opens the direction screen.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.scanlibrary.PolygonView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.twod_network.comman_api.TwoDCommonApiClass;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.PlotShapeCoordinateList;
import com.ralrenor.utec.models.PlotShapeLeftBottomCorner;
import com.ralrenor.utec.models.PlotShapeLeftTopCorner;
import com.ralrenor.utec.models.PlotShapeRightBottomCorner;
import com.ralrenor.utec.models.PlotShapeRightTopCorner;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ImageInfoPlot;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotDiagonalDimensions;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideDimensions;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.SideInformation;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to provide plot shape dimension activity screen
 */
@Instrumented
public class TwodShapeDimensionActivity extends BaseActivity implements View.OnClickListener, TwoDCommonApiClass.ReturnSaveDraftInterface {
    public static final String TAG = TwodShapeDimensionActivity.class.getSimpleName();
    public TextView sideOneText, sideTwoText, sideThreeText, sideFourText;
    public ImageView plotImage, callButton, crossButton, leftArrow, rightArrow;
    public EditText sideOneFeetInput, sideOneInchesInput, sideTwoFeetInput, sideTwoInchesInput, sideThreeFeetInput,
            sideThreeInchesInput, sideFourFeetInput, sideFourInchesInput, diagonalOneFeetInput, diagonalTwoFeetInput,
            diagonalOneInchesInput, diagonalTwoInchesInput;
    /**
     * Starts as a fresh object, but onCreate replaces it with the singleton's object whenever the
     * width or area extra is missing; the right arrow writes the totals here and then stores it
     * back into the singleton.
     */
    public TwodObjectMain twodObject = new TwodObjectMain();
    public TextView editPlotShapeView;
    public TextView resetPlotDimensionsView;
    /**
     * Parsed in onCreate from the number before the first space of the width and area text, so "30
     * ft" gives 30.0; both stay 0 when neither the Intent nor the singleton supplies a value.
     */
    public double plotArea, plotWidth;
    public ProgressBar progressBar;
    public UtecLoaderView loaderView;
    /**
     * Set only when the right arrow captures the image container while a network is available.
     */
    public Bitmap plotBitmap;
    public int counter = 0;
    public String plotBase64;
    /**
     * Taken from the "refresh" Intent extra, defaulting to 0; a value of 1 makes the right arrow
     * hand the result back to the caller instead of saving a draft and opening the next screen.
     */
    public int refreshRequested = 0;
    /**
     * Centres of the first and third corners, used for the road angle; the defaults describe a
     * vertical line from (18,18) to (18,371) until drawPlotShape overwrites them.
     */
    public double startX = 18, startY =18,endX = 18, endY =371;
	public ImageView arrowImage,roadImage;
    /**
     * 1 when the plot shape has been edited and 0 for the default rectangle; populateDefaultValues
     * picks its way of filling the fields from this value.
     */
    public int editMode =0 ;
    public RelativeLayout imageContainer;
    /**
     * Replaced on every drawPlotShape call and draws into that call's bitmap.
     */
    public Canvas canvas;

    /**
     * Override method for onSaveDraftSuccess
     *
     * @param restResponse restResponse
     * @param intent       intent started on success
     */
    @Override
    public void onDraftSaved(RestResponse restResponse, Intent intent) {
        // Putting the constant first means a null status compares false instead of throwing, so
        // the next screen opens only on an exact "success".
        if ("success".equals(restResponse.getStatus())) {
            startActivity(intent);
        }
    }
    
    /**
     * reset side input fields to the plot width and zeros
     */
    public final void resetInputFields() {
        // The long cast drops the fraction, so a width of 30.7 is shown as "30". This runs after
        // the shape is edited, when only side one is known, so every other side and inch field
        // becomes "0".
        sideOneFeetInput.setText(String.valueOf((long)plotWidth));
        sideOneInchesInput.setText("0");
        sideTwoFeetInput.setText("0");
        sideTwoInchesInput.setText("0");
        sideThreeFeetInput.setText("0");
        sideThreeInchesInput.setText("0");
        sideFourFeetInput.setText("0");
        sideFourInchesInput.setText("0");
        // Recomputes the progress from the refilled fields.
        updateProgressBar();
    }
    
     /**
     * populate default values of the fields
     */
    public final void populateDefaultValues() {
        // Edited shape: side one gets the width and the other sides get zeros through
        // resetInputFields; the side labels and the diagonal fields keep their current text.
        if(editMode == 1) {
            sideOneFeetInput.setText(String.valueOf((long)plotWidth));
            sideOneInchesInput.setText("0");
            resetInputFields();
            updateProgressBar();
        }else{
            // Rectangle defaults: with width 30 and area 1200, the sides become 30, 40, 30 and 40
            // ft, each with 0 in.
            sideOneFeetInput.setText(String.valueOf((long)plotWidth));
            sideOneText.setText((String.valueOf((long)plotWidth) + " ft"));
            sideOneInchesInput.setText("0");
            // Width divided into area gives the other side. A width of 0 makes the division give
            // Infinity, or NaN when the area is also 0, and the long cast turns these into
            // Long.MAX_VALUE and 0.
            sideTwoFeetInput.setText(String.valueOf((long)(plotArea / plotWidth)));
            sideTwoText.setText((String.valueOf((long)(plotArea / plotWidth)) + " ft"));
            sideTwoInchesInput.setText("0");
            // Sides three and four copy the text of sides one and two, so opposite sides of the
            // default rectangle always match.
            sideThreeFeetInput.setText(sideOneFeetInput.getText().toString());
            sideThreeText.setText((sideOneFeetInput.getText().toString() + " ft"));
            sideThreeInchesInput.setText("0");
            sideFourFeetInput.setText(sideTwoFeetInput.getText().toString());
            sideFourText.setText((sideTwoFeetInput.getText().toString() + " ft"));
            sideFourInchesInput.setText("0");
            // Diagonals are cleared, so on the right arrow they count as 0 unless the user fills
            // them.
            diagonalOneFeetInput .setText( "");
            diagonalTwoFeetInput.setText("");
            diagonalOneInchesInput.setText("");
            diagonalTwoInchesInput.setText("");
            updateProgressBar();
        }

    }

    /**
     * method to call customer care
     */
    public final void callCustomerCare() {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission; onClick checks
        // that permission on API 23 and above before reaching this method.
        Intent intent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL,
                Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:18005550199"));
        startActivity(intent);
    }

    /**
     * Method used to update the progress bar from the filled side fields
     */
    public final void updateProgressBar() {
        // Each later filled side overrides the one before, so the bar shows the highest-numbered
        // side with any input rather than a running count. For example, sides one and three filled
        // gives 15. If no side is filled, the bar is left unchanged.
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(sideOneFeetInput) || !com.android.tools.r8.AppHelpers.isEditTextEmpty(sideOneInchesInput)) {
            progressBar.setProgress(13);
        }
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(sideTwoFeetInput) || !com.android.tools.r8.AppHelpers.isEditTextEmpty(sideTwoInchesInput)) {
            progressBar.setProgress(14);
        }
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(sideThreeFeetInput) || !com.android.tools.r8.AppHelpers.isEditTextEmpty(sideThreeInchesInput)) {
            progressBar.setProgress(15);
        }
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(sideFourFeetInput) || !com.android.tools.r8.AppHelpers.isEditTextEmpty(sideFourInchesInput)) {
            progressBar.setProgress(16);
        }
    }

    /**
     * Override method for onCreate
     *
     * @param savedInstanceState the saved instance state for activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_twod_shape_dimension);

        LinearLayout mainLayout = findViewById(R.id.side_one_parent);
        resetPlotDimensionsView = findViewById(R.id.reset_plot_dimensions);
        progressBar = findViewById(R.id.progressbar);
        callButton = findViewById(R.id.call_button);
        crossButton = findViewById(R.id.cross_button);
        editPlotShapeView = findViewById(R.id.edit_plot_shape);
        plotImage = findViewById(R.id.plot_image);
        loaderView = findViewById(R.id.utecLoaderView);
        sideOneText = findViewById(R.id.side_one_val);
        sideTwoText = findViewById(R.id.side_two_val);
        sideThreeText = findViewById(R.id.side_three_val);
        sideFourText = findViewById(R.id.side_four_val);
        sideOneFeetInput = findViewById(R.id.side_one_val_ft);
        sideOneInchesInput = findViewById(R.id.side_one_val_in);
        sideTwoFeetInput = findViewById(R.id.side_two_val_ft);
        sideTwoInchesInput = findViewById(R.id.side_two_val_in);
        sideThreeFeetInput = findViewById(R.id.side_three_val_ft);
        sideThreeInchesInput = findViewById(R.id.side_three_val_in);
        sideFourFeetInput = findViewById(R.id.side_four_val_ft);
        sideFourInchesInput = findViewById(R.id.side_four_val_in);
        diagonalOneFeetInput = findViewById(R.id.diagonal_one_val_ft);
        diagonalOneInchesInput = findViewById(R.id.diagonal_one_val_in);
        diagonalTwoFeetInput = findViewById(R.id.diagonal_two_val_ft);
        diagonalTwoInchesInput = findViewById(R.id.diagonal_two_val_in);
        imageContainer = findViewById(R.id.rl_image);

        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        roadImage = findViewById(R.id.road);
        arrowImage = findViewById(R.id.arrow);
        // Both stay null when there is no Intent, and the width and area then keep their default
        // of 0.
        String plotWidthString = null, plotAreaString = null;
        if(getIntent() != null){
            plotWidthString = getIntent().getStringExtra("plotWidth");
            plotAreaString = getIntent().getStringExtra("PLOT_AREA");
            // A width from the Intent takes priority. The label shows the text in full, while only
            // the part before the first space is parsed. A prefix that is not a number, such as
            // the empty string left by a leading space, makes Double.parseDouble throw
            // NumberFormatException.
            if(!TextUtils.isEmpty(plotWidthString)){
                sideOneText.setText((plotWidthString + " ft"));
                if(plotWidthString.contains(" ")) {
                    int spaceIndex = plotWidthString.indexOf(' ');
                    plotWidthString =plotWidthString.substring(0,spaceIndex);
                    plotWidth = Double.parseDouble(plotWidthString);
                }else {
                    plotWidth = Double.parseDouble(plotWidthString);
                }
            }else {
                // Falls back to the shared singleton object, which also replaces twodObject for
                // the rest of the screen.
                twodObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
                String twodPlotWidthString = twodObject.getPlotWidth();
                if (!TextUtils.isEmpty(twodPlotWidthString)) {
                    sideOneText.setText((twodPlotWidthString + " ft"));
                    if(twodPlotWidthString.contains(" ")) {
                        int spaceIndex = twodPlotWidthString.indexOf(' ');
                        twodPlotWidthString =twodPlotWidthString.substring(0,spaceIndex);
                        plotWidth = Double.parseDouble(twodPlotWidthString);
                    }else {
                        plotWidth = Double.parseDouble(twodPlotWidthString);
                    }
                }
            }

            // The area follows the same rule of taking the number before the first space, but has
            // no label to update.
            if(!TextUtils.isEmpty(plotAreaString)){
                if(plotAreaString.contains(" ")) {
                    int spaceIndex = plotAreaString.indexOf(' ');
                    plotAreaString =plotAreaString.substring(0,spaceIndex);
                    plotArea = Double.parseDouble(plotAreaString);
                    // Keeps the full original area text, unit included, on twodObject; the left
                    // arrow later sends that value back out under "PLOT_AREA".
                    twodObject.setPlotArea(getIntent().getStringExtra("PLOT_AREA"));
                }else {
                    plotArea = Double.parseDouble(plotAreaString);
                }
            }else {
                // The area fallback also reassigns twodObject from the singleton.
                twodObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
                String twodPlotAreaString = twodObject.getPlotArea();
                if (!TextUtils.isEmpty(twodPlotAreaString)) {
                    if(twodPlotAreaString.contains(" ")) {
                        int spaceIndex = twodPlotAreaString.indexOf(' ');
                        twodPlotAreaString =twodPlotAreaString.substring(0,spaceIndex);
                        plotArea = Double.parseDouble(twodPlotAreaString);
                    }else {
                        plotArea = Double.parseDouble(twodPlotAreaString);
                    }
                }
            }
             // Read inside the null check, so it stays 0 when there is no Intent.
             refreshRequested = getIntent().getIntExtra("refresh", 0);
        }
        // Corner views left on PolygonView by an earlier edit mean a shape exists, so it is drawn
        // now before the fields are filled.
        if(PolygonView.pointer1!=null && PolygonView.pointer2!=null && PolygonView.pointer3!=null && PolygonView.pointer4!=null)
        {
            editMode = 1;
            drawPlotShape();
        }
        // The global flag then decides editMode whatever the pointer check set, and that value
        // drives populateDefaultValues just below.
        if(Constants.editShape) {
            editMode = 1;
        }else {
            editMode = 0;
        }
        populateDefaultValues();

        resetPlotDimensionsView.setOnClickListener(this);
        callButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        editPlotShapeView.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        // Runs after populateDefaultValues, so the screen always opens at 12 whatever
        // updateProgressBar set during the fill.
        progressBar.setProgress(12);
        // Watchers are attached only after the initial fill, so the setText calls above do not
        // reach them; later fills from the reset button or resetInputFields do.
        sideOneFeetInput.addTextChangedListener(new TwodDimensionTextWatcher(this));
        sideOneInchesInput.addTextChangedListener(new TwodShapeDimensionTextWatcher(this));
        sideTwoFeetInput.addTextChangedListener(new SideTwoFeetTextWatcher(this));
        sideTwoInchesInput.addTextChangedListener(new TwodShapeDimensionTextWatcher(this));
        sideThreeFeetInput.addTextChangedListener(new DimensionTextWatcher(this));
        sideThreeInchesInput.addTextChangedListener(new SideThreeInchesTextWatcher(this));
        sideFourFeetInput.addTextChangedListener(new SideFourDimensionTextWatcher(this));
        sideFourInchesInput.addTextChangedListener(new SideFourInchesTextWatcher(this));
    }

    /**
     * override method on back pressed
     */
    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    /**
     * Method overridden to implement click events
     *
     * @param view the view on which click event occurred
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The lint check silenced above warns that resource ids may not be compile-time constants,
        // which a switch on view ids relies on.
        switch (view.getId()) {
            case R.id.cross_button:
                onBackPressed();
                break;
            case R.id.reset_plot_dimensions:
            	// Reset always returns to the rectangle defaults built from the width and area,
            	// even after a shape edit.
            	editMode = 0;
                populateDefaultValues();
                break;
            case R.id.call_button:

                // On API 23 and above the permission is requested at runtime with request code 3;
                // when it is missing, this click does not dial.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (ContextCompat.checkSelfPermission(TwodShapeDimensionActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(TwodShapeDimensionActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);

                    } else {
                        callCustomerCare();
                    }
                } else {

                    callCustomerCare();
                }

                break;
            case R.id.edit_plot_shape:
                // Request code 1 is the one onActivityResult checks before redrawing the edited
                // shape.
                Intent intent = new Intent(this, TwodEditShapeActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.left_arrow:
                // Sends the area and width under the same keys this screen reads in onCreate, then
                // fades out with the exit animation.
                Intent leftArrowIntent = new Intent(this, TwodShapeActivity.class);
                leftArrowIntent.putExtra("PLOT_AREA", twodObject.getPlotArea());
                leftArrowIntent.putExtra("plotWidth", twodObject.getPlotWidth());
                startActivity(leftArrowIntent);
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                break;
            case R.id.right_arrow:
                ImageInfoPlot imageInfoPlot = new ImageInfoPlot();
                imageInfoPlot.setBase64String(plotBase64);
                imageInfoPlot.setFileName("plot_image.jpg");
                imageInfoPlot.setCurrentStep("plotDimensions");
                // Every side needs at least its feet or its inches field filled; the diagonals are
                // optional and are not checked here.
                if ((com.android.tools.r8.AppHelpers.isEditTextEmpty(sideOneFeetInput) && com.android.tools.r8.AppHelpers.isEditTextEmpty(sideOneInchesInput)) || ((com.android.tools.r8.AppHelpers.isEditTextEmpty(sideTwoFeetInput) && com.android.tools.r8.AppHelpers.isEditTextEmpty(sideTwoInchesInput))) ||
                        ((com.android.tools.r8.AppHelpers.isEditTextEmpty(sideThreeFeetInput) && com.android.tools.r8.AppHelpers.isEditTextEmpty(sideThreeInchesInput))) ||
                        ((com.android.tools.r8.AppHelpers.isEditTextEmpty(sideFourFeetInput) && com.android.tools.r8.AppHelpers.isEditTextEmpty(sideFourInchesInput)))) {

                    AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.please_fill_all_sides));
                } else {
                    if (twodObject == null) {
                        twodObject = new TwodObjectMain();
                    }
                    // Each total is feet plus inches divided by 12, so 30 ft 6 in gives 30.5 and 0
                    // ft 9 in gives 0.75. Blank fields add 0, and inch text that is not a number
                    // makes Double.parseDouble throw NumberFormatException.
                    double sideOneTotalValue = 0.0,sideTwoTotalValue = 0.0,sideThreeTotalValue = 0.0,sideFourTotalValue = 0.0;
                    double diagonalOneTotalValue = 0.0,diagonalTwoTotalValue = 0.0;
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(sideOneFeetInput)) {
                        sideOneTotalValue = com.android.tools.r8.AppHelpers.parseEditTextDouble(sideOneFeetInput);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(sideOneInchesInput)) {
                        sideOneTotalValue = sideOneTotalValue +
                                (Double.parseDouble(sideOneInchesInput.getText().toString().trim()) / 12);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(sideTwoFeetInput)) {
                        sideTwoTotalValue = com.android.tools.r8.AppHelpers.parseEditTextDouble(sideTwoFeetInput);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(sideTwoInchesInput)) {
                        sideTwoTotalValue = sideTwoTotalValue +
                                (Double.parseDouble(sideTwoInchesInput.getText().toString().trim()) / 12);
                    }

                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(sideThreeFeetInput)) {
                        sideThreeTotalValue = com.android.tools.r8.AppHelpers.parseEditTextDouble(sideThreeFeetInput);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(sideThreeInchesInput)) {
                        sideThreeTotalValue = sideThreeTotalValue +
                                (Double.parseDouble(sideThreeInchesInput.getText().toString().trim()) / 12);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(sideFourFeetInput)) {
                        sideFourTotalValue = com.android.tools.r8.AppHelpers.parseEditTextDouble(sideFourFeetInput);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(sideFourInchesInput)) {
                        sideFourTotalValue = sideFourTotalValue +
                                (Double.parseDouble(sideFourInchesInput.getText().toString().trim()) / 12);
                    }
                    // Diagonals use the same feet-plus-inches sum and stay 0 when both of their
                    // fields are blank.
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(diagonalOneFeetInput)) {
                        diagonalOneTotalValue = com.android.tools.r8.AppHelpers.parseEditTextDouble(diagonalOneFeetInput);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(diagonalOneInchesInput)) {
                        diagonalOneTotalValue = diagonalOneTotalValue +
                                (Double.parseDouble(diagonalOneInchesInput.getText().toString().trim()) / 12);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(diagonalTwoFeetInput)) {
                        diagonalTwoTotalValue = com.android.tools.r8.AppHelpers.parseEditTextDouble(diagonalTwoFeetInput);
                    }
                    if(!com.android.tools.r8.AppHelpers.isEditTextBlank(diagonalTwoInchesInput)) {
                        diagonalTwoTotalValue = diagonalTwoTotalValue +
                                (Double.parseDouble(diagonalTwoInchesInput.getText().toString().trim()) / 12);
                    }

                    twodObject.setSideOneValue(sideOneTotalValue);
                    twodObject.setSideTwoValue(sideTwoTotalValue);
                    twodObject.setSideThreeValue(sideThreeTotalValue);
                    twodObject.setSideFourValue(sideFourTotalValue);

                    // Both branches store the diagonal as a number, 0.00 when it was left blank.
                    if (diagonalOneTotalValue != 0) {
                        twodObject.setDiagonalOneValue(diagonalOneTotalValue);
                    } else {
                        twodObject.setDiagonalOneValue(0.00);
                    }
                    // All sides and diagonals are labelled in feet, because the totals above
                    // convert inches into feet.
                    twodObject.setDiagonalOneUnit("ft");
                    if (diagonalTwoTotalValue != 0) {
                        twodObject.setDiagonalTwoValue(diagonalTwoTotalValue);
                    } else {
                        twodObject.setDiagonalTwoValue(0.00);
                    }

                    twodObject.setDiagonalTwoUnit("ft");
                    twodObject.setSideOneUnit("ft");
                    twodObject.setSideTwoUnit("ft");
                    twodObject.setSideThreeUnit("ft");
                    twodObject.setSideFourUnit("ft");

                    // Stored in the singleton before the branch, so both the refresh path and the
                    // draft path leave the same values shared.
                    PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObject);
                    // Refresh path: the launching Intent goes back with "plotDimensions" set to
                    // "yes". The break leaves the switch, so no draft is saved and no next screen
                    // opens.
                    if(refreshRequested == 1){
                        Intent intentNew = getIntent();
                        intentNew.putExtra("plotDimensions","yes");
                        setResult(RESULT_OK, intentNew);
                        finish();
                        break;
                    }
                    // Built here but started only by onDraftSaved after saveDraft succeeds.
                    Intent secondIntent = new Intent(this, TwodDirectionActivity.class);
                    secondIntent.putExtra("two_d_main_object", twodObject);
                    // Without a network, nothing more happens after the values are stored.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        Design2dRequest design2dRequest = new Design2dRequest();
                        // capture the plot image container as a bitmap
                        imageContainer.setDrawingCacheEnabled(true);
                        // The drawing cache must be built before getDrawingCache can supply the
                        // container's pixels to copy.
                        imageContainer.buildDrawingCache();
                        imageContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        plotBitmap = Bitmap.createBitmap(imageContainer.getDrawingCache());
                        String bitmapDescription = "" + plotBitmap;
                        imageContainer.setDrawingCacheEnabled(false);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT
                        // wraps the output into lines.
                        plotBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        plotBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                        ImageInfoPlot imageInfoPlot1 = new ImageInfoPlot();
                        imageInfoPlot1.setBase64String(plotBase64);
                        imageInfoPlot1.setFileName("plot_image.jpg");
                        imageInfoPlot1.setCurrentStep("plotDimensions");
                        design2dRequest.setPlotImage(imageInfoPlot1);
                        // Each side goes to the request as a value-and-unit pair read back from
                        // twodObject.
                        PlotSideDimensions plotSideDimensions = new PlotSideDimensions();
                        SideInformation sideOneInformation = new SideInformation();
                        sideOneInformation.setValue(twodObject.getSideOneValue());
                        sideOneInformation.setUnit(twodObject.getSideOneUnit());
                        SideInformation sideTwoInformation = new SideInformation();
                        sideTwoInformation.setValue(twodObject.getSideTwoValue());
                        sideTwoInformation.setUnit(twodObject.getSideTwoUnit());
                        SideInformation sideThreeIformation = new SideInformation();
                        sideThreeIformation.setValue(twodObject.getSideThreeValue());
                        sideThreeIformation.setUnit(twodObject.getSideThreeUnit());
                        SideInformation sideFourInformation = new SideInformation();
                        sideFourInformation.setValue(twodObject.getSideFourValue());
                        sideFourInformation.setUnit(twodObject.getSideFourUnit());
                        plotSideDimensions.setSideOne(sideOneInformation);
                        plotSideDimensions.setSideTwo(sideTwoInformation);
                        plotSideDimensions.setSideThree(sideThreeIformation);
                        plotSideDimensions.setSideFour(sideFourInformation);
                        design2dRequest.setPlotSideDimensions(plotSideDimensions);
                        PlotDiagonalDimensions plotDiagonalDimensions = new PlotDiagonalDimensions();
                        SideInformation diagonalOneInformation = new SideInformation();
                        SideInformation diagonalTwoInformation = new SideInformation();
                        // A diagonal is attached to the request only when its getter returns a
                        // value; both were set just above.
                        if (twodObject.getDiagonalOneValue() != null) {
                            diagonalOneInformation.setValue(twodObject.getDiagonalOneValue());
                            diagonalOneInformation.setUnit(twodObject.getDiagonalOneUnit());
                            plotDiagonalDimensions.setDiagonalOne(diagonalOneInformation);
                        }
                        if (twodObject.getDiagonalTwoValue() != null) {
                            diagonalTwoInformation.setValue(twodObject.getDiagonalTwoValue());
                            diagonalTwoInformation.setUnit(twodObject.getDiagonalTwoUnit());
                            plotDiagonalDimensions.setDiagonalTwo(diagonalTwoInformation);
                        }
                        design2dRequest.setPlotDiagonalDimensions(plotDiagonalDimensions);

                        // The service request id, draft flag, edited-shape flag and corner
                        // coordinates all come from the singleton; the coordinates are the list
                        // that onActivityResult stores after an edit.
                        design2dRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        design2dRequest.setIsDraftRequest(true);
                        design2dRequest.setIsPlotShapeEdited(PlansRoomSingletonClass.getInstance().getPlotShapeEdited());
                        design2dRequest.setPlotShapeCoordinate(PlansRoomSingletonClass.getInstance().getPlotShapeCoordinateList());
                        design2dRequest.setDraftRequestStatus("mainRoadDirection");
                        // The loader view is shown during the call, and the callback onDraftSaved
                        // receives secondIntent to start on success.
                        TwoDCommonApiClass.saveDraft(TwodShapeDimensionActivity.this, design2dRequest,
                                loaderView, secondIntent);
                    }

                }
                break;

        }
    }



    /**
     * Draws the edited plot shape and aligns the road and arrow images to it
     */
    public final void drawPlotShape() {
        ImageView imageView = plotImage;
        @SuppressLint("ResourceType") Bitmap original = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.initial_plot);
        // A fixed 680 by 420 bitmap. Corner positions are drawn exactly as PolygonView reports
        // them, with no scaling, so any corner outside this area is clipped.
        Bitmap bitmap = Bitmap.createBitmap(680, 420, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Dashed 4-pixel pen, 10 on and 10 off, used for the four edges.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.text_color_light));
        PathEffect effect = new DashPathEffect(new float[]{ 10,  10}, 1);
        paint.setPathEffect(effect);
        paint.setStrokeWidth(4);
        // Solid violet 2-pixel pen used for the two diagonals.
        Paint paintAB = new Paint();
        paintAB.setStyle(Paint.Style.FILL);
        paintAB.setColor(getResources().getColor(R.color.violet));
        paintAB.setStrokeWidth(2);
        Path pathA =  new Path();
        Paint fillPaint = new Paint();

        // Each corner's centre is the view's x or y plus half its width or height, using integer
        // halving, so a width of 41 adds 20. The edges drawn are 1–3, 1–2, 2–4 and 3–4, which
        // makes 1 and 4 opposite corners, and 2 and 3 as well.
        canvas.drawLine(PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2, PolygonView.pointer1.getY() + PolygonView.pointer1.getHeight() / 2, PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2, PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2, paint);
        canvas.drawLine(PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2, PolygonView.pointer1.getY() + PolygonView.pointer2.getHeight() / 2, PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2, PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2, paint);
        canvas.drawLine(PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2, PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2, PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2, PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2, paint);
        canvas.drawLine(PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2, PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2, PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2, PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2, paint);

        // The path visits 1, 2, 4, 3 so it traces the perimeter without crossing itself; filling
        // closes it back to corner 1.
        pathA.moveTo(PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2,  PolygonView.pointer1.getY() + PolygonView.pointer1.getHeight() / 2);
        pathA.lineTo(PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2,  PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2);
        pathA.lineTo(PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2,  PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2);
        pathA.lineTo(PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2,  PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2);

        // Corners 1 and 3 are kept in fields as the ends of the line the road image is turned to.
        startX = PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2;
        startY = PolygonView.pointer1.getY() + PolygonView.pointer1.getHeight() / 2;
        double secondX = PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2;
        double secondY = PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2;
        endX = PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2;
        endY = PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2;
        double fourthX = PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2;
        double fourthY = PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2;
        int colorTwo = getResources().getColor(R.color.button_grey);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(colorTwo);

        // The fill is painted after the dashed edges, so it covers the inner half of their stroke;
        // the diagonals are drawn last so they stay on top.
        canvas.drawPath(pathA, fillPaint);
        canvas.drawLine(PolygonView.pointer1.getX() + PolygonView.pointer1.getWidth() / 2, PolygonView.pointer1.getY() + PolygonView.pointer1.getHeight() / 2, PolygonView.pointer4.getX() + PolygonView.pointer4.getWidth() / 2, PolygonView.pointer4.getY() + PolygonView.pointer4.getHeight() / 2, paintAB);
        canvas.drawLine(PolygonView.pointer2.getX() + PolygonView.pointer2.getWidth() / 2, PolygonView.pointer2.getY() + PolygonView.pointer2.getHeight() / 2, PolygonView.pointer3.getX() + PolygonView.pointer3.getWidth() / 2, PolygonView.pointer3.getY() + PolygonView.pointer3.getHeight() / 2, paintAB);
        imageView.setImageBitmap(bitmap);

        // The plot image is moved 100 pixels down and to the right of the road image.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.topMargin = 100;
        params.addRule(RelativeLayout.RIGHT_OF, R.id.road);
        imageView.setLayoutParams(params);




        // rotate the road and arrow to the angle of the line from the first to the third corner
        double degreeAngle = Math.atan((-1*(endY-startY))/(endX-startX))*180/Math.PI;
        // The -1 flips screen y, which grows downward, into the usual math direction. For start
        // (18,18) and end (118,118) the ratio is -1, the angle is -45 degrees and the rotation is
        // 135. The arrow on the next line gets the same rotation.
        roadImage.setRotation(((int)(90-degreeAngle)));

        arrowImage.setRotation(((int)(90-degreeAngle)));


        // The road's right margin is minus cos(angle) times its height divided by 1.5. At -45
        // degrees with a height of 150 that gives 70, so the margin is -70. Before the first
        // layout pass getHeight returns 0, so a call from onCreate gives a margin of 0.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(roadImage.getLayoutParams());
        int margin = (int) (Math.cos(Math.toRadians((int) degreeAngle))
                * roadImage.getHeight() / 1.5);
        // A line running straight down the screen gives an angle at or near -90, where the cosine
        // is close to zero; the exact -90 case uses a fixed 15 instead.
        if((int) degreeAngle==-90){
            margin = 15;
        }
        marginParams.rightMargin = margin * -1;
        // The new params keep the road's size and the negative right margin, then set the top and
        // left margins and place it below view_one and to the right of the side-one block.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginParams);
        layoutParams.topMargin = 120;
        layoutParams.leftMargin = 32;
        layoutParams.addRule(RelativeLayout.BELOW, R.id.view_one);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.side_one_parent);
        roadImage.setLayoutParams(layoutParams);
    }

    /**
     * Method to handle activity result on edit shape click
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the edit-shape request with RESULT_OK are used, and only when all four
        // corner views exist.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && PolygonView.pointer1 != null && PolygonView.pointer2 != null && PolygonView.pointer3 != null &&
                    PolygonView.pointer4 != null) {
                // The new shape is redrawn first, then the fields are reset to the width and
                // zeros, because the old side lengths no longer fit the shape.
                drawPlotShape();
                resetInputFields();
                try {
                    // These use each corner view's top-left position, not the centres that
                    // drawPlotShape computes.
                    List<PointF> cornerList = new ArrayList<>();
                    cornerList.add(new PointF(PolygonView.pointer1.getX(), PolygonView.pointer1.getY()));
                    cornerList.add(new PointF(PolygonView.pointer2.getX(), PolygonView.pointer2.getY()));
                    cornerList.add(new PointF(PolygonView.pointer3.getX(), PolygonView.pointer3.getY()));
                    cornerList.add(new PointF(PolygonView.pointer4.getX(), PolygonView.pointer4.getY()));
                    // The centroid is the mean of the four points. For example, (0,0), (200,0),
                    // (0,100) and (200,100) give (100,50).
                    PointF pointFCentre = new PointF();
                    int pointFCount = cornerList.size();

                    for (PointF pointF : cornerList) {
                        pointFCentre.x += pointF.x / pointFCount;
                        pointFCentre.y += pointF.y / pointFCount;
                    }

                    PlotShapeCoordinateList plotShapeCoordinateList = new PlotShapeCoordinateList();
                    List<PlotShapeCoordinateList> plotShapeCoordinateLists = new ArrayList<>();
                    // Each point is placed by strict comparison with the centroid. A point level
                    // with it on x or y matches no corner and is dropped, and a later point in the
                    // same quadrant overwrites an earlier one. Stored coordinates are halved, so
                    // (200,0) becomes the right-top corner (100,0).
                    for (PointF pointF : cornerList) {
                        if (pointF.x < pointFCentre.x && pointF.y < pointFCentre.y) {
                            PlotShapeLeftTopCorner plotShapeLeftTopCorner = new PlotShapeLeftTopCorner();
                            if (pointF.x != 0) {
                                plotShapeLeftTopCorner.setX((pointF.x / 2));
                            } else {
                                plotShapeLeftTopCorner.setX(pointF.x);
                            }

                            if (pointF.y != 0) {
                                plotShapeLeftTopCorner.setY((pointF.y / 2));
                            } else {
                                plotShapeLeftTopCorner.setY(pointF.y);
                            }
                            plotShapeCoordinateList.setLeftTopCorner(plotShapeLeftTopCorner);

                        } else if (pointF.x > pointFCentre.x && pointF.y < pointFCentre.y) {
                            PlotShapeRightTopCorner plotShapeRightTopCorner = new PlotShapeRightTopCorner();
                            if (pointF.x != 0) {
                                plotShapeRightTopCorner.setX((pointF.x / 2));
                            } else {
                                plotShapeRightTopCorner.setX(pointF.x);
                            }

                            if (pointF.y != 0) {
                                plotShapeRightTopCorner.setY((pointF.y / 2));
                            } else {
                                plotShapeRightTopCorner.setY(pointF.y);
                            }
                            plotShapeCoordinateList.setRightTopCorner(plotShapeRightTopCorner);
                        } else if (pointF.x < pointFCentre.x && pointF.y > pointFCentre.y) {
                            PlotShapeLeftBottomCorner plotShapeLeftBottomCorner = new PlotShapeLeftBottomCorner();
                            if (pointF.x != 0) {
                                plotShapeLeftBottomCorner.setX((pointF.x / 2));
                            } else {
                                plotShapeLeftBottomCorner.setX(pointF.x);
                            }

                            if (pointF.y != 0) {
                                plotShapeLeftBottomCorner.setY((pointF.y / 2));
                            } else {
                                plotShapeLeftBottomCorner.setY(pointF.y);
                            }
                            plotShapeCoordinateList.setLeftBottomCorner(plotShapeLeftBottomCorner);
                        } else if (pointF.x > pointFCentre.x && pointF.y > pointFCentre.y) {
                            PlotShapeRightBottomCorner plotShapeRightBottomCorner = new PlotShapeRightBottomCorner();
                            if (pointF.x != 0) {
                                plotShapeRightBottomCorner.setX((pointF.x / 2));
                            } else {
                                plotShapeRightBottomCorner.setX(pointF.x);
                            }

                            if (pointF.y != 0) {
                                plotShapeRightBottomCorner.setY((pointF.y / 2));
                            } else {
                                plotShapeRightBottomCorner.setY(pointF.y);
                            }
                            plotShapeCoordinateList.setRightBottomCorner(plotShapeRightBottomCorner);
                        }
                        String xValueFloat = String.valueOf(pointF.x);
                        String yValueFloat = String.valueOf(pointF.y);
                    }
                    // The single coordinate object is wrapped in a list and shared through the
                    // singleton, which the right arrow then puts into the draft request.
                    plotShapeCoordinateLists.add(plotShapeCoordinateList);
                    PlansRoomSingletonClass.getInstance().setPlotShapeCoordinateList(plotShapeCoordinateLists);
                } catch (Exception e) {

                }
            }
        }
    }

}
