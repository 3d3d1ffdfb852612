/*
 * Animates a color value in Compose. It remembers the converter between color and vector form and
 * rebuilds it only when the target color's color space changes or nothing is remembered yet. It
 * then hands the value, converter and spec to animateValueAsState under the label ColorAnimation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ColorAnimationKt {
    public static final LeadScreenCallback animateColor(long color, MutableFlowSource spec, Composer composer, int changedFlags) {
        TimeSource colorSpace = Color.getColorSpace(color);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(colorSpace);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == EmptyMarker.EMPTY) {
            TimeSource converterSpace = Color.getColorSpace(color);
            Easings toVector = Easings.LINEAR;
            DrawCallback fromVector = new DrawCallback(10, converterSpace);
            FlowPair defaultPair = FlowDefaults.DEFAULT;
            FlowPair converter = new FlowPair(toVector, fromVector);
            composerImpl.updateRememberedValue(converter);
            rememberedValue = converter;
        }
        // The caller's flags are shifted left by three and masked with 896, keeping three bits;
        // for example, 48 becomes 384.
        return StateKeys.animateValueAsState(new Color(color), (FlowPair) rememberedValue, spec, null, "ColorAnimation", composerImpl, (changedFlags << 3) & 896, 8);
    }
}
