/*
 * Shows the favorites library in the shared library layout, with a collapsing toolbar and an
 * empty-state panel. Unlike the albums screen, it makes no load call and sets no layout manager
 * here. It only attaches the adapter and observes FavoritesViewModel's list, which toggles the
 * empty panel and feeds the adapter.
 */
package app.iso.gk.ui.mainnavigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.iso.gk.R
import app.iso.gk.adapter.LibraryAdapter
import app.iso.gk.databinding.LayoutLibraryBinding
import app.iso.gk.utils.RecyclerViewScaleGesture
import app.iso.gk.viewmodel.FavoritesViewModel
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FavoritesFragment : Hilt_FavoritesFragment() {

    private lateinit var binding: LayoutLibraryBinding
    private val viewModel: FavoritesViewModel by viewModels()
    /**
     * Lazy because requireActivity() throws until the fragment is attached; it is built with the
     * activity rather than the fragment's context.
     */
    private val adapter: LibraryAdapter by lazy {
        LibraryAdapter(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutLibraryBinding.inflate(inflater, container, false)
        //config toolbar
        binding.collapsingToolbar.title = getString(R.string.favorites)
        //config no data state
        binding.layoutNoData.icon.setImageResource(R.drawable.ic_favorites)
        binding.layoutNoData.txtNoData.text = getString(R.string.no_favorites)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setObservers()
        // Built only for its effect on the recycler view and not stored; it takes 2 and 6 where
        // the albums screen passes 1 and 3.
        RecyclerViewScaleGesture(
            2, 6,
            binding.recyclerView, null, requireContext()
        )
    }

    /**
     * setup recycler view
     */
    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    /**
     *set observers favorites
     */
    private fun setObservers() {
        // Scoped to viewLifecycleOwner. An empty list reveals the no-data panel and clears the
        // list; a non-empty list hides the panel.
        viewModel.favorites.observe(viewLifecycleOwner) {
            binding.layoutNoData.root.isVisible = it.isEmpty()
            adapter.submitList(it)
        }
    }
}
