/*
 * Applies the network reply that reports which requirement steps are finished to the
 * RequirementsScreen3D it was built with. On a successful reply it dismisses the loader, copies
 * the home and plot booleans into the screen's done flags by list position, shows the rows that
 * fit the plot shape, and marks each finished step with a green tick and, for most steps, a green
 * line. It then picks the next button's label from the combined flags and may set summaryDone or
 * scheduleCallRequested on the screen. The screen's fields are shared state: this listener writes
 * them but also reads flags the current reply may not have set. A null reply or a non-success
 * status changes nothing.
 */
package com.ralrenor.utec.threed.requirements_screen;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.requirement.PlotAndHomeDetails;
import com.ralrenor.utec.threed.network.model.requirement.PlotAndHomeDetailsResponse;

import java.util.Objects;

public final class RequirementsResponseListener implements NetworkManagerListener {
    /**
     * Screen whose fields and bound views this listener reads and writes; assigned once in the
     * constructor and never replaced.
     */
    public final RequirementsScreen3D screen;

    public RequirementsResponseListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int defaultStep = RequirementsScreen3D.defaultStep;
        // Throws a NullPointerException right away if the listener was built without a screen,
        // before the response is looked at.
        Objects.requireNonNull(this.screen);
        // With a null response nothing on the screen changes, and the loader is not dismissed
        // here.
        if (restResponse != null) {
            // The match ignores case, so "SUCCESS" also counts; any other status falls through to
            // the bare return below without dismissing the loader or touching any view.
            if (restResponse.getStatus().equalsIgnoreCase("success")) {
                this.screen.binding.utecLoaderView.dismissUtecLoader(this.screen);
                // The cast requires a successful response to be a PlotAndHomeDetailsResponse; any
                // other RestResponse type would throw ClassCastException at this point.
                PlotAndHomeDetails payload = ((PlotAndHomeDetailsResponse) restResponse).getPayload();
                // Home flags are read by position: 0 layout plan, 1 style quiz, 2 reference image,
                // 3 other requirements, 4 color palette, 5 budget. The list needs at least six
                // entries, and a null entry would throw when unboxed.
                this.screen.layoutPlanDone = payload.getHome().get(0).booleanValue();
                this.screen.styleQuizDone = payload.getHome().get(1).booleanValue();
                this.screen.referenceImageDone = payload.getHome().get(2).booleanValue();
                this.screen.otherRequirementsDone = payload.getHome().get(3).booleanValue();
                this.screen.colorPaletteDone = payload.getHome().get(4).booleanValue();
                this.screen.budgetDone = payload.getHome().get(5).booleanValue();
                // Call state is copied from the payload as is; the label logic below can later
                // overwrite it on the screen.
                this.screen.scheduleCallRequested = ((PlotAndHomeDetailsResponse) restResponse).getPayload().getCallSchedule();
                // This shape string decides both which rows are visible and how the plot list is
                // indexed; every comparison on it is exact and case-sensitive.
                String plotShape = ((PlotAndHomeDetailsResponse) restResponse).getPayload().getPlotShape();
                this.screen.planType = plotShape;
                // Non-rectangular plots show a different set of plot steps than rectangular ones
                this.screen.binding.lineSiteDiagram.setVisibility(plotShape.equals("non-rectangular") ? 0 : 8);
                // 0 and 8 are View.VISIBLE and View.GONE. For "non-rectangular" the site diagram
                // row and its line show while plot dimensions and site surrounding are gone; any
                // other string, not just "rectangular", gets the opposite set.
                this.screen.binding.layoutSiteDiagram.setVisibility(this.screen.planType.equals("non-rectangular") ? 0 : 8);
                this.screen.binding.layoutPlotDimensions.setVisibility(this.screen.planType.equals("non-rectangular") ? 8 : 0);
                this.screen.binding.layoutSiteSurrounding.setVisibility(!this.screen.planType.equals("non-rectangular") ? 0 : 8);
                // Non-rectangular plot list: 0 site diagram, 1 entrance, 2 floors, so it needs
                // three entries. plotDimensionsDone and sideSurroundingDone are not assigned here
                // and keep whatever values the screen already holds.
                if (this.screen.planType.equals("non-rectangular")) {
                    this.screen.siteDiagramDone = payload.getPlot().get(0).booleanValue();
                    this.screen.plotEntranceDone = payload.getPlot().get(1).booleanValue();
                    this.screen.floorSelectionDone = payload.getPlot().get(2).booleanValue();
                } else if (this.screen.planType.equals("rectangular")) {
                    this.screen.plotDimensionsDone = payload.getPlot().get(0).booleanValue();
                    this.screen.plotEntranceDone = payload.getPlot().get(1).booleanValue();
                    this.screen.sideSurroundingDone = payload.getPlot().get(2).booleanValue();
                    this.screen.floorSelectionDone = payload.getPlot().get(3).booleanValue();
                }
                // Each true flag enables that step's text and radio and swaps in the green tick; a
                // false flag does nothing, so a step enabled earlier is never disabled or reset
                // here. Plot dimensions, like layout plan, has no line to recolor.
                if (this.screen.plotDimensionsDone) {
                    this.screen.binding.textPlotDimension.setEnabled(true);
                    this.screen.binding.radioPlotDimension.setEnabled(true);
                    this.screen.binding.radioPlotDimension.setBackgroundResource(R.drawable.ic_green_tick);
                }
                // Entrance, floors and the other steps below also turn their connecting line
                // green, unlike plot dimensions and layout plan.
                if (this.screen.plotEntranceDone) {
                    this.screen.binding.textPlotEntranceDirection.setEnabled(true);
                    this.screen.binding.radioPlotEntranceDirection.setEnabled(true);
                    this.screen.binding.radioPlotEntranceDirection.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.linePlotEntranceDirection.setBackgroundResource(R.drawable.green_line);
                }
                if (this.screen.sideSurroundingDone) {
                    this.screen.binding.textSiteSurrounding.setEnabled(true);
                    this.screen.binding.radioSiteSurrounding.setEnabled(true);
                    this.screen.binding.radioSiteSurrounding.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.lineSiteSurrounding.setBackgroundResource(R.drawable.green_line);
                }
                // Floors is set by both plot-shape branches, at index 2 for non-rectangular and
                // index 3 for rectangular.
                if (this.screen.floorSelectionDone) {
                    this.screen.binding.textFloors.setEnabled(true);
                    this.screen.binding.radioFloors.setEnabled(true);
                    this.screen.binding.radioFloors.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.lineFloors.setBackgroundResource(R.drawable.green_line);
                }
                // Layout plan gets only text, radio and tick; no line is recolored for it.
                if (this.screen.layoutPlanDone) {
                    this.screen.binding.textLayoutPlan.setEnabled(true);
                    this.screen.binding.radioLayoutPlan.setEnabled(true);
                    this.screen.binding.radioLayoutPlan.setBackgroundResource(R.drawable.ic_green_tick);
                }
                if (this.screen.styleQuizDone) {
                    this.screen.binding.textStyleQuiz.setEnabled(true);
                    this.screen.binding.radioStyleQuiz.setEnabled(true);
                    this.screen.binding.radioStyleQuiz.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.lineStyleQuiz.setBackgroundResource(R.drawable.green_line);
                }
                if (this.screen.referenceImageDone) {
                    this.screen.binding.textReferenceImage.setEnabled(true);
                    this.screen.binding.radioReferenceImage.setEnabled(true);
                    this.screen.binding.radioReferenceImage.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.lineReferenceImage.setBackgroundResource(R.drawable.green_line);
                }
                if (this.screen.otherRequirementsDone) {
                    this.screen.binding.textOtherRequirements.setEnabled(true);
                    this.screen.binding.radioOtherRequirements.setEnabled(true);
                    this.screen.binding.radioOtherRequirements.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.lineOtherRequirements.setBackgroundResource(R.drawable.green_line);
                }
                if (this.screen.colorPaletteDone) {
                    this.screen.binding.textColorPalette.setEnabled(true);
                    this.screen.binding.radioColorPalette.setEnabled(true);
                    this.screen.binding.radioColorPalette.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.lineColorPalette.setBackgroundResource(R.drawable.green_line);
                }
                if (this.screen.budgetDone) {
                    this.screen.binding.textBudget.setEnabled(true);
                    this.screen.binding.radioBudget.setEnabled(true);
                    this.screen.binding.radioBudget.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.lineBudget.setBackgroundResource(R.drawable.green_line);
                }
                // Because the rectangular branch never assigns siteDiagramDone, an earlier true
                // value still reaches these views, though they were hidden above for any shape
                // other than "non-rectangular".
                if (this.screen.siteDiagramDone) {
                    this.screen.binding.textSiteDiagram.setEnabled(true);
                    this.screen.binding.radioSiteDiagram.setEnabled(true);
                    this.screen.binding.radioSiteDiagram.setBackgroundResource(R.drawable.ic_green_tick);
                    this.screen.binding.lineSiteDiagram.setBackgroundResource(R.drawable.green_line);
                }
                // Pick the action button label from the overall progress
                if (this.screen.planType.equals("non-rectangular")) {
                    // All nine non-rectangular steps done and a call already scheduled: the label
                    // becomes view_summary and summaryDone is set. Example: nine true flags plus a
                    // true scheduleCallRequested lands here and returns.
                    if (this.screen.siteDiagramDone && this.screen.plotEntranceDone && this.screen.floorSelectionDone && this.screen.layoutPlanDone && this.screen.styleQuizDone && this.screen.referenceImageDone && this.screen.otherRequirementsDone && this.screen.colorPaletteDone && this.screen.budgetDone && this.screen.scheduleCallRequested) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(this.screen, R.string.view_summary, this.screen.binding.nextButton);
                        this.screen.summaryDone = true;
                        return;
                    } else if (this.screen.siteDiagramDone && this.screen.plotEntranceDone && this.screen.floorSelectionDone && this.screen.layoutPlanDone && this.screen.styleQuizDone && this.screen.referenceImageDone && this.screen.otherRequirementsDone && this.screen.colorPaletteDone && this.screen.budgetDone && !this.screen.scheduleCallRequested) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(this.screen, R.string.schedule_call, this.screen.binding.nextButton);
                        this.screen.scheduleCallRequested = true;
                        return;
                    } else if (this.screen.siteDiagramDone || this.screen.plotEntranceDone || this.screen.floorSelectionDone || this.screen.layoutPlanDone || this.screen.styleQuizDone || this.screen.referenceImageDone || this.screen.otherRequirementsDone || this.screen.colorPaletteDone || this.screen.budgetDone) {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(this.screen, R.string.str_continue_filling, this.screen.binding.nextButton);
                        return;
                    } else {
                        com.android.tools.r8.AppHelpers.setRequirementsButtonText(this.screen, R.string.str_begin, this.screen.binding.nextButton);
                        return;
                    }
                } else if (this.screen.plotDimensionsDone && this.screen.plotEntranceDone && this.screen.sideSurroundingDone && this.screen.floorSelectionDone && this.screen.layoutPlanDone && this.screen.styleQuizDone && this.screen.referenceImageDone && this.screen.otherRequirementsDone && this.screen.colorPaletteDone && this.screen.budgetDone && this.screen.scheduleCallRequested) {
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(this.screen, R.string.view_summary, this.screen.binding.nextButton);
                    this.screen.summaryDone = true;
                    return;
                } else if (this.screen.plotDimensionsDone && this.screen.plotEntranceDone && this.screen.sideSurroundingDone && this.screen.floorSelectionDone && this.screen.layoutPlanDone && this.screen.styleQuizDone && this.screen.referenceImageDone && this.screen.otherRequirementsDone && this.screen.colorPaletteDone && this.screen.budgetDone && !this.screen.scheduleCallRequested) {
                    // All ten steps done but no call: label schedule_call, after which
                    // scheduleCallRequested is set true on the screen, overwriting the reply's
                    // false.
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(this.screen, R.string.schedule_call, this.screen.binding.nextButton);
                    this.screen.scheduleCallRequested = true;
                    return;
                } else if (this.screen.plotDimensionsDone || this.screen.plotEntranceDone || this.screen.sideSurroundingDone || this.screen.floorSelectionDone || this.screen.layoutPlanDone || this.screen.styleQuizDone || this.screen.referenceImageDone || this.screen.otherRequirementsDone || this.screen.colorPaletteDone || this.screen.budgetDone || this.screen.scheduleCallRequested) {
                    // Here, unlike the non-rectangular check, a scheduled call alone is enough for
                    // str_continue_filling. Example: no step done but a call scheduled shows
                    // continue rather than begin.
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(this.screen, R.string.str_continue_filling, this.screen.binding.nextButton);
                    return;
                } else {
                    // Reached only when no rectangular step is done and no call is scheduled.
                    com.android.tools.r8.AppHelpers.setRequirementsButtonText(this.screen, R.string.str_begin, this.screen.binding.nextButton);
                    return;
                }
            }
            // Reached only for a non-success status; no view or flag has been changed.
            return;
        }
    }
}
