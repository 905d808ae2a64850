/*
 * Identifies a favourite to remove by itemId or by resource path, with an optional type;
 * checkParameters needs at least one of the first two.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PostUnfavouriteRequest extends RestRequest {
	public Long itemId;
    public String favouriteResourcePath;
    public String favouriteType;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // This throws only when both are absent, meaning itemId is null and the path is null or
        // empty; itemId 5 with an empty path passes.
        if (itemId == null && TextUtils.isEmpty(favouriteResourcePath)) {
            throw new IllegalArgumentException("Either itemId or resourcePath is required");
        }
    }
}
