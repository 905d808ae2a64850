/*
 * Request carrying a list of team ids, a resource path and a content type as strings. The Lombok
 * all-args constructor takes them in that order, and checkParameters has an empty body.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class ShareUtecRequest extends RestRequest {
    private List<Integer> teamIdList;
    private String resourcePath;
    private String contentType;

    @Override
    public void checkParameters() {
    }
}
