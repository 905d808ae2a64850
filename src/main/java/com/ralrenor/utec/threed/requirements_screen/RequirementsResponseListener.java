package com.ralrenor.utec.threed.requirements_screen;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.requirement.PlotAndHomeDetails;
import com.ralrenor.utec.threed.network.model.requirement.PlotAndHomeDetailsResponse;

import java.util.Objects;

/**
 * Fills in the requirements screen from the plot-and-home progress response: step flags, tick
 * icons, connector lines, visible step group and action button label.
 */
public final class RequirementsResponseListener implements NetworkManagerListener {
    public final RequirementsScreen3D screen;

    public RequirementsResponseListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        RequirementsScreen3D requirementsScreen3D = this.screen;
        int defaultStep = RequirementsScreen3D.defaultStep;
        Objects.requireNonNull(requirementsScreen3D);
        if (restResponse != null) {
            // The status match ignores case; any other status, and a null response, leave the
            // screen untouched and the loader showing.
            if (restResponse.getStatus().equalsIgnoreCase("success")) {
                requirementsScreen3D.binding.utecLoaderView.dismissUtecLoader(requirementsScreen3D);
                // The cast assumes a success response for this request is always a
                // PlotAndHomeDetailsResponse; any other subtype throws ClassCastException here.
                PlotAndHomeDetails payload = ((PlotAndHomeDetailsResponse) restResponse).getPayload();
                // The home list is positional: indices 0 to 5 are layout plan, style quiz,
                // reference image, other requirements, color palette and budget. A list shorter
                // than six throws.
                requirementsScreen3D.layoutPlanDone = payload.getHome().get(0).booleanValue();
                requirementsScreen3D.styleQuizDone = payload.getHome().get(1).booleanValue();
                requirementsScreen3D.referenceImageDone = payload.getHome().get(2).booleanValue();
                requirementsScreen3D.otherRequirementsDone = payload.getHome().get(3).booleanValue();
                requirementsScreen3D.colorPaletteDone = payload.getHome().get(4).booleanValue();
                requirementsScreen3D.budgetDone = payload.getHome().get(5).booleanValue();
                requirementsScreen3D.scheduleCallRequested = ((PlotAndHomeDetailsResponse) restResponse).getPayload().getCallSchedule();
                String plotShape = ((PlotAndHomeDetailsResponse) restResponse).getPayload().getPlotShape();
                // planType is kept on the screen so later steps can tell which plot flow applies.
                requirementsScreen3D.planType = plotShape;
                // Non-rectangular plots show a different set of plot steps than rectangular ones
                requirementsScreen3D.binding.lineSiteDiagram.setVisibility(plotShape.equals("non-rectangular") ? 0 : 8);
                // Visibility values are the View constants: 0 is VISIBLE and 8 is GONE.
                requirementsScreen3D.binding.layoutSiteDiagram.setVisibility(requirementsScreen3D.planType.equals("non-rectangular") ? 0 : 8);
                requirementsScreen3D.binding.layoutPlotDimensions.setVisibility(requirementsScreen3D.planType.equals("non-rectangular") ? 8 : 0);
                requirementsScreen3D.binding.layoutSiteSurrounding.setVisibility(!requirementsScreen3D.planType.equals("non-rectangular") ? 0 : 8);
                // The plot list layout depends on the shape: non-rectangular sends three flags
                // (site diagram, entrance, floors), rectangular sends four (dimensions, entrance,
                // sides, floors). Any other shape string sets no plot flag.
                if (requirementsScreen3D.planType.equals("non-rectangular")) {
                    requirementsScreen3D.siteDiagramDone = payload.getPlot().get(0).booleanValue();
                    requirementsScreen3D.plotEntranceDone = payload.getPlot().get(1).booleanValue();
                    requirementsScreen3D.floorSelectionDone = payload.getPlot().get(2).booleanValue();
                } else if (requirementsScreen3D.planType.equals("rectangular")) {
                    requirementsScreen3D.plotDimensionsDone = payload.getPlot().get(0).booleanValue();
                    requirementsScreen3D.plotEntranceDone = payload.getPlot().get(1).booleanValue();
                    requirementsScreen3D.sideSurroundingDone = payload.getPlot().get(2).booleanValue();
                    requirementsScreen3D.floorSelectionDone = payload.getPlot().get(3).booleanValue();
                }
                // Flags are only ever switched on here, never reset, so a step stays ticked from
                // an earlier response even when this one reports it false.
                if (requirementsScreen3D.plotDimensionsDone) {
                    // Enabling both the row and the tick lets their state-based drawables show the
                    // completed look.
                    requirementsScreen3D.binding.textPlotDimension.setEnabled(true);
                    requirementsScreen3D.binding.radioPlotDimension.setEnabled(true);
                    requirementsScreen3D.binding.radioPlotDimension.setBackgroundResource(R.drawable.ic_green_tick);
                }
                // Unlike the first plot step, this and the later steps also turn their connector
                // line green.
                if (requirementsScreen3D.plotEntranceDone) {
                    requirementsScreen3D.binding.textPlotEntranceDirection.setEnabled(true);
                    requirementsScreen3D.binding.radioPlotEntranceDirection.setEnabled(true);
                    requirementsScreen3D.binding.radioPlotEntranceDirection.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.linePlotEntranceDirection.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.sideSurroundingDone) {
                    requirementsScreen3D.binding.textSiteSurrounding.setEnabled(true);
                    requirementsScreen3D.binding.radioSiteSurrounding.setEnabled(true);
                    requirementsScreen3D.binding.radioSiteSurrounding.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.lineSiteSurrounding.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.floorSelectionDone) {
                    requirementsScreen3D.binding.textFloors.setEnabled(true);
                    requirementsScreen3D.binding.radioFloors.setEnabled(true);
                    requirementsScreen3D.binding.radioFloors.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.lineFloors.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.layoutPlanDone) {
                    requirementsScreen3D.binding.textLayoutPlan.setEnabled(true);
                    requirementsScreen3D.binding.radioLayoutPlan.setEnabled(true);
                    requirementsScreen3D.binding.radioLayoutPlan.setBackgroundResource(R.drawable.ic_green_tick);
                }
                if (requirementsScreen3D.styleQuizDone) {
                    requirementsScreen3D.binding.textStyleQuiz.setEnabled(true);
                    requirementsScreen3D.binding.radioStyleQuiz.setEnabled(true);
                    requirementsScreen3D.binding.radioStyleQuiz.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.lineStyleQuiz.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.referenceImageDone) {
                    requirementsScreen3D.binding.textReferenceImage.setEnabled(true);
                    requirementsScreen3D.binding.radioReferenceImage.setEnabled(true);
                    requirementsScreen3D.binding.radioReferenceImage.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.lineReferenceImage.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.otherRequirementsDone) {
                    requirementsScreen3D.binding.textOtherRequirements.setEnabled(true);
                    requirementsScreen3D.binding.radioOtherRequirements.setEnabled(true);
                    requirementsScreen3D.binding.radioOtherRequirements.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.lineOtherRequirements.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.colorPaletteDone) {
                    requirementsScreen3D.binding.textColorPalette.setEnabled(true);
                    requirementsScreen3D.binding.radioColorPalette.setEnabled(true);
                    requirementsScreen3D.binding.radioColorPalette.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.lineColorPalette.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.budgetDone) {
                    requirementsScreen3D.binding.textBudget.setEnabled(true);
                    requirementsScreen3D.binding.radioBudget.setEnabled(true);
                    requirementsScreen3D.binding.radioBudget.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.lineBudget.setBackgroundResource(R.drawable.green_line);
                }
                // Rectangular responses never set siteDiagramDone, so this block runs only after a
                // non-rectangular response, or with a flag left over from one.
                if (requirementsScreen3D.siteDiagramDone) {
                    requirementsScreen3D.binding.textSiteDiagram.setEnabled(true);
                    requirementsScreen3D.binding.radioSiteDiagram.setEnabled(true);
                    requirementsScreen3D.binding.radioSiteDiagram.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.lineSiteDiagram.setBackgroundResource(R.drawable.green_line);
                }
                // Pick the action button label from the overall progress
                if (requirementsScreen3D.planType.equals("non-rectangular")) {
                    // The non-rectangular check leaves out plot dimensions and side surrounding,
                    // which that flow never reports.
                    if (requirementsScreen3D.siteDiagramDone && requirementsScreen3D.plotEntranceDone && requirementsScreen3D.floorSelectionDone && requirementsScreen3D.layoutPlanDone && requirementsScreen3D.styleQuizDone && requirementsScreen3D.referenceImageDone && requirementsScreen3D.otherRequirementsDone && requirementsScreen3D.colorPaletteDone && requirementsScreen3D.budgetDone && requirementsScreen3D.scheduleCallRequested) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.view_summary, requirementsScreen3D.binding.nextButton);
                        // Each branch returns, so only one label is applied per response.
                        requirementsScreen3D.summaryDone = true;
                        return;
                    } else if (requirementsScreen3D.siteDiagramDone && requirementsScreen3D.plotEntranceDone && requirementsScreen3D.floorSelectionDone && requirementsScreen3D.layoutPlanDone && requirementsScreen3D.styleQuizDone && requirementsScreen3D.referenceImageDone && requirementsScreen3D.otherRequirementsDone && requirementsScreen3D.colorPaletteDone && requirementsScreen3D.budgetDone && !requirementsScreen3D.scheduleCallRequested) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.schedule_call, requirementsScreen3D.binding.nextButton);
                        requirementsScreen3D.scheduleCallRequested = true;
                        return;
                    } else if (requirementsScreen3D.siteDiagramDone || requirementsScreen3D.plotEntranceDone || requirementsScreen3D.floorSelectionDone || requirementsScreen3D.layoutPlanDone || requirementsScreen3D.styleQuizDone || requirementsScreen3D.referenceImageDone || requirementsScreen3D.otherRequirementsDone || requirementsScreen3D.colorPaletteDone || requirementsScreen3D.budgetDone) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.str_continue_filling, requirementsScreen3D.binding.nextButton);
                        return;
                    } else {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.str_begin, requirementsScreen3D.binding.nextButton);
                        return;
                    }
                } else if (requirementsScreen3D.plotDimensionsDone && requirementsScreen3D.plotEntranceDone && requirementsScreen3D.sideSurroundingDone && requirementsScreen3D.floorSelectionDone && requirementsScreen3D.layoutPlanDone && requirementsScreen3D.styleQuizDone && requirementsScreen3D.referenceImageDone && requirementsScreen3D.otherRequirementsDone && requirementsScreen3D.colorPaletteDone && requirementsScreen3D.budgetDone && requirementsScreen3D.scheduleCallRequested) {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.view_summary, requirementsScreen3D.binding.nextButton);
                    requirementsScreen3D.summaryDone = true;
                    return;
                } else if (requirementsScreen3D.plotDimensionsDone && requirementsScreen3D.plotEntranceDone && requirementsScreen3D.sideSurroundingDone && requirementsScreen3D.floorSelectionDone && requirementsScreen3D.layoutPlanDone && requirementsScreen3D.styleQuizDone && requirementsScreen3D.referenceImageDone && requirementsScreen3D.otherRequirementsDone && requirementsScreen3D.colorPaletteDone && requirementsScreen3D.budgetDone && !requirementsScreen3D.scheduleCallRequested) {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.schedule_call, requirementsScreen3D.binding.nextButton);
                    requirementsScreen3D.scheduleCallRequested = true;
                    return;
                } else if (requirementsScreen3D.plotDimensionsDone || requirementsScreen3D.plotEntranceDone || requirementsScreen3D.sideSurroundingDone || requirementsScreen3D.floorSelectionDone || requirementsScreen3D.layoutPlanDone || requirementsScreen3D.styleQuizDone || requirementsScreen3D.referenceImageDone || requirementsScreen3D.otherRequirementsDone || requirementsScreen3D.colorPaletteDone || requirementsScreen3D.budgetDone || requirementsScreen3D.scheduleCallRequested) {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.str_continue_filling, requirementsScreen3D.binding.nextButton);
                    return;
                } else {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.str_begin, requirementsScreen3D.binding.nextButton);
                    return;
                }
            }
            return;
        }
    }
}
