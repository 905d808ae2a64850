/*
 * Fills vendor cards on the vendor selection screen with name, net price, profile link, persona
 * artwork, picture, experience, distance, selected styling and an optional video.
 * onCreateViewHolder inflates each card and stores the parent's context. Binding and the per-card
 * click listeners read that stored context later. Each bind builds fresh listeners carrying the
 * card's position. Price taps open a details sheet and video taps start the video screen. Profile,
 * select and direction taps go to the shared RecyclerViewClickListener, each with its own action
 * code.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData;
import com.ralrenor.utec.databinding.VendorListItemBinding;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VendorListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list. Its size is the item count and positions index straight into it, so changes
     * must be followed by a notify call: listeners hold positions from the last bind.
     */
    @NotNull
    public final List<GetEmpaneledVendorData> vendors;
    /**
     * Receives profile, select and direction taps from the three forwarding listeners.
     */
    @NotNull
    public final RecyclerViewClickListener listener;
    /**
     * Prefix that VideoLinkClickListener puts before each vendor's video link to build the played
     * URL.
     */
    @NotNull
    public final String videoBaseUrl;
    /**
     * Null until the first onCreateViewHolder; binding and the click listeners use it, so they
     * rely on a holder having been created first.
     */
    @Nullable
    public Context context;

    /**
     * The list is kept by reference, so later changes to it show in the count and the next binds.
     */
    public VendorListItemAdapter(@NotNull List<GetEmpaneledVendorData> vendors, @NotNull RecyclerViewClickListener listener, @NotNull String videoBaseUrl) {
        this.vendors = vendors;
        this.listener = listener;
        this.videoBaseUrl = videoBaseUrl;
    }

    @Override
    public int getItemCount() {
        return this.vendors.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Only VendorView holders are filled, and onCreateViewHolder creates no other kind.
        if (holder instanceof VendorListItemAdapter.VendorView) {
            GetEmpaneledVendorData data = this.vendors.get(position);
            VendorListItemAdapter.VendorView vendorView = (VendorListItemAdapter.VendorView) holder;
            vendorView.getBinding().vendorNameText.setText((CharSequence) data.getVendorName());
            TextView amountText = vendorView.getBinding().amountText;
            // Net amount is unboxed, so it must not be null; the text is the currency string, a
            // space, then the amount grouped by formatGroupedNumber.
            amountText.setText((CharSequence) (context.getResources().getString(R.string.doller_sign) + " " + HelperDataBundle.Companion.formatGroupedNumber(data.getNetAmount().doubleValue())));
            String text = "<font color=" + "#6A4CBD" + "> <u>" + context.getResources().getString(R.string.preiew_profile) + "</u></font>";
            vendorView.getBinding().viewProfileText.setText((CharSequence) HelperDataBundle.Companion.toSpanned(text));
            // With an empty persona the thumbnail and curve images are cleared, so a recycled
            // card does not keep the last vendor's artwork.
            if (!TextUtils.isEmpty(data.getVendorPersona())) {
                // bgImage holds the drawable chosen by persona. Glide then loads it into the
                // thumbnail with a progress placeholder while loading, the no-image drawable on
                // failure and DATA disk caching.
                int bgImage;
                // Persona matching ignores case, so "architect" also lands here; any other
                // non-empty persona that is not Engineer gets the contractor artwork.
                if (StringsKt.equals(data.getVendorPersona(), "Architect", true)) {
                    bgImage = R.drawable.architect_video_background;
                    vendorView.getBinding().videoTriangle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.architect_video_triangle));
                    vendorView.getBinding().videoLeftCurve.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.architect_video_left_curve));
                    vendorView.getBinding().videoRightCurve.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.architect_video_right_curve));
                } else if (StringsKt.equals(data.getVendorPersona(), "Engineer", true)) {
                    bgImage = R.drawable.engineer_video_bg_image;
                    vendorView.getBinding().videoTriangle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.engineer_video_triangle));
                    vendorView.getBinding().videoLeftCurve.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.engineer_video_left_curve));
                    vendorView.getBinding().videoRightCurve.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.architect_video_right_curve));
                } else {
                    bgImage = R.drawable.contractor_video_bg_image;
                    vendorView.getBinding().videoTriangle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.contractor_video_triangle));
                    vendorView.getBinding().videoLeftCurve.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.contractor_video_left_curve));
                    vendorView.getBinding().videoRightCurve.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.architect_video_right_curve));
                }

                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(bgImage)
                        .placeholder(R.drawable.progress_animation_small)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                        .error(R.drawable.no_image_placeholder)).into(vendorView.getBinding().thumbnailImage);
            } else {
                // Clearing the Glide request first stops a load started by an earlier bind from
                // filling the thumbnail after it is blanked.
                com.bumptech.glide.Glide.with(context).clear(vendorView.getBinding().thumbnailImage);
                vendorView.getBinding().thumbnailImage.setImageDrawable(null);
                vendorView.getBinding().videoTriangle.setImageDrawable(null);
                vendorView.getBinding().videoLeftCurve.setImageDrawable(null);
                vendorView.getBinding().videoRightCurve.setImageDrawable(null);
            }

            // Declared as Object because Glide's load takes either the vendor's picture string or
            // a drawable id. The same source fills both the profile image and the avatar.
            Object profileImage;
            if (!TextUtils.isEmpty(data.getProfilePicture())) {
                profileImage = data.getProfilePicture();
            } else {
                profileImage = R.drawable.user_profile_img;
            }

            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(profileImage).placeholder(R.drawable.ic_person_with_cap)).into(vendorView.getBinding().profileImage);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(profileImage).placeholder(R.drawable.ic_person_with_cap)).into(vendorView.getBinding().vendorAvatar);
            // Visibility is set in both branches because an earlier bind may have hidden the text.
            // Other values are shown unchanged: "5-10" becomes "5-10" plus the years string.
            if (!TextUtils.isEmpty(data.getExperience())) {
                vendorView.getBinding().vendorExperienceText.setVisibility(View.VISIBLE);
                // The open-ended "15-99" bracket is shown as "15+"
                if (StringsKt.equals(data.getExperience(), "15-99", false)) {
                    vendorView.getBinding().vendorExperienceText.setText((CharSequence) ("15+ " + context.getResources().getString(R.string.str_years_experience)));
                } else {
                    vendorView.getBinding().vendorExperienceText.setText((CharSequence) (data.getExperience() + " " + context.getResources().getString(R.string.str_years_experience)));
                }
            } else {
                vendorView.getBinding().vendorExperienceText.setVisibility(View.GONE);
            }

            // A null distance clears the text, so a recycled card does not show the previous
            // vendor's distance.
            if (data.getDistance() != null) {
                // Under 1 keeps one decimal, otherwise the value is rounded whole: 0.43 gives
                // "0.4", 1.6 gives "2", 2.5 gives "3".
                if (data.getDistance().floatValue() < 1.0F) {
                    Float distance = data.getDistance();
                    // An exact zero uses Float's own string form, "0.0", skipping the format call.
                    if (distance != null && distance.floatValue() == 0.0F) {
                        vendorView.getBinding().personaDistanceText.setText((CharSequence) (data.getDistance() + " " + context.getResources().getString(R.string.distance_kms_away)));
                    } else {
                        // Locale.US keeps the decimal mark a dot whatever the device locale.
                        String formattedDistance = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{data.getDistance()}, 1));
                        vendorView.getBinding().personaDistanceText.setText((CharSequence) (formattedDistance + " " + context.getResources().getString(R.string.distance_kms_away)));
                    }
                } else {
                    vendorView.getBinding().personaDistanceText.setText((CharSequence) (Math.round(data.getDistance().floatValue()) + " " + context.getResources().getString(R.string.distance_kms_away)));
                }
            } else {
                vendorView.getBinding().personaDistanceText.setText((CharSequence) "");
            }

            // Both branches set label, border, card colour and button colour, so a recycled card
            // never keeps the previous vendor's selected look.
            if (data.isSelected()) {
                vendorView.getBinding().selectPartnerButton.setText((CharSequence) context.getResources().getString(R.string.deselect_partner));
                vendorView.getBinding().mainCategoryLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.border_purple_card));
                vendorView.getBinding().vendorCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white_lilac));
                vendorView.getBinding().selectPartnerButton.setBackgroundColor(ContextCompat.getColor(context, R.color.white_lilac));
            } else {
                vendorView.getBinding().selectPartnerButton.setText((CharSequence) context.getString(R.string.select_partner));
                vendorView.getBinding().mainCategoryLayout.setBackground(null);
                vendorView.getBinding().vendorCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                vendorView.getBinding().selectPartnerButton.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }

            // These listeners are rebuilt on every bind with this bind's position.
            vendorView.getBinding().amountText.setOnClickListener(new PriceDetailsClickListener(this, position));
            vendorView.getBinding().viewProfileText.setOnClickListener(new ProfilePreviewClickListener(this, position));
            vendorView.getBinding().selectPartnerButton.setOnClickListener(new SelectToggleClickListener(this, position));
            vendorView.getBinding().directionImage.setOnClickListener(new VendorActionClickListener(this, position));
            // With no video link the play button is hidden and any image click listener set by an
            // earlier bind is removed.
            if (!TextUtils.isEmpty(data.getVideoLink())) {
                vendorView.getBinding().playButton.setVisibility(View.VISIBLE);
                vendorView.getBinding().imageLayout.setOnClickListener(new VideoLinkClickListener(this, data));
            } else {
                vendorView.getBinding().playButton.setVisibility(View.GONE);
                vendorView.getBinding().imageLayout.setOnClickListener(null);
            }
        }

    }

    /**
     * viewType is ignored, so every card uses the same layout. Inflating against the parent
     * without attaching lets RecyclerView attach the view itself while layout params still come
     * from the parent.
     */
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        VendorListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.vendor_list_item, parent, false, null);
        return new VendorListItemAdapter.VendorView(binding);
    }

    /**
     * Keeps one card's data binding so each bind reaches its views without lookups.
     */
    public static final class VendorView extends RecyclerView.ViewHolder {
        @NotNull
        public final VendorListItemBinding binding;

        public VendorView(@NotNull VendorListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final VendorListItemBinding getBinding() {
            return this.binding;
        }
    }
}
