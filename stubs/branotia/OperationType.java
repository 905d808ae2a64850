// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

/** TODO */
public enum OperationType {
    AUTH_PAY
}
