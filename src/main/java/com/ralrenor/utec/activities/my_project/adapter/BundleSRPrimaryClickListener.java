/*
 * Sends a tap on a bundle service-request row to the adapter's onItemClick callback, with the row
 * position captured when the listener was created.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public final class BundleSRPrimaryClickListener implements View.OnClickListener {
    public final MyProjectBundleSRAdapter adapter;
    public final int position;

    public BundleSRPrimaryClickListener(MyProjectBundleSRAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.onItemClick.invoke(this.position);
    }
}
