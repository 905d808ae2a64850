/*
 * Adds nothing to FileProvider; gives the provider its own class name.
 */
package com.lanbetec.multipleselection;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
