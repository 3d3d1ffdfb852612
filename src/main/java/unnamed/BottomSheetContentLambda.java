/*
 * Emits a column layout node whose modifier joins a full-width base, the modifier returned by
 * headerContent, and a callback remembered against sheetKey. Inside the column, when sheetContent
 * is non-null, a box node carrying semantics actions hosts sheetContent, and scrimContent is then
 * invoked with ScrimDefaults.INSTANCE. Each node is emitted by hand through ComposerImpl: start
 * the node, create or reuse it, set the measure policy, local map, key hash and modifier, then
 * close it. Every start must be matched by its endGroup in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.zoho.backstage.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Called as (Composer, changed flags), and all seven captured values are read when it composes.
 */
public final class BottomSheetContentLambda extends Lambda implements Function2 {
    public final Function2 headerContent;
    public final StateHolder2 sheetKey;
    public final Function2 sheetContent;
    public final SuspendWorker dismissAction;
    public final Function0 expandAction;
    public final CoroutineScope collapseAction;
    public final CacheSettings scrimContent;

    public BottomSheetContentLambda(Function2 binaryFunction, StateHolder2 stateHolder2, 
            Function2 binaryFunction2, SuspendWorker suspendWorker, Function0 supplier, 
            CoroutineScope coroutineScope, CacheSettings cacheSettings) {
        // Arity 2 matches the Composer and flags arguments that invoke receives.
        super(2);
        this.headerContent = binaryFunction;
        this.sheetKey = stateHolder2;
        this.sheetContent = binaryFunction2;
        this.dismissAction = suspendWorker;
        this.expandAction = supplier;
        this.collapseAction = coroutineScope;
        this.scrimContent = cacheSettings;
    }

    /**
     * The order of calls below is the slot layout the composer expects on recomposition, so
     * reordering them shifts remembered values onto the wrong slots.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = 0;
        // The low two bits of the flags decide skipping. For example, flags 6 gives 6 & 3 = 2, so
        // if the composer is also skipping, only skipToGroupEnd runs and nothing is emitted.
        if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
            Modifier fullWidth = androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0f);
            // headerContent is called with flags 0, and its result is cast to ModifierFactory, so
            // it must return one.
            Modifier moduleDefinition = ModifierHelper.merge(fullWidth, (ModifierFactory) this.headerContent.invoke(composer, num));
            ComposerImpl impl = (ComposerImpl) composer;
            boolean changedKey = impl.changedInstance(this.sheetKey);
            // On first composition rememberedValue returns the ComposerKt.Empty marker. The
            // callback is built then, or again when sheetKey is a different instance; otherwise
            // the stored object is reused.
            Object empty = impl.rememberedValue();
            SharedHelper composer2 = ComposerKt.Empty;
            if (changedKey || empty == composer2) {
                empty = new Callback2(2, this.sheetKey);
                impl.updateRememberedValue(empty);
            }
            Modifier layered = androidx.compose.ui.graphics.a.a(moduleDefinition, (Function1) empty);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, BackstageHelper.TOP, impl, 0);
            // Captured before the node starts, and written into the node below.
            int group = impl.currentGroup;
            CompositionLocalMap currentCompositionLocalScope = impl.getCurrentCompositionLocalMap();
            Modifier materialized = PaddingKt.materialize(impl, layered);
            Ui.INSTANCE.getClass();
            Function23 constructor = ThemeDefaults.theme;
            impl.startNode();
            // A node is created only while inserting, and on recomposition the existing node is
            // reused.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 function2 = ThemeDefaults.surfaceColors;
            Updater.set(impl, function2, columnPolicy);
            Function2 function22 = ThemeDefaults.secondaryColors;
            Updater.set(impl, function22, currentCompositionLocalScope);
            KeyHashSetter shapes = ThemeDefaults.shapes;
            // The key hash is written on insert, or when the stored value no longer equals the
            // current group.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(group))) {
                ErrorFactory.apply(group, impl, group, shapes);
            }
            Function2 function23 = ThemeDefaults.primaryColors;
            Updater.set(impl, function23, materialized);
            // This replace group keeps the optional box's slots apart, so they are added or
            // dropped as a unit when sheetContent switches between null and non-null.
            impl.startReplaceGroup(-1636564008);
            if (this.sheetContent != null) {
                String stringResource = DependencyGraphUtils.stringResource(impl, R.string.m3c_bottom_sheet_collapse_description);
                String stringResource2 = DependencyGraphUtils.stringResource(impl, R.string.m3c_bottom_sheet_dismiss_description);
                String stringResource3 = DependencyGraphUtils.stringResource(impl, R.string.m3c_bottom_sheet_expand_description);
                HorizontalAlignment alignment = BackstageHelper.VERTICAL_CENTER;
                HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(alignment);
                // The non-short-circuit | makes every changed() call run, so each comparison reads
                // its slot on every pass. With ||, an early true would skip the later reads and
                // leave their slots out of step.
                boolean changedInstance = impl.changed(this.dismissAction) | impl.changed(stringResource2);
                boolean changedInstance2 = changedInstance | impl.changed(this.expandAction) | impl.changed(stringResource3);
                boolean changed = changedInstance2 | impl.changedInstance(this.collapseAction) | impl.changed(stringResource);
                Object empty2 = impl.rememberedValue();
                // The semantics callback is rebuilt when any of the three strings or the three
                // actions changed, or on first composition.
                if (changed || empty2 == composer2) {
                    AudioWorker audioWorker = new AudioWorker(this.dismissAction, stringResource2, stringResource3, stringResource, this.expandAction, this.collapseAction, 2);
                    impl.updateRememberedValue(audioWorker);
                    empty2 = audioWorker;
                }
                Modifier appendSemantics = SemanticsUtil.appendSemantics(horizontalAlignElement, true, (Function1) empty2);
                MeasurePolicy boxPolicy = BoxMeasurePolicies.rememberBox(BackstageHelper.TOP_START, false);
                int currentGroup = impl.currentGroup;
                CompositionLocalMap localScope2 = impl.getCurrentCompositionLocalMap();
                Modifier materialized2 = PaddingKt.materialize(impl, appendSemantics);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, function2, boxPolicy);
                Updater.set(impl, function22, localScope2);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(currentGroup))) {
                    ErrorFactory.apply(currentGroup, impl, currentGroup, shapes);
                }
                Updater.set(impl, function23, materialized2);
                // sheetContent runs inside the box node with flags 0.
                this.sheetContent.invoke(impl, num);
                // Closes the box node.
                impl.endGroup(true);
            }
            // Closes the replace group opened above.
            impl.endGroup(false);
            Integer flags = 6;
            // Still inside the column, scrimContent gets ScrimDefaults.INSTANCE first, then the
            // composer and flags 6.
            this.scrimContent.invoke(ScrimDefaults.INSTANCE, impl, flags);
            // Closes the column node started at the top.
            impl.endGroup(true);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
