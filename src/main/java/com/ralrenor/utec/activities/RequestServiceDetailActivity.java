/*
 * Shows the summary of a requested plan using only values passed in the launching intent, with no
 * network call. onCreate reads a parcelled SummaryPlanDetails plus the plan type, plan name and
 * plot address, and fills the text fields. It also builds one line per household group and gathers
 * the design and site image URLs into imageList for a swipeable pager with a dot indicator.
 * planType and imageList are kept in fields because onClick reuses them: the zoom icon opens
 * VrDesignLibraryImageListActivity with the image list and a type derived from planType.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RequestServiceDetailActivity extends BaseActivity implements View.OnClickListener {

    public TextView planDetailsText;
    public LinearLayout imageViewLayout, detailLinearLayout;
    public ClickableViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    public TextView plotAddressText, numberOfFloorsText, numberOfMembersText, ageGroupText,
            houseBudgetText, numberOfRoomsText, viewTextView;
    /**
     * Callers must pass the "type" extra: it is compared with equals in onCreate whenever summary
     * details exist, and again on every zoom click.
     */
    public String planType;
    /**
     * Replaced with a fresh ArrayList in onCreate; onClick casts it to ArrayList, which holds
     * because only ArrayList instances are ever assigned to it.
     */
    public List<String> imageList = new ArrayList<>();
    public CardView inputsGivenCardView;
    public SummaryPlanDetails summaryPlanDetails;
    public String plotAddress;
    public TextView inputsGivenText, designTypeText;

    public RequestServiceDetailActivity() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_service_detail);
        UtecLoaderView loaderView = findViewById(R.id.utec_loader_view);
        ImageView backImage = findViewById(R.id.back_image);
        planDetailsText = findViewById(R.id.plan_details_text);
        slideViewPager = findViewById(R.id.slideViewPager);
        ImageView zoomPlanImage = findViewById(R.id.zoom_plan_image);
        dotsIndicator = findViewById(R.id.dots_indicator);
        plotAddressText = findViewById(R.id.plot_address_text);
        numberOfFloorsText = findViewById(R.id.number_of_floors_text);
        numberOfMembersText = findViewById(R.id.number_of_members_text);
        ageGroupText = findViewById(R.id.age_group_text);
        houseBudgetText = findViewById(R.id.house_budget_text);
        numberOfRoomsText = findViewById(R.id.number_of_rooms_text);
        imageViewLayout = findViewById(R.id.image_view);
        detailLinearLayout = findViewById(R.id.detail_linear);
        RelativeLayout viewMakeHomeRelative = findViewById(R.id.view_make_home_relative);
        inputsGivenCardView = findViewById(R.id.inputs_given_cardview);
        inputsGivenText = findViewById(R.id.inputs_given_text);
        designTypeText = findViewById(R.id.design_type_text);
        viewTextView = findViewById(R.id.view_textview);

        backImage.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);

        viewMakeHomeRelative.setOnClickListener(this);
        viewMakeHomeRelative.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // requireNonNull throws when the intent has no extras, so a bundle must always be
            // supplied.
            Objects.requireNonNull(bundle);
            summaryPlanDetails = bundle.getParcelable("summary_plan_details");
            planType = bundle.getString("type");
            List<String> selectedImages = bundle.getStringArrayList("selectImage");
            String planName = bundle.getString("plan_name");
            plotAddress = bundle.getString("PLOT_ADDRESS");
            // A null or empty plan name hides the heading instead of showing a blank line.
            if (!TextUtils.isEmpty(planName)) {
                planDetailsText.setText(planName);
                planDetailsText.setVisibility(View.VISIBLE);
            } else {
                planDetailsText.setVisibility(View.GONE);
            }
            // Only the exact value "2D Plan" selects the rough-layout label and hides the details
            // block. Any other non-empty type gets the rough-sketch label with details shown, and
            // an empty type leaves both as the layout defines them.
            if (!TextUtils.isEmpty(planType)) {
                if (planType.equals("2D Plan")) {
                    designTypeText.setText(getResources().getString(R.string.rough_layout_plan_label));
                    detailLinearLayout.setVisibility(View.GONE);
                } else {
                    designTypeText.setText(getResources().getString(R.string.rough_sketch));
                    detailLinearLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        if (summaryPlanDetails != null) {
            SharedPreferencesHelper sharedPreferenceHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            // Without an address, the text keeps its layout default.
            if (!TextUtils.isEmpty(plotAddress))
                plotAddressText.setText(plotAddress);
            numberOfFloorsText.setText(summaryPlanDetails.getFloors());
            numberOfMembersText.setText(summaryPlanDetails.getMemberCount());
            houseBudgetText.setText(summaryPlanDetails.getHouseBudget());
            numberOfRoomsText.setText(summaryPlanDetails.getRooms());
            if (!TextUtils.isEmpty(summaryPlanDetails.getHelpUsPlan())) {
                inputsGivenCardView.setVisibility(View.VISIBLE);
                inputsGivenText.setText(summaryPlanDetails.getHelpUsPlan());
            } else {
                inputsGivenCardView.setVisibility(View.GONE);
            }

            // Builds one line per household group, joined with newlines. The total uses the plural
            // label when it is above 1 and the singular label for 1 or 0, and each group line
            // appears only when its count is at least 1. Every non-empty count must be a plain
            // integer, since Integer.parseInt throws NumberFormatException otherwise. Example:
            // members "4", kids "2", adults "2", others empty gives three lines: "4 " plus the
            // members label, then the kids line, then the adults line.
            ArrayList<String> membersList = new ArrayList<>();
            if (!TextUtils.isEmpty(summaryPlanDetails.getMemberCount())) {
                if (Integer.parseInt(summaryPlanDetails.getMemberCount()) > 1) {
                    membersList.add((summaryPlanDetails.getMemberCount()) + " " + getResources().getString(R.string.fd_members));
                } else {
                    membersList.add((summaryPlanDetails.getMemberCount()) + " " + getResources().getString(R.string.fd_member));
                }
            }
            if (!TextUtils.isEmpty(summaryPlanDetails.getInfants()) && Integer.parseInt(summaryPlanDetails.getInfants()) >= 1) {
                membersList.add((getResources().getString(R.string.fd_infants)) + ": " + summaryPlanDetails.getInfants());
            }
            if (!TextUtils.isEmpty(summaryPlanDetails.getKids()) && Integer.parseInt(summaryPlanDetails.getKids()) >= 1) {
                membersList.add((getResources().getString(R.string.fd_kids)) + ": " + summaryPlanDetails.getKids());
            }
            if (!TextUtils.isEmpty(summaryPlanDetails.getAdults()) && Integer.parseInt(summaryPlanDetails.getAdults()) >= 1) {
                membersList.add((getResources().getString(R.string.fd_adults)) + ": " + summaryPlanDetails.getAdults());
            }
            if (!TextUtils.isEmpty(summaryPlanDetails.getSeniorCitizens()) && Integer.parseInt(summaryPlanDetails.getSeniorCitizens()) >= 1) {
                membersList.add((getResources().getString(R.string.fd_senior)) + ": " + summaryPlanDetails.getSeniorCitizens());
            }
            String ageGroups = TextUtils.join("\n", membersList);
            ageGroupText.setText(ageGroups);

            // The image area and its "view" label are shown when either list's first entry is a
            // non-empty string; this check runs before the trailing entries are dropped and before
            // blanks are removed below.
            if ((summaryPlanDetails.getDesignImage() != null && summaryPlanDetails.getDesignImage().size() > 0 && !summaryPlanDetails.getDesignImage().get(0).equals("") ||
                    (summaryPlanDetails.getSiteImage() != null && summaryPlanDetails.getSiteImage().size() > 0 && !summaryPlanDetails.getSiteImage().get(0).equals("")))) {
                imageViewLayout.setVisibility(View.VISIBLE);
                viewTextView.setVisibility(View.VISIBLE);
            } else {
                viewTextView.setVisibility(View.GONE);
                imageViewLayout.setVisibility(View.GONE);
            }
            imageList = new ArrayList<>();
            // As in the check above, a null list is skipped. When a list has
            // more than one item its last entry is dropped, and this mutates the parcelled object
            // itself, so running it twice would remove another.
            if (summaryPlanDetails.getDesignImage() != null) {
                if (summaryPlanDetails.getDesignImage().size() > 1) {
                    summaryPlanDetails.getDesignImage().remove(summaryPlanDetails.getDesignImage().size() - 1);
                }
                imageList.addAll(summaryPlanDetails.getDesignImage());
            }

            // Site images are added only when there are at least two, and the last one is dropped
            // first. So ["a", "b"] contributes ["a"] and a single-entry list contributes nothing,
            // unlike design images, where a single entry is kept.
            if (summaryPlanDetails.getSiteImage() != null && summaryPlanDetails.getSiteImage().size() > 1) {
                summaryPlanDetails.getSiteImage().remove(summaryPlanDetails.getSiteImage().size() - 1);
                imageList.addAll(summaryPlanDetails.getSiteImage());
            }
            String  selectList;
            // The adapter is given "3D Plan" when the type is "2D Plan"; any other type is passed
            // unchanged.
            if (planType.equals("2D Plan")) {
                selectList = "3D Plan";
            } else {
                selectList = planType;
            }
            // Drops every empty-string URL from the combined list; imageList is a separate list
            // filled by addAll, so the parcelled lists keep their blank entries.
            imageList.removeAll(Collections.singleton(""));
            MyDesignZoomImageAdapter projectAdapter = new MyDesignZoomImageAdapter(this, imageList, selectList);
            slideViewPager.setAdapter(projectAdapter);
            dotsIndicator.setViewPager(slideViewPager);
            // Page taps go to RequestServiceItemClickListener, which holds this activity.
            slideViewPager.setOnItemClickListener(new RequestServiceItemClickListener(this));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.zoom_plan_image:
                Intent intent = new Intent(RequestServiceDetailActivity.this, VrDesignLibraryImageListActivity.class);
                // Maps the plan type to the viewer's type: "2D Plan" becomes "Layout Plan", "Hand
                // drawn plan" becomes "Rough Sketch", and anything else is passed through
                // unchanged. For example, planType "3D Plan" is sent as "3D Plan".
                if (planType.equals("2D Plan")) {
                    intent.putExtra("type", "Layout Plan");
                } else if (planType.equals("Hand drawn plan")) {
                    intent.putExtra("type", "Rough Sketch");
                } else {
                    intent.putExtra("type", planType);
                }
                intent.putExtra("flag","add");
                intent.putStringArrayListExtra("List", (ArrayList<String>) imageList);       //pass the arrayList as StringArrayList in intent
                startActivity(intent);
                break;
        }
    }
}
