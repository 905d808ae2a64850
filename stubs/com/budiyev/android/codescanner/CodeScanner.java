// Stand-in for the code scanner library (com.budiyev.android.codescanner is not served here).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Looks for codes in camera frames and hands what it reads to the decode callback. The camera
 * device is not driven here: frames come from decode(Bitmap), and each one is read by the served
 * zxing reader with the chosen formats while the preview is on. As with a single-scan camera
 * scanner, the preview stops after a code is found, until startPreview is called again.
 */
public class CodeScanner {
    /** Every format the zxing reader knows. */
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final CodeScannerView scannerView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private DecodeCallback decodeCallback;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private boolean flashEnabled;
    private boolean previewActive;

    /** The context is the camera's owner on a device; the stand-in needs only the view. */
    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
        applyFormats();
    }

    public synchronized void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public synchronized void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        applyFormats();
    }

    /** Kept for the camera's torch; there is no torch to switch here. */
    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void startPreview() {
        setPreviewActive(true);
    }

    public void stopPreview() {
        setPreviewActive(false);
    }

    /** Stops the preview and frees what the scanner holds. */
    public void releaseResources() {
        setPreviewActive(false);
        reader.reset();
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /**
     * Reads one camera frame. Returns true when a code was found and handed to the callback;
     * frames that arrive while the preview is off are ignored.
     */
    public boolean decode(Bitmap frame) {
        DecodeCallback callback;
        synchronized (this) {
            if (!previewActive) {
                return false;
            }
            callback = decodeCallback;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            synchronized (reader) {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            }
        } catch (NotFoundException e) {
            return false;
        }
        setPreviewActive(false);
        if (callback != null) {
            callback.onDecoded(result);
        }
        return true;
    }

    private void setPreviewActive(boolean active) {
        synchronized (this) {
            previewActive = active;
        }
        scannerView.post(() -> scannerView.setPreviewActive(active));
    }

    private void applyFormats() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        synchronized (reader) {
            reader.setHints(hints);
        }
    }
}
