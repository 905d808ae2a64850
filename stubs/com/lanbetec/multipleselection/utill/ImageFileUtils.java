// Stand-in for the picker library's image file helper (not in the first commit, no registry serves
// it); written from the app's calls: camera shots are prepared before the crop screen, cropped or
// picked images are processed before upload, and picked files are copied before cropping.
package com.lanbetec.multipleselection.utill;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image file work for the picker: turns photos upright from their EXIF orientation, scales them
 * down and recompresses them in place, so that what the crop screens show and what the app
 * uploads stays small and the right way up.
 */
public final class ImageFileUtils {
    /** Longest side kept for a fresh camera shot, enough for cropping on the device. */
    private static final int CAPTURE_MAX_SIDE = 2048;
    /** Longest side sent to the server. */
    private static final int UPLOAD_MAX_SIDE = 1280;
    /** Files up to this size that need no scaling or turning are uploaded as they are. */
    private static final long UPLOAD_MAX_BYTES = 1024 * 1024;
    private static final int QUALITY = 85;

    private ImageFileUtils() {
    }

    /**
     * Prepares a camera shot in place: turns it upright and scales it down to the capture size.
     * Throws IOException when the file holds no image, as after a cancelled capture.
     */
    public static void prepareImageFile(File file) throws IOException {
        if (file.length() == 0) {
            throw new IOException("No image in " + file);
        }
        BitmapFactory.Options bounds = readBounds(file);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("No image in " + file);
        }
        int rotation = readRotation(file);
        if (rotation == 0 && Math.max(bounds.outWidth, bounds.outHeight) <= CAPTURE_MAX_SIDE) {
            return;
        }
        rewrite(file, bounds, rotation, CAPTURE_MAX_SIDE, file.getAbsoluteFile().getParentFile());
    }

    /**
     * Makes a cropped or picked image ready for upload in place: upright, at most the upload size
     * and recompressed. Files that are not images (a PDF) are left as they are.
     */
    public static void processImageFile(Context context, File file) throws IOException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        BitmapFactory.Options bounds = readBounds(file);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || formatOf(bounds) == null) {
            return;
        }
        int rotation = readRotation(file);
        if (rotation == 0 && Math.max(bounds.outWidth, bounds.outHeight) <= UPLOAD_MAX_SIDE
                && file.length() <= UPLOAD_MAX_BYTES) {
            return;
        }
        rewrite(file, bounds, rotation, UPLOAD_MAX_SIDE, context.getCacheDir());
    }

    /** Copies {@code source} into a new file named {@code fileName} in the app's cache folder. */
    public static File copyToNewFile(Context context, String fileName, File source) throws IOException {
        return FileUtils.createFile(context, fileName, Uri.fromFile(source));
    }

    private static BitmapFactory.Options readBounds(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options;
    }

    /** Degrees the stored pixels must turn clockwise to stand upright; 0 without EXIF. */
    private static int readRotation(File file) {
        try {
            int orientation = new ExifInterface(file.getPath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** The format the file is written back in: its own one, JPEG for unknown kinds of photo. */
    private static Bitmap.CompressFormat formatOf(BitmapFactory.Options bounds) {
        String mime = bounds.outMimeType;
        if ("image/png".equals(mime)) {
            return Bitmap.CompressFormat.PNG;
        }
        if ("image/gif".equals(mime)) {
            // Re-encoding would drop the animation and not match the file's name.
            return null;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /**
     * Decodes the file scaled so its longest side is at most {@code maxSide}, turns it by
     * {@code rotation} and writes it back over the file through a temporary file in
     * {@code tempDir}, so a failed write leaves the original whole.
     */
    private static void rewrite(File file, BitmapFactory.Options bounds, int rotation, int maxSide,
                                File tempDir) throws IOException {
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + file);
        }
        float scale = Math.min(1f, maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f || rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        Bitmap.CompressFormat format = formatOf(bounds);
        File temp = File.createTempFile("image_", ".tmp", tempDir);
        try {
            try (OutputStream out = new FileOutputStream(temp)) {
                if (!bitmap.compress(format == null ? Bitmap.CompressFormat.JPEG : format, QUALITY, out)) {
                    throw new IOException("Cannot encode " + file);
                }
            }
            try (InputStream in = new FileInputStream(temp); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            temp.delete();
        }
    }
}
