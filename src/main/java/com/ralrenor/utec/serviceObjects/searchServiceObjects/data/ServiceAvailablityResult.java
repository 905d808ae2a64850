/*
 * Reports availability through both a Boolean and an Integer field; the no-argument constructor is
 * private, so code outside the class must supply both values.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class ServiceAvailablityResult {
    public  Boolean isServiceAvailable;
    public Integer isAvailable;
}
