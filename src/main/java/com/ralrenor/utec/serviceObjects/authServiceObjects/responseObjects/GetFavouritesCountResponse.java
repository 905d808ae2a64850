/*
 * Holds a reply whose result is a list of FavouriteItems, built on RestResponse.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The only constructor is private and takes no arguments, so instances come from reflection-based
 * creation such as deserialization. Unlike most sibling responses, it has no ignore-unknown
 * annotation.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetFavouritesCountResponse extends RestResponse {
    private List<FavouriteItems> result;
}
