/*
 * Request body for posting notification status, built either from a list of per-notification
 * status entries or from a timestamp string; each constructor fills only its own field and leaves
 * the other null.
 */
package com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.PostStatusNotification;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 *  Post notification status
 */
@SuppressWarnings("ALL")
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PostNotificationStatusRequest extends RestRequest
{
    private String timeStamp;
    public List<PostStatusNotification> notificationList;

    /**
     * Leaves timeStamp null; call its setter if both fields are needed.
     */
    public PostNotificationStatusRequest(List<PostStatusNotification> notificationList)
    {
        this.notificationList = notificationList;
    }
    /**
     * Leaves notificationList null.
     */
    public PostNotificationStatusRequest(String timeStamp)
    {
        this.timeStamp = timeStamp;
    }
    /**
     * Empty, so no values are rejected here, including both fields null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
