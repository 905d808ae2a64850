/*
 * Loads one event, identified by the "eventId" intent extra, through EventsCommunicators and shows
 * its details along with a horizontal pager of related articles. Every network action first checks
 * NetworkHelper and shows the loader. If the communicator throws RestError, the loader is
 * dismissed and an error toast appears. Otherwise the result goes to a listener object that is
 * given this activity. Click handlers read public fields such as registered, userInterested,
 * onlineLink, startDate and eventType. The UI offers interest toggling, registration, directions
 * and online joining (both only after registering), social links behind a confirmation dialog, and
 * adding the event to a calendar. buildSearchRequest turns searchKeywords into an article search
 * request.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.LearnSeeMoreArticleAdapter;
import com.ralrenor.utec.communicators.EventsCommunicators;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventDetailsRequest;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventsClicksRequest;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject.EventsRegisterRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.views.DotPagerIndicatorDecoration;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EventsDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = EventsDetailsActivity.class.getSimpleName();

    // local memory
    public String eventId;
    public long offset = 0;
    /**
     * Current interest state; the interest click sends its opposite to the server.
     */
    public boolean userInterested = false;
    /**
     * Boxed Doubles starting at 0.0, not null, so the null check in the directions case only fails
     * if something later sets them to null.
     */
    public Double latitude = 0.0, longitude = 0.0;
    /**
     * Starts empty; join and the calendar's online location use whatever value it holds when
     * clicked.
     */
    public String onlineLink = "";
    /**
     * Feeds the second query of buildSearchRequest; null or empty gives that query an empty value
     * list.
     */
    public List<String> searchKeywords = new ArrayList<>();

    // storage
    public List<Article> articles = new ArrayList<>();
    /**
     * Gates the directions and join actions; until it is true both show a register-first warning.
     */
    public boolean registered = false;

    // utils
    public String eventType = "";

    // UI ELEMENTS
    public ImageView backImage, shareImage, mainImage;
    public TextView titleToolbar, dateText, titleText, interestedCount,
            locationText, descriptionText, interestedButton, registerNowButton, joinNowButton,
            getDirectionsButton, registeredMembers;
    public RelativeLayout facebookLayout, instagramLayout, twitterLayout, relatedArticlesLayout;
    public Button addCalendarButton;
    /**
     * Parsed by the add-to-calendar action; a null or mismatched value ends in the error toast.
     */
    public String startDate;

    //CONTAINERS
    public UtecLoaderView loaderView;
    public RecyclerView relatedArticlesRecycler;

    // ADAPTERS
    public LearnSeeMoreArticleAdapter relatedArticlesAdapter;

    // LISTENERS
    public final RecyclerViewClickListener articleClickListener = new EventsVideoItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_details);

        backImage = findViewById(R.id.back_image);
        titleToolbar = findViewById(R.id.title_toolbar);
        shareImage = findViewById(R.id.share_image);
        mainImage = findViewById(R.id.main_image);
        dateText = findViewById(R.id.date);
        titleText = findViewById(R.id.title);
        interestedCount = findViewById(R.id.interested_count);
        interestedButton = findViewById(R.id.interested);
        registeredMembers = findViewById(R.id.registered_members);
        registerNowButton = findViewById(R.id.register_now);
        locationText = findViewById(R.id.location);
        joinNowButton = findViewById(R.id.join_now);
        getDirectionsButton = findViewById(R.id.get_directions);
        descriptionText = findViewById(R.id.description_val);
        facebookLayout = findViewById(R.id.facebook_layout);
        instagramLayout = findViewById(R.id.instagram_layout);
        twitterLayout = findViewById(R.id.twitter_layout);
        relatedArticlesLayout = findViewById(R.id.related_articles_layout);
        relatedArticlesRecycler = findViewById(R.id.related_articles_recycler);
        addCalendarButton = findViewById(R.id.add_calendar_button);
        RelativeLayout registerLayout = findViewById(R.id.register_layout);
        loaderView = findViewById(R.id.utec_loader_view);

        backImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        interestedButton.setOnClickListener(this);
        registerNowButton.setOnClickListener(this);
        joinNowButton.setOnClickListener(this);
        getDirectionsButton.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        instagramLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
        addCalendarButton.setOnClickListener(this);

        if (getIntent() != null) {
            // A missing extra leaves eventId null, and it is sent as is in every request.
            eventId = getIntent().getStringExtra("eventId");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        relatedArticlesRecycler.setLayoutManager(layoutManager);
        relatedArticlesAdapter = new LearnSeeMoreArticleAdapter(this, articles, articleClickListener);
        relatedArticlesRecycler.setAdapter(relatedArticlesAdapter);

        // Dots indicators for recyclerView
        int dotsHeight = ContextCompat.getColor(this, R.color.whitish_grey);
        int inactive = ContextCompat.getColor(this, R.color.orange);

        // Decorates the recycler with dots drawn in the two colors read above.
        relatedArticlesRecycler.addItemDecoration(new DotPagerIndicatorDecoration(dotsHeight, inactive));

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // attachToRecyclerView throws if an OnFlingListener is already set, so any existing one is
        // cleared first; the snap helper then settles on one article per swipe.
        relatedArticlesRecycler.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(relatedArticlesRecycler);

        // Runs last, after every view and listener is bound, so the load listener finds the views
        // ready.
        loadEventDetails();
    }

    /**
     * Does nothing, without a loader, when NetworkHelper reports no network. On the normal path
     * the loader stays shown here and EventsDetailsLoadListener receives the result. Only a
     * RestError thrown while building or sending the request is handled locally.
     */
    public final void loadEventDetails() {
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(this);
                EventDetailsRequest request = new EventDetailsRequest();
                request.setEvent_id(eventId);
                EventsCommunicators.initInstance(this).getEventDetails(request, new EventsDetailsLoadListener(this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Builds two queries: category equal to "article", and a search across all fields for the
     * keywords. For example, keywords roof and paint give [category: article] and
     * [searchAllFields: roof, paint]. The request always asks for the first 10 results from offset
     * 0.
     */
    public final GetSearchRequest buildSearchRequest() {
        GetSearchRequest request = new GetSearchRequest();
        ArrayList<QueryObject> queries = new ArrayList<>();
        QueryObject queryObject1 = new QueryObject(), queryObject2 = new QueryObject();
        ArrayList<String> value1 = new ArrayList<>(), value2 = new ArrayList<>();
        value1.add("article");
        queryObject1.setType("category");
        queryObject1.setValue(value1);
        queryObject2.setType(QueryTypes.searchAllFields.toString());
        if (searchKeywords != null && !searchKeywords.isEmpty())
            value2.addAll(searchKeywords);
        queryObject2.setValue(value2);
        queryObject2.toString();

        queries.add(queryObject1);
        queries.add(queryObject2);

        request.setQuery(queries);
        request.setOffset(0L);
        request.setLimit(10L);

        return request;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;

            case R.id.share_image:
                // Shares the title currently displayed, so it reflects what the load listener has
                // put on screen.
                ShareHelper.getInstance().shareEvent(this, eventId, titleText.getText().toString(), eventType);
                break;

            case R.id.interested:
                if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                    try {
                        loaderView.showUtecLoader(this);
                        EventsClicksRequest request = new EventsClicksRequest();
                        request.setAppId(null);
                        request.setEvent_id(eventId);
                        // Sends the inverse of userInterested, so a single button both adds and
                        // removes interest.
                        if (userInterested) {
                            request.setUser_interest(false);
                        } else {
                            request.setUser_interest(true);
                        }
                        // Marks this click as an interest operation; the response goes to
                        // EventsDetailsFavouriteListener.
                        request.setOperation_type("interest");
                        EventsCommunicators.initInstance(this).setEventResponse(request, new EventsDetailsFavouriteListener(this));
                    } catch (RestError e) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;

            case R.id.register_now:
                if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                    try {
                        loaderView.showUtecLoader(this);
                        EventsRegisterRequest request = new EventsRegisterRequest();
                        request.setAppId(null);
                        request.setEvent_id(eventId);
                        // Registration always sends a waitlist submission with WhatsApp consent
                        // and OTP verification as the string "true", plus the mobile number kept
                        // in SharedPreferencesHelper.
                        request.setSubmission_type("waitlist");
                        request.setWhatsapp_consent("true");
                        request.setOtp_verification("true");
                        request.setMobileNumber(SharedPreferencesHelper.getInstance().getMobileNumber());
                        EventsCommunicators.initInstance(this).registerToEvent(request, new EventsRegisterResponseListener(this));
                    } catch (RestError e) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;

            case R.id.get_directions:
                if (registered) {
                    // Opens the Google Maps destination query with the coordinates joined by a
                    // comma and a space, such as 12.9, 77.6.
                    if (latitude != null && longitude != null) {
                        Intent navigation = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(new StringBuilder("http://maps.google.com/maps?daddr=").append(latitude).append(", ").append(longitude).toString()));
                        startActivity(navigation);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.events_register_first), AndroidDesignHelper.TYPE_WARNING);
                }
                break;

            case R.id.join_now:
                if (registered) {
                    try {
                        Intent link = new Intent(Intent.ACTION_VIEW);
                        // An empty or invalid onlineLink can make startActivity throw; the catch
                        // shows an error toast.
                        link.setData(Uri.parse(onlineLink));
                        startActivity(link);
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.events_register_first), AndroidDesignHelper.TYPE_WARNING);
                }
                break;

            case R.id.facebook_layout:
                Intent facebook = new Intent(Intent.ACTION_VIEW);
                facebook.setData(Uri.parse("https://www.facebook.com/examplebrand"));
                // Social links are not started directly; the Intent is handed to
                // DialogHelper.showExternalLinkDialog along with this activity.
                DialogHelper.showExternalLinkDialog(facebook, this);
                break;

            case R.id.instagram_layout:
                Intent insta = new Intent(Intent.ACTION_VIEW);
                insta.setData(Uri.parse("https://instagram.com/examplebrand"));
                DialogHelper.showExternalLinkDialog(insta, this);
                break;

            case R.id.twitter_layout:
                Intent twitter = new Intent(Intent.ACTION_VIEW);
                twitter.setData(Uri.parse("https://twitter.com/examplebrand?lang=en"));
                DialogHelper.showExternalLinkDialog(twitter, this);
                break;

            case R.id.add_calendar_button:
                Calendar calendar = Calendar.getInstance();
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setType("vnd.android.cursor.item/event");
                // startDate must be an ISO-like UTC string such as 2024-05-01T10:30:00.000Z; the
                // 'Z' is matched literally, so the parser's time zone is set to UTC.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    // A null startDate or one not in the pattern throws, and the catch shows the
                    // error toast instead of opening the calendar.
                    Date date = sdf.parse(startDate);
                    calendar.setTime(date);
                    // beginTime is epoch milliseconds from the UTC parse.
                    intent.putExtra("beginTime", calendar.getTimeInMillis());
                    intent.putExtra("title", titleText.getText().toString());
                    // Only "Online" and "Offline" (ignoring case) add a location; any other event
                    // type opens the calendar without one.
                    if (eventType.equalsIgnoreCase("Online"))
                        intent.putExtra("eventLocation", onlineLink);
                    else if (eventType.equalsIgnoreCase("Offline"))
                        intent.putExtra("eventLocation", locationText.getText().toString());
                    intent.putExtra("description", descriptionText.getText().toString());
                    // Runs inside the try, so a device with no app for this calendar Intent also
                    // gets the error toast instead of a crash.
                    startActivity(intent);
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
                break;
        }
    }
}
