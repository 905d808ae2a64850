/*
 * Groups a project's name, highlights and coordinates with lists of picture and testimonial
 * objects, so that one JSON object binds to the whole nested structure while unknown properties
 * are skipped.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class ProjectDetails{
	private String projectName;
    private String projectHighlights;
    private String projectLatitude;
    private String projectLongitude;
    private List<ProjectPictures> projectPictures;
    private List<Testimonial> testimonial;
}
