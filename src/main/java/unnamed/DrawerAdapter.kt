package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.site.Pages
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The event screen's drawer: the site's pages (hidden ones only with showAllItems), then the
 * native entries, the time zone and the tickets. The page shown (from the page state) is in bold.
 */
class DrawerAdapter(
    private val activity: EventActivity,
    allPages: List<Pages>,
    private val selection: Observable<String>,
    private val onPageClick: (String) -> Unit,
    showAllItems: Boolean
) : RecyclerView.Adapter<DrawerAdapter.Holder>() {

    private val pages: List<Pages> = allPages.filter { page: Pages -> showAllItems || !page.hidden }
    private var selectedPageId: String? = null
    private var selectionSubscription: Disposable? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.drawer_item_title)!!
    }

    override fun getItemCount(): Int = pages.size + NATIVE_ENTRIES

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.drawer_menu_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position < pages.size) {
            val page = pages[position]
            holder.title.text = page.name ?: page.routeName ?: page.id
            holder.title.setTypeface(null, if (page.id == selectedPageId) Typeface.BOLD else Typeface.NORMAL)
            holder.itemView.setOnClickListener {
                Analytics.logEvent("NAV DRAWER ITEM", "PAGE", null)
                onPageClick(page.id)
            }
            return
        }
        holder.title.setTypeface(null, Typeface.NORMAL)
        when (position - pages.size) {
            0 -> {
                holder.title.text = RoleUtils.getMessage("lbl.change.timezone") ?: activity.getString(R.string.change_timezone)
                holder.itemView.setOnClickListener(EventActivityClickListener(activity, 2))
            }
            else -> {
                holder.title.text = RoleUtils.getMessage("lbl.your.tickets") ?: activity.getString(R.string.my_tickets)
                holder.itemView.setOnClickListener {
                    Analytics.logEvent("NAV DRAWER ITEM", "TICKETS", null)
                    activity.closeDrawer()
                    activity.viewTicket(null)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        selectionSubscription = selection.observeOn(AndroidSchedulers.mainThread()).subscribe({ pageId ->
            selectedPageId = pageId
            notifyDataSetChanged()
        }, { })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        selectionSubscription?.dispose()
        selectionSubscription = null
    }

    companion object {
        private const val NATIVE_ENTRIES = 2
    }
}
