/*
 * Keeps crash logs as one JSON string in a private SharedPreferences file and hands them out once:
 * getLogs parses and then clears the string, while saveLogs overwrites it. Both lock on the
 * instance, so a read-and-clear can't interleave with a write from another thread. The shared
 * instance comes from provider.getInstance, which builds it with the first context passed and
 * ignores contexts given later.
 */
package com.payu.crashlogger.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;

@Instrumented
public final class CrashLogCache {
    @Nullable
    public Context context;
    @Nullable
    public SharedPreferences prefs;
    @Nullable
    public SharedPreferences.Editor editor;

    public CrashLogCache(@NotNull Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("PAYU_CRASHLYTICS_APP_PREF", Context.MODE_PRIVATE);
        // One editor is created here and reused for every write.
        this.editor = (this.prefs != null) ? this.prefs.edit() : null;
    }

    /**
     * Returns the stored logs and clears them.
     */
    @NotNull
    public final JSONArray getLogs() throws JSONException {
        synchronized (this) {
            String prefLogs;
            JSONArray logsJson = new JSONArray();
            prefLogs = (this.prefs != null) ? this.prefs.getString("KEY_PAYU_LOGS", "") : null;
            // An empty stored string means no logs and yields an empty array; a string that isn't
            // valid JSON throws on the next line before the clear below, so it stays stored.
            if (!prefLogs.isEmpty()) {
                logsJson = new JSONArray(prefLogs);
            }
            // Clearing right after reading makes each batch of logs come out of getLogs only once.
            saveLogs("");
            return logsJson;
        }
    }

    public final void saveLogs(String logs) {
        synchronized (this) {
            if (this.editor != null) {
                // Replaces the whole stored string rather than appending; apply writes to disk in
                // the background.
                this.editor.putString("KEY_PAYU_LOGS", logs);
            }
            if (this.editor != null) {
                this.editor.apply();
            }
        }
    }

    @Nullable
    public static volatile CrashLogCache instance = null;

    public static final class CacheProvider {

        @NotNull
        public final CrashLogCache getInstance(@NotNull Context context) {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads from each creating one.
            if (instance != null) return instance;
            synchronized (this) {
                if (instance == null) {
                    instance = new CrashLogCache(context);
                }
                return instance;
            }
        }
    }

    @NotNull
    public static final CacheProvider provider = new CacheProvider();
}
