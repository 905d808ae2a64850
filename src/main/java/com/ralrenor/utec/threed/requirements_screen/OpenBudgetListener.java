/*
 * Click handler bound to the budget text label in RequirementsScreen3D.onCreate; it opens the
 * budget step through the screen's openScreen.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.budget.BudgetActivity3D;

public final class OpenBudgetListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public OpenBudgetListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.openScreen(BudgetActivity3D.class);
    }
}
