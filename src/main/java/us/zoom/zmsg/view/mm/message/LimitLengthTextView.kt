/*
 * Shows its text limited to maxLines, with the last shown line cut short and ending in "... " plus
 * a colored view-more string. On the first measure after setText, truncateToLines saves the full
 * text and lays it out at the text width inside the padding. It then trims the last allowed line
 * by the width of the suffix and puts the shortened text in the base view. The laidOut flag links
 * these steps: setText clears it, onMeasure sets it, and getText returns the saved original while
 * it is set.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.text.DynamicLayout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.min
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.R

/**
 * A [TextView] that limits the number of lines it displays.
 *
 * After measuring, the text is cut at the end of the last shown line, and that line
 * ends with "... " followed by a highlighted "view more" text.
 * [getText] still returns the original text while the shortened text is shown.
 */
class LimitLengthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMCommonTextView(context, attrs, defStyleAttr) {
    companion object {
        private const val ELLIPSIS = "..."
    }

    private var originalText: CharSequence = ""
    /**
     * Created on first use because it reads a resource string and color from the context; the
     * color span covers the whole string.
     */
    private val ellipsis: SpannableString by lazy {
        SpannableString(context.getString(R.string.zm_btn_view_more)).apply {
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.zm_template_link)),
                0, length, android.text.Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Keeps the original text and shows it cut at the end of the last shown line
     * (limited by max lines), so that "... " and the ellipsis text fit on that line.
     */
    private fun truncateToLines() {
        // Reads the base text directly, because laidOut is already true at this point and getText
        // would return the previous original.
        val text = super.getText()
        this.originalText = text ?: ""
        if (text.isNullOrEmpty()) {
            return
        }
        val dummyLayout = DynamicLayout.Builder
            .obtain(text, paint, (measuredWidth - compoundPaddingLeft - compoundPaddingRight).coerceAtLeast(0))
            .setAlignment(layout.alignment)
            .setLineSpacing(layout.spacingAdd, layout.spacingMultiplier)
            .setIncludePad(true)
            .build()
        val wantedLine = min(this.maxLines, dummyLayout.lineCount) - 1
        val start = dummyLayout.getLineStart(wantedLine)
        val end = dummyLayout.getLineVisibleEnd(wantedLine)
        val suffix = SpannableStringBuilder("$ELLIPSIS ").apply {
            append(ellipsis)
        }
        val suffixWidth = paint.measureText(suffix.toString())
        // Measuring backwards, counts how many characters at the end of the line fit in the suffix
        // width. Example: with a line end of 40 and 8 such characters, actualEnd is 31 and the
        // first 30 characters are kept.
        val remainedCount = paint.breakText(text, start, end, false, suffixWidth, null)
        val actualEnd = end - remainedCount - 1

        if (actualEnd < 1) {
            return
        }
        suffix.insert(0, text.subSequence(0, actualEnd - 1))
        // Calls the base setText so that laidOut stays true and originalText is kept.
        super.setText(suffix, BufferType.SPANNABLE)
    }

    private var laidOut: Boolean = false

    override fun getText(): CharSequence {
        return if (laidOut) originalText else super.getText()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (laidOut) {
            // The text is shortened only once after it is set.
            return
        }
        laidOut = true
        truncateToLines()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        laidOut = false
        super.setText(text, type)
    }
}
