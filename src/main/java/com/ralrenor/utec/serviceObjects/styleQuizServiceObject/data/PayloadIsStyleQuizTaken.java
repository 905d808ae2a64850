/*
 * Carries a quiz-taken flag, a quiz id, date text, a list of Live3DSr items and a Summary, mapped
 * from JSON by Jackson 1.x with unknown keys ignored. The fields are public and also have getters
 * and setters, so callers may use either route. Each setter and the constructor store the
 * reference they are given.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayloadIsStyleQuizTaken {
    /**
     * A boxed Boolean stays null when the JSON omits it, so unboxing it in a condition then throws
     * NullPointerException.
     */
    public Boolean isQuizTaken;
    public String quizId;
    /**
     * Kept as raw text, with no parsing or format check in this class.
     */
    public String date;
    public List<Live3DSr> live3DSrs;
    public Summary summary;

    public PayloadIsStyleQuizTaken(Boolean isQuizTaken, String quizId, String date, List<Live3DSr> live3DSrs, Summary summary) {
        this.isQuizTaken = isQuizTaken;
        this.quizId = quizId;
        this.date = date;
        this.live3DSrs = live3DSrs;
        this.summary = summary;
    }

    public PayloadIsStyleQuizTaken() {
    }

    public String getDate() {
        return this.date;
    }

    public Boolean getIsQuizTaken() {
        return this.isQuizTaken;
    }

    public List<Live3DSr> getLive3DSrs() {
        return this.live3DSrs;
    }

    public String getQuizId() {
        return this.quizId;
    }

    public Summary getSummary() {
        return this.summary;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsQuizTaken(Boolean isQuizTaken) {
        this.isQuizTaken = isQuizTaken;
    }

    public void setLive3DSrs(List<Live3DSr> live3DSrs) {
        this.live3DSrs = live3DSrs;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    /**
     * The list and the summary print through their own toString, and a null part prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadIsStyleQuizTaken(isQuizTaken=");
        builder.append(this.getIsQuizTaken());
        builder.append(", quizId=");
        builder.append(this.getQuizId());
        builder.append(", date=");
        builder.append(this.getDate());
        builder.append(", live3DSrs=");
        builder.append(this.getLive3DSrs());
        builder.append(", summary=");
        builder.append(this.getSummary());
        builder.append(')');
        return builder.toString();
    }
}
