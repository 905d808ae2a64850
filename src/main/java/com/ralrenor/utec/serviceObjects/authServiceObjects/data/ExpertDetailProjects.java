/*
 * Describes one project shown on an expert profile: a display URL, a location and a completion
 * date.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class ExpertDetailProjects {
    private String displayUrl;
    private String location;
    /**
     * With default mapper settings, Jackson writes this Date as a millisecond timestamp.
     */
    private Date completionDate;
}
