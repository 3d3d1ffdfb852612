/*
 * Value object holding a full set of fifteen text styles, from display through label. Fourteen of
 * them come fixed from Typography, and only bodyLarge can be supplied by the caller. equals,
 * hashCode and toString each cover every slot, so two scales are equal only when all fifteen
 * styles match.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class TypographyScale {
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;

    /**
     * mask picks between the given textStyle and the default for bodyLarge, and its other bits
     * play no part; for example, mask 0x200 ignores textStyle and mask 0 uses it.
     */
    public TypographyScale(TextStyle textStyle, int mask) {
        // Bit 0x200 of the mask means no body style was given, so the default one is used
        TextStyle bodyLargeStyle = (mask & 0x200) != 0 ? Typography.BodyLarge : textStyle;
        this.displayLarge = Typography.DisplayLarge;
        this.displayMedium = Typography.DisplayMedium;
        this.displaySmall = Typography.DisplaySmall;
        this.headlineLarge = Typography.HeadlineLarge;
        this.headlineMedium = Typography.HeadlineMedium;
        this.headlineSmall = Typography.HeadlineSmall;
        this.titleLarge = Typography.TitleLarge;
        this.titleMedium = Typography.TitleMedium;
        this.titleSmall = Typography.TitleSmall;
        // When bit 0x200 is clear, this is textStyle as passed, even null; a null here makes
        // hashCode throw NullPointerException, because hashCode dereferences every slot.
        this.bodyLarge = bodyLargeStyle;
        this.bodyMedium = Typography.BodyMedium;
        this.bodySmall = Typography.BodySmall;
        this.labelLarge = Typography.LabelLarge;
        this.labelMedium = Typography.LabelMedium;
        this.labelSmall = Typography.LabelSmall;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits the fifteen comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypographyScale)) {
            return false;
        }
        TypographyScale typographyScale = (TypographyScale) other;
        // Intrinsics.areEqual is null-safe, so equals never throws on a null slot; it stops at the
        // first differing style.
        return Intrinsics.areEqual(this.displayLarge, typographyScale.displayLarge) && Intrinsics.areEqual(this.displayMedium, typographyScale.displayMedium) && Intrinsics.areEqual(this.displaySmall, typographyScale.displaySmall) && Intrinsics.areEqual(this.headlineLarge, typographyScale.headlineLarge) && Intrinsics.areEqual(this.headlineMedium, typographyScale.headlineMedium) && Intrinsics.areEqual(this.headlineSmall, typographyScale.headlineSmall) && Intrinsics.areEqual(this.titleLarge, typographyScale.titleLarge) && Intrinsics.areEqual(this.titleMedium, typographyScale.titleMedium) && Intrinsics.areEqual(this.titleSmall, typographyScale.titleSmall) && Intrinsics.areEqual(this.bodyLarge, typographyScale.bodyLarge) && Intrinsics.areEqual(this.bodyMedium, typographyScale.bodyMedium) && Intrinsics.areEqual(this.bodySmall, typographyScale.bodySmall) && Intrinsics.areEqual(this.labelLarge, typographyScale.labelLarge) && Intrinsics.areEqual(this.labelMedium, typographyScale.labelMedium) && Intrinsics.areEqual(this.labelSmall, typographyScale.labelSmall);
    }

    @Override
    public final int hashCode() {
        // Folds all fifteen hashes in the same order as equals, multiplying the running value by
        // 31 before each add; two slots with hashes a and b give 31a + b. Equal scales therefore
        // hash equal.
        return (((((((((((((((((((((((((((this.displayLarge.hashCode() * 31) + this.displayMedium.hashCode()) * 31) + this.displaySmall.hashCode()) * 31) + this.headlineLarge.hashCode()) * 31) + this.headlineMedium.hashCode()) * 31) + this.headlineSmall.hashCode()) * 31) + this.titleLarge.hashCode()) * 31) + this.titleMedium.hashCode()) * 31) + this.titleSmall.hashCode()) * 31) + this.bodyLarge.hashCode()) * 31) + this.bodyMedium.hashCode()) * 31) + this.bodySmall.hashCode()) * 31) + this.labelLarge.hashCode()) * 31) + this.labelMedium.hashCode()) * 31) + this.labelSmall.hashCode();
    }

    @Override
    public final String toString() {
        // The output is labelled Typography(...) and lists every slot as name=value, from the
        // display group through the label group.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ',' + ("displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ')');
    }
}
