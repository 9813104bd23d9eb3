package mobile.betblocker.helpers

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import unnamed.modifyTextParts

/**
 * Turns every occurrence of each added part in a TextView's text into a link to its callback.
 */
class ClickablePartsAndroidHelper {

    private val parts = LinkedHashMap<String, () -> Unit>()

    fun addPart(part: String, onClick: () -> Unit) {
        parts[part] = onClick
    }

    /**
     * Works on the text the view holds now, so it must run after that text is set.
     */
    fun into(textView: TextView) {
        textView.text = modifyTextParts(textView.text.toString(), parts.keys.toList()) { part ->
            object : ClickableSpan() {
                override fun onClick(widget: View) = parts.getValue(part)()
            }
        }
        textView.movementMethod = ClickableMovementMethod.instance
    }
}
