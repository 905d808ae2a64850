/*
 * User profile data bound from JSON with unknown properties ignored; Lombok adds accessors,
 * constructors and toString, though every field is also public.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UserProfile {
    public String firstName;
    public String lastName;
    public String email;
    public String profilePicUrl;
    public String dob;
    public String gender;
    public String profession;
    /**
     * Boxed Long, so an absent income bound stays null rather than zero.
     */
    public Long minIncome;
    public Long maxIncome;
    public Long uniqueId;

}
