/*
 * Carries a like flag, a resource path, a content type and a user id. The fields are public and
 * also have Lombok accessors.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
public class Queries {
    public Boolean isLiked;
    public String resourcePath;
    public String contentType;
    /**
     * Primitive long, so it defaults to zero if it is never set.
     */
    public long userId;
}
