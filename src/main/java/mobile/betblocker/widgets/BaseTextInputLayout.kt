/*
 * Adds a one-shot error message to the Material text input layout; the message clears itself on
 * the next edit of the wrapped field.
 */
package mobile.betblocker.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

class BaseTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    /**
     * Shows the message under the field until the field's text is next edited.
     */
    fun showError(@StringRes id: Int) {
        error = context.getString(id)
        // With no wrapped edit text, no watcher is attached and the error stays until something
        // else clears it.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                error = null
                // The watcher removes itself after the first edit, so later errors are not cleared
                // by a stale watcher.
                editText?.removeTextChangedListener(this)
            }
        })
    }
}
