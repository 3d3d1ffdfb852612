package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hirondelle.date4j.DateTime
import com.zoho.backstage.R
import com.zoho.backstage.activity.PollsActivity
import com.zoho.backstage.databinding.ItemReplyBinding
import com.zoho.backstage.model.onAir.Documents
import com.zoho.backstage.model.onAir.OnAirRoomPolls
import com.zoho.backstage.model.onAir.OnAirRoomQnReplies
import com.zoho.backstage.model.onAir.OnAirRoomQuestions
// import com.zoho.backstage.model.site.Links
// import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity
import com.zoho.backstage.room.entities.onair.ExhibitorEntity
import java.util.ArrayList
// import androidx.room.RoomSQLiteQuery
import io.reactivex.disposables.CompositeDisposable
// import io.reactivex.plugins.RxJavaPlugins

/**
 * One adapter for several lists, chosen by type. Type decides which of items or extra holds the
 * rows and what every cast expects. A wrong constructor or type throws ClassCastException when
 * rows are counted or bound.
 */
class ListAdapter2 : BaseBindingAdapter<Any?> {

    val type: Int
    val context: Any?
    val items: Any?
    var extra: Any?

    constructor(context: Context?, documents: ArrayList<*>, listener: HandoutView?) : super() {
        this.type = 1
        this.context = context
        this.items = documents
        this.extra = listener
    }

    /**
     * Types 2 and 6 come only through this constructor. Their listener must be an
     * AvailabilityFragment (2) or a SessionFragment (6).
     */
    constructor(
        context: Context?,
        items: ArrayList<*>?,
        listener: BaseFragment?,
        type: Int
    ) : super() {
        this.type = type
        this.context = context
        this.items = items
        this.extra = listener
    }

    constructor(
        context: PollsActivity?,
        onAirRoomPolls: ArrayList<*>,
        listener: PollsActivity?
    ) : super() {
        this.type = 3
        this.context = context
        this.items = onAirRoomPolls
        this.extra = listener
    }

    constructor(context: Context, items: ArrayList<*>?, questions: OnAirRoomQuestions?) : super() {
        this.type = 5
        this.context = context
        this.items = items
        this.extra = questions
    }

    /**
     * Type 0 stores the same list in both fields, and the exhibitor paths read extra.
     */
    constructor(context: Context?, items: ArrayList<*>?) : super() {
        this.type = 0
        this.context = context
        this.extra = items
        this.items = items
    }

    /* Not in the build yet: Links, PageChangeObservable and the flavor AppPreferences are in neither the tree nor a served library; the creator SubLinkDropdownController is left out.
    /**
     * Type 7 starts with an empty Links list, so the count is 0. flavorCommunicator and
     * languageChangeCallback are not stored.
     */
    constructor(
        context: Context,
        flavorCommunicator: AppPreferences,
        pageChangeObservable: PageChangeObservable,
        languageChangeCallback: Function1<*, Unit>
    ) : super() {
        this.type = 7
        this.context = context
        this.items = ArrayList<Links>()
        this.extra = pageChangeObservable
    }

    */

    /**
     * Type 4: the two strings only form the user id in onAttach. extra starts empty, so the count
     * is 0 until it is replaced.
     */
    constructor(context: String?, value: String?) : super() {
        this.type = 4
        this.context = context
        this.items = value
        this.extra = emptyList<Any>()
    }


    override fun getLayoutIdForPosition(position: Int): Int {
        return when (type) {
            0 -> R.layout.item_exhibitor
            2 -> R.layout.item_setting_slot
            1 -> R.layout.item_handout
            3 -> R.layout.item_polls
            // Each type 4 row supplies its own layout and must be a LayoutItem.
            4 -> ((extra as List<*>)[position] as LevelProvider).level
            /* Not in the build yet: the types below need classes that do not compile yet; each comes back with its screen.
            6 -> R.layout.item_sessions
            else -> R.layout.item_sub_nav_list
            */
            5 -> R.layout.item_reply
            else -> throw IllegalStateException("list type $type is not in the build yet")
        }
    }

