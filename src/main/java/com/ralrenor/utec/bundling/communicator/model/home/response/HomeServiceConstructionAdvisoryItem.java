/*
 * Describes the construction advisory entry: its own icon, id and names, plus one ask-expert item
 * and a list of on-site construction items.
 */
package com.ralrenor.utec.bundling.communicator.model.home.response;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeServiceConstructionAdvisoryItem {
    public String serviceIcon;
    /**
     * Boxed Integer, so a missing id stays null, whereas HomeServiceItem uses a primitive int.
     */
    public Integer id;
    public String name;
    public String servicetranslatedName;
    /**
     * A single HomeServiceItem, while onsiteConstruction below holds any number of them, possibly
     * none.
     */
    public HomeServiceItem askExpert;
    public List<HomeServiceItem> onsiteConstruction;
}
