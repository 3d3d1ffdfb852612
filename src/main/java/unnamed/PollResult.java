/*
 * Immutable value holding a poll's name, question, answered-member count and option list, with
 * field-by-field equality, a hash that matches it, and a readable string form.
 */
package unnamed;

import java.util.ArrayList;

public final class PollResult {
    public final int answeredMembers;
    public final ArrayList options;
    public final String pollName;
    public final String pollQuestion;

    public PollResult(String pollName, int answeredMembers, String pollQuestion, ArrayList options) {
        this.pollName = pollName;
        this.answeredMembers = answeredMembers;
        this.pollQuestion = pollQuestion;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PollResult) {
                PollResult that = (PollResult) other;
                // All four fields must match. pollName, pollQuestion and options are dereferenced,
                // so a null in any of this object's fields throws NullPointerException.
                if (this.pollName.equals(that.pollName) && this.answeredMembers == that.answeredMembers && this.pollQuestion.equals(that.pollQuestion) && this.options.equals(that.options)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them: pollName times 31, then
        // answeredMembers and pollQuestion through HashCombiner with factor 31, then the options
        // hash added last. The same non-null rule applies.
        int result = this.pollName.hashCode() * 31;
        String question = this.pollQuestion;
        ArrayList optionList = this.options;
        return HashCombiner.combine(question, HashCombiner.combine(this.answeredMembers, result, 31), 31) + optionList.hashCode();
    }

    @Override
    public String toString() {
        // The text is labelled OnAirPollResult rather than with the class name.
        return StringHelper.builder("OnAirPollResult(pollName=", this.pollName, ", answeredMembers=", this.answeredMembers, ", pollQuestion=").append(this.pollQuestion).append(", options=").append(this.options).append(')').toString();
    }
}
