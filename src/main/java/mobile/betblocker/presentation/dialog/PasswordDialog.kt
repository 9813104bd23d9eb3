/*
 * Asks for a password and runs onPositive only when the entry equals the one given through
 * setPassword, then closes. setPassword must be called before Done is tapped with text entered,
 * because deactivationPassword is lateinit and is read at that point. Cancel closes without
 * calling anything.
 */
package mobile.betblocker.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import mobile.betblocker.R
import mobile.betblocker.databinding.DialogPassword2Binding

class PasswordDialog(
    context: Context,
    private val onPositive: (() -> Unit)?,
) : Dialog(context) {

    private val binding by lazy { DialogPassword2Binding.inflate(LayoutInflater.from(context)) }
    private lateinit var deactivationPassword: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // On a wrong or empty entry the dialog stays open with an error on ilPassword.
        binding.btnDone.setOnClickListener {
            if (isPasswordCorrect()) {
                onPositive?.invoke()
                dismiss()
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The empty case is checked first, so an empty entry never reaches the comparison. Matching is
     * exact and case-sensitive: with "abc" stored, typing "ABC" shows password_not_match.
     */
    private fun isPasswordCorrect(): Boolean = when {
        binding.etEnterPassword.text.toString().isEmpty() -> {
            binding.ilPassword.showError(R.string.you_must_enter_password)
            false
        }
        deactivationPassword == binding.etEnterPassword.text.toString() -> {
            true
        }
        else -> {
            binding.ilPassword.showError(R.string.password_not_match)
            false
        }
    }

    fun setPassword(password: String) {
        deactivationPassword = password
    }

}
