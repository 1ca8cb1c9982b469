/*
 * Makes a span of text clickable so a tap opens its URL through an ACTION_VIEW intent started from
 * the TextView's context; if the start throws, for example because no app handles the link, the
 * error is logged and the tap does nothing.
 */
package api

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

class LinkifySpan(private val url: String, val textView: TextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        try {
            ContextCompat.startActivity(textView.context, intent, Bundle())
        } catch (e: Exception) {
            val message = "Can't open link $url, reason: ${e.message}"
            Log.w("LinkifySpan", message, e)
        }
    }
}
