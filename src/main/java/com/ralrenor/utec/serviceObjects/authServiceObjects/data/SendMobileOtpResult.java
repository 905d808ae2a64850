/*
 * Three-field result that callers can only create through the public all-args constructor, in
 * message, isExistingUser, isTcAccepted order.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class SendMobileOtpResult {

    private String message;
    private Boolean isExistingUser;
    private Integer isTcAccepted;

    /**
     * Private, so outside code cannot create an empty instance.
     */
    private SendMobileOtpResult() {
    }

}
