/*
 * Describes one expert as a plain Serializable record with identifiers, avatar, name, rating,
 * experience and project counts, coordinates, a list of expertise strings, a favourite flag,
 * resource path, category, mobile number and the isReferrer and isEkycVerified flags. Every field
 * is set either all at once by the sixteen-argument constructor or one at a time through the
 * setters, and toString prints all of them. Nothing is validated, and object values such as the
 * expertise list are kept by reference.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class Expert implements Serializable {
    private String id;
    private String avatar;
    private String name;
    private Float rating;
    private Long experience;
    private Double latitude;
    private Double longitude;
    private List<String> expertise;
    /**
     * isFavourite is a boxed Boolean, so it can be null as well as true or false, and code that
     * unboxes it must handle null.
     */
    private Boolean isFavourite;
    private String resourcePath;
    private Long projects;
    private String category;
    private String mobileNumber;
    /**
     * The two primitive flags start as false under the no-arg constructor, while the boxed fields
     * start as null.
     */
    private boolean isReferrer;
    private boolean isEkycVerified;
  /**
   * userId is public while the other fields are private, so it can be changed without going
   * through setUserId.
   */
  public Long userId;


    public String getAvatar() {
        return avatar;
    }

    public String getCategory() {
        return category;
    }

    public Long getExperience() {
        return experience;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this expert.
     * setExpertise likewise keeps the caller's list rather than a copy.
     */
    public List<String> getExpertise() {
        return expertise;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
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

    public boolean isEkycVerified() {
        return this.isEkycVerified;
    }

    public boolean isReferrer() {
        return this.isReferrer;
    }

    public void setAvatar(final String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setEkycVerified(final boolean isEkycVerified) {
        this.isEkycVerified = isEkycVerified;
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

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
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

    public void setReferrer(final boolean isReferrer) {
        this.isReferrer = isReferrer;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    @Override
    public String toString() {
        // Reads every value through its getter, so a subclass that overrides a getter also changes
        // this output. The result includes the mobile number and coordinates.
        return "Expert(id=" + this.getId() + ", avatar=" + this.getAvatar() + ", name=" + this.getName() + ", rating=" + this.getRating() + ", experience=" + this.getExperience() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", expertise=" + this.getExpertise() +
                ", isFavourite=" + this.getIsFavourite() + ", resourcePath=" + this.getResourcePath() + ", projects=" + this.getProjects() + ", category=" + this.getCategory() + ", mobileNumber=" + this.getMobileNumber() + ", isReferrer=" + this.isReferrer() + ", isEkycVerified=" + this.isEkycVerified() + ", userId=" + this.getUserId() + ")";
    }

    /**
     * Assigns all sixteen values in declaration order, with userId last. Nothing is checked, so
     * any boxed argument may be null.
     */
    public Expert(final String id, final String avatar, final String name, final Float rating, final Long experience, final Double latitude, final Double longitude, final List<String> expertise, final Boolean isFavourite, final String resourcePath, final Long projects, final String category, final String mobileNumber, final boolean isReferrer, final boolean isEkycVerified, final Long userId) {
        this.id = id;
        this.avatar = avatar;
        this.name = name;
        this.rating = rating;
        this.experience = experience;
        this.latitude = latitude;
        this.longitude = longitude;
        this.expertise = expertise;
        this.isFavourite = isFavourite;
        this.resourcePath = resourcePath;
        this.projects = projects;
        this.category = category;
        this.mobileNumber = mobileNumber;
        this.isReferrer = isReferrer;
        this.isEkycVerified = isEkycVerified;
        this.userId = userId;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    /**
     * Leaves every object field null and both boolean flags false.
     */
    public Expert() {
    }

  public Long getUserId() {
    return this.userId;
  }
}
