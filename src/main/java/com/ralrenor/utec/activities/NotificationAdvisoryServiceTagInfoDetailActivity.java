/*
 * Shows the details of one service request named by the serviceRequestId extra. onCreate starts a
 * fetch through UserProfileServiceCommunicator with an AdvisoryNotificationListener holding this
 * activity, under a loader. It also binds the requests list to AdvisoryServiceTagAdapter, whose
 * row taps go to AdvisoryNotificationClickListener. openReport reads the first entry of services
 * and opens its first attachment in WebViewActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AdvisoryServiceTagAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotificationAdvisoryServiceTagInfoDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * openReport reads the first entry, so this list needs at least one entry before that call.
     */
    public final List<ServicesResult> services = new ArrayList<>();
    {
        new ServicesResult();
    }
    public final List<servicesRequested> requests = new ArrayList<>();
    public final String tag = NotificationAdvisoryServiceTagInfoDetailActivity.class.getSimpleName();
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    public final RecyclerViewClickListener clickListener = new AdvisoryNotificationClickListener(this);
    public RecyclerView recyclerView;
    public AdvisoryServiceTagAdapter adapter;
    public UtecLoaderView loaderView;
    
    public final void openReport() {
        // A null or empty attachment list only shows a no-report warning.
        if ((services.get(0).getUserAttachmentUrls() == null) || (services.get(0).getUserAttachmentUrls().isEmpty())) {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.cu_no_report), AndroidDesignHelper.TYPE_WARNING);
        } else {
            int check = 0;
            String url = null;
            try {
                url = URLEncoder.encode(services.get(0).getUserAttachmentUrls().get(0), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The extension is the text after the last dot of the encoded URL, or the whole string
            // if there is no dot. URL encoding leaves dots as they are, so a link ending in ".pdf"
            // yields "pdf".
            String fileExtension = Objects.requireNonNull(url).substring(url.lastIndexOf('.') + 1, url.length());
            // PDF links are wrapped in an online document viewer URL and passed with webViewImage
            // 0; any other file passes the raw, unencoded link with webViewImage 1.
            if (fileExtension.equals("pdf")) {
                url = com.android.tools.r8.AppHelpers.concatStrings("http://docs.google.com/viewer?url=", url);
            } else {
                check = 1;
            }
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("webViewImage", check);
            intent.putExtra("TITLE", getResources().getString(R.string.as_view_report));
            intent.putExtra("URL", check == 0 ? url : services.get(0).getUserAttachmentUrls().get(0));
            startActivity(intent);
        }
    }
    
    @Override
    public void onBackPressed() {
        finish();
    }
    
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            onBackPressed();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_service_tag_detail);
        ImageView backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recyclerView);
        loaderView = findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);
        if (getIntent() != null) {
            try {
                // A missing extra gives id 0, which is still sent to the service.
                long serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0);
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);
                    UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchServiceDetails(serviceRequestId, new AdvisoryNotificationListener(this));
                }
            } catch (RestError restError) {
                restError.printStackTrace();
                // On failure the loader shown above is removed and a generic error toast appears.
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter holds the requests list itself, so filling that list and notifying the
        // adapter refreshes the rows.
        adapter = new AdvisoryServiceTagAdapter(requests, clickListener, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
