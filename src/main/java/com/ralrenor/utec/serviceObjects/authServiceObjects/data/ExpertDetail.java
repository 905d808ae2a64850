/*
 * Describes one expert's profile: contact details, business hours, education, expertise and
 * project-type lists, and nested lists of ExpertDetailProjects and ExpertDetailReview entries.
 * Unknown JSON fields are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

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
public class ExpertDetail {
    private String id;
    private String avatar;
    private String name;
    private Float experience;
    private Float rating;
    private String website;
    private String address;
    /**
     * Both hours are primitive ints, so a missing start or end time reads as 0 rather than null.
     */
    private int businessStartTime;
    private int businessEndTime;
    private String education;
    private List<String> expertise;
    private List<String> projectType;
    private List<ExpertDetailProjects> projects;
    private List<ExpertDetailReview> reviews;
    private String phone;
    /**
     * Because this is a Boolean wrapper, Lombok names the accessors getIsFavourite and
     * setIsFavourite, so the JSON property is isFavourite.
     */
    private Boolean isFavourite;
}
