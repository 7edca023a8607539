// Stand-in for the data-binding compiler's generated DataBindingComponent: the app's generated
// binding classes take one in their constructors and inflate/bind methods. No binding adapter
// here needs an instance, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
