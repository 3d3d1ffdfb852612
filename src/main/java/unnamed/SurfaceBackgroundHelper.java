/*
 * Composable that installs theme values for its content. It records which arguments changed in
 * Compose's change bits and skips when nothing changed. Otherwise it resolves spacing from a
 * composition local when defaults apply and remembers selection colors derived from the primary
 * color. It then provides colors, ripple, spacing, selection colors and type scale to the content.
 * When the restart group ends, it registers a lambda that reruns the function with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public abstract class SurfaceBackgroundHelper {
    static {
        StaticLambdas contentDefault = StaticLambdas.CONTENT_DEFAULT;
        new LocalDefinition(contentDefault);
    }

    public static final void drawSurface(ThemeColors2 colors, Spacing spacing, TypeScale typeScale, Function2 content, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2127166334);
        // Each parameter has its own bits in i. When a parameter's bits are 0, the composer
        // compares the value: colors adds 4 if changed and 2 if not. Spacing is always marked 16
        // without a comparison.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(colors) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(typeScale) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        int i3 = i2;
        // The mask 1171 keeps bit 0 and the low change bit of every parameter. The value 1170, for
        // example 2 + 16 + 128 + 1024, means all four parameters are unchanged and bit 0 is clear,
        // so the body is skipped while the composer is skipping.
        if ((i3 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Spacing is read from SpacingResolver.KEY when bit 0 of i is clear or the defaults
            // are invalid; otherwise the passed spacing is kept.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                spacing = (Spacing) composerImpl.consume(SpacingResolver.KEY);
            } else {
                composerImpl.skipToGroupEnd();
            }
            Spacing spacing2 = spacing;
            composerImpl.endDefaults();
            RippleIndication ripple = Ripples.remember(false, 0.0f, composerImpl, 0, 7);
            long color = colors.primary;
            boolean changed = composerImpl.changed(color);
            Object remembered = composerImpl.rememberedValue();
            // Selection colors are rebuilt only when the primary color changes or nothing is
            // remembered yet. The second color is the primary at 0.4 alpha.
            if (changed || remembered == ComposerSlots.EMPTY) {
                remembered = new SelectionColors(color, Color3.withAlpha(0.4f, color));
                composerImpl.updateRememberedValue(remembered);
            }
            ProvidedLocal[] values = {ThemeLocals.COLORS.provides(colors), androidx.compose.foundation.d.a.provides(ripple), RippleLocals.CONFIGURATION.provides(RippleConfigs.DEFAULT), SpacingResolver.KEY.provides(spacing2), SelectionColorLocals.CURRENT.provides((SelectionColors) remembered), StateUtils.stateKey.provides(typeScale)};
            LocalProviders.provide(values, ComposableLambdaFactory.rememberCachedState(-1066563262, new ContentLambda(typeScale, 17, content), composerImpl), composerImpl, 56);
            spacing = spacing2;
        }
        ScopeUpdateScope tracker = composerImpl.endRestartGroup();
        if (tracker != null) {
            tracker.updateScope(new RestartLambda(colors, spacing, typeScale, content, i, 3));
        }
    }
}
