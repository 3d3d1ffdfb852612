/*
 * Packs many no-argument Kotlin functions into one Function0, with the int passed at construction
 * choosing which body invoke runs. Each branch either returns a value, such as a theme color, a
 * dimension, a collator, the site time zone or a configured builder, or runs a side effect on
 * MeetingManager's listener and returns Unit. Branches read current static state at each call, so
 * results can differ between invocations. An index outside 0 to 19 runs the default branch.
 */
package unnamed;

import android.util.TypedValue;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.SocialProfileEditText;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZRecyclerView;

import java.text.Collator;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedSupplier implements Function0 {
    public final int index;

    /**
     * The index is fixed for the life of the instance; every invoke call on one instance runs the
     * same branch.
     */
    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each index selects one of the merged lambda bodies; the unused static reads keep class initialization.
        switch (this.index) {
            // Starts from a new builder, applies rule 0 and then rule 1 with opposite flag pairs,
            // and returns the builder itself rather than a built result.
            case 3:
                Rb0 defaultBuilder = new Rb0();
                defaultBuilder.g = true;
                ExclusionRule firstRule = new ExclusionRule(0);
                defaultBuilder.a = defaultBuilder.a.e(firstRule, true, false);
                defaultBuilder.a = defaultBuilder.a.e(new ExclusionRule(1), false, true);
                return defaultBuilder;
            // Reuses the shared lazily created builder from AppContextHolder and mutates it in
            // place, so each call applies rules 2 and 3 to that same instance again before
            // returning the result of builder.a().
            case 2:
                Object value = AppContextHolder.gsonBuilder.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                Rb0 builder = (Rb0) value;
                ExclusionRule rule = new ExclusionRule(2);
                builder.a = builder.a.e(rule, true, false);
                builder.a = builder.a.e(new ExclusionRule(3), false, true);
                return builder.a();
            case 1:
                return new Qb0();
            case 0:
                int profileInitToken = SocialProfileEditText.initToken;
                Lazy profileLazy = ProfileUiSupport.lazyInstance;
                // The horizontal activity margin in pixels, boxed as an Integer.
                return Integer.valueOf(AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin));
            case 4:
                return ThemeUtils.getColor(R.color.themeColorSecondary);
            case 5:
                return ThemeUtils.getColor(R.color.themeBorderColor);
            case 6:
                return ThemeUtils.getColor(R.color.themeOutlineColor);
            case 7:
                // The theme color is looked up by the key "primaryColor", with null as the first
                // argument.
                return ThemeUtils.getThemeColor(null, "primaryColor");
            case 8:
                int timeStampInitToken = TimeStampView.initToken;
                // Returns the time zone held by the SiteDataHolder singleton at the moment of the
                // call.
                return SiteDataHolder.getInstance().timeZone;
            case 9:
                return ThemeUtils.getTintedDrawable(R.drawable.ic_close_48px, R.color.search_color);
            case 10:
                int sessionJoinInitToken = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // Has no effect apart from the static read and returns Unit.
                return Unit.INSTANCE;
            case 11:
                // Returns a Collator for the default locale at call time.
                return Collator.getInstance();
            case 12:
                return ThemeUtils.getColor(R.color.markdown_marker_color);
            case 13:
                int recyclerInitToken = ZRecyclerView.initToken;
                return new RecyclerViewHelper();
            case 14:
                int recyclerViewInitToken = ZRecyclerView.initToken;
                // Unit 1 is dips, so 10 dp becomes pixels by display density; at density 2.0 the
                // result is 20.0f, boxed as a Float.
                return TypedValue.applyDimension(1, 10.0f, AppContextHolder.getContext().getResources().getDisplayMetrics());
            case 15: {
                // Reports the failure only when both the room member and the listener are set;
                // otherwise it does nothing.
                RoomMember member = MeetingManager.roomMember;
                if (member != null) {
                    SessionCallbacks callbacks = MeetingManager.configListener;
                    if (callbacks != null) {
                        callbacks.handleFailure(member);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Cases 16, 17, 18 and the default behave the same way: with a listener present,
                // the audio bridge must be non-null, or checkNotNull throws a
                // NullPointerException.
                SessionCallbacks callbacks = MeetingManager.configListener;
                if (callbacks != null) {
                    AudioBridge bridge = MeetingManager.audioBridge;
                    Intrinsics.checkNotNull(bridge);
                    callbacks.attachAudioBridge(bridge);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SessionCallbacks callbacks = MeetingManager.configListener;
                if (callbacks != null) {
                    AudioBridge bridge = MeetingManager.audioBridge;
                    Intrinsics.checkNotNull(bridge);
                    callbacks.attachAudioBridge(bridge);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                SessionCallbacks callbacks = MeetingManager.configListener;
                if (callbacks != null) {
                    AudioBridge bridge = MeetingManager.audioBridge;
                    Intrinsics.checkNotNull(bridge);
                    callbacks.attachAudioBridge(bridge);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Unlike case 15, once a listener exists the room member is asserted non-null
                // instead of being skipped.
                SessionCallbacks callbacks = MeetingManager.configListener;
                if (callbacks != null) {
                    RoomMember member = MeetingManager.roomMember;
                    Intrinsics.checkNotNull(member);
                    callbacks.handleFailure(member);
                }
                return Unit.INSTANCE;
            }
            default: {
                SessionCallbacks callbacks = MeetingManager.configListener;
                if (callbacks != null) {
                    AudioBridge bridge = MeetingManager.audioBridge;
                    Intrinsics.checkNotNull(bridge);
                    callbacks.attachAudioBridge(bridge);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
