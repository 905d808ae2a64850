/*
 * Sends pricing and order calls to one payments/services base through NetworkManager, passing
 * Volley method codes as raw ints. The calls fetch and save order details, look up promo codes,
 * read per-user and all-service statistics, and save chosen add-ons. Unlike the other
 * communicators, the instance field is not static, so each object holds its own instance
 * reference. initInstance builds a fresh object on every call and stores it there. getInstance1 is
 * the checked accessor that throws when nothing is stored. Request methods use this object's own
 * Context, not the stored instance's.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.NewPromoCodeRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveSelectedAddOnsRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.NewPromoCodeResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;

import org.jetbrains.annotations.NotNull;

public class IndividialBundlePricingServiceCommunicator {
    /**
     * Set by the constructor and used for every NetworkManager call this object makes.
     */
    public final Context context;
    /**
     * Belongs to each object, not to the class. A second object created with new starts with this
     * field null.
     */
    public IndividialBundlePricingServiceCommunicator instance;
    /**
     * Used only to build the IllegalStateException message in getInstance1.
     */
    public final String TAG = IndividialBundlePricingServiceCommunicator.class.getSimpleName();

    public IndividialBundlePricingServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * There is no null check, so each call replaces the stored object with a new one wrapping the
     * given Context. The new object's own instance field stays null.
     */
    public final synchronized IndividialBundlePricingServiceCommunicator initInstance(Context context) {
        setInstance(new IndividialBundlePricingServiceCommunicator(context));
        return getInstance();
    }

    public final void getOrderDetails(
            GetOrderDetailsRequest getOrderDetailsRequest,
            NetworkManagerListener<String> networkManagerListener
    ) throws RestError {

        String apiUrl =
                "https://svc-api.example"
                        .concat("/payments/v2/get-order-details");

        // 1 = POST
        NetworkManager.createInstance(context).sendRestRequest(
                1,
                apiUrl,
                getOrderDetailsRequest,
                GetOrderDetailsResponse.class,
                false, true,
                GetOrderDetailsResponse.class.getSimpleName(),
                true, networkManagerListener
        );

    }


    /**
     * Sends method 0 (GET) with a request object, while every other call in this class uses 1
     * (POST).
     */
    public void getPromoCode(
            NewPromoCodeRequest newPromoCodeRequest,
            NetworkManagerListener<String> networkManagerListener
    ) throws RestError {

        String apiUrl =
                "https://svc-api.example"
                        .concat("/v1/get-promocode");

        // 0 = GET
        NetworkManager.createInstance(context).sendRestRequest(
                0,
                apiUrl,
                newPromoCodeRequest,
                NewPromoCodeResponse.class,
                false, true,
                NewPromoCodeResponse.class.getSimpleName(),
                true, networkManagerListener
        );

    }

    /**
     * Shares its request and response types with getAllServiceStatistics. The two differ only in
     * the path segment, user-service-statistics versus get-all-service-statistics.
     */
    public void getUserServiceStatistics(
            GetUserServiceStatisticsRequest getUserServiceStatisticsRequest,
            NetworkManagerListener<String> networkManagerListener
    ) throws RestError {

        String apiUrl =
                "https://svc-api.example"
                        .concat("/v1/user-service-statistics");

        NetworkManager.createInstance(context).sendRestRequest(
                1,
                apiUrl,
                getUserServiceStatisticsRequest,
                GetUserServiceStatisticsResponse.class,
                false, true,
                GetUserServiceStatisticsResponse.class.getSimpleName(),
                true, networkManagerListener
        );

    }

    public void getAllServiceStatistics(
            GetUserServiceStatisticsRequest getUserServiceStatisticsRequest,
            NetworkManagerListener<String> networkManagerListener
    ) throws RestError {

        String apiUrl =
                "https://svc-api.example"
                        .concat("/v1/get-all-service-statistics");

        NetworkManager.createInstance(context).sendRestRequest(
                1,
                apiUrl,
                getUserServiceStatisticsRequest,
                GetUserServiceStatisticsResponse.class,
                false, true,
                GetUserServiceStatisticsResponse.class.getSimpleName(),
                true, networkManagerListener
        );

    }

    /**
     * Posts under the v2 payments path, like getOrderDetails, while the add-on save uses the v1
     * payments path.
     */
    public final void saveOrderDetails(
            SaveOrderDetailsRequest saveOrderDetailRequest,
            NetworkManagerListener<String> networkManagerListener
    ) throws RestError {

        String apiUrl =
                "https://svc-api.example"
                        .concat("/payments/v2/save-order-details");

        NetworkManager.createInstance(context).sendRestRequest(
                1,
                apiUrl,
                saveOrderDetailRequest,
                SaveOrderDetailsResponse.class,
                false, true,
                SaveOrderDetailsResponse.class.getSimpleName(),
                true, networkManagerListener
        );

    }

    public void saveAddOns(
            @NotNull SaveSelectedAddOnsRequest request,
            NetworkManagerListener<String> networkManagerListener
    ) throws RestError {

        String apiUrl =
                "https://svc-api.example"
                        .concat("/payments/v1/save-add-ons");

        // Writes the public field directly and changes the caller's object, so its appId is null
        // after this method returns.
        request.appId = null;

        // The reply is mapped to the generic ServiceResponse rather than a dedicated add-ons type.
        NetworkManager.createInstance(context).sendRestRequest(
                1,
                apiUrl,
                request,
                ServiceResponse.class,
                false, true,
                ServiceResponse.class.getSimpleName(),
                true, networkManagerListener
        );

    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Plain accessor with no check. It returns null until initInstance or setInstance has stored
     * an object.
     */
    public final IndividialBundlePricingServiceCommunicator getInstance() {
        return this.instance;
    }

    /**
     * Throws IllegalStateException with the TAG-prefixed message when nothing is stored. Otherwise
     * it returns the same object getInstance returns.
     */
    public final synchronized IndividialBundlePricingServiceCommunicator getInstance1() {
        if (this.getInstance() == null) {
            String message = TAG + " is not initialized, call getInstance(...) first";
            throw new IllegalStateException(message);
        } else {
            return this.getInstance();
        }
    }

    public final String getTAG() {
        return this.TAG;
    }

    /**
     * Also used by initInstance. It accepts null, after which getInstance1 throws again.
     */
    public final void setInstance(IndividialBundlePricingServiceCommunicator individialBundlePricingServiceCommunicator) {
        this.instance = individialBundlePricingServiceCommunicator;
    }
}
