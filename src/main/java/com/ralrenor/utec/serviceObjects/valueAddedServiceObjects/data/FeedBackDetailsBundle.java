/*
 * Bundles one feedback entry: an answer text, an optional numeric rating, a free comment and a
 * category. Fields start null and are set either one by one or together through the four-argument
 * constructor, and toString lists all four.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedBackDetailsBundle {
    private String answer;
    /**
     * Boxed Integer so an absent rating stays null rather than defaulting to 0; callers unboxing
     * it must handle null.
     */
    private Integer rating;
    private String comment;
    private String category;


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

    public FeedBackDetailsBundle() {
    }

    @Override
    public String toString() {
        return "FeedBackDetailsBundle(" +
                "answer=" + getAnswer() + ", " +
                "rating=" + getRating() + ", " +
                "comment=" + getComment() + ", " +
                "category=" + getCategory() + ")";
    }

    /**
     * Arguments are stored in the order answer, rating, comment, category without validation, so
     * any rating value is accepted.
     */
    public FeedBackDetailsBundle(final String answer, final Integer rating, final String comment, final String category) {
        this.answer = answer;
        this.rating = rating;
        this.comment = comment;
        this.category = category;
    }
}
