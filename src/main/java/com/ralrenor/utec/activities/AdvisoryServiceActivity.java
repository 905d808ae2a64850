/*
 * Shows the user's advisory service requests. On creation it finds the views, fills stageLabels,
 * routes every click to onClick and asks the server for upcoming and past services, and it asks
 * again each time the activity restarts. bindServiceResults renders the first result either as one
 * scheduled service or as a package of stage tags. While doing so it stores advisorContact and
 * reportUrl, which onClick later uses to call the advisor or open the report. The other controls
 * open booking, listing and feedback screens or place a phone call.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StageTagAdapter;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryRequest;
import com.ralrenor.utec.values.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AdvisoryServiceActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = AdvisoryServiceActivity.class.getSimpleName();
    public TextView requestServiceText, viewMoreText, selectServiceText, serviceDateText,
            serviceTimeText, advisorNameText, feedbackText, dateOfVisitText;
    public RelativeLayout viewMoreLayout, relativeAdvisorDetails, relativePastService;
    public RelativeLayout executiveVisitorLayout;
    public Button contactButton, callNowButton, viewReportButton;
    public LinearLayout advisorDetailsLayout, viewReportLayout;
    public RecyclerView requestedServiceRecycler;
    /**
     * Turns values from the server (service name, time slot, construction stage) into display text
     * in bindServiceResults. A value with no entry looks up null, so the TextView or tag gets null
     * text.
     */
    public HashMap<String,String> stageLabels;

    /**
     * Read by the feedback click, which copes with either list being null or empty.
     */
    public List<ServicesResult> upcomingServices, pastServices;
    public ImageView backButton, clockImage;
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    /**
     * Set by bindServiceResults from an allotted advisor and overwritten by any later one. The
     * contact click checks it for null or empty before calling.
     */
    public String advisorContact;
    /**
     * First attachment URL of a completed request, set by bindServiceResults. A result with an
     * empty attachment list hides the report button but leaves any earlier value here.
     */
    public String reportUrl;
    public RelativeLayout packageLayout;

    @Override
    public void onBackPressed() {
        // finish() closes this screen directly. The back-button click also comes here.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_service);

        requestServiceText = findViewById(R.id.request_service_txt);
        viewMoreText = findViewById(R.id.view_more_txt);
        viewMoreLayout = findViewById(R.id.view_more_layout);
        relativeAdvisorDetails = findViewById(R.id.relative_advisor_details);
        relativePastService = findViewById(R.id.relative_pastservice);

        selectServiceText = findViewById(R.id.select_service_txt);
        serviceDateText = findViewById(R.id.service_date);
        serviceTimeText = findViewById(R.id.service_time);
        advisorNameText = findViewById(R.id.advisor_name);
        advisorDetailsLayout = findViewById(R.id.advisor_details_layout);
        viewReportLayout = findViewById(R.id.view_report_layout);
        executiveVisitorLayout = findViewById(R.id.executive_visitor_layout);
        contactButton = findViewById(R.id.contact);
        backButton = findViewById(R.id.back_button);
        feedbackText = findViewById(R.id.feedback_txt);
        callNowButton = findViewById(R.id.btn_call_now);
        clockImage = findViewById(R.id.clock_img);
        dateOfVisitText = findViewById(R.id.date_of_visit_txt);
        viewReportButton = findViewById(R.id.view_report);
        requestedServiceRecycler = findViewById(R.id.requested_service_recycler);
        packageLayout = findViewById(R.id.package_layout);
        // The map is filled before loadAdvisoryServices runs at the end of onCreate, because
        // bindServiceResults reads it to turn server values into text.
        stageLabels = new HashMap<>();
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.as_select_stage_of_construction,stageLabels,"Select your current stage");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.excavation,stageLabels,"Excavation");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.foundation,stageLabels,"Foundation");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.plinth_beam,stageLabels,"Plinth - Beam");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.column,stageLabels,"Column");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.slab_roof,stageLabels,"Slab & Roof");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.brickwork_blocks,stageLabels,"Brickwork/Blocks");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.plastering,stageLabels,"Plastering");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.as_executive_visit,stageLabels,"Executive Visit");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.as_930to1030,stageLabels,"9:30 - 10:30 am");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.as_1030to1130,stageLabels,"10:30 - 11:30 am");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.as_230to330,stageLabels,"2:30 - 3:30 pm");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.as_330to430,stageLabels,"03:30 - 4:30 pm");
        com.android.tools.r8.AppHelpers.putAdvisoryString(this,R.string.as_430to530,stageLabels,"4:30 - 5:30 pm");

        // All nine controls share this activity as listener, and onClick tells them apart by view
        // id.
        backButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        executiveVisitorLayout.setOnClickListener(this);
        feedbackText.setOnClickListener(this);
        relativePastService.setOnClickListener(this);
        viewMoreText.setOnClickListener(this);
        callNowButton.setOnClickListener(this);
        packageLayout.setOnClickListener(this);
        viewReportButton.setOnClickListener(this);

        loadAdvisoryServices();

    }


    /**
     * Renders only the first result and expects data to hold at least one, since data.get(0) is
     * read before anything else. The description strings are compared exactly and
     * case-sensitively. A description other than "single" or "package", including null, changes
     * nothing.
     */
    public final void bindServiceResults(List<ServicesResult> data) {

        if ("single".equals(data.get(0).getRequestDescription())) {
            // Each requested service overwrites the same date, time, name and advisor views. When
            // several carry a value, the last one in the list is what stays shown.
            for (servicesRequested serviceRequested : data.get(0).getServicesRequested()) {
                serviceRequested.getServiceName();
                if (serviceRequested.getServiceName() != null) {
                    selectServiceText.setVisibility(View.VISIBLE);
                    String serviceName = stageLabels.get(serviceRequested.getServiceName());
                    selectServiceText.setText(serviceName);

                }
                if (serviceRequested.getTimeSlot() != null) {
                    String serviceTime = stageLabels.get(serviceRequested.getTimeSlot());
                    serviceTimeText.setText(serviceTime);

                }
                if (serviceRequested.getServiceDate() != null) {
                    // Formats the date as day, full English month name and four-digit year,
                    // whatever the device locale.
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                    serviceDateText.setText(dateFormat.format(serviceRequested.getServiceDate()));
                }

                // A null status matches neither branch. Statuses other than "In Progress" and
                // "Completed" leave the advisor and report sections untouched.
                if ("In Progress".equals(serviceRequested.getRequestStatus())) {
                    // In this branch neither status hides the other section. A list holding both
                    // an "In Progress" and a "Completed" entry leaves both the advisor and report
                    // sections visible.
                    advisorDetailsLayout.setVisibility(View.VISIBLE);
                    if (serviceRequested.getAllotedAdvisor() != null) {
                        if (serviceRequested.getAllotedAdvisor().getName() != null) {
                            advisorNameText.setText(serviceRequested.getAllotedAdvisor().getName());
                        }
                        if (serviceRequested.getAllotedAdvisor().getContact() != null) {
                            advisorContact = serviceRequested.getAllotedAdvisor().getContact();
                        }
                    }
                }
                if ("Completed".equals(serviceRequested.getRequestStatus())) {
                    viewReportLayout.setVisibility(View.VISIBLE);
                    // Only the first attachment URL becomes the report. An empty list hides the
                    // report button.
                    if (data.get(0).getUserAttachmentUrls().size() != 0) {
                        viewReportButton.setVisibility(View.VISIBLE);
                        reportUrl = data.get(0).getUserAttachmentUrls().get(0);
                    } else {
                        viewReportButton.setVisibility(View.GONE);
                    }
                    // A completed service also refreshes the advisor name and advisorContact, so
                    // the contact click can still use them after completion.
                    if (serviceRequested.getAllotedAdvisor() != null) {
                        if (serviceRequested.getAllotedAdvisor().getName() != null) {
                            advisorNameText.setText(serviceRequested.getAllotedAdvisor().getName());
                        }
                        if (serviceRequested.getAllotedAdvisor().getContact() != null) {
                            advisorContact = serviceRequested.getAllotedAdvisor().getContact();
                        }
                    }
                }

            }
        } else if ("package".equals(data.get(0).getRequestDescription())) {
            // A package has no single service name or time slot, so those views and the clock are
            // hidden and the date label gets its package text.
            selectServiceText.setVisibility(View.GONE);
            dateOfVisitText.setText(R.string.as_setDateOfVisitText);
            dateOfVisitText.setAllCaps(true);
            serviceTimeText.setVisibility(View.GONE);
            clockImage.setVisibility(View.GONE);
            ArrayList<GetSelectedPackageList> serviceLabels = new ArrayList<>();
            for (servicesRequested servicesRequested : data.get(0).getServicesRequested()) {
                // Tags are keyed by construction stage rather than service name. Each requested
                // service yields one tag carrying its status, in list order.
                String serviceName = stageLabels.get(servicesRequested.getConstructionStage());
                GetSelectedPackageList cardItem = new GetSelectedPackageList(serviceName,servicesRequested.getRequestStatus());
                serviceLabels.add(cardItem);
            }
            RecyclerView flexboxRecyclerView = requestedServiceRecycler;
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            // ROW direction lays the stage tags out horizontally.
            layoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxRecyclerView.setLayoutManager(layoutManager);

            // A later bind builds a new tag list and a new adapter instead of updating this one.
            StageTagAdapter adapter = new StageTagAdapter(this, serviceLabels);

            flexboxRecyclerView.setAdapter(adapter);
            // Exactly one tag uses the singular title. Zero or several tags, for example 3, use
            // the plural string.
            if (serviceLabels.size() == 1) {
                requestServiceText.setText(R.string.as_requested_service);
            } else {
                requestServiceText.setText(R.string.as_requested_services);
            }
            // Unlike the single case, each matching status shows one section and hides the other,
            // so the last "In Progress" or "Completed" entry in list order decides. Example:
            // [Completed, In Progress] ends with advisor details visible and the report section
            // gone. Other statuses leave both sections as they were.
            for (servicesRequested servicesRequested : data.get(0).getServicesRequested()) {
                if ("In Progress".equals(servicesRequested.getRequestStatus())) {
                    advisorDetailsLayout.setVisibility(View.VISIBLE);
                    viewReportLayout.setVisibility(View.GONE);

                    if (servicesRequested.getAllotedAdvisor() != null) {
                        if (servicesRequested.getAllotedAdvisor().getName() != null) {
                            advisorNameText.setText(servicesRequested.getAllotedAdvisor().getName());
                        }
                        if (servicesRequested.getAllotedAdvisor().getContact() != null) {
                            advisorContact = servicesRequested.getAllotedAdvisor().getContact();
                        }
                    }

                }
                if ("Completed".equals(servicesRequested.getRequestStatus())) {
                    advisorDetailsLayout.setVisibility(View.GONE);
                    viewReportLayout.setVisibility(View.VISIBLE);
                    if (data.get(0).getUserAttachmentUrls().size() != 0) {
                        viewReportButton.setVisibility(View.VISIBLE);
                        reportUrl = data.get(0).getUserAttachmentUrls().get(0);
                    } else {
                        viewReportButton.setVisibility(View.GONE);
                    }
                    if (servicesRequested.getAllotedAdvisor() != null) {
                        if (servicesRequested.getAllotedAdvisor().getName() != null) {
                            advisorNameText.setText(servicesRequested.getAllotedAdvisor().getName());
                        }
                        if (servicesRequested.getAllotedAdvisor().getContact() != null) {
                            advisorContact = servicesRequested.getAllotedAdvisor().getContact();
                        }
                    }
                }

            }
        }
    }


    /**
     * Requests the user's upcoming and past advisory services.
     */

    public final void loadAdvisoryServices() {
        // One query of type "schedule" asks for both the upcoming and the past list in the same
        // request, using the offset and limit from Constants.
        GetAdvisoryRequest request = new GetAdvisoryRequest();
        QueryObject queryObject;
        ArrayList<QueryObject> queryList = new ArrayList<>();
        queryObject = new QueryObject();
        ArrayList<String> value = new ArrayList<>();
        value.add("upcomingServices");
        value.add("pastServices");
        queryObject.setType("schedule");
        queryObject.setValue(value);
        queryList.add(queryObject);
        request.setQuery(queryList);
        request.setOffset(Constants.OFFSET);
        request.setLimit(Constants.DEFAULT_LIMIT_LONG);

        // When no network is reported, nothing is sent and the screen keeps what it already shows.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            AdvisoryServiceCommunicator advisoryServiceCommunicator;
            try {
                // The reply comes back later through AdvisoryServicesListener, which is built
                // around this activity. A RestError from initialising the communicator or from
                // sending shows a generic error toast instead.
                advisoryServiceCommunicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                advisoryServiceCommunicator.getUserServices(request, new AdvisoryServicesListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads when the user comes back to this stopped activity, for example from a screen
        // opened in onClick, so changed requests appear without recreating it.
        loadAdvisoryServices();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(final View view) {
        int i = view.getId();
        if (i == R.id.back_button) {
            onBackPressed();
        } else if (i == R.id.package_layout) {
            // Both the package layout and the executive-visit layout send "Executive Visit" as
            // Select_Service_Type. Only the target activity differs.
            Intent packageOfServices = new Intent(getApplicationContext(), PackageOfServices.class);
            packageOfServices.putExtra("Select_Service_Type", "Executive Visit");
            startActivity(packageOfServices);
        } else if (i == R.id.executive_visitor_layout) {
            Intent executiveVisitor = new Intent(getApplicationContext(), BookAdvisoryVisitorActivity.class);
            executiveVisitor.putExtra("Select_Service_Type", "Executive Visit");
            startActivity(executiveVisitor);
        } else if (i == R.id.contact) {
            // Before any advisor has been bound, advisorContact is null and the user gets a
            // warning toast instead of a call.
            if (advisorContact != null && !advisorContact.isEmpty()) {
                callMaskingHelper.placeAnonymousCall(advisorContact);
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_mobile_no_not_present), AndroidDesignHelper.TYPE_WARNING);
            }

        } else if (i == R.id.feedback_txt) {
            Intent intent = new Intent(this, AdvisoryFeedbackActivity.class);
            Bundle bundle = new Bundle();
            // Upcoming is preferred; if both are empty or not yet loaded the feedback screen opens
            // with no "serviceinfo".
            if (upcomingServices != null && !upcomingServices.isEmpty())
                bundle.putSerializable("serviceinfo", upcomingServices.get(0));
            else if (pastServices != null && !pastServices.isEmpty()) {
                bundle.putSerializable("serviceinfo", pastServices.get(0));
            }

            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.relative_pastservice) {
            // Past and future lists share ViewAdvisoryServicesActivity, and the Service_Type extra
            // selects which one it shows.
            Intent viewServices = new Intent(getApplicationContext(), ViewAdvisoryServicesActivity.class);
            viewServices.putExtra("Service_Type", "Past Services");
            startActivity(viewServices);
        } else if (i == R.id.btn_call_now) {
            // ACTION_CALL places the call to the fixed number at once rather than opening the
            // dialer. The intent is built with FLAG_ACTIVITY_NEW_TASK.
            final Intent intent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:18005550100"));
            startActivity(intent);
        } else if (i == R.id.view_more_txt) {
            Intent viewServices = new Intent(getApplicationContext(), ViewAdvisoryServicesActivity.class);
            viewServices.putExtra("Service_Type", "Future Services");
            startActivity(viewServices);
        } else if (i == R.id.view_report) {
            // A null or empty reportUrl, as before any completed result is bound, gets a warning
            // toast.
            if (reportUrl != null && !TextUtils.isEmpty(reportUrl)) {
                String url;
                try {
                    // The whole URL is percent-encoded, so it can be embedded as a query parameter
                    // of the viewer URL below. Non-PDF URLs are passed on as they are.
                    url = URLEncoder.encode(reportUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported by Java, so this path is not expected. A null url
                    // makes the report open as a non-PDF with the raw reportUrl.
                    url = null;
                }
                boolean isPdf = false;
                if (url != null) {
                    // The extension is the encoded string after its last dot. A URL ending in
                    // report.pdf gives pdf, because encoding leaves dots unchanged. The match is
                    // case-sensitive, so .PDF fails, and report.pdf?x=1 encodes to
                    // report.pdf%3Fx%3D1, giving pdf%3Fx%3D1. With no dot, lastIndexOf returns -1
                    // and the whole string is compared.
                    final String extension = url.substring(url.lastIndexOf('.') + 1);
                    isPdf = extension.equals("pdf");
                }
                if (isPdf) {
                    // PDFs open through the docs viewer, with the already-encoded URL as its url
                    // parameter.
                    url = com.android.tools.r8.AppHelpers.concatStrings("http://docs.google.com/viewer?url=", url);
                }
                Intent inWebView = new Intent(this, WebViewActivity.class);
                inWebView.putExtra("TITLE", "View Report");
                // webViewImage is 0 for the viewer-wrapped PDF and 1 for a direct URL.
                inWebView.putExtra("webViewImage", isPdf ? 0 : 1);
                inWebView.putExtra("URL", isPdf ? url : reportUrl);
                startActivity(inWebView);
            }else {
                AndroidDesignHelper.showStatusToast(this, getString(R.string.report_is_not_available), AndroidDesignHelper.TYPE_WARNING);
            }
        }
    }
}
