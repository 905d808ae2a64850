// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import java.util.ArrayList;

/** Names of the images the SDK screens need before they open (none are bundled here). */
public final class RequiredFileList {
    public static final ArrayList<String> files = new ArrayList<>();

    private RequiredFileList() {
    }
}
