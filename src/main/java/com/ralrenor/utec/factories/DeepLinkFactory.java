/*
 * Builds a Firebase short dynamic link from the given query parameters and reports it to a
 * DeepLinkFactoryListener. createShortLink encodes the parameters onto the fallback URL. It then
 * nests that URL and the app's package name as the link and apn parameters of a long link, and
 * asks Firebase to shorten it. The completion listener passes the success flag and the short and
 * preview links to the listener; both links are null on failure.
 */
package com.ralrenor.utec.factories;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Joiner;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@AllArgsConstructor
@ToString
public class DeepLinkFactory {

    private final Activity activity;
    private final DeepLinkFactoryListener listener;
    private final Map<String, Object> queryParams;
    /**
     * Scoped to the activity in createShortLink, so it is dropped once the activity stops.
     */
    private final OnCompleteListener<ShortDynamicLink>  onCompleteListener =
            new OnCompleteListener<ShortDynamicLink>() {
                @Override
                public void onComplete(@NonNull Task<ShortDynamicLink> task) {

                    Uri shortLink = null;
                    Uri flowchartLink = null;

                    // getResult throws on a failed task, so success is checked first.
                    if(task.isSuccessful() && task.getResult() != null) {
                        ShortDynamicLink shortDynamicLink = task.getResult();
                        shortLink = task.getResult().getShortLink();
                        flowchartLink = shortDynamicLink.getPreviewLink();
                    }

                    // The listener is called on failure too, with both links null.
                    listener.onLinkReady(task.isSuccessful(), shortLink, flowchartLink);
                }
            };

    /**
     * Starts a builder with the activity already set.
     */
    public static DeepLinkFactoryBuilder builder(Activity activity) {
        return new DeepLinkFactoryBuilder().activity(activity);
    }

    public void createShortLink() {
        FirebaseDynamicLinks firebaseDynamicLinks =  FirebaseDynamicLinks.getInstance();
        DynamicLink.Builder dynamicLinkBuilder = firebaseDynamicLinks.createDynamicLink();
        String fallBackUrl = "https://www.app-site.example";
        // the app link with its query params becomes the "link" param of the Firebase long link
        Map<String, Object> firebaseQueryParams = new HashMap<>();
        firebaseQueryParams.put("link", buildUrl(fallBackUrl, queryParams));

        firebaseQueryParams.put("apn", activity.getApplicationContext()
                .getPackageName());

        String longLink = buildUrl("https://app-links.example/", firebaseQueryParams);

        dynamicLinkBuilder.setLongLink(Uri.parse(longLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, onCompleteListener);
    }

    /**
     * Encodes each value as UTF-8 form data, with a space becoming +, and writes it back into the
     * same map, so the caller's map is changed. The pairs are then joined as key=value with &
     * after a ?. A null or empty map returns url unchanged, and a null value throws.
     */
    public final String buildUrl(String url, Map<String, Object> queryParams) {
        if(queryParams != null && !queryParams.isEmpty()) {
            for (Map.Entry<String, Object> param : queryParams.entrySet()) {
                try {
                    queryParams.put(param.getKey()
                                    .toString(),
                            URLEncoder.encode(param.getValue().toString(),
                                    "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    //              NOT TO BE HANDLED
                }
            }
            url += "?";
            url += Joiner.on("&").withKeyValueSeparator("=")
                    .join(queryParams);
        }

        return url;
    }
}
