// Stand-in for the QR generator library's constants (androidmads is served only on JitPack).
package androidmads.library.qrgenearator;

/** The kinds of content a QR code can carry. */
public final class QRGContents {
    private QRGContents() {
    }

    /** Content types accepted by QRGEncoder. */
    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
        public static final String EMAIL = "EMAIL_TYPE";
        public static final String PHONE = "PHONE_TYPE";
        public static final String SMS = "SMS_TYPE";

        private Type() {
        }
    }
}
