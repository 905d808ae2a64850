package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerProjectImageAdapter;
import com.ralrenor.utec.databinding.ActivityPartnerProjectImageViewBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// this Activity class is responsible for showing partner project images in full view
@Instrumented
public final class PartnerProjectImageViewActivity extends AppCompatActivity implements TraceFieldInterface {
    public static final int DEFAULT_VALUE = 0;

    public ActivityPartnerProjectImageViewBinding binding;
    public int currentPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("PartnerProjectImageViewActivity");
        TraceMachine.enterMethod(null, "PartnerProjectImageViewActivity#onCreate", null);

        binding = ActivityPartnerProjectImageViewBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // getting the data from the intent
        Gson gson = new Gson();
        // The image list arrives as a JSON array of strings; a missing extra makes projectImages
        // null and the size check below throws.
        ArrayList<String> projectImages = GsonInstrumentation.fromJson(gson, getIntent().getStringExtra("PROJECT_IMAGE_LIST"), new TypeToken<ArrayList<String>>() {}.getType());
        // The starting position defaults to the first image when no POSITION extra is given.
        int position = getIntent().getIntExtra("POSITION", DEFAULT_VALUE);

        // setting the project images into the adapter
        binding.imagesList.setAdapter(new PartnerProjectImageAdapter(projectImages, "LONG"));

        // adding the snap helper to the recycler view
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // The snap helper snaps each scroll to a single image, and the scroll listener uses it to
        // find the image that is now centred.
        snapHelper.attachToRecyclerView(binding.imagesList);

        // hiding the back button
        binding.backImage.setVisibility(View.INVISIBLE);

        // hiding the back and next both when only one image is there
        if (projectImages.size() == 1) {
            // With exactly one image both arrows stay hidden; the scroll listener only changes
            // them when a scroll settles.
            binding.backImage.setVisibility(View.INVISIBLE);
            binding.nextImage.setVisibility(View.INVISIBLE);
        }

        // registering listener to recycler view scroll state change
        binding.imagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Arrow visibility is updated only once scrolling has stopped, so the position
                // reflects the image the list snapped to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (centerView != null) {
                        // The position is stored on the activity so the back and next listeners
                        // can step from it.
                        currentPosition = recyclerView.getLayoutManager().getPosition(centerView);
                        // Back shows for any image after the first, and next shows for any image
                        // before the last; for example with 3 images, position 2 hides next.
                        if (currentPosition > 0) {
                            binding.backImage.setVisibility(View.VISIBLE);
                        } else {
                            binding.backImage.setVisibility(View.INVISIBLE);
                        }

                        if (currentPosition == (projectImages.size() - 1)) {
                            binding.nextImage.setVisibility(View.INVISIBLE);
                        } else {
                            binding.nextImage.setVisibility(View.VISIBLE);
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }
            }
        });

        // scrolling the recycler view to selected image
        binding.imagesList.post(new PartnerProjectImageScrollRunnable(this, position));

        // registering click listeners to back button
        binding.backImage.setOnClickListener(new PreviousImageClickListener(this));

        // registering click listeners to next button
        binding.nextImage.setOnClickListener(new NextImageClickListener(this, projectImages));

        // registering click listener to back / finish button
        binding.backButton.setOnClickListener(new PartnerProjectImageFinishListener(this));

        setContentView(binding.getRoot());
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // no trace is kept; onCreate traces with a null parent
    }

}
