/*
 * Shows one recommended partner passed in as JSON and lets the user continue with that partner.
 * onCreate reads three intent extras: the service data model under "data", a type label under
 * "type" and the vendor response under "PREFERRED_VENDOR". It parses the vendor response with Gson
 * and, on a "success" status, hands the first vendor to bindVendorData, which fills the card and
 * summary views and records vendorId and netAmount. The callbacks onServiceCreated and
 * onOrderDetailsSaved both open the payment-successful screen with dataModel's service id and type
 * id and with the serviceType read in onCreate.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse;
import com.ralrenor.utec.databinding.ActivityFetchRecommendedPartnerBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.payment.OrderDetailsCommunicator;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class FetchRecommendedPartnerActivity extends BaseActivity implements View.OnClickListener, OrderDetailsCommunicator.SaveOrderDetailsInterface, ServiceCommunicator.CreateServiceInterface {

    public ActivityFetchRecommendedPartnerBinding binding;
    public static final int DEFAULT_STATE = 0;

    /**
     * Taken from the bound vendor in bindVendorData, and stays 0 when no vendor is bound.
     */
    public long vendorId;
    /**
     * Set in bindVendorData from the vendor's net amount, and stays 0.0 when no vendor is bound or
     * binding fails before that point.
     */
    public double netAmount;
    public CreateServiceRequest request;

    public CreateServiceDataModel dataModel;
    @NotNull
    public String serviceType = "";

    @Override
    public void onServiceCreated(@NotNull CreateServiceRequestResponse response) {
        // With a null payload the method does nothing: no id is stored and no screen opens.
        if (response.payload!=null) {
            // The new id is written to dataModel and to both singletons before navigating, so
            // later screens read the same id.
            dataModel.serviceId = response.payload.serviceId;
            PlansRoomSingletonClass.getInstance().setServiceRequestId(response.payload.serviceId);
            ThreedDataSingleton.getInstance().serviceRequestId = response.payload.serviceId;
            // serviceTypeId goes through String.valueOf and then Integer.parseInt, so 7 becomes
            // "7" and then 7. A null id becomes "null" and throws NumberFormatException, as does a
            // value beyond the int range.
            HelperDataBundle.Companion.openPaymentSuccessful(this, dataModel.serviceId, serviceType,
                    Integer.parseInt(String.valueOf(dataModel.serviceTypeId)));
        }
    }

    @Override
    public void onOrderDetailsSaved(@NotNull SaveOrderDetailsResponse response) {
        // Unlike onServiceCreated, this does not read the response or update the singletons; it
        // passes on the serviceId already held in dataModel.
        HelperDataBundle.Companion.openPaymentSuccessful(this, dataModel.serviceId, serviceType,
                Integer.parseInt(String.valueOf(dataModel.serviceTypeId)));
        }


    @NotNull
    public final ActivityFetchRecommendedPartnerBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ActivityFetchRecommendedPartnerBinding binding) {

        this.binding = binding;
    }

    /**
     * Fills the single vendor card and the summary row below it. The card's select button and the
     * divider above it are hidden, and the continue button set in onCreate is the action on this
     * screen.
     */
    public final void bindVendorData(final GetEmpaneledVendorData vendorItem, final String baseS3Url) {
        getBinding().vendorItem.dividerView.setVisibility(View.GONE);
        getBinding().vendorItem.selectPartnerButton.setVisibility(View.GONE);
        getBinding().vendorItem.vendorNameText.setText(vendorItem.getVendorName());
        this.vendorId = vendorItem.getVendorId();
        // Amounts are shown as this string resource, a space, then the number grouped by
        // formatGroupedNumber.
        String rupeeSymbol = this.getResources().getString(R.string.doller_sign) ;

        TextView amountView = getBinding().vendorItem.amountText;
        HelperDataBundle.Companion helper = HelperDataBundle.Companion;
        // The amount passes through String.valueOf before parseDouble, so a null net amount
        // becomes "null" and throws NumberFormatException, and onCreate's catch then hides the
        // save layout.
        amountView.setText((rupeeSymbol + " " + helper.formatGroupedNumber(Double.parseDouble(String.valueOf(vendorItem.getNetAmount())))));
        // Reaching this line means the same value already parsed on the line above, so this
        // assignment repeats that parse.
        if (!TextUtils.isEmpty(String.valueOf(vendorItem.getNetAmount())))
            this.netAmount = Double.parseDouble(String.valueOf(vendorItem.getNetAmount()));
        Integer perfectMatch = vendorItem.isPerfectMatch();
        // Only a value of exactly 1 picks the preferences message; null, 0 or any other number
        // shows the no-exact-match text.
        if (perfectMatch != null && perfectMatch.intValue() == 1) {
            getBinding().foundPartnerText.setText(this.getResources().getString(R.string.found_partner_based_on_your_preferences));
        } else {
            getBinding().foundPartnerText.setText(this.getResources().getString(R.string.couldnt_find_exact_match));
        }

        // The label is built as HTML and converted with toSpanned, which gives a coloured,
        // underlined, link-style text.
        getBinding().vendorItem.viewProfileText.setText(helper.toSpanned("<font color=#6A4CBD> <u>" + (this.getResources().getString(R.string.preiew_profile)) + "</u></font>"));
        // The save layout becomes visible only once binding gets this far; onCreate's failure
        // paths hide it instead.
        getBinding().saveButtonLayout.setVisibility(View.VISIBLE);
        // With an empty or null persona, no thumbnail is loaded and the video artwork keeps its
        // layout defaults.
        if (!TextUtils.isEmpty(vendorItem.getVendorPersona())) {

            int backgroundRes;
            // Personas match ignoring case, so "ARCHITECT" counts as Architect, and any persona
            // other than Architect or Engineer gets the contractor artwork. The chosen background
            // is then loaded into the thumbnail with a placeholder, on-disk data caching and an
            // error image.
            if (StringsKt.equals(vendorItem.getVendorPersona(),"Architect", true)) {
                backgroundRes = R.drawable.architect_video_background;
                getBinding().vendorItem.videoTriangle.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_triangle));
                getBinding().vendorItem.videoLeftCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_left_curve));
                getBinding().vendorItem.videoRightCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_right_curve));
            } else if (StringsKt.equals(vendorItem.getVendorPersona(),"Engineer", true)) {
                backgroundRes = R.drawable.engineer_video_bg_image;
                getBinding().vendorItem.videoTriangle.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.engineer_video_triangle));
                getBinding().vendorItem.videoLeftCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.engineer_video_left_curve));
                getBinding().vendorItem.videoRightCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_right_curve));
            } else {
                backgroundRes = R.drawable.contractor_video_bg_image;
                getBinding().vendorItem.videoTriangle.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.contractor_video_triangle));
                getBinding().vendorItem.videoLeftCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.contractor_video_left_curve));
                getBinding().vendorItem.videoRightCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_right_curve));
            }

            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(backgroundRes).placeholder(R.drawable.progress_animation_small)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).error(R.drawable.no_image_placeholder)).into(getBinding().vendorItem.thumbnailImage);
        }

        // Typed as Object so Glide can load either the fallback drawable id or the vendor's
        // picture string. The same value feeds the card's profile image, its avatar and the
        // summary image.
        Object profilePicture = R.drawable.user_profile_img;
        if (!TextUtils.isEmpty(vendorItem.getProfilePicture()))
            profilePicture = vendorItem.getProfilePicture();

        ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this).load(profilePicture).placeholder(R.drawable.ic_person_with_cap)).into(getBinding().vendorItem.profileImage);
        ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this).load(profilePicture).placeholder(R.drawable.ic_person_with_cap)).into(getBinding().vendorItem.vendorAvatar);
        // Falls back to the searching background drawable when the vendor has no picture;
        // otherwise the picture itself is shown behind the partner profile.
        Object searchingBackground = R.drawable.searching_partner_profile_bg;
        if (!TextUtils.isEmpty(vendorItem.getProfilePicture())) {
            searchingBackground = vendorItem.getProfilePicture();

        }

        ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this).load(searchingBackground).placeholder(R.drawable.searching_partner_profile_bg)).into(getBinding().partnerProfile);
        TextView targetText;
        if (!TextUtils.isEmpty(vendorItem.getExperience())) {
            // Matched exactly and case-sensitively: "15-99" is shown as "15+" followed by the
            // years-experience text, while a value such as "5-10" is shown as is. An empty value
            // hides the experience text.
            if (!StringsKt.equals(vendorItem.getExperience(), "15-99", false) ) {
                targetText = getBinding().vendorItem.vendorExperienceText;
                targetText.setText((vendorItem.getExperience() + " " + this.getResources().getString(R.string.str_years_experience)));
            } else {
                targetText = getBinding().vendorItem.vendorExperienceText;
                targetText.setText((("15+ ") + this.getResources().getString(R.string.str_years_experience)));
            }
        } else {
            getBinding().vendorItem.vendorExperienceText.setVisibility(View.GONE);
        }

            // A null distance leaves the distance text as the layout has it.
            if (vendorItem.getDistance() != null) {
                // Below 1, a distance of exactly 0 prints as "0.0" through its default string
                // form, and other values get one decimal under Locale.US so the separator is a
                // dot, for example 0.46 becomes "0.5". From 1 up the value is rounded, so 12.6
                // becomes "13".
                if (vendorItem.getDistance() < 1) {
                    if (vendorItem.getDistance()!= null ? vendorItem.getDistance() == 0f : false) {
                        targetText = getBinding().vendorItem.personaDistanceText;
                        targetText.setText(vendorItem.getDistance() + " " + this.getResources().getString(R.string.distance_kms_away));
                    } else {
                        targetText = getBinding().vendorItem.personaDistanceText;
                        String distance = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{vendorItem.getDistance()}, 1));
                        targetText.setText((distance + " " + this.getResources().getString(R.string.distance_kms_away)));
                    }
                } else {
                    targetText = getBinding().vendorItem.personaDistanceText;
                    targetText.setText((Math.round(vendorItem.getDistance()) + " " + this.getResources().getString(R.string.distance_kms_away)));
                }
            }


        // The selected state sets the button text and a purple-bordered card background, even
        // though the button itself was hidden above.
        if (vendorItem.isSelected()) {
            getBinding().vendorItem.selectPartnerButton.setText(this.getResources().getString(R.string.deselect_partner));
            getBinding().vendorItem.mainCategoryLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.border_purple_card));
        } else {
            getBinding().vendorItem.selectPartnerButton.setText( this.getString(R.string.select_partner));
            getBinding().vendorItem.mainCategoryLayout.setBackground(null);
        }

        // Each listener receives this activity and the vendor item, so the price details, profile
        // and map directions all act on the bound vendor.
        getBinding().vendorItem.amountText.setOnClickListener(new PriceDetailsClickListener(this,vendorItem));
        getBinding().vendorItem.viewProfileText.setOnClickListener(new PartnerProfileClickListener(this,vendorItem));
        getBinding().vendorItem.directionImage.setOnClickListener(new MapDirectionsClickListener(this,vendorItem));

        // Without a video link the whole image layout is hidden. With one, the play button gets a
        // listener that is given the base S3 URL together with the vendor.
        if (!TextUtils.isEmpty(vendorItem.getVideoLink())) {
            getBinding().vendorItem.imageLayout.setVisibility(View.VISIBLE);
            getBinding().vendorItem.playButton.setOnClickListener(new VideoLinkClickListener(this,baseS3Url,vendorItem));
        } else {
            getBinding().vendorItem.imageLayout.setVisibility(View.GONE);
        }

        // The summary row repeats the vendor name, the same picture fallback and the amount,
        // formatted the same way as on the card.
        targetText = getBinding().partnerNameText;
        targetText.setText(vendorItem.getVendorName());
        ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this).load(profilePicture).placeholder(R.drawable.ic_person_with_cap)).into(getBinding().partnerImage);
        TextView totalAmountText = getBinding().amountText;
        totalAmountText.setText((this.getResources().getString(R.string.doller_sign) + " " + helper.formatGroupedNumber(Double.parseDouble(String.valueOf(vendorItem.getNetAmount())))));
    }

    @Override
    public void onClick(@Nullable View v) {
        // Only the back button is handled here; the continue button has its own listener, and any
        // other id is ignored.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null) {
            if (viewId.intValue() == R.id.ivBackButton) {
                this.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and its root becomes the content view, and this
        // must come before every getBinding call below.
        this.setBinding((ActivityFetchRecommendedPartnerBinding) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_fetch_recommended_partner, null, false, null));
        this.setContentView(this.getBinding().getRoot());
        this.request = new CreateServiceRequest();
        // This model is replaced at once by the "data" extra. When that extra is missing,
        // dataModel ends up null.
        this.dataModel = new CreateServiceDataModel();
        this.getBinding().appBar.tvToolbarTitle.setText(this.getResources().getString(R.string.select_partner));
        this.getBinding().appBar.ivBackButton.setOnClickListener(this);
        Serializable serializedData = this.getIntent().getSerializableExtra("data");
        this.dataModel = (CreateServiceDataModel) serializedData;
        // String.valueOf turns a missing "type" extra into the text "null" rather than an empty
        // string, and that text reaches the payment-successful screen.
        this.serviceType = String.valueOf(this.getIntent().getStringExtra("type"));
        // If parsing yields null, the status check below throws; if the payload or its data is
        // null on a success status, the access throws. Either way the catch hides the save layout.
        GetEmpaneledVendorResponse vendorResponse = GsonInstrumentation.fromJson(new Gson(), this.getIntent().getStringExtra("PREFERRED_VENDOR"), GetEmpaneledVendorResponse.class);


        try {
            if (StringsKt.equals(vendorResponse.getStatus(),"success",true)) {
                // Only the first vendor is bound, and an empty list binds nothing and leaves the
                // save layout as inflated.
                if (!vendorResponse.getPayload().getData().isEmpty()) {
                    this.bindVendorData(vendorResponse.getPayload().getData().get(0), vendorResponse.getPayload().getBaseS3Url());
                }
            } else {
                this.getBinding().saveButtonLayout.setVisibility(View.GONE);
                AndroidDesignHelper.showTimedErrorToast(this, this.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception exception) {
            this.getBinding().saveButtonLayout.setVisibility(View.GONE);
            exception.printStackTrace();
        }

        // Set after the try, so the continue button gets its listener even when the save layout
        // was hidden.
        this.getBinding().continueButton.setOnClickListener(new ServiceRequestClickListener(this));
    }

}
