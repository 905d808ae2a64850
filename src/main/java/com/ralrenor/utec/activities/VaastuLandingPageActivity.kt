/*
 * Drives the Vaastu landing screen. onCreate binds the layout, routes clicks to onClick, fills a
 * language spinner, checks whether the selected site's pincode is served, and starts searches for
 * Vaastu articles and videos plus a sample-file lookup for the chosen language. The availability
 * reply reaches onServiceAvailable. When the first payload entry reports availability, it requests
 * user service statistics, and onServiceStatisticsFetched then sets isPaidService, which onClick
 * forwards to the service request screen. The article and video lists are owned here and shared
 * with their adapters, so the like and favourite callbacks change items in place and then refresh
 * the matching adapter.
 */
package com.ralrenor.utec.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity.Companion.selectedSite
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.adapters.ArticleAdapterNew
import com.ralrenor.utec.adapters.CustomSelectColorSpinnerAdapter
import com.ralrenor.utec.adapters.VideoAdapterNew
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.api.modal.ServiceRequest
import com.ralrenor.utec.api.modal.ServiceResponse
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.communicators.SearchServiceCommunicator
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator
import com.ralrenor.utec.databinding.ActivityVaastuLandingPageBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.listeners.RecyclerViewClickListener
import com.ralrenor.utec.models.Article
import com.ralrenor.utec.models.SpinnerObject
import com.ralrenor.utec.models.VideoAssistData
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest
import com.ralrenor.utec.utils.AppPreferences
import com.ralrenor.utec.utils.FacebookUtils
import com.ralrenor.utec.utils.PathUtil
import com.ralrenor.utec.views.DotPagerIndicatorDecoration

/**
 * Handles clicks for its own views and receives the results of the service-availability and
 * service-statistics requests that onCreate starts.
 */
