/*
 * Holds one store record as mutable fields, with getters, setters, both constructors and toString
 * generated by Lombok; Serializable allows Java serialization of instances.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.io.Serializable;
import java.util.List;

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
public class UBSStores implements Serializable {
    /**
     * The all-arguments constructor takes fields in declaration order, so reordering or adding
     * fields changes its parameter list.
     */
    private Long id;
    private String type;
    private String resourcePath;
    private String businessStartTime;
    private String businessEndTime;
    private String storeAddress;
    private String mobNumber;
    private String title;
    private Double latitude;
    private Double longitude;
    private List<String> tags;
    private String previewImage;
    private String description;
    private String subtitle;
    private Integer likeCount;
    private Integer viewCount;
    private List<String> solutionTag;

}
