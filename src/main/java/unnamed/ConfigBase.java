/*
 * Abstract base: subclasses must process a stream handle, and configure only rejects null
 * settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBase {
	
	abstract public void process(StreamHandle response);
	
	public void configure(Http2Connection con, ConnectionSettings sets)
	{
		// Throws when settings is null; otherwise this default does nothing.
		Intrinsics.checkNotNullParameter(sets, "settings");
	}
	
	
    public static final DefaultConfig DEFAULT = new DefaultConfig();
	
}
