package unnamed;

import android.graphics.Color;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
/* Not in the build yet: the leads screens' doNothing, ignoreCardTap and ignoreCardLongTap.
import com.zoho.backstage.myLeads.screens.MyLeadsAddLeadScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsMembersScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsOverviewScreenKt;
*/

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Produces one of many unrelated values, chosen by the variant fixed at construction. Each case is
 * its own factory, so adding or renumbering a case changes what every existing holder of that
 * variant returns.
 */
public final class SwitchProvider implements Function0 {
    public final int variant;

    public SwitchProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 28 are handled below, except 9 to 12 (MarkdownRenderers) and 24 and 25 (ApiClientFactory). Any other value, negative ones included, falls
        // through to the default and yields Unit; so do, for now, the variants commented out as not in the build yet.
        switch (this.variant) {
            case 0:
                return new NetworkClient();
            case 1:
                // Variant 1 always yields null, so callers of this variant must accept a null
                // result.
                return null;
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            case 2:
                return EmptyListHolder.instance;
            case 3:
                return JsonNullSerializer.instance;
            case 4:
                return EmptyMapHolder.instance;
            case 5:
                return DefaultSetHolder.instance;
            case 6:
                return DefaultLocaleHolder.instance;
            */
            case 7:
                // Variant 7 never returns. Reading it without a provided owner fails at once with
                // this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            case 8:
                CompositionSource source = CompositionSources.source;
                // Variant 8 reads the source but still always yields null.
                return null;
            */
            case 13:
                // Read on each call, so the result follows whatever the shared site data holds at
                // that moment.
                return SiteDataHolder.getInstance().timeZone;
            /* Not in the build yet: the leads screens' doNothing, ignoreCardTap and ignoreCardLongTap.
            case 14:
                return MyLeadsAddLeadScreenKt.doNothing();
            case 15:
                return MyLeadsMembersScreenKt.doNothing();
            case 16:
                return MyLeadsOverviewScreenKt.ignoreCardLongTap();
            case 17:
                return MyLeadsOverviewScreenKt.ignoreCardTap();
            */
            case 18:
                return ThemeUtilsKt.resolveColor(R.color.onboarding_bg);
            case 19:
                return new TextValue("BS");
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            case 20:
                ValueHolder valueHolder = new ValueHolder();
                // 111 is 0x6F and 0x4E sets no extra bits, so the stored value is 111.
                valueHolder.value = 111 | 0x4eL;
                return valueHolder;
            */
            case 21:
                int marker = PollSubmitActivity.NO_FLAGS;
                return ThemeUtilsKt.resolveColor(R.color.cornflower_blue);
            case 22:
                return ThemeUtilsKt.resolveColor(R.color.cornflower_blue);
            case 23:
                return new CompositeDisposable();
            case 26:
                // Resolved from the app context on each call, so the text follows the current
                // configuration.
                return AppContextHolder.getContext().getString(R.string.search_event);
            case 27:
                return ThemeUtilsKt.getTintedDrawable(R.drawable.ic_close_48px, R.color.search_color);
            case 28:
                return ThemeUtilsKt.resolveColor(R.color.cornflower_blue);
            default:
                int marker2 = SessionJoinActivity.DEFAULT_STATE;
                return Unit.INSTANCE;
        }
    }
}
