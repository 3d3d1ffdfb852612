/*
 * Wraps a ContentLayout.render call as a Compose function of a composer and a changed int,
 * capturing an owner, two composable functions, a config and two long time values. When the
 * changed bits allow it and the composer is skipping, the whole group is skipped. Otherwise render
 * runs inside a replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final CacheSettings owner;
    public final Function2 header;
    public final ContentSpec config;
    public final long startTime;
    public final long duration;

    public ContentLambda(Function2 func1, CacheSettings owner, Function2 func2, ContentSpec config, long timeValue, long timeFromActivity) {
        super(2);
        this.content = func1;
        this.owner = owner;
        this.header = func2;
        this.config = config;
        this.startTime = timeValue;
        this.duration = timeFromActivity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ComposerImpl impl;
        // Only the low two bits are tested. For example, changed 6 gives 6 & 3 = 2, which together
        // with getSkipping() lets the call skip.
        if ((((Number) o2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ComposerImpl group = (ComposerImpl) composer;
            // This must stay paired with group.endReplaceGroup() below, or the composer's group nesting
            // is left unbalanced.
            group.startReplaceGroup(-810701708);
            long duration = this.duration;
            // render receives the same composer, so any groups it opens nest inside this replace
            // group. The final 0 is its changed value.
            ContentLayout.render(
                    this.owner,
                    this.content,
                    this.header,
                    this.config,
                    this.startTime,
                    duration,
                    group,
                    0
            );
            group.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
