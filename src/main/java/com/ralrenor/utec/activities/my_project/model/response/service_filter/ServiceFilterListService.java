/*
 * One selectable entry whose id and name are fixed at construction from the JSON keys id, name and
 * isSelected.
 */
package com.ralrenor.utec.activities.my_project.model.response.service_filter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

public final class ServiceFilterListService {
    private final int id;
    @NotNull
    private final String name;
    /**
     * This is the only field that can change after construction; setSelected overwrites it while
     * id and name stay as built.
     */
    private boolean isSelected;

    public ServiceFilterListService(@JsonProperty("id") int id, @JsonProperty("name") @NotNull String name, @JsonProperty("isSelected") boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
