/*
 * Back arrow handler: runs the activity's normal back navigation, then sets a fade-in and the
 * app's exit animation for that transition, which must come after onBackPressed.
 */
package com.ralrenor.utec.threed.style_quiz;

import android.view.View;

import com.ralrenor.utec.R;

public final class BackClickListener implements View.OnClickListener {
    public final StyleQuiz3D activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
        this.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    public BackClickListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
