/*
 * Builds one shared FilterConfig when the class loads. Its options hold a priority of 4, index 0,
 * a form style with the standard format and default alignment, mode 0, and the default option
 * value.
 */
package unnamed;

public final class DefaultSettings {
    public static final FilterConfig defaults;

    static {
        // The same boxed zero is used for both the index option and the mode option.
        Integer zero = 0;
        Format format = Format.STANDARD;
        Alignment3 alignment = Alignment3.DEFAULT;
        FormStyle formStyle = new FormStyle(format, alignment, null);
        Builder builder = new Builder(1);
        OptionId priorityOption = ConfigProvider.PRIORITY_OPTION;
        Integer four = 4;
        ConfigBuilder configBuilder = builder.options;
        configBuilder.put(priorityOption, four);
        configBuilder.put(Attributes.INDEX_OPTION, zero);
        configBuilder.put(Attributes.STYLE_OPTION, formStyle);
        configBuilder.put(FilterConfig.MODE_OPTION, zero);
        configBuilder.put(OptionKey.DEFAULT_OPTION, Default.VALUE);
        defaults = new FilterConfig(Config.from(configBuilder));
    }
}
