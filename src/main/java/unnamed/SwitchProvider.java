package unnamed;

import android.graphics.Color;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.myLeads.screens.MyLeadsAddLeadScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsMembersScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsOverviewScreenKt;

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
        // Variants 0 to 28 are handled below, except 24 and 25 (ApiClientFactory). Any other value, negative ones included, falls
        // through to the default and yields Unit.
        switch (this.variant) {
            case 0:
                return new NetworkClient();
            case 1:
                // Variant 1 always yields null, so callers of this variant must accept a null
                // result.
                return null;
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
            case 7:
                // Variant 7 never returns. Reading it without a provided owner fails at once with
                // this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 8:
                CompositionSource source = CompositionSources.source;
                // Variant 8 reads the source but still always yields null.
                return null;
            case 9:
                // Variants 9 to 12 build the same image loader from app-context options and differ
                // only as noted on each.
                RendererBuilder createImageLoader = ImageLoaderFactory.createImageLoader();
                ImageOptions forContext = ImageOptions.forContext(AppContextHolder.getContext());
                forContext.placeholderColor = ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color);
                // Color.argb(1, 255, 255, 255) is 0x01FFFFFF: white at alpha 1 of 255, so the
                // background is nearly transparent.
                forContext.backgroundColor = Color.argb(1, 255, 255, 255);
                createImageLoader.cache = new ImageOptions(forContext);
                return createImageLoader.build();
            case 10:
                RendererBuilder createImageLoader2 = ImageLoaderFactory.createImageLoader();
                ImageOptions forContext2 = ImageOptions.forContext(AppContextHolder.getContext());
                // Unlike 9, 11 and 12, the placeholder here is a fixed int rather than a theme
                // color. 16777216 is 0x01000000: alpha 1 and all RGB bits zero.
                forContext2.placeholderColor = 16777216;
                forContext2.backgroundColor = Color.argb(1, 255, 255, 255);
                createImageLoader2.cache = new ImageOptions(forContext2);
                return createImageLoader2.build();
            case 11:
                RendererBuilder createImageLoader3 = ImageLoaderFactory.createImageLoader();
                ImageOptions forContext3 = ImageOptions.forContext(AppContextHolder.getContext());
                forContext3.placeholderColor = ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color);
                forContext3.backgroundColor = Color.argb(1, 255, 255, 255);
                createImageLoader3.cache = new ImageOptions(forContext3);
                // Same as variant 9, plus a connectivity object.
                createImageLoader3.connectivity = new ConnectivityChecker(27);
                return createImageLoader3.build();
            case 12:
                RendererBuilder createImageLoader4 = ImageLoaderFactory.createImageLoader();
                ImageOptions forContext4 = ImageOptions.forContext(AppContextHolder.getContext());
                forContext4.placeholderColor = ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color);
                forContext4.backgroundColor = Color.argb(1, 255, 255, 255);
                createImageLoader4.cache = new ImageOptions(forContext4);
                // Same as variant 9, plus a different connectivity object.
                createImageLoader4.connectivity = new FallbackTypefaceFactory(22);
                return createImageLoader4.build();
            case 13:
                // Read on each call, so the result follows whatever the shared site data holds at
                // that moment.
                return SiteDataHolder.getInstance().timeZone;
            case 14:
                return MyLeadsAddLeadScreenKt.doNothing();
            case 15:
                return MyLeadsMembersScreenKt.doNothing();
            case 16:
                return MyLeadsOverviewScreenKt.ignoreCardLongTap();
            case 17:
                return MyLeadsOverviewScreenKt.ignoreCardTap();
            case 18:
                return ThemeUtilsKt.resolveColor(R.color.onboarding_bg);
            case 19:
                return new TextValue("BS");
            case 20:
                ValueHolder valueHolder = new ValueHolder();
                // 111 is 0x6F and 0x4E sets no extra bits, so the stored value is 111.
                valueHolder.value = 111 | 0x4eL;
                return valueHolder;
            case 21:
                int marker = PollSubmitActivity.NO_FLAGS;
                return ThemeUtilsKt.resolveColor(R.color.cornflower_blue);
            case 22:
                return ThemeUtilsKt.resolveColor(R.color.cornflower_blue);
            case 23:
                return new CoroutineScope3();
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
