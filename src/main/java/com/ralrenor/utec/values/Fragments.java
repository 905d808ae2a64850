/*
 * Names nine fragment screens; ordinal() follows declaration order, with HOME_FRAGMENT at 0.
 */
package com.ralrenor.utec.values;

public enum Fragments {
    HOME_FRAGMENT,
    TOOLS_FRAGMENT,
    SUPPORT_FRAGMENT,
    SEARCH_FRAGMENT,
    TRACKER_FRAGMENT,
    VIDEO_LATEST_FRAGMENT,
    VIDEO_FAVOURITE_FRAGMENT,
    LEARN_FRAGMENT,
    MY_PROJECTS_FRAGMENT,
}
