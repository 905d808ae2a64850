// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// reachable here serves. Written from what this app's binding classes call.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding. Each module with binding layouts has one mapper
 * that knows its own layouts; DataBindingUtil asks the app's merged mapper, which asks each
 * module's mapper in turn.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a layout whose single root view is given, or null when this mapper
     * does not know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Returns the binding for a layout whose several root views (a merge layout) are given, or
     * null when this mapper does not know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /**
     * Returns the layout resource id named by a root view tag such as "layout/app_bar_0", or 0
     * when this mapper does not know the tag.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The mappers of the modules this mapper's module depends on, which the merged mapper adds
     * beside it. A module with no such dependencies has none.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
