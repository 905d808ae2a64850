/*
 * Opens DesignElementTypeActivity for the design type whose heading was tapped, passing that type
 * under DESIGN_ELEMENT_TYPE.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.DesignElementTypeActivity;

import java.util.Objects;

public final class StyleListHeadingClickListener implements View.OnClickListener {
    public final StyleListAdapter adapter;
    public final String designType;

    public StyleListHeadingClickListener(StyleListAdapter adapter, String designType) {
        this.adapter = adapter;
        this.designType = designType;
    }

    @Override
    public void onClick(View v) {
        // A null adapter fails here with a NullPointerException before any intent is built.
        Objects.requireNonNull(this.adapter);
        Intent intent = new Intent(this.adapter.context, DesignElementTypeActivity.class);
        intent.putExtra("DESIGN_ELEMENT_TYPE", this.designType);
        this.adapter.context.startActivity(intent);
    }
}
