/*
 * Spinner adapter that renders CharSequence entries with data-binding layouts. One layout is for
 * the closed spinner and shows the selected item in a fixed gray, and the other is for the
 * drop-down rows. Both views reuse the binding of a recycled view when it has one and inflate a
 * new binding otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSpinnerAdapter extends ArrayAdapter {
    /**
     * Backs getCount and both views. The superclass is given no items, so this list alone decides
     * what is shown.
     */
    public final ArrayList items;

    public ProfileSpinnerAdapter(Context context, ArrayList arrayList) {
        super(context, android.R.layout.simple_spinner_item);
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProfileSpinnerDropDownBinding profileSpinnerDropDownBinding = null;
        if (view != null) {
            // A recycled view that is not a binding root yields no binding, so the row is inflated
            // again.
            profileSpinnerDropDownBinding = (ProfileSpinnerDropDownBinding) DataBindingUtil.getBinding(view);
        }
        if (profileSpinnerDropDownBinding == null) {
            LayoutInflater layoutInflaterForDataBinder = UiUtils.getViewInflater(parent);
            int layoutMarker = ProfileSpinnerDropDownBinding.DEFAULT_ID;
            // Inflated without attaching to the parent, since the spinner adds the returned root
            // itself.
            profileSpinnerDropDownBinding = (ProfileSpinnerDropDownBinding) DataBindingUtil.inflate(layoutInflaterForDataBinder, R.layout.social_profile_spinner_drop_down, parent, false, null);
        }
        Intrinsics.checkNotNull(profileSpinnerDropDownBinding);
        // The entry at i must be a CharSequence, or the cast throws.
        profileSpinnerDropDownBinding.textView.setText((CharSequence) this.items.get(i));
        View root = profileSpinnerDropDownBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextBindingBase textBindingBase = null;
        if (view != null) {
            textBindingBase = (TextBindingBase) DataBindingUtil.getBinding(view);
        }
        if (textBindingBase == null) {
            LayoutInflater layoutInflaterForDataBinder = UiUtils.getViewInflater(parent);
            int layoutMarker = TextBindingBase.DEFAULT_ID;
            textBindingBase = (TextBindingBase) DataBindingUtil.inflate(layoutInflaterForDataBinder, R.layout.social_profile_spinner_selected_item, parent, false, null);
        }
        Intrinsics.checkNotNull(textBindingBase);
        TextView textView = textBindingBase.textView;
        // The color is applied again on every call, so a reused view always shows it.
        textView.setTextColor(getContext().getColor(R.color.periwinkle_gray));
        textView.setText((CharSequence) this.items.get(i));
        View root = textBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
