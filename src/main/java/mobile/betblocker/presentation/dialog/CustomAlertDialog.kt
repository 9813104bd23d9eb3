/*
 * Shows a title, a message and one or two buttons in a borderless, full-width dialog, and reports
 * the pressed button through the optional OnDialogCallback. onCreate fills the data-binding layout
 * from the constructor values, hides the negative button unless showNegative is true, and then
 * sets the content and window size. A non-null spannedMessage replaces message and makes its links
 * tappable.
 */
package mobile.betblocker.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import mobile.betblocker.R
import mobile.betblocker.databinding.DialogCustomMessageBinding

class CustomAlertDialog(
    context: Context,
    private val title: String = "",
    private val message: String,
    private val spannedMessage: Spanned? = null,
    private val callback: OnDialogCallback? = null,
    private val showNegative: Boolean = false
) : Dialog(context) {

    /**
     * Either method runs only after the dialog has been dismissed by the matching button.
     */
    interface OnDialogCallback {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
    }

    private lateinit var binding: DialogCustomMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_custom_message, null, false
            )
        // The title is set as a binding variable, so the layout decides how it is shown; the
        // default is an empty string.
        binding.title = title

        // spannedMessage takes priority and message is then ignored. LinkMovementMethod lets
        // clickable spans in the text react to taps.
        if (spannedMessage != null) {
            binding.tvMessage.text = spannedMessage
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvMessage.text = message
        }

        // GONE, not INVISIBLE, so the hidden button takes no space in the row.
        binding.btnNegative.visibility = if (showNegative) View.VISIBLE else View.GONE

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        this.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setListener()
    }

    private fun setListener() {
        binding.btnPositive.setOnClickListener {
            // dismiss runs before the callback, so the dialog is already closing when the callback
            // acts.
            dismiss()
            callback?.onPositiveButtonClicked()
        }
        binding.btnNegative.setOnClickListener {
            dismiss()
            callback?.onNegativeButtonClicked()
        }
    }

}
