/*
 * One entry of a 3D service request list: id, name, creation date and request status id, all kept
 * as strings.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Get3DServiceListData {
    private String id;
    private String name;
    /**
     * Snake_case field names give Lombok accessors like getCreation_date, which Jackson maps to
     * the property creation_date.
     */
    private String creation_date;
    private String request_status_id;
}
