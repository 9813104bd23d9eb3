/*
 * Styles every occurrence of each given substring by wrapping the text in a SpannableString and
 * giving each match its own span.
 */
@file:JvmName("SpannableModifier")

package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle

fun modifyTextParts(
        text: String, parts: List<String>, produceSpan: (String) -> CharacterStyle
): Spannable {
    val string = SpannableString(text)
    for (part in parts) {
        calculateSpanProperties(
                text, part, produceSpan
        ) { span, startPosition, endPosition ->
            string.setSpan(span, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    return string
}

private fun calculateSpanProperties(
        text: String,
        part: String,
        produceSpan: (String) -> CharacterStyle,
        onSpanCalculated: (span: CharacterStyle, start: Int, end: Int) -> Unit
) {
    var startPosition = text.indexOf(part)
    val length = part.length
    // An empty part is skipped, since indexOf would keep returning the same position and loop
    // forever.
    while (startPosition != -1 && length > 0) {
        val endPosition = startPosition + length
        // Each match gets a new span because setting one span object again moves it rather than
        // adding a copy.
        onSpanCalculated(
                produceSpan(part), startPosition, endPosition
        )
        // Resuming at the match end keeps matches non-overlapping: "aa" in "aaaa" yields 0–2 and
        // 2–4.
        startPosition = text.indexOf(part, endPosition)
    }
}
