/*
 * Binds a mixed list of form entries to a RecyclerView, where each entry is a model object or one
 * of the marker strings "Purpose", "Stage", "Date", "Model" or "Image". getItemViewType maps each
 * entry to a MandatoryData code, onCreateViewHolder inflates the matching data-binding layout for
 * that code, and onBindViewHolder fills the holder. Model objects go straight to the holder's
 * setData. The marker entries are set up here instead: they set static flags on holder classes,
 * start a network fetch, build lists of picker and camera apps, and register LiveData observers on
 * HelperDataBundle. The observers are tied to the hosting activity's lifecycle, and the
 * observedHolders set keeps each holder from being registered twice.
 */
package com.ralrenor.utec.activities.mandatory.adapter

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.Borewell
import com.ralrenor.utec.activities.mandatory.api.model.DeliveryEmail
import com.ralrenor.utec.activities.mandatory.api.model.DetailsData
import com.ralrenor.utec.activities.mandatory.api.model.Floor
import com.ralrenor.utec.activities.mandatory.api.model.PlotData
import com.ralrenor.utec.activities.mandatory.api.model.Questions
import com.ralrenor.utec.activities.mandatory.api.model.SideUserDetails
import com.ralrenor.utec.activities.mandatory.api.model.SiteDetails
import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utec.activities.mandatory.components.BorewellViewHolder
import com.ralrenor.utec.activities.mandatory.components.DateViewHolder
import com.ralrenor.utec.activities.mandatory.components.DefaultViewHolder
import com.ralrenor.utec.activities.mandatory.components.DeliveryEmailViewHolder
import com.ralrenor.utec.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utec.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utec.activities.mandatory.components.ImageViewHolder
import com.ralrenor.utec.activities.mandatory.components.ModelViewHolder
import com.ralrenor.utec.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utec.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utec.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utec.activities.mandatory.components.SiteDetailsViewHolder
import com.ralrenor.utec.activities.mandatory.components.StageViewHolder
import com.ralrenor.utec.activities.mandatory.components.UserDetailsViewHolder
import com.ralrenor.utec.activities.mandatory.components.PurposeRadioListener
import com.ralrenor.utec.activities.mandatory.components.DateClickListener
import com.ralrenor.utec.activities.mandatory.components.DateActionClickListener
import com.ralrenor.utec.activities.mandatory.components.ModelClickListener
import com.ralrenor.utec.activities.mandatory.components.ModelSampleImageClickListener
import com.ralrenor.utec.activities.mandatory.components.StageValueObserver
import com.ralrenor.utec.activities.mandatory.components.StageChangeObserver
import com.ralrenor.utec.activities.mandatory.components.StageUpdateListener
import com.ralrenor.utec.activities.mandatory.components.ActivityResultObserver
import com.ralrenor.utec.activities.mandatory.components.SampleImageClickListener
import com.ralrenor.utec.activities.mandatory.components.ImageActivityResultObserver
import com.ralrenor.utec.activities.mandatory.components.ImageDataClickListener
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.MandatoryData
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.models.ImagePdfDb
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError

import java.io.File

/**
 * Every holder it creates receives the same activity passed in here, and the bind code later casts
 * that activity to MandatoryPlans or MandatoryPageActivity depending on its class name. The list
 * is read by position only, so the order of items is the order of rows on screen.
 */
