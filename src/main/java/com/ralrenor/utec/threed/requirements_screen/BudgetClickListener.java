/*
 * Click handler for the budget step: every click passes BudgetActivity3D to openScreen on the
 * RequirementsScreen3D stored at construction, and does nothing else.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.budget.BudgetActivity3D;

public final class BudgetClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public BudgetClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(BudgetActivity3D.class);
    }
}
