package mobile.betblocker.presentation.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import mobile.betblocker.databinding.DialogVideoBinding

/**
 * Fragment used to preview a video from its URL.
 */
class VideoDialogFragment : DialogFragment() {

    /**
     * Lazy inflation lets onCreate use the binding before onCreateView returns its root.
     */
    private val binding: DialogVideoBinding by lazy {
        DialogVideoBinding.inflate(layoutInflater)
    }

    // ========== LIFE CYCLE METHODS ==========
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs in onCreate; this works only because the binding is lazy.
        setupView()
    }

    // ========== CONFIGURATION METHODS ==========
    private fun setupView() {
        setMediaOverVideoView()

        binding.videoView.apply {
            arguments?.getString(EXTRA_VIDEO_URL)?.let { setVideoURI(Uri.parse(it)) }
            setOnPreparedListener {
                it.isLooping = true
                binding.videoView.start()
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // does not call a completion listener.
            setOnErrorListener { _, _, _ ->
                true
            }
        }
    }

    /**
     * Method responsible for attaching a media controller to the video view and moving it
     * into the container layout.
     */
    private fun setMediaOverVideoView() {
        val mediaController = MediaController(context)
        with(mediaController) {
            setMediaPlayer(binding.videoView)
            binding.videoView.setMediaController(this)

            (parent as ViewGroup).removeView(this)
            binding.containerLayout.addView(this)
        }
    }

    companion object {
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"

        /**
         * Static method responsible for creating a new instance of the [VideoDialogFragment].
         */
        fun newInstance(videoUrl: String) = VideoDialogFragment().apply {
            arguments = bundleOf(EXTRA_VIDEO_URL to videoUrl)
        }
    }
}
