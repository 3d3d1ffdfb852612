/*
 * View model on top of CoroutineHost that owns a new ChannelStore and the default cache settings,
 * both fixed at construction.
 */
package unnamed;

public final class ChannelViewModel extends CoroutineHost implements Disposable3 {

    public final CacheSettings dispatcher;

    public final ChannelStore store;

    public ChannelViewModel(ViewDataColumnSpec viewDataColumnSpec) {
        super(viewDataColumnSpec);
        this.dispatcher = CacheSettingsDefaults.DEFAULT;
        this.store = new ChannelStore();
    }
}
