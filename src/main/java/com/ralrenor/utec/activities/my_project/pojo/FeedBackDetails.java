/*
 * Bean for a showFeedback flag, a comment, a rating, an answer and a category, read from JSON with
 * unknown keys skipped.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.android.tools.r8.AppHelpers;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedBackDetails {

    /**
     * Unlike the neighbouring beans these fields are private, so Jackson fills them through the
     * public setters and reads them through the getters, and renaming an accessor changes the JSON
     * key. showFeedback and rating are boxed, so each can be null when its key is absent.
     */
    private Boolean showFeedback = null;
    private String comment = null;
    private Integer rating = null;
    private String answer = null;
    private String category = null;

    public String getAnswer() {
        return answer;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public Integer getRating() {
        return rating;
    }

    public Boolean getShowFeedback() {
        return showFeedback;
    }

    public void setAnswer(final String answer) {
        this.answer = answer;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setRating(final Integer rating) {
        this.rating = rating;
    }

    public void setShowFeedback(final Boolean showFeedback) {
        this.showFeedback = showFeedback;
    }

    /**
     * Appends the fields in declaration order, so true, "ok", 4, "yes" and "app" give
     * FeedBackDetails(showFeedback=true, comment=ok, rating=4, answer=yes, category=app).
     */
    @Override
    public String toString() {
        return AppHelpers.createStringBuilderFromString("FeedBackDetails(showFeedback=").append(this.getShowFeedback()).append(", comment=").append(this.getComment()).append(", rating=").append(this.getRating()).append(", answer=").append(this.getAnswer()).append(", category=").append(this.getCategory()).append(")").toString();
    }

    public FeedBackDetails(final Boolean showFeedback, final String comment, final Integer rating, final String answer, final String category) {
        this.showFeedback = showFeedback;
        this.comment = comment;
        this.rating = rating;
        this.answer = answer;
        this.category = category;
    }

    /**
     * Leaves all five fields null, and gives Jackson the no-argument constructor it needs to
     * create the object before calling the setters.
     */
    public FeedBackDetails() {

    }
}
