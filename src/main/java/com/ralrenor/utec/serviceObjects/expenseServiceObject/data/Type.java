/*
 * Describes one selectable type entry, holding an id, a title and a deletion marker kept as an
 * int. It extends the spinner model so it can be offered in a selection list.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

import com.ralrenor.utec.views.CustomSelectSpinnerModel;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Type extends CustomSelectSpinnerModel
{
    private Integer id;
    private String typeTitle;
    private int isTypeDeletd;

    public Type()
    {

    }

    public Integer getId() {
        return id;
    }

    public int getIsTypeDeletd() {
        return isTypeDeletd;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsTypeDeletd(int isTypeDeletd) {
        this.isTypeDeletd = isTypeDeletd;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    @Override
    public String toString()
    {
        // Returns only the title, so any text rendering of this object shows the title, or null
        // when none was set.
        return typeTitle;
    }

    public Type(Integer id, String typeTitle, int isTypeDeletd) {
        this.id = id;
        this.typeTitle = typeTitle;
        this.isTypeDeletd = isTypeDeletd;
    }
}
