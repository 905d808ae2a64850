/*
 * Pairs a playlist name with its video entries; the no-argument constructor leaves the list null.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.List;

@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
public class VideoAssistList implements Serializable {

    private String playlistName;
    private List<VideoAssistData> videos;
}
