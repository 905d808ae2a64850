/*
 * Pairs one room name with its list of per-direction entries. Lombok supplies accessors, both
 * constructors and toString.
 */
package com.ralrenor.utec.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
public class PlansRoomInfoList {
    private String roomName;
    private List<RoomDirectionInfo> roomDirectionInfoList;
}
