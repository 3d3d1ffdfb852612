/*
 * Plays several roles. The media-connection callbacks only log each event with its arguments
 * through `UiUtils.requireMessage` and take no action. `h` builds a `DC1` for a binding and
 * returns its `N` as an `XM1`. `i` creates a `vy` cleaner whose reference queue is drained by a
 * daemon thread named "MlKitCleaner". `c` turns a finished `Mb2` task into a registration string
 * or an `IOException`.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class LocalMemberListener implements MediaConnectionListener, iB0, VB, RF {

    public void onVideoCapturerError(MediaSource mediaSource, ErrorHolder capturerError) {
        UiUtils.requireMessage(this, "key::came here LocalMember:onVideoCapturerError:: mediaSource=" + mediaSource + ", error=" + capturerError);
    }

    @Override
    public void onStreamDisconnected(List mediaTracks, ErrorValue errorValue) {
        // The null checks on `cause` and similar parameters throw before anything is logged.
        Intrinsics.checkNotNullParameter(errorValue, "cause");
        UiUtils.requireMessage(this, "key::came here LocalMember:onStreamDisconnected:: mediaTracks=" + mediaTracks + ", cause=" + errorValue);
    }

    @Override
    public void onTrackMuted(MappedItem mappedItem) {
        Intrinsics.checkNotNullParameter(mappedItem, "mediaTrack");
        UiUtils.requireMessage(this, "key::came here LocalMember:onTrackMuted:: mediaTrack=" + mappedItem);
    }

    @Override
    public void onTrackUnmuted(MappedItem mappedItem) {
        Intrinsics.checkNotNullParameter(mappedItem, "mediaTrack");
        UiUtils.requireMessage(this, "key::came here LocalMember:onTrackUnmuted:: mediaTrack=" + mappedItem);
    }

    @Override
    public void onReconnection(boolean z, ConnectionState connectionState, ArrayList arrayList, ReconnectionCause reconnectionCause) {
        Intrinsics.checkNotNullParameter(connectionState, "newState");
        Intrinsics.checkNotNullParameter(reconnectionCause, "cause");
        UiUtils.requireMessage(this, "key::came here LocalMember:onReconnection:: remote=" + z + ", newState=" + connectionState + ", mediaTracks=" + arrayList + ", cause=" + reconnectionCause);
    }

    @Override
    public void onError(MemberError memberError) {
        Intrinsics.checkNotNullParameter(memberError, "error");
        UiUtils.requireMessage(this, "key::came here LocalMember:onError:: error=" + memberError);
    }

    @Override
    public XM1 h(ViewDataBinding binding, int i, ReferenceQueue referenceQueue) {
        return (XM1) new DC1(binding, i, referenceQueue).N;
    }

    @Override
    public Object i(final c71 container) {
        vy cleaner = new vy();
        p4 cleanupAction = new p4(6);
        ReferenceQueue referenceQueue = cleaner.a;
        Set set = cleaner.b;
        // The `kX1` entry is added to the cleaner's set before the draining thread starts, so the
        // thread sees it from its first pass.
        set.add(new kX1(cleaner, referenceQueue, set, cleanupAction));
        final Tf1 taskRunner = new Tf1(referenceQueue, 8, set);
        Thread thread = new Thread(taskRunner, "MlKitCleaner");
        // As a daemon, the cleaner thread does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    @Override
    public Object c(final Task task) throws IOException {
        Mb2 completedTask = (Mb2) task;
        Object result;
        // The task's state fields are read under its lock `a`, so the completion flag,
        // cancellation flag, error and result form one consistent view.
        synchronized (completedTask.a) {
            A32.h("Task is not yet complete", completedTask.c);
            // Checked in this order: cancellation first, then an `IOException` rethrown as-is,
            // then any other exception wrapped in `m91`, and only then the result `e`.
            if (!completedTask.d) {
                if (IOException.class.isInstance(completedTask.f)) {
                    throw IOException.class.cast(completedTask.f);
                } else {
                    Exception exception = completedTask.f;
                    if (exception == null) {
                        result = completedTask.e;
                    } else {
                        throw new m91(exception);
                    }
                }
            } else {
                throw new CancellationException("Task is already canceled.");
            }
        }
        // A null result is reported as `SERVICE_NOT_AVAILABLE`.
        final BaseBundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } else {
            // Precedence: `registration_id`, then `unregistered`, then `error`. An `error` of
            // "RST" becomes `INSTANCE_ID_RESET` and any other error value becomes the exception
            // message. With none of the three keys, the bundle is logged and
            // `SERVICE_NOT_AVAILABLE` is thrown.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string != null) {
                    return string;
                }
                String string2 = bundle.getString("error");
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string2 != null) {
                    throw new IOException(string2);
                }
                String bundleText = String.valueOf(bundle);
                // 21 is the length of "Unexpected response: ", so the builder is sized for the
                // prefix plus the bundle text.
                StringBuilder sb2 = new StringBuilder(bundleText.length() + 21);
                sb2.append("Unexpected response: ");
                sb2.append(bundleText);
                // The fresh `Throwable` adds the current stack trace to the warning.
                Log.w("FirebaseInstanceId", sb2.toString(), new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            return string;
        }
    }
}
