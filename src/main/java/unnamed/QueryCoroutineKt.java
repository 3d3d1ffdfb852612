/*
 * Helpers for running Room database work from coroutines, plus text boundary lookups. When the
 * database is open and already in a transaction, both database helpers call the callable directly.
 * Otherwise they use the dispatcher of a TransactionElement in the caller's context. Failing that,
 * they build a dispatcher from the database's query or transaction executor once and cache it in
 * backingFieldMap. The boundary helpers ask a configured, loaded PushManager for emoji-aware
 * positions and fall back to a character BreakIterator.
 */
package unnamed;

import android.os.CancellationSignal;
import android.text.Spanned;

import java.text.BreakIterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import androidx.room.RoomDatabase;

public abstract class QueryCoroutineKt {
    /**
     * Launches the callable on the chosen dispatcher and returns whatever the continuation's
     * getResult reports. If the caller is cancelled, the CancellationSignal and the launched job
     * are handed to SignalCancelAction.
     */
    public static final Object performCancellable(RoomDatabase db2, CancellationSignal cancellationSignal, Callable callable, Continuation continuation) {
        try {
            // Inside an open transaction, the callable runs on the current thread without
            // switching dispatcher.
            if (db2.isOpenInternal() && db2.getOpenHelper().getWritableDatabase().inTransaction()) {
                return callable.call();
            }
            // A TransactionElement in the context means the caller is running inside a
            // transaction, and that transaction's dispatcher is reused.
            TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            ContinuationInterceptor coroutineDispatcher;
            if (transactionElement != null) {
                coroutineDispatcher = transactionElement.transactionDispatcher;
            } else {
                // Built once per database under the "QueryDispatcher" key and then reused. If the
                // executor is unset, this throws before anything is cached.
                Map map = db2.backingFieldMap;
                Object obj = map.get("QueryDispatcher");
                if (obj == null) {
                    Executor executor = db2.internalQueryExecutor;
                    if (executor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                        throw null;
                    }
                    obj = new ExecutorScheduler(executor);
                    map.put("QueryDispatcher", obj);
                }
                coroutineDispatcher = (CoroutineDispatcher) obj;
            }
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, FloatMath.intercepted(continuation));
            // Cancellability is set up before invokeOnCancellation registers its handler.
            cancellableContinuation.initCancellability();
            CallableRunner callableRunner = new CallableRunner(callable, cancellableContinuation, null);
            FailureHandlingCoroutine launch$default = BuildersKt.launch(IoScope.INSTANCE, coroutineDispatcher, CoroutineStart.DEFAULT, callableRunner);
            cancellableContinuation.invokeOnCancellation(new SignalCancelAction(cancellationSignal, 20, launch$default));
            return cancellableContinuation.getResult();
        } catch (Throwable thrown) {
            // Checked exceptions from call() propagate unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the callable on the transaction dispatcher and suspends the caller until it finishes,
     * unless a transaction is already open. In that case the callable is called directly.
     */
    public static final Object performInTransaction(RoomDatabase db2, Callable callable, Continuation continuation) {
        try {
            if (db2.isOpenInternal() && db2.getOpenHelper().getWritableDatabase().inTransaction()) {
                return callable.call();
            }
            TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            ContinuationInterceptor coroutineDispatcher;
            if (transactionElement != null) {
                coroutineDispatcher = transactionElement.transactionDispatcher;
            } else {
                // Cached under its own key, "TransactionDispatcher", so query and transaction work
                // each get their own dispatcher.
                Map map = db2.backingFieldMap;
                Object obj = map.get("TransactionDispatcher");
                if (obj == null) {
                    TransactionExecutor executor = db2.internalTransactionExecutor;
                    if (executor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                        throw null;
                    }
                    obj = new ExecutorScheduler(executor);
                    map.put("TransactionDispatcher", obj);
                }
                coroutineDispatcher = (CoroutineDispatcher) obj;
            }
            return BuildersKt.withContext(coroutineDispatcher, new CallableSuspendLambda(callable, null), continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the end of the emoji or character at position. An emoji span or the emoji search is
     * tried first, then the BreakIterator.
     */
    public static final int getFollowingBoundary(int position, String text) {
        Integer attempt = null;
        PushManager pushManager;
        // The emoji path is used only when PushManager is configured and its load state is 1.
        if (!PushManager.isConfigured() || (pushManager = PushManager.get()).getLoadState() != 1) {
            pushManager = null;
        }
        if (pushManager != null) {
            CacheConfig cacheConfig = (CacheConfig) pushManager.helper.processor;
            int spanEnd;
            search: {
                if (position >= 0 && position < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        ProcessedEmojiSpan[] spans = spanned.getSpans(position, position + 1, ProcessedEmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // The search window reaches 16 characters to each side, clipped to the text.
                    // For example, position 5 in a 40-character text searches 0 to 21.
                    int start = Math.max(0, position - 16);
                    int end = Math.min(text.length(), position + 16);
                    spanEnd = ((BoundarySearch) cacheConfig.process(text, start, end, Integer.MAX_VALUE, true, new BoundarySearch(position))).end;
                } else {
                    spanEnd = -1;
                }
            }
            // -1 means no boundary was found, which leads to the BreakIterator fallback below.
            if (spanEnd != -1) {
                attempt = spanEnd;
            }
        }
        if (attempt != null) {
            return attempt;
        }
        // Fallback: the platform's character boundary that follows position.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(position);
    }

    public static final int getPrecedingBoundary(int position, String text) {
        Integer attempt = null;
        PushManager pushManager;
        if (!PushManager.isConfigured() || (pushManager = PushManager.get()).getLoadState() != 1) {
            pushManager = null;
        }
        if (pushManager != null) {
            // Looks at the character just before position. Position 10 inspects index 9, and
            // position 0 is clamped to index 0.
            int max = Math.max(0, position - 1);
            CacheConfig cacheConfig = (CacheConfig) pushManager.helper.processor;
            int start;
            search: {
                if (max >= 0 && max < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        ProcessedEmojiSpan[] spans = spanned.getSpans(max, max + 1, ProcessedEmojiSpan.class);
                        if (spans.length > 0) {
                            start = spanned.getSpanStart(spans[0]);
                            break search;
                        }
                    }
                    int start2 = Math.max(0, max - 16);
                    int end = Math.min(text.length(), max + 16);
                    // Here the start of the match is used, not the end. Position 10 searches the
                    // window 0 to 25 around index 9.
                    start = ((BoundarySearch) cacheConfig.process(text, start2, end, Integer.MAX_VALUE, true, new BoundarySearch(max))).start;
                } else {
                    start = -1;
                }
            }
            if (start != -1) {
                attempt = start;
            }
        }
        if (attempt != null) {
            return attempt;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // Fallback: the platform's character boundary before position.
        return characterInstance.preceding(position);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
