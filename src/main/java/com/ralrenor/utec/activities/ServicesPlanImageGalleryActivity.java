/*
 * Reads the media list and start index from the launching intent and gives the same list to a page
 * adapter and a horizontal thumbnail adapter. The pager and the thumbnails are each wired to a
 * listener built around this activity.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansInfoGalleryCarouselAdapter;
import com.ralrenor.utec.adapters.ServicePlanGalleryAdapter;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen gallery of a plan service's images and videos ("listImages", opened at "POSITION"),
 * with a strip of thumbnails that moves the pager (ImageGalleryClickListener); swiping pauses a
 * playing video (GalleryPageChangeListener).
 */
public class ServicesPlanImageGalleryActivity extends BaseActivity implements View.OnClickListener {
    public ViewPager viewPager;
    public List<ImageVideoData> imageList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_plan_image_gallery);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        findViewById(R.id.back_button).setOnClickListener(this);
        // When the extra is missing, the empty list is kept, so both adapters are built over zero
        // items rather than null.
        ArrayList<ImageVideoData> images = getIntent().getParcelableArrayListExtra("listImages");
        if (images != null) {
            imageList = images;
        }
        // Defaults to 0 when absent. The same index picks the pager page and is also handed to the
        // thumbnail adapter.
        int position = getIntent().getIntExtra("POSITION", 0);
        viewPager.setAdapter(new PlansInfoGalleryCarouselAdapter(this, imageList));
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        // The adapter is set before this call because the pager applies the index against its
        // adapter's items.
        viewPager.setCurrentItem(position);

        RecyclerView thumbnails = (RecyclerView) findViewById(R.id.recycler_view);
        thumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbnails.setAdapter(new ServicePlanGalleryAdapter(this, imageList, new ImageGalleryClickListener(this), position));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this listener, so other ids are ignored.
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }
}
