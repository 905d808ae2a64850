/*
 * Carries timeline posts as a list of TimelinePost, with status and requestId strings. All three
 * fields are public and also have Lombok accessors and constructors.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TimelinePost;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * No ignoreUnknown is set here, so the default applies and unknown properties follow the mapper's
 * configuration, unlike most other responses.
 */
@JsonIgnoreProperties
@ToString
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TimeLinePostResponse extends RestResponse {

    public String status;

    public String requestId;

    /**
     * Declared as ArrayList rather than List, so the all-arguments constructor and setter accept
     * only an ArrayList.
     */
    public ArrayList<TimelinePost> result;

}
