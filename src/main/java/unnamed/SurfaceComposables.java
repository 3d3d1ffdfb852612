/*
 * Compose composable functions that record which arguments changed in bit-packed flags, skip their
 * body when nothing changed, and register a restart object so the composer can run them again
 * later. SurfaceContent fills its defaulted slots, colors and state from theme and composition
 * locals. It remembers two objects derived from state and renders a surface whose content is a
 * ContentLambda built from the slots. ContentSlot remembers a ContentLambda built from its
 * arguments and renders it through SlotHost.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SurfaceComposables {
    /**
     * Elevation value of 16.
     */
    public static final float elevation = 16;

    /**
     * changedFlags packs three bits per argument, in parameter order starting at bit 1. defaults
     * holds one bit per argument left at its default: 2 for customIcon, 4 for secondSlot, 8 for
     * thirdSlot, 16 for emptyIcon and 256 for state.
     */
    public static final void SurfaceContent(Modifier modifier, Function2 customIcon, Function2 secondSlot, Function2 thirdSlot, Function2 emptyIcon, int variant, long color, long contentColor, StateHolder state, TernaryFunction content, ComposerHandle composer, int changedFlags, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1219521777);
        // Setting 6 fills the modifier's field without comparing modifier; a defaulted customIcon
        // widens this to 0x36.
        int changed = changedFlags | 6;
        int defaultCustomIcon = defaults & 2;
        if (defaultCustomIcon != 0) {
            changed = changedFlags | 0x36;
        } else if ((changedFlags & 0x30) == 0) {
            changed |= composerImpl.changedInstance(customIcon) ? 32 : 16;
        }
        int defaultSecondSlot = defaults & 4;
        if (defaultSecondSlot != 0) {
            changed |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            changed |= composerImpl.changedInstance(secondSlot) ? 256 : 128;
        }
        int defaultThirdSlot = defaults & 8;
        if (defaultThirdSlot != 0) {
            changed |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            changed |= composerImpl.changedInstance(thirdSlot) ? 2048 : 1024;
        }
        int defaultEmptyIcon = defaults & 0x10;
        if (defaultEmptyIcon != 0) {
            changed |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            changed |= composerImpl.changedInstance(emptyIcon) ? 16384 : 8192;
        }
        // 0x4b0000 fills the fields for variant, color and contentColor without comparing any of
        // them.
        changed |= 0x4b0000;
        // state is compared only when its default bit 0x100 is clear; a defaulted state is
        // recorded as same (33554432).
        if ((defaults & 0x100) == 0) {
            changed |= composerImpl.changedObject(state) ? 67108864 : 33554432;
        } else {
            changed |= 33554432;
        }
        Modifier currentModifier;
        // The mask picks bit 0 plus the lowest bit of every three-bit field. Equality with
        // 306783378 means bit 0 is clear and no field reads as different, so the body is skipped
        // if the composer allows it.
        if ((0x12492493 & changed) == 306783378 && composerImpl.canSkip()) {
            composerImpl.skipGroup();
            currentModifier = modifier;
        } else {
            composerImpl.beginDefaults();
            int dirty;
            // With bit 0 set and defaults still valid, the stored defaults group is skipped and
            // the passed arguments are used unchanged.
            if ((changedFlags & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipGroup();
                currentModifier = modifier;
                // The masks clear the color and contentColor fields from the dirty flags, and also
                // clear the state field when state was defaulted.
                dirty = (defaults & 0x100) != 0 ? changed & 0xf007ffff : changed & 0xfe07ffff;
            } else {
                if (defaultCustomIcon != 0) {
                    customIcon = ColorConstants2.defaultCustomIcon;
                }
                secondSlot = defaultSecondSlot != 0 ? ColorConstants2.defaultSecondSlot : secondSlot;
                thirdSlot = defaultThirdSlot != 0 ? ColorConstants2.defaultThirdSlot : thirdSlot;
                emptyIcon = defaultEmptyIcon != 0 ? ColorConstants2.defaultEmptyIcon : emptyIcon;
                // In this branch color always comes from the theme's surface color, and
                // contentColor is derived from it.
                color = ((ThemeColors2) composerImpl.readLocal(ThemeColorLocals.localColors)).surfaceColor;
                contentColor = ThemeColorLocals.contentColorFor(color, composerImpl);
                dirty = changed & 0xfe07ffff;
                // In this branch variant becomes 2 and the modifier becomes the empty modifier,
                // whatever the caller passed.
                variant = 2;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                if ((defaults & 0x100) != 0) {
                    WeakHashMap viewMap = InsetsHolder.viewMap;
                    // A defaulted state is taken from the insets of the current InsetsHolder in
                    // composition.
                    state = InsetsHolderCompanion.current(composerImpl).insets;
                    dirty = changed & 0xf007ffff;
                }
                currentModifier = emptyModifier;
            }
            composerImpl.endDefaults();
            // XOR remaps the state field. An unknown field (0) becomes 0x6000000, which is above
            // 67108864, so state gets compared. A field already marked different (0x4000000)
            // passes the second test directly.
            int stateBits = (0xe000000 & dirty) ^ 0x6000000;
            boolean stateChanged = stateBits > 67108864 && composerImpl.changedObject(state) || (dirty & 0x6000000) == 67108864;
            Object remembered = composerImpl.nextSlot();
            SharedHelper empty = ComposerSlots.EMPTY;
            // A new RememberedLambda is built when state changed or on first composition, when the
            // slot still holds EMPTY; otherwise the stored one is reused.
            if (stateChanged || remembered == empty) {
                remembered = new RememberedLambda(state);
                composerImpl.storeSlot(remembered);
            }
            RememberedLambda rememberedLambda = (RememberedLambda) remembered;
            // Bitwise | makes the state test run even when the lambda instance changed. The draw
            // callback is rebuilt whenever either changed, so it never wraps a stale
            // RememberedLambda.
            boolean callbackChanged = composerImpl.changedObject(rememberedLambda) | (stateBits > 67108864 && composerImpl.changedObject(state) || (dirty & 0x6000000) == 67108864);
            Object drawCallback = composerImpl.nextSlot();
            if (callbackChanged || drawCallback == empty) {
                drawCallback = new IndexedLambda(rememberedLambda, 15, state);
                composerImpl.storeSlot(drawCallback);
            }
            Function1 onDraw = (Function1) drawCallback;
            ShapeValue defaultShape = ShapeDefaults.defaultShape;
            // The modifier chain ends with a ModifierLambda around the draw callback. The content
            // is wrapped in a restartable lambda under a fixed group key.
            SurfaceRenderer.render(ModifierDrawing.then(currentModifier, new ModifierLambda(8, onDraw)), null, color, contentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.restartable(-1979205334, new ContentLambda(variant, customIcon, content, thirdSlot, emptyIcon, rememberedLambda, secondSlot), composerImpl), composerImpl, 12582912, 114);
        }
        DerivedStateTracker derivedStateTracker = composerImpl.endGroup();
        // A non-null tracker means this group can be recomposed. The update object captures the
        // resolved arguments with the original flags so a later restart can use them.
        if (derivedStateTracker != null) {
            derivedStateTracker.invalidator = new SurfaceScopeUpdate(currentModifier, customIcon, secondSlot, thirdSlot, emptyIcon, variant, color, contentColor, state, content, changedFlags, defaults);
        }
    }

    /**
     * position occupies bits 1 to 3; each later argument takes the next three bits and records 4
     * or 2 style codes, meaning different or same, when the caller left its field at 0.
     */
    public static final void ContentSlot(int position, Function2 leading, TernaryFunction content, Function2 middle, Function2 trailing, StateHolder state, Function2 footer, ComposerHandle composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-975511942);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composerImpl.changed(position) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composerImpl.changedInstance(leading) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            changed |= composerImpl.changedInstance(middle) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            changed |= composerImpl.changedInstance(trailing) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            changed |= composerImpl.changedObject(state) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            changed |= composerImpl.changedInstance(footer) ? 1048576 : 524288;
        }
        // 599187 covers bit 0 and the low bit of each of the seven fields; equality with 599186
        // means no argument is known to be different.
        if ((changed & 599187) == 599186 && composerImpl.canSkip()) {
            composerImpl.skipGroup();
        } else {
            // Each test checks one argument's field for the "different" code, for example (changed
            // & 112) == 32 for leading. Any match forces a new ContentLambda.
            boolean invalid = (changed & 112) == 32 | (changed & 7168) == 2048 | (changed & 458752) == 131072
                    | (changed & 57344) == 16384 | (changed & 14) == 4
                    | (changed & 3670016) == 1048576 | (changed & 896) == 256;
            Object remembered = composerImpl.nextSlot();
            if (invalid || remembered == ComposerSlots.EMPTY) {
                ContentLambda contentLambda = new ContentLambda(leading, middle, trailing, position, state, footer, content, 3);
                composerImpl.storeSlot(contentLambda);
                remembered = contentLambda;
            }
            SlotHost.render(null, (Function2) remembered, composerImpl, 0);
        }
        DerivedStateTracker derivedStateTracker = composerImpl.endGroup();
        if (derivedStateTracker != null) {
            derivedStateTracker.invalidator = new ContentSlotUpdate(position, leading, content, middle, trailing, state, footer, changedFlags);
        }
    }
}
