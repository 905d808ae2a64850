/*
 * Renders a team timeline in a RecyclerView. Every row inflates one combined layout that holds a
 * card for each kind of content: plain text, image slider, article, audio, PDF, dealer or
 * retailer, video, expert, style image and design-library plan. onBindViewHolder checks each
 * attachment of the TimelinePost on its own and shows or hides that card, so one row can show
 * several cards. bindExpert and bindDesignLibrary fill two of them, and formatPostTime gives the
 * shared weekday-and-time label. PostViewHolder turns taps into option codes that it passes, with
 * the row position, to the RecyclerViewClickListener.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryResultData;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TimelinePost;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TimelinePostAdapter extends RecyclerView.Adapter {

    /**
     * Values for the local openClose flag in the dealer card. The flag starts as CLOSE, and only
     * the opening-hours comparison raises it to OPEN.
     */
    private static final int OPEN = 1;
    private static final int CLOSE = 0;

    /**
     * Created at the first bind together with mediaPlayer and handler. The audio card uses it to
     * turn a clip's length in milliseconds into display text.
     */
    public TimeUtils timeUtils;
    /**
     * Kept exactly as the constructor received it, with no copy. Positions from onBindViewHolder
     * and PostViewHolder.onClick index straight into this list, so it must match what the
     * RecyclerView was last told about.
     */
    public ArrayList<TimelinePost> timelinePosts;
    /**
     * One player shared by every row. It stays null until the first bind, and onBindViewHolder
     * uses that null to create the player, a new handler and timeUtils in one step.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter. The first
     * bind replaces it with a new one.
     */
    public Handler handler = new Handler();
    public Runnable pendingRunnable;
    public int lastPosition = 0;
    /**
     * Used for resources, drawables, strings, Picasso and Glide requests, and by PostViewHolder
     * for star colours and click handling.
     */
    public final Context context;
    public final FragmentActivity activity;
    /**
     * May be null. PostViewHolder.onClick checks it first, and when it is null no tap does
     * anything, including the dealer call button.
     */
    public final RecyclerViewClickListener clickListener;
    /**
     * Used only by the dealer card, through its locationHelper for distance text and its context
     * for the distance template.
     */
    public final MaterialHelper materialHelper;
    /**
     * Used only by bindExpert, which passes it the Expert built from the post so it can produce
     * the distance label.
     */
    public final ExpertHelper expertHelper;

    /**
     * One instance per adapter, used only when the dealer call button is tapped.
     */
    public final CallMaskingHelper callMaskingHelper;

    /**
     * Built with no explicit locale, so the month abbreviation in article dates follows the device
     * default locale.
     */
    public final DateFormat dateFormat;

    /**
     * Static, so every adapter instance shares it and it lives beyond any one of them. Each bind
     * of a post with an expert appends the converted expert, and nothing in this class removes
     * entries.
     */
    public static final List<Expert> sharedExperts = new ArrayList<>();
    /**
     * Scratch list. bindExpert fills it with one result, hands it to
     * Converters.queryResultsToExperts, and clears it again before returning.
     */
    public final List<QueryResultData> expertResults = new ArrayList<>();

    /**
     * Builds the per-adapter helpers and keeps references to the caller's list, context, activity
     * and listener. The lint suppression allows the SimpleDateFormat without a locale that is used
     * for article dates.
     */
    @SuppressLint("SimpleDateFormat")
    public TimelinePostAdapter(ArrayList<TimelinePost> data,
                               Context context,
                               FragmentActivity activity,
                               RecyclerViewClickListener clickListener) {
        this.timelinePosts = data;
        this.context = context;
        this.activity = activity;
        materialHelper = MaterialHelper.getOrCreateInstance(context);
        expertHelper = ExpertHelper.getOrCreateInstance(context);
        dateFormat = new SimpleDateFormat("d MMM yyyy");
        this.clickListener = clickListener;
        callMaskingHelper = new CallMaskingHelper(context);
    }

    /**
     * Turns a server timestamp into a label such as "Fri, 9:05 pm". It takes the part before 'T'
     * as the date and the part between 'T' and the first '.' as the time, parses them, and adds
     * five and a half hours. It then reads weekday, 12-hour clock hour, zero-padded minute and
     * am/pm from the shifted Calendar.
     */
    public final String formatPostTime(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The date part is kept, the 'T' becomes a space, and everything from the first '.'
            // onward is dropped. A time part of "18:45:12.000Z" therefore becomes "<date>
            // 18:45:12". A null dateTime throws inside the try and also ends in the empty label.
            String time = dateTime.substring(0, dateTime.indexOf('T')) + " "
                    + dateTime.substring(dateTime.indexOf('T') + 1,
                                         dateTime.indexOf('.'));
            // kk is the 1-24 hour field. The parsed Date and the Calendar below both use the
            // device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);
            Date date = simpleDateFormat.parse(time);
            Calendar gmt = Calendar.getInstance();
            gmt.setTime(date);
            // shift the parsed time by +5:30
            gmt.add(Calendar.HOUR_OF_DAY, 5);
            gmt.add(Calendar.MINUTE, 30);
            calendar = gmt;
        } catch (Exception e) {
           // If there is no 'T' or '.', or parsing fails, an empty label is returned instead of
           // a time.
           e.getMessage();
           return "";
        }

       String postedDay = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so these seven cases cover every
        // value it returns.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                postedDay = "Sun";
                break;
            case 2:
                postedDay = "Mon";
                break;
            case 3:
                postedDay = "Tue";
                break;
            case 4:
                postedDay = "Wed";
                break;
            case 5:
                postedDay = "Thu";
                break;
            case 6:
                postedDay = "Fri";
                break;
            case 7:
                postedDay = "Sat";
        }
        // MINUTE is 0-59, and String.valueOf adds no leading zero. A single digit such as 7 is
        // padded to "07", and 15 stays as it is.
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        String updatedMinute;
        if (!TextUtils.isEmpty(minute) && minute.length() == 1) {
           updatedMinute = "0" + minute;
        } else {
            updatedMinute = minute;
        }
        // AM_PM is AM for the hours 0-11. In the 00:15 example, HOUR is 0 and AM applies, so the
        // result is "<weekday>, 12:15 am".
        String meridiem = calendar.get(Calendar.AM_PM) == Calendar.AM ? "am" : "pm";
        // Calendar.HOUR is the 0-11 field, so 0 is shown as 12 for noon and midnight.
        return new StringBuilder().append(postedDay).append(", ")
                        .append(calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR))
                        .append(":")
                        .append(updatedMinute)
                        .append(" ")
                        .append(meridiem)
                        .toString();
    }


    /**
     * Inflates the single row layout that contains every card. getItemViewType returns 0 for every
     * position, so all rows share this one holder type, and cards are switched on and off at bind
     * time instead.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_item_layout, parent, false);
        return new PostViewHolder(view);
    }


    /**
     * Binds the design details
     * @param holder The view holder.
     */
    public final void bindDesignLibrary(PostViewHolder holder,TimelinePost timelinePost) {
        // The card appears only when the post carries a house plan, and the final else hides the
        // whole card otherwise. The name, time and profile picture follow the same pattern as the
        // other cards, each hidden when its source value is null.
        if (timelinePost.getDesignLibrary() != null) {
           holder.designCard.setVisibility(View.VISIBLE);

            // Any name other than "You", including null, gets the white rounded background. Own
            // posts keep whatever background the layout defines.
            if (!"You".equalsIgnoreCase(timelinePost.getName())){
                holder.colorChangingLayout9.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
            }
           if (timelinePost.getName()!=null) {
               holder.designUserName.setText(timelinePost.getName());
            }else {
               holder.designUserName.setVisibility(View.GONE);
            }

           if (timelinePost.getDateTime()!=null) {
               holder.designDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
            }else {
               holder.designDateTime.setVisibility(View.GONE);
            }
           // Picasso shows the profile placeholder while loading and again if the load fails.
           // noFade skips the fade-in animation when the picture arrives.
           Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(holder.designProfileImage,null);

           if (timelinePost.getDesignLibrary()!=null) {
              HousePlanList housePlan = timelinePost.getDesignLibrary();
              String eventPlanName = housePlan.getTitle();
              holder.designTitle.setText(eventPlanName);
              HashMap<String, String> eventProperties = new HashMap<>();
              eventProperties.put("PlanName", housePlan.getTitle());


              // The price range is shown only when both bounds are present. Otherwise the text is
              // cleared.
              if (housePlan.getBudgetMin() != null && housePlan.getBudgetMax() != null) {
                  holder.designPrice.setText(housePlan.getBudgetMin() + " - "
                          + housePlan.getBudgetMax());
              } else {
                  holder.designPrice.setText("");
              }
              TextView textView = holder.designArea;
              // The area is followed by a space and the localized square-feet string, so an area
              // of 1200 shows as "1200 <sqft text>".
              StringBuilder sb = new StringBuilder().append(housePlan.getArea()).append(" ");
              textView.setText(sb.append(context.getString(R.string.bt_sqft)).toString());

              holder.designRooms.setText("" + housePlan.getNumberOfRooms());
              holder.designFloors.setText("" + housePlan.getNumberOfFloors());
              // The plan image is resized to 400 by 400 pixels. NO_CACHE and NO_STORE make Picasso
              // skip its memory cache when looking up this image and not store the result there
              // either. With a null URL, no request is made for this view.
              if (housePlan.getImageUrl() != null) {
                  Picasso
                          .get()
                          .load(housePlan.getImageUrl())
                          .resize(400,400)
                          .placeholder(R.drawable.progress_animation_small)
                          .error(R.drawable.no_image_placeholder)
                          .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                          .into(holder.designIcon,null);
              }
          }

        } else {
           holder.designCard.setVisibility(View.GONE);

        }
    }

    /**
     * Binds the expert details
     * @param holder The view holder.
     */
    @SuppressLint("SetTextI18n")
    public final void bindExpert(PostViewHolder holder,TimelinePost timelinePost, int position) {
        // The card appears only when the post holds an expert search result. That result is copied
        // field by field into an Expert, which ExpertHelper then uses for the distance label, and
        // the remaining views are filled from the Expert.
        if (timelinePost.getExpert() != null) {
            holder.expertCard.setVisibility(View.VISIBLE);

            if (!"You".equalsIgnoreCase(timelinePost.getName())){
                holder.colorChangingLayout7.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
            }
            if (timelinePost.getName()!=null) {
                holder.expertUserType.setText(timelinePost.getName());
            }else {
                holder.expertUserType.setVisibility(View.GONE);
            }
            if (timelinePost.getDateTime()!=null) {
                holder.expertDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
            }else {
                holder.expertDateTime.setVisibility(View.GONE);
            }
            Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(holder.expertProfileImage,null);
            if (timelinePost.getExpert() != null) {


                // The post's expert goes through the one-element scratch list and the converter,
                // and the output is appended to the static sharedExperts. That list therefore
                // grows with every bind of an expert post.
                expertResults.add(timelinePosts.get(position).getExpert());
                sharedExperts.addAll(Converters.queryResultsToExperts(expertResults));
                // When called from onBindViewHolder, timelinePost and timelinePosts.get(position)
                // are the same object, so this reads the same expert again.
                QueryResultData queryResultExpert = timelinePosts.get(position).getExpert();
                Expert expert = new Expert();
                if (queryResultExpert != null) {
                    expert.setId(queryResultExpert.getId());
                    expert.setAvatar(queryResultExpert.getAvatar());
                    expert.setName(queryResultExpert.getName());
                    expert.setRating(queryResultExpert.getRating());
                    expert.setExperience(queryResultExpert.getExperience());
                    expert.setUserId(queryResultExpert.getUserId());
                    // Converters.parseLocation can yield null. In that case latitude and longitude
                    // are not set on the Expert, and the distance text depends on what
                    // formatDistance does without them.
                    Location location = Converters.parseLocation(queryResultExpert.getLocation());
                    if (location != null) {
                        expert.setLatitude(location.getLatitude());
                        expert.setLongitude(location.getLongitude());
                    }
                    expert.setExpertise(queryResultExpert.getExpertise());
                    expert.setResourcePath(queryResultExpert.getResourcePath());
                    expert.setProjects(queryResultExpert.getProjects());
                    expert.setMobileNumber(queryResultExpert.getMobileNumber());
                    // The first category is used unless it equals the name of
                    // QueryCategory.expert; in that case the second one is used if it exists. For
                    // example, ["expert", "architect"] gives "architect", ["builder", "expert"]
                    // gives "builder", and ["expert"] leaves the category unset.
                    List<String> resultCategories = queryResultExpert.getCategory();
                    if (resultCategories != null && !resultCategories.isEmpty()) {
                        if (!QueryCategory.expert.toString().equals(resultCategories.get(0))) {
                            expert.setCategory(resultCategories.get(0));
                        } else if (queryResultExpert.getCategory().size() > 1) {
                            expert.setCategory(resultCategories.get(1));
                        }
                    }
                }
                // Cleared right after the conversion, so the next bind starts with an empty list
                // and converts only its own expert.
                expertResults.clear();

                // The null checks allow a layout without these two containers. When both exist,
                // the details layout is shown and the see-more layout hidden.
                if (holder.expertDefaultLayout != null && holder.expertSeeMore != null) {
                    holder.expertDefaultLayout.setVisibility(View.VISIBLE);
                    holder.expertSeeMore.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(expert.getName())) {
                    holder.expertName.setText(expert.getName());
                }

                // A value of 99 shows as "15+ <year>", and any other value shows the number
                // itself. With the language code "en" and more than one year, an "s" is added
                // after the year word, so 5 gives "5 <year>s <experience>". Because 99 is also
                // greater than 1, "15+" gets the plural in English too.
                if (expert.getExperience() != null) {
                    StringBuilder sb = new StringBuilder();
                    Long years = expert.getExperience();
                    // equals is called on the stored language code itself, so the code must not be
                    // null here.
                    String selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode();
                    String experienceWithoutMessage;
                    // an experience of 99 is shown as "15+"
                    if (years.longValue() == 99L) {
                        experienceWithoutMessage = "15+ " + context.getString(R.string.ei_year);
                    } else {
                        experienceWithoutMessage = years + " " + context.getString(R.string.ei_year);
                    }
                    String experienceMessage = sb.append(selectedLanguageCode.equals("en") && years.longValue() > 1L
                                    ? experienceWithoutMessage + "s" : experienceWithoutMessage)
                            .append(" ")
                            .append(context.getString(R.string.f_experience))
                            .toString();
                    if (!TextUtils.isEmpty(experienceMessage)) {
                        // Html.fromHtml parses the assembled text as HTML, so markup inside the
                        // string resources is rendered rather than shown as characters.
                        holder.expertExperience.setText(
                                Html.fromHtml(experienceMessage));
                    }

                }
                // The Expert passed in carries the coordinates set above. An empty result leaves
                // the distance view's current text unchanged.
                String distance = expertHelper.formatDistance(expert);
                if (!TextUtils.isEmpty(distance)) {
                    holder.expertDistance.setText(distance);
                }
                // An empty avatar URL shows the default expert drawable directly. Otherwise
                // Picasso loads the avatar at 300 by 250 and falls back to the same drawable on
                // error.
                if (!TextUtils.isEmpty(expert.getAvatar())) {
                    Picasso.get()
                            .load(expert.getAvatar())
                            .resize(300, 250)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.ic_default_expert_avatar)
                            .into(holder.expertAvatar, null);
                } else {

                    holder.expertAvatar.setImageDrawable(ContextCompat
                            .getDrawable(context,
                                    R.drawable.ic_default_expert_avatar));
                }

                // All four expertise views are hidden first so a reused holder does not keep chips
                // from an earlier post. The branches below turn on only what the current list
                // needs.
                holder.expertFeatureLabel.setVisibility(View.GONE);
                holder.expertFeatureOne.setVisibility(View.GONE);
                holder.expertFeatureTwo.setVisibility(View.GONE);
                holder.expertFeatureMore.setVisibility(View.GONE);

                // One entry shows only the first chip, and two entries show both chips. Three or
                // more show both chips plus the "more" label with the rest counted. For example,
                // five entries give 3 in place of __COUNT__ in the app's more-count text.
                if (expert.getExpertise() != null && !expert.getExpertise().isEmpty()) {
                    holder.expertFeatureLabel.setVisibility(View.VISIBLE);
                    holder.expertFeatureOne.setVisibility(View.VISIBLE);
                    holder.expertFeatureOne
                            .setText(expert.getExpertise().get(0));

                    if (expert.getExpertise().size() == 2) {
                        holder.expertFeatureMore.setVisibility(View.GONE);
                        holder.expertFeatureTwo.setVisibility(View.VISIBLE);
                        holder.expertFeatureTwo
                                .setText(expert.getExpertise().get(1));
                    }
                    if (expert.getExpertise().size() > 2) {
                        holder.expertFeatureTwo.setVisibility(View.VISIBLE);
                        holder.expertFeatureTwo
                                .setText(expert.getExpertise().get(1));
                        holder.expertFeatureMore.setVisibility(View.VISIBLE);
                        int moreCount = expert.getExpertise().size() - 2;
                        String featureMoreMessage = AppPreferences.getMoreCountText(context)
                                .replace("__COUNT__", String.valueOf(moreCount));
                        holder.expertFeatureMore.setText(featureMoreMessage);
                    }
                } else {
                    holder.expertFeatureOne.setVisibility(View.GONE);
                    holder.expertFeatureMore.setVisibility(View.GONE);
                    holder.expertFeatureLabel.setVisibility(View.GONE);
                }


            }

        } else {
            holder.expertCard.setVisibility(View.GONE);

        }
    }

    /**
     * Reads the backing list directly, so the list passed to the constructor must not be null.
     */
    @Override
    public int getItemCount() {
        return timelinePosts.size();
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
        // mediaPlayer, handler and timeUtils are created at the first bind and shared by every
        // row, so the audio playing stays reachable to be paused after other rows bind.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            handler = new Handler();
            timeUtils = new TimeUtils();
        }
        // A null entry skips the whole block below, so a reused holder keeps every card exactly as
        // its previous post left it.
        TimelinePost timelinePost = timelinePosts.get(position);
        final PostViewHolder postTypeViewHolder = (PostViewHolder) genericHolder;
        if (timelinePost != null) {
            // The plain text card shows only when the text is non-empty and all ten attachment
            // getters return null. A post with text and any attachment hides this card, and its
            // text then appears only where another card shows it, as the image card does.
            if (timelinePost.getText() != null && !TextUtils.isEmpty(timelinePost.getText().toString()) &&
                    timelinePost.getImages() == null &&
                    timelinePost.getPdf() == null &&
                    timelinePost.getArticle() == null &&
                    timelinePost.getAudio() == null &&
                    timelinePost.getDealerRetailer() == null &&
                    timelinePost.getExpert() == null &&
                    timelinePost.getDesignLibrary() == null &&
                    timelinePost.getFile() == null &&
                    timelinePost.getStyle() == null &&
                    timelinePost.getVideo() == null) {
                postTypeViewHolder.descriptionLayout.setVisibility(View.VISIBLE);

                // Posts by anyone other than "You" get the white rounded background. Own posts
                // keep the layout's default. A null name is treated as someone other than "You".
                if (!"You".equalsIgnoreCase(timelinePost.getName())){
                    postTypeViewHolder.colorChangingLayout1.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                postTypeViewHolder.descriptionLayout.setVisibility(View.VISIBLE);
                postTypeViewHolder.descriptionContent.setText(timelinePost.getText().toString());

                // TextUtils.isEmpty treats null and "" alike here, whereas the other cards check
                // only for null before formatting the time.
                if(!TextUtils.isEmpty(timelinePost.getDateTime())) {
                    postTypeViewHolder.descriptionDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
                }
                if (!TextUtils.isEmpty(timelinePost.getName()) ){
                    postTypeViewHolder.descriptionUserType.setText(timelinePost.getName());
                }
                Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(postTypeViewHolder.descriptionProfileImage,null);

            } else {

                postTypeViewHolder.descriptionLayout.setVisibility(View.GONE);

            }

            // The image card shows the author, the post text, the time and a swipeable slider of
            // the post's image URLs. For posts by others, the white background goes on postLayout
            // itself.
            if (timelinePost.getImages() != null) {
                postTypeViewHolder.postLayout.setVisibility(View.VISIBLE);

                if (!"You".equalsIgnoreCase(timelinePost.getName())){
                    postTypeViewHolder.postLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName() != null || timelinePost.getText().equals("")) {
                    postTypeViewHolder.userType.setText(timelinePost.getName());
                } else {

                    postTypeViewHolder.userType.setVisibility(View.GONE);
                }
                if (timelinePost.getText() != null) {
                    postTypeViewHolder.descriptionText.setText(timelinePost.getText().toString());
                }else {
                    Objects.requireNonNull(timelinePost.getText());
                }
                if (timelinePost.getDateTime() != null) {
                    postTypeViewHolder.dateTime.setText(formatPostTime(timelinePost.getPostedDate()));
                }else {
                    postTypeViewHolder.dateTime.setVisibility(View.GONE);
                }
                // Each card loads the same profile picture into its own image view, so a row with
                // several cards issues one Picasso request per visible card.
                Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(postTypeViewHolder.profileImage,null);
                ArrayList<String> images = timelinePost.getImages();
                ViewPager imageSlider = postTypeViewHolder.imageSlider;
                DotsIndicator dotsIndicator = postTypeViewHolder.dotsIndicator;
                if (images != null) {
                    // A new PostImageSliderAdapter is created on every bind and replaces the
                    // pager's previous one. The dots indicator is then attached to the pager again
                    // so it follows the new adapter.
                    imageSlider.setAdapter(new PostImageSliderAdapter(context, images));
                    dotsIndicator.setViewPager(imageSlider);
                }
            } else {

                postTypeViewHolder.postLayout.setVisibility(View.GONE);
            }

            // The article card shows title, description, author and author type where present. The
            // author type also controls the separator view between author and type, so both hide
            // together.
            Article article = timelinePost.getArticle();
            if (article != null) {
                postTypeViewHolder.articleCard.setVisibility(View.VISIBLE);

                if (!"You".equalsIgnoreCase(timelinePost.getName())){
                    postTypeViewHolder.colorChangingLayout2.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName()!=null) {
                    postTypeViewHolder.articleUserName.setText(timelinePost.getName());
                }else {
                    postTypeViewHolder.articleUserName.setVisibility(View.GONE);
                }
                if (timelinePost.getDateTime()!=null) {
                    postTypeViewHolder.articleDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
                }else {
                    postTypeViewHolder.articleDateTime.setVisibility(View.GONE);
                }
                Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(postTypeViewHolder.articleProfileImage,null);
                if (article.getTitle() != null) {
                    postTypeViewHolder.articleTitle.setText(article.getTitle());
                    postTypeViewHolder.articleTitle.setVisibility(View.VISIBLE);
                }
                if (article.getDescription() != null) {
                    postTypeViewHolder.articleContent.setText(article.getDescription());
                    postTypeViewHolder.articleContent.setVisibility(View.VISIBLE);

                } else {
                    postTypeViewHolder.articleContent.setVisibility(View.GONE);
                }
                if (article.getAuthor() != null) {
                    postTypeViewHolder.articleAuthor.setVisibility(View.VISIBLE);
                    postTypeViewHolder.articleAuthor.setText(article.getAuthor());
                } else {
                    postTypeViewHolder.articleAuthor.setVisibility(View.GONE);
                }

                if (article.getAuthorType() != null) {
                    postTypeViewHolder.articleAuthorSeparator.setVisibility(View.VISIBLE);
                    postTypeViewHolder.articleAuthorType.setVisibility(View.VISIBLE);
                    postTypeViewHolder.articleAuthorType.setText(article.getAuthorType());
                } else {
                    postTypeViewHolder.articleAuthorSeparator.setVisibility(View.GONE);
                    postTypeViewHolder.articleAuthorType.setVisibility(View.GONE);
                }

                // The date is formatted with dateFormat as day, short month name and four-digit
                // year. Both labels are made visible before formatting, so if formatting throws
                // they stay visible with whatever text they had.
                if (article.getPublishedDate() != null) {
                    try {
                        postTypeViewHolder.articlePublishedDate.setVisibility(View.VISIBLE);
                        postTypeViewHolder.articlePublishedLabel.setVisibility(View.VISIBLE);
                        String publishedDate = dateFormat.format(article.getPublishedDate());
                        postTypeViewHolder.articlePublishedDate
                                .setText(publishedDate);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // The no-image drawable is used both while loading and when the load fails.
                Picasso.get().load(article.getImageUrl()).placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder).into(postTypeViewHolder.articleImage,null);

            } else {

                postTypeViewHolder.articleCard.setVisibility(View.GONE);

            }

            // The audio card shows author, time and clip length, and wires the play button. The
            // white background for others goes on colorChangingLayout3.
            if (timelinePost.getAudio() != null) {
                postTypeViewHolder.audioLayout.setVisibility(View.VISIBLE);

                if (!"You".equalsIgnoreCase(timelinePost.getName())){
                    postTypeViewHolder.colorChangingLayout3.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName()!=null) {
                    postTypeViewHolder.audioUser.setText(timelinePost.getName());
                }else {
                    postTypeViewHolder.audioUser.setVisibility(View.GONE);
                }
                if (timelinePost.getDateTime()!=null) {
                    postTypeViewHolder.audioDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
                }else {
                    postTypeViewHolder.audioDateTime.setVisibility(View.GONE);
                }
                if (timelinePost.getAudio().getFileLink()!=null) {
                   // MediaPlayer.create prepares the source before returning, and that is done
                   // here only to read its duration in milliseconds. The temporary player is then
                   // released, so no extra player is kept per row. create returns null when the
                   // source cannot be opened, and the previous duration text then stays.
                   MediaPlayer audioPlayer = MediaPlayer.create(context, Uri.parse(timelinePost.getAudio().getFileLink()));
                   if (audioPlayer != null) {
                      int duration = audioPlayer.getDuration();
                      postTypeViewHolder.audioTime.setText(String.valueOf(timeUtils.formatDuration(duration)));
                      audioPlayer.release();
                   }
                }
                try {
                    mediaPlayer.prepare();
                } catch (Exception ex) {
                    ex.getMessage();
                }
                Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(postTypeViewHolder.audioProfileImage,null);
                // A new listener is attached on every bind and receives the adapter, whose
                // mediaPlayer, handler and timeUtils fields are public, together with this holder
                // and the current post.
                postTypeViewHolder.playAudioButton.setOnClickListener(new AudioPlayClickListener(this,postTypeViewHolder,timelinePost));

            } else {

                postTypeViewHolder.audioLayout.setVisibility(View.GONE);
            }

            // The PDF card shows author, time and the PDF value as its name text. The white
            // background for others goes on colorChangingLayout4.
            if (timelinePost.getPdf() != null) {
                postTypeViewHolder.pdfLayout.setVisibility(View.VISIBLE);

                if (!"You".equalsIgnoreCase(timelinePost.getName())){
                    postTypeViewHolder.colorChangingLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName()!=null) {
                    postTypeViewHolder.pdfUserType.setText(timelinePost.getName());
                }else {
                    postTypeViewHolder.pdfUserType.setVisibility(View.GONE);
                }
                if (timelinePost.getDateTime()!=null) {
                    postTypeViewHolder.pdfDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
                }else {
                    postTypeViewHolder.pdfDateTime.setVisibility(View.GONE);

                }
                if (timelinePost.getPdf() != null || timelinePost.getDateTime().equals("") ){
                    postTypeViewHolder.pdfName.setText(timelinePost.getPdf());
                } else {

                    postTypeViewHolder.pdfName.setVisibility(View.GONE);
                }
                 // The PDF name is the tap target. A new TimelinePostPdfClickListener holding the
                 // current post is attached on every bind, so a reused row never keeps the
                 // listener of an earlier post.
                 postTypeViewHolder.pdfName.setOnClickListener(new TimelinePostPdfClickListener(this,timelinePost));
                Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(postTypeViewHolder.pdfProfileImage,null);
            } else {

                postTypeViewHolder.pdfLayout.setVisibility(View.GONE);

            }

            // The dealer card shows the provider's name, call button, type, distance, today's
            // hours with an open or closed status, and product chips.
            if (timelinePost.getDealerRetailer() != null) {
                postTypeViewHolder.dealerCard.setVisibility(View.VISIBLE);

                if (!"You".equalsIgnoreCase(timelinePost.getName())){
                    postTypeViewHolder.colorChangingLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }
                if (timelinePost.getName()!=null) {
                    postTypeViewHolder.dealerName.setText(timelinePost.getName());
                }else {
                    postTypeViewHolder.dealerName.setVisibility(View.GONE);
                }

                if (timelinePost.getDateTime()!=null) {
                    postTypeViewHolder.dealerDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
                }else {
                    postTypeViewHolder.dealerDateTime.setVisibility(View.GONE);

                }
                Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(postTypeViewHolder.dealerProfileImage,null);
                if (timelinePost.getDealerRetailer() != null) {
                    Material material = timelinePost.getDealerRetailer();
                    // setIsRecyclable(false) stops RecyclerView from recycling this holder while
                    // it is marked, so the dealer views keep the state set here instead of being
                    // rebound to another position.
                    postTypeViewHolder.setIsRecyclable(false);
                    if (material != null) {
                        if (!TextUtils.isEmpty(material.getName())) {
                            postTypeViewHolder.dealerNameText.setText(material.getName());
                        } else {
                            postTypeViewHolder.dealerNameText.setText("");
                        }

                        // The call button appears only when a mobile number exists. Its tap
                        // handling, a visit record followed by a masked call, lives in
                        // PostViewHolder.onClick.
                        if (TextUtils.isEmpty(material.getMobileNumber())) {
                            postTypeViewHolder.dealerCallButton.setVisibility(View.GONE);
                        } else {
                            postTypeViewHolder.dealerCallButton.setVisibility(View.VISIBLE);
                        }

                        // The provider type and the separator before it show and hide together.
                        if (!TextUtils.isEmpty(material.getMaterialProviderType())) {
                            postTypeViewHolder.dealerExperience
                                    .setText(material.getMaterialProviderType());
                            postTypeViewHolder.dealerExperience.setVisibility(View.VISIBLE);
                            postTypeViewHolder.dealerSeparator.setVisibility(View.VISIBLE);
                        } else {
                            postTypeViewHolder.dealerExperience.setVisibility(View.GONE);
                            postTypeViewHolder.dealerSeparator.setVisibility(View.GONE);
                        }

                        // A distance needs both coordinates. The location helper turns them into
                        // text, which replaces __DISTANCE__ in the app's distance-away template.
                        // With no distance, the separator is hidden as well and the distance text
                        // is cleared.
                        String distance = null;
                        if (material.getLatitude() != null && material.getLongitude() != null) {
                            Location location = new Location("Utec");
                            location.setLatitude(material.getLatitude());
                            location.setLongitude(material.getLongitude());
                            String partnerDistance = materialHelper.locationHelper.getDistanceText(location);
                            if (!TextUtils.isEmpty(partnerDistance)) {
                                distance = AppPreferences.getDistanceAwayText(materialHelper.context)
                                        .replace("__DISTANCE__", partnerDistance);
                            }
                        }
                        if (!TextUtils.isEmpty(distance)) {
                            postTypeViewHolder.dealerDistance.setText(distance);
                        } else {
                            postTypeViewHolder.dealerSeparator.setVisibility(View.GONE);
                            postTypeViewHolder.dealerDistance.setText("");
                        }
                        // An empty or null avatar URL shows the placeholder drawable directly.
                        // Otherwise the avatar is loaded at 50 by 50 with the same placeholder for
                        // loading and errors.
                        if (material.getAvatar() != null && !TextUtils.isEmpty(material.getAvatar())) {
                            Picasso.get()
                                    .load(material.getAvatar())
                                    .resize(50, 50)
                                    .placeholder(R.drawable.ic_mp_placeholder)
                                    .error(R.drawable.ic_mp_placeholder)
                                    .into(postTypeViewHolder.dealerAvatar, null);
                        } else {
                            postTypeViewHolder.dealerAvatar.setImageDrawable(ContextCompat
                                    .getDrawable(context,
                                            R.drawable.ic_mp_placeholder));
                        }
                        // Opening hours need two lists of exactly seven entries, one per weekday,
                        // both read at the index from TimeUtils.getDayIndex(), which must lie
                        // between 0 and 6. When the lists do not meet this, the timings are hidden
                        // and the status reads closed.
                        String openingTime, closingTime;
                        int openClose = CLOSE;
                        int currentDayOfWeek = TimeUtils.getDayIndex();
                        if (material.getOpeningTime() != null && material.getClosingTime() != null && material.getOpeningTime().size() == 7 && material.getClosingTime().size() == 7) {
                            postTypeViewHolder.dealerTimings.setVisibility(View.VISIBLE);
                            openingTime = material.getOpeningTime().get(currentDayOfWeek);
                            closingTime = material.getClosingTime().get(currentDayOfWeek);

                            if (!TextUtils.isEmpty(openingTime) && !TextUtils.isEmpty(closingTime)) {
                                // Each time is split at its first colon into hour and minute text,
                                // so "9:30" gives "9" and "30". This parsing sits outside the try
                                // below, so an entry without a colon, or with non-digit parts,
                                // throws out of onBindViewHolder.
                                String openingTimeHour = openingTime.substring(0, openingTime.indexOf(":")),
                                        closingTimeHour = closingTime.substring(0, closingTime.indexOf(":")),
                                        openingTimeMinutes = openingTime.substring(openingTime.indexOf(":") + 1),
                                        closingTimeMinutes = closingTime.substring(closingTime.indexOf(":") + 1);

                                Long timingOpeningTimeHour = Long.parseLong(openingTimeHour),
                                        timingClosingTimeHour = Long.parseLong(closingTimeHour),
                                        timingOpeningTimeMinutes = Long.parseLong(openingTimeMinutes),
                                        timingClosingTimeMinutes = Long.parseLong(closingTimeMinutes);
                                // Each result of formatHour is split at its first space. The part
                                // before becomes the shown hour and the part after the meridiem,
                                // with the raw minute text inserted between them. The output has
                                // the form "<hour>:<minutes> <meridiem> - <hour>:<minutes>
                                // <meridiem>", and the minutes keep the exact digits stored.
                                String openingTimeHourMinutes = TimeHelper.formatHour(timingOpeningTimeHour),
                                        closingTimeHourMinutes = TimeHelper
                                                .formatHour(timingClosingTimeHour),
                                        openingTimeMeridiem = openingTimeHourMinutes.substring(openingTimeHourMinutes.indexOf(' ') + 1),
                                        closingTimeMeridiem = closingTimeHourMinutes.substring(closingTimeHourMinutes.indexOf(' ') + 1),
                                        openingTimeMeridiemEnd = openingTimeHourMinutes.substring(0, openingTimeHourMinutes.indexOf(' ')),
                                        closingTimeMeridiemEnd = closingTimeHourMinutes.substring(0, closingTimeHourMinutes.indexOf(' ')),
                                        timings = new StringBuilder()
                                        .append(openingTimeMeridiemEnd)
                                        .append(":")
                                        .append(openingTimeMinutes)
                                        .append(" ")
                                        .append(openingTimeMeridiem)
                                        .append(" - ")
                                        .append(closingTimeMeridiemEnd)
                                        .append(":")
                                        .append(closingTimeMinutes)
                                        .append(" ")
                                        .append(closingTimeMeridiem)
                                        .toString();
                                postTypeViewHolder.dealerTimings.setText(timings);
                                // The current hour is compared directly with the stored hours, so
                                // both must use the same 24-hour scale for the ranges below to
                                // hold.
                                int hour = TimeHelper.getCurrentHour();
                                int minutes = TimeHelper.getCurrentMinutes();

                                // decide whether the shop is open now, also for timings that pass midnight
                                try {
                                    // Same-day range: the shop is open when the current hour lies
                                    // between the two hours inclusive, with minutes checked only
                                    // on the two boundary hours. For 9:30-18:00, the status at
                                    // 9:15 is closed, at 9:45 open, at 13:00 open, at 18:00 open
                                    // and at 18:05 closed.
                                    if (timingOpeningTimeHour < timingClosingTimeHour) {
                                        if ((timingOpeningTimeHour <= hour && hour <= timingClosingTimeHour)) {
                                            if (timingOpeningTimeHour == hour) {
                                                if (minutes >= timingOpeningTimeMinutes) {
                                                    openClose = OPEN;
                                                }
                                            } else if (timingClosingTimeHour == hour) {
                                                if (minutes <= timingClosingTimeMinutes) {
                                                    openClose = OPEN;
                                                }
                                            } else {
                                                openClose = OPEN;
                                            }
                                        }
                                    } else {
                                        // Equal hours: the shop is open only inside that one hour
                                        // and between the two minute values. For 10:15-10:45,
                                        // 10:30 is open, and 10:50 and 11:00 are closed.
                                        if (timingOpeningTimeHour.equals(timingClosingTimeHour)) {
                                            if (hour == timingOpeningTimeHour) {
                                                if (minutes >= timingOpeningTimeMinutes && minutes <= timingClosingTimeMinutes)
                                                    openClose = OPEN;
                                            }
                                        } else {
                                            // Opening hour 12 or later and closing hour 12 or
                                            // earlier, for example 20:00-02:00. The shop is open
                                            // from the opening minute of hour 20 through 23:59 and
                                            // from 0:00 through the closing minute of hour 2, so
                                            // 1:00 is open and 15:00 is closed.
                                            if (12L <= timingOpeningTimeHour && timingOpeningTimeHour <= 23L && 0L <= timingClosingTimeHour && timingClosingTimeHour <= 12L) {
                                                if (hour >= timingOpeningTimeHour && hour <= 23) {
                                                    if (hour == timingOpeningTimeHour) {
                                                        if (minutes >= timingOpeningTimeMinutes) {
                                                            openClose = OPEN;
                                                        }
                                                    } else {
                                                        openClose = OPEN;
                                                    }
                                                } else if (hour >= 0 && hour <= timingClosingTimeHour) {
                                                    if (hour == timingClosingTimeHour) {
                                                        if (minutes <= timingClosingTimeMinutes) {
                                                            openClose = OPEN;
                                                        }
                                                    } else {
                                                        openClose = OPEN;
                                                    }
                                                }
                                            } else if (12L <= timingOpeningTimeHour && timingOpeningTimeHour <= 23L && 12L <= timingClosingTimeHour) {
                                                if (timingOpeningTimeHour <= hour || hour <= timingClosingTimeHour) {
                                                    if (hour == timingOpeningTimeHour) {
                                                        if (minutes >= timingOpeningTimeMinutes) {
                                                            openClose = OPEN;
                                                        }
                                                    } else if (hour == timingClosingTimeHour) {
                                                        if (minutes <= timingClosingTimeMinutes) {
                                                            openClose = OPEN;
                                                        }
                                                    } else {
                                                        openClose = OPEN;
                                                    }
                                                }
                                            } else if (0L <= timingOpeningTimeHour && timingOpeningTimeHour <= 12L && 0L <= timingClosingTimeHour) {
                                                if (timingOpeningTimeHour <= hour || hour <= timingClosingTimeHour) {
                                                    if (hour == timingOpeningTimeHour) {
                                                        if (minutes >= timingOpeningTimeMinutes) {
                                                            openClose = OPEN;
                                                        }
                                                    } else if (hour == timingClosingTimeHour) {
                                                        if (minutes <= timingClosingTimeMinutes) {
                                                            openClose = OPEN;
                                                        }
                                                    } else {
                                                        openClose = OPEN;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception exceptionCount) {
                                    openClose = CLOSE;
                                }
                            } else {
                                postTypeViewHolder.dealerTimings.setVisibility(View.GONE);
                            }
                            // The open status is made visible and coloured rgb(41, 141, 8). The
                            // closed branch changes only the text.
                            if (openClose == OPEN) {
                                postTypeViewHolder.dealerOpenStatus.setVisibility(View.VISIBLE);
                                postTypeViewHolder.dealerOpenStatus.setText(context.getString(R.string.mp_open));
                                postTypeViewHolder.dealerOpenStatus.setTextColor(Color.rgb(41, 141, 8));
                            } else {
                                postTypeViewHolder.dealerOpenStatus.setText(context.getString(R.string.mp_close));
                            }
                        } else {
                            postTypeViewHolder.dealerOpenStatus.setText(context.getString(R.string.mp_close));
                            postTypeViewHolder.dealerTimings.setVisibility(View.GONE);
                        }
                        // Product chips follow the same rules as the expert chips, under the
                        // localized expertise label. For example, four products show two chips
                        // plus "more" with 2 in place of __COUNT__. With no products, only the
                        // label is hidden in this block.
                        if ((material.getProducts() != null && !material.getProducts().isEmpty())) {
                            postTypeViewHolder.dealerFeatureLabel.setText(context.getString(R.string.fe_expertise));
                            postTypeViewHolder.dealerFeatureLabel.setVisibility(View.VISIBLE);
                            postTypeViewHolder.dealerFeatureOne.setVisibility(View.VISIBLE);
                            postTypeViewHolder.dealerFeatureOne.setText(material.getProducts().get(0));

                            if (material.getProducts().size() > 1) {
                                postTypeViewHolder.dealerFeatureTwo.setVisibility(View.VISIBLE);
                                postTypeViewHolder.dealerFeatureTwo.setText(material.getProducts().get(1));

                                if (material.getProducts().size() > 2) {
                                    postTypeViewHolder.dealerFeatureMore.setVisibility(View.VISIBLE);
                                    int moreType = material.getProducts().size() - 2;
                                    String featureMoreMessage = AppPreferences.getMoreCountText(context)
                                            .replace("__COUNT__", String.valueOf(moreType));
                                    postTypeViewHolder.dealerFeatureMore.setText(featureMoreMessage);
                                } else {
                                    postTypeViewHolder.dealerFeatureMore.setVisibility(View.GONE);
                                }
                            } else {
                                postTypeViewHolder.dealerFeatureTwo.setVisibility(View.GONE);
                                postTypeViewHolder.dealerFeatureMore.setVisibility(View.GONE);
                            }
                        } else {
                            postTypeViewHolder.dealerFeatureLabel.setVisibility(View.GONE);
                        }

                    }

                   Objects.requireNonNull(material);
                    if (TextUtils.isEmpty(material.getMobileNumber())) {
                        postTypeViewHolder.dealerCallButton.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(material.getMaterialProviderType())) {
                        postTypeViewHolder.dealerExperience
                                .setText(material.getMaterialProviderType());
                        postTypeViewHolder.dealerExperience.setVisibility(View.VISIBLE);
                        postTypeViewHolder.dealerSeparator.setVisibility(View.VISIBLE);
                    } else {
                        postTypeViewHolder.dealerExperience.setVisibility(View.GONE);
                        postTypeViewHolder.dealerSeparator.setVisibility(View.GONE);
                    }
                }


            } else {
                postTypeViewHolder.dealerCard.setVisibility(View.GONE);
            }

            // The video card shows author, time, and either the video details or a see-more
            // layout. The white background for others goes on colorChangingLayout6.
            if (timelinePost.getVideo() != null) {
                postTypeViewHolder.videoCard.setVisibility(View.VISIBLE);

                if (!"You".equalsIgnoreCase(timelinePost.getName())){
                    postTypeViewHolder.colorChangingLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName()!=null) {
                    postTypeViewHolder.videoUserName.setText(timelinePost.getName());
                }else {
                    postTypeViewHolder.videoUserName.setVisibility(View.GONE);
                }
                if (timelinePost.getDateTime()!=null) {
                    postTypeViewHolder.videoDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
                }else {
                    postTypeViewHolder.videoDateTime.setVisibility(View.GONE);
                }
                Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(postTypeViewHolder.videoProfileImage,null);
                if (timelinePost.getVideo() != null) {
                    VideoAssistData videoAssist = timelinePost.getVideo();
                    DateFormat variableDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    DateFormat videoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH);
                    // A non-empty resource path selects the details layout, with thumbnail, title
                    // and publish date. An empty path shows only the see-more layout. The null
                    // checks allow layouts without either container.
                    if (!TextUtils.isEmpty(videoAssist.getResourcePath())) {
                        if (postTypeViewHolder.videoDefaultLayout != null && postTypeViewHolder.videoSeeMore != null) {
                            postTypeViewHolder.videoDefaultLayout.setVisibility(View.VISIBLE);
                            postTypeViewHolder.videoSeeMore.setVisibility(View.GONE);
                        }
                        // The thumbnail is loaded at 720 by 640, with the progress drawable while
                        // loading and the no-image drawable on error. An empty thumbnail URL
                        // leaves the view's current image.
                        if (!TextUtils.isEmpty(videoAssist.getVideoThumbnail())) {
                            Picasso.get()
                                    .load(videoAssist.getVideoThumbnail())
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .resize(720,640)
                                    .into(postTypeViewHolder.videoThumbnail,null);
                        }

                        if (!TextUtils.isEmpty(videoAssist.getTitle())) {
                            postTypeViewHolder.videoTitle.setText(videoAssist.getTitle());
                        }

                        // The date is formatted as dd-MM-yyyy with English digits and prefixed
                        // with the localized published-on label through "%s %s".
                        if (videoAssist.getDate() != null) {
                            String date = variableDateFormat.format(videoAssist.getDate());
                            postTypeViewHolder.videoPublishDate.setVisibility(View.VISIBLE);
                            postTypeViewHolder.videoPublishDate.setText(String.format("%s %s", context.getResources().getString(R.string.publish_on), date));
                        }

                    } else {
                        if (postTypeViewHolder.videoDefaultLayout != null && postTypeViewHolder.videoSeeMore != null) {
                            postTypeViewHolder.videoDefaultLayout.setVisibility(View.GONE);
                            postTypeViewHolder.videoSeeMore.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else {

                postTypeViewHolder.videoCard.setVisibility(View.GONE);

            }

            // bindExpert and bindDesignLibrary run for every non-null post and hide their own
            // cards when the post lacks that content.
            bindExpert(postTypeViewHolder,timelinePost,position);

             // The style card shows author, time and the style image. The white background for
             // others goes on colorChangingLayout8.
             if (timelinePost.getStyle() != null) {
                postTypeViewHolder.styleCard.setVisibility(View.VISIBLE);

                if (!"You".equalsIgnoreCase(timelinePost.getName())){

                    postTypeViewHolder.colorChangingLayout8.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_recycler_white));
                }

                if (timelinePost.getName()!=null) {
                    postTypeViewHolder.styleUserName.setText(timelinePost.getName());
                }else {
                    postTypeViewHolder.styleUserName.setVisibility(View.GONE);
                }
                if (timelinePost.getDateTime()!=null) {

                   postTypeViewHolder.styleDateTime.setText(formatPostTime(timelinePost.getPostedDate()));
                }else {
                    postTypeViewHolder.styleDateTime.setVisibility(View.GONE);
                }
                Picasso.get().load(timelinePost.getProfilePic()).noFade().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user).into(postTypeViewHolder.styleProfileImage,null);
                if (timelinePost.getStyle() != null) {
                    DesignElement design = timelinePost.getStyle();
                    if (design.getImageUrl() != null) {
                        String styleImageUrl = design.getImageUrl();
                        try {
                            // Glide loads the image as a bitmap with a 2000 ms timeout and scales
                            // it to 300 by 400. DiskCacheStrategy.ALL keeps both the original and
                            // the transformed version on disk, while skipMemoryCache keeps it out
                            // of the memory cache. PREFER_RGB_565 decodes at two bytes per pixel
                            // instead of four where Glide can.
                            Glide.with(context)
                                    .asBitmap()
                                    .timeout(2000)
                                    .load(styleImageUrl)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true)
                                    .override(300,400)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .into(postTypeViewHolder.styleImage);
                        } catch (Exception e) {
                            // If building or starting the request throws, a garbage collection is
                            // requested and Glide's memory cache is cleared. The image view is
                            // left as it was.
                            System.gc();
                            Glide.get(context).clearMemory();
                        }
                    }
                }

            } else  postTypeViewHolder.styleCard.setVisibility(View.GONE);

            // Called last, after all other cards, with the same holder and post.
            bindDesignLibrary(postTypeViewHolder,timelinePost);

        }
    }

    /**
     * Delegates to createViewHolder, so viewType is ignored and every row gets a PostViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so RecyclerView keeps all rows in one pool and any holder
        // can be rebound to any post.
        return 0;
    }

    /**
     * Holds a reference to every view of every card, so binding never repeats findViewById. It is
     * an inner class so it can reach the adapter's context, list and listener for star tinting and
     * taps.
     */
    public class PostViewHolder extends ViewHolder implements View.OnClickListener {

        public final RelativeLayout colorChangingLayout1;
        public final TextView userType;
        public final TextView dateTime;
        public final CircleImageView profileImage;
        public final TextView descriptionText;
        public final ViewPager imageSlider;
        public final DotsIndicator dotsIndicator;
        public final RelativeLayout postLayout;
        public final RelativeLayout colorChangingLayout2;
        public final TextView audioUser;
        public final TextView audioDateTime;
        public final RelativeLayout colorChangingLayout3;
        public final TextView audioTime;
        public final ImageView audioProfileImage;
        public final ImageView playAudioButton;
        public final SeekBar audioSeekBar;
        public final RelativeLayout audioLayout;
        public final TextView pdfUserType;
        public final TextView pdfDateTime;
        public final ImageView pdfProfileImage;
        public final RelativeLayout pdfLayout;
        public final RelativeLayout colorChangingLayout4;
        public final TextView descriptionUserType;
        public final ImageView descriptionProfileImage;
        public final RelativeLayout descriptionLayout;
        public final TextView descriptionContent;
        public final TextView descriptionDateTime;
        public final TextView dealerName;
        public final TextView dealerDateTime;
        public final CircleImageView dealerProfileImage;
        public final RelativeLayout colorChangingLayout5;
        public final CircleImageView dealerAvatar;
        public final TextView dealerNameText;
        public final ImageView dealerCallButton;
        public final TextView dealerExperience;
        public final TextView dealerSeparator;
        public final TextView dealerDistance;
        public final TextView dealerOpenStatus;
        public final TextView dealerTimings;
        public final TextView dealerFeatureLabel;
        public final TextView dealerFeatureOne;
        public final TextView dealerFeatureTwo;
        public final TextView dealerFeatureMore;
        public final CardView dealerCard;
        public final TextView expertUserType;
        public final TextView expertDateTime;
        public final CircleImageView expertProfileImage;
        public final RelativeLayout colorChangingLayout7;
        public final CircleImageView expertAvatar;
        public final TextView expertName;
        public final TextView expertExperience;
        public final TextView expertDistance;
        public final TextView expertFeatureLabel;
        public final TextView expertFeatureOne;
        public final TextView expertFeatureTwo;
        public final TextView expertFeatureMore;
        public final RelativeLayout expertDefaultLayout;
        public final RelativeLayout expertSeeMore;
        public final CardView expertCard;
        public final TextView articleUserName;
        public final TextView articleDateTime;
        public final CircleImageView articleProfileImage;
        public final View articleAuthorSeparator;
        public final ImageView articleImage;
        public final TextView articleTitle;
        public final TextView articlePublishedDate;
        public final TextView articlePublishedLabel;
        public final TextView articleContent;
        public final TextView articleAuthor;
        public final TextView articleAuthorType;
        public final CardView articleCard;
        public final TextView videoUserName;
        public final TextView videoDateTime;
        public final CircleImageView videoProfileImage;
        public final RelativeLayout colorChangingLayout6;
        public final ImageView videoThumbnail;
        public final TextView videoTitle;
        public final TextView videoPublishDate;
        public final RelativeLayout videoDefaultLayout;
        public final RelativeLayout videoSeeMore;
        public final CardView videoCard;
        public final TextView styleUserName;
        public final TextView styleDateTime;
        public final CircleImageView styleProfileImage;
        public final RelativeLayout colorChangingLayout8;
        public final ImageView styleImage;
        public final CardView styleCard;
        public final TextView designUserName;
        public final TextView designDateTime;
        public final CircleImageView designProfileImage;
        public final ImageView designIcon;
        public final TextView designTitle;
        public final TextView designArea;
        public final TextView designPrice;
        public final TextView designRooms;
        public final TextView designFloors;
        public final CardView designCard;
        public TextView pdfName;
        public final RelativeLayout colorChangingLayout9;


        /**
         * Every lookup below expects the ids in timeline_item_layout. The views that get click
         * listeners and the dealer rating bar must exist, since methods are called on them here
         * without null checks.
         */
        public PostViewHolder(View itemView) {
            super(itemView);

            // Nine containers, one per card, that receive the white background for posts whose
            // name is not "You".
            colorChangingLayout1 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_1));
            colorChangingLayout2 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_2));
            colorChangingLayout3 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_3));
            colorChangingLayout4 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_4));
            colorChangingLayout5 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_5));
            colorChangingLayout6 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_6));
            colorChangingLayout7 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_7));
            colorChangingLayout8 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_8));
            colorChangingLayout9 = ((RelativeLayout) itemView.findViewById(R.id.color_changing_layout_9));
            userType = (TextView) itemView.findViewById(R.id.text_user_type);
            dateTime = (TextView) itemView.findViewById(R.id.text_date_time);
            descriptionText = (TextView) itemView.findViewById(R.id.text_description_post);
            profileImage = (CircleImageView) itemView.findViewById(R.id.image_view_profile);
            imageSlider = (ViewPager) itemView.findViewById(R.id.slideViewPager);
            dotsIndicator = (DotsIndicator) itemView.findViewById(R.id.dots_indicator);
            RelativeLayout imagesLayout = (RelativeLayout) itemView.findViewById(R.id.relative_images);
            postLayout = (RelativeLayout) itemView.findViewById(R.id.relative_post);
            audioUser = (TextView) itemView.findViewById(R.id.text_audio_user);
            audioProfileImage = (ImageView) itemView.findViewById(R.id.image_view_profile_audio);
            playAudioButton = (ImageView) itemView.findViewById(R.id.image_view_play_audio);
            audioDateTime = (TextView) itemView.findViewById(R.id.text_date_time_audio);
            audioTime = (TextView) itemView.findViewById(R.id.textView_AudioTime);
            audioSeekBar = (SeekBar) itemView.findViewById(R.id.seekbar_audio);
            audioLayout = (RelativeLayout) itemView.findViewById(R.id.relative_audio_layout);
            pdfUserType = (TextView) itemView.findViewById(R.id.text_user_type_pdf);
            pdfDateTime = (TextView) itemView.findViewById(R.id.text_date_time_pdf);
            pdfProfileImage = (ImageView) itemView.findViewById(R.id.image_view_profile_pdf);
            pdfName = (TextView) itemView.findViewById(R.id.text_view_pdf_name);
            pdfLayout = (RelativeLayout) itemView.findViewById(R.id.relative_pdf_layout);
            descriptionUserType = (TextView) itemView.findViewById(R.id.text_user_type_description);
            descriptionDateTime = (TextView) itemView.findViewById(R.id.text_date_time_description);
            descriptionContent = (TextView) itemView.findViewById(R.id.text_description);
            pdfName = (TextView) itemView.findViewById(R.id.text_view_pdf_name);
            descriptionProfileImage = (ImageView) itemView.findViewById(R.id.image_view_profile_description);
            descriptionLayout = (RelativeLayout) itemView.findViewById(R.id.relative_description_layout);
            dealerName = (TextView) itemView.findViewById(R.id.text_dealer_retailer);
            dealerDateTime = (TextView) itemView.findViewById(R.id.text_date_time_dealer_retailer);
            dealerProfileImage = (CircleImageView) itemView.findViewById(R.id.image_view_profile_dealer_retailer);
            dealerAvatar = (CircleImageView) itemView.findViewById(R.id.circular_image__dealer_retailer);
            dealerNameText = (TextView) itemView.findViewById(R.id.name_dealer_retailer);
            dealerCallButton = (ImageView) itemView.findViewById(R.id.call_iv_dealer_retailer);
            dealerExperience = (TextView) itemView.findViewById(R.id.experience_dealer_retailer);
            dealerSeparator = (TextView) itemView.findViewById(R.id.pipe_dealer_retailer);
            dealerDistance = (TextView) itemView.findViewById(R.id.distance_dealer_retailer);
            dealerOpenStatus = (TextView) itemView.findViewById(R.id.open_close_status_dealer_retailer);
            dealerTimings = (TextView) itemView.findViewById(R.id.timings_dealer_retailer);
            // The dealer rating bar is looked up only to tint its stars below and is not kept as a
            // field.
            RatingBar dealerRatingBar = (RatingBar) itemView.findViewById(R.id.rating_dealer_retailer);
            dealerFeatureLabel = (TextView) itemView.findViewById(R.id.feature_label_dealer_retailer);
            dealerFeatureOne = (TextView) itemView.findViewById(R.id.feature_one_dealer_retailer);
            dealerFeatureTwo = (TextView) itemView.findViewById(R.id.feature_two_dealer_retailer);
            dealerFeatureMore = (TextView) itemView.findViewById(R.id.feature_more_dealer_retailer);
            dealerCard = (CardView) itemView.findViewById(R.id.cv_dealer_retailer_layout);
            // A RatingBar progress drawable is a LayerDrawable whose layer 0 is the background,
            // layer 1 the secondary progress and layer 2 the filled progress. Filled stars get
            // star_on and the other two layers star_off. SRC_ATOP keeps each star's shape and
            // replaces its colour. The layout's bar must supply at least three such layers, or the
            // cast or the index lookup fails.
            LayerDrawable stars = (LayerDrawable) dealerRatingBar.getProgressDrawable();
            stars.getDrawable(2)
                    .setColorFilter(ContextCompat
                            .getColor(context,
                                    R.color.star_on),
                            PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1)
                    .setColorFilter(ContextCompat
                            .getColor(context,
                                    R.color.star_off),
                            PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0)
                    .setColorFilter(ContextCompat
                            .getColor(context,
                                    R.color.star_off),
                            PorterDuff.Mode.SRC_ATOP);

            expertUserType = (TextView) itemView.findViewById(R.id.text_user_expert_team);
            expertDateTime = (TextView) itemView.findViewById(R.id.text_date_time_expert_team);
            expertProfileImage = (CircleImageView) itemView.findViewById(R.id.image_view_profile_expert_team);
            expertAvatar = (CircleImageView) itemView.findViewById(R.id.avatar_expert_team);
            expertName = (TextView) itemView.findViewById(R.id.expert_name_expert_team);
            // Both views are local because they are needed only for the click wiring at the end of
            // the constructor.
            ImageView expertBookmarkImageView = (ImageView) itemView.findViewById(R.id.icon_bookmark_expert_team);
            ImageView expertCallButton = (ImageView) itemView.findViewById(R.id.icon_call_expert_team);
            expertExperience = (TextView) itemView.findViewById(R.id.experience_expert_team);
            expertDistance = (TextView) itemView.findViewById(R.id.distance_expert_team);
            RatingBar expertRatingBar = (RatingBar) itemView.findViewById(R.id.rating_expert_team);
            expertFeatureLabel = (TextView) itemView.findViewById(R.id.feature_label_expert_team);
            expertFeatureOne = (TextView) itemView.findViewById(R.id.feature_expert_team);
            expertFeatureTwo = (TextView) itemView.findViewById(R.id.feature_next_expert_team);
            expertFeatureMore = (TextView) itemView.findViewById(R.id.feature_more_count_expert_team);
            expertDefaultLayout = (RelativeLayout) itemView.findViewById(R.id.default_layout_expert_team);
            expertSeeMore = (RelativeLayout) itemView.findViewById(R.id.see_more_expert);
            expertCard = (CardView) itemView.findViewById(R.id.cv_expert_layout);

            articleUserName = (TextView) itemView.findViewById(R.id.text_article_team);
            articleDateTime = (TextView) itemView.findViewById(R.id.text_date_time_article_team);
            articleProfileImage = (CircleImageView) itemView.findViewById(R.id.image_view_profile_article_team);
            articleAuthorSeparator = itemView.findViewById(R.id.author_separator_article_team);
            articleImage = (ImageView) itemView.findViewById(R.id.image_article_team);
            articleTitle = (TextView) itemView.findViewById(R.id.title_article_team);
            articlePublishedDate = (TextView)
                    itemView.findViewById(R.id.published_on_article_team);
            articlePublishedLabel = (TextView)
                    itemView.findViewById(R.id.published_on_label_article_team);
            articleContent = (TextView) itemView.findViewById(R.id.content_article_team);
            articleAuthor = (TextView) itemView.findViewById(R.id.author_article_team);
            articleAuthorType = (TextView) itemView.findViewById(R.id.author_type_article_team);
            ImageView articleBookmarkImageView = (ImageView) itemView
                    .findViewById(R.id.bookmark_iv_article_team);
            TextView articleLikeCount = (TextView) itemView.findViewById(R.id.likes_count_article_team);
            TextView articleViewCount = (TextView) itemView.findViewById(R.id.views_count_article_team);
            articleCard = (CardView) itemView.findViewById(R.id.cv_article_team);

            videoUserName = (TextView) itemView.findViewById(R.id.text_videos_team);
            videoDateTime = (TextView) itemView.findViewById(R.id.text_date_time_videos_team);
            videoProfileImage = (CircleImageView) itemView.findViewById(R.id.image_view_profile_videos_team);
            videoThumbnail = (ImageView) itemView.findViewById(R.id.house_videos_team);
            videoTitle = (TextView) itemView.findViewById(R.id.title_videos_team);
            TextView expertVideoText = (TextView) itemView.findViewById(R.id.textView_videos_team);
            videoPublishDate = (TextView) itemView.findViewById(R.id.date_videos_team);
            TextView expertName = (TextView) itemView.findViewById(R.id.expert_name_videos_team);
            TextView expertJobDesc = (TextView) itemView.findViewById(R.id.job_videos_team);
            videoDefaultLayout = (RelativeLayout) itemView.findViewById(R.id.default_layout_videos_team);
            videoSeeMore = (RelativeLayout) itemView.findViewById(R.id.see_more_videos_team);
            ImageView expertBookmarkImageView1 = (ImageView) itemView
                    .findViewById(R.id.bookmark_iv_videos_team);
            ToggleButton expertVideoTypeText = (ToggleButton) itemView
                    .findViewById(R.id.video_type_text_videos_team);
            TextView expertLikeCount = (TextView) itemView.findViewById(R.id.likes_count_videos_team);
            TextView expertViewCount = (TextView) itemView.findViewById(R.id.views_count_videos_team);
            videoCard = (CardView) itemView.findViewById(R.id.cv_videos_layout);

            styleUserName = (TextView) itemView.findViewById(R.id.text_style_team);
            styleDateTime = (TextView) itemView.findViewById(R.id.text_date_time_style_team);
            styleProfileImage = (CircleImageView) itemView.findViewById(R.id.image_view_profile_style_team);
            styleImage = (ImageView) itemView.findViewById(R.id.imgStyle_team);
            CardView cardView = (CardView) itemView.findViewById(R.id.rlStyleImage);
            styleCard = (CardView) itemView.findViewById(R.id.cv_style_team);

            designUserName = (TextView) itemView.findViewById(R.id.text_design_team);
            designDateTime = (TextView) itemView.findViewById(R.id.text_date_time_design_team);
            designProfileImage = (CircleImageView) itemView.findViewById(R.id.image_view_profile_design_team);
            designIcon = (ImageView) itemView.findViewById(R.id.icon_design_library_team);
            ImageView designPlanImage1 = (ImageView) itemView.findViewById(R.id.img2_design_library_team);
            designTitle = (TextView) itemView.findViewById(R.id.title_design_library_team);
            designArea = (TextView) itemView.findViewById(R.id.area_value_design_library_team);
            designPrice = (TextView) itemView.findViewById(R.id.price_value_design_library_team);
            designRooms = (TextView) itemView.findViewById(R.id.room_value_design_library_team);
            designFloors = (TextView) itemView.findViewById(R.id.floor_value_design_library_team);
            designCard = (CardView) itemView.findViewById(R.id.cv_design_library_team);


            // The whole row, five cards, the expert bookmark and both call buttons all route to
            // onClick. Other local views, such as the article and video bookmarks, get no listener
            // here.
            itemView.setOnClickListener(this);
            expertCard.setOnClickListener(this);
            articleCard.setOnClickListener(this);
            videoCard.setOnClickListener(this);
            dealerCard.setOnClickListener(this);
            designCard.setOnClickListener(this);
            expertBookmarkImageView.setOnClickListener(this);
            dealerCallButton.setOnClickListener(this);
            expertCallButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every tap is reported with an option code: 209 dealer call, 501 expert card, 502
            // article card, 500 video card, 503 dealer card, 504 design card and 2888 expert call.
            // The row itself, the expert bookmark and any other view pass -1. The position is the
            // holder's layout position at tap time.
            if (clickListener != null) {
                int viewId = v.getId();
                int optionId = -1;
                if (viewId == R.id.call_iv_dealer_retailer){
                    // For the dealer call, a profile visit is recorded first if the network is up.
                    // A RestError shows the default error message, and no network shows the
                    // no-internet message. The masked call is placed after this in every case, as
                    // long as the post has a dealer.
                    Material materialData = timelinePosts.get(getLayoutPosition()).getDealerRetailer();
                    if (materialData != null) {
                        if (NetworkHelper.getInstance(context).isNetworkAvailable(false)) {
                            try {
                                // The dealer's resource path is wrapped in a PartnerResourcePath
                                // and posted with the shared ExpertListNetworkListener instance,
                                // passing false as the first argument.
                                PartnerResourcePath resourcePath = new PartnerResourcePath();
                                resourcePath.setPartnerResourcePath(materialData.getResourcePath());
                                PartnerDashboardServiceCommunicator
                                        .getOrCreate(context)
                                        .postProfileVisits(false,
                                                resourcePath,
                                                ExpertListNetworkListener.INSTANCE);
                            } catch (RestError restError) {
                                AndroidDesignHelper.showMessage(context,
                                        context
                                                .getString(R.string.common_default_error_message));
                            }
                        } else {
                            AndroidDesignHelper
                                    .showMessage(context,
                                            context
                                                    .getString(R.string.common_no_internet_message));
                        }
                        // The call gets the dealer's number, the fixed label "Partner", the
                        // dealer's name and its resource path. It runs whether or not the visit
                        // was recorded.
                        callMaskingHelper.placeCall(materialData.getMobileNumber(),
                                "Partner",
                                materialData.getName(),
                                materialData.getResourcePath());
                    }
                    // The code is 209 even when the post has no dealer, in which case no visit or
                    // call happens before the listener is told.
                    optionId = 209;

                }else if (viewId == R.id.cv_expert_layout) {

                    optionId = 501;

                } else if (viewId == R.id.cv_article_team) {

                    optionId = 502;

                }   else if (viewId == R.id.cv_videos_layout) {

                    optionId = 500;

                } else if (viewId == R.id.cv_dealer_retailer_layout) {
                    optionId = 503;

                } else if (viewId == R.id.cv_design_library_team) {

                     optionId = 504;

                } else if (viewId == R.id.icon_call_expert_team) {

                    optionId = 2888;

                }

                // Runs for every tap while a listener is set, so the dealer call button reaches
                // the listener after the call has already been placed.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), optionId);
            }
        }
    }

    /**
     * Partial view holder class
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Plain base holder that gives createViewHolder a common return type. It adds nothing to
         * RecyclerView.ViewHolder.
         */
        public ViewHolder(View v)
        {
            super(v);
        }
    }
}
