/*
 * Carries a Base64 string, a title and a file name, and checkParameters requires all three to be
 * non-empty. Lombok's all-args constructor takes the fields in declaration order, so reordering
 * the fields reorders its parameters.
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
public class PostDetailedEstimateRequest extends RestRequest {
    private String base64String;
    private String title;
    private String fileName;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // TextUtils.isEmpty treats null and "" alike, and the first empty field, checked in this
        // order, throws.
        if (TextUtils.isEmpty(base64String)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }

        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }

        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
