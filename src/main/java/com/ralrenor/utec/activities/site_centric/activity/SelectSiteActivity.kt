/*
 * Lets the user pick one of their sites from a paged, searchable list, then either saves it as the
 * default site or opens the screen for the current service. onCreate reads the intent, wires the
 * list, the search box and the buttons, and the first page is requested from onCreate or onResume
 * depending on oldValues. Results arrive in fetchSites, which fills siteList, restores any earlier
 * selection and toggles the empty view, while onApiFail rolls back paging after a failed list
 * call. The service id, names and referral data are kept in HelperDataBundle and the companion
 * object, so other screens that share them see the same values.
 */
package com.ralrenor.utec.activities.site_centric.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.ConstructionAdvisoryAskTheExpertActivity
import com.ralrenor.utec.activities.GetDesignIdeasDetails
import com.ralrenor.utec.activities.LoanApplicantDetailsActivity
import com.ralrenor.utec.activities.VaastuLandingPageActivity
import com.ralrenor.utec.activities.VaastuServiceRequestActivity
import com.ralrenor.utec.activities.construction_advisory.activity.OnSiteConsultancyNewActivity
import com.ralrenor.utec.activities.construction_advisory.activity.OnSiteConsultancyTestingActivity
import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utec.activities.mandatory.solar_service.SolarServiceMandatoryActivity
import com.ralrenor.utec.activities.mandatory.value_added_services.VASMandatoryActivity
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail
import com.ralrenor.utec.activities.site_centric.adapter.SelectSiteListingAdapter
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse
import com.ralrenor.utec.activities.site_centric.api.models.Site
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.databinding.ActivitySelectSitesBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.listeners.RecyclerViewClickListener
import com.ralrenor.utec.threed.utils.CommonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectSiteActivity : BaseActivity(), SiteCommunicator.SelectSitesInterface {
    private var adapter: SelectSiteListingAdapter? = null
    private var binding: ActivitySelectSitesBinding? = null
    /**
     * True when the intent asks for default-site mode; the continue button then saves the site
     * instead of opening a service screen.
     */
    private var fromWhere: Boolean = false
    /**
     * Page number sent with each request; reset to 1 for a new search or reload, and raised by one
     * for each scroll-triggered load.
     */
    private var page: Int = 1
    /**
     * Set while a list request is in flight, so the scroll listener cannot ask for a second page
     * at the same time.
     */
    private var isLoading = false
    /**
     * True while the last page returned at least one site; once a page comes back empty, scrolling
     * stops asking for more.
     */
    private var loadMore: Boolean = false
    private var skuType: String? = null
    private var type: String? = null
    private var moduleType: String? = null
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    /**
     * Site count from the latest non-search response, passed to the add-site screen as pc_count.
     */
    private var totalSites = 0
    private val siteList = ArrayList<Site>()
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Reused for both analytics events; the second event overwrites ScreenName in the same map.
     */
    val cont_type: MutableMap<String, Any> = HashMap()
    @SuppressLint("NotifyDataSetChanged")
    private val recyclerViewClickListener =
        RecyclerViewClickListener { _: View?, position: Int, code: Int ->
            if (code == 1111) {
                //site select
                if (siteList[position].isSelected) {
                    siteList[position].isSelected = false // deselect
                } else {//select
                    for (site in siteList) site.isSelected = false
                    siteList[position].isSelected = true
                    selectedSite = siteList[position]
                }
                // The whole list is redrawn because the previously selected row may be anywhere in
                // it.
                binding!!.siteDetailsRecyclerView.adapter!!.notifyDataSetChanged()
                checkIfSelected()
            }
        }


    /**
     * Enables the blue continue button and stores selectedSite as soon as a selected site is
     * found, and otherwise leaves it gray and disabled; with an empty list the loop never runs, so
     * the button keeps its earlier state.
     */
    private fun checkIfSelected() {
        for (site in siteList) {
            if (site.isSelected) {
                selectedSite = site
                binding!!.continueBtn.isEnabled = true
                binding!!.continueBtn.background =
                    ContextCompat.getDrawable(this, R.drawable.button_rounded_background_blue)
                break
            } else {
                binding!!.continueBtn.isEnabled = false
                binding!!.continueBtn.background =
                    ContextCompat.getDrawable(this, R.drawable.button_rounded_background_gray)
            }
        }
    }

    /**
     * In default-site mode the bundle is not read, so the service id, names, request id and
     * referral flag keep whatever values were stored before.
     */
    private fun getDataFromIntent() {
        if (intent != null) {
            fromWhere = intent.getBooleanExtra("from_where", false)
            if (!fromWhere) {
                val b = intent.extras
                if (b != null) {
                    HelperDataBundle.serviceId = b.getInt("serviceID")
                    HelperDataBundle.servicePassName = b.getString("service_name")
                    HelperDataBundle.serviceTranslatedName =
                        b.getString("service_name_translated")
                    serviceRequestId = b.getLong("serviceRequestId", 0)
                    isReferred = b.getBoolean("is_referred", false)
                }
            }
        }
    }

    /**
     * Sends the current page and the search box text, so pages loaded by scrolling after a search
     * stay filtered by that query; the response comes back through fetchSites with the same
     * apiTag.
     */
    private fun getUserSites(apiTag: String) {
        isLoading = true
        val request =
            SelectSiteRequest(
                true, "",
                10,
                "",
                page,
                binding!!.layoutSearchViewBinding.searchBarVal.text.toString()
            )
        request.appId = null

        SiteCommunicator.getApiCall(this, request, apiTag, binding!!.utecLoaderView)
    }

    /**
     * Sends the service id as a one-item string list, e.g. serviceId 42 gives ["42"], together
     * with the request id and the reschedule flag.
     */
    private fun redirectToCAMandatoryScreen() {
        val intent = Intent(this, OnSiteConsultancyNewActivity::class.java)
        val serviceList = ArrayList<String>()
        val serviceName = StringBuilder()
        serviceName.append("")
        serviceName.append(HelperDataBundle.serviceId)
        serviceList.add(serviceName.toString())
        intent.putExtra("serviceList", serviceList)
        intent.putExtra("serviceName", HelperDataBundle.servicePassName)
        intent.putExtra("serviceRequestId", serviceRequestId)
        intent.putExtra("serviceID", HelperDataBundle.serviceId)
        intent.putExtra("flag", "reschedule")
        startActivity(intent)
    }

    /**
     * Chooses the next screen from HelperDataBundle.serviceId; a when takes the first branch that
     * matches, so a ServiceList value equal to an earlier literal would go to that earlier branch,
     * and any id not listed goes to MandatoryPageActivity.
     */
    private fun redirectToParticularPlan() {
        when (HelperDataBundle.serviceId) {
            1 -> {
                val solarServiceIntent =
                    Intent(this, SolarServiceMandatoryActivity::class.java)
                solarServiceIntent.putExtra("serviceID", HelperDataBundle.serviceId)
                solarServiceIntent.putExtra("is_referred", isReferred)
                // The request id is only added for referred requests.
                if (isReferred) {
                    solarServiceIntent.putExtra("serviceRequestId", serviceRequestId)
                }
                startActivity(solarServiceIntent)
            }
            2 -> {
                val observationServiceIntent =
                    Intent(this, ConstructionAdvisoryAskTheExpertActivity::class.java)
                observationServiceIntent.putExtra("from_where", "forSelf")
                observationServiceIntent.putExtra("serviceID", HelperDataBundle.serviceId)
                startActivity(observationServiceIntent)
            }


            5000 -> {
                val intent = Intent(this, OnSiteConsultancyTestingActivity::class.java)
                startActivity(intent)

            }
            // Services 18, 19 and 3 share the plans screen, which also gets the names and the plan
            // type.
            18,
            19,
            3 -> {
                val mandatoryPlanIntent = Intent(this, MandatoryPlans::class.java)
                mandatoryPlanIntent.putExtra("serviceID", HelperDataBundle.serviceId)
                mandatoryPlanIntent.putExtra("service_name", HelperDataBundle.servicePassName)
                mandatoryPlanIntent.putExtra(
                    "service_name_translated",
                    HelperDataBundle.serviceTranslatedName
                )
                mandatoryPlanIntent.putExtra("type_of_plan", skuType)
                mandatoryPlanIntent.putExtra("is_referred", isReferred)
                if (isReferred)
                    mandatoryPlanIntent.putExtra("serviceRequestId", serviceRequestId)
                startActivity(mandatoryPlanIntent)
            }

            // A referred request goes to the service request screen with its request id; otherwise
            // the landing page opens with the service names.
            13 -> {
                if (isReferred) {
                    val vastuFungServiceIntent =
                        Intent(this, VaastuServiceRequestActivity::class.java)
                    vastuFungServiceIntent.putExtra("serviceID", HelperDataBundle.serviceId)
                    vastuFungServiceIntent.putExtra("is_referred", isReferred)
                    if (isReferred)
                        vastuFungServiceIntent.putExtra("serviceRequestId", serviceRequestId)
                    startActivity(vastuFungServiceIntent)
                } else {
                    val vastuLandingPageIntent =
                        Intent(this, VaastuLandingPageActivity::class.java)
                    vastuLandingPageIntent.putExtra("serviceID", HelperDataBundle.serviceId)
                    vastuLandingPageIntent.putExtra(
                        "service_name",
                        HelperDataBundle.servicePassName
                    )
                    vastuLandingPageIntent.putExtra(
                        "service_name_translated",
                        HelperDataBundle.serviceTranslatedName
                    )
                    startActivity(vastuLandingPageIntent)
                }
            }
            14,
            15 -> {
                val rainWaterHarvestingIntent =
                    Intent(this, VASMandatoryActivity::class.java)
                rainWaterHarvestingIntent.putExtra("serviceID", HelperDataBundle.serviceId)
                rainWaterHarvestingIntent.putExtra("type_of_plan", skuType)
                rainWaterHarvestingIntent.putExtra("is_referred", isReferred)
                if (isReferred) rainWaterHarvestingIntent.putExtra(
                    "serviceRequestId",
                    serviceRequestId
                )
                startActivity(rainWaterHarvestingIntent)
            }
            12 -> {
                val intent = Intent(this, GetDesignIdeasDetails::class.java)
                startActivity(intent)

            }
            16 -> {
                val loanDetailsIntent =
                    Intent(this, LoanApplicantDetailsActivity::class.java)
                loanDetailsIntent.putExtra("serviceID", HelperDataBundle.serviceId)
                loanDetailsIntent.putExtra("is_referred", isReferred)
                if (isReferred) loanDetailsIntent.putExtra("serviceRequestId", serviceRequestId)
                startActivity(loanDetailsIntent)
            }
            // These construction-advisory services all open the on-site consultancy screen through
            // redirectToCAMandatoryScreen.
            ServiceList.SITE_DEMO_FOR_MASONRY_AND_PLASTERING.value,
            ServiceList.CONCRETE_COMPRESSIVE_STRENGTH_TEST.value,
            ServiceList.ROOF_SLAB_CONCRETING_ASSISTANCE.value,
            ServiceList.CONCRETE_MIX_PROPORTIONING.value,
            ServiceList.COARSE_AGGREGATES_QUALITY_CHECK.value,
            ServiceList.SAND_QUALITY_CHECK.value,
            ServiceList.SITE_DEMO_FOR_COLUMN_AND_FOUNDATION.value,
            ServiceList.WATER_QUALITY_CHECK.value -> {
                redirectToCAMandatoryScreen()
            }

            else -> {


                val mandatoryPageIntent =
                    Intent(this, MandatoryPageActivity::class.java)
                mandatoryPageIntent.putExtra("serviceID", HelperDataBundle.serviceId)
                mandatoryPageIntent.putExtra("service_name", HelperDataBundle.servicePassName)
                mandatoryPageIntent.putExtra(
                    "service_name_translated",
                    HelperDataBundle.serviceTranslatedName
                )
                startActivity(mandatoryPageIntent)
            }
        }
    }

    /**
     * The scroll listener reads the same layoutManager that is attached here, so it must stay a
     * LinearLayoutManager for findFirstVisibleItemPosition to work.
     */
    private fun setAdapter() {
        val layoutManager =
            LinearLayoutManager(this)
        binding!!.siteDetailsRecyclerView.layoutManager = layoutManager
        adapter = SelectSiteListingAdapter(siteList, recyclerViewClickListener)
        binding!!.siteDetailsRecyclerView.adapter = adapter
        // loads the next page when the last item is scrolled into view
        binding!!.siteDetailsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls (dy <= 0) never load more.
                if (dy > 0) {
                    visibleItemCount = recyclerView.childCount
                    totalItemCount = layoutManager.itemCount
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Fires only on a downward scroll when the last adapter item is on screen,
                    // more pages may exist, and no request is in flight; isLoading is cleared in
                    // fetchSites and, for a failed list call, in onApiFail.
                    if (visibleItemCount + firstVisibleItem == totalItemCount && loadMore && !isLoading) {
                        // Example: 6 rows on screen starting at position 14 with 20 items gives 6
                        // + 14 = 20, so page 1 becomes 2 and the next page is requested.
                        page++
                        getUserSites("SELECT_SITE")
                    }
                }
            }
        })
    }

    /**
     * selectedSite has been set, because the continue button is only enabled after checkIfSelected
     * assigns it.
     */
    private fun setDefaultSite() {
        SharedPreferencesHelper.getOrCreateInstance(this).selectedSite = selectedSite
        finish()
    }

    /**
     * A SiteSearch response replaces the list and keeps totalSites; any other tag appends a page
     * and refreshes totalSites, using 0 when the count is null.
     */
    override fun fetchSites(response: SelectSiteResponse, apiTag: String) {
        if (apiTag.equals("SiteSearch", ignoreCase = true)) siteList.clear()
        else totalSites = response.result!!.sitesCount ?: 0
        siteList.addAll(response.result?.sites!!)
        // An empty page sets loadMore false, which stops further paging until a new search or
        // reload.
        loadMore = response.result.sites.size > 0
        isLoading = false
        // With no sites, the list and continue button are hidden and the add-site button is shown
        // as the main action.
        if (siteList.isEmpty()) {
            binding!!.layoutSearchViewBinding.mainLayout.visibility = View.INVISIBLE
            binding!!.siteDetailsRecyclerView.visibility = View.INVISIBLE
            binding!!.emptyView.visibility = View.VISIBLE
            binding!!.continueBtn.visibility = View.GONE
            adapter!!.notifyDataSetChanged()
            binding!!.addSite.background = ContextCompat.getDrawable(
                this,
                R.drawable.button_rounded_background_blue
            )
            binding!!.addSite.setTextColor(this.getColor(R.color.white))
            // The search bar stays visible only for an empty search result, so the user can still
            // change the query; an empty full list hides it.
            binding!!.layoutSearchViewBinding.root.visibility =
                if (apiTag.equals("SiteSearch", ignoreCase = true)) View.VISIBLE else View.GONE
        } else {
            // When oldValues holds a site reference, the site whose id matches its digits is
            // preselected once, and oldValues is set back to "old" so later pages do not redo it.
            if (oldValues != "old") {
                for (site in siteList) {
                    site.isSelected = false
                    if (site.siteId == HelperDataBundle.keepDigits(oldValues).toLong())
                        site.isSelected = true
                }
                oldValues = "old"
                checkIfSelected()
            }
            // In default-site mode the stored default site is preselected; this runs after the
            // oldValues step and overrides it.
            if (fromWhere) {
                if (SharedPreferencesHelper.getOrCreateInstance(this).selectedSite != null) {
                    for (site in siteList) {
                        site.isSelected = false
                        if (site.siteId == SharedPreferencesHelper.getOrCreateInstance(this).selectedSite!!.siteId)
                            site.isSelected = true
                    }
                    checkIfSelected()
                }
            }

            binding!!.layoutSearchViewBinding.mainLayout.visibility = View.VISIBLE
            binding!!.siteDetailsRecyclerView.visibility = View.VISIBLE
            binding!!.emptyView.visibility = View.GONE
            binding!!.continueBtn.visibility = View.VISIBLE
            binding!!.addSite.background = ContextCompat.getDrawable(
                this,
                R.drawable.border_purple
            )
            binding!!.addSite.setTextColor(getColor(R.color.purple))
            checkIfSelected()
            adapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Only failures tagged SELECT_SITE, the tag used for first loads and paging, are handled;
     * other tags are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiFail(fail: ApiFail) {
        if (fail.apiConstant == "SELECT_SITE") {
            isLoading = false
            // Rolling back the page lets the next scroll ask for the same page again: if page 3
            // fails, page goes back to 2 and the next scroll requests 3 again.
            if (page > 1) page--
            if (fail.failMessage.isEmpty()) {
                binding!!.utecLoaderView.dismissUtecLoader(this)
            } else {
                ServiceCommunicator.showError(this, fail.failMessage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectSitesBinding.inflate(this.layoutInflater)
        setContentView(binding!!.root)
        binding!!.headerBinding.tvToolbarTitle.text = resources.getString(R.string.select_site)
        getDataFromIntent()
        // Created on the main thread, so the delayed search runs on the main thread.
        handler = Handler()
        setAdapter()
        // For services 3 and 14, a Screens analytics event with the matching screen name is sent
        // when isLocationDepotEmpty returns false.
        if (HelperDataBundle.serviceId == 3 && !com.android.tools.r8.AppHelpers.isLocationDepotEmpty()) {
            cont_type["ScreenName"] = "Screen_VR_Site Selection Page"
            com.android.tools.r8.AppHelpers.putLocationDepot(cont_type, "Depot")
            BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
        }
        // With oldValues at "old", the first page loads here and onResume skips loading; otherwise
        // onResume does the load and the preselection runs in fetchSites.
        if (oldValues == "old") {
            siteList.clear()
            getUserSites("SELECT_SITE")
        }
        if (HelperDataBundle.serviceId == 14 && !com.android.tools.r8.AppHelpers.isLocationDepotEmpty()) {
            cont_type["ScreenName"] = "Screen_RWH_Site Selection Page"
            com.android.tools.r8.AppHelpers.putLocationDepot(cont_type, "Depot")
            BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
        }
        // The button is only enabled once a site is selected.
        binding!!.continueBtn.setOnClickListener {
            if (fromWhere) setDefaultSite()
            else redirectToParticularPlan()
        }

        binding!!.headerBinding.ivBackButton.setOnClickListener { finish() }

        // search runs 700 ms after the user stops typing
        binding!!.layoutSearchViewBinding.searchBarVal.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each keystroke cancels the pending search, so only the last change within 700 ms
            // starts one.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler!!.removeCallbacks(runnable!!)
            }

            override fun afterTextChanged(s: Editable?) {
                handler!!.postDelayed(runnable!!, 700)
            }
        })
        // Assigned after the listener is attached; it is only used on text changes, which come
        // after onCreate returns.
        runnable = Runnable {
            // A new search starts from page 1, and fetchSites clears the list because of the
            // SiteSearch tag.
            page = 1
            getUserSites("SiteSearch")
        }

        // Passes the current site count and a select_site origin to the add-site screen.
        binding!!.addSite.setOnClickListener {
            val intent = Intent(this, AddNewSiteMapActivity::class.java)
            intent.putExtra("pc_count", totalSites)
            intent.putExtra("from_where", "select_site")
            startActivity(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 with an empty query only while oldValues holds a site reference;
        // fetchSites then sets oldValues to "old", so later resumes do not reload.
        if (oldValues != "old") {
            page = 1
            siteList.clear()
            binding!!.layoutSearchViewBinding.searchBarVal.text.clear()
            getUserSites("SELECT_SITE")
        }


    }

    /**
     * Shared across instances and with other screens: the selected site, the referral data and
     * oldValues outlive this activity.
     */
    companion object {
        /**
         * lateinit, so reading it before a site is selected throws; setDefaultSite only runs after
         * checkIfSelected has assigned it.
         */
        lateinit var selectedSite: Site
        var isReferred: Boolean = false
        var serviceRequestId: Long = 0
        /**
         * "old" means nothing is waiting to be preselected; any other value is read as a site
         * reference whose digits give the site id to select.
         */
        var oldValues = "old"
    }
}
