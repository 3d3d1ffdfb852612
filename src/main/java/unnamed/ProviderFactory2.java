/*
 * A Function0 whose invoke switches on the id fixed at construction, so each instance supplies one
 * value on demand. Values include drawables and paints, pixel margins, composables, placeholder
 * regex holders, themed icons, localized labels, API endpoints, a cache or the fonts directory.
 * Cases 0, 2, 3, 12–15 and 27 build a new object on every call, so any sharing has to come from
 * the caller.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.LruCache;
import android.util.TypedValue;


import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.myLeads.utils.CommonKt;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.view.chip.ChipAutoCompleteTextView;
import com.zoho.backstage.view.chip.ChipEditText;
import com.zoho.backstage.view.imageView.AvatarView;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Each id builds one value on demand. Ids without a case (4, those above 28 and negative ones)
 * fall to the default URL. The database, once id 4 here, is built by BackstageDatabaseSupplier.
 */
public final class ProviderFactory2 implements Function0 {
    public final int id;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Unit 1 is dip, so the stroke is 1dp in pixels truncated to an int (2.75 at
                // density 2.75 becomes 2), and color -1 is opaque white.
                gradientDrawable.setStroke((int) TypedValue.applyDimension(1, 1, AppContextHolder.get().getResources().getDisplayMetrics()), -1);
                return gradientDrawable;
            }
            case 1: {
                Lazy avatarLazy = AvatarView.lazyDelegate;
                return AppContextHolder.get().getResources().getIntArray(R.array.speaker_colors);
            }
            case 2: {
                Lazy avatarLazy = AvatarView.lazyDelegate;
                // Flag 1 is ANTI_ALIAS_FLAG; case 3 adds a white text color on top of it.
                return new Paint(1);
            }
            case 3: {
                Lazy avatarLazy = AvatarView.lazyDelegate;
                TextPaint textPaint = new TextPaint(1);
                textPaint.setColor(-1);
                return textPaint;
            }
            case 5: {
                int stable = ChipAutoCompleteTextView.$stable;
                Lazy chipLazy = ChipDefaults.lazyDelegate;
                // The offset is a truncated pixel value, boxed as an Integer because invoke
                // returns Object. Cases 5 and 7 read the same margin, and cases 6 and 8 read the
                // same small margin.
                return Integer.valueOf(AppContextHolder.get().getResources().getDimensionPixelOffset(R.dimen.margin));
            }
            case 6: {
                int stable = ChipAutoCompleteTextView.$stable;
                Lazy chipLazy = ChipDefaults.lazyDelegate;
                return Integer.valueOf(AppContextHolder.get().getResources().getDimensionPixelOffset(R.dimen.small_margin));
            }
            case 7: {
                int stable = ChipEditText.$stable;
                Lazy chipLazy = ChipDefaults.lazyDelegate;
                return Integer.valueOf(AppContextHolder.get().getResources().getDimensionPixelOffset(R.dimen.margin));
            }
            case 8: {
                int stable = ChipEditText.$stable;
                Lazy chipLazy = ChipDefaults.lazyDelegate;
                return Integer.valueOf(AppContextHolder.get().getResources().getDimensionPixelOffset(R.dimen.small_margin));
            }
            case 9:
                return CommonKt.alertDialogComposable();
            case 10:
                return CommonKt.myLeadsTopAppBar();
            case 11:
                return CommonKt.addNavBarItem();
            case 12:
                // Group 1 is the bracketed format: in "From {{startDate [dd MMM]}}" it is "dd
                // MMM". The outer .* lets surrounding text match too.
                return new MediaTypeCompanion(".*\\{\\{startDate\\s*\\[([^\\]]+)\\]\\}\\}.*");
            case 13:
                return new MediaTypeCompanion(".*\\{\\{endDate\\s*\\[([^\\]]+)\\]\\}\\}.*");
            case 14:
                // These patterns add a group around the whole placeholder, so group 1 is
                // "{{startDate [dd MMM]}}" and the format moves to group 2.
                return new MediaTypeCompanion(".*(\\{\\{startDate\\s*\\[([^\\]]+)\\]\\}\\}).*");
            case 15:
                return new MediaTypeCompanion(".*(\\{\\{endDate\\s*\\[([^\\]]+)\\]\\}\\}).*");
            case 16:
                return ThemeUtilsKt.getColorFilteredDrawable(R.drawable.ic_left_nav_sign_out, "primaryColorContrast");
            case 17:
                return ThemeUtilsKt.getColorFilteredDrawable(R.drawable.ic_arrow_drop_down_black_24dp, "primaryTextColor");
            case 18:
                return ThemeUtilsKt.getColorFilteredDrawable(R.drawable.ic_arrow_up, "primaryTextColor");
            case 19:
                return RoleUtils.getMessage("lbl.login");
            case 20:
                return RoleUtils.getMessage("lbl.sign.out");
            case 21:
                return RoleUtils.getMessage("lbl.exit.event");
            case 22: {
                int flags = EventActivity.NO_FLAGS3;
                // Id 22 yields only Unit.
                return Unit.INSTANCE;
            }
            case 23:
                // Ids 23 and 24 return the result of the same endpoint call.
                return AppConfig.portalApi();
            case 24:
                return AppConfig.portalApi();
            case 25: {
                Lazy databaseLazy = BackstageDatabase.lazyDatabase;
                return DatabaseProvider.getDatabase();
            }
            case 26:
                return Boolean.TRUE;
            case 27:
                // Holds at most 10 entries, since the default sizeOf counts each entry as 1.
                return new LruCache(10);
            case 28: {
                File filesDir = AppContextHolder.get().getFilesDir();
                File fontsDir = FileJoiner.join(filesDir, "fonts");
                // mkdir creates only the last level; filesDir already exists because getFilesDir
                // creates it. The File is returned whether or not mkdir succeeded.
                if (!fontsDir.exists()) {
                    fontsDir.mkdir();
                }
                return fontsDir;
            }
            default: {
                // Each call builds a new URL with the https scheme and the default conference
                // role.
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.scheme("https");
                urlBuilder.setRole(ConferenceRole.DEFAULT_ROLE);
                return urlBuilder.build().url;
            }
        }
    }

    public ProviderFactory2(int i) {
        this.id = i;
    }
}
