/*
 * Page click handler for the visualization detail pager that opens the VR design library image
 * list. In a bundle it passes the design detail result and the resource path. It also passes the
 * image URL list and a type extra chosen from the first image type: the plan string, the 3D plan
 * string, or no type when neither matches.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.Objects;

public final class VisualizationItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final VisualizationDetailActivity activity;

    @Override // com.ralrenor.utec.views.ClickableViewPager.OnItemClickListener
    public final void onItemClick(int i) {
        Objects.requireNonNull(this.activity);
        Intent intent = new Intent(this.activity, VrDesignLibraryImageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("VRDetails", this.activity.designDetailResult);
        bundle.putString("ResourcePath", this.activity.resourcePath);
        // imageTypes must hold at least one entry. The clicked index i is not used, so the type
        // always comes from the first image type.
        if (AppHelpers.isVisualizationStringEqual(this.activity, R.string.md_plan, this.activity.imageTypes.get(0))) {
            intent.putExtra("type", this.activity.getResources().getString(R.string.md_plan));
        } else if (AppHelpers.isVisualizationStringEqual(this.activity, R.string.md_plan_3d, this.activity.imageTypes.get(0))) {
            intent.putExtra("type", this.activity.getResources().getString(R.string.md_plan_3d));
        }
        // imageUrls must be an ArrayList at runtime, or this cast throws ClassCastException.
        intent.putStringArrayListExtra("List", (ArrayList) this.activity.imageUrls);
        // putExtras merges the bundle's keys into the extras already set, alongside "type" and
        // "List".
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

    public VisualizationItemClickListener(VisualizationDetailActivity visualizationDetailActivity) {
        this.activity = visualizationDetailActivity;
    }
}
