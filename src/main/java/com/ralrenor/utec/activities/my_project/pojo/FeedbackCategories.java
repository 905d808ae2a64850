/*
 * Bean for a category id and name read from JSON with unknown keys skipped. The id is boxed, so it
 * stays null when absent.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.android.tools.r8.AppHelpers;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackCategories {

    public Integer id;
    public String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getId() {
        return id;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Builds the text in declaration order, so id 2 and categoryName "Quality" give
        // FeedbackCategories(id=2, categoryName=Quality).
        return AppHelpers.createStringBuilderFromString("FeedbackCategories(id=").append(this.getId()).append(", categoryName=").append(this.getCategoryName()).append(")").toString();
    }

    public FeedbackCategories(final Integer id, final String categoryName) {
        this.id = id;
        this.categoryName = categoryName;
    }

    /**
     * Jackson needs this no-argument constructor because the two-argument one has no JsonProperty
     * names.
     */
    public FeedbackCategories() {

    }
}
