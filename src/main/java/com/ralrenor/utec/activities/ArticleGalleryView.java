/*
 * Shows a list of images as a swipeable full-size pager with a dots indicator and a horizontal
 * thumbnail strip below it. The image list, start position and title come from the starting
 * intent, and the pager adapter and the thumbnail adapter are both given that same list. Thumbnail
 * taps go to an ArticleGalleryPageClickListener built with this activity.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleGalleryAdapter;
import com.ralrenor.utec.adapters.ViewPagerAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImageContainer;

import java.util.ArrayList;
import java.util.List;

public class ArticleGalleryView extends BaseActivity implements View.OnClickListener {

    public List<ImageContainer> images;
    public int startPosition;
    public TextView galleryTitle;
    public ViewPager viewPager;
    public androidx.fragment.app.FragmentStatePagerAdapter viewPagerAdapter;
    public RecyclerView thumbnailRecycler;
    public ArticleGalleryAdapter articleGalleryAdapter;
    public ArticleGalleryView() {
        images = new ArrayList<>();
        startPosition = 0;
    }


    /**
     * Created when the activity object is constructed, before onCreate runs, so at that point
     * viewPager and the other views are still null.
     */
    public final RecyclerViewClickListener itemClickListener = new ArticleGalleryPageClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_gallery_view);
        viewPager = findViewById(R.id.view_pager);
        thumbnailRecycler = findViewById(R.id.recycler_view);
        galleryTitle = findViewById(R.id.gallery_title);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        if (getIntent() != null) {
            // If the "listImages" extra is absent, images becomes null instead of the empty list
            // set in the constructor, and both adapters receive that null.
            images = (List<ImageContainer>) getIntent().getSerializableExtra("listImages");
            startPosition = getIntent().getIntExtra("POSITION", 0);
            galleryTitle.setText(getIntent().getStringExtra("TITLE"));
        }

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), images);
        viewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter so the pager has pages to move to; "POSITION" defaults to 0, the
        // first image.
        viewPager.setCurrentItem(startPosition);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ArticleGalleryView.this, LinearLayoutManager.HORIZONTAL, false);
        thumbnailRecycler.setLayoutManager(layoutManager);
        articleGalleryAdapter = new ArticleGalleryAdapter(this, images, itemClickListener);
        thumbnailRecycler.setAdapter(articleGalleryAdapter);

        DotsIndicator dotsIndicator = findViewById(R.id.dot_indicator);
        // The dots are tied to the same pager, so they follow both swipes and the start position.
        dotsIndicator.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            ArticleGalleryView.this.finish();
        }
    }

}
