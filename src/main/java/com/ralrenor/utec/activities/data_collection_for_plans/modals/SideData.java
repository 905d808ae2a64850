/*
 * Holds the form state for one plot side: side type, wall type, an optional window flag, a
 * selection flag and free-text extra notes. The string fields start as empty strings, not null, so
 * their getters return "" until set.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.modals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SideData {
    @NotNull
    public String sideType = "";
    @NotNull
    public String wallType = "";
    /**
     * Boxed Boolean with three states: null means no answer yet, which is separate from true and
     * false.
     */
    @Nullable
    public Boolean windowSide;
    /**
     * A primitive, so it starts as false until setDataSelected is called.
     */
    public boolean dataSelected;
    @NotNull
    public String additionalSpecification = "";

    @NotNull
    public final String getAdditionalSpecification() {
        return additionalSpecification;
    }

    @NotNull
    public final String getSideType() {
        return sideType;
    }

    @NotNull
    public final String getWallType() {
        return wallType;
    }

    @Nullable
    public final Boolean getWindowSide() {
        return windowSide;
    }

    public final void setAdditionalSpecification(@NotNull String additionalSpecification) {
        this.additionalSpecification = additionalSpecification;
    }

    public final void setDataSelected(boolean dataSelected) {
        this.dataSelected = dataSelected;
    }

    public final void setSideType(@NotNull String sideType) {
        this.sideType = sideType;
    }

    public final void setWallType(@NotNull String wallType) {
        this.wallType = wallType;
    }

    public final void setWindowSide(@Nullable Boolean windowSide) {
        this.windowSide = windowSide;
    }
}
