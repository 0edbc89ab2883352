// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served):
// the component that generated bindings take; this app passes none.
package androidx.databinding;

public interface DataBindingComponent {
}
