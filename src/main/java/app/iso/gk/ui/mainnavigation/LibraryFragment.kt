/*
 * Shows media items from an activity-scoped LibraryViewModel, so the loaded list is shared with
 * other fragments of the same activity. onViewCreated attaches the adapter and installs a
 * RecyclerViewScaleGesture, which passes span counts back through onSnapChanged. It then checks
 * storage permissions. When both are already granted, or the launcher reports every requested one
 * granted, the fragment observes mediaItems and asks the view model to load. Any denial shows a
 * message and finishes the activity.
 */
package app.iso.gk.ui.mainnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.iso.gk.R
import app.iso.gk.adapter.LibraryAdapter
import app.iso.gk.databinding.LayoutLibraryBinding
import app.iso.gk.utils.RecyclerViewScaleGesture
import app.iso.gk.utils.getStoragePermissions
import app.iso.gk.utils.isGranted
import app.iso.gk.utils.showMessage
import app.iso.gk.viewmodel.LibraryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryFragment : Fragment(), RecyclerViewScaleGesture.SpanListener {

    private lateinit var binding: LayoutLibraryBinding

    private val viewModel by activityViewModels<LibraryViewModel>()

    private val adapter by lazy { LibraryAdapter(requireActivity()) }

    // Loads the library once every requested permission is granted, otherwise closes the screen
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result map, as when the request is interrupted, does nothing, so the list
            // is neither observed nor loaded.
            if (it.isNotEmpty()) {
                if (it.entries.all { it.value }) {
                    setObservers()
                    loadMediaItems()
                } else {
                    permissionsDenied()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutLibraryBinding.inflate(inflater, container, false)

        binding.apply {
            collapsingToolbar.title = getString(R.string.library)
            layoutNoData.icon.setImageResource(R.drawable.ic_library)
            layoutNoData.txtNoData.setText(getString(R.string.no_library))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        // Passing this registers the fragment as the SpanListener, so span changes arrive in
        // onSnapChanged.
        RecyclerViewScaleGesture(2, 8, binding.recyclerView, this, requireContext())
        checkStoragePermissions()
    }

    private fun checkStoragePermissions() {
        // Without an attached context nothing happens: no loading and no permission request.
        context?.let {
            if (
                isGranted(getStoragePermissions()[0], it) &&
                isGranted(getStoragePermissions()[1], it)
            ) {
                // Registered before loading; it uses viewLifecycleOwner, so it needs the view
                // created in onCreateView.
                setObservers()
                loadMediaItems()
            } else {
                requestMultiplePermissions.launch(getStoragePermissions())
            }
        }
    }

    private fun permissionsDenied() {
        // Finishes the whole host activity, not just this fragment.
        requireContext().showMessage("Permissions necessary...")
        requireActivity().finish()
    }

    private fun setObservers() {
        viewModel.mediaItems.observe(viewLifecycleOwner, Observer {
            // An empty list shows the no-data layout, and the adapter still receives the list.
            binding.layoutNoData.root.apply {
                visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
            adapter.submitList(it)
        })
    }

    private fun loadMediaItems() {
        viewModel.loadMediaItems()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = this@LibraryFragment.adapter
        }
    }

    override fun onSnapChanged(spanCount: Int) {
        adapter.span = spanCount
    }

    companion object {
        /**
         * Held in the companion object, so every LibraryFragment instance shares this one value
         * and it persists across instances.
         */
        var currentPosition = 0
    }
}
