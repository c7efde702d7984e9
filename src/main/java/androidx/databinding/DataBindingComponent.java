package androidx.databinding;

/**
 * The app's binding component. The layouts use no instance binding adapters, so it declares no
 * getters; the runtime only needs the type to exist.
 */
public interface DataBindingComponent {
}
