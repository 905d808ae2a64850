/*
 * Holds the same title and details as DesignElementDetail, but as a List of
 * MyDesignUtils.KeyValuePair, so entries can be read by position.
 */
package com.ralrenor.utec.models;

import com.ralrenor.utec.utils.MyDesignUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DesignElementDetailAdapterFriendly {

    private String title;

    private List<MyDesignUtils.KeyValuePair> detail;
}
