/*
 * Writes a request payload and its server response to logcat under the given tag, but only when
 * that tag is enabled for DEBUG. Long responses are split into 2100-character pieces, and the
 * method returns 1 on every path.
 */
package com.ralrenor.utec.managers;

import android.text.TextUtils;
import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Custom logcat for Network Request debugging purposes.
 *
 */
public final class CustomLogcat {
    /**
     * Log.isLoggable can throw for tags longer than 23 characters, so a null tag or an overlong
     * tag counts as not loggable and nothing is printed.
     */
    private static boolean isDebugLoggable(@Nullable String tag) {
        return tag != null && tag.length() <= 23 && Log.isLoggable(tag, Log.DEBUG);
    }

    public static final int logPayloadAndResponse(@Nullable String tag, @NotNull String url, int method, @Nullable String authorization, @NotNull String payload, @NotNull String response) {
        if (!isDebugLoggable(tag)) {
            return 1;
        }
        StringBuilder builder = new StringBuilder();
        // Priority 7 is Log.ASSERT and 6 is Log.ERROR, so these lines are printed at the highest
        // log levels.
        Log.println(7, tag, builder.append("API PAYLOAD : ").append(payload).toString());
        if (!TextUtils.isEmpty((CharSequence) authorization)) {
            builder = new StringBuilder();
            builder.append("--header 'Authorization: ").append(authorization).append("' \\");
        }

        Log.println(6, tag, "SERVER RESPONSE");
        if (response.length() < 2100) {
            Log.println(7, tag, response);
            return 1;
        } else {
            // Logcat truncates long lines, so the response is printed in chunks of 2100 characters
            int lastChunk = response.length() / 2100;
            // Example with a 4500-character response: lastChunk is 2. Index 0 prints characters 0
            // to 2099 and index 1 prints 2100 to 4199. For index 2 the end of 6300 passes the
            // length, so it prints from 4200 to the end and the loop breaks.
            if (lastChunk >= 0) {
                int index = 0;

                do {
                    // end is the exclusive bound of the current piece. The final piece takes the
                    // rest of the string, so substring is never asked to go past the end.
                    int end = 2100 * (index + 1);
                    if (end >= response.length()) {
                        String chunk = response.substring(2100 * index);
                        Log.println(7, tag, chunk);
                    } else {
                        String chunk = response.substring(2100 * index, end);
                        Log.println(7, tag, chunk);
                    }

                    if (index == lastChunk) {
                        break;
                    }

                    ++index;
                } while (true);
            }
            return 1;
        }
    }
}
