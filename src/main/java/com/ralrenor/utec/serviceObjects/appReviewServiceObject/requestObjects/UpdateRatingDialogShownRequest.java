package com.ralrenor.utec.serviceObjects.appReviewServiceObject.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Tells the review service that the app-rating prompt was shown to this user.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
public class UpdateRatingDialogShownRequest extends RestRequest {
    private Long userId;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
