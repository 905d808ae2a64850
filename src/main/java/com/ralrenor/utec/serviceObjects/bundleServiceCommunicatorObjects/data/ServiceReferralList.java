/*
 * Describes one service entry with its id, name, icon and two flags for availability and
 * selection. Jackson ignores unknown JSON fields.
 */
package com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor()
@NoArgsConstructor()
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceReferralList {

    public int id;
    public String name;
    public String serviceIcon;

    /**
     * This is a boxed Boolean, so a missing value reads as null rather than false.
     */
    public Boolean isServiceAvailable;

    public Boolean isSelected;

}
