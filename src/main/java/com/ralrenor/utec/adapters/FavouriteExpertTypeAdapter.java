/*
 * Fills cards for favourite experts from ExpertType items. Each bind loads the preview image with
 * Picasso or falls back to a type-based icon. It builds a bold-prefixed guide line from the
 * subtitle and shows name, distance, first tag with a count of the rest, and rating. Each bind
 * also wires the favourite and call buttons to listeners given this adapter. Whole-card taps go
 * through the holder to the shared RecyclerViewClickListener with the layout position. A
 * CallMaskingHelper is built once per adapter from the context.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpertType;

import java.util.List;

public class FavouriteExpertTypeAdapter extends RecyclerView.Adapter {

    public final List<ExpertType> experts;
    public final RecyclerViewClickListener clickListener;
    /**
     * Built in the constructor from the adapter's context and kept for the adapter's life; the
     * contact listener receives this adapter and so can reach it.
     */
    public final CallMaskingHelper callMaskingHelper;
    public final Context context;

    /** Constructors **/
    public FavouriteExpertTypeAdapter(List<ExpertType> architects,RecyclerViewClickListener mListener, Context context) {
        experts = architects;
        clickListener = mListener;
        this.context = context;
        this.callMaskingHelper = new CallMaskingHelper(this.context);
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {

        final ViewGroup itemContainer = parent;

        return new programmingViewHolder(LayoutInflater.from(itemContainer.getContext()).inflate(R.layout.row_expert_fav_layout, itemContainer, false));
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final programmingViewHolder viewHolder = (programmingViewHolder) holder;
        final ExpertType expertType = experts.get(position);


        // With an image URL the picture is scaled to 300x250, and the default expert drawable
        // shows while loading and on failure.
        if(!TextUtils.isEmpty(expertType.getPreviewImage())){
            final RequestCreator requestCreator = Picasso.get().load(expertType.getPreviewImage());
            requestCreator.resize(300, 250);
            requestCreator.placeholder(R.drawable.ic_default_expert).error(R.drawable.ic_default_expert);
            requestCreator.into(viewHolder.avatar, null);
        }
        else{
            // Cancelling first stops a slow load from a previous item landing in this recycled
            // image view after the fallback icon is set.
            Picasso.get().cancelRequest(viewHolder.avatar);
            // Fallback icon by type: exactly "architect" or "engineer" get their own icons, and
            // any other type gets the contractor icon.
            if(expertType.getType().equals("architect")){
                viewHolder.avatar.setImageResource(R.drawable.ic_architect);
            }
            else if(expertType.getType().equals("engineer")){
                viewHolder.avatar.setImageResource(R.drawable.ic_engineer);
            }
            else{
                viewHolder.avatar.setImageResource(R.drawable.ic_contractor);
            }
        }
        // Cleared up front so a recycled holder never keeps the previous expert's guide text when
        // this subtitle is empty or short.
        viewHolder.guide.setText("");
        if(!TextUtils.isEmpty(expertType.getSubtitle())){
            // Splits into at most three parts, so the third keeps the remaining spaces: "5 x y z"
            // gives "5", "x", "y z" and renders as bold "5 x" then "y z"; a leading "99" becomes
            // "15+", giving bold "15+ x".
            String subtitle[] = expertType.getSubtitle().split(" ",3);
            try{
                // With fewer than three parts the guide text is not set and stays empty.
                if(subtitle.length>=3){
                    String s1 = subtitle[0];
                    String s2 = subtitle[1];
                    String s3 = subtitle[2];
                    if(subtitle[0].equals("99")){
                        subtitle[0]="15+";
                    }
                    String html = "<b>"+subtitle[0]+" "+subtitle[1]+"</b> "+subtitle[2];
                    viewHolder.guide.setText(Html.fromHtml(html));
                }
            }catch (Exception e){
                e.toString();
                viewHolder.guide.setText("");
            }
        }

        if(expertType.getTitle()!=null) {
            viewHolder.name.setText(expertType.getTitle());
        } else {
            // A missing title shows "NA" rather than leaving a recycled holder's old name.
            viewHolder.name.setText("NA");
        }

        viewHolder.guide.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color));

        // Opening hours are never shown on these cards.
        viewHolder.timingContainer.setVisibility(View.GONE);
        viewHolder.timing.setVisibility(View.GONE);
        // The distance text for the expert's coordinates comes from the shared LocationHelper,
        // followed by a space and the fe_away string.
        final String distance = LocationHelper.getOrCreateInstance(context).getDistanceTextForCoordinates(expertType.getLatitude(), expertType.getLongitude()) + " " + context.getString(R.string.fe_away);
        if (!TextUtils.isEmpty(distance)) {
            viewHolder.distance.setText(distance);
        } else {
            viewHolder.distance.setText("NA");
        }

        // With tags, the first is shown in upper case and the rest as a count: 4 tags give "+ 3
        // MORE", 1 tag hides the extra label. Without tags, both the extra label and the guide
        // line are hidden.
        if(expertType.getTags()!=null) {
            viewHolder.expertiseOther.setVisibility(View.VISIBLE);
            viewHolder.guide.setVisibility(View.VISIBLE);
            final String expertise = expertType.getTags().get(0).toUpperCase();
            viewHolder.expertiseOne.setText(expertise);
            if(1<expertType.getTags().size()){
                final String expertiseOther = new StringBuilder("+ ").append(expertType.getTags().size() - 1).append(" MORE").toString();
                viewHolder.expertiseOther.setText(expertiseOther);
            } else {
                viewHolder.expertiseOther.setVisibility(View.GONE);
            }
        } else {
            viewHolder.expertiseOther.setVisibility(View.GONE);
            viewHolder.guide.setVisibility(View.GONE);
        }

        // A null rating shows zero stars.
        if(expertType.getRating()!=null) {
            viewHolder.ratingBar.setRating((float)expertType.getRating());
        } else {
            viewHolder.ratingBar.setRating((float)0.0);
        }

        // The favourite listener gets this adapter and the bound position.
        viewHolder.favourite.setOnClickListener(new FavouriteExpertTypeClickListener(this, position));

        // The call button appears only when a mobile number exists; its listener gets the whole
        // expert item.
        if(expertType.getMobNumber()!=null) {
            viewHolder.callButton.setVisibility(View.VISIBLE);
            viewHolder.callButton.setOnClickListener(new ExpertContactClickListener(this, expertType));
        } else {
            viewHolder.callButton.setVisibility(View.GONE);
        }

        // Tinting is redone on every bind; the cast relies on the rating bar's progress drawable
        // being layered.
        LayerDrawable stars = (LayerDrawable) viewHolder.ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP); // for filled stars
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP); // for half filled stars
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP); // for empty stars
    }



    /**
     A view holder cell that will display an expert with all it's corresponding information
     in each cell. The viewholder holds an implementation of a click listener which will be
     called when the expert is selected in the UI.
     **/
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView avatar;
        public final TextView name;
        public final TextView distance;
        public final TextView expertiseOne;
        public final TextView expertiseOther;
        public final RatingBar ratingBar;
        public final ImageView favourite;
        public final TextView guide;
        public final LinearLayout timingContainer;
        public final TextView timing;
        public final ImageView callButton;

        /** Constructors **/
        public programmingViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.imgPic);
            name = (TextView) itemView.findViewById(R.id.tvName);
            distance = (TextView) itemView.findViewById(R.id.tvDistance);
            expertiseOne = (TextView) itemView.findViewById(R.id.tvExpertiseOne);
            expertiseOther = (TextView) itemView.findViewById(R.id.tvExpertiseOther);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            favourite = (ImageView) itemView.findViewById(R.id.imgFav);
            guide = (TextView) itemView.findViewById(R.id.tvUtecGuide);
            timingContainer = (LinearLayout) itemView.findViewById(R.id.llOpenClose);
            timing = (TextView) itemView.findViewById(R.id.tvTiming);
            callButton = (ImageView) itemView.findViewById(R.id.imgCall);
            // Looked up as CardView and kept as its FrameLayout supertype; the card and the row
            // both route taps to this holder's onClick.
            final FrameLayout cardView = (CardView) itemView.findViewById(R.id.cardView);

            //--- set on click listeners ---//
            itemView.setOnClickListener(this);

            //--- set on click listener for the top view ---//
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {



            if (clickListener != null) {
                switch (v.getId()) {

                }
                // Every tap reports the tapped view, the holder's layout position and -1, so the
                // listener tells card from row by the view.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

}
