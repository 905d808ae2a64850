/*
 * Obtains presigned upload URLs and submits profile pictures through a shared instance.
 * getOrCreate stores the first Context it receives, and getInstance fails until that has happened.
 * Each method sends one POST through NetworkManager and reports back only through the listener.
 * The presigned-URL call picks its host and response type from the endpoint value carried inside
 * the request.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utec.FileUpload.ImageUploadPresignedResponse;
import com.ralrenor.utec.FileUpload.ImageUploadPressignedRequest;
import com.ralrenor.utec.activities.mandatory.api.ImageUploadResponseBundle;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateProfilePicRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;

public class ProfilePicUploaderServiceCommunicator {

    /**
     * Passed to NetworkManager.createInstance on each call; the shared instance keeps the Context
     * from the first getOrCreate.
     */
    public final Context context;

    /**
     * Set only by getOrCreate; getInstance throws IllegalStateException while it is null.
     */
    public static ProfilePicUploaderServiceCommunicator instance;

    public ProfilePicUploaderServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls still build one instance; Context arguments on
     * later calls are ignored.
     */
    public synchronized static ProfilePicUploaderServiceCommunicator getOrCreate(Context context) {
        if (instance == null) {
            instance = new ProfilePicUploaderServiceCommunicator(context);
        }
        return instance;
    }

    public static synchronized ProfilePicUploaderServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ProfilePicUploaderServiceCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }

    /**
     * getEndPoint() must not return null, since equals is called on its result directly. The match
     * is exact and case-sensitive, so any other value, including one with a trailing slash, takes
     * the else branch.
     */
    public void requestPresignedUrl(
            final ImageUploadPressignedRequest imageUploadPressignedRequest,
            final NetworkManagerListener<String> listener) throws RestError {
        //Check for this end point since v1 apis are hosted on different link
        if(imageUploadPressignedRequest.getEndPoint().equals("/v1/get-presigned-url-sr-config")) {
            // setting up headers and sending the request
            NetworkManager networkManager = NetworkManager.createInstance(context);

            // This branch posts to a different host and parses the reply as
            // ImageUploadResponseBundle.
            networkManager.sendRestRequest(
                    Request.Method.POST,
                    "https://svc-live.example/v1/get-presigned-url-sr-config",
                    imageUploadPressignedRequest,
                    ImageUploadResponseBundle.class,
                    false,
                    true,
                    UpdateProfileImageRequest.class.getSimpleName(),
                    true,
                    listener);
        }
        else {
            // setting up headers and sending the request
            NetworkManager networkManager = NetworkManager.createInstance(context);

            // Every other endpoint value lands here. The value is not used to build the URL; it
            // stays in the request object that is sent, and the reply is parsed as
            // ImageUploadPresignedResponse.
            networkManager.sendRestRequest(
                    Request.Method.POST,
                    "https://ms.example/v1/getPresignedURL",
                    imageUploadPressignedRequest,
                    ImageUploadPresignedResponse.class,
                    false,
                    true,
                    UpdateProfileImageRequest.class.getSimpleName(),
                    true,
                    listener);
        }
    }

    /**
     * Posts an UpdateProfilePicRequestNew to the profile service's upload path and parses the
     * reply as UpdateProfilePicResponse.
     */
    public void uploadProfilePic(
            final UpdateProfilePicRequestNew updateProfilePicRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/upload";
        final String URL = "https://ms.example/userProfileService/profilePic" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.POST,
                URL,
                updateProfilePicRequest,
                UpdateProfilePicResponse.class,
                false,
                true,
                UpdateProfilePicRequestNew.class.getSimpleName(),
                true,
                listener);
    }

}
