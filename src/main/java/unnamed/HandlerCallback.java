package unnamed;

import android.os.Handler;

public final class HandlerCallback implements ll {
    public final mb0 host;

    public HandlerCallback(mb0 host) {
        this.host = host;
    }

    @Override
    public final void a(boolean result) {
        Handler handler = host.m;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(result)));
    }
}
