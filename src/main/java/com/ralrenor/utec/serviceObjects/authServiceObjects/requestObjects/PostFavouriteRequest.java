/*
 * Carries the type and resource path of a favourite, and checkParameters rejects the request when
 * either is null or empty.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PostFavouriteRequest extends RestRequest {
    /**
     * These fields are public, so they can be assigned directly as well as through the generated
     * setters; checkParameters reads them when it is called.
     */
    public String favouriteType;
    public String favouriteResourcePath;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        if(TextUtils.isEmpty(favouriteType) || TextUtils.isEmpty(favouriteResourcePath)){
            throw new IllegalArgumentException("request parameter can't be empty.");
        }
    }
}
