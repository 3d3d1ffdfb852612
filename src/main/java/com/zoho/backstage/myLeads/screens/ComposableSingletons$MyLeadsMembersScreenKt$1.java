/*
 * Fills a lazy-list item with CommonKt.EmptyComposable_rAjV9yQ, passing the dp_128 dimension
 * resolved through DimensionResolver.dpToPx; it emits nothing else.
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

final class ComposableSingletons$MyLeadsMembersScreenKt$1 implements Function3 {
    /**
     * A stateless singleton, so the same instance can be reused for every item.
     */
    public static final ComposableSingletons$MyLeadsMembersScreenKt$1 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$1();

    public ComposableSingletons$MyLeadsMembersScreenKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the flags and returns Unit.INSTANCE to meet the Function3 contract.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With the mask 17, flags 16 may skip when the composer is skipping; flags 0 or 17 always
        // run the body.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        CommonKt.EmptyComposable_rAjV9yQ(null, DimensionResolver.dpToPx(composer, R.dimen.dp_128), composer, 0, 1);
    }
}
