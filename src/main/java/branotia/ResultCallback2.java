package branotia;

/**
 * Callback receiving an integer id together with an untyped result object.
 */
public interface ResultCallback2 {
    void onResult(int id, Object object);
}
