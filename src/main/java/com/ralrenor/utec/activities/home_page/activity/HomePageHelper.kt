/*
 * Holds home-screen state and actions in a companion object. Static fields carry the language,
 * user and content lists, and the functions act on an Activity passed in by the caller. The
 * response handlers flip like and favourite flags on an Article or VideoAssistData and refresh the
 * matching static adapter in HomePageFragment; on failure they post a GetError carrying an
 * ErrorReportingActivity intent to EventBus. The network functions check connectivity first, then
 * hand a built request to UserProfileServiceCommunicator along with a listener object that
 * receives the result. Other functions save a residential address, build search and alert
 * requests, compare dotted versions and show dialogs.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.AllPlansIntroActivity
import com.ralrenor.utec.activities.ErrorReportingActivity
import com.ralrenor.utec.activities.MainActivity
import com.ralrenor.utec.activities.home_page.fragment.HomePageFragment
import com.ralrenor.utec.activities.home_page.notify.GetError
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.exceptions.AuthTokenExpiryException
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.models.Address
import com.ralrenor.utec.models.Article
import com.ralrenor.utec.models.VideoAssistData
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utec.utils.FacebookUtils
import com.ralrenor.utec.values.Constants
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YMConfig
import org.greenrobot.eventbus.EventBus

class HomePageHelper {
    /**
     * These companion fields are plain vars shared by every caller in the process, so any code can
     * read or replace them, and they keep their values until the process ends.
     */
    companion object{
        var currentLang = ""
        var languageValue = ""
        var username = ""
        var styleQuizTakeStatus = false
        var completeStateData: ArrayList<EpicStageData> = ArrayList()
        var articles: ArrayList<Article> = ArrayList()
        var videos: ArrayList<VideoAssistData> = ArrayList()
        var customerCallNumber = ""

        /**
         * Saves each non-empty part of the address to preferences and joins those parts with ", "
         * into one line, in the order flat, street, city, pincode, landmark. A null address throws
         * at the first check. Example: flat "12", street "MG Road", city "Pune", pin 411001 and a
         * blank landmark give "12, MG Road, Pune, 411001".
         */
        fun saveResidentialAddress(address: Address?, activity: Activity) {
            val residentialAddressData = java.util.ArrayList<String>()
            // The flat number is checked only for null, so an empty flat number is still added and
            // gives the joined line a leading ", ".
            if (address!!.flatNumber != null) {
                residentialAddressData.add(address.flatNumber!!)
                SharedPreferencesHelper.getOrCreateInstance(activity).residentialFlatNumber = address.flatNumber.toString()
            }
            if (!TextUtils.isEmpty(address.streetAddress)) {
                residentialAddressData.add(address.streetAddress!!)
                SharedPreferencesHelper.getOrCreateInstance(activity).residentialStreetAddress = address.streetAddress
            }
            if (!TextUtils.isEmpty(address.city)) {
                residentialAddressData.add(address.city!!)
                SharedPreferencesHelper.getOrCreateInstance(activity).residentialCity = address.city
            }
            // The pincode is skipped when its string form is empty, "null" (a null value) or "0",
            // so an unset numeric pincode never appears in the joined line.
            if (!TextUtils.isEmpty(address.pinCode.toString()) && address.pinCode.toString() != "null" && address.pinCode.toString() != "0") {
                residentialAddressData.add(address.pinCode.toString())
                SharedPreferencesHelper.getOrCreateInstance(activity).residentialPincode = address.pinCode.toString()
            }
            // The landmark is trimmed of every character up to and including a space, which covers
            // whitespace and control characters, so a landmark made only of spaces is skipped.
            if (!TextUtils.isEmpty(address.landMark) && !TextUtils.isEmpty(address.landMark!!.trim { it <= ' ' })) {
                residentialAddressData.add(address.landMark!!.trim { it <= ' ' })
                SharedPreferencesHelper.getOrCreateInstance(activity).residentialLandmark = address.landMark!!.trim { it <= ' ' }
            }
            var residentialAddress = TextUtils.join(", ", residentialAddressData)
            // With no parts at all, no named address entry is added, yet the empty string is still
            // stored and the coordinates below are saved anyway.
            if (TextUtils.isEmpty(residentialAddress)) {
                residentialAddress = ""
            } else {
                SharedPreferencesHelper.getOrCreateInstance(activity).addAddress("Residential Address", residentialAddress, address.latitude, address.longitude, address.pinCode, address.city)
            }
            SharedPreferencesHelper.getOrCreateInstance(activity).residentialAddress = residentialAddress
            // The coordinates go to both the general location and the residential location, even
            // when the text address is empty.
            SharedPreferencesHelper.getOrCreateInstance(activity).saveLocation(address.latitude, address.longitude)
            SharedPreferencesHelper.getOrCreateInstance(activity).saveResidentialLocation(address.latitude, address.longitude)
        }

        /**
         * Applies a like toggle once the server has replied. isArticlePos picks whether article or
         * videoAssistData is changed; the other argument is ignored but must still be passed. Only
         * the exact status "success" flips the flag and moves the count by one, and analytics
         * events fire only when a like is turned on. Any other status leaves the item unchanged
         * and reports the error instead.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun handleLikeResponse(response: RestResponse, article: Article,  contentName: String, contentType: String, isArticlePos: Boolean, activity: Activity, videoAssistData: VideoAssistData) {
            if ("success" == response.status) {
                if (isArticlePos) {
                    if (article.isLiked != null && article.isLiked!!) {
                        article.isLiked = false
                        // A null article likeCount stays null, and in that case no analytics event
                        // is sent when the article is liked.
                        if (article.likeCount != null) {
                            article.likeCount = article.likeCount!! - 1
                        }
                    } else {
                        article.isLiked = true
                        if (article.likeCount != null) {
                            article.likeCount = article.likeCount!! + 1
                            // Both maps end up holding ContentType and ContentName; one goes to
                            // CleverTap and the other to the Facebook event log.
                            val eventProperties = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", contentType)
                            val properties = com.android.tools.r8.AppHelpers.createHashMapTwo("ContentType", contentType, "ContentName", contentName)
                            eventProperties["ContentName"] = contentName
                            BaseApplication.cleverTapApi.pushEvent("Content Liked", properties as Map<String, Any>)
                            FacebookUtils.logEventWithParams("Content Liked", eventProperties, activity)
                        }
                    }
                    // Redraws the whole article list, which relies on the static adapter in
                    // HomePageFragment having been set up.
                    HomePageFragment.homePageArticleAdapter.notifyDataSetChanged()
                } else {
                    if (videoAssistData.isLiked != null && videoAssistData.isLiked!!) {
                        videoAssistData.isLiked = false
                        if (videoAssistData.isLiked != null) {
                            videoAssistData.likeCount = videoAssistData.likeCount - 1
                        }
                    } else {
                        videoAssistData.isLiked = true
                        if (videoAssistData.isLiked != null) {
                            videoAssistData.likeCount = videoAssistData.likeCount + 1
                            val eventProperties = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", contentType)
                            val properties = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", contentType, eventProperties, "ContentName", contentName)
                            properties["ContentName"] = contentName
                            BaseApplication.cleverTapApi.pushEvent("Content Liked", properties as Map<String, Any>)
                            FacebookUtils.logEventWithParams("Content Liked", eventProperties, activity)
                        }
                    }
                    HomePageFragment.homePageVideoAdapter.notifyDataSetChanged()
                }
            } else {
                // The intent is not started here. It travels inside GetError through EventBus, so
                // only a subscriber registered for GetError acts on it.
                val reportingIntent = Intent(activity, ErrorReportingActivity::class.java)
                reportingIntent.putExtra("problemEventName", "Like updated Article/Video")
                reportingIntent.putExtra("faultModuleVersion", AllPlansIntroActivity::class.java.hashCode().toString())
                val restError = GetError(reportingIntent, response)
                EventBus.getDefault().post(restError)
            }
        }

        /**
         * Toggles the saved flag the same way handleLikeResponse toggles the like flag, but with
         * no count and no analytics. A null flag counts as not saved, so it becomes true.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun handleFavouriteResponse(response: RestResponse, article: Article, isArticlePos: Boolean, activity: Activity, videoAssistData: VideoAssistData) {
            if ("success" == response.status) {
                if (isArticlePos) {
                    if (article.isFavourite != null && article.isFavourite!!) {
                        article.isFavourite = false
                    } else {
                        article.isFavourite = true
                    }
                    HomePageFragment.homePageArticleAdapter.notifyDataSetChanged()
                } else {
                    if (videoAssistData.isFavourite != null && videoAssistData.isFavourite!!) {
                        videoAssistData.isFavourite = false
                    } else {
                        videoAssistData.isFavourite = true
                    }
                    HomePageFragment.homePageVideoAdapter.notifyDataSetChanged()
                }
            } else {
                val reportingIntent = Intent(activity, ErrorReportingActivity::class.java)
                // The reported event name tells article failures apart from video failures, unlike
                // the like handler, which uses one name for both.
                if (isArticlePos) {
                    reportingIntent.putExtra("problemEventName", "Save Article updated")
                } else {
                    reportingIntent.putExtra("problemEventName", "Save Video updated")
                }
                reportingIntent.putExtra("faultModuleVersion", HomePageFragment::class.java.hashCode().toString())
                val restError = GetError(reportingIntent, response)
                EventBus.getDefault().post(restError)
            }
        }

        /**
         * Sends the request from buildAlertPreferencesRequest, and does nothing when the network
         * check fails. The reply goes to ErrorResponseListener, while any exception thrown while
         * building or sending shows the default error message.
         */
        fun postAlertPreferences(isAll: Boolean, activity: Activity) {
            val networkHelper = NetworkHelper.getOrCreate(activity)
            if (networkHelper.isNetworkAvailable(true)) {
                try {
                    val postAlertPreferencesRequest = buildAlertPreferencesRequest(isAll)
                    val communicator = UserProfileServiceCommunicator.initialize(activity)
                    communicator.addAlertPreferences(postAlertPreferencesRequest, ErrorResponseListener(activity))
                } catch (restError: RestError) {
                    com.android.tools.r8.AppHelpers.showActivityToastAlt(activity, R.string.common_default_error_message, activity, 3)
                } catch (e: Exception) {
                    com.android.tools.r8.AppHelpers.showActivityToastAlt(activity, R.string.common_default_error_message, activity, 3)
                }
            }
        }

        /**
         * Builds the request from a freshly constructed AlertPreferenceResult, so the channel
         * flags are that class's defaults, not values read from the user. customAlerts is true
         * only when all four channels are on and isAll is true, while whatsappEnabled follows
         * isAll alone.
         */
        fun buildAlertPreferencesRequest(isAll: Boolean): PostAlertPreferencesRequest {
            val request = PostAlertPreferencesRequest()
            val alertPreferences = AlertPreferenceResult()
            request.customAlerts = alertPreferences.smsEnabled && alertPreferences.emailEnabled && alertPreferences.phoneCallEnabled && alertPreferences.pushNotificationsEnabled && isAll
            request.pushNotificationsEnabled = alertPreferences.pushNotificationsEnabled
            request.smsEnabled = alertPreferences.smsEnabled
            request.emailEnabled = alertPreferences.emailEnabled
            request.phoneCallEnabled = alertPreferences.phoneCallEnabled
            request.whatsappEnabled = isAll
            request.approvalSource = "App"
            request.userId = "1"
            request.isWhatsAppEnabledFromReminder = true
            return request
        }

        /**
         * Configures the chat SDK and sets the chat icon on MainActivity to open it, so
         * MainActivity.binding must be ready first. The payload is filled only after an auth token
         * is obtained. On AuthTokenExpiryException the map stays empty but is still attached, and
         * the click listener is set either way.
         */
        fun initYellowMessenger(userName: String, activity: Activity) {
            // This method is used to setup Yellow Messenger SDK
            val ymChat: YMChat = YMChat.getInstance()
            ymChat.config = YMConfig("YOUR_BOT_ID")
            val botPayload: HashMap<String, Any?> = HashMap<String, Any?>()

            try {
                val token = AccountManagerHelper.getOrCreate(activity).getAuthToken(true)
                botPayload["APP_ID"] = Constants.APP_ID
                botPayload["persona"] = "IHB"
                botPayload["userName"] = userName
                botPayload["mobile"] = SharedPreferencesHelper.getOrCreateInstance(activity).mobileNumber
                botPayload["authToken"] = token
                botPayload["profession"] = null
                botPayload["isUserRegistered"] = true
                botPayload["platform"] = "IHB android app"

            } catch (e: AuthTokenExpiryException) {
                e.printStackTrace()
            }
            ymChat.config.payload = botPayload
            MainActivity.binding.chatIcon.setOnClickListener(ChatLauncherClickListener(ymChat, activity))
        }

        /**
         * Works like postAlertPreferences but sends a plain GET, and AlertPreferencesListener
         * receives the stored preferences.
         */
        fun fetchAlertPreferences(activity: Activity) {
            val networkHelper = NetworkHelper.getOrCreate(activity)
            if (networkHelper.isNetworkAvailable(true)) {
                try {
                    val getRequest = SimpleGetRequest()
                    val communicator = UserProfileServiceCommunicator.initialize(activity)
                    communicator.fetchAlertPreferences(getRequest, AlertPreferencesListener(activity))
                } catch (restError: RestError) {
                    com.android.tools.r8.AppHelpers.showActivityToastAlt(activity, R.string.common_default_error_message, activity, 3)
                } catch (e: Exception) {
                    com.android.tools.r8.AppHelpers.showActivityToastAlt(activity, R.string.common_default_error_message, activity, 3)
                }
            }
        }

        /**
         * Asks for the building stage of one site, passing siteId as a query parameter and
         * clearing appId. Only RestError is caught here, so any other exception reaches the
         * caller.
         */
        fun fetchSiteDetails(activity: Activity, siteId: Long) {
            val networkHelper = NetworkHelper.getOrCreate(activity)
            if (networkHelper.isNetworkAvailable(true)) {
                try {
                    val getRequest = SimpleGetRequest()
                    getRequest.appId = null
                    getRequest.queryParams.put("siteId",siteId)
                    val communicator = UserProfileServiceCommunicator.initialize(activity)
                    communicator.fetchHomeBuildingStage(getRequest, StageUpdateResponseListener(activity))
                } catch (restError: RestError) {
                    com.android.tools.r8.AppHelpers.showActivityToastAlt(activity, R.string.common_default_error_message, activity, 3)
                }
            }
        }

        /**
         * Builds a search for the first five items of one content type, made of two query objects:
         * a category filter and a sorting-tag object whose value list is empty.
         * QuerySearch.article yields category ["article"] with type articleSortingTags. Any value
         * other than article or video leaves the category list empty and the tag type unset.
         */
        fun buildSearchRequest(contentType: QuerySearch): GetSearchRequest {
            val searchRequest = GetSearchRequest()
            val queryObjectList: MutableList<QueryObject> = ArrayList()
            val queryObject = QueryObject()
            val valueList: ArrayList<String> = ArrayList()
            if (contentType == QuerySearch.article) {
                valueList.add("article")
            } else if (contentType == QuerySearch.video) {
                valueList.add("video")
            }
            queryObject.type = "category"
            queryObject.value = valueList
            val tagObject = QueryObject()
            val tagList: ArrayList<String> = ArrayList()
            if (contentType == QuerySearch.article) {
                tagObject.type = "articleSortingTags"
            } else if (contentType == QuerySearch.video) {
                tagObject.type = "videoSortingTags"
            }
            tagObject.value = tagList
            queryObjectList.add(queryObject)
            queryObjectList.add(tagObject)
            searchRequest.query = queryObjectList
            searchRequest.offset = 0
            searchRequest.limit = 5
            return searchRequest
        }

        /**
         * Compares dotted numeric versions part by part, treating missing parts as 0, and returns
         * 1, -1 or 0. Example: "1.10" against "1.9" gives 1 = 1 and then 10 > 9, so the result is
         * 1, while "1.2" against "1.2.0" gives 0. A null or non-numeric input throws inside the
         * try and yields 0, the same result as equal versions.
         */
        fun compareVersions(v1: String?, v2: String?): Int {
            try {
                val v1Int: MutableList<Int> = ArrayList()
                val v2Int: MutableList<Int> = ArrayList()
                for (i1 in v1!!.split("\\.".toRegex()).toTypedArray()) {
                    v1Int.add(Integer.valueOf(i1))
                }
                for (i2 in v2!!.split("\\.".toRegex()).toTypedArray()) {
                    v2Int.add(Integer.valueOf(i2))
                }
                val length1 = v1Int.size
                val length2 = v2Int.size
                val maxLength = if (length1 < length2) length2 else length1
                for (i in 0 until maxLength) {
                    val n1 = if (i < length1) v1Int[i] else 0
                    val n2 = if (i < length2) v2Int[i] else 0
                    if (n1 > n2) return 1
                    if (n1 < n2) return -1
                }
            } catch (ignored: Exception) {
            }
            return 0
        }

        /**
         * Shows the style quiz prompt centred on a transparent background. The take-quiz button
         * passes the dialog and IsUserFirstTime to StyleQuizStartClickListener, and the cancel
         * icon only dismisses the dialog.
         */
        fun showStyleQuizPopup(IsUserFirstTime: Boolean, activity:Activity){
            val dialog = Dialog(activity)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            dialog.setContentView(R.layout.take_style_quiz_popup)
            val window: Window = dialog.window!!
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val takeQuizBtn: TextView = dialog.findViewById(R.id.take_quiz_btn)!!
            val cancelIcon: ImageView = dialog.findViewById(R.id.cancel_icon)!!

            // This overrides the earlier setCancelable(false), so the back key cancels the dialog;
            // setCanceledOnTouchOutside(false) still stops taps outside from closing it.
            dialog.setCancelable(true)
            dialog.show()

            takeQuizBtn.setOnClickListener(StyleQuizStartClickListener(dialog, IsUserFirstTime, activity))

            cancelIcon.setOnClickListener(DismissDialogClickListener(dialog))
        }

        /**
         * Shows the WhatsApp notification prompt and clears the stored whatsAppDialog value as
         * soon as it is shown, before the user picks an option. ask_me_later goes to
         * SupportDisableClickListener and apply_now to SupportEnableClickListener.
         */
        fun showWhatsAppDialog(activity: Activity) {
            val propertyRow = Dialog(activity)
            //set content
            propertyRow.setContentView(R.layout.dialog_whatsapp_notification)
            if (propertyRow.window != null) {
                val window = propertyRow.window
                if (window != null) {
                    com.android.tools.r8.AppHelpers.setWindowColor(0, window)
                }
            }
            propertyRow.show()
            SharedPreferencesHelper.getOrCreateInstance(activity).whatsAppDialog =""
            propertyRow.findViewById<TextView>(R.id.ask_me_later)!!.setOnClickListener(SupportDisableClickListener(activity))
            propertyRow.findViewById<TextView>(R.id.apply_now)!!.setOnClickListener(SupportEnableClickListener(activity))
        }
    }
}
