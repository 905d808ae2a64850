package com.ralrenor.utec.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.json.JSONArray;
import org.json.JSONException;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
public class PublicKeyManager {
    public static final String TAG = NetworkManager.class.getSimpleName();

    public static PublicKeyManager instance;
    public Context context;
    public volatile ArrayList<String> publicKey = new ArrayList<>();

    public PublicKeyManager() {
    }

    public PublicKeyManager(Context context) {
        this.context = context;
    }

    /**
     * Initialize the singleton
     *
     * @param context The application context
     * @return Returns an instance of itself
     */
    public static synchronized PublicKeyManager initialize(Context context) {
        // If the static instance of this class is null
        if (null == instance)
            // Create a new instance of the public key manager
            instance = new PublicKeyManager(context);

        return instance;
    }

    /**
     * Get the previous instance of the public key manager
     *
     * @return Returns the singleton
     */
    public static synchronized PublicKeyManager getInstance() {
        // If the instance hasn't been initialized
        if (instance == null)
            // Throw an exception
            throw new IllegalStateException(TAG + " is not initialized, call getInstance(...) first");

        return instance;
    }

    public ArrayList<String> getUpdatedKey() {
        try {
            SharedPreferences sharedPreferences = SharedPreferencesHelper.getInstance().preferences;
            String json = sharedPreferences.getString("encodedKeys", null);
            JSONArray jsonArray = new JSONArray(json);
            ArrayList<String> keys = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                String string = jsonArray.getString(i);
                keys.add(string);
            }
            instance.setPublicKey(keys);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return publicKey;
    }
}
