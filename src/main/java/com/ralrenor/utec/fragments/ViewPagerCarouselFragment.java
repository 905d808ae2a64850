/*
 * Shows one page of an image carousel. It loads the image named in its arguments with Picasso at a
 * fixed 770 by 240 size and shows a progress bar until loading ends either way. The "type", "link"
 * and "title" arguments are kept in fields, and taps on the page go to CarouselItemClickListener
 * built with this fragment.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;

@Instrumented
public class ViewPagerCarouselFragment extends Fragment implements TraceFieldInterface {

    public String carouselType;
    public String carouselLink;
    public String carouselTitle;
    public ProgressBar progressBar;

    public ViewPagerCarouselFragment() {}

    // The trace is handed in by the monitoring agent and not kept here.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ViewPagerCarouselFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }

        View carouselWrapView = inflater.inflate(R.layout.view_pager_carousel_fragment, container, false);

        ImageView carouselImage = carouselWrapView.findViewById(R.id.iv_carousel_image);

        // requireArguments throws IllegalStateException when no arguments were set; the string
        // under "image_resource_id" is what Picasso loads.
        String imageUrl = requireArguments().getString("image_resource_id");

        progressBar = carouselWrapView.findViewById(R.id.progress_bar);

        // getArguments is non-null here because requireArguments already checked; a missing key
        // leaves its field null.
        carouselType = getArguments().getString("type");
        carouselLink = getArguments().getString("link");
        carouselTitle = getArguments().getString("title");


        progressBar.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.VISIBLE);
        RequestCreator requestCreator = Picasso.get().load(imageUrl);
        // The image is resized to 770 by 240 pixels, and a failed load shows the no-image
        // placeholder.
        requestCreator.resize(770, 240);
        requestCreator.error(R.drawable.no_image_placeholder);
        // NO_CACHE and NO_STORE make Picasso neither read nor write its memory cache, so each page
        // creation decodes the image again.
        requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        requestCreator.into(carouselImage,
                new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
        carouselWrapView.setOnClickListener(new CarouselItemClickListener(this));

        TraceMachine.exitMethod();

        return carouselWrapView;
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
