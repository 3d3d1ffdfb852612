package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.LruCache;
import android.util.TypedValue;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import kotlin.collections.CollectionsKt;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.myLeads.utils.CommonKt;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.view.chip.ChipAutoCompleteTextView;
import com.zoho.backstage.view.chip.ChipEditText;
import com.zoho.backstage.view.imageView.AvatarView;

import java.io.File;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Each id builds one value on demand. Ids above 28 and negative ids fall to the default URL.
 */
public final class ProviderFactory2 implements Function0 {
    public final int id;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Unit 1 is dip, so this is a 1dp stroke converted to pixels. Colour -1 is opaque
                // white.
                gradientDrawable.setStroke((int) TypedValue.applyDimension(1, 1, AppContextHolder.get().getResources().getDisplayMetrics()), -1);
                return gradientDrawable;
            }
            case 1: {
                Lazy avatarLazy = AvatarView.lazyDelegate;
                return AppContextHolder.get().getResources().getIntArray(R.array.speaker_colors);
            }
            case 2: {
                Lazy avatarLazy = AvatarView.lazyDelegate;
                // Flag 1 is ANTI_ALIAS_FLAG.
                return new Paint(1);
            }
            case 3: {
                Lazy avatarLazy = AvatarView.lazyDelegate;
                TextPaint textPaint = new TextPaint(1);
                // Colour -1 is opaque white.
                textPaint.setColor(-1);
                return textPaint;
            }
            case 4: {
                Lazy databaseLazy = BackstageDatabase.lazyDatabase;
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(AppContextHolder.get(), BackstageDatabase.class, "backstage.db");
                // Queries are allowed on the main thread.
                databaseBuilder.allowMainThreadQueries();
                // The steps chain every version from 1 up to 38 without gaps. A new schema version
                // needs a step from 38 appended at the end, or there is no upgrade path to it.
                Migration[] migrationBaseArr = (Migration[]) CollectionsKt.listOf(new Migration[]{new SchemaMigration(1, 2, 19), new VersionedSchemaMigration(2, 3, 0), new VersionedSchemaMigration(3, 4, 9), new VersionedSchemaMigration(4, 5, 10), new VersionedSchemaMigration(5, 6, 11), new VersionedSchemaMigration(6, 7, 12), new VersionedSchemaMigration(7, 8, 13), new VersionedSchemaMigration(8, 9, 14), new VersionedSchemaMigration(9, 10, 15), new SchemaMigration(10, 11, 9), new SchemaMigration(11, 12, 10), new SchemaMigration(12, 13, 11), new SchemaMigration(13, 14, 12), new SchemaMigration(14, 15, 13), new SchemaMigration(15, 16, 14), new SchemaMigration(16, 17, 15), new SchemaMigration(17, 18, 16), new SchemaMigration(18, 19, 17), new SchemaMigration(19, 20, 18), new SchemaMigration(20, 21, 20), new SchemaMigration(21, 22, 21), new SchemaMigration(22, 23, 22), new SchemaMigration(23, 24, 23), new SchemaMigration(24, 25, 24), new SchemaMigration(25, 26, 25), new SchemaMigration(26, 27, 26), new SchemaMigration(27, 28, 27), new SchemaMigration(28, 29, 28), new SchemaMigration(29, 30, 29), new VersionedSchemaMigration(30, 31, 1), new VersionedSchemaMigration(31, 32, 2), new VersionedSchemaMigration(32, 33, 3), new VersionedSchemaMigration(33, 34, 4), new VersionedSchemaMigration(34, 35, 5), new VersionedSchemaMigration(35, 36, 6), new VersionedSchemaMigration(36, 37, 7), new VersionedSchemaMigration(37, 38, 8)}).toArray(new Migration[0]);
                databaseBuilder.addMigrations(Arrays.copyOf(migrationBaseArr, migrationBaseArr.length));
                databaseBuilder.addCallback(new DatabaseCallback(0));
                return (BackstageDatabase) databaseBuilder.build();
            }
            case 5: {
                int stable = ChipAutoCompleteTextView.$stable;
                Lazy chipLazy = ChipDefaults.lazyDelegate;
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
                // Group 1 is the text inside the brackets. For example, "Starts {{startDate [dd
                // MMM]}}" gives group 1 = "dd MMM".
                return new MediaTypeCompanion(".*\\{\\{startDate\\s*\\[([^\\]]+)\\]\\}\\}.*");
            case 13:
                return new MediaTypeCompanion(".*\\{\\{endDate\\s*\\[([^\\]]+)\\]\\}\\}.*");
            case 14:
                // This wraps the whole placeholder in group 1, so the bracket text moves to group
                // 2. Case 15 does the same for endDate.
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
                return Unit.INSTANCE;
            }
            case 23:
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
                // Holds at most 10 entries, since every entry counts as size 1.
                return new LruCache(10);
            case 28: {
                File filesDir = AppContextHolder.get().getFilesDir();
                File fontsDir = FileJoiner.join(filesDir, "fonts");
                // Only the last path level is created, so this relies on filesDir already
                // existing.
                if (!fontsDir.exists()) {
                    fontsDir.mkdir();
                }
                return fontsDir;
            }
            default: {
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.scheme("https");
                // Used for every id without its own case.
                urlBuilder.setRole(ConferenceRole.DEFAULT_ROLE);
                return urlBuilder.build().url;
            }
        }
    }

    public ProviderFactory2(int i) {
        this.id = i;
    }
}
