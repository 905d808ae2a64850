/*
 * Shows one page of a pager, either a business card or an image. When the arguments contain the
 * "business_card_values_flag" key, four text views are filled from the proprietor name, phone
 * number, store name and store address arguments. Otherwise an image is loaded with Picasso and a
 * progress bar shows until loading ends. Unlike the carousel page, no click listener is set on
 * either layout.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
public class ViewPagerMDFragment extends Fragment implements TraceFieldInterface {

    public ProgressBar progressBar;

    public ViewPagerMDFragment() {}

    // The trace is handed in by the monitoring agent and not kept here.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            TraceMachine.enterMethod(null, "ViewPagerMDFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }

        // Only the key's presence matters, not its value. Arguments must be set, since a null
        // bundle throws NullPointerException here.
        if(getArguments().containsKey("business_card_values_flag")) {
            View rootView = inflater.inflate(R.layout.business_card_item, container, false);

            TextView proprietorNameView = rootView.findViewById(R.id.proprietorName);
            TextView mobileNumberView = rootView.findViewById(R.id.mobileNumberBusinessCard);
            TextView storeNameView = rootView.findViewById(R.id.storeNameBusinessCard);
            TextView storeAddressView = rootView.findViewById(R.id.storeAddBusinessCard);

            // A missing key gives null, and setText(null) leaves that text view empty.
            proprietorNameView.setText(getArguments().getString("proprietor_name"));
            mobileNumberView.setText(getArguments().getString("phone_no"));
            storeNameView.setText(getArguments().getString("store_name"));
            storeAddressView.setText(getArguments().getString("store_address"));

            // Each branch ends its trace itself because each returns on its own.
            TraceMachine.exitMethod();
            return rootView;
        }
        else {
            View carouselWrapView = inflater.inflate(R.layout.view_pager_md_fragment, container, false);

            ImageView carouselImage = carouselWrapView.findViewById(R.id.iv_carousel_image_md);

            progressBar = carouselWrapView.findViewById(R.id.progress_bar_md);

            // The string under "image_resource_id" is passed straight to Picasso as the image to
            // load.
            String imageUrl = getArguments().getString("image_resource_id");
            progressBar.setVisibility(View.VISIBLE);

            RequestCreator requestCreator = Picasso.get().load(imageUrl);
            // Uses the same 770 by 240 resize, placeholder and memory-cache bypass as the carousel
            // page, so the image is decoded again each time the page view is made.
            requestCreator.resize(770, 240);
            requestCreator.error(R.drawable.no_image_placeholder);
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

            TraceMachine.exitMethod();

            return carouselWrapView;
        }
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
