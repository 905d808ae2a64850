/*
 * Wraps the app's backend calls for bundles, service requests, vendors, construction advisory
 * scheduling, summaries and user details, so that screens can make them through one shared object.
 * initialize(Context) must run before getInstance(), which throws until a first instance exists.
 * Each request method posts its request object to a fixed host and path through
 * NetworkManager.sendRestRequest. It passes the response model class, and that class's simple
 * name, and the caller's listener receives the result. Some methods first clear appId on the
 * request, and only listCustomerServices reaches NetworkManager through getInstance() instead of
 * createInstance(context).
 */
package com.ralrenor.utec.bundling.communicator;

import android.content.Context;

import com.ralrenor.utec.activities.construction_advisory.model.request.PinCodeWiseCARequest;
import com.ralrenor.utec.activities.construction_advisory.model.request.ReScheduleCARequest;
import com.ralrenor.utec.activities.construction_advisory.model.response.PinCodeWiseCAResponse;
import com.ralrenor.utec.activities.construction_advisory.model.response.ReScheduleCAResponse;
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundleRequest;
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundlesResponse;
import com.ralrenor.utec.activities.my_project.model.request.ServiceRequestListRequest;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utec.activities.site_centric.api.response.SearchSiteContactResponse;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.bundling.addon.response_model.SelectedAddOnsResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CheckCustomerRequest;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateConstructionAdvisoryRequest;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.bundling.communicator.model.home.request.HomeBundleRequest;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utec.bundling.model.request.GetUserDetailsByMobileRequest;
import com.ralrenor.utec.bundling.model.response.GetUserDetailsByMobileResponse;
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetEmpaneledVendorRequest;
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.DesignIdeaResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.request.ReferServiceRequest;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.request.SaveUserDetailsRequest;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.ReferServiceResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.SaveUserDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.MclAvailableDatesAndSlotsRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.MclFetchVehicleMappingRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclAvailableDatesAndSlots;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclFetchVehicleMappingResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.GetSummaryPDFRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PDFResponse;
import com.ralrenor.utec.serviceObjects.solarServiceObjects.CalculateSolarSavingsRequest;
import com.ralrenor.utec.serviceObjects.solarServiceObjects.CalculateSolarSavingsResponse;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;

/**
 * Holds no per-call state, only the context given at construction, so one object can serve any
 * number of calls. The constructor is public, so instances other than the shared one can exist,
 * and they are separate from the static field.
 */
public class BundleServicesCommunicator
{
    /**
     * Set only by initialize when it is still null. getInstance reads it and does not create it.
     */
    public static BundleServicesCommunicator instance;
    /**
     * Passed to NetworkManager.createInstance on each call except listCustomerServices.
     */
    public final Context context;


    /**
     * Does not touch the static instance. Only initialize stores an object there.
     */
    public BundleServicesCommunicator(Context context)
    {
        this.context = context;
    }

