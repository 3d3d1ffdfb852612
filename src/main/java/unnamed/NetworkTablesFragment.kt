/*
 * Lists network tables, starting from the in-memory cache, and requests fresh tables from the
 * portal API; a callback holding the fragment and its activity handles the response. While shown,
 * the fragment registers itself in ActivityRegistry so that loadTables can reach it. loadTables
 * fetches active network users and posts a refresh to the UI thread. Every request is tracked in
 * requests, which onDismiss disposes after clearing the registry entry.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.model.onAir.NetworkTables
import io.reactivex.disposables.CompositeDisposable

class NetworkTablesFragment : BaseFragment2() {
    lateinit var binding: FragmentNetworkTablesBinding
    lateinit var authToken: String
    val tableList = ArrayList<NetworkTables>()
    var adapter: ItemsAdapter? = null
    // This fragment's requests, ended when it is dismissed.
    private val requests = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns early when the view carries no data binding; nothing below runs then.
        val binding2 = DataBindingUtil.getBinding<FragmentNetworkTablesBinding>(view) ?: return
        binding = binding2
        authToken = AppPreferenceStore.getSessionId()
        ActivityRegistry.networkTablesFragment = this
        // The cache must hold an ArrayList or the cast throws; tableList is then handed to the
        // adapter below.
        tableList.addAll(OnAirCache.networkTables as ArrayList<NetworkTables>)
        val itemsAdapter = ItemsAdapter(requireContext(), tableList)
        adapter = itemsAdapter
        binding.tablesRecyclerView.adapter = itemsAdapter
        // The found activity must be an EventActivity2, or the cast throws.
        val activity = UiUtils.findActivity(context) as EventActivity2
        val compositeDisposable = activity.compositeDisposable
        val api = AppConfig.portalApi()
        val portalId = activity.portalId2
        val eventId = activity.eventId2
        // The session id read above is sent as the auth token.
        val networkTables = api.getNetworkTables(portalId, eventId, authToken)
        // The subscription is kept by the activity's disposables
        compositeDisposable.add(
            networkTables.doOnSuccess { MultiActionLambda2(this, 8, activity).invoke(it) }
                .subscribe({ }, { it.logFirstCause() }).also { requests.add(it) }
        )
    }

    fun loadTables(portalId: String, eventId: String) {
        val activeNetworkUsers = AppConfig.portalApi().getActiveNetworkUsers(portalId, eventId, authToken)
        requests.add(activeNetworkUsers.doOnSuccess {
            ActionDispatcher(8).invoke(it)
            // No refresh is posted when the fragment has no activity.
            activity?.runOnUiThread(NetworkTablesRefresh(this, 1))
        }.subscribe({ }, { it.logFirstCause() }))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ActivityRegistry.networkTablesFragment = null
        // A disposed CompositeDisposable also disposes anything added to it later, so a loadTables
        // call after dismissal is cancelled at once.
        requests.dispose()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        val inflate = FragmentNetworkTablesBinding.inflate(inflater, group, false)
        return inflate.root
    }
}
