package androidx.databinding;

/**
 * The component interface data binding generates into every app; the app declares no binding
 * adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
