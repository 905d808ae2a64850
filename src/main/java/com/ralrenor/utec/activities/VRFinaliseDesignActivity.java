/*
 * Lists the user's design requests and opens the matching detail screen when one is tapped. The
 * shared designs list is given to the adapter in onCreate, and the same list is indexed by the
 * click listener. When the network is available, onCreate shows the loader and asks the design
 * library service for the request summary through a callback object. When the network is
 * unavailable or the call throws, the scroll content is hidden and the empty view is shown.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VRFinalisedMyDesignAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.ralrenor.utec.views.UtecLoaderView;
import com.view.stepview.HorizontalStepView;

import java.util.ArrayList;
import java.util.List;

public class VRFinaliseDesignActivity extends BaseActivity implements View.OnClickListener{

    public static final String TAG = VRFinaliseDesignActivity.class.getSimpleName();
    public List<MyDesignUtils.KeyValuePair> keyValuePairs;
    public RecyclerView recyclerView;
    public VRFinalisedMyDesignAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * These counters are not written anywhere in this class.
     */
    public int visibleItemCount,totalItemCount,pastVisibleItems;
    public ImageView planImage;
    public HorizontalStepView stepView;
    public Context appContext;
    public TextView titlePlanText,areaValueText,priceValueText,dateValueText,planStatusText;
    public NestedScrollView mainScrollView;
    public RelativeLayout emptyView,finaliseDesignLayout;
    public LinearLayout areaLinear,priceLinear;
    public UtecLoaderView loaderView;

    /**
     * The same list instance is handed to the adapter and read by the click listener, so a click
     * position is an index into this list; it starts empty.
     */
    public final List<MyDesignVr> designs = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_image:
                finish();
                break;
        }
    }

    /**
     * Taps open the visualization detail when the design has a resource path, passing the id and
     * path; otherwise they open the design detail with only the service request id.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            if (designs.get(position).getResourcePath()!= null){
                // appContext is assigned in onCreate, which runs before any list item can be
                // tapped.
                Intent intent = new Intent(appContext, VisualizationDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId",designs.get(position).getServiceRequestId());
                bundle.putString("resourcePath",designs.get(position).getResourcePath());

                intent.putExtras(bundle);

                VRFinaliseDesignActivity.this.startActivity(intent);
            }else {
                Intent intent = new Intent(appContext, MyDesignDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId",designs.get(position).getServiceRequestId());
                intent.putExtras(bundle);

                VRFinaliseDesignActivity.this.startActivity(intent);
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalise_design);
        AnalyticsUtil.trackScreenName("My DesignS");
        appContext = getApplicationContext();

        ImageView backImage = findViewById(R.id.back_image);
        recyclerView = findViewById(R.id.recyclerView);
        planImage = findViewById(R.id.plan_image);
        titlePlanText = findViewById(R.id.title_plan_text);
        areaValueText = findViewById(R.id.area_value_text);
        priceValueText = findViewById(R.id.price_value_text);
        TextView priceUnit = findViewById(R.id.price);
        TextView areaUnit = findViewById(R.id.area);
        areaLinear = findViewById(R.id.area_linear);
        priceLinear = findViewById(R.id.price_linear);
        dateValueText = findViewById(R.id.date_value_text);
        planStatusText = findViewById(R.id.plan_status_tex);
        stepView = findViewById(R.id.step_view);
        finaliseDesignLayout = findViewById(R.id.finalise_design_relative);
        mainScrollView = findViewById(R.id.main_finalise_layout);
        emptyView = findViewById(R.id.empty_view);
        loaderView = findViewById(R.id.utec_loader_view);

        backImage.setOnClickListener(this);

        // The price label and value are always hidden on this screen, while area stays visible.
        priceUnit.setVisibility(View.GONE);
        priceValueText.setVisibility(View.GONE);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VRFinalisedMyDesignAdapter(this, designs, itemClickListener);
        recyclerView.setAdapter(adapter);
        // The scroll listener keeps a reference to this activity.
        recyclerView.addOnScrollListener(new VRFinaliseDesignScrollListener(VRFinaliseDesignActivity.this));

        // The loader is shown only when a request is actually made; it is dismissed here only if
        // the call throws.
        if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(VRFinaliseDesignActivity.this);

            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDesignRequestSummary(new DesignListCallback(VRFinaliseDesignActivity.this));
            } catch (RestError e) {
                // A synchronous RestError leads to the same empty state as being offline, plus a
                // toast.
                mainScrollView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                loaderView.dismissUtecLoader(VRFinaliseDesignActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!",3);
            }
        }
        else {
            // With no network, no request is made and the empty view replaces the scroll content.
            mainScrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
