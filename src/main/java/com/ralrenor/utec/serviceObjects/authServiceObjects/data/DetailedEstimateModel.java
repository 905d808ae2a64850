/*
 * Holds one record read from JSON: identity and contact strings, Float experience and rating, two
 * int business times, string lists for expertise and project types, and nested lists of
 * ExpertDetailProjects and ExpertDetailReview. Jackson builds it with the no-argument constructor
 * and fills each field by its setter, ignoring unknown keys. Boxed fields stay null when their key
 * is absent, while the two int fields fall back to 0. Lists are stored and returned by reference,
 * with no copying.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedEstimateModel {
    private String id;
    private String avatar;
    private String name;
    /**
     * Float rather than float, so a missing experience or rating is null; unboxing it in
     * arithmetic throws a NullPointerException, so check for null first.
     */
    private Float experience;
    private Float rating;
    private String website;
    private String address;
    /**
     * Primitive int, so an absent "businessStartTime" or "businessEndTime" becomes 0, which cannot
     * be told apart from a real value of 0. Nothing here checks that start comes before end or
     * limits either value to a range.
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
     * Boolean rather than boolean, so there are three states: true, false, or null when the key is
     * absent. Jackson maps it through getIsFavourite/setIsFavourite to the key "isFavourite".
     */
    private Boolean isFavourite;

    public DetailedEstimateModel() {
    }

    public String getAddress() {
        return this.address;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getBusinessEndTime() {
        return this.businessEndTime;
    }

    public int getBusinessStartTime() {
        return this.businessStartTime;
    }

    public String getEducation() {
        return this.education;
    }

    public Float getExperience() {
        return this.experience;
    }

    public List<String> getExpertise() {
        return this.expertise;
    }

    public String getId() {
        return this.id;
    }

    public Boolean getIsFavourite() {
        return this.isFavourite;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public List<String> getProjectType() {
        return this.projectType;
    }

    public List<ExpertDetailProjects> getProjects() {
        return this.projects;
    }

    public Float getRating() {
        return this.rating;
    }

    public List<ExpertDetailReview> getReviews() {
        return this.reviews;
    }

    public String getWebsite() {
        return this.website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessEndTime(int businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public void setBusinessStartTime(int businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExperience(Float experience) {
        this.experience = experience;
    }

    public void setExpertise(List<String> expertise) {
        this.expertise = expertise;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProjectType(List<String> projectType) {
        this.projectType = projectType;
    }

    public void setProjects(List<ExpertDetailProjects> projects) {
        this.projects = projects;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public void setReviews(List<ExpertDetailReview> reviews) {
        this.reviews = reviews;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so nested projects and reviews appear in
        // whatever form their classes define; a null list prints as "null".
        return "DetailedEstimateModel(id=" + this.getId() + ", avatar=" + this.getAvatar() + ", name=" + this.getName() + ", experience=" + this.getExperience() + ", rating=" + this.getRating() + ", website=" + this.getWebsite() + ", address=" + this.getAddress() + ", businessStartTime=" + this.getBusinessStartTime() + ", businessEndTime=" + this.getBusinessEndTime() + ", education=" + this.getEducation() + ", expertise=" + this.getExpertise() + ", projectType=" + this.getProjectType() + ", projects=" + this.getProjects() + ", reviews=" + this.getReviews() + ", phone=" + this.getPhone() + ", isFavourite=" + this.getIsFavourite() + ")";
    }

    /**
     * Sixteen positional parameters in field declaration order. Neighbouring pairs such as
     * experience and rating, the two business times, and expertise and projectType share a type,
     * so swapping them compiles without error.
     */
    public DetailedEstimateModel(String id, String avatar, String name, Float experience, Float rating, String website, String address, int businessStartTime, int businessEndTime, String education, List<String> expertise, List<String> projectType, List<ExpertDetailProjects> projects, List<ExpertDetailReview> reviews, String phone, Boolean isFavourite) {
        this.id = id;
        this.avatar = avatar;
        this.name = name;
        this.experience = experience;
        this.rating = rating;
        this.website = website;
        this.address = address;
        this.businessStartTime = businessStartTime;
        this.businessEndTime = businessEndTime;
        this.education = education;
        this.expertise = expertise;
        this.projectType = projectType;
        this.projects = projects;
        this.reviews = reviews;
        this.phone = phone;
        this.isFavourite = isFavourite;
    }
}
