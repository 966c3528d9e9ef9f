/*
 * Shows the shared media library as a search screen by reusing the library layout. It retitles
 * that layout, reveals its search field and swaps in a search-specific empty state. Items arrive
 * from the activity-scoped LibraryViewModel through LiveData. Each emission toggles the empty
 * state, asks the view model for a count and hands the list to the adapter. The count then comes
 * back through a second LiveData and becomes the search hint. Each keystroke feeds the adapter's
 * filter, and search focus collapses or re-expands the app bar.
 */
package app.iso.gk.ui.mainnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.iso.gk.R
import app.iso.gk.adapter.LibraryAdapter
import app.iso.gk.databinding.LayoutLibraryBinding
import app.iso.gk.utils.RecyclerViewScaleGesture
import app.iso.gk.viewmodel.LibraryViewModel

class SearchFragment : Fragment(){
    private lateinit var binding: LayoutLibraryBinding
    /**
     * activityViewModels shares one LibraryViewModel instance with the hosting activity and its
     * other fragments, so this screen sees whatever list the activity has already loaded.
     */
    private val viewModel: LibraryViewModel by activityViewModels()
    /**
     * Lazy, so requireActivity is first called from setupRecyclerView in onViewCreated, when the
     * fragment is attached.
     */
    private val adapter: LibraryAdapter by lazy { LibraryAdapter(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutLibraryBinding.inflate(inflater, container, false)
        binding.collapsingToolbar.title = getString(R.string.search)
        binding.searchView.visibility = View.VISIBLE
        binding.layoutNoData.icon.setImageResource(R.drawable.ic_search)
        binding.layoutNoData.txtNoData.text = getString(R.string.no_search)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setObservers()
        setListeners()

        RecyclerViewScaleGesture(2, 6, binding.recyclerView, null, requireContext())
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    private fun setListeners() {
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            binding.appBar.post {
                if (hasFocus) {
                    binding.appBar.setExpanded(false, true)
                } else {
                    // Losing focus re-expands the bar only when the query is empty, so a filtered
                    // list keeps the bar collapsed.
                    if (binding.searchView.query.isEmpty()) binding.appBar.setExpanded(
                        true,
                        true
                    )
                }
            }
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets SearchView perform its default submit action; the filtering
                // itself already happens in onQueryTextChange.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text is ignored, while an empty string is passed on, which is how
                // clearing the field reaches the filter.
                newText?.let {adapter.filter.filter(it) }

                return true
            }
        })
    }

    private fun setObservers() {
        viewModel.mediaItems.observe(viewLifecycleOwner) { items ->
            binding.layoutNoData.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            // The count is requested from the same list before the adapter receives it, and its
            // result arrives through nrMedias.
            viewModel.getNrMedia(items)
            adapter.setItems(items)
        }

        // The hint shows the count string from the view model rather than fixed text.
        viewModel.nrMedias.observe(viewLifecycleOwner) { nrMedia ->
            binding.searchView.queryHint = nrMedia
        }
    }
}
