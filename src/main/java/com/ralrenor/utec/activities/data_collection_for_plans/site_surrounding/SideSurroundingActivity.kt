/*
 * Collects what lies on each of a plot's four sides for a 2D or 3D design request, along with
 * inside and outside photos of sides two to four. onCreate resets the four shared SideData objects
 * and asks CommonApiClass for the saved draft. onGetDraftReturned then fills in the side lengths,
 * the compass rotation, each side's facing and the stored photos. The side state lives in the
 * companion object, and any value posted to plotImage redraws the side images and the next button
 * from it. Photos go to ImageUploadActivity and come back through onActivityResult, and the build
 * methods turn the current state into FacingSides and PlotSideImages objects.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatImageView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utec.FileUpload.UploadFileModal
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.TwodSideGapActivity
import com.ralrenor.utec.activities.data_collection_for_plans.modals.SideData
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.databinding.ActivitySiteSurroundingBinding
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.models.TwodObjectMain
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides
import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D
import com.ralrenor.utec.threed.mandatory_details.models.InputFieldsDataModel
import com.ralrenor.utec.threed.network.common_api.CommonApiClass
import com.ralrenor.utec.threed.network.model.returnDraftRequest.PlotImagesData
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD
import com.ralrenor.utec.threed.plot_dimensions.PlotDimensions3D
import com.ralrenor.utec.threed.utils.ThreedDataSingleton
import com.ralrenor.utec.utils.AppPreferences
import com.ralrenor.utec.utils.FacebookUtils
import com.ralrenor.utec.views.PlansRoomSingletonClass

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Implements both CommonApiClass draft callbacks. Passing this activity to getDraft routes the
 * reply to onGetDraftReturned, and a save reply arrives in onSaveDraftReturned.
 */
