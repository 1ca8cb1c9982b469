/*
 * Independent string and text helpers used by the UI: turning text into spans, emoji or color
 * values, checking its script, and copying or downloading. They share no state. The download
 * helper does blocking network and file I/O on the calling thread, so callers keep it off the main
 * thread.
 */
package com.prinelix.android.arch.utils.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.graphics.Color as ComposeColor
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.File
import java.net.URL
import java.util.Locale

internal fun String.clickableText(
    textPartToClickable: String,
    textColor: Int,
    onClick: (() -> Unit)?
): SpannableString {
    val spannableString = SpannableString(this)
    // Only the first occurrence of the part becomes clickable; later repeats stay plain.
    val startIndex = spannableString.indexOf(textPartToClickable.toString())
    if (startIndex < 0) return spannableString
    val endIndex = startIndex + textPartToClickable.length
    spannableString.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick?.invoke()
            }

            // Removes the default link underline and paints the span in textColor.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = textColor
            }
        },
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannableString
}

internal fun copyToClipboard(context: Context?, text: String?) {
    // A null context makes this a no-op.
    context?.run {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
    }
}

internal fun String.toFlagEmoji(): String {
    if (this.isEmpty()) return ""
    // Maps the letters A-Z onto the regional indicator symbols
    val offset = 0x1F1E6 - 'A'.code
    val locale = Locale.ROOT
    val uppercase = this.uppercase(locale)
    // Only the first two code points are used. For "us", 'U' (0x55) plus the offset 0x1F1A5 gives
    // 0x1F1FA, the regional indicator for U.
    val firstUppercaseChar = Character.codePointAt(uppercase, 0) + offset
    val secondUppercaseChar = Character.codePointAt(uppercase, 1) + offset

    return String(Character.toChars(firstUppercaseChar)) + String(
        Character.toChars(
            secondUppercaseChar
        )
    )
}

internal fun String.containsArabic(): Boolean = with(this) {
    // Returns true at the first char in the Unicode ARABIC block; other Arabic-related blocks are
    // not matched.
    repeat(length) { index ->
        if (Character.UnicodeBlock.of(this[index]) == Character.UnicodeBlock.ARABIC) {
            return true
        }
    }
    return false
}

internal fun String.substringSafe(startIndex: Int, endIndex: Int): String {
    // Only the end index is clamped to the length; for example, "hello".substringSafe(1, 10) gives
    // "ello".
    return if (length < endIndex) {
        substring(startIndex, length)
    } else {
        substring(startIndex, endIndex)
    }
}

internal inline fun String.downloadFile(
    context: Context,
    fileName: String?,
    crossinline onProgress: (Int) -> Unit,
    crossinline isCancelled: () -> Boolean
) = URLConnectionInstrumentation.openConnection(URL(this).openConnection()).apply {
    connect()
}.run {
    // The body size from the response header, used as the denominator for progress.
    val fileSize = contentLengthLong

    inputStream.use { input ->
        File(context.filesDir, fileName).outputStream().use { output ->
            val buffer = ByteArray(8192)
            var bytesRead = input.read(buffer)
            var totalBytesRead = 0L

            // The loop stops at end of stream, when read returns -1, or as soon as isCancelled
            // reports true. A cancelled download leaves the partial file in place.
            while (bytesRead >= 0 && !isCancelled()) {
                output.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
                bytesRead = input.read(buffer)
                // Progress is reported after each chunk as a whole percent; 4096 of 16384 bytes
                // gives 25.
                if (fileSize > 0) {
                    val progress = (100 * totalBytesRead / fileSize).toInt()
                    onProgress(progress)
                }
            }
        }
    }
}

internal fun String.toColorLong() : Long =
    try {
        // Accepts colors with or without a leading '#'.
        val colorInt = if (!this.startsWith("#")) "#$this" else this
        ComposeColor(Color.parseColor(colorInt)).value.toLong()
    } catch (e: IllegalArgumentException) {
        // A color that cannot be parsed falls back to black.
        ComposeColor.Black.value.toLong()
    }
