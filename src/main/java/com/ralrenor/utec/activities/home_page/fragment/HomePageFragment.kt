package com.ralrenor.utec.activities.home_page.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrilin.analytics_unified.ReferralManager
import com.jalrilin.analytics_unified.AnalyticsRequestCallback
import com.jalrilin.analytics_unified.models.AnalyticsError
import com.jalrilin.analytics_unified.models.AnalyticsResult
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.MyDesignDetailActivity
import com.ralrenor.utec.activities.RefernewActivity
import com.ralrenor.utec.activities.VideoArticleViewPagerActivity
import com.ralrenor.utec.activities.home_page.activity.ArticleDetailResponseListener
import com.ralrenor.utec.activities.home_page.activity.ArticleFetchResponseListener
import com.ralrenor.utec.activities.home_page.activity.ArticleLoadResponseListener
import com.ralrenor.utec.activities.home_page.activity.ArticlesListener
import com.ralrenor.utec.activities.home_page.activity.HomePageArticleResponseListener
import com.ralrenor.utec.activities.home_page.activity.VideoAssistResponseListener
import com.ralrenor.utec.activities.home_page.activity.HomePageVideoSaveResponseListener
import com.ralrenor.utec.activities.home_page.activity.VideoResponseListener
import com.ralrenor.utec.activities.home_page.activity.CustomerCareCallListener
import com.ralrenor.utec.activities.home_page.activity.HomePageHelper
import com.ralrenor.utec.activities.home_page.activity.ServiceNavigation
import com.ralrenor.utec.activities.home_page.adapter.HomeBannerAdapter
import com.ralrenor.utec.activities.home_page.adapter.HomePageArticleAdapter
import com.ralrenor.utec.activities.home_page.adapter.HomePageDotIndicatorAdapter
import com.ralrenor.utec.activities.home_page.adapter.HomePageMainSolutionsAdapter
import com.ralrenor.utec.activities.home_page.adapter.HomePageVideoAdapter
import com.ralrenor.utec.activities.home_page.adapter.HomePageHomeBuildingStageAdapter
import com.ralrenor.utec.activities.home_page.adapter.HomePendingActionAdapter
import com.ralrenor.utec.activities.home_page.adapter.HomeUtilitiesAdapter
import com.ralrenor.utec.activities.home_page.api.HomePageCommunicator
import com.ralrenor.utec.activities.home_page.api.model.Banner
import com.ralrenor.utec.activities.home_page.api.model.Result
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundleRequest
import com.ralrenor.utec.activities.home_page.api.model.Service
import com.ralrenor.utec.activities.home_page.model.UtilitiesModelClass
import com.ralrenor.utec.activities.home_page.notify.GetArticle
import com.ralrenor.utec.activities.home_page.notify.GetBanners
import com.ralrenor.utec.activities.home_page.notify.GetVideo
import com.ralrenor.utec.activities.home_page.notify.GetSolutions
import com.ralrenor.utec.activities.home_page.notify.GetStage
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.my_project.model.request.ServiceRequestListRequest
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.activities.site_centric.api.SitesAPICommunicator
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest
import com.ralrenor.utec.activities.site_centric.api.models.Site
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.models.Article
import com.ralrenor.utec.communicators.AemContentCommunicator
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator
import com.ralrenor.utec.communicators.SearchServiceCommunicator
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.android.tools.r8.AppHelpers
import com.ralrenor.utec.models.Queries
import com.ralrenor.utec.models.VideoAssistData
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest
import com.ralrenor.utec.databinding.FragmentHomePageBinding
import com.ralrenor.utec.databinding.HomeBuildingStagePopupBinding
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PincodeRequest
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PincodeSearchResponse
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.restObjects.ResponseMessage
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch
import com.ralrenor.utec.threed.utils.ThreedDataSingleton
import com.ralrenor.utec.dispatchers.LinkDispatcher
import com.ralrenor.utec.utils.AnalyticsUtil
import com.ralrenor.utec.utils.AppPreferences
import com.ralrenor.utec.utils.Converters
import com.ralrenor.utec.utils.LearnUtils
import com.ralrenor.utec.utils.UriToIntentMapper
import com.ralrenor.utec.views.PlansRoomSingletonClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicReference

