package com.ralrenor.utec.providers;

import androidx.core.content.FileProvider;

/**
 * {@link androidx.core.content.FileProvider} is a special subclass of {@link android.content.ContentProvider}
 * that facilitates secure sharing of files associated with an app by creating a content:// Uri for a
 * file instead of a file:/// URI.
 */
public class GenericFileProvider extends FileProvider {
}
