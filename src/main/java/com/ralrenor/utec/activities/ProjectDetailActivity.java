/*
 * Opens a project detail screen for a position passed in the intent. With a valid position,
 * onCreate wires up the back button and views. When the network is available, it also asks
 * ExpertServiceCommunicator for expert details at the "ResourcePath" extra, and
 * ProjectDetailResponseListener receives the response with this activity. Without a position, it
 * shows the default error and closes. Offline, no request is sent and no message is shown here.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.ExpertServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetail;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ProjectDetailActivity.class.getSimpleName();
    public TextView completionYearView, topBarLocationView;
    public RecyclerView recyclerView;
    /**
     * Starts as null; nothing in onCreate fills it, so it stays null until something else assigns
     * it.
     */
    public ExpertDetail expertDetail = null;
    public final List<String> items = new ArrayList<>();
    public int position;
    public String resourcePath;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);

        // -1 marks an absent "POSITION" extra, because getIntExtra returns the given default when
        // the key is missing.
        position = getIntent().getIntExtra("POSITION", -1);
        resourcePath = getIntent().getStringExtra("ResourcePath");
        if (-1 != position) {
            Button backButton = (Button) findViewById(R.id.back_button);
            topBarLocationView = (TextView) findViewById(R.id.top_bar_location);
            completionYearView = (TextView) findViewById(R.id.completion_year);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_list);
            backButton.setOnClickListener(this);
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                try {
                    // The listener is handed this activity so it can update the views looked up
                    // just above. A null resourcePath is passed through unchanged.
                    ExpertServiceCommunicator.initInstance(getApplicationContext()).getExpertDetails(resourcePath, new ProjectDetailResponseListener(this));
                } catch (RestError e) {
                    // Only a RestError thrown while issuing the request lands here; failures
                    // reported later arrive through the listener instead.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } else {
            AndroidDesignHelper.showDefaultError(getApplicationContext());
            // Finishing right after the toast means the error shows over whatever screen lies
            // underneath.
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
