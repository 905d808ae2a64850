// Stand-in for the picker library's album model (not in the first commit, not served).
package com.lanbetec.multipleselection.models;

/** One album (folder) of the gallery: its name and the path of the image shown as its cover. */
public class Album {
    public String name;
    public String coverPath;
}
