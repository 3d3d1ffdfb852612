/*
 * An immutable value that pairs a non-null fallback QualityLevel with an int fallback rule, with
 * equals, hashCode and toString built from both. DEFAULT uses QualityLevel.DEFAULT_QUALITY and
 * rule 0.
 */
package unnamed;

public final class RuleStrategy {
    public static final RuleStrategy DEFAULT = new RuleStrategy(QualityLevel.DEFAULT_QUALITY, 0);
    public final QualityLevel fallbackQuality;
    public final int fallbackRule;

    public RuleStrategy(QualityLevel qualityLevel, int i) {
        // A null quality is refused here, so equals and hashCode can dereference it without
        // checks.
        if (qualityLevel != null) {
            this.fallbackQuality = qualityLevel;
            this.fallbackRule = i;
        } else {
            throw new NullPointerException("Null fallbackQuality");
        }
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof RuleStrategy) {
                RuleStrategy ruleStrategy = (RuleStrategy) obj;
                if (this.fallbackQuality.equals(ruleStrategy.fallbackQuality) && this.fallbackRule == ruleStrategy.fallbackRule) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes both fields with the prime 1000003: the quality's hash xor 1000003, times 1000003,
        // xor the rule, so equal objects hash the same.
        return ((this.fallbackQuality.hashCode() ^ 1000003) * 1000003) ^ this.fallbackRule;
    }

    public final String toString() {
        return IntSuffixAppender.finish(new StringBuilder("RuleStrategy{fallbackQuality=").append(this.fallbackQuality).append(", fallbackRule="), this.fallbackRule, "}");
    }
}
