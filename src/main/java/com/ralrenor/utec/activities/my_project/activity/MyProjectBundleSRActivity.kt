/*
 * Shows the service requests and payment entries of one bundle, both handed in through the
 * launching intent's extras. onCreate reads the extras, puts the S3 base path in front of each
 * service icon, and fills two lists. Tapping a service card picks a detail screen by service type
 * id, or asks the server for the 3D draft state. A rating tap opens the feedback screen and closes
 * this one. The payment card is shown only when at least one payment entry carries an amount.
 * requestThreeDDetails shows the loader and passes the server reply to BundleDraftRequestListener.
 */
package com.ralrenor.utec.activities.my_project.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.AskExpertDetailActivity
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.FeedBackRatingDetailsActivity
import com.ralrenor.utec.activities.MyDesignDetailActivity
import com.ralrenor.utec.activities.ValueAddedServiceDetailActivity
import com.ralrenor.utec.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.my_project.adapter.MyProjectBundleSRAdapter
import com.ralrenor.utec.activities.my_project.adapter.PaymentsAdapterNew
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew
import com.ralrenor.utec.databinding.ActivityMyProjectBundleSractivityBinding
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.listeners.RecyclerViewClickListener
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD
import com.ralrenor.utec.utils.PathUtil

class MyProjectBundleSRActivity : BaseActivity() {

    /**
     * Assigned in onCreate, and the later !! uses assume onCreate has already run; the loader
     * calls in requestThreeDDetails go through it.
     */
    @JvmField var binding: ActivityMyProjectBundleSractivityBinding? = null

    /**
     * Read from the "from_home_page" intent extra and passed on to MyDesignDetailActivity, so that
     * screen knows where the flow started.
     */
    var fromHomePage = false
    /**
     * Shown as the screen title; it stays empty when the intent has no extras.
     */
    private var requestType: String = ""
    private var s3BasePath: String = ""
    /**
     * Replaced by the list from the extras, then shared by reference with
     * MyProjectBundleSRAdapter; both card callbacks index into it by adapter position.
     */
    var serviceRequests = arrayListOf<ServiceRequestListResult>()
    /**
     * Filled from "order_details"; it decides whether the order card is visible and is the data
     * source of PaymentsAdapterNew.
     */
    @JvmField var paymentDetails = arrayListOf<PaymentDetailsNew>()
    var paymentsAdapter: PaymentsAdapterNew? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Built around this activity and given to PaymentsAdapterNew as its click listener.
     */
    private val paymentClickListener: RecyclerViewClickListener =
        DocumentClickListener(this)

    /**
     * The "Downloading" toast is shown even when the url is empty, in which case nothing is
     * fetched.
     */
    fun downloadFile(url: String) {
        AndroidDesignHelper.showStatusToast(
            this,
            resources.getString(R.string.common_Downloading),
            1
        )
        if (!TextUtils.isEmpty(url)) {
            // The name keeps the last slash: for a url ending in "/docs/report.pdf" it yields
            // "/report.pdf". That value is passed as both name arguments.
            val str: String = url.substring(url.lastIndexOf('/'))
            PathUtil.downloadAndOpenFile(this, url, str, str)
        }
    }

