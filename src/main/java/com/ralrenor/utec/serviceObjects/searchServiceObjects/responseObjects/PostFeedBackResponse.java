package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.PostUserVisitToModuleResult;

/**
 * Response for API to post the feedback.
 */

public class PostFeedBackResponse extends RestResponse {
    /**
     * Has no accessor, so the value can only be set and read reflectively.
     */
    private PostUserVisitToModuleResult result;
}
