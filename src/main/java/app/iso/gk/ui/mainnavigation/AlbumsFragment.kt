/*
 * Shows the album library as a two-column grid under a collapsing toolbar, with an empty-state
 * panel. onCreateView inflates and labels the layout. onViewCreated then attaches the adapter,
 * asks AlbumsViewModel to load, and observes its album list, which toggles the empty panel and
 * feeds the adapter.
 */
package app.iso.gk.ui.mainnavigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.iso.gk.R
import app.iso.gk.adapter.AlbumAdapter
import app.iso.gk.databinding.LayoutLibraryBinding
import app.iso.gk.utils.RecyclerViewScaleGesture
import app.iso.gk.viewmodel.AlbumsViewModel

class AlbumsFragment : Fragment() {

    /**
     * Assigned in onCreateView, and any read before that throws, so every method below runs from
     * onViewCreated onward.
     */
    private lateinit var binding: LayoutLibraryBinding
    private val viewModel: AlbumsViewModel by viewModels()
    /**
     * Lazy because requireContext() throws until the fragment is attached; it is first touched in
     * setupRecyclerView.
     */
    private val adapter: AlbumAdapter by lazy {
        AlbumAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutLibraryBinding.inflate(inflater, container, false)
        //config toolbar
        binding.collapsingToolbar.title = getString(R.string.albums)
        //config no data state
        binding.layoutNoData.icon.setImageResource(R.drawable.ic_albums)
        binding.layoutNoData.txtNoData.text = getString(R.string.no_albums)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        loadAlbums()
        setObservers()
        // Built only for its effect on the recycler view; the instance is not stored.
        RecyclerViewScaleGesture(
            1, 3, binding.recyclerView,
            null, requireContext()
        )
    }

    /**
     * set observers for albums
     */
    private fun setObservers() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed. An empty list
        // shows the no-data panel and still clears the grid; a non-empty list hides the panel.
        viewModel.albums.observe(viewLifecycleOwner) {
            binding.layoutNoData.root.isVisible = it.isEmpty()
            adapter.submitList(it)
        }
    }

    /**
     * load albums
     */
    private fun loadAlbums() {
        viewModel.loadAlbums()
    }

    /**
     * setup recycler view
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
    }
}
