/*
 * Builds a sample screen with a two-segment tab control linked to a ViewPager, and a four-step
 * horizontal progress view. Picking a segment moves the pager, and swiping the pager selects the
 * matching segment, so the two always show the same position. The step view gets its steps in
 * display order and then its colours, icons and line length.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.detailedestimation.CustomPagerAdapter;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.util.ArrayList;
import java.util.Objects;

public class TestActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The two segment titles below map to pager positions 0 and 1, so the adapter's pages line
        // up with them by index.
        viewPager.setAdapter(new CustomPagerAdapter(getSupportFragmentManager(), 1));

        // actual pager title
        String[] mTitles = {"Stage   ", "Material"};
        SegmentTabLayout tabLayout_3 =  findViewById(R.id.tl_3);
        tabLayout_3.setTabData(mTitles);
        // When a segment is picked, the pager moves to the same index. Picking the current segment
        // again does nothing.
        tabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // on below line we are setting the current item of pager according to position of tab layout
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // attach an on page change listener to view pager
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // below line is use to change the selected item of tab
            @Override
            public void onPageSelected(int position) {
                // on below line we are setting the position of tab layout.
                tabLayout_3.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // on below line we are simply setting current tab to 0.
        viewPager.setCurrentItem(0);



        /*
         *  Initializing variables
         * **/

        ArrayList<Step> stepsBeanList = new ArrayList<>();

        // horizontal view
        StepView stepView = (HorizontalStepView) findViewById(R.id.step_view);


        // Steps appear in the order they are added: the first two are completed, the third is
        // current and the last is not yet completed.
        Step stepBean0 = new Step(getResources().getString(R.string.rough), Step.State.COMPLETED);
        Step stepBean1 = new Step(getResources().getString(R.string.dl_two_dimension), Step.State.COMPLETED);
        Step stepBean2 = new Step(getResources().getString(R.string.md_plan_3d), Step.State.CURRENT);
        Step stepBean3 = new Step(getResources().getString(R.string.virtual_reality), Step.State.NOT_COMPLETED);


        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);


        stepView.setSteps(stepsBeanList);

        stepView.setTextSize(12);
        // Line colours are set on the style object, while text colours are set on the view itself.
        stepView.style.notCompletedLineColor = ContextCompat.getColor(this, R.color.incompleted_line_color);
        stepView.style.completedLineColor = ContextCompat.getColor(this, R.color.dark_green);
        stepView.completedTextColor = ContextCompat.getColor(this, R.color.primary_text_color);
        stepView.notCompletedTextColor = ContextCompat.getColor(this, R.color.secondary_text_color);
        stepView.currentTextColor = ContextCompat.getColor(this, R.color.primary_text_color);

        // requireNonNull throws at once if a drawable cannot be loaded, instead of passing a null
        // icon to the step view.
        Drawable completeThumbDrawable = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_completed_step));

        stepView.style.completedIcon = completeThumbDrawable;
        stepView.style.notCompletedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_not_completed));
        stepView.style.currentIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_requested_step));


        stepView.setLineLength(80.0f);
    }
}
