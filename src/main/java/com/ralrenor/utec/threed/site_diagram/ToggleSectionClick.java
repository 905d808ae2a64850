/*
 * Switches from the popup section to the image upload section. The popup layout is hidden, the
 * upload layout is shown, the left arrow is enabled with its active icon, and the right arrow is
 * disabled.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.view.View;

import com.ralrenor.utec.R;

public final class ToggleSectionClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onClick(View view) {
        this.activity.binding.popUpLayoutBinding.lvMainLayout.setVisibility(View.GONE);
        this.activity.binding.leftArrowView.setClickable(true);
        this.activity.binding.leftArrowView.setEnabled(true);
        this.activity.binding.leftArrowView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_left_arrow_circle));
        // Only clickability and the enabled state change here; the right arrow keeps its current
        // drawable.
        this.activity.binding.rightArrowView.setClickable(false);
        this.activity.binding.rightArrowView.setEnabled(false);
        this.activity.binding.imageUploadLayoutBinding.layout.setVisibility(View.VISIBLE);
    }

    public ToggleSectionClick(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
