// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

/** Error details of a server reply: the message, the error code and the sub-error code. */
public class ItemInfo {
    public String label;
    public int startOffset;
    public int endOffset;
}
