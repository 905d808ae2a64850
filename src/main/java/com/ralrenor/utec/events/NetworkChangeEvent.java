/*
 * Holds two settable flags, internet present and fast internet; Lombok generates no getters for
 * them.
 */
package com.ralrenor.utec.events;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
public class NetworkChangeEvent {

    private boolean hasInternet;
    private boolean isFastInternet;
}
