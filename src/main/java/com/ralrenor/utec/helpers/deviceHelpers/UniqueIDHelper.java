/*
 * Keeps one process-wide helper that builds an identifier string on first request and then returns
 * that same value for as long as the object lives; initialize must run before getInstance.
 */
package com.ralrenor.utec.helpers.deviceHelpers;

import android.content.Context;

import java.util.UUID;

public class UniqueIDHelper {
    public static UniqueIDHelper instance;
    public String uniqueId;

    public static synchronized UniqueIDHelper initialize(Context context) {
        if (instance == null) {
            instance = new UniqueIDHelper();
        }
        return instance;
    }

    public static synchronized UniqueIDHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(new StringBuilder().append("UniqueIDHelper").append(" is not initialized, call getInstance(...) first").toString());
        }
        return instance;
    }

    public String getUniqueId() {
        if (this.uniqueId == null) {
            // 32 uppercase hex digits of a random UUID, an underscore, then the creation time in
            // epoch milliseconds; the result is held only in this field.
            this.uniqueId = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + "_" + System.currentTimeMillis();
        }
        return this.uniqueId;
    }
}
