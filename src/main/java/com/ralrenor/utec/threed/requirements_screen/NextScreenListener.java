/*
 * Moves the user from the requirements screen to the first step not yet done, reading the done
 * flags the screen holds. There are two fixed step orders: non-rectangular plans start with the
 * site diagram, and rectangular plans start with plot dimensions and also include side
 * surrounding. Each click opens at most one screen through openScreen, and any other planType
 * value opens nothing.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.threed.budget.BudgetActivity3D;
import com.ralrenor.utec.threed.color_palette.activity.ColorPaletteActivity3D;
import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utec.threed.layout_plan.LayoutPlanActivity3D;
import com.ralrenor.utec.threed.other_requirements.OtherRequirements3D;
import com.ralrenor.utec.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utec.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utec.threed.reference_image.ReferenceImageActivity3D;
import com.ralrenor.utec.threed.schedule_call.ScheduleCallActivity3D;
import com.ralrenor.utec.threed.site_diagram.SiteDiagramActivity3D;
import com.ralrenor.utec.threed.style_quiz.StyleQuiz3D;
import com.ralrenor.utec.threed.summary.activity.SummaryActivity3D;

public final class NextScreenListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public NextScreenListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // The match is exact and case-sensitive, and planType must be non-null here because equals
        // is called on it.
        if (screen.planType.equals("non-rectangular")) {
            // The chain stops at the first step whose flag is false. Example: with the site
            // diagram and entrance done but floor selection not done, floor selection opens. After
            // budget the last two tests look for true, not false. Summary opens once summaryDone
            // is set, and the call-back screen opens only when scheduleCallRequested is true and
            // summaryDone is false. With both false, nothing opens.
            if (!screen.siteDiagramDone)//Site Diagram
                screen.openScreen(SiteDiagramActivity3D.class);
            else if (!screen.plotEntranceDone)//Entrance Direction
                screen.openScreen(PlotEntranceDirectionActivity3D.class);
            else if (!screen.floorSelectionDone)//Floor Selection
                screen.openScreen(FloorSelectionActivity3D.class);
            else if (!screen.layoutPlanDone)// Layout Plan
                screen.openScreen(LayoutPlanActivity3D.class);
            else if (!screen.styleQuizDone)//style quiz
                screen.openScreen(StyleQuiz3D.class);
            else if (!screen.referenceImageDone)//Image References
                screen.openScreen(ReferenceImageActivity3D.class);
            else if (!screen.otherRequirementsDone)//Other Requirements
                screen.openScreen(OtherRequirements3D.class);
            else if (!screen.colorPaletteDone)//color Palette
                screen.openScreen(ColorPaletteActivity3D.class);
            else if (!screen.budgetDone)//Budget
                screen.openScreen(BudgetActivity3D.class);
            else if (screen.summaryDone)
                screen.openScreen(SummaryActivity3D.class);
            else if (screen.scheduleCallRequested)//Schedule a call back
                screen.openScreen(ScheduleCallActivity3D.class);

        } else if (screen.planType.equals("rectangular")) {
            // This is the same chain with plot dimensions in place of the site diagram and side
            // surrounding added after entrance direction; siteDiagramDone is not read here.
            // Example: with every flag false, plot dimensions opens; with only plotDimensionsDone
            // and plotEntranceDone true, side surrounding opens.
            if (!screen.plotDimensionsDone)//Plot Dimensions
                screen.openScreen(PlotDimensions3D.class);
            else if (!screen.plotEntranceDone)//Entrance Direction
                screen.openScreen(PlotEntranceDirectionActivity3D.class);
            else if (!screen.sideSurroundingDone)// Side Surrounding
                screen.openScreen(SideSurroundingActivity.class);
            else if (!screen.floorSelectionDone)//Floor Selection
                screen.openScreen(FloorSelectionActivity3D.class);
            else if (!screen.layoutPlanDone)//Layout Plan
                screen.openScreen(LayoutPlanActivity3D.class);
            else if (!screen.styleQuizDone)//Style Quiz
                screen.openScreen(StyleQuiz3D.class);
            else if (!screen.referenceImageDone)//Image References
                screen.openScreen(ReferenceImageActivity3D.class);
            else if (!screen.otherRequirementsDone)//Other Requirements
                screen.openScreen(OtherRequirements3D.class);
            else if (!screen.colorPaletteDone)//color Palette
                screen.openScreen(ColorPaletteActivity3D.class);
            else if (!screen.budgetDone)//Budget
                screen.openScreen(BudgetActivity3D.class);
            else if (screen.summaryDone)//Summary
                screen.openScreen(SummaryActivity3D.class);
            else if (screen.scheduleCallRequested)//Schedule a call back
                screen.openScreen(ScheduleCallActivity3D.class);
        }
    }
}
