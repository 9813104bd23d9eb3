/*
 * A plain dialog that asks for a website and hands the entered text to onPositive when Done is
 * tapped; Cancel only dismisses.
 */
package mobile.betblocker.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import mobile.betblocker.databinding.DialogSuggestWebsiteBinding

class SuggestWebsiteDialog(
    context: Context,
    private val onPositive: ((website: String) -> Unit)?
) : Dialog(context) {
    private val binding by lazy { DialogSuggestWebsiteBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        clickListeners()
    }

    private fun clickListeners() {
        binding.btnDone.setOnClickListener {
            // Passes the field text as typed, even when it is empty. With a null onPositive, Done
            // only dismisses.
            onPositive?.invoke(binding.etWebsite.text.toString())
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
