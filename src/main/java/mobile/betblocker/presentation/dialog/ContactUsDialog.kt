/*
 * Collects an email address and a message, checks both, and passes them to onPositive before
 * closing. onCreate shows the inflated layout, stretches the window to full width and wires the
 * three buttons. Upload only forwards to onUpload and leaves the dialog open. A null lambda just
 * makes its button skip the call.
 */
package mobile.betblocker.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.LinearLayout
import mobile.betblocker.R
import mobile.betblocker.databinding.DialogContactUsBinding

class ContactUsDialog(
    context: Context,
    private val onPositive: ((String, String) -> Unit)?,
    private val onUpload: (() -> Unit)?,
) : Dialog(context) {

    /**
     * Inflated on first access, which is setContentView in onCreate, so the listeners and validate
     * all read that same view tree.
     */
    private val binding by lazy { DialogContactUsBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        clickListeners()

    }

    private fun clickListeners() {
        binding.btnDone.setOnClickListener {
            // A failed check leaves the dialog open with an error shown, so the user can correct
            // the input and tap again.
            if (validate()) {
                onPositive?.invoke(binding.etEmail.text.toString(), binding.etMessage.text.toString())
                dismiss()
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnUploadFiles.setOnClickListener {
            onUpload?.invoke()
        }
    }

    private fun validate(): Boolean {
        // The email is checked first and each failure returns at once, so at most one field shows
        // an error per tap.
        if (Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()
                .not()
        ) {
            binding.ilEmail.showError(R.string.enter_valid_email)
            return false
        }
        // length() counts all characters, spaces included, so a 9-character message fails and a
        // 10-character one passes.
        if (binding.etMessage.length() < 10) {
            binding.ilMessage.showError(R.string.message_lenght)
            return false
        }
        return true
    }
}
