/*
 * Function1 callback whose kind picks one of four reactions on a SubLinkDropdownController: apply
 * a chosen language, report an error, mark a sub-link selected or not by page id, or refresh the
 * title and sign-out icon. Each case casts the argument to the type it needs. Every case returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.zoho.backstage.R;
import com.zoho.backstage.model.site.Languages;
import com.zoho.backstage.model.site.Link;
import com.zoho.backstage.model.site.LinkProps;
import com.zoho.backstage.model.site.Links;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsActionHandler implements Function1 {

    public final int kind;
    public final SubLinkDropdownController viewModel;

    public SettingsActionHandler(SubLinkDropdownController viewModel, int choice) {
        this.kind = choice;
        this.viewModel = viewModel;

    }

    @Override
    public final Object invoke(Object value) {
        int action = this.kind;
        int color = 0;
        Unit clickConsumed = Unit.INSTANCE;
        SubLinkDropdownController controller = this.viewModel;
        String str = null;
        switch(action) {
            // Shows the language name as subtitle text, then passes the language to
            // languageChangeCallback.
            case 0: {
                Languages languages = (Languages)value;
                Intrinsics.checkNotNullParameter(languages, "selectedLanguage");
                controller.subtitleText.set(languages.getName());
                controller.languageChangeCallback.invoke(languages);
                break;
            }
            case 1: {
                // The throwable goes to RuntimeLog before a Toast of the something_went_wrong
                // string is shown, duration 0 being Toast.LENGTH_SHORT.
                Intrinsics.checkNotNull(((Throwable)value));
                Lazy lazy = AppUtilsKt.lazyInstance;
                RuntimeLog.captureException(((Throwable)value), null);
                Context context = controller.context;
                Toast.makeText(context, context.getString(R.string.something_went_wrong), 0).show();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(((String)value), "selectedPageId");
                Links navLink = controller.navLink;
                ObservableField textColorValue = controller.textColorValue;
                // The stored page id stays null when the link or its props are missing, and equals
                // then returns false, so the item counts as not selected.
                Link navLinkLink = navLink.getLink();
                if(navLinkLink != null) {
                    LinkProps navLinkProps = navLinkLink.getLinkProps();
                    if(navLinkProps != null) {
                        str = navLinkProps.getPageId();
                    }
                }

                boolean selected = ((String)value).equals(str);
                controller.isExpanded.set(selected);
                // Selection sets isExpanded and picks the text value, -1 (0xFFFFFFFF as an int)
                // when selected and -16777216 (0xFF000000) otherwise, plus the matching arrow
                // tint.
                if(selected) {
                    textColorValue.set(-1);
                }
                else {
                    textColorValue.set(-16777216);
                }

                controller.arrowTint.set((selected ? ColorConstants.SELECTED : ColorConstants.UNSELECTED));
                break;
            }
            default: {
                String selectedValue = (String) value;
                // The title is fed the subtitle flow's current value, and the description gets the
                // sign-out drawable tinted with dropdownResource using SRC_ATOP.
                controller.titleText.d(((String)controller.subtitleFlow.getValue()));
                ObservableField observableField = controller.descriptionText;
                color = controller.dropdownResource;
                Drawable drawable = ThemeUtilsKt.getThemedDrawable(R.drawable.ic_user_sign_out);
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                observableField.set(drawable);
                break;
            }
        }

        return clickConsumed;
    }
}
