package unnamed;

import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TaskDispatcher extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke(); a target whose type does not match that branch's cast throws
     * ClassCastException only when invoked.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        // Arity 0 tells Lambda this is a no-argument function, matching Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                QI0 dispatcher = (QI0) target;
                return dispatcher.c;
            }
            case 1: {
                TI0 dispatcher = (TI0) target;
                return dispatcher.E0();
            }
            case 2: {
                ScopedSessionHolder holder = (ScopedSessionHolder) target;
                // Each call returns a new uJ0 built from 0 and the holder.
                return new uJ0(0, holder);
            }
            case 3: {
                cK0 coordinator = (cK0) target;
                cK0 wrapping = coordinator.a0;
                // When a0 is null nothing runs, but Unit is still returned.
                if (wrapping != null) {
                    wrapping.X0();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Groups the items by key; a repeated key collects its items in a list.
                oT0 dispatcher = (oT0) target;
                ArrayList list = dispatcher.a;
                int size = list.size();
                // Pre-sized to the item count, which bounds how many distinct keys the map can end
                // with.
                zF0 map = new zF0(size);

                int count = list.size();
                for (int i = 0; i < count; i++) {
                    Object entry = list.get(i);
                    on0 item = (on0) entry;
                    Object value = item;

                    Object key;
                    // Items with a non-null b are keyed by a zl0 built from a and b; items with a
                    // null b are keyed by a alone.
                    if (item.b != null) {
                        int k = item.a;
                        Object extra = item.b;
                        key = new zl0(k, extra);
                    } else {
                        key = item.a;
                    }

                    // d() gives the slot of a present key or, for an absent key, a negative number
                    // whose bitwise complement is the insertion slot, e.g. -3 gives slot 2.
                    int index = map.d(key);
                    boolean absent = index < 0;
                    Object old = absent ? null : map.c[index];

                    // The first item for a key is stored as itself; a later item is combined with
                    // what the slot already holds.
                    if (old != null) {
                        // A value already held as a List, other than a Wm0 that is not a Ym0, gets
                        // the new item appended through hC1.c; anything else is combined by pz.m
                        // with the old and new values.
                        if (!(old instanceof List) || (old instanceof Wm0 && !(old instanceof Ym0))) {
                            value = pz.m(old, value);
                        } else {
                            List values = hC1.c(old);
                            values.add(value);
                            value = values;
                        }
                    }

                    // An absent key is written into both the key array b and the value array c at
                    // the complement slot; a present key only has its value replaced.
                    if (absent) {
                        int slot = ~index;
                        map.b[slot] = key;
                        map.c[slot] = value;
                    } else {
                        map.c[index] = value;
                    }
                }

                return new AF0(map);
            }
            case 5: {
                QV0 popup = (QV0) target;
                ro0 coordinates = QV0.i(popup);
                boolean attached;
                // Null coordinates, or coordinates whose h() is false, count as detached.
                if (coordinates == null || !coordinates.h()) {
                    attached = false;
                } else {
                    attached = true;
                }

                // True only when attached and the popup content size is known.
                return attached && popup.getPopupContentSize_bOM6tXw() != null;
            }
            case 6: {
                l11 recomposer = (l11) target;
                Xu continuation;
                // Both t() and the state read happen under recomposer.b.
                synchronized (recomposer.b) {
                    continuation = recomposer.t();
                    f11 state = (f11) recomposer.r.getValue();
                    // Any state ordered at or before ShuttingDown ends the wait with a
                    // CancellationException carrying recomposer.d as its cause.
                    if (state.compareTo(f11.ShuttingDown) <= 0) {
                        Throwable cause = recomposer.d;
                        CancellationException error = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                        error.initCause(cause);
                        throw error;
                    }
                }
                // The resume runs after the synchronized block ends, so b is not held during it;
                // with no waiting continuation there is nothing to resume.
                if (continuation != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuation) continuation).resumeWith(unit);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                bb1 node = (bb1) target;
                wb1 handler = node.N;
                Object value = node.Q;
                // A null Q is rejected before handler.i can see it.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                } else {
                    return handler.i(node, value);
                }
            }
            case 8: {
                rd1 holder = (rd1) target;
                nM density = (nM) tk1.c(holder, sD.f);
                OK flingBehavior = holder.o0;
                // Each call builds a new TJ from the current density and overwrites the fling
                // behavior's decay.
                TJ decay = new TJ(new G81(density));
                flingBehavior.flingDecay = decay;
                return Unit.INSTANCE;
            }
            case 9: {
                Je1 node = (Je1) target;
                AA1 animation = node.S;
                long time;
                // Without an animation, the recorded time resets to 0.
                if (animation != null) {
                    time = ((Number) animation.l.getValue()).longValue();
                } else {
                    time = 0L;
                }

                node.T = time;
                return Unit.INSTANCE;
            }
            case 10: {
                Vh1 style = (Vh1) target;
                LR0 sizeState = style.P;
                long v = ((hk1) sizeState.getValue()).a;
                // The packed NaN pair marks a size that is not specified.
                boolean fail = (v == 9205357640488583168L) || hk1.e(((hk1) sizeState.getValue()).a);

                // A size for which hk1.e is true also yields null; only the remaining sizes reach
                // N.b.
                if (fail) {
                    return null;
                } else {
                    return style.N.b(((hk1) sizeState.getValue()).a);
                }
            }
            case 11: {
                SharedSQLiteStatement stmts = (SharedSQLiteStatement) target;
                String sql = stmts.b();
                // Each call compiles a new statement from the SQL returned by b(), on the database
                // held in a.
                return ((RoomDatabase) stmts.a).compileStatement(sql);
            }
            case 12: {
                nM d = (nM) target;
                return d.Y(125);
            }
            case 13: {
                // The whole pass repeats for as long as zl1.a(target) returns true after it.
                do {
                    zl1 disposer = (zl1) target;
                    // The same field f serves as the lock and, cast to OF0, as the pending list.
                    Object lock = disposer.f;
                    synchronized (lock) {
                        // c marks a pass in progress: Java locks are reentrant, so a nested call
                        // on the same thread gets the lock, finds c set and skips the pass. The
                        // finally block clears c even if an observer throws.
                        if (!disposer.c) {
                            disposer.c = true;
                            try {
                                OF0 pending = disposer.f;
                                int pendingCount = pending.P;
                                // P is the entry count; only the first P elements of N are
                                // visited.
                                if (pendingCount > 0) {
                                    Object[] entries = pending.N;
                                    int entryIndex = 0;

                                    do {
                                        yl1 prop = (yl1) entries[entryIndex];
                                        DF0 changed = prop.g;
                                        Function1 observer = prop.a;
                                        Object[] elements = changed.b;
                                        long[] metadata = changed.a;
                                        // last is the index of the last metadata word the scan
                                        // visits; with fewer than two words the scan is skipped.
                                        int last = metadata.length - 2;
                                        // Each metadata word holds eight slot bytes; a byte below 0x80 marks a used slot.
                                        if (last >= 0) {
                                            int it = 0;

                                            while (true) {
                                                long mask = metadata[it];
                                                boolean fill = (~mask << 7 & mask & -9187201950435737472L) != -9187201950435737472L;
                                                // Words that fail this test are skipped whole.
                                                if (fill) {
                                                    // Each word yields eight bytes except the word at
                                                    // last, which yields seven: for it < last, ~(it -
                                                    // last) is non-negative and shifts to 0, while for
                                                    // it == last it is -1 and shifts to 1.
                                                    int l = 8 - (~(it - last) >>> 31);

                                                    for (int n = 0; n < l; ++n) {
                                                        if ((mask & 255L) < 128L) {
                                                            // The slot index is the word index times eight plus
                                                            // the byte index, e.g. word 1, byte 3 gives slot 11.
                                                            int obj = (it << 3) + n;
                                                            Object element = elements[obj];
                                                            observer.invoke(element);
                                                        }

                                                        mask >>= 8;
                                                    }

                                                    // Scanning the shorter last word ends the scan.
                                                    if (l != 8) {
                                                        break;
                                                    }
                                                }

                                                if (it == last) {
                                                    break;
                                                }

                                                ++it;
                                            }
                                        }

                                        // changed.b() runs for every entry once its scan ends,
                                        // including entries whose scan was skipped.
                                        changed.b();
                                    } while (++entryIndex < pendingCount);
                                }
                            } finally {
                                disposer.c = false;
                            }
                        }
                    }
                } while (zl1.a((zl1) target));

                return Unit.INSTANCE;
            }
            case 14: {
                hq1 lookaheadHolder = (hq1) target;
                Uo0 state = lookaheadHolder.a();
                LayoutNode chain = state.N;
                int pass = ((LF0) chain.p()).N.P;
                // Entries are marked only when a0 differs from the pass count read from chain.
                // LayoutNode.T then runs unless chain.k0.d is already set.
                if (state.a0 != pass) {
                    Map pendingMods = state.S;
                    Iterator iterator = pendingMods.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ((Mo0) entry.getValue()).d = true;
                    }

                    if (!chain.k0.d) {
                        LayoutNode.T(chain, false, 7);
                    }
                }

                return Unit.INSTANCE;
            }
            case 15: {
                wu1 editor = (wu1) target;
                // o0 is cleared before the three helper calls receive the editor; the branch
                // always returns TRUE.
                editor.o0 = null;
                p82.b(editor);
                HV1.a(editor);
                Z92.a(editor);
                return Boolean.TRUE;
            }
            case 16: {
                Mv1 view = (Mv1) target;
                return new BaseInputConnection(view.a, false);
            }
            case 17: {
                sj0 value = (sj0) target;
                long packed = IntOffsetKt.IntOffset(value.a, value.b);
                return new oj0(packed);
            }
            case 18: {
                nw1 editor = (nw1) target;
                // The same steps as kind 15, applied to nw1 and its k0 field.
                editor.k0 = null;
                p82.b(editor);
                HV1.a(editor);
                Z92.a(editor);
                return Boolean.TRUE;
            }
            case 19: {
                xx1 toggle = (xx1) target;
                // Passes the negation of u0 to v0; u0 itself is not written here.
                toggle.v0.invoke(!toggle.u0);
                return Unit.INSTANCE;
            }
            case 20: {
                LG1 screen = (LG1) target;
                int index = screen.Y;
                IR0 state = screen.V;
                // The state advances only while it equals Y: with Y = 2, a value of 2 becomes 3
                // and a value of 3 stays.
                if (index == state.v()) {
                    state.w(state.v() + 1);
                }

                return Unit.INSTANCE;
            }
            case 21: {
                BaseVideoRoomMember member = (BaseVideoRoomMember) target;
                // True when g() returns false.
                return !member.g();
            }
            default:
                ((CountDownLatch) target).countDown();
                return Unit.INSTANCE;
        }
    }
}
