/*
 * Gives each data-bound activity a shared setup. onCreate can make the window draw behind a
 * transparent status bar, then inflates the layout through the lazy binding and subscribes to the
 * view model's loading and error signals. The view model is created lazily from the class a
 * subclass names, so a subclass supplies only a layout and that class.
 */
package mobile.betblocker.presentation.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import mobile.betblocker.presentation.dialog.ProgressDialogFragment
import mobile.betblocker.presentation.extensions.showGenericErrorDialog

abstract class BaseActivity<T : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Inflation and setContentView happen on first access, which onCreate triggers only after the
     * window flags are set.
     */
    protected val binding: T by lazy { DataBindingUtil.setContentView(this, getLayoutResId()) }

    open val viewModel: VM by lazy { createViewModel() }

    open val isFullScreen = true

    private val dialogFragment: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    abstract fun getViewModelClassName(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen) {
            setFullScreen()
        }
        binding.lifecycleOwner = this
        setObservers()
    }

    private fun setObservers() {
        // Each loading value toggles one shared progress dialog, so a true must later be followed
        // by a false to hide it.
        viewModel.showLoading.observe(this) {
            showProgress(it)
        }

        viewModel.showGenericError.observe(this) {
            // A false value is ignored, and the error dialog appears only on true.
            if (it) {
                showGenericErrorDialog()
            }
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) dialogFragment.showProgress(supportFragmentManager)
        else dialogFragment.dialog?.dismiss()
    }

    private fun setFullScreen() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // lay content out behind the status bar
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * By default the view model is scoped to this activity, and a subclass may override this to
     * build it differently.
     */
    protected open fun createViewModel(): VM {
        return ViewModelProvider(this)[getViewModelClassName()]
    }

}
