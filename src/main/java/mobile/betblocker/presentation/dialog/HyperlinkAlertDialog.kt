/*
 * Shows a title and message in a borderless, full-width dialog with an OK button, where one
 * substring of the message can act as a link. onCreate requests no title before setting content,
 * then setupSize sizes the window and init fills the views. Taps on the link and on OK go to the
 * optional OnDialogCallback. Only OK closes the dialog.
 */
package mobile.betblocker.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import mobile.betblocker.R
import mobile.betblocker.databinding.DialogHyperlinkBinding
import mobile.betblocker.helpers.ClickablePartsAndroidHelper

class HyperlinkAlertDialog(
        private val context: Context,
        private val title: String? = null,
        private val message: String? = null,
        private val clickablePart: String? = null,
        private val callback: OnDialogCallback? = null
) : Dialog(context) {

    interface OnDialogCallback {
        fun onOkButtonClicked()
        fun onClickablePartClicked()
    }

    private lateinit var binding: DialogHyperlinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.dialog_hyperlink, null, false
                )
        setContentView(binding.root)
        setupSize()
        // init writes into the binding's views, so it must run after the binding is inflated and
        // set as content.
        init()
    }

    private fun setupSize() {
        this.window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun init() {
        // A null title or message keeps whatever text the layout already holds.
        title?.let { binding.tvTitle.text = it }
        message?.let { binding.tvMessage.text = it }
        // The helper gets the message view only after its text is set. A tap on the part calls the
        // callback and leaves the dialog open.
        if(clickablePart != null) {
            val helper = ClickablePartsAndroidHelper()
            helper.addPart(clickablePart) {
                callback?.onClickablePartClicked()
            }
            helper.into(binding.tvMessage)
        }
        binding.btnPositive.setOnClickListener {
            // Unlike CustomAlertDialog, the callback runs before dismiss.
            callback?.onOkButtonClicked()
            dismiss()
        }
    }

}
