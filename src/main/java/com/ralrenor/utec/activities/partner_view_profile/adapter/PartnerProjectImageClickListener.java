/*
 * Handles a tap on one project image by opening PartnerProjectImageViewActivity with the whole
 * image list and the tapped index, so the viewer can start at that image.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerProjectImageViewActivity;

public final class PartnerProjectImageClickListener implements View.OnClickListener {
    public final PartnerProjectImageAdapter adapter;
    public final int position;


    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, PartnerProjectImageViewActivity.class);
        // The list travels as a JSON string made through the New Relic-instrumented Gson call, so
        // the receiving activity has to parse the "PROJECT_IMAGE_LIST" extra back into a list.
        intent.putExtra("PROJECT_IMAGE_LIST", GsonInstrumentation.toJson((new Gson()), this.adapter.imageUrls));
        intent.putExtra("POSITION", this.position);
        Context it = this.adapter.context;
        if (it != null) {
            it.startActivity(intent);
        }

    }

    public PartnerProjectImageClickListener(PartnerProjectImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
