/*
 * Shows one support issue. onCreate reads the issue id from the launching intent, shows a loader
 * and asks SupportServiceCommunicator for the issue's details, passing an IssueDetailListener
 * bound to this activity. populateViews then writes the public fields (status, responses,
 * description, category, date, items) into the views, so those fields must be filled before it
 * runs. Every tap goes through the single onClick, which can open an image upload screen, show an
 * info dialog, or send a yes/no answer through updateIssue and close the screen.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ActivityIssueDetailsAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.requestObjects.UpdateIssueRequest;
import com.ralrenor.utec.views.DotPagerIndicatorDecoration;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IssueDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = IssueDetailsActivity.class.getSimpleName();
    public TextView issueDescriptionText;
    public TextView responseText;
    public TextView headerTitle;
    public TextView categoryText;
    public TextView dateText;

    public UtecLoaderView loaderView;
    public RecyclerView recyclerView;
    public TextView viewImageText;
    public TextView imageTitle;

    /**
     * date, status, description, category and responses are only read in this class, by
     * populateViews, so they have to be assigned from outside before it is called.
     */
    public Date date;
    public String status;
    public String description;
    public String category;
    public List<String> responses;
    public String issueId;
    /**
     * Holds "yes" or "no" from the last answer tap; updateIssue copies it into the request.
     */
    public String answer;
    public RelativeLayout responseBlock;


    /**
     * Starts empty and is handed to the image strip adapter in populateViews, so whatever it holds
     * at that moment is what the strip shows.
     */
    public List<String> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_details);
        loaderView = findViewById(R.id.utec_loader_view);
        issueDescriptionText = findViewById(R.id.issue_description);
        responseText = findViewById(R.id.utec_response);
        dateText = findViewById(R.id.Date);
        headerTitle = findViewById(R.id.header_title);
        ImageView plusIcon = findViewById(R.id.Add_button);
        plusIcon.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler_View);
        ImageView infoIcon = findViewById(R.id.info_image);
        ImageView imageBackButton = findViewById(R.id.back_button);
        categoryText = findViewById(R.id.account_related_issue);
        Button yes = findViewById(R.id.yes_button);
        Button no = findViewById(R.id.no_button);
        infoIcon.setOnClickListener(this);
        plusIcon.setOnClickListener(this);
        imageBackButton.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        responseBlock = findViewById(R.id.response_block);
        imageTitle = findViewById(R.id.image_title);
        viewImageText = findViewById(R.id.view_image);

        // If the extra is missing, getStringExtra returns null and string concatenation puts the
        // text "null" after the title.
        if (getIntent() != null) {
            Intent intent = getIntent();
            issueId = intent.getStringExtra("issueId");
            headerTitle.setText(getResources().getString(R.string.issue_title) + issueId);
        }
        // The details request is sent only when the network helper reports a connection; otherwise
        // no loader appears and the views keep their layout defaults.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            // On RestError the loader is dismissed at once so the screen is not left covered.
            try {
                SupportServiceCommunicator.initInstance(getApplicationContext()).getIssueDetails(issueId, new IssueDetailListener(this));
            } catch (RestError error) {
                error.getMessage();
                loaderView.dismissUtecLoader(this);
            }
        }
    }

    public final void populateViews() {

        // The response block appears only when status equals "Closed"; the null check keeps a
        // missing status from throwing.
        if (status != null && status.equals("Closed")) {
            responseBlock.setVisibility(View.VISIBLE);
        }
        // responses must be non-null; an empty list shows the new-issue placeholder string
        // instead.
        if (responses.isEmpty())
            responseText.setText(getResources().getString(R.string.issue_details_response_new));
        else {
            for (int i = 0; i < responses.size(); i++) {
                responseText.setText(responses.get(i));
            }
        }
        issueDescriptionText.setText(description);
        // A null category makes the string switch throw NullPointerException; the three known
        // labels map to localized strings and any other label is shown as received.
        switch (category) {
            case "General Issues":
                categoryText.setText(getString(R.string.rp_report_error));
                break;
            case "App/Account Related Issues":
                categoryText.setText(getString(R.string.account_related));
                break;
            case "Service Requests Related Issues":
                categoryText.setText(getString(R.string.service_related_issue));
                break;
            default:
                categoryText.setText(category);
                break;
        }

        // Date.toString() gives "EEE MMM dd HH:mm:ss zzz yyyy"; keep "dd MMM yyyy"
        String parts[] = date.toString().split(" ");
        // After splitting on spaces, index 2 is the day, 1 the month and 5 the year; this relies
        // on the time zone token containing no spaces.
        String shortDate = parts[2] + " " + parts[1] + " " + parts[5];
        String subSource = date.toString().substring(20);
        dateText.setText(shortDate);
        ActivityIssueDetailsAdapter activityIssueDetailAdapter = new ActivityIssueDetailsAdapter(this, items);
        // A horizontal list with a PagerSnapHelper pages the images one at a time, and the dot
        // decoration marks the current page in orange over grey dots.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(activityIssueDetailAdapter);

        int dividerColor = ContextCompat.getColor(getApplicationContext(), R.color.whitish_grey);
        int selectedColor = ContextCompat.getColor(getApplicationContext(), R.color.orange);

        recyclerView.addItemDecoration(new DotPagerIndicatorDecoration(dividerColor, selectedColor));
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

    }

    @Override
    public void onClick(View v) {
        // One handler serves every clickable view here, dispatching on the view id.
        switch (v.getId()) {
            case R.id.Add_button:
                Intent idIntent = new Intent(this, UploadIssueImagesActivity.class);
                idIntent.putExtra("issueId", issueId);
                // Request code 1 identifies the result that comes back from the upload screen.
                startActivityForResult(idIntent, 1);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.info_image:
                final Dialog dialog_Upload_Image = new Dialog(this);
                dialog_Upload_Image.setContentView(R.layout.upload_image_info_dialog);
                Window dialogWindow = dialog_Upload_Image.getWindow();
                dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back presses and outside taps do not close it; only the close
                // area and OK button listeners can.
                dialog_Upload_Image.setCancelable(false);
                RelativeLayout closeLayout = dialog_Upload_Image.findViewById(R.id.close_relative);
                Button ok = dialog_Upload_Image.findViewById(R.id.ok_button);
                closeLayout.setOnClickListener(new IssueDialogDismissListener(dialog_Upload_Image));
                ok.setOnClickListener(new IssueUploadInfoOkClickListener(dialog_Upload_Image));
                dialog_Upload_Image.show();
                break;
            case R.id.yes_button:
                // answer must be set before updateIssue reads it; finish runs right after the
                // request is sent, so the screen closes without waiting for the reply.
                answer = "yes";
                updateIssue();
                finish();
                break;
            case R.id.no_button:
                answer = "no";
                updateIssue();
                finish();
            default:
                break;
        }

    }

    /**
     * Sends answer and issueId to the support service with an IssueDetailsResponseListener.
     * Offline, nothing is sent and no message is shown here; the loader is dismissed here only
     * when RestError is thrown.
     */
    public final void updateIssue() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            UpdateIssueRequest request = new UpdateIssueRequest(answer, issueId);
            try {
                SupportServiceCommunicator communicator = SupportServiceCommunicator.initInstance(getApplicationContext());
                communicator.updateIssue(request, new IssueDetailsResponseListener(this));
            } catch (RestError error) {
                error.getMessage();
                loaderView.dismissUtecLoader(this);
            }
        }
    }
}
