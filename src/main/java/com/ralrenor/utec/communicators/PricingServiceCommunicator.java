/*
 * Wraps pricing and payment calls to a remote service behind one shared object. Each public method
 * builds a full URL from a base string and an endpoint path, supplies a request object, and hands
 * both to a NetworkManager obtained from the stored Context, along with the response class to
 * parse into. No method returns a result: replies and errors reach the caller only through the
 * NetworkManagerListener passed in. The shared instance must be created with getOrCreate before
 * getInstance is used, and the stored Context is the only state kept between calls.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.CheckPaymentDetailsResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.HashRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.HashResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.PaymentReceiptResponse;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;

public class PricingServiceCommunicator {

    /**
     * Passed to NetworkManager.createInstance on every request; when the object comes from
     * getOrCreate, this is the Context from the first caller.
     */
    public final Context context;

    /**
     * Shared instance, set only by getOrCreate; it stays null until then, which is what
     * getInstance checks.
     */
    public static PricingServiceCommunicator instance;

    /**
     * Public, so callers can also build separate instances that never touch the shared one.
     */
    public PricingServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Synchronized on the class so two threads calling at once cannot each build an instance; once
     * it is set, later calls return the existing object and ignore their Context argument.
     */
    public synchronized static PricingServiceCommunicator getOrCreate(Context context) {
        if (instance == null) {
            instance = new PricingServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException instead of creating an instance, because it has no Context to
     * build one with; getOrCreate must have run first.
     */
    public static synchronized PricingServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(PricingServiceCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }

    /**
     * The transactionId parameter is sent as the txnid along with the service request id and
     * user id.
     */
    public void requestPaymentReceipt(
            long srId,
            long userId,
            Long transactionId,
            final NetworkManagerListener<String> listener) throws RestError {
        // Any exception thrown while building or sending is caught here and passed on to the
        // caller: a RestError as itself, anything else wrapped in a RuntimeException.
        try {

            String endpoint = "/generatePaymentReceipt";
            // Most pricing calls share this base string and differ only in the path; here the URL
            // is the base followed by "/generatePaymentReceipt".
            final String URL = "https://api.example/pricingServices" + endpoint;

            SimplePostRequestThreeD simplePostRequest = new SimplePostRequestThreeD();
            simplePostRequest.setServiceReqId(srId);
            simplePostRequest.setUserId(userId);
            // transactionId is a boxed Long, so a null value reaches setTxnid unchanged.
            simplePostRequest.setTxnid(transactionId);


            // setting up headers and sending the request
            NetworkManager networkManager = NetworkManager.createInstance(context);

            // The reply is parsed as PaymentReceiptResponse, and that class's simple name is
            // passed as the string argument; the boolean arguments match those of every other call
            // in this class.
            networkManager.sendRestRequest(
                    Request.Method.POST,
                    URL,
                    simplePostRequest,
                    PaymentReceiptResponse.class,
                    false,
                    true,
                    PaymentReceiptResponse.class.getSimpleName(),
                    true,
                    listener);

        } catch (Exception e) {
            e.getMessage();
            // Rethrowing RestError unchanged keeps the declared checked exception for callers;
            // only exceptions the signature cannot declare are wrapped unchecked.
            if (e instanceof RestError) {
                throw (RestError) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts the caller's HashRequest as it is and parses the reply as HashResponse.
     */
    public void requestHash(
            final HashRequest hashRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/v1/generate-hash";
        // Unlike the other methods here, this one uses a different base and a versioned path.
        final String URL = "https://svc-live.example" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.POST,
                URL,
                hashRequest,
                HashResponse.class,
                false,
                true,
                HashResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Looks up services already paid for one service request, sending the id as a query parameter
     * with GET.
     */
    public void fetchPaidServices(
            long srId,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/fetchAlreadyPaidServices";
        final String URL = "https://api.example/pricingServices" + endpoint;

        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        // The request object is created empty here, so "serviceRequestId" is its only query
        // parameter.
        simpleGetRequest.getQueryParams().put("serviceRequestId", srId);

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.GET,
                URL,
                simpleGetRequest,
                CheckPaymentDetailsResponse.class,
                false,
                true,
                CheckPaymentDetailsResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Passes the caller's PromoCodeRequest to the NetworkManager with GET and parses the reply as
     * HomePlanPromoCodeResponse.
     */
    public void fetchPromocodes(
            final PromoCodeRequest promocodeDetailsRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/getPromocodes";
        final String URL = "https://api.example/pricingServices" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.GET,
                URL,
                promocodeDetailsRequest,
                HomePlanPromoCodeResponse.class,
                false,
                true,
                HomePlanPromoCodeResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Posts a PromocodeDetailsRequest the caller has already filled and parses the reply as
     * PromocodeDetailResponse.
     */
    public void fetchOrderDetails(
            final PromocodeDetailsRequest promoCodeDetailsRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/getOrderDetails";
        final String URL = "https://api.example/pricingServices" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.POST,
                URL,
                promoCodeDetailsRequest,
                PromocodeDetailResponse.class,
                false,
                true,
                PromocodeDetailResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Posts the caller's order details and parses the reply as SaveOrderDetailsResponse.
     */
    public void saveOrderDetails(
            final SaveOrderDetailsRequest saveOrderDetailsRequest,
            final NetworkManagerListener<String> listener
    ) throws RestError {
        String endpoint = "/saveOrderDetails";
        String URL = "https://api.example/pricingServices" + endpoint;


        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(
                Request.Method.POST,
                URL,
                saveOrderDetailsRequest,
                SaveOrderDetailsResponse.class,
                false,
                true,
                SaveOrderDetailsResponse.class.getSimpleName(),
                true,
                listener);
    }
}
