package com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This Class contains server request parameters that are used to fetch notification details from server
 */
@SuppressWarnings("ALL")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class NotificationRequest extends RestRequest
{
    /**
     * The ints default to 0 when built with the no-args constructor, and checkParameters accepts
     * any value, including negatives.
     */
    private int limit;

    private int offset;

    /**
     * May be null, since neither constructor path requires it to be set.
     */
    private ArrayList<String> status;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
