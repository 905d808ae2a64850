/*
 * Describes one quiz by an id, two PDF path strings and a date string, all public fields with
 * matching getters and setters. Jackson 1.x fills it through the implicit no-argument constructor
 * and ignores unknown keys. An absent key leaves its field null.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Quiz {
    public String id;
    public String pdf1Path;
    public String pdf2Path;
    /**
     * Kept as text; this class does no date parsing or validation.
     */
    public String date;

    public String getDate() {
        return this.date;
    }

    public String getId() {
        return this.id;
    }

    public String getPdf1Path() {
        return this.pdf1Path;
    }

    public String getPdf2Path() {
        return this.pdf2Path;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdf1Path(String pdf1Path) {
        this.pdf1Path = pdf1Path;
    }

    public void setPdf2Path(String pdf2Path) {
        this.pdf2Path = pdf2Path;
    }

    /**
     * Prints in the order id, pdf1Path, pdf2Path, date, e.g. "Quiz(id=q1, pdf1Path=null,
     * pdf2Path=null, date=null)" when only the id is set.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Quiz(id=");
        builder.append(this.getId());
        builder.append(", pdf1Path=");
        builder.append(this.getPdf1Path());
        builder.append(", pdf2Path=");
        builder.append(this.getPdf2Path());
        builder.append(", date=");
        builder.append(this.getDate());
        builder.append(')');
        return builder.toString();
    }
}
