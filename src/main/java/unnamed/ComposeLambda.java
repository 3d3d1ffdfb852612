/*
 * One Function3 class holding several unrelated Compose lambdas, chosen by variantIndex in invoke:
 * modifier and drawing lambdas that take a Composer, intrinsic-size queries on a Measurable, a
 * layout measure block and an animation-spec picker keyed on focus states. Arguments arrive as
 * Object and each branch casts them to what it expects, so a caller passing another variant's
 * argument order gets a ClassCastException. Branches that remember a value build it again only
 * when its key input changes or the slot is still empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instances for indices 0 to 7; indices 8 and above are reached only through the
 * constructor and land in case 8 or the default branch.
 */
public final class ComposeLambda extends Lambda implements Function3 {
    public static final ComposeLambda VARIANT_0 = new ComposeLambda(3, 0);
    public static final ComposeLambda VARIANT_1 = new ComposeLambda(3, 1);
    public static final ComposeLambda VARIANT_2 = new ComposeLambda(3, 2);
    public static final ComposeLambda VARIANT_3 = new ComposeLambda(3, 3);
    public static final ComposeLambda VARIANT_4 = new ComposeLambda(3, 4);
    public static final ComposeLambda VARIANT_5 = new ComposeLambda(3, 5);
    public static final ComposeLambda VARIANT_6 = new ComposeLambda(3, 6);
    public static final ComposeLambda VARIANT_7 = new ComposeLambda(3, 7);
    public final int variantIndex;

