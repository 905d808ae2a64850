/*
 * Collects stateless helpers in one Kotlin object, most marked @JvmStatic so Java callers reach
 * them as static methods. Each helper runs a short fixed chain of calls: resolving a string, color
 * or drawable resource and passing it to a toast, view, map or Intent; setting up Picasso requests
 * and dialog windows; reading one field from a nested response model; filling Bundles, Intents,
 * maps and SharedPreferences; building strings; registering Bouncy Castle algorithm names; and
 * creating ExoPlayer media sources. The object holds no state; shared state lives in singletons it
 * reads, such as SharedPreferencesHelper and PlansRoomSingletonClass. Many helpers write into a
 * builder, Bundle, Intent or map the caller owns, then return that builder's text or a fresh
 * builder.
 */
package com.android.tools.r8

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.sqlite.SQLiteStatement
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.AdjustEvent
import com.clevertap.android.sdk.Logger
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.payu.custombrowser.Bank
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.ralrenor.utec.FileUpload.UploadFileModal
import com.ralrenor.utec.activities.AdvisoryServiceActivity
import com.ralrenor.utec.activities.AllPlansIntroActivity
import com.ralrenor.utec.activities.ApplyHomeLoanActivity
import com.ralrenor.utec.activities.ConsultancyServiceConfirmationActivity
import com.ralrenor.utec.activities.ConsultancyServicesMainActivity
import com.ralrenor.utec.activities.ContentSearchActivity
import com.ralrenor.utec.activities.CustomiseTwoDCollectDataActivity
import com.ralrenor.utec.activities.DesignThreeDVrPlanActivity
import com.ralrenor.utec.activities.EmiCalculatorActivity
import com.ralrenor.utec.activities.ErrorInformationActivity
import com.ralrenor.utec.activities.ExperienceThreeDPlanActivity
import com.ralrenor.utec.activities.ExperienceThreedElevationActivity
import com.ralrenor.utec.activities.FaqFullScreenActivity
import com.ralrenor.utec.activities.FavouriteItemsActivity
import com.ralrenor.utec.activities.FeedBackRatingDetailsActivity
import com.ralrenor.utec.activities.FinancialServicesActivity
import com.ralrenor.utec.activities.GlobalAddressChangeActivity
import com.ralrenor.utec.activities.HomePlanEntryDetailActivity
import com.ralrenor.utec.activities.LoanTypeOfIncomeActivity
import com.ralrenor.utec.activities.MainActivity
import com.ralrenor.utec.activities.MaterialSearchDetailsActivity
import com.ralrenor.utec.activities.MyDesignDetailActivity
import com.ralrenor.utec.activities.MyDesignThreeDPlanActivity
import com.ralrenor.utec.activities.OnSiteConsultancyRescheduleActivity
import com.ralrenor.utec.activities.OnboardingOTPActivity
import com.ralrenor.utec.activities.PaymentSuccessfulActivity
import com.ralrenor.utec.activities.PestControlEntryActivity
import com.ralrenor.utec.activities.PlansHomeActivity
import com.ralrenor.utec.activities.PlansSwipeDetailActivity
import com.ralrenor.utec.activities.PromoCodeListActivity
import com.ralrenor.utec.activities.RainWaterHarvestingEntryActivity
import com.ralrenor.utec.activities.ReferActivity
import com.ralrenor.utec.activities.ReferralsNewActivity
import com.ralrenor.utec.activities.RequestService3DDetailActivity
import com.ralrenor.utec.activities.RequestServicePromocodeActivity
import com.ralrenor.utec.activities.RequirementsMainScreenActivity
import com.ralrenor.utec.activities.ResidentialAddressNewActivity
import com.ralrenor.utec.activities.StageMainActivity
import com.ralrenor.utec.activities.SummaryPlanDetailActivity
import com.ralrenor.utec.activities.SummaryTwodActivity
import com.ralrenor.utec.activities.TwodDirectionActivity
import com.ralrenor.utec.activities.TwodWallShareActivity
import com.ralrenor.utec.activities.VRHelpDeskRequestForChangeActivity
import com.ralrenor.utec.activities.VRVisitSummaryActivityNew
import com.ralrenor.utec.activities.VaastuCompassActivity
import com.ralrenor.utec.activities.VaastuLandingPageActivity
import com.ralrenor.utec.activities.VaastuRoomDetailsActivity
import com.ralrenor.utec.activities.ValueAddedServicesActivity
import com.ralrenor.utec.activities.VerifySettingsMobileOtpActivity
import com.ralrenor.utec.activities.ViewAllHousePlansActivity
import com.ralrenor.utec.activities.ViewArticleActivity
import com.ralrenor.utec.activities.VisualizationDetailActivity
import com.ralrenor.utec.activities.VisualizationDetailActivityNew
import com.ralrenor.utec.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity
import com.ralrenor.utec.activities.construction_advisory.activity.OnSiteConsultancyNewActivity
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.ImageUploadActivity
import com.ralrenor.utec.activities.home_page.fragment.MyAccountFragment
import com.ralrenor.utec.activities.landing_pages.LandingActivity
import com.ralrenor.utec.activities.landing_pages.api.location.model.AddressComponent
import com.ralrenor.utec.activities.landing_pages.api.location.model.GetPlaceDetailsResponse
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.my_project.model.response.service_list.PriceDetails
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.api.modal.ServiceRequest
import com.ralrenor.utec.fragments.ArticleVideoTemplateFragment
import com.ralrenor.utec.fragments.ServiceRequestFragment
import com.ralrenor.utec.fragments.TrackerFragment
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.helpers.uiHelpers.DesignLibraryHelper
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper
import com.ralrenor.utec.models.Address
import com.ralrenor.utec.models.AddressListing
import com.ralrenor.utec.models.Article
import com.ralrenor.utec.models.ImagePdfDb
import com.ralrenor.utec.models.MinMaxValue
import com.ralrenor.utec.models.PlansRoomRequirementModel
import com.ralrenor.utec.models.Queries
import com.ralrenor.utec.models.Video
import com.ralrenor.utec.models.VideoAssistData
import com.ralrenor.utec.restObjects.ErrorDetails
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateSingleGetResponse
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListResponse
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse
import com.ralrenor.utec.threed.budget.BudgetActivity3D
import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D
import com.ralrenor.utec.threed.other_requirements.OtherRequirements3D
import com.ralrenor.utec.threed.payment_flow.InitialPaymentThreeDActivity
import com.ralrenor.utec.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D
import com.ralrenor.utec.threed.reference_image.ReferenceImageActivity3D
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D
import com.ralrenor.utec.utils.AnalyticsUtil
import com.ralrenor.utec.utils.AppPreferences
import com.ralrenor.utec.utils.Converters
import com.ralrenor.utec.utils.LearnUtils
import com.ralrenor.utec.utils.MyDesignUtils
import com.ralrenor.utec.views.DotPagerIndicatorDecoration
import com.ralrenor.utec.views.PlansRoomSingletonClass
import com.payu.threeDS2.utils.SdkLogger

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.Permissions
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.PropertyPermission

import net.nightwhistler.htmlspanner.HtmlSpanner

import org.apache.tools.ant.types.Commandline
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.math.ec.ECFieldElement
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser

object AppHelpers {
    /**
     * Returns the resolved color as an ARGB int rather than applying it, so the caller decides
     * where it goes; an unknown colorRes throws Resources.NotFoundException.
     */
    @JvmStatic fun bindBalloonTextAndColor(
        builder: Balloon.Builder,
        textRes: Int,
        activity: InitialPaymentThreeDActivity,
        colorRes: Int
    ): Int {
        // textRes is resolved with the builder's own context; the color comes from the activity's
        // application context.
        builder.setTextResource(textRes)
        return ContextCompat.getColor(activity.applicationContext, colorRes)
    }

    /**
     * The returned StringBuilder is new and holds only text; it is not linked to the balloon, so
     * later appends to it never change the balloon.
     */
    @JvmStatic fun applyBalloonAnimation(builder: Balloon.Builder, animation: BalloonAnimation, text: String): StringBuilder {
        // The CIRCULAR animation also makes the balloon not focusable; every other animation leaves
        // focusability as it was.
        builder.setBalloonAnimation(animation)
        return StringBuilder().append(text)
    }

    /**
     * Concatenates through String.plus, so the Long prints in decimal: "Step ", 3 and " of 5" give
     * "Step 3 of 5".
     */
    fun concatWithLong(text: String, number: Long, suffix: String): String =
        text + number + suffix

    /**
     * The list goes into the caller's builder in its toString form, such as [a, b]; the return
     * value is a different, new builder holding only suffix.
     */
    @JvmStatic fun appendListToBuilder(builder: StringBuilder, list: ArrayList<*>, suffix: String): StringBuilder {
        builder.append(list)
        builder.toString()
        return StringBuilder().append(suffix)
    }

    /**
     * Each lookup is forced non-null, so an id missing from the hierarchy throws
     * NullPointerException; since the first view is changed before the second lookup, a bad id2
     * still leaves id1 updated.
     */
    @JvmStatic fun setTwoViewsEnabled(view: View, id1: Int, enabled1: Boolean, id2: Int, enabled2: Boolean) {
        view.findViewById<View>(id1)!!.setEnabled(enabled1)
        view.findViewById<View>(id2)!!.setEnabled(enabled2)
    }

