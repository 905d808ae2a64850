// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// reachable here serves. Written from what this app's binding classes call.
package androidx.databinding;

/**
 * The component that binding classes receive at creation and hand on to the bindings of their
 * included layouts. This app declares no binding adapters, so the component carries no members;
 * callers pass null or hand on the one they were given.
 */
public interface DataBindingComponent {
}
