package com.ralrenor.utec.threed.style_quiz;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * App bar call icon: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission).
 */
public final class CommonUtilsClickListener implements View.OnClickListener {
    public final StyleQuiz3D activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonUtils.startCallWithPermission(this.activity);
    }

    public CommonUtilsClickListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
