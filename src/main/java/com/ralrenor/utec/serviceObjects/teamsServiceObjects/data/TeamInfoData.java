/*
 * Team id, name and role with public fields and Lombok accessors.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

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
public class TeamInfoData {

    /**
     * Public fields let callers bypass the accessors.
     */
    public Integer teamId;

    public String teamName;

    public String teamRole;
}
