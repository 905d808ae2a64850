/*
 * Shows the details of a design library plan. setGetVRResponse stores the response and, once
 * rootView exists, fills the layout with plan figures, two auto-advancing image carousels and a
 * horizontal styles list. Other callers set the design detail, resource path and service request
 * id through setters and read them back through getters. If the response is set before
 * onCreateView has inflated rootView, it is only stored, so the views are filled only by a later
 * call. The fragment owns both slide timers and cancels them before starting new ones and in
 * onDestroyView.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AllPlansIntroActivity;
import com.ralrenor.utec.adapters.PlansCarouselAdapter;
import com.ralrenor.utec.adapters.SampleDetailImageAdapter;
import com.ralrenor.utec.adapters.StylesRecyclerAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.StylesData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.ralrenor.utec.utils.TimeUtils;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

@Instrumented
public class VisualizationDetailsFragment extends Fragment implements View.OnClickListener,TraceFieldInterface {
    /**
     * Holds the trace that the tracing agent hands in through _nr_setTrace; this class does not
     * read it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public static final String TAG = VisualizationDetailsFragment.class.getSimpleName();
    public View rootView;
    /**
     * Null until setGetVRResponse runs; onClick and getPDFDownloadLink dereference it, so they
     * throw NullPointerException before then.
     */
    public VRDesignLibraryDetailResult designLibraryDetail;
    public MyDesignDetailVr myDesignDetail;
    public String resourcePath;
    public long serviceRequestId;
    /**
     * Set in onAttach; getCurrentState and all view setup in setGetVRResponse depend on it being
     * non-null.
     */
    public Context context;
    /**
     * Created once per fragment, so every rebuild of the styles list reuses the same listener
     * instance.
     */
    public final RecyclerViewClickListener itemClickListener = new VisualizationItemClickListener(this);
    /**
     * Each java.util.Timer runs its tasks on its own background thread, which keeps running until
     * cancel is called. A null field means no timer is running.
     */
    private Timer slideTimer3d;
    private Timer slideTimer2d;

    /**
     * Nulling the fields after cancel makes a repeated call harmless and lets setGetVRResponse
     * create fresh timers, since a cancelled Timer cannot schedule again.
     */
    private void cancelSlideTimers() {
        if (slideTimer3d != null) {
            slideTimer3d.cancel();
            slideTimer3d = null;
        }
        if (slideTimer2d != null) {
            slideTimer2d.cancel();
            slideTimer2d = null;
        }
    }
    /**
     * Derives a status from the design detail and context, then maps that status to a key-value
     * state. It needs both myDesignDetail and context set first.
     */
    public MyDesignUtils.KeyValuePair getCurrentState() {
        return MyDesignUtils.getCurrentState(MyDesignUtils.getMyDesignStatus(myDesignDetail, context));
    }
    public VRDesignLibraryDetailResult getGetVRResponse() {
        return designLibraryDetail;
    }

    public MyDesignDetailVr getMyDesignDetailVr() {
        return myDesignDetail;
    }

    /**
     * Returns the link exactly as held in the response, with no base path prepended.
     */
    public String getPDFDownloadLink() {
        return designLibraryDetail.getPlanPDFLink();
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public long getServiceRequestId() {
        return serviceRequestId;
    }
    public final void noOp() {
    }

    public VisualizationDetailsFragment() {
        Date date1 = new Date();
        TimeUtils.formatTimestamp(date1);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        // Only customise_plan has a case; clicks from any other view this is registered on, such
        // as experience_3d, fall through without action.
        switch (v.getId()) {

            case R.id.customise_plan:
                // Turns the list's toString into a comma-separated value by stripping brackets and
                // spaces. For example, [a.png, b.png] becomes "a.png,b.png". Spaces inside an
                // entry are removed too.
                String listString = designLibraryDetail.getTwoDimensionalImages().toString().replace("[", "").replace("]", "").replace(" ", "");
                SharedPreferencesHelper.getOrCreateInstance(context).setPlansDesignImageList(listString);
                // The extras are plain string keys, so they must match exactly what
                // AllPlansIntroActivity reads.
                Intent intent = new Intent(context, AllPlansIntroActivity.class);
                intent.putExtra("plan_type", "Customized Floorplans");
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
                startActivity(intent);

                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace named after the fragment. The loop below always runs once and returns.
        TraceMachine.startTracing("VisualizationDetailsFragment");
        // enter the trace once; if it cannot be entered, go on without it
        while (true) {
            try {
                TraceMachine.enterMethod(null, "VisualizationDetailsFragment#onCreate", null);
            } catch (NoSuchFieldError e) {
                // continue without tracing
            }
            // super.onCreate runs whether or not enterMethod succeeded, so the fragment's creation
            // never depends on the tracing agent.
            super.onCreate(savedInstanceState);
            TraceMachine.exitMethod();
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // enter the trace once; if it cannot be entered, go on without it
        while (true) {
            try {
                TraceMachine.enterMethod(null, "VisualizationDetailsFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                // continue without tracing
            }
            // attachToRoot is false because the fragment manager adds the returned view itself;
            // passing container still supplies its layout params.
            rootView = inflater.inflate(R.layout.row_visualization_details, container, false);

            TraceMachine.exitMethod();
            return rootView;
        }
    }

    /**
     * Always stores the response, but builds the UI only when rootView exists. Each call looks the
     * views up again, sets new adapters, and restarts both carousel timers.
     */
    public void setGetVRResponse(VRDesignLibraryDetailResult v) {
        designLibraryDetail = v;
        if (rootView != null) {
            TextView plot_size = rootView.findViewById(R.id.plot_size);
            TextView plot_entrance = rootView.findViewById(R.id.plot_entrance);
            TextView buit_up_area = rootView.findViewById(R.id.buit_up_area);
            TextView floors_text = rootView.findViewById(R.id.floors_text);
            TextView bedroom_text = rootView.findViewById(R.id.bedroom_text);
            TextView direction_text = rootView.findViewById(R.id.direction_text);
            TextView attached_bathrooms = rootView.findViewById(R.id.attached_bathrooms);
            TextView common_bathrooms = rootView.findViewById(R.id.common_bathrooms);
            TextView pool = rootView.findViewById(R.id.pool);
            TextView car_parking = rootView.findViewById(R.id.car_parking);
            TextView two_wheeler_parking = rootView.findViewById(R.id.two_wheeler_parking);
            Button customise_plan = rootView.findViewById(R.id.customise_plan);
            TextView experience_3d = rootView.findViewById(R.id.experience_3d);
            customise_plan.setOnClickListener(this);
            experience_3d.setOnClickListener(this);

            /* CODDE FOR CAROUSEL  3D*/


            ArrayList<String> images3D = new ArrayList<>();
            ClickableViewPager slideViewPager3d = rootView.findViewById(R.id.slideViewPager3d);
            DotsIndicator dotsIndicator3d = rootView.findViewById(R.id.dots_indicator3d);


            images3D.add("https://cdn2.media.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");
            images3D.add("https://cdn2.media.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");

            // The 3D pager is fed the fixed image list built above, not data from the response.
            slideViewPager3d.setAdapter(new SampleDetailImageAdapter(context, images3D));
            dotsIndicator3d.setViewPager(slideViewPager3d);
            AutoSlideTimerTask autoSlideTimerTask = new AutoSlideTimerTask(this, slideViewPager3d, images3D);
            // Each call starts a new Timer that advances the 3D pager every 5000 ms after a 5000
            // ms delay. Timers from an earlier call are cancelled first.
            cancelSlideTimers();
            slideTimer3d = new Timer();
            slideTimer3d.schedule(autoSlideTimerTask, 5000, 5000);


            /* CODE FOR CAROUSEL  2D*/

            ClickableViewPager slideViewPager = rootView.findViewById(R.id.slideViewPager);
            DotsIndicator dotsIndicator = rootView.findViewById(R.id.dots_indicator);
            RecyclerView styles_recycler = rootView.findViewById(R.id.styles_recycler);


            ArrayList<String> images = new ArrayList<>();
            // The 2D carousel is the one driven by the response's two-dimensional images; the
            // empty list goes to the adapter as its third argument.
            slideViewPager.setAdapter(new PlansCarouselAdapter(context, v.getTwoDimensionalImages(), images));
            dotsIndicator.setViewPager(slideViewPager);
            // TimerTask.run executes on the Timer thread, not the main thread, so any pager change
            // it makes has to reach the UI thread.
            SlideshowTimerTask autoSlideTimerTask2 = new SlideshowTimerTask(this, slideViewPager);
            // A second independent timer with the same 5000 ms period, cancelled together with
            // the 3D timer.
            slideTimer2d = new Timer();
            slideTimer2d.schedule(autoSlideTimerTask2, 5000, 5000);

            // Taps on 2D carousel pages are routed to a listener holding this fragment.
            slideViewPager.setOnItemClickListener(new VisualizationCarouselClickListener(this));


            /* Styles Recycler View */
            styles_recycler.setHasFixedSize(true);
            // reverseLayout is true, so the first style is placed at the end side, which is the
            // right edge in left-to-right layouts.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true);
            styles_recycler.setLayoutManager(layoutManager);
            ArrayList<StylesData> styles = new ArrayList<>();
            StylesData data = new StylesData();
            data.setStyleName("sd");
            data.setStyleTag("ds");
            data.setStyleUrl("https://cdn2-test.media.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");
            styles.add(data);
            // The list holds the single StylesData entry built above, not data from the response.
            RecyclerView.Adapter<StylesRecyclerAdapter.StylesViewHolder> stylesRecyclerAdapter = new StylesRecyclerAdapter(context, styles, itemClickListener);
            styles_recycler.setAdapter(stylesRecyclerAdapter);
            stylesRecyclerAdapter.notifyDataSetChanged();
            SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already
            // set, as after an earlier call to this method, so the listener is cleared first.
            styles_recycler.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(styles_recycler);
            // Adds a dot-indicator decoration to the styles list, drawn with the whitish grey and
            // orange colours.
            com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(androidx.core.content.ContextCompat.getColor(context, R.color.whitish_grey),
                    androidx.core.content.ContextCompat.getColor(context, R.color.orange), styles_recycler);

            // Each field is set only when non-null; a null leaves the layout's default text. For
            // example, a built-up area of 1200 shows as "1200 " followed by the dl_sqft string.
            if (v.getBuildUpArea() != null) {
                buit_up_area.setText(v.getBuildUpArea() + " " + getResources().getString(R.string.dl_sqft));
            }
            if (v.getTotalArea() != null) {
                plot_size.setText(v.getTotalArea() + " " + getResources().getString(R.string.dl_sqft));
            }
            if (v.getFloors() != null) {
                floors_text.setText(v.getFloors());
            }
            if (v.getNumberOfBedrooms() != null) {
                // Prefixes a zero to a single-digit bedroom count. For example, 3 becomes "03",
                // and 12 stays "12".
                bedroom_text.setText(com.android.tools.r8.AppHelpers.createStringBuilderFromString(String.valueOf(v.getNumberOfBedrooms()).length() < 2 ? "0" : "").append(v.getNumberOfBedrooms()).toString());
            }
            if (v.getFacingEntry() != null) {
                direction_text.setText(v.getFacingEntry());
            }
            if (v.getSuitablePlotWidth() != null) {
                plot_entrance.setText(v.getSuitablePlotWidth());
            }
            if (v.getAttachedBathroom() != null) {
                attached_bathrooms.setText(v.getAttachedBathroom());
            }
            if (v.getPool() != null) {
                pool.setText(v.getPool());
            }
            if (v.getCommonBathroom() != null) {
                common_bathrooms.setText(v.getCommonBathroom());
            }
            if (v.getPlanPDFLink() != null) {
                // The base path and PDF link are joined only into a local variable, so no view or
                // field receives the result.
                if (v.getS3BasePath() != null) {
                    String link = v.getS3BasePath();
                    link += v.getPlanPDFLink();
                }
            }

        }
    }

    public void setMyDesignDetailVr(MyDesignDetailVr myDesignDetail) {
        this.myDesignDetail = myDesignDetail;
    }

    public void setResourcePath(String s) {
        resourcePath = s;
    }

    public void setServiceRequestId(long l) {
        this.serviceRequestId = l;
    }

    @Override
    public void onStart() {
        super.onStart();


    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The timers are cancelled before super so their background tasks stop touching the pagers
        // once the view is torn down.
        cancelSlideTimers();
        super.onDestroyView();
    }
}
