/*
 * Serializable summary of a playlist, holding its name, details, display picture and creation
 * date, with Lombok-generated accessors and constructors.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.Date;

@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
public class VideoAssistPlayLists implements Serializable {

    private String name;
    private String details;
    private String displayPic;
    private Date createdOn;

}
