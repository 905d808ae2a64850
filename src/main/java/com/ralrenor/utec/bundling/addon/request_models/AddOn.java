package com.ralrenor.utec.bundling.addon.request_models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One add-on of a bundled service as the add-on listing sends it: its id, name, description,
 * image file name, price and whether it is shipped, plus whether the user has ticked it.
 * Serializable because AddOnServices, which holds lists of these, travels between screens.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOn implements Serializable {
    public Long id;
    public String name;
    public String description;
    public String imageName;
    public Double price;
    public Integer is_shipping;
    public Boolean isSelected = false;
}
