package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref

/**
 * The event list's main screen once events have been visited: a search box, the settings button and
 * the visited events (VisitedEventsAdapter). The arguments last_event_id and last_portal_id name the
 * event the list scrolls to once.
 */
class VisitedEventsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVisitedEventsBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<FragmentVisitedEventsBinding>(view) ?: return
        val lastEventId = arguments?.getString("last_event_id")
        val lastPortalId = arguments?.getString("last_portal_id")
        // Set once the list has been scrolled to the last event, so later updates keep the position.
        val scrolled = Ref.BooleanRef()
        binding.actionView.setOnClickListener { (requireActivity() as SearchScreenOpener).openSearchScreen(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = VisitedEventsAdapter(requireContext()) { items ->
            // Shows the welcome screen when the list empties and scrolls to the last event.
            EventJoinAction(this, scrolled, lastEventId, lastPortalId, binding, 1).invoke(items)
        }
    }
}
