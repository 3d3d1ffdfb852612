/*
 * An immutable pair of an option name and an int percentage, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PollOption {
    public final int answeredPercentage;
    public final String optionName;

    public PollOption(String str, int i) {
        this.optionName = str;
        this.answeredPercentage = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollOption)) {
            return false;
        }
        PollOption option = (PollOption) obj;
        // Two options are equal only when both the name and the percentage match, so the same name
        // with 40 and with 41 differs.
        return Intrinsics.areEqual(this.optionName, option.optionName) && this.answeredPercentage == option.answeredPercentage;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both fields feed the hash. optionName must be non-null,
        // or this throws NullPointerException.
        return (this.optionName.hashCode() * 31) + Integer.hashCode(this.answeredPercentage);
    }

    @Override
    public final String toString() {
        // Example: name "Yes" with 40 prints as Option(optionName=Yes, answeredPercentage=40).
        return "Option(optionName=" + this.optionName + ", answeredPercentage=" + this.answeredPercentage + ")";
    }
}
