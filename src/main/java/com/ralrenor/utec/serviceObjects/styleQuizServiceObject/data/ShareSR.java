/*
 * Holds two lists of strings, one for already mapped entries and one for newly mapped entries,
 * read from JSON by Jackson 1.x with unknown keys skipped. Each list is stored by reference. An
 * absent key leaves its list null rather than empty.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ShareSR {
    public List<String> alreadyMappedSrs;
    public List<String> newlyMappedSrs;

    public List<String> getAlreadyMappedSrs() {
        return this.alreadyMappedSrs;
    }

    public List<String> getNewlyMappedSrs() {
        return this.newlyMappedSrs;
    }

    public void setAlreadyMappedSrs(List<String> alreadyMappedSrs) {
        this.alreadyMappedSrs = alreadyMappedSrs;
    }

    public void setNewlyMappedSrs(List<String> newlyMappedSrs) {
        this.newlyMappedSrs = newlyMappedSrs;
    }

    /**
     * Prints newlyMappedSrs before alreadyMappedSrs, the reverse of the field order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShareSR(newlyMappedSrs=");
        builder.append(this.getNewlyMappedSrs());
        builder.append(", alreadyMappedSrs=");
        builder.append(this.getAlreadyMappedSrs());
        builder.append(')');
        return builder.toString();
    }
}
