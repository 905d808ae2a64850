/*
 * Shows service request images as a swipeable pager together with a horizontal strip of
 * thumbnails, both built from the list passed under "listImages" and starting at "POSITION". The
 * pager adapter and the thumbnail adapter share the same list, and thumbnail taps go to a
 * ServiceRequestsImageGalleryClickListener bound to this activity. Tapping the back button or the
 * parent layout closes the screen.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ServiceRequestsGalleryAdapter;
import com.ralrenor.utec.adapters.ViewPagerAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImageContainer;

import java.util.ArrayList;
import java.util.List;

public class ServiceRequestsImageGalleryActivity extends BaseActivity implements View.OnClickListener {
    public ViewPager imagePager;
    public List<ImageContainer> imageList = new ArrayList<>();
    public androidx.fragment.app.FragmentStatePagerAdapter viewPagerAdapter;
    public RecyclerView thumbnailList;
    public ServiceRequestsGalleryAdapter galleryAdapter;
    public int initialPosition = 0;
    public RelativeLayout parentLayout;
    /**
     * Created with the activity itself at construction time, before onCreate runs, and then handed
     * to the thumbnail adapter.
     */
    public final RecyclerViewClickListener thumbnailClickListener = new ServiceRequestsImageGalleryClickListener(this);

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button || id == R.id.parent) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_requests_image_gallery);
        imagePager = findViewById(R.id.view_pager);
        thumbnailList = findViewById(R.id.recycler_view);
        ImageView backButton = findViewById(R.id.back_button);
        parentLayout = findViewById(R.id.parent);

        backButton.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        if (getIntent() != null) {
            //noinspection unchecked
            imageList = (List<ImageContainer>) getIntent().getSerializableExtra("listImages");
            // Defaults to 0 and is passed to both the pager and the thumbnail adapter, so both
            // start on the same image.
            initialPosition = getIntent().getIntExtra("POSITION", 0);
        }
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), imageList);
        imagePager.setAdapter(viewPagerAdapter);
        // Must come after setAdapter, because ViewPager ignores setCurrentItem while it has no
        // adapter with pages.
        imagePager.setCurrentItem(initialPosition);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        thumbnailList.setLayoutManager(layoutManager);
        galleryAdapter = new ServiceRequestsGalleryAdapter(this, imageList, thumbnailClickListener, initialPosition);
        thumbnailList.setAdapter(galleryAdapter);


    }
}
