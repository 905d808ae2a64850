/*
 * Opens DesignElementDetailActivity for the clicked element of a StaggeredViewStyleAdapter. It
 * passes a name taken from the resource path, the path, the position, the element's unique id and
 * type read from adapter.elements, the adapter's styleName, and the whole element list in a
 * Bundle. The style name comes from the adapter itself, so no cast of the context is needed.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralrenor.utec.activities.DesignElementDetailActivity;
import com.ralrenor.utec.models.DesignElement;

import java.io.Serializable;
import java.util.HashMap;

public final class StaggeredViewStyleDesignElementClickListener implements View.OnClickListener {
    public final StaggeredViewStyleAdapter adapter;
    public final DesignElement designElement;
    public final int position;

    public StaggeredViewStyleDesignElementClickListener(StaggeredViewStyleAdapter staggeredViewStyleAdapter, DesignElement designElement, int position) {
        this.adapter = staggeredViewStyleAdapter;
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
            // Only a non-empty path containing "jcr:content" yields a name. For example,
            // p/q/door/jcr:content/x becomes p/q/door/jcr, then p/q/door, then door. Other paths
            // send an empty name.
            if (!(TextUtils.isEmpty(this.designElement.getResourcePath()) || (this.designElement.getResourcePath() != null && !this.designElement.getResourcePath().contains("jcr:content")))) {
                String resourcePath = this.designElement.getResourcePath();
                resourcePath = resourcePath.substring(0, resourcePath.indexOf(":"));
                resourcePath = resourcePath.substring(0, resourcePath.lastIndexOf("/"));
                elementName = resourcePath.substring(resourcePath.lastIndexOf("/") + 1);
            }
            intent.putExtra("DESIGN_ELEMENT_NAME", elementName);
            intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", this.designElement.getResourcePath());
            intent.putExtra("POSITION", this.position);
            // uniqueId and type both come from the element at position in adapter.elements, so
            // position must be a valid index into that list, or get throws.
            intent.putExtra("uniqueId", this.adapter.elements.get(this.position).getUnique_id());
            intent.putExtra("styleName", this.adapter.styleName);
            intent.putExtra("type", this.adapter.elements.get(this.position).getType());
            Bundle bundle = new Bundle();
            // adapter.elements must be serializable for this cast to succeed.
            bundle.putSerializable("ARRAYLIST", (Serializable) this.adapter.elements);
            intent.putExtra("BUNDLE", bundle);
            // Any exception here is logged by the catch below, so a failed click opens nothing.
            this.adapter.context.startActivity(intent);
        } catch (Exception e) {
            Log.e("StaggeredViewStyleClick", "Could not open design element detail", e);
        }
    }
}
