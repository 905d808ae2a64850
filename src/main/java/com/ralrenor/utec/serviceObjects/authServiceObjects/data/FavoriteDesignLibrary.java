package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One favourite design-library entry of the user; no caller reads its fields yet, so unknown
 * properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteDesignLibrary {
}
