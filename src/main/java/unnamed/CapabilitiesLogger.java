package unnamed;

import android.util.Log;

public final class CapabilitiesLogger extends SuspendBlock implements BinaryFunction {

   public Object capabilities;
   public final ScopedSessionHolder owner;

   public CapabilitiesLogger(ScopedSessionHolder owner, Resumable continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Resumable create(Object value, Resumable continuation) {
      CapabilitiesLogger logger = new CapabilitiesLogger(this.owner, continuation);
      // The emitted value is kept in a field for invokeSuspend to read.
      logger.capabilities = value;
      return logger;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((CapabilitiesLogger)this.create((NetworkCapabilitiesInfo)value, (Resumable)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      ResultChecks.rethrowFailure(result);
      NetworkCapabilitiesInfo caps = (NetworkCapabilitiesInfo) this.capabilities;
      Object tag = this.owner.tag;
      // Logs only when debug flags are on. The tag falls back to the owner's identity hash when
      // the owner has none.
      if (DebugFlags.enabled) {
         String prefix = TagUtil.tagOf(this.owner);
         if (tag == null) {
            int hashCode = System.identityHashCode(this.owner);
            tag = Integer.valueOf(hashCode);
         }

         Log.d(StringUtils4.concat(prefix, "-", tag), "capabilitiesFlow() emitted: {capabilities=" + caps + "}");
      }

      // The JSON holds the owner's hash, the transport type and the upstream and downstream
      // bandwidth in kbps. Its string form must be non-null.
      BundleKeyPair[] pairs = new BundleKeyPair[]{new BundleKeyPair("hashCode", Integer.valueOf(this.owner.identityHash)), new BundleKeyPair("transportType", caps.transportType), new BundleKeyPair("linkUpstreamBandwidthKbps", Integer.valueOf(caps.linkUpstreamBandwidthKbps)), new BundleKeyPair("linkDownstreamBandwidthKbps", Integer.valueOf(caps.linkDownstreamBandwidthKbps))};
      Checks.valueNotNull(MiscUtilsKt.toJsonObject(pairs).toString(), "toString(...)");

      ((ConferenceSession) this.owner.host.session).statsTracker.getClass();
      return UnitValue.INSTANCE;
   }
}
