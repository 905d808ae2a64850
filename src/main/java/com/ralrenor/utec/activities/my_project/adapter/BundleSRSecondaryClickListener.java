/*
 * Calls the adapter's onItemClick with the stored row position, exactly as the primary listener
 * does, so taps on both views reach one handler.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public final class BundleSRSecondaryClickListener implements View.OnClickListener {
    public final MyProjectBundleSRAdapter adapter;
    public final int position;

    public BundleSRSecondaryClickListener(MyProjectBundleSRAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.onItemClick.invoke(this.position);
    }
}
