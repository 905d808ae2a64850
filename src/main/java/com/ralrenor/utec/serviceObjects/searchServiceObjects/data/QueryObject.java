/*
 * Describes one search filter: a type, the list of values it matches, and an optional isAll flag.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryObject {
    public List<String> value;
    public String type;
    /**
     * The two-argument constructor leaves this null, so an unset flag stays distinct from false.
     */
    public  Boolean isAll=null;

    public QueryObject(List<String> value, String type) {
        this.value = value;
        this.type = type;
    }
}
