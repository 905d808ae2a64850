/*
 * A Material bottom sheet that shows one stage. onCreateView reads stageTitle, stageDesc and image
 * from the fragment arguments, fills the title and description views, and loads the image with
 * Glide. The update button reports true to an optional ResponseFromFragment callback and then
 * closes the sheet. Arguments must be set before the view is created, because requireArguments
 * throws when there are none.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.R;
import com.ralrenor.utec.ResponseFromFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StageBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Null when the fragment comes from the no-argument constructor; in that case the update
     * button only dismisses the sheet.
     */
    @Nullable
    public ResponseFromFragment responseFromFragment;

    public TextView stageTitleView;
    public TextView stageDescView;
    public ImageView imageView;

    public Button updateButton;

    /**
     * The framework needs a public empty constructor to recreate the fragment; a fragment
     * recreated this way has no callback.
     */
    public StageBottomSheetFragment() {
    }

    public StageBottomSheetFragment(@Nullable ResponseFromFragment responseFromFragment) {
        this.responseFromFragment = responseFromFragment;
    }

    @Override
    public void onClick(@NotNull View v) {
        switch (v.getId()) {
            case R.id.update_btn:
                // Only the update button reports back, always with true when a listener is set,
                // and the sheet closes right after.
                if (responseFromFragment != null) {
                    responseFromFragment.onResponseFromFragment(true);
                }
                dismiss();
                break;
            default:
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.stage_fragment_bottom_sheet, container, false);

        final String stageTitle = requireArguments().getString("stageTitle");
        final String stageDesc = requireArguments().getString("stageDesc");
        final String image = requireArguments().getString("image");
        // String.valueOf turns a missing epicTitle into the text "null" instead of a null
        // reference.
        final String epicTitle = String.valueOf(requireArguments().getString("epicTitle"));

        stageTitleView = v.findViewById(R.id.stage_title);
        stageDescView = v.findViewById(R.id.stage_desc);
        imageView = v.findViewById(R.id.iimageView);

        // The fragment itself is the click listener, so clicks are routed through onClick above.
        updateButton = v.findViewById(R.id.update_btn);
        updateButton.setOnClickListener(this);

        stageTitleView.setText(stageTitle);
        stageDescView.setText(stageDesc);

        RequestBuilder<Drawable> requestBuilder;
        // TextUtils.isEmpty treats null and zero-length alike, so both go to the placeholder-only
        // branch.
        if (!TextUtils.isEmpty(image)) {
            // Values starting with http, including https ones, are passed to Glide unchanged.
            if (image.startsWith("http")) {
                requestBuilder = Glide.with(v.getContext())
                        .asDrawable()
                        .load(image)
                        .placeholder(R.drawable.no_image_placeholder);
            } else {
                // Image paths without a scheme are loaded over https
                String imageUrl = "https://" + image;
                requestBuilder = Glide.with(v.getContext())
                        .asDrawable()
                        .load(imageUrl)
                        .placeholder(R.drawable.no_image_placeholder);
            }

            // The request starts once, after the branch has chosen the URL.
            requestBuilder.into(imageView);
        } else {
            // With no image, a request carrying the same placeholder is still sent into imageView,
            // so both branches load through Glide.
            RequestBuilder<Drawable> drawableBuilder = Glide.with(v.getContext())
                    .asDrawable()
                    .load("")
                    .placeholder(R.drawable.no_image_placeholder);

            drawableBuilder.into(imageView);
        }

        return v;
    }
}
