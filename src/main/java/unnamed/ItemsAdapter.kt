/*
 * Backs a RecyclerView that shows one kind of row for the whole list: direct chats, booth
 * materials or networking tables, fixed by which constructor built the adapter. Each constructor
 * stores the context, the list and a helper object in binder, and sets viewType.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item and binder
 * back to the types that constructor supplied. Networking-table rows also look up active users in
 * OnAirCache and load member profiles from the database held in binder.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.activity.BoothInfoActivity
import com.zoho.backstage.databinding.ItemChatsBinding
import com.zoho.backstage.databinding.ItemVideoBinding
import com.zoho.backstage.model.onAir.ActiveUsers
import com.zoho.backstage.model.onAir.DirectChats
import com.zoho.backstage.model.onAir.NetworkTables
import com.zoho.backstage.model.onAir.expo.BoothMaterials
import com.zoho.backstage.room.BackstageDatabase

class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: direct chats, 1: booth materials, 2: networking tables (the time zones have their own
    // TimezoneAdapter)
    val viewType: Int
    val context: Context
    val items: List<*>
    /**
     * Holds the DirectChatFragment, the BoothInfoActivity or the BackstageDatabase, depending on
     * viewType; onBindViewHolder casts it back, so this pairing must stay in step with the
     * constructors.
     */
    val binder: Any?

    constructor(context: Context, directChats: ArrayList<DirectChats>, binder: DirectChatFragment)
            : super() {
        viewType = 0
        this.context = context
        this.items = directChats
        this.binder = binder
    }

    constructor(context: BoothInfoActivity, items: ArrayList<BoothMaterials>, binder : BoothInfoActivity)
            : super() {
        viewType = 1
        this.context = context
        this.items = items
        this.binder = binder
    }

    @SuppressLint("SetTextI18n")
    constructor(networkingActivity: Context, networkTables: ArrayList<*>): super() {
        viewType = 2
        this.context = networkingActivity
        this.items = networkTables
        // Networking rows need the database to load member profiles, so the database itself fills
        // binder here.
        binder = DatabaseProvider.getDatabase()
    }

    /**
     * Both branches return the list size; the non-networking branch casts to ArrayList, which the
     * first two constructors guarantee.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            2 -> {
                items.size
            }
            else -> {
                (items as ArrayList<*>).size
            }
        }
    }

    override fun onBindViewHolder(holderV: RecyclerView.ViewHolder, position: Int) {
        @SuppressLint("SetTextI18n")
        when (viewType) {
            2 -> {
                val holder = holderV as BindingViewHolder
                val database = binder as BackstageDatabase
                // Picks the first cached entry whose networkTableId equals this table's id; every
                // element of pendingItems is cast to ActiveUsers, so any other type would throw.
                val activeUsersList = OnAirCache.pendingItems
                val itemObj = items[position] as NetworkTables
                // A table without an ActiveUsers entry yet (its active users not loaded) shows no members.
                val id = itemObj.id
                val filteredActiveUsers = activeUsersList.find {
                    val activeUsers = it as ActiveUsers
                    id == activeUsers.networkTableId
                }
                val obj = filteredActiveUsers as ActiveUsers?
                val activeUsersIds = obj?.activeUsersIds ?: emptyList()
                val binding = holder.binding as ItemNetworkingCardBinding
                // Rows are recycled, so all member views are hidden first; otherwise a row reused
                // from a busier table would keep stale avatars or counts.
                binding.itemNetworkingCardMember1Av.hide()
                binding.itemNetworkingCardMember2Av.hide()
                binding.itemNetworkingCardMember3Av.hide()
                binding.itemNetworkingCardMember4Av.hide()
                binding.itemNetworkingCardMemberCountTv.hide()
                // the first three members get avatars, the fourth slot also shows how many remain
                for (index in activeUsersIds.indices) {
                    when (index) {
                        0 -> {
                            binding.itemNetworkingCardMember1Av.show()
                            binding.itemNetworkingCardMember1Av.setProfileMeta(database.profileMetaDao().getProfileMeta(activeUsersIds[index]))
                        }
                        1 -> {
                            binding.itemNetworkingCardMember2Av.show()
                            binding.itemNetworkingCardMember2Av.setProfileMeta(database.profileMetaDao().getProfileMeta(activeUsersIds[index]))
                        }
                        2 -> {
                            binding.itemNetworkingCardMember3Av.show()
                            binding.itemNetworkingCardMember3Av.setProfileMeta(database.profileMetaDao().getProfileMeta(activeUsersIds[index]))
                        }
                        // With six ids, indices 0 to 2 fill three avatars, index 3 shows the
                        // fourth slot and the text "+3" (6 - 3), and indices 4 and 5 match no
                        // branch.
                        3 -> {
                            binding.itemNetworkingCardMember4Av.show()
                            binding.itemNetworkingCardMemberCountTv.show()
                            binding.itemNetworkingCardMemberCountTv.text = "+" + (activeUsersIds.size - index)
                        }
                    }
                }
                val item = items[position] as NetworkTables
                // Binds the remaining table fields through NetworkTablesHolder, passing the same
                // id list used for the avatars.
                BindingHelper.bind(binding, NetworkTablesHolder(context, item, activeUsersIds))
            }
            0 -> {
                val holder = holderV as BindingViewHolder
                val item = items[position] as DirectChats
                BindingHelper.bind(holder.binding, DirectChatSetup(context, item, binder as DirectChatFragment))
            }
            1 -> {
                val holder = holderV as BindingViewHolder
                val item = items[position] as BoothMaterials
                BindingHelper.bind(holder.binding, BoothMaterialsHolder(context as BoothInfoActivity, item, binder as BoothInfoActivity))
            }
        }
    }

    /**
     * The layout is chosen from the adapter's own viewType, not the viewType parameter, so every
     * row in one adapter uses the same binding; values other than 1 and 2 fall back to the chat
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(this.viewType){
            1 -> {
                BindingViewHolder(ItemVideoBinding.inflate(UiUtils.getInflater(context as BoothInfoActivity), parent, false))
            }
            2 -> {
                BindingViewHolder(ItemNetworkingCardBinding.inflate(UiUtils.getInflater(context), parent, false))
            }
            else -> {
                BindingViewHolder(ItemChatsBinding.inflate(UiUtils.getInflater(context), parent, false))
            }
        }
    }
}
