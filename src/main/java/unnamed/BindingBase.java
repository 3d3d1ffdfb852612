package unnamed;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * The base data binding makes for layout profile_view_phone (a profile's phone row): its bound
 * views and its item; ToolbarActionBinding fills them in.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final ZTextView alternatePhoneText;
    public final ZTextView alternateLabelText;
    public final ZTextView phoneLabelText;
    public final ZTextView notAddedText;
    public final ZTextView phoneText;
    public final Space separatorSpace;
    public PhoneItem mItem;

    public BindingBase(DataBindingComponent component, View root, ZTextView alternatePhoneText, ZTextView alternateLabelText,
                       ZTextView phoneLabelText, ZTextView notAddedText, ZTextView phoneText, Space separatorSpace) {
        super(component, root, 0);
        this.alternatePhoneText = alternatePhoneText;
        this.alternateLabelText = alternateLabelText;
        this.phoneLabelText = phoneLabelText;
        this.notAddedText = notAddedText;
        this.phoneText = phoneText;
        this.separatorSpace = separatorSpace;
    }
}
