/*
 * Handles a request code with its data and returns an object.
 */
package branotia;

public interface SdkEventCallback {
    Object handle(int requestCode, Object data);
}
