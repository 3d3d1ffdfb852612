/*
 * Runs a coroutine block against a receiver and turns its outcome into the coroutine node's
 * completion state. A block that is a Continuation2 is invoked directly after an arity check; any
 * other block is started unintercepted. Thrown errors become Failure results, except
 * CoroutineException, which is unwrapped, completes the node with failure and is rethrown. If the
 * block suspends or the node is still waiting, the method returns COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineRunner2 {
  public static final Object runCoroutine(CoroutineNode coroutine, boolean propagate, CoroutineNode receiver, Function2 block) {
    Object invokeResult;
    try {
      try {
        if (block instanceof Continuation2) {
          DispatchUtils.checkArity(2, block);
          invokeResult = block.invoke(receiver, coroutine);
        } else {
          invokeResult = CoroutineStarts.startUnintercepted(block, receiver, coroutine);
        }
      } catch (CoroutineException e) {
        Throwable cause = e.exception;
        coroutine.completeWithFailure(new Failure(cause, false));
        throw cause;
      } catch (Throwable t) {
        // Wrapping the throwable lets it pass through makeCompleting like any other result.
        invokeResult = new Failure(t, false);
      }

      if (invokeResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
        Object state = coroutine.makeCompleting(invokeResult);
        // Any state other than WAITING means the node finished; WAITING falls through to the
        // suspended marker.
        if (state != CompletionStates.WAITING) {
          coroutine.afterCompletion();
          if (state instanceof Failure) {
            if (propagate) {
              throw ((Failure) state).cause;
            }
            Throwable error = ((Failure) state).cause;
            // A cancellation owned by this very coroutine yields the block's own outcome instead:
            // its cause if it failed, else the raw result.
            if (error instanceof CancelledException && ((CancelledException) error).coroutine == coroutine) {
              if (invokeResult instanceof Failure) {
                throw ((Failure) invokeResult).cause;
              }
              return invokeResult;
            }
            throw ((Failure) state).cause;
          }
          return CompletionStates.unbox(state);
        }
      }
      return CoroutineSingletons.COROUTINE_SUSPENDED;
    } catch (Throwable exception) {
      // Rethrows any throwable unchanged without declaring it
      throw sneakyThrow(exception);
    }
  }

  /**
   * Returns normally for every other throwable, so the caller can go on to handle it.
   */
  public static void rethrowIfFatal(Throwable throwable) {
    if (throwable instanceof VirtualMachineError) {
      throw (VirtualMachineError) throwable;
    }
    if (throwable instanceof ThreadDeath) {
      throw (ThreadDeath) throwable;
    }
    if (throwable instanceof LinkageError) {
      throw (LinkageError) throwable;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
