/*
 * Each instance is bound to one element and its adapter, but the values are read when the tap
 * happens, so a title changed on the adapter after binding is the one the next tap sends.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.DesignElementDetailActivity;
import com.ralrenor.utec.models.DesignElement;

import java.util.HashMap;

/**
 * Opens the design element detail screen, passing the element, its unique id and the adapter's style title.
 */
public final class DesignElementDetailClickListener implements View.OnClickListener {
    public final DesignElementAdapter adapter;
    public final DesignElement element;

    public DesignElementDetailClickListener(DesignElementAdapter adapter, DesignElement element) {
        this.adapter = adapter;
        this.element = element;
    }

    @Override
    public final void onClick(View view) {
        HashMap params = new HashMap();
        params.put("Design Element", this.element.getName());
        Intent intent = new Intent(this.adapter.context, DesignElementDetailActivity.class);
        // The extra keyed DESIGN_ELEMENT_NAME carries getTitle(), while getName() goes only into
        // the local map above.
        intent.putExtra("DESIGN_ELEMENT_NAME", this.element.getTitle());
        intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", this.element.getResourcePath());
        intent.putExtra("styleName", this.adapter.title);
        intent.putExtra("uniqueId", this.element.getUnique_id());
        this.adapter.context.startActivity(intent);
    }
}
