/*
 * Carries one search hit as Jackson maps it from JSON: the no-argument constructor creates the
 * object and each setter fills the property of the same name, while the full constructor lets code
 * build one directly. Fields are boxed types, so a key absent from the JSON leaves its value null
 * rather than zero or false, and callers must check before unboxing. List fields hold whatever
 * list reference is passed in or deserialized, with no copy. Unknown JSON keys are dropped instead
 * of failing the read.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown makes Jackson skip JSON properties that have no setter here, so extra keys in a
 * response do not throw during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryResultData {
    private String id;
    private String resourcePath;
    private String location;
    /**
     * Long rather than long: null means the value was not sent, and auto-unboxing it, as in long x
     * = getExperience(), throws NullPointerException.
     */
    private Long experience;
    private List<String> typeOfProjects;
    private Long projects;
    private Boolean isFavourite;
    private String name;
    private Float rating;
    private List<String> expertise;
    private List<String> category;
    private String avatar;
    private String mobileNumber;
    /**
     * Kept as a String, not a Boolean, so whatever text the JSON carries is stored unchanged;
     * Jackson names this property after the accessors, isEkycVerified, since the private field
     * itself is not read directly.
     */
    private String   IsEkycVerified;
    private Long userId;

    /**
     * Jackson needs this no-argument constructor to create the object before calling the setters.
     */
    public QueryResultData(){}

    public String getAvatar() {
        return avatar;
    }

    public List<String> getCategory() {
        return category;
    }

    public Long getExperience() {
        return experience;
    }

    public List<String> getExpertise() {
        return expertise;
    }

    public String getId() {
        return id;
    }

    public String getIsEkycVerified() {
        return IsEkycVerified;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public String getLocation() {
        return location;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public Long getProjects() {
        return projects;
    }

    public Float getRating() {
        return rating;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public List<String> getTypeOfProjects() {
        return typeOfProjects;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAvatar(final String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(final List<String> category) {
        this.category = category;
    }

    public void setExperience(final Long experience) {
        this.experience = experience;
    }

    public void setExpertise(final List<String> expertise) {
        this.expertise = expertise;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setIsEkycVerified(final String IsEkycVerified) {
        this.IsEkycVerified = IsEkycVerified;
    }

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setProjects(final Long projects) {
        this.projects = projects;
    }

    public void setRating(final Float rating) {
        this.rating = rating;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setTypeOfProjects(final List<String> typeOfProjects) {
        this.typeOfProjects = typeOfProjects;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    /**
     * Builds the text by calling each getter, so null fields print as null and lists print through
     * their own toString.
     */
    public String toString() {
        return "QueryResultData(id=" + this.getId() + ", resourcePath=" + this.getResourcePath() + ", location=" + this.getLocation() + ", experience=" + this.getExperience() + ", typeOfProjects=" + this.getTypeOfProjects() + ", projects=" + this.getProjects() + ", isFavourite=" + this.getIsFavourite() + ", name=" + this.getName() + ", rating=" + this.getRating() + ", expertise=" + this.getExpertise() + ", category=" + this.getCategory() + ", avatar=" + this.getAvatar() + ", mobileNumber=" + this.getMobileNumber() + ", IsEkycVerified=" + this.getIsEkycVerified() + ", userId=" + this.getUserId() + ")";
    }

    /**
     * Parameters follow field order; each list argument is stored as the same reference, so later
     * changes by the caller show through this object.
     */
    public QueryResultData(final String id, final String resourcePath, final String location, final Long experience, final List<String> typeOfProjects, final Long projects, final Boolean isFavourite, final String name, final Float rating, final List<String> expertise, final List<String> category, final String avatar, final String mobileNumber, final String IsEkycVerified, final Long userId) {
        this.id = id;
        this.resourcePath = resourcePath;
        this.location = location;
        this.experience = experience;
        this.typeOfProjects = typeOfProjects;
        this.projects = projects;
        this.isFavourite = isFavourite;
        this.name = name;
        this.rating = rating;
        this.expertise = expertise;
        this.category = category;
        this.avatar = avatar;
        this.mobileNumber = mobileNumber;
        this.IsEkycVerified = IsEkycVerified;
        this.userId = userId;
    }
}
