/*
 * Launches the screen for one design-element type, passing the type string fixed at construction
 * under DESIGN_ELEMENT_TYPE; the adapter supplies only the context that starts the activity.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.DesignElementTypeActivity;

public final class DesignElementTypeClickListener implements View.OnClickListener {
    public final DesignElementListAdapter adapter;
    public final String type;

    public DesignElementTypeClickListener(DesignElementListAdapter adapter, String type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, DesignElementTypeActivity.class);
        intent.putExtra("DESIGN_ELEMENT_TYPE", this.type);
        this.adapter.context.startActivity(intent);
    }
}
