/*
 * Shows one design-library plan that the launching intent passes in as a serialized detail result.
 * It fills text views with the plan's area, plot width, floors, name, bedroom count and facing,
 * then shows the plan's images in a view pager that advances by itself every five seconds.
 * onCreate binds the views and reads the extra, and hands a non-empty image list to loadImages,
 * which builds the adapter and starts the timer. onDestroy cancels that timer. A details panel
 * switches between expanded and collapsed on each click, tracked by the expanded flag.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.perf.metrics.AddTrace;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.SampleDetailImageAdapter;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.CustomTabLayout;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PlansImageCarousalDetailsActivity extends BaseActivity implements View.OnClickListener {
    public TextView buildUpAreaText;
    public TextView plotSizeText;
    public TextView plotEntranceText;
    public TextView floorNumberText;
    public TextView titleText;
    public TextView countText;
    public TextView directionText;
    public ImageView backButton;
    public LinearLayout bottomLayout;
    public ImageView arrowDown;
    public ImageView arrowUp;
    public RelativeLayout viewDetailsLayout;
    /**
     * Starts true, so the first click on the details panel takes the collapse branch in onClick,
     * and each later click flips it back.
     */
    public Boolean expanded = true;
    public TextView txtAtJustMore;
    public LinearLayout groundDetails;
    public LinearLayout plotDetails;
    public ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Created only in loadImages, so it stays null when the plan has no images, which is why
     * onDestroy checks it before cancelling.
     */
    public Timer timer;
    public ClickableViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    /**
     * Final list that loadImages clears and refills, and the same list instance is handed to the
     * adapter.
     */
    public final List<String> imagePaths = new ArrayList<>();
    /**
     * Holds a single entry: the label of the image set onCreate chose.
     */
    public final ArrayList<String> imageTypes = new ArrayList<>();
    public SampleDetailImageAdapter imageAdapter;
    public VRDesignLibraryDetailResult designDetail;

    @Override
    @AddTrace(name = "onCreateTrace")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_image_carousal_detail);
        plotSizeText = findViewById(R.id.plot_size_val);
        plotEntranceText = findViewById(R.id.plot_entrance_val);
        buildUpAreaText = findViewById(R.id.build_up_area_val);
        txtAtJustMore = (TextView) findViewById(R.id.txt_at_just_more);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom);
        arrowUp = (ImageView) findViewById(R.id.arrow_up);
        arrowDown = (ImageView) findViewById(R.id.arrow_down);
        backButton = findViewById(R.id.back_button);
        CustomTabLayout tabLayout = findViewById(R.id.tab_layout);
        TextView floorTxt = findViewById(R.id.floor_txt);
        floorNumberText = findViewById(R.id.floor_number_txt);
        countText = findViewById(R.id.count_txt);
        directionText = findViewById(R.id.direction_txt);
        TextView budgetTxt = findViewById(R.id.budget_txt);
        slideViewPager = findViewById(R.id.slide_view_pager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        titleText = findViewById(R.id.title_text);
        viewDetailsLayout = findViewById(R.id.View_details_relative);
        UtecLoaderView loaderView = findViewById(R.id.utec_loader_view);
        groundDetails= findViewById(R.id.ground_details);
        plotDetails = findViewById(R.id.plot_details);
        backButton.setOnClickListener(this);
        viewDetailsLayout.setOnClickListener(this);
        // Each field below is optional, and a null getter leaves that view with whatever text the
        // layout gives it.
        if(getIntent() != null) {
            // If the extra is absent, designDetail is null and none of the block below runs,
            // leaving the screen with no data, no carousel and no timer.
            designDetail = (VRDesignLibraryDetailResult) getIntent().getSerializableExtra("designDetailResponse");
            if (designDetail != null) {
                if (designDetail.getBuildUpArea() != null) {
                    // Shows the value, then a space, then the dl_sqft string, so an area of 1200
                    // renders as "1200 " followed by that unit text.
                    buildUpAreaText.setText((designDetail.getBuildUpArea()) + (" ") + getResources().getString(R.string.dl_sqft));
                }
                if (designDetail.getTotalArea() != null) {
                    plotSizeText.setText((designDetail.getTotalArea()) + (" ") + getResources().getString(R.string.dl_sqft));
                }
                if (designDetail.getSuitablePlotWidth() != null) {
                    plotEntranceText.setText(designDetail.getSuitablePlotWidth());
                }
                if (designDetail.getFloors() != null) {
                    floorNumberText.setText(designDetail.getFloors());
                }
                if (designDetail.getPlanName() != null) {
                    titleText.setText(designDetail.getPlanName());
                }
                if (designDetail.getNumberOfBedrooms() != null) {
                    // Adds a leading zero to a single-digit bedroom value, so 3 shows as "03" and
                    // 12 shows as "12".
                    countText.setText((designDetail.getNumberOfBedrooms().length() < 2 ? "0" : "") + designDetail.getNumberOfBedrooms());
                }
                if (designDetail.getFacingEntry() != null) {
                    directionText.setText(designDetail.getFacingEntry());
                }
                if (designDetail != null) {
                    List<String> thumbnailImagePaths = null;
                    String thumbnailImageType = null;
                    // 2D images take priority, and the 3D list is used only when the 2D list is
                    // null or empty; for example, an empty 2D list and a 3D list with two paths
                    // give two pages labelled with the md_plan_3d string.
                    if (designDetail.getTwoDimensionalImages() != null && !designDetail.getTwoDimensionalImages().isEmpty()) {
                        thumbnailImagePaths = designDetail.getTwoDimensionalImages();
                        thumbnailImageType = getResources().getString(R.string.md_plan);
                    } else if (designDetail.getThreeDimensionalImages() != null && !designDetail.getThreeDimensionalImages().isEmpty()) {
                        thumbnailImagePaths = designDetail.getThreeDimensionalImages();
                        thumbnailImageType = getResources().getString(R.string.md_plan_3d);
                    }

                    // When neither list has entries, no adapter is set and no timer starts.
                    if (thumbnailImagePaths != null && !thumbnailImagePaths.isEmpty()) {
                        loadImages(thumbnailImagePaths, thumbnailImageType);
                    }
                }
            }
        }

    }
    /**
     * The imagePaths parameter shadows the field of the same name, so the field is reached through
     * this.
     */
    public final void loadImages(List<String> imagePaths, String thumbnailType) {
        // 1. Replace old data
        this.imagePaths.clear();
        this.imagePaths.addAll(imagePaths);

        imageTypes.clear();
        imageTypes.add(thumbnailType);

        // 2. Initialize Adapter
        this.imageAdapter = new SampleDetailImageAdapter(this, this.imagePaths);
        slideViewPager.setAdapter(imageAdapter);
        dotsIndicator.setViewPager(slideViewPager);

        // 3. Setup Timer for Auto-Scroll
        TimerTask runnable = new TimerTask() {
            @Override
            public void run() {
                // Timer runs off the main thread; page changes must happen on the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs on every tick, at the moment it executes on the UI
                        // thread, so an adapter with no pages is skipped rather than dividing by
                        // zero below.
                        if (slideViewPager.getAdapter() != null && slideViewPager.getAdapter().getCount() > 0) {
                            int currentPage = slideViewPager.getCurrentItem();
                            // Wraps to the first page after the last; with 3 images, page 2 gives
                            // (2 + 1) % 3 = 0, so the carousel loops.
                            int nextPage = (currentPage + 1) % slideViewPager.getAdapter().getCount();
                            // Passing true animates the slide instead of jumping.
                            slideViewPager.setCurrentItem(nextPage, true);
                        }
                    }
                });
            }
        };

        timer = new Timer();
        // First advance after 5000 ms, then one every 5000 ms, with each tick run on the timer's
        // background thread.
        timer.schedule(runnable, 5000, 5000);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen by finishing it directly instead of delegating to the superclass's
        // back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so the task no longer posts page changes once the
        // activity is gone; setting the field to null makes a second pass through this method do
        // nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the details panel register this listener; any other id matches
        // no case and does nothing.
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.View_details_relative:
                // Collapse: switches the panel to the disabled background, shows the up arrow,
                // hides the ground and plot detail rows, and shows the short text in their place.
                if (expanded) {
                    bottomLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_disabled));
                    arrowDown.setVisibility(View.GONE);
                    arrowUp.setVisibility(View.VISIBLE);
                    groundDetails.setVisibility(View.GONE);
                    plotDetails.setVisibility(View.GONE);
                    txtAtJustMore.setVisibility(View.VISIBLE);
                    expanded = false;
                } else {
                    // Expand: restores the card background, the down arrow and both detail rows
                    // and hides the short text, undoing each change the collapse branch made.
                    bottomLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rain_water_harvesting_card_background));
                    arrowDown.setVisibility(View.VISIBLE);
                    arrowUp.setVisibility(View.GONE);
                    groundDetails.setVisibility(View.VISIBLE);
                    plotDetails.setVisibility(View.VISIBLE);
                    txtAtJustMore.setVisibility(View.GONE);
                    expanded = true;
                }
                break;
        }
    }

}
