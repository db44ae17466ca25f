package androidx.databinding;

/**
 * The app's binding component. The app declares no binding adapters that need an instance, so the
 * interface has no members; the binding classes only pass it along.
 */
public interface DataBindingComponent {
}
