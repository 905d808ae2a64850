/*
 * Turns profile-related server operations into calls on NetworkManager: each request method pairs
 * a fixed endpoint URL, an HTTP method and a response class with the caller's request object and
 * listener, then hands them to sendRestRequest (or sendPincodeRequest for the pincode search). One
 * shared instance is created by initialize and read back by getInstance, and initialize must run
 * first or getInstance throws. The stored Context is the only per-instance state, and every
 * request passes it to NetworkManager.createInstance. Several write methods stamp a fixed platform
 * id onto the request before sending, addAlertPreferences also pushes its flags to
 * BaseApplication.cleverTapApi, and fetchServiceDetails builds its own JSON query. Each method
 * returns nothing, so replies reach the caller through the listener, while a RestError from
 * NetworkManager propagates uncaught.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.requestObjects.SaveRecentSearchRequest;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.responseObjects.GetRecentLocationResponse;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.responseObjects.RecentSearchSaveResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetProfilePercentageRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostChangeLanguageRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostViewRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UnfavouriteExpertTypeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateFamilyDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateNameRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePersonalDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetAlertPreferencesResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetChangeLanguageResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetExpertTypeResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetExpertsCountResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFavouritesCountResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMaterialDealersResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetProfilePercentageResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostAlertPreferencesResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostChangeLanguageResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UnfavouriteArchitectsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UnfavouriteMaterialDealersResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateFamilyDetailsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateHouseDetailsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateNameResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePersonalDetailsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateResidentialAddressResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.WhatsAppEnabledResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DataCollectionRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PincodeRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.DataCollectionResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PincodeSearchResponse;
import com.ralrenor.utec.serviceObjects.favouriteServiceObjects.requestObject.GetFavourite;
import com.ralrenor.utec.serviceObjects.favouriteServiceObjects.responseObject.GetFavouriteResponse;
import com.ralrenor.utec.serviceObjects.learnRealatedArticleVideos.RealatedArticleResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects.PostLanguagePreferences;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.DefaultSelectedLanguageResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponseNew;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.PostLanguagePreferencesResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetUserVisitedFirstTimeRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostUserVisitToModuleRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.RelatedArticleRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetUserVisitedFirstTimeResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostUserVisitToModuleResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.RelatedArticleResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects.ConsultancyServiceNotificationResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.FirstInteractionRequest;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.MainStagePostRequest;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.PostIntermediateRequestNew;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.FirstInteractionResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.IntermediateDataResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStagePostResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStageResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.PostTypicalResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Request;

// The first argument of sendRestRequest / sendPincodeRequest selects the request method: 0 for GET, 1 for POST.
public class UserProfileServiceCommunicator{

    /**
     * Context handed to NetworkManager.createInstance on every request. For the shared instance it
     * is the context given to the first successful initialize call, and it stays held for as long
     * as INSTANCE refers to this object.
     */
    public final Context context;

    /**
     * Creates the shared instance only when INSTANCE is still null, so later calls return the same
     * object and their context argument is ignored. Being static synchronized, it locks on the
     * class object, so two threads calling it at once still end up with a single instance.
     */
    public static synchronized UserProfileServiceCommunicator initialize(final Context context) {
        if (INSTANCE == null) {
            INSTANCE = new UserProfileServiceCommunicator(context);
        }
        return INSTANCE;
    }

    /**
     * Never creates an instance itself: it returns what initialize stored, or throws
     * IllegalStateException while INSTANCE is null. Startup code therefore has to call initialize
     * before anything reaches this method.
     */
    public static synchronized UserProfileServiceCommunicator getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException(UserProfileServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }

        return INSTANCE;
    }

    /**
     * The constructor is public, so code can also build separate instances outside INSTANCE. Such
     * an instance behaves the same way but sends through whatever context it was given.
     */
    public UserProfileServiceCommunicator(Context context){
        this.context = context;
    }

    /**
     * Null until initialize runs. initialize and getInstance both read it under the class lock,
     * since both are static synchronized.
     */
    public static UserProfileServiceCommunicator INSTANCE;


    /**
     * GET with the caller's SimpleGetRequest passed through unchanged. The response class and the
     * tag string are both DefaultSelectedLanguageResponse; updateLanguagePreference is the
     * matching write.
     */
    public void fetchLanguagePreference(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {

        // Each URL here is a base literal plus an endpoint path. The base differs from method to
        // method, and even methods naming the same service use more than one base, so moving or
        // copying a method means carrying its exact base along.
        String queryUrl = "https://ms-api.example/v1" + "/getLanguagePreference";

        // Like every request method in this class, it asks NetworkManager.createInstance(context)
        // for a manager on each call instead of keeping one. The trailing arguments false, true, a
        // tag string and true are the same in every call; only the method, URL, request, response
        // class and tag change.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, DefaultSelectedLanguageResponse.class, false, true, DefaultSelectedLanguageResponse.class
                .getSimpleName(), true, networkManagerListener);
    }


    /**
     * POST write paired with fetchLanguagePreference. Unlike updateLanguage further down, it also
     * stamps an app id.
     */
    public void updateLanguagePreference(PostLanguagePreferences request, NetworkManagerListener<String> networkManagerListener) throws RestError {

        String queryUrl = "https://ms-api.example/v1" + "/updateLanguagePreference";
        // These setters change the caller's own request object, so whatever platform id and app id
        // the caller set are replaced by 2 and 2L. The caller also sees those values afterwards if
        // it reuses the object.
        request.setPlatformId(2);
        request.setAppId(2L);

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, request, PostLanguagePreferencesResponse.class, false, true, PostLanguagePreferencesResponse.class
                .getSimpleName(), true, networkManagerListener);
    }



    /**
     * POSTs the visit record exactly as the caller built it, with no platform id stamped, unlike
     * the update methods further down. fetchUserModuleVisits reads from the matching
     * getUserModuleVisits path.
     */
    public void updateUserModuleVisits(PostUserVisitToModuleRequest request,NetworkManagerListener<String> networkManagerListener) throws RestError {

        String queryUrl = "https://services.example/userProfileService" + "/updateUserModuleVisits";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, request, PostUserVisitToModuleResponse.class,false, true, PostUserVisitToModuleResponse.class
                .getSimpleName(), true, networkManagerListener);
    }



    /**
     * GET on the getAllLanguages path, with LanguageKeyValueResponse as the response class.
     */
    public void fetchAllLanguages(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {

        String queryUrl = "https://srt-api-live.example/adminPanelService" + "/getAllLanguages";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, LanguageKeyValueResponse.class, false, true, LanguageKeyValueResponse.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * Same URL and method as fetchAllLanguages; only the response class differs,
     * LanguageKeyValueResponseNew here. A caller picks between the two by the reply model its
     * listener expects.
     */
    public void fetchAllLanguagesNew(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://srt-api-live.example/adminPanelService" + "/getAllLanguages";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, LanguageKeyValueResponseNew.class, false, true, LanguageKeyValueResponseNew.class
                .getSimpleName(), true, networkManagerListener);
    }


    /**
     * GET whose response class is GetChangeLanguageResponse; updateLanguage writes the value this
     * reads.
     */
    public void fetchUserLanguage(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {

        String queryUrl = "https://services.example/userProfileService" + "/getUserLanguage";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetChangeLanguageResponse.class, false, true, GetChangeLanguageResponse.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * GET for the WhatsApp preference, with WhatsAppEnabledResponse as both the response class and
     * the tag.
     */
    public void fetchWhatsAppPreferences(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {

        String queryUrl = "https://services.example/userProfileService" + "/getPreferencesForWhatsApp";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, WhatsAppEnabledResponse.class, false, true, WhatsAppEnabledResponse.class
                .getSimpleName(), true, networkManagerListener);
    }


    /**
     * Reads the alert preferences that addAlertPreferences writes, passing the caller's request
     * through unchanged.
     */
    public void fetchAlertPreferences(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getPreferences";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetAlertPreferencesResponse.class, false, true, GetAlertPreferencesResponse.class
                .getSimpleName(), true, networkManagerListener);
    }


    /**
     * Takes no request argument and sends a freshly built, empty SimpleGetRequest, so only what
     * SimpleGetRequest carries by default goes out. saveSearchLocation is the call that adds
     * entries to this list.
     */
    public void fetchRecentLocations(NetworkManagerListener<String> networkManagerListener) throws RestError {
        SimpleGetRequest request = new SimpleGetRequest();
        String queryUrl = "https://services.example/userProfileService" + "/getRecentLocations";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetRecentLocationResponse.class,
                false, true, GetRecentLocationResponse.class.getSimpleName(), true, networkManagerListener);
    }


    /**
     * Wraps the id into a JSON query instead of taking a request object. For example,
     * consultancyRequestId 42 yields the object {"serviceRequestId":42}, stored in the request's
     * query params under the key jsonQuery.
     */
    public void fetchServiceDetails(long consultancyRequestId, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getServiceDetails";
        SimpleGetRequest request = new SimpleGetRequest();
        JSONObject jsRequest = new JSONObject();
        // Only JSONException is caught here. If either put failed that way, the request would
        // still be sent below, just without the jsonQuery entry.
        try {
            jsRequest.put("serviceRequestId", consultancyRequestId);
            request.getQueryParams().put("jsonQuery", jsRequest);
        } catch (JSONException e) {
            e.getMessage();
        }
        // The GET goes out whether or not the try block completed, and the reply model is
        // ConsultancyServiceNotificationResponse.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, ConsultancyServiceNotificationResponse.class,
                false, true, ConsultancyServiceNotificationResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Like fetchRecentLocations, it builds its own empty SimpleGetRequest. postIntermediateData is
     * the matching write to the same service.
     */
    public void fetchIntermediateData(NetworkManagerListener<String> networkManagerListener) throws RestError {
        SimpleGetRequest request = new SimpleGetRequest();
        String queryUrl = "https://services.example/userProfileService" + "/getIntermediateData";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, IntermediateDataResponse.class,
                false, true, IntermediateDataResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Reads the sub-stages with MainStageResponse as the response class; postUserHomeSubStages
     * writes them using a separate response class.
     */
    public void fetchHomeSubStages(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getUserHomeSubStages";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, MainStageResponse.class, false, true, MainStageResponse.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * Sent as a POST carrying the DataCollectionRequest as its payload, even though it sits among
     * GET-based fetches. It uses the v1 base rather than the profile service base.
     */
    public void fetchSrDetailsForDeeplink(DataCollectionRequest dataCollectionRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/v1" + "/getSrDetailsForDeeplink";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, dataCollectionRequest, DataCollectionResponse.class, false, true, DataCollectionResponse.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * GET on getFamilyMembers with a GetPersonalDetailsRequest, the same request type
     * fetchUserProfile takes. The reply model is GetFamilyDetailsResponse, and
     * updateFamilyMemberDetails is the write side.
     */
    public void fetchFamilyMembers(GetPersonalDetailsRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getFamilyMembers";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetFamilyDetailsResponse.class, false, true, GetPersonalDetailsRequest
                .class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * One of three methods on the getFavourite path, alongside fetchMaterialDealerFavourites and
     * fetchUbsStoreFavourites. They differ only in the response class, here GetExpertTypeResponse.
     */
    public void fetchFavourites(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getFavourite";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetExpertTypeResponse.class, false, true, GetExpertTypeResponse.class
                .getSimpleName(), true, networkManagerListener);
    }


    /**
     * Shares the getFavouriteCount path with fetchFavouriteTotal. This one passes
     * GetExpertsCountResponse as its response class.
     */
    public  void fetchFavouriteCount(SimpleGetRequest request,NetworkManagerListener<String> networkManagerListener) throws RestError{

        String queryUrl = "https://services.example/userProfileService" + "/getFavouriteCount";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetExpertsCountResponse.class, false, true,
                GetExpertsCountResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Same URL and method as fetchFavouriteCount but with GetFavouritesCountResponse, so the two
     * serve listeners that expect different count models.
     */
    public void fetchFavouriteTotal(SimpleGetRequest request,NetworkManagerListener<String> networkManagerListener) throws RestError{

        String queryUrl = "https://services.example/userProfileService" + "/getFavouriteCount";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetFavouritesCountResponse.class, false, true,
                GetFavouritesCountResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * POSTs the RelatedArticleRequest to getPopularContent, with RealatedArticleResponse as the
     * response class.
     */
    public void fetchPopularContent(RelatedArticleRequest popularContent, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/userProfileService" + "/getPopularContent";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, popularContent, RealatedArticleResponse.class, false, true,
                RelatedArticleResponse.class
                        .getSimpleName(), true, networkManagerListener);
    }

    /**
     * The article screen's related articles: the same request as fetchPopularContent, its reply
     * parsed as the RelatedArticleResponse that activities.RelatedArticlesListener reads (the
     * fragments' listener reads RealatedArticleResponse).
     */
    public void getRelatedArticles(RelatedArticleRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        // This URL literal repeats the one in fetchPopularContent, so changing that endpoint means
        // editing both methods.
        String queryUrl = "https://ms-api.example/userProfileService" + "/getPopularContent";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, request, RelatedArticleResponse.class, false, true,
                RelatedArticleResponse.class.getSimpleName(), true, networkManagerListener);
    }


    /**
     * GET with the GetFavourite object as the request and GetFavouriteResponse as the reply model.
     * addFavourite and the remove methods below change the state this checks.
     */
    public  void checkIsFavourite(GetFavourite getFavourite,NetworkManagerListener<String> networkManagerListener) throws RestError{

        String queryUrl = "https://services.example/userProfileService" + "/isFavourite";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, getFavourite, GetFavouriteResponse.class, false, true,
                GetFavouriteResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Reads the house details that updateHouseDetails writes.
     */
    public void fetchHouseDetails(GetHouseDetailsRequest getHouseDetailsRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getHouseDetails";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, getHouseDetailsRequest, GetHouseDetailsResponse.class, false, true,
                GetHouseDetailsRequest.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Reads the profile that updateProfile writes; the request type is the same one
     * fetchFamilyMembers takes.
     */
    public void fetchUserProfile(GetPersonalDetailsRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getUserProfile";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetPersonalDetailsResponse.class,false, true,
                GetPersonalDetailsRequest.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Reads the plot details that updatePlotDetails writes.
     */
    public void fetchPlotDetails(GetPlotAddressRequest getPlotAddressRequest, NetworkManagerListener<String> networkManagerListener) throws RestError{
        String queryUrl = "https://services.example/userProfileService" + "/getPlotDetails";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, getPlotAddressRequest, GetPlotAddressResponse.class, false, true,
                GetPlotAddressRequest.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Reads the residential address that updateUserAddress writes.
     */
    public void fetchUserAddress(GetResidentialAddressRequest getResidentialAddressRequest, NetworkManagerListener<String> networkManagerListener) throws RestError{
        String queryUrl = "https://services.example/userProfileService" + "/getUserAddress";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, getResidentialAddressRequest, GetResidentialAddressResponse.class, false, true,
                GetResidentialAddressRequest.class.getSimpleName(), true, networkManagerListener);
    }


    /**
     * Same getFavourite GET as fetchFavourites, with GetMaterialDealersResponse as the response
     * class.
     */
    public void fetchMaterialDealerFavourites(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getFavourite";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetMaterialDealersResponse.class, false, true, GetMaterialDealersResponse.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * Same getFavourite GET again, this time with GetUBSStoresResponse as the response class.
     */
    public void fetchUbsStoreFavourites(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/getFavourite";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, GetUBSStoresResponse.class, false, true, GetUBSStoresResponse.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * GET on the completionPercent path with the caller's GetProfilePercentageRequest.
     */
    public void fetchCompletionPercent(GetProfilePercentageRequest getProfilePercentageRequest, NetworkManagerListener<String> networkManagerListener) throws RestError{
        String queryUrl = "https://ms-api.example/userProfileService" + "/completionPercent";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, getProfilePercentageRequest, GetProfilePercentageResponse.class, false, true,
                GetProfilePercentageRequest.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Uses StageUpdatedResponse, the same response class updateHomeBuildingStage passes, so one
     * reply model serves both the read and the write.
     */
    public void fetchHomeBuildingStage(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/userProfileService" + "/getHomeBuildingStage";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, request, StageUpdatedResponse.class, false, true,
                StageUpdatedResponse.class.getSimpleName()
                ,true, networkManagerListener);
    }

    /**
     * Unlike updateLanguagePreference, it stamps only the platform id and posts to the profile
     * service base rather than the v1 base.
     */
    public void updateLanguage(PostChangeLanguageRequestNew postChangeLanguageRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {

        String queryUrl = "https://services.example/userProfileService" + "/updateLanguage";
        // Replaces the caller's platform id with 2 on the passed object itself.
        postChangeLanguageRequest.setPlatformId(2);

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postChangeLanguageRequest, PostChangeLanguageResponse.class, false, true
                , PostChangeLanguageRequestNew
                        .class
                        .getSimpleName(), true, networkManagerListener);
    }

    /**
     * POSTs the like with StyleLikeResponse as the response class.
     */
    public void addLike(PostLikeRequest postLikeRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/addLike";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postLikeRequest, StyleLikeResponse.class, false, true, PostLikeRequest.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * Sends exactly what addLike sends: same URL, request type, response class and tag.
     */
    public void addStyleLike(PostLikeRequest postLikeRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/addLike";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postLikeRequest, StyleLikeResponse.class, false, true, PostLikeRequest.class
                .getSimpleName(), true, networkManagerListener);
    }


    /**
     * Writes the data that fetchIntermediateData reads, with PostTypicalResponse as the response
     * class.
     */
    public void postIntermediateData(PostIntermediateRequestNew request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/postIntermediateData";
        // The caller's platform id is overwritten with 2 before the request is sent.
        request.setPlatformId(2);
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, request, PostTypicalResponse.class, false, true, PostTypicalResponse.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * Posts to addView but reuses StyleLikeResponse as the response class and PostLikeRequest's
     * simple name as the tag, the same pair addLike passes.
     */
    public void addView(PostViewRequest postViewRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/addView";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postViewRequest, StyleLikeResponse.class, false, true, PostLikeRequest.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * POST on the interaction path that sends the caller's request as built, with no platform id
     * stamped.
     */
    public void sendFirstInteraction(FirstInteractionRequest postFirstInteractionRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/userProfileService" + "/interaction";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postFirstInteractionRequest, FirstInteractionResponse.class, false, true,
                FirstInteractionResponse.class
                        .getSimpleName(), true, networkManagerListener);
    }

    /**
     * Uses the base RestResponse class as its response class instead of a dedicated reply model.
     */
    public void addFavourite(PostFavouriteRequest postFavouriteRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/addFavourite";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postFavouriteRequest, RestResponse.class, false, true, PostFavouriteRequest.class
                .getSimpleName(), true, networkManagerListener);
    }

        /**
         * The one update method here that leaves the caller's platform id untouched before
         * posting.
         */
        public void updateUserAddress(UpdateResidentialAddressRequest updateResidentialAddressRequest, NetworkManagerListener<String> networkManagerListener) throws RestError{
        String queryUrl = "https://ms-api.example/userProfileService" + "/updateUserAddress";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, updateResidentialAddressRequest, UpdateResidentialAddressResponse.class, false, true,
                UpdateResidentialAddressRequest.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Posted to the profile service base, whereas the update methods after it use the ms-api base.
     */
    public void updateName(UpdateNameRequestNew updateNameRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {

        String queryUrl = "https://services.example/userProfileService" + "/updateName";
        // The platform id is overwritten with 2 on the caller's object before sending.
        updateNameRequest.setPlatformId(2);

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, updateNameRequest, UpdateNameResponse.class, false, true, UpdateNameRequestNew.class
                .getSimpleName(), true, networkManagerListener);
    }

    /**
     * Writes the personal details read back by fetchUserProfile.
     */
    public void updateProfile(UpdatePersonalDetailsRequestNew updatePersonalDetailsRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/userProfileService" + "/updateProfile";
        // Replaces any caller-set platform id with 2.
        updatePersonalDetailsRequest.setPlatformId(2);
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, updatePersonalDetailsRequest, UpdatePersonalDetailsResponse.class, false, true,
                UpdatePersonalDetailsRequestNew.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Writes the plot details read back by fetchPlotDetails.
     */
    public void updatePlotDetails(UpdatePlotAddressRequestNew updatePlotAddressRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/userProfileService" + "/updatePlotDetails";
        // Replaces any caller-set platform id with 2.
        updatePlotAddressRequest.setPlatformId(2);
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, updatePlotAddressRequest, UpdatePlotAddressResponse.class, false, true,
                UpdatePlotAddressRequestNew.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Writes the family members read back by fetchFamilyMembers.
     */
    public void updateFamilyMemberDetails(UpdateFamilyDetailsRequestNew updateFamilyDetailsRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/userProfileService" + "/updateFamilyMemberDetails";
        // Replaces any caller-set platform id with 2.
        updateFamilyDetailsRequest.setPlatformId(2);
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, updateFamilyDetailsRequest, UpdateFamilyDetailsResponse.class, false, true,
                UpdateFamilyDetailsRequestNew.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Writes the house details read back by fetchHouseDetails; its tag is the response class name
     * rather than the request class name.
     */
    public void updateHouseDetails(UpdateHouseDetailsRequestNew updateHouseDetailsRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/userProfileService" + "/updateHouseDetails";
        // Replaces any caller-set platform id with 2.
        updateHouseDetailsRequest.setPlatformId(2);
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, updateHouseDetailsRequest, UpdateHouseDetailsResponse.class, false, true,
                UpdateHouseDetailsResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Posts to the homeBuildingStage path; fetchHomeBuildingStage reads the stage back with the
     * same StageUpdatedResponse class.
     */
    public void updateHomeBuildingStage(PostUpdatedStageRequestNew postUpdatedStageRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://ms-api.example/userProfileService" + "/homeBuildingStage";
        // Replaces any caller-set platform id with 2.
        postUpdatedStageRequest.setPlatformId(2);
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postUpdatedStageRequest, StageUpdatedResponse.class, false, true,
                StageUpdatedResponse
                        .class.getSimpleName(), true, networkManagerListener);
    }


    /**
     * Does two things in order: first it copies the four channel flags into the user profile held
     * by BaseApplication.cleverTapApi, then it sends the same request to the server. The analytics
     * profile is therefore updated even if sendRestRequest then throws or the server rejects the
     * change.
     */
    public void addAlertPreferences(PostAlertPreferencesRequest postAlertPreferencesRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Maps each channel flag under its own key: whatsapp, push, sms and email. Each value is
        // whatever the matching getter returns, placed as is.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("MSG-whatsapp", postAlertPreferencesRequest.getWhatsappEnabled());
        hashMap.put("MSG-push", postAlertPreferencesRequest.getPushNotificationsEnabled());
        hashMap.put("MSG-sms", postAlertPreferencesRequest.getSmsEnabled());
        hashMap.put("MSG-email", postAlertPreferencesRequest.getEmailEnabled());

        hashMap.toString();
        // Runs before the network request, so nothing here waits on or reverses it based on the
        // server reply.
        BaseApplication.cleverTapApi.pushProfile(hashMap);
        String queryUrl = "https://ms-api.example/userProfileService" + "/addPreferences";
        // The same request object that supplied the flags above is posted unchanged, with no
        // platform id stamped.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postAlertPreferencesRequest, PostAlertPreferencesResponse.class, false, true,
                PostAlertPreferencesResponse.class.getSimpleName(), true, networkManagerListener);

    }

    /**
     * Writes the sub-stages that fetchHomeSubStages reads, using MainStagePostResponse as the
     * response class.
     */
    public void postUserHomeSubStages(MainStagePostRequest postUserHomeSubStages, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/postUserHomeSubStages";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postUserHomeSubStages, MainStagePostResponse.class, false, true,
                MainStagePostResponse.class.getSimpleName(), true, networkManagerListener);
    }


    /**
     * Shares the removeFavourite path with removeMaterialDealerFavourite but takes an
     * UnfavouriteExpertTypeRequest and uses UnfavouriteArchitectsResponse.
     */
    public void removeArchitectFavourite(UnfavouriteExpertTypeRequest unfavouriteExpertTypeRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/removeFavourite";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, unfavouriteExpertTypeRequest, UnfavouriteArchitectsResponse.class, false, true,
                UnfavouriteArchitectsResponse.class
                        .getSimpleName(), true, networkManagerListener);
    }

    /**
     * Same removeFavourite POST but with a PostUnfavouriteRequest and
     * UnfavouriteMaterialDealersResponse, so the request type decides which variant a caller uses.
     */
    public void removeMaterialDealerFavourite(PostUnfavouriteRequest postUnfavouriteRequest, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String queryUrl = "https://services.example/userProfileService" + "/removeFavourite";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, postUnfavouriteRequest, UnfavouriteMaterialDealersResponse.class, false, true,
                UnfavouriteMaterialDealersResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Reads what updateUserModuleVisits records, with GetUserVisitedFirstTimeResponse as the
     * response class.
     */
    public void fetchUserModuleVisits(GetUserVisitedFirstTimeRequest getUserVisitedFirstTime,NetworkManagerListener<String> networkManagerListener) throws RestError{

        String queryUrl = "https://services.example/userProfileService" + "/getUserModuleVisits";

        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, queryUrl, getUserVisitedFirstTime, GetUserVisitedFirstTimeResponse.class, false,
                true,
                GetUserVisitedFirstTimeResponse.class
                        .getSimpleName(), true, networkManagerListener);

    }
    /**
     * Takes a NetworkManagerListenerMessageDetails instead of a NetworkManagerListener, so callers
     * implement a different callback type here than everywhere else.
     */
    public void searchPincode(PincodeRequest pincodeRequest,NetworkManagerListenerMessageDetails<String> networkManagerListener) throws RestError{

        String queryUrl = "https://srt-api-live.example/adminPanelService" + "/getPincodeSearchInGeographyMaster";

        // Goes through sendPincodeRequest, with the method given as a bare literal rather than a
        // Request.Method constant. The other arguments follow the same order as sendRestRequest.
        NetworkManager.createInstance(context).sendPincodeRequest(0, queryUrl, pincodeRequest, PincodeSearchResponse.class, false,
                true,
                PincodeSearchResponse.class
                        .getSimpleName(), true, networkManagerListener);}

    /**
     * POSTs a search location that fetchRecentLocations later lists, with RecentSearchSaveResponse
     * as both the response class and the tag.
     */
    public void saveSearchLocation(SaveRecentSearchRequest recentSearchRequest, NetworkManagerListener<String> networkManagerListener) throws RestError{
        String queryUrl = "https://ms-api.example/userProfileService" + "/saveSearchLocation";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, queryUrl, recentSearchRequest, RecentSearchSaveResponse.class, false, true, RecentSearchSaveResponse
                .class.getSimpleName(), true, networkManagerListener);
    }
}
