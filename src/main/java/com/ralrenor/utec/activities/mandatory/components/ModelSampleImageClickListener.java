/*
 * Shows a popup that is cancelable and centered. It loads a fixed sample layout-plan image with
 * Picasso, showing a progress animation until the image arrives, and its close area dismisses it
 * through ModelSampleImageDismissListener.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;

public final class ModelSampleImageClickListener implements View.OnClickListener {
    public final ModelViewHolder holder;

    public ModelSampleImageClickListener(ModelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(holder.activity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_sample_image);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        TextView textView = dialog.findViewById(R.id.title_text);
        LinearLayout linearLayout = dialog.findViewById(R.id.close_linear);
        ImageView imageView = dialog.findViewById(R.id.sample_image);

        // The image is a bundled drawable, so every click shows the same sample. The null callback
        // means success or failure is not reported.
        Picasso.get()
                .load(R.drawable.layout_plan_sample_image_1)
                .placeholder(R.drawable.progress_animation_small)
                .into(imageView, null);

        // Because the dialog is cancelable, back press and outside taps also close it.
        linearLayout.setOnClickListener(new ModelSampleImageDismissListener(dialog));
    }
}
