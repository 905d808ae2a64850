/*
 * Opens the tapped style image in a dialog when a recycler item reports type -2; all other types
 * are ignored. The dialog uses the style-quiz image layout on a transparent window background and
 * hides its like button. It loads the image at position in the activity's allImages with Picasso,
 * showing a progress animation while loading and a no-image placeholder if the load fails.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class StyleImageClickListener implements RecyclerViewClickListener
{
    public final StylesQuizMainActivity activity;

    public StyleImageClickListener(StylesQuizMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view,
                                    int position,
                                    int type)
    {
        if (type == -2)
        {
            final Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(R.layout.style_quiz_img_recycler);
            // requireNonNull makes a missing window fail immediately with a NullPointerException
            // at this point, instead of at the setBackgroundDrawable call.
            Objects.requireNonNull(dialog.getWindow())
                   .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            // The dialog is shown before its views are looked up and the image is requested, so
            // the picture appears once Picasso has finished loading it.
            dialog.show();

            final ImageView styleImage = dialog.findViewById(R.id.style_img);

            final ImageView likeImage = dialog.findViewById(R.id.like_button);
            likeImage.setVisibility(View.GONE);

            // position must be a valid index into allImages, and the null callback means no hook
            // runs on success or failure.
            com.squareup.picasso.RequestCreator request = Picasso.get()
                                                    .load(this.activity.allImages.get(position)
                                                                         .getImagePath());
            request.placeholder(R.drawable.progress_animation_small);
            request.error(R.drawable.no_image_placeholder);
            request.into(styleImage,
                      null);
        }
    }
}
