/*
 * Builds one shared FormConfig at class load from a Builder's option map: priority 2, ratio 0, a
 * FormStyle with the default format and alignment, and the standard range.
 */
package unnamed;

public final class CustomFormConfig {
    public static final FormConfig config;

    static {
        Alignment3 alignment = Alignment3.DEFAULT;
        FormStyle style = new FormStyle(Format.DEFAULT, alignment, null);
        Builder builder = new Builder(2);
        ConfigOption priorityOption = ConfigProvider.PRIORITY_OPTION;
        Integer valueOf = 2;
        MutableConfig options = builder.options;
        options.insertOption(priorityOption, valueOf);
        options.insertOption(OutputOptions.RATIO_OPTION, 0);
        options.insertOption(OutputOptions.STYLE_OPTION, style);
        options.insertOption(RangeOptions.RANGE_OPTION, RangeValue.STANDARD);
        // Config.from runs after every insert, so the config sees all four options.
        config = new FormConfig(Config.from(options));
    }
}
