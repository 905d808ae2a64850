/*
 * A request object for downloading a PDF that carries an optional user id plus non-null type and
 * language strings. These values are set once in the constructor and read back through getters.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model;

import com.ralrenor.utec.restObjects.RestRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadPdfRequest extends RestRequest {

    @Nullable
    private final Long userId;
    @NotNull
    private final String type;
    @NotNull
    private final String language;

    @NotNull
    public final String getLanguage() {
        return this.language;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final Long getUserId() {
        return this.userId;
    }

    public DownloadPdfRequest(@Nullable Long userId, @NotNull String type, @NotNull String language) {
        super();
        this.userId = userId;
        this.type = type;
        this.language = language;
    }

    /**
     * This performs no validation, so a null userId or any type and language strings pass as
     * given.
     */
    @Override
    public void checkParameters() {
    }
}
