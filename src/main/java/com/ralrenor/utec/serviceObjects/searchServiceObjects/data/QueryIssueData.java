/*
 * Maps one issue record from search onto a bean whose snake_case field names match the JSON keys.
 * Lombok names its setters from those fields, such as setUser_id, so Jackson binds each key to the
 * field of the same name.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class QueryIssueData {
    private String id;
    private String concerns;
    /**
     * The int fields default to 0 when their key is absent. A missing user_id, is_deleted,
     * image_id or issue_id therefore reads the same as an explicit 0.
     */
    private int user_id;
    private String status;
    private Date last_update;
    private String feedback;
    private String feedback_images;
    private String utec_response;
    private int is_deleted;
    private Date creation_date;
    private String last_updated_by;
    private String image_url;
    private int image_id;
    private int issue_id;
}
