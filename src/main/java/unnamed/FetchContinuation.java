/*
 * Carries the suspended state of VideoStreamPlugin.changeTemporalLayer, keeping its locals in
 * these fields between suspensions.
 */
package unnamed;

public final class FetchContinuation extends BaseContinuation {
    public VideoStreamPlugin stream;
    public MonitorParameters event;
    public PluginConnection connection;
    public ZcConfig config;
    public PluginType pluginType;
    public String key;
    public long startTime;
    public long endTime;
    public int retries;
    public Object result;
    public int label;
    public final VideoStreamPlugin outer;

    public FetchContinuation(VideoStreamPlugin plugin, BaseContinuation continuation) {
        super(continuation);
        outer = plugin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label while keeping its lower bits marks the re-entry.
        // changeTemporalLayer is then called again with this object, with 0 and null as its other
        // arguments.
        label |= Integer.MIN_VALUE;
        return VideoStreamPlugin.changeTemporalLayer(outer, 0L, null, this);
    }
}
