/*
 * Requires start and end to lie within the text, throwing IllegalArgumentException otherwise. It
 * then sets a word BreakIterator for the locale over a window reaching 50 characters past both
 * indices, clamped to the text, positioned at start. For text of length 200 with start 120 and end
 * 80, the window runs from 30 to 170.
 */
package app.text

import java.text.BreakIterator
import java.text.StringCharacterIterator
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class WordBoundaryWindow(text: CharSequence, start: Int, end: Int, locale: Locale) {

    init {
        require(start in 0..text.length) { "input start index is outside the CharSequence" }
        require(end in 0..text.length) { "input end index is outside the CharSequence" }
        val iterator = BreakIterator.getWordInstance(locale)
        val windowStart = max(0, min(start, end) - 50)
        val windowEnd = min(text.length, max(start, end) + 50)

        iterator.setText(StringCharacterIterator(text.toString(), windowStart, windowEnd, start))
    }
}
