/*
 * Gives data-bound fragments the same loading and error handling as the activity base, tied to the
 * fragment's view lifecycle. onCreateView inflates the binding and runs the subclass's no-argument
 * hook. It then subscribes to the view model's loading and error signals, so the hook can already
 * use both the binding and the lazily created view model.
 */
package mobile.betblocker.presentation.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mobile.betblocker.presentation.dialog.ProgressDialogFragment
import mobile.betblocker.presentation.extensions.showGenericErrorDialog

abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws.
     */
    protected lateinit var binding: T

    open val viewModel: VM by lazy { ViewModelProvider(this)[getViewModelClassName()] }

    private val dialogFragment: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    abstract fun getViewModelClassName(): Class<VM>

    abstract fun onCreateView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs after the binding exists and its lifecycle owner is set, but before the observers
        // are attached.
        onCreateView()
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not register duplicates.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            showProgress(it)
        }

        viewModel.showGenericError.observe(viewLifecycleOwner) {
            if (it) {
                requireContext().showGenericErrorDialog()
            }
        }
    }

    private fun showProgress(show: Boolean) {
        // The child fragment manager makes the progress dialog belong to this fragment rather than
        // to its activity.
        if (show) dialogFragment.showProgress(childFragmentManager)
        else dialogFragment.dialog?.dismiss()
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // Every activity started through this fragment gets a fade-in and fade-out transition.
        requireActivity().overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun launchInLifecycleScope(block: suspend () -> Unit) {
        // Runs in the fragment's lifecycle scope, so the block is cancelled when the fragment
        // itself is destroyed, not merely when its view is.
        lifecycleScope.launch {
            block()
        }
    }

}
