package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Opens the full image list when a pager item is tapped.
 */
public final class VisualizationItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final VisualizationDetailActivity activity;

    @Override // com.ralrenor.utec.views.ClickableViewPager.OnItemClickListener
    public final void onItemClick(int i) {
        VisualizationDetailActivity visualizationDetailActivity = this.activity;
        Objects.requireNonNull(visualizationDetailActivity);
        Intent intent = new Intent(visualizationDetailActivity, VrDesignLibraryImageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("VRDetails", visualizationDetailActivity.designDetailResult);
        bundle.putString("ResourcePath", visualizationDetailActivity.resourcePath);
        // imageTypes.get(0) throws if the type list is empty.
        if (AppHelpers.isVisualizationStringEqual(visualizationDetailActivity, R.string.md_plan, visualizationDetailActivity.imageTypes.get(0))) {
            intent.putExtra("type", visualizationDetailActivity.getResources().getString(R.string.md_plan));
        } else if (AppHelpers.isVisualizationStringEqual(visualizationDetailActivity, R.string.md_plan_3d, visualizationDetailActivity.imageTypes.get(0))) {
            intent.putExtra("type", visualizationDetailActivity.getResources().getString(R.string.md_plan_3d));
        }
        // The cast needs imageUrls to be an ArrayList at run time.
        intent.putStringArrayListExtra("List", (ArrayList) visualizationDetailActivity.imageUrls);
        intent.putExtras(bundle);
        visualizationDetailActivity.startActivity(intent);
    }

    public VisualizationItemClickListener(VisualizationDetailActivity visualizationDetailActivity) {
        this.activity = visualizationDetailActivity;
    }
}
