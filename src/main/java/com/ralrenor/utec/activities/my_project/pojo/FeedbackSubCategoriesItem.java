/*
 * Bean for a subcategory id and name read from JSON with unknown keys skipped. The id is boxed, so
 * it stays null when absent.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.android.tools.r8.AppHelpers;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackSubCategoriesItem {
    public Integer id;
    public String subcategoryName;

    public Integer getId() {
        return id;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setSubcategoryName(final String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    @Override
    public String toString() {
        // Builds the text in declaration order, so id 5 and subcategoryName "Timeliness" give
        // FeedbackSubCategoriesItem(id=5, subcategoryName=Timeliness).
        return AppHelpers.createStringBuilderFromString("FeedbackSubCategoriesItem(id=").append(this.getId()).append(", subcategoryName=").append(this.getSubcategoryName()).append(")").toString();
    }

    public FeedbackSubCategoriesItem(final Integer id, final String subcategoryName) {
        this.id = id;
        this.subcategoryName = subcategoryName;
    }

    /**
     * Jackson needs this no-argument constructor because the two-argument one carries no
     * JsonProperty names, and both fields start null.
     */
    public FeedbackSubCategoriesItem() {

    }
}
