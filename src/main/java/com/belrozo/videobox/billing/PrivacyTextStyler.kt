/*
 * Turns an HTML privacy string into compact-mode styled text in a TextView, with tappable links
 * and the primary text color.
 */
package com.belrozo.videobox.billing

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import us.zoom.videomeetings.R

private class PrivacyTextStyler(private val privacyHtml:String) : (TextView) -> Unit {
    override fun invoke(privacyText: TextView) {
        privacyText.text =
            Html.fromHtml(privacyHtml, Html.FROM_HTML_MODE_COMPACT)
        // Without this movement method, links show their styling but do nothing when tapped.
        privacyText.movementMethod = LinkMovementMethod.getInstance()
        privacyText.setTextColor(privacyText.resources.getColor(R.color.zm_v2_txt_primary))
    }
}
