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
                requirementsScreen3D.binding.loader.dismissUtecLoader(requirementsScreen3D);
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
                requirementsScreen3D.binding.siteDiagramLine.setVisibility(plotShape.equals("non-rectangular") ? 8 : 0);
                // Visibility values are the View constants: 0 is VISIBLE and 8 is GONE.
                requirementsScreen3D.binding.nonRectangularSteps.setVisibility(requirementsScreen3D.planType.equals("non-rectangular") ? 0 : 8);
                requirementsScreen3D.binding.rectangularSteps.setVisibility(requirementsScreen3D.planType.equals("non-rectangular") ? 8 : 0);
                requirementsScreen3D.binding.rectangularExtraSteps.setVisibility(!requirementsScreen3D.planType.equals("non-rectangular") ? 0 : 8);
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
                    requirementsScreen3D.binding.plotDimensionsItem.setEnabled(true);
                    requirementsScreen3D.binding.plotDimensionsTick.setEnabled(true);
                    requirementsScreen3D.binding.plotDimensionsTick.setBackgroundResource(R.drawable.ic_green_tick);
                }
                // Unlike the first plot step, this and the later steps also turn their connector
                // line green.
                if (requirementsScreen3D.plotEntranceDone) {
                    requirementsScreen3D.binding.plotEntranceItem.setEnabled(true);
                    requirementsScreen3D.binding.plotEntranceTick.setEnabled(true);
                    requirementsScreen3D.binding.plotEntranceTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.plotEntranceLine.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.sideSurroundingDone) {
                    requirementsScreen3D.binding.sideSurroundingItem.setEnabled(true);
                    requirementsScreen3D.binding.sideSurroundingTick.setEnabled(true);
                    requirementsScreen3D.binding.sideSurroundingTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.sideSurroundingLine.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.floorSelectionDone) {
                    requirementsScreen3D.binding.floorSelectionItem.setEnabled(true);
                    requirementsScreen3D.binding.floorSelectionTick.setEnabled(true);
                    requirementsScreen3D.binding.floorSelectionTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.floorSelectionLine.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.layoutPlanDone) {
                    requirementsScreen3D.binding.layoutPlanItem.setEnabled(true);
                    requirementsScreen3D.binding.layoutPlanTick.setEnabled(true);
                    requirementsScreen3D.binding.layoutPlanTick.setBackgroundResource(R.drawable.ic_green_tick);
                }
                if (requirementsScreen3D.styleQuizDone) {
                    requirementsScreen3D.binding.styleQuizItem.setEnabled(true);
                    requirementsScreen3D.binding.styleQuizTick.setEnabled(true);
                    requirementsScreen3D.binding.styleQuizTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.styleQuizLine.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.referenceImageDone) {
                    requirementsScreen3D.binding.referenceImageItem.setEnabled(true);
                    requirementsScreen3D.binding.referenceImageTick.setEnabled(true);
                    requirementsScreen3D.binding.referenceImageTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.referenceImageLine.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.otherRequirementsDone) {
                    requirementsScreen3D.binding.otherRequirementsItem.setEnabled(true);
                    requirementsScreen3D.binding.otherRequirementsTick.setEnabled(true);
                    requirementsScreen3D.binding.otherRequirementsTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.otherRequirementsLine.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.colorPaletteDone) {
                    requirementsScreen3D.binding.colorPaletteItem.setEnabled(true);
                    requirementsScreen3D.binding.colorPaletteTick.setEnabled(true);
                    requirementsScreen3D.binding.colorPaletteTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.colorPaletteLine.setBackgroundResource(R.drawable.green_line);
                }
                if (requirementsScreen3D.budgetDone) {
                    requirementsScreen3D.binding.budgetItem.setEnabled(true);
                    requirementsScreen3D.binding.budgetTick.setEnabled(true);
                    requirementsScreen3D.binding.budgetTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.budgetLine.setBackgroundResource(R.drawable.green_line);
                }
                // Rectangular responses never set siteDiagramDone, so this block runs only after a
                // non-rectangular response, or with a flag left over from one.
                if (requirementsScreen3D.siteDiagramDone) {
                    requirementsScreen3D.binding.siteDiagramItem.setEnabled(true);
                    requirementsScreen3D.binding.siteDiagramTick.setEnabled(true);
                    requirementsScreen3D.binding.siteDiagramTick.setBackgroundResource(R.drawable.ic_green_tick);
                    requirementsScreen3D.binding.siteDiagramLine.setBackgroundResource(R.drawable.green_line);
                }
                // Pick the action button label from the overall progress
                if (requirementsScreen3D.planType.equals("non-rectangular")) {
                    // The non-rectangular check leaves out plot dimensions and side surrounding,
                    // which that flow never reports.
                    if (requirementsScreen3D.siteDiagramDone && requirementsScreen3D.plotEntranceDone && requirementsScreen3D.floorSelectionDone && requirementsScreen3D.layoutPlanDone && requirementsScreen3D.styleQuizDone && requirementsScreen3D.referenceImageDone && requirementsScreen3D.otherRequirementsDone && requirementsScreen3D.colorPaletteDone && requirementsScreen3D.budgetDone && requirementsScreen3D.scheduleCallRequested) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.view_summary, requirementsScreen3D.binding.actionButton);
                        // Each branch returns, so only one label is applied per response.
                        requirementsScreen3D.summaryDone = true;
                        return;
                    } else if (requirementsScreen3D.siteDiagramDone && requirementsScreen3D.plotEntranceDone && requirementsScreen3D.floorSelectionDone && requirementsScreen3D.layoutPlanDone && requirementsScreen3D.styleQuizDone && requirementsScreen3D.referenceImageDone && requirementsScreen3D.otherRequirementsDone && requirementsScreen3D.colorPaletteDone && requirementsScreen3D.budgetDone && !requirementsScreen3D.scheduleCallRequested) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.schedule_call, requirementsScreen3D.binding.actionButton);
                        requirementsScreen3D.scheduleCallRequested = true;
                        return;
                    } else if (requirementsScreen3D.siteDiagramDone || requirementsScreen3D.plotEntranceDone || requirementsScreen3D.floorSelectionDone || requirementsScreen3D.layoutPlanDone || requirementsScreen3D.styleQuizDone || requirementsScreen3D.referenceImageDone || requirementsScreen3D.otherRequirementsDone || requirementsScreen3D.colorPaletteDone || requirementsScreen3D.budgetDone) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.str_continue_filling, requirementsScreen3D.binding.actionButton);
                        return;
                    } else {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.str_begin, requirementsScreen3D.binding.actionButton);
                        return;
                    }
                } else if (requirementsScreen3D.plotDimensionsDone && requirementsScreen3D.plotEntranceDone && requirementsScreen3D.sideSurroundingDone && requirementsScreen3D.floorSelectionDone && requirementsScreen3D.layoutPlanDone && requirementsScreen3D.styleQuizDone && requirementsScreen3D.referenceImageDone && requirementsScreen3D.otherRequirementsDone && requirementsScreen3D.colorPaletteDone && requirementsScreen3D.budgetDone && requirementsScreen3D.scheduleCallRequested) {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.view_summary, requirementsScreen3D.binding.actionButton);
                    requirementsScreen3D.summaryDone = true;
                    return;
                } else if (requirementsScreen3D.plotDimensionsDone && requirementsScreen3D.plotEntranceDone && requirementsScreen3D.sideSurroundingDone && requirementsScreen3D.floorSelectionDone && requirementsScreen3D.layoutPlanDone && requirementsScreen3D.styleQuizDone && requirementsScreen3D.referenceImageDone && requirementsScreen3D.otherRequirementsDone && requirementsScreen3D.colorPaletteDone && requirementsScreen3D.budgetDone && !requirementsScreen3D.scheduleCallRequested) {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.schedule_call, requirementsScreen3D.binding.actionButton);
                    requirementsScreen3D.scheduleCallRequested = true;
                    return;
                } else if (requirementsScreen3D.plotDimensionsDone || requirementsScreen3D.plotEntranceDone || requirementsScreen3D.sideSurroundingDone || requirementsScreen3D.floorSelectionDone || requirementsScreen3D.layoutPlanDone || requirementsScreen3D.styleQuizDone || requirementsScreen3D.referenceImageDone || requirementsScreen3D.otherRequirementsDone || requirementsScreen3D.colorPaletteDone || requirementsScreen3D.budgetDone || requirementsScreen3D.scheduleCallRequested) {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.str_continue_filling, requirementsScreen3D.binding.actionButton);
                    return;
                } else {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(requirementsScreen3D, R.string.str_begin, requirementsScreen3D.binding.actionButton);
                    return;
                }
            }
            return;
        }
    }
}
