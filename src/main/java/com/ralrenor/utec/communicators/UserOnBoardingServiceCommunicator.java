/*
 * Sends sign-in, account and support calls through NetworkManager.sendRestRequest. Most paths hang
 * off getEndpoint or getLoginEndpoint, toggleUserStatus uses getEndDeletepoint on a different
 * host, and getFaqs builds its own URL around the selected language code. Like the other
 * communicators, it is a singleton holding a Context, and getOrCreateInstance must create it
 * before getInstance will return it. Two methods change the caller's request object before
 * sending: verifyMobileOtp sets its platform id and toggleUserStatus clears its app id.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.DeleteRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.LogoutRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFcmRegistrationTokenRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.SendChangeMobileNumberRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.SendMobileOtpRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.VerifyMobileOtpRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.AvailableRegionsResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.DeleteResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.LogoutResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostFcmRegistrationTokenResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.SendChangeMobileNumberResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.VerifyOtpResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects.FAQsDetailResponse;
import com.android.volley.Request;

public class UserOnBoardingServiceCommunicator
{
    public final Context context;
    public static UserOnBoardingServiceCommunicator instance;

    public UserOnBoardingServiceCommunicator(Context context)
    {
        this.context = context;
    }

    /**
     * The first call's context wins. Later calls return the same object and ignore the argument
     * they pass.
     */
    public synchronized static UserOnBoardingServiceCommunicator getOrCreateInstance(Context context)
    {
        if (UserOnBoardingServiceCommunicator.instance == null)
        {
            UserOnBoardingServiceCommunicator.instance = new UserOnBoardingServiceCommunicator(context);
        }

        return UserOnBoardingServiceCommunicator.instance;
    }

    /**
     * Throws IllegalStateException until getOrCreateInstance has run; it never builds an instance
     * itself.
     */
    public synchronized static UserOnBoardingServiceCommunicator getInstance()
    {
        if (UserOnBoardingServiceCommunicator.instance == null)
        {
            String thisClassName = "UserOnBoardingServiceCommunicator";
            throw new IllegalStateException(thisClassName + " is not initialized, call getInstance(...) first");
        }

        return UserOnBoardingServiceCommunicator.instance;
    }

    /**
     * Returns the same string as getLoginEndpoint, but the two are separate methods, so changing
     * one leaves the other pointing where it was.
     */
    public String getEndpoint()
    {
        return "https://user-onboarding-api-live.app-host.example/userOnboardingService";
    }
    /**
     * Base for toggleUserStatus only; it is a different host and service from the two onboarding
     * endpoints.
     */
    public String getEndDeletepoint()
    {
        return "https://ms-api.app-host.example/userProfileService";
    }




    public String getLoginEndpoint()
    {
        return "https://user-onboarding-api-live.app-host.example/userOnboardingService";
    }

    public void logOut(LogoutRequest logoutRequest, final NetworkManagerListener<String> listener)
            throws RestError
    {

        // The logout request travels as a POST body, and the outcome reaches the caller only
        // through the listener.
        String url = getEndpoint() + "/logOut";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, logoutRequest, LogoutResponse.class, false,true, LogoutResponse.class.getSimpleName(), true, listener);
    }

    public void changePhoneNumber(final SendChangeMobileNumberRequest request, final NetworkManagerListener<String> listener) throws RestError {

        String url = getEndpoint() + "/changePhoneNumber";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        // Unlike most calls, the name argument here is the request class's simple name rather than
        // the response class's.
        networkManager.sendRestRequest(Request.Method.POST, url, request, SendChangeMobileNumberResponse.class, false,
                true, SendChangeMobileNumberRequest.class.getSimpleName(), true, listener);
    }


    public void getFaqs(SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError {

        // Read on every call, so a language change takes effect on the next request. If the stored
        // code is null, string concatenation puts the literal text null into the path.
        String languageCode = SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode();
        // The language code is a path segment placed before the service name, unlike getEndpoint.
        // For example, code en yields .../en/userOnboardingService/faqs.
        String url = "https://user-onboarding-api-live.app-host.example/"+languageCode+"/userOnboardingService/faqs";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, request, FAQsDetailResponse.class, false, true, FAQsDetailResponse.class.getSimpleName(), true, listener);
    }

    public void getAvailableRegions(SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError {

        String url = getEndpoint() + "/availableRegions";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        // The sixth argument is false here, where most calls in this file pass true.
        networkManager.sendRestRequest(Request.Method.GET, url, request, AvailableRegionsResponse.class, false, false, AvailableRegionsResponse.class.getSimpleName(), true, listener);
    }



    public void generateMobileOtp(final SendMobileOtpRequest request, final NetworkManagerListener<String> listener) throws RestError {

        String url = getLoginEndpoint() + "/generateOtp";
        NetworkManager networkManager = NetworkManager.createInstance(context);

        // Like verifyMobileOtp, this passes false as the sixth argument and uses the request
        // class's simple name as the name argument.
        networkManager.sendRestRequest(Request.Method.POST, url, request, SendMobileOtpResponse.class, false,
                false, SendMobileOtpRequest.class.getSimpleName(), true, listener);
    }

    public void verifyMobileOtp(final VerifyMobileOtpRequestNew request, final NetworkManagerListener<String> listener) throws RestError {

        String url = getLoginEndpoint() + "/verifyOtp";
        // Overwrites whatever platform id the caller set, directly on the caller's own object, so
        // that object carries 2 after this returns.
        request.setPlatformId(2);
        NetworkManager networkManager = NetworkManager.createInstance(context);
        // The only call in this file that passes true as the fifth argument.
        networkManager.sendRestRequest(Request.Method.POST, url, request, VerifyOtpResponse.class, true,
                false, VerifyMobileOtpRequestNew.class.getSimpleName(), true, listener);
    }

    public void toggleUserStatus(DeleteRequestNew request, final NetworkManagerListener<String> listener) throws RestError {

        String url = getEndDeletepoint() + "/toggleUserStatus";
       // Clears the app id on the caller's object before sending, so any value the caller set is
       // lost both for this request and for later uses of the same object.
       request.setAppId(null);
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, DeleteResponse.class, false,
                true, DeleteResponse.class.getSimpleName(), true, listener);
    }


    public final void registerFcmToken(PostFcmRegistrationTokenRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = getEndpoint() + "/registration";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        // POST to /registration on the onboarding endpoint. The method is final, so subclasses
        // cannot change how the token is sent.
        networkManager.sendRestRequest(Request.Method.POST, url, request, PostFcmRegistrationTokenResponse.class, false, true, PostFcmRegistrationTokenResponse.class.getSimpleName(), true, listener);
    }


}
