/*
 * Renders one carousel page from its arguments bundle: a main image, an optional secondary image,
 * an icon and a description text, all read in onCreateView. The arguments must be present, because
 * getArguments is used without a check. The main and icon ids must name drawable resources.
 */
package com.ralrenor.utec.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;

@Instrumented
public class ImageSearchCarouselFragment extends Fragment {

    public ImageSearchCarouselFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.image_search_carousel_fragment, container, false);

        ImageView mainImg = (ImageView) rootView.findViewById(R.id.main_image);
        ImageView semiImg = (ImageView) rootView.findViewById(R.id.main_semi_image);
        ImageView iconImg = (ImageView) rootView.findViewById(R.id.icon_image);

        TextView description = (TextView) rootView.findViewById(R.id.description_text);

        // Bundle.getInt returns 0 for a missing key, and getDrawable throws
        // Resources.NotFoundException for id 0, so the main and icon images must always be
        // supplied.
        int imgResourceId = getArguments().getInt("main_image");
        int semiImgResourceId = getArguments().getInt("main_semi_image");
        int iconResourceId = getArguments().getInt("icon_image");
        String descriptionText = getArguments().getString("description_text");

        Drawable drawable = getResources().getDrawable(imgResourceId);
        mainImg.setImageDrawable(drawable);

        Drawable iDrawable = getResources().getDrawable(iconResourceId);
        iconImg.setImageDrawable(iDrawable);

        description.setText(descriptionText);

        // -1 marks that there is no secondary image and hides its view. A missing key yields 0,
        // not -1, so a caller must pass -1 explicitly to hide it.
        if (semiImgResourceId != -1) {
            semiImg.setImageDrawable(getResources().getDrawable(semiImgResourceId));
        } else {
            semiImg.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
