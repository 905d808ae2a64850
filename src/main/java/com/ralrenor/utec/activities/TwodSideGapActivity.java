/*
 * Lets the user set the four setback gaps of a plot in feet and shows the resulting constructible
 * area inside the plot outline. onCreate requests the draft. Its callback loads the plot object
 * and road direction, then draws either a rectangle sized from the ic_initial_plot drawable or a
 * quadrilateral from the four static PolygonView pointers. getIntentData then fills in side
 * lengths, gap fields and the standard-space state. Gaps come either from plot width and area
 * (calculateGaps) or from the edit texts, and become eight canvas coordinates (toX…fromY1) offset
 * inward from the saved outline corners (fromXOne…toYTwo), which redrawPlotLines or
 * drawConstructibleArea paint. The next arrow snapshots the plot layout to a cache file and starts
 * its upload, and onSaveDraftReturned then either starts the stored intent or returns a result to
 * the caller.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jaygoo.widget.RangeSeekBar;
import com.scanlibrary.PolygonView;
import com.ralrenor.utec.FileUpload.UploadFile;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.SideGapData;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.InputFilterMinMax;
import com.ralrenor.utec.utils.UiUtil;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * The two CommonApiClass interfaces route the draft fetch to onGetDraftReturned and a draft save
 * to onSaveDraftReturned. The drawing state is kept in public fields, and the watcher and listener
 * objects built in onCreate receive this activity as a reference.
 */
