/*
 * Opens DesignElementDetailActivity for the clicked element of a StaggeredViewAdapter. It passes
 * an element name derived from the resource path, the path itself, the position, the element's
 * unique id and the adapter's whole element list in a Bundle. The styleName extra depends on the
 * adapter's selectable flag and on the type of its context. Any failure while building or starting
 * the intent is caught and logged, so a click either opens the screen or does nothing.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralrenor.utec.activities.AllStyleActivity;
import com.ralrenor.utec.activities.DesignElementDetailActivity;
import com.ralrenor.utec.activities.StyleSearchImageActivity;
import com.ralrenor.utec.models.DesignElement;

import java.io.Serializable;
import java.util.HashMap;

public final class StaggeredViewDesignElementClickListener implements View.OnClickListener {
    public final StaggeredViewAdapter adapter;
    public final DesignElement designElement;
    public final int position;

    public StaggeredViewDesignElementClickListener(StaggeredViewAdapter staggeredViewAdapter, DesignElement designElement, int position) {
        this.adapter = staggeredViewAdapter;
        this.designElement = designElement;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            HashMap eventProps = new HashMap();
            eventProps.put("Design Element", this.designElement.getName());
            Intent intent = new Intent(this.adapter.context, DesignElementDetailActivity.class);
            String elementName = "";
            // Only a non-empty path containing "jcr:content" yields a name. The text before the
            // first colon loses its final segment and the new last segment is kept, so
            // x/y/sofa/jcr:content gives sofa.
            if (!(TextUtils.isEmpty(this.designElement.getResourcePath()) || (this.designElement.getResourcePath() != null && !this.designElement.getResourcePath().contains("jcr:content")))) {
                String resourcePath = this.designElement.getResourcePath();
                resourcePath = resourcePath.substring(0, resourcePath.indexOf(":"));
                resourcePath = resourcePath.substring(0, resourcePath.lastIndexOf("/"));
                elementName = resourcePath.substring(resourcePath.lastIndexOf("/") + 1);
            }
            intent.putExtra("DESIGN_ELEMENT_NAME", elementName);
            intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", this.designElement.getResourcePath());
            intent.putExtra("POSITION", this.position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ARRAYLIST", (Serializable) this.adapter.elements);
            // The unique id is read from adapter.elements at position, not from designElement, so
            // position must point at the same element. An out-of-range position throws and is
            // caught below.
            intent.putExtra("uniqueId", this.adapter.elements.get(this.position).getUnique_id());
            intent.putExtra("BUNDLE", bundle);
            // In selectable mode, the context must be an AllStyleActivity unless the path contains
            // "elevation". In the other mode, it must be a StyleSearchImageActivity. A context of
            // any other type makes the cast throw, and the catch turns the click into a logged
            // no-op.
            if (this.adapter.selectable) {
                if (!TextUtils.isEmpty(this.designElement.getResourcePath()) && this.designElement.getResourcePath().contains("elevation")) {
                    intent.putExtra("styleName", "elevation");
                } else {
                    intent.putExtra("styleName", ((AllStyleActivity) this.adapter.context).getToogleButtonName());
                }
            } else {
                intent.putExtra("styleName", ((StyleSearchImageActivity) this.adapter.context).styleName);
            }
            this.adapter.context.startActivity(intent);
        } catch (Exception e) {
            Log.e("StaggeredViewDesignElementClickListener", "Could not open design element detail", e);
        }
    }
}
