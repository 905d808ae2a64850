/*
 * Shows the status of one service request. onCreate reads serviceRequestId from the extras and
 * asks GetServiceRequestCommonClass to fetch its details, passing the loader view. The result
 * comes back through onServiceRequestReturned, which fills in the plot address, the timeline, the
 * status text and the report link. Taps expand or collapse the timeline, download and open the
 * report, or close the screen. The timelineExpanded flag and the arrow drawable are always changed
 * together so they stay in step.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.adapter.ServiceTimelineAdapterNew;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.activities.my_project.pojo.ServiceTimelineObj;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class DesignIdeasOutput extends BaseActivity implements GetServiceRequestCommonClass.ReturnServiceRequestInterface, View.OnClickListener {

    public RecyclerView timeline;
    public UtecLoaderView loaderView;
    /**
     * Starts false, matching the down arrow set in onCreate; the first tap on the arrow or
     * timeline card expands.
     */
    public boolean timelineExpanded = false;
    public ServiceTimelineAdapterNew timelineAdapter;
    /**
     * The list the adapter is built on; onServiceRequestReturned appends to it and never clears it
     * first.
     */
    public List<ServiceTimelineObj> timelineItems = new ArrayList<>();
    public long serviceRequestId;
    public ImageView arrowIcon;
    public TextView descriptionView, requestStatusView;
    public CardView timelineCard;
    /**
     * Stays "" until a response carries a non-empty report link, and that value is what the
     * download tap passes on.
     */
    public String reportUrl = "";
    public CardView downloadReportCard;
    public Button pdfButton;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_ideas_output);
        this.timeline = findViewById(R.id.timeline);
        this.arrowIcon = findViewById(R.id.arrow);
        CardView diCards = findViewById(R.id.design_idea_cards);
        this.downloadReportCard = findViewById(R.id.download_report_card);
        this.pdfButton = findViewById(R.id.pdf_btn);
        this.loaderView = findViewById(R.id.utec_loader_view);
        this.descriptionView = findViewById(R.id.description_main);
        this.timelineCard = findViewById(R.id.timeline_card);
        this.requestStatusView = findViewById(R.id.request_status);
        this.backButton = findViewById(R.id.back_button);
        this.downloadReportCard.setOnClickListener(this);
        this.pdfButton.setOnClickListener(this);
        this.arrowIcon.setOnClickListener(this);
        this.timelineCard.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        // If there are no extras, serviceRequestId keeps its default of 0 and the fetch still runs
        // with that id.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                serviceRequestId = extras.getLong("serviceRequestId", 0);
            }
            GetServiceRequestCommonClass.fetchServiceRequestDetails(this, serviceRequestId, this.loaderView);
        }

    }

    @Override
    public void onServiceRequestReturned(GetSrDetailsResponse getServiceRequestDetailsResponse) {
        // The loader is dismissed before anything else, so it goes away on success, on a
        // non-success status and on an exception alike.
        loaderView.dismissUtecLoader(this);
        try {
            // Any null in this chain of getters throws, and the catch below turns it into the same
            // red error toast as a non-success status.
            if (getServiceRequestDetailsResponse.getStatus().equalsIgnoreCase("success")) {
                getServiceRequestDetailsResponse.getPayload().getS3BasePath();

                // With no basic details the address, timeline, status and report link are all left
                // as they were.
                if (getServiceRequestDetailsResponse.getPayload().getData().getBasicDetails() != null) {
                    descriptionView.setText(getServiceRequestDetailsResponse.getPayload().getData().getBasicDetails().getPlotAddress());

                    if (getServiceRequestDetailsResponse.getPayload().getData().getServiceTimeline() != null) {
                        // Items are appended, so each call adds its timeline after anything the
                        // list already holds.
                        timelineItems.addAll(getServiceRequestDetailsResponse.getPayload().getData().getServiceTimeline());
                        timelineCard.setVisibility(View.VISIBLE);
                        initTimeline(timelineItems);
                    } else {
                        timelineCard.setVisibility(View.GONE);
                    }

                    // The status text is set once for each completed item, always to the same
                    // value; with no item whose isCompleted is 1 the view keeps its layout text.
                    for (ServiceTimelineObj obj : timelineItems) {
                        if (obj.getIsCompleted() == 1) {

                            requestStatusView.setText(getServiceRequestDetailsResponse.getPayload().getData().getBasicDetails().getServiceStatusEn());
                        }
                    }

                    // TextUtils.isEmpty treats null and "" alike, so both hide the download card
                    // and leave reportUrl unchanged.
                    if (!TextUtils.isEmpty(getServiceRequestDetailsResponse.getPayload().getData().getBasicDetails().getReportLinkURL())) {
                        downloadReportCard.setVisibility(View.VISIBLE);
                        reportUrl = getServiceRequestDetailsResponse.getPayload().getData().getBasicDetails().getReportLinkURL();
                    } else {
                        downloadReportCard.setVisibility(View.GONE);
                    }
                }

            } else {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * The adapter keeps the passed list, which is the timelineItems field. Nested scrolling is
     * turned off so the RecyclerView does not take nested scroll gestures from its parent.
     */
    private void initTimeline(List<ServiceTimelineObj> timelineItems) {
        this.timeline.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DesignIdeasOutput.this);
        this.timeline.setLayoutManager(layoutManager);
        timelineAdapter = new ServiceTimelineAdapterNew(DesignIdeasOutput.this, timelineItems, false);
        this.timeline.setAdapter(timelineAdapter);
        timelineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow:
            case R.id.timeline_card:
                // Collapsing swaps to the down arrow and hides the list, and expanding does the
                // reverse; the flag flips last so it always records the state just shown.
                if (this.timelineExpanded) {

                    this.arrowIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_orange_down));
                    this.timeline.setVisibility(View.GONE);
                    this.timelineExpanded = false;
                } else {
                    this.arrowIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_orange_up));
                    this.timeline.setVisibility(View.VISIBLE);
                    this.timelineExpanded = true;
                }
                break;


            case R.id.pdf_btn:
            case R.id.download_report_card:
                // Uses reportUrl as it stands, which is "" when no report link has arrived.
                PathUtil.downloadAndOpenFile(this, reportUrl, "Design Ideas", "Design Ideas");
                break;

            case  R.id.back_button:
                // This is the last case, so there is no fall-through to guard against.
                finish();
        }
    }
}
