// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The SDK's preference store. The device keystore encryption of the original store has no
 * counterpart here, so the values sit in the app's private preferences file.
 */
public final class EncryptedPrefs {
    private static final String FILE = "branotia_secure_prefs";
    private static EncryptedPrefs instance;

    public final SharedPreferences prefs;

    private EncryptedPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized EncryptedPrefs getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new EncryptedPrefs(context);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getStringOrNull(String key) {
        return prefs.getString(key, null);
    }

    public void removeKeys(String... keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
