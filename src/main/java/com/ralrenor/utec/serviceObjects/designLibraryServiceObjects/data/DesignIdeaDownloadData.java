/*
 * JSON-mapped wrapper holding a list of resource paths under data; its no-argument constructor is
 * private, so outside code gets instances through reflection-based mapping rather than new.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DesignIdeaDownloadData {
    private List<ResourcePathData> data;

}
