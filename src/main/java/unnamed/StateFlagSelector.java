/*
 * Computes one boolean from a StateHolder4's content and error values, picked by the case number
 * fixed at construction.
 */
package unnamed;

public final class StateFlagSelector extends DesignChecker implements AbstractMethodError2 {
    public final int mCase;
    public final StateHolder4 mViewModel;

    public StateFlagSelector(StateHolder4 stateHolder4, int i) {
        super(0);
        this.mCase = i;
        this.mViewModel = stateHolder4;
    }

    @Override
    public final Object invoke() {
        boolean z;
        Object value;
        // Case 0 is true when content or error is set, and case 2 is its negation. Case 1 tests
        // error alone, and any other case tests content alone. For example, with content null and
        // an error present, cases 0 and 1 give true, while case 2 and the default give false.
        switch (this.mCase) {
            case 0:
                StateHolder4 holder = this.mViewModel;
                value = holder.content.getValue();
                if (value == null) {
                    if (((Throwable) holder.error.getValue()) == null) {
                        z = false;
                        return Boolean.valueOf(z);
                    }
                }
                z = true;
                return Boolean.valueOf(z);
            case 1:
                z = ((Throwable) this.mViewModel.error.getValue()) != null;
                return Boolean.valueOf(z);
            case 2:
                StateHolder4 emptyHolder = this.mViewModel;
                value = emptyHolder.content.getValue();
                if (value == null) {
                    if (((Throwable) emptyHolder.error.getValue()) == null) {
                        z = true;
                        return Boolean.valueOf(z);
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            default:
                // Only the content value is checked here, so an error without content still gives
                // false.
                z = ((ContentContext) this.mViewModel.content.getValue()) != null;
                return Boolean.valueOf(z);
        }
    }
}
