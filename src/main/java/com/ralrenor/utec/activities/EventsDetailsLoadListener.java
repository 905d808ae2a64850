/*
 * Fills the event details screen from a network response. On a success status with a payload, it
 * writes the title, image, formatted date, interest count, seat or registration text, location,
 * description and registration state into the activity's views and fields. The blocks run in a
 * fixed order, and later ones overwrite what earlier ones set, so the location label and
 * registration message end up reflecting the most specific data. When the payload carries tags, it
 * also starts an article search whose results go to EventArticlesListener.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsDetailsResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EventsDetailsLoadListener implements NetworkManagerListener {
    public final EventsDetailsActivity activity;

    public EventsDetailsLoadListener(EventsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The loader is dismissed before the status check, so it closes for failed responses as
        // well.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        // Any status other than "success", compared ignoring case, changes nothing but the loader.
        // A success response is cast to EventsDetailsResponse, so the caller must pass that
        // subtype.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            final EventsDetailsResponse eventsDetailsResponse = (EventsDetailsResponse) response;
            // A null payload leaves every view as it was.
            if (eventsDetailsResponse.getPayload() != null) {
                // The title goes to both the body heading and the toolbar; an empty title keeps
                // whatever they showed before.
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_title()))) {
                    this.activity.titleText.setText(eventsDetailsResponse.getPayload().getEvent_title());
                    this.activity.titleToolbar.setText(eventsDetailsResponse.getPayload().getEvent_title());
                }
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getImage_url()))) {
                    // Picasso shows the small progress drawable while loading and the no-image
                    // drawable if the load fails; no completion callback is passed.
                    RequestCreator requestCreator = Picasso.get().load(eventsDetailsResponse.getPayload().getImage_url());
                    requestCreator.placeholder(R.drawable.progress_animation_small);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    requestCreator.into(this.activity.mainImage, null);
                }
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_date_time()))) {
                    // The raw string is stored in startDate before parsing, so it is kept even
                    // when parsing fails and dateText is left untouched.
                    this.activity.startDate = eventsDetailsResponse.getPayload().getEvent_date_time();
                    // Parses with literal 'T' and 'Z' and reads the instant as UTC; input lacking
                    // milliseconds fails to parse.
                    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // The output formatters have no time zone set, so the UTC instant is shown in
                    // the device's default zone. The text reads weekday, day and month, then the
                    // event_at string, then a 12-hour time with an AM/PM marker, all in English.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH);
                    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH);
                    try {
                        Date display = parser.parse(this.activity.startDate);
                        String date = dateFormat.format(display);
                        String time = timeFormat.format(display);
                        String dateTime = date + " " + this.activity.getResources().getString(R.string.event_at) + " " + time;
                        this.activity.dateText.setText(dateTime);
                    } catch (ParseException e) {
                    }
                }

                // offset takes the interested count, or 0 when the server sends none. The label is
                // the count, a space, then the events_people string, e.g. 42 gives "42 " followed
                // by that string.
                if (eventsDetailsResponse.getPayload().getInterested() != null) {
                    this.activity.offset = eventsDetailsResponse.getPayload().getInterested();
                    String interestedSpeciality = eventsDetailsResponse.getPayload().getInterested() + " " + this.activity.getResources().getString(R.string.events_people);
                    this.activity.interestedCount.setText(interestedSpeciality);
                } else {
                    this.activity.offset = 0;
                    String interestedSpeciality = this.activity.offset + " " + this.activity.getResources().getString(R.string.events_people);
                    this.activity.interestedCount.setText(interestedSpeciality);
                }
                // Only the exact lowercase string "true" fills the star and sets userInterested;
                // any other value leaves both as they were rather than clearing them.
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getIs_interested()))) {
                    if (eventsDetailsResponse.getPayload().getIs_interested().equals("true")) {
                        this.activity.interestedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
                        this.activity.userInterested = true;
                    }
                }
                // Registration is enabled by default here; it is switched off again below when
                // seats run out or the user is already registered.
                this.activity.registerNowButton.setEnabled(true);

                // The seat text depends on privacy. An empty privacy runs the outer else branch
                // further down; otherwise any value not equal to "Public", ignoring case, takes
                // the first branch.
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_privacy()))) {
                    if (!eventsDetailsResponse.getPayload().getEvent_privacy().equalsIgnoreCase("Public")) {
                        // Non-public events never show remaining seats. A count of 0, or a missing
                        // count, asks the user to be first, and a positive count is shown with the
                        // people_registered string.
                        if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null && eventsDetailsResponse.getPayload().getEvent_registered_members() == 0) {
                            String message = this.activity.getResources().getString(R.string.first_one_to_register);
                            this.activity.registeredMembers.setText(message);
                        } else if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null && eventsDetailsResponse.getPayload().getEvent_registered_members() > 0) {
                            String message = eventsDetailsResponse.getPayload().getEvent_registered_members() + " " + this.activity.getResources().getString(R.string.people_registered);
                            this.activity.registeredMembers.setText(message);
                        } else {
                            String message = this.activity.getResources().getString(R.string.first_one_to_register);
                            this.activity.registeredMembers.setText(message);
                        }
                    } else {
                        // Public events with a known non-zero total show remaining seats. A total
                        // of 0 or null falls through to the same count-only messages used for
                        // non-public events.
                        if (eventsDetailsResponse.getPayload().getEvent_total_members() != null && eventsDetailsResponse.getPayload().getEvent_total_members() != 0) {
                            if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null && eventsDetailsResponse.getPayload().getEvent_registered_members() == 0) {
                                String message = this.activity.getResources().getString(R.string.first_one_to_register);
                                this.activity.registeredMembers.setText(message);
                            } else if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null && eventsDetailsResponse.getPayload().getEvent_registered_members() > 0 && !eventsDetailsResponse.getPayload().getEvent_registered_members().equals(eventsDetailsResponse.getPayload().getEvent_total_members())) {
                                final String message = new StringBuilder()
                                        .append(this.activity.getResources().getString(R.string.events_only)).append(" ").append(eventsDetailsResponse.getPayload().getEvent_total_members() - eventsDetailsResponse.getPayload().getEvent_registered_members()).append("/").append(eventsDetailsResponse.getPayload().getEvent_total_members()).append(" ")
                                        .append(this.activity.getResources().getString(R.string.events_seats)).toString();

                                this.activity.registeredMembers.setText(message);
                            } else if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null && eventsDetailsResponse.getPayload().getEvent_registered_members().equals(eventsDetailsResponse.getPayload().getEvent_total_members())) {
                                String message = this.activity.getResources().getString(R.string.no_seats_left);
                                this.activity.registerNowButton.setEnabled(false);
                                this.activity.registeredMembers.setText(message);
                            } else {
                                String message = this.activity.getResources().getString(R.string.first_one_to_register);
                                this.activity.registeredMembers.setText(message);
                            }
                        } else {
                            if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null && eventsDetailsResponse.getPayload().getEvent_registered_members() == 0) {
                                String message = this.activity.getResources().getString(R.string.first_one_to_register);
                                this.activity.registeredMembers.setText(message);
                            } else if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null && eventsDetailsResponse.getPayload().getEvent_registered_members() > 0) {
                                String message = eventsDetailsResponse.getPayload().getEvent_registered_members() + " " + this.activity.getResources().getString(R.string.people_registered);
                                this.activity.registeredMembers.setText(message);
                            } else {
                                String message = this.activity.getResources().getString(R.string.first_one_to_register);
                                this.activity.registeredMembers.setText(message);
                            }

                        }
                    }
                } else {
                    // With no privacy value, the seats-left text needs both counts. With no total,
                    // the registered count is shown with the event_registered string. Missing
                    // counts leave registeredMembers unchanged.
                    if (eventsDetailsResponse.getPayload().getEvent_total_members() != null) {
                        if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null) {
                            final String message = new StringBuilder()
                                    .append(this.activity.getResources().getString(R.string.events_only)).append(" ").append(eventsDetailsResponse.getPayload().getEvent_total_members() - eventsDetailsResponse.getPayload().getEvent_registered_members()).append("/").append(eventsDetailsResponse.getPayload().getEvent_total_members()).append(" ")
                                    .append(this.activity.getResources().getString(R.string.events_seats)).toString();

                            this.activity.registeredMembers.setText(message);
                        }
                    } else {
                        if (eventsDetailsResponse.getPayload().getEvent_registered_members() != null) {
                            String message = eventsDetailsResponse.getPayload().getEvent_registered_members() + " " + this.activity.getResources().getString(R.string.event_registered);
                            this.activity.registeredMembers.setText(message);
                        }
                    }
                }

                // An online link shows join instead of directions and stores the link in
                // onlineLink. The location label depends on privacy being exactly "private", which
                // is case-sensitive, unlike the "Public" check above.
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_online_link()))) {
                    this.activity.joinNowButton.setVisibility(View.VISIBLE);
                    this.activity.getDirectionsButton.setVisibility(View.GONE);
                    if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_privacy())) && eventsDetailsResponse.getPayload().getEvent_privacy().equals("private")) {
                        this.activity.locationText.setText(this.activity.getResources().getString(R.string.event_online));
                    } else {
                        this.activity.locationText.setText(this.activity.getResources().getString(R.string.event_online_public));
                    }
                    this.activity.onlineLink = eventsDetailsResponse.getPayload().getEvent_online_link();
                }
                // eventType is only overwritten when the payload carries a non-empty type.
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_type()))) {
                    this.activity.eventType = eventsDetailsResponse.getPayload().getEvent_type();
                }
                // A non-empty address overrides the online-link block because it runs afterwards:
                // directions become visible, join is hidden, and the coordinates are stored. The
                // label shows the event city, not the address.
                if (eventsDetailsResponse.getPayload().getEvent_location() != null) {
                    if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_location().getEvent_address()))) {
                        if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_location().getEvent_address())) && !(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_location().getEvent_address())) && !(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_location().getEvent_address()))) {
                            this.activity.locationText.setText(eventsDetailsResponse.getPayload().getEvent_city());
                        }
                        this.activity.latitude = eventsDetailsResponse.getPayload().getEvent_location().getEvent_latitude();
                        this.activity.longitude = eventsDetailsResponse.getPayload().getEvent_location().getEvent_longitude();
                        this.activity.joinNowButton.setVisibility(View.GONE);
                        this.activity.getDirectionsButton.setVisibility(View.VISIBLE);
                    }
                }
                // An empty description leaves the previous text in place.
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_description()))) {
                    this.activity.descriptionText.setText(eventsDetailsResponse.getPayload().getEvent_description());
                }
                // Tags are appended to searchKeywords, which is not cleared here, so repeated
                // responses accumulate tags before buildSearchRequest is called.
                if (!(eventsDetailsResponse.getPayload().getEvent_tags() == null)) {
                    this.activity.searchKeywords.addAll(eventsDetailsResponse.getPayload().getEvent_tags());
                    // Without a network, or if building or sending the request throws RestError,
                    // the same generic error toast is shown and no article search runs.
                    boolean isNetworkAvailable = NetworkHelper.getOrCreate(this.activity).isNetworkAvailable(true);
                    if (isNetworkAvailable) {
                        try {
                            final GetSearchRequest searchRequest = this.activity.buildSearchRequest();
                            final SearchServiceCommunicator communicator = SearchServiceCommunicator.initialize(this.activity);
                            // Results of the article search are delivered to a new
                            // EventArticlesListener bound to the same activity.
                            final EventArticlesListener articlesListener = new EventArticlesListener(this.activity);
                            communicator.searchArticleList(searchRequest, articlesListener);
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }

                // registered is only ever set to true here, never back to false, so a true value
                // from an earlier response stays.
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getIs_registered()))) {
                    if (eventsDetailsResponse.getPayload().getIs_registered().equals("true")) {
                        this.activity.registered = true;
                    }
                }
                // The join button is styled grey for exactly "private" and orange otherwise, even
                // when the button is hidden.
                if (!(TextUtils.isEmpty(eventsDetailsResponse.getPayload().getEvent_privacy())) && eventsDetailsResponse.getPayload().getEvent_privacy().equals("private")) {
                    this.activity.joinNowButton.setTextColor(this.activity.getResources().getColor(R.color.iron));
                    this.activity.joinNowButton.setBackground(this.activity.getResources().getDrawable(R.drawable.grey_border_pale_grey_bg));
                } else {
                    this.activity.joinNowButton.setTextColor(this.activity.getResources().getColor(R.color.orange_dark));
                    this.activity.joinNowButton.setBackground(this.activity.getResources().getDrawable(R.drawable.orange_border_pale_grey_bg));
                }
                // Registration state is applied last, so it overrides the seat message and
                // location label written above. The register button is disabled and relabelled,
                // and the success message replaces the seat text.
                if (this.activity.registered) {
                    this.activity.registerNowButton.setEnabled(false);
                    String buttonText = this.activity.getResources().getString(R.string.event_registered_for);
                    this.activity.registerNowButton.setText(buttonText);
                    String message = this.activity.getResources().getString(R.string.event_success_register);
                    this.activity.registeredMembers.setText(message);
                    // The address is checked for null before comparing with "", so a null or empty
                    // address falls back to the event city.
                    if (eventsDetailsResponse.getPayload().getEvent_location() != null && eventsDetailsResponse.getPayload().getEvent_location().getEvent_address() != null && !eventsDetailsResponse.getPayload().getEvent_location().getEvent_address().equals("")) {
                        this.activity.locationText.setText(eventsDetailsResponse.getPayload().getEvent_location().getEvent_address());
                    }
                    else{
                        this.activity.locationText.setText(eventsDetailsResponse.getPayload().getEvent_city());
                    }
                }
            }
        }
    }
}
