/*
 * Mutable holder for one card in a stage grid: an ordering number, an image address, a title and a
 * translated title. The translated title starts as an empty string and is declared not-null, while
 * image and title may stay null, and chronology is 0 until set. HomeBuildingStagesActivity creates
 * one per stage without setting chronology.
 */
package com.ralrenor.utec.activities.mandatory.api.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EpicData {

    private int chronology;
    @Nullable
    private String epicImage;
    @Nullable
    private String epicTitle;
    @NotNull
    private String epicTitleTranslated = "";

    public final int getChronology() {
        return this.chronology;
    }

    @Nullable
    public final String getEpicImage() {
        return this.epicImage;
    }

    @Nullable
    public final String getEpicTitle() {
        return this.epicTitle;
    }
    @NotNull
    public final String getEpicTitleTranslated() {
        return this.epicTitleTranslated;
    }



    public final void setChronology(int chronology) {
        this.chronology = chronology;
    }

    public final void setEpicImage(@Nullable String epicImage) {
        this.epicImage = epicImage;
    }

    public final void setEpicTitle(@Nullable String epicTitle) {
        this.epicTitle = epicTitle;
    }
    public final void setEpicTitleTranslated(@NotNull String epicTitleTranslated) {
        this.epicTitleTranslated = epicTitleTranslated;
    }
}
