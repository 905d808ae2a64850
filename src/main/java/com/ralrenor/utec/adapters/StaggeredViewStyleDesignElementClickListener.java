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

/**
 * Opens the design element detail screen from the style grid. It sends the element, position, id,
 * type, style name and the full list.
 */
public final class StaggeredViewStyleDesignElementClickListener implements View.OnClickListener {
    public final StaggeredViewStyleAdapter adapter;
    public final DesignElement designElement;
    public final int position;

    public StaggeredViewStyleDesignElementClickListener(StaggeredViewStyleAdapter staggeredViewStyleAdapter, DesignElement designElement, int i) {
        this.adapter = staggeredViewStyleAdapter;
        this.designElement = designElement;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StaggeredViewStyleAdapter staggeredViewStyleAdapter = this.adapter;
        DesignElement designElement = this.designElement;
        int i = this.position;
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("Design Element", designElement.getName());
            Intent intent = new Intent(staggeredViewStyleAdapter.context, DesignElementDetailActivity.class);
            String str = "";
            // The name is taken only from a path containing "jcr:content". For example,
            // "/s/t/window/jcr:content" gives "window". Otherwise the name is "".
            if (!(TextUtils.isEmpty(designElement.getResourcePath()) || (designElement.getResourcePath() != null && !designElement.getResourcePath().contains("jcr:content")))) {
                String resourcePath = designElement.getResourcePath();
                resourcePath = resourcePath.substring(0, resourcePath.indexOf(":"));
                resourcePath = resourcePath.substring(0, resourcePath.lastIndexOf("/"));
                str = resourcePath.substring(resourcePath.lastIndexOf("/") + 1);
            }
            intent.putExtra("DESIGN_ELEMENT_NAME", str);
            intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", designElement.getResourcePath());
            intent.putExtra("POSITION", i);
            // The id and type are read from the list at this position, so the position must match
            // the adapter's current elements.
            intent.putExtra("uniqueId", staggeredViewStyleAdapter.elements.get(i).getUnique_id());
            intent.putExtra("styleName", staggeredViewStyleAdapter.styleName);
            intent.putExtra("type", staggeredViewStyleAdapter.elements.get(i).getType());
            Bundle bundle = new Bundle();
            bundle.putSerializable("ARRAYLIST", (Serializable) staggeredViewStyleAdapter.elements);
            intent.putExtra("BUNDLE", bundle);
            // Any exception here is logged by the catch below, so a failed click opens nothing.
            staggeredViewStyleAdapter.context.startActivity(intent);
        } catch (Exception e) {
            Log.e("StaggeredViewStyleClick", "Could not open design element detail", e);
        }
    }
}
