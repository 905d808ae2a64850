/*
 * Shows a list of Material entries as horizontal or vertical rows, optionally followed by one
 * progress row while another page loads. The adapter keeps the caller's list by reference;
 * getItemCount and getItemViewType add the progress row when loadingViewShown is set,
 * onCreateViewHolder picks the progress layout or a material row, and onBindViewHolder hands
 * material rows to MaterialSearchViewHolder.bindItem. bindItem fills the name, call button,
 * provider type, distance, avatar, rating, tag, today's hours with an open or closed label, and up
 * to two products plus a count of the rest. Taps reach the RecyclerViewClickListener with a code
 * naming the control.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MaterialAdapter  extends RecyclerView.Adapter{
    public final @NonNull Context context;
    /**
     * Obtained from MaterialHelper.getOrCreateInstance; bindItem uses it only to build each row's
     * distance text.
     */
    public final @NonNull MaterialHelper helper;
    /**
     * Held by reference, not copied: the caller fills this same list page by page, and
     * getItemCount, getItemViewType and bindItem read its current size.
     */
    public @NonNull
    final
    List<Material> materials;
    /**
     * Fixed at construction; picks row_horizontal_material or row_vertical_materials for every
     * material row.
     */
    public final boolean horizontalView;
    /**
     * May be null; MaterialSearchViewHolder.onClick then ignores taps.
     */
    public final RecyclerViewClickListener clickListener;

    /**
     * View type of the progress row; positions serve as the other view types, so it is below 0.
     */
    public static final int LOADING_VIEW_TYPE = -1;

    /**
     * Set by showLoadingView while the next page loads; the list then ends in one progress row.
     */
    public boolean loadingViewShown = false;

    /**
     * isHorizontalView is unboxed into the final boolean field, so passing null throws
     * NullPointerException.
     */
    public MaterialAdapter(@NonNull Context context, @NonNull List<Material> materials, Boolean isHorizontalView,RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.materials = materials;
        this.clickListener = recyclerViewClickListener;
        this.helper = MaterialHelper.getOrCreateInstance(context);
        this.horizontalView = isHorizontalView;
        // A full refresh comes when the awaited page is in (or the list was reset), so the
        // progress row goes with it.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loadingViewShown = false;
            }
        });
    }

    /**
     * Adds the progress row at the end of the list while the next page is fetched; the next
     * notifyDataSetChanged takes it away.
     */
    public void showLoadingView() {
        // The flag keeps repeated calls from inserting a second progress row.
        if (!loadingViewShown) {
            loadingViewShown = true;
            // The new row's index equals the material count: with 10 materials it lands at
            // position 10 and getItemCount becomes 11.
            notifyItemInserted(materials.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass for the progress
        // row.
        if (viewType == LOADING_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_material_loading, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }
        return createViewHolder(parent);
    }

    /**
     * Both row layouts must provide every view the holder uses unchecked; only see_more and
     * default_layout are tested for null.
     */
    public MaterialSearchViewHolder createViewHolder(ViewGroup parent) {
        View view;
        if(horizontalView){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_horizontal_material, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vertical_materials, parent, false);
        }
        return new MaterialSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The progress row has nothing to bind.
        if (!(holder instanceof MaterialSearchViewHolder)) {
            return;
        }
        MaterialSearchViewHolder viewHolder = (MaterialSearchViewHolder) holder;
        viewHolder.bindItem(position);
    }

    @Override
    public int getItemCount() {
        // With 10 materials this returns 11 while the progress row is shown and 10 otherwise.
        return loadingViewShown ? this.materials.size() + 1 : this.materials.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row always sits one index past the last material.
        if (loadingViewShown && position == materials.size()) {
            return LOADING_VIEW_TYPE;
        }
        // Every position is its own view type, so a holder is only ever reused for the same
        // position. onCreateViewHolder ignores the type for material rows.
        return position;
    }

    /**
     * Inner class: it reads the adapter's context, helper, materials and clickListener directly.
     */
    public class MaterialSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final CircleImageView avatar;
        public final ImageView callButton;
        public final TextView materialName;
        public final TextView ubsTag;
        public final TextView feature;
        public final TextView featureNext;
        public final TextView featureMoreCount;
        public final TextView firmType;
        public final TextView openStatus;
        public final TextView pipe;
        public final TextView timing;
        public final TextView distance;
        public final RatingBar rating;
        public final RelativeLayout defaultLayout;
        public final RelativeLayout seeMore;
        /**
         * Text colors the layout gave openStatus, kept so the closed state can restore them after
         * an open row was tinted.
         */
        private final ColorStateList statusColors;

        private MaterialSearchViewHolder(View view) {
            super(view);
                this.avatar = view.findViewById(R.id.avatar);
                this.callButton = view.findViewById(R.id.call_materials);
                this.materialName = view.findViewById(R.id.material_name);
                this.ubsTag = view.findViewById(R.id.txt_ubs_tag);
                ImageView optionButton = view.findViewById(R.id.favourite_button);
                this.firmType = view.findViewById(R.id.firm_type);
                this.pipe = view.findViewById(R.id.pipe);
                this.distance = view.findViewById(R.id.distance);
                this.openStatus = view.findViewById(R.id.current_open_status);
                // Read right after lookup, before any bind has changed the color.
                this.statusColors = this.openStatus.getTextColors();
                this.rating = view.findViewById(R.id.rating);
                this.timing = view.findViewById(R.id.timing);
                this.feature = view.findViewById(R.id.feature);
                this.featureNext = view.findViewById(R.id.feature_next);
                this.featureMoreCount = view.findViewById(R.id.feature_more_count);
                this.defaultLayout = view.findViewById(R.id.default_layout);
                this.seeMore = view.findViewById(R.id.see_more);


                // The call button, the see-more row when the layout has it, and the whole row all
                // report to onClick.
                this.callButton.setOnClickListener(this);
                if(seeMore!=null){
                    this.seeMore.setOnClickListener(this);
                }
                String mName = this.materialName.toString();
                view.setOnClickListener(this);
        }

        // Click codes: 200 for the call button, 100 for "see more", -1 for anything else.
        public void onClick(final View view) {
            if (MaterialAdapter.this.clickListener != null) {
                // getLayoutPosition is the row's position as currently laid out; taps on the row
                // outside both buttons give -1.
                MaterialAdapter.this.clickListener.onRecyclerItemClick(view, getLayoutPosition(),
                        view.getId() == R.id.call_materials ? 200 :
                                view.getId() == R.id.see_more ?
                                        100 :
                                        -1);
            }
        }

        @SuppressLint("ResourceType")
        private void bindItem(int position) {
            Material m = null;
            // A negative index, or one at or past the list size, leaves m null, which binds the
            // row as a see-more row.
            if(position <= -1 || materials.size()<=position) {
            } else {
                m = materials.get(position);
            }

            // An entry without an id is treated like a missing one; the switch between the two
            // layouts happens only when the row has both, and nothing else is bound.
            if(m == null || m.getId() == null){
                if(defaultLayout!=null && seeMore!=null){
                    defaultLayout.setVisibility(View.GONE);
                    seeMore.setVisibility(View.VISIBLE);

                }
            }else{
                if(defaultLayout!=null && seeMore!=null){
                    defaultLayout.setVisibility(View.VISIBLE);
                    seeMore.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(m.getName())) {
                    this.materialName.setText(m.getName());
                }else{
                    this.materialName.setText("");
                }

                // The call button is shown only when the entry has a phone number.
                if(TextUtils.isEmpty(m.getMobileNumber())){
                    callButton.setVisibility(View.GONE);
                }else{
                    callButton.setVisibility(View.VISIBLE);
                }

                if(!TextUtils.isEmpty(m.getMaterialProviderType())) {
                    this.firmType.setText(m.getMaterialProviderType());

                    this.firmType.setVisibility(View.VISIBLE);
                    this.pipe.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE keeps the provider type's space in the row while GONE collapses
                    // the separator.
                    this.firmType.setVisibility(View.INVISIBLE);
                    this.pipe.setVisibility(View.GONE);
                }

                // A null or empty result from getDistanceText leaves the distance view blank.
                final String distanceText = helper.getDistanceText(m, null);
                if(!TextUtils.isEmpty(distanceText)) {
                    this.distance.setText(distanceText);
                }else{
                    this.distance.setText("");
                }

                if(TextUtils.isEmpty(m.getAvatar()))
                {
                    // Normalises an empty avatar to null on the shared Material object, then shows
                    // the local placeholder drawable.
                    m.setAvatar(null);
                    this.avatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_avatar_small));
                }else {
                    // Picasso shows ic_avatar_small while the image loads and if it fails, and
                    // resizes the decoded image to 740 by 620 before it goes into the circular
                    // view.
                    RequestCreator rq = Picasso.get()
                            .load(m.getAvatar());
                    rq.placeholder(R.drawable.ic_avatar_small);
                    rq.error(R.drawable.ic_avatar_small);
                    rq.resize(740, 620);
                    rq.into(this.avatar, null);
                }

                if(m.getRating()!=null){
                    this.rating.setRating(m.getRating());
                }
                // The tag shows only when isUBSStore is true and the category contains
                // dealerRetailer; a null flag or category hides it.
                if(m.getIsUBSStore() != null && m.getIsUBSStore() && m.getCategory() !=null && m.getCategory().contains("dealerRetailer")){
                    ubsTag.setVisibility(View.VISIBLE);
                }else
                {
                    ubsTag.setVisibility(View.GONE);
                }
                // The rating bar's progress drawable must be a LayerDrawable with at least three
                // layers; layer 2 gets star_on and layers 1 and 0 get star_off, each applied with
                // SRC_ATOP.
                final LayerDrawable stars = (LayerDrawable) this.rating.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context,R.color.star_on), PorterDuff.Mode.SRC_ATOP);
                stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context,R.color.star_off), PorterDuff.Mode.SRC_ATOP);
                stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context,R.color.star_off), PorterDuff.Mode.SRC_ATOP);

                // Today's entries are picked from the opening and closing lists by this index.
                final int today = TimeUtils.getDayIndex();
                final List<String> openings = m.getOpeningTime();
                final List<String> closings = m.getClosingTime();
                boolean timeStatus = false;

                // Hours are used only when both lists exist and hold exactly seven entries;
                // otherwise the row shows closed and hides the timing text.
                if(m.getOpeningTime() != null && m.getClosingTime() != null
                        && m.getOpeningTime().size() == 7 && m.getClosingTime().size() == 7){
                    this.timing.setVisibility(View.VISIBLE);
                    String open = openings.get(today);
                    String close = closings.get(today);
                    // A blank opening or closing entry for today leaves the status closed.
                    if(TextUtils.isEmpty(open) || TextUtils.isEmpty(close)){
                        timeStatus = false;
                    }else{
                        // A bare hour gains ":00", so "9" becomes "9:00" and later parses as hour
                        // 9, minute 0.
                        if(!open.contains(":")){
                            open = open + ":00";
                        }
                        if(!close.contains(":")){
                            close = close + ":00";
                        }

                        // Hour and minute are split at the first colon: "9:30 AM" gives hour "9"
                        // and minute "30 AM".
                        String startHour = open.substring(0,open.indexOf(":"));
                        String endHour = close.substring(0,close.indexOf(":"));
                        String startMinute = open.substring(open.indexOf(":")+1);
                        String endMinute = close.substring(close.indexOf(":")+1);

                        try {
                            // Strips an " AM" or " PM" suffix from either minute,
                            // e.g. "30 AM" becomes "30". The minutes must parse as numbers after
                            // this step.
                            if(startMinute.contains("AM") || startMinute.contains("PM")){
                                startMinute = (startMinute.split(" ")[0]);
                            }
                            if(endMinute.contains("PM") || endMinute.contains("AM")){
                                endMinute = (endMinute.split(" ")[0]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Hour and minute strings must be plain numbers by now; these parses sit
                        // outside both try blocks, so a NumberFormatException would leave
                        // bindItem.
                        Long startHourIn = Long.parseLong(startHour);
                        Long endHourIn = Long.parseLong(endHour);
                        Long startMinutesIn = Long.parseLong(startMinute);
                        Long endMinutesIn = Long.parseLong(endMinute);

                        // The formatted hour must contain a space: the text before the first space
                        // becomes the shown hour and the text after it the suffix written after
                        // the minutes.
                        String sHourFormatted = TimeHelper.formatHour(startHourIn);
                        String endHourFormatted = TimeHelper.formatHour(endHourIn);

                        String sAm = sHourFormatted.substring(sHourFormatted.indexOf(' ') + 1);
                        String eAm = endHourFormatted.substring(endHourFormatted.indexOf(' ') + 1);

                        sHourFormatted = sHourFormatted.substring(0,sHourFormatted.indexOf(' '));
                        endHourFormatted = endHourFormatted.substring(0,endHourFormatted.indexOf(' '));

                        // Minutes are shown as their original text, so an opening of "9" shows
                        // ":00" rather than ":0"; the result takes the form hour:minute suffix -
                        // hour:minute suffix.
                        String openDate = new StringBuilder()
                                .append(sHourFormatted)
                                .append(":")
                                .append(startMinute)
                                .append(" ")
                                .append(sAm)
                                .append(" - ")
                                .append(endHourFormatted)
                                .append(":")
                                .append(endMinute)
                                .append(" ")
                                .append(eAm).toString();

                        this.timing.setText(openDate);
                        // The current hour and minute come from TimeHelper and are compared as
                        // numbers with the parsed Long values, which are unboxed for <, <= and ==.
                        int cHour = TimeHelper.getCurrentHour();
                        int cMinutes = TimeHelper.getCurrentMinutes();

                        // Work out whether the current time lies between today's opening and closing time.
                        try {

                            // Same-day range, e.g. 9:30 to 17:00: 9:15 is closed because 15 < 30,
                            // 12:40 is open, 17:05 is closed because 5 > 0, and 18:00 is outside
                            // the hours.
                            if(startHourIn < endHourIn){
                                if(startHourIn<=cHour && cHour <= endHourIn ){
                                    if(startHourIn == cHour){
                                        if(cMinutes < startMinutesIn){
                                            timeStatus = false;
                                        }else{
                                            timeStatus = true;
                                        }
                                    }else if(endHourIn == cHour){
                                        if(cMinutes > endMinutesIn)
                                            timeStatus = false;
                                        else
                                            timeStatus = true;
                                    }else{
                                        timeStatus = true;
                                    }
                                }else {
                                    timeStatus = false;
                                }
                            }else if(startHourIn.equals(endHourIn)) {
                                if (cHour == startHourIn) {
                                    if (cMinutes < startMinutesIn || cMinutes > endMinutesIn) {
                                        timeStatus = false;
                                    }else{
                                        timeStatus = true;
                                    }
                                }else {
                                    timeStatus = false;
                                }
                            }else if(12<=startHourIn && startHourIn<=23 && 0<=endHourIn && endHourIn <= 12){
                                if(cHour > startHourIn && cHour <= 23){
                                    timeStatus = true;
                                }else if(cHour == startHourIn){
                                    if(cMinutes < startMinutesIn){
                                        timeStatus = false;
                                    }else{
                                        timeStatus = true;
                                    }
                                }else if(cHour > endHourIn || cHour < 0){
                                    timeStatus = false;
                                }else if(cHour == endHourIn){
                                    if(cMinutes > endMinutesIn)
                                        timeStatus = false;
                                    else
                                        timeStatus = true;
                                }else{
                                    timeStatus = true;
                                }
                            }else if(12<=startHourIn && startHourIn<=23 && 12<=endHourIn){
                                if(cHour < startHourIn && cHour > endHourIn)
                                    timeStatus = false;
                                else if( startHourIn == cHour ){
                                    if(cMinutes < startMinutesIn)
                                        timeStatus = false;
                                    else
                                        timeStatus = true;
                                }else if( endHourIn == cHour ){
                                    if(cMinutes > endMinutesIn)
                                        timeStatus = false;
                                    else
                                        timeStatus = true;
                                }else{
                                    timeStatus = true;
                                }
                            }else if(0<=startHourIn && startHourIn<=12 && 0<=endHourIn){
                                if(cHour < startHourIn && cHour > endHourIn)
                                    timeStatus = false;
                                else if( startHourIn == cHour ){
                                    if(cMinutes < startMinutesIn)
                                        timeStatus = false;

                                    else
                                        timeStatus = true;
                                }else if( endHourIn == cHour ){
                                    if(cMinutes > endMinutesIn)
                                        timeStatus = false;

                                    else
                                        timeStatus = true;
                                }else{
                                    timeStatus = true;
                                }
                            }
                        }catch(Exception e){
                            timeStatus = false;
                        }
                    }

                    // An open row gets mp_open in a fixed RGB color; a closed one gets mp_close in
                    // the layout's original colors.
                    if(timeStatus){

                        this.openStatus.setText(context.getString(R.string.mp_open));
                        this.openStatus.setTextColor(Color.rgb(41, 141, 8));

                    }else{
                        
                        this.openStatus.setText(context.getString(R.string.mp_close));
                        this.openStatus.setTextColor(statusColors);
                    }
                }else {
                    this.openStatus.setText(context.getString(R.string.mp_close));
                    this.openStatus.setTextColor(statusColors);
                    this.timing.setVisibility(View.GONE);
                }

                // The first product fills feature and the second featureNext; beyond two, the
                // more-count text has its __COUNT__ placeholder replaced by the remainder, so five
                // products show the first two and 3.
                if(m.getProducts()!=null && !m.getProducts().isEmpty()){
                    this.feature.setVisibility(View.VISIBLE);
                    this.feature.setText(m.getProducts().get(0));
                    if(m.getProducts().size()>1){
                        this.featureNext.setVisibility(View.VISIBLE);
                        this.featureNext.setText(m.getProducts().get(1));
                        if(m.getProducts().size()>2){
                            String featureTxt = AppPreferences.getMoreCountText(context).
                                    replace("__COUNT__",String.valueOf(m.getProducts().size() - 2));
                            this.featureMoreCount.setText(featureTxt);
                            this.featureMoreCount.setVisibility(View.VISIBLE);
                        }
                        else{
                            this.featureMoreCount.setVisibility(View.GONE);
                        }
                    }
                    else{
                        this.featureMoreCount.setVisibility(View.GONE);
                        this.featureNext.setVisibility(View.GONE);
                    }

                }else{
                    this.feature.setVisibility(View.GONE);
                    this.featureMoreCount.setVisibility(View.GONE);
                    this.featureNext.setVisibility(View.GONE);
                }
            }
        }
    }
}
