/*
 * Shows a list of albums from ForYouViewModel and, when the view model supplies a video, plays it
 * muted and looping in a header above the list. Both LiveData observers are bound to the view
 * lifecycle. The video observer enlarges the collapsing toolbar, shows the player and stores the
 * item in mediaItem, which playVideo reads. Lifecycle callbacks then drive the one shared player:
 * onResume restarts the stored video, onPause and onStop pause it, and onDestroy releases it.
 */
package app.iso.gk.ui.mainnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.iso.gk.R
import app.iso.gk.adapter.ForYouParentAdapter
import app.iso.gk.databinding.FragmentForYouBinding
import app.iso.gk.model.MediaItemObj
import app.iso.gk.utils.px
import app.iso.gk.viewmodel.ForYouViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForYouFragment : Fragment() {

    private lateinit var binding: FragmentForYouBinding
    private var mediaItem: MediaItemObj? = null
    /**
     * Built on first access, which needs an attached context; repeat-all loops the clip and zero
     * volume mutes it.
     */
    private val exoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0F
        }
    }

    private val viewModel by viewModels<ForYouViewModel>()

    private val adapter by lazy {
        ForYouParentAdapter(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentForYouBinding.inflate(inflater, container, false)

        binding.apply {
            collapsingToolbar.title = getString(R.string.for_you)
            layoutNoData.icon.setImageResource(R.drawable.ic_for_you)
            layoutNoData.txtNoData.setText(getString(R.string.no_library))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setObservers()
        setupPlayerView()
    }

    private fun setupPlayerView() {
        binding.playerView.apply {
            player = exoPlayer
        }
    }

    private fun setObservers() {
        // A null emission is ignored, so the player stays hidden and any earlier video stays in
        // place.
        viewModel.video.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.collapsingToolbar.layoutParams = binding.collapsingToolbar.layoutParams.apply {
                    height = 256.px
                }
                binding.playerView.visibility = View.VISIBLE
                mediaItem = it
                playVideo()
            }
        })

        // An empty list shows the no-data layout, and the adapter receives the list either way.
        viewModel.albums.observe(viewLifecycleOwner, Observer { albums ->
            binding.layoutNoData.root.visibility =
                if (albums.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(albums)
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ForYouFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays the stored video from the start on every resume; before the first video arrives,
        // mediaItem is null and nothing happens.
        playVideo()
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.pause()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
    }

    /**
     * Resets the player to the stored item's uri, which must not be null, seeks to position 0 of
     * the first window and prepares it; because playWhenReady is set, playback starts once the
     * player is ready.
     */
    private fun playVideo() {

        mediaItem?.let {
            exoPlayer.setMediaItem(MediaItem.fromUri(it.uri!!))
            exoPlayer.playWhenReady = true
            exoPlayer.seekTo(0, 0)
            exoPlayer.prepare()
        }
    }
}
