/*
 * Single-method channel through which screens emit a numbered event with any payload.
 */
package branotia;

public interface EventSink {
    Object send(int code, Object data);
}
