package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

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
public class PostLikeRequest extends RestRequest {
	/**
	 * Boxed Boolean, so three states are possible: true, false or null.
	 */
	public Boolean isLiked;
    public String resourcePath;
    public String contentType;
    public List<Queries> queries;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        if(TextUtils.isEmpty(resourcePath) || TextUtils.isEmpty(contentType)){
            throw new IllegalArgumentException("request parameter can't be empty.");
        }
    }
}
