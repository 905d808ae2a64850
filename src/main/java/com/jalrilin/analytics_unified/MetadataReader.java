/*
 * Looks up a string value from the app's manifest meta-data for a given key. For the two referral
 * keys it first returns ReferralManager's static fields, then checks a process-wide cache, and
 * only then reads the package's meta-data bundle. Found values are cached as their toString form,
 * so later calls skip the PackageManager lookup. A missing bundle, a missing key or any other
 * failure becomes AnalyticsMetadataNotFoundException.
 */
package com.jalrilin.analytics_unified;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;

import java.util.HashMap;

public final class MetadataReader {

    /**
     * Shared static map with no synchronization; each entry holds a value that was found in the
     * meta-data, so a hit means an earlier successful read.
     */
    public static HashMap<String, String> metadataCache = new HashMap<>();

    public static String getMetadata(final Context context, final String key) throws AnalyticsMetadataNotFoundException {
        //Use cached values if they're available, saves disk reads
        if (key.equals("REFERRAL_APP_ID") && ReferralManager.referralAppId != null) {
            return ReferralManager.referralAppId;
        }

        if (key.equals("REFERRAL_SECRET_ID") && ReferralManager.referralSecretId != null) {
            return ReferralManager.referralSecretId;
        }

        if (metadataCache.get(key) != null) {
            return metadataCache.get(key);
        }

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData == null) {
                throw new PackageManager.NameNotFoundException();
            }
            Object value = metaData.get(key);
            if (value != null) {
                metadataCache.put(key, value.toString());
                return value.toString();
            }
            throw new Exception();
        } catch (Throwable thrw) {
            // Every failure is reported as the declared AnalyticsMetadataNotFoundException.
            throw new AnalyticsMetadataNotFoundException("Required meta data entry " + key + " is not specified");
        }
    }
}
