/*
 * Hub activity of the 3D requirements flow. It shows a radio row and a text label for each step
 * and opens step screens through openScreen. On every resume it reads the from_where extra and
 * requests the plot and home details of the current service request, showing a loader while the
 * request runs; a RequirementsResponseListener is handed the reply. NextScreenListener reads the
 * done flags and planType to choose the next step, and onBackPressed uses fromWhere to choose
 * between normal back and a cleared return to MainActivity.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.databinding.ActivityRequirementsScreen3DBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public class RequirementsScreen3D extends BaseActivity {

    public static final int defaultStep = 0;
    public ActivityRequirementsScreen3DBinding binding;
    /**
     * These are the per-step completion flags read by NextScreenListener. They all start false;
     * the explicit false on summaryDone changes nothing, because boolean fields already default to
     * false.
     */
    public boolean plotDimensionsDone, plotEntranceDone, sideSurroundingDone, floorSelectionDone, layoutPlanDone, styleQuizDone, referenceImageDone, otherRequirementsDone, colorPaletteDone, budgetDone, summaryDone = false, scheduleCallRequested;

    /**
     * Plan shape text that NextScreenListener compares with "rectangular" and "non-rectangular";
     * it is null until something assigns it.
     */
    public String planType;
    /**
     * Boxed flag taken from the from_where extra on every onResume; when it is true, back behaves
     * normally.
     */
    public Boolean fromWhere = false;
    public boolean siteDiagramDone;

    /**
     * Requests details for the given id. The loader is shown only when the network check passes.
     * It is dismissed here if a RestError is thrown when the request is made, or at once when
     * offline.
     */
    public void fetchServiceRequest(Long serviceRequestId) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(this);
            try {
                ThreeDCommunicators.getOrCreateInstance(getApplicationContext()).getPlotHomeDetails(serviceRequestId, new RequirementsResponseListener(this));
            } catch (RestError e) {
                binding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } else {
            // With no network the no-internet text is shown.
            binding.utecLoaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Starts the given activity class from this screen with no extras, then replaces the default
     * transition with the enter animation and a fade out.
     */
    public void openScreen(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(RequirementsScreen3D.this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
    }

    /**
     * When fromWhere is true, back pops as usual. Otherwise MainActivity is started with CLEAR_TOP
     * and CLEAR_TASK, and finishAffinity closes this task's activities, so the flow is not left on
     * the back stack.
     */
    public void onBackPressed() {
        if (fromWhere) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(RequirementsScreen3D.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed service id 19 is stored in the shared helper bundle before the layout is
        // inflated.
        HelperDataBundle.Companion.setServiceId(19);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_requirements_screen3_d);
        binding.title.setText(getString(R.string.str_requirements));
        binding.nextButton.setEnabled(true);
        binding.nextButton.setBackgroundResource(R.drawable.button_background_purple);
        binding.nextButton.setOnClickListener(new NextScreenListener(this));
        binding.backButton.setOnClickListener(new BackPressListener(this));
        binding.callButton.setOnClickListener(new CommonUtilsClickListener(this));
        //primary clicks
        binding.radioPlotDimension.setOnClickListener(new OpenPlotDimensionsListener(this));
        binding.radioPlotEntranceDirection.setOnClickListener(new PlotEntranceDirectionClickListener(this));
        binding.radioSiteDiagram.setOnClickListener(new OpenSiteDiagramListener(this));
        binding.radioSiteSurrounding.setOnClickListener(new SideSurroundingClickListener(this));
        binding.radioFloors.setOnClickListener(new FloorSelectionClickListener(this));
        binding.radioLayoutPlan.setOnClickListener(new LayoutPlanSecondaryClickListener(this));
        binding.radioStyleQuiz.setOnClickListener(new StyleQuizClickListener(this));
        binding.radioReferenceImage.setOnClickListener(new OpenReferenceImageListener(this));
        binding.radioOtherRequirements.setOnClickListener(new OpenOtherRequirementsAltListener(this));
        binding.radioColorPalette.setOnClickListener(new OpenColorPaletteListener(this));
        binding.radioBudget.setOnClickListener(new BudgetClickListener(this));

        //secondary clicks
        binding.textPlotDimension.setOnClickListener(new PlotDimensionsClickListener(this));
        binding.textPlotEntranceDirection.setOnClickListener(new PlotEntranceDirectionSecondaryClickListener(this));
        binding.textSiteDiagram.setOnClickListener(new SiteDiagramClickListener(this));
        binding.textSiteSurrounding.setOnClickListener(new SideSurroundingSecondaryClickListener(this));
        binding.textFloors.setOnClickListener(new OpenFloorSelectionListener(this));
        binding.textLayoutPlan.setOnClickListener(new LayoutPlanClickListener(this));
        binding.textStyleQuiz.setOnClickListener(new OpenStyleQuizListener(this));
        binding.textReferenceImage.setOnClickListener(new ReferenceImageClickListener(this));
        binding.textOtherRequirements.setOnClickListener(new OpenOtherRequirementsListener(this));
        binding.textColorPalette.setOnClickListener(new ColorPaletteClickListener(this));
        binding.textBudget.setOnClickListener(new OpenBudgetListener(this));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        fetchServiceRequest(ThreedDataSingleton.getInstance().getServiceRequestId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // from_where defaults to false when the launching intent lacks it, which makes back go to
        // MainActivity.
        fromWhere = getIntent().getBooleanExtra("from_where", false);
        fetchServiceRequest(ThreedDataSingleton.getInstance().getServiceRequestId());
    }
}
