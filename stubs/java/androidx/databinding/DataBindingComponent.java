// Stand-in for the data binding runtime (databinding-runtime, not served): the component type the
// generated bindings pass around. The app's binding adapters are static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
