/*
 * Sends expense, category and PDF-generation requests for a progress tracker to one service base,
 * through a shared instance created with getOrCreate and read back with getInstance. Each method
 * appends a path to the same base string and passes the caller's request object to NetworkManager
 * with an HTTP method and a response class. Nothing is returned; outcomes arrive only through the
 * listener. The fetch and expense-PDF calls use GET with a request the caller has already filled,
 * while adding and updating expenses and the budget PDF use POST. The image call instead targets a
 * presigned-URL host and rewrites one field of its request first.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateProfilePicRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetExpenseHistoryResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;
import com.ralrenor.utec.serviceObjects.budgetDataTableObjects.requestObject.budgetDataTableRequest;
import com.ralrenor.utec.serviceObjects.budgetDataTableObjects.responseObject.BudgetDataTableResponce;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.AddExpenseRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.GetExpenseRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateExpenseRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.ExpenseCategoryResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.ExpenseDonutResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.GetExpensePdfResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.GetExpenseResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

public class ProgressTrackerServiceCommunicator {

    /**
     * Passed to NetworkManager.createInstance on each call; the shared instance keeps the first
     * Context given to getOrCreate.
     */
    public final Context context;

    public static ProgressTrackerServiceCommunicator instance;

    public ProgressTrackerServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Synchronized; the first call fixes the instance and its Context, and later calls return it
     * unchanged.
     */
    public synchronized static ProgressTrackerServiceCommunicator getOrCreate(Context context) {
        if (instance == null) {
            instance = new ProgressTrackerServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Has no Context to build from, so it throws IllegalStateException until getOrCreate has run.
     */
    public static synchronized ProgressTrackerServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ProgressTrackerServiceCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }

    /**
     * Posts a new expense to "/expenses". updateExpense posts to the same path with the same
     * response class, so the two differ only in the request object sent.
     */
    public void addExpense(
            final AddExpenseRequest addExpenseRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/expenses";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.POST,
                URL,
                addExpenseRequest,
                UpdateProfilePicResponse.class,
                false,
                true,
                UpdateProfilePicRequest.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Requests the detailed estimate PDF with GET, using whatever query parameters the caller put
     * in simpleGetRequest. The reply is parsed as GetExpensePdfResponse, the same type
     * generateExpensePdf uses.
     */
    public void generateDetailedEstimatePdf(
            final SimpleGetRequest simpleGetRequest,
            int generatedPDFId,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/getDetailedEstimatePdf";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.GET,
                URL,
                simpleGetRequest,
                GetExpensePdfResponse.class,
                false,
                true,
                GetExpensePdfResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Reads expense details with GET and parses them as ExpenseDonutResponse.
     */
    public void fetchExpenseDetails(
            final SimpleGetRequest simpleGetRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/expensesDetails";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.GET,
                URL,
                simpleGetRequest,
                ExpenseDonutResponse.class,
                false,
                true,
                ExpenseDonutResponse.class.getSimpleName(),
                true,
                listener);
    }

    public void fetchExpenseHistory(
            final SimpleGetRequest simpleGetRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        // The ascending sort order is written into the path string itself, so it does not come
        // from simpleGetRequest.
        String endpoint = "/expenseHistory?sortOrder=ASC";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.GET,
                URL,
                simpleGetRequest,
                GetExpenseHistoryResponse.class,
                false,
                true,
                GetExpenseHistoryResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Asks the service to generate an expense PDF with GET; any filters come from the query
     * parameters the caller set.
     */
    public void generateExpensePdf(
            final SimpleGetRequest simpleGetRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/generateExpensePdf";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.GET,
                URL,
                simpleGetRequest,
                GetExpensePdfResponse.class,
                false,
                true,
                GetExpensePdfResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Unlike the other reads, this one takes a typed GetExpenseRequest instead of a
     * SimpleGetRequest, though it is still sent with GET. The reply is parsed as
     * GetExpenseResponse.
     */
    public void fetchIndividualExpenses(
            final GetExpenseRequest request,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/individualExpenses";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.GET,
                URL,
                request,
                GetExpenseResponse.class,
                false,
                true,
                GetExpenseResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Fetches expense categories with GET and parses them as ExpenseCategoryResponse.
     */
    public void fetchCategories(
            final SimpleGetRequest simpleGetRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/category";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.GET,
                URL,
                simpleGetRequest,
                ExpenseCategoryResponse.class,
                false,
                true,
                ExpenseCategoryResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Requests the budget PDF with POST, carrying the caller's budgetDataTableRequest. The string
     * argument is that request class's simple name rather than the response class's.
     */
    public void generateBudgetPdf(
            final budgetDataTableRequest budgetDataTableRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/generateBudgetPdf";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.POST,
                URL,
                budgetDataTableRequest,
                BudgetDataTableResponce.class,
                false,
                true,
                budgetDataTableRequest.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Same path, method and response class as addExpense; callers choose between the two by the
     * request object they hold.
     */
    public void updateExpense(
            final UpdateExpenseRequest updateExpenseRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        String endpoint = "/expenses";
        final String URL = "https://api.example/progressTrackerService" + endpoint;

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.POST,
                URL,
                updateExpenseRequest,
                UpdateProfilePicResponse.class,
                false,
                true,
                UpdateProfilePicRequest.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Posts to the presigned-URL host rather than the progress tracker base and parses the reply
     * as UpdateProfileImageResponse.
     */
    public void requestExpenseImageUpload(
            final UpdateProfileImageRequest updateProfileImageRequest,
            final NetworkManagerListener<String> listener) throws RestError {

        // Overwrites whatever endpoint the caller set on this object, so the request is always
        // sent with "progressTrackerService/expenses". If the same object is reused elsewhere, it
        // keeps this value afterwards.
        updateProfileImageRequest.setEndPoint("progressTrackerService/expenses");

        // setting up headers and sending the request
        NetworkManager networkManager = NetworkManager.createInstance(context);

        networkManager.sendRestRequest(
                Request.Method.POST,
                "https://ms.example/v1/getPresignedURL",
                updateProfileImageRequest,
                UpdateProfileImageResponse.class,
                false,
                true,
                UpdateProfileImageRequest.class.getSimpleName(),
                true,
                listener);
    }


}
