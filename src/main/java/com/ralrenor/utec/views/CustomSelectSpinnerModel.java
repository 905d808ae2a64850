package com.ralrenor.utec.views;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Base of the items shown in the expense pickers (category, sub-category, type): it carries the
 * item's picked state, which the picker adapters read to highlight the chosen row. The state is
 * the screen's own and is not sent to or read from the server.
 */
public class CustomSelectSpinnerModel {

    @JsonIgnore
    private boolean selected;

    @JsonIgnore
    public boolean isSelected() {
        return selected;
    }

    @JsonIgnore
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
