package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.backstage.R

/**
 * The event search of the event list: a search box with voice input, the four filter chips and
 * the events the backend finds (VoiceSearchView holds the state, SearchFragmentBinding shows it).
 */
class SearchFragment : Fragment() {
    private val voiceRequestCode = 1301
    private var viewModel: VoiceSearchView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<SearchFragmentBinding>(inflater, R.layout.fragment_search, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<SearchFragmentBinding>(view) ?: return
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The first callback brings the list back to its top (a filter change, or a tap on the
        // chip already selected); the second starts voice input.
        val searchView = VoiceSearchView(requireContext(), {
            binding.resultsRecyclerView.scrollToPosition(0)
        }, {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            startActivityForResult(intent, voiceRequestCode)
        })
        viewModel = searchView
        binding.setVariable(3, searchView)
        binding.executePendingBindings()
        binding.searchEditText.requestFocus()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == voiceRequestCode && resultCode == Activity.RESULT_OK) {
            val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: return
            viewModel?.queryText?.set(spoken)
        }
    }

    override fun onDestroyView() {
        viewModel?.clearDisposables()
        super.onDestroyView()
    }
}
