/*
 * Pairs an Android Fragment with a display title; the only constructor needs both, and the setters
 * can replace either one later.
 */
package com.ralrenor.utec.models;

import androidx.fragment.app.Fragment;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RoomRequirementsFragmentModel {
    private Fragment fragment;
    private String title;

    public RoomRequirementsFragmentModel(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
