/*
 * One detail entry holding a message, a type, a nested Context and a path list. Jackson ignores
 * unknown fields, and Lombok supplies accessors, toString and both constructors.
 */
package com.ralrenor.utec.restObjects;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Details {
    private String message;
    private String type;
    private Context context;
    private List<String> path;
}
