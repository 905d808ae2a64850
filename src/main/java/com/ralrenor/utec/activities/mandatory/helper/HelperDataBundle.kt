package com.ralrenor.utec.activities.mandatory.helper

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.InitialPaymentActivity
import com.ralrenor.utec.activities.PaymentSuccessfulActivity
import com.ralrenor.utec.activities.mandatory.components.BorewellViewHolder
import com.ralrenor.utec.activities.mandatory.components.DateViewHolder
import com.ralrenor.utec.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utec.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utec.activities.mandatory.components.HomeBuildingStagesActivity
import com.ralrenor.utec.activities.mandatory.components.ImageViewHolder
import com.ralrenor.utec.activities.mandatory.components.ModelViewHolder
import com.ralrenor.utec.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utec.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utec.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.bundling.addon.SelectAddOn
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utec.utils.AppPreferences
import com.ralrenor.utec.values.Constants
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared state and helpers of the service-request forms (mandatory details, plans, solar and
 * value-added services, bundles).
 *
 * The forms are built from independent view holders and started from many screens, so the
 * selected service, the bundle flags, the live form status and the common formatting,
 * permission and navigation steps live here in one process-wide companion.
 */
class HelperDataBundle {

    companion object {
        /** Request code of the permission request made when a screen opens; its result is only noted. */
        private const val PERMISSIONS_ON_OPEN = 1

        /** Request code of the permission request made before a file or camera picker opens. */
        private const val PERMISSIONS_FOR_PICKER = 11

        /** Request code of the permission request made before the site-picture picker opens. */
        private const val PERMISSIONS_FOR_SITE_PICKER = 111

        /** Request code the form screens read the stage picker's answer with. */
        private const val STAGE_PICKER_REQUEST = 401

        /** Square feet in one square metre, as the forms convert areas. */
        private const val SQ_FT_PER_SQ_M = 10.7639

        private val NUMBER = Regex("[0-9]+(\\.[0-9]+)?")

        /** Language codes the landing pages are served in; any other code is asked for in English. */
        private val LANDING_LANGUAGES = setOf("en", "bn", "gu", "hi", "kn", "ml", "mr", "or", "ta", "te")

        /** Service type id of the request being raised, set by the screen that starts the flow. */
        var serviceId: Int = 0

        /** Service name passed on to the landing and form screens. */
        var servicePassName: String? = null

        /** Translated service name shown on the form screens. */
        var serviceTranslatedName: String? = null

        /** Set when the screen that opened the flow asks for the atypical-request checks. */
        @JvmField var atypicalCheck: Boolean = false

        /** True while a request of a bundle is being completed. */
        var bundleSR: Boolean = false

        /** True when the 2D request being completed belongs to a bundle. */
        var twoDServiceStatus: Boolean = false

        /** Request id of the bundle being completed. */
        var bundleServiceId: Long? = null

        /** Service configuration id of the bundle being completed. */
        var bundleServiceConfigId: Long? = null

        /** Request id of the single service of a bundle that is being completed. */
        var individualService: Long? = null

        /** User id of the partner profile being viewed. */
        var userId: Long = 0L

        /** Stage list returned by the stage picker, with the chosen stage marked. */
        var stageValuesUpdated: ArrayList<EpicStageData> = ArrayList()

        /** Name of the stage chosen in the stage picker. */
        val selectedStage = MutableLiveData<String?>()

        /** Marks a new activity result for the 3D-model upload holder. */
        val imageCheckAddedOrNotModel = MutableLiveData<String>()

        /** Marks a new activity result for the image upload holder. */
        val imageCheckAddedOrNotImage = MutableLiveData<String>()

        /** Whether every mandatory field of the open form holds a value. */
        val checkForDataInput = MutableLiveData<Boolean>()

        // region text and numbers

        /** The number in [value] ("1200.5 sq.ft" gives "1200.5"), or "" when it holds none. */
        fun keepDigits(value: String?): String =
            if (value == null) "" else NUMBER.find(value.replace(",", ""))?.value ?: ""

        /** [value] without its number and spaces: "100Sq.m" gives "Sq.m", "2 guntha" gives "guntha". */
        fun keepLetters(value: String?): String =
            if (value == null) "" else NUMBER.replace(value.replace(",", ""), "").replace(" ", "")

        /** The area number of [value], for requests that send areas as plain numbers. */
        fun normalizeArea(value: String): String = keepDigits(value)

        /** The plot-area number of [value], for requests that send areas as plain numbers. */
        fun formatPlotArea(value: String): String = keepDigits(value)

        /** The number in [value] without trailing zeros: "1200.50 sq.ft" gives "1200.5". */
        fun formatDecimal(value: String?): String {
            val digits = keepDigits(value)
            return if (digits.isEmpty()) "" else BigDecimal(digits).stripTrailingZeros().toPlainString()
        }

        /** A whole count such as an SLA in days: "7.0" gives "7"; null or no number gives "". */
        fun formatWholeNumber(value: String?): String {
            val digits = keepDigits(value)
            return if (digits.isEmpty()) "" else BigDecimal(digits).toBigInteger().toString()
        }

        /** An amount with digit grouping, as the budget screens show it: 150000.0 gives "1,50,000". */
        fun formatGroupedNumber(value: Double): String = DecimalFormat("#,##,##,##0").format(value)

        /** A price shown to the user, grouped like other amounts. */
        fun formatAmount(value: Double): String = formatGroupedNumber(value)

        /** A price shown to the user, grouped like other amounts. */
        fun formatPrice(value: Double): String = formatGroupedNumber(value)

        /** A distance in kilometres with one decimal; text that is no number is shown as given. */
        fun formatDistance(distance: String?): String {
            val digits = keepDigits(distance)
            return if (digits.isEmpty()) distance ?: "" else String.format(Locale.ENGLISH, "%.1f", digits.toDouble())
        }

        /** An area with its unit ("1200 sq.ft"), or "-" when there is no value. */
        fun formatArea(context: Context, value: String?, unit: String): String {
            val digits = keepDigits(value)
            if (digits.isEmpty()) return "-"
            val locale = context.resources.configuration.locales[0]
            return BigDecimal(digits).stripTrailingZeros().toPlainString().let { String.format(locale, "%s %s", it, unit) }
        }

        /** The date part of a request timestamp ("2023-04-05T10:00:00" gives "05 Apr, 2023"), or "". */
        fun formatDate(createdOn: String?): String {
            if (createdOn.isNullOrEmpty() || !createdOn.contains("T")) return ""
            return try {
                val datePart = createdOn.split("T")[0]
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(datePart)
                SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(date!!)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /** "-" for a missing value, else the value. */
        fun dashIfEmpty(value: String?): String = if (value.isNullOrEmpty()) "-" else value

        /** "" for a missing value, else the value. */
        fun defaultIfEmpty(value: String?): String = value ?: ""

        /** The styled text of an HTML fragment (labels with coloured parts and mandatory stars). */
        fun toSpanned(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

        /** The styled text of an HTML fragment (labels with coloured parts and mandatory stars). */
        fun fromHtml(html: String?): Spanned = toSpanned(html)

        /** The language name the servers expect for an app language code ("hi" gives "hindi"). */
        fun getLanguageName(code: String?): String = when (code?.lowercase(Locale.ROOT)) {
            "hi" -> Constants.LANGUAGE_HINDI
            "mr" -> Constants.LANGUAGE_MARATHI
            "gu" -> Constants.LANGUAGE_GUJARATI
            "kn" -> Constants.LANGUAGE_KANNADA
            "te" -> Constants.LANGUAGE_TELUGU
            "ta" -> Constants.LANGUAGE_TAMIL
            "ml" -> Constants.LANGUAGE_MALAYALAM
            "bn" -> Constants.LANGUAGE_BENGALI
            "or" -> Constants.LANGUAGE_ORIA
            else -> Constants.LANGUAGE_ENGLISH
        }

        /** The language code a landing page is asked for in: the app's code, or "en" if not served. */
        fun mapLanguageCode(code: String): String = if (code in LANDING_LANGUAGES) code else "en"

        // endregion

        // region network

        /** Whether the device is online; when it is not, the user is told so. */
        fun isNetworkAvailable(context: Context): Boolean =
            NetworkHelper.getOrCreate(context).isNetworkAvailable(true)

        /** Whether the device is online; when it is not, the user is told so. */
        fun isInternetAvailable(context: Context): Boolean = isNetworkAvailable(context)

        // endregion

        // region permissions

        /** Storage permission of this Android version: media images from 13 on, else external storage. */
        private fun storagePermission(): String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.WRITE_EXTERNAL_STORAGE

        /**
         * True when every permission in [permissions] is granted; otherwise asks for the missing
         * ones with [requestCode] (the screen's onRequestPermissionsResult goes on from there) and
         * returns false.
         */
        private fun ensurePermissions(context: Context?, requestCode: Int, vararg permissions: String): Boolean {
            if (context == null) return false
            val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            if (missing.isEmpty()) return true
            if (context is Activity) ActivityCompat.requestPermissions(context, permissions, requestCode)
            return false
        }

        /** Camera and storage, in the order the screens read the grant results. */
        private fun ensureCameraAndStorage(context: Context?, requestCode: Int): Boolean =
            ensurePermissions(context, requestCode, Manifest.permission.CAMERA, storagePermission())

        /** Asks for camera and storage access as a screen that takes pictures opens. */
        fun initialize(context: Context?) {
            ensureCameraAndStorage(context, PERMISSIONS_ON_OPEN)
        }

        /** Asks for camera and storage access as a screen that takes pictures opens. */
        fun register(context: Context?) {
            ensureCameraAndStorage(context, PERMISSIONS_ON_OPEN)
        }

        /** Whether camera and storage access is granted; asks for it when it is not. */
        fun requestCameraPermissions(context: Context?): Boolean = ensureCameraAndStorage(context, PERMISSIONS_ON_OPEN)

        /** Whether pictures and files may be picked now; asks for camera and storage access when not. */
        fun checkPermissions(context: Context?): Boolean = ensureCameraAndStorage(context, PERMISSIONS_FOR_PICKER)

        /** Whether pictures and files may be picked now; asks for camera and storage access when not. */
        fun checkPermission(context: Context?): Boolean = checkPermissions(context)

        /** Whether the camera may be used now; asks for camera and storage access when not. */
        fun checkCameraPermission(context: Context?): Boolean = checkPermissions(context)

        /** Whether a file may be uploaded now; asks for camera and storage access when not. */
        fun canUpload(context: Context?): Boolean = checkPermissions(context)

        /** Whether a file may be uploaded now; asks for camera and storage access when not. */
        fun isUploadAllowed(context: Context?): Boolean = checkPermissions(context)

        /** Whether the file picker may open now; asks for camera and storage access when not. */
        fun canOpenFilePicker(context: Context?): Boolean = checkPermissions(context)

        /** Whether the picker may open now; asks for camera and storage access when not. */
        fun isAccessGranted(context: Context?): Boolean = checkPermissions(context)

        /** Whether the picker sheet may open now; asks for camera and storage access when not. */
        fun checkSession(context: Context?): Boolean = checkPermissions(context)

        /** Whether the picker sheet may open now; asks for camera and storage access when not. */
        fun getBundle(context: Context?): Boolean = checkPermissions(context)

        /** Whether sketches may be picked now; asks for camera and storage access when not. */
        fun checkSketchPermissions(context: Context?): Boolean = checkPermissions(context)

        /** Whether site pictures may be picked now; asks for access with the site-picker code when not. */
        fun checkSitePermissions(context: Context?): Boolean = ensureCameraAndStorage(context, PERMISSIONS_FOR_SITE_PICKER)

        /** Whether files may be written now; asks for storage access when not. */
        fun checkStoragePermission(context: Context?): Boolean = ensurePermissions(context, PERMISSIONS_ON_OPEN, storagePermission())

        /** Whether files may be written now; asks for storage access when not. */
        fun hasStoragePermission(context: Context?): Boolean = checkStoragePermission(context)

        /** Whether the PDF of the details may be written now; asks for storage access when not. */
        fun checkMandatoryDetails(context: Context?): Boolean = checkStoragePermission(context)

        // endregion

        // region form state

        /**
         * Button states as the forms use them: 13 enabled and orange, 14 disabled but orange, 15
         * disabled and grey. Any other value leaves the button as it is.
         */
        fun updateButtonState(context: Context, state: Int, button: View) {
            when (state) {
                13 -> {
                    button.isEnabled = true
                    button.setBackgroundResource(R.drawable.orange_button)
                }
                14 -> {
                    button.isEnabled = false
                    button.setBackgroundResource(R.drawable.orange_button)
                }
                15 -> {
                    button.isEnabled = false
                    button.setBackgroundResource(R.drawable.grey_button)
                }
            }
        }

        /**
         * Sets [checkForDataInput] to whether each mandatory part of the form holds a value. The
         * plan name counts as it now reads: its row copies every edit into projectName.
         */
        fun updateDataInputStatus(context: Context?) {
            val complete = (!DetailsViewHolder.mandatory || !DetailsViewHolder.projectName.isNullOrEmpty()) &&
                    PlotViewHolder.isDataValid() &&
                    FloorViewHolder.isCheckValid() &&
                    (!PurposeViewHolder.mandatory || PurposeViewHolder.checkData) &&
                    (!QuestionsViewHolder.mandatoryNew || QuestionsViewHolder.checkDataOne) &&
                    (!QuestionsViewHolder.mandatoryRent || QuestionsViewHolder.checkDataTwo) &&
                    (!BorewellViewHolder.mandatory || BorewellViewHolder.checkData) &&
                    (!DateViewHolder.mandatory || DateViewHolder.checkData) &&
                    (!ImageViewHolder.mandatory || ImageViewHolder.checkData) &&
                    (!ModelViewHolder.mandatory || ModelViewHolder.checkData)
            checkForDataInput.value = complete
        }

        /** A choice of the form changed: the form status is worked out again. */
        fun onSelectionChanged(context: Context?) {
            updateDataInputStatus(context)
        }

        /** A field the user has filled in goes back to its plain background. */
        fun updateDetailsCheckState(view: View, context: Context) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        /** Opens the stage picker over [anchor] with the stages under "dataList" in [bundle]. */
        fun openStagesOptionsMenu(activity: Activity, bundle: Bundle, anchor: View) {
            val intent = Intent(activity, HomeBuildingStagesActivity::class.java)
            intent.putExtra("list_of_stage_package", bundle.getSerializable("dataList"))
            val options = ActivityOptionsCompat.makeScaleUpAnimation(anchor, 0, 0, anchor.width, anchor.height)
            activity.startActivityForResult(intent, STAGE_PICKER_REQUEST, options.toBundle())
        }

        // endregion

        // region dialogs

        /** The upload rules of the image and document fields. */
        fun showUploadImageInfoDialog(context: Context) {
            AlertDialog.Builder(context)
                .setTitle(R.string.msg_upload_image)
                .setMessage(R.string.msg_no_upload_more_than_ten_file)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        /** The upload rules of the image fields. */
        fun showImageOptions(context: Context) {
            showUploadImageInfoDialog(context)
        }

        /** An add-on's picture (from [baseUrl] and [icon]), name and description. */
        fun showAddonDetailsPopup(context: Context, baseUrl: String?, icon: String?, title: String, description: String) {
            val image = ImageView(context)
            image.adjustViewBounds = true
            if (!icon.isNullOrEmpty()) {
                Glide.with(context).load((baseUrl ?: "") + icon).error(R.drawable.no_image_placeholder).into(image)
            }
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(description)
                .setView(image)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        /**
         * The notice of a request that waits on, or was refused by, the team's review: the same
         * notice that follows the submission of an atypical request.
         */
        private fun showReviewNotice(context: Context) {
            val dialog = Dialog(context)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.threed_elevation_confirm_pop_up)
            dialog.findViewById<TextView>(R.id.title_text)?.text = context.getString(R.string.str_for_two_d_new)
            dialog.findViewById<ImageView>(R.id.close_iv)?.setOnClickListener { dialog.dismiss() }
            dialog.findViewById<TextView>(R.id.closePopupBtn)?.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        /** The review notice of [request], which is atypical or was not accepted. */
        fun showServiceRequestDetails(context: Context, request: ServiceRequestListResult) {
            showReviewNotice(context)
        }

        /** The review notice of [request], which is atypical or was not accepted. */
        fun showElevationConfirmPopup(context: Context, request: ServiceRequestListResult) {
            showReviewNotice(context)
        }

        /** The review notice of [request], which is atypical or was not accepted. */
        fun openServiceRequest(context: Context, request: ServiceRequestListResult) {
            showReviewNotice(context)
        }

        // endregion

        // region navigation

        /** The success screen of the request [serviceId] of type [requestType]. */
        fun openPaymentSuccessful(activity: Activity, serviceId: Long, requestType: String?, serviceTypeId: Int) {
            val intent = Intent(activity, PaymentSuccessfulActivity::class.java)
            intent.putExtra("serviceRequestId", serviceId)
            intent.putExtra("requestType", requestType)
            intent.putExtra("serviceID", serviceTypeId)
            activity.startActivity(intent)
        }

        /**
         * Keeps the payment summary of [data] (areas in sq.ft, "Ground floor" for no floors) and
         * opens the payment screen.
         */
        fun openInitialPayment(activity: Activity, data: CreateServiceDataModel, requestedFor: Long, vendorId: Long, type: String?, fromWhere: Boolean) {
            val area = data.plotDetails?.plotArea ?: ""
            val plotArea = if (area.endsWith("sq.m") || area.endsWith("Sq.m")) {
                String.format(Locale.ENGLISH, "%.2f", keepDigits(area).toDouble() * SQ_FT_PER_SQ_M)
            } else {
                keepDigits(area)
            }
            val floorCount = if (data.houseDetails != null && data.houseDetails.floorCount != "0") data.houseDetails.floorCount else "Ground floor"
            AppPreferences.populatePaymentSummary(data.serviceId, plotArea, requestedFor, floorCount, data.pincode.toString(),
                data.plotDetails?.city, data.addOnId, vendorId, data.serviceTypeId)
            val intent = Intent(activity, InitialPaymentActivity::class.java)
            intent.putExtra("from_where", fromWhere)
            intent.putExtra("type", type)
            data.serviceTypeId?.let { intent.putExtra("serviceID", it.toInt()) }
            activity.startActivity(intent)
        }

        /**
         * The step after the add-ons of a created request are known. Empaneled users pick add-ons,
         * else a vendor; other users pick add-ons when there are any, else go to the payment (a
         * free request pays nothing there). Without a user type nothing opens.
         */
        fun navigateAfterAddOns(activity: Activity, addOnsListing: AddOnsListingResponse, paidService: Boolean, requestedFor: Long,
                                vendorId: Long, type: String?, fromWhere: Boolean, serviceData: CreateServiceDataModel) {
            serviceData.isPaidService = paidService
            val payload = addOnsListing.payload ?: return
            val userType = payload.userType ?: return
            val services = payload.totalServices?.services
            val hasAddOns = services != null && services.isNotEmpty() && services.iterator().next().addons.isNotEmpty()
            val next: Class<*>? = when {
                hasAddOns -> SelectAddOn::class.java
                userType.equals("empaneled", ignoreCase = true) -> VendorSelectionActivity::class.java
                else -> null
            }
            if (next == null) {
                openInitialPayment(activity, serviceData, requestedFor, vendorId, type, fromWhere)
                return
            }
            val intent = Intent(activity, next)
            intent.putExtra("data", serviceData)
            intent.putExtra("refresh", 1)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        // endregion
    }
}
