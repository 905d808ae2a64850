// Stand-in for the QR generator library's encoder (androidmads is served only on JitPack): the
// QR matrix comes from zxing (served), drawn into a bitmap in the chosen colours.
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.EnumMap;
import java.util.Map;

/** Encodes text (or an e-mail, phone or SMS address) as a square QR bitmap. */
public class QRGEncoder {
    private final String contents;
    private final int dimension;
    private int colorBlack = 0xFF000000;
    private int colorWhite = 0xFFFFFFFF;

    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        this.dimension = dimension;
        if (QRGContents.Type.EMAIL.equals(type)) {
            contents = "mailto:" + data;
        } else if (QRGContents.Type.PHONE.equals(type)) {
            contents = "tel:" + data;
        } else if (QRGContents.Type.SMS.equals(type)) {
            contents = "sms:" + data;
        } else {
            contents = data;
        }
    }

    public void setColorBlack(int color) {
        colorBlack = color;
    }

    public void setColorWhite(int color) {
        colorWhite = color;
    }

    /** The QR code as a dimension x dimension bitmap, or null when there is nothing to encode. */
    public Bitmap getBitmap() {
        if (contents == null || contents.isEmpty() || dimension <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
