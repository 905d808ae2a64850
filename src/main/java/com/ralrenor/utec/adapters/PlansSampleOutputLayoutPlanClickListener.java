/*
 * Opens the design library image list for a sample output's layout plan, sending the type "Layout
 * Plan" and the image URLs of the output at the stored position.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VrDesignLibraryImageListActivity;

public final class PlansSampleOutputLayoutPlanClickListener implements View.OnClickListener {
  public final PlansSampleOutputAdapter adapter;

  public final int position;

  public PlansSampleOutputLayoutPlanClickListener(final PlansSampleOutputAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(final View view) {
    final Intent intent = new Intent(adapter.context, VrDesignLibraryImageListActivity.class);
    intent.putExtra("type", "Layout Plan");
    // The position is fixed at construction, so it must still index sampleOutputs when clicked or
    // get throws.
    intent.putStringArrayListExtra("List",
        adapter.sampleOutputs.get(position).getImgUrlList());
    adapter.context.startActivity(intent);
  }
}
