package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.PostUserVisitToModuleResult;

/**
 * Response for posting a user's visit to a module.
 */
public class PostUserVisitToModuleResponse extends RestResponse {
    /**
     * Has no accessor, so the value can only be set and read reflectively.
     */
    private PostUserVisitToModuleResult result;
}
