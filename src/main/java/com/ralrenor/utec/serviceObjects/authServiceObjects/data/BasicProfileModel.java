/*
 * Holds a user's name, avatar, a total and three completion percentages, plus the plot details;
 * unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BasicProfileModel {
    private String firstName;
    private String lastName;
    private String avatar;
    private Integer total;
    /**
     * Boxed Integers, so a percentage missing from the JSON stays null rather than zero; callers
     * must check before unboxing.
     */
    private Integer houseCompletionPercent;
    private Integer familyCompletionPercent;
    private Integer profileCompletionPercent;
    private PlotDetails plotDetails;


}
