package branotia;

/**
 * A generic callback that maps a type code and an input value to a result.
 */
public interface KeyedResultCallback {
    /**
     * @param type A type code.
     * @param data Input argument
     * @return An output
     */
    Object onResult(int type, Object data);
}
