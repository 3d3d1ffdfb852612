/*
 * A single lambda class that packs six one-argument callbacks, chosen by stage, which share four
 * loosely typed capture slots. Stage 0 starts a session and stores it in three places. Stage 1
 * follows a value change and stops when too little of it is taken up. Stage 2 advances every
 * animation node by frame time, scaled by the duration scale. Stage 3 builds a view holder, and
 * stage 4 sets a flag before navigating. Any other stage parses a streamed JSON response to get
 * the optimized mount point, then either starts the plugin or reports an error.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.Json;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class MountPointResolver extends Lambda implements Function1 {
   public final int stage;

   /**
    * The meaning of these four slots depends on stage; each branch casts them to its own types, so
    * a wrong pairing fails with ClassCastException.
    */
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;
   /**
    * Always selects the default branch, the mount-point response handler: primary is the response
    * whose onError gets caught failures, and quaternary is the target for a missing mount point.
    */
   public MountPointResolver(PluginResponse response, KSerializer serializer, StreamingPluginSubscriber subscriber, PluginResponse errorTarget) {
      this.stage = 5;
      EventType initType = EventType.INIT_PLUGIN;
      this.primary = response;
      this.secondary = serializer;
      this.tertiary = subscriber;
      this.quaternary = errorTarget;
      super(1);
   }

   public MountPointResolver(Object primary, Object secondary, Object tertiary, Object quaternary, int stage) {
      this.stage = stage;
      super(1);
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   // Each stage is a separate lambda body sharing this class.
   @Override
   public final Object invoke(Object value) {
      switch(this.stage) {
         case 0: {
            Signal signal = (Signal)value;
            mq0 state = (mq0)this.primary;
            // Nothing happens unless state.b() is true, but a Handled result is returned either
            // way.
            if (state.b()) {
               SessionHolder holder = (SessionHolder)this.secondary;
               zv1 textValue = (zv1)this.tertiary;
               Bounds bounds = state.d;
               ConfigWrapper config = (ConfigWrapper)this.quaternary;
               ValueChangeCallback valueCallback = state.t;
               ValueChangeCallback actionCallback = state.u;
               // The listener is given this reference before the session exists. Its element is
               // filled only after onInit returns, so a listener call made during onInit sees
               // null.
               Ref.ObjectRef sessionRef = new Ref.ObjectRef();
               StateListener listener = new StateListener(bounds, valueCallback, sessionRef, 21);
               SessionCallbacks callbacks = holder.callbacks;
               callbacks.onInit(textValue, config, listener, actionCallback);
               Ov1 session = new Ov1(holder, callbacks);
               // The same session object is stored in the holder, in the listener's reference and
               // in state, so all three refer to one instance.
               holder.currentSession.set(session);
               sessionRef.element = session;
               state.e = session;
            }

            return new Handled(1);
         }
         case 1: {
            r9 scope = (r9)value;
            float current = ((Number)scope.e.getValue()).floatValue();
            b21 previous = (b21)this.primary;
            // Delta is measured from the value seen on the last call. For example, previous 10 and
            // current 25 give 15.
            float delta = current - previous.N;
            float consumed = ((vd1)this.secondary).a(delta);
            // Storing the current value now means the next call measures only the change since
            // this one.
            previous.N = ((Number)scope.e.getValue()).floatValue();
            ((b21)this.tertiary).N = ((Number)scope.a.b.invoke(scope.f)).floatValue();
            // The branch fires when the amount returned by a() is more than half a unit away from
            // delta. For example, delta 15 and a() returning 14 differ by 1, so i is set false and
            // d is invoked.
            if (Math.abs(delta - consumed) > 0.5F) {
               scope.i.setValue(false);
               ((Function0)scope.d).invoke();
            }

            ((Tag)this.quaternary).getClass();
            return Unit.INSTANCE;
         }
         case 2: {
            long frameTime = ((Number)value).longValue();
            CoroutineScope scope = (CoroutineScope)this.quaternary;
            b21 scaleRef = (b21)this.tertiary;
            ToggleStateHolder holder = (ToggleStateHolder)this.secondary;
            // A non-null override supplies the time instead of the frame clock. The restart below
            // still records frameTime.
            LeadScreenCallback override = (LeadScreenCallback)((ActionHandler)this.primary).getValue();
            long time;
            if (override != null) {
               time = ((Number)override.getValue()).longValue();
            } else {
               time = frameTime;
            }

            long lastTimestamp = holder.lastTimestamp;
            NodeStack handlers = holder.handlers;
            int index = 0;
            // A new start or a changed duration scale restarts every animation.
            if (lastTimestamp == Long.MIN_VALUE || scaleRef.N != DurationScales.get(scope.getCoroutineContext())) {
               // Long.MIN_VALUE means no frame has been seen yet. Marking every node needsReset
               // makes each one restart from the next computed play time.
               holder.lastTimestamp = frameTime;
               int size = handlers.size;
               if (size > 0) {
                  Object[] nodes = handlers.content;
                  int resetIndex = 0;

                  do {
                     ((AnimatedNode)nodes[resetIndex]).needsReset = true;
                  } while(++resetIndex < size);
               }

               scaleRef.N = DurationScales.get(scope.getCoroutineContext());
            }

            float scale = scaleRef.N;
            // A zero scale means no animation: every node jumps to its target value and is marked
            // needsReset, so it starts over once the scale is non-zero again.
            if (scale == 0.0F) {
               int size = handlers.size;
               if (size > 0) {
                  Object[] nodes = handlers.content;

                  do {
                     AnimatedNode node = (AnimatedNode)nodes[index];
                     Object target = node.animation.targetValue;
                     node.valueState.setValue(target);
                     node.needsReset = true;
                  } while(++index < size);
               }
            } else {
               // Play time is the time since the restart divided by the scale. For example, 300
               // elapsed with a scale of 2 gives 150.
               long playTime = (long)((time - holder.lastTimestamp) / scale);
               int size = handlers.size;
               boolean allFinished;
               if (size > 0) {
                  Object[] nodes = handlers.content;
                  int nodeIndex = 0;
                  allFinished = true;

                  do {
                     AnimatedNode node = (AnimatedNode)nodes[nodeIndex];
                     if (!node.finished) {
                        node.owner.runningState.setValue(false);
                        // A reset node takes the current play time as its start, so its own
                        // elapsed time begins at 0.
                        if (node.needsReset) {
                           node.needsReset = false;
                           node.startOffset = playTime;
                        }

                        long elapsed = playTime - node.startOffset;
                        Object current = node.animation.valueAt(elapsed);
                        node.valueState.setValue(current);
                        // A node that has finished is skipped on later frames but still counts
                        // toward allFinished.
                        node.finished = node.animation.isFinishedAt(elapsed);
                     }

                     if (!node.finished) {
                        allFinished = false;
                     }
                  } while(++nodeIndex < size);
               } else {
                  allFinished = true;
               }

               boolean running = !allFinished;
               // Stays true while any node is unfinished. With no nodes, allFinished stays true
               // and this becomes false.
               holder.isVisibleState.setValue(running);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Signal signal = (Signal)value;
            Provider provider = (Provider)this.primary;
            // The new view holder replaces any earlier one on the provider before the Effect that
            // wraps it is returned.
            provider.viewHolder = new ViewHolder((Source)this.secondary, (Target)this.tertiary, (ResultCallback5)this.quaternary, 9);
            return new Effect(8, provider);
         }
         case 4: {
            DestinationHolder destination = (DestinationHolder)value;
            // The flag is set before navigate runs, so code reached during navigation already sees
            // it.
            Intrinsics.checkNotNullParameter(destination, "it");
            ((FlagHolder)this.primary).value = true;
            ((NavigationCallbacks)this.secondary).navigate((CoroutineHost)this.tertiary, (Bundle)this.quaternary, destination, UnitValue.DEFAULT);
            return Unit.INSTANCE;
         }
         default: {
            String response = (String)value;
            StreamingPluginSubscriber subscriber = (StreamingPluginSubscriber)this.tertiary;
            PluginResponse pluginResponse = (PluginResponse)this.primary;
            MonitorParameters monitorParameters = pluginResponse.monitorParameters;

            try {
               String tag = pluginResponse.tag;
               EventType eventType = EventType.GET_OPTIMIZED_MOUNT_PT;
               KSerializer serializer = (KSerializer)this.secondary;
               // A null stream message is treated as a failure and goes to the catch below.
               if (response == null) {
                  throw new Throwable("MediaEvent." + eventType + " EventStream not-null expected.");
               }

               Json json = JsonCodec.json;
               json.getClass();
               MessageData message = (MessageData)json.decodeFromString((KSerializer)MessageData.Companion.serializer(), response);
               // A server error becomes a ServerException carrying the error code and reason when
               // details exist, or a null code otherwise. The catch below also routes this
               // exception to primary's onError.
               if (message.status == ResponseStatus.SERVER_ERROR) {
                  ErrorDetails details = message.error();
                  ErrorInfo info;
                  if (details != null) {
                     Integer code = details.getErrorCode();
                     info = new ErrorInfo(code);
                     info.setMessage(details.getReason());
                  } else {
                     info = new ErrorInfo((Integer)null);
                  }

                  throw new ServerException(info);
               }

               String payload = message.payload;
               Object envelope;
               // The inner payload is decoded with the serializer given at construction and cast
               // to MountPointInfoEnvelope. A missing payload or a null decode result fails with
               // the raw response in the message.
               if (payload == null || (envelope = json.decodeFromString(serializer, payload)) == null) {
                  throw new Throwable(tag + " :: MediaEvent." + eventType + " EventStream :: roomResponse-responseString parsing failed :: " + response + ".");
               }

               String mountPointJson = ((MountPointInfoEnvelope)envelope).mountPointJson;
               // The decoded id is stored on the subscriber before the null test, so a failed
               // result also leaves mountPoint null.
               if ((subscriber.mountPoint = (MountPointIdPayload)json.decodeFromString((KSerializer)MountPointIdPayload.Companion.serializer(), mountPointJson)) == null) {
                  Function1 onError = ((PluginResponse)this.quaternary).onError;
                  ErrorInfo info = new ErrorInfo((Integer)null);
                  info.setMessage("Failed getting optimized mount point.");
                  // This path reports to quaternary's onError directly, without logging and
                  // without the catch block.
                  onError.invoke(new ServerException(info));
               } else {
                  // Exceptions thrown while starting the plugin are also caught, logged and sent
                  // to primary's onError.
                  subscriber.initPlugin();
               }
            } catch (Throwable error) {
               // Every failure is logged with the flag set to true before it is forwarded.
               ErrorLogger.log(error, true);
               pluginResponse.onError.invoke(error);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
