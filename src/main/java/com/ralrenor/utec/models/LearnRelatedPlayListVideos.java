/*
 * Serializable wrapper around a list of playlist video entries; the list is null after the
 * no-argument constructor.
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
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LearnRelatedPlayListVideos implements Serializable {

    private List<LearnRelatedVideoPlayListData> playlistVideos;
}