public class TwodSideGapActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = TwodSideGapActivity.class.getSimpleName();
    public ImageView ivCompleteData, ivShareInfo, ivSide1Image, ivSide2Image, ivSide3Image, ivSide4Image;
    public TextView tvSide1Gap, tvSide2Gap, tvSide3Gap, tvSide4Gap;
    public EditText evSide1Val, evSide2Val, evSide3Val, evSide4Val, evSpecs;
    public CheckBox cbUseStdSpace;
    public ImageView ivPlot, ivConstructible;
    public ProgressBar progressbar;
    public ImageView ivLeft, ivRight;
    public AppCompatImageView ivDirection;
    /**
     * Replaced in onGetDraftReturned by the singleton's TwodObjectMain, and by the serialized
     * intent extra when refresh is 1. Gap and side-length values are written here and read back by
     * every drawing method.
     */
    public TwodObjectMain plotObject;
    public TextView sideValue1, sideValue2, sideValue3, sideValue4;
    public ImageView sideLineImage1, sideLineImage2, sideLineImage3, sideLineImage4;
    public TextView sideLineText1, sideLineText2, sideLineText3, sideLineText4;
    public RelativeLayout rlLeft, rlRight, rlUp, rlDown;
    public View viewOne, viewTwo, viewThree, viewFour;
    public TextView tvSideOneFtLabel, tvSideTwoFtLabel, tvSideThreeFtLabel, tvSideFourFtLabel;
    /**
     * Holds the refresh intent extra. When it is 1, close and a finished save return to the caller
     * instead of moving on.
     */
    public int refreshFrom = 0;
    public ConstraintLayout llPlot;
    /**
     * Becomes true only when all four PolygonView pointers exist at draft load, and nothing sets
     * it back to false. It selects drawConstructibleArea with outline offsets instead of
     * redrawPlotLines.
     */
    public boolean polygon = false;
    public AppCompatTextView tvTitle;

    /**
     * Plot outline corners saved before gaps are applied:
     * (fromXOne, fromYOne) top left, (fromXTwo, fromYTwo) top right,
     * (toXOne, toYOne) bottom left, (toXTwo, toYTwo) bottom right
     */
    public double fromXOne, fromXTwo, toXOne, toXTwo, fromYOne, fromYTwo, toYOne, toYTwo;
    /**
     * Constructible area corners (gaps included):
     * (toX, toY) top left, (fromX, fromY) top right,
     * (toX1, toY1) bottom left, (fromX1, fromY1) bottom right
     */
    public double toX, toX1, toY, toY1, fromX, fromX1, fromY, fromY1;
    /**
     * Both canvases are recreated over fresh bitmaps on every draw, so they carry no drawing state
     * from one call to the next.
     */
    public Canvas plotCanvas, constructibleCanvas;
    /**
     * plotWidthText is the side-one length set in getIntentData, and plotAreaText is the area
     * parsed from the singleton. calculateGaps divides one by the other, so both must be set
     * before it runs.
     */
    public double plotWidthText = 0, plotAreaText = 0;
    public String plotAreaTextStr = "";
    /**
     * Has two roles: it holds the saved standard-space state loaded in getIntentData, and it is
     * the first-call flag in resetGaps. After the first reset it stays true.
     */
    public Boolean setbackStandardCheck = false;
    /**
     * Started as-is by onSaveDraftReturned whenever refreshFrom is not 1.
     */
    public Intent i = new Intent();
    /**
     * Snapshot of llPlot taken by the next arrow. It stays in this field after the click handler
     * returns.
     */
    public Bitmap plotFinalImage;
    public SaveDraftImageUpload imageUpload;
    public UtecLoaderView utecLoaderView;

    public TwodSideGapActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_side_gap);

        // Two maps with the same keys feed the two analytics calls. SRID goes into the Facebook
        // map as a string and into the CleverTap map as a number.
        HashMap<String, String> logEventParams = new HashMap<>();
        logEventParams.put("ServiceName", "2D");
        logEventParams.put("ScreenName", "Setbacks");

        HashMap<String, Object> cleverTapParams = new HashMap<>();
        cleverTapParams.put("ServiceName", "2D");
        cleverTapParams.put("ScreenName", "Setbacks");

        logEventParams.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        cleverTapParams.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());

        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapParams);
        FacebookUtils.logEventWithParams("Service Details Submitted", logEventParams, this);

        //init views

        ivDirection = findViewById(R.id.comp_direction);
        // findViewById only finds these views because setContentView has already inflated the
        // layout.
        tvTitle = findViewById(R.id.tv_title);
        progressbar = findViewById(R.id.progressbar);
        ivShareInfo = findViewById(R.id.iv_right);
        ivCompleteData = findViewById(R.id.iv_close);
        ivLeft = findViewById(R.id.left_arrow);
        ivRight = findViewById(R.id.right_arrow);
        RangeSeekBar rsbSide1 = findViewById(R.id.side_one_gap_seek);
        tvSide1Gap = findViewById(R.id.side_one_gap);
        evSide1Val = findViewById(R.id.side_one_val_ft);
        RangeSeekBar rsbSide2 = findViewById(R.id.side_two_gap_seek);
        tvSide2Gap = findViewById(R.id.side_two_gap);
        evSide2Val = findViewById(R.id.side_two_val_ft);
        RangeSeekBar rsbSide3 = findViewById(R.id.side_three_gap_seek);
        tvSide3Gap = findViewById(R.id.side_three_gap);
        evSide3Val = findViewById(R.id.side_three_val_ft);
        RangeSeekBar rsbSide4 = findViewById(R.id.side_four_gap_seek);
        tvSide4Gap = findViewById(R.id.side_four_gap);
        evSide4Val = findViewById(R.id.side_four_val_ft);
        ivSide1Image = findViewById(R.id.side_1_image);
        ivSide2Image = findViewById(R.id.side_2_image);
        ivSide3Image = findViewById(R.id.side_3_image);
        ivSide4Image = findViewById(R.id.side_4_image);
        ivPlot = findViewById(R.id.plot_image);
        ivConstructible = findViewById(R.id.constructible_image);
        sideValue1 = findViewById(R.id.side_one_val);
        sideValue2 = findViewById(R.id.side_two_val);
        sideValue3 = findViewById(R.id.side_three_val);
        sideValue4 = findViewById(R.id.side_four_val);
        sideLineImage1 = findViewById(R.id.imgSideOneLine);
        sideLineImage2 = findViewById(R.id.imgSideTwoLine);
        sideLineImage3 = findViewById(R.id.imgSideThreeLine);
        sideLineImage4 = findViewById(R.id.imgSideFourLine);
        sideLineText1 = findViewById(R.id.tvSideOneLine);
        sideLineText2 = findViewById(R.id.tvSideTwoLine);
        sideLineText3 = findViewById(R.id.tvSideThreeLine);
        sideLineText4 = findViewById(R.id.tvSideFourLine);
        rlLeft = findViewById(R.id.rl_side_one);
        rlRight = findViewById(R.id.rl_side_two);
        rlUp = findViewById(R.id.rl_side_three);
        rlDown = findViewById(R.id.rl_side_four);
        viewOne = findViewById(R.id.viewOne);
        viewTwo = findViewById(R.id.viewTwo);
        viewThree = findViewById(R.id.viewThree);
        viewFour = findViewById(R.id.viewFour);
        tvSideOneFtLabel = findViewById(R.id.tvSideOneGapFtLabel);
        tvSideTwoFtLabel = findViewById(R.id.tvSideTwoGapFtLabel);
        tvSideThreeFtLabel = findViewById(R.id.tvSideThreeGapFtLabel);
        tvSideFourFtLabel = findViewById(R.id.tvSideFourGapFtLabel);
        cbUseStdSpace = findViewById(R.id.cbUseStdSpacePlot);
        llPlot = findViewById(R.id.plot_rl);
        utecLoaderView = findViewById(R.id.utec_loader_view);
        evSpecs = findViewById(R.id.additional_specs_val);

        // Empty object used until onGetDraftReturned replaces it. Anything that reads plotObject
        // before the draft returns sees only default values.
        plotObject = new TwodObjectMain();

        // The draft arrives later in onGetDraftReturned, which fills plotObject, draws the plot and
        // sets the gap fields. Until then the edit texts and images hold only their layout
        // defaults.
        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), utecLoaderView);

        // Every registered click goes to onClick, which dispatches on the view id.
        ivShareInfo.setOnClickListener(this);
        ivCompleteData.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvTitle.setText(R.string.ri_setbacks);

        //get initial plot dimensions
        final Bitmap initialPlot = createDrawableBitmap(R.drawable.ic_initial_plot);

        //update side gap edit text on textchanged of sideval edit text

        evSide1Val.addTextChangedListener(new SideOneGapWatcher(this, initialPlot));

        // Each gap field gets its own watcher, built with this activity and the single
        // ic_initial_plot bitmap rasterised above. Every setText on these fields fires it,
        // including the ones in calculateGaps, resetGaps and getIntentData.
        evSide2Val.addTextChangedListener(new TwodSideGapTextWatcher(this, initialPlot));

        evSide3Val.addTextChangedListener(new SideThreeGapTextWatcher(this, initialPlot));

        evSide4Val.addTextChangedListener(new DelayedSearchTextWatcher(this, initialPlot));

        // CompoundButton notifies this listener only when the checked state actually changes,
        // which also applies to the setChecked call inside applyStandardSpace.
        cbUseStdSpace.setOnCheckedChangeListener(new TwodSideGapToggleListener(this));

        AppPreferences.fetchDesignDetails(this, progressbar);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Ids not listed in the switch are ignored.
        switch (view.getId()) {
            case R.id.iv_right:

                new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false).show(getSupportFragmentManager(), "");

                break;
            case R.id.iv_close:
                // With refresh 1 the close button just pops back. Otherwise the requirements
                // screen is started with CLEAR_TOP, which removes the activities above it, and
                // this one finishes.
                if (refreshFrom == 1) {
                    onBackPressed();
                } else {
                    // This local Intent shadows the field i; the field is left untouched.
                    Intent i = new Intent(this, RequirementsMainScreenActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
                break;
            case R.id.left_arrow:
                onBackPressed();
                break;
            case R.id.right_arrow:

                // Bitmap.createBitmap copies the cache, so the snapshot survives disabling the
                // cache a few lines later.
                llPlot.setDrawingCacheEnabled(true);
                llPlot.buildDrawingCache();
                llPlot.setBackgroundColor(Color.WHITE);

                // UNSPECIFIED specs with size 0 let llPlot measure itself at its own desired size.
                int measuredWidth = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int measuredHeight = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);

                llPlot.measure(measuredWidth, measuredHeight);

                plotFinalImage = Bitmap.createBitmap(llPlot.getDrawingCache());
                llPlot.setDrawingCacheEnabled(false);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument, 100 here and 0 below, does not change
                // the pixels.
                plotFinalImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] b = baos.toByteArray();
                String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

                utecLoaderView.showUtecLoader(this);
                File file1;
                String imageFilePath;
                try {
                    // The fixed name in the cache directory means each press overwrites the
                    // previous snapshot. createNewFile just returns false when the file already
                    // exists.
                    File fileInternal = new File(getCacheDir(), "plot_image.jpg");
                    fileInternal.createNewFile();
                    Bitmap bitmap = plotFinalImage;
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
                    byte[] bitmapdata = bos.toByteArray();
                    FileOutputStream fos = new FileOutputStream(fileInternal);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();

                    file1 = new File(fileInternal.getPath());
                    imageFilePath = fileInternal.getPath();
                } catch (Exception e) {
                    System.out.println("getPlotImage: " + e);
                    // break leaves the switch, so no upload is attempted when the file cannot be
                    // written.
                    break;
                }

                try {
                    imageFilePath = Objects.requireNonNull(imageFilePath);
                    // For a path ending in /plot_image.jpg, this gives plot_image.jpg, and cutting
                    // at the last dot then gives plot_image.
                    String imageFileName = imageFilePath.substring(imageFilePath.lastIndexOf('/') + 1);
                    imageFileName = Objects.requireNonNull(imageFileName);
                    imageFileName = imageFileName.substring(0, imageFileName.lastIndexOf('.'));
                    UploadFileModal fileUri = new UploadFileModal();
                    fileUri.setUploadURL("");
                    fileUri.setIsUploadFailed("");
                    fileUri.setFilePath(imageFilePath);
                    fileUri.setFileName(imageFileName);
                    fileUri.setFileUri(String.valueOf(Uri.fromFile(file1)));
                    // MimeTypeMap takes the extension from the name in the file URI, here jpg. The
                    // upload below starts only when that extension is non-empty.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file1).toString());
                    fileUri.setFileExtension(extension);
                    // Each record gets a freshly generated id from CommonUtils.
                    fileUri.setId(CommonUtils.getAutoGeneratedID());
                    fileUri.setDisableCompression(true);
                    if (!fileUri.getFileExtension().isEmpty()) {
                        // The upload is tagged with the TWO_D module. The SideGapUploadListener is
                        // attached after compressAndUpload has already been called.
                        UploadFile uploadFile = new UploadFile(this, fileUri, UploadFile.ModuleName.TWO_D);
                        uploadFile.compressAndUpload();
                        uploadFile.setUploadFileListeners(new SideGapUploadListener(this));
                    }
                } catch (Exception e) {
                    // upload preparation errors are ignored
                }

                break;
            // Opens the shape editor on top; this activity stays on the back stack.
            case R.id.edit_plot_shape:
                startActivity(new Intent(this, TwodEditShapeActivity.class));
                break;
        }

    }

    /**
     * Keeps the checkbox and plotObject's flag in step. When checked, it greys out and locks the
     * gap fields and computes standard gaps. When unchecked, it resets, re-enables the fields and
     * rebuilds the gap coordinates from the field texts.
     */
    public final void applyStandardSpace(boolean checked) {
        cbUseStdSpace.setChecked(checked);
        plotObject.setSetbackStandardSpace(checked);

        if (checked) {
            // Disabled look: gap labels, unit labels, underline views, field borders and field
            // text all switch to the grey colour.
            tvSide1Gap.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            tvSide2Gap.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            tvSide3Gap.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            tvSide4Gap.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            tvSideOneFtLabel.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            tvSideTwoFtLabel.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            tvSideThreeFtLabel.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            tvSideFourFtLabel.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            viewOne.setBackground(ContextCompat.getDrawable(this, R.color.off_disable_grey));
            viewTwo.setBackground(ContextCompat.getDrawable(this, R.color.off_disable_grey));
            viewThree.setBackground(ContextCompat.getDrawable(this, R.color.off_disable_grey));
            viewFour.setBackground(ContextCompat.getDrawable(this, R.color.off_disable_grey));
            rlLeft.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_disable_bg));
            rlRight.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_disable_bg));
            rlUp.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_disable_bg));
            rlDown.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_disable_bg));
            evSide1Val.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            evSide2Val.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            evSide3Val.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            evSide4Val.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            // The fields are disabled and made unfocusable, so the standard values written by
            // calculateGaps cannot be edited.
            evSide1Val.setEnabled(false);
            evSide1Val.setFocusableInTouchMode(false);
            evSide2Val.setEnabled(false);
            evSide2Val.setFocusableInTouchMode(false);
            evSide3Val.setEnabled(false);
            evSide3Val.setFocusableInTouchMode(false);
            evSide4Val.setEnabled(false);
            evSide4Val.setFocusableInTouchMode(false);
            // This runs after the fields are locked. setText still works on disabled fields and
            // still fires their watchers.
            calculateGaps();
        } else {
            // resetGaps runs before the coordinates below are rebuilt. On its first call it keeps
            // the typed gaps, and on later calls it writes 0 into every field, so the blocks below
            // then see 0s.
            resetGaps();
            tvSide1Gap.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            tvSide2Gap.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            tvSide3Gap.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            tvSide4Gap.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            tvSideOneFtLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            tvSideTwoFtLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            tvSideThreeFtLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            tvSideFourFtLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            viewOne.setBackground(ContextCompat.getDrawable(this, R.color.text_color_light));
            viewTwo.setBackground(ContextCompat.getDrawable(this, R.color.text_color_light));
            viewThree.setBackground(ContextCompat.getDrawable(this, R.color.text_color_light));
            viewFour.setBackground(ContextCompat.getDrawable(this, R.color.text_color_light));
            rlLeft.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_bg));
            rlRight.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_bg));
            rlUp.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_bg));
            rlDown.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_bg));
            evSide1Val.setTextColor(ContextCompat.getColor(this, R.color.windowBackground));
            evSide2Val.setTextColor(ContextCompat.getColor(this, R.color.windowBackground));
            evSide3Val.setTextColor(ContextCompat.getColor(this, R.color.windowBackground));
            evSide4Val.setTextColor(ContextCompat.getColor(this, R.color.windowBackground));
            evSide1Val.setEnabled(true);
            evSide1Val.setFocusableInTouchMode(true);
            evSide2Val.setEnabled(true);
            evSide2Val.setFocusableInTouchMode(true);
            evSide3Val.setEnabled(true);
            evSide3Val.setFocusableInTouchMode(true);
            evSide4Val.setEnabled(true);
            evSide4Val.setFocusableInTouchMode(true);
            // Each non-empty field is turned into a canvas offset: feet are multiplied by 4 and
            // measured from the saved outline corners, and empty fields keep the zeros from
            // resetGaps. Example: side one at 5 ft in a rectangle, where fromXOne and toXOne stay
            // 0, gives toX = toX1 = 20.
            if (!TextUtils.isEmpty(evSide1Val.getText().toString())) {
                toX = (Double.parseDouble(evSide1Val.getText().toString()) * 4);
                toX1 = (Double.parseDouble(evSide1Val.getText().toString()) * 4);
                toX = (Double.parseDouble(evSide1Val.getText().toString()) * 4) + fromXOne;
                toX1 = (Double.parseDouble(evSide1Val.getText().toString()) * 4) + toXOne;
            }

            // Side two moves the top edge down. A gap of 3 with fromYOne = fromYTwo = 0 gives toY
            // = fromY = 12.
            if (!TextUtils.isEmpty(evSide2Val.getText().toString())) {
                toY = (Double.parseDouble(evSide2Val.getText().toString()) * 4);
                fromY = (Double.parseDouble(evSide2Val.getText().toString()) * 4);
                toY = (Double.parseDouble(evSide2Val.getText().toString()) * 4) + fromYOne;
                fromY = (Double.parseDouble(evSide2Val.getText().toString()) * 4) + fromYTwo;
            }

            // Side three pulls the right edge in from fromXTwo and toXTwo. With a 300-wide outline
            // and a gap of 5, fromX = fromX1 = 280.
            if (!TextUtils.isEmpty(evSide3Val.getText().toString())) {
                fromX = (fromXTwo - (Double.parseDouble(evSide3Val.getText().toString()) * 4));
                fromX1 = (toXTwo - (Double.parseDouble(evSide3Val.getText().toString()) * 4));
                fromX = (fromXTwo - (Double.parseDouble(evSide3Val.getText().toString()) * 4));
                fromX1 = (toXTwo - (Double.parseDouble(evSide3Val.getText().toString()) * 4));
            }

            // Side four lifts the bottom edge up from toYOne and toYTwo by the gap times 4.
            if (!TextUtils.isEmpty(evSide4Val.getText().toString())) {
                toY1 = (toYOne - (Double.parseDouble(evSide4Val.getText().toString()) * 4));
                fromY1 = (toYTwo - (Double.parseDouble(evSide4Val.getText().toString()) * 4));
                toY1 = (toYOne - (Double.parseDouble(evSide4Val.getText().toString()) * 4));
                fromY1 = (toYTwo - (Double.parseDouble(evSide4Val.getText().toString()) * 4));
            }

            // The fields are parsed in order, so an empty or non-numeric field throws, and that
            // gap and all later ones keep their previous values in plotObject.
            try {
                plotObject.setSideOneGap(Float.parseFloat(evSide1Val.getText().toString()));
                plotObject.setSideTwoGap(Float.parseFloat(evSide2Val.getText().toString()));
                plotObject.setSideThreeGap(Float.parseFloat(evSide3Val.getText().toString()));
                plotObject.setSideFourGap(Float.parseFloat(evSide4Val.getText().toString()));
            } catch (Exception e) {
                System.out.println("updateUI: " + e);
            }

            // A rectangle redraws everything, including the gap indicator lines; a polygon only
            // replaces the constructible image.
            if (!polygon) {
                redrawPlotLines(true);
            } else {
                drawConstructibleArea();
            }

        }

    }

    /**
     * calculate standard gaps for the plot sides and set them in edit texts
     */
    public final void calculateGaps() {

        // Gaps one and three (p) come from the side-two length, which is area divided by width,
        // and gaps two and four (q) come from the width. Each is multiplied by 0.0817 and rounded
        // to two decimals. Example: width 30 and area 1200 give 40 × 0.0817 = 3.268, so p = 3.27,
        // and 30 × 0.0817 = 2.451, so q = 2.45.
        double p, q;
        double p1 = 0, q1 = 0;
        try {
            p1 = Double.parseDouble(String.format(Locale.US, "%.2f", Float.parseFloat(String.valueOf(plotAreaText / plotWidthText)) * 0.0817));
            q1 = Double.parseDouble(String.format(Locale.US, "%.2f", Float.parseFloat(String.valueOf(plotWidthText)) * 0.0817));
        } catch (Exception e) {
            System.out.println(" " + e);
        }

        p = p1;
        q = q1;
        plotObject.setSideOneGap((float) p);
        plotObject.setSideTwoGap((float) q);
        plotObject.setSideThreeGap((float) p);
        plotObject.setSideFourGap((float) q);
        // Each setText fires that field's watcher with the new value.
        evSide1Val.setText(String.valueOf(p));
        evSide2Val.setText(String.valueOf(q));
        evSide3Val.setText(String.valueOf(p));
        evSide4Val.setText(String.valueOf(q));

        final Bitmap initialPlot = createDrawableBitmap(R.drawable.ic_initial_plot);
        // These are pixels per foot: the bitmap width spread over the side-two length, and the
        // height over the side-one length. Both side values must already be set, which
        // getIntentData does before it calls applyStandardSpace. With a 300 px bitmap and side two
        // at 40 ft, xFactor is 7.5, so p = 3.27 becomes about 24.5 px.
        Double xFactor = Double.parseDouble(Integer.valueOf(initialPlot.getWidth()).toString()) / plotObject.getSideTwoValue();
        Double yFactor = Double.parseDouble(Integer.valueOf(initialPlot.getHeight()).toString()) / plotObject.getSideOneValue();

        // Rectangle offsets are measured from 0 on the left and top. On the right and bottom they
        // are measured from fromXTwo, toXTwo, toYOne and toYTwo, which redrawPlotLines(false) set
        // to the bitmap size.
        if (!polygon) {
            toX = (xFactor * p);
            toX1 = (xFactor * p);
            fromX = fromXTwo - (xFactor * p);
            fromX1 = toXTwo - (xFactor * p);
            toY = (yFactor * q);
            fromY = (yFactor * q);
            toY1 = toYOne - (yFactor * q);
            fromY1 = toYTwo - (yFactor * q);
            redrawPlotLines(true);
        } else {
            // Polygon offsets are added to or subtracted from each saved outline corner, so every
            // corner moves inward by the same x and y amounts.
            toX = (xFactor * p) + fromXOne;
            toX1 = (xFactor * p) + toXOne;
            fromX = fromXTwo - (xFactor * p);
            fromX1 = toXTwo - (xFactor * p);
            toY = (yFactor * q) + fromYOne;
            fromY = (yFactor * q) + fromYTwo;
            toY1 = toYOne - (yFactor * q);
            fromY1 = toYTwo - (yFactor * q);
            drawConstructibleArea();

        }

    }

    /**
     * reset constructible coordinates to zero; on the first call take the gaps from the edit texts,
     * afterwards reset the gaps and the edit texts to zero
     */
    public final void resetGaps() {
        // All eight coordinates go to 0 first. In the rectangle case, the redraw at the end
        // therefore draws a collapsed shape and clears every indicator image, because none of its
        // greater-than-zero checks pass.
        toX = 0;
        toX1 = 0;
        fromX = 0;
        fromX1 = 0;
        toY = 0;
        fromY = 0;
        toY1 = 0;
        fromY1 = 0;
        // getIntentData sets this flag from the saved state before calling applyStandardSpace. So
        // when the saved state is off, the first reset keeps the loaded gaps shown in the fields;
        // once the flag is true, every later reset zeroes both the gaps and the fields.
        if (!setbackStandardCheck) {
            setbackStandardCheck = true;
            // Blank or whitespace-only text counts as 0, while non-numeric text makes parseFloat
            // throw.
            plotObject.setSideOneGap((evSide1Val.getText().toString() != null && evSide1Val.getText().toString().trim().length() > 0) ? Float.parseFloat(evSide1Val.getText().toString()) : 0.0f);
            plotObject.setSideTwoGap((evSide2Val.getText().toString() != null && evSide2Val.getText().toString().trim().length() > 0) ? Float.parseFloat(evSide2Val.getText().toString()) : 0.0f);
            plotObject.setSideThreeGap((evSide3Val.getText().toString() != null && evSide3Val.getText().toString().trim().length() > 0) ? Float.parseFloat(evSide3Val.getText().toString()) : 0.0f);
            plotObject.setSideFourGap((evSide4Val.getText().toString() != null && evSide4Val.getText().toString().trim().length() > 0) ? Float.parseFloat(evSide4Val.getText().toString()) : 0.0f);

        } else {
            plotObject.setSideOneGap(0.0f);
            plotObject.setSideTwoGap(0.0f);
            plotObject.setSideThreeGap(0.0f);
            plotObject.setSideFourGap(0.0f);
            // zero_txt is written into each field, which fires each field's watcher.
            evSide1Val.setText(getResources().getString(R.string.zero_txt));
            evSide2Val.setText(getResources().getString(R.string.zero_txt));
            evSide3Val.setText(getResources().getString(R.string.zero_txt));
            evSide4Val.setText(getResources().getString(R.string.zero_txt));
        }

        if (!polygon) {
            redrawPlotLines(true);
        } else {
            drawConstructibleArea();
        }

    }

    /**
     * Draws the quadrilateral formed by the centres of the four static PolygonView pointers onto
     * new plot and constructible bitmaps. It copies those centres into both the constructible
     * corners and the saved outline corners, so every gap starts at zero. Each centre is the
     * pointer's x or y plus half its width or height, with the half taken by integer division.
     * onGetDraftReturned calls this only after checking that all four pointers are non-null.
     */
    public final void drawPolygonOutline() {

        final Bitmap initialPlot = createDrawableBitmap(R.drawable.ic_initial_plot);

        // Both bitmaps take the ic_initial_plot drawable's intrinsic size; pointer positions
        // outside that area are clipped.
        Bitmap imagePlot = Bitmap.createBitmap(initialPlot.getWidth(), initialPlot.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap imageConstructible = Bitmap.createBitmap(initialPlot.getWidth(), initialPlot.getHeight(), Bitmap.Config.ARGB_8888);

        plotCanvas = new Canvas(imagePlot);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.text_color_light));
        mPaint.setStrokeWidth(4);

        constructibleCanvas = new Canvas(imageConstructible);
        Paint mPaintC = new Paint();
        mPaintC.setStyle(Paint.Style.STROKE);
        mPaintC.setColor(getResources().getColor(R.color.violet));
        mPaintC.setStrokeWidth(4);
        //draw initial plot lines
        //draw left line
        plotCanvas.drawLine(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth()) / 2,
                PolygonView.pointer1.getY() + (PolygonView.pointer1.getHeight()) / 2,
                PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth()) / 2,
                PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight()) / 2, mPaint);

        //draw top line
        plotCanvas.drawLine(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth()) / 2,
                PolygonView.pointer1.getY() + (PolygonView.pointer2.getHeight()) / 2,
                PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth()) / 2,
                PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight()) / 2, mPaint);

        //draw right line
        plotCanvas.drawLine(PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth()) / 2,
                PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight()) / 2,
                PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth()) / 2,
                PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight()) / 2, mPaint);

        //draw bottom line
        plotCanvas.drawLine(PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth()) / 2,
                PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight()) / 2,
                PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth()) / 2,
                PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight()) / 2, mPaint);

        //to draw polygon shape
        Path path = new Path();
        // The path order 1, 2, 4, 3 walks top left, top right, bottom right, bottom left. Filling
        // closes the contour back to the start.
        path.moveTo(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth()) / 2, PolygonView.pointer1.getY() + (PolygonView.pointer1.getHeight()) / 2);
        path.lineTo(PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth()) / 2, PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight()) / 2);
        path.lineTo(PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth()) / 2, PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight()) / 2);
        path.lineTo(PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth()) / 2, PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight()) / 2);

        //set constructible corners to the polygon corners
        toX = PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth()) / 2;
        toY = PolygonView.pointer1.getY() + (PolygonView.pointer1.getHeight()) / 2;
        fromX = PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth()) / 2;
        fromY = PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight()) / 2;
        toX1 = PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth()) / 2;
        toY1 = PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight()) / 2;
        fromX1 = PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth()) / 2;
        fromY1 = PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight()) / 2;

        //save the initial outline corners
        fromXOne = toX;
        fromXTwo = fromX;
        toXOne = toX1;
        toXTwo = fromX1;
        fromYOne = toY;
        fromYTwo = fromY;
        toYOne = toY1;
        toYTwo = fromY1;

        Paint mPaintCanvas = new Paint();
        mPaintCanvas.setStyle(Paint.Style.FILL);
        mPaintCanvas.setColor(getResources().getColor(R.color.button_grey));

        //fill canvas with quad shape
        plotCanvas.drawPath(path, mPaintCanvas);

        //draw quad lines for constructible area
        //draw left line
        constructibleCanvas.drawLine(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth()) / 2,
                PolygonView.pointer1.getY() + (PolygonView.pointer1.getHeight()) / 2,
                PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth()) / 2,
                PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight()) / 2, mPaintC);

        //draw top line
        constructibleCanvas.drawLine(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth()) / 2,
                PolygonView.pointer1.getY() + (PolygonView.pointer2.getHeight()) / 2,
                PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth()) / 2,
                PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight()) / 2, mPaintC);

        //draw right line
        constructibleCanvas.drawLine(PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth()) / 2,
                PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight()) / 2,
                PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth()) / 2,
                PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight()) / 2, mPaintC);

        //draw bottom line
        constructibleCanvas.drawLine(PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth()) / 2,
                PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight()) / 2,
                PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth()) / 2,
                PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight()) / 2, mPaintC);

        //to draw polygon shape
        Path pathC = new Path();
        pathC.moveTo(PolygonView.pointer1.getX() + (PolygonView.pointer1.getWidth()) / 2, PolygonView.pointer1.getY() + (PolygonView.pointer1.getHeight()) / 2);
        pathC.lineTo(PolygonView.pointer2.getX() + (PolygonView.pointer2.getWidth()) / 2, PolygonView.pointer2.getY() + (PolygonView.pointer2.getHeight()) / 2);
        pathC.lineTo(PolygonView.pointer4.getX() + (PolygonView.pointer4.getWidth()) / 2, PolygonView.pointer4.getY() + (PolygonView.pointer4.getHeight()) / 2);
        pathC.lineTo(PolygonView.pointer3.getX() + (PolygonView.pointer3.getWidth()) / 2, PolygonView.pointer3.getY() + (PolygonView.pointer3.getHeight()) / 2);

        // The constructible image gets the same grey fill, so at this point both images show the
        // full outline.
        constructibleCanvas.drawPath(pathC, mPaintCanvas);

        ivPlot.setImageBitmap(imagePlot);
        ivConstructible.setImageBitmap(imageConstructible);

    }

    /**
     * draw the constructible area lines using the current coordinates
     */
    public final void drawConstructibleArea() {
        // Uses a fixed 680 by 420 bitmap, while the other drawing methods use the drawable's
        // intrinsic size. Coordinates beyond this bitmap are clipped.
        Bitmap imageConstructible = Bitmap.createBitmap(680, 420, Bitmap.Config.ARGB_8888);
        constructibleCanvas = new Canvas(imageConstructible);
        //get final constructible canvas

        Paint mPaintC = new Paint();
        mPaintC.setStyle(Paint.Style.FILL);
        mPaintC.setColor(getResources().getColor(R.color.violet));
        mPaintC.setStrokeWidth(3);
        Paint mPaintD = new Paint();
        mPaintD.setStyle(Paint.Style.FILL);
        mPaintD.setColor(getResources().getColor(R.color.button_grey));

        // The edges join top left to top right, top left to bottom left, top right to bottom
        // right, and bottom left to bottom right. The eight fields must keep the corner roles
        // given in their field comment.
        constructibleCanvas.drawLine((float) toX, (float) toY, (float) fromX, (float) fromY, mPaintC);
        constructibleCanvas.drawLine((float) toX, (float) toY, (float) toX1, (float) toY1, mPaintC);
        constructibleCanvas.drawLine((float) fromX, (float) fromY, (float) fromX1, (float) fromY1, mPaintC);
        constructibleCanvas.drawLine((float) toX1, (float) toY1, (float) fromX1, (float) fromY1, mPaintC);

        // Only the constructible image is replaced; the plot image and the gap indicator lines
        // stay as they were.
        ivConstructible.setImageBitmap(imageConstructible);

    }

    /**
     * this method is used to redraw the plot lines, the constructible area and the gap lines
     *
     * @param addLinesFlag true to keep the current gap coordinates, false to reset them to the plot bounds
     */
    public final void redrawPlotLines(boolean addLinesFlag) {
        // Rebuilt from the drawable on every call. Its width and height are the plot's pixel size
        // in every calculation below.
        final Bitmap initialPlot = createDrawableBitmap(R.drawable.ic_initial_plot);

        Bitmap imagePlot = Bitmap.createBitmap(initialPlot.getWidth(), initialPlot.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap imageConstructible = Bitmap.createBitmap(initialPlot.getWidth(), initialPlot.getHeight(), Bitmap.Config.ARGB_8888);

        // With false, the constructible corners become the full bitmap, so all gaps show as zero,
        // and the right and bottom saved corners are set to the bitmap size. The left and top
        // saved corners keep their earlier values, which are 0 unless a polygon was drawn.
        if (!addLinesFlag) {
            toX = 0;
            toY = 0;

            fromX = initialPlot.getWidth();
            fromY = 0;
            toX1 = 0;
            toY1 = initialPlot.getHeight();
            fromX1 = initialPlot.getWidth();
            fromY1 = initialPlot.getHeight();

            //update saved variables
            fromXTwo = initialPlot.getWidth();
            toXTwo = initialPlot.getWidth();
            toYOne = initialPlot.getHeight();
            toYTwo = initialPlot.getHeight();
        }

        // The plot image is a fixed border around the whole bitmap plus a grey fill; it never
        // depends on the gaps.
        plotCanvas = new Canvas(imagePlot);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.text_color_light));
        mPaint.setStrokeWidth(4);

        constructibleCanvas = new Canvas(imageConstructible);
        Paint mPaintC = new Paint();
        mPaintC.setStyle(Paint.Style.STROKE);
        mPaintC.setColor(getResources().getColor(R.color.violet));
        mPaintC.setStrokeWidth(4);

        //draw top line
        plotCanvas.drawLine(0, 0, initialPlot.getWidth(), 0, mPaint);

        //draw left line
        plotCanvas.drawLine(0, 0, 0, initialPlot.getHeight(), mPaint);

        //draw right line
        plotCanvas.drawLine(initialPlot.getWidth(), 0, initialPlot.getWidth(), initialPlot.getHeight(), mPaint);

        //draw bottom line
        plotCanvas.drawLine(0, initialPlot.getHeight(), initialPlot.getWidth(), initialPlot.getHeight(), mPaint);

        //to draw polygon shape
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(initialPlot.getWidth(), 0);
        path.lineTo(initialPlot.getWidth(), initialPlot.getHeight());
        path.lineTo(0, initialPlot.getHeight());

        Paint mPaintCanvas = new Paint();
        mPaintCanvas.setStyle(Paint.Style.FILL);
        mPaintCanvas.setColor(getResources().getColor(R.color.button_grey));

        //fill canvas with quad shape
        plotCanvas.drawPath(path, mPaintCanvas);

        // Draws the constructible rectangle from the current eight coordinates with the violet
        // stroke.
        constructibleCanvas.drawLine((float) toX, (float) toY, (float) fromX, (float) fromY,
                mPaintC);
        constructibleCanvas.drawLine((float) toX, (float) toY, (float) toX1, (float) toY1,
                mPaintC);
        constructibleCanvas.drawLine((float) fromX, (float) fromY, (float) fromX1, (float) fromY1,
                mPaintC);
        constructibleCanvas.drawLine((float) toX1, (float) toY1, (float) fromX1, (float) fromY1,
                mPaintC);

        ivPlot.setImageBitmap(imagePlot);
        ivConstructible.setImageBitmap(imageConstructible);

        // Left indicator: a horizontal arrow resized to toX pixels wide and 14 high. Widths that
        // cast below 1 fall back to 2, so the resize never gets 0. Its label shows the side-one
        // gap in feet.
        if (toX > 0) {
            Bitmap lineOne = UiUtil.getBitmapFromResource(this, R.drawable.ic_expand_line_hr);
            lineOne = UiUtil.resizeBitmap(lineOne, (int) toX > 0 ? (int) toX : 2, 14);
            sideLineImage1.setImageBitmap(lineOne);
            sideLineText1.setText(plotObject.getSideOneGap() + " ft");

            // The top and bottom indicators are padded so they span only the area between the left
            // and right gaps. Example: a 300-wide bitmap with toX 20 and fromX 280 gives 20
            // padding on both sides, and the labels get 40 on the left and 0 on the right.
            if (fromX > 0) {
                sideLineImage2.setPadding((int) toX, 0, (int) (initialPlot.getWidth() - fromX), 0);
                sideLineImage4.setPadding((int) toX, 0, (int) (initialPlot.getWidth() - fromX), 0);
                sideLineText2.setPadding((int) toX + 20, 0, (int) (initialPlot.getWidth() - fromX) - 20, 0);
                sideLineText4.setPadding((int) toX + 20, 0, (int) (initialPlot.getWidth() - fromX) - 20, 0);
            } else {
                sideLineImage2.setPadding((int) toX, 0, 0, 0);
                sideLineImage4.setPadding((int) toX, 0, 0, 0);
                sideLineText2.setPadding((int) toX + 20, 0, 0, 0);
                sideLineText4.setPadding((int) toX + 20, 0, 0, 0);
            }

            // The left and right labels get top padding of toY - 1 and bottom padding of the
            // bottom gap + 1, placing them between the top and bottom gaps.
            if (fromY1 > 0) {
                sideLineText1.setPadding(0, (int) toY - 1, 0, (int) (initialPlot.getHeight() - fromY1) + 1);
                sideLineText3.setPadding(0, (int) toY - 1, 0, (int) (initialPlot.getHeight() - fromY1) + 1);
            } else {
                sideLineText1.setPadding(0, (int) toY - 1, 0, 0);
                sideLineText3.setPadding(0, (int) toY - 1, 0, 0);
            }

        } else {
            // When toX is 0 or less, only the image is cleared; the label text and the paddings
            // keep their previous values.
            sideLineImage1.setImageBitmap(null);
        }
        // Top indicator: a vertical arrow 14 wide and toY high, with the same minimum of 2. The
        // left and right indicators are then padded to start below the top gap and end above the
        // bottom one.
        if (toY > 0) {
            Bitmap lineTwo = UiUtil.getBitmapFromResource(this, R.drawable.ic_expand_line_vert);
            lineTwo = UiUtil.resizeBitmap(lineTwo, 14, (int) toY > 0 ? (int) toY : 2);
            sideLineImage2.setImageBitmap(lineTwo);
            sideLineText2.setText(plotObject.getSideTwoGap() + " ft");
            if (fromY1 > 0) {
                sideLineImage1.setPadding(0, (int) toY, 0, (int) (initialPlot.getHeight() - fromY1));
                sideLineImage3.setPadding(0, (int) toY, 0, (int) (initialPlot.getHeight() - fromY1));
                sideLineText1.setPadding(0, (int) toY - 1, 0, (int) (initialPlot.getHeight() - fromY1) + 1);
                sideLineText3.setPadding(0, (int) toY - 1, 0, (int) (initialPlot.getHeight() - fromY1) + 1);
            } else {
                sideLineImage1.setPadding(0, (int) toY, 0, 0);
                sideLineImage3.setPadding(0, (int) toY, 0, 0);
                sideLineText1.setPadding(0, (int) toY - 1, 0, 0);
                sideLineText3.setPadding(0, (int) toY - 1, 0, 0);
            }

            // This repeats the label padding from the toX block, so it is applied even when toX is
            // 0.
            if (fromX > 0) {
                sideLineText2.setPadding((int) toX + 20, 0, (int) (initialPlot.getWidth() - fromX) - 20, 0);
                sideLineText4.setPadding((int) toX + 20, 0, (int) (initialPlot.getWidth() - fromX) - 20, 0);
            } else {
                sideLineText2.setPadding((int) toX + 20, 0, 0, 0);
                sideLineText4.setPadding((int) toX + 20, 0, 0, 0);
            }

        } else {
            sideLineImage2.setImageBitmap(null);
        }
        // The right indicator's length is the bitmap width minus fromX, which is the side-three
        // gap in pixels. A fromX of 0, as after resetGaps, clears the indicator instead.
        if (fromX > 0) {
            //draw right line

            Bitmap lineThree = UiUtil.getBitmapFromResource(this, R.drawable.ic_expand_line_hr);
            lineThree = UiUtil.resizeBitmap(lineThree, (int) (initialPlot.getWidth() - fromX) > 0 ? (int) (initialPlot.getWidth() - fromX) : 2, 14);
            sideLineImage3.setImageBitmap(lineThree);
            sideLineText3.setText(plotObject.getSideThreeGap() + " ft");

            // This overwrites the padding the toX block gave sideLineImage2 and sideLineImage4, so
            // these values are the ones that stay.
            if (toX > 0) {
                sideLineImage2.setPadding((int) toX, 0, (int) (initialPlot.getWidth() - fromX), 0);
                sideLineImage4.setPadding((int) toX, 0, (int) (initialPlot.getWidth() - fromX), 0);
            } else {
                sideLineImage2.setPadding(0, 0, (int) (initialPlot.getWidth() - fromX), 0);
                sideLineImage4.setPadding(0, 0, (int) (initialPlot.getWidth() - fromX), 0);

            }
        } else {
            sideLineImage3.setImageBitmap(null);
        }
        // The bottom indicator's length is the bitmap height minus fromY1, and its label shows the
        // side-four gap.
        if (fromY1 > 0) {
            //draw bottom line
            Bitmap lineFour = UiUtil.getBitmapFromResource(this, R.drawable.ic_expand_line_vert);
            lineFour = UiUtil.resizeBitmap(lineFour, 14, (int) (initialPlot.getHeight() - fromY1) > 0 ? (int) (initialPlot.getHeight() - fromY1) : 2);
            sideLineImage4.setImageBitmap(lineFour);
            sideLineText4.setText(plotObject.getSideFourGap() + " ft");
            if (toY > 0) {
                // This overwrites the padding the toY block gave sideLineImage1 and
                // sideLineImage3.
                sideLineImage1.setPadding(0, (int) toY, 0, (int) (initialPlot.getHeight() - fromY1));
                sideLineImage3.setPadding(0, (int) toY, 0, (int) (initialPlot.getHeight() - fromY1));
            } else {
                sideLineImage1.setPadding(0, 0, 0, (int) (initialPlot.getHeight() - fromY1));
                sideLineImage3.setPadding(0, 0, 0, (int) (initialPlot.getHeight() - fromY1));
            }

        } else {
            sideLineImage4.setImageBitmap(null);
        }

    }

    /**
     * creates and returns the bitmap for the given resource image
     *
     * @param resId resource id of an image
     * @return Bitmap object of the given resource
     */
    public final Bitmap createDrawableBitmap(int resId) {
        // Allocates a new bitmap on every call. Bitmap.createBitmap rejects a width or height of 0
        // or less, so the drawable must report a positive intrinsic size.
        Drawable d = ContextCompat.getDrawable(this, resId);
        Canvas mCanvasB = new Canvas();
        Bitmap imageInit = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        mCanvasB.setBitmap(imageInit);
        // Bounds must be set before draw, because a drawable's default bounds are empty and it
        // would draw nothing.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(mCanvasB);
        return imageInit;

    }

    /**
     * Copies plotObject's four gaps, in feet, into a new SideGapData in side order one to four,
     * reading whatever the last draft load, reset or standard calculation stored there.
     */
    public final SideGapData buildSideGapData() {
        SideGapData data = new SideGapData();
        data.setOne(plotObject.getSideOneGap());
        data.setTwo(plotObject.getSideTwoGap());
        data.setThree(plotObject.getSideThreeGap());
        data.setFour(plotObject.getSideFourGap());
        return data;
    }

    /**
     * Plain back behaviour. The left arrow, and close when refreshFrom is 1, both route here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD response) {
        // A non-success status does nothing and leaves the placeholder object and the layout
        // defaults. Any exception, including one from getIntentData, falls to the catch below.
        try {
            if (response.getStatus().equalsIgnoreCase("success")) {
                // This runs before the singleton's TwodObjectMain is read on the next line, which
                // then replaces the placeholder from onCreate.
                AppPreferences.applyDraftResponse(response, "sideGap", PlansRoomSingletonClass.getInstance().getServiceRequestId());
                plotObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
                // Each gap falls back to 0 when it is absent. The value goes through
                // String.valueOf and parseFloat, so it must print as a number.
                plotObject.setSideOneGap(response.getPayload().getSrInfo().getSideGap().one != null ? Float.parseFloat(String.valueOf(response.getPayload().getSrInfo().getSideGap().one)) : 0.0f);
                plotObject.setSideTwoGap(response.getPayload().getSrInfo().getSideGap().two != null ? Float.parseFloat(String.valueOf(response.getPayload().getSrInfo().getSideGap().two)) : 0.0f);
                plotObject.setSideThreeGap(response.getPayload().getSrInfo().getSideGap().three != null ? Float.parseFloat(String.valueOf(response.getPayload().getSrInfo().getSideGap().three)) : 0.0f);
                plotObject.setSideFourGap(response.getPayload().getSrInfo().getSideGap().four != null ? Float.parseFloat(String.valueOf(response.getPayload().getSrInfo().getSideGap().four)) : 0.0f);
                // The saved standard-space flag and the additional requirement text are copied
                // over; the text reaches evSpecs only when it is non-null.
                plotObject.setSetbackStandardSpace(response.getPayload().getSrInfo().getPlotDetails().getIsSetbackStandardSpace());
                plotObject.setAdditionalRequirementsGap(response.getPayload().getSrInfo().getPlotDetails().getAdditionalRequirementGap());
                if (plotObject.getAdditionalRequirementsGap() != null)
                    evSpecs.setText(plotObject.getAdditionalRequirementsGap());
                // Rotation of the direction icon in degrees: West 0, South 90, East 180, North
                // 270, and the diagonals halfway between (South West 45, South East 135, North
                // East 225, North West 315). Any other text leaves the current rotation.
                if (response.getPayload().getSrInfo().getMainRoadDirection() != null) {
                    if (response.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North")) {
                        ivDirection.setRotation(270);
                    } else if (response.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("East")) {
                        ivDirection.setRotation(180);
                    } else if (response.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South")) {
                        ivDirection.setRotation(90);
                    } else if (response.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("West")) {
                        ivDirection.setRotation(0);
                    } else if (response.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North East")) {
                        ivDirection.setRotation(225);
                    } else if (response.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North West")) {
                        ivDirection.setRotation(315);
                    } else if (response.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South East")) {
                        ivDirection.setRotation(135);
                    } else if (response.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South West")) {
                        ivDirection.setRotation(45);
                    }

                }
                // The four pointers are static fields of PolygonView. Only when all of them are
                // non-null does this switch polygon on, which then applies to all later drawing in
                // this activity.
                if (PolygonView.pointer1 != null && PolygonView.pointer2 != null && PolygonView.pointer3 != null && PolygonView.pointer4 != null) {
                    polygon = true;
                    drawPolygonOutline();
                } else {
                    redrawPlotLines(false);
                }
                // Must run after the outline is drawn: the outline sets the saved corner fields,
                // then this sets the side lengths and gaps, and through applyStandardSpace it
                // sets the gap coordinates from those corners.
                getIntentData();
            }
        } catch (Exception e) {
            // Exceptions from parsing, missing payload parts or getIntentData end up here. The
            // full-bitmap rectangle then replaces whatever was drawn.
            redrawPlotLines(false);
        }
    }

    /**
     * Reads the refresh and object extras, then lays out the side icons, lengths, input filters
     * and gap texts from plotObject and the singleton, and finally applies the standard-space
     * state.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public final void getIntentData() {
        if (getIntent() != null) {
            // A missing extra gives 0.
            refreshFrom = getIntent().getIntExtra("refresh", 0);
            if (refreshFrom == 1) {
                // With refresh 1, the serialized object replaces the draft's. Its width, area,
                // image info, documents, side specs and side images are pushed into the singleton,
                // because the side lengths below are read from there. Width and area arrive as
                // strings and must parse as numbers.
                plotObject = (TwodObjectMain) getIntent().getSerializableExtra("two_d_main_object");

                PlansRoomSingletonClass.getInstance().setPlotWidth(Double.parseDouble(plotObject.getPlotWidth()));
                PlansRoomSingletonClass.getInstance().setPlotArea(Double.parseDouble(plotObject.getPlotArea()));
                PlansRoomSingletonClass.getInstance().setImageInfo(plotObject.getImageInfo());
                PlansRoomSingletonClass.getInstance().setRoughConvertedDocsS3DataUpload(plotObject.getRoughConvertedDocsS3DataUpload());
                PlansRoomSingletonClass.getInstance().setAdditionalSpecsForSides(plotObject.getAdditionalSpecsForSides());
                PlansRoomSingletonClass.getInstance().setPlotSideImages(plotObject.getPlotSideImages());

            }

            if (plotObject != null) {

                //set view icons


                //side one view icons selection

                if (plotObject.getSideOneFacing().equals("Road")) {
                    // Side icons are chosen by exact facing text; unmatched text keeps the
                    // layout's image. A null facing throws here, and the exception ends in
                    // onGetDraftReturned's catch.
                    ivSide1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                } else if (plotObject.getSideOneFacing().equals("Vacant Plot")) {
                    ivSide1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                } else if (plotObject.getSideOneFacing().equals("House")) {
                    ivSide1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
                }

                //side two view icons selection

                if (plotObject.getSideTwoFacing().equals("Road")) {
                    ivSide2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                } else if (plotObject.getSideTwoFacing().equals("Vacant Plot")) {
                    ivSide2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                } else if (plotObject.getSideTwoFacing().equals("Compound Wall - House")) {
                    ivSide2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
                } else if (plotObject.getSideTwoFacing().equals("Shared Wall - House")) {
                    ivSide2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                }

                //side three view icons selection

                if (plotObject.getSideThreeFacing().equals("Road")) {
                    ivSide3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                } else if (plotObject.getSideThreeFacing().equals("Vacant Plot")) {
                    ivSide3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                } else if (plotObject.getSideThreeFacing().equals("Compound Wall - House")) {
                    ivSide3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_three));
                } else if (plotObject.getSideThreeFacing().equals("Shared Wall - House")) {
                    ivSide3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
                }

                //side four view icons selection

                if (plotObject.getSideFourFacing().equals("Road")) {
                    ivSide4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                } else if (plotObject.getSideFourFacing().equals("Vacant Plot")) {
                    ivSide4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                } else if (plotObject.getSideFourFacing().equals("Compound Wall - House")) {
                    ivSide4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_four));
                } else if (plotObject.getSideFourFacing().equals("Shared Wall - House")) {
                    ivSide4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                }

                // These texts with units are overwritten a few lines below by the feet values
                // computed from the singleton.
                if (plotObject.getSideOneValue() != null && plotObject.getSideOneUnit() != null) {
                    sideValue1.setText(String.format(Locale.US, "%.2f", plotObject.getSideOneValue()) + " " + plotObject.getSideOneUnit());
                }

                if (plotObject.getSideTwoValue() != null && plotObject.getSideTwoUnit() != null) {
                    sideValue2.setText(String.format(Locale.US, "%.2f", plotObject.getSideTwoValue()) + " " + plotObject.getSideTwoUnit());
                }

                if (plotObject.getSideThreeValue() != null && plotObject.getSideThreeUnit() != null) {
                    sideValue3.setText(String.format(Locale.US, "%.2f", plotObject.getSideThreeValue()) + " " + plotObject.getSideThreeUnit());
                }

                if (plotObject.getSideFourValue() != null && plotObject.getSideFourUnit() != null) {
                    sideValue4.setText(String.format(Locale.US, "%.2f", plotObject.getSideFourValue()) + " " + plotObject.getSideFourUnit());
                }

                // The singleton's area is a double, so String.valueOf gives text such as 1200.0.
                // The space branch strips anything after the first space.
                plotAreaTextStr = String.valueOf(PlansRoomSingletonClass.getInstance().getPlotArea());

                if (!TextUtils.isEmpty(plotAreaTextStr)) {
                    if (plotAreaTextStr.contains(" ")) {
                        plotAreaText = Double.parseDouble(plotAreaTextStr.substring(0, plotAreaTextStr.indexOf(' ')));
                    } else
                        plotAreaText = Double.parseDouble(plotAreaTextStr);
                }

                double p, q;

                // Sides one and three take the width. Side two is area over width rounded to two
                // decimals, while side four keeps the unrounded quotient. Example: width 30 and
                // area 1000 give 33.33 for side two and 33.333… for side four.
                double p1 = PlansRoomSingletonClass.getInstance().getPlotWidth();

                double q1 = (PlansRoomSingletonClass.getInstance().getPlotArea() / p1);

                p = p1;
                q = Double.parseDouble(String.format(Locale.US, "%.2f", q1));
                plotWidthText = p;
                plotObject.setSideOneValue(p);
                plotObject.setSideTwoValue(q);
                plotObject.setSideThreeValue(p);
                plotObject.setSideFourValue(q1);

                //show the plot side lengths
                sideValue1.setText(String.format(Locale.US, "%.2f", p) + " ft");
                sideValue3.setText(String.format(Locale.US, "%.2f", p) + " ft");

                sideValue2.setText(String.format(Locale.US, "%.2f", q) + " ft");
                sideValue4.setText(String.format(Locale.US, "%.2f", q) + " ft");

                // Each InputFilterMinMax is built with 0 and the length along the other axis: gaps
                // one and three use side two's length, gaps two and four use side one's.
                // setFilters replaces any filters already on the field.
                evSide1Val.setFilters(new InputFilter[]{new InputFilterMinMax(this, "0", plotObject.getSideTwoValue().toString())});

                evSide2Val.setFilters(new InputFilter[]{new InputFilterMinMax(this, "0", plotObject.getSideOneValue().toString())});

                evSide3Val.setFilters(new InputFilter[]{new InputFilterMinMax(this, "0", plotObject.getSideTwoValue().toString())});

                evSide4Val.setFilters(new InputFilter[]{new InputFilterMinMax(this, "0", plotObject.getSideOneValue().toString())});
                try {
                    // Non-zero gaps are shown as the float's string form, so 3.5 becomes 3.5, and
                    // 0 shows the zero_txt resource. Each setText fires the field's watcher.
                    if (plotObject.getSideOneGap() != 0.0f) {
                        evSide1Val.setText(String.valueOf(plotObject.getSideOneGap()));
                    } else {
                        evSide1Val.setText(getResources().getString(R.string.zero_txt));
                    }

                    if (plotObject.getSideTwoGap() != 0.0f) {
                        evSide2Val.setText(String.valueOf(plotObject.getSideTwoGap()));
                    } else {
                        evSide2Val.setText(getResources().getString(R.string.zero_txt));
                    }

                    if (plotObject.getSideThreeGap() != 0.0f) {
                        evSide3Val.setText(String.valueOf(plotObject.getSideThreeGap()));
                    } else {
                        evSide3Val.setText(getResources().getString(R.string.zero_txt));
                    }

                    if (plotObject.getSideFourGap() != 0.0f) {
                        evSide4Val.setText(String.valueOf(plotObject.getSideFourGap()));
                    } else {
                        evSide4Val.setText(getResources().getString(R.string.zero_txt));
                    }
                } catch (Exception e) {
                    // Any exception in the block above writes zero_txt into all four fields.
                    evSide1Val.setText(getResources().getString(R.string.zero_txt));
                    evSide2Val.setText(getResources().getString(R.string.zero_txt));
                    evSide3Val.setText(getResources().getString(R.string.zero_txt));
                    evSide4Val.setText(getResources().getString(R.string.zero_txt));
                }

                // A missing saved flag counts as off. The value is stored before
                // applyStandardSpace runs, and resetGaps relies on it during its first call.
                setbackStandardCheck = plotObject.getSetbackStandardSpace() != null ? plotObject.getSetbackStandardSpace() : false;
                applyStandardSpace(setbackStandardCheck);
            }
        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD response) {
        // The response is not read. When refreshFrom is not 1, the stored intent i is started and
        // this activity stays open. Otherwise the launching intent gets siteSurrounding = yes and
        // is returned with RESULT_OK.
        if(refreshFrom != 1){
            startActivity(i);
        }else {
            Intent intent = getIntent();
            intent.putExtra("siteSurrounding","yes");
            setResult(RESULT_OK, intent);
            finish();
            // overridePendingTransition comes after finish so it sets the exit animation for this
            // activity.
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        }
    }
}
