/*
 * Request for a post holding text, the ids of the target teams, and a separate list of attached
 * FileObject entries for each kind of attachment.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.FileObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class PostDataRequest extends RestRequest {
    private String text;
    private List<Integer> teamIdList;
    /**
     * Declares four fields in one statement; the all-args constructor takes them after text and
     * teamIdList, in the order file, audio, image, pdf.
     */
    private List<FileObject> file, audio, image, pdf;

    @Override
    public void checkParameters() {

    }
}
