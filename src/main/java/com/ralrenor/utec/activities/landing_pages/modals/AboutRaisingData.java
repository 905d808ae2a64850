/*
 * Immutable pair of an optional base image URL and a required AboutRasingSr, both set once in the
 * constructor and read back through getters; callers must allow for getBaseImageUrl returning
 * null.
 */
package com.ralrenor.utec.activities.landing_pages.modals;

import com.ralrenor.utec.activities.landing_pages.api.models.AboutRasingSr;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutRaisingData {
    @Nullable
    private final String baseImageUrl;
    @NotNull
    private final AboutRasingSr aboutRasingSr;

    public AboutRaisingData(@Nullable String baseImageUrl, @NotNull AboutRasingSr aboutRasingSr) {
        this.baseImageUrl = baseImageUrl;
        this.aboutRasingSr = aboutRasingSr;
    }

    @NotNull
    public final AboutRasingSr getAboutRasingSr() {
        return this.aboutRasingSr;
    }

    @Nullable
    public final String getBaseImageUrl() {
        return this.baseImageUrl;
    }
}
