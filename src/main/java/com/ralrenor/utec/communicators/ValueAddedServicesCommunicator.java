package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.ExistingServiceRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteCalendarRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteConsultancyRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteRescheduleRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteVehicleRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.PincodeWiseServiceRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnBookingsOfVehicleResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnDateAndHolidaysResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleResponseWithPincode;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.requestObjects.ValueAddedRequest;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.GetValueServicesResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.PlansImageVideoResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.VaastuFileResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.getImagesResponse;
import com.android.volley.Request;

/**
 * Each method builds a fixed URL under the value added service base path and hands it to
 * NetworkManager; the instance holds no per-request state, so one shared instance serves every
 * screen.
 */
public class ValueAddedServicesCommunicator{

    /**
     * Lazily set by initialize and never cleared, so the first Context passed in stays the one
     * used for every later request.
     */
    public static ValueAddedServicesCommunicator instance;

    public final Context context;

    /**
     * The constructor is public, so a caller can make extra instances that bypass the shared one
     * kept in instance.
     */
    public ValueAddedServicesCommunicator(final Context context) {
        super();
        this.context = context;
    }

    /**
     * This method is used to initialize the ValueAddedServicesCommunicator instance.
     *
     * @param context {@link Context}
     */
    public static synchronized ValueAddedServicesCommunicator initialize(final Context context) {
        // Only the first call creates the instance; a different Context passed to later calls is
        // ignored.
        if (instance == null) {
            instance = new ValueAddedServicesCommunicator(context);
        }
        return instance;
    }

