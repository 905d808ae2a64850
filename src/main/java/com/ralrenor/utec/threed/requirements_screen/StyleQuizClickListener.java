/*
 * Click handler for the style quiz step: every click passes StyleQuiz3D to openScreen on the
 * RequirementsScreen3D given at construction, and does nothing else.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.style_quiz.StyleQuiz3D;

public final class StyleQuizClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public StyleQuizClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(StyleQuiz3D.class);
    }
}
