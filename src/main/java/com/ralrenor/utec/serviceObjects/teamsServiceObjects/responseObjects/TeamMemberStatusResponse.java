/*
 * Reply type for a team member status change; as a RestResponse, callers can check its status like
 * other replies, and unknown JSON properties are skipped when it is read.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply to changing a team member's status: the server's message.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamMemberStatusResponse extends RestResponse {
    /**
     * Filled by the JSON reader through the setter and stays null when the reply has no result
     * field.
     */
    private DefaultResponse result;
}
