/*
 * Holds plot and home requirement answers as a mutable bean, skipping unknown JSON properties
 * instead of failing the read.
 */
package com.ralrenor.utec.threed.network.model.requirement;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import static lombok.AccessLevel.PRIVATE;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = PRIVATE)
@Getter
@Setter
@ToString
public class PlotAndHomeDetails {
    public ArrayList<Boolean> plot;
    public ArrayList<Boolean> home;
    public String plotShape;
    public Boolean callSchedule;
    /**
     * Unlike the boxed callSchedule, which stays null when absent, this primitive reads false, and
     * Lombok names its getter isRentAnySectionOfProperty.
     */
    private boolean rentAnySectionOfProperty;
}
