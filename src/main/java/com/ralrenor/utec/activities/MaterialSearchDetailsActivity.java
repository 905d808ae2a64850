/*
 * Shows the detail screen for one material provider and lets the user favourite, contact, review
 * or share it. onCreate picks the Material from the intent extras, binds the views and routes
 * every click to onClick, then posts a profile visit and requests the store details and the
 * reviews. populateViews always fills the header from material, but fills the contact, address,
 * hours, favourite, reviews and services parts only once materialDetail is set. The add-review
 * screen is opened with request code 300, and a RESULT_OK reply for that code fetches the details
 * and reviews again. Leaving through back returns the POSITION extra to the caller.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ReviewsAdapter;
import com.ralrenor.utec.adapters.TagAdapter;
import com.ralrenor.utec.communicators.ExpertServiceCommunicator;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.communicators.ReviewServiceCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.factories.DeepLinkFactory;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareMaterialListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.BusinessCardData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDetail;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ReviewData;
import com.ralrenor.utec.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.TimeUtils;
import com.ralrenor.utec.views.ViewPagerCaraouselMaterialDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so that a single onClick handles all nine views registered in
 * onCreate, dispatching on the view id.
 */
public class MaterialSearchDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = MaterialSearchDetailsActivity.class.getSimpleName();
    /**
     * Built at field initialisation with this activity; the contact case uses it to place the call
     * with the detail phone number and the material's resource path.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    public ImageView backButton, favouriteIcon, shareButton;
    public TextView dealerNameView, dealerView, pipeView, timeView,
            addressView, emailView, bottomNameView, availabilityView,
            getDirectionsView, valueAddedServicesText, productsText;
    public Button addReviewButton, contactButton;
    public Material material;
    public ScrollView scrollView;
    public RatingBar ratingView, ratingBottomView;
    public RecyclerView valueAddedServicesRecycler, productsRecycler, reviewsRecycler;
    public BottomSheetBehavior bottomSheetBehavior;
    public View blurView;
    public ImageView collapseFormView;
    public NestedScrollView bottomSheetLayout;
    public RelativeLayout shareRelative;
    public ViewPagerCaraouselMaterialDetail carouselView;
    /**
     * Matches the favourite icon currently shown. Only updateFavouriteIcon writes it, and the
     * favourite click reads it to choose between the remove and add requests.
     */
    public Boolean favouriteFlag = false;
    public int index = 0;
    public MaterialHelper materialHelper;
    /**
     * When true, onCreate never assigns materialHelper, so it stays null; populateViews checks
     * this same flag before using the helper.
     */
    public boolean isForReferrer;
    /**
     * Stays null until store details are set, and while it is null populateViews skips its whole
     * second section. The contact, directions and add-favourite cases also check it before use.
     */
    public MaterialDetail materialDetail;
    /**
     * Read only inside the materialDetail section of populateViews, so reviews are shown only when
     * details are also present.
     */
    public ReviewData reviewData = null;
    /**
     * Holds -1 when the intent has no POSITION extra; both exit paths send it back to the caller
     * unchanged.
     */
    public int position;
    public final List<BusinessCardData> businessCards = new ArrayList<>();
    public BusinessCardData businessCard = new BusinessCardData();
    /**
     * Holds the joined address from the last populateViews run that had details; it is an empty
     * string when every part was blank.
     */
    public String addressText;
    /**
     * Copied from the details only when the detail values are non-null, so an earlier value stays
     * if a later detail omits them.
     */
    public String ownerName, ownerNumber;
    public RelativeLayout teamRelative;
    public boolean isUpdated = false;
    /**
     * Handed to every ReviewsAdapter that populateViews creates.
     */
    public final RecyclerViewClickListener clickListener = new NoOpItemClickListener();

    /**
     * Resolves the material in a fixed order: the serialized MATERIAL extra first, then a list
     * lookup by flag and position, then a stub built from a resource path. Only the first source
     * is tried when forReferrer is set. If no source yields a material, the screen shows the
     * default error and closes before any view is bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_search_details);

        // A Material passed directly takes precedence, and the later fallbacks run only while
        // material is still null.
        material = (Material) getIntent().getSerializableExtra("MATERIAL");
        if (null != material) {
            material.toString();
        }

        // Defaults to false when the extra is missing, so ordinary launches go through the helper
        // lookups.
        isForReferrer = getIntent().getBooleanExtra("forReferrer", false);
        if (!isForReferrer) {
            materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());

            // Both extras default to -1, which marks them as absent; the list lookup runs only
            // when both are present.
            final int materialSearchFlag = getIntent().getIntExtra("MATERIAL_SEARCH_FLAG", -1);
            position = getIntent().getIntExtra("POSITION", -1);
            if ((null == material) && (-1 != position) && (-1 != materialSearchFlag)) {
                // A flag of 0 reads from materialHelper.materials, and any other value reads from
                // searchResults. For example, flag 1 with position 3 asks getMaterialAt for entry
                // 3 of the search results.
                material = (0 == materialSearchFlag) ?
                        materialHelper.getMaterialAt(position, materialHelper.materials) :
                        materialHelper.getMaterialAt(position, materialHelper.searchResults);
                if (null != material) {
                    material.toString();
                }
            }

            final String dealerResourcePath = getIntent().getStringExtra("resourcePath");
            // This last fallback sets only the resource path, which is the one field the visit,
            // details and reviews requests below need.
            if ((null == material) && (!TextUtils.isEmpty(dealerResourcePath))) {
                material = new Material();
                material.setResourcePath(dealerResourcePath);
                if (null != material) {
                    material.toString();
                }
            }
        }

        // All views are bound and wired only on this branch; populateViews, toggleBottomSheet and
        // onClick rely on these fields being set.
        if (null != material) {
            material.toString();
            backButton = findViewById(R.id.back_button);
            dealerNameView = findViewById(R.id.name_dealer);
            dealerView = findViewById(R.id.dealer);
            pipeView = findViewById(R.id.pipe);
            timeView = findViewById(R.id.time);
            addressView = findViewById(R.id.address_value);
            emailView = findViewById(R.id.email_value);
            bottomNameView = findViewById(R.id.bottom_name);
            availabilityView = findViewById(R.id.availablity);
            favouriteIcon = findViewById(R.id.favourite_icon);
            getDirectionsView = findViewById(R.id.get_directions);
            ratingView = findViewById(R.id.rating);
            scrollView = findViewById(R.id.scroll_view);
            ratingBottomView = findViewById(R.id.rating_bottom);
            reviewsRecycler = findViewById(R.id.recycler_list_reviews);
            addReviewButton = findViewById(R.id.add_review);
            contactButton = findViewById(R.id.contact);
            valueAddedServicesRecycler = findViewById(R.id.value_added_services);
            productsRecycler = findViewById(R.id.products);
            valueAddedServicesText = findViewById(R.id.value_added_services_text);
            productsText = findViewById(R.id.products_text);
            shareButton = findViewById(R.id.share_button);
            carouselView = findViewById(R.id.carousel_view);

            // A RatingBar progress drawable is a LayerDrawable with the background at layer 0,
            // secondary progress at layer 1 and progress at layer 2. Only the filled stars get
            // star_on, and the unfilled layers get star_off.
            LayerDrawable star = (LayerDrawable) ratingView.getProgressDrawable();
            star.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_on), PorterDuff.Mode.SRC_ATOP);
            star.getDrawable(1).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            star.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);

            // Uses the same three-layer tinting as above, except that the filled stars of the
            // bottom rating are white.
            LayerDrawable starHeading = (LayerDrawable) ratingBottomView.getProgressDrawable();
            starHeading.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            starHeading.getDrawable(1).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            starHeading.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);

            blurView = findViewById(R.id.view_blur);
            collapseFormView = findViewById(R.id.collapse_form_view);
            bottomSheetLayout = findViewById(R.id.layout_bottom_sheet);
            // BottomSheetBehavior.from throws unless the layout's parent is a CoordinatorLayout
            // using that behavior, so the layout file must keep that nesting.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            teamRelative = findViewById(R.id.team_relative);
            shareRelative = findViewById(R.id.share_relative);


            // Every listener is this activity; onClick tells the sources apart by view id, so a
            // new clickable view needs both a line here and a case there.
            backButton.setOnClickListener(this);
            contactButton.setOnClickListener(this);
            addReviewButton.setOnClickListener(this);
            favouriteIcon.setOnClickListener(this);
            getDirectionsView.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            collapseFormView.setOnClickListener(this);
            teamRelative.setOnClickListener(this);
            shareRelative.setOnClickListener(this);


            // Runs before any request completes, so at this point materialDetail is null and only
            // the material-based header is filled.
            populateViews();

            // Only this request shows a no-internet toast; fetchMaterialDetails and fetchReviews
            // do nothing at all when offline.
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                try {
                    PartnerResourcePath partnerResourcePath = new PartnerResourcePath();
                    partnerResourcePath.setPartnerResourcePath(material.getResourcePath());
                    PartnerDashboardServiceCommunicator communicator = PartnerDashboardServiceCommunicator.getOrCreate(getApplicationContext());
                    // The visit is posted with the first argument true and a shared static
                    // listener, not one tied to this activity.
                    communicator.postProfileVisits(true, partnerResourcePath, MaterialSearchDetailsResponseListener.INSTANCE);
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
            }

            // Both requests are sent after the visit post, and each gets a listener that is given
            // this activity.
            fetchMaterialDetails();
            fetchReviews();

            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
        } else {
            // No source produced a material, so nothing can be shown and the activity closes
            // immediately.
            AndroidDesignHelper.showDefaultError(getApplicationContext());
            finish();
        }
    }

    /**
     * Requests the store details for the current resource path through ExpertServiceCommunicator,
     * passing a listener that holds this activity. It is called from onCreate and again after a
     * successful review; while offline it does nothing. A RestError during the call shows the
     * default error toast.
     */
    public final void fetchMaterialDetails() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
            MaterialDetailsResponseListener materialDetailsResponseListener = new MaterialDetailsResponseListener(MaterialSearchDetailsActivity.this);
            try {
                ExpertServiceCommunicator
                        .initInstance(getApplicationContext())
                        .getStoreDetails(material.getResourcePath(), materialDetailsResponseListener);
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Requests the reviews for the current resource path with an empty filter through
     * ReviewServiceCommunicator. It is called from onCreate and after a successful review, and it
     * is skipped silently when offline.
     */
    public final void fetchReviews() {
        // The query is built by concatenation; for a resource path /a/b it reads
        // {"resourcePath":"/a/b","filter":{}}. It is built before the network check.
        String reviewQuery = "{" + "\"resourcePath\":" + "\"" + material.getResourcePath() + "\",\"filter\":{}}";
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
            ExpertReviewListener expertReviewListener = new ExpertReviewListener(MaterialSearchDetailsActivity.this);
            try {
                ReviewServiceCommunicator
                        .initialize(getApplicationContext())
                        .fetchReviews(reviewQuery, expertReviewListener);
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Fills the screen in two passes over the fields. The material pass always runs. The detail
     * pass runs only when materialDetail is non-null, and it also handles the hours, availability,
     * contact button, favourite state, reviews, services and owner fields. Parts whose data is
     * missing keep their layout text or hide their heading.
     */
    public final void populateViews() {
        // The scroll view takes focus ahead of its descendants, so child views such as the
        // recyclers do not take focus first.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        if (null != material) {
            if (!isForReferrer) {
                final String category = materialHelper.getMaterialCategory(material) + "";
            }
            material.toString();
            // The top view always gets the full name, but the bottom view keeps at most 15
            // characters. For example, "Northside Cement Depot" (22 characters) becomes "Northside
            // Cemen.." at the bottom.
            if (!TextUtils.isEmpty(material.getName())) {
                dealerNameView.setText(material.getName());
                if (material.getName().length() > 15) {
                    bottomNameView.setText(material.getName().substring(0, 15) + "..");
                } else {
                    dealerNameView.setText(material.getName());
                    bottomNameView.setText(material.getName());
                }
            }
            // The provider type and its pipe separator are shown or hidden together, so the
            // separator never stands alone.
            if (!TextUtils.isEmpty(material.getMaterialProviderType())) {
                dealerView.setText(material.getMaterialProviderType());
                dealerView.setVisibility(View.VISIBLE);
                pipeView.setVisibility(View.VISIBLE);
            } else {
                dealerView.setVisibility(View.GONE);
                pipeView.setVisibility(View.GONE);

            }
            // A null rating leaves both bars at their layout value; otherwise the top and bottom
            // bars show the same value.
            if (null != material.getRating()) {
                ratingView.setRating(material.getRating());
                ratingBottomView.setRating(material.getRating());
            }

            // Products are shown as tags laid out in wrapping rows by the flexbox manager. Nested
            // scrolling is off so the outer scroll view does all the scrolling.
            if (material.getProducts() != null && !material.getProducts().isEmpty()) {
                final List<String> products = material.getProducts();

                productsRecycler.setNestedScrollingEnabled(false);
                final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                productsRecycler.setLayoutManager(flexboxLayoutManager);

                final TagAdapter messageAdapter = new TagAdapter(this, products);
                productsRecycler.setAdapter(messageAdapter);
            } else {
                // Only the heading is hidden here, while the products recycler keeps whatever
                // visibility it has.
                productsText.setVisibility(View.GONE);
            }
        }

        if (null != materialDetail) {
            if (!TextUtils.isEmpty(materialDetail.getEmailId())) {
                emailView.setText(materialDetail.getEmailId());
            }
            // Parts are added in the order address, street, city, state, pin, landmark, and blank
            // parts are skipped. For example, an address of "Plot 4" with city "Pune", pin 411001
            // and nothing else joins to "Plot 4, Pune, 411001".
            final List<String> addressParts = new ArrayList<>();
            if (!TextUtils.isEmpty(materialDetail.getAddress())) {
                addressParts.add(materialDetail.getAddress());
            }
            if (!TextUtils.isEmpty(materialDetail.getStreetAddress())) {
                addressParts.add(materialDetail.getStreetAddress());
            }
            if (!TextUtils.isEmpty(materialDetail.getCity())) {
                addressParts.add(materialDetail.getCity());
            }
            if (!TextUtils.isEmpty(materialDetail.getState())) {
                addressParts.add(materialDetail.getState());
            }
            // A pin of 0 is treated as absent and left out of the joined address.
            if (!TextUtils.isEmpty(String.valueOf(materialDetail.getPin())) && 0 != materialDetail.getPin()) {
                addressParts.add(String.valueOf(materialDetail.getPin()));
            }
            if (!TextUtils.isEmpty(materialDetail.getLandmark())) {
                addressParts.add(materialDetail.getLandmark());
            }
            // When every part is blank, join returns an empty string and the address view keeps
            // its layout text.
            addressText = TextUtils.join(", ", addressParts);
            if (!TextUtils.isEmpty(addressText)) {
                addressView.setText(addressText);
            }

            // The day index picks one entry from each hours list. Hours are shown only when both
            // lists exist and have exactly seven entries, and otherwise the time and availability
            // views are left untouched.
            final int today = TimeUtils.getDayIndex();
            if (material.getOpeningTime() != null && material.getClosingTime() != null
                    && material.getOpeningTime().size() == 7 && material.getClosingTime().size() == 7) {
                String openingHoursTiming = material.getOpeningTime().get(today);
                String closingHoursTiming = material.getClosingTime().get(today);

                if ((!TextUtils.isEmpty(openingHoursTiming)) && (!TextUtils.isEmpty(closingHoursTiming))) {
                    // An entry with no colon is treated as a whole hour, so "9" becomes "9:00".
                    // Each time is then split at its first colon into hour text "9" and minute
                    // text "00".
                    if (!openingHoursTiming.contains(":")) {
                        openingHoursTiming = openingHoursTiming + ":00";
                    }
                    if (!closingHoursTiming.contains(":")) {
                        closingHoursTiming = closingHoursTiming + ":00";
                    }
                    final String openingHourText = openingHoursTiming.substring(
                            0, openingHoursTiming.indexOf(":"));
                    final String closingHourText = closingHoursTiming.substring(
                            0, closingHoursTiming.indexOf(":"));
                    final String openingMinuteText = openingHoursTiming.substring(
                            openingHoursTiming.indexOf(":") + 1);
                    final String closingMinuteText = closingHoursTiming.substring(
                            closingHoursTiming.indexOf(":") + 1);

                    // Any part that isNumeric rejects stays 0, so "ab:30" is read as hour 0,
                    // minute 30.
                    long openingHour = 0, closingHour = 0, openingMinute = 0, closingMinute = 0;
                    if (isNumeric(openingHourText)) {
                        openingHour = Long.parseLong(openingHourText);
                    }
                    if (isNumeric(closingHourText)) {
                        closingHour = Long.parseLong(closingHourText);
                    }
                    if (isNumeric(openingMinuteText)) {
                        openingMinute = Long.parseLong(openingMinuteText);
                    }
                    if (isNumeric(closingMinuteText)) {
                        closingMinute = Long.parseLong(closingMinuteText);
                    }
                    // Only the hour goes through formatHour. The text before its first space
                    // becomes the displayed hour and the text after it becomes the suffix, while
                    // the minutes below come from the raw minute text.
                    final String openingHourTiming = TimeHelper.formatHour(openingHour);
                    final String closingHourTiming = TimeHelper.formatHour(closingHour);
                    // the formatted hour reads "<hour> <AM/PM>"
                    final String amOrPmOpen = openingHourTiming.substring(
                            openingHourTiming.indexOf(' ') + 1);
                    final String amOrPmClose = closingHourTiming.substring(
                            closingHourTiming.indexOf(' ') + 1);
                    final String modifiedOpeningHour = openingHourTiming.substring(
                            0, openingHourTiming.indexOf(' '));
                    final String modifiedClosingHour = closingHourTiming.substring(
                            0, closingHourTiming.indexOf(' '));

                    // The label takes the form "Open: <hour>:<minutes> <suffix> - <hour>:<minutes>
                    // <suffix>". The minutes are the raw text, so "9:5" shows ":5" and not ":05".
                    final StringBuilder timings = new StringBuilder();
                    timings.append("Open: ").append(modifiedOpeningHour).append(":")
                            .append(openingMinuteText).append(" ");
                    timings.append(amOrPmOpen).append(" - ").append(modifiedClosingHour).append(":");
                    final String finalTimings = timings.append(closingMinuteText).append(" ")
                            .append(amOrPmClose).toString();
                    timeView.setText(finalTimings);

                    // The current time is compared against the parsed 24-hour values. Both ends
                    // are inclusive, and at an edge hour the minutes decide.
                    final int hour = TimeHelper.getCurrentHour();
                    final int minute = TimeHelper.getCurrentMinutes();
                    try {
                        // Same-day window. For 9:30 to 18:00, 9:15 is closed because the hour
                        // matches the opening hour but 15 is less than 30; 18:00 is open because 0
                        // is not more than 0; 19:10 is closed.
                        if (openingHour < closingHour) {
                            if (openingHour <= hour && hour <= closingHour) {
                                if (openingHour == hour) {
                                    if (minute >= openingMinute) {
                                        availabilityView.setText(getResources().getString(R.string.mp_open));
                                    } else {
                                        availabilityView.setText(getString(R.string.mp_close));
                                    }
                                } else if (closingHour == hour) {
                                    if (minute <= closingMinute) {
                                        availabilityView.setText(getResources().getString(R.string.mp_open));
                                    } else {
                                        availabilityView.setText(getString(R.string.mp_close));
                                    }
                                } else {
                                    availabilityView.setText(getResources().getString(R.string.mp_open));
                                }
                            } else {
                                availabilityView.setText(getString(R.string.mp_close));
                            }

                        } else if (openingHour == closingHour) {
                            if (hour == openingHour) {
                                if (minute >= openingMinute && minute <= closingMinute) {
                                    availabilityView.setText(getResources().getString(R.string.mp_open));
                                } else {
                                    availabilityView.setText(getString(R.string.mp_close));
                                }
                            } else {
                                availabilityView.setText(getString(R.string.mp_close));
                            }

                        } else if (12 <= openingHour && openingHour <= 23 && 0 <= closingHour && closingHour <= 12) {
                            if (hour >= openingHour && hour <= 23) {
                                if (hour == openingHour) {
                                    if (minute >= openingMinute) {
                                        availabilityView.setText(getResources().getString(R.string.mp_open));
                                    } else {
                                        availabilityView.setText(getString(R.string.mp_close));
                                    }
                                } else {
                                    availabilityView.setText(getResources().getString(R.string.mp_open));
                                }
                            } else if (hour <= closingHour && hour >= 0) {
                                if (hour == closingHour) {
                                    if (minute <= closingMinute) {
                                        availabilityView.setText(getResources().getString(R.string.mp_open));
                                    } else {
                                        availabilityView.setText(getString(R.string.mp_close));
                                    }
                                } else {
                                    availabilityView.setText(getResources().getString(R.string.mp_open));
                                }
                            } else {
                                availabilityView.setText(getString(R.string.mp_close));
                            }
                        } else if (12 <= openingHour && openingHour <= 23 && 12 <= closingHour) {
                            if (openingHour > hour && hour > closingHour) {
                                availabilityView.setText(getString(R.string.mp_close));
                            } else if (hour == openingHour) {
                                if (minute >= openingMinute) {
                                    availabilityView.setText(getResources().getString(R.string.mp_open));
                                } else {
                                    availabilityView.setText(getString(R.string.mp_close));
                                }
                            } else if (hour == closingHour) {
                                if (minute <= closingMinute) {
                                    availabilityView.setText(getResources().getString(R.string.mp_open));
                                } else {
                                    availabilityView.setText(getString(R.string.mp_close));
                                }
                            } else {
                                availabilityView.setText(getResources().getString(R.string.mp_open));
                            }
                        } else if (0 <= openingHour && openingHour <= 12 && 0 <= closingHour) {
                            if (openingHour > hour && hour > closingHour) {
                                availabilityView.setText(getString(R.string.mp_close));
                            } else if (hour == openingHour) {
                                if (minute >= openingMinute) {
                                    availabilityView.setText(getResources().getString(R.string.mp_open));
                                } else {
                                    availabilityView.setText(getString(R.string.mp_close));
                                }
                            } else if (hour == closingHour) {
                                if (minute <= closingMinute) {
                                    availabilityView.setText(getResources().getString(R.string.mp_open));
                                } else {
                                    availabilityView.setText(getString(R.string.mp_close));
                                }
                            } else {
                                availabilityView.setText(getResources().getString(R.string.mp_open));
                            }
                        } else {
                            availabilityView.setText(getString(R.string.mp_close));
                        }

                    } catch (Exception e) {
                    }
                }
            }

            // The contact button is shown only when the details carry a phone number, because the
            // contact click dials that number.
            if (TextUtils.isEmpty(materialDetail.getPhone())) {
                contactButton.setVisibility(View.GONE);
            } else {
                contactButton.setVisibility(View.VISIBLE);
            }
            // The server's favourite state replaces favouriteFlag each time details are shown,
            // which also realigns the icon.
            if (materialDetail.getIsFavourite()) {
                updateFavouriteIcon(true);
            } else {
                updateFavouriteIcon(false);
            }

            // Reviews are listed only when reviewData holds at least one entry. Because this block
            // sits inside the detail pass, reviews that are stored before the details arrive are
            // not shown until a later run with details.
            if (reviewData != null && reviewData.getData() != null && !reviewData.getData().isEmpty()) {
                // Fixed size and disabled nested scrolling let the outer scroll view scroll the
                // whole review list.
                reviewsRecycler.setHasFixedSize(true);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                reviewsRecycler.setLayoutManager(layoutManager);
                final ReviewsAdapter reviewsAdapter = new ReviewsAdapter(getApplicationContext(), reviewData.getData(), clickListener);
                reviewsRecycler.setAdapter(reviewsAdapter);
                reviewsRecycler.setNestedScrollingEnabled(false);
            }
            // Value-added services use the same wrapping tag layout as products; when there are
            // none, only their heading is hidden.
            if (materialDetail.getValueAddedServices() != null && !materialDetail.getValueAddedServices().isEmpty()) {
                final List<String> valueAddedServices = materialDetail.getValueAddedServices();

                valueAddedServicesRecycler.setNestedScrollingEnabled(false);

                final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                valueAddedServicesRecycler.setLayoutManager(flexboxLayoutManager);

                final TagAdapter messageAdapter = new TagAdapter(this, valueAddedServices);
                valueAddedServicesRecycler.setAdapter(messageAdapter);
            } else {
                valueAddedServicesText.setVisibility(View.GONE);
            }
            if (materialDetail.getOwnerName() != null) {
                ownerName = materialDetail.getOwnerName();
            }
            if (materialDetail.getOwnerNumber() != null) {
                ownerNumber = materialDetail.getOwnerNumber();
            }
        }
    }

    /**
     * The condition assigns the argument to favouriteFlag and then tests it, so the flag and the
     * icon always change together. True shows the filled icon and false shows the outline.
     */
    public final void updateFavouriteIcon(boolean addWhiteColour) {
        if (favouriteFlag = addWhiteColour) {
            favouriteIcon.setImageResource(R.drawable.ic_favorite_orange_24dp);
        } else {
            favouriteIcon.setImageResource(R.drawable.ic_favorite_border_orange_24dp);
        }
    }

    /**
     * Any state other than expanded is treated as closed. The sheet then opens with the blur view
     * shown and a down arrow; otherwise both views are hidden, the sheet collapses and the arrow
     * points up. Both share_button and collapse_form_view call this.
     */
    public final void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetLayout.setVisibility(View.VISIBLE);
            collapseFormView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetLayout.setVisibility(View.GONE);
            collapseFormView.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Request code 300 is the one used to launch the add-review screen. Re-fetching on RESULT_OK
     * lets the new review and any updated details appear.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && 300 == requestCode) {
            fetchMaterialDetails();
            fetchReviews();
        }
    }

    /**
     * Hands the launching intent back with POSITION so the caller can find the list entry that was
     * opened; the value is -1 when there was none.
     */
    @Override
    public void onBackPressed() {
        final Intent intent = getIntent();
        intent.putExtra("POSITION", position);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Switching on R.id values triggers the lint check for non-constant resource ids, which is
     * suppressed here. All analytics labels use "materials-" followed by the material name.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // The call is placed only after details have loaded, with the detail phone number, the
            // label "Partner", an empty string and the resource path.
            case R.id.contact:
                AnalyticsUtil.trackEvar("Contact_Click",
                        "Screen Name", "Materials".toLowerCase() + "-" + material.getName());
                if (null != materialDetail && material != null) {
                    callMaskingHelper.placeCall(materialDetail.getPhone(), "Partner", "", material.getResourcePath());
                }
                break;
            // A stored team id of 0 means the user has no team and gets a warning. Otherwise a
            // one-element id list is shared with type "dealer". Offline nothing happens and no
            // toast is shown.
            case R.id.team_relative:
                AnalyticsUtil.trackEvar("sharewithteam_click",
                        "Screen Name", "Materials".toLowerCase() + "-" + material.getName());
                final ArrayList<Integer> teamIds = new ArrayList<>();
                if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId() == 0) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.no_team), AndroidDesignHelper.TYPE_WARNING);
                } else {
                    teamIds.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());
                    ShareUtecRequest request = new ShareUtecRequest(teamIds, material.getResourcePath(), "dealer");
                    AnalyticsUtil.trackEvar("Share_Click",
                            "Screen Name", "dealer");
                    MaterialShareResponseListener shareResponseListener = new MaterialShareResponseListener(MaterialSearchDetailsActivity.this);
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                        try {
                            TeamsCommunicator.getOrCreateInstance(getApplicationContext()).shareUtecContent(request, shareResponseListener);
                        } catch (RestError e) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                    getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;
            // Builds a short deep link whose query carries qtype "material", the resource path and
            // a category. The category defaults to the material query category, and the material's
            // first category is used when it has any. The progress dialog is shown before the link
            // is requested, and the helper is handed to the listener.
            case R.id.share_relative:
                AnalyticsUtil.trackEvar("shareviaexternallink_click",
                        "Screen Name", "Materials".toLowerCase() + "-" + material.getName());
                ShareHelper shareHelper = ShareHelper.getInstance();
                if (NetworkHelper.getOrCreate(MaterialSearchDetailsActivity.this).isNetworkAvailable(false)) {
                    String category = QueryCategory.material.toString();
                    if (TextUtils.isEmpty(material.getResourcePath())) {
                        AndroidDesignHelper.showRedToast(MaterialSearchDetailsActivity.this, getResources().getString(R.string.common_default_error_message));
                    } else {
                        if (material.getCategory() != null && !material.getCategory().isEmpty()) {
                            category = material.getCategory().get(0);
                        }
                        shareHelper.showProgressDialog(MaterialSearchDetailsActivity.this);
                        ShareMaterialListener shareMaterialListener = new ShareMaterialListener(shareHelper, MaterialSearchDetailsActivity.this, material);
                        HashMap<String, Object> queryParams = new HashMap<>();
                        queryParams.put("qtype", "material");
                        queryParams.put("resourcePath", material.getResourcePath());
                        queryParams.put("cat", category);
                        DeepLinkFactory.builder(MaterialSearchDetailsActivity.this)
                                .queryParams(queryParams)
                                .listener(shareMaterialListener)
                                .build().createShortLink();
                    }
                } else {
                    AndroidDesignHelper.showRedToast(MaterialSearchDetailsActivity.this, "No internet connection. Please connect to internet and Retry.");
                }
                break;
            // Works only when the details carry both coordinates. The maps address gets daddr set
            // to latitude, a comma and space, then longitude, for example "18.52, 73.85", and the
            // intent is passed to the external-link dialog rather than started directly.
            case R.id.get_directions:
                if (null != materialDetail) {
                    if (null != materialDetail.getLatitude() && null != materialDetail.getLongitude()) {
                        DialogHelper.showExternalLinkDialog(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(new StringBuilder("http://maps.google.com/maps?daddr=")
                                                .append(materialDetail.getLatitude()).append(", ")
                                                .append(materialDetail.getLongitude()).toString())
                                ), MaterialSearchDetailsActivity.this);
                    }
                }
                break;
            case R.id.favourite_icon:
                AnalyticsUtil.trackEvar("Favourites_Click",
                        "Screen Name", "Materials".toLowerCase() + "-" + material.getName());
                // The icon state is switched before the request is sent, so the user sees the
                // change at once. On a RestError the icon is set back to its previous
                // state.
                if (favouriteFlag) {
                    // favouriteFlag can only become true on paths where materialDetail was
                    // non-null, so this removal path reads the detail category without a null
                    // check. A blank resource path shows the default error, and offline shows the
                    // no-internet toast.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {

                        if (!TextUtils.isEmpty(material.getResourcePath())) {
                            final PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                            postUnfavouriteRequest.setFavouriteResourcePath(material.getResourcePath());
                            postUnfavouriteRequest.setFavouriteType(materialDetail.getCategory());
                            try {
                                updateFavouriteIcon(false);
                                UserProfileServiceCommunicator.initialize(getApplicationContext()).removeMaterialDealerFavourite(postUnfavouriteRequest,
                                        new MaterialFavouriteRemoveListener(MaterialSearchDetailsActivity.this));

                            } catch (RestError e) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                                updateFavouriteIcon(true);
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                    getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    // The add path needs loaded details. A detail category equal to the text of
                    // QueryCategory.UBS is kept; an empty or any other category becomes the
                    // material category. Offline, or without details, nothing is sent and no toast
                    // is shown.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                        final PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        if (null != materialDetail) {
                            String type = (TextUtils.isEmpty(materialDetail.getCategory()) ||
                                    !materialDetail.getCategory().equals(QueryCategory.UBS.toString())) ?
                                    QueryCategory.material.toString() : materialDetail.getCategory();
                            postFavouriteRequest.setFavouriteType(type);
                            postFavouriteRequest.setFavouriteResourcePath(material.getResourcePath());

                            try {
                                updateFavouriteIcon(true);
                                UserProfileServiceCommunicator.initialize(getApplicationContext()).addFavourite(postFavouriteRequest,
                                        new FavouriteResponseListener(MaterialSearchDetailsActivity.this));
                            } catch (RestError e) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                                updateFavouriteIcon(false);
                            }
                        }

                    }
                }
                break;
            // Gives the same result as the system back path, setting POSITION and RESULT_OK before
            // finishing.
            case R.id.back_button:
                final Intent intent = getIntent();
                intent.putExtra("POSITION", position);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // The material travels under "materialObject", and request code 300 must match the
            // check in onActivityResult for the refresh to happen.
            case R.id.add_review:
                AnalyticsUtil.trackEvar("AddReview_Click",
                        "Screen Name",
                        "Materials".toLowerCase() + "-" + material.getName());

                Intent intentMaterialReviewActivity = new Intent(MaterialSearchDetailsActivity.this, ReviewsActivity.class);
                intentMaterialReviewActivity.putExtra("materialObject", material);
                startActivityForResult(intentMaterialReviewActivity, 300);
                break;

            // Logs the share event and opens or closes the bottom sheet.
            case R.id.share_button:
                AnalyticsUtil.trackEvar("Share_Click",
                        "Screen Name",
                        "Materials".toLowerCase() + "-" + material.getName());
                toggleBottomSheet();
                break;

            // The collapse control uses the same toggle, so it also reopens the sheet when it is
            // not expanded.
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;

            default:
                break;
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

    @Override
    public void onStart() {
        super.onStart();
    }
}
