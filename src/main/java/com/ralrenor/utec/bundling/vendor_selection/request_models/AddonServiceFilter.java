/*
 * Request model pairing an id with a list of add-on ids, used inside both vendor requests; Jackson
 * skips unknown JSON keys when reading it.
 */
package com.ralrenor.utec.bundling.vendor_selection.request_models;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class AddonServiceFilter implements Serializable {

    public Long id;
    /**
     * The field is public, so callers can set it directly as well as through the Lombok setter.
     */
    public List<Long> addonId;
}
