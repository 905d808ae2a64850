/*
 * Serializable bean holding a video link, its thumbnail and a guide URL, with Lombok-generated
 * accessors, constructors and toString.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VRView implements Serializable {
    private String videoLink,videoThumbnail;
    private String guideUrl;
}
