/*
 * Five shared ChoiceOption instances, built once at class load and holding no fields of their own.
 */
package unnamed;

public final class ChoiceOption extends BaseChoiceOption {
    public static final ChoiceOption FIRST;
    public static final ChoiceOption FIFTH;
    public static final ChoiceOption FOURTH;
    public static final ChoiceOption SECOND;
    public static final ChoiceOption THIRD;

    static {
        FIRST = new ChoiceOption();
        SECOND = new ChoiceOption();
        THIRD = new ChoiceOption();
        FOURTH = new ChoiceOption();
        FIFTH = new ChoiceOption();
    }
}
