// Stand-in for the picker library's image model (the library's picker screens are not in the first
// commit and no registry serves it); the first commit's adapters and the app read these fields.
package com.lanbetec.multipleselection.models;

/** One picked file: its display name, its path on the device, and whether it is selected. */
public class Image {
    public String name;
    public String path;
    public boolean selected;
}
