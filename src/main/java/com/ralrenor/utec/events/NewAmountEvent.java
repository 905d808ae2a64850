/*
 * Holds upper and lower amount limits and a flag, all boxed, so any of them may be null.
 */
package com.ralrenor.utec.events;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class NewAmountEvent {
    private Long upperLimit;
    private Long lowerLimit;
    private Boolean eventFlag;
}
