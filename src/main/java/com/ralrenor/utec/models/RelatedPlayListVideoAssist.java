/*
 * Wraps a list of video-assist playlists so it can be passed as one Serializable object.
 * Serialization succeeds only if the list and each of its elements are serializable too.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.List;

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
public class RelatedPlayListVideoAssist implements Serializable {
    private List<VideoAssistPlayLists> playlists;
}
