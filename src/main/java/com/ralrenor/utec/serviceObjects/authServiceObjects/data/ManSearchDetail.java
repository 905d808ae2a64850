/*
 * Gathers one professional's search profile as a flat Jackson-bound bean covering contact details,
 * languages, KYC, qualifications, experience, areas served, projects, and service and expertise
 * entries for each specialty. Unknown JSON properties are skipped, and Lombok supplies accessors,
 * both constructors and toString.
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
@ToString
@Setter
@Getter
public class ManSearchDetail {
    private String personalPhotograph;
    private String name;
    private String dob;
    private String email;
    private String mobileNumber;
    private String alternateContactNumber;
    /**
     * The AddressDetails, AreasToCater, ProjectDetails and ManSearchOthers lists are never
     * initialized, so they stay null when absent from the JSON.
     */
    private List<AddressDetails> addressDetails;
    /**
     * Each language flag is a string rather than a Boolean, so no true/false check is applied
     * here.
     */
    private String hindi;
    private String english;
    private String marathi;
    private String gujrati;
    private String kyc;
    private String panNumber;
    private String professionalQualification;
    private String yearOfGraduation;
    private String registeredWithCOA;
    private String technicalCertification;
    private String yearsOfExperience;
    private String numberOfProjectsDone;
    private String sizeOfProject;
    private String natureOfJob;
    private String typeOfProject;
    private List<AreasToCater> areasToCater;
    private List<ProjectDetails> projectDetails;
    /**
     * Each specialty has a paired service-provided field and expertise-level field, matched only
     * by name.
     */
    private String structuralArchitectsServiceProvided;
    private String levelOfExpertyStructuralArchitects;
    private String interiorArchitectsServiceProvided;
    private String levelOfExpertyInteriorArchitects;
    private String bathroomDesignersServiceProvided;
    private String levelOfExpertyBathroomDesigners;
    private String interiorDesignersDecoratorsServiceProvided;
    private String levelOfExpertyInteriorDesignersDecorators;
    private String kitchenPlannersServiceProvided;
    private String levelOfExpertyKitchenPlanners;
    private String landscapeArchitectsServiceProvided;
    private String levelOfExpertyLandscapeArchitects;
    private List<ManSearchOthers> others;

}
