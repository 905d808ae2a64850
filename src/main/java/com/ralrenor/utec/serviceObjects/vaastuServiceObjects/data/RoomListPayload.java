/*
 * Pairs a RoomsList under "data" with a separate list of translated room names. Both fields are
 * public, so callers can bypass the Lombok accessors.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomListPayload {
  public RoomsList data;
  /**
   * Declared as ArrayList, so the setter and all-args constructor accept only an ArrayList, not
   * any List.
   */
  public ArrayList<String> roomListTranslated;
}