    /**
     * Fails fast with IllegalStateException when initialize has not yet run, rather than returning
     * null. Both methods are synchronized on the class, so a read here cannot interleave with the
     * creation in initialize.
     */
    public static synchronized BundleServicesCommunicator getInstance()
    {
        if (instance == null) {
            throw new IllegalStateException(
                "BundleServicesCommunicator" +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Idempotent: the first call creates and stores the communicator, and later calls return that
     * same object. Their context argument is ignored. For example, initialize(a) then
     * initialize(b) returns the object built with a.
     */
    public static synchronized BundleServicesCommunicator initialize(Context context)
    {
        if (instance == null) {
            instance = new BundleServicesCommunicator(context);
        }
        return instance;
    }

    public void fetchServiceBundles(ServiceBundleRequest request, NetworkManagerListener<String>
        callback) throws RestError
    {
        String url = "https://srt-api.example" + "/v1/listing-service-bundles";
        // The same call shape is used by each request method here: POST, request body, the
        // response class, FALSE, TRUE, the response class's simple name, TRUE, then the caller's
        // listener. Only the URL, request and response class vary. Any RestError raised by
        // sendRestRequest reaches the caller through the throws clause.
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, ServiceBundlesResponse.class, Boolean.FALSE, Boolean.TRUE,
                ServiceBundlesResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Goes to the same srt host as fetchServiceBundles and saveUserDetails. Most other calls here
     * use the svc host.
     */
    public void calculateSolarSavings(CalculateSolarSavingsRequest request,
        final NetworkManagerListener<String> callback) throws RestError
    {
            String url = "https://srt-api.example" + "/v1/calculate-savings-new";
            NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request
                .Method.POST, url, request, CalculateSolarSavingsResponse.class, Boolean.FALSE,
                Boolean.TRUE, CalculateSolarSavingsResponse.class.getSimpleName(), Boolean
                    .TRUE, callback);
    }

    /**
     * Posts a ServiceRequest and maps the reply to ServiceResponse, on the svc host.
     */
    public void callCheckService(ServiceRequest request, final  NetworkManagerListener<String>
        callback) throws RestError
    {
        String url = "https://svc-api.example" + "/v1/is_service_available";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, ServiceResponse.class, Boolean.FALSE, Boolean.TRUE,
                ServiceResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }


    /**
     * Four methods post to this same create-service-request path. They differ only in request type
     * and in the response class handed to NetworkManager. This one pairs a CreateServiceRequest
     * with CreateConstructionAdvisoryResponse.
     */
    public void createServiceRequest(CreateServiceRequest request, final NetworkManagerListener<String>
        callback) throws RestError
    {
        String url = "https://svc-api.example" + "/v1/create-service-request";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, CreateConstructionAdvisoryResponse.class, Boolean.FALSE,
                Boolean.TRUE, CreateConstructionAdvisoryResponse.class.getSimpleName(),
                Boolean.TRUE, callback);
    }

    /**
     * Same endpoint and response class as createServiceRequest, but it sends a
     * CreateConstructionAdvisoryRequest body.
     */
    public void createConstructionAdvisory(CreateConstructionAdvisoryRequest request, final
        NetworkManagerListener<String> callback) throws RestError
    {

        String url = "https://svc-api.example" + "/v1/create-service-request";
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method
                .POST,url, request, CreateConstructionAdvisoryResponse.class, Boolean.FALSE,
                Boolean.TRUE, CreateConstructionAdvisoryResponse.class.getSimpleName(),
                Boolean.TRUE, callback);
    }

    /**
     * The one create-service-request variant that maps the reply to CreateServiceRequestResponse.
     * Callers needing that model must use this method and not createServiceRequest.
     */
    public void createServiceRequestWithResult(CreateServiceRequest request, final NetworkManagerListener<String>
            callback) throws RestError {

        String url = "https://svc-api.example" + "/v1/create-service-request";
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method
                .POST, url, request, CreateServiceRequestResponse.class, Boolean.FALSE, Boolean
                .TRUE, CreateServiceRequestResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }
 /**
  * Sends the same request type to the same URL, with the same response class, as
  * createServiceRequest.
  */
 public void createAdvisoryServiceRequest(CreateServiceRequest request, final NetworkManagerListener<String> callback
 ) throws RestError

    {

        String url = "https://svc-api.example" + "/v1/create-service-request";
        NetworkManager.createInstance(context).sendRestRequest(com.android.volley.Request.Method
                .POST, url, request, CreateConstructionAdvisoryResponse.class, Boolean.FALSE, Boolean
                .TRUE, CreateConstructionAdvisoryResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }


    public void listCustomerServices( ServiceRequestListRequest request,
        NetworkManagerListener<String> callback) throws RestError
    {
        // Clears appId on the caller's own request object before sending. The caller's object
        // stays changed after this method returns.
        request.setAppId(null);
        // Uses NetworkManager.getInstance() rather than createInstance(context), so this call
        // relies on a NetworkManager obtained elsewhere and does not pass this communicator's
        // context. The URL is written whole instead of as host plus path.
        NetworkManager.getInstance().sendRestRequest(com.android.volley.Request.Method.POST,
            "https://svc-api.example/v1/customer-services", request,
            ServiceRequestListResponse.class, Boolean.FALSE, Boolean.TRUE,
            ServiceRequestListResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Shares the vendor-listing path with listEmpaneledVendors but maps the reply to
     * AddOnsListingResponse.
     */
    public void listVendors(GetVendorListRequest request, NetworkManagerListener<String> callback)
        throws RestError
    {
        String url = "https://svc-api.example" + "/payments/v1/vendor-listing";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, AddOnsListingResponse.class, Boolean.FALSE,
                Boolean.TRUE, AddOnsListingResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Posts the 3D request model and maps the reply to DesignIdeaResponse.
     */
    public void getDesignIdeas(SimplePostRequestThreeD request, NetworkManagerListener<String> callback)
        throws RestError
    {
        String url = "https://svc-api.example" + "/v1/get-design-ideas";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, DesignIdeaResponse.class, Boolean.FALSE,
                Boolean.TRUE, DesignIdeaResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }


    public void listEmpaneledVendors(GetEmpaneledVendorRequest request, NetworkManagerListener<String> callback
                         ) throws RestError
    {
        // Same URL as listVendors. The distinction lies in the request type and in
        // GetEmpaneledVendorResponse as the target class.
        String url = "https://svc-api.example" + "/payments/v1/vendor-listing";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, GetEmpaneledVendorResponse.class, Boolean.FALSE,
                Boolean.TRUE, GetEmpaneledVendorResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Posts a HomeBundleRequest and maps the reply to HomeBundleResponse. The path is used exactly
     * as written.
     */
    public void listServicesAndBundles(HomeBundleRequest request, final NetworkManagerListener<String>
            callback) throws RestError
    {
        String url = "https://svc-api.example" + "/v1/listSevicesAndBundles";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, HomeBundleResponse.class, Boolean.FALSE,
                Boolean.TRUE, HomeBundleResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    // MCL Construction Advisory Calls

    public void getAvailableDatesAndSlots(MclAvailableDatesAndSlotsRequest request,
                                          final NetworkManagerListener<String> callback) throws RestError {
        String url = "https://svc-api.example" +
                "/v1/get-available-dates-and-slots";
        // Cleared on the caller's object before the request is built, as in listCustomerServices.
        request.setAppId(null);
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, MclAvailableDatesAndSlots.class, Boolean.FALSE,
                Boolean.TRUE, MclAvailableDatesAndSlots.class.getSimpleName(), Boolean.TRUE, callback);
    }

    public void fetchVehicleMappings(MclFetchVehicleMappingRequest request,
                                     final NetworkManagerListener<String> callback) throws RestError {
        String url = "https://svc-api.example" +
                "/v1/fetchVehicleMappings";
        // Clears appId the same way as getAvailableDatesAndSlots before posting.
        request.setAppId(null);
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, MclFetchVehicleMappingResponse.class, Boolean.FALSE,
                Boolean.TRUE, MclFetchVehicleMappingResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Unlike the two calls above, this leaves appId on the request as the caller set it.
     */
    public  void getPinCodeWiseAdvisoryList(PinCodeWiseCARequest request,
                                        final NetworkManagerListener<String> callback) throws RestError {
        String url = "https://svc-api.example" +
                "/v1/pincode-wise-construction-advisory-list";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, PinCodeWiseCAResponse.class, Boolean.FALSE,
                Boolean.TRUE, PinCodeWiseCAResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Sends the reschedule request unchanged and maps the reply to ReScheduleCAResponse.
     */
    public void rescheduleConstructionAdvisory(ReScheduleCARequest request,
                                               final NetworkManagerListener<String> callback) throws RestError {
        String url = "https://svc-api.example" +
                "/v1/reschedule-date-time";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, ReScheduleCAResponse.class, Boolean.FALSE,
                Boolean.TRUE, ReScheduleCAResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Reuses GetVendorListRequest, the listVendors request type, but posts it to the get-add-ons
     * path and reads SelectedAddOnsResponse.
     */
    public void getSelectedAddOns(GetVendorListRequest request, NetworkManagerListener<String> callback)
            throws RestError
    {
        String url = "https://svc-api.example" + "/payments/v1/get-add-ons";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, SelectedAddOnsResponse.class, Boolean.FALSE,
                Boolean.TRUE, SelectedAddOnsResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    // Summary
    public void getSummaryPdf(GetSummaryPDFRequest request,
                              final NetworkManagerListener<String> callback) throws RestError
    {
        // Clears appId on the caller's object. getSummaryPdf is the fourth method here that does
        // so, and it also passes its URL inline.
        request.setAppId(null);
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, "https://svc-api.example/v1/get-summary-pdf",
                request, PDFResponse.class, Boolean.FALSE,
                Boolean.TRUE, PDFResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }



    //Get user details by mobile call
    public void getUserDetailsByMobile(GetUserDetailsByMobileRequest request, NetworkManagerListener<String> callback)
            throws RestError
    {
        // Looks up details by mobile number on the svc host, while saving them goes to the srt
        // host.
        String url = "https://svc-api.example" + "/v1/user-details-by-mobile";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, GetUserDetailsByMobileResponse.class, Boolean.FALSE,
                Boolean.TRUE, GetUserDetailsByMobileResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    //Save user details call
    public void saveUserDetails(SaveUserDetailsRequest request, NetworkManagerListener<String> callback)
            throws RestError
    {
        // Paired with getUserDetailsByMobile, but sent to a different host. Changing one host does
        // not move the other.
        String url = "https://srt-api.example" + "/v1/save-user-details";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, SaveUserDetailsResponse.class, Boolean.FALSE,
                Boolean.TRUE, SaveUserDetailsResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Refers the selected services to a home builder or partner by mobile number. The reply lists
     * which services were referred and which were not.
     */
    public void referTheService(ReferServiceRequest request, NetworkManagerListener<String> callback)
            throws RestError
    {
        // Maps the reply to ReferServiceResponse on the svc host.
        String url = "https://svc-api.example" + "/v1/refer-service";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, ReferServiceResponse.class, Boolean.FALSE,
                Boolean.TRUE, ReferServiceResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }

    /**
     * Looks up a site contact by mobile number, on the same host and sites path as the other site
     * calls.
     */
    public void searchSiteContact(CheckCustomerRequest request, NetworkManagerListener<String> callback)
            throws RestError
    {
        // Posts a CheckCustomerRequest, so callers reuse that request model, and reads
        // SearchSiteContactResponse from the reply.
        String url = "https://svc-api.example" + "/sites/v1/search-site-contact";
        NetworkManager.createInstance(context).sendRestRequest(
                com.android.volley.Request.Method.POST, url,
                request, SearchSiteContactResponse.class, Boolean.FALSE,
                Boolean.TRUE, SearchSiteContactResponse.class.getSimpleName(), Boolean.TRUE, callback);
    }
}
