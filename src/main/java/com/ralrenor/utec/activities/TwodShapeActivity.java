package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityTwodShapeBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Plot shape step of a 2D plan request: the user enters the plot's length and width, shown along
 * the sides of the drawn plot, picks the shape with the left arrow and goes on with the right one
 * (the app bar's right icon offers the share sheet, ShareSheetClickListener). A rectangular plot
 * goes on to the surroundings, any other shape to the side dimensions (TwodShapeDialogClickListener).
 * Confirmed sizes also go to the draft with a picture of the plot (savePlotPicture).
 */
public class TwodShapeActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnSaveDraftInterface {
    public ActivityTwodShapeBinding binding;
    public UtecLoaderView loaderView;
    /** The same loader under the name the image save listeners use. */
    public UtecLoaderView loaderHelper;

    /** 1 for a rectangular plot, 2 for any other shape. */
    public int selectedShape = 1;
    /** Where the user came from ("DataCollection" or another screen) and how (1 from the plans). */
    public String sourceScreen;
    public int entryType;

    /** Length and width as typed. */
    public double value;
    public double dimensionValue;
    public double plotArea;
    public double plotWidth;
    public String plotAreaText;
    public String plotWidthText;
    public TwodObjectMain twodObjectMain = new TwodObjectMain();
    public String plotImagePath;
    public SaveDraftImageUpload plotImageUpload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twod_shape);
        loaderView = binding.utecLoaderView;
        loaderHelper = loaderView;
        sourceScreen = getIntent().getStringExtra("sourceScreen");
        entryType = getIntent().getIntExtra("entryType", 0);
        if (getIntent().getSerializableExtra("two_d_main_object") instanceof TwodObjectMain) {
            twodObjectMain = (TwodObjectMain) getIntent().getSerializableExtra("two_d_main_object");
        }
        // The openers hand on the area and the width; the length is the one divided by the other.
        String area = getIntent().getStringExtra("PLOT_AREA");
        String width = getIntent().getStringExtra("plotWidth");

        binding.plotLength.addTextChangedListener(new TwodShapeTextWatcher(this));
        binding.plotWidth.addTextChangedListener(new TwodShapePlotWidthTextWatcher(this));
        // After the watchers, so that the width handed on counts as typed. Before the plot is
        // measured the requirements screen hands on 0.0: the field then stays empty.
        try {
            if (!TextUtils.isEmpty(width) && Double.parseDouble(width) > 0) {
                binding.plotWidth.setText(width);
            }
        } catch (NumberFormatException e) {
            e.getMessage();
        }
        binding.appBar.ivClose.setOnClickListener(new TwodShapeBackClickListener(this));
        binding.leftArrow.setOnClickListener(this);
        binding.rightArrow.setOnClickListener(this);
        binding.reset.setOnClickListener(this);
        // The right icon offers the share sheet, as on the other 2D steps; the right arrow goes on.
        binding.appBar.ivRight.setOnClickListener(new ShareSheetClickListener(this));
        if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(width)) {
            try {
                double length = Double.parseDouble(area) / Double.parseDouble(width);
                // Before the plot is measured the area is 0.0 too: this field stays empty as well.
                if (length > 0 && !Double.isInfinite(length)) {
                    binding.plotLength.setText(String.format(Locale.US, "%.2f", length));
                }
            } catch (NumberFormatException e) {
                e.getMessage();
            }
        }
    }

    /** Shows the length on the top and bottom sides of the plot. */
    public final void updateValueText(String text) {
        binding.topSidePlotLength.setText(text);
        binding.bottomSidePlotLength.setText(text);
    }

    /** Shows the width on the left and right sides of the plot. */
    public final void updateDimension(String text) {
        binding.leftSidePlotWidth.setText(text);
        binding.rightSidePlotWidth.setText(text);
    }

    public final void updateErrorText(String text) {
        binding.plotLength.setError(TextUtils.isEmpty(text) ? null : text);
    }

    /** Checks the sizes and asks the user to confirm the shape. */
    public final void confirmShape() {
        // The watchers keep the last number through an emptied or non-number field: the sides are
        // checked as they stand.
        try {
            value = com.android.tools.r8.AppHelpers.parseEditTextDouble(binding.plotLength);
            dimensionValue = com.android.tools.r8.AppHelpers.parseEditTextDouble(binding.plotWidth);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (!(value > 0 && dimensionValue > 0)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.please_enter_a_value_greater_that_zero), AndroidDesignHelper.TYPE_WARNING);
            return;
        }
        plotWidth = dimensionValue;
        plotArea = value * dimensionValue;
        plotWidthText = String.valueOf(plotWidth);
        plotAreaText = String.valueOf(plotArea);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(selectedShape == 1 ? R.string.twod_confirm_rectangular_plot : R.string.twod_confirm_irregular_plot))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new TwodShapeDialogClickListener(this, dialog));
    }

    /** A plot of any other shape is measured side by side on the next screen. */
    public final void openNextScreen() {
        PlansRoomSingletonClass.getInstance().setPlotWidth(plotWidth);
        PlansRoomSingletonClass.getInstance().setPlotArea(plotArea);
        Intent intent = new Intent(this, TwodShapeDimensionActivity.class);
        intent.putExtra("plotWidth", plotWidthText);
        intent.putExtra("PLOT_AREA", plotAreaText);
        intent.putExtra("two_d_main_object", twodObjectMain);
        startActivity(intent);
    }

    /**
     * The sizes go to the draft with a picture of the drawn plot: the picture asks for its upload link
     * (the design library's 2D one), which PlotPictureUploadListener takes on to uploadImage.
     * Offline the step goes on without it, as the draft save needs the network.
     */
    public final void savePlotPicture() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
            return;
        }
        // The drawn plot is what holds its side lengths.
        View plot = (View) binding.topSidePlotLength.getParent();
        try {
            Bitmap bitmap = Bitmap.createBitmap(plot.getWidth(), plot.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A JPEG keeps no transparency: the plot is drawn on white, as the screen shows it.
            canvas.drawColor(Color.WHITE);
            plot.draw(canvas);
            File file = new File(getCacheDir(), "plot_image.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            List<TrackerRequest> fileObjects = new ArrayList<>();
            fileObjects.add(new TrackerRequest(Uri.fromFile(file).toString(), "jpg"));
            UpdateProfileImageRequest request = new UpdateProfileImageRequest(fileObjects);
            request.setEndPoint("");
            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                    .postSketchTo2DDesignDefaultEndpoint(request, new PlotPictureUploadListener(this, file));
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Sends the drawn plot's image to its upload link; the draft is saved once it is there. */
    public final void uploadImage(File imageFile, String imageUrl) {
        plotImagePath = imageFile.getPath();
        try {
            String uploadUrl = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getProfileUploadUrl();
            NetworkManager.createInstance(getApplicationContext())
                    .sendImageRequest(2, uploadUrl, Files.readAllBytes(imageFile.toPath()), new PlotImageSaveListener(this, imageUrl));
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_arrow) {
            selectedShape = selectedShape == 1 ? 2 : 1;
        } else if (id == R.id.reset) {
            binding.plotLength.setText("");
            binding.plotWidth.setText("");
            value = 0;
            dimensionValue = 0;
        } else if (id == R.id.right_arrow) {
            confirmShape();
        }
    }

    /** The draft holds the confirmed sizes; the step went on at OK (TwodShapeDialogClickListener). */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponseThreeD) {
    }
}
