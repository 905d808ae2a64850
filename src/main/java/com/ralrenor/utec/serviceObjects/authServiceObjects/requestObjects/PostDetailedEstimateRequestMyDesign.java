/*
 * Carries a title and a file name plus a service request id, plot area, pincode and platform id;
 * checkParameters requires only title and fileName to be non-empty.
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
public class PostDetailedEstimateRequestMyDesign extends RestRequest {
    private String title;
    private String fileName;
    /**
     * The int fields default to 0 when the no-args constructor is used and they are not set, while
     * pincode is a Long and stays null.
     */
    private int serviceRequestId;
    private String plotArea;
    private Long pincode;
    private int platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("can't be empty.");
        }

        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
