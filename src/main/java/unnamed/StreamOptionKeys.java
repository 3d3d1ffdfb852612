/*
 * Names five ordered options, first to fifth, and binds them in turn to the spacing tokens
 * spacingXSmall, spacingSmall, spacingMedium, spacingLarge and spacingXLarge.
 */
package unnamed;

public abstract class StreamOptionKeys {
   public static final SpacingToken fifthOption = SpacingTokens.spacingXLarge;
   public static final SpacingToken firstOption = SpacingTokens.spacingXSmall;
   public static final SpacingToken fourthOption = SpacingTokens.spacingLarge;
   public static final SpacingToken secondOption = SpacingTokens.spacingSmall;
   public static final SpacingToken thirdOption = SpacingTokens.spacingMedium;
}
