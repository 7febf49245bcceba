package android.databinding;

/**
 * The component that the bindings hand to their adapters. Every binding adapter of this app is
 * static, so it has no adapter instances to supply.
 */
public interface DataBindingComponent {
}
