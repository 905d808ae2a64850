/*
 * Shows one expert's profile screen. It works out which expert to show from the launch extras,
 * draws the summary fields at once, and asks services for the full detail record and the reviews,
 * handing each request a listener bound to this activity. populateDetails draws the Expert summary
 * and, once expertDetail is set, the detail section: website, hours, availability, tags, projects
 * and reviews. One click handler serves every tappable view: directions, the share sheet, sharing
 * outside the app or with the user's team, favouriting, calling, the website and adding a review.
 * A successful review result reloads detail and reviews, and leaving the screen hands the list
 * position back to the caller.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpertProjectAdapter;
import com.ralrenor.utec.adapters.ReviewsAdapter;
import com.ralrenor.utec.adapters.TagAdapter;
import com.ralrenor.utec.communicators.ExpertServiceCommunicator;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.communicators.ReviewServiceCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetail;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ReviewData;
import com.ralrenor.utec.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.PathUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the click listener of every interactive view in onCreate, so all taps arrive
 * in onClick and are told apart by view id.
 */
public class ExpertDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ExpertDetailsActivity.class.getSimpleName();
    public ExpertHelper expertHelper;
    /**
     * Mirrors the bookmark icon and decides in onClick whether a tap adds or removes the
     * favourite. Only setFavourite should change it, so the flag and the icon stay in step.
     */
    public boolean isFavourite = false;
    public QueryCategory queryCategory;
    public CircleImageView avatarImage;
    public TextView nameText, experienceText, websiteText, addressText, workingHoursText, educationText,
            bottomNameText, categoryText;
    public RatingBar ratingBar, bottomRatingBar;
    public RecyclerView projectTypesRecycler, projectsRecycler, servicesOfferedRecycler, reviewsRecycler;
    public ImageView backButton, favouriteButton, collapseButton, shareButton;
    public Button contactButton, addReviewButton;
    public Expert expert;
    /**
     * Starts null, and while it is null populateDetails skips the whole detail section. It is
     * meant to be filled from the expert detail response.
     */
    public ExpertDetail expertDetail = null;
    /**
     * Reviews are drawn only when this holds a non-empty list and expertDetail is also set,
     * because the review block sits inside the expertDetail branch.
     */
    public ReviewData reviewData = null;
    public ScrollView scrollView;
    public TextView availabilityText, projectTypesText, servicesOfferedText;
    /**
     * Built once per activity and bound to this instance; it is handed to the project adapter
     * whenever the project list is rebuilt.
     */
    public final RecyclerViewClickListener projectClickListener = new ExpertProjectClickListener(this);
    /**
     * Review rows get a shared listener instance, so taps on a review do not lead anywhere from
     * this screen.
     */
    public final RecyclerViewClickListener reviewClickListener = ExpertDetailsNoOpClickListener.instance;
    public NestedScrollView bottomSheetLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public View blurView;
    public RelativeLayout teamRelativeLayout, shareLayout;
    public String category;
    public TextView directionsButton;
    /**
     * Created with the activity as its context and used only by the contact button.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    public int count = 0;

    //this is used to get the position of expert in the list which is previously selected
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_expert_details);

        this.expertHelper = ExpertHelper.getOrCreateInstance(getApplicationContext());
        queryCategory = (QueryCategory) this.getIntent().getSerializableExtra("CATEGORY");
        expert = (Expert) this.getIntent().getSerializableExtra("EXPERT");
        // -1 means the caller gave no list position. The same value is sent back unchanged under
        // "POSITION" when the screen closes.
        position = this.getIntent().getIntExtra("POSITION", -1);
        category = this.getIntent().getStringExtra("cat");

        // Falls back through three sources in order: the serialized EXPERT extra, the entry at the
        // given position in the helper's architect list, and a bare Expert that holds only the
        // resourcePath extra. The third source carries no name, avatar or rating, so the summary
        // starts mostly empty.
        if (expert == null && -1 != position) {
            expert = expertHelper.getExpertAt(position, expertHelper.getArchitects());
        }

        String resourcePathArg = this.getIntent().getStringExtra("resourcePath");
        if (this.expert == null && !TextUtils.isEmpty(resourcePathArg)) {
            this.expert = new Expert();
            expert.setResourcePath(resourcePathArg);
        }
        // With no expert from any source, the screen shows a generic error and finishes before any
        // view is looked up. Every later method assumes expert is non-null and the views are
        // bound.
        if (this.expert == null) {
            AndroidDesignHelper.showDefaultError(getApplicationContext());
            this.finish();
        } else {
            this.avatarImage = findViewById(R.id.avatar);
            this.nameText = findViewById(R.id.expert_name);
            this.experienceText = findViewById(R.id.experience);
            this.favouriteButton = findViewById(R.id.favourite_button);
            this.websiteText = findViewById(R.id.website_link);
            this.addressText = findViewById(R.id.address_value);
            this.workingHoursText = findViewById(R.id.working_hour);
            this.educationText = findViewById(R.id.education_value);
            this.bottomNameText = findViewById(R.id.bottom_name);
            this.projectsRecycler = findViewById(R.id.recyclerList);
            this.reviewsRecycler = findViewById(R.id.recycler_list_reviews);
            this.ratingBar = findViewById(R.id.rating);
            this.bottomRatingBar = findViewById(R.id.rating_bottom);
            this.scrollView = findViewById(R.id.scroll_view);
            this.addReviewButton = findViewById(R.id.add_review);
            this.contactButton = findViewById(R.id.contact);
            this.backButton = findViewById(R.id.back_button);
            this.availabilityText = findViewById(R.id.availablity);
            this.categoryText = findViewById(R.id.top_bar_filter);
            this.servicesOfferedRecycler = findViewById(R.id.services_offered);
            this.projectTypesRecycler = findViewById(R.id.project_types);
            this.servicesOfferedText = findViewById(R.id.services_offered_text);
            this.projectTypesText = findViewById(R.id.project_types_text);
            this.shareButton = findViewById(R.id.share_button);
            this.directionsButton = findViewById(R.id.get_directions);

            // A RatingBar's progress drawable is a LayerDrawable whose layers 0, 1 and 2 are the
            // background, the secondary progress and the filled progress. Only the top layer gets
            // the "on" colour, white on the bottom bar and star_on on the main bar, and the others
            // are tinted star_off. The cast fails if a layout gives the bar a drawable of another
            // type.
            LayerDrawable stars = (LayerDrawable) bottomRatingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this.getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(this.getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);

            LayerDrawable starRatings = (LayerDrawable) ratingBar.getProgressDrawable();
            starRatings.getDrawable(2).setColorFilter(ContextCompat.getColor(this.getApplicationContext(), R.color.star_on), PorterDuff.Mode.SRC_ATOP);
            starRatings.getDrawable(1).setColorFilter(ContextCompat.getColor(this.getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            starRatings.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);

            blurView = findViewById(R.id.view_blur);
            collapseButton = findViewById(R.id.collapse_form_view);
            bottomSheetLayout = findViewById(R.id.layout_bottom_sheet);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            teamRelativeLayout = findViewById(R.id.team_relative);
            shareLayout = findViewById(R.id.share_relative);

            backButton.setOnClickListener(this);
            contactButton.setOnClickListener(this);
            addReviewButton.setOnClickListener(this);
            favouriteButton.setOnClickListener(this);
            websiteText.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            directionsButton.setOnClickListener(this);
            collapseButton.setOnClickListener(this);
            teamRelativeLayout.setOnClickListener(this);
            shareLayout.setOnClickListener(this);
            // Records one profile visit for this expert's resource path each time the activity is
            // created. The response is ignored, and when the network is unavailable no visit is
            // sent and no message appears.
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                try {
                    PartnerResourcePath partnerResourcePath = new PartnerResourcePath();
                    partnerResourcePath.setPartnerResourcePath(this.expert.getResourcePath());
                    PartnerDashboardServiceCommunicator.getOrCreate(getApplicationContext()).postProfileVisits(true, partnerResourcePath, NoOpProfileVisitResponseListener.INSTANCE);
                } catch (RestError re) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
            // Both requests go out before populateDetails runs. That first render shows only the
            // Expert fields, because expertDetail and reviewData are still null at that point
            // unless a response has already set them.
            loadExpertDetail();
            loadReviews();

            populateDetails();
            Window statusbar = this.getWindow();
            statusbar.setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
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

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Requests the full detail record for the expert's resource path. ExpertDetailResponseListener
     * receives the outcome. When offline, nothing is requested and the screen keeps what it
     * already shows. A RestError thrown while sending becomes a generic error toast.
     */
    public final void loadExpertDetail() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
            try {
                ExpertServiceCommunicator.initInstance(getApplicationContext()).getExpertDetails(expert.getResourcePath(), new ExpertDetailResponseListener(this));
            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    public final void loadReviews() {
        // Builds the request JSON by hand. For the path "p/1" the body is
        // {"resourcePath":"p/1","filter":{}}, an empty filter object.
        StringBuilder sb = new StringBuilder("{\"resourcePath\":\"").append(expert.getResourcePath()).append("\",\"filter\":{}}");
        String requestBody = sb.toString();
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
            try {
                // The response goes to ExpertReviewResponseListener. The same offline and
                // RestError rules apply as in loadExpertDetail.
                ReviewServiceCommunicator.initialize(getApplicationContext()).fetchReviews(requestBody, new ExpertReviewResponseListener(this));
            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Safe to call more than once, since each call resets the website to hidden and rebuilds the
     * adapters from current data. The first half draws from expert and the second half runs only
     * once expertDetail is set.
     */
    public final void populateDetails() {
        // Letting the scroll view take focus before its children stops a nested RecyclerView from
        // grabbing focus and scrolling the page when it fills.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        websiteText.setVisibility(View.GONE);
        if (expert != null) {
            if (!TextUtils.isEmpty(expert.getName())) {
                this.nameText.setText(expert.getName());
                // The bottom bar shows at most 15 characters plus "..". For example, "Alexander
                // Construction" (22 characters) becomes "Alexander Const..", while the top name
                // always shows in full.
                if (expert.getName().length() > 15) {
                    this.bottomNameText.setText(expert.getName().substring(0, 15) + "..");
                } else {
                    this.nameText.setText(expert.getName());
                    this.bottomNameText.setText(expert.getName());
                }
            }

            if (!TextUtils.isEmpty(expert.getCategory())) {
                String categoryFilter = expert.getCategory();
            }
            // The label is set only when both category and name are present. Any category other
            // than "architect" or "engineer" is shown as contractor.
            if (!TextUtils.isEmpty(expert.getCategory()) && !TextUtils.isEmpty(expert.getName())) {
                if (expert.getCategory().equals("architect")) {
                    this.categoryText.setText(getString(R.string.fe_architects));
                } else if (expert.getCategory().equals("engineer")) {
                    this.categoryText.setText(getString(R.string.fe_engineer));
                } else {
                    this.categoryText.setText(getString(R.string.contractor));
                }
            }

            if (!TextUtils.isEmpty(expert.getAvatar())) {
                // The avatar is resized to 300 by 250 and falls back to the default expert
                // drawable while loading and on error.
                RequestCreator requestCreator = Picasso.get().load(expert.getAvatar());
                requestCreator.resize(300, 250);
                requestCreator.placeholder(R.drawable.ic_default_expert);
                requestCreator.error(R.drawable.ic_default_expert);

                requestCreator.into(this.avatarImage, null);
            } else {
                // With no avatar URL, a stock icon is chosen from the CATEGORY extra turned into a
                // string. Anything that does not read "architect" or "engineer", including a
                // missing extra, which reads "null", gets the contractor icon.
                String category = String.valueOf(this.getIntent().getSerializableExtra("CATEGORY"));
                if (category.equals("architect"))
                    this.avatarImage.setImageResource(R.drawable.ic_architect);
                else if (category.equals("engineer"))
                    this.avatarImage.setImageResource(R.drawable.ic_engineer);
                else
                    this.avatarImage.setImageResource(R.drawable.ic_contractor);
            }

            // Both bars get the same rating. When it is null, the bars keep whatever value the
            // layout or an earlier call set.
            if (expert.getRating() != null) {
                this.ratingBar.setRating(expert.getRating());
                this.bottomRatingBar.setRating(expert.getRating());
            }

            // Expertise tags flow left to right and wrap inside the flexbox layout. Nested
            // scrolling is off so the outer scroll view moves the page. With no tags, only the
            // heading is hidden.
            if (null != expert.getExpertise() && !expert.getExpertise().isEmpty()) {

                List<String> servicesOfferedTagList = expert.getExpertise();

                servicesOfferedRecycler.setNestedScrollingEnabled(false);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                servicesOfferedRecycler.setLayoutManager(layoutManager);
                servicesOfferedRecycler.setAdapter(new TagAdapter(this, servicesOfferedTagList));
            } else {
                servicesOfferedText.setVisibility(View.GONE);
            }
        }


        if (expertDetail != null) {
            // The website link was hidden at the top of this method and is shown again only with a
            // non-empty website. This also keeps the link's click case from firing without a URL.
            if (!TextUtils.isEmpty(expertDetail.getWebsite())) {
                websiteText.setVisibility(View.VISIBLE);
                websiteText.setText(expertDetail.getWebsite());
            } else {
                websiteText.setVisibility(View.GONE);
            }

            // The formatted experience string is read as HTML, so any markup the helper adds is
            // rendered and not shown as text.
            String experience = this.expertHelper.formatExperience(expertDetail.getExperience());
            if (!TextUtils.isEmpty(experience)) {
                experienceText.setText(Html.fromHtml(experience));
            }

            if (!TextUtils.isEmpty(expertDetail.getAddress())) {
                addressText.setText(expertDetail.getAddress());
            }
            // Each hour is formatted and split at its first space into a number part and a period
            // part. For example, "9 AM" and "6 PM" give "<open label> 9:00 AM - 6:00 PM". Each
            // formatted value must contain a space, because otherwise indexOf returns -1 and
            // substring(0, -1) throws.
            if (expertDetail.getBusinessStartTime() != null && expertDetail.getBusinessEndTime() != null) {
                String starttime = TimeHelper.formatHour(expertDetail.getBusinessStartTime());
                String endtime = TimeHelper.formatHour(expertDetail.getBusinessEndTime());
                String startTimeFrame = starttime.substring(starttime.indexOf(' ') + 1);
                String endTimeFrame = endtime.substring(endtime.indexOf(' ') + 1);
                String subStartTime = starttime.substring(0, starttime.indexOf(' '));
                String subEndTime = endtime.substring(0, endtime.indexOf(' '));
                StringBuilder workingHours = new StringBuilder();
                workingHours.append(getResources().getString(R.string.open_colan)).append(" ").append(subStartTime).append(":00 ").append(startTimeFrame).append(" - ").append(subEndTime).append(":00 ").append(endTimeFrame);
                workingHoursText.setText(workingHours.toString());
                Long startTime = expertDetail.getBusinessStartTime();
                Long endTime = expertDetail.getBusinessEndTime();
                // Compares the current hour with the stored start and end hours to pick the label.
                // For a same-day range of 9 to 18, hour 10 is available, while hour 18 and hour 8
                // are not, since the end hour is exclusive.
                int getCurrentHour = TimeHelper.getCurrentHour();
                if (startTime <= getCurrentHour && getCurrentHour < endTime) {
                    availabilityText.setText(getResources().getString(R.string.fe_available));
                } else if (startTime <= getCurrentHour && getCurrentHour > endTime) {
                    if (endTime >= 0 && endTime < 12 && startTime >= 12 && startTime < 24) {
                        availabilityText.setText(getResources().getString(R.string.fe_available));
                    } else {
                        availabilityText.setText(getResources().getString(R.string.fe_not_available));
                    }
                } else if (startTime > getCurrentHour && getCurrentHour < endTime) {
                    if (endTime >= 0 && endTime < 12 && startTime >= 12 && startTime < 24) {
                        availabilityText.setText(getResources().getString(R.string.fe_available));
                    } else {
                        availabilityText.setText(getResources().getString(R.string.fe_not_available));
                    }
                } else {
                    availabilityText.setText(getResources().getString(R.string.fe_not_available));
                }
            }
            if (!TextUtils.isEmpty(expertDetail.getEducation())) {
                educationText.setText(expertDetail.getEducation());
            }

            // The contact button is shown only when a phone number is present. Before detail
            // arrives, its visibility comes from the layout.
            if (!TextUtils.isEmpty(expertDetail.getPhone())) {
                contactButton.setVisibility(View.VISIBLE);
            } else {
                contactButton.setVisibility(View.GONE);
            }

            // The server's favourite flag overrides any local toggle each time detail is drawn.
            if (expertDetail.getIsFavourite()) {
                setFavourite(true);
            } else {
                setFavourite(false);
            }

            if (null != expertDetail.getProjectType() && !expertDetail.getProjectType().isEmpty()) {
                List<String> projectTypesTagList = expertDetail.getProjectType();

                List<String> projectTypes = projectTypesTagList;
                // A first entry of "Both" is replaced by the two tags Commercial and Residential,
                // and any later entries are dropped. So ["Both"] shows two tags, while
                // ["Residential"] shows as is.
                if ("Both".equals(projectTypesTagList.get(0))) {
                    projectTypes = Arrays.asList("Commercial", "Residential");
                }

                projectTypesRecycler.setNestedScrollingEnabled(false);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                projectTypesRecycler.setLayoutManager(layoutManager);
                projectTypesRecycler.setAdapter(new TagAdapter(this, projectTypes));
            } else {
                projectTypesText.setVisibility(View.GONE);
            }

            // Projects scroll sideways in a fixed-size list. With no projects the recycler keeps
            // any earlier adapter, and no heading is hidden.
            if (null != expertDetail.getProjects() && !expertDetail.getProjects().isEmpty()) {
                projectsRecycler.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                projectsRecycler.setLayoutManager(linearLayoutManager);

                ExpertProjectAdapter expertProjectAdapter = new ExpertProjectAdapter(expertDetail.getProjects(), this, projectClickListener);
                projectsRecycler.setAdapter(expertProjectAdapter);
            }
            if (null != reviewData && null != reviewData.getData() && !reviewData.getData().isEmpty()) {
                reviewsRecycler.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                reviewsRecycler.setLayoutManager(linearLayoutManager);

                ReviewsAdapter reviewAdapter = new ReviewsAdapter(this.getApplicationContext(), reviewData.getData(), reviewClickListener);
                reviewsRecycler.setNestedScrollingEnabled(false);
                reviewsRecycler.setAdapter(reviewAdapter);
                reviewsRecycler.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * Keeps the flag and the icon in step: filled orange bookmark for a favourite, outline
     * bookmark otherwise.
     */
    public final void setFavourite(boolean value) {
        this.isFavourite = value;
        if (value) {
            this.favouriteButton.setImageResource(R.drawable.ic_bookmark_filled_orange);
        } else {
            this.favouriteButton.setImageResource(R.drawable.ic_bookmark);

        }
    }

    /**
     * Any state other than expanded counts as closed, so a tap expands the sheet, shows the blur
     * overlay and turns the arrow down. A tap while expanded hides both views and collapses the
     * sheet. Both the share button and the sheet's own arrow call this.
     */
    public final void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetLayout.setVisibility(View.VISIBLE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetLayout.setVisibility(View.GONE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 300 is the one the add_review case uses, so a review saved in
        // ReviewsActivity triggers a fresh detail and review load. Cancelled results change
        // nothing.
        if (RESULT_OK == resultCode && 300 == requestCode) {
            loadExpertDetail();
            loadReviews();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_directions:
                // Coordinates are used before the address. Latitude 12.9 and longitude 77.6 give
                // "12.9, 77.6". The text address is used only when a coordinate is missing and it
                // is not blank. With neither, or when no directions intent can be built, a warning
                // toast appears.
                String destinationAddress = "";
                if (expert != null && expert.getLatitude() != null && expert.getLongitude() != null) {
                    destinationAddress = expert.getLatitude() + ", " + expert.getLongitude();
                } else if (expertDetail != null && expertDetail.getAddress() != null &&
                        !expertDetail.getAddress().trim().isEmpty()) {
                    destinationAddress = expertDetail.getAddress();
                }

                if (destinationAddress != null && !destinationAddress.trim().isEmpty()) {
                    Intent directionsIntent = PathUtil.getDirectionsIntent(this, destinationAddress);
                    if (directionsIntent != null) {
                        // The directions intent is not started directly; it is passed to the
                        // external link dialog.
                        DialogHelper.showExternalLinkDialog(directionsIntent, this);
                    } else {
                        AndroidDesignHelper.showStatusToast(this, getString(R.string.msg_no_destination_address), AndroidDesignHelper.TYPE_WARNING);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, getString(R.string.msg_no_destination_address), AndroidDesignHelper.TYPE_WARNING);
                }
                break;
            case R.id.share_button:
                toggleBottomSheet();
                break;
            case R.id.share_relative:
                // The analytics event is sent before the category check, so it is recorded even
                // when nothing ends up shared.
                AnalyticsUtil.trackEvar("shareviaexternallink_click", "Screen Name", expert.getCategory());
                if (!TextUtils.isEmpty(expert.getCategory())) {
                    ShareHelper.getInstance().shareExpert(this, expert);
                } else if (!TextUtils.isEmpty(category)) {
                    expert.setCategory(category);
                    ShareHelper.getInstance().shareExpert(this, expert);
                }
                break;
            case R.id.team_relative:
                ArrayList<Integer> teamIdList = new ArrayList<>();
                // A stored team id of 0 means the user has no team, and only a warning appears.
                // Otherwise the request targets a single-element list holding that id.
                if (SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).getTeamId() == 0) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.no_team), AndroidDesignHelper.TYPE_WARNING);
                } else {
                    teamIdList.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());

                    ShareUtecRequest shareUtecRequest = new ShareUtecRequest(teamIdList, expert.getResourcePath(), expert.getCategory());
                    AnalyticsUtil.trackEvar("sharewithteam_click", "Screen Name", expert.getCategory());
                    // The share event is tracked before the network check, so an offline tap is
                    // still counted even though no request goes out and no message is shown.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                        try {
                            TeamsCommunicator.getOrCreateInstance(getApplicationContext()).shareUtecContent(shareUtecRequest, new ExpertShareResponseListener(this));
                        } catch (RestError re) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;
            case R.id.back_button:
                // Reuses the launching intent to return the list position with RESULT_OK, so the
                // caller can find which row was opened. onBackPressed does the same.
                Intent intent = getIntent();
                intent.putExtra("POSITION", position);
                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.add_review:
                Intent reviewIntent = new Intent(this, ReviewsActivity.class);
                reviewIntent.putExtra("expertObject", expert);
                // Code 300 ties the result to the reload in onActivityResult.
                this.startActivityForResult(reviewIntent, 300);
                break;
            case R.id.favourite_button:
                // Offline taps do nothing in either direction: the icon is not changed and no
                // message is shown.
                if (!isFavourite) {
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                        PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                        favouriteRequest.setFavouriteType(expert.getCategory());
                        favouriteRequest.setFavouriteResourcePath(expert.getResourcePath());
                        try {
                            // The icon turns filled before the server answers. If sending throws a
                            // RestError, the toast appears and the state goes back to not
                            // favourite.
                            setFavourite(true);
                            UserProfileServiceCommunicator.initialize(this.getApplicationContext()).addFavourite(favouriteRequest, new ExpertFavouriteResponseListener(this));
                        } catch (RestError re) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            setFavourite(false);
                        }
                    }
                } else {
                    PostUnfavouriteRequest postFavouriteRequest = new PostUnfavouriteRequest();
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                        postFavouriteRequest.setFavouriteResourcePath(expert.getResourcePath());
                        postFavouriteRequest.setFavouriteType(expert.getCategory());
                        try {
                            // Removal also updates the icon before the answer. On a RestError the
                            // state is reverted to favourite.
                            setFavourite(false);
                            UserProfileServiceCommunicator.initialize(this.getApplicationContext()).removeMaterialDealerFavourite(postFavouriteRequest, new ExpertDetailsFavouriteRemoveListener(this));
                        } catch (RestError re) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            setFavourite(true);
                        }
                    }
                }
                break;
            case R.id.contact:
                // Places the call through the call masking helper with the detail's phone and
                // name, labelled "Partner". The button is made visible only when expertDetail has
                // a phone.
                callMaskingHelper.placeCall(expertDetail.getPhone(), "Partner", expertDetail.getName(), expert.getResourcePath());
                break;
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;
            case R.id.website_link:
                // Does nothing until detail has loaded a non-empty website; otherwise the URL
                // opens inside WebViewActivity with the title "Website".
                if (expertDetail == null || TextUtils.isEmpty(expertDetail.getWebsite())) {
                    break;
                }
                Intent openWebView = new Intent(this, WebViewActivity.class);
                openWebView.putExtra("TITLE", "Website");
                openWebView.putExtra("URL", expertDetail.getWebsite());
                startActivity(openWebView);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hands back the same position result as the back button, so the system back key and the
        // on-screen button leave the caller in the same state.
        Intent intent = getIntent();
        intent.putExtra("POSITION", position);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }
}