/**
 * The home tab: the selected site and its home-building stages, banners, pending actions on the
 * user's requests (paged as the list scrolls), the solutions offered, the utilities and the
 * materials/experts cards, and the contact and home-studio cards.
 *
 * The many listeners of this screen live in their own classes in this package and reach the
 * screen's state through the fields below, so those fields are visible to them.
 */
class HomePageFragment : Fragment() {

    lateinit var binding: FragmentHomePageBinding
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    lateinit var pendingActionAdapter: HomePendingActionAdapter

    /** Requests shown as pending actions; a row with serviceId -1 is the load-more row. */
    @JvmField
    val requestList: ArrayList<ServiceRequestListResult> = ArrayList()

    /** The site the home page is about, once the user's sites are fetched. */
    @JvmField
    var selectedSite: Site? = null

    /** Base path of the request images of the last page of pending actions. */
    @JvmField
    var s3BasePath: String? = null

    /** Referral profile of the user, once fetched. */
    var analyticsResult: AnalyticsResult? = null

    @JvmField var currentPage = 1
    @JvmField var pageLimit = 10
    @JvmField var totalItemCount = 0
    @JvmField var latestPageNumber = 0
    @JvmField var maxPageCount = 0
    @JvmField var isRequestInFlight = false
    @JvmField var isLastPage = false
    @JvmField var isMoreDataAvailable = false
    @JvmField var isReferralShown = false

    private var hasSite = ""

    /** Asks for the phone permission; the answer dials customer care or says it was denied. */
    private val callPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        /** Adapter of the articles list; the like and favourite replies redraw it. */
        lateinit var homePageArticleAdapter: HomePageArticleAdapter

        /** Adapter of the videos list; the like and favourite replies redraw it. */
        lateinit var homePageVideoAdapter: HomePageVideoAdapter

        /** Smoothly scrolls [recyclerView] until [position] snaps to its start (or [snapMode]). */
        @JvmStatic
        @JvmOverloads
        fun scrollToPosition(fragment: HomePageFragment, recyclerView: RecyclerView, position: Int,
                             snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
            val scroller = HomePageFragmentSmoothSnapToPositionSmoothScrollerClosure(snapMode, fragment.requireContext())
            scroller.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(scroller)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false)
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(requireContext())

        val content = binding.contentBinding
        // A card's call button reaches customer care; more cards load through the scroll listener.
        pendingActionAdapter = HomePendingActionAdapter(requestList, HomePageFragmentSetUpUIClosure(this), HomePageCustomerCareClosure(this))
        val pendingLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        content.pendingActionRecycler.layoutManager = pendingLayoutManager
        content.pendingActionRecycler.adapter = pendingActionAdapter
        content.pendingActionRecycler.addOnScrollListener(HomePagePendingActionPaginationClosure(this, pendingLayoutManager))

        content.contactUsButton.setOnClickListener(HomePageRetryClickListener(this))
        content.cardContactCenter.setOnClickListener(HomePageRefreshClickListener(this))
        content.homeStudioButton.setOnClickListener(HomeStudioClickListener(this))
        content.cardHomeStudio.setOnClickListener(HomeStudioOpenClickListener(this))
        content.createSiteLayout.setOnClickListener(AddSiteMapClickListener(this))
        binding.siteSelectionLayout.setOnClickListener(OpenSelectSiteClickListener(this))
        binding.searchImage.setOnClickListener(ContentSearchClickListener(this))
        binding.profileImage.setOnClickListener(OpenTabClickListener(this))
        // "View all" opens the learn screen on that kind of content, as the learn deep links do.
        content.articlesViewAllText.setOnClickListener { startActivity(UriToIntentMapper(requireContext()).buildLearnIntent("article")) }
        content.videosViewAllText.setOnClickListener { startActivity(UriToIntentMapper(requireContext()).buildLearnIntent("video")) }
        // Scrolling past the content's trigger views opens or closes the host's floating menu.
        binding.nestedScrollView.setOnScrollChangeListener(ScrollVisibilityListener(this, Rect()))

