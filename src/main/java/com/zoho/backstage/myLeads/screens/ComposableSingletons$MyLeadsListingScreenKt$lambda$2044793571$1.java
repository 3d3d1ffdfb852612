/*
 * Holds one shared, stateless lambda used as the content of a lazy list item. It calls
 * CommonKt.EmptyComposable with the dp_128 dimension. The generic invoke unboxes the item scope,
 * composer and flags and delegates to the typed invoke.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.DimensionResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MyLeadsListingScreenKt$lambda$2044793571$1 implements Function3 {
    /**
     * This is the only instance. It is stateless and shared wherever the item is used.
     */
    public static final ComposableSingletons$MyLeadsListingScreenKt$lambda$2044793571$1 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$lambda$2044793571$1();

    public ComposableSingletons$MyLeadsListingScreenKt$lambda$2044793571$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer $composer, int $changed) {
        // Throws if the lazy item scope receiver is null. The scope is not used afterwards.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The content is emitted when the masked flags differ from 16 or the composer is not
        // skipping. Otherwise skipToGroupEnd keeps the earlier output.
        if ((($changed & 17) != 16) || !((ComposerImpl) $composer).getSkipping()) {
            // The first argument is null and the second is the dp_128 dimension, resolved through
            // DimensionResolver.dpToPx.
            CommonKt.EmptyComposable_rAjV9yQ(null, DimensionResolver.dpToPx($composer, R.dimen.dp_128), $composer, 0, 1);
            return;
        }
        ((ComposerImpl) $composer).skipToGroupEnd();
    }
}
