/*
 * Callback that hands over the File of a saved recording.
 */
package com.ralrenor.utec.listeners;

import java.io.File;

public interface RecorderFileListener {
    void onRecordingSaved(File recordedFile);
}
