/*
 * Holds a tutorial's title, content, int resource id and button label, with Lombok-generated
 * accessors and constructors.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Tutorial {
    private String title;
    private String content;
    private int resourceId;
    private String btnName;
}
