/*
 * Shows a searching animation while a coroutine fills a horizontal progress bar by 2 every 300 ms.
 * When the bar reaches 76, it builds a GetEmpaneledVendorRequest from the intent's service data,
 * price and experience, plus the stored language and user id, and sends it with a
 * ProgressBarRestartListener. progressStatusCounter, coroutineScope, binding, serviceRequestData,
 * price, experience and type are public so VendorSearchingActivityStartProgressBarAgainClosure can
 * continue the same bar and forward the same extras. Whichever loop is running stores its scope in
 * coroutineScope, which back press and onDestroy cancel.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetEmpaneledVendorRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorFilterModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.databinding.ActivityVendorSearchingBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class VendorSearchingActivity : BaseActivity() , View.OnClickListener{
    var binding : ActivityVendorSearchingBinding? = null
    /**
     * Shared bar position, always stepped by 2 from 0, so it stays even; the second loop relies on
     * this to land exactly on 100.
     */
    var progressStatusCounter  = 0
    companion object{
        const val INITIAL_PROGRESS = 0
    }
    var serviceRequestData : CreateServiceDataModel? = null
    /**
     * Null until the first loop iteration runs, so an early back press or destroy cancels nothing.
     */
    var coroutineScope : CoroutineScope? = null
    var price : String? = ""
    var experience : String? = ""
    var type = ""

    /**
     * Cancels the running loop first so it cannot send the request or update views after the
     * screen closes.
     */
    override fun onBackPressed() {
        coroutineScope?.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Stops the progress loop so it no longer touches this screen or sends the request.
        coroutineScope?.cancel()
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_vendor_searching, null, false)
        setContentView(binding!!.getRoot())

        binding!!.appBar.tvToolbarTitle.text = resources.getString(R.string.searching_partner)
        binding!!.appBar.ivBackButton.setOnClickListener(this)


        serviceRequestData = CreateServiceDataModel()
        serviceRequestData = intent.getSerializableExtra("data") as CreateServiceDataModel?
        price = intent.getStringExtra("price")
        experience = intent.getStringExtra("experience")
        // If the extra is absent, toString() on the null String gives the text "null" rather than
        // null.
        type = intent.getStringExtra("type").toString()


        Glide.with(this).load(R.drawable.searching_partner_without_bg).into(binding!!.confettiImage)

        //Calling this method for loading progress bar.
        //This will be called only once at the start for initial progress loading.

        GlobalScope.launch {
            // Trace: 74 becomes 76, the request is sent and the scope is cancelled, so the
            // following delay throws and the loop never reaches 78; reaching 76 takes 38 steps,
            // about 11.4 s.
            while (progressStatusCounter <= 76){
                progressStatusCounter+=2
                coroutineScope = this
                withContext(Dispatchers.Main){
                    binding!!.horizontalProgressBar.progress = progressStatusCounter
                    // Compares the bar's clamped progress, which equals the counter only while the
                    // bar's max is at least 76.
                    if (binding!!.horizontalProgressBar.progress == 76){
                        //Hit api for retrieving data from the server.


                        val prefs = SharedPreferencesHelper.getOrCreateInstance(this@VendorSearchingActivity)
                        // Capitalises the first letter and lowercases the rest, for example
                        // "ENGLISH" becomes "English"; an empty name would make substring throw.
                        val languageName = HelperDataBundle.getLanguageName(prefs.selectedLanguageCode).substring(0,1).uppercase(Locale.ENGLISH) + HelperDataBundle.getLanguageName(prefs.selectedLanguageCode).substring(1).lowercase(Locale.ENGLISH)

                        // Requires the "data" extra, otherwise this throws on the main thread.
                        val model = serviceRequestData!!

                        val vendorLocationModel = VendorLocationModel()
                        vendorLocationModel.pincode = model.pincode.toString()

                        model.plotDetails.geoCoordinates?.let {
                            val longitudeAndLatitude =
                                it.split(",")
                            // Expects "longitude,latitude" in that order; for example "77.2,28.6"
                            // gives longitude 77.2. Fewer than two parts makes the destructuring
                            // throw.
                            val (longitude, latitude) = longitudeAndLatitude


                            // The literal text "null" from the stored coordinates is sent as a
                            // real null.
                            vendorLocationModel.latitude = if(latitude == "null") null else latitude
                            vendorLocationModel.longitude = if(longitude == "null") null else longitude
                        }


                        val addOns = mutableListOf<AddonServiceFilter>()

                        if (!model.addOnId.isNullOrEmpty() && model.addOnId.size > 0) {
                            // Adds one filter per entry; an entry with a null id still gets a
                            // filter, with an empty addonId list.
                            model.addOnId.forEach {
                                val addOnsId = mutableListOf<Long>()
                                if (it.id != null){
                                    it.addonId.forEach { index ->
                                        addOnsId.add(index)
                                    }
                                }
                                addOns.add(AddonServiceFilter().apply {
                                    id = it.id
                                    addonId = addOnsId

                                })
                            }
                        }


                        val plot = VendorPlotDetailModel()

                        model.plotDetails?.let {requestPlotDetail->
                            requestPlotDetail.plotArea?.let {
                                // Square metres are converted to square feet with two decimals; if
                                // keepDigits returned "100", this gives "1076.39". Other units
                                // pass through keepDigits unchanged.
                                plot.plotArea =
                                    if (it.contains("sq.m") || it.contains("Sq.m")) String.format(Locale.ENGLISH, "%.2f",HelperDataBundle.keepDigits(it).toDouble() * 10.7639) else HelperDataBundle.keepDigits(it)
                            }
                        }


                        model.houseDetails?.let {houseDetail->
                            houseDetail.floorCount?.let {
                                // A floor count of "0" is sent as the text "Ground floor"; other
                                // values are sent as they stand.
                                plot.numberOfFloors = if(it == "0") "Ground floor" else it
                            }
                        }


                        val getEmpaneledVendorRequest = GetEmpaneledVendorRequest()
                        getEmpaneledVendorRequest.apply {
                            appId = null
                            setLanguage(languageName)
                            setServiceTypeId(model.serviceTypeId)
                            setLocation(vendorLocationModel)
                            setPlotDetails(plot)
                            setFilter(VendorFilterModel())
                            setAddOns(addOns)
                            setIsRecomendedFlag(1)
                            setRecommenedPrice(price)
                            setRecommenedExp(experience)
                            setUserPersona("IHB")
                            setUserId(prefs.getUserId())
                        }


                        // The response is handled by ProgressBarRestartListener, which is given
                        // this activity so it can reach the shared fields.
                        BundleServicesCommunicator.initialize(this@VendorSearchingActivity).listEmpaneledVendors(getEmpaneledVendorRequest, ProgressBarRestartListener(this@VendorSearchingActivity))


                        // Ensures the request is sent only once by ending the loop at its next
                        // delay.
                        coroutineScope?.cancel()

                    }
                }
                delay(300)
            }
        }

    }

    /**
     * Only the toolbar back button is handled; it takes the same path as a hardware back press.
     */
    override fun onClick(item : View?) {
        when (item?.id) {
            R.id.ivBackButton -> onBackPressed()
        }
    }

}
