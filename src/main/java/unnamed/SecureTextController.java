/*
 * Keeps a TextView's secure-text handling in step with the enabled flag. When enabled, getFilters
 * appends this controller's SecureTextFilter once, and wrapTransformationMethod wraps the current
 * transformation in a SecureTransformationMethod. When disabled, getFilters drops every
 * SecureTextFilter and wrapTransformationMethod unwraps back to the stored original. setEnabled
 * applies both results to the TextView, while applyTransformation re-applies only the
 * transformation and only when forced.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class SecureTextController extends NodeTypeCheck {
    public final TextView textView;
    public boolean enabled;
    public final SecureTextFilter filter;

    public SecureTextController(TextView textView) {
        super();
        this.textView = textView;
        this.enabled = true;
        this.filter = new SecureTextFilter(textView);
    }

    @Override
    public final InputFilter[] getFilters(final InputFilter[] filters) {
        if (!enabled) {
            // Records the index of each SecureTextFilter in the array, including ones this
            // controller does not own.
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof SecureTextFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // With none found, the same array instance is returned unchanged.
            if (sparseArray.size() == 0) {
                return filters;
            }
            // For example, 4 filters with 1 recorded give a 3-slot array, filled in the original
            // order.
            final InputFilter[] newFilters = new InputFilter[filters.length - sparseArray.size()];
            int newIndex = 0;
            for (int i2 = 0; i2 < filters.length; i2++) {
                // Filters not recorded in sparseArray are kept.
                if (sparseArray.indexOfKey(i2) < 0) {
                    newFilters[newIndex] = filters[i2];
                    newIndex++;
                }
            }
            return newFilters;
        }
        // The check is by identity, so only this controller's own filter prevents a second copy;
        // any other SecureTextFilter is ignored here.
        for (final InputFilter filter : filters) {
            if (filter == this.filter) {
                return filters;
            }
        }
        InputFilter[] res = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, res, 0, filters.length);
        res[filters.length] = this.filter;
        return res;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void applyTransformation(final boolean force) {
        // Without force, the current transformation is left untouched.
        if (force) {
            this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
        // Both the transformation and the filter list are rebuilt from the new flag right away.
        this.textView.setFilters(getFilters(this.textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(final TransformationMethod _transformationMethod) {
        if (!this.enabled) {
            // Only a SecureTransformationMethod is unwrapped; any other method, or null, passes
            // through as is.
            return _transformationMethod instanceof SecureTransformationMethod ? ((SecureTransformationMethod) _transformationMethod).original : _transformationMethod;
        }
        if (_transformationMethod instanceof SecureTransformationMethod) {
            return _transformationMethod;
        }
        // A password transformation is left unwrapped, and an existing wrapper is returned as is,
        // so wrappers never nest.
        if (_transformationMethod instanceof PasswordTransformationMethod) {
            return _transformationMethod;
        }
        return new SecureTransformationMethod(_transformationMethod);
    }
}
