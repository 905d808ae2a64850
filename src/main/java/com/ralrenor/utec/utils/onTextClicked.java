/*
 * Callback pair for a primary and a secondary action triggered by a click.
 */
package com.ralrenor.utec.utils;

public interface onTextClicked {
    void onPrimaryAction();
    void onSecondaryAction();
}
