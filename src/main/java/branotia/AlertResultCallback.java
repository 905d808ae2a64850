/*
 * Takes the result code and any details a UiUtils dialog button reports.
 */
package branotia;

public interface AlertResultCallback {
    void onResult(int id, Object object);
}
