/*
 * Shows experts as cards in a RecyclerView, using a horizontal or a vertical row layout chosen
 * once in the constructor. onBindViewHolder fills a card from an Expert: referrer banner, bookmark
 * icon, name, experience text, distance from ExpertHelper, avatar loaded with Picasso, tinted
 * rating stars and up to two expertise labels plus a count of the rest; a null expert or one
 * without an id switches the card to its see-more layout. For an expert whose category is
 * Architect, Contractor or Engineer, the bind also sends a search request keyed by the expert's
 * mobile number, and the reply only raises a toast when its status is not success. Taps on a card
 * are passed to the RecyclerViewClickListener with the position and a numeric id for the view that
 * was tapped.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.utils.AppPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Instrumented
public class ExpertAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount, binding and click handling all index this same list by
     * adapter or layout position.
     */
    public final List<Expert> experts;
    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * Fixed at construction; picks the row layout and decides whether non-referrer rows keep an
     * invisible banner slot.
     */
    public final boolean isHorizontalView;
    public final ExpertHelper expertHelper;

    public ExpertAdapter(Context context, List<Expert> model, Boolean horizontalView,
                         RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.experts = model;
        this.listener = recyclerViewClickListener;
        // Shared helper used for distance text and for building the base search request in
        // searchByMobileNumber.
        this.expertHelper = ExpertHelper.getOrCreateInstance(context);
        // horizontalView is unboxed here, so passing null throws a NullPointerException.
        this.isHorizontalView = horizontalView;
    }

    @Override
    public ManSearchViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ManSearchViewHolder viewHolder = null;

        viewHolder = createViewHolder(parent);
        return viewHolder;
    }

    public ManSearchViewHolder createViewHolder(ViewGroup parent) {
        ManSearchViewHolder holder;
        View view;
        // Both layouts feed the same holder, whose constructor needs icon_call, view_profile and
        // icon_bookmark to exist in each.
        if (isHorizontalView) {
            view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_horizontal_expert, parent, false);
        } else {
            view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_vertical_expert, parent, false);
        }
        holder = new ManSearchViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ManSearchViewHolder manSearchViewHolder = (ManSearchViewHolder) holder;
        Expert expert = experts.get(position);
        // A card is filled only for a non-null expert with an id; any other entry shows the
        // see-more layout instead.
        if (expert != null && expert.getId() != null) {
            if (expert.isReferrer()) {
                manSearchViewHolder.banner.setVisibility(View.VISIBLE);
            } else {
                if (isHorizontalView &&
                        !experts.isEmpty() && experts.get(0).isReferrer()) {
                    // occupy the space when the first element is a referrer in the horizontal view only
                    manSearchViewHolder.banner.setVisibility(View.INVISIBLE);
                } else {
                    manSearchViewHolder.banner.setVisibility(View.GONE);
                }
            }

            // These two views are toggled only when both were found in the inflated layout.
            if (manSearchViewHolder.defaultLayout != null && manSearchViewHolder.seeMoreLayout != null) {
                manSearchViewHolder.defaultLayout.setVisibility(View.VISIBLE);
                manSearchViewHolder.seeMoreLayout.setVisibility(View.GONE);
            }

            // A null favourite flag leaves the icon as the layout or the last bind left it.
            if (expert.getIsFavourite() != null) {
                if (expert.getIsFavourite()) {
                    manSearchViewHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    manSearchViewHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_details);
                }
            }

            if (!TextUtils.isEmpty(expert.getName())) {
                manSearchViewHolder.expertName.setText(expert.getName());
            }
            if (expert.getExperience() != null) {

                StringBuilder experienceText = new StringBuilder();
                Long expertExp = expert.getExperience();
                String selectedLangCode = SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode();
                String experience = "";
                // Worked cases: 99 becomes "15+ Year" and 3 becomes "3 Year"; with language code
                // "en" any value above 1 gains an "s", so 99 reads "15+ Years" while 1 stays "1
                // Year".
                if (expertExp == 99) {
                    experience = "15+ Year";
                } else {
                    experience = expertExp + " Year";
                }

                // The selected language code must not be null, since equals is called on it.
                if (selectedLangCode.equals("en") && expertExp > 1) {
                    experience = com.android.tools.r8.AppHelpers.concatStrings(experience, "s");
                }
                experienceText.append(experience).append(" ").append(context.getString(R.string.f_experience));
                if (!TextUtils.isEmpty(experienceText.toString())) {
                    // The text goes through Html.fromHtml, so any markup in the f_experience
                    // string is rendered rather than shown.
                    manSearchViewHolder.experience.setText(Html.fromHtml(experienceText.toString()));
                }
            }
            // An empty distance string leaves the view's current text in place.
            String distanceText = expertHelper.formatDistance(expert);
            if (!TextUtils.isEmpty(distanceText)) {
                manSearchViewHolder.distance.setText(distanceText);
            }

            if (!TextUtils.isEmpty(expert.getAvatar())) {
                // The image is resized to 300 by 250 pixels, shows a small progress animation
                // while loading and the default avatar if loading fails; an expert with no avatar
                // URL gets the default avatar at once.
                com.squareup.picasso.RequestCreator avatarRequest = Picasso.get().load(expert.getAvatar());
                avatarRequest.resize(300, 250);
                avatarRequest.placeholder(R.drawable.progress_animation_small);
                avatarRequest.error(R.drawable.ic_default_expert_avatar);
                avatarRequest.into(manSearchViewHolder.avatar, null);
            } else {
                manSearchViewHolder.avatar.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_default_expert_avatar));
            }

            if (expert.getRating() != null) {
                manSearchViewHolder.rating.setVisibility(View.VISIBLE);
                manSearchViewHolder.rating.setRating(expert.getRating());
            }

            // The cast requires the rating bar's progress drawable to be a LayerDrawable with at
            // least three layers; for a RatingBar these are background, secondary progress and
            // progress, so filled stars turn yellow and the rest star_off.
            LayerDrawable stars = (LayerDrawable) manSearchViewHolder.rating.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(context.getResources().getColor(R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            // An expert with no rating gets an empty rating label.
            manSearchViewHolder.ratingText.setText(expert.getRating() != null ? "" + expert.getRating() : "");

            // Worked case: expertise [a, b, c, d] shows a, then b, then the more-count text with
            // __COUNT__ replaced by 2; a single entry shows only a; a null or empty list hides the
            // label and all three views.
            if (expert.getExpertise() != null && !expert.getExpertise().isEmpty()) {
                manSearchViewHolder.feature.setVisibility(View.VISIBLE);
                manSearchViewHolder.feature.setText(expert.getExpertise().get(0));

                manSearchViewHolder.featureNext.setVisibility(View.GONE);
                manSearchViewHolder.featureMoreCount.setVisibility(View.GONE);

                if (expert.getExpertise().size() == 2) {
                    manSearchViewHolder.featureMoreCount.setVisibility(View.GONE);
                    manSearchViewHolder.featureNext.setVisibility(View.VISIBLE);
                    manSearchViewHolder.featureNext.setText(expert.getExpertise().get(1));
                } else if (expert.getExpertise().size() > 2) {
                    manSearchViewHolder.featureNext.setVisibility(View.VISIBLE);
                    manSearchViewHolder.featureNext.setText(expert.getExpertise().get(1));

                    manSearchViewHolder.featureMoreCount.setVisibility(View.VISIBLE);
                    String moreCountText = AppPreferences.getMoreCountText(context);
                    moreCountText = moreCountText.replace("__COUNT__", String.valueOf(expert.getExpertise().size() - 2));
                    manSearchViewHolder.featureMoreCount.setText(moreCountText);
                }
            } else {
                manSearchViewHolder.feature.setVisibility(View.GONE);
                manSearchViewHolder.featureMoreCount.setVisibility(View.GONE);
                manSearchViewHolder.featureNext.setVisibility(View.GONE);
                manSearchViewHolder.featureLabel.setVisibility(View.GONE);
            }
        } else {
            //member support
            if (manSearchViewHolder.defaultLayout != null && manSearchViewHolder.seeMoreLayout != null) {
                manSearchViewHolder.defaultLayout.setVisibility(View.GONE);
                manSearchViewHolder.seeMoreLayout.setVisibility(View.VISIBLE);
            }
        }
        manSearchViewHolder.rating.setVisibility(View.GONE);
        manSearchViewHolder.kycVerifiedLayout.setVisibility(View.GONE);
        // A null expert stops here after the rating and verification views are hidden; an expert
        // with a null id still goes on to the verification and search steps.
        if (expert == null) {
            return;
        }

        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, expert);
        if (expert.isEkycVerified()) {
            manSearchViewHolder.kycVerifiedLayout.setVisibility(View.VISIBLE);
        } else {
            manSearchViewHolder.kycVerifiedLayout.setVisibility(View.GONE);
        }
        String no = expert.getMobileNumber();
        String category = expert.getCategory();
        // Only these three categories start a search, and every bind of such a card sends one
        // request, so rebinding the same card sends it again.
        if (!TextUtils.isEmpty(category) && !category.equals("IHB") && (category.equals("Architect")
                || category.equals("Contractor")
                || category.equals("Engineer"))) {
            if (category.equals("Architect")) {
                searchByMobileNumber(no, QueryCategory.architect);
            } else if (category.equals("Contractor")) {
                searchByMobileNumber(no, QueryCategory.contractor);
            } else {
                searchByMobileNumber(no, QueryCategory.engineer);
            }
        }
    }

    /**
     * Builds the base request from the helper's active category and its current expert count, sets
     * offset and limit to 0, keeps every query except the location one and appends a
     * searchAllFields query holding the mobile number. The request is sent only when the network
     * helper reports a connection; a RestError from setup or sending shows the default error
     * toast, and no connection shows a generic one.
     */
    public final void searchByMobileNumber(String mobileNumber, QueryCategory queryCategory) {
        GetSearchRequest getExpertRequest = expertHelper.buildExpertRequest(expertHelper.getActiveCategory(), expertHelper.getExpertsOfActiveCategory().size());

        Long offset = 0L;
        Long offset2 = 0L;
        getExpertRequest.setOffset(offset);
        getExpertRequest.setLimit(offset2);

        QueryObject queryObject = new QueryObject();
        queryObject.setType("searchAllFields");

        queryObject.setValue(Collections.singletonList(mobileNumber));
        List<QueryObject> queryObjects = new ArrayList<>();
        List<QueryObject> query = getExpertRequest.getQuery();
        // getQuery must return a non-null list whose entries all have a non-null type, or this
        // loop throws.
        for (QueryObject object :
                query) {
            if (!object.getType().equals(QueryTypes.location.toString())) {
                queryObjects.add(object);
            }
        }
        // The mobile-number query is added after the filtered ones, so it is always the last
        // entry.
        queryObjects.add(queryObject);
        getExpertRequest.setQuery(queryObjects);
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(context);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                // The communicator is created with the Facebook SDK's application context rather
                // than the adapter's context.
                SearchServiceCommunicator communicator = SearchServiceCommunicator.initialize(com.facebook.FacebookSdk.getApplicationContext());
                communicator.search(getExpertRequest, new ExpertResponseListener(queryCategory));
            } catch (RestError restError) {
                restError.printStackTrace();
                Toast.makeText(context, R.string.common_default_error_message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Something went Wrong", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Keeps the category the search was made for and passes every reply to handleSearchResponse.
     */
    private class ExpertResponseListener implements NetworkManagerListener<String> {

        private QueryCategory queryCategory;


        public ExpertResponseListener(QueryCategory queryCategory) {

            this.queryCategory = queryCategory;

        }

        @Override
        public void onResponse(RestResponse response) {
            handleSearchResponse(response);
        }
    }

    /**
     * Only a status other than "success", compared ignoring case, raises a toast; a null status
     * counts as failure because the literal's equalsIgnoreCase returns false on null. A null
     * response throws inside the try and is only logged.
     */
    public final void handleSearchResponse(RestResponse response) {
        try {
            if (!"success".equalsIgnoreCase(response.getStatus())) {
                Toast.makeText(context, "Something Went wrong", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and creates a new holder for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Finds every view once per inflated row; the call icon is looked up only to register a click
     * listener, so it has no field.
     */
    public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView bookmarkIcon;
        public final CircleImageView avatar;
        public final TextView expertName;
        public final TextView experience;
        public final TextView distance;
        public final RatingBar rating;
        public final TextView featureLabel;
        public final TextView feature;
        public final TextView featureNext;
        public final TextView featureMoreCount;
        public final RelativeLayout defaultLayout;
        public final RelativeLayout seeMoreLayout;
        public final TextView viewProfile;
        public final TextView ratingText;
        public final TextView banner;
        public final RelativeLayout kycVerifiedLayout;

        public ManSearchViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            expertName = itemView.findViewById(R.id.expert_name);
            bookmarkIcon = itemView.findViewById(R.id.icon_bookmark);
            ImageView callIcon = itemView.findViewById(R.id.icon_call);
            experience = itemView.findViewById(R.id.experience);
            distance = itemView.findViewById(R.id.distance);
            rating = itemView.findViewById(R.id.rating);
            featureLabel = itemView.findViewById(R.id.feature_label);
            feature = itemView.findViewById(R.id.feature);
            featureNext = itemView.findViewById(R.id.feature_next);
            featureMoreCount = itemView.findViewById(R.id.feature_more_count);
            defaultLayout = itemView.findViewById(R.id.default_layout);
            seeMoreLayout = itemView.findViewById(R.id.see_more);
            ratingText = itemView.findViewById(R.id.rating_text);
            viewProfile = itemView.findViewById(R.id.view_profile);
            banner = itemView.findViewById(R.id.banner);
            kycVerifiedLayout = itemView.findViewById(R.id.kyc_verified);
            // The see-more view is the only one null-checked before a listener is attached.
            if (seeMoreLayout != null) {
                seeMoreLayout.setOnClickListener(this);
            }
            itemView.setOnClickListener(this);
            callIcon.setOnClickListener(this);
            viewProfile.setOnClickListener(this);
            bookmarkIcon.setOnClickListener(this);
        }

        /**
         * With no listener, a tap does nothing, not even the bookmark icon change. Bookmark taps
         * report 2889, call taps 2888, see-more taps 100, and taps on the row or view profile -1.
         * A bookmark tap flips only the icon, opposite to the stored favourite flag, and shows the
         * filled icon when that flag or the expert is null; the model itself is not changed.
         */
        @Override
        public void onClick(View v) {
            int id = -1;
            if (listener != null) {
                if (v.getId() == R.id.icon_bookmark) {
                    id = 2889;
                    if (experts != null && experts.get(getLayoutPosition()) != null && experts.get(getLayoutPosition()).getIsFavourite() != null) {

                        if (experts.get(getLayoutPosition()).getIsFavourite()) {
                            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_details);
                        } else {
                            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                        }
                    } else {
                        bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                    }
                } else if (v.getId() == R.id.icon_call) {
                    id = 2888;
                } else if (v.getId() == R.id.see_more) {
                    id = 100;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), id);
            }
        }
    }
}
