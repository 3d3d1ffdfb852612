/*
 * Feeds a RecyclerView with a scan row, status headers and swipeable visited-event rows. While the
 * adapter is attached, each value on filterSubject reloads every visited event on an IO thread and
 * turns them into listing items. On the main thread the result is stored in items, the view is
 * refreshed and listener gets the same list. A value on removedEvents deletes that event's rows
 * and pushes a new filterSubject value, which reloads the list, and detaching disposes both
 * subscriptions.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.util.Attributes
import com.zoho.backstage.activity.MultiEventActivity
import com.zoho.backstage.R
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import kotlin.Lazy

class VisitedEventsAdapter(context: Context, val listener: Function1<List<VisitedEventListingItem>, Unit>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), SwipeAdapterInterface {

    /**
     * Every swipe layout registered in onBindViewHolder is remembered by the item manager; one row
     * is open at a time.
     */
    @JvmField
    var itemManager: SwipeItemRecyclerMangerImpl = SwipeItemRecyclerMangerImpl(this).apply {
        mode = Attributes.Mode.Single
    }

    /**
     * Created from the constructor's context on first use in onCreateViewHolder.
     */
    val layoutInflater: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }

    init {
        UiUtils.findActivity(context) as? MultiEventActivity
    }

    val statusTexts: Lazy<Array<String>> = lazy { context.resources.getStringArray(R.array.status) }

    /**
     * Indexed by a Status item's status value, so that value must be 0 to 3; the same array also
     * tints the header container.
     */
    val dotColors: Lazy<IntArray> = lazy {
        context.resources.run {
            intArrayOf( getColor(R.color.pre_event_start_status), getColor(R.color.live_event_status), getColor(R.color.ended_event_status), getColor(R.color.ended_event_status))
        }
    }

    /**
     * Colors for the inner layer of the header dot, by the same status index as dotColors.
     */
    val statusColors: Lazy<IntArray> = lazy {
        context.resources.run {
            intArrayOf( Color.TRANSPARENT, Color.WHITE, Color.TRANSPARENT, Color.WHITE)
        }
    }

    var items: List<VisitedEventListingItem> = emptyList()

    /**
     * The default value makes subscribing in onAttachedToRecyclerView start the first load at
     * once. The pair does not filter the query: any new value reloads all visited events.
     */
    val filterSubject: BehaviorSubject<Pair<String, String>> = BehaviorSubject.createDefault(Pair("", ""))

    /**
     * A row removed through its swipe action: its visited-event rows are deleted, then the list
     * reloads.
     */
    @JvmField
    val removedEvents: PublishSubject<RemovedVisitedEvent> = PublishSubject.create()

    val compositeDisposable = CompositeDisposable()

    override fun getItemCount() = items.size

    /**
     * These three numbers must match the branches in onCreateViewHolder, so a new item kind needs
     * both.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is VisitedEventListingItem.QrScan -> 10
        is VisitedEventListingItem.Status -> 12
        is VisitedEventListingItem.EventData -> 11
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val database: BackstageDatabase = DatabaseProvider.getDatabase()
        // A failed query becomes an empty list, and repeated results are dropped. An empty result
        // shows the scan row alone.
        val disposable = filterSubject
            .map { database.visitedEventDao().getAllVisitedEvents() }
            .subscribeOn(Schedulers.io())
            .map { events -> events.map { VisitedEventListingItem.EventData(it) } }
            .onErrorReturnItem(emptyList())
            .distinctUntilChanged()
            .map { eventItems -> MultiActionLambda(13).invoke(eventItems.map { it.event }) as List<VisitedEventListingItem> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                items = it
                notifyDataSetChanged()
                listener(it)
            })
        compositeDisposable += disposable
        // The delete runs on an IO thread, and the row disappears only once the filterSubject
        // value has rerun the load.
        compositeDisposable += removedEvents
            .observeOn(Schedulers.io())
            .subscribeBy(onNext = {
                database.visitedEventDao().deleteVisitedEvent(it.eventId, it.portalId)
                filterSubject.onNext(Pair(it.eventId, it.portalId))
            })
    }

    /**
     * Every row uses the same id, by which the item manager finds that row's swipe layout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipe_layout

    /**
     * Forwards the swipe library's callback, spelled with a lower-case s, to the RecyclerView
     * refresh.
     */
    override fun notifyDatasetChanged() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QrScanViewHolder) {
            return
        }
        if (holder is StatusViewHolder) {
            val binding = holder.binding
            val topDivider = binding.topDivider
            // the first status header sits right below the scan banner and has no divider
            if (position != 1) {
                topDivider.show()
            } else {
                topDivider.hide()
            }
            // The cast holds because getItemViewType gives Status items the type that creates this
            // holder.
            val status = (items[position] as VisitedEventListingItem.Status).status
            val statusText = statusTexts.value[status]
            binding.statusText.text = statusText.uppercase(Locale.ROOT)
            val statusContainer = binding.statusContainer
            val containerColor = dotColors.value[status]
            statusContainer.background?.setColorFilter(containerColor, PorterDuff.Mode.SRC_ATOP)
            val dotColor = dotColors.value[status]
            val innerColor = statusColors.value[status]
            // Layer 0 takes the inner color and layer 2 the dot color; layer 1 keeps its own look.
            val dotDrawable = AppContextHolder.get().getDrawable(R.drawable.agenda_dot) as LayerDrawable
            val mode = PorterDuff.Mode.SRC_IN
            dotDrawable.getDrawable(0).setColorFilter(innerColor, mode)
            dotDrawable.getDrawable(2).setColorFilter(dotColor, mode)
            binding.statusDot.background = dotDrawable
            return
        }
        val binding = (holder as EventViewHolder).binding
        val event: VisitedEventEntity = (items[position] as VisitedEventListingItem.EventData).event
        binding.setViewModel(VisitedEventViewModel(event))
        binding.executePendingBindings()
        val swipeLayout = binding.swipeLayout
        // Set on every bind because holders are reused for different events.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.bottomWrapper)
        binding.eventName.text = event.eventName

        // register the swipe layout with the item manager, or update the positions it remembers
        itemManager.bind(binding.root, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = layoutInflater
        return when (viewType) {
            10 -> {
                val binding = QrScanItemBinding.inflate(inflater.value, parent, false)
                QrScanViewHolder(binding.root)
            }
            11 -> {
                val binding = VisitedEventItemBinding.inflate(inflater.value, parent, false)
                // Added once when the holder is created, so rebinding does not stack listeners.
                binding.swipeLayout.addSwipeListener(VisitedEventSwipeListener())
                EventViewHolder(binding)
            }
            12 -> {
                val binding = VisitedEventItemTagBinding.inflate(inflater.value, parent, false)
                StatusViewHolder(binding)
            }
            else -> throw IllegalStateException("ViewType ${viewType}is unknown")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // clear() disposes the current subscriptions but leaves the container usable, so a later
        // attach can add new ones.
        compositeDisposable.clear()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is QrScanViewHolder) {
            holder.toString()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is QrScanViewHolder) {
            holder.toString()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is EventViewHolder) {
            // Drops the data-binding links so the recycled row keeps no hold on the previous view
            // model.
            holder.binding.unbind()
        }
    }
}
