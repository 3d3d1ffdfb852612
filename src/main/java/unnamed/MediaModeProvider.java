/*
 * Provider3 that builds a new object on every get. It fetches a Conference from the stored factory
 * and pairs it with a plugin type picked by kind, so nothing is cached between calls.
 */
package unnamed;

public final class MediaModeProvider implements Provider3
{
    public final int kind;

    /** The delegate factory that produces the {@link Conference} dependency. */
    public final ExtendedCallbacks factory;

    public MediaModeProvider(ProviderFactory3 provider, int kind)
    {
        this.kind = kind;
        this.factory = provider;
    }

    @Override
    public final Object get()
    {
        // Kind 0 yields an AudioPropertyRelay and kind 1 an AudioBridgeSignaling, both on
        // AUDIOBRIDGE. Any other kind yields a LayoutState2 on VIDEOROOM. If the factory returns
        // something that is not a Conference, the cast throws ClassCastException.
        switch (this.kind)
        {
            case 0:
            {
                Conference conference = (Conference) this.factory.get();
                PluginType pluginType = PluginType.AUDIOBRIDGE;
                return new AudioPropertyRelay(conference, pluginType);
            }

            case 1:
            {
                Conference conference = (Conference) this.factory.get();
                PluginType pluginType = PluginType.AUDIOBRIDGE;
                return new AudioBridgeSignaling(conference, pluginType);
            }

            default:
            {
                Conference conference = (Conference) this.factory.get();
                PluginType pluginType = PluginType.VIDEOROOM;
                return new LayoutState2(conference, pluginType);
            }
        }
    }
}
