/*
 * One class serving many unrelated roles chosen by kind, with two untyped slots, first and second,
 * whose contents depend on the constructor used. Each interface method casts the slots to the
 * types its role expects, so a call only works on an instance built for that role. The roles
 * include window-insets handling for a ViewPager or a padding listener, word-boundary search over
 * text, and a cached resource id lookup. Others are a Room tag query, failing pending results, and
 * task-completion cleanup that removes entries from shared maps.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.compose.runtime.Applier;
import androidx.compose.ui.geometry.Offset;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Task;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.JobKt;

public final class MultiRoleHelper2 implements WindowInsetsListener, JsonConsumer, EventAcceptor, TaskCompleteListener, TaskListener, ValueSupplier {
    public final int kind;
    public Object first;
    public Object second;

    public MultiRoleHelper2(ViewPager viewPager) {
        this.kind = 0;
        this.second = viewPager;
        // The Rect is allocated once and reused on every kind 0 insets pass.
        this.first = new Rect();
    }

    public MultiRoleHelper2(IdResolver iR) {
        this.kind = 11;
        this.first = new SparseIntArray();
        Preconditions.checkNotNull(iR);
        this.second = iR;
    }

    public MultiRoleHelper2(WorkDatabase_Impl workDatabase, int i) {
        this.kind = i;
        // Both kinds keep the database in first; kind 8 gets an EntityAdapter built with 28, and
        // any other kind gets one built with 25.
        switch (i) {
            case 8:
                this.first = workDatabase;
                this.second = new EntityAdapter(workDatabase, 28);
                return;
            default:
                this.first = workDatabase;
                this.second = new EntityAdapter(workDatabase, 25);
                return;
        }
    }

    public MultiRoleHelper2(ThreadPoolExecutor threadPoolExecutor) {
        this.kind = 14;
        this.second = new CopyableArrayMap(0);
        this.first = threadPoolExecutor;
    }

    public MultiRoleHelper2(Applier applier) {
        this.kind = 16;
        this.second = new ResultHolder();
        this.first = applier;
        LockObject.ensureInitialized();
    }

    public MultiRoleHelper2(Context context) {
        this.kind = 21;
        this.second = new AtomicLong(-1);
        ClientSettings clientSettings = new ClientSettings("mlkit:vision");
        this.first = new VisionClient(context, VisionClient.DEFAULT_OPTIONS, clientSettings, TaskExecutors.MAIN);
    }

    public MultiRoleHelper2(CoroutineContext coroutineContext) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(coroutineContext, "parentContext");
        // The scope runs in the parent context combined with a new Job.
        this.first = CoroutineScopeFactory.create(ContextCombiner.combine(JobKt.Job(null), coroutineContext));
        this.second = new ScopeLabel("yL1");
    }

    public MultiRoleHelper2(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 5;
        this.first = InsetsCompat.fromInsets(bounds.getLowerBound());
        this.second = InsetsCompat.fromInsets(bounds.getUpperBound());
    }

    public MultiRoleHelper2(SessionHost host, MonitorParameters monitorParameters, Function1 function1) {
        this.kind = 4;
        this.first = host;
        this.second = function1;
    }

    public MultiRoleHelper2(MultiRoleHelper2 m, Presenter presenter) {
        this.kind = 9;
        this.second = m;
        this.first = presenter;
    }

    /**
     * General constructor: the kind and both slots come straight from the caller.
     */
    public MultiRoleHelper2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public MultiRoleHelper2(int i) {
        this.kind = i;
        // Kind 10 holds two synchronized weak-keyed maps, kind 17 a concurrent map and a reference
        // queue, and kind 19 leaves both slots null; any other kind gets a 16-slot NodeStack and a
        // reference queue.
        switch (i) {
            case 10:
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 17:
                this.first = new ConcurrentHashMap(16, 0.75f, 10);
                this.second = new ReferenceQueue();
                return;
            case 19:
                return;
            default:
                this.first = new NodeStack(new Reference[16]);
                this.second = new ReferenceQueue();
                return;
        }
    }

    public MultiRoleHelper2(IBinder iBinder) throws RemoteException {
        this.kind = 12;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        // Only one slot is filled, chosen by which messenger interface the binder reports; any
        // other descriptor is logged and raises RemoteException, so no object is built.
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new Messenger(iBinder);
            this.second = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.second = new MessengerParcelable(iBinder);
            this.first = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    @Override
    public Object get() {
        // Builds a new DirectorySizeTask on each call, from the held context and a fresh value
        // taken from the supplier in second.
        return new DirectorySizeTask(((ContextWrapper) ((ContextHolder) this.first).holder).context, (DirectorySizer) ((ValueSupplier) this.second).get());
    }

    @Override
    public void accept(Object obj) {
        ServerEvent lg = (ServerEvent) obj;
        Intrinsics.checkNotNullParameter(lg, "it");
        ((SessionHost) this.first).requireMediator();
        ((Function1) this.second).invoke(lg.response);
    }

    public ArrayList getTags(String str) {
        RoomDatabase roomDatabase = (WorkDatabase_Impl) this.first;
        RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id is bound as SQL NULL, and work_spec_id = NULL matches no row, so the list
        // comes back empty.
        if (str == null) {
            d.bindNull(1);
        } else {
            d.bindString(1, str);
        }
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, d, false);
        // The finally closes the cursor and releases the query back to Room even when reading
        // throws.
        try {
            // Sized to the row count up front; each row's single tag column is read as a string.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            d.release();
        }
    }

    @Override
    public Object onComplete(Task task) {
        MultiRoleHelper2 m = (MultiRoleHelper2) this.first;
        Pair pair = (Pair) this.second;
        // Locks on the owning helper so the removal does not overlap other code synchronized on
        // it; the task itself is returned unchanged.
        synchronized (m) {
            ((CopyableArrayMap) m.second).remove(pair);
        }
        return task;
    }

    @Override
    public void onFinished(Task task) {
        // Kind 9 drops its presenter from the map held by the helper in second, and kind 15 hands
        // its intent to the dispatcher; any other kind removes the presenter from the registry
        // under the registry's lock.
        switch (this.kind) {
            case 9:
                ((Map) ((MultiRoleHelper2) this.second).second).remove((Presenter) this.first);
                return;
            case 15:
                ((IntentDispatcher) this.first).dispatch((Intent) this.second);
                return;
            default:
                PresenterRegistry presenterRegistry = (PresenterRegistry) this.first;
                Presenter presenter = (Presenter) this.second;
                synchronized (presenterRegistry.lock) {
                    presenterRegistry.presenters.remove(presenter);
                }
                return;
        }
    }

    @Override
    public int nextWordStart(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        // Moves forward one boundary at a time until it lands on a non-whitespace char; it returns
        // -1 when no boundary is left or the text end is reached. Example: in "ab  cd" from 0,
        // with boundaries at 2 and 4, 2 is a space, so the loop goes on to 4, where 'c' starts.
        do {
            BreakIteratorWrapper wrapper = (BreakIteratorWrapper) this.second;
            wrapper.prepare(i);
            i = ((BreakIterator) wrapper.iterator).following(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    public void requestTrack(String str) {
        Intrinsics.checkNotNullParameter(str, "trackId");
        // Returns right away; the work runs as a coroutine in the scope held in first, scheduled
        // with the default start mode.
        BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MutexLockJob2(this, str, null));
    }

    @Override
    public int previousNonSpace(int i) {
        // Steps back until the char just before the boundary is not whitespace, so the result ends
        // a word; reaching offset 0 counts as none found and gives -1.
        do {
            BreakIteratorWrapper wrapper = (BreakIteratorWrapper) this.second;
            wrapper.prepare(i);
            i = ((BreakIterator) wrapper.iterator).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    @Override
    public int previousBoundary(int i) {
        // Steps back until the char at the boundary itself is not whitespace, so the result starts
        // a word; unlike previousNonSpace, offset 0 can be returned.
        do {
            BreakIteratorWrapper wrapper = (BreakIteratorWrapper) this.second;
            wrapper.prepare(i);
            i = ((BreakIterator) wrapper.iterator).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    @Override
    public int nextBoundary(int i) {
        // Steps forward until the char before the boundary is not whitespace, so the result ends a
        // word; unlike nextWordStart, the text end can be returned.
        do {
            BreakIteratorWrapper wrapper = (BreakIteratorWrapper) this.second;
            wrapper.prepare(i);
            i = ((BreakIterator) wrapper.iterator).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    public int resolveId(Context context, ResourceKeySource resourceKeySource) {
        SparseIntArray sparseIntArray = (SparseIntArray) this.first;
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(resourceKeySource);
        int key = resourceKeySource.getKey();
        // -1 marks a key with no cached id yet.
        int i = sparseIntArray.get(key, -1);
        if (i != -1) {
            return i;
        }
        // 0 is reused when a higher key is already known to resolve to 0
        int i2 = 0;
        int i3 = 0;
        while (true) {
            if (i3 >= sparseIntArray.size()) {
                i2 = -1;
                break;
            }
            int keyAt = sparseIntArray.keyAt(i3);
            if (keyAt > key && sparseIntArray.get(keyAt) == 0) {
                break;
            }
            i3++;
        }
        // Only when no such higher key exists is the resolver asked. Example: with {5: 0} cached,
        // key 3 stores and returns 0 without a call, while key 7 calls the resolver.
        if (i2 == -1) {
            i2 = ((IdResolver) this.second).resolve(context, key);
        }
        // The result is cached for this key, whether it came from the resolver or from a higher
        // key.
        sparseIntArray.put(key, i2);
        return i2;
    }

    public void failPendingResults(boolean z, Status status) {
        Map map;
        Map map2;
        // Each map is copied under its own lock and then walked outside it, so callbacks can
        // change the live maps without disturbing the loop or holding the lock.
        synchronized (((Map) this.first)) {
            map = new HashMap((Map) this.first);
        }
        synchronized (((Map) this.second)) {
            map2 = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            // An entry is failed when the flag is set or when its Boolean value is true; with the
            // flag off, entries marked false are left alone.
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).h(status);
            }
        }
        for (Map.Entry entry2 : (Iterable<Map.Entry>) map2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((Presenter) entry2.getKey()).present(new StatusResult(status));
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                // Kind 5 prints its lower and upper insets; other kinds use Object.toString.
                return "Bounds{lower=" + ((InsetsCompat) this.first) + " upper=" + ((InsetsCompat) this.second) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public MeasureResult onApplyWindowInsets(View view, MeasureResult measureResult) {
        switch (this.kind) {
            case 0:
                ViewPager viewPager = (ViewPager) this.second;
                MeasureResult p = ViewCompat.onApplyWindowInsets(view, measureResult);
                // If applying the insets to the pager itself consumed them, its children are not
                // visited.
                if (p.impl.isConsumed()) {
                    return p;
                }
                // keep the smallest inset any child consumed on each side
                Rect rect = (Rect) this.first;
                rect.left = p.systemInsetLeft();
                rect.top = p.systemInsetTop();
                rect.right = p.systemInsetRight();
                rect.bottom = p.systemInsetBottom();
                int childCount = viewPager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // Every child gets the pager's own result p, not what an earlier child left,
                    // so one child cannot change what the next one sees.
                    MeasureResult p2 = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), p);
                    rect.left = Math.min(p2.systemInsetLeft(), rect.left);
                    rect.top = Math.min(p2.systemInsetTop(), rect.top);
                    rect.right = Math.min(p2.systemInsetRight(), rect.right);
                    rect.bottom = Math.min(p2.systemInsetBottom(), rect.bottom);
                }
                // Example: a pager top inset of 60 with children reporting 60 and 0 gives a
                // returned top of 0.
                return p.replaceSystemInsets(rect.left, rect.top, rect.right, rect.bottom);
            default:
                PaddingInsetsListener listener = (PaddingInsetsListener) this.first;
                RelativePadding padding = (RelativePadding) this.second;
                // The listener gets a copy, so changes it makes do not alter the stored padding.
                RelativePadding paddingCopy = new RelativePadding();
                paddingCopy.start = padding.start;
                paddingCopy.top = padding.top;
                paddingCopy.end = padding.end;
                paddingCopy.bottom = padding.bottom;
                return listener.dispatch(view, measureResult, paddingCopy);
        }
    }
}
