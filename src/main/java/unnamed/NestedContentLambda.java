/*
 * Composable lambda that, unless skipped, packs every captured value except content into a
 * NestedContentBodyLambda. It passes that lambda to ShapeHitTester.rememberCachedState under a
 * fixed key, then calls content with the result, the composer and flags 6. It holds no state
 * beyond the values fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class NestedContentLambda extends Lambda implements Function2 {
    public final CacheSettings content;
    public final TextFieldState viewModel;
    public final ContentSpec state;
    public final int headerHeight;
    public final int peekHeight;
    public final TextFieldModifier config;
    public final TextFieldValue sheetState;
    public final ViewFactory dragState;
    public final Modifier modifier;
    public final Modifier headerModifier;
    public final Modifier contentModifier;
    public final Modifier footerModifier;
    public final SheetCallbacks callbacks;
    public final ScrollStateHolder scrollState;
    public final boolean isExpanded;
    public final boolean isDraggable;
    public final Function1 onDismiss;
    public final DragHandleContent dragHandle;
    public final Density theme;

    /**
     * Parameters are assigned by position, not by name. For example, compositionContext fills
     * headerHeight, usedByteCount fills peekHeight, errorFactory fills isExpanded and
     * coordinatesCalled fills dragHandle.
     */
    public NestedContentLambda(CacheSettings cacheSettings, TextFieldState scopeOwner, ContentSpec config1, 
            int compositionContext, int usedByteCount, TextFieldModifier rootCoordinates, 
            TextFieldValue itemProvider, ViewFactory sequenceId, Modifier info, 
            Modifier measureBlock, Modifier origin, Modifier size, SheetCallbacks snapshots, 
            ScrollStateHolder shouldSkip, boolean errorFactory, boolean instance, 
            Function1 recomposeScopes, DragHandleContent coordinatesCalled, Density styles) {
        // Arity 2 matches the Composer and flags arguments of invoke.
        super(2);
        this.content = cacheSettings;
        this.viewModel = scopeOwner;
        this.state = config1;
        this.headerHeight = compositionContext;
        this.peekHeight = usedByteCount;
        this.config = rootCoordinates;
        this.sheetState = itemProvider;
        this.dragState = sequenceId;
        this.modifier = info;
        this.headerModifier = measureBlock;
        this.contentModifier = origin;
        this.footerModifier = size;
        this.callbacks = snapshots;
        this.scrollState = shouldSkip;
        this.isExpanded = errorFactory;
        this.isDraggable = instance;
        this.onDismiss = recomposeScopes;
        this.dragHandle = coordinatesCalled;
        this.theme = styles;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags whose low two bits equal 2 (for example 6) allow a skip, but only if the composer
        // is skipping; then nothing else here runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Fields are copied to locals, and these are what the body lambda is constructed with.
            DragHandleContent dragHandleContent = this.dragHandle;
            Density density = this.theme;
            TextFieldState textFieldState = this.viewModel;
            ContentSpec contentSpec = this.state;
            int i = this.headerHeight;
            int i2 = this.peekHeight;
            TextFieldModifier textFieldModifier = this.config;
            TextFieldValue textFieldValue = this.sheetState;
            ViewFactory viewFactory = this.dragState;
            Modifier modifier2 = this.modifier;
            Modifier modifier22 = this.headerModifier;
            Modifier modifier23 = this.contentModifier;
            Modifier modifier24 = this.footerModifier;
            SheetCallbacks sheetCallbacks = this.callbacks;
            ScrollStateHolder scrollStateHolder = this.scrollState;
            boolean z = this.isExpanded;
            boolean z2 = this.isDraggable;
            Function1 function1 = this.onDismiss;
            // The fixed key 2032502107 ties the cached result to this call site. A new
            // NestedContentBodyLambda is built on every pass that is not skipped and handed over
            // with the composer.
            CacheSettings nestedContentBody = ShapeHitTester.rememberCachedState(2032502107,
                    new NestedContentBodyLambda(textFieldState, contentSpec, i, i2, textFieldModifier, textFieldValue,
                            viewFactory, modifier2, modifier22, modifier23, modifier24, sheetCallbacks,
                            scrollStateHolder, z, z2, function1, dragHandleContent, density),
                    composer);
            Integer flags = 6;
            // content receives the cached body first, then the composer and flags 6.
            this.content.invoke(nestedContentBody, composer, flags);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
