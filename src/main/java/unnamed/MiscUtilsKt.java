/*
 * Static helpers used across the app for stream emission, JSON building, ratio text, string
 * trimming, coroutine launching, plugin stream setup and screen orientation. Most are stateless.
 * The debug-output paths read DebugFlags when called. Several helpers build wrappers around a
 * source and subscribe a callback object before returning it, so the caller gets a subscription
 * already in effect.
 */
package unnamed;

import android.content.res.Configuration;
import android.util.Log;

import java.util.Arrays;

import org.json.JSONObject;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class MiscUtilsKt {
  public static final void attachToMediator(Disposable2 disposable, Conference mediator) {
    Intrinsics.checkNotNullParameter(disposable, "<this>");
    Intrinsics.checkNotNullParameter(mediator, "mediator");
    // The disposable is added to the mediator's backoffPolicy collection, which becomes its
    // holder.
    mediator.backoffPolicy.add(disposable);
  }

  /**
   * Emits at most one value and then completes. The supplier is not called if the emitter is
   * already disposed. A null value is sent as an error instead of to onNext.
   */
  public static final void emitNextValue(CreateEmitter emitter, Function0 supplier) {
    Observer observer = emitter.observer;
    if (emitter.isDisposed()) {
      return;
    } else {
      Object value = supplier.invoke();
      if (value == null) {
        emitter.onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
      } else if (!emitter.isDisposed()) {
        observer.onNext(value);
      }

      // Disposal is checked again after emitting, so onComplete runs only on an emitter still live
      // at that point; the finally block disposes it even if onComplete throws.
      if (emitter.isDisposed()) {
        return;
      } else {
        try {
          observer.onComplete();
        } finally {
          DisposableHelper.dispose(emitter);
        }

        return;
      }
    }
  }

  public static final JSONObject buildJsonObject(Pair... pairs) {
    Intrinsics.checkNotNullParameter(pairs, "pairs");
    // The pairs become a map first, so for a repeated key the later value wins.
    return new JSONObject(MapsKt.mapOf(Arrays.copyOf(pairs, pairs.length)));
  }

  public static final FlowCollectWrapper createIdentifiedRequest(ChannelManager channelManager, String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    Object query = channelManager.queryLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(query, "getValue(...)");
    QueryFlow flow = SharedInstances2.createFlow((Dispatcher) query);
    // The id is applied through a mapping stage, which is then wrapped twice with different
    // wrapper kinds.
    return new FlowCollectWrapper(3, new FlowCollectWrapper(0, new MappingFlow(flow, 2, id)));
  }

  public static final void printIfDebug(Throwable throwable, boolean print) {
    Intrinsics.checkNotNullParameter(throwable, "<this>");
    DebugFlags logger = DebugFlags.INSTANCE;
    // Prints only when the global debug flag and the caller's flag are both true.
    if (DebugFlags.enabled && print) {
      throwable.printStackTrace();
    }

  }

  /**
   * Reduces a width and height to lowest terms. For example, 1920 and 1080 reach 120 after several
   * subtractions and give "16:9". Both values must be positive; a zero paired with a nonzero value
   * never reaches equality.
   */
  public static final String ratioString(int numerator, int denominator) {
    // Highest common factor by repeated subtraction
    int hcf = numerator;
    int other = denominator;
    while (hcf != other) {
      if (hcf > other) {
        hcf -= other;
        continue;
      }
      other -= hcf;
    }

    String ratio = (numerator / hcf) + ":" + (denominator / hcf);
    DebugFlags logger = DebugFlags.INSTANCE;
    Integer boxed = numerator;
    boolean verbose = DebugFlags.verbose;
    // The log tag falls back to the identity hash of the boxed numerator when the session tag is
    // null.
    ConferenceSession.Companion.getClass();
    Object tag = ConferenceSession.TAG;
    if (DebugFlags.enabled && verbose) {
      Log.i(StringHelper.concat(TagUtil.tagOf(boxed), "-", tag != null ? tag : Integer.valueOf(System.identityHashCode(boxed))),
              numerator + " & " + denominator + " :: Hcf=" + hcf + ", Ratio=" + ratio);
      logger = DebugFlags.INSTANCE;
    }

    return ratio;
  }

  // Packs two adjacent chars into one value, 7 bits for the first
  public static final int combineChars(int index, String text) {
    // Shifts the first char left by 7 before adding the second, so "ab" gives 97 * 128 + 98 =
    // 12514. Index + 1 must be within the string or charAt throws.
    return (text.charAt(index) << 7) + text.charAt(index + 1);
  }

  public static final String stripHttpsPrefix(String url) {
    Intrinsics.checkNotNullParameter(url, "<this>");
    return StringsKt.removeSuffix(StringsKt.removePrefix(url, "https://"), "/");
  }

  public static final void launchInScope(Function1 block) {
    // Each call creates a new scope and starts the block at once, wrapped in a
    // RetryingSuspendAction.
    BuildersKt.launch(CoroutineScopeFactory.create(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryingSuspendAction(block, null));
  }

  public static final CallbackSubscriber createPluginStream(StreamSession player, Boolean canPublish, StreamScope scope, Long legId, Function0 makeHeparinCall, String logTag, Function2 verb, Function1 onSdp) {
    PluginType.Companion companion = PluginType.Companion;
    Intrinsics.checkNotNullParameter(logTag, "logTag");
    // canPublish is unboxed here, so a null value throws.
    String role = canPublish ? "Publisher" : "Subscriber";
    String scopeName = scope.name();
    // Name format is PluginStream-VIDEOROOM-, then Publisher or Subscriber, then the scope name
    // and the leg id, joined by dashes.
    String streamName = "PluginStream-VIDEOROOM-" + role + "-" + (scopeName != null ? scopeName : "") + "-" + legId;
    StreamEventSource eventSource = new StreamEventSource(player, logTag, streamName, 8);
    DispatchWrapper dispatchWrapper = new DispatchWrapper(15, eventSource);
    PluginStreamSource source = new PluginStreamSourceImpl(player, dispatchWrapper, eventSource);
    SharedHub hub = new SharedHub();
    hub.lock = streamName;
    hub.cameras = (Lambda) makeHeparinCall;
    hub.cameraSets = player;
    hub.stack = logTag;
    hub.callback = (Lambda) verb;
    TypedHolder holder = new TypedHolder(onSdp);
    CallbackSubscriber subscriber = new CallbackSubscriber(hub, holder);

    // The subscriber is attached before it is returned, so events can flow as soon as this method
    // ends.
    source.subscribe(subscriber);
    return subscriber;
  }

  public static CallbackObserver subscribeWithCallback(EventStream stream, Function1 onNext) {
    boolean enabled = DebugFlags.enabled;
    Intrinsics.checkNotNullParameter(onNext, "onNext");
    EventStream observed = stream.observeOn(StreamScheduler.INSTANCE);
    RemoteMessageData handler = new RemoteMessageData(onNext);
    LoggingConfig config = new LoggingConfig();
    // The debug flag is read when this method is called, so later changes to it do not reach this
    // observer.
    config.enabled = enabled;
    CallbackObserver observer = new CallbackObserver(handler, config);
    observed.subscribe(observer);
    return observer;
  }


  public static final OrientationState toOrientationState(Configuration configuration) {
    // Android reports 1 for portrait and 2 for landscape; any other value, including undefined,
    // throws.
    switch (configuration.orientation) {
      case 1:
        return PortraitState.INSTANCE;
      case 2:
        return LandscapeState.INSTANCE;
      default:
        throw new IllegalStateException("Illegal orientation of the screen.");
    }
  }
}
