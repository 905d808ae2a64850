/*
 * One entry in a share list, tying a name and mobile number to a team, plus a selection flag.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareListObject {

    private String name;

    private Long mobile;

    private Integer teamId;

    /**
     * False after the no-argument constructor. The all-arguments constructor overwrites it with
     * the value it is given, which may be null.
     */
    private Boolean isSelected = false;
}
