// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served here).
// The generated bindings inside the Balloon AAR implement it; it only hands out the root view.
package androidx.viewbinding;

import android.view.View;

/** A view binding: an object that holds a layout's views, starting from its root. */
public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
