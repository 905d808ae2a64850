package com.payu.gpay.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.payu.socketverification.widgets.PayUProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Class for utility functions for the GPay Express Checkout SDK
 */
@Instrumented
public class GPayUtils {
    /**
     * Shared across all activities; it holds the context it was created with, and is reused while
     * not null and shown again for that same activity.
     */
    public static PayUProgressDialog progressDialog;

    /** Activity the progress dialog was created with. */
    private static WeakReference<Activity> progressDialogActivity;

    /**
     * This method is used to split the comma separated string into ArrayList.
     * @param commaSeparated - comma separated string
     * @return ArrayList of string, or null for a null or empty string
     */
    public static ArrayList splitCommaList(String commaSeparated) {
        // Returns null, not an empty list, for a null or empty string; a trailing comma gives no
        // empty last element because split drops trailing empty strings.
        if (commaSeparated != null && commaSeparated.length() > 0) {
            List<String> items = Arrays.asList(commaSeparated.split(","));
            ArrayList list = new ArrayList(items);
            for (int i = 0; i < list.size(); i++) {
                GPayLogger.log("Value " + list.get(i));
            }
            return list;
        }
        return null;
    }

    /**
     * This method is used to dismiss the progress dialog if it is showing
     * @param activity
     */
    public static void dismissProgressDialog(Activity activity) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                    // Cleared only when dismissal succeeds, so the next show call on another
                    // activity builds a new dialog only after a clean dismiss.
                    progressDialog = null;
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    if (e.getMessage() != null) {
                        GPayLogger.log("Catched Exception " + e.getMessage());
                    }
                }

            }
        } else if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                if (e.getMessage() != null) {
                    GPayLogger.log("Catched Exception " + e.getMessage());
                }
            }
            progressDialog = null;
        }
    }

    /**
     * This method is used to show the progress dialog when non null activity is passed.
     * @param activity
     * @param customProgressDialog
     */
    public static void showProgressDialog(Activity activity, View customProgressDialog) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
            // The dialog is created once per activity; a later call with the same activity and a
            // different custom view reuses the existing dialog.
            if (progressDialog == null || progressDialogActivity == null || progressDialogActivity.get() != activityRef.get()) {
                // A dialog still showing on an earlier activity is dismissed before it is replaced.
                if (progressDialog != null && progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                        if (e.getMessage() != null) {
                            GPayLogger.log("Catched Exception " + e.getMessage());
                        }
                    }
                }
                progressDialog = new PayUProgressDialog(activityRef.get(), customProgressDialog);
                progressDialogActivity = new WeakReference<>(activityRef.get());
            }
            if (customProgressDialog == null) {
                progressDialog.setPayUDialogSettings(activityRef.get());
            }
            progressDialog.setCancelable(false);
            try {
                progressDialog.show();
            } catch (IllegalStateException | WindowManager.BadTokenException e) {
                if (e.getMessage() != null) {
                    GPayLogger.log("Catched Exception " + e.getMessage());
                }
            }
        }
    }

    /**
     * Reads the web service and post urls from the application meta-data and stores them in the config.
     * @param activity
     */
    public static void configureUrls(Activity activity) {
        try {

            PackageManager packageManager = activity.getPackageManager();

            ApplicationInfo applicationInfo = packageManager.
                    getApplicationInfo(activity.getPackageName(),
                            PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; an empty bundle then gives the
            // default urls.
            Bundle bundle = applicationInfo.metaData;
            if (bundle == null) {
                bundle = new Bundle();
            }

            String perl = bundle.getString("payu_web_service_url", "https://info.gateway.example");
            // The path is appended to whatever base is configured, so the meta-data value must not
            // end with a slash or the path.
            perl = perl + "/merchant/postservice.php?form=2";
            String postUrl = bundle.getString("payu_post_url", "https://secure.gateway.example");
            postUrl = postUrl + "/_payment";

            PayUGPayConfig config = PayUGPayConfig.SINGLETON;
            config.setWebServiceUrl(perl);
            config.setPostUrl(postUrl);
        } catch (PackageManager.NameNotFoundException e) {
            GPayLogger.log("Exception metadata " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * This method is used to parse the query string
     * @param queryString - query string to parsed.
     * @return - hashmap containing the data.
     */
    public static HashMap<String,String> parseQueryString(String queryString) {
        HashMap<String, String> dataMap = new HashMap<>();
        if (queryString != null) {
            String list[];
            StringTokenizer st = new StringTokenizer(queryString, "&");
            GPayLogger.log("Tokens count " + st.countTokens());
            while (st.hasMoreTokens()) {
                // Values containing "=" are cut at the first one, for example "a=b=c" stores "b";
                // a token with no "=" maps to an empty string.
                list = st.nextToken().split("=");
                if (list != null && list.length > 0 && list[0] != null) {
                    // A repeated key keeps its last value.
                    dataMap.put(list[0], (list.length > 1) ? list[1] : "");

                }
            }
        }
        return dataMap;
    }

    /**
     * This method is used to build the post data from the attached hashmap which will be used for API call.
     * @param postParams
     * @return - post data
     */
    public final String buildQueryString(HashMap<String, String> postParams) {
        StringBuilder postData = new StringBuilder();
        for (String key : postParams.keySet()) {
            postData.append(key);
            postData.append("=");
            postData.append(postParams.get(key));
            postData.append("&");
        }
        String postString = postData.toString();
        // An empty map makes lastIndexOf return -1, so substring throws; the map needs at least
        // one entry.
        postString = postString.substring(0, postString.lastIndexOf("&"));
        return postString;
    }
}
