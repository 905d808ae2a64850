/*
 * Plain Lombok bean holding remarks, a path and an uploadFrom string, with getters, setters and
 * toString.
 */
package com.ralrenor.utec.threed.network.model.reference_image;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class ReferenceImageList {
    private String remarks;
    private String path;
    private String uploadFrom;

}
