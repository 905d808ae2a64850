/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.ralrenor.utec.multilevelexppandablelist.recycler;

public interface RecyclerItem {
}
