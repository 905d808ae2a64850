/*
 * On click, shows HelperDataBundle's upload-image info dialog over the holder's activity.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class ModelClickListener implements View.OnClickListener {
    public final ModelViewHolder holder;

    public ModelClickListener(ModelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HelperDataBundle.Companion.showUploadImageInfoDialog(holder.activity);
    }
}
