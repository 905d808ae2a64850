/*
 * Opens DesignElementDetailActivity for the tapped style element. It passes the element type, the
 * element's resource path, the payload's unique id and the adapter's title as the style name.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.DesignElementDetailActivity;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylePayload;

import java.util.HashMap;
import java.util.Objects;

public final class StyleElementClickListener implements View.OnClickListener {
    public final StyleElementAdapter adapter;
    public final StylePayload payload;
    public final String resourcePath;

    public StyleElementClickListener(StyleElementAdapter adapter, StylePayload payload, String resourcePath) {
        this.adapter = adapter;
        this.payload = payload;
        this.resourcePath = resourcePath;
    }

    @Override
    public void onClick(View v) {
        // Fails with NullPointerException before any intent is built if the adapter is null.
        Objects.requireNonNull(this.adapter);
        new HashMap<>().put("Design Element", this.payload.getElement_type());
        Intent intent = new Intent(this.adapter.context, DesignElementDetailActivity.class);
        // The element type serves as the name extra. The receiving activity must read these extras
        // under exactly these keys.
        intent.putExtra("DESIGN_ELEMENT_NAME", this.payload.getElement_type());
        intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", this.resourcePath);
        intent.putExtra("uniqueId", this.payload.getUnique_id());
        intent.putExtra("styleName", this.adapter.title);
        // The activity is started from the adapter's stored context, so a tap leaves this screen
        // for the detail page.
        this.adapter.context.startActivity(intent);
    }
}
