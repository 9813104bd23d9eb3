/*
 * Hosts the loading indicator as a DialogFragment with a transparent window and a light dim behind
 * it. onCreateView supplies the layout, onStart styles the dialog window, and showProgress keeps
 * the same instance from being shown twice.
 */
package mobile.betblocker.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import mobile.betblocker.databinding.FragmentProgressDialogBinding

/**
 * setDimAmount takes 0 (no dimming) to 1 (fully dark), so 0.4 darkens the screen behind
 * moderately.
 */
private const val DIM_AMOUNT = 0.4f

/**
 * The loading indicator shown over a screen while a request runs.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentProgressDialogBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the styling is applied again whenever the fragment becomes
        // visible.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(DIM_AMOUNT)
        }
    }

    /**
     * Shows the dialog unless it is already added.
     */
    fun showProgress(fragmentManager: FragmentManager) {
        // While this instance is added, a repeated call does nothing.
        if (!isAdded) show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "progress_dialog_fragment"
    }
}
