/*
 * Fills in the fields for a notification action: a fixed phone-open drawable as the icon, a title
 * converted from the given string, the given PendingIntent, an empty extras bundle, and both
 * showsUserInterface and allowGeneratedReplies set to true.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.zoho.backstage.R;

public final class ActionCompatBuilder {
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle styleExtrasBundle;
    public final boolean showsUserInterface;

    public ActionCompatBuilder(String sInfo, PendingIntent actionIntent) {
        IconCompat compat = IconCompat.a(R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        allowGeneratedReplies = true;
        icon = compat;
        int type = compat.a;
        // iconResId is copied only when this check yields 2; for any other result it keeps its
        // default of 0.
        if ((type == -1 ? ((Icon) compat.b).getType() : type) == 2) {
            iconResId = compat.b();
        }
        title = NotificationBuilder.toCharSequence(sInfo);
        this.actionIntent = actionIntent;
        this.styleExtrasBundle = bundle;
        showsUserInterface = true;
        allowGeneratedReplies = true;
    }
}
