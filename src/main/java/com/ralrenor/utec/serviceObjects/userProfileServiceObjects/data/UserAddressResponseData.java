/*
 * Reports two address availability flags as Boolean objects, so either flag stays null when the
 * JSON omits it; unknown properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class UserAddressResponseData {
    private Boolean isAddressAvailable;
    private Boolean isGpsAddressAvailable;
}
