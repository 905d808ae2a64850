/*
 * Shows the introduction to creating a team and leads on to MyTeamsCreateActivity. onCreate greets
 * the user with the first name from the intent extras when one is present. When a network is
 * available, it shows the loader and asks AemProxyServiceCommunicator for the intro content at a
 * fixed URL, handing the answer to TeamsCreateContentResponseListener. The group image and text
 * fields, and contentList, are kept public for that content. The create button passes the first
 * name on and closes this screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamContentList;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class TeamsCreateActivity extends BaseActivity implements View.OnClickListener {

    /********* CONSTANTS ***********/
    public static final String TAG = TeamsCreateActivity.class.getSimpleName();

    /********* UI VARIABLES ***********/
    public UtecLoaderView loaderView;
    public TextView welcomeView, createGroupTitle, createGroupText, buildGroupTitle, buildGroupText,
            shareGroupTitle, shareGroupText, discussGroupTitle, discussGroupText;
    public ImageView createGroupImage, buildGroupImage, shareGroupImage, discussGroupImage;

    /********* INSTANCE VARIABLES ***********/
    public String firstName = "";
    public List<TeamContentList> contentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_create);
        AnalyticsUtil.trackScreenName("My Teams");

        loaderView = findViewById(R.id.utec_loader_view);

        ImageView backButton = findViewById(R.id.back_button);
        Button buttonCreate = findViewById(R.id.create_button);

        // welcome message
        welcomeView = findViewById(R.id.title_welcome);

        // group details
        createGroupImage = findViewById(R.id.img_group_create);
        createGroupTitle = findViewById(R.id.title_group_create);
        createGroupText = findViewById(R.id.text_group_create);

        buildGroupImage = findViewById(R.id.img_group_build);
        buildGroupTitle = findViewById(R.id.title_group_build);
        buildGroupText = findViewById(R.id.text_group_build);

        shareGroupImage = findViewById(R.id.img_group_share);
        shareGroupTitle = findViewById(R.id.title_group_share);
        shareGroupText = findViewById(R.id.text_group_share);

        discussGroupImage = findViewById(R.id.img_group_discuss);
        discussGroupTitle = findViewById(R.id.title_group_discuss);
        discussGroupText = findViewById(R.id.text_group_discuss);

        // set click listeners
        backButton.setOnClickListener(this);
        buttonCreate.setOnClickListener(this);

        // get first name
        welcomeView.setText(getResources().getString(R.string.team_welcome));
        // The plain welcome text is set first, so it stays when the extra is missing or empty.
        // Otherwise the name is appended after a space.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("firstName"))) {
            firstName = getIntent().getStringExtra("firstName");
            welcomeView.setText(getResources().getString(R.string.team_welcome) + " " + firstName);
        }

        NetworkHelper networkHelper = NetworkHelper.getInstance();
        // Content is requested only when a network is available; otherwise the screen keeps its
        // layout text and no loader appears.
        if (networkHelper.isNetworkAvailable(true)) {
            String url = AemContentCommunicator.teamsIntroDocumentsUrl;
            try {
                // The loader is shown before the request. This method dismisses it only on the
                // RestError path, together with the "unable to create" toast.
                loaderView.showUtecLoader(TeamsCreateActivity.this);
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).requestTeamContent(url, new TeamsCreateContentResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(TeamsCreateActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.team_unable_to_create),
                        2);
                restError.getMessage();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.create_button:
                // The analytics event is sent before navigating away.
                AnalyticsUtil.trackEvar("createteam_click", "Screen Name", "My Teams");
                Intent intent = new Intent(TeamsCreateActivity.this, MyTeamsCreateActivity.class);
                // The name is passed on even when empty, since firstName starts as "".
                intent.putExtra("firstName", firstName);
                startActivity(intent);
                // Finishing here means going back from the create screen does not return to this
                // introduction.
                finish();
                break;
        }
    }
}
