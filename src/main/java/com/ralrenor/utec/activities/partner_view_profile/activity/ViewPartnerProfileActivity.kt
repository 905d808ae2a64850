/*
 * Shows a partner's profile. onCreate builds a PartnerProfileRequest from the intent's view type
 * and a user id, shows a shimmer, and asks PartnerProfileCommunicator for the data. The result
 * comes back through onPartnerProfileLoaded, which fills the header, wires the action buttons to
 * listener classes and sets up the tabbed pager. Failures come back as ApiFail, either by a direct
 * call or through EventBus while the activity is registered between onStart and onStop. The public
 * officeAddress and lastLocation fields are shared with the listener and location callback
 * classes, and fetchCurrentLocation checks permissions and providers before it reads the last
 * known location.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayoutMediator
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerDetailsAdapter
import com.ralrenor.utec.activities.partner_view_profile.api.PartnerProfileCommunicator
import com.ralrenor.utec.activities.partner_view_profile.api.model.DownloadPdfResponse
import com.ralrenor.utec.activities.partner_view_profile.api.model.OfficeAddress
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerProfileRequest
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerProfileResponse
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.databinding.ActivityPartnerProfileBinding
import com.ralrenor.utec.helpers.CallMaskingHelper
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.threed.utils.CommonUtils
import com.ralrenor.utec.utils.PathUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ViewPartnerProfileActivity : AppCompatActivity(), PartnerProfileCommunicator.PartnerProfileInterface, PartnerProfileCommunicator.PartnerPdfDownloadInterface{
    lateinit var binding: ActivityPartnerProfileBinding
    lateinit var viewType: String
    @JvmField val callMaskingHelper = CallMaskingHelper(this)
    lateinit var locationClient: FusedLocationProviderClient
    /**
     * Written by the location callback with the newest fix before it opens directions.
     */
    @JvmField var lastLocation: Location? = null
    /**
     * Null until a profile loads, and stays null when the profile has no about section or office
     * address; the location callback dereferences it with !!.
     */
    @JvmField var officeAddress: OfficeAddress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerProfileBinding.inflate(layoutInflater)
        binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.str_expert_profile)

        // A missing extra gives null, and Kotlin's toString on null gives the text "null", which
        // is why the next check compares against that string.
        viewType = intent.getStringExtra("PARTNER_VIEW_TYPE").toString()
        var partnerProfileRequest :PartnerProfileRequest ? =null


        if (viewType == "null") {
            viewType = "EXPERT-VIEW"
        }
        if (viewType == "EXPERT-VIEW") {
            // The EXPERT-VIEW path needs a numeric USER_ID extra: !! throws when it is absent and
            // toLong throws when it is not a number. The id is also stored in the shared
            // HelperDataBundle.
            HelperDataBundle.userId = intent.getStringExtra("USER_ID")!!.toLong()
            // The view type is sent lowercased, so "EXPERT-VIEW" goes out as "expert-view".
            partnerProfileRequest = PartnerProfileRequest(viewType.lowercase(), HelperDataBundle.userId, SharedPreferencesHelper.getOrCreateInstance(this).selectedLanguageCode!!)
        }
        else{
            // Any other view type loads the profile of the user stored in preferences.
            partnerProfileRequest = PartnerProfileRequest(viewType.lowercase(), SharedPreferencesHelper.instance.userId!!, SharedPreferencesHelper.getOrCreateInstance(this).selectedLanguageCode!!)
        }
        SharedPreferencesHelper.instance.learnTag
        partnerProfileRequest.appId = null
        // Content stays hidden behind the shimmer until either a load or a failure stops it.
        binding.mainConstant.visibility = View.GONE
        binding.simmer.visibility=View.VISIBLE
        binding.simmer.startShimmer()

        // A user id of 0 skips the request and reports a failure with an empty message, which
        // onApiFail turns into the location dialog rather than an error text.
        if (partnerProfileRequest.userId==0L){
            onApiFail(ApiFail( "ProfileData",""))
        }else{
            // The "ProfileData" tag must match the case handled in onApiFail for failures to be
            // shown.
            PartnerProfileCommunicator.fetchPartnerData(this, partnerProfileRequest,"ProfileData", null)
        }

        // Swiping is disabled, so pages change only through the tab layout.
        binding.vpDetails.isUserInputEnabled = false
        binding.toolBar.ivBackButton.setOnClickListener(ProfileBackClickListener(this))
        locationClient =LocationServices.getFusedLocationProviderClient(this)
        // The binding was inflated first, so its views could be set up before the layout is
        // attached here.
        setContentView(binding.root)
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onStart() {
        ApplicationStateMonitor.getInstance().activityStarted();
        // ApiFail events reach onApiFail only while registered; EventBus queues nothing for
        // unregistered subscribers, so onCreate calls onApiFail directly.
        EventBus.getDefault().register(this)
        super.onStart()
    }
    override fun onPartnerProfileLoaded(responseBody: PartnerProfileResponse) {
       binding.simmer.stopShimmer()
        binding.simmer.visibility=View.GONE
        binding.mainConstant.visibility = View.VISIBLE
        binding.tvPartnerName.text=responseBody.payload.result.name
        officeAddress= responseBody.payload.result.about?.officeAddress
        Glide.with(this)
            .load(responseBody.payload.result.profilePhoto)
            .placeholder(R.drawable.progress_animation_small)
            .error(R.drawable.user_profile_img).into(binding.ivPartnerImage)
        binding.ivPartnerImage.setOnClickListener(ProfilePhotoClickListener(this,responseBody))
        // The !! throws if the response has no persona.
        val persona: String = responseBody.payload.result.persona!!
        // The checks run in order and the first match wins, so a persona holding both "Architect"
        // and "Engineer" shows as architect. Anything else, including an empty string, falls to
        // material provider.
        binding.tvPersona.text = (when {
            persona.contains("Architect") -> {
                getString(R.string.architect)
            }
            persona.contains("Engineer") -> {
                getString(R.string.engineer)
            }
            persona.contains("Contractor") -> {
                getString(R.string.contractor)
            }
            else -> {
                getString(R.string.sf_material_provider)
            }
        })

        var address = responseBody.payload.result.about?.officeAddress
        val mobile = responseBody.payload.result.mobile
        val profileStatus = responseBody.payload.result.profileStatus
        val name = responseBody.payload.result.name
        var resourcePath = responseBody.payload.result.resourcePath
        binding.ctaShareVia.ivIcon.setImageResource(R.drawable.ic_share_enable)
        binding.ctaShareVia.tvCtaName.text = getString(R.string.dl_share)
        binding.ctaDownload.ivIcon.setImageResource(R.drawable.ic_download_enable)
        binding.ctaDownload.tvCtaName.text = getString(R.string.dl_download)
        binding.ctaDirection.ivIcon.setImageResource(R.drawable.ic_map_view_enable)
        binding.ctaDirection.tvCtaName.text = getString(R.string.direction)
        binding.ctaCall.ivIcon.setImageResource(R.drawable.ic_call_enable)
        binding.ctaCall.tvCtaName.text = getString(R.string.call)
        binding.ctaShareVia.ivIcon.setOnClickListener(SharePartnerProfileClickListener(this))
        binding.ctaDirection.ivIcon.setOnClickListener(PartnerProfileActionClickListener(this))
        binding.ctaDownload.ivIcon.setOnClickListener(DownloadPdfClickListener(this))
        // The call listener keeps the mobile, name and resource path taken from this response.
        binding.ctaCall.ivIcon.setOnClickListener(CallPhoneClickListener(mobile,this,name,resourcePath))
        // The call and direction buttons are made visible only for EXPERT-VIEW; other views keep
        // the layout's own visibility.
        if (viewType == "EXPERT-VIEW"){
            binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.str_expert_profile)
            binding.ctaCall.root.visibility = View.VISIBLE
            binding.ctaDirection.root.visibility = View.VISIBLE
        }

        HelperDataBundle.userId
        // The adapter gets the whole payload and the view type, so each tab page can read its own
        // section.
        val personalInfoAdapter = PartnerDetailsAdapter(supportFragmentManager, lifecycle,responseBody.payload ,viewType)
        binding.vpDetails.adapter = personalInfoAdapter
        // Four titles, in the order the tabs are given them through TabTitleConfigurator.
        val titles = arrayOf(
            getString(R.string.h_about),
            getString(R.string.services_offered),
            getString(R.string.str_projects_new),
            getString(R.string.awards_and_certificates)
        )
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.vpDetails, TabTitleConfigurator(titles))
        // attach must come after the pager's adapter is set, since TabLayoutMediator throws when
        // the ViewPager2 has no adapter.
        tabLayoutMediator.attach()
    }

    /**
     * The lint check is suppressed because both permissions are checked by hand before
     * lastLocation is read.
     */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation(){
        locationClient =  LocationServices.getFusedLocationProviderClient(this)
        val checkCoarsePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val checkFinePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        // Both coarse and fine permission must be granted to go on.
        if (checkCoarsePermission == PackageManager.PERMISSION_GRANTED && checkFinePermission == PackageManager.PERMISSION_GRANTED) {
            // Either the GPS or the network provider being enabled counts as enabled here.
            val hasGpsEnabled =
                (getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
                    isProviderEnabled(LocationManager.GPS_PROVIDER)
                            || isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                }

            if (!hasGpsEnabled) {
                // With no provider on, the user is asked whether to open the location settings,
                // and no location is read.
                AlertDialog.Builder(this)
                    .setMessage(R.string.ra_gps_disabled_error)
                    .setPositiveButton(R.string.h_yes, LocationSettingsDialogListener(this))
                    .setNegativeButton(R.string.h_no, NoOpDialogClickListener())
                    .show()
            } else {
                // Registering with the activity ties the listener to its lifecycle, so Play
                // Services drops it when the activity stops.
                locationClient.lastLocation.addOnCompleteListener(this, LastLocationCompleteListener(this))
            }
        }else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same request for fine location, with request code 10001.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 10001)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 10001)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10001 is the one used for the permission request; a result with it runs the
        // location fetch again.
        if (requestCode == 10001) {
            fetchCurrentLocation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiFail(apiFail: ApiFail) {
        // Only "ProfileData" failures are handled. The main content stays hidden afterwards, since
        // only a successful load makes it visible.
        when (apiFail.apiConstant) {
            "ProfileData" -> {
                binding.simmer.stopShimmer()
                binding.simmer.visibility=View.GONE

                // An empty message shows the location dialog; any other message is shown as a
                // service error.
                if (apiFail.failMessage.isEmpty()) {
                    CommonUtils.showLocationDialog(this,false)
                } else {
                    ServiceCommunicator.showError(this, apiFail.failMessage)
                }
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }

    override fun onPdfDownloaded(downloadPdfResponse: DownloadPdfResponse) {
        // A null or empty URL gives an error toast and downloads nothing.
        if (downloadPdfResponse.result.fileUrl.isNullOrEmpty()){
            AndroidDesignHelper.showStatusToast(applicationContext,resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
        }else{
            val filename = downloadPdfResponse.result.fileUrl
            // The file name is the text after the last "/", so ".../docs/profile.pdf" saves as
            // "profile.pdf". A URL with no slash gives index -1 + 1 = 0, which keeps the whole
            // string.
            PathUtil.downloadFile(this,downloadPdfResponse.result.fileUrl,filename.substring(filename.lastIndexOf("/")+1))
        }
    }

    override fun onStop() {
        // Registration is undone in onStop as it is made in onStart, so a pause without a stop
        // keeps the subscriber.
        EventBus.getDefault().unregister(this)
        super.onStop()
        // Stopped is reported after super.onStop, mirroring onStart, which reports started before
        // calling super.
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
