// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// reachable here serves. Written from what this app's binding classes call.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base class of the binding classes. A binding class hands its root view to mapBindings, which
 * walks the view tree once and collects the views it holds by their tags and ids; the binding
 * keeps them as fields. Changes are written to the views by executeBindings, which runs on the
 * main thread after requestRebind or at once through executePendingBindings.
 *
 * <p>The layouts mark their views with tags: the root of a layout carries "layout/NAME_0", a view
 * that the binding keeps without an id carries "binding_N", where N is its slot in the bindings
 * array, and a view with an id is found through the binding's id-to-slot table. The root of an
 * included binding layout carries its own "layout/NAME_0" tag and gets its own binding.
 */
public abstract class ViewDataBinding {

    /**
     * The SDK level of the device, which callers read before they inflate a binding.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final View mRoot;

    /**
     * The component this binding was made with; the bindings of its included layouts get the
     * same one.
     */
    protected final DataBindingComponent mBindingComponent;

    /**
     * The binding of the layout that includes this one, which runs this binding's updates with
     * its own.
     */
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private Handler mUIThreadHandler;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * @param bindingComponent the DataBindingComponent the binding was made with, or null
     * @param root the root view of the bound layout
     * @param localFieldCount how many observable fields the binding watches
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("bindingComponent must be a DataBindingComponent, not "
                    + bindingComponent.getClass().getName());
        }
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    /**
     * Writes the bound values into the views.
     */
    protected abstract void executeBindings();

    /**
     * Marks every value as changed and schedules a rebind.
     */
    public abstract void invalidateAll();

    /**
     * Whether a value changed that is not yet written to the views.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the layout variable with the given id; false when the layout has no such variable.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Called when the observable watched in the given local field changes; true when the binding
     * must rebind. A binding that watches nothing has no field that changes.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The outermost view of the bound layout.
     */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Sets the lifecycle owner of this binding. Bindings with included layouts hand it on to their
     * included bindings.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Tags the root view with this binding so that DataBindingUtil.bind finds it again.
     */
    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Makes this binding the containing binding of an included layout's binding: the included
     * binding's rebinds then run through this one.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread, once, however often it is asked for
     * before it runs. An included binding asks its containing binding instead.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
            if (mUIThreadHandler == null) {
                mUIThreadHandler = new Handler(Looper.getMainLooper());
            }
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Writes pending changes into the views now. Must be called on the main thread. An included
     * binding runs through its containing binding, which writes its own changes and the included
     * ones; called by the containing binding during that pass, it writes its own.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null || mContainingBinding.mIsExecutingPendingBindings) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A change made while the views are written is written by a later pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Writes the pending changes of an included layout's binding, as part of its containing
     * binding's executeBindings.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Inflates a binding layout and returns its binding, like DataBindingUtil.inflate.
     */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /**
     * Makes the binding of an inflated layout's root view for the given layout.
     */
    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("bindingComponent must be a DataBindingComponent, not "
                    + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Walks the view tree under root and returns the views a binding keeps, each at its slot:
     * views tagged "binding_N" at slot N, the root (tagged "layout/NAME_0") at slot 0, views with
     * an id at the slot viewsWithIds gives that id, and for each layout included under a kept
     * view, the binding of that layout at the slot includes gives it.
     *
     * @param bindingComponent the component for the bindings of the included layouts
     * @param root the root view of the layout
     * @param numBindings the number of slots
     * @param includes the layouts included under each slot's view, or null
     * @param viewsWithIds the slot of each view id, or null
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (!isRoot && DataBindingUtil.getBinding(view) != null) {
            // A view that already has a binding belongs to another binding layout.
            return;
        }
        final Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = parseTagInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseTagInt(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot >= 0 && slot < bindings.length) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else {
            slot = -1;
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int idSlot = viewsWithIds.get(id, -1);
                if (idSlot >= 0 && bindings[idSlot] == null) {
                    bindings[idSlot] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup viewGroup = (ViewGroup) view;
        final String[] includedNames = (slot >= 0 && includes != null) ? includes.layouts[slot] : null;
        // The includes of a view are listed in the order they stand in the layout, so the search
        // for each child's include starts after the last one found.
        int nextInclude = 0;
        final int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = viewGroup.getChildAt(i);
            if (includedNames != null) {
                final int include = findInclude(child, includedNames, nextInclude);
                if (include >= 0) {
                    nextInclude = include + 1;
                    final int includeSlot = includes.indexes[slot][include];
                    if (bindings[includeSlot] == null) {
                        bindings[includeSlot] = DataBindingUtil.bind(bindingComponent, child,
                                includes.layoutIds[slot][include]);
                    }
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /**
     * The position in includedNames, from start on, of the layout whose root the child is, judged
     * by the child's "layout/NAME_0" tag; -1 when the child is no included root.
     */
    private static int findInclude(View child, String[] includedNames, int start) {
        final Object objTag = child.getTag();
        if (!(objTag instanceof String)) {
            return -1;
        }
        final String tag = (String) objTag;
        final int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || underscore <= LAYOUT_TAG_PREFIX.length()) {
            return -1;
        }
        final String name = tag.substring(LAYOUT_TAG_PREFIX.length(), underscore);
        for (int i = start; i < includedNames.length; i++) {
            if (name.equals(includedNames[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The number that a tag holds from index start to its end, or -1 when that is no number.
     */
    private static int parseTagInt(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            final char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * The layouts included in a binding layout: for each slot whose view holds includes, their
     * layout names, the slots their bindings take and their layout resource ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * Sets the layouts included directly under the view at the given slot.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