    /**
     * This method returns the initialized instance of ValueAddedServicesCommunicator.
     *
     */
    public static synchronized ValueAddedServicesCommunicator getInstance() {
        // Callers must run initialize before this, or this throws IllegalStateException; the
        // message text names getInstance, not initialize.
        if (instance == null) {
            throw new IllegalStateException(ValueAddedServicesCommunicator.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * This is used to get the bookings of vehicle.
     *
     * @param simpleGetRequest  {@link SimpleGetRequest}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void getBookingsOfVehicle(final SimpleGetRequest simpleGetRequest,
                                 final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // The caller's SimpleGetRequest is sent as is, so any query parameters must already be set
        // on it.
        final String requestUrl = "https://services.company.example/valueAddedService" + "/getBookingsOfVehicle";
        // The first argument 0 is the method code that the GET-style calls here pass; the
        // body-sending calls below pass 1. The response class name doubles as the string tag
        // argument.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, requestUrl,
                simpleGetRequest, OnBookingsOfVehicleResponse.class, false, true,
                OnBookingsOfVehicleResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This is used to get the slider images of a service.
     *
     * @param serviceName  {@link String}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void getFilesForSlider(final String serviceName,
                                  final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // This shares its endpoint with getPlansImageVideo; the two differ only in the request
        // parameters and the response class used to parse the result.
        final String requestUrl = "https://services.company.example/valueAddedService" + "/getFilesForSlider";
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        // A null serviceName is still put into the map; how it is sent depends on the query
        // building inside NetworkManager.
        simpleGetRequest.getQueryParams().put("serviceName", serviceName);
        // fileType is fixed to image here, so this method never asks for video files.
        simpleGetRequest.getQueryParams().put("fileType", "image");
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, requestUrl,
                simpleGetRequest, getImagesResponse.class, false, true,
                getImagesResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This is used to get the plans image and video.
     *
     * @param simpleGetRequest  {@link SimpleGetRequest}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void getPlansImageVideo(final SimpleGetRequest simpleGetRequest,
                                  final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Same path as getFilesForSlider, so the caller's request has to carry the serviceName and
        // fileType query parameters itself.
        final String requestUrl = "https://services.company.example/valueAddedService" + "/getFilesForSlider";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, requestUrl,
                simpleGetRequest, PlansImageVideoResponse.class, false, true,
                PlansImageVideoResponse.class.getSimpleName(), true, networkManagerListener);
    }


    /**
     * This is used to get the calendar.
     *
     * @param onSiteCalendarRequest  {@link OnSiteCalendarRequest}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void getCalendar(final OnSiteCalendarRequest onSiteCalendarRequest,
                                final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // The path is spelled getCalender, so renaming it to match the method name would change
        // the endpoint that is called.
        final String requestUrl = "https://services.company.example/valueAddedService" + "/getCalender";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, requestUrl,
                onSiteCalendarRequest, OnSiteCalendarResponse.class, false, true,
                OnSiteCalendarResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This is used to select a vehicle.
     *
     * @param onSiteVehicleRequest  {@link OnSiteVehicleRequest}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void selectVehicle(final OnSiteVehicleRequest onSiteVehicleRequest,
                            final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // This is sent with method code 0 like the other lookups, and the result is parsed into
        // the pincode-aware vehicle response.
        final String requestUrl = "https://services.company.example/valueAddedService" + "/selectVehicle";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, requestUrl,
                onSiteVehicleRequest, OnSiteVehicleResponseWithPincode.class, false, true,
                OnSiteVehicleResponseWithPincode.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This is used to get the slots and holidays.
     *
     * @param simpleGetRequest  {@link SimpleGetRequest}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void getSlotsAndHolidays(final SimpleGetRequest simpleGetRequest,
                              final NetworkManagerListener<String> networkManagerListener) throws RestError {
        final String requestUrl = "https://services.company.example/valueAddedService" + "/getSlotsAndHolidays";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, requestUrl,
                simpleGetRequest, OnDateAndHolidaysResponse.class, false, true,
                OnDateAndHolidaysResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This is used to get the sample vastu files.
     *
     * @param simpleGetRequest  {@link SimpleGetRequest}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void getSampleVastuFiles(final SimpleGetRequest simpleGetRequest,
                                    final NetworkManagerListener<String> networkManagerListener) throws RestError {
        final String requestUrl = "https://services.company.example/valueAddedService" + "/getSampleVastuFiles";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, requestUrl,
                simpleGetRequest, VaastuFileResponse.class, false, true,
                VaastuFileResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This is used to get the services.
     *
     * @param simpleGetRequest  {@link SimpleGetRequest}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void getServices(final SimpleGetRequest simpleGetRequest,
                            final NetworkManagerListener<String> networkManagerListener) throws RestError {
        final String requestUrl = "https://services.company.example/valueAddedService" + "/getServices";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.GET, requestUrl,
                simpleGetRequest, GetValueServicesResponse.class, false, true,
                GetValueServicesResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This can be used to list Existing service details available on a particular pincode.
     *
     * @param pincodeWiseServiceRequest  {@link PincodeWiseServiceRequest}
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is an exception during request execution
     */
    public void getPincodeWiseConstructionAdvisory(final PincodeWiseServiceRequest pincodeWiseServiceRequest,
                                            final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // From here on, requests use method code 1 and pass a typed request object as the payload
        // instead of a SimpleGetRequest.
        final String requestUrl = "https://services.company.example/valueAddedService" + "/pincodeWiseConstructionAdvisoryList";
        // This parses into the same ExistingServiceDetailsResponse as
        // getExistingConstructionAdvisory, so both listeners get the same response shape.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, requestUrl, pincodeWiseServiceRequest,
                ExistingServiceDetailsResponse.class, false, true,
                ExistingServiceDetailsResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This can be used to post a construction advisory request.
     *
     * @param onSiteConsultancyRequest  {@link OnSiteConsultancyRequest}
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is an exception during request execution
     */
    public void postConstructionAdvisory(final OnSiteConsultancyRequest onSiteConsultancyRequest,
                                   final NetworkManagerListener<String> networkManagerListener) throws RestError {
        final String requestUrl = "https://services.company.example/valueAddedService" + "/postConstructionAdvisory";
        // Posting advisory, rescheduling and posting services all parse into
        // ValueAddedServiceRequestResponse.
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, requestUrl, onSiteConsultancyRequest,
                ValueAddedServiceRequestResponse.class, false, true,
                ValueAddedServiceRequestResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This can be used to list Existing service details.
     *
     * @param existingServiceRequest  {@link ExistingServiceRequest}
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is an exception during request execution
     */
    public void getExistingConstructionAdvisory(final ExistingServiceRequest existingServiceRequest,
                                          final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Same response class as the pincode list, so changing that class changes both calls.
        final String requestUrl = "https://services.company.example/valueAddedService" + "/existingConstructionAdvisory";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, requestUrl, existingServiceRequest,
                ExistingServiceDetailsResponse.class, false, true,
                ExistingServiceDetailsResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This can be used to Reschedule Consultancy Appointment details.
     *
     * @param onSiteRescheduleRequest  {@link OnSiteRescheduleRequest}
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is an exception during request execution
     */
    public void postRescheduleConsultancyAppointment(final OnSiteRescheduleRequest onSiteRescheduleRequest,
                                               final NetworkManagerListener<String> networkManagerListener) throws RestError {
        final String requestUrl = "https://services.company.example/valueAddedService" + "/postRescheduleConsultancyAppointment";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, requestUrl, onSiteRescheduleRequest,
                ValueAddedServiceRequestResponse.class, false, true,
                ValueAddedServiceRequestResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This can be used to post a value added service request.
     *
     * @param valueAddedRequest  {@link ValueAddedRequest}
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is an exception during request execution
     */
    public void postServices(final ValueAddedRequest valueAddedRequest,
                                            final NetworkManagerListener<String> networkManagerListener) throws RestError {
        final String requestUrl = "https://services.company.example/valueAddedService" + "/postServices";
        NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST, requestUrl, valueAddedRequest,
                ValueAddedServiceRequestResponse.class, false, true,
                ValueAddedServiceRequestResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * This can be used to get a presigned URL for uploading an image file.
     *
     * @param updateProfileImageRequest {@link UpdateProfileImageRequest}
     * @param networkManagerListener    {@link NetworkManagerListener}
     * @throws RestError if there is an exception during request execution
     */
    public void uploadProfileImage(UpdateProfileImageRequest updateProfileImageRequest,
                                   final NetworkManagerListener<String> networkManagerListener) throws RestError {
            // Changes the caller's request object in place; the endpoint value names the service
            // path that the presigned URL is requested for.
            updateProfileImageRequest.setEndPoint("valueAddedService/postServices");
            // This goes to a separate host rather than the value added service base. The tag is
            // the request class name, unlike every other call, which uses the response class name.
            NetworkManager.createInstance(context).sendRestRequest(Request.Method.POST,
                    "https://ms-api.company.example/v1/getPresignedURL", updateProfileImageRequest,
                    UpdateProfileImageResponse.class, false, true,
                    UpdateProfileImageRequest.class.getSimpleName(), true, networkManagerListener);
    }

}
