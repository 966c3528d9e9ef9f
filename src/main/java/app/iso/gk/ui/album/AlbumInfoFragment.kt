/*
 * Shows a collapsing-toolbar list titled with an album name passed in the arguments and filled
 * from the shared App.mediaItems list. Its toolbar back button pops the navigation back stack. The
 * name is read in onCreate and used in onCreateView, and the adapter is attached and fed in
 * onViewCreated.
 */
package app.iso.gk.ui.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.iso.gk.R
import app.iso.gk.adapter.LibraryAdapter
import app.iso.gk.databinding.LayoutLibraryBinding
import app.iso.gk.main.App

class AlbumInfoFragment : Fragment() {

    private lateinit var binding: LayoutLibraryBinding
    private var albumName: String? = null
    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first touched in
     * onViewCreated, when an activity exists.
     */
    private val adapter: LibraryAdapter by lazy { LibraryAdapter(requireActivity()) }

    companion object {
        const val ALBUM_NAME_KEY = "albumNameKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments or the key, albumName stays null and the toolbar shows no title.
        arguments?.let {
            albumName = it.getString(ALBUM_NAME_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutLibraryBinding.inflate(inflater, container, false)

        binding.apply {
            collapsingToolbar.title = albumName
            toolbar.setNavigationIcon(R.drawable.ic_go_back)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        binding.recyclerView.adapter = adapter
        // Submits App.mediaItems as it stands at this moment; albumName plays no part in choosing
        // the items here.
        adapter.submitList(App.mediaItems)
    }

    private fun setListeners() {
        binding.toolbar.setNavigationOnClickListener { view ->
            val navController = Navigation.findNavController(view)
            navController.popBackStack()
        }
    }
}
