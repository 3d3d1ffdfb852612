package unnamed;

import android.content.Context;

/**
 * One question of a poll's results (layout item_poll_result): the question and, a line each, its
 * options with the share of the answers that chose them.
 */
public final class PollResultViewModel {
    public final Context context;
    public final PollResult result;

    public PollResultViewModel(Context context, PollResult result) {
        this.context = context;
        this.result = result;
    }

    public final String getOptionsText() {
        StringBuilder text = new StringBuilder();
        for (Object o : result.options) {
            PollOption option = (PollOption) o;
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(option.optionName).append("  ").append(option.answeredPercentage).append('%');
        }
        return text.toString();
    }
}
