package com.ralrenor.utec.helpers;

/**
 * Process-wide access to the signed-in session for code that holds no context: the preferences
 * singleton is set up by the application before any screen runs.
 */
public class BasicUtils {

    public static BasicUtils instance;

    public static synchronized BasicUtils sharedInstance() {
        if (instance == null) {
            instance = new BasicUtils();
        }
        return instance;
    }

    /**
     * The stored access token, or null when nobody is signed in.
     */
    public String getToken() {
        return SharedPreferencesHelper.getInstance().getAccessToken();
    }
}
