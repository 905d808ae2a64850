/*
 * Declares an empty callback interface with no methods to implement.
 */
package branotia;

public interface SdkCallback {
}
