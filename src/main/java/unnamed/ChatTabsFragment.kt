/*
 * Builds a chat screen that holds up to two tabs in a ViewPager: a module chat tab when chat is
 * allowed and a Direct tab when direct chat is enabled. The first tab's label depends on the
 * stored module type. The fragment registers itself in ActivityRegistry when its view is created.
 * openChat dismisses it and, when a profile id is given, shows ParticipantChatFragment on the
 * registered activity, and onDismiss then rebuilds the navigation of the hosting EventActivity2.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.R
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.onAir.OnAirPreferenceSettings
import java.util.ArrayList

class ChatTabsFragment : BaseFragment2(), ChatTabsListener {
    lateinit var baseBinding: FragmentChatsBinding
    private val portalId: String = EventData.getInstance().portalId
    private val eventId: String = EventData.getInstance().eventId
    private val database = DatabaseProvider.getDatabase()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return FragmentChatsBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view has no data binding, the method returns early and baseBinding stays
        // uninitialized, so any later access to it throws.
        baseBinding = DataBindingUtil.getBinding<FragmentChatsBinding>(view) ?: return
        ActivityRegistry.chatTabsFragment = this
        val mainTabs = ArrayList<String>()
        // Any module type other than SESSIONS or NETWORKING, ONE-ONE_MEETING included, gets the
        // exhibitors label.
        val modulePrefix = when (AppPreferenceStore.getModuleType()) {
            "SESSIONS" -> getString(R.string.sessions)
            "NETWORKING" -> getString(R.string.network)
            else -> getString(R.string.exhibitors)
        }
        val tabsAdapter = TabsAdapter(childFragmentManager)
        val settings = OnAirPreferenceSettings.INSTANCE
        if (settings.allowChat) {
            mainTabs.add(modulePrefix)
            tabsAdapter.addFragment(ChatFragment(), modulePrefix)
        }
        if (settings.getIsDirectChatEnabled()) {
            mainTabs.add(getString(R.string.direct))
            val directChats = database.directChatDao().getAll()
            // The suffix counts all stored direct chats, for example three rows give "(3)" and no
            // rows give no suffix; only the adapter title gets it, not mainTabs.
            val unreadCount = if (directChats.isNotEmpty()) {
                "(${directChats.size})"
            } else ""
            tabsAdapter.addFragment(DirectChatFragment(), getString(R.string.direct) + unreadCount)
        }
        baseBinding.tabLayout.setTabText(mainTabs)

        val chatId = AppPreferenceStore.getWmsChatId()
        val cachedParticipants = database.channelMemberDao().getAll()
        baseBinding.startButton.setOnClickListener(this::openSelectParticipantView)
        if (AppPreferenceStore.getModuleType() == "ONE-ONE_MEETING") {
            baseBinding.oneOnOneView.isClickable = false
        }
        // With zero tabs or one tab the strip is hidden and only the pager shows.
        if (mainTabs.size < 2) {
            baseBinding.tabLayout.hide()
        } else {
            baseBinding.tabLayout.show()
        }
        baseBinding.viewPager.adapter = tabsAdapter
        baseBinding.tabLayout.setupWithViewPager(baseBinding.viewPager)
    }

    private fun openSelectParticipantView(view: View) {
    }

    override fun openChat(profileId: String?) {
        // This dialog is dismissed even when profileId is null and no chat opens.
        dismiss()
        if (profileId != null) {
            val selectionChatDialog = ParticipantChatFragment()
            val args = Bundle()
            args.putString("profileId", profileId)
            selectionChatDialog.arguments = args
            // The !! throws NullPointerException if no activity is registered when a chat is
            // opened.
            val activity = ActivityRegistry.activity!!
            selectionChatDialog.show(activity.supportFragmentManager, "ParticipantChatFragment")
        }
    }

    override fun refreshOnUiThread() {
        activity?.runOnUiThread {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The cast throws ClassCastException unless the hosting activity is an EventActivity2.
        val activity = UiUtils.findActivity(requireContext())
        (activity as EventActivity2).setupNavigation()
        // Navigation is rebuilt before the superclass handles the dismissal.
        super.onDismiss(dialog)
    }
}
