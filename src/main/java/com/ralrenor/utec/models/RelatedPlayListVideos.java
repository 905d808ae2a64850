/*
 * Wraps a list of related playlist videos as one Serializable object. Writing it fails unless the
 * list and its elements can be serialized as well.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class RelatedPlayListVideos implements Serializable {
    private List<RelatedVideoPlayListData> playlistVideos;
}