    /**
     * Get three D details for sr3d outcomes
     */
    private fun requestThreeDDetails(serviceId: Long, modeChosen: String) {
        // Without a network nothing is shown or requested, and the tap has no visible effect.
        if (NetworkHelper.getOrCreate(this)!!.isNetworkAvailable(true)) {
            // On the normal path the loader is not dismissed here; only the catch block below
            // hides it.
            binding!!.loaderView.showUtecLoader(this@MyProjectBundleSRActivity)
            try {
                val simpleThreeDRequest = SimplePostRequestThreeD()
                simpleThreeDRequest.serviceReqId = serviceId
                simpleThreeDRequest.appId = null

                // The listener receives the service id and the chosen mode, so the reply can be
                // matched to the card that was tapped.
                ThreeDCommunicators.getOrCreateInstance(this)!!.returnDraftState(
                    simpleThreeDRequest,
                    BundleDraftRequestListener(
                        this,
                        serviceId,
                        modeChosen
                    )
                )
            } catch (e: Exception) {
                // Any exception while building or sending the request hides the loader and shows
                // the generic error toast.
                binding!!.loaderView.dismissUtecLoader(this@MyProjectBundleSRActivity)
                AndroidDesignHelper.showTimedErrorToast(
                    this,
                    this.getString(R.string.common_default_error_message)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before any use of binding.
        binding = ActivityMyProjectBundleSractivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val bundle = intent.extras
        bundle?.let {
            // A string template turns a missing key into the text "null" rather than an empty
            // title.
            requestType = "${it.getString("requestType")}"
            s3BasePath = "${it.getString("s3BasePath")}"
            val serviceRequestId: Long = it.getLong("serviceRequestId")
            // Unchecked casts. If the intent has no extras, both lists keep their empty defaults
            // and the screen shows no cards.
            serviceRequests = it.getSerializable("service_details") as ArrayList<ServiceRequestListResult>
            paymentDetails = it.getSerializable("order_details") as ArrayList<PaymentDetailsNew>
            fromHomePage = intent.getBooleanExtra("from_home_page", false)
        }

        binding?.title?.text = requestType
        // Hidden at first; the payment loop below is what can make it visible.
        binding?.cardOrderDetails?.visibility = View.GONE

        for (serviceRequest in serviceRequests) {
            //Append the base S3 url with the service icon image
            serviceRequest.serviceIcon = (s3BasePath + "/" + serviceRequest.serviceIcon)

            when (serviceRequest.serviceTypeId) {
                // Any type-18 request sets this global flag on HelperDataBundle; nothing here ever
                // resets it to false.
                18 -> {
                    HelperDataBundle.twoDServiceStatus = true
                }
            }
        }

        // Takes two callbacks: a card tap, given the position, and a rating tap, given the
        // position and the rating.
        val adapter = MyProjectBundleSRAdapter(serviceRequests, { position ->

            if (!TextUtils.isEmpty(serviceRequests[position].serviceStatus)) {
                val result = serviceRequests[position]

                // Open the detail screen that matches the service type id
                when (result.serviceTypeId) {
                    // Types 13, 14 and 15 all open ValueAddedServiceDetailActivity with identical
                    // extras.
                    13 -> {
                        val intent = Intent(this, ValueAddedServiceDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", result.serviceId!!)
                        bundle.putString("plan_name", result.serviceName)
                        // The safe calls let pincode and plotArea go into the bundle as null when
                        // priceDetails is missing.
                        bundle.putString("pincode", result.priceDetails?.pincode?.toString())
                        bundle.putString("plotArea", result.priceDetails?.plotArea)
                        bundle.putInt("refresh", 1)
                        intent.putExtras(bundle)
                        this.startActivity(intent)
                    }

                    14 -> {
                        val intent = Intent(this, ValueAddedServiceDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", result.serviceId!!)
                        bundle.putString("plan_name", result.serviceName)
                        bundle.putString("pincode", result.priceDetails?.pincode?.toString())
                        bundle.putString("plotArea", result.priceDetails?.plotArea)
                        bundle.putInt("refresh", 1)
                        intent.putExtras(bundle)
                        this.startActivity(intent)
                    }

                    15 -> {
                        val intent = Intent(this, ValueAddedServiceDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", result.serviceId!!)
                        bundle.putString("plan_name", result.serviceName)
                        bundle.putString("pincode", result.priceDetails?.pincode?.toString())
                        bundle.putString("plotArea", result.priceDetails?.plotArea)
                        bundle.putInt("refresh", 1)
                        intent.putExtras(bundle)
                        this.startActivity(intent)
                    }

                    2 -> {
                        val intent = Intent(this, AskExpertDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", result.serviceId!!)
                        bundle.putString("requestType", result.serviceName)
                        bundle.putInt("refresh", 1)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    // Types 18 and 19 behave the same. A cancelled request opens the design detail
                    // without "refresh" or "isSRSubmitted". A submitted one (isSrSubmitted == 1)
                    // opens it with both set. Any other value triggers the 3D draft lookup.
                    18 -> {
                        // The comparison ignores case, and a null serviceStatusEn does not match,
                        // so a null status counts as not cancelled.
                        if (!result.serviceStatusEn.equals("Cancelled", true)) {
                            if (result.isSrSubmitted == 1) {
                                val intent = Intent(this, MyDesignDetailActivity::class.java)
                                val bundle = Bundle()
                                bundle.putLong("serviceRequestId", result.serviceId!!)
                                bundle.putString("SR", result.serviceName)
                                bundle.putInt("refresh", 1)
                                bundle.putBoolean("from_home_page", fromHomePage)
                                intent.putExtras(bundle)
                                intent.putExtra("isSRSubmitted", true)
                                this.startActivity(intent)
                            } else {
                                // modeChosen must be non-null here or the !! throws before any
                                // request is made.
                                requestThreeDDetails(result.serviceId!!, result.modeChosen!!)
                            }
                        } else {
                            val intent = Intent(this, MyDesignDetailActivity::class.java)
                            val bundle = Bundle()
                            bundle.putLong("serviceRequestId", result.serviceId!!)
                            bundle.putString("SR", result.serviceName)
                            bundle.putBoolean("from_home_page", fromHomePage)
                            intent.putExtras(bundle)
                            this.startActivity(intent)
                        }
                    }

                    19 -> {
                        if (!result.serviceStatusEn.equals("Cancelled", true)) {
                            if (result.isSrSubmitted == 1) {
                                val intent = Intent(this, MyDesignDetailActivity::class.java)
                                val bundle = Bundle()
                                bundle.putLong("serviceRequestId", result.serviceId!!)
                                bundle.putString("SR", result.serviceName)
                                bundle.putInt("refresh", 1)
                                bundle.putBoolean("from_home_page", fromHomePage)
                                intent.putExtras(bundle)
                                intent.putExtra("isSRSubmitted", true)
                                this.startActivity(intent)
                            } else {
                                requestThreeDDetails(result.serviceId!!, result.modeChosen!!)
                            }
                        } else {
                            val intent = Intent(this, MyDesignDetailActivity::class.java)
                            val bundle = Bundle()
                            bundle.putLong("serviceRequestId", result.serviceId!!)
                            bundle.putString("SR", result.serviceName)
                            bundle.putBoolean("from_home_page", fromHomePage)
                            intent.putExtras(bundle)
                            this.startActivity(intent)
                        }
                    }
                    3 -> {
                        // Type 3 always opens the design detail with "refresh" set; no cancelled
                        // or submitted check is made.
                        val intent = Intent(this, MyDesignDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", result.serviceId!!)
                        bundle.putString("SR", result.serviceName)
                        bundle.putInt("refresh", 1)
                        bundle.putBoolean("from_home_page", fromHomePage)
                        intent.putExtras(bundle)
                        this.startActivity(intent)
                    }
                    // Types 4 to 11 share the construction advisory screen. Any type id not listed
                    // in this when does nothing, and no toast is shown.
                    4, 5, 6, 7, 8, 9, 10, 11 -> {
                        val intent = Intent(this, ConstructionAdvisoryDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", result.serviceId!!)
                        bundle.putString("requestType", result.serviceName)
                        bundle.putInt("refresh", 1)
                        intent.putExtras(bundle)
                        this.startActivity(intent)
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(
                    this,
                    this.getString(R.string.common_default_error_message),
                    3
                )
            }
        }, { position, rating ->

            val activity = this
            // Rating callback: passes the tapped rating and the request's identifiers to the
            // feedback screen.
            val intent = Intent(activity, FeedBackRatingDetailsActivity::class.java)
            intent.putExtra(
                "ratingStar",
                rating
            )   //rating
            intent.putExtra(
                "serviceRequestId",
                serviceRequests[position].serviceId
            )   //service_request_id
            intent.putExtra(
                "serviceRequestName",
                serviceRequests[position].serviceName
            )
            // The key contains spaces, and the reading screen must use exactly this string.
            intent.putExtra(
                "service type id",
                serviceRequests[position].serviceTypeId
            )
            activity.startActivity(intent)
            // This screen is finished, so going back from the feedback screen does not return
            // here.
            activity.finish()
        })
        binding?.srCardsRecycler?.layoutManager = LinearLayoutManager(this)
        binding?.srCardsRecycler?.adapter = adapter

        // A separate LayoutManager is needed because one instance cannot be attached to two
        // RecyclerViews.
        val layoutManager = LinearLayoutManager(this)
        binding?.orderDetailsRecycler?.layoutManager = layoutManager
        if (paymentDetails != null && paymentDetails.isNotEmpty()) {
            try {
                // Example: for entries [all amounts null, netAmount set], the first pass sets GONE
                // and the second sets VISIBLE and stops.
                for (detail in paymentDetails) {
                    // The card is shown as soon as any payment entry has a paid, net or subtotal
                    // amount; it stays hidden only if no entry has one.
                    if (detail.amountPaid == null && detail.netAmount == null && detail.subTotal == null) {
                        binding?.cardOrderDetails?.visibility = View.GONE
                    } else {
                        binding?.cardOrderDetails?.visibility = View.VISIBLE
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The adapter gets the whole list, including entries that have no amount.
            paymentsAdapter = PaymentsAdapterNew(this, paymentClickListener, paymentDetails)

            binding?.orderDetailsRecycler?.isNestedScrollingEnabled = false
            binding?.orderDetailsRecycler?.adapter = paymentsAdapter
            paymentsAdapter?.notifyDataSetChanged()
        } else binding?.cardOrderDetails?.visibility = View.GONE
        // The back button's behaviour lives in BundleBackClickListener, which is given this
        // activity.
        binding?.backButton?.setOnClickListener(BundleBackClickListener(this))
    }
}