    /**
     * The message is resolved from the activity's resources but shown through context, which may
     * be the same object; a bad messageRes throws before anything is shown.
     */
    @JvmStatic fun showPlansSwipeToast(activity: PlansSwipeDetailActivity, messageRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(messageRes), duration)
    }

    /**
     * The background is set before show so the first frame already uses it, e.g. Color.TRANSPARENT
     * to let a rounded layout show through. show() runs the dialog's onCreate on first use, so the
     * lookup afterwards can find views built there; it returns null when viewId is absent.
     */
    @JvmStatic fun showDialogWithBackground(color: Int, window: Window, dialog: Dialog, viewId: Int): View? {
        window.setBackgroundDrawable(ColorDrawable(color))
        dialog.show()
        return dialog.findViewById<View>(viewId)
    }

    /**
     * Compares the action with name ignoring case, so "android.intent.action.VIEW" matches
     * "ANDROID.INTENT.ACTION.VIEW".
     */
    @JvmStatic fun isIntentAction(intent: Intent, name: String): Boolean {
        val action = intent.action
        // An intent with no action makes this throw NullPointerException instead of the method
        // returning false.
        Objects.requireNonNull(action)
        return action.equals(name, ignoreCase = true)
    }

    /**
     * placeholder is the drawable shown while the resource loads and error the one shown if
     * loading fails.
     */
    @JvmStatic fun loadPicassoImageById(resId: Int, placeholder: Int, error: Int): RequestCreator {
        val creator = Picasso.get().load(resId)
        // The request is not started until the caller invokes into or fetch.
        creator.placeholder(placeholder)
        creator.error(error)
        return creator
    }

    /**
     * Each getter in the chain is dereferenced directly, so a topic without metadata or article
     * throws NullPointerException; a missing title itself comes back as null.
     */
    @JvmStatic fun getTopicArticleTitle(topic: LearnTopic): String? = topic.getMetadata().getArticle().getTitle()

    /**
     * The Uri contributes its toString form, the full encoded URI string.
     */
    fun concatWithUri(text: String, uri: Uri): String = text + uri

    /**
     * The OID's dotted string is appended after whatever prefix the caller already put in builder,
     * and that combined text becomes the provider key mapped to name. The returned builder is new
     * and starts with suffix, ready for the next key.
     */
    fun addAlgorithmIdentifier(
        builder: StringBuilder,
        identifier: ASN1ObjectIdentifier,
        provider: ConfigurableProvider,
        name: String,
        suffix: String
    ): StringBuilder {
        builder.append(identifier)
        provider.addAlgorithm(builder.toString(), name)
        return StringBuilder().append(suffix)
    }

    /**
     * The window's background is replaced by a flat ColorDrawable of color, an ARGB int such as
     * Color.TRANSPARENT.
     */
    @JvmStatic fun setWindowBackgroundColor(window: Window, color: Int) {
        Objects.requireNonNull(window)
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * activity supplies the resources and activity1 the toast's context; callers may pass the same
     * instance twice.
     */
    @JvmStatic fun showPromoListToast(activity: PromoCodeListActivity, messageRes: Int, activity1: PromoCodeListActivity, duration: Int) {
        AndroidDesignHelper.showToast(activity1, activity.getResources().getString(messageRes), duration)
    }

    /**
     * The video's resource path and the given type are copied into the request in place; nothing
     * is sent here.
     */
    @JvmStatic fun setUnfavouriteVideoRequest(data: VideoAssistData, request: PostUnfavouriteRequest, type: String) {
        request.setFavouriteResourcePath(data.getResourcePath())
        request.setFavouriteType(type)
    }

    /**
     * True only for an empty field; a field holding spaces counts as not empty, unlike
     * isEditTextBlank.
     */
    @JvmStatic fun isEditTextEmpty(text: EditText): Boolean = TextUtils.isEmpty(text.getText().toString())

    /**
     * Uses the caller's Picasso instance instead of the global one; a url that is blank throws
     * IllegalArgumentException from Picasso's load.
     */
    @JvmStatic fun loadPicassoUrl(picasso: Picasso, url: String, placeholder: Int, error: Int): RequestCreator {
        val creator = picasso.load(url)
        creator.placeholder(placeholder)
        creator.error(error)
        return creator
    }

    /**
     * Same direct chain as getTopicArticleTitle, through the video branch of the metadata, with
     * the same NullPointerException on missing parts.
     */
    @JvmStatic fun getTopicVideoName(topic: LearnTopic): String? = topic.getMetadata().getVideo().getName()

    /**
     * The fragment contributes its toString form between text and suffix.
     */
    fun concatWithFragment(text: String, fragment: Fragment, suffix: String): String =
        text + fragment + suffix

    /**
     * Registers name1 and then name2 in that order and returns a new empty builder for the
     * caller's next key.
     */
    fun addTwoAlgorithms(provider: ConfigurableProvider, name1: String, value1: String, name2: String, value2: String): StringBuilder {
        provider.addAlgorithm(name1, value1)
        provider.addAlgorithm(name2, value2)
        return StringBuilder()
    }

    /**
     * rotation sets an absolute angle, not an increment: calling twice with 180 animates once and
     * then stays put. start() begins the animation now rather than on the next frame.
     */
    fun rotateImageView(view: ImageView, angle: Float) {
        view.animate().rotation(angle).start()
    }

    /**
     * No duration is passed; showShortToast receives only the context and the resolved string.
     */
    @JvmStatic fun showRainWaterShortToast(activity: RainWaterHarvestingEntryActivity, messageRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(messageRes))
    }

    /**
     * Reads the message three levels deep; a response without an exception or error object throws
     * NullPointerException before any toast.
     */
    @JvmStatic fun showRestErrorToast(response: RestResponse, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, response.getException().getError().getMessage(), duration)
    }

    /**
     * Same result as isEditTextEmpty through Kotlin's isEmpty; whitespace-only text is not empty.
     */
    @JvmStatic fun isEditTextEmptyNoTrim(text: EditText): Boolean =
        text.getText().toString().isEmpty()

    /**
     * Loads a string path or URL on the global Picasso instance, with drawable ids for the loading
     * and failure states.
     */
    @JvmStatic fun loadPicassoPath(path: String, placeholder: Int, error: Int): RequestCreator {
        val creator = Picasso.get().load(path)
        creator.placeholder(placeholder)
        creator.error(error)
        return creator
    }

    /**
     * Walks result and data directly; a missing result or data throws NullPointerException, while
     * a missing content returns null.
     */
    @JvmStatic fun getAdvisoryContent(response: GetAdvisoryServiceInformationResponse): String? =
        response.getResult().getData().getContent()

    /**
     * The exception contributes its toString: class name, then ": " and the message when there is
     * one.
     */
    fun concatWithIoException(text: String, e1: IOException): String =
        text + e1

    /**
     * This addAlgorithm overload also receives identifier, tying the OID to the registration of
     * name and value; the returned builder is new and starts with suffix.
     */
    fun addAlgorithmWithIdentifier(
        provider: ConfigurableProvider,
        name: String,
        identifier: ASN1ObjectIdentifier,
        value: String,
        suffix: String
    ): StringBuilder {
        provider.addAlgorithm(name, identifier, value)
        return StringBuilder().append(suffix)
    }

    /**
     * Each value is read from the SharedPreferencesHelper singleton at call time, so the event
     * carries the mobile number, home stage and location depot stored at that moment.
     */
    @JvmStatic fun addAdjustPartnerParams(event: AdjustEvent, key1: String, key2: String, key3: String) {
        event.addPartnerParameter(key1, SharedPreferencesHelper.getInstance().getMobileNumber())
        event.addPartnerParameter(key2, SharedPreferencesHelper.getInstance().getHomeStage())
        event.addPartnerParameter(key3, SharedPreferencesHelper.getInstance().getLocationDepot())
    }

    /**
     * Resolving through the activity's resources gives the string for the activity's current
     * locale configuration.
     */
    @JvmStatic fun setReferText(activity: ReferActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * The error code from the response's exception becomes a String extra under key; a null code
     * is stored as a null extra.
     */
    @JvmStatic fun putRestErrorCodeExtra(response: RestResponse, intent: Intent, key: String) {
        intent.putExtra(key, response.getException().getError().getCode())
    }

    /**
     * The background goes on window while gravity goes on dialog's own window; these are usually
     * the same object. getWindow()!! throws when the dialog has no window, and the lookup after
     * show() can find views created in onCreate.
     */
    @JvmStatic fun showDialogWithGravity(window: Window, color: Int, dialog: Dialog, gravity: Int, viewId: Int): View? {
        Objects.requireNonNull(window)
        window.setBackgroundDrawable(ColorDrawable(color))
        dialog.getWindow()!!.setGravity(gravity)
        dialog.show()
        return dialog.findViewById<View>(viewId)
    }

    /**
     * toFloat throws NumberFormatException on empty or non-numeric text such as "" or "12,5";
     * "12.5" gives 12.5f.
     */
    @JvmStatic fun parseEditTextFloat(text: EditText): Float = text.getText().toString().toFloat()

    /**
     * Same direct chain as getAdvisoryContent, ending at the video link.
     */
    @JvmStatic fun getAdvisoryVideoLink(response: GetAdvisoryServiceInformationResponse): String? =
        response.getResult().getData().getVideoLink()

    /**
     * The exception contributes its toString: class name plus ": " and the message when present.
     */
    fun concatWithException(text: String, e1: Exception): String =
        text + e1

    /**
     * The spinner selection and the new format are unrelated results of one call; DecimalFormat
     * throws IllegalArgumentException for a malformed pattern. With "#,##0.00", 1234.5 formats as
     * 1,234.50 in an English locale.
     */
    @JvmStatic fun createDecimalFormat(spinner: Spinner, position: Int, pattern: String): DecimalFormat {
        spinner.setSelection(position)
        return DecimalFormat(pattern)
    }

    /**
     * setFlags replaces every flag instead of OR-ing, and returns the same Intent, so the result
     * carries exactly flags, e.g. FLAG_ACTIVITY_NEW_TASK.
     */
    @JvmStatic fun createIntentWithFlags(action: String, flags: Int): Intent =
        Intent(action).setFlags(flags)

    /**
     * Appends the resolved text and then suffix to the caller's builder; nothing is returned, so
     * the caller reads the builder itself.
     */
    @JvmStatic fun appendResourceString(
        activity: com.ralrenor.utec.activities.ReferralsNewActivity,
        textRes: Int,
        builder: StringBuilder,
        suffix: String
    ) {
        builder.append(activity.getString(textRes))
        builder.append(suffix)
    }

    @JvmStatic fun concatWithRestResponse(response: RestResponse, text: String) {
        val concatenated = response.toString() + text
    }

    /**
     * Trimming removes characters up to and including the space code, as String.trim does, so a
     * field of only spaces or newlines counts as blank.
     */
    @JvmStatic fun isEditTextBlank(text: EditText): Boolean =
        TextUtils.isEmpty(text.getText().toString().trim { it <= ' ' })

    /**
     * The path is trimmed before loading, so stray spaces or newlines in stored paths never reach
     * Picasso; a path blank after trimming throws IllegalArgumentException.
     */
    @JvmStatic fun loadPicassoTrimmed(path: String, picasso: Picasso, placeholder: Int, error: Int): RequestCreator {
        val creator = picasso.load(path.trim { it <= ' ' })
        creator.placeholder(placeholder)
        creator.error(error)
        return creator
    }

    /**
     * Same direct chain as getAdvisoryContent, ending at the video thumbnail.
     */
    @JvmStatic fun getAdvisoryThumbnail(response: GetAdvisoryServiceInformationResponse): String? =
        response.getResult().getData().getVideoThumbnail()

    /**
     * A null o prints as "null": "value=" and null give "value=null".
     */
    fun concatWithObject(text: String, o: Any?): String =
        text + o

    /**
     * The manager is attached first; the returned list is new, empty and typed by the caller's T.
     */
    @JvmStatic fun <T> setGridLayoutManager(view: RecyclerView, manager: GridLayoutManager): ArrayList<T> {
        view.setLayoutManager(manager)
        return ArrayList()
    }

    /**
     * The resolved label and the list go together into the activity's updateImages.
     */
    @JvmStatic fun addRequestServiceItem(activity: RequestService3DDetailActivity, textRes: Int, list: List<String>) {
        activity.updateImages(list, activity.getResources().getString(textRes))
    }

    /**
     * addAll keeps the details' order and appends after anything already in list; the parameter
     * accepts a list of any supertype of ErrorDetails.
     */
    @JvmStatic fun addErrorDetails(response: RestResponse, list: MutableList<in ErrorDetails>) {
        list.addAll(response.getException().getError().getDetails())
    }

    /**
     * Only text whose string form is "" counts as empty; styled text is judged by its plain
     * characters.
     */
    @JvmStatic fun isTextViewEmpty(view: TextView): Boolean =
        TextUtils.isEmpty(view.getText().toString())

    /**
     * serviceId is forced non-null, so a result without an id throws before either key is written;
     * a null serviceName is stored as null. The price details are returned untouched.
     */
    fun putServiceBundleGetPrice(result: ServiceRequestListResult, bundle: Bundle, key1: String, key2: String): PriceDetails? {
        bundle.putLong(key1, result.serviceId!!)
        bundle.putString(key2, result.serviceName)
        return result.priceDetails
    }

    /**
     * Appends only the pair's key, not its value, and returns the builder's whole text.
     */
    @JvmStatic fun appendPairKey(pair: MyDesignUtils.KeyValuePair, builder: StringBuilder): String {
        builder.append(pair.key)
        return builder.toString()
    }

    /**
     * StringBuffer yields the same text as a + b.
     */
    fun concatTwoStrings(a: String, b: String): String =
        StringBuffer().append(a).append(b).toString()

    /**
     * Starts from the current time in the default time zone and overwrites two fields, leaving the
     * rest as they are. Calendar is lenient by default, so out-of-range values roll over when the
     * time is computed, e.g. MONTH set to 12 becomes January of the next year.
     */
    @JvmStatic fun createCalendarDate(field1: Int, value1: Int, field2: Int, value2: Int): Calendar {
        val instance = Calendar.getInstance()
        instance.set(field1, value1)
        instance.set(field2, value2)
        return instance
    }

    /**
     * Same pattern as setReferText, reading the string from the promo-code activity's resources.
     */
    fun setPromoText(activity: RequestServicePromocodeActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * The metric is appended before suffix: 1200 and " units" make "1200 units"; a null metric
     * appends "null".
     */
    @JvmStatic fun appendTotalMetric(response: PromocodeDetailResponse, builder: StringBuilder, suffix: String) {
        builder.append(response.getResult().getTotalMetric())
        builder.append(suffix)
    }

    /**
     * contains is case-sensitive and matches substrings, so "10" is found in "Total: 100".
     */
    @JvmStatic fun textViewContains(view: TextView, text: String): Boolean =
        view.getText().toString().contains(text)

    /**
     * id is turned to text without a null check, so a null id is stored as the string "null"; the
     * price details are returned untouched.
     */
    fun putServiceIdGetPrice(id: Long?, bundle: Bundle, key: String, result: ServiceRequestListResult): PriceDetails? {
        bundle.putString(key, id.toString())
        return result.priceDetails
    }

    @JvmStatic fun concatStrings(a: String, b: String): String =
        a + b

    /**
     * Returns a new mutable map with one entry; V is inferred from value.
     */
    @JvmStatic fun <V> createSingleEntryMap(key: String, value: V): HashMap<String, V> {
        val map = HashMap<String, V>()
        map.put(key, value)
        return map
    }

    /**
     * Uri.parse does not validate or throw; a malformed string still gives a Uri, whose parts may
     * then read as null.
     */
    @JvmStatic fun parseUriConcat(a: String, b: String): Uri =
        Uri.parse(a + b)

    /**
     * Passes the article metadata straight to the fragment; a topic without metadata throws
     * NullPointerException.
     */
    @JvmStatic fun setArticleFragmentData(topic: LearnTopic, fragment: ArticleVideoTemplateFragment) {
        fragment.setArticleData(topic.getMetadata().getArticle())
    }

    /**
     * NetworkHelper is obtained with the application context rather than the activity, then asked
     * isNetworkAvailable with the caller's flag.
     */
    @JvmStatic fun checkNetworkConnected(activity: AllPlansIntroActivity, connected: Boolean): Boolean =
        NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(connected)

    /**
     * appId may be null and is set as given on a new request.
     */
    @JvmStatic fun createServiceRequestWithAppId(appId: Long?): ServiceRequest {
        val request = ServiceRequest()
        request.setAppId(appId)
        return request
    }

    /**
     * Same text as a + b + c, built through a StringBuffer.
     */
    fun concatThreeStrings(a: String, b: String, c: String): String =
        StringBuffer().append(a).append(b).append(c).toString()

    fun createStringMap(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put(key, value)
        return map
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showResidentialToast(activity: ResidentialAddressNewActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Passes the video metadata to the fragment; a topic without metadata throws
     * NullPointerException.
     */
    @JvmStatic fun setVideoFragmentData(topic: LearnTopic, fragment: ArticleVideoTemplateFragment) {
        fragment.setVideoData(topic.getMetadata().getVideo())
    }

    /**
     * Same check as checkNetworkConnected under another name.
     */
    @JvmStatic fun isTwoDNetworkConnected(activity: AllPlansIntroActivity, connected: Boolean): Boolean =
        NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(connected)

    /**
     * Copies the article's path and the given content type into queries, then returns the shared
     * SharedPreferencesHelper instance so the caller can go on with stored values.
     */
    @JvmStatic fun setQueryFromArticle(article: Article, queries: Queries, contentType: String): SharedPreferencesHelper {
        queries.setResourcePath(article.getResourcePath())
        queries.setContentType(contentType)
        return SharedPreferencesHelper.getInstance()
    }

    /**
     * "abc" and 2 give 5; length counts UTF-16 code units, not characters as displayed.
     */
    fun lengthPlusInt(text: String, number: Int): Int =
        text.length + number

    /**
     * When key1 equals key2 the map ends with a single entry holding value2.
     */
    @JvmStatic fun <V> createHashMapTwo(key1: String, value1: V, key2: String, value2: V): HashMap<String, V> {
        val map = HashMap<String, V>()
        map.put(key1, value1)
        map.put(key2, value2)
        return map
    }

    /**
     * add appends even if the same string is already in the list, so repeated calls give
     * duplicates.
     */
    fun addStageString(activity: StageMainActivity, textRes: Int, list: ArrayList<String>) {
        list.add(activity.getResources().getString(textRes))
    }

    /**
     * The article's resource path is reduced to a name by AppPreferences.extractNameFromPath and
     * sent as the third trackEvar argument after s and s1.
     */
    @JvmStatic fun trackArticleAnalytics(topic: LearnTopic, s: String, s1: String) {
        AnalyticsUtil.trackEvar(s, s1, AppPreferences.extractNameFromPath(topic.getMetadata().getArticle().getResourcePath()))
    }

    /**
     * Case-sensitive comparison with the activity's localized string, so text in another language
     * or case does not match.
     */
    @JvmStatic fun isResourceStringEqual(activity: DesignThreeDVrPlanActivity, textRes: Int, text: String): Boolean =
        text.equals(activity.getResources().getString(textRes))

    /**
     * Returns a new listing with only type and value set.
     */
    @JvmStatic fun createAddressListing(type: String, value: String): AddressListing {
        val listing = AddressListing()
        listing.setType(type)
        listing.setValue(value)
        return listing
    }

    @JvmStatic fun concatThree(a: String, b: String, c: String): String =
        a + b + c

    /**
     * Writes into two maps: key1 and value1 into a new map that is returned, key2 and value2 into
     * the caller's map.
     */
    @JvmStatic fun <V> createMapWithExisting(key1: String, value1: V, map: MutableMap<String, in String>, key2: String, value2: String): HashMap<String, V> {
        val newMap = HashMap<String, V>()
        newMap.put(key1, value1)
        map.put(key2, value2)
        return newMap
    }

    /**
     * Picasso needs a target size from resize or fit before a center-cropped request runs, so
     * callers set one on creator.
     */
    @JvmStatic fun configurePicasso(creator: RequestCreator, placeholder: Int, error: Int) {
        creator.placeholder(placeholder)
        creator.error(error)
        // Center crop is applied after the placeholder and error image. The request still only
        // runs once the caller supplies a target.
        creator.centerCrop()
    }

    /**
     * remove deletes only the first equal element and leaves the list as it is when none matches.
     */
    fun removeStageString(activity: StageMainActivity, textRes: Int, list: ArrayList<String>) {
        list.remove(activity.getResources().getString(textRes))
    }

    /**
     * Same as trackArticleAnalytics, taking the resource path from the topic's video instead of
     * its article.
     */
    @JvmStatic fun trackVideoAnalytics(topic: LearnTopic, s: String, s1: String) {
        AnalyticsUtil.trackEvar(s, s1, AppPreferences.extractNameFromPath(topic.getMetadata().getVideo().getResourcePath()))
    }

    /**
     * Case-sensitive comparison with the activity's localized string.
     */
    @JvmStatic fun isExperienceStringEqual(activity: ExperienceThreeDPlanActivity, textRes: Int, text: String): Boolean =
        text.equals(activity.getResources().getString(textRes))

    /**
     * "2.5" times 4.0 gives 10.0; empty or non-numeric text throws NumberFormatException.
     */
    fun multiplyEditTextDouble(text: EditText, factor: Double): Double =
        text.getText().toString().toDouble() * factor

    @JvmStatic fun concatFour(a: String, b: String, c: String, d: String): String =
        a + b + c + d

    /**
     * into starts the request; callback may be null, otherwise it is told of success or error. The
     * size rule for center crop noted at configurePicasso applies here too.
     */
    @JvmStatic fun loadPicassoIntoView(creator: RequestCreator, placeholder: Int, error: Int, view: ImageView, callback: Callback?) {
        creator.placeholder(placeholder)
        creator.error(error)
        creator.centerCrop()
        creator.into(view, callback)
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showSummaryToast(activity: SummaryPlanDetailActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Same steps as showDialogWithGravity, taking color first and without requireNonNull on
     * window.
     */
    @JvmStatic fun showDialogAtGravity(color: Int, window: Window, dialog: Dialog, gravity: Int, viewId: Int): View? {
        window.setBackgroundDrawable(ColorDrawable(color))
        dialog.getWindow()!!.setGravity(gravity)
        dialog.show()
        return dialog.findViewById<View>(viewId)
    }

    /**
     * Case-sensitive comparison with the activity's localized string.
     */
    @JvmStatic fun isElevationStringEqual(activity: ExperienceThreedElevationActivity, textRes: Int, text: String): Boolean =
        text.equals(activity.getResources().getString(textRes))

    /**
     * The text from companion.keepDigits(s) is parsed as a Double; empty output throws
     * NumberFormatException, and "12" with 2.5 gives 30.0.
     */
    fun multiplyHelperValue(companion: HelperDataBundle.Companion, s: String, factor: Double): Double =
        companion.keepDigits(s).toDouble() * factor

    /**
     * Plain concatenation of five strings in order.
     */
    @JvmStatic fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
        a + b + c + d + e

    /**
     * A missing result or data throws NullPointerException; otherwise the iterator walks the data
     * list in order.
     */
    @JvmStatic fun getVideoAssistIterator(response: GetVideoAssistSearchResponse): Iterator<VideoAssistData> =
        response.getResult().getData().iterator()

    /**
     * getId is boxed to Int and appended at the end of list.
     */
    @JvmStatic fun addUploadFileId(modal: UploadFileModal, list: MutableList<in Int>) {
        list.add(modal.getId())
    }

    /**
     * Sets the activity's localized string on the view.
     */
    @JvmStatic fun setSummaryText(activity: SummaryPlanDetailActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * Stores the request id as a Long and the flag as a Boolean; a later put under the same key
     * replaces the earlier value.
     */
    fun putServiceRequestBundle(details: ServiceRequestDetails, bundle: Bundle, key1: String, key2: String, flag: Boolean) {
        bundle.putLong(key1, details.getServiceRequestId())
        bundle.putBoolean(key2, flag)
    }

    /**
     * Ignores case, so "Confirm" and "CONFIRM" match.
     */
    fun isRescheduleStringEqual(activity: OnSiteConsultancyRescheduleActivity, textRes: Int, text: String): Boolean =
        text.equals(activity.getResources().getString(textRes), ignoreCase = true)

    /**
     * Int addition wraps on overflow: Int.MAX_VALUE + 1 gives Int.MIN_VALUE.
     */
    @JvmStatic fun addIntegerValue(integer: Int, number: Int): Int =
        integer + number

    /**
     * Mutates the caller's buffer and returns its whole text, not just s1 and s2.
     */
    fun appendTwoToBuffer(buffer: StringBuffer, s1: String, s2: String): String {
        buffer.append(s1)
        buffer.append(s2)
        return buffer.toString()
    }

    fun createCommandlineArgument(commandline: Commandline, value: String): Commandline.Argument {
        commandline.createArgument().setValue(value)
        return commandline.createArgument()
    }

    /**
     * The resolved string replaces any value already under key.
     */
    @JvmStatic fun putAdvisoryString(activity: AdvisoryServiceActivity, textRes: Int, map: HashMap<String, String>, key: String) {
        map.put(key, activity.getResources().getString(textRes))
    }

    /**
     * getDrawable resolves against the activity's resources; an unknown id throws
     * Resources.NotFoundException.
     */
    @JvmStatic fun setSummaryImage(activity: SummaryTwodActivity, imageRes: Int, view: ImageView) {
        view.setImageDrawable(activity.getResources().getDrawable(imageRes))
    }

    /**
     * Same drawable lookup as setSummaryImage, for the floor selection screen.
     */
    @JvmStatic fun setFloorImage(activity: FloorSelectionActivity3D, imageRes: Int, view: ImageView) {
        view.setImageDrawable(activity.getResources().getDrawable(imageRes))
    }

    /**
     * Same network check as checkNetworkConnected, using this activity's application context.
     */
    @JvmStatic fun isPestNetworkConnected(activity: PestControlEntryActivity, connected: Boolean): Boolean =
        NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(connected)

    /**
     * Returns number, the second key; when key equals number the map keeps only value2.
     */
    fun putIntegerKeyMapping(map: HashMap<Int, String>, key: Int, value: String, number: Int, value2: String): Int {
        map.put(key, value)
        map.put(number, value2)
        return number
    }

    /**
     * Appends the number in decimal and then ch, returning the builder's whole text.
     */
    fun appendIntChar(builder: StringBuilder, number: Int, ch: Char): String {
        builder.append(number)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * vector's elements are wrapped as one DERSequence and added to vector1 as a single element; a
     * new empty vector is returned for the next group.
     */
    fun addDerSequence(vector: ASN1EncodableVector, vector1: ASN1EncodableVector): ASN1EncodableVector {
        vector1.add(DERSequence(vector))
        return ASN1EncodableVector()
    }

    /**
     * No duration is passed; showShortToast receives context and the resolved string.
     */
    @JvmStatic fun showPlansIntroToast(activity: AllPlansIntroActivity, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    @JvmStatic fun setDirectionImage(activity: TwodDirectionActivity, imageRes: Int, view: ImageView) {
        view.setImageDrawable(activity.getResources().getDrawable(imageRes))
    }

    /**
     * Goes through showMessage rather than a toast helper, with activity1 as the target.
     */
    @JvmStatic fun showOtherRequirementsToast(activity: OtherRequirements3D, textRes: Int, activity1: OtherRequirements3D) {
        AndroidDesignHelper.showMessage(activity1, activity.getResources().getString(textRes))
    }

    /**
     * getWindow()!! throws when the dialog has no window; width and height may be pixel sizes or
     * ViewGroup.LayoutParams constants such as MATCH_PARENT and WRAP_CONTENT.
     */
    @JvmStatic fun configureDialogWindow(dialog: Dialog, width: Int, height: Int, gravity: Int): Window {
        val window = dialog.getWindow()!!
        window.setLayout(width, height)
        window.setGravity(gravity)
        return window
    }

    /**
     * Int sum that wraps on overflow.
     */
    fun sumFourInts(a: Int, b: Int, c: Int, d: Int): Int =
        a + b + c + d

    /**
     * Builder "x", 3 and "px" return "x3px".
     */
    @JvmStatic fun appendIntString(builder: StringBuilder, number: Int, s: String): String {
        builder.append(number)
        builder.append(s)
        return builder.toString()
    }

    /**
     * The constructor checks the dotted form and throws IllegalArgumentException on text like
     * "1.2.a"; intern() returns a shared instance, so repeated calls with equal text give the same
     * object.
     */
    fun createObjectIdentifier(s: String): ASN1ObjectIdentifier =
        ASN1ObjectIdentifier(s).intern()

    /**
     * Stores the name in shared preferences first, then returns an explicit Intent for cls; the
     * name is not put on the Intent.
     */
    fun setServiceNameCreateIntent(name: String, context: Context, cls: Class<*>): Intent {
        SharedPreferencesHelper.getInstance().setServiceName(name)
        return Intent(context, cls)
    }

    /**
     * Same drawable lookup as setSummaryImage, for the wall share screen.
     */
    fun setWallShareImage(activity: TwodWallShareActivity, imageRes: Int, view: ImageView) {
        view.setImageDrawable(activity.getResources().getDrawable(imageRes))
    }

    /**
     * Same drawable lookup as setSummaryImage, for the plot entrance screen.
     */
    @JvmStatic fun setPlotEntranceImage(activity: PlotEntranceDirectionActivity3D, imageRes: Int, view: ImageView) {
        view.setImageDrawable(activity.getResources().getDrawable(imageRes))
    }

    /**
     * Same network check as checkNetworkConnected, using this activity's application context.
     */
    @JvmStatic fun isRainNetworkConnected(activity: RainWaterHarvestingEntryActivity, connected: Boolean): Boolean =
        NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(connected)

    /**
     * Returns the component as Any?, so callers cast; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getAddressComponent(response: GetPlaceDetailsResponse, index: Int): Any? =
        response.getResult().getAddress_components().get(index)

    /**
     * Appends the Long in decimal and then s, returning the builder's whole text.
     */
    fun appendLongString(builder: StringBuilder, number: Long, s: String): String {
        builder.append(number)
        builder.append(s)
        return builder.toString()
    }

    /**
     * Computes e1 squared plus e2 plus e3 in e1's field; each step works on the result of the one
     * before.
     */
    fun computeSquareSum(e1: ECFieldElement, e2: ECFieldElement, e3: ECFieldElement): ECFieldElement {
        val square = e1.square()
        val add = square.add(e2)
        return add.add(e3)
    }

    /**
     * Sets the activity's localized string on the view.
     */
    @JvmStatic fun setPlansIntroText(activity: AllPlansIntroActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showVrHelpDeskToast(activity: VRHelpDeskRequestForChangeActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Goes through showMessage with activity1 as the target.
     */
    @JvmStatic fun showReferenceImageToast(activity: ReferenceImageActivity3D, textRes: Int, activity1: ReferenceImageActivity3D) {
        AndroidDesignHelper.showMessage(activity1, activity.getResources().getString(textRes))
    }

    /**
     * Case-sensitive comparison with the activity's localized string.
     */
    @JvmStatic fun isVrVisitStringEqual(activity: VRVisitSummaryActivityNew, textRes: Int, text: String): Boolean =
        text.equals(activity.getResources().getString(textRes))

    /**
     * Walks area and then plotAreas; returns Any? for the caller to cast, and throws for an index
     * out of range.
     */
    @JvmStatic fun getPlotAreaAt(helper: DesignLibraryHelper, index: Int): Any? =
        helper.getArea().getPlotAreas().get(index)

    /**
     * A null o appends "null" before s.
     */
    fun appendObjectString(builder: StringBuilder, o: Any?, s: String): String {
        builder.append(o)
        builder.append(s)
        return builder.toString()
    }

    /**
     * Computes c × (a + b) + d + e; a and b are summed before the multiply, so the result is not c
     * × a + b.
     */
    fun computeMultiplyAdd(a: ECFieldElement, b: ECFieldElement, c: ECFieldElement, d: ECFieldElement, e: ECFieldElement): ECFieldElement {
        val add = a.add(b)
        val multiply = c.multiply(add)
        val partialSum = multiply.add(d)
        return partialSum.add(e)
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showHomeLoanToast(activity: ApplyHomeLoanActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * No duration is passed; showShortToast receives context and the resolved string.
     */
    @JvmStatic fun showVrVisitShortToast(activity: VRVisitSummaryActivityNew, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    /**
     * Sets the activity's localized string as the button label.
     */
    @JvmStatic fun setRequirementsButtonText(activity: RequirementsScreen3D, textRes: Int, button: Button) {
        button.setText(activity.getResources().getString(textRes))
    }

    /**
     * Same network check as checkNetworkConnected, using this activity's application context.
     */
    @JvmStatic fun isVaastuNetworkConnected(activity: VaastuLandingPageActivity, connected: Boolean): Boolean =
        NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(connected)

    /**
     * Returns the detail at index as Any?; an index out of range throws IndexOutOfBoundsException.
     */
    @JvmStatic fun getErrorDetailAt(response: RestResponse, index: Int): Any? =
        response.getException().getError().getDetails().get(index)

    /**
     * Appends milliseconds since the epoch, so two calls within the same millisecond give the same
     * prefix.
     */
    @JvmStatic fun appendTimeAndString(builder: StringBuilder, s: String): String {
        builder.append(System.currentTimeMillis())
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic fun setAddressCoordinates(d: Double, listing: AddressListing) {
        val coordinate: Double = d
        listing.setLongitude(coordinate)
        listing.setLatitude(coordinate)
    }

    /**
     * Sets the activity's localized string on the view.
     */
    @JvmStatic fun setConsultancyText(activity: ConsultancyServiceConfirmationActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * The topic's resource path, as LearnUtils.getTopicResourcePath picks it for index i, goes
     * onto the intent; the returned Bundle is new, empty and not attached to the intent.
     */
    @JvmStatic fun putLearnBundleExtra(i: Int, list: List<LearnTopic>, intent: Intent, key: String): Bundle {
        intent.putExtra(key, LearnUtils.getTopicResourcePath(i, list))
        return Bundle()
    }

    /**
     * getName gives the binary name, so a nested class shows with $, e.g. java.util.Map$Entry.
     */
    fun appendClassName(cls: Class<*>, builder: StringBuilder, s: String) {
        builder.append(cls.getName())
        builder.append(s)
    }

    /**
     * Case-sensitive comparison with the activity's localized string.
     */
    @JvmStatic fun isVisualizationStringEqual(activity: VisualizationDetailActivity, textRes: Int, text: String): Boolean =
        text.equals(activity.getResources().getString(textRes))

    /**
     * Two separate effects: the response's base path is appended to builder, and the upload URL at
     * index is returned as Any?.
     */
    @JvmStatic fun getProfileUploadUrlAt(response: UpdateProfileImageResponse, builder: StringBuilder, index: Int): Any? {
        builder.append(response.getS3BasePath())
        return response.getArrUploadURL().get(index)
    }

    /**
     * Appends the absolute path of the primary external storage directory and then s with no
     * separator between, so s should begin with one.
     */
    @JvmStatic fun appendExternalStoragePath(builder: StringBuilder, s: String): String {
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath())
        builder.append(s)
        return builder.toString()
    }

    /**
     * a and b go unchanged to DotPagerIndicatorDecoration's constructor; calling again adds a
     * second decoration alongside the first.
     */
    @JvmStatic fun addDotIndicatorDecoration(a: Int, b: Int, view: RecyclerView) {
        view.addItemDecoration(DotPagerIndicatorDecoration(a, b))
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showConsultancyMainToast(activity: ConsultancyServicesMainActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Sets the activity's localized string on the view.
     */
    @JvmStatic fun setVrVisitText(activity: VRVisitSummaryActivityNew, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * A null message appends "null"; anything the builder already held is part of the text sent
     * under event name s.
     */
    fun trackBankException(e1: Exception, builder: StringBuilder, bank: Bank, s: String) {
        builder.append(e1.message)
        bank.addEventAnalytics(s, builder.toString())
    }

    /**
     * Same network check as checkNetworkConnected, using this activity's application context.
     */
    @JvmStatic fun isVisualizationNetworkConnected(activity: VisualizationDetailActivity, connected: Boolean): Boolean =
        NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(connected)

    /**
     * Walks payload, data and roomList; returns Any? and throws for an index out of range.
     */
    @JvmStatic fun getRoomAt(response: GetRoomsListResponse, index: Int): Any? =
        response.getPayload().getData().getRoomList().get(index)

    /**
     * Int arithmetic that wraps on overflow: for "a", whose hashCode is 97, a = 1 and b = 31 give
     * (97 + 1) × 31 = 3038.
     */
    @JvmStatic fun hashMultiply(s: String, a: Int, b: Int): Int =
        (s.hashCode() + a) * b

    /**
     * Replaces the window's background with a flat ColorDrawable of color.
     */
    @JvmStatic fun setWindowColor(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showContentSearchToast(activity: ContentSearchActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Puts the activity's localized string on the intent under key.
     */
    fun putVaastuCompassExtra(activity: VaastuCompassActivity, textRes: Int, intent: Intent, key: String) {
        intent.putExtra(key, activity.getResources().getString(textRes))
    }

    /**
     * Stores integer + number under key, replacing any earlier value; Int.MAX_VALUE + 1 wraps to
     * Int.MIN_VALUE.
     */
    @JvmStatic fun putIncrementedInt(integer: Int, number: Int, map: HashMap<String, Int>, key: String) {
        map.put(key, integer + number)
    }

    /**
     * Ignores case when comparing with the activity's localized string.
     */
    fun isConstructionStringEqual(activity: ConstructionAdvisoryDetailActivity, textRes: Int, text: String): Boolean =
        text.equals(activity.getResources().getString(textRes), ignoreCase = true)

    /**
     * offset counts back from the end: with three items, -1 reads index 2 and -3 reads index 0; 0
     * or any positive offset throws IndexOutOfBoundsException.
     */
    @JvmStatic fun getListOffsetItem(list: List<*>, offset: Int): Any? =
        list.get(list.size + offset)

    /**
     * Appends s and then ch, returning the builder's whole text.
     */
    fun appendStringChar(builder: StringBuilder, s: String, ch: Char): String {
        builder.append(s)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * Four puts in order; a repeated key keeps the value put last.
     */
    fun putFourIntEntries(value0: Int, map: HashMap<String, Int>, key0: String, value1: Int, key1: String, value2: Int, key2: String, value3: Int, key3: String) {
        map.put(key0, value0)
        map.put(key1, value1)
        map.put(key2, value2)
        map.put(key3, value3)
    }

    /**
     * No duration is passed; showShortToast receives context and the resolved string.
     */
    @JvmStatic fun showCollectDataToast(activity: CustomiseTwoDCollectDataActivity, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    /**
     * No duration is passed; showShortToast receives context and the resolved string.
     */
    @JvmStatic fun showVaastuShortToast(activity: VaastuLandingPageActivity, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    /**
     * Writes l as a Long and value as a String; equal keys leave only the String.
     */
    @JvmStatic fun putLongAndString(l: Long, bundle: Bundle, key1: String, key2: String, value: String) {
        bundle.putLong(key1, l)
        bundle.putString(key2, value)
    }

    /**
     * Ignores case when comparing with the activity's localized string.
     */
    fun isOnSiteStringEqual(activity: OnSiteConsultancyNewActivity, textRes: Int, text: String): Boolean =
        text.equals(activity.getResources().getString(textRes), ignoreCase = true)

    /**
     * Math.round rounds half up toward positive infinity and returns a Long: 2.5 × 3.0 = 7.5 gives
     * "8", and -2.5 × 3.0 = -7.5 gives "-7".
     */
    fun roundMultiply(d: Double, d1: Double): String =
        Math.round(d * d1).toString()

    /**
     * Appends both strings and returns the builder's whole text.
     */
    @JvmStatic fun appendTwoStrings(builder: StringBuilder, s1: String, s2: String): String {
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    /**
     * LinkMovementMethod makes links in the HTML clickable. builder.show() creates and shows the
     * dialog in one step; cancelable is applied afterwards and still governs back-key and
     * outside-touch dismissal.
     */
    @JvmStatic fun showHtmlDialog(view: TextView, html: String, builder: AlertDialog.Builder, view1: View, cancelable: Boolean): AlertDialog {
        view.setMovementMethod(LinkMovementMethod.getInstance())
        view.setText(Html.fromHtml(html))
        builder.setView(view1)
        val dialog = builder.show()
        dialog.setCancelable(cancelable)
        return dialog
    }

    @JvmStatic fun showTwoDPlanToast(activity: AllPlansIntroActivity, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    fun showVaastuLandingToast(activity: VaastuLandingPageActivity, textRes: Int, activity1: VaastuLandingPageActivity) {
        AndroidDesignHelper.showShortToast(activity1, activity.getResources().getString(textRes))
    }

    /**
     * This helper does not call show(), so the lookup only finds views that already exist, such as
     * those added with setContentView.
     */
    @JvmStatic fun showDialogCancelable(color: Int, window: Window, dialog: Dialog, cancelable: Boolean, viewId: Int): View? {
        window.setBackgroundDrawable(ColorDrawable(color))
        dialog.setCancelable(cancelable)
        return dialog.findViewById<View>(viewId)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, before the
     * network is checked.
     */
    @JvmStatic fun isAccountNetworkConnected(fragment: MyAccountFragment, connected: Boolean): Boolean =
        NetworkHelper.getOrCreate(fragment.requireActivity()).isNetworkAvailable(connected)

    /**
     * Float division first: 150000f / 1000f gives "150.0", which trimToDigitLimit receives with i
     * and i1; f2 of zero gives "Infinity" or "NaN" rather than an exception.
     */
    @JvmStatic fun convertBudgetValue(f1: Float, f2: Float, activity: BudgetActivity3D, i: Int, i1: Int): String =
        Converters.trimToDigitLimit(activity, (f1 / f2).toString(), i, i1)

    /**
     * Appends three strings in order and returns the builder's whole text.
     */
    @JvmStatic fun appendThreeStrings(builder: StringBuilder, s1: String, s2: String, s3: String): String {
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder.toString()
    }

    /**
     * Four puts in order; a repeated key keeps the value put last.
     */
    fun putFourMappedInts(value0: Int, map: HashMap<String, Int>, key0: String, value1: Int, key1: String, value2: Int, key2: String, value3: Int, key3: String) {
        map.put(key0, value0)
        map.put(key1, value1)
        map.put(key2, value2)
        map.put(key3, value3)
    }

    /**
     * Sets the activity's localized string on the view.
     */
    fun setTwoDPlanText(activity: AllPlansIntroActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * Sets the activity's localized string on the view.
     */
    @JvmStatic fun setRoomDetailsText(activity: VaastuRoomDetailsActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * l goes into the first map as text and l1 into the second as a Long.
     */
    @JvmStatic fun putLongMaps(l: Long, map: MutableMap<String, in String>, key1: String, map1: MutableMap<String, in Long>, key2: String, l1: Long) {
        map.put(key1, l.toString())
        map1.put(key2, l1)
    }

    /**
     * Kotlin == compares string content; the type at index must exist or IndexOutOfBoundsException
     * is thrown.
     */
    fun isAddressTypeEqual(component: AddressComponent, index: Int, text: String): Boolean =
        component.getTypes().get(index) == text

    /**
     * s is cut from start + offset: "abcdef", 2 and 1 append "def". The result is s1 followed by
     * the builder's whole text.
     */
    fun appendSubstringConcat(start: Int, offset: Int, s: String, builder: StringBuilder, s1: String): String {
        builder.append(s.substring(start + offset))
        return s1 + builder.toString()
    }

    /**
     * Appends four strings in order and returns the builder's whole text.
     */
    fun appendFourStrings(builder: StringBuilder, s1: String, s2: String, s3: String, s4: String): String {
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
        return builder.toString()
    }

    /**
     * Builds the value with the two-argument constructor and appends it.
     */
    @JvmStatic fun addMinMaxValue(min: Long, max: Long, list: MutableList<in MinMaxValue>) {
        list.add(MinMaxValue(min, max))
    }

    /**
     * getColor resolves the color resource to an ARGB int without a theme.
     */
    @JvmStatic fun setRadioTextColor(activity: DesignThreeDVrPlanActivity, colorRes: Int, button: RadioButton) {
        button.setTextColor(activity.getResources().getColor(colorRes))
    }

    /**
     * No duration is passed; showShortToast receives context and the resolved string.
     */
    fun showValueAddedToast(activity: ValueAddedServicesActivity, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    /**
     * Logs a warning through ExoPlayer's Log with i appended to s: "retry " and 3 give "retry 3".
     */
    fun logWarningConcat(s: String, i: Int, tag: String) {
        Log.w(tag, s + i)
    }

    /**
     * Same as configureDialogWindow, but requireNonNull reports a missing window first.
     */
    @JvmStatic fun configureDialogWindowChecked(dialog: Dialog, width: Int, height: Int, gravity: Int): Window {
        val window = dialog.getWindow()
        Objects.requireNonNull(window)
        window!!.setLayout(width, height)
        window.setGravity(gravity)
        return window
    }

    /**
     * capacity only presizes the builder and never shows in the text: 32, "id=" and 7 give "id=7";
     * a negative capacity throws NegativeArraySizeException.
     */
    fun createSizedStringBuilder(capacity: Int, s: String, i1: Int): String =
        StringBuilder(capacity).append(s).append(i1).toString()

    /**
     * The list prints in toString form, such as [1, 2], followed by ch.
     */
    fun appendListChar(builder: StringBuilder, list: List<*>, ch: Char): String {
        builder.append(list)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * Same result as addMinMaxValue, built through the no-argument constructor and setters.
     */
    fun addMinMaxValueSetter(min: Long, max: Long, list: MutableList<in MinMaxValue>) {
        val value = MinMaxValue()
        value.setMin(min)
        value.setMax(max)
        list.add(value)
    }

    /**
     * Sets the activity's localized string on the view.
     */
    @JvmStatic fun setDesignVrText(activity: DesignThreeDVrPlanActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showOtpSettingsToast(activity: VerifySettingsMobileOtpActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * HtmlSpanner turns the HTML into styled text before it reaches the view.
     */
    @JvmStatic fun setHtmlSpannedText(text: String, view: TextView) {
        view.setText(HtmlSpanner().fromHtml(text))
    }

    /**
     * Trims before testing, so a landmark of only spaces counts as empty.
     */
    @JvmStatic fun isLandmarkEmpty(address: Address): Boolean =
        TextUtils.isEmpty(address.getLandMark().trim { it <= ' ' })

    /**
     * a × b + c + d: 2, 3, 4 and 5 give 15; Int overflow wraps.
     */
    fun computeLinear(a: Int, b: Int, c: Int, d: Int): Int {
        val product = a * b
        val sum = product + c
        return sum + d
    }

    /**
     * Trims before parsing: " 12.5 " gives 12.5; empty text throws NumberFormatException.
     */
    @JvmStatic fun parseEditTextDouble(text: EditText): Double =
        text.getText().toString().trim { it <= ' ' }.toDouble()

    /**
     * Formats the current instant with format's own pattern, locale and time zone.
     */
    @JvmStatic fun formatCurrentDate(format: SimpleDateFormat): String =
        format.format(Date())

    /**
     * start must come from System.currentTimeMillis so the difference is elapsed wall-clock
     * milliseconds.
     */
    fun reportElapsedTime(start: Long, activity: Activity, s: String, s1: String) {
        SdkLogger.logTimedEvent(activity, s, s1, System.currentTimeMillis() - start)
    }

    /**
     * setData also clears any MIME type set earlier. Each call returns the same Intent, so the
     * result is intent itself with the data and both extras.
     */
    @JvmStatic fun setIntentDataAndExtras(data: String, intent: Intent, key1: String, value1: String, key2: String, value2: String): Intent {
        val intentWithData = intent.setData(Uri.parse(data))
        val intentWithExtra = intentWithData.putExtra(key1, value1)
        return intentWithExtra.putExtra(key2, value2)
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showArticleToast(activity: ViewArticleActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    @JvmStatic fun concatStringRest(s: String, response: RestResponse) {
        val concatenated = s + response
    }

    /**
     * The pin code is judged by its text form, so only a value whose toString is "" counts as
     * empty.
     */
    @JvmStatic fun isPinCodeEmpty(address: Address): Boolean =
        TextUtils.isEmpty(address.getPinCode().toString())

    /**
     * i is only the initial capacity: 16, "w=", 3, ",h=" and 4 give "w=3,h=4".
     */
    fun buildFiveFieldString(i: Int, s: String, i1: Int, s1: String, i2: Int): String {
        val builder = StringBuilder(i)
        builder.append(s)
        builder.append(i1)
        builder.append(s1)
        builder.append(i2)
        return builder.toString()
    }

    /**
     * floor rounds toward negative infinity: 2.5 × -3.0 gives -8.0, 2.5 × 3.0 gives 7.0.
     */
    @JvmStatic fun floorMultiply(d: Double, d1: Double): Double =
        Math.floor(d * d1)

    /**
     * Appends the number of elements in the sequence and returns the builder's whole text.
     */
    fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
        builder.append(sequence.size())
        return builder.toString()
    }

    /**
     * activity supplies the resources and activity1 the toast's context.
     */
    @JvmStatic fun showActivityToast(activity: Activity, textRes: Int, activity1: Activity) {
        AndroidDesignHelper.showShortToast(activity1, activity.getResources().getString(textRes))
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showEmiToast(activity: EmiCalculatorActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * No duration is passed; showShortToast receives context and the resolved string.
     */
    @JvmStatic fun showVisualizationShortToast(activity: VisualizationDetailActivity, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    @JvmStatic fun concatStringException(s: String, e1: Exception) {
        val concatenated = s + e1
    }

    /**
     * Case-sensitive comparison of the pin code's text form with s.
     */
    @JvmStatic fun isPinCodeEqual(address: Address, s: String): Boolean =
        address.getPinCode().toString().equals(s)

    /**
     * Unsigned hex with no prefix or padding: 255 gives "ff", -1 gives "ffffffff".
     */
    fun appendHexInt(i: Int, builder: StringBuilder): String {
        builder.append(Integer.toHexString(i))
        return builder.toString()
    }

    /**
     * Returns i1 - (scrollY + i): scrollY 300, i 50 and i1 1000 give 650; the result turns
     * negative once the scroll passes i1 - i.
     */
    @JvmStatic fun computeScrollOffset(view: NestedScrollView, i: Int, i1: Int): Int {
        val offset = view.scrollY + i
        return i1 - offset
    }

    /**
     * Appends the tag number of the tagged object and returns the builder's whole text.
     */
    fun appendTagNumber(taggedObject: ASN1TaggedObject, builder: StringBuilder): String {
        builder.append(taggedObject.getTagNo())
        return builder.toString()
    }

    /**
     * activity supplies the resources and activity1 the toast's context and duration.
     */
    @JvmStatic fun showActivityToastAlt(activity: Activity, textRes: Int, activity1: Activity, duration: Int) {
        AndroidDesignHelper.showToast(activity1, activity.getResources().getString(textRes), duration)
    }

    /**
     * A missing extra gives null, which the TextView shows as empty text.
     */
    fun setErrorIntentText(activity: ErrorInformationActivity, key: String, view: TextView) {
        view.setText(activity.getIntent().getStringExtra(key))
    }

    /**
     * No duration is passed; showShortToast receives context and the resolved string.
     */
    @JvmStatic fun showVisualizationNewToast(activity: VisualizationDetailActivityNew, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    /**
     * The message is logged first, so it appears even when execute() throws SQLException.
     */
    fun executeLoggedStatement(s: String, s1: String, statement: SQLiteStatement) {
        Logger.v(s + s1)
        statement.execute()
    }

    /**
     * The pin code is judged by its text form, as in isPinCodeEmpty.
     */
    @JvmStatic fun isListingPinCodeEmpty(listing: AddressListing): Boolean =
        TextUtils.isEmpty(listing.getPinCode().toString())

    /**
     * Hex as in appendHexInt, followed by s.
     */
    fun appendHexIntString(i: Int, builder: StringBuilder, s: String): String {
        builder.append(Integer.toHexString(i))
        builder.append(s)
        return builder.toString()
    }

    /**
     * Appends the file's absolute path to the caller's buffer and returns the buffer's whole text.
     */
    fun appendFilePath(file: File, buffer: StringBuffer): String {
        buffer.append(file.getAbsolutePath())
        return buffer.toString()
    }

    /**
     * Uses the runtime class, e.g. org.bouncycastle.crypto.params.KeyParameter for a plain key.
     */
    fun appendParametersClassName(parameters: CipherParameters, builder: StringBuilder): String {
        builder.append(parameters.javaClass.getName())
        return builder.toString()
    }

    /**
     * context supplies the resources and context1 the toast's context.
     */
    @JvmStatic fun showContextToast(context: Context, textRes: Int, context1: Context) {
        AndroidDesignHelper.showShortToast(context1, context.getResources().getString(textRes))
    }

    @JvmStatic fun showExperienceToast(activity: ExperienceThreeDPlanActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Returns a new Bundle holding one String.
     */
    @JvmStatic fun createBundleWithString(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    /**
     * s and s1 are joined before parsing, so a tag opened in s may close in s1.
     */
    @JvmStatic fun setHtmlText(s: String, s1: String, view: TextView) {
        view.setText(Html.fromHtml(s + s1))
    }

    /**
     * Substring match: "AB" is found in "XABY"; a null code throws NullPointerException.
     */
    @JvmStatic fun isErrorCodeContaining(response: RestResponse, s: String): Boolean =
        response.getException().getError().getCode().contains(s)

    /**
     * Appends the localized string and returns the builder's whole text.
     */
    @JvmStatic fun appendContextResource(context: Context, textRes: Int, builder: StringBuilder): String {
        builder.append(context.getResources().getString(textRes))
        return builder.toString()
    }

    /**
     * A null message appends "null".
     */
    fun appendIoMessage(e1: IOException, builder: StringBuilder): String {
        builder.append(e1.message)
        return builder.toString()
    }

    /**
     * Registers s with value s1, then returns s2 + s3, which has no tie to the registration.
     */
    fun addAlgorithmReturnConcat(provider: ConfigurableProvider, s: String, s1: String, s2: String, s3: String): String {
        provider.addAlgorithm(s, s1)
        return s2 + s3
    }

    /**
     * context supplies the resources and context1 the toast's context and duration.
     */
    @JvmStatic fun showContextToastAlt(context: Context, textRes: Int, context1: Context, duration: Int) {
        AndroidDesignHelper.showToast(context1, context.getResources().getString(textRes), duration)
    }

    @JvmStatic fun setExperienceText(activity: ExperienceThreeDPlanActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * getDrawable resolves against the activity's resources; an unknown id throws
     * Resources.NotFoundException.
     */
    @JvmStatic fun setConstructionImage(activity: ConstructionAdvisoryDetailActivity, imageRes: Int, view: ImageView) {
        view.setImageDrawable(activity.getResources().getDrawable(imageRes))
    }

    /**
     * Logs a warning through ExoPlayer's Log with s and s1 joined.
     */
    fun logWarningPair(s: String, s1: String, tag: String) {
        Log.w(tag, s + s1)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike as empty.
     */
    @JvmStatic fun isCgstEmpty(response: PromocodeDetailResponse): Boolean =
        TextUtils.isEmpty(response.getResult().getCgst())

    /**
     * Appends the string for textRes from the given resources and returns the builder's whole
     * text.
     */
    @JvmStatic fun appendResourcesString(resources: Resources, textRes: Int, builder: StringBuilder): String {
        builder.append(resources.getString(textRes))
        return builder.toString()
    }

    /**
     * Binary name as in appendClassName, with nothing appended after it.
     */
    fun appendClassNameOnly(cls: Class<*>, builder: StringBuilder): String {
        builder.append(cls.getName())
        return builder.toString()
    }

    /**
     * getColor resolves the color resource to an ARGB int without a theme before it becomes the
     * background.
     */
    @JvmStatic fun setViewBackgroundColor(context: Context, colorRes: Int, view: View) {
        view.setBackgroundColor(context.getResources().getColor(colorRes))
    }

    @JvmStatic fun showElevationToast(activity: ExperienceThreedElevationActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    fun showImageUploadToast(activity: ImageUploadActivity, textRes: Int, activity1: ImageUploadActivity) {
        AndroidDesignHelper.showShortToast(activity1, activity.getResources().getString(textRes))
    }

    /**
     * actions must be read, write or both comma-separated, otherwise PropertyPermission throws
     * IllegalArgumentException; a read-only Permissions throws SecurityException on add.
     */
    fun addPropertyPermission(s: String, s1: String, permissions: Permissions) {
        permissions.add(PropertyPermission(s, s1))
    }

    /**
     * TextUtils.isEmpty treats null and "" alike as empty.
     */
    @JvmStatic fun isDiscountAppliedEmpty(response: PromocodeDetailResponse): Boolean =
        TextUtils.isEmpty(response.getResult().getDiscountApplied())

    /**
     * Removes leading and trailing characters at or below the space code, as String.trim does.
     */
    @JvmStatic fun getTrimmedEditText(text: EditText): String =
        text.getText().toString().trim { it <= ' ' }

    fun appendClassNameWithSuffix(cls: Class<*>, builder: StringBuilder, s: String): String {
        builder.append(cls.getName())
        builder.append(s)
        return builder.toString()
    }

    fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, s: String): String {
        builder.append(parser.getPositionDescription())
        builder.append(s)
        return builder.toString()
    }

    /**
     * Sets the drawable as the view's background, not its image content.
     */
    @JvmStatic fun setImageBackgroundDrawable(context: Context, imageRes: Int, view: ImageView) {
        view.setBackground(context.getResources().getDrawable(imageRes))
    }

    fun showElevationToastAlt(activity: ExperienceThreedElevationActivity, textRes: Int, activity1: ExperienceThreedElevationActivity, duration: Int) {
        AndroidDesignHelper.showToast(activity1, activity.getResources().getString(textRes), duration)
    }

    /**
     * The message comes from the fragment's resources; the toast's context is activity.
     */
    @JvmStatic fun showAccountToast(fragment: MyAccountFragment, textRes: Int, activity: FragmentActivity, duration: Int) {
        AndroidDesignHelper.showToast(activity, fragment.getResources().getString(textRes), duration)
    }

    /**
     * s + s1 becomes the value registered under s2 together with identifier.
     */
    fun addAlgorithmConcat(s: String, s1: String, provider: ConfigurableProvider, s2: String, identifier: ASN1ObjectIdentifier) {
        provider.addAlgorithm(s2, identifier, s + s1)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike as empty.
     */
    @JvmStatic fun isDiscountPercentEmpty(response: PromocodeDetailResponse): Boolean =
        TextUtils.isEmpty(response.getResult().getDiscountPercent())

    /**
     * The field's text goes through the activity's stripCommas and that result is returned.
     */
    @JvmStatic fun translateEditText(text: EditText, activity: ApplyHomeLoanActivity): String =
        activity.stripCommas(text.getText().toString())

    /**
     * getSimpleName drops package and outer classes: java.util.Map.Entry gives "Entry".
     */
    @JvmStatic fun appendSimpleClassName(cls: Class<*>, builder: StringBuilder, s: String): String {
        builder.append(cls.getSimpleName())
        builder.append(s)
        return builder.toString()
    }

    /**
     * copyOf keeps the first i args or pads with nulls past the end; a format with more specifiers
     * than args throws MissingFormatArgumentException, and a padded null prints as "null" for %s.
     * The default locale is used.
     */
    fun appendFormattedArgs(args: Array<Any?>, i: Int, s: String, builder: StringBuilder, s1: String): String {
        val copied = Arrays.copyOf(args, i)
        builder.append(String.format(s, *copied))
        builder.append(s1)
        return builder.toString()
    }

    /**
     * Returns d2 - d × d1: 2, 3 and 10 give 4.0.
     */
    @JvmStatic fun computeLinearDifference(d: Double, d1: Double, d2: Double): Double =
        d2 - d * d1

    /**
     * requestCode comes back to the activity's onActivityResult with the launched screen's result.
     */
    @JvmStatic fun startFavouriteActivityForResult(activity: FavouriteItemsActivity, cls: Class<*>, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, cls), requestCode)
    }

    /**
     * Starts cls from the landing activity with a single String extra.
     */
    @JvmStatic fun startLandingActivity(activity: com.ralrenor.utec.activities.landing_pages.LandingActivity, cls: Class<*>, key: String, value: String) {
        val intent = Intent(activity, cls)
        intent.putExtra(key, value)
        activity.startActivity(intent)
    }

    /**
     * group only supplies the context; when attachToRoot is true and group1 is non-null, inflate
     * returns group1 itself rather than the inflated view.
     */
    @JvmStatic fun inflateLayout(group: ViewGroup, layoutRes: Int, group1: ViewGroup, attachToRoot: Boolean): View =
        LayoutInflater.from(group.getContext()).inflate(layoutRes, group1, attachToRoot)

    /**
     * TextUtils.isEmpty treats null and "" alike as empty.
     */
    @JvmStatic fun isNetAmountEmpty(response: PromocodeDetailResponse): Boolean =
        TextUtils.isEmpty(response.getResult().getNetAmount())

    /**
     * Sets the text first, then returns the total amount from the response result.
     */
    @JvmStatic fun setTextAndGetTotalAmount(view: TextView, text: String, response: PromocodeDetailResponse): String {
        view.setText(text)
        return response.getResult().getTotalAmount()
    }

    fun appendExceptionMessage(e1: Exception, builder: StringBuilder): String {
        builder.append(e1.message)
        return builder.toString()
    }

    fun createStringBuffer(s: String): StringBuffer =
        StringBuffer().append(s)

    /**
     * Sets the localized string, then returns the application context for the caller's next call.
     */
    @JvmStatic fun setVisualizationTextAndContext(activity: VisualizationDetailActivity, textRes: Int, view: TextView): Context {
        view.setText(activity.getResources().getString(textRes))
        return activity.getApplicationContext()
    }

    fun setFeedbackText(activity: FeedBackRatingDetailsActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * serviceId!! throws before anything is written when the id is null.
     */
    fun putServiceResultBundle(result: ServiceRequestListResult, bundle: Bundle, key1: String, key2: String) {
        bundle.putLong(key1, result.serviceId!!)
        bundle.putString(key2, result.serviceName)
    }

    /**
     * Accepts #RRGGBB, #AARRGGBB and a set of color names; "#FF0000" adds -65536, which is
     * 0xFFFF0000. Anything else throws IllegalArgumentException.
     */
    @JvmStatic fun addParsedColor(s: String, list: MutableList<in Int>) {
        list.add(Color.parseColor(s))
    }

    /**
     * TextUtils.isEmpty treats null and "" alike as empty.
     */
    @JvmStatic fun isSgstEmpty(response: PromocodeDetailResponse): Boolean =
        TextUtils.isEmpty(response.getResult().getSgst())

    /**
     * toString gives the class name followed by ": " and the message when present.
     */
    fun appendExceptionString(e1: Exception, builder: StringBuilder): String {
        builder.append(e1.toString())
        return builder.toString()
    }

    @JvmStatic fun createStringBufferPair(s: String, s1: String): StringBuffer =
        StringBuffer().append(s).append(s1)

    @JvmStatic fun setImageDrawableFromResource(context: Context, imageRes: Int, view: ImageView) {
        view.setImageDrawable(context.getResources().getDrawable(imageRes))
    }

    @JvmStatic fun showFinancialToast(activity: FinancialServicesActivity, textRes: Int, activity1: FinancialServicesActivity, duration: Int) {
        AndroidDesignHelper.showToast(activity1, activity.getResources().getString(textRes), duration)
    }

    /**
     * Long.valueOf throws NumberFormatException for text that is not a decimal long; serviceId is
     * already set by then, so the request is left half-filled.
     */
    @JvmStatic fun setServiceRequestIdAndPincode(request: ServiceRequest, list: List<Long>, s: String) {
        request.serviceId = list
        request.pincode = java.lang.Long.valueOf(s)
    }

    /**
     * Appends i and s, then shows the builder's whole text, including anything it held before.
     */
    @JvmStatic fun appendIntStringSetText(builder: StringBuilder, i: Int, s: String, view: TextView) {
        builder.append(i)
        builder.append(s)
        view.setText(builder.toString())
    }

    /**
     * Wraps factory in ExtractorMediaSource for progressive files such as MP4; the DASH, HLS and
     * SmoothStreaming variants below take the same inputs for adaptive streams.
     */
    @JvmStatic fun createExtractorMediaSource(factory: DefaultDataSourceFactory, uri: Uri): ExtractorMediaSource =
        ExtractorMediaSource.Factory(factory).createMediaSource(uri)

    /**
     * The first pair is a partner parameter; mobile number and home stage go as callback
     * parameters. The location depot is read last and returned for the caller.
     */
    @JvmStatic fun addAdjustParamsReturnLocation(event: AdjustEvent, s: String, s1: String?, s2: String, s3: String): String? {
        event.addPartnerParameter(s, s1)
        event.addCallbackParameter(s2, SharedPreferencesHelper.getInstance().getMobileNumber())
        event.addCallbackParameter(s3, SharedPreferencesHelper.getInstance().getHomeStage())
        return SharedPreferencesHelper.getInstance().getLocationDepot()
    }

    /**
     * Appends the runtime class's binary name of o.
     */
    fun appendObjectClassName(o: Any, builder: StringBuilder): String {
        builder.append(o.javaClass.getName())
        return builder.toString()
    }

    /**
     * append(Char) adds the character itself, not its code.
     */
    @JvmStatic fun createStringBuilderChar(ch: Char): StringBuilder =
        StringBuilder().append(ch)

    /**
     * Sets the drawable as the layout's background.
     */
    @JvmStatic fun setRelativeBackground(context: Context, imageRes: Int, layout: RelativeLayout) {
        layout.setBackground(context.getResources().getDrawable(imageRes))
    }

    fun setGlobalAddressText(activity: GlobalAddressChangeActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    @JvmStatic fun setServiceRequestText(fragment: ServiceRequestFragment, textRes: Int, view: TextView) {
        view.setText(fragment.getResources().getString(textRes))
    }

    fun appendStringCharString(builder: StringBuilder, s: String, ch: Char, s1: String) {
        builder.append(s)
        builder.append(ch)
        builder.append(s1)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike as empty.
     */
    @JvmStatic fun isTaxAmountEmpty(response: PromocodeDetailResponse): Boolean =
        TextUtils.isEmpty(response.getResult().getTaxAmount())

    /**
     * (i × i1) / i2 + i3 with truncating integer division: 7, 3, 4 and 1 give 21 / 4 = 5, then 6.
     * An i2 of zero throws ArithmeticException.
     */
    fun computeRatio(i: Int, i1: Int, i2: Int, i3: Int): Int {
        val multiply = i * i1
        val divide = multiply / i2
        return divide + i3
    }

    /**
     * Appends the runtime class's binary name of o and then s.
     */
    fun appendObjectClassNameSuffix(o: Any, builder: StringBuilder, s: String): String {
        builder.append(o.javaClass.getName())
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic fun createStringBuilderIntString(i: Int, s: String): StringBuilder =
        StringBuilder().append(i).append(s)

    /**
     * getColor resolves the color resource to an ARGB int without a theme.
     */
    @JvmStatic fun setTextColorFromResource(context: Context, colorRes: Int, view: TextView) {
        view.setTextColor(context.getResources().getColor(colorRes))
    }

    /**
     * Adds db to list, then returns a copy made with Intent's copy constructor, so later changes
     * to the copy's extras leave the original alone.
     */
    @JvmStatic fun addDbAndCopyIntent(list: MutableList<in ImagePdfDb>, db: ImagePdfDb, intent: Intent): Intent {
        list.add(db)
        return Intent(intent)
    }

    /**
     * The message comes from the fragment's resources; context carries the toast.
     */
    @JvmStatic fun showTrackerToast(fragment: TrackerFragment, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, fragment.getResources().getString(textRes), duration)
    }

    /**
     * Shows the builder's whole text after appending s, including anything it held before.
     */
    @JvmStatic fun appendStringSetText(builder: StringBuilder, s: String, view: TextView) {
        builder.append(s)
        view.setText(builder.toString())
    }

    /**
     * TextUtils.isEmpty treats null and "" alike as empty.
     */
    @JvmStatic fun isTotalAmountEmpty(response: PromocodeDetailResponse): Boolean =
        TextUtils.isEmpty(response.getResult().getTotalAmount())

    /**
     * A place without a name appends "null".
     */
    @JvmStatic fun appendPlaceName(place: Place, builder: StringBuilder, s: String, s1: String): String {
        builder.append(place.getName())
        builder.append(s)
        builder.append(s1)
        return builder.toString()
    }

    /**
     * Nullable parts print as "null": null, '-' and "x" give "null-x".
     */
    fun concatStringCharString(s: String?, ch: Char, s1: String?): String =
        s + ch + s1

    /**
     * i is only the initial capacity and does not appear in the text.
     */
    fun createStringBuilderFour(i: Int, s: String, s1: String, s2: String, s3: String): StringBuilder =
        StringBuilder(i).append(s).append(s1).append(s2).append(s3)

    /**
     * Sets the drawable as the TextView's background.
     */
    @JvmStatic fun setBackgroundDrawableFromResource(context: Context, imageRes: Int, view: TextView) {
        view.setBackground(context.getResources().getDrawable(imageRes))
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showHomePlanToast(activity: HomePlanEntryDetailActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Stores the address's pin code in its text form.
     */
    @JvmStatic fun setResidentialPincodePref(address: Address, helper: SharedPreferencesHelper) {
        helper.setResidentialPincode(address.getPinCode().toString())
    }

    /**
     * Appends s and s1, then passes the builder's whole text and s2 to the CleverTap Logger's
     * verbose.
     */
    fun appendAndLogClevertap(builder: StringBuilder, s: String, s1: String, logger: Logger, s2: String) {
        builder.append(s)
        builder.append(s1)
        logger.verbose(builder.toString(), s2)
    }

    /**
     * Case-sensitive comparison of the applied discount with s.
     */
    @JvmStatic fun isDiscountAppliedEquals(response: PromocodeDetailResponse, s: String): Boolean =
        response.getResult().getDiscountApplied().equals(s)

    /**
     * Resolves through the application context's resources rather than the activity's.
     */
    @JvmStatic fun getFaqResourceString(activity: FaqFullScreenActivity, textRes: Int): String =
        activity.getApplicationContext().getResources().getString(textRes)

    /**
     * getOrCreateInstance receives the possibly null context; the returned builder is new and
     * empty.
     */
    @JvmStatic fun setProfileUploadUrlPref(context: Context?, url: String): StringBuilder {
        SharedPreferencesHelper.getOrCreateInstance(context).setProfileUploadUrl(url)
        return StringBuilder()
    }

    /**
     * Sets the string for textRes from context's resources on the view.
     */
    @JvmStatic fun setTextFromContextResource(context: Context, textRes: Int, view: TextView) {
        view.setText(context.getResources().getString(textRes))
    }

    /**
     * activity supplies the resources and activity1 the toast's context.
     */
    @JvmStatic fun showHomePlanToastAlt(activity: HomePlanEntryDetailActivity, textRes: Int, activity1: HomePlanEntryDetailActivity, duration: Int) {
        AndroidDesignHelper.showToast(activity1, activity.getResources().getString(textRes), duration)
    }

    /**
     * Appends the city and then s; a null city appends "null".
     */
    fun appendAddressCity(address: Address, builder: StringBuilder, s: String) {
        builder.append(address.getCity())
        builder.append(s)
    }

    fun appendTripleStrings(builder: StringBuilder, s: String, s1: String, s2: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    /**
     * The test covers the builder's whole text after the appends, including anything the caller
     * put there before.
     */
    @JvmStatic fun isAmountPayableEmpty(response: PromocodeDetailResponse, builder: StringBuilder, s: String): Boolean {
        builder.append(response.getResult().getAmountPayable())
        builder.append(s)
        return TextUtils.isEmpty(builder.toString())
    }

    /**
     * Appends the localized string and s, returning the builder's whole text.
     */
    fun appendValueAddedString(activity: ValueAddedServicesActivity, textRes: Int, builder: StringBuilder, s: String): String {
        builder.append(activity.getResources().getString(textRes))
        builder.append(s)
        return builder.toString()
    }

    /**
     * Concatenates s with i in decimal.
     */
    @JvmStatic fun concatStringInt(s: String, i: Int): String =
        s + i

    /**
     * getInt returns defaultValue when the setting is missing or not an integer; the value is
     * appended to builder, whose whole text is stored under mapKey. The returned builder is new
     * and holds only suffix.
     */
    fun readSettingIntoMap(context: Context, key: String, defaultValue: Int, builder: StringBuilder, map: HashMap<String, String>, mapKey: String, suffix: String): StringBuilder {
        val value = Settings.System.getInt(context.getContentResolver(), key, defaultValue)
        builder.append(value)
        map.put(mapKey, builder.toString())
        return StringBuilder().append(suffix)
    }

    /**
     * Shows the builder's whole text after appending the localized string.
     */
    @JvmStatic fun appendResourceSetText(context: Context, textRes: Int, builder: StringBuilder, view: TextView) {
        builder.append(context.getResources().getString(textRes))
        view.setText(builder.toString())
    }

    /**
     * Sets the drawable as the ImageView's background, not its image content.
     */
    @JvmStatic fun setLoanImageBackground(activity: LoanTypeOfIncomeActivity, imageRes: Int, view: ImageView) {
        view.setBackground(activity.getResources().getDrawable(imageRes))
    }

    /**
     * (f1 - f2) × f3 + f4: 5, 3, 2 and 1 give 5.0.
     */
    fun computeFloatLinear(f1: Float, f2: Float, f3: Float, f4: Float): Float {
        val diff = f1 - f2
        return diff * f3 + f4
    }

    /**
     * Appends four strings in order; nothing is returned.
     */
    @JvmStatic fun appendFourPieces(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    /**
     * Like isAmountPayableEmpty, the test covers the builder's whole text, including earlier
     * content.
     */
    @JvmStatic fun isRatePerUnitEmpty(response: PromocodeDetailResponse, builder: StringBuilder, s: String): Boolean {
        builder.append(response.getResult().getRatePerSqUnit())
        builder.append(s)
        return TextUtils.isEmpty(builder.toString())
    }

    /**
     * Reads from the companion's selectedSite; the other getSite helpers follow the same path to
     * another field.
     */
    fun getSiteFloorCount(companion: SelectSiteActivity.Companion): String? =
        companion.selectedSite.siteDetails.floorCount

    /**
     * ch is a character code: with '=' and offset 1, "k=v" gives "v". When ch is absent indexOf
     * gives -1, so offset 1 returns the whole text and offset 0 throws
     * StringIndexOutOfBoundsException.
     */
    @JvmStatic fun substringAfterIndex(text: String, ch: Int, offset: Int): String {
        val indexOf = text.indexOf(ch.toChar())
        return text.substring(indexOf + offset)
    }

    /**
     * The resolved string replaces any value already under key.
     */
    fun putResourceInMap(context: Context, textRes: Int, map: HashMap<String, String>, key: String) {
        map.put(key, context.getResources().getString(textRes))
    }

    /**
     * Sets the drawable as the layout's background.
     */
    @JvmStatic fun setLoanLayoutBackground(activity: LoanTypeOfIncomeActivity, imageRes: Int, layout: LinearLayout) {
        layout.setBackground(activity.getResources().getDrawable(imageRes))
    }

    /**
     * The resolved string and then s go into builder, and its whole text is converted by
     * companion.toSpanned.
     */
    fun getHelperSpanned(activity: Activity, textRes: Int, builder: StringBuilder, s: String, companion: HelperDataBundle.Companion): Spanned {
        builder.append(activity.getResources().getString(textRes))
        builder.append(s)
        return companion.toSpanned(builder.toString())
    }

    /**
     * s and s1 are appended after builder's existing text, and that text is registered as the
     * value for key s2.
     */
    fun addAlgorithmFromBuilder(builder: StringBuilder, s: String, s1: String, provider: ConfigurableProvider, s2: String) {
        builder.append(s)
        builder.append(s1)
        provider.addAlgorithm(s2, builder.toString())
    }

    /**
     * Like isAmountPayableEmpty, the test covers the builder's whole text, including earlier
     * content.
     */
    @JvmStatic fun isTotalMetricEmpty(response: PromocodeDetailResponse, builder: StringBuilder, s: String): Boolean {
        builder.append(response.getResult().getTotalMetric())
        builder.append(s)
        return TextUtils.isEmpty(builder.toString())
    }

    /**
     * Same path as getSiteFloorCount, ending at the plot area.
     */
    fun getSitePlotArea(companion: SelectSiteActivity.Companion): String? =
        companion.selectedSite.siteDetails.plotArea

    /**
     * end is length + offset, so a non-positive offset keeps it in range: "hello", -1 and start 0
     * give "hell"; an end past the length throws StringIndexOutOfBoundsException.
     */
    @JvmStatic fun substringToLength(text: String, offset: Int, start: Int): String {
        val length = text.length + offset
        return text.substring(start, length)
    }

    /**
     * a × b + c + d in Long arithmetic, which wraps on overflow.
     */
    fun computeLongLinear(a: Long, b: Long, c: Long, d: Long): Long {
        val product = a * b
        val sum = product + c
        return sum + d
    }

    /**
     * getUriForFile throws IllegalArgumentException when file lies outside the paths configured
     * for authority; flags are OR-ed onto existing ones, e.g. FLAG_GRANT_READ_URI_PERMISSION so
     * the receiver can open the content URI.
     */
    @JvmStatic fun putFileProviderUri(context: Context, authority: String, file: File, intent: Intent, key: String, flags: Int) {
        intent.putExtra(key, FileProvider.getUriForFile(context, authority, file))
        intent.addFlags(flags)
    }

    /**
     * getColor resolves the color resource to an ARGB int without a theme.
     */
    @JvmStatic fun setLoanTextColor(activity: LoanTypeOfIncomeActivity, colorRes: Int, view: TextView) {
        view.setTextColor(activity.getResources().getColor(colorRes))
    }

    /**
     * Appends the street address and then s; null appends "null".
     */
    fun appendStreetAddress(address: Address, builder: StringBuilder, s: String) {
        builder.append(address.getStreetAddress())
        builder.append(s)
    }

    /**
     * s is appended after builder's existing text and that text is registered for key s1.
     */
    fun addAlgorithmFromBuilderShort(builder: StringBuilder, s: String, provider: ConfigurableProvider, s1: String) {
        builder.append(s)
        provider.addAlgorithm(s1, builder.toString())
    }

    /**
     * Case-sensitive comparison of the estimate's status with s.
     */
    @JvmStatic fun isEstimateStatusEquals(response: DetailedEstimateSingleGetResponse, s: String): Boolean =
        response.getResult().getStatus().equals(s)

    /**
     * Same path as getSiteFloorCount, ending at the plot width.
     */
    fun getSitePlotWidth(companion: SelectSiteActivity.Companion): String? =
        companion.selectedSite.siteDetails.plotWidth

    /**
     * "hello", trimEnd 2 and start 0 give "hel"; trimEnd larger than the length throws
     * StringIndexOutOfBoundsException.
     */
    fun substringTrimEnd(text: String, trimEnd: Int, start: Int): String {
        val length = text.length - trimEnd
        return text.substring(start, length)
    }

    @JvmStatic fun createStringBuilderFromString(s: String): StringBuilder =
        StringBuilder().append(s)

    /**
     * The extra goes on intent while intent1 is started, so callers pass the same Intent for the
     * extra to reach the started screen.
     */
    @JvmStatic fun putTwodObjectAndStart(intent: Intent, key: String, activity: RequirementsMainScreenActivity, intent1: Intent) {
        intent.putExtra(key, PlansRoomSingletonClass.getInstance().getTwodObjectMain())
        activity.startActivity(intent1)
    }

    @JvmStatic fun showMainToast(activity: MainActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    @JvmStatic fun setFavouriteArticleRequest(article: Article, request: PostFavouriteRequest, type: String) {
        request.setFavouriteResourcePath(article.getResourcePath())
        request.setFavouriteType(type)
    }

    /**
     * Moves position by offset from its current value; a result below zero or past the limit
     * throws IllegalArgumentException.
     */
    fun advanceBuffer(buffer: ByteBuffer, offset: Int) {
        // Called through Buffer so older runtimes resolve position(int).
        (buffer as Buffer).position(buffer.position() + offset)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike as empty.
     */
    @JvmStatic fun isWatermarkUrlEmpty(response: WatermarkResponse): Boolean =
        TextUtils.isEmpty(response.getBody().getUrl())

    /**
     * Same path as getSiteFloorCount, ending at the roof area.
     */
    fun getSiteRoofArea(companion: SelectSiteActivity.Companion): String? =
        companion.selectedSite.siteDetails.roofArea

    /**
     * substring excludes end: "hello", 1 and 3 append "el".
     */
    @JvmStatic fun appendSubstringRange(text: String, start: Int, end: Int, builder: StringBuilder, suffix: String): String {
        builder.append(text.substring(start, end))
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Builds s, i in decimal and s1 in a new builder.
     */
    fun createStringBuilderThree(s: String, i: Int, s1: String): StringBuilder =
        StringBuilder().append(s).append(i).append(s1)

    /**
     * The Class object's hashCode is its identity hash, stable within a process but not across
     * runs.
     */
    @JvmStatic fun putExtrasWithClassHash(intent: Intent, key: String, value: String?, cls: Class<*>, key2: String) {
        intent.putExtra(key, value)
        intent.putExtra(key2, cls.hashCode().toString())
    }

    @JvmStatic fun showMaterialToast(activity: MaterialSearchDetailsActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Copies the article's resource path and the type into the request in place.
     */
    @JvmStatic fun setUnfavouriteArticleRequest(article: Article, request: PostUnfavouriteRequest, type: String) {
        request.setFavouriteResourcePath(article.getResourcePath())
        request.setFavouriteType(type)
    }

    /**
     * Same steps as showDialogWithBackground, taking window first.
     */
    @JvmStatic fun showDialogBackgroundView(window: Window, color: Int, dialog: Dialog, viewId: Int): View? {
        Objects.requireNonNull(window)
        window.setBackgroundDrawable(ColorDrawable(color))
        dialog.show()
        return dialog.findViewById<View>(viewId)
    }

    /**
     * (f1 - f2) / f3 + f4: 5, 3, 4 and 1 give 1.5; an f3 of zero gives infinity or NaN rather than
     * an exception.
     */
    fun computeFloatDivide(f1: Float, f2: Float, f3: Float, f4: Float): Float {
        val diff = f1 - f2
        return diff / f3 + f4
    }

    /**
     * The trimmed landmark is both added and returned, so list and caller hold the same text.
     */
    @JvmStatic fun addTrimmedLandmark(address: Address, list: MutableList<in String>): String {
        val landmark = address.getLandMark().trim { it <= ' ' }
        list.add(landmark)
        return landmark
    }

    /**
     * Concatenates s, i in decimal and s1.
     */
    fun concatStringIntString(s: String, i: Int, s1: String): String =
        s + i + s1

    fun createStringBuilderFive(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder =
        StringBuilder().append(s).append(i).append(s1).append(i1).append(s2)

    /**
     * Sets the package on db and returns a separate copy of intent made with Intent's copy
     * constructor.
     */
    @JvmStatic fun setDbPackageAndCopy(db: ImagePdfDb, packageName: String, intent: Intent): Intent {
        db.setPackageName(packageName)
        return Intent(intent)
    }

    /**
     * The string comes from the activity's resources; context carries the toast.
     */
    @JvmStatic fun showMyDesignToast(activity: MyDesignDetailActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Same tracking as trackArticleAnalytics, starting from an Article rather than a LearnTopic.
     */
    @JvmStatic fun trackArticleResourcePath(article: Article, s: String, s1: String) {
        AnalyticsUtil.trackEvar(s, s1, AppPreferences.extractNameFromPath(article.getResourcePath()))
    }

    /**
     * Adds the four strings in order at the end of list.
     */
    @JvmStatic fun addFourStrings(list: MutableList<in String>, s: String, s1: String, s2: String, s3: String) {
        list.add(s)
        list.add(s1)
        list.add(s2)
        list.add(s3)
    }

    /**
     * Wraps factory for a DASH manifest at uri.
     */
    @JvmStatic fun createDashMediaSource(factory: DefaultDataSourceFactory, uri: Uri): DashMediaSource =
        DashMediaSource.Factory(factory).createMediaSource(uri)

    /**
     * A response without an exception or error throws NullPointerException; a missing code returns
     * null.
     */
    @JvmStatic fun getErrorCode(response: RestResponse): String? =
        response.getException().getError().getCode()

    fun concatStringIntStringInt(s: String, i: Int, s1: String, i1: Int): String =
        s + i + s1 + i1

    /**
     * Html.fromHtml parses s for the view; the returned builder is new and starts with s1.
     */
    @JvmStatic fun setHtmlTextAndBuild(s: String, view: TextView, s1: String): StringBuilder {
        view.setText(Html.fromHtml(s))
        return StringBuilder().append(s1)
    }

    /**
     * commit() writes synchronously and returns a success flag that is not read here; the apply()
     * variants below queue the write instead.
     */
    @JvmStatic fun putStringPreference(preferences: SharedPreferences, key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * The resolved label and the list go together into the activity's setPlanImages.
     */
    @JvmStatic fun addMyDesignItem(activity: MyDesignThreeDPlanActivity, textRes: Int, list: List<String>) {
        activity.setPlanImages(list, activity.getResources().getString(textRes))
    }

    /**
     * Appends the like count and then s.
     */
    @JvmStatic fun appendLikeCount(article: Article, builder: StringBuilder, s: String) {
        builder.append(article.getLikeCount())
        builder.append(s)
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException before anything is appended.
     */
    @JvmStatic fun appendListItem(list: List<*>, index: Int, builder: StringBuilder, s: String) {
        builder.append(list.get(index))
        builder.append(s)
        builder.toString()
    }

    /**
     * Wraps factory for an HLS playlist at uri.
     */
    @JvmStatic fun createHlsMediaSource(factory: DefaultDataSourceFactory, uri: Uri): HlsMediaSource =
        HlsMediaSource.Factory(factory).createMediaSource(uri)

    /**
     * Walks result and data directly; a missing one throws NullPointerException.
     */
    @JvmStatic fun getCallCtaValue(response: GetCustomerCallResponse): String? =
        response.getResult().getData().getCtaValue()

    fun concatFiveMixed(s: String, i: Int, s1: String, i1: Int, s2: String): String =
        s + i + s1 + i1 + s2

    @JvmStatic fun createStringBuilderPair(s: String, s1: String): StringBuilder =
        StringBuilder().append(s).append(s1)

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, giving no
     * result.
     */
    @JvmStatic fun putStringPreferenceApply(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic fun showOtpOnboardingToast(activity: OnboardingOTPActivity, textRes: Int, context: Context, duration: Int) {
        AndroidDesignHelper.showToast(context, activity.getResources().getString(textRes), duration)
    }

    /**
     * Appends the view count and then s.
     */
    @JvmStatic fun appendViewCount(article: Article, builder: StringBuilder, s: String) {
        builder.append(article.getViewCount())
        builder.append(s)
    }

    /**
     * The depot is read from the singleton at call time and replaces any value under key.
     */
    @JvmStatic fun putLocationDepot(map: MutableMap<String, in String>, key: String) {
        map.put(key, SharedPreferencesHelper.getInstance().getLocationDepot())
    }

    /**
     * Wraps factory for a SmoothStreaming manifest at uri.
     */
    @JvmStatic fun createSsMediaSource(factory: DefaultDataSourceFactory, uri: Uri): SsMediaSource =
        SsMediaSource.Factory(factory).createMediaSource(uri)

    /**
     * offset counts from the child count: -1 reads the last child's bottom. An index out of range
     * gives null from getChildAt, and the call then throws NullPointerException.
     */
    @JvmStatic fun getChildBottom(view: NestedScrollView, offset: Int): Int =
        view.getChildAt(view.getChildCount() + offset).getBottom()

    /**
     * An index outside text throws StringIndexOutOfBoundsException before anything is appended.
     */
    @JvmStatic fun appendCharAt(text: String, index: Int, builder: StringBuilder): String {
        builder.append(text[index])
        return builder.toString()
    }

    @JvmStatic fun createStringBuilderTriple(s: String, s1: String, s2: String): StringBuilder =
        StringBuilder().append(s).append(s1).append(s2)

    /**
     * Queues the Boolean write through apply(), without waiting for disk.
     */
    @JvmStatic fun putBooleanPreference(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Appends min, s, max and s1: 500, " - ", 1000 and " units" build "500 - 1000 units". Returns
     * the activity's resources for further lookups.
     */
    @JvmStatic fun appendMinMaxResources(value: MinMaxValue, builder: StringBuilder, s: String, s1: String, activity: ViewAllHousePlansActivity): Resources {
        builder.append(value.getMin())
        builder.append(s)
        builder.append(value.getMax())
        builder.append(s1)
        return activity.getResources()
    }

    /**
     * No bounds are kept, so a negative increment can take the count below zero.
     */
    @JvmStatic fun incrementRoomCount(model: PlansRoomRequirementModel, increment: Int) {
        model.setCount(model.getCount() + increment)
    }

    /**
     * Appends the localized message and logs the builder's whole text through the CleverTap
     * Logger.
     */
    fun appendJsonError(e1: JSONException, builder: StringBuilder) {
        builder.append(e1.getLocalizedMessage())
        Logger.v(builder.toString())
    }

    /**
     * readStrongBinder must run before recycle; the wrapper holds the binder, not the parcel, and
     * the caller must not use the parcel after this returns.
     */
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    /**
     * Appends the upload URL and returns the builder's whole text.
     */
    @JvmStatic fun appendTrackerUrl(url: TrackerUploadURL, builder: StringBuilder): String {
        builder.append(url.getUrl())
        return builder.toString()
    }

    /**
     * substring from start to the end; a start past the length throws
     * StringIndexOutOfBoundsException.
     */
    fun appendSubstringFrom(text: String, start: Int, builder: StringBuilder): String {
        builder.append(text.substring(start))
        return builder.toString()
    }

    /**
     * Builds the five strings in order in a new builder.
     */
    @JvmStatic fun createStringBuilderQuint(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder =
        StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4)

    /**
     * Only latitude is copied from the location.
     */
    @JvmStatic fun setAddressLatitude(location: Location, address: Address) {
        address.setLatitude(location.getLatitude())
    }

    /**
     * Sets the activity's localized string on the view.
     */
    fun setPaymentSuccessText(activity: PaymentSuccessfulActivity, textRes: Int, view: TextView) {
        view.setText(activity.getResources().getString(textRes))
    }

    /**
     * The count is turned into a String first; an Int passed straight to setText would be read as
     * a string resource id.
     */
    @JvmStatic fun setRoomCountText(model: PlansRoomRequirementModel, view: TextView) {
        view.setText(model.getCount().toString())
    }

    /**
     * Bytes not valid in charset become the replacement character instead of raising an error.
     */
    @JvmStatic fun putDecodedStringExtra(bytes: ByteArray, charset: Charset, intent: Intent, key: String) {
        intent.putExtra(key, String(bytes, charset))
    }

    /**
     * f1 is zoom, f2 tilt in degrees and f3 bearing in degrees; each builder call returns the same
     * builder, and the result is handed to the map's moveCamera or animateCamera.
     */
    @JvmStatic fun createCameraUpdate(lng: LatLng, f1: Float, f2: Float, f3: Float): CameraUpdate {
        val builder = CameraPosition.Builder()
        val target = builder.target(lng)
        val zoom = target.zoom(f1)
        val tilt = zoom.tilt(f2)
        val bearing = tilt.bearing(f3)
        val camera = bearing.build()
        return CameraUpdateFactory.newCameraPosition(camera)
    }

    /**
     * Appends the amount payable and s, returning the builder's whole text.
     */
    @JvmStatic fun appendAmountPayable(response: PromocodeDetailResponse, builder: StringBuilder, s: String): String {
        builder.append(response.getResult().getAmountPayable())
        builder.append(s)
        return builder.toString()
    }

    /**
     * Returns i1 + i2 after the toast; the sum is not used by the toast.
     */
    @JvmStatic fun showErrorDetailsToast(details: ErrorDetails, context: Context, duration: Int, i1: Int, i2: Int): Int {
        AndroidDesignHelper.showToast(context, details.getMessage(), duration)
        return i1 + i2
    }

    /**
     * s and s1 extend builder's existing text, which is registered for key s2; the returned
     * builder is new and empty.
     */
    fun addAlgorithmWithBuilder(builder: StringBuilder, s: String, s1: String, provider: ConfigurableProvider, s2: String): StringBuilder {
        builder.append(s)
        builder.append(s1)
        provider.addAlgorithm(s2, builder.toString())
        return StringBuilder()
    }

    /**
     * Every occurrence of s1 in s is replaced literally by the URI text before sharing: "Look {u}"
     * with "{u}" becomes "Look " followed by the URI.
     */
    @JvmStatic fun shareReplacedUri(uri: Uri, s: String, s1: String, helper: ShareHelper, activity: Activity) {
        helper.sendShareIntent(activity, s.replace(s1, uri.toString()))
    }

    /**
     * No duration is passed; showShortToast receives context and the resolved string.
     */
    @JvmStatic fun showPestShortToast(activity: PestControlEntryActivity, textRes: Int, context: Context) {
        AndroidDesignHelper.showShortToast(context, activity.getResources().getString(textRes))
    }

    /**
     * Same tracking as trackArticleResourcePath, starting from a Video.
     */
    @JvmStatic fun trackVideoResourcePath(video: Video, s: String, s1: String) {
        AnalyticsUtil.trackEvar(s, s1, AppPreferences.extractNameFromPath(video.getResourcePath()))
    }

    /**
     * TextUtils.isEmpty treats a null or "" depot alike as empty.
     */
    @JvmStatic fun isLocationDepotEmpty(): Boolean =
        TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())

    /**
     * Appends the CGST value and s; null appends "null".
     */
    @JvmStatic fun appendCgst(response: PromocodeDetailResponse, builder: StringBuilder, s: String): String {
        builder.append(response.getResult().getCgst())
        builder.append(s)
        return builder.toString()
    }

    /**
     * Concatenates s with l in decimal.
     */
    fun concatStringLong(s: String, l: Long): String =
        s + l

    /**
     * s extends builder's existing text, which is registered for key s1; the returned builder is
     * new and starts with s2.
     */
    fun addAlgorithmWithBuilderPrefix(builder: StringBuilder, s: String, provider: ConfigurableProvider, s1: String, s2: String): StringBuilder {
        builder.append(s)
        provider.addAlgorithm(s1, builder.toString())
        return StringBuilder().append(s2)
    }

    /**
     * value is stored by reference and only serialized when the bundle is parceled.
     */
    @JvmStatic fun putSerializableBundle(bundle: Bundle, key: String, value: Serializable, key2: String, list: List<*>) {
        bundle.putSerializable(key, value)
        val concatenated = key2 + list
    }

    @JvmStatic fun showPlansHomeToast(activity: PlansHomeActivity, textRes: Int, activity1: PlansHomeActivity, duration: Int) {
        AndroidDesignHelper.showToast(activity1, activity.getResources().getString(textRes), duration)
    }

    /**
     * Copies the video's resource path and the type into the request in place.
     */
    @JvmStatic fun setFavouriteVideoRequest(data: VideoAssistData, request: PostFavouriteRequest, type: String) {
        request.setFavouriteResourcePath(data.getResourcePath())
        request.setFavouriteType(type)
    }

    /**
     * Case-sensitive comparison with the string for textRes from context's resources.
     */
    @JvmStatic fun isContextStringEqual(context: Context, textRes: Int, text: String): Boolean =
        text.equals(context.getResources().getString(textRes))

    /**
     * AtProtobuf builds the protobuf annotation carrying field number i, which is attached to
     * builder before the descriptor is built.
     */
    fun buildFieldDescriptor(i: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val property = AtProtobuf.builder()
        val tagged = property.tag(i)
        val builtProperty = tagged.build()
        val withProp = builder.withProperty(builtProperty)
        return withProp.build()
    }

    /**
     * Appends the SGST value and s; null appends "null".
     */
    @JvmStatic fun appendSgst(response: PromocodeDetailResponse, builder: StringBuilder, s: String): String {
        builder.append(response.getResult().getSgst())
        builder.append(s)
        return builder.toString()
    }

    // Names under which some callers reach the helpers above; each does exactly what its helper does.
    @JvmStatic fun concat(s: String, response: RestResponse) = concatStringRest(s, response)

    @JvmStatic fun discountAppliedEquals(response: PromocodeDetailResponse, s: String) = isDiscountAppliedEquals(response, s)

    /**
     * Exact comparison; a null code never equals s.
     */
    @JvmStatic fun errorCodeEquals(response: RestResponse, s: String): Boolean = getErrorCode(response) == s

    @JvmStatic fun getAdvisoryImage(response: GetAdvisoryServiceInformationResponse) = getAdvisoryThumbnail(response)

    @JvmStatic fun hasErrorCode(response: RestResponse, s: String) = isErrorCodeContaining(response, s)

    @JvmStatic fun loadWithPlaceholders(picasso: Picasso, url: String, placeholder: Int, error: Int) =
        loadPicassoUrl(picasso, url, placeholder, error)

    @JvmStatic fun newStringBuilder(s: String) = createStringBuilderFromString(s)

    @JvmStatic fun parseConcatenatedUri(a: String, b: String) = parseUriConcat(a, b)

    @JvmStatic fun putErrorCodeExtra(response: RestResponse, intent: Intent, key: String) = putRestErrorCodeExtra(response, intent, key)

    @JvmStatic fun putFaultModuleExtras(intent: Intent, key: String, value: String?, cls: Class<*>, key2: String) =
        putExtrasWithClassHash(intent, key, value, cls, key2)

    /**
     * Overloads the ReferralsNewActivity version by parameter types; this one returns the
     * builder's text.
     */
    @JvmStatic fun appendResourceString(resources: Resources, textRes: Int, builder: StringBuilder) =
        appendResourcesString(resources, textRes, builder)

    @JvmStatic fun readText(text: EditText, activity: ApplyHomeLoanActivity) = translateEditText(text, activity)

    /**
     * Accepts any View, where the ImageView, TextView and layout variants above take narrower
     * types.
     */
    @JvmStatic fun setBackgroundDrawable(context: Context, imageRes: Int, view: View) {
        view.setBackground(context.getResources().getDrawable(imageRes))
    }

    @JvmStatic fun setImageDrawable(context: Context, imageRes: Int, view: ImageView) = setImageDrawableFromResource(context, imageRes, view)

    @JvmStatic fun setImageFromRes(activity: SummaryTwodActivity, imageRes: Int, view: ImageView) = setSummaryImage(activity, imageRes, view)

    @JvmStatic fun setTextColor(context: Context, colorRes: Int, view: TextView) = setTextColorFromResource(context, colorRes, view)

    @JvmStatic fun setTextFromResource(activity: RequestServicePromocodeActivity, textRes: Int, view: TextView) = setPromoText(activity, textRes, view)

    @JvmStatic fun setTextOnView(text: String, view: TextView) = setHtmlSpannedText(text, view)

    @JvmStatic fun setWindowBackground(window: Window, color: Int) = setWindowBackgroundColor(window, color)

    @JvmStatic fun showErrorMessage(response: RestResponse, context: Context, duration: Int) = showRestErrorToast(response, context, duration)

    @JvmStatic fun showStringResToast(activity: Activity, textRes: Int, activity1: Activity, duration: Int) =
        showActivityToastAlt(activity, textRes, activity1, duration)
}