class MandatoryAdapter(
    private var items: List<Any>,
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds holders that already went through the observer step in the Stage, Model or Image
     * branch. RecyclerView rebinds a recycled holder many times, and LiveData.observe with a new
     * observer object on each bind would stack observers. Only holders of one view type are reused
     * for that type, so one set can serve all three branches.
     */
    private val observedHolders = HashSet<RecyclerView.ViewHolder>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Defers to the base adapter, which returns RecyclerView.NO_ID, so rows have no stable ids.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * The order of the branches does not change the result, because the type checks name distinct
     * classes and the string branches compare by equality. For example, an item "Stage" gives
     * MandatoryData.STAGE.value, while any other string, such as "stage", gives the Default code.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val entity = items[position]) {
            is DetailsData -> MandatoryData.DETAILS.value
            is PlotData -> MandatoryData.PLOT.value
            is Floor -> MandatoryData.FLOOR.value
            "Purpose" -> MandatoryData.PURPOSE.value
            is Questions -> MandatoryData.QUESTIONS.value
            "Stage" -> MandatoryData.STAGE.value
            "Date" -> MandatoryData.DATE.value
            is Borewell -> MandatoryData.BOREWELL.value
            "Model" -> MandatoryData.UPLOAD_MODALS.value
            "Image" -> MandatoryData.UPLOAD_IMAGES.value
            is DeliveryEmail -> MandatoryData.DELIVERY_EMAIL.value
            is SiteDetails -> MandatoryData.SITE_DETAILS.value
            is SideUserDetails -> MandatoryData.USER_DETAILS.value
            else -> MandatoryData.Default.value
        }
    }

    /**
     * Switches on the item again rather than on viewHolder.itemViewType. The casts below hold only
     * because onCreateViewHolder made the holder class for the same code that getItemViewType
     * returned for this item. An item that falls through to the Default type has no branch here,
     * so its holder is left as inflated.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (items[position]) {
            is DetailsData -> {
                // Smart-cast: after this line the compiler treats viewHolder as DetailsViewHolder.
                // A wrong pairing throws ClassCastException here rather than inside setData.
                viewHolder as DetailsViewHolder
                viewHolder.setData(items[position] as DetailsData)
            }
            is PlotData -> {
                viewHolder as PlotViewHolder
                viewHolder.setData(items[position] as PlotData)
            }
            is Floor -> {
                viewHolder as FloorViewHolder
                viewHolder.setData(items[position] as Floor)
            }
            "Purpose" -> {
                viewHolder as PurposeViewHolder
                // Sets a flag on the PurposeViewHolder companion, so it applies to every purpose
                // row rather than to this holder alone.
                PurposeViewHolder.mandatory = true
                // The label is built as HTML: the localized text in one font colour followed by an
                // asterisk in another, which marks the field as mandatory. The same pattern is
                // used for the stage, date and model labels.
                viewHolder.binding.selectStatement.text =
                    HelperDataBundle.fromHtml(
                        "<font color=#992c2d4b>" +
                                viewHolder.activity.getString(R.string.str_purpose_home_building) +
                                "</font> <font color=#F34A04>*</font>"
                    )
                // A new listener replaces any earlier one on every bind, so a rebound holder keeps
                // exactly one radio listener.
                viewHolder.binding.purposeRadioGroup.setOnCheckedChangeListener(
                    PurposeRadioListener(
                        viewHolder
                    )
                )
            }
            is Questions -> {
                viewHolder as QuestionsViewHolder
                viewHolder.setData(items[position] as Questions)
            }
            "Stage" -> {
                viewHolder as StageViewHolder
                viewHolder.binding.updateStageLabel.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                            viewHolder.activity.getString(R.string.str_update_home_building_stage) +
                            "</font> <font color=#F34A04>*</font>"
                )

                // The stage is fetched only while the holder has not loaded it and the network
                // check passes, so a rebind after a successful load makes no new request. With no
                // network, nothing is sent and the label is still shown.
                if (!viewHolder.stageLoaded && NetworkHelper.getOrCreate(viewHolder.activity)
                        .isNetworkAvailable(true)
                ) {
                    val simpleGetRequest = SimpleGetRequest()
                    // The request needs a selected site: if SelectSiteActivity.selectedSite is
                    // null, the !! throws before any request is built.
                    simpleGetRequest.queryParams["siteId"] = SelectSiteActivity.selectedSite!!.siteId
                    try {
                        // The result arrives through StageUpdateListener, which holds this
                        // viewHolder. The adapter itself does not wait for it or store it.
                        UserProfileServiceCommunicator.initialize(viewHolder.activity)
                            .fetchHomeBuildingStage(
                                simpleGetRequest,
                                StageUpdateListener(viewHolder)
                            )
                    } catch (e: RestError) {
                        // A RestError thrown while starting the call is turned into the common
                        // error toast instead of propagating out of onBindViewHolder.
                        val activity = viewHolder.activity
                        Toast.makeText(activity, activity.getString(R.string.common_default_error_message), 3).show()
                    }
                }
                // This runs on every bind, before the observer is added. A newly attached observer
                // therefore first receives the "iAmOld" value rather than a stage left over from
                // an earlier screen.
                HelperDataBundle.selectedStage.value = "iAmOld"
                // add returns false when the holder is already in the set, so this branch skips
                // re-registering. The holder is recorded even when the host matches neither
                // activity name below, and such a holder is never observed on a later bind.
                if (!observedHolders.add(viewHolder)) {
                    // This holder already has an observer from an earlier bind.
                } else if (viewHolder.activity.localClassName.contains("MandatoryPlans")) {
                    // The observer is tied to the MandatoryPlans lifecycle, so LiveData removes it
                    // when that activity is destroyed. The cast is safe only because of the
                    // class-name check above.
                    HelperDataBundle.selectedStage.observe(
                        viewHolder.activity as MandatoryPlans,
                        StageChangeObserver(viewHolder)
                    )
                } else if (viewHolder.activity.localClassName.contains("MandatoryPageActivity")) {
                    // On MandatoryPageActivity a different observer class, StageValueObserver,
                    // handles the same selectedStage value.
                    HelperDataBundle.selectedStage.observe(
                        viewHolder.activity as MandatoryPageActivity,
                        StageValueObserver(viewHolder)
                    )
                }
            }
            "Date" -> {
                viewHolder as DateViewHolder
                DateViewHolder.mandatory = true
                // Both slot messages start hidden on each bind. Only the grid's visibility depends
                // on the current state.
                viewHolder.binding.noSlotAvailableText.visibility = View.GONE
                viewHolder.binding.selectTimeSlotLabel.visibility = View.GONE
                // The time-slot grid is shown only once a date has been entered. For example, an
                // empty dateOfCallEdit hides the grid, and a filled one shows it again when the
                // row is rebound.
                if (viewHolder.binding.dateOfCallEdit.text.isNullOrEmpty()) {
                    viewHolder.binding.timeSlotGrid.visibility = View.GONE
                } else {
                    viewHolder.binding.timeSlotGrid.visibility = View.VISIBLE
                }
                viewHolder.binding.timeSlotText.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                            viewHolder.activity.getString(R.string.str_select_time_date) +
                            "</font> <font color=#F34A04>*</font>"
                )
                // The calendar icon and the date field get different listener classes, but both
                // receive the holder.
                viewHolder.binding.calendarImage.setOnClickListener(DateActionClickListener(viewHolder))
                viewHolder.binding.dateOfCallEdit.setOnClickListener(DateClickListener(viewHolder))
                // The holder itself handles all four slot toggles, so it must implement the
                // checked-change listener interface.
                viewHolder.binding.tenToTwelveToggle.setOnCheckedChangeListener(viewHolder)
                viewHolder.binding.tweleveToTwoToggle.setOnCheckedChangeListener(viewHolder)
                viewHolder.binding.twoToFourToggle.setOnCheckedChangeListener(viewHolder)
                viewHolder.binding.fourToSixToggle.setOnCheckedChangeListener(viewHolder)
                /**
                 * Update if the fields have some input else not
                 */
                DateViewHolder.checkForDataInput = !(viewHolder.binding.dateOfCallEdit.text.isNullOrEmpty())
                // Called after checkForDataInput is set, so the activity reads the value that
                // matches this bind.
                HelperDataBundle.updateDataInputStatus(viewHolder.activity)
            }
            is Borewell -> {
                viewHolder as BorewellViewHolder
                viewHolder.setData(items[position] as Borewell)
            }
            "Model" -> {
                viewHolder as ModelViewHolder
                // The picker setup runs only while MandatoryPlans.forModel is 1. It is reset to 0
                // further down, so the app lists are built once until that flag is set to 1 again.
                if (MandatoryPlans.forModel == 1) {
                    ModelViewHolder.mandatory = true
                    // Camera permission is requested before any camera apps are listed.
                    HelperDataBundle.requestCameraPermissions(viewHolder.activity)
                    // The MIME list is passed as EXTRA_MIME_TYPES, so a picker can accept JPEG,
                    // PNG and PDF even though the single type string cannot hold all three.
                    var mimeType = arrayOf("image/jpeg", "image/png", "application/pdf")
                    var mediaStore = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    // This base intent is copied once for each matching app below, so anything set
                    // on it here reaches every copy.
                    val intent = Intent(Intent.ACTION_GET_CONTENT, mediaStore)
                    intent.type = "image/*|application/pdf"
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType)
                    // The query returns the activities that can handle the intent, and each one
                    // becomes a separate choice in the holder's list.
                    var activties = viewHolder.activity.packageManager.queryIntentActivities(
                        intent, 0
                    )
                    // When no app handles ACTION_GET_CONTENT, the same extras are tried with
                    // ACTION_PICK, and that result replaces the empty list.
                    if (activties.size == 0) {
                        mediaStore = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                        val pickIntent = Intent(Intent.ACTION_PICK, mediaStore)
                        pickIntent.type = "image/*|application/pdf"
                        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType)
                        activties =
                            viewHolder.activity.packageManager.queryIntentActivities(pickIntent, 0)
                        // Moves the base intent to ACTION_PICK, so the per-app copies made in the
                        // loop use the action that actually matched.
                        intent.action = pickIntent.action
                    }
                    // imagePdfs and intents are filled in step, one display entry and one intent
                    // per app. The same index in both lists refers to the same choice, and this
                    // loop only appends, without clearing either list first.
                    for (info in activties) {
                        val img = ImagePdfDb()
                        val packageInfo: PackageInfo? =
                            viewHolder.activity.packageManager.getPackageInfo(
                                info.activityInfo.packageName,
                                0
                            )
                        val addedApplicationInfo =
                            viewHolder.activity.packageManager.getApplicationInfo(
                                info.activityInfo.packageName, /* default */ 0
                            )

                        img.appname =
                            viewHolder.activity.packageManager.getApplicationLabel(addedApplicationInfo)
                                .toString()
                        img.packageName = info.activityInfo.packageName
                        // The fields are filled as they stand: versionCode gets the activity's
                        // icon resource id and versionName gets the activity class name.
                        img.versionCode = info.activityInfo.iconResource
                        img.versionName = info.activityInfo.name
                        // The icon is set only when the package info and its application info are
                        // both present; otherwise img.icon keeps its default.
                        packageInfo?.applicationInfo?.loadIcon(viewHolder.activity.packageManager)
                            ?.let { img.icon = it }

                        viewHolder.imagePdfs.add(img)
                        // Copies the base intent and pins it to this app's activity through both
                        // component and package, so launching it opens that app directly.
                        val intent = Intent(intent)
                        intent.component =
                            ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                        intent.setPackage(info.activityInfo.packageName)
                        viewHolder.intents.add(intent)
                    }

                    // On Android 11 (API 30) and later, one extra "Files" entry is added after the
                    // picker apps.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        var filesEntry = ImagePdfDb()
                        filesEntry.icon = viewHolder.activity.resources.getDrawable(R.drawable.open_files)
                        filesEntry.appname = "Files"
                        filesEntry.versionName = "1"
                        filesEntry.packageName = "com.files"

                        // Unlike the per-app copies, this copy has no component or package set.
                        val intent = Intent(intent)
                        viewHolder.imagePdfs.add(filesEntry)
                        viewHolder.intents.add(intent)
                    }

                    // getExternalCacheDir can return null, for example when external storage is
                    // not available. That case is handled just below.
                    val retrievePathM = viewHolder.activity.getExternalCacheDir()

                    // With a cache dir at /x/cache, for example, this gives a file Uri for
                    // /x/cache/pickImageResult.jpeg. Without one it is null.
                    val retrievePathU: Uri? =
                        if (retrievePathM != null) Uri.fromFile(
                            File(
                                retrievePathM.path,
                                "pickImageResult.jpeg"
                            )
                        ) else null

                    // The camera apps are appended after the picker entries. For example, 2 picker
                    // apps, the Files entry and 1 camera app give indices 0 to 3 in both lists.
                    var target = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    activties =
                        viewHolder.activity.packageManager.queryIntentActivities(target, 0)
                    for (info in activties) {
                        val img = ImagePdfDb()
                        val packageInfo: PackageInfo? =
                            viewHolder.activity.packageManager.getPackageInfo(
                                info.activityInfo.packageName,
                                0
                            )
                        val addedApplicationInfo =
                            viewHolder.activity.packageManager.getApplicationInfo(
                                info.activityInfo.packageName, /* default */ 0
                            )

                        img.appname =
                            viewHolder.activity.packageManager.getApplicationLabel(addedApplicationInfo)
                                .toString()
                        img.packageName = info.activityInfo.packageName
                        img.versionCode = info.activityInfo.iconResource
                        img.versionName = info.activityInfo.name
                        packageInfo?.applicationInfo?.loadIcon(viewHolder.activity.packageManager)
                            ?.let { img.icon = it }

                        viewHolder.imagePdfs.add(img)
                        val intent = Intent(target)
                        intent.component =
                            ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                        intent.setPackage(info.activityInfo.packageName)
                        // When the Uri exists, every camera intent is told to write to the same
                        // file. Otherwise no output extra is set.
                        if (retrievePathU != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, retrievePathU)
                        }
                        viewHolder.intents.add(intent)
                    }

                    // The holder's own RecyclerView shows its chosen files in a grid, with
                    // spanCount columns.
                    viewHolder.binding.addImageRecycleView.layoutManager =
                        GridLayoutManager(viewHolder.activity, viewHolder.spanCount)
                    // The inner adapter gets the holder's names, paths and uploadModals
                    // collections and its click listener, so it works on the holder's data rather
                    // than on copies of it.
                    viewHolder.adapter = ImageAdapter(
                        viewHolder.activity,
                        viewHolder.names,
                        viewHolder.itemClickListener,
                        viewHolder.paths,
                        viewHolder.uploadModals
                    )
                    viewHolder.binding.addImageRecycleView.adapter = viewHolder.adapter

                    // Clears the flag so later binds of this row skip the app-list building above.
                    MandatoryPlans.forModel = 0
                    viewHolder.binding.uploadDocText.text = HelperDataBundle.fromHtml(
                        "<font color=#992c2d4b>" +
                                viewHolder.activity.getString(R.string.str_upload_a_three_d_mode) +
                                "</font> <font color=#F34A04>*</font>"
                    )
                    viewHolder.binding.infoIcon.setOnClickListener(ModelClickListener(viewHolder))
                    viewHolder.binding.sampleView.setOnClickListener(
                        ModelSampleImageClickListener(
                            viewHolder
                        )
                    )
                }

                // As with the stage value, this is reset before observing so the new observer
                // starts from the "IAmOld" value. The reset happens on every bind, but an observer
                // is added only once per holder and only when the host is MandatoryPlans.
                HelperDataBundle.imageCheckAddedOrNotModel.value = "IAmOld"
                // Both conditions are evaluated in order. The holder enters observedHolders only
                // when the host is MandatoryPlans, so on other hosts it is never recorded here.
                if (viewHolder.activity.localClassName.contains("MandatoryPlans") && observedHolders.add(viewHolder)) {
                    HelperDataBundle.imageCheckAddedOrNotModel.observe(
                        viewHolder.activity as MandatoryPlans,
                        ActivityResultObserver(viewHolder)
                    )
                }
            }
            "Image" -> {
                viewHolder as ImageViewHolder
                // Mirrors the Model branch, but it is gated and reset by MandatoryPlans.forImage
                // instead of forModel.
                if (MandatoryPlans.forImage == 1) {
                    ModelViewHolder.mandatory = true
                    HelperDataBundle.requestCameraPermissions(viewHolder.activity)
                    var mimeType = arrayOf("image/jpeg", "image/png", "application/pdf")
                    var mediaStore = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    val intent = Intent(Intent.ACTION_GET_CONTENT, mediaStore)
                    intent.type = "image/*|application/pdf"
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType)
                    var activties = viewHolder.activity.packageManager.queryIntentActivities(
                        intent, 0
                    )
                    // Same fallback as in the Model branch: if no app handles GET_CONTENT, the
                    // ACTION_PICK results are used and the base action is switched.
                    if (activties.size == 0) {
                        mediaStore = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                        val pickIntent = Intent(Intent.ACTION_PICK, mediaStore)
                        pickIntent.type = "image/*|application/pdf"
                        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType)
                        activties =
                            viewHolder.activity.packageManager.queryIntentActivities(pickIntent, 0)
                        intent.action = pickIntent.action
                    }
                    // As in the Model branch, each app adds one display entry and one pinned
                    // intent at the same index.
                    for (info in activties) {
                        val img = ImagePdfDb()
                        val packageInfo: PackageInfo? =
                            viewHolder.activity.packageManager.getPackageInfo(
                                info.activityInfo.packageName,
                                0
                            )
                        val addedApplicationInfo =
                            viewHolder.activity.packageManager.getApplicationInfo(
                                info.activityInfo.packageName, /* default */ 0
                            )

                        img.appname =
                            viewHolder.activity.packageManager.getApplicationLabel(addedApplicationInfo)
                                .toString()
                        img.packageName = info.activityInfo.packageName
                        img.versionCode = info.activityInfo.iconResource
                        img.versionName = info.activityInfo.name
                        packageInfo?.applicationInfo?.loadIcon(viewHolder.activity.packageManager)
                            ?.let { img.icon = it }
                        viewHolder.imagePdfs.add(img)
                        val intent = Intent(intent)
                        intent.component =
                            ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                        intent.setPackage(info.activityInfo.packageName)
                        viewHolder.intents.add(intent)
                    }

                    // Adds the "Files" entry with an unpinned copy of the base intent, only on API
                    // 30 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        var filesEntry = ImagePdfDb()
                        filesEntry.icon = viewHolder.activity.resources.getDrawable(R.drawable.open_files)
                        filesEntry.appname = "Files"
                        filesEntry.versionName = "1"
                        filesEntry.packageName = "com.files"

                        val intent = Intent(intent)
                        viewHolder.imagePdfs.add(filesEntry)
                        viewHolder.intents.add(intent)
                    }

                    // Same shared camera output file in the external cache dir. If no such
                    // directory exists, the output extra is left off.
                    val retrievePathM = viewHolder.activity.getExternalCacheDir()

                    val retrievePathU: Uri? =
                        if (retrievePathM != null) Uri.fromFile(
                            File(
                                retrievePathM.path,
                                "pickImageResult.jpeg"
                            )
                        ) else null

                    // Camera apps come last in this holder's lists too.
                    var target = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    activties =
                        viewHolder.activity.packageManager.queryIntentActivities(target, 0)
                    for (info in activties) {

                        val img = ImagePdfDb()
                        val packageInfo: PackageInfo? =
                            viewHolder.activity.packageManager.getPackageInfo(
                                info.activityInfo.packageName,
                                0
                            )
                        val addedApplicationInfo =
                            viewHolder.activity.packageManager.getApplicationInfo(
                                info.activityInfo.packageName, /* default */ 0
                            )

                        img.appname =
                            viewHolder.activity.packageManager.getApplicationLabel(addedApplicationInfo)
                                .toString()
                        img.packageName = info.activityInfo.packageName
                        img.versionCode = info.activityInfo.iconResource
                        img.versionName = info.activityInfo.name
                        packageInfo?.applicationInfo?.loadIcon(viewHolder.activity.packageManager)
                            ?.let { img.icon = it }

                        viewHolder.imagePdfs.add(img)
                        val intent = Intent(target)
                        intent.component =
                            ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                        intent.setPackage(info.activityInfo.packageName)
                        if (retrievePathU != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, retrievePathU)
                        }
                        viewHolder.intents.add(intent)
                    }

                    // Sets up the inner grid and adapter from the holder's own collections,
                    // exactly as for the model row.
                    viewHolder.binding.addImageRecycleView.layoutManager =
                        GridLayoutManager(viewHolder.activity, viewHolder.spanCount)
                    viewHolder.adapter = ImageAdapter(
                        viewHolder.activity,
                        viewHolder.names,
                        viewHolder.itemClickListener,
                        viewHolder.paths,
                        viewHolder.uploadModals
                    )
                    viewHolder.binding.addImageRecycleView.adapter = viewHolder.adapter
                    // Resets the image flag so the lists are built only on this bind.
                    MandatoryPlans.forImage = 0
                    // The info icon and the sample view each get a listener that holds this
                    // holder.
                    viewHolder.binding.infoIcon.setOnClickListener(
                        ImageDataClickListener(
                            viewHolder
                        )
                    )
                    viewHolder.binding.sampleView.setOnClickListener(
                        SampleImageClickListener(
                            viewHolder
                        )
                    )
                }

                // Unlike the Model case, the value is reset only when the host is MandatoryPlans,
                // which is also the only host that gets an observer, once per holder.
                if (viewHolder.activity.localClassName.contains("MandatoryPlans")) {
                    HelperDataBundle.imageCheckAddedOrNotImage.value = "IAmOld"
                    // Within the MandatoryPlans check, add succeeds only the first time, so one
                    // ImageActivityResultObserver is registered per holder.
                    if (observedHolders.add(viewHolder)) HelperDataBundle.imageCheckAddedOrNotImage.observe(
                        viewHolder.activity as MandatoryPlans,
                        ImageActivityResultObserver(viewHolder)
                    )
                }
            }
            is DeliveryEmail -> {
                // Delivery email, site details and user details items are bound entirely by the
                // holder's setData.
                viewHolder as DeliveryEmailViewHolder
                viewHolder.setData(items[position] as DeliveryEmail)
            }
            is SiteDetails -> {
                viewHolder as SiteDetailsViewHolder
                viewHolder.setData(items[position] as SiteDetails)
            }
            is SideUserDetails -> {
                viewHolder as UserDetailsViewHolder
                viewHolder.setData(items[position] as SideUserDetails)
            }
        }
    }

    /**
     * Each code from getItemViewType maps to one layout and one holder class. Inflating with
     * attachToParent false is required because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The DataBindingUtil.inflate result type is inferred from the holder's constructor
            // parameter, so the layout must produce that binding class.
            MandatoryData.DETAILS.value -> {
                DetailsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_details,
                        group,
                        false,
                    ),
                    activity
                )
            }
            MandatoryData.PLOT.value -> {
                PlotViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_plot,
                        group,
                        false,

                        ),
                    activity
                )
            }
            MandatoryData.FLOOR.value -> {
                FloorViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_floor,
                        group,
                        false,
                    ),
                    activity
                )
            }
            MandatoryData.PURPOSE.value -> {
                PurposeViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_purpose,
                        group,
                        false,

                        ),
                    activity
                )
            }
            MandatoryData.QUESTIONS.value -> {
                QuestionsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_questions,
                        group,
                        false,

                        ),
                    activity
                )
            }
            MandatoryData.STAGE.value -> {
                StageViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_stage,
                        group,
                        false,

                        ),
                    activity
                )
            }
            MandatoryData.BOREWELL.value -> {
                BorewellViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_borewell,
                        group,
                        false,

                        ),
                    activity
                )
            }
            MandatoryData.DATE.value -> {
                DateViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_date,
                        group,
                        false,

                        ),
                    activity
                )
            }
            // The UPLOAD_MODALS code gets ModelViewHolder, which the "Model" bind branch casts to.
            MandatoryData.UPLOAD_MODALS.value -> {
                ModelViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_upload_modals,
                        group,
                        false,

                        ),
                    activity
                )
            }
            MandatoryData.UPLOAD_IMAGES.value -> {
                ImageViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_upload_images,
                        group,
                        false,

                        ),
                    activity
                )
            }
            MandatoryData.DELIVERY_EMAIL.value -> {
                DeliveryEmailViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_delivery_email,
                        group,
                        false,

                        ),
                    activity
                )
            }
            // The site and user detail rows use mandatory_page_* layouts rather than
            // mandatory_item_* ones.
            MandatoryData.SITE_DETAILS.value -> {
                SiteDetailsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_page_site,
                        group,
                        false,

                        ),
                    activity
                )
            }
            MandatoryData.USER_DETAILS.value -> {
                UserDetailsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_page_user_details,
                        group,
                        false,

                        ),
                    activity
                )
            }
            else -> {
                // Any code without a branch, including MandatoryData.Default.value, gets the
                // default layout. onBindViewHolder then leaves that holder untouched.
                DefaultViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.mandatory_item_default,
                        group,
                        false,

                        ),
                    activity
                )
            }
        }
    }
}
