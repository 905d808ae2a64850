package com.ralrenor.utec.threed.site_diagram;

import android.view.View;

import com.ralrenor.utec.R;

/**
 * Moves from the first step to the second: enables back and disables next.
 */
public final class ToggleSectionClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onClick(View view) {
        SiteDiagramActivity3D siteDiagramActivity3D = this.activity;
        // 8 is View.GONE and 0 is View.VISIBLE.
        siteDiagramActivity3D.binding.popUpLayoutBinding.lvMainLayout.setVisibility(View.GONE);
        siteDiagramActivity3D.binding.leftArrowView.setClickable(true);
        siteDiagramActivity3D.binding.leftArrowView.setEnabled(true);
        siteDiagramActivity3D.binding.leftArrowView.setImageDrawable(siteDiagramActivity3D.getResources().getDrawable(R.drawable.ic_left_arrow_circle));
        siteDiagramActivity3D.binding.rightArrowView.setClickable(false);
        siteDiagramActivity3D.binding.rightArrowView.setEnabled(false);
        siteDiagramActivity3D.binding.imageUploadLayoutBinding.layout.setVisibility(View.VISIBLE);
    }

    public ToggleSectionClick(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
