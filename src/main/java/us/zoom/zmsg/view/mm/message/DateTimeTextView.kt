/*
 * Shows a date and a time joined as "date, time" and breaks them onto two lines when they do not
 * fit on one. setDateAndTime stores the two parts and clears laidOut. The next onMeasure runs the
 * check once, against a throwaway layout built with the view's own paint and width.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.text.DynamicLayout
import android.text.Layout
import android.util.AttributeSet
import us.zoom.uicommon.widget.view.ZMCommonTextView

/**
 * A [TextView] for displaying date and time in a chat message.
 *
 * [setDateAndTime] method is used to set the date and time.
 * If applied, the date and time are wrapped on a new line if there is not enough space to
 * display them on a single line.
 *
 * Otherwise, the text is displayed as a plain `setText()` call would display it.
 */
class DateTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMCommonTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Builds a layout of the given text with the paint, width, alignment and spacing of the
         * view's current layout, so its line breaks match what the view would show.
         */
        private fun buildLayout(base: CharSequence, layout: Layout): Layout {
            return DynamicLayout.Builder.obtain(base, layout.paint, layout.width)
                .setAlignment(layout.alignment)
                .setLineSpacing(layout.spacingAdd, layout.spacingMultiplier)
                .setIncludePad(true)
                .build()
        }
    }

    /**
     * Checks if there is a text to display. If so, checks whether it fits on a single line.
     * If not, wraps the date and time on a new line.
     */
    private fun wrapDateTimeOnNewLine() {
        val layout = layout
        val text = text
        if (text.isNullOrEmpty() || dateText.isEmpty() || timeText.isEmpty()) {
            return
        }
        if (text.startsWith(dateText) && text.endsWith(timeText)) {
            // Do nothing
        } else {
            // The text was not set by the [setDateAndTime] method,
            // thus, reset [dateText] and [timeText].
            dateText = ""
            timeText = ""
            return
        }
        val newLayout = buildLayout(text, layout)
        // Example: date "D" and time "T" give "D, T", of length 4; if the first line ends at 3,
        // the text becomes "D\nT".
        if (newLayout.getLineVisibleEnd(0) < text.length) {
            // If the first line does not contain all the text, wrap the date and time
            // on a new line.
            setText("$dateText\n$timeText")
        }
    }

    /**
     * Only setDateAndTime resets this flag, so a plain setText does not start a new line check.
     */
    private var laidOut: Boolean = false
    private var dateText: CharSequence = ""
    private var timeText: CharSequence = ""
    private var extraText: CharSequence = ""

    /**
     * Sets the text of this view as "[date], [time]."
     */
    fun setDateAndTime(date: CharSequence, time: CharSequence) {
        laidOut = false
        dateText = date
        timeText = time
        text = "$date, $time"
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (laidOut) {
            // The line check runs only once after [setDateAndTime].
            return
        }
        // Set before the check so that the later measure caused by a setText inside the check
        // returns early.
        laidOut = true
        wrapDateTimeOnNewLine()
    }
}