    override fun getViewModel(position: Int): Any? {
        return when (type) {
            0 -> ExhibitorItem(context as Context, (extra as ArrayList<*>)[position] as ExhibitorEntity)
            2 -> AddAvailabilityItem(
                context as Context,
                position,
                (items as ArrayList<*>)[position] as DateTime,
                extra as AvailabilityFragment
            )
            1 -> HandoutItemViewModel(
                context as Context?,
                (items as ArrayList<*>)[position] as Documents?,
                extra as HandoutView?
            )
            3 -> PollItemViewModel(
                context as PollsActivity,
                (items as List<*>)[position] as OnAirRoomPolls,
                extra as PollsActivity
            )
            // A type 4 row is itself the view model.
            4 -> (extra as List<*>)[position]
            /* Not in the build yet: the types below need classes that do not compile yet; each comes back with its screen.
            6 -> SessionItemViewModel(
                context as Context?,
                (items as ArrayList<*>)[position] as SessionEntity,
                extra as SessionFragment
            )
            else -> ProfileItemViewModel(
                context as Context,
                extra as PageChangeObservable,
                (items as ArrayList<*>)[position] as Links
            )
            */
            5 -> ReplyItemViewModel(
                context as Context, (items as ArrayList<*>)[position] as OnAirRoomQnReplies, extra as OnAirRoomQuestions
            )
            else -> throw IllegalStateException("list type $type is not in the build yet")
        }
    }

    /**
     * Type 5 renders the reply before binding. The text is formatted as HTML, emoji-processed,
     * then set as markdown on replyText. A new renderer is built on every bind.
     */
    override fun bindViewHolder(holder: BindingViewHolder, position: Int) {
        when (type) {
            5 -> {
                val list = items as ArrayList<*>
                val marksMarkdown = context as Context
                val binding = holder.binding
                /* Not in the build yet: MarkdownBuilder and TextPlugin are Markwon core's builder and CorePlugin, EmojiHelper emoji2's EmojiCompat, but ImageSizePlugin (kinds 1, 3: merged plugins, unidentified) and HtmlFormatter are in neither the tree nor a served library; the reply shows as plain text until then.
                val replyHtml = HtmlFormatter.format((list[position] as OnAirRoomQnReplies).reply)
                val textViewContent = EmojiHelper.instance().process(replyHtml)
                val builder = MarkdownBuilder(marksMarkdown)
                builder.usePlugin(TextPlugin())
                builder.usePlugin(ImageSizePlugin(1))
                builder.usePlugin(ImageSizePlugin(3))
                val markwon = builder.build()
                markwon.setMarkdown((binding as ItemReplyBinding).replyText, textViewContent.toString())
                */
                (binding as ItemReplyBinding).replyText.text = (list[position] as OnAirRoomQnReplies).reply
                // 3 is BR.viewModel.
                binding.setVariable(
                    3,
                    ReplyItemViewModel(
                        marksMarkdown,
                        list[position] as OnAirRoomQnReplies,
                        extra as OnAirRoomQuestions?
                    )
                )
                binding.executePendingBindings()
            }
            else -> super.bindViewHolder(holder, position)
        }
    }

    /**
     * Type 5 inflates ItemReplyBinding here, which is what lets bindViewHolder cast holder.binding
     * to it.
     */
    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (type) {
            5 -> BindingViewHolder(
                ItemReplyBinding.inflate(
                    LayoutInflater.from(context as Context),
                    parent, false
                )
            )
            else -> super.createBindingViewHolder(parent, viewType)
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            // Counts extra, the same list getViewModel reads for exhibitors.
            0 -> (extra as ArrayList<*>).size
            1 -> (items as ArrayList<*>).size
            2 -> (items as ArrayList<*>).size
            3 -> (items as List<*>).size
            4 -> (extra as List<*>).size
            5 -> (items as ArrayList<*>).size
            6 -> (items as ArrayList<*>).size
            else -> (items as ArrayList<*>).size
        }
    }

    override fun onAttach() {
        // Only type 4 loads data when attached.
        if (type != 4) {
            return
        }

        val disposableBag = disposables.value as CompositeDisposable
        val dao = DatabaseProvider.getDatabase().userDetailsDao()

        // Plain concatenation. "12" and "34" give "1234", and a null part becomes the text "null",
        // as in "12null".
        val userId = (context as String?) + (items as String?)

        // The stored user details now and after each change of UserProfile or UserDetails.
        val userDetails = dao.observeUserDetails(userId)
        val mapped = userDetails.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { CaseDispatchLambda(12).invoke(it) as List<*> }
        // Emits an empty list first, then the stored user details
        val merged = mapped.startWith(emptyList<Any>())
        // The inner subscribeOn(io) governs the database read. Results are delivered on the
        // Android main thread.
        val subscriber = merged
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ rows ->
                extra = rows
                notifyDataSetChanged()
            }, { ThrowableRecorder(true).invoke(it) })
        // The subscription goes into the bag so that disposing the bag ends it.
        disposableBag.add(subscriber)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (type == 5) {
            // This cast holds because createBindingViewHolder returns a BindingViewHolder for type 5.
            bindViewHolder(holder as BindingViewHolder, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (type == 5) {
            createBindingViewHolder(parent, viewType)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
