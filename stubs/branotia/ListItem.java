// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

/**
 * The outcome of one SDK server call: index is the status (0 success, 1 failed on the server, 2 or 3
 * HTTP error, 4 unreadable reply, 5 no connection), state a result code the caller sets, payload the
 * values the reply carried and info the error details.
 */
public class ListItem {
    public int index;
    public int state;
    public Object payload;
    public ItemInfo info;

    public ListItem(int index) {
        this.index = index;
    }

    public ListItem(int index, int state) {
        this.index = index;
        this.state = state;
    }
}
