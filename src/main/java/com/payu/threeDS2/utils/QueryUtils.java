/*
 * Helpers for building a key=value query string, where each pair ends with '&' and the trailing
 * '&' is removed once all pairs are joined.
 */
package com.payu.threeDS2.utils;

import org.jetbrains.annotations.NotNull;

public final class QueryUtils {
	@NotNull
	public static final String buildQueryParam(@NotNull String key, @NotNull String value) {
		return key + '=' + value + '&';
	}

	/**
	 * Only when the last character is '&' is the string passed to substringToLength; any other
	 * string is returned unchanged. The input must be non-empty, because charAt(length - 1) is
	 * read first. Example: buildQueryParam("a", "1") gives "a=1&", which takes the trimming
	 * branch.
	 */
	@NotNull
	public static final String trimTrailingAmpersand(@NotNull String query) {
		return query.charAt(query.length() - 1) == '&' ? com.android.tools.r8.AppHelpers.substringToLength(query, -1, 0) : query;
	}
}
