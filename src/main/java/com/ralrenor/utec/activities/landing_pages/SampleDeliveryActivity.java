/*
 * Shows one sample-delivery image, loaded by Glide from the "ResourcePath" string extra, with a
 * back button that closes the activity.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.databinding.ActivitySampleDeliverylBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SampleDeliveryActivity extends BaseActivity  implements  View.OnClickListener {

    /**
     * May be null when the launching Intent has no ResourcePath extra.
     */
    @Nullable
    public String resourcePath;
    public ActivitySampleDeliverylBinding binding;

    @Override
    public void onClick(@NotNull View v) {
        // The activity registers itself only on the back button, but the id check keeps other
        // views from closing it if they are ever given this listener.
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivitySampleDeliverylBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resourcePath = getIntent().getStringExtra("ResourcePath");
        binding.backButton.setOnClickListener(this);
        // DiskCacheStrategy.ALL caches both the source and the transformed image, so reopening the
        // same path can load from disk. The placeholder shows while loading, and the error
        // drawable shows if loading fails.
        com.bumptech.glide.Glide.with(this)
                .load(resourcePath)
                .placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.drawable.no_image_placeholder)
                .into(binding.sampleDeliveryIcon);
    }
    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    public static final class Companion {
    }

}
