/*
 * Lombok @Data gives this join-request result accessors, equals, hashCode and toString.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import lombok.Data;

@Data
public class JoinRequestResult {

    private String date;

    private long joinRequestId;

    private String message;
}
