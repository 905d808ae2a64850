package com.ralrenor.utec.views;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into an AMR (narrow-band) file in the given folder, the format of the
 * voice notes that the recorder dialog attaches. The file is named after the start time.
 */
public class AMRAudioRecorder {

    public final String folderPath;
    public String audioFilePath;
    public MediaRecorder recorder;

    public AMRAudioRecorder(String folderPath) {
        this.folderPath = folderPath;
    }

    /**
     * Starts recording; false when the microphone could not be opened.
     */
    public boolean start() {
        audioFilePath = new File(folderPath, System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFilePath);
            recorder.prepare();
            recorder.start();
            return true;
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            return false;
        }
    }

    /**
     * Stops and frees the microphone; the file at getAudioFilePath holds the recording.
     */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start has no audio to write; the empty file is still returned
            e.getMessage();
        }
        recorder.release();
        recorder = null;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }
}
