package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.os.BundleKt;

import java.util.Arrays;

import kotlin.Pair;

/**
 * Activity helpers of the screens: opening a screen with extras and styling an options menu.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Gives every item title of the menu the typeface's style; a null typeface means the normal
     * style. mask is the default-argument mask of the call (bit 0: no typeface given).
     */
    public static void styleMenu(Menu menu, Typeface typeface, int mask) {
        int style = ((mask & 1) != 0 || typeface == null) ? Typeface.NORMAL : typeface.getStyle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            CharSequence title = item.getTitle();
            if (title == null) {
                continue;
            }
            SpannableString styled = new SpannableString(title);
            styled.setSpan(new StyleSpan(style), 0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(styled);
        }
    }

    /**
     * Starts cls with the pairs as extras plus the bundle's; with a request code the result comes
     * back to the activity.
     */
    public static void startActivity(Activity activity, Class cls, Pair[] extras, Bundle bundle, Integer requestCode) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras, extras.length)));
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode.intValue());
        } else {
            activity.startActivity(intent);
        }
    }
}
