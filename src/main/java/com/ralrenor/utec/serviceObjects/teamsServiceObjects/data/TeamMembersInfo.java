/*
 * One team member as returned in JSON: contact details, tags and two status flags, with unknown
 * properties ignored.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import java.util.List;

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
public class TeamMembersInfo {

    private Long mobile;

    /**
     * A primitive int, so it is 0 when the JSON omits it, while the wrapper fields stay null.
     */
    private int userId;

    private String name;

    private String profilePic;

    private List<String> memberTags;

    /**
     * Wrapper Booleans, so a missing value is null, not false.
     */
    private Boolean isSelf;

    private Boolean requestPending;
}