class SideSurroundingActivity : BaseActivity(), CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    lateinit var binding: ActivitySiteSurroundingBinding
    /**
     * Replaced by the 3D intent extra when refreshFlag is 1. In that case onGetDraftReturned takes
     * the plot area and width from here rather than from the draft.
     */
    lateinit var inputFieldsDataModel: InputFieldsDataModel
    /**
     * Replaced by the 2D intent extra when refreshFlag is 1. buildSideFacings also writes the four
     * side facings into it for the 2D service.
     */
    lateinit var twodObjectMain: TwodObjectMain
    /**
     * Count of photos across all six lists, shown in the add-images label. onActivityResult
     * recomputes it from scratch, while the three loadSideImages calls after a draft loads add to
     * it.
     */
    var imagesCount: Int = 0
    /**
     * Equals 1 when the screen is opened to edit existing values. Dimensions then come from the
     * intent models instead of the draft, and a successful save returns a result instead of moving
     * to the next screen.
     */
    @JvmField var refreshFlag: Int = 0

    /**
     * Photo lists per side and per view, for sides two to four only; side one has no lists and
     * buildPlotSideImages always sends it empty. ImageUploadActivity receives and returns these
     * lists under extras with the same names.
     */
    @JvmField val insideSideTwoImages = ArrayList<UploadFileModal>()
    @JvmField val outsideSideTwoImages = ArrayList<UploadFileModal>()
    @JvmField val insideSideThreeImages = ArrayList<UploadFileModal>()
    @JvmField val outsideSideThreeImages = ArrayList<UploadFileModal>()
    @JvmField val insideSideFourImages = ArrayList<UploadFileModal>()
    @JvmField val outsideSideFourImages = ArrayList<UploadFileModal>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any of the view work below, including areAllSidesSelected,
        // which writes the toggles.
        binding = ActivitySiteSurroundingBinding.inflate(layoutInflater)
        inputFieldsDataModel = InputFieldsDataModel()
        twodObjectMain = TwodObjectMain()
        binding.appBarBinding.tvTitle.setText(R.string.site_surroundings)
        binding.appBarBinding.ivRight.setOnClickListener(CallPermissionClickListener(this@SideSurroundingActivity))
        binding.appBarBinding.ivClose.setOnClickListener(NavigateBackClickListener(this@SideSurroundingActivity))

        // The refresh flag decides which intent model is read here and later which dimensions and
        // which save outcome apply.
        refreshFlag = intent.getIntExtra("refresh", 0)
        val plotArea = intent.getBooleanExtra("PLOT_AREA", false)
        if (refreshFlag == 1) {
            if (HelperDataBundle.serviceId == ServiceList.THREE_D.value) {
                // The cast fails when the extra is missing, so a caller passing refresh 1 must
                // also pass the model for the current service.
                inputFieldsDataModel = intent.getSerializableExtra("3D_DESIGN") as InputFieldsDataModel
            } else if (HelperDataBundle.serviceId == ServiceList.TWO_D.value) {
                twodObjectMain = intent.getSerializableExtra("two_d_main_object") as TwodObjectMain
            }
        }
        // Every side starts from a new SideData before the draft reply arrives. A side the draft
        // leaves empty keeps this object, and the lateinit fields must be set before
        // areAllSidesSelected reads them below.
        sideDataOne = SideData()
        sideDataTwo = SideData()
        sideDataThree = SideData()
        sideDataFour = SideData()
        imagesCount = 0
        // The service chosen earlier decides which singleton supplies the request id and which
        // progress data is loaded into the app bar progress bar.
        if (HelperDataBundle.serviceId == ServiceList.TWO_D.value) {
            AppPreferences.fetchDesignDetails(this@SideSurroundingActivity, binding.appBarBinding.progressbar)
            // The draft reply arrives later in onGetDraftReturned; until then the sides show their
            // fresh state.
            CommonApiClass.getDraft(this@SideSurroundingActivity, PlansRoomSingletonClass.getInstance().serviceRequestId.toString(), binding.loaderView)
            // Two maps carry the same event: the one for CleverTap keeps the raw request id, while
            // the one for FacebookUtils holds its string form.
            val eventInfoMap: MutableMap<String, String> = HashMap()
            val eventInfoMap1: MutableMap<String, Any> = HashMap()
            eventInfoMap["ServiceName"] = "2D"
            eventInfoMap1["ServiceName"] = "2D"
            eventInfoMap["ScreenName"] = "Site Surrounding"
            eventInfoMap1["ScreenName"] = "Site Surrounding"
            eventInfoMap["SRID"] = PlansRoomSingletonClass.getInstance().serviceRequestId.toString()
            eventInfoMap1["SRID"] = PlansRoomSingletonClass.getInstance().serviceRequestId
            BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventInfoMap1)
            FacebookUtils.logEventWithParams("Service Details Submitted", eventInfoMap, this)
        } else if (HelperDataBundle.serviceId == ServiceList.THREE_D.value) {
            CommonApiClass.loadCompletionProgress(this@SideSurroundingActivity, ThreedDataSingleton.getInstance().serviceRequestId, binding.appBarBinding.progressbar)
            CommonApiClass.getDraft(this@SideSurroundingActivity, ThreedDataSingleton.getInstance().serviceRequestId.toString(), binding.loaderView)
            val eventInfoMap: MutableMap<String, String> = HashMap()
            val eventInfoMap1: MutableMap<String, Any> = HashMap()
            eventInfoMap["ServiceName"] = "3D Elevation"
            eventInfoMap1["ServiceName"] = "3D Elevation"
            eventInfoMap["ScreenName"] = "Site Surrounding"
            eventInfoMap1["ScreenName"] = "Site Surrounding"
            eventInfoMap["SRID"] = ThreedDataSingleton.getInstance().serviceRequestId.toString()
            eventInfoMap1["SRID"] = ThreedDataSingleton.getInstance().serviceRequestId
            BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventInfoMap1)
            FacebookUtils.logEventWithParams("Service Details Submitted", eventInfoMap, this)
        }

        // At this point the sides hold the objects created above, so this sets the button's first
        // state; it is set again after the draft loads and on every plotImage change.
        if (areAllSidesSelected()) {
            updateNextButton(13, binding.rightArrowButton)
        } else {
            updateNextButton(15, binding.rightArrowButton)
        }
        // Next and back buttons and the photo area are wired here, but the four side toggles get
        // their listeners only after a successful draft reply.
        binding.rightArrowButton.setOnClickListener(PlotImageCaptureClickListener(this@SideSurroundingActivity))
        binding.leftArrowButton.setOnClickListener(CloseActivityClickListener(this@SideSurroundingActivity))
        binding.addImageMainLayout.setOnClickListener(ImageUploadClickListener(this@SideSurroundingActivity))
        // The value is set before observing, and a newly added LiveData observer receives the
        // current value once the activity is started. The redraw below therefore runs at start as
        // well as on each later post. The observer is bound to this activity's lifecycle.
        plotImage.setValue("iAmOld")
        plotImage.observe(this@SideSurroundingActivity) {
            // A side was changed elsewhere: redraw the side images and the next button
            applySideImage(sideDataOne.sideType, binding.sideOneImageView, Side.SIDE_ONE)
            applySideImage(sideDataTwo.sideType, binding.sideTwoImageView, Side.SIDE_TWO)
            applySideImage(sideDataThree.sideType, binding.sideThreeImageView, Side.SIDE_THREE)
            applySideImage(sideDataFour.sideType, binding.sideFourImageView, Side.SIDE_FOUR)
            if (areAllSidesSelected()) {
                updateNextButton(13, binding.rightArrowButton)
            } else {
                updateNextButton(15, binding.rightArrowButton)
            }
        }
        setContentView(binding.root)
    }

    /**
     * Static state shared by every instance and by any code holding these objects. onCreate
     * replaces all four, and applySideSelection swaps in new objects per side, so earlier
     * references to a side's SideData stop matching the field.
     */
    companion object {
        lateinit var sideDataOne: SideData
        lateinit var sideDataTwo: SideData
        lateinit var sideDataThree: SideData
        lateinit var sideDataFour: SideData
        /**
         * Only the fact that a value was posted matters to the observer in onCreate; the string
         * itself is ignored.
         */
        var plotImage: androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // Result of the plot image screen started with request code 292
            if (292 == requestCode) {
                // Reuses the intent that opened this screen, so its original extras go back with
                // the result together with the siteSurrounding marker.
                val intent = intent
                intent.putExtra("siteSurrounding", "yes")
                setResult(RESULT_OK, intent)
                // finish does not end this method, so the photo extras below are still read after
                // the screen is set to close.
                finish()
                overridePendingTransition(
                    android.R.anim.fade_in,
                    R.anim.exit_activity
                )
            }

            // Each list is replaced only when its key is present; a missing key leaves that list
            // unchanged.
            if (data.getSerializableExtra("insideSideTwo") != null) {
                insideSideTwoImages.clear()
                insideSideTwoImages.addAll(data.getSerializableExtra("insideSideTwo") as List<UploadFileModal>)
            }
            if (data.getSerializableExtra("outsideSideTwo") != null) {
                outsideSideTwoImages.clear()
                outsideSideTwoImages.addAll(data.getSerializableExtra("outsideSideTwo") as List<UploadFileModal>)
            }
            if (data.getSerializableExtra("insideSideThree") != null) {
                insideSideThreeImages.clear()
                insideSideThreeImages.addAll( data.getSerializableExtra("insideSideThree") as List<UploadFileModal> )
            }
            if (data.getSerializableExtra("outsideSideThree") != null) {
                outsideSideThreeImages.clear()
                outsideSideThreeImages.addAll(data.getSerializableExtra("outsideSideThree") as List<UploadFileModal>)
            }
            if (data.getSerializableExtra("insideSideFour") != null) {
                insideSideFourImages.clear()
                insideSideFourImages.addAll(data.getSerializableExtra("insideSideFour") as List<UploadFileModal>)
            }
            if (data.getSerializableExtra("outsideSideFour") != null) {
                outsideSideFourImages.clear()
                outsideSideFourImages.addAll(data.getSerializableExtra("outsideSideFour") as List<UploadFileModal>)
            }
            imagesCount = 0;
            // Sum of the six lists; for example, 2 inside and 1 outside on side two plus 3 inside
            // on side four gives 6, shown as the modify-images text followed by "(6)" with the
            // plus icon hidden.
            imagesCount = insideSideTwoImages.size + outsideSideTwoImages.size + insideSideThreeImages.size + outsideSideThreeImages.size + insideSideFourImages.size + outsideSideFourImages.size + 0
            if (imagesCount > 0) {
                binding.addImageValueText.text = getString(R.string.modify_images) + "(" + imagesCount + ")"
                binding.plusImageView.setVisibility(View.GONE)
            } else {
                binding.addImageValueText.text = getString(R.string.add_images)
                binding.plusImageView.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Besides answering, this syncs each toggle's checked state with its side's dataSelected flag,
     * so calling it also corrects the toggles.
     */
    fun areAllSidesSelected(): Boolean {
        binding.sideOneToggle.isChecked = sideDataOne.dataSelected
        binding.sideTwoToggle.isChecked = sideDataTwo.dataSelected
        binding.sideThreeToggle.isChecked = sideDataThree.dataSelected
        binding.sideFourToggle.isChecked = sideDataFour.dataSelected
        return sideDataOne.dataSelected && sideDataTwo.dataSelected && sideDataThree.dataSelected &&
            sideDataFour.dataSelected
    }

    /**
     * Locale.US keeps the decimal point a dot; 30.0 becomes "30.00" followed by a space and the
     * feet string resource.
     */
    fun formatFeet(feet: Double): String {
        return "${String.format(Locale.US, "%.2f", feet)} ${resources.getString(R.string.feet)}"
    }

    /** Called when the draft has been saved. */
    override fun onSaveDraftReturned(response: SaveDraftResponseThreeD?) {
        if (response != null) {
            if (refreshFlag == 1) {
                // getInstance may return null, in which case only this screen closes.
                PlotDimensions3D.getInstance()?.finish()
                val intent = intent
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(
                    android.R.anim.fade_in,
                    R.anim.exit_activity
                )
            } else {
                if (HelperDataBundle.serviceId == ServiceList.TWO_D.value) {
                    // The 2D and 3D branches build the same event and differ only in the screen
                    // started afterwards.
                    val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                    com.android.tools.r8.AppHelpers.addAdjustPartnerParams(
                        event,
                        "Mobile_Number",
                        "Home_Building_Stage",
                        "Location"
                    )
                    event.addCallbackParameter(
                        "Location",
                        com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(
                            event,
                            "Request_Type",
                            "Site Surrounding",
                            "Mobile_Number",
                            "Home_Building_Stage"
                        )
                    )
                    event.addCallbackParameter(
                        "Request_Type",
                        "Site Surrounding"
                    )
                    Adjust.trackEvent(event)

                    // This screen is not finished here, so it stays on the back stack under the
                    // next screen.
                    startActivity(Intent(this, TwodSideGapActivity::class.java))
                } else if (HelperDataBundle.serviceId == ServiceList.THREE_D.value) {
                    val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                    com.android.tools.r8.AppHelpers.addAdjustPartnerParams(
                        event,
                        "Mobile_Number",
                        "Home_Building_Stage",
                        "Location"
                    )
                    event.addCallbackParameter(
                        "Location",
                        com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(
                            event,
                            "Request_Type",
                            "Site Surrounding",
                            "Mobile_Number",
                            "Home_Building_Stage"
                        )
                    )
                    event.addCallbackParameter(
                        "Request_Type",
                        "Site Surrounding"
                    )
                    Adjust.trackEvent(event)
                    startActivity(Intent(this, FloorSelectionActivity3D::class.java))
                }
            }
        } else {
            // A null response shows the default error toast and leaves the screen as it is.
            AndroidDesignHelper.showStatusToast(
                this,
                this.resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

    /**
     * Each side listener opens the bottom sheet with the companion's current SideData for its
     * side, read at click time rather than when the listener is created.
     */
    class SelectSideOneClickListener(val context: SideSurroundingActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            context.showSideBottomSheet(
                Side.SIDE_ONE.name,
                sideDataOne)
        }
    }

    class SideThreeClickListener(val context: SideSurroundingActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            context.showSideBottomSheet(
                Side.SIDE_THREE.name,
                sideDataThree)
        }
    }

    class SelectSideTwoClickListener(val context: SideSurroundingActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            context.showSideBottomSheet(
                Side.SIDE_TWO.name,
                sideDataTwo)
        }
    }

    class SelectSideFourClickListener(val context: SideSurroundingActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            context.showSideBottomSheet(
                Side.SIDE_FOUR.name,
                sideDataFour)
        }
    }

    /**
     * Delegates to the package-level listener of the same name; the nested class only adapts the
     * constructor to this activity.
     */
    class PlotImageCaptureClickListener(val context: SideSurroundingActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            // The plot image is rendered, uploaded and saved with the sides' data by the
            // package's PlotImageCaptureClickListener; the save response arrives through
            // onSaveDraftReturned.
            com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.PlotImageCaptureClickListener(context).onClick(view)
        }
    }

    class CallPermissionClickListener(val context: SideSurroundingActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            // dialSupport places the call directly, so the package's CallPermissionClickListener
            // dials only when CALL_PHONE is granted and otherwise asks for it.
            com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.CallPermissionClickListener(context).onClick(view)
        }
    }

    /**
     * Goes through onBackPressed, unlike the left arrow, which finishes directly.
     */
    class NavigateBackClickListener(val context: SideSurroundingActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            context.onBackPressed()
        }
    }

    /**
     * ArrayList is Serializable, so each list travels as an extra. The returned lists replace
     * these in onActivityResult under the same keys.
     */
    class ImageUploadClickListener(val context: SideSurroundingActivity): View.OnClickListener {
        override fun onClick(view: View?) {
            val intent = Intent(context, ImageUploadActivity::class.java)
            intent.putExtra("insideSideTwo", context.insideSideTwoImages)
            intent.putExtra("outsideSideTwo", context.outsideSideTwoImages)
            intent.putExtra("insideSideThree", context.insideSideThreeImages)
            intent.putExtra("outsideSideThree", context.outsideSideThreeImages)
            intent.putExtra("insideSideFour", context.insideSideFourImages)
            intent.putExtra("outsideSideFour", context.outsideSideFourImages)
            // Request code 200 is not checked separately; onActivityResult reads photo extras from
            // any successful result.
            context.startActivityForResult(intent, 200)
            context.overridePendingTransition(
                R.anim.enter_activity,
                android.R.anim.fade_out
            )
        }
    }

    /**
     * Finishes without setting a result, unlike the save and 292 paths.
     */
    class CloseActivityClickListener(val context: SideSurroundingActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            context.finish()
        }
    }

    /**
     * Copies each side's additional specification text into one FacingSides; a side never selected
     * contributes whatever a fresh SideData holds.
     */
    fun buildAdditionalSpecifications(): FacingSides {
        val sideSpecData = FacingSides()
        sideSpecData.one = sideDataOne.additionalSpecification
        sideSpecData.two = sideDataTwo.additionalSpecification
        sideSpecData.three = sideDataThree.additionalSpecification
        sideSpecData.four = sideDataFour.additionalSpecification
        return sideSpecData
    }

    /**
     * A ToggleButton flips its own checked state before its click listener runs, so the toggle is
     * reset to the side's dataSelected flag. This keeps a tap from changing the toggle unless the
     * side data itself changes.
     */
    fun showSideBottomSheet(side: String, sideData: SideData) {
        if (side == Side.SIDE_ONE.name) {
            binding.sideOneToggle.isChecked = sideData.dataSelected
        } else if (side == Side.SIDE_TWO.name) {
            binding.sideTwoToggle.isChecked = sideData.dataSelected
        } else if (side == Side.SIDE_THREE.name) {
            binding.sideThreeToggle.isChecked = sideData.dataSelected
        } else if (side == Side.SIDE_FOUR.name) {
            binding.sideFourToggle.isChecked = sideData.dataSelected
        }
        // The side name doubles as the fragment tag.
        val bottomSheet = SideBottomSheet(this@SideSurroundingActivity, sideData);
        bottomSheet.show(supportFragmentManager, side)
    }

    /**
     * Collects the four sideType values into a FacingSides. For the 2D service it also writes them
     * into twodObjectMain, so calling it changes that object.
     */
    fun buildSideFacings(): FacingSides {
        val plotSideFacings = FacingSides()
        if (sideDataOne != null) {
            plotSideFacings.one = sideDataOne.sideType
        }
        if (sideDataTwo != null) {
            plotSideFacings.two = sideDataTwo.sideType
        }
        if (sideDataThree != null) {
            plotSideFacings.three = sideDataThree.sideType
        }
        if (sideDataFour != null) {
            plotSideFacings.four = sideDataFour.sideType
        }
        if (HelperDataBundle.serviceId == ServiceList.TWO_D.value) {
            twodObjectMain.sideOneFacing = sideDataOne.sideType
            twodObjectMain.sideTwoFacing = sideDataTwo.sideType
            twodObjectMain.sideThreeFacing = sideDataThree.sideType
            twodObjectMain.sideFourFacing = sideDataFour.sideType
        }
        return plotSideFacings
    }

    /**
     * Side one is always an empty list. Each other side lists its inside photos first, then its
     * outside ones, with plus producing a new list.
     */
    fun buildPlotSideImages(): com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideImages {
        val plotSideImages = com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideImages()
        plotSideImages.sideOne = ArrayList()
        plotSideImages.sideTwo = toSaveDraftImages(insideSideTwoImages, "INSIDE").plus(toSaveDraftImages(outsideSideTwoImages, "OUTSIDE"))
        plotSideImages.sideThree = toSaveDraftImages(insideSideThreeImages, "INSIDE").plus(toSaveDraftImages(outsideSideThreeImages, "OUTSIDE"))
        plotSideImages.sideFour = toSaveDraftImages(insideSideFourImages, "INSIDE").plus(toSaveDraftImages(outsideSideFourImages, "OUTSIDE"))
        return plotSideImages
    }

    /**
     * ACTION_CALL starts the call without the dialer's confirmation, which requires the CALL_PHONE
     * permission at run time.
     */
    fun dialSupport() {
        val callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK)
        callIntent.data = Uri.parse("tel:18005550199")
        this@SideSurroundingActivity.startActivity(callIntent)
    }

    /**
     * Maps each upload in order to a draft image tagged with the given type, with an empty unique
     * id and isDeleted 0; an empty list gives an empty result.
     */
    fun toSaveDraftImages(uploadFileModalArrayList: ArrayList<UploadFileModal>,
                                                 imageType: String): ArrayList<SaveDraftImageUpload> {
        val selectedImages = ArrayList<SaveDraftImageUpload>()
        for (i in uploadFileModalArrayList.indices) {
            val selectedImage = SaveDraftImageUpload()
            selectedImage.fileName = uploadFileModalArrayList[i].fileName
            selectedImage.imageType = imageType
            selectedImage.plotSideImagesUrl = uploadFileModalArrayList[i].uploadURL
            selectedImage.uniqueId =
                ""
            selectedImage.isDeleted = 0
            selectedImages.add(selectedImage)
        }
        return selectedImages
    }

    fun setSideImage(drawable: Int, imageView: AppCompatImageView) {
        // A drawable id of 0 is used for side one wall types, which have no image of their own,
        // and clears the image.
        if (drawable == 0) {
            imageView.setImageDrawable(null)
            return
        }
        // ContextCompat.getDrawable resolves the resource against this activity's theme.
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, drawable))
    }

    /**
     * Draws the side from its facing string, checks its toggle, and replaces that side's companion
     * SideData with a new selected one. A null facing leaves the side's image, toggle and data
     * untouched.
     */
    fun applySideSelection(
        sideFacing: String?,
        imageView: AppCompatImageView,
        linLayout: ToggleButton,
        sideType: Side, sideSpecification: String?,
        sideWithWindow: Boolean?
    ) {
        if (sideFacing != null) {
            // A new object is built instead of editing the current one, so other fields of the old
            // SideData are not carried over.
            var sideData = SideData()
            when (sideFacing) {
                "Vacant Plot" -> {
                    // Fixed layout params in pixels for land and wall images; roads below use wrap
                    // content instead.
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setSideImage(
                        R.drawable.ic_empty_land, imageView)
                    sideData.sideType = "Vacant Plot"
                }
                "Road" -> {
                    // Sides one and three use the vertical road image and sides two and four the
                    // horizontal one.
                    imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    if (sideType == Side.SIDE_ONE) {
                        setSideImage(
                            R.drawable.ic_road_vertical, imageView)
                    } else if (sideType == Side.SIDE_TWO) {
                        setSideImage(
                            R.drawable.ic_road_horizontal, imageView)
                    } else if (sideType == Side.SIDE_THREE) {
                        setSideImage(
                            R.drawable.ic_road_vertical, imageView)
                    } else if (sideType == Side.SIDE_FOUR) {
                        setSideImage(
                            R.drawable.ic_road_horizontal, imageView)
                    }
                    sideData.sideType = "Road"
                }
                "Compound Wall - House" -> {
                    // Side one has no compound wall image
                    var drawable = 0
                    if (sideType == Side.SIDE_TWO) {
                        drawable = R.drawable.ic_compound_wall
                    } else if (sideType == Side.SIDE_THREE) {
                        drawable = R.drawable.ic_compound_three
                    } else if (sideType == Side.SIDE_FOUR) {
                        drawable = R.drawable.ic_compound_wall
                    }
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setSideImage(drawable, imageView)
                    sideData.sideType = "Compound Wall - House"
                    sideData.wallType = "Compound Wall - House"
                }
                "Shared Wall - House" -> {
                    // Side one has no shared wall image
                    var drawable = 0
                    if (sideType == Side.SIDE_TWO) {
                        drawable = R.drawable.ic_house
                    } else if (sideType == Side.SIDE_THREE) {
                        drawable = R.drawable.ic_house_three
                    } else if (sideType == Side.SIDE_FOUR) {
                        drawable = R.drawable.ic_house
                    }
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setSideImage(drawable, imageView)
                    sideData.sideType = "Shared Wall - House"
                    sideData.wallType = "Shared Wall - House"
                }
            }
            // A facing string matching none of the cases above still checks the toggle and marks
            // the side selected, with no image and no sideType set.
            linLayout.setChecked(true)
            // The callers pass an empty string when the draft has no specification, which
            // satisfies this non-null assertion.
            sideData.additionalSpecification = sideSpecification!!
            sideData.windowSide = sideWithWindow
            sideData.dataSelected = true
            // The new SideData replaces the companion field for the side, which
            // areAllSidesSelected and the build methods read.
            if (sideType == Side.SIDE_ONE) {
                sideDataOne = sideData
            } else if (sideType == Side.SIDE_TWO) {
                sideDataTwo = sideData
            } else if (sideType == Side.SIDE_THREE) {
                sideDataThree = sideData
            } else if (sideType == Side.SIDE_FOUR) {
                sideDataFour = sideData
            }
        }
    }

    /**
     * Same drawing rules as applySideSelection, but it changes neither toggles nor side data, so
     * the plotImage observer can redraw from the current companion state.
     */
    fun applySideImage(
        sideFacing: String?,
        imageView: AppCompatImageView,
        sideType: Side
    ) {
        if (sideFacing != null) {
            when (sideFacing) {
                "Vacant Plot" -> {
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setSideImage(
                        R.drawable.ic_empty_land, imageView)
                }
                "Road" -> {
                    imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    if (sideType == Side.SIDE_ONE) {
                        setSideImage(R.drawable.ic_road_vertical, imageView)
                    } else if (sideType == Side.SIDE_TWO) {
                        setSideImage(R.drawable.ic_road_horizontal, imageView)
                    } else if (sideType == Side.SIDE_THREE) {
                        setSideImage(R.drawable.ic_road_vertical, imageView)
                    } else if (sideType == Side.SIDE_FOUR) {
                        setSideImage(R.drawable.ic_road_horizontal, imageView)
                    }
                }
                "Compound Wall - House" -> {
                    var drawable = 0
                    if (sideType == Side.SIDE_TWO) {
                        drawable = R.drawable.ic_compound_wall
                    } else if (sideType == Side.SIDE_THREE) {
                        drawable = R.drawable.ic_compound_three
                    } else if (sideType == Side.SIDE_FOUR) {
                        drawable = R.drawable.ic_compound_wall
                    }
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setSideImage(drawable, imageView)
                }
                "Shared Wall - House" -> {
                    var drawable = 0
                    if (sideType == Side.SIDE_TWO) {
                        drawable = R.drawable.ic_house
                    } else if (sideType == Side.SIDE_THREE) {
                        drawable = R.drawable.ic_house_three
                    } else if (sideType == Side.SIDE_FOUR) {
                        drawable = R.drawable.ic_house
                    }
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setSideImage(drawable, imageView)
                }
                "" -> {
                    imageView.setImageResource(0)
                }
            }
        }
    }

    /**
     * The status is compared case-insensitively; a null reply or any status other than success
     * changes nothing on screen and shows no error.
     */
    override fun onGetDraftReturned(getDraftResponse: ReturnDraftRequestResponseThreeD?) {
        var plotLength: String = ""
        var plotWidth: String = ""
        if (getDraftResponse != null) {
            if ("success" == getDraftResponse.status.lowercase(
                    Locale.ROOT)) {
                val srInfo = getDraftResponse.payload.srInfo
                // On refresh, the area and width come from the model passed in the intent rather
                // than from the draft.
                if (refreshFlag == 1) {
                    if (HelperDataBundle.serviceId == ServiceList.THREE_D.value) {
                        plotLength = inputFieldsDataModel.plotArea
                        plotWidth = inputFieldsDataModel.plotWidth
                    } else {
                        plotLength = twodObjectMain.plotArea
                        plotWidth = twodObjectMain.plotWidth
                    }
                } else {
                    // The draft path requires srInfo and its plot dimensions to be present.
                    plotLength = srInfo!!.plotDimensions.plotArea.toString()!!
                    plotWidth = srInfo.plotDimensions.plotWidth.toString()!!
                }
                // Sides one and three show the width, and sides two and four show area divided by
                // width, rounded to two places. For example, "1200" and "30" give 30.00 and 40.00.
                // A non-numeric string throws NumberFormatException.
                val width = plotWidth.toDouble()
                val length = String.format(
                    Locale.US,
                    "%.2f",
                    plotLength.toDouble() / plotWidth.toDouble()).toDouble()
                binding.sideOneValueText.text = formatFeet(width)
                binding.sideTwoValueText.text = formatFeet(length)
                binding.sideThreeValueText.text = formatFeet(width)
                binding.sideFourValueText.text = formatFeet(length)

                // Rotates the compass image in 90 degree steps: West 0, South 90, East 180 and
                // North 270, with each diagonal halfway between its two neighbours, such as North
                // East at 225. Any other value keeps the current rotation.
                var plotSidesResponseDirection =  srInfo.mainRoadDirection
                if (plotSidesResponseDirection != null) {
                    if (plotSidesResponseDirection.value ==
                        "North") {
                        binding.compDirectionImage.rotation = 270f
                    } else if (srInfo.mainRoadDirection.value ==
                        "East") {
                        binding.compDirectionImage.rotation = 180f
                    } else if (srInfo.mainRoadDirection.value ==
                        "South") {
                        binding.compDirectionImage.rotation = 90f
                    } else if (srInfo.mainRoadDirection.value ==
                        "West") {
                        binding.compDirectionImage.rotation = 0f
                    } else if (srInfo.mainRoadDirection.value ==
                        "North East") {
                        binding.compDirectionImage.rotation = 225f
                    } else if (srInfo.mainRoadDirection.value ==
                        "North West") {
                        binding.compDirectionImage.rotation = 315f
                    } else if (srInfo.mainRoadDirection.value ==
                        "South East") {
                        binding.compDirectionImage.rotation = 135f
                    } else if (srInfo.mainRoadDirection.value ==
                        "South West") {
                        binding.compDirectionImage.rotation = 45f
                    }
                }

                // Facing, specification and window values are read per side and each must be
                // non-null here.
                val plotSideFacingData = srInfo.plotSideFacing
                val sideSpecData = srInfo.sideAdditionalSpecificaton
                val sideWithWindowSide = srInfo.sideWithWindow

                // An empty or null facing becomes null so applySideSelection skips the side; an
                // empty or null specification becomes an empty string.
                applySideSelection(
                    if (plotSideFacingData.one == null || plotSideFacingData.one.isEmpty()
                    ) null else plotSideFacingData.one,
                    binding.sideOneImageView,
                    binding.sideOneToggle,
                    Side.SIDE_ONE,
                    if (sideSpecData.one == null || sideSpecData.one.isEmpty()) ""
                    else sideSpecData.one,
                    sideWithWindowSide.one
                )

                applySideSelection(
                    if (plotSideFacingData.two == null || plotSideFacingData.two.isEmpty()) null
                    else plotSideFacingData.two,
                    binding.sideTwoImageView,
                    binding.sideTwoToggle,
                    Side.SIDE_TWO,
                    if (sideSpecData.two == null || sideSpecData.two.isEmpty()) ""
                    else sideSpecData.two,
                    sideWithWindowSide.two
                )

                applySideSelection(
                    if (plotSideFacingData.three == null || plotSideFacingData.three.isEmpty()) null
                    else plotSideFacingData.three,
                    binding.sideThreeImageView,
                    binding.sideThreeToggle,
                    Side.SIDE_THREE,
                    if (sideSpecData.three == null || sideSpecData.three.isEmpty()) ""
                    else sideSpecData.three,
                    sideWithWindowSide.three
                )

                applySideSelection(
                    if (plotSideFacingData.four == null || plotSideFacingData.four.isEmpty()) null
                    else plotSideFacingData.four,
                    binding.sideFourImageView,
                    binding.sideFourToggle,
                    Side.SIDE_FOUR,
                    if (sideSpecData.four == null || sideSpecData.four.isEmpty()) ""
                    else sideSpecData.four,
                    sideWithWindowSide.four
                )

                // Toggle listeners are set only after a successful draft, so before that a tap
                // only flips the toggle.
                binding.sideOneToggle.setOnClickListener(
                    SelectSideOneClickListener(this)
                )
                binding.sideTwoToggle.setOnClickListener(
                    SelectSideTwoClickListener(this)
                )
                binding.sideThreeToggle.setOnClickListener(
                    SideThreeClickListener(this)
                )
                binding.sideFourToggle.setOnClickListener(
                    SelectSideFourClickListener(this)
                )

                // Stored photos per side replace the current lists; side one photos are not read.
                var plotImages = getDraftResponse.payload.data.plotSideImages
                loadSideImages(insideSideTwoImages, outsideSideTwoImages, plotImages.sideTwo)
                loadSideImages(insideSideThreeImages, outsideSideThreeImages, plotImages.sideThree)
                loadSideImages(insideSideFourImages, outsideSideFourImages, plotImages.sideFour)
            }
        }
    }

    /**
     * Clears both lists first, then sorts each stored image into inside or outside and updates the
     * photo label and next button. The count is added to imagesCount rather than replacing it, so
     * the three calls after a draft load add up the total.
     */
    @SuppressLint("SetTextI18n")
    fun loadSideImages(
        insideSides: ArrayList<UploadFileModal>,
        outsideSides: ArrayList<UploadFileModal>,
        plotImages: MutableList<PlotImagesData>?
    ) {
        insideSides.clear()
        outsideSides.clear()
        if (plotImages != null && plotImages.size > 0) {
            for (i in plotImages.indices) {
                var uploadFileModal = UploadFileModal()
                uploadFileModal.uploadURL = plotImages.get(i).plotSideImagesUrl
                uploadFileModal.isUploadFailed = "false"
                // Images from the draft have a remote URL and no local file URI.
                uploadFileModal.fileUri = ""
                uploadFileModal.fileName = plotImages.get(i).fileName
                uploadFileModal.id = 12
                // The extension is a dot plus what MimeTypeMap finds in the URL; with no extension
                // found, that is just the dot.
                uploadFileModal.fileExtension =
                    (Character.valueOf('.').toString()
                        .toString() + MimeTypeMap.getFileExtensionFromUrl(
                        plotImages.get(
                            i
                        ).plotSideImagesUrl))
                // The type is matched case-insensitively against "inside"; any other value,
                // including null-free unknown types, goes to the outside list.
                if (plotImages.get(i).imageType
                        .lowercase(Locale.ROOT)
                    == "INSIDE".lowercase(Locale.ROOT)
                ) {
                    insideSides.add(uploadFileModal)
                } else {
                    outsideSides.add(uploadFileModal)
                }
            }
        }
        imagesCount = imagesCount + insideSides.size + outsideSides.size
        if (imagesCount > 0) {
            binding.addImageValueText.text = getString(R.string.modify_images) + "(" + imagesCount + ")"
            binding.plusImageView.setVisibility(View.GONE)
        } else {
            binding.addImageValueText.text = getString(R.string.add_images)
            binding.plusImageView.setVisibility(View.VISIBLE)
        }
        // Rechecks the sides here because this runs after applySideSelection has updated them.
        if (areAllSidesSelected()) {
            updateNextButton(13, binding.rightArrowButton)
        } else {
            updateNextButton(15, binding.rightArrowButton)
        }
    }

    // 13 enables the button, 14 disables it, 15 disables it with the greyed arrow
    fun updateNextButton(result: Int, btn: Button?) {
        when (result) {
            13 -> {
                btn!!.isEnabled = true
                btn.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_right_arrow_circle
                    ), null, null, null
                )
            }
            // Case 14 disables the button but keeps the normal arrow drawable; only 15 swaps in
            // the disabled one. Any other value leaves the button as it is.
            14 -> {
                btn!!.isEnabled = false
                btn.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_right_arrow_circle
                    ), null, null, null
                )
            }
            15 -> {
                btn!!.isEnabled = false
                btn.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_right_arrow_circle_disabled
                    ), null, null, null
                )
            }
        }
    }
}
