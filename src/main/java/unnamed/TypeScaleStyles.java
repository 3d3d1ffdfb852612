/*
 * Defines fifteen text styles: display, headline, title, body and label, each in large, medium and
 * small. Each style is a copy of DefaultContentSpecs.base with its size, weight, font, tracking
 * and line height taken from the matching TypeScaleTokens entries. Reading any field runs the
 * whole static block once, and all fifteen are set in it.
 */
package unnamed;

import androidx.compose.material3.tokens.TypeScaleTokens;

public abstract class TypeScaleStyles {
    public static final ContentSpec DisplayLarge;
    public static final ContentSpec DisplayMedium;
    public static final ContentSpec DisplaySmall;
    public static final ContentSpec HeadlineLarge;
    public static final ContentSpec HeadlineMedium;
    public static final ContentSpec HeadlineSmall;
    public static final ContentSpec TitleLarge;
    public static final ContentSpec TitleMedium;
    public static final ContentSpec TitleSmall;
    public static final ContentSpec BodyLarge;
    public static final ContentSpec BodyMedium;
    public static final ContentSpec BodySmall;
    public static final ContentSpec LabelLarge;
    public static final ContentSpec LabelMedium;
    public static final ContentSpec LabelSmall;

    static {
        // Every style copies this same base, so any attribute not passed below keeps the base's
        // value, and a change to the base shows up in all fifteen styles.
        ContentSpec base = DefaultContentSpecs.base;
        // After base, each call passes 0L, then size, weight, font, tracking and line height, then
        // null and 16645977; a new style must keep this argument order and these fixed values.
        DisplayLarge = ContentSpec.copy(base, 0L, TypeScaleTokens.displayLargeSize, TypeScaleTokens.displayLargeWeight, TypeScaleTokens.displayLargeFont, TypeScaleTokens.displayLargeTracking, TypeScaleTokens.displayLargeLineHeight, null, 16645977);
        DisplayMedium = ContentSpec.copy(base, 0L, TypeScaleTokens.displayMediumSize, TypeScaleTokens.displayMediumWeight, TypeScaleTokens.displayMediumFont, TypeScaleTokens.displayMediumTracking, TypeScaleTokens.displayMediumLineHeight, null, 16645977);
        DisplaySmall = ContentSpec.copy(base, 0L, TypeScaleTokens.displaySmallSize, TypeScaleTokens.displaySmallWeight, TypeScaleTokens.displaySmallFont, TypeScaleTokens.displaySmallTracking, TypeScaleTokens.displaySmallLineHeight, null, 16645977);
        // Each call takes all five tokens from the same role and size, so mixing tokens from two
        // roles would produce a style that matches neither.
        HeadlineLarge = ContentSpec.copy(base, 0L, TypeScaleTokens.headlineLargeSize, TypeScaleTokens.headlineLargeWeight, TypeScaleTokens.headlineLargeFont, TypeScaleTokens.headlineLargeTracking, TypeScaleTokens.headlineLargeLineHeight, null, 16645977);
        HeadlineMedium = ContentSpec.copy(base, 0L, TypeScaleTokens.headlineMediumSize, TypeScaleTokens.headlineMediumWeight, TypeScaleTokens.headlineMediumFont, TypeScaleTokens.headlineMediumTracking, TypeScaleTokens.headlineMediumLineHeight, null, 16645977);
        HeadlineSmall = ContentSpec.copy(base, 0L, TypeScaleTokens.headlineSmallSize, TypeScaleTokens.headlineSmallWeight, TypeScaleTokens.headlineSmallFont, TypeScaleTokens.headlineSmallTracking, TypeScaleTokens.headlineSmallLineHeight, null, 16645977);
        TitleLarge = ContentSpec.copy(base, 0L, TypeScaleTokens.titleLargeSize, TypeScaleTokens.titleLargeWeight, TypeScaleTokens.titleLargeFont, TypeScaleTokens.titleLargeTracking, TypeScaleTokens.titleLargeLineHeight, null, 16645977);
        TitleMedium = ContentSpec.copy(base, 0L, TypeScaleTokens.titleMediumSize, TypeScaleTokens.titleMediumWeight, TypeScaleTokens.titleMediumFont, TypeScaleTokens.titleMediumTracking, TypeScaleTokens.titleMediumLineHeight, null, 16645977);
        TitleSmall = ContentSpec.copy(base, 0L, TypeScaleTokens.titleSmallSize, TypeScaleTokens.titleSmallWeight, TypeScaleTokens.titleSmallFont, TypeScaleTokens.titleSmallTracking, TypeScaleTokens.titleSmallLineHeight, null, 16645977);
        BodyLarge = ContentSpec.copy(base, 0L, TypeScaleTokens.bodyLargeSize, TypeScaleTokens.bodyLargeWeight, TypeScaleTokens.bodyLargeFont, TypeScaleTokens.bodyLargeTracking, TypeScaleTokens.bodyLargeLineHeight, null, 16645977);
        BodyMedium = ContentSpec.copy(base, 0L, TypeScaleTokens.bodyMediumSize, TypeScaleTokens.bodyMediumWeight, TypeScaleTokens.bodyMediumFont, TypeScaleTokens.bodyMediumTracking, TypeScaleTokens.bodyMediumLineHeight, null, 16645977);
        BodySmall = ContentSpec.copy(base, 0L, TypeScaleTokens.bodySmallSize, TypeScaleTokens.bodySmallWeight, TypeScaleTokens.bodySmallFont, TypeScaleTokens.bodySmallTracking, TypeScaleTokens.bodySmallLineHeight, null, 16645977);
        LabelLarge = ContentSpec.copy(base, 0L, TypeScaleTokens.labelLargeSize, TypeScaleTokens.labelLargeWeight, TypeScaleTokens.labelLargeFont, TypeScaleTokens.labelLargeTracking, TypeScaleTokens.labelLargeLineHeight, null, 16645977);
        LabelMedium = ContentSpec.copy(base, 0L, TypeScaleTokens.labelMediumSize, TypeScaleTokens.labelMediumWeight, TypeScaleTokens.labelMediumFont, TypeScaleTokens.labelMediumTracking, TypeScaleTokens.labelMediumLineHeight, null, 16645977);
        // LabelSmall is the last field set; because all fields are assigned in this one block,
        // none can be read before it has run.
        LabelSmall = ContentSpec.copy(base, 0L, TypeScaleTokens.labelSmallSize, TypeScaleTokens.labelSmallWeight, TypeScaleTokens.labelSmallFont, TypeScaleTokens.labelSmallTracking, TypeScaleTokens.labelSmallLineHeight, null, 16645977);
    }
}
