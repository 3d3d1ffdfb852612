package androidx.databinding;

/**
 * The component interface data binding generates for an app. The app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
