package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;

/**
 * Binding for a form field. It holds an input layout with its edit text, a dropdown spinner and
 * their container.
 */
public abstract class FormFieldBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final ZTextInputEditText value;
    public final FrameLayout container;
    public final Spinner dropdown;
    public final ZTextInputLayout input;

    static {
        NO_ID = 0;
    }

    /**
     * Arguments are assigned in field order.
     */
    public FormFieldBinding(DataBindingComponent bindingComponent, View view, ZTextInputEditText zTextInputEditText,
                            FrameLayout frameLayout, Spinner spinner, ZTextInputLayout zTextInputLayout) {
        super(bindingComponent, view, 0);
        this.value = zTextInputEditText;
        this.container = frameLayout;
        this.dropdown = spinner;
        this.input = zTextInputLayout;
    }
}
