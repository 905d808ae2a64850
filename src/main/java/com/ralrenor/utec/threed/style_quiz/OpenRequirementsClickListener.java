/*
 * Close icon handler: starts RequirementsScreen3D with FLAG_ACTIVITY_CLEAR_TOP, so an existing
 * instance is brought forward with the activities above it removed. It then finishes this screen
 * and sets a fade-in and exit animation.
 */
package com.ralrenor.utec.threed.style_quiz;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;

public final class OpenRequirementsClickListener implements View.OnClickListener {
    public final StyleQuiz3D activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, RequirementsScreen3D.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        // Finishing here also removes the quiz screen when no requirements screen was already in
        // the task and a new one was created.
        this.activity.finish();
        this.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    public OpenRequirementsClickListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
