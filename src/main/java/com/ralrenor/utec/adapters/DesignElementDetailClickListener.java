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
        DesignElementAdapter adapter = this.adapter;
        DesignElement element = this.element;
        // These params are never used after being built.
        HashMap params = new HashMap();
        params.put("Design Element", element.getName());
        Intent intent = new Intent(adapter.context, DesignElementDetailActivity.class);
        intent.putExtra("DESIGN_ELEMENT_NAME", element.getTitle());
        intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", element.getResourcePath());
        intent.putExtra("styleName", adapter.title);
        intent.putExtra("uniqueId", element.getUnique_id());
        adapter.context.startActivity(intent);
    }
}
