/*
 * Holds a user profile as flat fields on the response itself rather than in a result object, and
 * is marked deprecated.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The public all-args constructor takes twelve arguments in declaration order, from userId through
 * countryCode. Unlike most sibling responses, it has no ignore-unknown annotation.
 */
@Deprecated
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class GetProfileResponse extends RestResponse {

    private Long userId;
    private String userName;
    private String name;
    private String bio;
    private String email;
    private String phone;
    private String gender;
    /**
     * birthday is a mutable java.util.Date, and the Lombok getter hands back the stored instance
     * itself.
     */
    private Date birthday;
    private String profilePicUrl;
    private String wallPicUrl;
    private String language;
    private String countryCode;


}
