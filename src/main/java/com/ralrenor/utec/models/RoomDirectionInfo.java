/*
 * Pairs a room direction label with a Boolean flag saying whether that direction is favourable.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class RoomDirectionInfo {
    private String roomDirection;
    private Boolean favourable;
}
