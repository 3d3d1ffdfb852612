/*
 * Coroutine body run once for each NetworkCapabilitiesInfo that a capabilities flow emits. create
 * copies the emitted value into a fresh instance, and invoke runs that instance's invokeSuspend
 * right away. When DebugFlags.enabled is set, the emission is logged under a tag built from the
 * owner. The owner's identity hash, transport type and both link bandwidths are then packed into a
 * JSON object, and the owner's session statsTracker is read.
 */
package unnamed;

import android.util.Log;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CapabilitiesLogger extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Set by create before invokeSuspend runs. Because each emission gets its own instance, one
    * value never overwrites another.
    */
   public Object capabilities;
   public final ScopedSessionHolder owner;

   public CapabilitiesLogger(ScopedSessionHolder owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CapabilitiesLogger logger = new CapabilitiesLogger(this.owner, continuation);
      logger.capabilities = value;
      return logger;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Casting to NetworkCapabilitiesInfo means a value of any other type fails here with
      // ClassCastException.
      return ((CapabilitiesLogger)this.create((NetworkCapabilitiesInfo)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the resumed result carries a failure, before any logging happens.
      ResultKt.throwOnFailure(result);
      NetworkCapabilitiesInfo caps = (NetworkCapabilitiesInfo) this.capabilities;
      Object tag = this.owner.tag;
      if (DebugFlags.enabled) {
         String prefix = TagUtil.tagOf(this.owner);
         // If the owner has no tag, its identity hash is used instead. With a prefix "Conn" and a
         // hash of 12345, the log tag becomes "Conn-12345".
         if (tag == null) {
            int hashCode = System.identityHashCode(this.owner);
            tag = Integer.valueOf(hashCode);
         }

         Log.d(StringHelper.concat(prefix, "-", tag), "capabilitiesFlow() emitted: {capabilities=" + caps + "}");
      }

      // Both bandwidth values are boxed from ints, and the hash comes from owner.identityHash, not
      // from the identity hash computed above.
      Pair[] pairs = new Pair[]{new Pair("hashCode", Integer.valueOf(this.owner.identityHash)), new Pair("transportType", caps.transportType), new Pair("linkUpstreamBandwidthKbps", Integer.valueOf(caps.linkUpstreamBandwidthKbps)), new Pair("linkDownstreamBandwidthKbps", Integer.valueOf(caps.linkDownstreamBandwidthKbps))};
      Intrinsics.checkNotNullExpressionValue(MiscUtilsKt.toJsonObject(pairs).toString(), "toString(...)");

      ((ConferenceSession) this.owner.host.session).statsTracker.getClass();
      return Unit.INSTANCE;
   }
}
