/*
 * Carries the resource path and type of a viewed item, and checkParameters rejects the request if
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
public class PostViewRequest extends RestRequest {
    private String resourcePath;
    private String type;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // Either check failing throws the same message, so the exception does not say which field
        // was empty.
        if(TextUtils.isEmpty(resourcePath) || TextUtils.isEmpty(type)){
            throw new IllegalArgumentException("request parameter can't be empty.");
        }
    }
}
