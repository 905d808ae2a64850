/*
 * Holds a quiz id and a quiz date as plain strings. Jackson 1.x fills them through the implicit
 * no-argument constructor and the setters, or code can write the public fields directly. Unknown
 * JSON keys are skipped, and an absent key leaves its field null.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayloadQuizPreferences {
    public String quizId;
    public String quizDate;

    public String getQuizDate() {
        return this.quizDate;
    }

    public String getQuizId() {
        return this.quizId;
    }

    public void setQuizDate(String quizDate) {
        this.quizDate = quizDate;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadQuizPreferences(quizId=");
        builder.append(this.getQuizId());
        builder.append(", quizDate=");
        builder.append(this.getQuizDate());
        builder.append(')');
        return builder.toString();
    }
}
