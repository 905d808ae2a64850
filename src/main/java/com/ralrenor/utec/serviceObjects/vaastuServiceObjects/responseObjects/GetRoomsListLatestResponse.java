/*
 * Response whose status, message, numeric status code and RoomListPayload are public fields, used
 * directly with no accessors.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.RoomListPayload;

public class GetRoomsListLatestResponse extends RestResponse {

    public String status;
    public RoomListPayload payload;
    public String message;
    public int statusCode;

}