class VaastuLandingPageActivity : BaseActivity(), View.OnClickListener,
		ServiceCommunicator.CheckServiceAvailable, OrderDetailsCommunicator.GetServiceStatisticsInterface {
	
	lateinit var articleAdapter: ArticleAdapterNew
	lateinit var videoAdapter: VideoAdapterNew
	/**
	 * Created empty in onCreate and passed to articleAdapter, so items changed by onLikeUpdated
	 * and onFavouriteUpdated show after notifyDataSetChanged; a position given to those callbacks
	 * must be a valid index here.
	 */
	lateinit var articles: MutableList<Article>
	/**
	 * Shared with videoAdapter in the same way as articles is shared with articleAdapter; video
	 * callbacks index into this list.
	 */
	lateinit var videos: MutableList<VideoAssistData>
	/**
	 * Sent with each error report before it is increased, so the first failed like or favourite
	 * update reports 0 and the second reports 1; both kinds of failure share this one counter.
	 */
	var errorRetryCount = 0
	/**
	 * Set in onCreate just before the availability request, so the statistics request and the
	 * service request screen read the same value; stays null when the site's pincode is missing or
	 * not numeric.
	 */
	var pincode: Long? = null
	lateinit var preferencesHelper: SharedPreferencesHelper
	var languageItems: MutableList<SpinnerObject>? = null
	var languageAdapter: CustomSelectColorSpinnerAdapter? = null
	var placeholderText: String? = null
	/**
	 * Read from preferences in onCreate; it chooses both the initial spinner selection and the
	 * fileLanguage parameter in fetchVaastuServices.
	 */
	var languageCode: String? = null
	/**
	 * Stays false until onServiceStatisticsFetched parses a response, so a click on the service
	 * card before then forwards false.
	 */
	var isPaidService = false
	/**
	 * Taken from the launching intent's serviceID extra, 0 when absent; used as the only id in the
	 * availability request and as serviceTypeId in the statistics request.
	 */
	var serviceId = 0
	lateinit var binding: ActivityVaastuLandingPageBinding
	/**
	 * The simple class name, sent as faultModuleName in error reports.
	 */
	val tag = this::class.java.simpleName
	/**
	 * Starts empty, so check_sample does nothing until a non-empty path is stored here.
	 */
	var sampleReportPath = ""
	
	/**
	 * Built once per activity instance with this activity and passed to ArticleAdapterNew in
	 * onCreate; videoClickListener is passed to VideoAdapterNew the same way.
	 */
	val articleClickListener: RecyclerViewClickListener = VaastuArticleClickListener(this)
	val videoClickListener: RecyclerViewClickListener = VaastuVideoClickListener(this)

	@SuppressLint("NonConstantResourceId")
	override fun onClick(view: View) {
		// Several ids share one branch: the service card, its logo, the arrow and request_service
		// all open the service request screen with the same pincode, paid flag and service id.
		when (view.id) {
			R.id.compass_card_view -> startActivity(
				Intent(this, VaastuCompassActivity::class.java)
			)
			R.id.vaastu_plans -> {
				val intent = Intent(this, ViewAllHousePlansActivity::class.java)
				intent.putExtra("fromVaastu", true)
				// housePlans is declared as a java.util.ArrayList, so this cast holds; the list is
				// sent as the houseList extra, and fromVaastu is set so the next screen knows
				// where it was opened from.
				intent.putParcelableArrayListExtra("houseList", housePlans as ArrayList<out Parcelable?>?)
				startActivity(intent)
			}
			R.id.vaastu_card_view, R.id.vaastu_card_logo, R.id.black_arrow, R.id.request_service -> {
				val intent = Intent(this, VaastuServiceRequestActivity::class.java)
				intent.putExtra("pincode", pincode)
				intent.putExtra("isPaidService", isPaidService)
				intent.putExtra("serviceID", serviceId)
				startActivity(intent)
			}
			R.id.score_card_view -> startActivity(
				Intent(this, VaastuScoreCheckActivity::class.java)
			)
			// Both view-all buttons open the same search screen with the fixed text vaastu; no
			// article or video category is passed.
			R.id.view_all_articles -> {
				val intent = Intent(this, ContentSearchActivity::class.java)
				intent.putExtra("searchText", "vaastu")
				startActivity(intent)
			}
			R.id.view_all_videos -> {
				val intent = Intent(this, ContentSearchActivity::class.java)
				intent.putExtra("searchText", "vaastu")
				startActivity(intent)
			}
			R.id.back_button -> finish()
			// The visible text field forwards its click to the spinner so that the language
			// dropdown opens.
			R.id.language_type_edt -> binding.languageSpinner.performClick()
			// Ignores the click while sampleReportPath is still empty.
			R.id.check_sample -> if (!TextUtils.isEmpty(sampleReportPath)) {
				PathUtil.downloadAndOpenFile(
					this, sampleReportPath, "Vaastu Sample Report",
					"Vaastu Sample Report"
				)
			}
		}
	}

	/**
	 * Only the first payload entry is read; an empty payload, or an isAvailable value other than 1
	 * (null included), hides the service card.
	 */
	override fun onServiceAvailable(serviceResponse: ServiceResponse) {
		val paySize = serviceResponse.payload.size
		if (paySize > 0) {
			val payload = serviceResponse.payload[0]
			val available = payload.isAvailable
			if (available != null && available == 1) {
				binding.vaastuCardView.visibility = View.VISIBLE
				// Statistics are requested only when the service is available; the reply arrives
				// in onServiceStatisticsFetched, which dismisses the same loader view.
				val request = GetUserServiceStatisticsRequest()
				request.serviceTypeId = serviceId.toLong()
				request.pincode = pincode
				request.userPersona = "IHB"
				request.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
				// Location comes from the globally selected site, the same site whose pincode
				// onCreate checked.
				request.latitude = selectedSite.latitude
				request.longitude = selectedSite.longitude
				OrderDetailsCommunicator.fetchUserServiceStatistics(
					this@VaastuLandingPageActivity,
					request, binding.utecLoaderView
				)
			} else {
				binding.vaastuCardView.visibility = View.GONE
			}
		} else {
			binding.vaastuCardView.visibility = View.GONE
		}
	}

	override fun onServiceStatisticsFetched(getUserServiceStatisticsResponse: GetUserServiceStatisticsResponse?) {
		// The loader is dismissed before parsing so it closes even when the response cannot be
		// read.
		binding.utecLoaderView.dismissUtecLoader(this)
		try {
			// A null response or payload throws here and is caught below, which leaves
			// isPaidService unchanged and shows the generic error toast.
			val payment = getUserServiceStatisticsResponse!!.payload
			// The comparison ignores case, so Paid or PAID also mark the service as paid.
			isPaidService = payment!!.serviceCostType.equals("paid", ignoreCase = true)
		} catch (e: Exception) {
			e.printStackTrace()
			AndroidDesignHelper.showStatusToast(this, this.resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
		}
	}
	
	/**
	 * Create a search request for search service
	 * @return populated request object
	 */

	private fun buildSearchRequest(querySearch: QuerySearch): GetSearchRequest {
		// The request carries two query objects: a category filter and a search across all fields
		// for vaastu. QuerySearch.article gives the category list [article], video gives [video],
		// and any other value leaves the category list empty.
		val searchRequest = GetSearchRequest()
		val queryObjects: MutableList<QueryObject?> = java.util.ArrayList()
		val categoryQuery = QueryObject()
		categoryQuery.type = "category"
		val categoryArrayList: MutableList<String> = java.util.ArrayList()
		if (querySearch == QuerySearch.article) {
			categoryArrayList.add("article")
		} else if (querySearch == QuerySearch.video) {
			categoryArrayList.add("video")
		}
		categoryQuery.value = categoryArrayList
		queryObjects.add(categoryQuery)
		val searchArrayList: MutableList<String> = java.util.ArrayList()
		val querySearchButtonClick = QueryObject()
		querySearchButtonClick.type = QueryTypes.searchAllFields.toString()
		searchArrayList.add("vaastu")
		querySearchButtonClick.value = searchArrayList
		querySearchButtonClick.toString()

		queryObjects.add(querySearchButtonClick)
		searchRequest.query = queryObjects
		// Offset 0 and limit 10 ask for the first page of at most ten results.
		searchRequest.offset = 0L
		searchRequest.limit = 10L
		return searchRequest
	}

	/**
	 * Only read by onClick, which sends it to ViewAllHousePlansActivity.
	 */
	val housePlans: MutableList<HousePlanList> = java.util.ArrayList()

	/**
	 * Requests the sample files for the current language only when the network check passes; the
	 * reply goes to VaastuFileUrlListener, which is built with this activity.
	 */
	fun fetchVaastuServices() {
		// Check for Internet Connectivity
		if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
			// Create request object for fetching services
			val vaastuPriceRequest = SimpleGetRequest()
			val queryParams = vaastuPriceRequest.queryParams
			// Maps the two-letter code to a language name. A null or unlisted code falls back to
			// English: for example, ta gives Tamil and fr gives English.
			queryParams["fileLanguage"] = when (languageCode) {
				"en" -> "English"
				"hi" -> "Hindi"
				"gu" -> "Gujrathi"
				"mr" -> "Marathi"
				"bn" -> "Bengali"
				"ta" -> "Tamil"
				"te" -> "Telugu"
				else -> "English"
			}
			// A RestError thrown while starting the request is shown as a toast and does not reach
			// the caller.
			try {
				// Initialize Communicator for executing network operation
				ValueAddedServicesCommunicator.initialize(applicationContext)
					.getSampleVastuFiles(
						vaastuPriceRequest,
						VaastuFileUrlListener(this)
					)
			} catch (e: RestError) {
				Toast.makeText(
					applicationContext,
					resources.getString(R.string.common_no_internet_message),
					Toast.LENGTH_SHORT
				).show()
			}
		} else {
			// Show network error message to user
			Toast.makeText(
				applicationContext,
				resources.getString(R.string.common_default_error_message),
				Toast.LENGTH_SHORT
			).show()
		}
	}

	/**
	 * Invoked after article/video content updated status received to act accordingly
	 * @param response the same response object received that has all the results
	 * @param position the position of the updated item in likk/favourite list
	 * @param isArticle is the favourite/like status being updated for an article/video
	 */
	fun onFavouriteUpdated(response: RestResponse, position: Int, isArticle: Boolean) {
		// Simple Success check on the received call from the communicator
		val isSuccess = "success" == response.status
		// The flag is toggled locally and not read from the response; a null flag counts as not
		// favourite, so it becomes true.
		if (isSuccess) {
			if (isArticle) {
				// Update favourite status on model(pojo) list for article
				articles[position].isFavourite = articles[position].isFavourite != true
				// Redraws the whole list; the adapter holds this same list, so the toggled item
				// shows.
				articleAdapter.notifyDataSetChanged()
			} else {
				// Update favourite status on model(pojo) list for video
				videos[position].isFavourite = videos[position].isFavourite != true
				videoAdapter.notifyDataSetChanged()
			}
		} else {
			// Report error to user
			val errorReportingIntent =
				Intent(this, ErrorReportingActivity::class.java)
			// The current count is sent first and then increased, so retries of the error screen
			// see 0, 1, 2 in turn.
			errorReportingIntent.putExtra("errorRetryCount", errorRetryCount)
			++errorRetryCount
			if (isArticle) {
				errorReportingIntent.putExtra(
					"problemEventName",
					"Save Article updated"
				)
			} else {
				errorReportingIntent.putExtra(
					"problemEventName",
					"Save Video updated"
				)
			}
			errorReportingIntent.putExtra("faultModuleName", tag)
			errorReportingIntent.putExtra(
				"faultModuleVersion",
				VaastuLandingPageActivity::class.java.hashCode().toString()
			)
			// Get error from response object status code
			if (response.exception?.error != null) {
				// Each check runs in order and overwrites faultCode, so the last matching pattern
				// wins. For example, a code containing only 404 sends 404, and a code matching
				// none of them sends no faultCode but still sends the raw code.
				val code = response.exception?.error?.code
				if (code != null) {
					if (code.contains("500"))
						errorReportingIntent.putExtra("faultCode", 500)
					if (code.contains("400"))
						errorReportingIntent.putExtra("faultCode", 400)
					if (code.contains("404"))
						errorReportingIntent.putExtra("faultCode", 404)
					if (code.contains("503"))
						errorReportingIntent.putExtra("faultCode", 503)
					if (code.contains("504"))
						errorReportingIntent.putExtra("faultCode", 504)
					errorReportingIntent.putExtra("exceptionErrorCode", code)
				}
			}
			// The error screen is opened only on failure, and list items stay unchanged in that
			// case.
			startActivity(errorReportingIntent)
		}
	}

	/**
	 * Invoked after article liked content updated status received to act accordingly
	 * @param response the same response object received that has all the results
	 * @param position the position of the updated item in like list
	 * @param contentTitle the title of the content, tracked as the content name
	 * @param contentTags the type of the content, tracked as the content type
	 *  @param isArticle is the like status being updated for an article/video
	 */
	fun onLikeUpdated(response: RestResponse, position: Int, contentTitle: String, contentTags: String, isArticle: Boolean) {
		// Simple Success check on the received call from the communicator
		if ("success" == response.status) {
			if (isArticle) {
				// A null isLiked counts as not liked, so the item becomes liked.
				if (articles[position].isLiked == true) {
					// Update like status on model(pojo) list for article
					articles[position].isLiked = false
					// The count changes only when it is present, and a null count stays null. For
					// example, a liked article with count 5 becomes unliked with count 4.
					if (articles[position].likeCount != null) {
						val likeCount = articles[position].likeCount
						val newCount = likeCount!! - 1
						articles[position].likeCount = newCount
					}
				} else {
					// Update like status on model(pojo) list for article
					articles[position].isLiked = true
					if (articles[position].likeCount != null) {
						val likeCount = articles[position].likeCount
						val newCount = likeCount!! + 1
						articles[position].likeCount = newCount

						// Tracking adding
						val m: MutableMap<String, String> = HashMap()
						m["ContentType"] = contentTags
						m["ContentName"] = contentTitle
						val itemParams: MutableMap<String, Any> = HashMap()
						itemParams["ContentType"] = contentTags
						itemParams["ContentName"] = contentTitle
						BaseApplication.cleverTapApi.pushEvent("Content Liked", itemParams)
						FacebookUtils.logEventWithParams("Content Liked", m, this)
					}
				}
				// Redraws all rows after the in-place change, on both the like and the unlike
				// path.
				articleAdapter.notifyDataSetChanged()
			} else {
				if (videos[position].isLiked == true) {
					// Update like status on model(pojo) list for video
					videos[position].isLiked = false
					if (videos[position].likeCount != null) {
						val likeCount = videos[position].likeCount
						val newCount = likeCount!! - 1
						videos[position].likeCount = newCount
					}


				} else {
					// Update like status on model(pojo) list for video
					videos[position].isLiked = true
					if (videos[position].likeCount != null) {
						val likeCount = videos[position].likeCount
						val newCount = likeCount!! + 1
						videos[position].likeCount = newCount
						// Sends the same analytics as the article branch, here with a map that
						// also allows null values.
						val m: MutableMap<String, String> = HashMap()
						m["ContentType"] = contentTags
						m["ContentName"] = contentTitle
						val itemParams: MutableMap<String, Any?> = HashMap()
						itemParams["ContentType"] = contentTags
						itemParams["ContentName"] = contentTitle
						BaseApplication.cleverTapApi.pushEvent("Content Liked", itemParams)
						FacebookUtils.logEventWithParams("Content Liked", m, this)
					}
				}
				videoAdapter.notifyDataSetChanged()
			}
		} else {
			// Unlike the favourite path, the event name here does not say whether the item was an
			// article or a video.
			val errorReportingIntent =
				Intent(this, ErrorReportingActivity::class.java)
			errorReportingIntent.putExtra("errorRetryCount", errorRetryCount)
			++errorRetryCount
			errorReportingIntent.putExtra(
				"problemEventName",
				"Like updated Article/Video"
			)
			errorReportingIntent.putExtra("faultModuleName", tag)
			errorReportingIntent.putExtra(
				"faultModuleVersion",
				VaastuLandingPageActivity::class.java.hashCode().toString()
			)
			// Get error from response object status code
			if (response.exception?.error != null) {
				val code = response.exception?.error?.code
				if (code != null) {
					if (code.contains("500")) errorReportingIntent.putExtra("faultCode", 500)
					if (code.contains("400")) errorReportingIntent.putExtra("faultCode", 400)
					if (code.contains("404")) errorReportingIntent.putExtra("faultCode", 404)
					if (code.contains("503")) errorReportingIntent.putExtra("faultCode", 503)
					if (code.contains("504")) errorReportingIntent.putExtra("faultCode", 504)
					errorReportingIntent.putExtra("exceptionErrorCode", code)
				}
			}
			startActivity(errorReportingIntent)
		}
	}
	
	/**
	 * binding must be assigned before any click wiring or callback, because every handler reads
	 * it; articles and videos are created before the adapters that are built from them.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_vaastu_landing_page, null, false)
		setContentView(binding.root)
		preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(applicationContext)
		languageCode = preferencesHelper.selectedLanguageCode
		serviceId = this.intent.getIntExtra("serviceID", 0)
		articles = java.util.ArrayList()
		videos = java.util.ArrayList()
		
		// Devices without a compass sensor never show the compass entry.
		if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
			binding.compassCardView.visibility = View.GONE
		}
		
		binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.vaastu_check)
		// The toolbar back button uses its own listener, not onClick.
		binding.toolBar.ivBackButton.setOnClickListener(VaastuLandingCloseClickListener(this))
		binding.viewAllArticles.setOnClickListener(this)
		binding.viewAllVideos.setOnClickListener(this)
		binding.compassCardView.setOnClickListener(this)
		binding.scoreCardView.setOnClickListener(this)
		binding.vaastuPlans.setOnClickListener(this)
		binding.vaastuCardView.setOnClickListener(this)
		binding.vaastuCardLogo.setOnClickListener(this)
		binding.blackArrow.setOnClickListener(this)
		binding.requestService.setOnClickListener(this)
		binding.languageTypeEdt.setOnClickListener(this)
		binding.checkSample.setOnClickListener(this)
		
		AppPreferences.trackerFragmentName
		// The placeholder is inserted at index 0 after the seven languages are added, so English
		// sits at 1 and Telugu at 7, which matches the setSelection indexes below.
		languageItems = java.util.ArrayList()
		(languageItems as java.util.ArrayList<SpinnerObject>).add(SpinnerObject(resources.getString(R.string.str_english), "en", false))
		(languageItems as java.util.ArrayList<SpinnerObject>).add(SpinnerObject(resources.getString(R.string.str_hindi), "hi", false))
		(languageItems as java.util.ArrayList<SpinnerObject>).add(SpinnerObject(resources.getString(R.string.str_gujarati), "gu", false))
		(languageItems as java.util.ArrayList<SpinnerObject>).add(SpinnerObject(resources.getString(R.string.str_marathi), "mr", false))
		(languageItems as java.util.ArrayList<SpinnerObject>).add(SpinnerObject(resources.getString(R.string.str_bengali), "bn", false))
		(languageItems as java.util.ArrayList<SpinnerObject>).add(SpinnerObject(resources.getString(R.string.str_tamil), "ta", false))
		(languageItems as java.util.ArrayList<SpinnerObject>).add(SpinnerObject(resources.getString(R.string.str_telugu), "te", false))
		(languageItems as java.util.ArrayList<SpinnerObject>).add(0, SpinnerObject(resources.getString(R.string.str_select_a_language), "select your preferred language", false))
		languageAdapter = CustomSelectColorSpinnerAdapter(
			this,
			languageItems,
			false
		)
		binding.languageSpinner.adapter = languageAdapter
		binding.languageSpinner.onItemSelectedListener = VaastuLandingPageActivityInitSpinnerClosure(
			this
		)
		val spinnerEventsListener = VaastuLandingPageActivityInitSpinnerLanguageListnerClosure(
			this
		)
		binding.languageSpinner.spinnerEventsListener = spinnerEventsListener
		// A null or unlisted code selects nothing here, so the spinner stays on its default first
		// item, the placeholder. For example, gu selects index 3.
		when (languageCode) {
			"en" -> binding.languageSpinner.setSelection(1)
			"hi" -> binding.languageSpinner.setSelection(2)
			"gu" -> binding.languageSpinner.setSelection(3)
			"mr" -> binding.languageSpinner.setSelection(4)
			"bn" -> binding.languageSpinner.setSelection(5)
			"ta" -> binding.languageSpinner.setSelection(6)
			"te" -> binding.languageSpinner.setSelection(7)
		}
		
		//Setting site details up for pincode
		binding.siteDetails.siteName.text = selectedSite.siteDetails.siteName
		binding.siteDetails.address.text = SiteHelper.getMySiteAddress(selectedSite)
		binding.siteDetails.editButton.setOnClickListener(VaastuLandingBackClickListener(this))
		// A missing pincode ends the screen with an error toast; a value that fails isNumeric does
		// the same with a validation message.
		if (selectedSite.pincode == null) {
			AndroidDesignHelper.showStatusToast(this, this.resources.getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_ERROR)
			finish()
		} else if (isNumeric(selectedSite.pincode.toString())) {
			// The pincode is stored in the field before the request is sent, so the availability
			// callback and later clicks can reuse it.
			val pincode: Long = selectedSite.pincode as Long
			// Fetch service status for pincode check
			val serviceRequest = ServiceRequest()
			// appId is left null; the request asks only about the single serviceId for this
			// pincode.
			val appId: Long? = null
			serviceRequest.appId = appId
			val serviceIds = ArrayList(listOf(serviceId.toLong()))
			serviceRequest.serviceId = serviceIds
			
			serviceRequest.pincode = pincode
			this.pincode = pincode
			ServiceCommunicator.sendRequest(this, serviceRequest, binding.utecLoaderView)
		} else {
			AndroidDesignHelper.showStatusToast(this, this.resources.getString(R.string.rd_pincode_validation), AndroidDesignHelper.TYPE_ERROR)
			finish()
		}
		
		
		// Set layout manager and associated item decorator
		binding.articlesRecyclerView.setHasFixedSize(true)
		val articlesLayoutManager =
			LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		binding.articlesRecyclerView.layoutManager = articlesLayoutManager
		articleAdapter =
			ArticleAdapterNew(
				this,
				articles,
				articleClickListener
			)
		binding.articlesRecyclerView.adapter = articleAdapter
		
		// Add decoration for a dotted view for recycler view
		val articlesSnapHelper: SnapHelper = PagerSnapHelper()
		articlesSnapHelper.attachToRecyclerView(binding.articlesRecyclerView)
		val unselectedArticleColor = ContextCompat.getColor(
			this,
			R.color.whitish_grey
		)
		val selectedArticleColor = ContextCompat.getColor(
			this,
			R.color.orange
		)
		binding.articlesRecyclerView.addItemDecoration(
			DotPagerIndicatorDecoration(
				unselectedArticleColor,
				selectedArticleColor
			)
		)
		
		// Set layout manager and associated item decorator
		binding.videosRecyclerView.setHasFixedSize(true)
		val videosLayoutManager =
			LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		binding.videosRecyclerView.layoutManager = videosLayoutManager
		videoAdapter =
			VideoAdapterNew(
				this, videos, true,
				videoClickListener
			)
		binding.videosRecyclerView.adapter = videoAdapter
		
		// Add decoration for a dotted view for recycler view
		val videosSnapHelper: SnapHelper = PagerSnapHelper()
		videosSnapHelper.attachToRecyclerView(binding.videosRecyclerView)
		val unselectedVideoColor = ContextCompat.getColor(
			this,
			R.color.whitish_grey
		)
		val selectedWhiteColor = ContextCompat.getColor(this, R.color.orange)
		val dotPagerIndicatorDecoration = DotPagerIndicatorDecoration(
			unselectedVideoColor,
			selectedWhiteColor
		)
		binding.videosRecyclerView.addItemDecoration(dotPagerIndicatorDecoration)
		
		// Check for Internet Connectivity
		if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
			try {
				// Create request object for fetching vaastu articles
				val searchRequest = buildSearchRequest(QuerySearch.article)
				// Initialize Communicator for executing network operation
				SearchServiceCommunicator.initialize(this)
					.searchArticleList(searchRequest, VaastuArticlesListener(this))
			} catch (e: RestError) {
				Toast.makeText(
					this,
					resources.getString(R.string.common_default_error_message),
					Toast.LENGTH_SHORT
				).show()
			}
		} else {
			// Show network error message to user
			Toast.makeText(
				this,
				resources.getString(R.string.common_default_error_message),
				Toast.LENGTH_SHORT
			).show()
		}
		
		// Check for Internet Connectivity
		if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
			// This block catches any Exception, which is wider than the RestError caught for the
			// article request.
			try {
				// Create request object for fetching vaastu videos
				val searchRequest = buildSearchRequest(QuerySearch.video)
				// Initialize Communicator for executing network operation
				SearchServiceCommunicator.initialize(this)
					.searchVideoAssist(searchRequest, VideoAssistResultListener(this))
			} catch (e: Exception) {
				Toast.makeText(
					this,
					resources.getString(R.string.common_default_error_message),
					Toast.LENGTH_SHORT
				).show()
			}
		} else {
			// Show network error message to user
			Toast.makeText(this, resources.getString(R.string.common_no_internet), Toast.LENGTH_SHORT).show()
		}
		
		// fetchVaastuServices does its own network check and shows its own toast.
		fetchVaastuServices()
		// Both maps hold the same entry; the String-typed one goes to FacebookUtils and the
		// Any-typed one goes to the CleverTap push.
		val itemParams: MutableMap<String, String> = java.util.HashMap()
		itemParams["ServiceName"] = "Vastu"
		val m: MutableMap<String, Any> = HashMap()
		m["ServiceName"] = "Vastu"
		BaseApplication.cleverTapApi.pushEvent("Service Details Visited", m)
		FacebookUtils.logEventWithParams("Service Details Visited", itemParams, this)
		
		// The event token is passed as given; the same four preference values are added as both
		// partner parameters and callback parameters before the event is tracked.
		val event = AdjustEvent("xejfoa")
		event.addPartnerParameter("Mobile_Number", preferencesHelper.mobileNumber)
		event.addPartnerParameter("Home_Building_Stage", preferencesHelper.homeStage)
		event.addPartnerParameter("Location", preferencesHelper.locationDepot)
		val vastu = "Vastu"
		event.addPartnerParameter("Request_Type", vastu)
		event.addCallbackParameter("Mobile_Number", preferencesHelper.mobileNumber)
		event.addCallbackParameter("Home_Building_Stage", preferencesHelper.homeStage)
		event.addCallbackParameter("Location", preferencesHelper.locationDepot)
		event.addCallbackParameter("Request_Type", vastu)
		Adjust.trackEvent(event)
	}
	
	companion object {
		const val defaultInt = 0
	}
}
