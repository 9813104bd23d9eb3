/*
 * Makes ClickableSpans in a TextView respond to touch. A press selects the span's text as a
 * highlight, a release runs its onClick, and touches away from any span clear the selection. One
 * lazily created instance is shared by every TextView that uses it.
 */
package mobile.betblocker.helpers

import android.annotation.SuppressLint
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

@SuppressLint("ClickableViewAccessibility")
class ClickableMovementMethod private constructor() : BaseMovementMethod() {

    companion object {
        /**
         * The private constructor makes this lazy property the only way to get an instance.
         */
        val instance: ClickableMovementMethod by lazy { ClickableMovementMethod() }
    }

    /**
     * Returns true only when a span lies under the touch, so touches elsewhere are not consumed
     * and other handlers still receive them.
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val links = getClickableSpansByPosition(
                widget = widget,
                innerYCoordinate = event.y.toInt() - widget.totalPaddingTop + widget.scrollY,
                innerXCoordinate = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX,
                buffer = buffer
            )

            return when {
                links.isNotEmpty() -> {
                    handleClickEvents(action, links, widget, buffer)
                    true
                }
                else -> false.apply {
                    Selection.removeSelection(
                        buffer
                    )
                }
            }
        }

        // Other actions, such as MOVE or CANCEL, are not consumed and leave any current selection
        // as it is.
        return false
    }

    private fun handleClickEvents(
        action: Int,
        links: Array<ClickableSpan>,
        widget: TextView,
        buffer: Spannable
    ) {
        when (action) {
            // When spans overlap, only the first one returned is clicked or highlighted.
            MotionEvent.ACTION_UP -> links.first().onClick(widget)
            //There is no difference between ACTION_DOWN and other state
            else -> Selection.setSelection(
                buffer,
                buffer.getSpanStart(links.first()),
                buffer.getSpanEnd(links.first())
            )
        }
    }

    /**
     * Get array of ClickableSpans by position
     */
    private fun getClickableSpansByPosition(
        widget: TextView,
        innerYCoordinate: Int,
        innerXCoordinate: Int,
        buffer: Spannable
    ): Array<ClickableSpan> {
        // The touch point is mapped to a line and then to a character offset on that line. A tap
        // past a line's text maps to the nearest offset on that line.
        val lineIndex = widget.layout.getLineForVertical(innerYCoordinate)
        val offset = widget.layout.getOffsetForHorizontal(lineIndex, innerXCoordinate.toFloat())

        return buffer.getSpans(offset, offset, ClickableSpan::class.java)
    }

    override fun initialize(widget: TextView, text: Spannable) {
        // Clears any leftover selection when this method is attached to a view.
        Selection.removeSelection(text)
    }
}
