/*
 * `CallDispatcher` holds four untyped slots whose meaning depends on which constructor ran: HTTP
 * call queues, a model store with its factory and lock, database adapters, a glyph table index, a
 * Bundle, or a full-screen overlay for an activity. Each method casts the slots to the types its
 * own constructor stored, so calling it on an instance built another way fails at the cast. For
 * dispatch, queued async calls in `container2` move to the running queue `container3` under this
 * object's monitor, are submitted to a lazily created executor, and `finishAsyncCall` removes them
 * and promotes again.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.os.CancellationSignal
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import com.zoho.apptics.core.AppticsDB
import com.zoho.backstage.activity.SessionJoinActivity

import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import androidx.room.RoomSQLiteQuery

class CallDispatcher : ViewAttacher {
	/**
	 * Depending on the constructor, this holds a Bundle, a FrameLayout, the executor, a
	 * ModelStore, the database or the glyph metadata; kind 2 leaves it null until
	 * `executorService` fills it.
	 */
	var container1: Any? = null
	/**
	 * A `val`, so every constructor path must assign it exactly once; in the call-queue variant it
	 * is the ready queue.
	 */
	val container2: Any?
	var container3: Any? = null
	/**
	 * In the call-queue variant this holds running synchronous calls, which `cancelAll` cancels
	 * directly rather than through an `AsyncCall`.
	 */
	var container4: Any? = null

	/**
	 * Any kind other than 2, 4 or 6 builds the Bundle holder that `putSafeStringArray` writes
	 * into.
	 */
	constructor(kind: Int) {
		when (kind) {
			// Ready, running and running-sync call queues.
			2 -> {
				container2 = ArrayDeque<Any?>()
				container3 = ArrayDeque<Any?>()
				container4 = ArrayDeque<Any?>()
			}
			4 -> {
				container1 = ArrayList<Any?>()
				container2 = ArrayList<Any?>()
				container3 = ArrayList<Any?>()
				container4 = ListDefaults.DEFAULT
			}
			6 -> {
				container1 = IndexMap(0)
				container2 = SparseArray<Any?>()
				container3 = IdMap(null)
				container4 = IndexMap(0)
			}
			else -> {
				container1 = Bundle()
				container2 = "ViewAction"
			}
		}
	}

	/**
	 * `container4` is the lock that `obtainModel` holds while it reads and writes the store.
	 */
	constructor(store: ModelStore, factory: ModelFactory, defaultExtras: ModelExtras) {
		container1 = store
		container2 = factory
		container3 = defaultExtras
		container4 = LockObject(27)
	}

	constructor(db: AppticsDB) {
		container1 = db
		container2 = InsertAdapter(db, 14)
		container3 = UpdateAdapter(db, 15)
		container4 = StatementAdapter(db, 4)
	}

	// Reads every glyph entry of the table: its codepoint goes into a char pair, the entry into the lookup tree.
	constructor(typeface: Typeface, metadata: GlyphTable) {
		container4 = typeface
		container1 = metadata
		container3 = GlyphNode(1024)
		// `fieldOffset` gives 0 when the field is absent, and the count then stays 0. Otherwise
		// position plus offset points to an int holding a relative offset to a vector, whose first
		// int is its length.
		val listOffset = metadata.fieldOffset(6)
		val arraySize: Int
		if (listOffset != 0) {
			val start = listOffset + metadata.position
			val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
			arraySize = (metadata.buffer as ByteBuffer).getInt(vector)
		} else {
			arraySize = 0
		}
		// Two chars per entry, because `Character.toChars` may write a surrogate pair; for
		// example, 3 entries give 6 chars, and entry 2 writes at index 4.
		container2 = CharArray(arraySize * 2)
		val countOffset = metadata.fieldOffset(6)
		val count: Int
		if (countOffset != 0) {
			val start = countOffset + metadata.position
			val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
			count = (metadata.buffer as ByteBuffer).getInt(vector)
		} else {
			count = 0
		}
		for (index in 0 until count) {
			val rasterizer = GlyphRasterizer(this, index)
			val idEntry = rasterizer.entry()
			val idOffset = idEntry.fieldOffset(4)
			Character.toChars(
				if (idOffset != 0) (idEntry.buffer as ByteBuffer).getInt(idOffset + idEntry.position) else 0,
				container2 as CharArray,
				index * 2
			)
			val lengthEntry = rasterizer.entry()
			val lengthOffset = lengthEntry.fieldOffset(16)
			val codepointsLength: Int
			if (lengthOffset != 0) {
				val start = lengthOffset + lengthEntry.position
				val vector = (lengthEntry.buffer as ByteBuffer).getInt(start) + start
				codepointsLength = (lengthEntry.buffer as ByteBuffer).getInt(vector)
			} else {
				codepointsLength = 0
			}
			// Each entry must have a codepoint list of length above 0.
			Checks.require("invalid metadata codepoint length", codepointsLength > 0)
			val node = container3 as GlyphNode
			val endEntry = rasterizer.entry()
			val endOffset = endEntry.fieldOffset(16)
			val endLength: Int
			if (endOffset != 0) {
				val start = endOffset + endEntry.position
				val vector = (endEntry.buffer as ByteBuffer).getInt(start) + start
				endLength = (endEntry.buffer as ByteBuffer).getInt(vector)
			} else {
				endLength = 0
			}
			// `endLength` is read the same way as `codepointsLength`, so the range passed runs
			// from 0 to the list's last index.
			node.put(rasterizer, 0, endLength - 1)
		}
	}

	/**
	 * In this variant `container3` holds the overlay view that is currently attached, or null.
	 */
	constructor(activity: SessionJoinActivity) {
		container4 = activity
		container1 = activity.window.decorView as FrameLayout
		container2 = WindowHelper(
			activity.window,
			activity.window.decorView
		)
	}

	/**
	 * Stores up to the first 100 strings with nulls dropped and long strings shortened to 20000
	 * chars. For example, ["a", null, "b"] becomes ["a", "b"].
	 */
	fun putSafeStringArray(value: Array<String?>, key: String) {
		val bundle = container1 as Bundle
		val stringArrayCopy = Arrays.copyOf(
			value,
			value.size
		)
		if (stringArrayCopy.size > 0) {
			var realEntriesCount = 0
			for (i in 0 until Math.min(stringArrayCopy.size, 100)) {
				// Non-null entries shift down to `realEntriesCount`. A null copied there is
				// overwritten by the next kept entry, because the count is not advanced for it.
				stringArrayCopy[realEntriesCount] = stringArrayCopy[i]
				if (stringArrayCopy[i] == null) {
					BundleLogger.warn("String at " + i + " is null and is ignored by put method.")
					continue
				}
				if (stringArrayCopy[i]!!.length > 20000) {
					BundleLogger.warn("String at " + i + " is too long, truncating string.")
					var existingValue: String? = stringArrayCopy[realEntriesCount]
					// If chars 19999 and 20000 form a surrogate pair, the cut falls at 19999 so no
					// lone high surrogate is left at the end.
					if (existingValue!!.length > 20000) {
						if (Character.isHighSurrogate(existingValue[19999]) && Character.isLowSurrogate(
								existingValue[20000]
							)
						) {
							existingValue = existingValue.substring(0, 19999)
						} else {
							existingValue = existingValue.substring(0, 20000)
						}
					}
					stringArrayCopy[realEntriesCount] = existingValue
				}
				realEntriesCount++
			}
			// If every entry was null, nothing is stored and no warning is logged.
			if (realEntriesCount > 0) {
				var arrayToStore: Array<String?> = Arrays.copyOfRange(
					stringArrayCopy,
					0,
					realEntriesCount
				)
				if (arrayToStore.size >= 100) {
					BundleLogger.warn("Input Array of elements is too big, cutting off.")
					arrayToStore = Arrays.copyOf(arrayToStore, 100)
				}
				bundle.putStringArray(key, arrayToStore)
			}
		} else {
			BundleLogger.warn("String array is empty and is ignored by put method.")
		}
	}

	/**
	 * This acts as a toggle: if a view is already attached, the call detaches it and ignores the
	 * new view. Otherwise the view is added at full size (-1 for both sides), the window lock is
	 * acquired and the activity root is hidden.
	 */
	override fun attach(view: View) {
		if (container3 as View? != null) {
			detach()
			return
		}
		container3 = view

		(container1 as FrameLayout).addView(view, FrameLayout.LayoutParams(-1, -1))

		(container2 as WindowHelper).lock.acquire(519)

		(container4 as SessionJoinActivity).getBinding().root.let {
			RootViews.hide(it)
		}
	}

	/**
	 * Reverses `attach`: it removes the overlay, releases the lock acquired there, clears the slot
	 * and shows the root again.
	 */
	override fun detach() {
		(container1 as FrameLayout).removeView(container3 as View?)

		(container2 as WindowHelper).lock.release()

		container3 = null
		(container4 as SessionJoinActivity).getBinding().root.let {
			RootViews.show(it)
		}
	}

	/**
	 * Holds the same monitor as `finishCall` and `promoteCalls`, so no call moves between queues
	 * while they are being cancelled.
	 */
	@Synchronized
	fun cancelAll() {
		for (call in container2 as ArrayDeque<*>) {
			(call as AsyncCall).call.cancel()
		}

		for (call in container3 as ArrayDeque<*>) {
			(call as AsyncCall).call.cancel()
		}

		for (call in container4 as ArrayDeque<*>) {
			(call as RealCall).cancel()
		}
	}

	/**
	 * The executor is created on first use and cached in `container1`. It has no core threads, no
	 * thread limit and a 60 s idle timeout, and because of the `SynchronousQueue` each task is
	 * handed straight to a thread.
	 */
	@Synchronized
	fun executorService() = container1 as ExecutorService? ?: ThreadPoolExecutor(
		0,
		Int.MAX_VALUE,
		60L,
		TimeUnit.SECONDS,
		SynchronousQueue(),
		NamedThreadFactory("${HttpCommon.CLIENT_NAME} Dispatcher", false)
	).also { container1 = it }

	/**
	 * Checks running calls first, then queued ones, and returns the first whose original request
	 * host matches, or null.
	 */
	fun findCallForHost(host: String): AsyncCall? {
		for (call in container3 as ArrayDeque<*>) {
			val call = call as AsyncCall
			if ((call.call.originalRequest.url as RequestUrl).host == host) return call
		}
		for (call in container2 as ArrayDeque<*>) {
			val call = call as AsyncCall
			if ((call.call.originalRequest.url as RequestUrl).host == host) return call
		}
		return null
	}

	/**
	 * Removal happens under the lock, and a call missing from the queue is an error. Promotion
	 * runs after the lock is released because `promoteCalls` takes it itself.
	 */
	fun finishCall(
		calls: ArrayDeque<*>,
		call: Any?
	) {
		synchronized(this) {
			if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
		}
		promoteCalls()
	}

	fun finishAsyncCall(call: AsyncCall) {
		// The per-host counter is decremented before removal, so the freed slot already counts
		// when `promoteCalls` runs.
		call.callsPerHost.decrementAndGet()
		finishCall((container3 as ArrayDeque<*>), call)
	}

	/**
	 * Returns the newest device-info row by rowId.
	 */
	fun latestDeviceInfo(continuation: CoroutineStep): Any? {
		val query = RoomSQLiteQuery.acquire("SELECT * FROM AppticsDeviceInfo ORDER BY rowId DESC LIMIT 1", 0)
		val signal = CancellationSignal()
		return QueryRunner.execute(container1 as AppDatabase, signal, QueryCallable(this, query, 1), continuation)
	}

	fun deviceInfoFor(deviceId: String?, continuation: CoroutineStep): Any? {
		val query = RoomSQLiteQuery.acquire("SELECT * FROM AppticsDeviceInfo WHERE deviceId = ? ORDER BY rowId DESC LIMIT 1", 1)
		// Binding null means "deviceId = NULL", which in SQL matches no row.
		if (deviceId == null) {
			query.bindNull(1)
		} else {
			query.bindString(1, deviceId)
		}
		val signal = CancellationSignal()
		return QueryRunner.execute(container1 as AppDatabase, signal, QueryCallable(this, query, 3), continuation)
	}

	// Returns the stored model for the key if it has the wanted type, else creates and stores a new one.
	fun obtainModel(type: TypeRef, key: String): ScopedModel {
		var model: ScopedModel?
		synchronized(container4 as LockObject) {
			val store = container1 as ModelStore
			model = store.models.get(key) as ScopedModel?
			if (type.isInstance(model)) {
				val factory = container2 as ModelFactory
				if (factory is RequeryFactory) {
					factory.onReuse(model!!)
				}
			} else {
				val extras: ModelExtras = MutableModelExtras(container3 as ModelExtras)
				extras.map.put(ModelKeys.MODEL_KEY, key)
				val factory = container2 as ModelFactory
				// If the factory lacks an overload, the code falls back first to the
				// class-with-extras form, then to the class-only form.
				model = try {
					factory.create(type, extras)
				} catch (e: AbstractMethodError) {
					try {
						factory.create(TypeRefs.javaClass(type), extras)
					} catch (e1: AbstractMethodError) {
						factory.create(TypeRefs.javaClass(type))
					}
				}
				val targetStore = container1 as ModelStore
				// A model of another type stored under the same key is replaced and then cleared.
				val previous = targetStore.models.put(key, model!!) as ScopedModel?
				previous?.`clear$lifecycle_viewmodel_release`()
			}
		}
		return model!!
	}

	/**
	 * Moves queued calls to running while fewer than 64 are running. For example, a call whose
	 * counter is already 5 is skipped and stays queued, and later calls are still checked.
	 */
	fun promoteCalls() {
		val executableCalls: MutableList<AsyncCall> = ArrayList()

		synchronized(this) {
			val iterator = (container2 as ArrayDeque<*>).iterator()
			while (iterator.hasNext()) {
				val asyncCall = iterator.next() as AsyncCall
				if ((container3 as ArrayDeque<*>).size >= 64) break
				if (asyncCall.callsPerHost.get() < 5) {
					iterator.remove()
					asyncCall.callsPerHost.incrementAndGet()
					executableCalls.add(asyncCall)
					(container3 as ArrayDeque<Any?>).add(asyncCall)
				}
			}
			synchronized(this) {
				(container3 as ArrayDeque<*>).size
				(container4 as ArrayDeque<*>).size
			}
		}

		var counter = 0
		// With a shut-down executor, each promoted call is taken back out of the running queue and
		// fails with an `InterruptedIOException` that has no cause.
		if ((executorService() as ThreadPoolExecutor).isShutdown) {
			while (counter < executableCalls.size) {
				val asyncCall = executableCalls[counter]
				asyncCall.callsPerHost.decrementAndGet()
				synchronized(this) { (container3 as ArrayDeque<*>).remove(asyncCall) }
				val e = InterruptedIOException("executor rejected")
				e.initCause(null)
				asyncCall.call.reportFailure(e)
				asyncCall.responseCallback.onDone(asyncCall.call, e)
				counter++
			}
		} else {
			while (counter < executableCalls.size) {
				val asyncCall = executableCalls[counter]
				val service = executorService()
				val call = asyncCall.call
				var executed = false
				try {
					(service as ThreadPoolExecutor).execute(
						asyncCall
					)
					executed = true
				} catch (e: RejectedExecutionException) {
					val ioException = InterruptedIOException("executor rejected")
					ioException.initCause(e)
					asyncCall.call.reportFailure(ioException)
					asyncCall.responseCallback.onDone(asyncCall.call, ioException)
				} finally {
					// A call that did not reach the executor is finished right away.
					if (!executed) call.client.dispatcher.finishAsyncCall(asyncCall)
				}
				counter++
			}
		}
	}

}
