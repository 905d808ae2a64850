/*
 * Holds one feedback category from a JSON reply, with its star value, id, name and sub-category
 * items; JSON fields the class does not declare are skipped when it is read.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackValuePayload {
    public Integer stars;
    public Integer id;
    public ArrayList<FeedbackSubCategoriesItem> subCategoriesItems;
    public String categoryName;
}
