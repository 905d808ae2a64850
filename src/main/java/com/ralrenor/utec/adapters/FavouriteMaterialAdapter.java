/*
 * Binds material dealers to rows showing a picture, name, distance, business hours with an open or
 * closed label, tags, a star rating, and favourite and call icons. RecyclerView calls
 * onCreateViewHolder to inflate a row and onBindViewHolder to fill it. Binding parses the dealer's
 * start and end times, formats them for display, and compares their hours with the current hour to
 * choose the status text, which setStatusText writes together with a colour. Taps on the whole row
 * go to the constructor's listener. The favourite and call icons get their own listeners, built on
 * each bind from this adapter and either the position or the dealer.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDealers;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FavouriteMaterialAdapter extends RecyclerView.Adapter {

    public final List<MaterialDealers> materials;
    public final RecyclerViewClickListener listener;
    public final String tag = FavouriteMaterialAdapter.class.getSimpleName();
    public final Context context;
    public final CallMaskingHelper callMaskingHelper;

    /**
     * The context is kept for strings, colours and helper lookups during binding, and it is also
     * handed to a new call helper.
     */
    public FavouriteMaterialAdapter(List materials, RecyclerViewClickListener listener, Context context) {
        this.materials = materials;
        this.listener = listener;
        this.context = context;
        callMaskingHelper = new CallMaskingHelper(context);
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_material_expert_layout, parent, false);
        programmingViewHolder programmingViewHolder = new programmingViewHolder(view);
        return programmingViewHolder;
    }

    /**
     * Sets the label text and its colour together, so a reused row never keeps one of them from a
     * previous dealer.
     */
    public final void setStatusText(programmingViewHolder holder,String textToSet,int color){
        holder.openCloseView.setText(textToSet);
        holder.openCloseView.setTextColor(color);

    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        programmingViewHolder vh = (programmingViewHolder) holder;
        MaterialDealers m = materials.get(position);
        m.toString();

        // Picasso shows the loading animation while the image loads and the no-image drawable if
        // the load fails.
        RequestCreator requestCreator = Picasso.get().load(m.getPreviewImage());
        requestCreator.placeholder(R.drawable.progress_animation_small);
        requestCreator.error(R.drawable.no_image_placeholder);
        requestCreator.into(vh.avatarImage, null);

        if (!TextUtils.isEmpty(m.getSubtitle())) {
            m.getSubtitle().split(" ", 2);
        }

        // This is true when the provider type is null or empty; the guide label and divider are
        // then hidden.
        if (TextUtils.isEmpty(m.getMaterialProviderType())) {
            vh.utecGuideView.setVisibility(View.INVISIBLE);
            vh.divider.setVisibility(View.GONE);
        } else {
            vh.utecGuideView.setVisibility(View.VISIBLE);
            vh.divider.setVisibility(View.VISIBLE);
            vh.utecGuideView.setText(m.getMaterialProviderType());
        }

        if (m.getTitle() != null) {
            vh.nameView.setText(m.getTitle());
        } else {
            vh.nameView.setText("NA");
        }

        // The distance text comes from a shared helper instance. A null or empty result is shown
        // as "NA".
        String distanceData = MaterialHelper.getOrCreateInstance(context).getDistanceText(null,m);
        if (!TextUtils.isEmpty(distanceData)) {
            vh.distanceView.setText(distanceData);
        } else {
            vh.distanceView.setText("NA");
        }

        // Times are expected as "H:MM" text such as "9:30". Without a colon, substring(0, -1)
        // throws here, and a non-numeric hour makes parseLong throw; both happen outside the try
        // below.
        if (m.getBusinessStartTime() != null && m.getBusinessEndTime() != null) {
            String jobStartTimeFrom = m.getBusinessStartTime();
            String jobStartTimeTo = m.getBusinessEndTime();


            String jobStartTimeFromHour = jobStartTimeFrom.substring(0, jobStartTimeFrom.indexOf(":"));
            String jobStartTimeToHour = jobStartTimeTo.substring(0, jobStartTimeTo.indexOf(":"));
            String jobStartTimeFromMin = jobStartTimeFrom.substring(jobStartTimeFrom.indexOf(":") + 1);
            String jobStartTimeToMin = jobStartTimeTo.substring(jobStartTimeTo.indexOf(":") + 1);

            // Only the hours are parsed into numbers. The minutes stay as text and are used only
            // for display, so the open check below works to the hour.
            Long jobTimeFrom = Long.parseLong(jobStartTimeFromHour);
            Long jobTimeTo = Long.parseLong(jobStartTimeToHour);


            // Each hour is replaced by the helper's formatted text, which is then split at its
            // first space: the part before the space becomes the shown hour and the part after it
            // becomes the suffix.
            jobStartTimeFrom = TimeHelper.formatHour(jobTimeFrom);
            jobStartTimeTo = TimeHelper.formatHour(jobTimeTo);

            String jobStartTimeFromAMPM = com.android.tools.r8.AppHelpers.substringAfterIndex(jobStartTimeFrom,' ',1);
            String jobStartTimeToAMPM = com.android.tools.r8.AppHelpers.substringAfterIndex(jobStartTimeTo,' ',1);

            jobStartTimeFromHour = jobStartTimeFrom.substring(0, jobStartTimeFrom.indexOf(' '));
            jobStartTimeToHour = jobStartTimeTo.substring(0, jobStartTimeTo.indexOf(' '));
            // Builds the label as "hour:min suffix - hour:min suffix", keeping the original minute
            // text. For "9:30" to "18:00", ":30" and ":00" follow the two formatted hours.
            StringBuilder data = com.android.tools.r8.AppHelpers.createStringBuilderQuint(jobStartTimeFromHour,":",jobStartTimeFromMin," ",jobStartTimeFromAMPM);
            com.android.tools.r8.AppHelpers.appendFourPieces(data," - ",jobStartTimeToHour,":",jobStartTimeToMin);
            String jobTiming = com.android.tools.r8.AppHelpers.appendTwoStrings(data," ",jobStartTimeToAMPM);

            if (m.getSubtitle() != null) {
                jobTiming = com.android.tools.r8.AppHelpers.concatStrings(jobTiming,"");
            }

            // Compared with the start and end hours below. For hours 9 to 18, at hour 10 the first
            // branch shows open; at hour 18 every test fails and the final else shows closed,
            // because the end hour is exclusive.
            int currentHour = TimeHelper.getCurrentHour();

            try {
                if (jobTimeFrom <= currentHour && (currentHour < jobTimeTo)) {
                    setStatusText(vh,context.getString(R.string.mp_open), ContextCompat.getColor(context,R.color.storeOpenTextColour));
                } else if (jobTimeFrom <= currentHour && currentHour > jobTimeTo) {/*current hour is at or past the start hour and past the end hour*/
                    // The overnight case is recognised only when the end hour is between 0 and 12
                    // and the start hour is between 12 and 23.
                    if (jobTimeTo >= 0 && jobTimeTo <= 12 && jobTimeFrom >= 12 && jobTimeFrom < 24) {/*opening hours run past midnight*/
                        setStatusText(vh,context.getString(R.string.mp_open),ContextCompat.getColor(context,R.color.storeOpenTextColour));
                    } else {
                        setStatusText(vh,context.getString(R.string.ub_close),ContextCompat.getColor(context,R.color.dark_red));
                    }
                } else if ((jobTimeFrom > currentHour) && (currentHour < jobTimeTo)) {
                    if (jobTimeTo >= 0 && jobTimeTo <= 12 && jobTimeFrom >= 12 && jobTimeFrom < 24) {/*opening hours run past midnight*/
                        setStatusText(vh,context.getString(R.string.mp_open),ContextCompat.getColor(context,R.color.storeOpenTextColour));
                    } else {
                        setStatusText(vh,context.getString(R.string.ub_close),ContextCompat.getColor(context,R.color.dark_red));
                    }
                } else {
                    setStatusText(vh,context.getString(R.string.ub_close),ContextCompat.getColor(context,R.color.dark_red));
                }
            } catch (Exception ex) {
                // the open/closed label is left unchanged
            }

            vh.timingView.setVisibility(View.VISIBLE);
            vh.timingView.setText(jobTiming);
        } else {
            // Without both times, the timing view is hidden and the status text is emptied, so a
            // reused row shows no leftover label.
            vh.timingView.setVisibility(View.GONE);
            vh.openCloseView.setText("");
        }


        // Only the first tag is shown, upper-cased. With 3 tags the second label reads "+ 2 MORE";
        // with exactly 1 tag that label is hidden.
        if (m.getTags()!=null && m.getTags().size() > 0) {
            vh.expertiseOtherView.setVisibility(View.VISIBLE);
            vh.expertiseOneView.setVisibility(View.VISIBLE);
            vh.expertiseOneView.setText(m.getTags().get(0).toUpperCase());

            if (1 < m.getTags().size()) {
                String textMore = com.android.tools.r8.AppHelpers.createStringBuilderFromString("+ ").append(m.getTags().size() - 1).append(" MORE").toString();
                vh.expertiseOtherView.setText(textMore);
            } else {
                vh.expertiseOtherView.setVisibility(View.GONE);
            }
        } else {
            vh.expertiseOtherView.setVisibility(View.GONE);
            vh.expertiseOneView.setVisibility(View.GONE);
        }

        // A null rating shows zero stars, so a reused row does not keep the previous dealer's
        // rating.
        if (m.getRating() != null) {
            vh.ratingBar.setRating(m.getRating());
        } else {
            vh.ratingBar.setRating(0f);
        }
        // A new listener is created on each bind and holds the position as it was at bind time.
        vh.favouriteIcon.setOnClickListener(new FavouriteMaterialClickListener(this,position));
        // The cast requires the rating bar's progress drawable to be a LayerDrawable. In the
        // standard rating bar, layers 0, 1 and 2 are the background, secondary progress and
        // progress, so only filled stars get the "on" colour.
        LayerDrawable stars = (LayerDrawable) vh.ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context,R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context,R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context,R.color.star_off), PorterDuff.Mode.SRC_ATOP);

        // The call icon is shown only for dealers that have a mobile number. Its listener receives
        // the dealer itself rather than the position.
        if (m.getMobNumber() != null) {
            vh.callIcon.setVisibility(View.VISIBLE);
            vh.callIcon.setOnClickListener(new DealerContactClickListener(this,m));
        } else {
            vh.callIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * This holder is an inner class rather than a static one, so onClick can read the adapter's
     * listener field.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final CircleImageView avatarImage;
        public final TextView nameView;
        public final TextView distanceView;
        public final TextView expertiseOneView;
        public final TextView expertiseOtherView;
        public final RatingBar ratingBar;
        public final ImageView favouriteIcon;
        public final ImageView callIcon;
        public final TextView timingView;
        public final TextView openCloseView;
        public final TextView utecGuideView;
        public final View divider;

        public programmingViewHolder(View itemView) {
            super(itemView);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.imgPic);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            distanceView = (TextView) itemView.findViewById(R.id.tvDistance);
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.linLayout);
            expertiseOneView = (TextView) itemView.findViewById(R.id.tvExpertiseOne);
            expertiseOtherView = (TextView) itemView.findViewById(R.id.tvExpertiseOther);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            favouriteIcon = (ImageView) itemView.findViewById(R.id.imgFav);
            callIcon = (ImageView) itemView.findViewById(R.id.imgCall);
            timingView = (TextView) itemView.findViewById(R.id.tvTiming);
            openCloseView = (TextView) itemView.findViewById(R.id.tvOpenClose);
            utecGuideView = (TextView) itemView.findViewById(R.id.tvUtecGuide);
            divider = itemView.findViewById(R.id.pipe);
            itemView.setOnClickListener(this);
        }

        /**
         * Reports the row's current layout position with -1 as the last argument; when the
         * listener is null, taps are ignored.
         */
        @Override
        public void onClick(View view) {
            RecyclerViewClickListener recyclerViewClickListener = listener;
            if (recyclerViewClickListener != null) {
                recyclerViewClickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
