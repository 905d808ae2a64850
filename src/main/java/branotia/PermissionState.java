/*
 * Four permission states with no codes, serializable like every enum.
 */
package branotia;

import java.io.Serializable;

public enum PermissionState implements Serializable {DISABLED, ENABLED, NO_PERMISSION, UNKNOWN}
