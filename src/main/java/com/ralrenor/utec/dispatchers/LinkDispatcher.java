/*
 * Routes a deep link to a screen: a mapped intent starts if one resolves, otherwise MainActivity
 * opens with the link's id stored. Its two listeners call back into it.
 */
package com.ralrenor.utec.dispatchers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.utils.UriToIntentMapper;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Builder
@AllArgsConstructor
@Getter
@ToString
public class LinkDispatcher {

    @NonNull
    private final Activity activity;
    @NonNull
    private final Uri uri;
    /**
     * Both listeners are built with this during construction; as initialized final fields they
     * stay out of the generated constructor.
     */
    private final OnSuccessListener onSuccessListener =
            new DispatcherSuccessListener(this);
    private final OnFailureListener onFailureListener =
            new DispatcherFailureListener(this);

    public final void handleDeepLink(Uri deepLink) {
        UriToIntentMapper uriToIntentMapper =
                new UriToIntentMapper(activity
                        .getApplicationContext());
        Intent intent;

        intent = uriToIntentMapper.resolveUriIntent(deepLink, "");
        String id = null;
        try {
            // the last "id" query parameter, if there is one
            String[] parms = deepLink.getQueryParameters("id").toArray(new String[0]);
            // For ?id=a&id=b this picks "b". With no id parameter the array is empty, so index -1
            // throws and id stays null, as it does for a null link.
            id = parms[parms.length-1];
        } catch (Exception e) {

        }
        // The id is stored only when no mapped intent exists.
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            intent = new Intent(activity, MainActivity.class);
            SharedPreferencesHelper.getInstance().setDatacollectionId(id);
            activity.startActivity(intent);
        }
    }
}
