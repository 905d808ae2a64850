/*
 * Click handler bound to the style quiz text label in RequirementsScreen3D.onCreate; it opens the
 * style quiz step through openScreen.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.style_quiz.StyleQuiz3D;

public final class OpenStyleQuizListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public OpenStyleQuizListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.openScreen(StyleQuiz3D.class);
    }
}
