// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// reachable here serves. Written from what this app's binding classes call.
package androidx.databinding.library;

/**
 * Resource ids of the data-binding runtime. The binding classes tag each root view with its
 * binding under R.id.dataBinding, and the runtime reads the same key to find a view's binding.
 */
public final class R {

    private R() {
    }

    /**
     * View tag keys of the runtime.
     */
    public static final class id {
        /**
         * Key of the view tag that holds a root view's binding. View.setTag(int, Object) takes only
         * keys at or above package 0x02; 0x7e is a package id that aapt gives neither the
         * framework (0x01) nor the app (0x7f), so no resource of the app shares this key.
         */
        public static final int dataBinding = 0x7e0b0001;

        private id() {
        }
    }
}
