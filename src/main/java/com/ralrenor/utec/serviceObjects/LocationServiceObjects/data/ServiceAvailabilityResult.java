/*
 * Carries one availability answer as a Boolean, which can be true, false or null.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.data;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * With the no-argument constructor private, other classes must build it through the one-argument
 * constructor.
 */
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@ToString
public class ServiceAvailabilityResult {
    public Boolean isServiceAvailable;

    public ServiceAvailabilityResult(Boolean isServiceAvailable) {
        this.isServiceAvailable = isServiceAvailable;
    }
}