        setUpUtilities()
        setupMaterialExpertRecyclerViewAdapter()
        // The sites and requests load on each resume (ResumedRunnable), the first one included.
        fetchReferralProfile()
        fetchBanners()
        fetchArticles()
        fetchVideos()
        fetchCustomerCareNumber()
        handler.post(RedirectionRunnable(this))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        handler.post(ResumedRunnable(this, analyticsResult))
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // region sites

    private fun fetchSites() {
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(true)) return
        binding.loaderView.showUtecLoader(requireContext())
        val request = SelectSiteRequest(false, null, 1, null, 1, null)
        request.appId = null
        SitesAPICommunicator(requireActivity()).getUserSites(request, SelectSiteResponseListener(this))
    }

    /** Records whether the user has a site ("true"/"false"), as the sites reply tells. */
    fun setHasSite(hasSite: String) {
        this.hasSite = hasSite
    }

    /** The sites are known: the site header and the create-site card follow them; the content shimmer ends. */
    fun onSitesFetched() {
        binding.contentBinding.createSiteLayout.visibility = if (hasSite == "true") View.GONE else View.VISIBLE
        binding.siteSelectionLayout.visibility = if (hasSite == "true") View.VISIBLE else View.GONE
        handler.post(HideLoaderRunnable(this))
    }

    /**
     * Shows the selected site (the one picked in the site list, else the first of the reply) in the
     * header, and asks for its home-building stages and for the depot of its pincode.
     */
    fun showSiteDetails() {
        val site = sharedPreferencesHelper.selectedSite ?: selectedSite ?: return
        selectedSite = site
        binding.root.findViewById<TextView>(R.id.siteName)!!.text = site.siteDetails.siteName
        binding.siteAddressText.text = SiteHelper.getMySiteAddress(site)
        HomePageHelper.fetchSiteDetails(requireActivity(), site.siteId!!)
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(false)) return
        val request = PincodeRequest()
        request.pincode = site.pincode.toString()
        try {
            UserProfileServiceCommunicator.initialize(requireContext()).searchPincode(request, MessageDetailsListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The stages of the selected site: touching one opens its popup. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingStage(stage: GetStage) {
        binding.contentBinding.homeBuildingStageLayout.visibility = View.VISIBLE
        binding.contentBinding.homeBuildingStageRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.contentBinding.homeBuildingStageRecycler.adapter = HomePageHomeBuildingStageAdapter(stage.completeStateData) { showStagePopup(it) }
    }

    /** Shows [stage] in the home_building_stage_popup; marking it updates the selected site's stage. */
    fun showStagePopup(stage: EpicStageData) {
        val dialog = Dialog(requireContext())
        val popup = DataBindingUtil.inflate<HomeBuildingStagePopupBinding>(layoutInflater, R.layout.home_building_stage_popup, null, false)
        dialog.setContentView(popup.root)
        Glide.with(this).load(stage.stageImage).error(R.drawable.no_image_placeholder).into(popup.stageImage)
        popup.currentStageName.text = stage.stageNameTranslated
        popup.currentStageDescription.text = stage.stageDescriptionTranslated
        popup.closeImage.setOnClickListener(DismissDialogClickListener(dialog))
        popup.markStageButton1.setOnClickListener(SiteUpdateClickListener(this, stage, dialog))
        popup.markStageButton2.setOnClickListener(StageNotNowClickListener(dialog))
        dialog.show()
    }

    // endregion

    // region pending actions

    private fun pageRequest(): ServiceRequestListRequest {
        val request = ServiceRequestListRequest()
        request.limit = pageLimit
        request.page = currentPage
        request.isReferred = 0
        request.moduleName = "homePage"
        return request
    }

    /** Fetches one page of the user's requests; the reply appends them to [requestList]. */
    fun fetchServiceRequests(request: ServiceRequestListRequest) {
        if (isRequestInFlight || isLastPage) return
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(true)) return
        isRequestInFlight = true
        try {
            BundleServicesCommunicator.initialize(requireActivity()).listCustomerServices(request, ServiceRequestListListener(this))
        } catch (e: Exception) {
            isRequestInFlight = false
            AndroidDesignHelper.showTimedErrorToast(requireContext(), getString(R.string.common_default_error_message))
        }
    }

    /** Opens the details of [request]. */
    fun openServiceDetail(request: ServiceRequestListResult) {
        val intent = Intent(requireContext(), MyDesignDetailActivity::class.java)
        val bundle = Bundle()
        com.android.tools.r8.AppHelpers.putServiceResultBundle(request, bundle, "serviceRequestId", "requestType")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The action of a pending request: one whose mandatory details are missing goes back to the
     * site and details screens; any other is priced with its add-ons before payment.
     */
    fun onPendingActionClick(position: Int) {
        val result = requestList[position]
        if (result.isMandatoryDetailsFilled == 0) {
            SelectSiteActivity.isReferred = false
            SelectSiteActivity.serviceRequestId = 0
            val intent = Intent(requireContext(), SelectSiteActivity::class.java)
            intent.putExtra("serviceID", result.serviceTypeId)
            intent.putExtra("service_name_translated", result.serviceName)
            intent.putExtra("service_name", result.serviceName)
            intent.putExtra("serviceRequestId", result.serviceId)
            intent.putExtra("is_referred", true)
            startActivity(intent)
            return
        }
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(true)) return
        binding.loaderView.showUtecLoader(requireContext())
        try {
            val request = GetVendorListRequest()
            request.appId = null
            request.isAddOnList = 1
            val language = HelperDataBundle.getLanguageName(sharedPreferencesHelper.selectedLanguageCode)
            request.language = language.substring(0, 1).uppercase() + language.substring(1)
            request.serviceTypeId = result.serviceTypeId?.toLong()
            request.userPersona = "IHB"
            request.userId = sharedPreferencesHelper.userId
            BundleServicesCommunicator.initialize(requireActivity()).listVendors(request, ServiceListListener(this, result))
        } catch (e: Exception) {
            binding.loaderView.dismissUtecLoader(requireContext())
            AndroidDesignHelper.showTimedErrorToast(requireContext(), getString(R.string.common_default_error_message))
        }
    }

    /** Goes on from the add-ons of a pending paid request to the next step of its payment. */
    fun proceedWithServiceRequest(response: AddOnsListingResponse, result: ServiceRequestListResult) {
        val model = CreateServiceDataModel()
        model.serviceId = result.serviceId
        model.requestedFor = result.userId
        val plotDetails = ThreedDesignPlotDetails()
        plotDetails.plotArea = (result.priceDetails?.plotArea ?: "") + " " + (result.priceDetails?.plotAreaUnit ?: "")
        plotDetails.geoCoordinates = result.geoCoordinates
        model.plotDetails = plotDetails
        val houseDetails = ThreeDHouseDetails()
        houseDetails.floorCount = result.priceDetails?.floors
        model.houseDetails = houseDetails
        model.pincode = result.priceDetails?.pincode
        model.serviceTypeId = result.serviceTypeId?.toLong()
        // The 2D and 3D payment success screens read the request id and the atypical flag from
        // their singletons, so they are kept there as the Orders tab keeps them.
        when (AppPreferences.getServiceTypeName(result.serviceTypeId)) {
            "2D_DESIGN" -> {
                PlansRoomSingletonClass.getInstance().serviceRequestId = result.serviceId!!
                PlansRoomSingletonClass.getInstance().isAtypical = result.isAtypical == 1
            }
            "3D_DESIGN" -> {
                ThreedDataSingleton.getInstance().serviceRequestId = result.serviceId!!
                ThreedDataSingleton.getInstance().isAtypical = result.isAtypical == 1
            }
        }
        HelperDataBundle.navigateAfterAddOns(requireActivity(), response, true, result.userId ?: 0L, 1L,
            AppPreferences.getServiceTypeName(result.serviceTypeId), true, model)
    }

    // endregion

    // region banners and solutions

    /** Asks for the banners; MainActivity.onBannerLoaded posts them as a GetBanners event. */
    private fun fetchBanners() {
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(false)) return
        val request = ServiceBundleRequest(null, AnalyticsUtil.getLanguageName(sharedPreferencesHelper.selectedLanguageCode), "IHB")
        request.appId = null
        HomePageCommunicator.getBanners(requireActivity(), "Banners", request, null)
    }

    /** Opens the app link that the tapped banner names, as a shared link is opened. */
    fun openBanner(banner: Banner) {
        val uri = Uri.parse(banner.bannerLink ?: return)
        LinkDispatcher.builder().activity(requireActivity()).uri(uri).build().handleDeepLink(uri)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingBanners(banners: GetBanners) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Each banner moves the carousel on to the next one a few seconds after it is shown.
        val bannerAdapter = HomeBannerAdapter(banners.bannerDetailList, requireContext(),
            ServiceListScrollListener(this, banners.bannerDetailList), { openBanner(banners.bannerDetailList[it]) })
        binding.bannerRecycler.layoutManager = layoutManager
        binding.bannerRecycler.adapter = bannerAdapter
        binding.dotIndicatorRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.dotIndicatorRecycler.adapter = HomePageDotIndicatorAdapter(banners.bannerDetailList.size, 0)
        binding.bannerRecycler.addOnScrollListener(HomePageFragmentAfterGettingBannersClosure(layoutManager,
            AtomicReference<Int?>(0), banners.bannerDetailList, this, bannerAdapter))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingSolutions(solutions: GetSolutions) {
        val payload = solutions.restResponse.payload ?: return
        val categories = ArrayList<Result>()
        payload.result?.forEach { if (it != null && it.services.isNotEmpty()) categories.add(it) }
        binding.contentBinding.solutionsShimmer.stopShimmer()
        binding.contentBinding.solutionsShimmer.visibility = View.GONE
        binding.contentBinding.solutionsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.contentBinding.solutionsRecycler.adapter = HomePageMainSolutionsAdapter(payload.baseImageUrl, categories)
    }

    /** Asks for the latest articles; ArticlesListener posts them as a GetArticle event. */
    fun fetchArticles() {
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(false)) return
        try {
            SearchServiceCommunicator.initialize(requireContext()).searchArticleList(
                HomePageHelper.buildSearchRequest(QuerySearch.article), ArticlesListener(requireActivity()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingArticles(event: GetArticle) {
        binding.contentBinding.articleShimmer.stopShimmer()
        binding.contentBinding.articleShimmer.visibility = View.GONE
        homePageArticleAdapter = HomePageArticleAdapter(event.articles, { like(it.resourcePath, "article", it.isLiked,
            ArticleDetailResponseListener(it, it.title ?: "", requireActivity())) }, { article ->
            val activity = requireActivity()
            saveOrUnsave(article.isFavourite,
                { AppHelpers.setFavouriteArticleRequest(article, it, "article"); ArticleLoadResponseListener(article, activity) },
                { AppHelpers.setUnfavouriteArticleRequest(article, it, "article"); ArticleFetchResponseListener(article, activity) })
        }, { _, position -> openPager(Converters.articlesToLearnTopics(event.articles), position) }, { fetchArticles() })
        binding.contentBinding.articlesRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.contentBinding.articlesRecycler.adapter = homePageArticleAdapter
    }

    /** Asks for the latest videos; VideoAssistResponseListener posts them as a GetVideo event. */
    fun fetchVideos() {
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(false)) return
        try {
            SearchServiceCommunicator.initialize(requireContext()).searchVideoAssist(
                HomePageHelper.buildSearchRequest(QuerySearch.video), VideoAssistResponseListener(requireActivity()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingVideos(event: GetVideo) {
        binding.contentBinding.videoShimmer.stopShimmer()
        binding.contentBinding.videoShimmer.visibility = View.GONE
        homePageVideoAdapter = HomePageVideoAdapter(event.videos, { like(it.resourcePath, "video", it.isLiked,
            VideoResponseListener(it.title ?: "", requireActivity(), it)) }, { video ->
            val activity = requireActivity()
            saveOrUnsave(video.isFavourite,
                { AppHelpers.setFavouriteVideoRequest(video, it, "video"); HomePageVideoSaveResponseListener(activity, video) },
                { AppHelpers.setUnfavouriteVideoRequest(video, it, "video"); HomePageArticleResponseListener(activity, video) })
        }, { _, position -> openPager(Converters.videoAssistsToLearnTopics(event.videos), position) }, { fetchVideos() })
        binding.contentBinding.videosRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.contentBinding.videosRecycler.adapter = homePageVideoAdapter
    }

    /** Likes content the user hasn't liked, else takes the like back; [listener] redraws the row. */
    fun like(resourcePath: String?, contentType: String, isLiked: Boolean?, listener: NetworkManagerListener<String>) {
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(true)) return
        val queries = Queries()
        queries.resourcePath = resourcePath
        queries.contentType = contentType
        queries.userId = sharedPreferencesHelper.userId
        queries.isLiked = isLiked != true
        val request = PostLikeRequest()
        request.queries = arrayListOf(queries)
        try {
            UserProfileServiceCommunicator.initialize(requireContext()).addLike(request, listener)
        } catch (e: Exception) {
            AndroidDesignHelper.showStatusToast(requireContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
        }
    }

    /** Saves content not yet saved, else removes it from the saved items; the reply redraws the row. */
    fun saveOrUnsave(isSaved: Boolean?, save: (PostFavouriteRequest) -> NetworkManagerListener<String>,
                     unsave: (PostUnfavouriteRequest) -> NetworkManagerListener<String>) {
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(true)) return
        try {
            val communicator = UserProfileServiceCommunicator.initialize(requireContext())
            if (isSaved == true) {
                val request = PostUnfavouriteRequest()
                communicator.removeMaterialDealerFavourite(request, unsave(request))
            } else {
                val request = PostFavouriteRequest()
                communicator.addFavourite(request, save(request))
            }
        } catch (e: Exception) {
            AndroidDesignHelper.showStatusToast(requireContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
        }
    }

    /** Opens the article and video pager on [position], as the learn deep links do. */
    fun openPager(topics: List<LearnTopic>, position: Int) {
        val pager = Bundle()
        pager.putSerializable("list_video_article", topics as java.io.Serializable)
        pager.putInt("position_video_article", position)
        startActivity(Intent(requireContext(), VideoArticleViewPagerActivity::class.java)
            .putExtra("resourcePath", LearnUtils.getTopicResourcePath(position, topics))
            .putExtra("data_video_article", pager))
    }

    /** The utilities (tracker, budgeting, permissions, styles): a tap opens the one it names. */
    fun setUpUtilities() {
        binding.contentBinding.utilitiesShimmer.visibility = View.GONE
        binding.contentBinding.utilitiesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.contentBinding.utilitiesRecycler.adapter = HomeUtilitiesAdapter(arrayListOf(
            utility("Expense Tracker", R.string.expense_tracker, R.drawable.ic_financial_service_new),
            utility("Rough Estimate", R.string.fn_budgeting, R.drawable.ic_detailed_est_new),
            utility("Permissions", R.string.hm_permissions, R.drawable.ic_stage_new),
            utility("Styles", R.string.styles, R.drawable.ic_styles_new_v2)), HomePageOpenUtilityClosure(this))
    }

    /** The materials and experts cards: a tap opens the materials or experts home. */
    fun setupMaterialExpertRecyclerViewAdapter() {
        binding.contentBinding.materialExpertRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.contentBinding.materialExpertRecycler.adapter = HomeUtilitiesAdapter(arrayListOf(
            utility("Materials", R.string.mp_materials, R.drawable.ic_material_new_v2),
            utility("Experts", R.string.fe_experts_s, R.drawable.ic_expert_new_v2)), HomePageFragmentSetupMaterialExpertRecyclerViewAdapterClosure(this))
    }

    /** One utility card: [name] picks the screen (ServiceNavigation), [title] is shown. */
    private fun utility(name: String, title: Int, icon: Int) = UtilitiesModelClass(name, getString(title), "",
        ContextCompat.getDrawable(requireContext(), icon)!!, ContextCompat.getDrawable(requireContext(), R.drawable.button_background_faded_neutral)!!)

    /** Opens the screen of the service or utility named [id], as a tapped home-page service does. */
    fun openUtility(id: String) {
        ServiceNavigation.navigateToService(Service(service_request_name = id), requireContext())
    }

    // endregion

    // region customer care

    /** Calls customer care, asking for the phone permission first when it is missing. */
    fun callCustomerCare() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            dialCustomerCare()
        } else {
            callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    /** Asks for the customer-care number that [dialCustomerCare] dials. */
    private fun fetchCustomerCareNumber() {
        if (!NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(false)) return
        try {
            AemProxyServiceCommunicator.getOrCreate(requireContext()).requestCustomerCall(
                AemContentCommunicator.contactCardUrl, CustomerCareCallListener(requireActivity()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Dials the customer-care number. */
    fun dialCustomerCare() {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + HomePageHelper.customerCallNumber)))
    }

    // endregion

    // region referral

    /** Fetches the user's referral profile; a user without a referral code gets one created. */
    fun fetchReferralProfile() {
        try {
            ReferralManager.getInstance(requireContext()).checkProfile(requireContext(), object : AnalyticsRequestCallback<AnalyticsResult> {
                override fun onSuccess(payload: AnalyticsResult) {
                    handler.post(ReferralLinkRunnable(this@HomePageFragment, payload))
                }

                override fun onError(error: AnalyticsError) {
                    hideLoader()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Creates the user's referral profile once, then fetches it again. */
    fun checkAndCreateReferralProfile() {
        if (isReferralShown) return
        isReferralShown = true
        val mobileNumber = sharedPreferencesHelper.mobileNumber ?: ""
        try {
            ReferralManager.getInstance(requireContext()).registerUser(requireContext(),
                HomePageFragmentCheckAndCreateReferralProfileClosure(sharedPreferencesHelper, this, mobileNumber), mobileNumber)
        } catch (e: Exception) {
            isReferralShown = false
            e.printStackTrace()
        }
    }

    /** Opens the referral screen for the given audience ("IHB" or "Partner") with its share link. */
    fun openReferral(role: String) {
        val intent = Intent(requireContext(), RefernewActivity::class.java)
        intent.putExtra("role", role)
        intent.putExtra("link", if (role == "IHB") analyticsResult?.share_link else analyticsResult?.share_link_partner)
        intent.putExtra("result", analyticsResult)
        startActivity(intent)
        SharedPreferencesHelper.getInstance().referralFlag = null
    }

    /** Hides the home page's loader. */
    fun hideLoader() {
        if (::binding.isInitialized) binding.loaderView.dismissUtecLoader(requireContext())
    }

    // endregion

    // region screen refresh

    /** Reloads the requests and sites when the screen comes back. */
    fun refreshOnResume() {
        currentPage = 1
        isLastPage = false
        requestList.clear()
        pendingActionAdapter.notifyDataSetChanged()
        fetchServiceRequests(pageRequest())
        fetchSites()
    }

    /** The refresh control reloads the whole screen. */
    fun onRefreshClicked() {
        refreshOnResume()
    }

    /** The home button scrolls back to the top. */
    fun onHomeButtonClicked() {
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    /** Keeps the depot of the pincode lookup, for the analytics of later screens. */
    fun handlePincodeResponse(response: ResponseMessage) {
        if ("success".equals(response.status, ignoreCase = true) && (response as PincodeSearchResponse).result.isNotEmpty()) {
            sharedPreferencesHelper.locationDepot = response.result[0].depot_name
        }
        handleMessageDetails(response)
    }

    /** A failed message lookup is told to the user. */
    fun handleMessageDetails(response: ResponseMessage) {
        if (!"success".equals(response.status, ignoreCase = true) && !TextUtils.isEmpty(response.message)) {
            AndroidDesignHelper.showTimedErrorToast(requireContext(), response.message)
        }
    }

    // endregion
}
