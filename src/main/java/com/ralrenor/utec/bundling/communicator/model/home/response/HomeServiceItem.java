/*
 * Holds one home screen service card: icon, id, names, descriptions and card swipe details, each
 * in a plain and a translated form.
 */
package com.ralrenor.utec.bundling.communicator.model.home.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeServiceItem {
    public String serviceIcon;
    public String serviceDescription;
    /**
     * Primitive int, so a missing or null id in the JSON leaves it at 0.
     */
    public int id;
    public String name;
    public String servicetranslatedName;
    public String servicetranslatedDescription;
    public String cardSwipeDetails;
    public String translatedcardSwipeDetails;

    public HomeServiceItem() {

    }

}