    /**
     * The first argument is the arity handed to Lambda, 3 for every shared instance; the second
     * selects the branch of invoke.
     */
    public ComposeLambda(int i, int i2) {
        super(i);
        this.variantIndex = i2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variantIndex;
        Unit unit = Unit.INSTANCE;
        int defaultFlag = 2;
        // Compared with rememberedValue below: equality means nothing has been stored in this slot
        // yet.
        EmptyValue empty = SharedHelper.Empty;
        switch (variant) {
            case 0:
                {
                    UiModifier modifier = (UiModifier) first;
                    Composer composer = (Composer) second;
                    ((Number) third).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each startReplaceGroup is matched by endReplaceGroup before the branch
                    // returns; returning between them would leave the composer's groups
                    // unbalanced.
                    composerImpl.startReplaceGroup(-2126899193);
                    long color = ((ThemeColor) composerImpl.consume(ThemeLocals.LocalColor)).value;
                    boolean changed = composerImpl.changed(color);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new ColorDrawLambda is built on first composition or when the theme color
                    // differs from the last composition's; otherwise the stored lambda is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ColorDrawLambda(color, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 onDraw = (Function1) rememberedValue;
                    // The draw modifier is appended after the incoming modifier, so the caller's
                    // modifiers come first in the chain.
                    UiModifier result = modifier.then(androidx.compose.ui.draw.a.b(Modifier.Companion, onDraw));
                    composerImpl.endReplaceGroup();
                    return result;
                }
            case 1:
                {
                    ContentScope scope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    ((Number) third).intValue();
                    // Ignores its arguments and returns Unit, an empty content block.
                    return unit;
                }
            case 2:
                {
                    GradientState focusStore = (GradientState) first;
                    Composer composer = (Composer) second;
                    int flags = ((Number) third).intValue();
                    // When the caller left the parameter's change bits (mask 6) unset, they are
                    // filled in: 4 if focusStore changed since the last composition, else 2.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(focusStore) ? 4 : defaultFlag;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0
                    // clear: flags 16 with an unchanged focusStore becomes 18 and skips while the
                    // composer is skipping, but flags 0 becomes 2 and draws.
                    if ((flags & 0x13) == 18) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Only the bits for the first parameter (mask 0xe) are forwarded; the other
                    // arguments go as null or zero.
                    GradientBox.draw(focusStore, null, null, 0L, 0L, 0L, 0L, 0L, composer, flags & 0xe);
                    return unit;
                }
            case 3:
                {
                    // Cases 3 to 5 ignore the second argument and pass the third as the size
                    // argument of the intrinsic query.
                    Measurable measurable = (Measurable) first;
                    ((Number) second).intValue();
                    return measurable.minIntrinsicWidth(((Number) third).intValue());
                }
            case 4:
                {
                    Measurable measurable = (Measurable) first;
                    ((Number) second).intValue();
                    return measurable.maxIntrinsicWidth(((Number) third).intValue());
                }
            case 5:
                {
                    Measurable measurable = (Measurable) first;
                    ((Number) second).intValue();
                    return measurable.minIntrinsicHeight(((Number) third).intValue());
                }
            case 6:
                {
                    MeasureScope layout = (MeasureScope) first;
                    Measurable measurable = (Measurable) second;
                    long constraints = ((Constraints) third).value;
                    // The default offset is rounded to pixels once; the child is measured with
                    // constraints built from zero and twice that offset.
                    int offsetPx = layout.roundToPx(OffsetDefaults.DEFAULT_OFFSET);
                    int doubledOffset = offsetPx * 2;
                    PlaceableLayout placeable = measurable.measure(ConstraintPacker.createConstraints(0, doubledOffset, constraints));
                    // With a 4 px offset and a layoutY of 48, the layout is 40 tall and as wide as
                    // layoutX, and PlacementFunction receives the 4 px offset and the placeable.
                    int height = placeable.layoutY - doubledOffset;
                    int width = placeable.layoutX;
                    PlacementFunction placementFunction = new PlacementFunction(offsetPx, 1, placeable);
                    return layout.layout(width, height, EmptyCollections.EMPTY_MAP, placementFunction);
                }
            case 7:
                {
                    KeyValuePair keyValuePair = (KeyValuePair) first;
                    Composer composer = (Composer) second;
                    ((Number) third).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1154662212);
                    FocusState focused = FocusState.Focused;
                    FocusState unfocusedEmpty = FocusState.UnfocusedEmpty;
                    Object spec;
                    // Focused with UnfocusedEmpty gets FlowFactory.create with 67 and the ripple
                    // easing; UnfocusedEmpty with Focused, or UnfocusedNotEmpty with
                    // UnfocusedEmpty, gets FlowSource with 83 and 67; any other pair gets
                    // FlowFactory.createEmpty.
                    if (keyValuePair.matches(focused, unfocusedEmpty)) {
                        spec = FlowFactory.create(67, 0, Easings.rippleSpec, 2);
                    } else if (!keyValuePair.matches(unfocusedEmpty, focused)
                            && !keyValuePair.matches(FocusState.UnfocusedNotEmpty, unfocusedEmpty)) {
                        spec = FlowFactory.createEmpty(7, null);
                    } else {
                        EasingCurve easing = Easings.rippleSpec;
                        spec = new FlowSource(83, 67, easing);
                    }
                    composerImpl.endReplaceGroup();
                    return spec;
                }
            case 8:
                {
                    UiModifier composed = (UiModifier) first;
                    Composer composer = (Composer) second;
                    ((Number) third).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(359872873);
                    WeakHashMap holders = InsetsHolder.HOLDERS;
                    InsetsHolder holder = InsetsHolders.current(composerImpl);
                    boolean changed = composerImpl.changed(holder);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A ComposeWrapper around primaryInsets is rebuilt only when
                    // InsetsHolders.current returns a different holder or the slot is empty; the
                    // default branch does the same with secondaryInsets under the same group key.
                    if (changed || rememberedValue == empty) {
                        InsetsValue insets = holder.primaryInsets;
                        rememberedValue = new ComposeWrapper(insets);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ComposeWrapper composeWrapper = (ComposeWrapper) rememberedValue;
                    composerImpl.endReplaceGroup();
                    return composeWrapper;
                }
            default:
                {
                    UiModifier composed = (UiModifier) first;
                    Composer composer = (Composer) second;
                    ((Number) third).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(359872873);
                    WeakHashMap holders = InsetsHolder.HOLDERS;
                    InsetsHolder holder = InsetsHolders.current(composerImpl);
                    boolean changed = composerImpl.changed(holder);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        InsetsValue insets = holder.secondaryInsets;
                        rememberedValue = new ComposeWrapper(insets);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ComposeWrapper composeWrapper = (ComposeWrapper) rememberedValue;
                    composerImpl.endReplaceGroup();
                    return composeWrapper;
                }
        }
    }
}
